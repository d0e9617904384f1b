/*
 * Builds SPCashManagerViewModel instances for Dagger from ten dependency providers. The
 * constructor only stores the providers, and nothing is resolved until get() runs. get() asks each
 * provider for a value in a fixed order and hands the ten values to newInstance, which calls the
 * view model constructor. create and the constructor take the same arguments in the same order, so
 * either can wire the factory, while newInstance skips providers entirely for callers that already
 * hold the dependencies.
 */
package com.norsano.fnb.staff.features;

import android.content.Context;
import android.content.SharedPreferences;

import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPGetCashByIdRemoteUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPGetCurrentCashUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPInsertOrUpdateCashUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.noncash_payment.SPCreateNonCashPaymentUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.store_setting.SPGetAllStoreSettingUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.store_setting.SPUpdateStoreSettingUseCase;
import com.norsano.fnb.staff.domain.repository.SPConfigRepository;
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends Provider, so this object can be passed anywhere a
 * Provider<SPCashManagerViewModel> is expected.
 */
public final class SPCashManagerViewModel_Factory implements Factory<SPCashManagerViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SPConfigRepository> mConfigRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SPInsertOrUpdateCashUseCase> insertOrUpdateCashProvider;

  private final Provider<SPGetCurrentCashUseCase> getCurrentCashUseCaseProvider;

  private final Provider<SPGetAllStoreSettingUseCase> getSettingUseCaseProvider;

  private final Provider<SPUpdateStoreSettingUseCase> updateStoreSettingUseCaseProvider;

  private final Provider<SPCreateNonCashPaymentUseCase> createNonCashPaymentUseCaseProvider;

  private final Provider<SPGetCashByIdRemoteUseCase> getCashByIdUseCaseProvider;

  private final Provider<SPPrintProvider> printProvider;

  /**
   * Stores each provider without checking it; a null provider is only noticed when get()
   * dereferences it and throws NullPointerException.
   */
  public SPCashManagerViewModel_Factory(Provider<Context> contextProvider,
      Provider<SPConfigRepository> mConfigRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPInsertOrUpdateCashUseCase> insertOrUpdateCashProvider,
      Provider<SPGetCurrentCashUseCase> getCurrentCashUseCaseProvider,
      Provider<SPGetAllStoreSettingUseCase> getSettingUseCaseProvider,
      Provider<SPUpdateStoreSettingUseCase> updateStoreSettingUseCaseProvider,
      Provider<SPCreateNonCashPaymentUseCase> createNonCashPaymentUseCaseProvider,
      Provider<SPGetCashByIdRemoteUseCase> getCashByIdUseCaseProvider,
      Provider<SPPrintProvider> printProvider) {
    this.contextProvider = contextProvider;
    this.mConfigRepositoryProvider = mConfigRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.insertOrUpdateCashProvider = insertOrUpdateCashProvider;
    this.getCurrentCashUseCaseProvider = getCurrentCashUseCaseProvider;
    this.getSettingUseCaseProvider = getSettingUseCaseProvider;
    this.updateStoreSettingUseCaseProvider = updateStoreSettingUseCaseProvider;
    this.createNonCashPaymentUseCaseProvider = createNonCashPaymentUseCaseProvider;
    this.getCashByIdUseCaseProvider = getCashByIdUseCaseProvider;
    this.printProvider = printProvider;
  }

  /**
   * Each call resolves all ten providers again and constructs a new view model, so two calls give
   * two distinct view model objects; whether their dependencies are shared depends on how each
   * provider is scoped. Arguments are passed by position, so their order here must match the
   * newInstance parameter list, for example the Context first and the SPPrintProvider last.
   */
  @Override
  public SPCashManagerViewModel get() {
    return newInstance(contextProvider.get(), mConfigRepositoryProvider.get(), sharedPreferencesProvider.get(), insertOrUpdateCashProvider.get(), getCurrentCashUseCaseProvider.get(), getSettingUseCaseProvider.get(), updateStoreSettingUseCaseProvider.get(), createNonCashPaymentUseCaseProvider.get(), getCashByIdUseCaseProvider.get(), printProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, forwarding the ten providers unchanged and
   * in the same order.
   */
  public static SPCashManagerViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SPConfigRepository> mConfigRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPInsertOrUpdateCashUseCase> insertOrUpdateCashProvider,
      Provider<SPGetCurrentCashUseCase> getCurrentCashUseCaseProvider,
      Provider<SPGetAllStoreSettingUseCase> getSettingUseCaseProvider,
      Provider<SPUpdateStoreSettingUseCase> updateStoreSettingUseCaseProvider,
      Provider<SPCreateNonCashPaymentUseCase> createNonCashPaymentUseCaseProvider,
      Provider<SPGetCashByIdRemoteUseCase> getCashByIdUseCaseProvider,
      Provider<SPPrintProvider> printProvider) {
    return new SPCashManagerViewModel_Factory(contextProvider, mConfigRepositoryProvider, sharedPreferencesProvider, insertOrUpdateCashProvider, getCurrentCashUseCaseProvider, getSettingUseCaseProvider, updateStoreSettingUseCaseProvider, createNonCashPaymentUseCaseProvider, getCashByIdUseCaseProvider, printProvider);
  }

  /**
   * Builds the view model straight from resolved values with no provider lookup. Because all ten
   * parameter types differ, passing them in the wrong order is a compile error, but null values
   * are passed through to the constructor unchecked.
   */
  public static SPCashManagerViewModel newInstance(Context context,
      SPConfigRepository mConfigRepository, SharedPreferences sharedPreferences,
      SPInsertOrUpdateCashUseCase insertOrUpdateCash,
      SPGetCurrentCashUseCase getCurrentCashUseCase,
      SPGetAllStoreSettingUseCase getSettingUseCase,
      SPUpdateStoreSettingUseCase updateStoreSettingUseCase,
      SPCreateNonCashPaymentUseCase createNonCashPaymentUseCase,
      SPGetCashByIdRemoteUseCase getCashByIdUseCase, SPPrintProvider printProvider) {
    return new SPCashManagerViewModel(context, mConfigRepository, sharedPreferences, insertOrUpdateCash, getCurrentCashUseCase, getSettingUseCase, updateStoreSettingUseCase, createNonCashPaymentUseCase, getCashByIdUseCase, printProvider);
  }
}
