/*
 * Fills the injectable fields of a ShiftFragment from fourteen providers that are stored at
 * construction. injectMembers works in three stages. It first sets the Android injector through
 * DaggerFragment_MembersInjector, then the ten inherited fields through
 * FnbBaseFragment_MembersInjector, and finally three fields of ShiftFragment itself through the
 * static inject methods at the end of the class. ShiftFragment's viewModel field is typed
 * OpenShiftViewModel, the same view model type OpenShiftFragment receives. Each provider's get()
 * is called once per injectMembers call.
 */
package com.norsano.fnb.staff.features.ui.shift_manage.shift;

import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.norsano.fnb.staff.core.di.viewmodel.ViewModelFactory;
import com.norsano.fnb.staff.data.remote.socket.SPSocketProvider;
import com.norsano.fnb.staff.domain.interactor.usecase.area.SPGetAllTableByAreaUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPSaveImageQrUseCase;
import com.norsano.fnb.staff.domain.repository.SPConfigRepository;
import com.norsano.fnb.staff.features.SPRoleManage;
import com.norsano.fnb.staff.features.ui.FnbBaseFragment_MembersInjector;
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ShiftFragment_MembersInjector implements MembersInjector<ShiftFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SPConfigRepository> configProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * Shares the Gson type with gsonProvider, so swapping the two in the constructor, in create or
   * in injectMembers still compiles. The swap would silently exchange the values of the gson and
   * gsonExpose fields.
   */
  private final Provider<Gson> gsonExposeProvider;

  private final Provider<SPRoleManage> mRoleManageProvider;

  private final Provider<SPCartManageViewModel> cartManageProvider;

  private final Provider<SPSocketProvider> spSocketProvider;

  private final Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider;

  private final Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider;

  /**
   * Supplies the same OpenShiftViewModel type that OpenShiftFragment_MembersInjector uses. Whether
   * both fragments get one instance depends on the binding behind the provider.
   */
  private final Provider<OpenShiftViewModel> viewModelProvider;

  /**
   * Feeds ShiftFragment's own spCartManageViewModel field, whereas cartManageProvider feeds the
   * base fragment's cartManage field. Both yield SPCartManageViewModel and must not be confused.
   */
  private final Provider<SPCartManageViewModel> spCartManageViewModelProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  /**
   * Unlike OpenShiftFragment_MembersInjector, the parameters here follow the field order, with the
   * cart view model provider before factoryProvider. The constructor only stores the providers and
   * calls none of them.
   */
  public ShiftFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPConfigRepository> configProvider, Provider<Gson> gsonProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<Gson> gsonExposeProvider,
      Provider<SPRoleManage> mRoleManageProvider, Provider<SPCartManageViewModel> cartManageProvider,
      Provider<SPSocketProvider> spSocketProvider,
      Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider,
      Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider,
      Provider<OpenShiftViewModel> viewModelProvider,
      Provider<SPCartManageViewModel> spCartManageViewModelProvider,
      Provider<ViewModelFactory> factoryProvider) {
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
    this.spCartManageViewModelProvider = spCartManageViewModelProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Forwards all fourteen providers unchanged, in the same order, to the constructor. Transposing
   * either the two Gson providers or the two SPCartManageViewModel providers would go unreported.
   */
  public static MembersInjector<ShiftFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPConfigRepository> configProvider, Provider<Gson> gsonProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<Gson> gsonExposeProvider,
      Provider<SPRoleManage> mRoleManageProvider, Provider<SPCartManageViewModel> cartManageProvider,
      Provider<SPSocketProvider> spSocketProvider,
      Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider,
      Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider,
      Provider<OpenShiftViewModel> viewModelProvider,
      Provider<SPCartManageViewModel> spCartManageViewModelProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new ShiftFragment_MembersInjector(androidInjectorProvider, sharedPreferencesProvider, configProvider, gsonProvider, analyticsProvider, gsonExposeProvider, mRoleManageProvider, cartManageProvider, spSocketProvider, mGetAllTableByAreaUseCaseProvider, spGetImageQrUseCaseProvider, viewModelProvider, spCartManageViewModelProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ShiftFragment instance) {
    // The Android injector is set first, the inherited fields follow, and the fragment's own
    // fields come last.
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
    // The own fields are set in the order viewModel, spCartManageViewModel, factory. A provider
    // that throws at this point leaves the earlier fields already set and the later ones unset.
    injectViewModel(instance, viewModelProvider.get());
    injectSpCartManageViewModel(instance, spCartManageViewModelProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Injects the viewModel field.
   */
  public static void injectViewModel(ShiftFragment instance, OpenShiftViewModel viewModel) {
    // Direct field access requires viewModel to be visible within this package, so it cannot be
    // private in ShiftFragment; the same holds for the other two own fields.
    instance.viewModel = viewModel;
  }

  /**
   * Injects the spCartManageViewModel field.
   */
  public static void injectSpCartManageViewModel(ShiftFragment instance,
      SPCartManageViewModel spCartManageViewModel) {
    // Replaces any existing value without checks. A null from the provider would be stored as is.
    instance.spCartManageViewModel = spCartManageViewModel;
  }

  /**
   * Injects the factory field.
   */
  public static void injectFactory(ShiftFragment instance, ViewModelFactory factory) {
    // Sets only the factory reference; nothing here creates a view model from it.
    instance.factory = factory;
  }
}
