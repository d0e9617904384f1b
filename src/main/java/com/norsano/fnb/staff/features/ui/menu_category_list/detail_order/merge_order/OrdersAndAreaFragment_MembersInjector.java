/*
 * Fills the dependency fields of an OrdersAndAreaFragment through Dagger's MembersInjector
 * contract. The thirteen providers are captured once, at construction or through create, and each
 * injectMembers call pulls one value from every provider and hands it to a setter. The base-class
 * fields are set first, through DaggerFragment_MembersInjector and
 * FnbBaseFragment_MembersInjector, and then this fragment's own viewModel and viewModelFactory are
 * set. The instance keeps no state beyond the provider references, so one injector can serve many
 * fragment instances.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.merge_order;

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
import com.norsano.fnb.staff.features.ui.home.HomeViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrdersAndAreaFragment_MembersInjector implements MembersInjector<OrdersAndAreaFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that DaggerFragment uses to inject its own children,
   * and it is the first value applied in injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SPConfigRepository> configProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * This is a second Gson provider, kept apart from gsonProvider, and its value goes to the base
   * class's gsonExpose field rather than gson.
   */
  private final Provider<Gson> gsonExposeProvider;

  private final Provider<SPRoleManage> mRoleManageProvider;

  private final Provider<SPCartManageViewModel> cartManageProvider;

  private final Provider<SPSocketProvider> spSocketProvider;

  private final Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider;

  private final Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider;

  /**
   * Supplies a HomeViewModel object, which is assigned straight to the fragment's viewModel field
   * instead of being fetched through the factory below.
   */
  private final Provider<HomeViewModel> viewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The constructor takes the two Gson providers as adjacent parameters of the same type, so if
   * they are swapped it still compiles but fills gson and gsonExpose the wrong way round.
   */
  public OrdersAndAreaFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPConfigRepository> configProvider, Provider<Gson> gsonProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<Gson> gsonExposeProvider,
      Provider<SPRoleManage> mRoleManageProvider,
      Provider<SPCartManageViewModel> cartManageProvider,
      Provider<SPSocketProvider> spSocketProvider,
      Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider,
      Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider,
      Provider<HomeViewModel> viewModelProvider,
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
   * Builds the same injector as the constructor but returns it as the MembersInjector interface
   * type, with the parameters in identical order.
   */
  public static MembersInjector<OrdersAndAreaFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPConfigRepository> configProvider, Provider<Gson> gsonProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<Gson> gsonExposeProvider,
      Provider<SPRoleManage> mRoleManageProvider,
      Provider<SPCartManageViewModel> cartManageProvider,
      Provider<SPSocketProvider> spSocketProvider,
      Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider,
      Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider,
      Provider<HomeViewModel> viewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OrdersAndAreaFragment_MembersInjector(androidInjectorProvider, sharedPreferencesProvider, configProvider, gsonProvider, analyticsProvider, gsonExposeProvider, mRoleManageProvider, cartManageProvider, spSocketProvider, mGetAllTableByAreaUseCaseProvider, spGetImageQrUseCaseProvider, viewModelProvider, viewModelFactoryProvider);
  }

  /**
   * Calls get() on every provider once per injection, so whether the fragment shares instances
   * with others depends on how each provider is scoped, not on this class.
   */
  @Override
  public void injectMembers(OrdersAndAreaFragment instance) {
    // The androidInjector is set before any FnbBaseFragment field so that the base class chain is
    // filled from the top down.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The FnbBaseFragment_MembersInjector helpers assign fields declared on the shared base
    // fragment, which lets every subclass injector reuse them.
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
    // The fragment-specific fields come last, after all inherited fields have been filled.
    injectViewModel(instance, viewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Performs a direct field write, so viewModel must not be private, and a null argument is stored
   * as-is without any check.
   */
  public static void injectViewModel(OrdersAndAreaFragment instance, HomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Also a direct write to a non-private field; the stored factory is only kept here and is not
   * used by this class.
   */
  public static void injectViewModelFactory(OrdersAndAreaFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
