/*
 * Injects a DetailFreeItemFragment's fields under Dagger's MembersInjector contract, using
 * thirteen providers captured when the injector is built. injectMembers asks each provider for a
 * value once per call. Each value goes into the matching field through the DaggerFragment setter,
 * ten FnbBaseFragment setters, or the two static setters declared here. The providers are the only
 * state the injector keeps, so one injector can serve many fragment instances in turn.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.detail;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.norsano.fnb.staff.data.remote.socket.SPSocketProvider;
import com.norsano.fnb.staff.domain.interactor.usecase.area.SPGetAllTableByAreaUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPSaveImageQrUseCase;
import com.norsano.fnb.staff.domain.repository.SPConfigRepository;
import com.norsano.fnb.staff.features.SPRoleManage;
import com.norsano.fnb.staff.features.ui.FnbBaseFragment_MembersInjector;
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DetailFreeItemFragment_MembersInjector implements MembersInjector<DetailFreeItemFragment> {
  /**
   * Providers are resolved lazily, once per injectMembers call, never at construction.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SPConfigRepository> configProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * Holds the same Gson type as gsonProvider. Which Gson reaches injectGsonExpose depends only on
   * this argument's position, and the compiler cannot detect a swap.
   */
  private final Provider<Gson> gsonExposeProvider;

  private final Provider<SPRoleManage> mRoleManageProvider;

  private final Provider<SPCartManageViewModel> cartManageProvider;

  private final Provider<SPSocketProvider> spSocketProvider;

  private final Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider;

  private final Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider;

  /**
   * Supplies the DetailFreeItemViewModel assigned straight into the fragment. It sits alongside
   * the factory provider that follows.
   */
  private final Provider<DetailFreeItemViewModel> viewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only saves references. No provider's get is called here, and the parameter order must line up
   * with the arguments create passes.
   */
  public DetailFreeItemFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPConfigRepository> configProvider, Provider<Gson> gsonProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<Gson> gsonExposeProvider,
      Provider<SPRoleManage> mRoleManageProvider,
      Provider<SPCartManageViewModel> cartManageProvider,
      Provider<SPSocketProvider> spSocketProvider,
      Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider,
      Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider,
      Provider<DetailFreeItemViewModel> viewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.configProvider = configProvider;
    this.gsonProvider = gsonProvider;
    this.analyticsProvider = analyticsProvider;
    this.gsonExposeProvider = gsonExposeProvider;
    this.mRoleManageProvider = mRoleManageProvider;
    this.cartManageProvider = cartManageProvider;
    this.spSocketProvider = spSocketProvider;
    this.mGetAllTableByAreaUseCaseProvider = mGetAllTableByAreaUseCaseProvider;
    this.spGetImageQrUseCaseProvider = spGetImageQrUseCaseProvider;
    this.viewModelProvider = viewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Builds a fresh injector on every call by handing all thirteen providers to the constructor in
   * declaration order.
   */
  public static MembersInjector<DetailFreeItemFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPConfigRepository> configProvider, Provider<Gson> gsonProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<Gson> gsonExposeProvider,
      Provider<SPRoleManage> mRoleManageProvider,
      Provider<SPCartManageViewModel> cartManageProvider,
      Provider<SPSocketProvider> spSocketProvider,
      Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider,
      Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider,
      Provider<DetailFreeItemViewModel> viewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DetailFreeItemFragment_MembersInjector(androidInjectorProvider, sharedPreferencesProvider, configProvider, gsonProvider, analyticsProvider, gsonExposeProvider, mRoleManageProvider, cartManageProvider, spSocketProvider, mGetAllTableByAreaUseCaseProvider, spGetImageQrUseCaseProvider, viewModelProvider, viewModelFactoryProvider);
  }

  /**
   * Writes the base-class fields before this fragment's own two. An exception from any get call
   * stops the sequence and leaves the fragment partly injected.
   */
  @Override
  public void injectMembers(DetailFreeItemFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    FnbBaseFragment_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    FnbBaseFragment_MembersInjector.injectConfig(instance, configProvider.get());
    FnbBaseFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    FnbBaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    FnbBaseFragment_MembersInjector.injectGsonExpose(instance, gsonExposeProvider.get());
    FnbBaseFragment_MembersInjector.injectMRoleManage(instance, mRoleManageProvider.get());
    FnbBaseFragment_MembersInjector.injectCartManage(instance, cartManageProvider.get());
    FnbBaseFragment_MembersInjector.injectSpSocketProvider(instance, spSocketProvider.get());
    FnbBaseFragment_MembersInjector.injectMGetAllTableByAreaUseCase(instance, mGetAllTableByAreaUseCaseProvider.get());
    FnbBaseFragment_MembersInjector.injectSpGetImageQrUseCase(instance, spGetImageQrUseCaseProvider.get());
    // The fragment receives both a ready view model and a ViewModelProvider.Factory, and both are
    // refreshed on every injection.
    injectViewModel(instance, viewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A plain field assignment, so DetailFreeItemFragment.viewModel cannot be private. A null
   * argument is stored without any check.
   */
  public static void injectViewModel(DetailFreeItemFragment instance,
      DetailFreeItemViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Assigns viewModelFactory the same way, with no validation of the argument.
   */
  public static void injectViewModelFactory(DetailFreeItemFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
