/*
 * Fills the dependency fields of an OrdersByTableFragment under Dagger's MembersInjector contract.
 * The constructor, or the static create method, only stores thirteen javax.inject Providers; no
 * value is requested until injectMembers runs. That call asks each Provider for a value and writes
 * it into the fragment in a fixed order: the DaggerFragment android injector first, then the ten
 * FnbBaseFragment fields, and last the fragment's own view model and ViewModelProvider.Factory.
 * Apart from these Provider references the injector holds no state, so one instance can fill many
 * fragments.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.merge_order.area_order.detail;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.norsano.fnb.staff.data.remote.socket.SPSocketProvider;
import com.norsano.fnb.staff.domain.interactor.usecase.area.SPGetAllTableByAreaUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPSaveImageQrUseCase;
import com.norsano.fnb.staff.domain.repository.SPConfigRepository;
import com.norsano.fnb.staff.features.SPRoleManage;
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel;
import com.norsano.fnb.staff.features.ui.home.area.detail.ListOrderByTableViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrdersByTableFragment_MembersInjector implements MembersInjector<OrdersByTableFragment> {
  /**
   * Supplies the DispatchingAndroidInjector for the DaggerFragment layer. injectMembers writes it
   * before any other field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SPConfigRepository> configProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * This is a second Gson binding, kept apart from gsonProvider. Both share one type, so the
   * compiler cannot catch the two being swapped in the constructor, in create or in injectMembers.
   * Their positions must stay matched by hand.
   */
  private final Provider<Gson> gsonExposeProvider;

  private final Provider<SPRoleManage> mRoleManageProvider;

  private final Provider<SPCartManageViewModel> cartManageProvider;

  private final Provider<SPSocketProvider> spSocketProvider;

  private final Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider;

  private final Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider;

  /**
   * This Provider and factoryProvider are both resolved on every injection. The fragment therefore
   * receives a ListOrderByTableViewModel and, as a separate field, a ViewModelProvider.Factory.
   */
  private final Provider<ListOrderByTableViewModel> viewModelProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  /**
   * Takes the Providers by position and assigns them to fields one to one. The order must match
   * create and injectMembers, because several parameters have the same type and a swap would still
   * compile.
   */
  public OrdersByTableFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPConfigRepository> configProvider, Provider<Gson> gsonProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<Gson> gsonExposeProvider,
      Provider<SPRoleManage> mRoleManageProvider,
      Provider<SPCartManageViewModel> cartManageProvider,
      Provider<SPSocketProvider> spSocketProvider,
      Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider,
      Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider,
      Provider<ListOrderByTableViewModel> viewModelProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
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
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<OrdersByTableFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPConfigRepository> configProvider, Provider<Gson> gsonProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<Gson> gsonExposeProvider,
      Provider<SPRoleManage> mRoleManageProvider,
      Provider<SPCartManageViewModel> cartManageProvider,
      Provider<SPSocketProvider> spSocketProvider,
      Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider,
      Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider,
      Provider<ListOrderByTableViewModel> viewModelProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    // Forwards its arguments in exactly the constructor's order. It returns the result typed as
    // the MembersInjector interface.
    return new OrdersByTableFragment_MembersInjector(androidInjectorProvider, sharedPreferencesProvider, configProvider, gsonProvider, analyticsProvider, gsonExposeProvider, mRoleManageProvider, cartManageProvider, spSocketProvider, mGetAllTableByAreaUseCaseProvider, spGetImageQrUseCaseProvider, viewModelProvider, factoryProvider);
  }

  @Override
  public void injectMembers(OrdersByTableFragment instance) {
    // Members are written from the top of the class hierarchy down. The DaggerFragment field is
    // set first, then the FnbBaseFragment fields, then this fragment's own fields. Each get() is
    // called on every injection; whether it yields a new or a shared object depends on the
    // binding's scope.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The ten calls from here delegate to FnbBaseFragment's static injector helpers, so the
    // base-class field writes live in that one class.
    com.norsano.fnb.staff.features.ui.FnbBaseFragment_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    com.norsano.fnb.staff.features.ui.FnbBaseFragment_MembersInjector.injectConfig(instance, configProvider.get());
    com.norsano.fnb.staff.features.ui.FnbBaseFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    com.norsano.fnb.staff.features.ui.FnbBaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    com.norsano.fnb.staff.features.ui.FnbBaseFragment_MembersInjector.injectGsonExpose(instance, gsonExposeProvider.get());
    com.norsano.fnb.staff.features.ui.FnbBaseFragment_MembersInjector.injectMRoleManage(instance, mRoleManageProvider.get());
    com.norsano.fnb.staff.features.ui.FnbBaseFragment_MembersInjector.injectCartManage(instance, cartManageProvider.get());
    com.norsano.fnb.staff.features.ui.FnbBaseFragment_MembersInjector.injectSpSocketProvider(instance, spSocketProvider.get());
    com.norsano.fnb.staff.features.ui.FnbBaseFragment_MembersInjector.injectMGetAllTableByAreaUseCase(instance, mGetAllTableByAreaUseCaseProvider.get());
    com.norsano.fnb.staff.features.ui.FnbBaseFragment_MembersInjector.injectSpGetImageQrUseCase(instance, spGetImageQrUseCaseProvider.get());
    // Runs after every base-class field is set, so the fragment is fully filled once this method
    // returns.
    injectViewModel(instance, viewModelProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns straight to the field, so viewModel must stay visible from this package. The method is
   * public static so that other injectors can reuse it, in the same way this class calls
   * FnbBaseFragment's helpers.
   */
  public static void injectViewModel(OrdersByTableFragment instance,
      ListOrderByTableViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Writes the same way as injectViewModel, with no check. Calling it a second time overwrites the
   * earlier factory.
   */
  public static void injectFactory(OrdersByTableFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
