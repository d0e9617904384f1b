/*
 * Builds SPGetItemDefaultUseCase objects for Dagger's object graph from four repository providers
 * held in final fields. The graph calls create or the constructor once to wire the providers in.
 * Every later get call resolves each provider and hands the results to newInstance, which calls
 * the use case constructor. No state is shared between get calls beyond the providers themselves.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.item_default;

import com.norsano.fnb.staff.domain.repository.SPComboRepository;
import com.norsano.fnb.staff.domain.repository.SPConfigRepository;
import com.norsano.fnb.staff.domain.repository.SPItemRepository;
import com.norsano.fnb.staff.domain.repository.SpItemDefaultRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Warnings are silenced for the whole class, so compiler hints about this wiring code will not be
 * shown.
 */
@SuppressWarnings("all")
public final class SPGetItemDefaultUseCase_Factory implements Factory<SPGetItemDefaultUseCase> {
  private final Provider<SPItemRepository> itemRepositoryProvider;

  private final Provider<SPConfigRepository> configProvider;

  private final Provider<SpItemDefaultRepository> itemDefaultRepositoryProvider;

  private final Provider<SPComboRepository> comboRepositoryProvider;

  public SPGetItemDefaultUseCase_Factory(Provider<SPItemRepository> itemRepositoryProvider,
      Provider<SPConfigRepository> configProvider,
      Provider<SpItemDefaultRepository> itemDefaultRepositoryProvider,
      Provider<SPComboRepository> comboRepositoryProvider) {
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.configProvider = configProvider;
    this.itemDefaultRepositoryProvider = itemDefaultRepositoryProvider;
    this.comboRepositoryProvider = comboRepositoryProvider;
  }

  @Override
  public SPGetItemDefaultUseCase get() {
    // Providers are resolved in the order of the use case constructor's parameters: item, config,
    // item default, combo. Each call yields a new use case object.
    return newInstance(itemRepositoryProvider.get(), configProvider.get(), itemDefaultRepositoryProvider.get(), comboRepositoryProvider.get());
  }

  public static SPGetItemDefaultUseCase_Factory create(
      Provider<SPItemRepository> itemRepositoryProvider,
      Provider<SPConfigRepository> configProvider,
      Provider<SpItemDefaultRepository> itemDefaultRepositoryProvider,
      Provider<SPComboRepository> comboRepositoryProvider) {
    return new SPGetItemDefaultUseCase_Factory(itemRepositoryProvider, configProvider, itemDefaultRepositoryProvider, comboRepositoryProvider);
  }

  public static SPGetItemDefaultUseCase newInstance(SPItemRepository itemRepository,
      SPConfigRepository config, SpItemDefaultRepository itemDefaultRepository,
      SPComboRepository comboRepository) {
    return new SPGetItemDefaultUseCase(itemRepository, config, itemDefaultRepository, comboRepository);
  }
}
