/*
 * Fills the dependency fields of a PrintAgainFragment for Dagger. It holds one javax.inject
 * Provider per field, and injectMembers pulls a value from each provider and writes it into the
 * fragment. The Android injector is set first through DaggerFragment_MembersInjector, then the ten
 * fields shared with the base fragment through FnbBaseFragment_MembersInjector, and last the
 * discount manager and view model that this fragment declares itself. The providers are fixed at
 * construction and read only inside injectMembers, so one injector can fill many fragment
 * instances, and each gets whatever the providers return at that moment.
 */
package com.norsano.fnb.staff.features.ui.print_again;

import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.norsano.fnb.staff.data.remote.socket.SPSocketProvider;
import com.norsano.fnb.staff.domain.interactor.usecase.area.SPGetAllTableByAreaUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPSaveImageQrUseCase;
import com.norsano.fnb.staff.domain.repository.SPConfigRepository;
import com.norsano.fnb.staff.features.SPRoleManage;
import com.norsano.fnb.staff.features.ui.FnbBaseFragment_MembersInjector;
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel;
import com.norsano.fnb.staff.features.ui.SPDiscountManager;
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PrintAgainFragment_MembersInjector implements MembersInjector<PrintAgainFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SPConfigRepository> configProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * A second Gson provider next to gsonProvider. Both have the same type, so the compiler cannot
   * catch the two being swapped in the constructor or in create. gsonProvider must stay the fourth
   * argument and this one the sixth, so that each reaches injectGson and injectGsonExpose
   * respectively.
   */
  private final Provider<Gson> gsonExposeProvider;

  private final Provider<SPRoleManage> mRoleManageProvider;

  private final Provider<SPCartManageViewModel> cartManageProvider;

  private final Provider<SPSocketProvider> spSocketProvider;

  private final Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider;

  private final Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider;

  private final Provider<SPDiscountManager> discountManagerProvider;

  private final Provider<MenuAndOderListViewModel> viewModelProvider;

  /**
   * Stores the providers without calling them or checking them for null. A null provider fails
   * only later, with a NullPointerException when injectMembers calls get() on it.
   */
  public PrintAgainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPConfigRepository> configProvider, Provider<Gson> gsonProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<Gson> gsonExposeProvider,
      Provider<SPRoleManage> mRoleManageProvider,
      Provider<SPCartManageViewModel> cartManageProvider,
      Provider<SPSocketProvider> spSocketProvider,
      Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider,
      Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider,
      Provider<SPDiscountManager> discountManagerProvider,
      Provider<MenuAndOderListViewModel> viewModelProvider) {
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
    this.discountManagerProvider = discountManagerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static entry point that builds the same injector as the constructor and passes its thirteen
   * parameters through in the same order. A new dependency has to be added at the matching
   * position here, in the constructor and in the fields.
   */
  public static MembersInjector<PrintAgainFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPConfigRepository> configProvider, Provider<Gson> gsonProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<Gson> gsonExposeProvider,
      Provider<SPRoleManage> mRoleManageProvider,
      Provider<SPCartManageViewModel> cartManageProvider,
      Provider<SPSocketProvider> spSocketProvider,
      Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider,
      Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider,
      Provider<SPDiscountManager> discountManagerProvider,
      Provider<MenuAndOderListViewModel> viewModelProvider) {
    return new PrintAgainFragment_MembersInjector(androidInjectorProvider, sharedPreferencesProvider, configProvider, gsonProvider, analyticsProvider, gsonExposeProvider, mRoleManageProvider, cartManageProvider, spSocketProvider, mGetAllTableByAreaUseCaseProvider, spGetImageQrUseCaseProvider, discountManagerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PrintAgainFragment instance) {
    // Steps run in a fixed order: the DaggerFragment field, then the base-fragment fields, then
    // the fields declared on PrintAgainFragment. Each get() is called once per injection, so
    // injecting the same fragment twice overwrites every field with whatever the providers return
    // on the second call.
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
    // The fragment's own fields are written after the inherited ones, so by the time viewModel is
    // set every base field is already filled.
    injectDiscountManager(instance, discountManagerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so discountManager on
   * PrintAgainFragment must stay visible to this class from the same package. It can also be
   * called on its own to set only this one field.
   */
  public static void injectDiscountManager(PrintAgainFragment instance,
      SPDiscountManager discountManager) {
    instance.discountManager = discountManager;
  }

  public static void injectViewModel(PrintAgainFragment instance,
      MenuAndOderListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
