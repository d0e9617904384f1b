/*
 * Builds SPCancelQrOrderMessageUseCase objects for Dagger from a QR order repository provider and
 * a config repository provider. The constructor keeps only the providers. get() resolves both and
 * then delegates to newInstance, which calls the use case constructor.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.qr_order;

import com.norsano.fnb.staff.domain.repository.SPConfigRepository;
import com.norsano.fnb.staff.domain.repository.SPQrOrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPCancelQrOrderMessageUseCase_Factory implements Factory<SPCancelQrOrderMessageUseCase> {
  private final Provider<com.norsano.fnb.staff.domain.repository.SPQrOrderRepository> qrOrderRepoProvider;

  private final Provider<SPConfigRepository> configProvider;

  public SPCancelQrOrderMessageUseCase_Factory(
      Provider<SPQrOrderRepository> qrOrderRepoProvider,
      Provider<SPConfigRepository> configProvider) {
    this.qrOrderRepoProvider = qrOrderRepoProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SPCancelQrOrderMessageUseCase get() {
    // A fresh use case is created on every call. The QR order repository is resolved before the
    // config, as Java evaluates arguments left to right.
    return newInstance(qrOrderRepoProvider.get(), configProvider.get());
  }

  public static SPCancelQrOrderMessageUseCase_Factory create(
      Provider<com.norsano.fnb.staff.domain.repository.SPQrOrderRepository> qrOrderRepoProvider,
      Provider<SPConfigRepository> configProvider) {
    return new SPCancelQrOrderMessageUseCase_Factory(qrOrderRepoProvider, configProvider);
  }

  /**
   * Creates the use case straight from instances and skips the providers. The parameter order
   * mirrors the use case constructor.
   */
  public static SPCancelQrOrderMessageUseCase newInstance(SPQrOrderRepository qrOrderRepo,
      SPConfigRepository config) {
    return new SPCancelQrOrderMessageUseCase(qrOrderRepo, config);
  }
}
