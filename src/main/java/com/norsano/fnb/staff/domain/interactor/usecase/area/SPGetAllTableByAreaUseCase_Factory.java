/*
 * Supplies SPGetAllTableByAreaUseCase instances to Dagger from four providers: table, cart, config
 * and store setting repositories. The constructor or create stores the providers. get then pulls
 * one value from each and passes them to newInstance in the order table, cart, config, repoeitory,
 * which matches the use case constructor's parameter list. Nothing else is cached between calls.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.area;

import com.norsano.fnb.staff.domain.repository.SPCartRepository;
import com.norsano.fnb.staff.domain.repository.SPConfigRepository;
import com.norsano.fnb.staff.domain.repository.SPStoreSettingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPGetAllTableByAreaUseCase_Factory implements Factory<SPGetAllTableByAreaUseCase> {
  private final Provider<com.norsano.fnb.staff.domain.repository.SPTableRepository> tableRepositoryProvider;

  private final Provider<SPCartRepository> cartRepositoryProvider;

  private final Provider<SPConfigRepository> configProvider;

  /**
   * Holds the SPStoreSettingRepository provider, which supplies the fourth and last argument
   * handed to the use case.
   */
  private final Provider<SPStoreSettingRepository> repoeitoryProvider;

  public SPGetAllTableByAreaUseCase_Factory(
      Provider<com.norsano.fnb.staff.domain.repository.SPTableRepository> tableRepositoryProvider,
      Provider<SPCartRepository> cartRepositoryProvider,
      Provider<SPConfigRepository> configProvider,
      Provider<SPStoreSettingRepository> repoeitoryProvider) {
    this.tableRepositoryProvider = tableRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.configProvider = configProvider;
    this.repoeitoryProvider = repoeitoryProvider;
  }

  @Override
  public SPGetAllTableByAreaUseCase get() {
    // The providers are called left to right on every get, so each use case receives whatever
    // instances the providers return at that moment. An exception from any provider aborts the
    // build before the later providers run.
    return newInstance(tableRepositoryProvider.get(), cartRepositoryProvider.get(), configProvider.get(), repoeitoryProvider.get());
  }

  public static SPGetAllTableByAreaUseCase_Factory create(
      Provider<com.norsano.fnb.staff.domain.repository.SPTableRepository> tableRepositoryProvider,
      Provider<SPCartRepository> cartRepositoryProvider,
      Provider<SPConfigRepository> configProvider,
      Provider<SPStoreSettingRepository> repoeitoryProvider) {
    return new SPGetAllTableByAreaUseCase_Factory(tableRepositoryProvider, cartRepositoryProvider, configProvider, repoeitoryProvider);
  }

  /**
   * Forwards its four arguments unchanged and in the same order to the use case constructor,
   * without using any Provider.
   */
  public static SPGetAllTableByAreaUseCase newInstance(
      com.norsano.fnb.staff.domain.repository.SPTableRepository tableRepository,
      SPCartRepository cartRepository, SPConfigRepository config,
      SPStoreSettingRepository repoeitory) {
    return new SPGetAllTableByAreaUseCase(tableRepository, cartRepository, config, repoeitory);
  }
}
