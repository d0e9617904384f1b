/*
 * Fills the injectable fields of an OpenShiftFragment from fourteen providers that are stored when
 * the injector is built. injectMembers works in three stages. First it sets the Android injector
 * through DaggerFragment_MembersInjector. Next it sets the ten fields declared for the base
 * fragment through FnbBaseFragment_MembersInjector. Last it sets the three fields of
 * OpenShiftFragment itself through the static inject methods at the end of the class. Each
 * provider's get() is called exactly once per injectMembers call, so whether a field ends up with
 * a shared or a fresh object depends on how that provider is bound.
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

public final class OpenShiftFragment_MembersInjector implements MembersInjector<OpenShiftFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SPConfigRepository> configProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * gsonProvider and gsonExposeProvider both supply Gson. Because their types match, swapping them
   * in the constructor, in create or in injectMembers still compiles, but each Gson would then
   * land in the other's field.
   */
  private final Provider<Gson> gsonExposeProvider;

  private final Provider<SPRoleManage> mRoleManageProvider;

  private final Provider<SPCartManageViewModel> cartManageProvider;

  private final Provider<SPSocketProvider> spSocketProvider;

  private final Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider;

  private final Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider;

  private final Provider<OpenShiftViewModel> viewModelProvider;

  /**
   * mCartManageProvider feeds this fragment's own mCartManage field, while cartManageProvider
   * feeds the base fragment's cartManage field. Both yield SPCartManageViewModel, so the compiler
   * cannot catch them being mixed up.
   */
  private final Provider<SPCartManageViewModel> mCartManageProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector creates no
   * dependency. The parameter list ends with factoryProvider before mCartManageProvider, which is
   * the reverse of the field order. Fields are assigned by name, so only callers of this
   * constructor and of create must respect that order.
   */
  public OpenShiftFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPConfigRepository> configProvider, Provider<Gson> gsonProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<Gson> gsonExposeProvider,
      Provider<SPRoleManage> mRoleManageProvider, Provider<SPCartManageViewModel> cartManageProvider,
      Provider<SPSocketProvider> spSocketProvider,
      Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider,
      Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider,
      Provider<OpenShiftViewModel> viewModelProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<SPCartManageViewModel> mCartManageProvider) {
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
    this.mCartManageProvider = mCartManageProvider;
  }

  /**
   * Forwards every argument unchanged, in the same order, to the constructor. The two Gson slots
   * and the two SPCartManageViewModel slots apply here too, and a transposition among them would
   * not be reported.
   */
  public static MembersInjector<OpenShiftFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPConfigRepository> configProvider, Provider<Gson> gsonProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<Gson> gsonExposeProvider,
      Provider<SPRoleManage> mRoleManageProvider, Provider<SPCartManageViewModel> cartManageProvider,
      Provider<SPSocketProvider> spSocketProvider,
      Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider,
      Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider,
      Provider<OpenShiftViewModel> viewModelProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<SPCartManageViewModel> mCartManageProvider) {
    return new OpenShiftFragment_MembersInjector(androidInjectorProvider, sharedPreferencesProvider, configProvider, gsonProvider, analyticsProvider, gsonExposeProvider, mRoleManageProvider, cartManageProvider, spSocketProvider, mGetAllTableByAreaUseCaseProvider, spGetImageQrUseCaseProvider, viewModelProvider, factoryProvider, mCartManageProvider);
  }

  @Override
  public void injectMembers(OpenShiftFragment instance) {
    // The Android injector is set before anything else. The inherited fields come next, and the
    // fragment's own fields are set last.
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
    // The fragment receives an OpenShiftViewModel straight from its provider and also a
    // ViewModelFactory on the next line. Each is a separate field with its own provider.
    injectViewModel(instance, viewModelProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectMCartManage(instance, mCartManageProvider.get());
  }

  /**
   * Injects the viewModel field.
   */
  public static void injectViewModel(OpenShiftFragment instance, OpenShiftViewModel viewModel) {
    // Direct assignment from this class requires viewModel to be visible within this package, so
    // the field cannot be private in OpenShiftFragment; the same holds for factory and
    // mCartManage.
    instance.viewModel = viewModel;
  }

  /**
   * Injects the factory field.
   */
  public static void injectFactory(OpenShiftFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Injects the mCartManage field.
   */
  public static void injectMCartManage(OpenShiftFragment instance,
      SPCartManageViewModel mCartManage) {
    // Overwrites any value already held, so calling this again replaces the earlier
    // SPCartManageViewModel without any check.
    instance.mCartManage = mCartManage;
  }
}
