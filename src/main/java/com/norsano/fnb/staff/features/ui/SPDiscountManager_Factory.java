/*
 * Supplies SPDiscountManager objects to Dagger. The factory holds five providers: shared
 * preferences, a Context, an SPGetAllDiscountUseCase, the discount repository and the config
 * repository. Each get() call reads all five and passes the values to newInstance, which calls the
 * SPDiscountManager constructor with them in that order.
 */
package com.norsano.fnb.staff.features.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.norsano.fnb.staff.domain.interactor.usecase.item.SPGetAllDiscountUseCase;
import com.norsano.fnb.staff.domain.repository.SPConfigRepository;
import com.norsano.fnb.staff.domain.repository.SPDiscountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPDiscountManager_Factory implements Factory<SPDiscountManager> {
  private final Provider<SharedPreferences> prefProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SPGetAllDiscountUseCase> getAllDiscountProvider;

  private final Provider<SPDiscountRepository> discountRepositoryProvider;

  private final Provider<SPConfigRepository> configProvider;

  /**
   * Each provider has a distinct type, so a misordered call fails to compile rather than mixing
   * dependencies.
   */
  public SPDiscountManager_Factory(Provider<SharedPreferences> prefProvider,
      Provider<Context> contextProvider,
      Provider<SPGetAllDiscountUseCase> getAllDiscountProvider,
      Provider<SPDiscountRepository> discountRepositoryProvider,
      Provider<SPConfigRepository> configProvider) {
    this.prefProvider = prefProvider;
    this.contextProvider = contextProvider;
    this.getAllDiscountProvider = getAllDiscountProvider;
    this.discountRepositoryProvider = discountRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SPDiscountManager get() {
    // Java evaluates the arguments left to right, so the providers are read in the constructor's
    // parameter order. A new manager is built each time, so nothing is cached here.
    return newInstance(prefProvider.get(), contextProvider.get(), getAllDiscountProvider.get(), discountRepositoryProvider.get(), configProvider.get());
  }

  public static SPDiscountManager_Factory create(Provider<SharedPreferences> prefProvider,
      Provider<Context> contextProvider,
      Provider<SPGetAllDiscountUseCase> getAllDiscountProvider,
      Provider<SPDiscountRepository> discountRepositoryProvider,
      Provider<SPConfigRepository> configProvider) {
    return new SPDiscountManager_Factory(prefProvider, contextProvider, getAllDiscountProvider, discountRepositoryProvider, configProvider);
  }

  /**
   * Static, so a caller already holding all five values can build the manager without providers.
   */
  public static SPDiscountManager newInstance(SharedPreferences pref, Context context,
      SPGetAllDiscountUseCase getAllDiscount, SPDiscountRepository discountRepository,
      SPConfigRepository config) {
    return new SPDiscountManager(pref, context, getAllDiscount, discountRepository, config);
  }
}
