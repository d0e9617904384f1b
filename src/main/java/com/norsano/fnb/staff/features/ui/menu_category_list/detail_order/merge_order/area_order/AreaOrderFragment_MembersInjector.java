/*
 * Fills the dependency fields of an AreaOrderFragment through Dagger's MembersInjector interface.
 * It holds thirteen providers, given once through the constructor or create, and on each
 * injectMembers call it takes a value from each one. That value is passed to a static setter: the
 * inherited DaggerFragment and FnbBaseFragment fields are set first and then the fragment's own
 * AreaViewModel and ViewModelProvider.Factory. Only provider references are stored, so the same
 * injector may be applied to any number of fragments.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.merge_order.area_order;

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
import com.norsano.fnb.staff.features.ui.home.area.AreaViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AreaOrderFragment_MembersInjector implements MembersInjector<AreaOrderFragment> {
  /**
   * Supplies the DispatchingAndroidInjector stored on the DaggerFragment base, and this value is
   * applied ahead of every other field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SPConfigRepository> configProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * This Gson provider is separate from gsonProvider and feeds the gsonExpose field, so the two
   * must stay in their own positions.
   */
  private final Provider<Gson> gsonExposeProvider;

  private final Provider<SPRoleManage> mRoleManageProvider;

  private final Provider<SPCartManageViewModel> cartManageProvider;

  private final Provider<SPSocketProvider> spSocketProvider;

  private final Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider;

  private final Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider;

  /**
   * Supplies an AreaViewModel that is written straight into the fragment, independent of the
   * factory provider that follows.
   */
  private final Provider<AreaViewModel> viewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The parameter order has to match the field assignments, because several providers share types
   * and a misordering would not be caught by the compiler.
   */
  public AreaOrderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPConfigRepository> configProvider, Provider<Gson> gsonProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<Gson> gsonExposeProvider,
      Provider<SPRoleManage> mRoleManageProvider,
      Provider<SPCartManageViewModel> cartManageProvider,
      Provider<SPSocketProvider> spSocketProvider,
      Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider,
      Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider,
      Provider<AreaViewModel> viewModelProvider,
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
   * Returns a new injector typed as MembersInjector, with the same arguments and order as the
   * constructor.
   */
  public static MembersInjector<AreaOrderFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPConfigRepository> configProvider, Provider<Gson> gsonProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<Gson> gsonExposeProvider,
      Provider<SPRoleManage> mRoleManageProvider,
      Provider<SPCartManageViewModel> cartManageProvider,
      Provider<SPSocketProvider> spSocketProvider,
      Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider,
      Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider,
      Provider<AreaViewModel> viewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AreaOrderFragment_MembersInjector(androidInjectorProvider, sharedPreferencesProvider, configProvider, gsonProvider, analyticsProvider, gsonExposeProvider, mRoleManageProvider, cartManageProvider, spSocketProvider, mGetAllTableByAreaUseCaseProvider, spGetImageQrUseCaseProvider, viewModelProvider, viewModelFactoryProvider);
  }

  /**
   * Every injection calls each provider's get() anew, so how the values are shared comes from the
   * providers' scoping, not from this method.
   */
  @Override
  public void injectMembers(AreaOrderFragment instance) {
    // The DaggerFragment field is set first, ahead of the FnbBaseFragment fields that sit beneath
    // it.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The shared helpers in FnbBaseFragment_MembersInjector write fields of the common base
    // fragment for this subclass as well.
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
    // The subclass's own fields are assigned only after every inherited field is in place.
    injectViewModel(instance, viewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, which requires viewModel to be reachable from this package, and it
   * passes a null through without checking.
   */
  public static void injectViewModel(AreaOrderFragment instance, AreaViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Stores the factory on the fragment by a plain field write, and nothing here calls or checks
   * it.
   */
  public static void injectViewModelFactory(AreaOrderFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
