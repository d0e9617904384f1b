/*
 * Supplies SPGetAllVersionUseCase instances to Dagger from one SPVersionRepository provider. The
 * constructor and create both just store the provider. get reads the provider once per call and
 * passes the repository to newInstance.
 */
package com.norsano.fnb.staff.domain.interactor.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPGetAllVersionUseCase_Factory implements Factory<SPGetAllVersionUseCase> {
  private final Provider<com.norsano.fnb.staff.domain.repository.SPVersionRepository> repositoryProvider;

  public SPGetAllVersionUseCase_Factory(
      Provider<com.norsano.fnb.staff.domain.repository.SPVersionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SPGetAllVersionUseCase get() {
    // A null provider stored by the constructor is only noticed here, as a NullPointerException.
    return newInstance(repositoryProvider.get());
  }

  public static SPGetAllVersionUseCase_Factory create(
      Provider<com.norsano.fnb.staff.domain.repository.SPVersionRepository> repositoryProvider) {
    return new SPGetAllVersionUseCase_Factory(repositoryProvider);
  }

  public static SPGetAllVersionUseCase newInstance(
      com.norsano.fnb.staff.domain.repository.SPVersionRepository repository) {
    return new SPGetAllVersionUseCase(repository);
  }
}
