/*
 * Fills the dependency fields of a NotifyFragment: injectMembers asks each of fourteen stored
 * providers for one value and passes it to a static setter. The dagger-android injector and
 * FnbBaseFragment_MembersInjector receive the eleven inherited values. The fragment's own view
 * model, view model factory and config repository are set last by the three static methods below.
 * create and the constructor only keep the providers, so nothing is resolved before injectMembers
 * runs.
 */
package com.norsano.fnb.staff.features.ui.notification;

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
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NotifyFragment_MembersInjector implements MembersInjector<NotifyFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * This provider and mConfigRepositoryProvider have the same type. The first fills the inherited
   * config field and the second fills NotifyFragment's mConfigRepository, so the fragment receives
   * a config repository twice, from separate get calls.
   */
  private final Provider<SPConfigRepository> configProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * This Gson provider is told apart from gsonProvider only by argument position. Passing the two
   * in the other order compiles but swaps the Gson and gsonExpose fields.
   */
  private final Provider<Gson> gsonExposeProvider;

  private final Provider<SPRoleManage> mRoleManageProvider;

  private final Provider<SPCartManageViewModel> cartManageProvider;

  private final Provider<SPSocketProvider> spSocketProvider;

  private final Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider;

  private final Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider;

  /**
   * This provider supplies the same view model type as the one injected into
   * DetailNotificationFragment.
   */
  private final Provider<MenuAndOderListViewModel> viewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SPConfigRepository> mConfigRepositoryProvider;

  /**
   * Keeps the fourteen providers without querying them; each is read only when injectMembers runs.
   */
  public NotifyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPConfigRepository> configProvider, Provider<Gson> gsonProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<Gson> gsonExposeProvider,
      Provider<SPRoleManage> mRoleManageProvider, Provider<SPCartManageViewModel> cartManageProvider,
      Provider<SPSocketProvider> spSocketProvider,
      Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider,
      Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider,
      Provider<MenuAndOderListViewModel> viewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPConfigRepository> mConfigRepositoryProvider) {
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
    this.mConfigRepositoryProvider = mConfigRepositoryProvider;
  }

  /**
   * Passes the arguments to the constructor unchanged and in order. A new dependency has to be
   * inserted at the same position in both parameter lists and in this call.
   */
  public static MembersInjector<NotifyFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPConfigRepository> configProvider, Provider<Gson> gsonProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<Gson> gsonExposeProvider,
      Provider<SPRoleManage> mRoleManageProvider, Provider<SPCartManageViewModel> cartManageProvider,
      Provider<SPSocketProvider> spSocketProvider,
      Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider,
      Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider,
      Provider<MenuAndOderListViewModel> viewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPConfigRepository> mConfigRepositoryProvider) {
    return new NotifyFragment_MembersInjector(androidInjectorProvider, sharedPreferencesProvider, configProvider, gsonProvider, analyticsProvider, gsonExposeProvider, mRoleManageProvider, cartManageProvider, spSocketProvider, mGetAllTableByAreaUseCaseProvider, spGetImageQrUseCaseProvider, viewModelProvider, viewModelFactoryProvider, mConfigRepositoryProvider);
  }

  /**
   * Each call fetches one value from every provider and assigns them in order: the dagger-android
   * field, then the inherited FnbBaseFragment fields, then NotifyFragment's own. Injecting twice
   * replaces every field with freshly fetched values. If a get call throws, earlier assignments
   * remain and later fields keep their previous values.
   */
  @Override
  public void injectMembers(NotifyFragment instance) {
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
    // The remaining three targets are fields declared on NotifyFragment itself, set only after
    // every inherited field.
    NotifyFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    NotifyFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This second SPConfigRepository comes from its own provider, separately from the config value
    // assigned at the start of the sequence.
    NotifyFragment_MembersInjector.injectMConfigRepository(instance, mConfigRepositoryProvider.get());
  }

  /**
   * A direct field write, so viewModel must not be private to NotifyFragment. Because the method
   * is static, it can be called without an injector instance.
   */
  public static void injectViewModel(NotifyFragment instance,
      MenuAndOderListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * A plain assignment that replaces any earlier factory and stores null as is.
   */
  public static void injectViewModelFactory(NotifyFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * mConfigRepository is kept apart from the inherited config field, and each is assigned from its
   * own provider.
   */
  public static void injectMConfigRepository(NotifyFragment instance,
      SPConfigRepository mConfigRepository) {
    instance.mConfigRepository = mConfigRepository;
  }
}
