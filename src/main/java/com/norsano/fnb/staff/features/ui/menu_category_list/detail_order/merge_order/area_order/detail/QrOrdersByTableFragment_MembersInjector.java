/*
 * Writes Dagger-provided dependencies into a QrOrdersByTableFragment. The constructor, or the
 * static create method, keeps thirteen Provider references and requests nothing at that point.
 * Each injectMembers call pulls one value from every Provider and stores it on the fragment. The
 * DaggerFragment android injector comes first, then the ten FnbBaseFragment fields, then the
 * fragment's own ListOrderByTableViewModel and ViewModelProvider.Factory. The Providers are the
 * only state kept, so one injector can be reused across fragment instances.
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

public final class QrOrdersByTableFragment_MembersInjector implements MembersInjector<QrOrdersByTableFragment> {
  /**
   * Feeds the android injector used by the DaggerFragment layer. It is the first field written
   * during injection.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SPConfigRepository> configProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * A separate Gson binding from gsonProvider. Because the two have the same type, a mix-up in
   * argument or field order would compile without error, so the two must stay in matching
   * positions throughout.
   */
  private final Provider<Gson> gsonExposeProvider;

  private final Provider<SPRoleManage> mRoleManageProvider;

  private final Provider<SPCartManageViewModel> cartManageProvider;

  private final Provider<SPSocketProvider> spSocketProvider;

  private final Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider;

  private final Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider;

  /**
   * Resolved together with factoryProvider on each injection. The fragment gets a view model
   * instance as well as a Factory in its own field.
   */
  private final Provider<ListOrderByTableViewModel> viewModelProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  /**
   * Positional parameters map one to one onto the fields. The order has to agree with create and
   * injectMembers, since same-typed Providers such as the two Gson ones can be swapped silently.
   */
  public QrOrdersByTableFragment_MembersInjector(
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

  public static MembersInjector<QrOrdersByTableFragment> create(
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
    // Passes the arguments through in the constructor's order. The result is typed as
    // MembersInjector so callers depend only on the interface.
    return new QrOrdersByTableFragment_MembersInjector(androidInjectorProvider, sharedPreferencesProvider, configProvider, gsonProvider, analyticsProvider, gsonExposeProvider, mRoleManageProvider, cartManageProvider, spSocketProvider, mGetAllTableByAreaUseCaseProvider, spGetImageQrUseCaseProvider, viewModelProvider, factoryProvider);
  }

  @Override
  public void injectMembers(QrOrdersByTableFragment instance) {
    // Injection proceeds from superclass to subclass: the DaggerFragment field first, then
    // FnbBaseFragment, then this fragment. A fresh get() is made per injection; whether the object
    // is shared depends on how each binding is scoped.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These ten writes go through FnbBaseFragment's static helpers rather than touching the fields
    // here.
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
    // The fragment's own fields are set only after all inherited ones, so the object is complete
    // when injectMembers returns.
    injectViewModel(instance, viewModelProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, which requires viewModel to be reachable from this package. It is
   * public static so that other injectors can call it, as this class does with the base-class
   * helpers.
   */
  public static void injectViewModel(QrOrdersByTableFragment instance,
      ListOrderByTableViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Assigns like injectViewModel without any check, so a repeated call replaces the previous
   * factory.
   */
  public static void injectFactory(QrOrdersByTableFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
