/*
 * Supplies SPRoleManage instances from six providers: a Context, two staff use cases, a store
 * setting use case, SharedPreferences and SPConfigRepository. The providers are only stored at
 * construction. All six are resolved each time get() runs and are passed by position to
 * newInstance, which invokes the SPRoleManage constructor.
 */
package com.norsano.fnb.staff.features;

import android.content.Context;
import android.content.SharedPreferences;

import com.norsano.fnb.staff.domain.interactor.usecase.staff.SPGetRoleByIdUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.staff.SPGetStaffByIdUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.store_setting.SPGetStoreSettingUseCase;
import com.norsano.fnb.staff.domain.repository.SPConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Usable anywhere a Provider<SPRoleManage> is expected, because Dagger's Factory extends Provider.
 */
public final class SPRoleManage_Factory implements Factory<SPRoleManage> {
  private final Provider<Context> contextProvider;

  private final Provider<SPGetStaffByIdUseCase> getStaffGetByIdUseCaseProvider;

  private final Provider<SPGetRoleByIdUseCase> getRoleIdUseCaseProvider;

  private final Provider<SPGetStoreSettingUseCase> getStoreSettingUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SPConfigRepository> configProvider;

  /**
   * Keeps the providers as given, unchecked; a null one fails with NullPointerException on the
   * first get().
   */
  public SPRoleManage_Factory(Provider<Context> contextProvider,
      Provider<SPGetStaffByIdUseCase> getStaffGetByIdUseCaseProvider,
      Provider<SPGetRoleByIdUseCase> getRoleIdUseCaseProvider,
      Provider<SPGetStoreSettingUseCase> getStoreSettingUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPConfigRepository> configProvider) {
    this.contextProvider = contextProvider;
    this.getStaffGetByIdUseCaseProvider = getStaffGetByIdUseCaseProvider;
    this.getRoleIdUseCaseProvider = getRoleIdUseCaseProvider;
    this.getStoreSettingUseCaseProvider = getStoreSettingUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.configProvider = configProvider;
  }

  /**
   * Resolves every provider on each call, in field order, so each call yields a new SPRoleManage.
   * With six distinct parameter types, the compiler checks the argument order here against
   * newInstance.
   */
  @Override
  public SPRoleManage get() {
    return newInstance(contextProvider.get(), getStaffGetByIdUseCaseProvider.get(), getRoleIdUseCaseProvider.get(), getStoreSettingUseCaseProvider.get(), sharedPreferencesProvider.get(), configProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same six providers in the same order.
   */
  public static SPRoleManage_Factory create(Provider<Context> contextProvider,
      Provider<SPGetStaffByIdUseCase> getStaffGetByIdUseCaseProvider,
      Provider<SPGetRoleByIdUseCase> getRoleIdUseCaseProvider,
      Provider<SPGetStoreSettingUseCase> getStoreSettingUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPConfigRepository> configProvider) {
    return new SPRoleManage_Factory(contextProvider, getStaffGetByIdUseCaseProvider, getRoleIdUseCaseProvider, getStoreSettingUseCaseProvider, sharedPreferencesProvider, configProvider);
  }

  /**
   * Constructs SPRoleManage directly from already-resolved dependencies, passing each argument on
   * unchanged.
   */
  public static SPRoleManage newInstance(Context context,
      SPGetStaffByIdUseCase getStaffGetByIdUseCase, SPGetRoleByIdUseCase getRoleIdUseCase,
      SPGetStoreSettingUseCase getStoreSettingUseCase, SharedPreferences sharedPreferences,
      SPConfigRepository config) {
    return new SPRoleManage(context, getStaffGetByIdUseCase, getRoleIdUseCase, getStoreSettingUseCase, sharedPreferences, config);
  }
}
