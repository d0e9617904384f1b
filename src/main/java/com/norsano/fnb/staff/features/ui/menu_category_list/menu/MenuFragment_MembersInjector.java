/*
 * Fills the dependency fields of a MenuFragment in one pass: injectMembers takes one value from
 * each of fourteen stored providers and hands it to a static setter. Eleven of those values go to
 * inherited fields, through the dagger-android fragment injector and
 * FnbBaseFragment_MembersInjector. The last three go to MenuFragment's own fields, set by the
 * static methods at the bottom. Building an instance with create or the constructor only keeps the
 * providers, so no dependency is fetched until injectMembers runs.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.menu;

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
import com.norsano.fnb.staff.features.ui.SPCartMenuItemViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SPConfigRepository> configProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * This is a second Provider<Gson>, separate from gsonProvider. Both have the same type, so only
   * the argument position in the constructor and in create tells them apart. Swapping the two
   * arguments would still compile but would put each Gson in the other field.
   */
  private final Provider<Gson> gsonExposeProvider;

  private final Provider<SPRoleManage> mRoleManageProvider;

  private final Provider<SPCartManageViewModel> cartManageProvider;

  private final Provider<SPSocketProvider> spSocketProvider;

  private final Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider;

  private final Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider;

  private final Provider<MenuListViewModel> viewModelProvider;

  private final Provider<SPCartMenuItemViewModel> spCartMenuItemViewModelProvider;

  /**
   * This feeds the fragment's viewModelFactory field, which is set in addition to the ready
   * MenuListViewModel that viewModelProvider supplies.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the fourteen providers and calls get on none of them, so every dependency is
   * resolved later, once per injectMembers call.
   */
  public MenuFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPConfigRepository> configProvider, Provider<Gson> gsonProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<Gson> gsonExposeProvider,
      Provider<SPRoleManage> mRoleManageProvider, Provider<SPCartManageViewModel> cartManageProvider,
      Provider<SPSocketProvider> spSocketProvider,
      Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider,
      Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider,
      Provider<MenuListViewModel> viewModelProvider,
      Provider<SPCartMenuItemViewModel> spCartMenuItemViewModelProvider,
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
    this.spCartMenuItemViewModelProvider = spCartMenuItemViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Passes its fourteen arguments to the constructor in the same order. A new dependency must be
   * added at matching positions in both parameter lists and in this call, or same-typed providers
   * end up in the wrong fields.
   */
  public static MembersInjector<MenuFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPConfigRepository> configProvider, Provider<Gson> gsonProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<Gson> gsonExposeProvider,
      Provider<SPRoleManage> mRoleManageProvider, Provider<SPCartManageViewModel> cartManageProvider,
      Provider<SPSocketProvider> spSocketProvider,
      Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider,
      Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider,
      Provider<MenuListViewModel> viewModelProvider,
      Provider<SPCartMenuItemViewModel> spCartMenuItemViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MenuFragment_MembersInjector(androidInjectorProvider, sharedPreferencesProvider, configProvider, gsonProvider, analyticsProvider, gsonExposeProvider, mRoleManageProvider, cartManageProvider, spSocketProvider, mGetAllTableByAreaUseCaseProvider, spGetImageQrUseCaseProvider, viewModelProvider, spCartMenuItemViewModelProvider, viewModelFactoryProvider);
  }

  /**
   * Calls get on every provider once per invocation, so injecting the same fragment again fetches
   * and assigns a fresh round of values, whatever each provider returns. Assignments run top to
   * bottom: the dagger-android field first, then the FnbBaseFragment fields, then MenuFragment's
   * own. If a get call throws, the fields already assigned keep their new values and the later
   * ones stay as they were.
   */
  @Override
  public void injectMembers(MenuFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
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
    // These three calls target fields declared on MenuFragment itself, and they run only after all
    // eleven inherited fields are set.
    MenuFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    MenuFragment_MembersInjector.injectSpCartMenuItemViewModel(instance, spCartMenuItemViewModelProvider.get());
    MenuFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModel must not be private to MenuFragment. Because the
   * method is static, it can be called without an injector instance, the same way injectMembers
   * calls the FnbBaseFragment_MembersInjector setters.
   */
  public static void injectViewModel(MenuFragment instance, MenuListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * This is a plain field write with no null check, so a null from the provider is stored as is.
   */
  public static void injectSpCartMenuItemViewModel(MenuFragment instance,
      SPCartMenuItemViewModel spCartMenuItemViewModel) {
    instance.spCartMenuItemViewModel = spCartMenuItemViewModel;
  }

  /**
   * Like the other setters, this overwrites whatever factory the fragment already held.
   */
  public static void injectViewModelFactory(MenuFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
