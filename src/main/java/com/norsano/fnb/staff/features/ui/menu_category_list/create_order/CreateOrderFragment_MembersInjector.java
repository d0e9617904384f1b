/*
 * Fills the dependency fields of a CreateOrderFragment from twelve providers. The constructor and
 * static create only store them, and injectMembers resolves every provider at call time. It first
 * sets the Android injector from the support fragment base, then the shared base-fragment fields
 * through FnbBaseFragment_MembersInjector, and last the fragment's own discountManager. The first
 * eleven providers, and their order, are the same as those used for CategoryFragment. The only
 * field specific to this fragment is the discount manager; no view model or view model factory is
 * injected here.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order;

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

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreateOrderFragment_MembersInjector implements MembersInjector<CreateOrderFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SPConfigRepository> configProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * Same type as gsonProvider, so only argument position separates the two Gson instances.
   * Swapping them in the constructor or in create compiles silently and crosses the fields.
   */
  private final Provider<Gson> gsonExposeProvider;

  private final Provider<SPRoleManage> mRoleManageProvider;

  private final Provider<SPCartManageViewModel> cartManageProvider;

  private final Provider<SPSocketProvider> spSocketProvider;

  private final Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider;

  private final Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider;

  /**
   * The single dependency this fragment adds beyond the shared base-fragment set; it is resolved
   * last in injectMembers.
   */
  private final Provider<SPDiscountManager> discountManagerProvider;

  /**
   * Stores the providers only; nothing is fetched until injectMembers runs, so an unresolvable
   * dependency shows up at injection time, not here.
   */
  public CreateOrderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPConfigRepository> configProvider, Provider<Gson> gsonProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<Gson> gsonExposeProvider,
      Provider<SPRoleManage> mRoleManageProvider, Provider<SPCartManageViewModel> cartManageProvider,
      Provider<SPSocketProvider> spSocketProvider,
      Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider,
      Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider,
      Provider<SPDiscountManager> discountManagerProvider) {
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
  }

  /**
   * Static factory that forwards all twelve providers unchanged to the constructor and returns the
   * result as a MembersInjector.
   */
  public static MembersInjector<CreateOrderFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPConfigRepository> configProvider, Provider<Gson> gsonProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<Gson> gsonExposeProvider,
      Provider<SPRoleManage> mRoleManageProvider, Provider<SPCartManageViewModel> cartManageProvider,
      Provider<SPSocketProvider> spSocketProvider,
      Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider,
      Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider,
      Provider<SPDiscountManager> discountManagerProvider) {
    return new CreateOrderFragment_MembersInjector(androidInjectorProvider,
        sharedPreferencesProvider, configProvider, gsonProvider, analyticsProvider, gsonExposeProvider, 
        mRoleManageProvider, cartManageProvider, spSocketProvider, mGetAllTableByAreaUseCaseProvider, 
        spGetImageQrUseCaseProvider, discountManagerProvider);
  }

  /**
   * Each call fetches every value again and overwrites the fields. If a provider throws partway
   * through, the fields already written keep their new values and the later ones keep their old
   * ones.
   */
  @Override
  public void injectMembers(CreateOrderFragment instance) {
    // Written first so the support fragment base has its injector before any subclass field is
    // touched.
    dagger.android.support.DaggerFragment_MembersInjector
        .injectAndroidInjector(instance, androidInjectorProvider.get());
    // These ten calls go through the base class's static setters, so the base fragment's field
    // names are known only in that one class.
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
    // The subclass field is set only after every inherited field is in place.
    injectDiscountManager(instance, discountManagerProvider.get());
  }

  /**
   * Writes the field directly, so CreateOrderFragment.discountManager must be reachable from this
   * package. The value, including null, replaces whatever was there before.
   */
  public static void injectDiscountManager(CreateOrderFragment instance,
      SPDiscountManager discountManager) {
    instance.discountManager = discountManager;
  }
}
