/*
 * Fills the injectable fields of an FnbBaseFragment, for any binding type V, after Dagger creates
 * it. One Provider is held per dependency, and injectMembers reads each provider in turn and
 * stores the result through a matching static inject method. It begins with the Android injector,
 * which DaggerFragment_MembersInjector sets. Two of the providers supply Gson, one plain and one
 * for the gson_expose qualifier, and only their position tells them apart. The static inject
 * methods can also set a single field on their own.
 */
package com.norsano.fnb.staff.features.ui;

import android.content.SharedPreferences;

import androidx.databinding.ViewDataBinding;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.norsano.fnb.staff.data.remote.socket.SPSocketProvider;
import com.norsano.fnb.staff.domain.interactor.usecase.area.SPGetAllTableByAreaUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPSaveImageQrUseCase;
import com.norsano.fnb.staff.domain.repository.SPConfigRepository;
import com.norsano.fnb.staff.features.SPRoleManage;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * V only carries the fragment's ViewDataBinding type through, so one injector class accepts any
 * FnbBaseFragment<V>; no method here reads V.
 */
public final class FnbBaseFragment_MembersInjector<V extends ViewDataBinding> implements MembersInjector<FnbBaseFragment<V>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SPConfigRepository> configProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * This is the second Provider<Gson>; it feeds gsonExpose, while gsonProvider feeds gson.
   */
  private final Provider<Gson> gsonExposeProvider;

  private final Provider<SPRoleManage> mRoleManageProvider;

  private final Provider<SPCartManageViewModel> cartManageProvider;

  /**
   * Holds a Provider whose get() yields the SPSocketProvider object that is stored in the
   * fragment's spSocketProvider field.
   */
  private final Provider<SPSocketProvider> spSocketProvider;

  private final Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider;

  /**
   * Yields an SPSaveImageQrUseCase, which is stored in the fragment's spGetImageQrUseCase field.
   */
  private final Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider;

  /**
   * Arguments are matched by position. gsonProvider (fourth) and gsonExposeProvider (sixth) share
   * a type, so swapping them still compiles but gives each field the other Gson.
   */
  public FnbBaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPConfigRepository> configProvider, Provider<Gson> gsonProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<Gson> gsonExposeProvider,
      Provider<SPRoleManage> mRoleManageProvider,
      Provider<SPCartManageViewModel> cartManageProvider,
      Provider<SPSocketProvider> spSocketProvider,
      Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider,
      Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider) {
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
  }

  /**
   * Generic so the caller fixes V and receives a MembersInjector<FnbBaseFragment<V>> without a
   * cast; it passes its arguments on in the same order as the constructor.
   */
  public static <V extends ViewDataBinding> MembersInjector<FnbBaseFragment<V>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SPConfigRepository> configProvider, Provider<Gson> gsonProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<Gson> gsonExposeProvider,
      Provider<SPRoleManage> mRoleManageProvider,
      Provider<SPCartManageViewModel> cartManageProvider,
      Provider<SPSocketProvider> spSocketProvider,
      Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider,
      Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider) {
    return new FnbBaseFragment_MembersInjector<V>(androidInjectorProvider, sharedPreferencesProvider, configProvider, gsonProvider, analyticsProvider, gsonExposeProvider, mRoleManageProvider, cartManageProvider, spSocketProvider, mGetAllTableByAreaUseCaseProvider, spGetImageQrUseCaseProvider);
  }

  /**
   * Every call gets a fresh value from each provider, so whether fragments share an object follows
   * each provider's scope; the inherited Android injector field is set before the fields declared
   * on FnbBaseFragment.
   */
  @Override
  public void injectMembers(FnbBaseFragment<V> instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectConfig(instance, configProvider.get());
    injectGson(instance, gsonProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectGsonExpose(instance, gsonExposeProvider.get());
    injectMRoleManage(instance, mRoleManageProvider.get());
    injectCartManage(instance, cartManageProvider.get());
    injectSpSocketProvider(instance, spSocketProvider.get());
    injectMGetAllTableByAreaUseCase(instance, mGetAllTableByAreaUseCaseProvider.get());
    injectSpGetImageQrUseCase(instance, spGetImageQrUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so the fields set by these methods must not be private on
   * FnbBaseFragment; the V on each method only ties instance to its generic type.
   */
  public static <V extends ViewDataBinding> void injectSharedPreferences(
      FnbBaseFragment<V> instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static <V extends ViewDataBinding> void injectConfig(FnbBaseFragment<V> instance,
      SPConfigRepository config) {
    instance.config = config;
  }

  public static <V extends ViewDataBinding> void injectGson(FnbBaseFragment<V> instance, Gson gson) {
    instance.gson = gson;
  }

  public static <V extends ViewDataBinding> void injectAnalytics(FnbBaseFragment<V> instance,
      FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * The qualifier marks this field as taking the Gson bound under the name gson_expose, kept apart
   * from the plain Gson that injectGson sets.
   */
  @Named("gson_expose")
  public static <V extends ViewDataBinding> void injectGsonExpose(FnbBaseFragment<V> instance,
      Gson gsonExpose) {
    instance.gsonExpose = gsonExpose;
  }

  public static <V extends ViewDataBinding> void injectMRoleManage(FnbBaseFragment<V> instance,
      SPRoleManage mRoleManage) {
    instance.mRoleManage = mRoleManage;
  }

  public static <V extends ViewDataBinding> void injectCartManage(FnbBaseFragment<V> instance,
      SPCartManageViewModel cartManage) {
    instance.cartManage = cartManage;
  }

  public static <V extends ViewDataBinding> void injectSpSocketProvider(FnbBaseFragment<V> instance,
      SPSocketProvider spSocketProvider) {
    instance.spSocketProvider = spSocketProvider;
  }

  public static <V extends ViewDataBinding> void injectMGetAllTableByAreaUseCase(
      FnbBaseFragment<V> instance, SPGetAllTableByAreaUseCase mGetAllTableByAreaUseCase) {
    instance.mGetAllTableByAreaUseCase = mGetAllTableByAreaUseCase;
  }

  public static <V extends ViewDataBinding> void injectSpGetImageQrUseCase(
      FnbBaseFragment<V> instance, SPSaveImageQrUseCase spGetImageQrUseCase) {
    instance.spGetImageQrUseCase = spGetImageQrUseCase;
  }
}
