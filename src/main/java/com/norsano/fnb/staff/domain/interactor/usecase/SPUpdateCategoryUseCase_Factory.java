/*
 * Supplies SPUpdateCategoryUseCase instances to Dagger from a single SPCategoryRepository
 * provider. get fetches the repository and forwards it to newInstance, which wraps the use case
 * constructor.
 */
package com.norsano.fnb.staff.domain.interactor.usecase;

import com.norsano.fnb.staff.domain.repository.SPCategoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPUpdateCategoryUseCase_Factory implements Factory<SPUpdateCategoryUseCase> {
  private final Provider<SPCategoryRepository> repositoryProvider;

  public SPUpdateCategoryUseCase_Factory(Provider<SPCategoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SPUpdateCategoryUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SPUpdateCategoryUseCase_Factory create(
      Provider<SPCategoryRepository> repositoryProvider) {
    return new SPUpdateCategoryUseCase_Factory(repositoryProvider);
  }

  /**
   * Can be called without any Provider. The factory adds no checks, so the repository reaches the
   * constructor exactly as given.
   */
  public static SPUpdateCategoryUseCase newInstance(SPCategoryRepository repository) {
    return new SPUpdateCategoryUseCase(repository);
  }
}
