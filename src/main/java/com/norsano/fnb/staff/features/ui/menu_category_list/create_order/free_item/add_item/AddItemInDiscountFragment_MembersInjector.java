/*
 * Fills an AddItemInDiscountFragment's injectable fields from thirteen Provider objects, following
 * Dagger's MembersInjector contract. Callers get an injector from create and then call
 * injectMembers on a fragment that already exists. Each call asks every provider for a value once
 * and writes it into the fragment. Eleven values go through the DaggerFragment and FnbBaseFragment
 * setters. The last two, the screen's view model and a ViewModelProvider.Factory, are set by this
 * class's own static methods.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.add_item;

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

public final class AddItemInDiscountFragment_MembersInjector implements MembersInjector<AddItemInDiscountFragment> {
  /**
   * The injector holds providers rather than resolved values, so nothing is requested until
   * injectMembers runs, and each injection asks again.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SPConfigRepository> configProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * This is a second Provider<Gson>, separate from gsonProvider. Both have the same type, so only
   * the argument position decides which Gson reaches injectGson and which reaches
   * injectGsonExpose. Swapping the two would still compile.
   */
  private final Provider<Gson> gsonExposeProvider;

  private final Provider<SPRoleManage> mRoleManageProvider;

  private final Provider<SPCartManageViewModel> cartManageProvider;

  private final Provider<SPSocketProvider> spSocketProvider;

  private final Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider;

  private final Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider;

  /**
   * Supplies the view model that is assigned directly to the fragment, next to the factory below.
   * Both are set on every injection.
   */
  private final Provider<AddItemInDiscountViewModel> viewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Stores the providers without calling get on any of them, so building the injector requests
   * nothing. create passes its arguments in this same order.
   */
  public AddItemInDiscountFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPConfigRepository> configProvider, Provider<Gson> gsonProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<Gson> gsonExposeProvider,
      Provider<SPRoleManage> mRoleManageProvider,
      Provider<SPCartManageViewModel> cartManageProvider,
      Provider<SPSocketProvider> spSocketProvider,
      Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider,
      Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider,
      Provider<AddItemInDiscountViewModel> viewModelProvider,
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
   * Static entry point that forwards its arguments unchanged to the constructor. A new injector is
   * built on every call.
   */
  public static MembersInjector<AddItemInDiscountFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPConfigRepository> configProvider, Provider<Gson> gsonProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<Gson> gsonExposeProvider,
      Provider<SPRoleManage> mRoleManageProvider,
      Provider<SPCartManageViewModel> cartManageProvider,
      Provider<SPSocketProvider> spSocketProvider,
      Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider,
      Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider,
      Provider<AddItemInDiscountViewModel> viewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddItemInDiscountFragment_MembersInjector(androidInjectorProvider, sharedPreferencesProvider, configProvider, gsonProvider, analyticsProvider, gsonExposeProvider, mRoleManageProvider, cartManageProvider, spSocketProvider, mGetAllTableByAreaUseCaseProvider, spGetImageQrUseCaseProvider, viewModelProvider, viewModelFactoryProvider);
  }

  /**
   * Sets the DaggerFragment field first, then the FnbBaseFragment fields, then this fragment's own
   * two. If a provider's get throws partway through, the fields before it are already written and
   * the ones after it stay unset.
   */
  @Override
  public void injectMembers(AddItemInDiscountFragment instance) {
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
    // The last two values go through the public static setters below, which can also be called
    // without an injector instance.
    injectViewModel(instance, viewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so AddItemInDiscountFragment.viewModel must be visible from this
   * package. Nothing here checks for null, so a null value is stored as is.
   */
  public static void injectViewModel(AddItemInDiscountFragment instance,
      AddItemInDiscountViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Same direct field write as injectViewModel, here for viewModelFactory, again with no null
   * check.
   */
  public static void injectViewModelFactory(AddItemInDiscountFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
