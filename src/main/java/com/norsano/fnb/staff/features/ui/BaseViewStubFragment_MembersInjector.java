/*
 * Fills the injectable fields of a BaseViewStubFragment once Dagger has created it. The injector
 * keeps one Provider per dependency, and injectMembers takes a value from each one and writes it
 * through a static inject method. It starts with the Android injector, which
 * DaggerFragment_MembersInjector handles, then sets the view model factory, preferences, role
 * manager, config repository, Gson and cart view model. The static methods also let other code set
 * one field on its own.
 */
package com.norsano.fnb.staff.features.ui;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.norsano.fnb.staff.core.di.viewmodel.ViewModelFactory;
import com.norsano.fnb.staff.domain.repository.SPConfigRepository;
import com.norsano.fnb.staff.features.SPRoleManage;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseViewStubFragment_MembersInjector
    implements MembersInjector<BaseViewStubFragment> {
  /**
   * This value is not written here; it goes to DaggerFragment_MembersInjector, and that call
   * compiles only because BaseViewStubFragment is a DaggerFragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SPRoleManage> roleManagerProvider;

  private final Provider<SPConfigRepository> configProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SPCartManageViewModel> cartManageProvider;

  public BaseViewStubFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPRoleManage> roleManagerProvider, Provider<SPConfigRepository> configProvider,
      Provider<Gson> gsonProvider, Provider<SPCartManageViewModel> cartManageProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.roleManagerProvider = roleManagerProvider;
    this.configProvider = configProvider;
    this.gsonProvider = gsonProvider;
    this.cartManageProvider = cartManageProvider;
  }

  /**
   * Takes the providers in the same order as the constructor; all seven have different types, so a
   * misordered call fails to compile instead of mixing dependencies.
   */
  public static MembersInjector<BaseViewStubFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPRoleManage> roleManagerProvider, Provider<SPConfigRepository> configProvider,
      Provider<Gson> gsonProvider, Provider<SPCartManageViewModel> cartManageProvider) {
    return new BaseViewStubFragment_MembersInjector(androidInjectorProvider, factoryProvider, sharedPreferencesProvider, roleManagerProvider, configProvider, gsonProvider, cartManageProvider);
  }

  /**
   * Each call asks every provider for a value again, so whether two fragments share one object
   * depends on how that provider is scoped, not on this class; the inherited Android injector
   * field is set before the fields declared on BaseViewStubFragment.
   */
  @Override
  public void injectMembers(BaseViewStubFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectRoleManager(instance, roleManagerProvider.get());
    injectConfig(instance, configProvider.get());
    injectGson(instance, gsonProvider.get());
    injectCartManage(instance, cartManageProvider.get());
  }

  /**
   * Assigns the field directly, so factory and the other target fields on BaseViewStubFragment
   * must not be private; making one private stops this class from compiling.
   */
  public static void injectFactory(BaseViewStubFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSharedPreferences(BaseViewStubFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectRoleManager(BaseViewStubFragment instance, SPRoleManage roleManager) {
    instance.roleManager = roleManager;
  }

  public static void injectConfig(BaseViewStubFragment instance, SPConfigRepository config) {
    instance.config = config;
  }

  public static void injectGson(BaseViewStubFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectCartManage(BaseViewStubFragment instance,
      SPCartManageViewModel cartManage) {
    instance.cartManage = cartManage;
  }
}
