/*
 * Builds SPGetOrderByCashIdUseCase instances from five dependencies: an SPOrderRepository, an
 * SPOrderCancelRepository, an SPConfigRepository, SPWorkerManage and an SPSyncRepository. Unlike
 * the other factories, it takes no SharedPreferences or Context. The providers are kept in final
 * fields and resolved only when get() is called. get() then hands the five results to newInstance,
 * which calls the use case constructor, so each call yields a separate use case object.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.order;

import com.norsano.fnb.staff.domain.repository.SPConfigRepository;
import com.norsano.fnb.staff.domain.repository.SPOrderCancelRepository;
import com.norsano.fnb.staff.domain.repository.SPOrderRepository;
import com.norsano.fnb.staff.domain.repository.SPSyncRepository;
import com.norsano.fnb.staff.worker.SPWorkerManage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPGetOrderByCashIdUseCase_Factory implements Factory<SPGetOrderByCashIdUseCase> {
  private final Provider<SPOrderRepository> orderRepositoryProvider;

  private final Provider<SPOrderCancelRepository> cancelRepositoryProvider;

  private final Provider<SPConfigRepository> configProvider;

  private final Provider<SPWorkerManage> workerMangeProvider;

  private final Provider<SPSyncRepository> syncRepositoryProvider;

  /**
   * Records the providers without calling them. Their order (order repository, cancel repository,
   * config, workerMange, sync repository) is reused by get(), create and newInstance.
   */
  public SPGetOrderByCashIdUseCase_Factory(Provider<SPOrderRepository> orderRepositoryProvider,
      Provider<SPOrderCancelRepository> cancelRepositoryProvider,
      Provider<SPConfigRepository> configProvider, Provider<SPWorkerManage> workerMangeProvider,
      Provider<SPSyncRepository> syncRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.cancelRepositoryProvider = cancelRepositoryProvider;
    this.configProvider = configProvider;
    this.workerMangeProvider = workerMangeProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
  }

  @Override
  public SPGetOrderByCashIdUseCase get() {
    // Resolution runs left to right, starting with the order repository. An exception from one
    // provider stops the later providers from being asked, and no use case is created.
    return newInstance(orderRepositoryProvider.get(), cancelRepositoryProvider.get(), configProvider.get(), workerMangeProvider.get(), syncRepositoryProvider.get());
  }

  public static SPGetOrderByCashIdUseCase_Factory create(
      Provider<SPOrderRepository> orderRepositoryProvider,
      Provider<SPOrderCancelRepository> cancelRepositoryProvider,
      Provider<SPConfigRepository> configProvider, Provider<SPWorkerManage> workerMangeProvider,
      Provider<SPSyncRepository> syncRepositoryProvider) {
    return new SPGetOrderByCashIdUseCase_Factory(orderRepositoryProvider, cancelRepositoryProvider, configProvider, workerMangeProvider, syncRepositoryProvider);
  }

  /**
   * Direct path for callers that already hold the five objects. Arguments are passed by position
   * to the constructor, so the order shown here must stay in step with it.
   */
  public static SPGetOrderByCashIdUseCase newInstance(SPOrderRepository orderRepository,
      SPOrderCancelRepository cancelRepository, SPConfigRepository config,
      SPWorkerManage workerMange, SPSyncRepository syncRepository) {
    return new SPGetOrderByCashIdUseCase(orderRepository, cancelRepository, config, workerMange, syncRepository);
  }
}
