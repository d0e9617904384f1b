/*
 * Builds SPCreateNonCashPaymentUseCase objects for Dagger. It holds one provider for each
 * constructor argument and resolves all three only when get() is called. The static create() wraps
 * the providers in a new factory, and newInstance() is the shared construction step, so the
 * argument order it passes must match the use case constructor: repository, worker manager, config
 * repository.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.noncash_payment;

import com.norsano.fnb.staff.domain.repository.SPConfigRepository;
import com.norsano.fnb.staff.domain.repository.SPShiftNonCashPaymentRepository;
import com.norsano.fnb.staff.worker.SPWorkerManage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPCreateNonCashPaymentUseCase_Factory implements Factory<SPCreateNonCashPaymentUseCase> {
  private final Provider<SPShiftNonCashPaymentRepository> repositoryProvider;

  private final Provider<SPWorkerManage> workerManagerProvider;

  private final Provider<SPConfigRepository> configProvider;

  public SPCreateNonCashPaymentUseCase_Factory(
      Provider<SPShiftNonCashPaymentRepository> repositoryProvider,
      Provider<SPWorkerManage> workerManagerProvider,
      Provider<SPConfigRepository> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.workerManagerProvider = workerManagerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SPCreateNonCashPaymentUseCase get() {
    // Java evaluates these three get() calls left to right, so the repository is resolved first.
    // Each call to this method constructs a new use case, even if the providers hand back shared
    // objects.
    return newInstance(repositoryProvider.get(), workerManagerProvider.get(), configProvider.get());
  }

  public static SPCreateNonCashPaymentUseCase_Factory create(
      Provider<SPShiftNonCashPaymentRepository> repositoryProvider,
      Provider<SPWorkerManage> workerManagerProvider,
      Provider<SPConfigRepository> configProvider) {
    return new SPCreateNonCashPaymentUseCase_Factory(repositoryProvider, workerManagerProvider, configProvider);
  }

  public static SPCreateNonCashPaymentUseCase newInstance(SPShiftNonCashPaymentRepository repository,
      SPWorkerManage workerManager, SPConfigRepository configRepository) {
    return new SPCreateNonCashPaymentUseCase(repository, workerManager, configRepository);
  }
}
