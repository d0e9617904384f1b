/*
 * Fills a ConfirmOtpFragment's fields through Dagger's MembersInjector. The constructor captures
 * thirteen providers, and each injectMembers call reads every one of them once. The
 * androidInjector field is set first, then the shared FnbBaseFragment fields, and finally the
 * fragment's own ConfirmOtpViewModel and ViewModelProvider.Factory, which the two static helpers
 * at the end assign directly.
 */
package com.norsano.fnb.staff.features.ui.setting.account.confirm;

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

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConfirmOtpFragment_MembersInjector implements MembersInjector<ConfirmOtpFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SPConfigRepository> configProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * Has the same Gson type as gsonProvider but goes to injectGsonExpose. Because the types match,
   * the compiler cannot catch a mix-up between the two providers.
   */
  private final Provider<Gson> gsonExposeProvider;

  private final Provider<SPRoleManage> mRoleManageProvider;

  private final Provider<SPCartManageViewModel> cartManageProvider;

  private final Provider<SPSocketProvider> spSocketProvider;

  private final Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider;

  /**
   * Its type is SPSaveImageQrUseCase, and injectMembers hands its value to
   * injectSpGetImageQrUseCase.
   */
  private final Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider;

  /**
   * Provides the ConfirmOtpViewModel that injectViewModel stores on the fragment.
   */
  private final Provider<ConfirmOtpViewModel> viewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Stores the providers exactly as passed, in positional order, without checking for null. Any
   * fault in a provider shows up only when injectMembers runs.
   */
  public ConfirmOtpFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPConfigRepository> configProvider,
      Provider<Gson> gsonProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<Gson> gsonExposeProvider,
      Provider<SPRoleManage> mRoleManageProvider,
      Provider<SPCartManageViewModel> cartManageProvider,
      Provider<SPSocketProvider> spSocketProvider,
      Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider,
      Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider,
      Provider<ConfirmOtpViewModel> viewModelProvider,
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
   * Forwards every provider, in the same order, to the constructor and exposes the result only as
   * a MembersInjector.
   */
  public static MembersInjector<ConfirmOtpFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPConfigRepository> configProvider,
      Provider<Gson> gsonProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<Gson> gsonExposeProvider,
      Provider<SPRoleManage> mRoleManageProvider,
      Provider<SPCartManageViewModel> cartManageProvider,
      Provider<SPSocketProvider> spSocketProvider,
      Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider,
      Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider,
      Provider<ConfirmOtpViewModel> viewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ConfirmOtpFragment_MembersInjector(
        androidInjectorProvider,
        sharedPreferencesProvider,
        configProvider,
        gsonProvider,
        analyticsProvider,
        gsonExposeProvider,
        mRoleManageProvider,
        cartManageProvider,
        spSocketProvider,
        mGetAllTableByAreaUseCaseProvider,
        spGetImageQrUseCaseProvider,
        viewModelProvider,
        viewModelFactoryProvider);
  }

  /**
   * The providers are read now, not when the injector was built. Running this twice on one
   * fragment overwrites each field with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(ConfirmOtpFragment instance) {
    // The dispatching Android injector is set before any FnbBaseFragment field, and the
    // fragment-specific fields come after all of them.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each FnbBaseFragment call receives the fragment and one value just taken from the matching
    // provider.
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
    // The fragment is given a ready ConfirmOtpViewModel from its provider as well as the factory
    // set on the next line. This class never uses the factory itself.
    injectViewModel(instance, viewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field assignment, which requires viewModel to be reachable from this package. A null
   * instance raises NullPointerException, and a null view model is accepted.
   */
  public static void injectViewModel(ConfirmOtpFragment instance, ConfirmOtpViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Sets viewModelFactory the same direct way, with no check on the value.
   */
  public static void injectViewModelFactory(ConfirmOtpFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
