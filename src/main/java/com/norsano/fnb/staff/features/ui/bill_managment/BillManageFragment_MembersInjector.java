/*
 * Fills a BillManageFragment's injectable fields for Dagger from fourteen providers stored by the
 * constructor or create. injectMembers resolves each provider once per call. It passes the android
 * injector and the FnbBaseFragment fields through those classes' static setters, then sets the
 * fragment's own factory, viewModel and schedulerProvider. The shared base fields match those of
 * AddNewCustomerFragment_MembersInjector in type and order, and only the fragment-specific tail
 * differs.
 */
package com.norsano.fnb.staff.features.ui.bill_managment;

import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.norsano.fnb.staff.core.di.viewmodel.ViewModelFactory;
import com.norsano.fnb.staff.core.functional.SchedulerProvider;
import com.norsano.fnb.staff.data.remote.socket.SPSocketProvider;
import com.norsano.fnb.staff.domain.interactor.usecase.area.SPGetAllTableByAreaUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPSaveImageQrUseCase;
import com.norsano.fnb.staff.domain.repository.SPConfigRepository;
import com.norsano.fnb.staff.features.SPRoleManage;
import com.norsano.fnb.staff.features.ui.FnbBaseFragment_MembersInjector;
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BillManageFragment_MembersInjector implements MembersInjector<BillManageFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SPConfigRepository> configProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * Same Provider<Gson> type as gsonProvider, so swapping the two compiles without error. This one
   * must go to injectGsonExpose.
   */
  private final Provider<Gson> gsonExposeProvider;

  private final Provider<SPRoleManage> mRoleManageProvider;

  private final Provider<SPCartManageViewModel> cartManageProvider;

  private final Provider<SPSocketProvider> spSocketProvider;

  private final Provider<SPGetAllTableByAreaUseCase> mGetAllTableByAreaUseCaseProvider;

  private final Provider<SPSaveImageQrUseCase> spGetImageQrUseCaseProvider;

  /**
   * This is the project's own ViewModelFactory type from core.di.viewmodel, unlike the
   * ViewModelProvider.Factory injected into AddNewCustomerFragment.
   */
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<BillManageViewModel> viewModelProvider;

  /**
   * Like spSocketProvider, the name ends in Provider because it is a Dagger Provider. Its get()
   * returns a SchedulerProvider object, and that object is what lands in the fragment's
   * schedulerProvider field.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Arguments are positional and follow the field order. Only the two Gson providers share a type,
   * so they are the one mix-up the compiler misses.
   */
  public BillManageFragment_MembersInjector(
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
      Provider<ViewModelFactory> factoryProvider,
      Provider<BillManageViewModel> viewModelProvider,
      Provider<SchedulerProvider> schedulerProvider) {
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
    this.factoryProvider = factoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<BillManageFragment> create(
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
      Provider<ViewModelFactory> factoryProvider,
      Provider<BillManageViewModel> viewModelProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Wraps the providers without resolving them, so creating the injector triggers no dependency
    // construction.
    return new BillManageFragment_MembersInjector(androidInjectorProvider, sharedPreferencesProvider, configProvider, gsonProvider, analyticsProvider, gsonExposeProvider, mRoleManageProvider, cartManageProvider, spSocketProvider, mGetAllTableByAreaUseCaseProvider, spGetImageQrUseCaseProvider, factoryProvider, viewModelProvider, schedulerProvider);
  }

  /**
   * Every call asks all fourteen providers for a value again, so sharing between fragments is
   * decided by each provider's binding. A null from any provider is written through unchecked.
   */
  @Override
  public void injectMembers(BillManageFragment instance) {
    // Superclass members go in before the fragment's own, keeping the DaggerFragment,
    // FnbBaseFragment, then subclass order.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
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
    // Each of the last three setters writes a single field and reads no other, so their relative
    // order has no effect within this method.
    injectFactory(instance, factoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  /**
   * Writes the fragment's factory field directly, so that field must be visible within this
   * package.
   */
  public static void injectFactory(BillManageFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Direct field write; the fragment receives this view model alongside the factory, and the
   * injector sets both.
   */
  public static void injectViewModel(BillManageFragment instance,
      BillManageViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Stores the resolved SchedulerProvider object, not the Dagger Provider that produced it.
   */
  public static void injectSchedulerProvider(BillManageFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
