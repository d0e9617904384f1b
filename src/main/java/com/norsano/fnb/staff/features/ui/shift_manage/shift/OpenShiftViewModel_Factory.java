/*
 * Builds OpenShiftViewModel objects from thirteen providers: SharedPreferences, two
 * SPConfigRepository providers and ten cash, order and non-cash payment use cases. The constructor
 * only keeps the providers, and nothing is resolved until get() is called. get() asks every
 * provider for a value and passes the values in one fixed order to newInstance, which calls the
 * OpenShiftViewModel constructor with new. Every get() call therefore yields a new view model,
 * even though the providers may hand back shared dependencies. create mirrors the constructor, and
 * newInstance lets callers that already hold the dependencies build the view model without any
 * providers.
 */
package com.norsano.fnb.staff.features.ui.shift_manage.shift;

import android.content.SharedPreferences;

import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPCashInsertUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPCashUpdateHandedUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPCashUpdateUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPGetCashByIdRemoteUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPGetCashByIdUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPGetCurrentCashUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPInsertOrUpdateCashUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.noncash_payment.SPCreateNonCashPaymentUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPGetOrderByCashIdUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPGetOrderWithoutCashUseCase;
import com.norsano.fnb.staff.domain.repository.SPConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenShiftViewModel_Factory implements Factory<OpenShiftViewModel> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SPCashInsertUseCase> spCashInsertUseCaseProvider;

  private final Provider<SPGetCashByIdRemoteUseCase> spGetCashByIdRemoteUseCaseProvider;

  private final Provider<SPCashUpdateUseCase> spCashUpdateUseCaseProvider;

  private final Provider<SPCashUpdateHandedUseCase> spCashUpdateHandedUseCaseProvider;

  /**
   * configProvider is the sixth value passed on, and mConfigRepositoryProvider is the tenth. Both
   * supply SPConfigRepository, so swapping them anywhere compiles without warning.
   */
  private final Provider<SPConfigRepository> configProvider;

  private final Provider<SPGetOrderByCashIdUseCase> spGetOrderByCashIdProvider;

  private final Provider<SPGetCurrentCashUseCase> getCurrentCashUseCaseProvider;

  private final Provider<SPInsertOrUpdateCashUseCase> insertOrUpdateCashProvider;

  /**
   * Kept apart from configProvider because the view model constructor takes two SPConfigRepository
   * parameters. Each one gets its own provider's result, and they may or may not be the same
   * object.
   */
  private final Provider<SPConfigRepository> mConfigRepositoryProvider;

  private final Provider<SPGetCashByIdUseCase> getCashByIdUseCaseProvider;

  private final Provider<SPCreateNonCashPaymentUseCase> createNonCashPaymentUseCaseProvider;

  private final Provider<SPGetOrderWithoutCashUseCase> getOrderWithoutCashUseCaseProvider;

  /**
   * Stores references only and calls no provider's get(). Creating this factory is cheap, and a
   * provider that would fail only fails later, inside get().
   */
  public OpenShiftViewModel_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPCashInsertUseCase> spCashInsertUseCaseProvider,
      Provider<SPGetCashByIdRemoteUseCase> spGetCashByIdRemoteUseCaseProvider,
      Provider<SPCashUpdateUseCase> spCashUpdateUseCaseProvider,
      Provider<SPCashUpdateHandedUseCase> spCashUpdateHandedUseCaseProvider,
      Provider<SPConfigRepository> configProvider,
      Provider<SPGetOrderByCashIdUseCase> spGetOrderByCashIdProvider,
      Provider<SPGetCurrentCashUseCase> getCurrentCashUseCaseProvider,
      Provider<SPInsertOrUpdateCashUseCase> insertOrUpdateCashProvider,
      Provider<SPConfigRepository> mConfigRepositoryProvider,
      Provider<SPGetCashByIdUseCase> getCashByIdUseCaseProvider,
      Provider<SPCreateNonCashPaymentUseCase> createNonCashPaymentUseCaseProvider,
      Provider<SPGetOrderWithoutCashUseCase> getOrderWithoutCashUseCaseProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.spCashInsertUseCaseProvider = spCashInsertUseCaseProvider;
    this.spGetCashByIdRemoteUseCaseProvider = spGetCashByIdRemoteUseCaseProvider;
    this.spCashUpdateUseCaseProvider = spCashUpdateUseCaseProvider;
    this.spCashUpdateHandedUseCaseProvider = spCashUpdateHandedUseCaseProvider;
    this.configProvider = configProvider;
    this.spGetOrderByCashIdProvider = spGetOrderByCashIdProvider;
    this.getCurrentCashUseCaseProvider = getCurrentCashUseCaseProvider;
    this.insertOrUpdateCashProvider = insertOrUpdateCashProvider;
    this.mConfigRepositoryProvider = mConfigRepositoryProvider;
    this.getCashByIdUseCaseProvider = getCashByIdUseCaseProvider;
    this.createNonCashPaymentUseCaseProvider = createNonCashPaymentUseCaseProvider;
    this.getOrderWithoutCashUseCaseProvider = getOrderWithoutCashUseCaseProvider;
  }

  @Override
  public OpenShiftViewModel get() {
    // Runs thirteen provider lookups followed by one constructor call. The argument order must
    // match newInstance's parameter list exactly, because the compiler cannot detect a mix-up
    // among the two SPConfigRepository values. If any provider throws, no view model is created
    // and the exception propagates to the caller.
    return newInstance(sharedPreferencesProvider.get(), spCashInsertUseCaseProvider.get(), spGetCashByIdRemoteUseCaseProvider.get(), spCashUpdateUseCaseProvider.get(), spCashUpdateHandedUseCaseProvider.get(), configProvider.get(), spGetOrderByCashIdProvider.get(), getCurrentCashUseCaseProvider.get(), insertOrUpdateCashProvider.get(), mConfigRepositoryProvider.get(), getCashByIdUseCaseProvider.get(), createNonCashPaymentUseCaseProvider.get(), getOrderWithoutCashUseCaseProvider.get());
  }

  /**
   * Static entry point that forwards its arguments, in the same order, to the constructor. It adds
   * no checks and calls no provider.
   */
  public static OpenShiftViewModel_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPCashInsertUseCase> spCashInsertUseCaseProvider,
      Provider<SPGetCashByIdRemoteUseCase> spGetCashByIdRemoteUseCaseProvider,
      Provider<SPCashUpdateUseCase> spCashUpdateUseCaseProvider,
      Provider<SPCashUpdateHandedUseCase> spCashUpdateHandedUseCaseProvider,
      Provider<SPConfigRepository> configProvider,
      Provider<SPGetOrderByCashIdUseCase> spGetOrderByCashIdProvider,
      Provider<SPGetCurrentCashUseCase> getCurrentCashUseCaseProvider,
      Provider<SPInsertOrUpdateCashUseCase> insertOrUpdateCashProvider,
      Provider<SPConfigRepository> mConfigRepositoryProvider,
      Provider<SPGetCashByIdUseCase> getCashByIdUseCaseProvider,
      Provider<SPCreateNonCashPaymentUseCase> createNonCashPaymentUseCaseProvider,
      Provider<SPGetOrderWithoutCashUseCase> getOrderWithoutCashUseCaseProvider) {
    return new OpenShiftViewModel_Factory(sharedPreferencesProvider, spCashInsertUseCaseProvider, spGetCashByIdRemoteUseCaseProvider, spCashUpdateUseCaseProvider, spCashUpdateHandedUseCaseProvider, configProvider, spGetOrderByCashIdProvider, getCurrentCashUseCaseProvider, insertOrUpdateCashProvider, mConfigRepositoryProvider, getCashByIdUseCaseProvider, createNonCashPaymentUseCaseProvider, getOrderWithoutCashUseCaseProvider);
  }

  /**
   * Takes already-resolved dependencies rather than providers, so it can be used wherever the
   * thirteen objects are at hand. No argument is checked here, and nulls are handed on to
   * OpenShiftViewModel unchanged.
   */
  public static OpenShiftViewModel newInstance(SharedPreferences sharedPreferences,
      SPCashInsertUseCase spCashInsertUseCase,
      SPGetCashByIdRemoteUseCase spGetCashByIdRemoteUseCase,
      SPCashUpdateUseCase spCashUpdateUseCase,
      SPCashUpdateHandedUseCase spCashUpdateHandedUseCase, SPConfigRepository config,
      SPGetOrderByCashIdUseCase spGetOrderByCashId, SPGetCurrentCashUseCase getCurrentCashUseCase,
      SPInsertOrUpdateCashUseCase insertOrUpdateCash, SPConfigRepository mConfigRepository,
      SPGetCashByIdUseCase getCashByIdUseCase,
      SPCreateNonCashPaymentUseCase createNonCashPaymentUseCase,
      SPGetOrderWithoutCashUseCase getOrderWithoutCashUseCase) {
    // Uses new on each call, so two calls give two distinct OpenShiftViewModel objects even with
    // identical arguments.
    return new OpenShiftViewModel(sharedPreferences, spCashInsertUseCase, spGetCashByIdRemoteUseCase, spCashUpdateUseCase, spCashUpdateHandedUseCase, config, spGetOrderByCashId, getCurrentCashUseCase, insertOrUpdateCash, mConfigRepository, getCashByIdUseCase, createNonCashPaymentUseCase, getOrderWithoutCashUseCase);
  }
}
