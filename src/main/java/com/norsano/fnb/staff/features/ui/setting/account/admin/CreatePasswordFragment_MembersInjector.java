/*
 * Fills a CreatePasswordFragment's fields through Dagger's MembersInjector contract. The
 * constructor stores thirteen providers. Each injectMembers call takes one value from each
 * provider and writes it into the fragment. The DaggerFragment and FnbBaseFragment injectors set
 * their fields first, and this class's own two static methods set the fragment's viewModel and
 * viewModelFactory last.
 */
package com.norsano.fnb.staff.features.ui.setting.account.admin;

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

public final class CreatePasswordFragment_MembersInjector implements MembersInjector<CreatePasswordFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SPConfigRepository> configProvider;

  /**
   * There are two providers of the same Gson type. This one feeds injectGson and
   * gsonExposeProvider feeds injectGsonExpose, so the fragment can hold two differently configured
   * Gson objects.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * This provider has the same type as gsonProvider, so swapping the two in the constructor or in
   * create still compiles but puts each Gson into the other field.
   */
  private final Provider<Gson> gsonExposeProvider;

  private final Provider<SPRoleManage> mRoleManageProvider;

  private final Provider<SPCartManageViewModel> cartManageProvider;

  private final Provider<SPSocketProvider> spSocketProvider;

  private final Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider;

  private final Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider;

  /**
   * Supplies the fragment's own view model, which this class assigns itself instead of passing it
   * through the base-fragment injector.
   */
  private final Provider<CreatePasswordViewModel> viewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Parameters are matched by position, not by name. Each provider is stored as given with no null
   * check, so a null provider only fails when injectMembers calls get on it.
   */
  public CreatePasswordFragment_MembersInjector(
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
      Provider<CreatePasswordViewModel> viewModelProvider,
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
   * Passes its thirteen providers to the constructor unchanged and in the same order, and returns
   * the result as the MembersInjector interface.
   */
  public static MembersInjector<CreatePasswordFragment> create(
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
      Provider<CreatePasswordViewModel> viewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreatePasswordFragment_MembersInjector(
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
   * Every get call happens here, at injection time rather than at construction, so each fragment
   * receives whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(CreatePasswordFragment instance) {
    // The order is the DaggerFragment step, then the FnbBaseFragment steps, then this fragment's
    // two fields, so those two fields are filled last.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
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
    // The view model comes straight from its provider, not from viewModelFactory, which this class
    // only stores and never calls.
    injectViewModel(instance, viewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModel must be visible from this package. A null instance
   * throws NullPointerException, and a null viewModel is stored as is.
   */
  public static void injectViewModel(CreatePasswordFragment instance, CreatePasswordViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Uses the same direct assignment as injectViewModel, with no null check on the factory.
   */
  public static void injectViewModelFactory(CreatePasswordFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
