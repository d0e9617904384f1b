/*
 * Provides SPCreateKBankUseCase instances from five providers: an SPOrderRepository,
 * SPConfigRepository, SPWorkerManage, SharedPreferences and SPSyncRepository. The providers are
 * fixed at construction, and get() resolves all five each time it runs. The resolved objects go to
 * newInstance in the use case constructor's order, so every get() returns a new object.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.order;

import android.content.SharedPreferences;

import com.norsano.fnb.staff.domain.repository.SPConfigRepository;
import com.norsano.fnb.staff.domain.repository.SPOrderRepository;
import com.norsano.fnb.staff.domain.repository.SPSyncRepository;
import com.norsano.fnb.staff.worker.SPWorkerManage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPCreateKBankUseCase_Factory implements Factory<SPCreateKBankUseCase> {
  private final Provider<SPOrderRepository> repositoryProvider;

  private final Provider<SPConfigRepository> configProvider;

  private final Provider<SPWorkerManage> workerMangeProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SPSyncRepository> syncRepositoryProvider;

  /**
   * Only records the providers. In this signature, SharedPreferences comes before the sync
   * repository, and get() and newInstance keep that same order.
   */
  public SPCreateKBankUseCase_Factory(Provider<SPOrderRepository> repositoryProvider,
      Provider<SPConfigRepository> configProvider,
      Provider<SPWorkerManage> workerMangeProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPSyncRepository> syncRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.workerMangeProvider = workerMangeProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
  }

  @Override
  public SPCreateKBankUseCase get() {
    // Each call resolves the five providers left to right and builds a fresh use case. If a
    // provider throws, the ones after it are not queried.
    return newInstance(repositoryProvider.get(), configProvider.get(), workerMangeProvider.get(), sharedPreferencesProvider.get(), syncRepositoryProvider.get());
  }

  public static SPCreateKBankUseCase_Factory create(Provider<SPOrderRepository> repositoryProvider,
      Provider<SPConfigRepository> configProvider,
      Provider<SPWorkerManage> workerMangeProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPSyncRepository> syncRepositoryProvider) {
    return new SPCreateKBankUseCase_Factory(repositoryProvider, configProvider, workerMangeProvider, sharedPreferencesProvider, syncRepositoryProvider);
  }

  /**
   * Direct construction from already resolved objects. The parameter order (repository, config,
   * workerMange, SharedPreferences, sync repository) has to match the SPCreateKBankUseCase
   * constructor.
   */
  public static SPCreateKBankUseCase newInstance(SPOrderRepository repository,
      SPConfigRepository config, SPWorkerManage workerMange,
      SharedPreferences sharedPreferences, SPSyncRepository syncRepository) {
    return new SPCreateKBankUseCase(repository, config, workerMange, sharedPreferences, syncRepository);
  }
}
