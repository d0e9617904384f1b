/*
 * Builds SPUpdateListQrOrderMessageUseCase objects for Dagger from a QR order repository provider
 * and a config repository provider. Nothing is resolved at construction. get() fetches one value
 * from each provider and passes them to newInstance.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.qr_order;

import com.norsano.fnb.staff.domain.repository.SPConfigRepository;
import com.norsano.fnb.staff.domain.repository.SPQrOrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPUpdateListQrOrderMessageUseCase_Factory implements Factory<SPUpdateListQrOrderMessageUseCase> {
  private final Provider<com.norsano.fnb.staff.domain.repository.SPQrOrderRepository> qrOrderRepoProvider;

  private final Provider<SPConfigRepository> configProvider;

  public SPUpdateListQrOrderMessageUseCase_Factory(
      Provider<SPQrOrderRepository> qrOrderRepoProvider,
      Provider<SPConfigRepository> configProvider) {
    this.qrOrderRepoProvider = qrOrderRepoProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SPUpdateListQrOrderMessageUseCase get() {
    // A new use case results from every call. The QR order repository is requested before the
    // config, following Java's argument evaluation order.
    return newInstance(qrOrderRepoProvider.get(), configProvider.get());
  }

  public static SPUpdateListQrOrderMessageUseCase_Factory create(
      Provider<com.norsano.fnb.staff.domain.repository.SPQrOrderRepository> qrOrderRepoProvider,
      Provider<SPConfigRepository> configProvider) {
    return new SPUpdateListQrOrderMessageUseCase_Factory(qrOrderRepoProvider, configProvider);
  }

  /**
   * Constructs the use case from instances already available, bypassing providers. The parameter
   * order follows the use case constructor.
   */
  public static SPUpdateListQrOrderMessageUseCase newInstance(SPQrOrderRepository qrOrderRepo,
      SPConfigRepository config) {
    return new SPUpdateListQrOrderMessageUseCase(qrOrderRepo, config);
  }
}
