/*
 * Builds SPGetQrOrderMessageByIdUseCase objects for Dagger from a QR order repository provider and
 * a config repository provider. The providers are held in final fields and resolved only inside
 * get(). get() hands the results to newInstance.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.qr_order;

import com.norsano.fnb.staff.domain.repository.SPConfigRepository;
import com.norsano.fnb.staff.domain.repository.SPQrOrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPGetQrOrderMessageByIdUseCase_Factory implements Factory<SPGetQrOrderMessageByIdUseCase> {
  private final Provider<com.norsano.fnb.staff.domain.repository.SPQrOrderRepository> repositoryProvider;

  private final Provider<SPConfigRepository> configProvider;

  public SPGetQrOrderMessageByIdUseCase_Factory(
      Provider<SPQrOrderRepository> repositoryProvider,
      Provider<SPConfigRepository> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SPGetQrOrderMessageByIdUseCase get() {
    // Every call returns a newly constructed use case. The repository provider is called before
    // the config provider.
    return newInstance(repositoryProvider.get(), configProvider.get());
  }

  public static SPGetQrOrderMessageByIdUseCase_Factory create(
      Provider<com.norsano.fnb.staff.domain.repository.SPQrOrderRepository> repositoryProvider,
      Provider<SPConfigRepository> configProvider) {
    return new SPGetQrOrderMessageByIdUseCase_Factory(repositoryProvider, configProvider);
  }

  /**
   * Builds the use case directly from instances, without any provider. The two arguments are
   * passed in the same order the use case constructor declares.
   */
  public static SPGetQrOrderMessageByIdUseCase newInstance(SPQrOrderRepository repository,
      SPConfigRepository config) {
    return new SPGetQrOrderMessageByIdUseCase(repository, config);
  }
}
