/*
 * Supplies SPUpdateOrCreateNCPaymentUseCase instances to Dagger from two providers, a non-cash
 * payment repository and a config repository, which are held unresolved until get() runs. Both
 * get() and callers that already have the dependencies go through newInstance(), which keeps the
 * single constructor call in one place.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.noncash_payment;

import com.norsano.fnb.staff.domain.repository.SPConfigRepository;
import com.norsano.fnb.staff.domain.repository.SPShiftNonCashPaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPUpdateOrCreateNCPaymentUseCase_Factory implements Factory<SPUpdateOrCreateNCPaymentUseCase> {
  private final Provider<SPShiftNonCashPaymentRepository> repositoryProvider;

  private final Provider<SPConfigRepository> configProvider;

  public SPUpdateOrCreateNCPaymentUseCase_Factory(
      Provider<SPShiftNonCashPaymentRepository> repositoryProvider,
      Provider<SPConfigRepository> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SPUpdateOrCreateNCPaymentUseCase get() {
    // Resolves the repository before the config, then builds a fresh use case on every call;
    // nothing caches the result here.
    return newInstance(repositoryProvider.get(), configProvider.get());
  }

  public static SPUpdateOrCreateNCPaymentUseCase_Factory create(
      Provider<SPShiftNonCashPaymentRepository> repositoryProvider,
      Provider<SPConfigRepository> configProvider) {
    return new SPUpdateOrCreateNCPaymentUseCase_Factory(repositoryProvider, configProvider);
  }

  public static SPUpdateOrCreateNCPaymentUseCase newInstance(SPShiftNonCashPaymentRepository repository,
      SPConfigRepository configRepository) {
    return new SPUpdateOrCreateNCPaymentUseCase(repository, configRepository);
  }
}
