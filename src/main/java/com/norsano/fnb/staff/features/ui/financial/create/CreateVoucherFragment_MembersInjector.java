/*
 * Fills the injectable fields of a CreateVoucherFragment from thirteen Dagger providers. The
 * constructor and create only store the providers. Nothing is fetched until injectMembers runs,
 * which calls get on each provider once and passes the value to a static setter. The setters run
 * in a fixed order: the field from DaggerFragment first, then the fields declared by
 * FnbBaseFragment, then the fragment's own view model and factory, so base class members are set
 * before the subclass ones. The two public static setters at the end write a field directly and
 * can be called without any provider.
 */
package com.norsano.fnb.staff.features.ui.financial.create;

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
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Silences unchecked and raw type warnings for the generic Provider and MembersInjector types used
 * below.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateVoucherFragment_MembersInjector implements MembersInjector<CreateVoucherFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SPConfigRepository> configProvider;

  // One of two Provider<Gson> fields; the other is gsonExposeProvider. Since both have the same
  // type, swapping them in the constructor call would still compile but hand each Gson to the
  // wrong field.
  private final Provider<Gson> gsonProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<Gson> gsonExposeProvider;

  private final Provider<SPRoleManage> mRoleManageProvider;

  private final Provider<SPCartManageViewModel> cartManageProvider;

  private final Provider<SPSocketProvider> spSocketProvider;

  private final Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider;

  private final Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider;

  // Supplies the fragment's view model directly, alongside viewModelFactoryProvider, which
  // supplies a ViewModelProvider.Factory; the two are injected into separate fields.
  private final Provider<CreateVoucherViewModel> viewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Only stores the providers; no provider is called here, so building this injector creates none
  // of the dependencies.
  public CreateVoucherFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<SPConfigRepository> configProvider,
      Provider<Gson> gsonProvider, Provider<FirebaseAnalytics> analyticsProvider,
      Provider<Gson> gsonExposeProvider, Provider<SPRoleManage> mRoleManageProvider,
      Provider<SPCartManageViewModel> cartManageProvider, Provider<SPSocketProvider> spSocketProvider,
      Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider,
      Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider,
      Provider<CreateVoucherViewModel> viewModelProvider,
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

  // Static entry point that does exactly what the constructor does; argument order matters because
  // the two Gson providers share a type.
  public static MembersInjector<CreateVoucherFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<SPConfigRepository> configProvider,
      Provider<Gson> gsonProvider, Provider<FirebaseAnalytics> analyticsProvider,
      Provider<Gson> gsonExposeProvider, Provider<SPRoleManage> mRoleManageProvider,
      Provider<SPCartManageViewModel> cartManageProvider, Provider<SPSocketProvider> spSocketProvider,
      Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider,
      Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider,
      Provider<CreateVoucherViewModel> viewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreateVoucherFragment_MembersInjector(androidInjectorProvider, sharedPreferencesProvider, configProvider, gsonProvider, analyticsProvider, gsonExposeProvider, mRoleManageProvider, cartManageProvider, spSocketProvider, mGetAllTableByAreaUseCaseProvider, spGetImageQrUseCaseProvider, viewModelProvider, viewModelFactoryProvider);
  }

  // Every call fetches a value from each provider anew, so whether two fragments share an object
  // such as a Gson instance depends on how the binding behind each provider is scoped, not on this
  // class.
  @Override
  public void injectMembers(CreateVoucherFragment instance) {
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
    // The fragment's own fields are set last, after every inherited field is in place.
    injectViewModel(instance, viewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Plain field assignment; viewModel must be visible to this class in the same package, so making
  // it private would break this write.
  public static void injectViewModel(CreateVoucherFragment instance,
      CreateVoucherViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewModelFactory(CreateVoucherFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
