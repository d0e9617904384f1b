/*
 * Builds SPGetAllMessageQrOrderUseCase objects for Dagger from a QR order repository provider and
 * a config repository provider. No dependency is fetched until get() runs. get() pulls one value
 * from each provider and passes them to newInstance.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.qr_order;

import com.norsano.fnb.staff.domain.repository.SPConfigRepository;
import com.norsano.fnb.staff.domain.repository.SPQrOrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPGetAllMessageQrOrderUseCase_Factory implements Factory<SPGetAllMessageQrOrderUseCase> {
  private final Provider<com.norsano.fnb.staff.domain.repository.SPQrOrderRepository> qrOrderRepoProvider;

  private final Provider<SPConfigRepository> configProvider;

  public SPGetAllMessageQrOrderUseCase_Factory(
      Provider<SPQrOrderRepository> qrOrderRepoProvider,
      Provider<SPConfigRepository> configProvider) {
    this.qrOrderRepoProvider = qrOrderRepoProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SPGetAllMessageQrOrderUseCase get() {
    // Each invocation produces a new use case. The QR order repository is fetched first and the
    // config second, following Java's argument order.
    return newInstance(qrOrderRepoProvider.get(), configProvider.get());
  }

  public static SPGetAllMessageQrOrderUseCase_Factory create(
      Provider<com.norsano.fnb.staff.domain.repository.SPQrOrderRepository> qrOrderRepoProvider,
      Provider<SPConfigRepository> configProvider) {
    return new SPGetAllMessageQrOrderUseCase_Factory(qrOrderRepoProvider, configProvider);
  }

  /**
   * Constructs the use case from concrete instances without providers. The order must match the
   * use case constructor's parameters.
   */
  public static SPGetAllMessageQrOrderUseCase newInstance(SPQrOrderRepository qrOrderRepo,
      SPConfigRepository config) {
    return new SPGetAllMessageQrOrderUseCase(qrOrderRepo, config);
  }
}
