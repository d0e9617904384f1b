/*
 * Fills the dependency fields of FnbBaseActivity, for any data-binding type V, from a fixed set of
 * javax.inject Provider objects handed over at construction. The create factory builds an injector
 * that holds one Provider per dependency. injectMembers then takes a value from each Provider and
 * stores it on the given activity: first the Android injector of the DaggerAppCompatActivity
 * parent, then the activity's own fields one by one. Each static inject method writes exactly one
 * field, so the same assignment can also be made on an instance without building the injector. The
 * injector keeps no state beyond its Providers, which are final and never replaced.
 */
package com.norsano.fnb.staff.features.ui;

import android.content.SharedPreferences;

import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.norsano.fnb.staff.core.functional.SchedulerProvider;
import com.norsano.fnb.staff.data.remote.socket.SPSocketProvider;
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPGetCartVersionActiveUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.cart_print.SPDeleteCartPrintUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPGetAllCashRemoteUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPUpdateCashIdUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.combo.SPGetAllComboUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.database.SPUploadDatabaseUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.database.SPUploadFileErrorUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.device.SPUpdateDeviceUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPGetAllBaseItemUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPGetAllDiscountLocalUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.kbank.SPActiveDeviceKBankUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.kitchen.SPGetAllKitchenRemoteUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.offline.SPGetDataSwitchHostUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPCreateKBankUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPInsertEInvoiceUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPUpdateOrderUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.print_error.SPInsertPrintErrorUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.store.SPGetSurveyUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.version.SPUpdateVersionUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.version.SPUpdateVersionWithWorkerUseCase;
import com.norsano.fnb.staff.domain.repository.SPConfigRepository;
import com.norsano.fnb.staff.features.SPCashManagerViewModel;
import com.norsano.fnb.staff.features.SPRoleManage;
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider;
import com.norsano.fnb.staff.printer.draw.SPDrawPrintRepository;
import com.norsano.fnb.staff.worker.SPSocketManage;
import com.norsano.fnb.staff.worker.SPWorkerManage;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract for FnbBaseActivity<V>. V is carried only so the
 * injector's type matches the activity's type, and no method here reads or depends on it.
 */
public final class FnbBaseActivity_MembersInjector<V extends ViewDataBinding> implements MembersInjector<FnbBaseActivity<V>> {

    /**
     * Supplies the DispatchingAndroidInjector for the DaggerAppCompatActivity part of the
     * activity. Unlike every other Provider here, it has no static setter in this class, because
     * its assignment goes through DaggerAppCompatActivity_MembersInjector.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    /**
     * SharedPreferences come through a Provider like the domain objects. The injector never reads
     * them itself and only hands the obtained instance to the activity.
     */
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private final Provider<SPConfigRepository> configurationProvider;

    private final Provider<SPWorkerManage> mWorkerManageProvider;

    /**
     * View models are obtained through Providers like any other dependency. Because injectMembers
     * calls get() again for every activity, whether two activities share one view model depends
     * only on how this Provider was bound.
     */
    private final Provider<SPCartManageViewModel> mCartManageProvider;

    private final Provider<SPCartMenuItemViewModel> cartMenuItemViewModelProvider;

    private final Provider<SPSocketManage> mSocketManageProvider;

    private final Provider<SPPrintProvider> mSPPrintProvider;

    /**
     * Feeds the activity field mImportUseCase even though its type is SPUploadDatabaseUseCase.
     * Setter and field names follow the activity's field, not the type.
     */
    private final Provider<SPUploadDatabaseUseCase> mImportUseCaseProvider;

    private final Provider<SPUploadFileErrorUseCase> mImportFileErrorUseCaseProvider;

    /**
     * Declared ahead of schedulerProvider and gsonProvider, yet the constructor and create both
     * take it after them. Field order does not matter here, but callers must follow the parameter
     * order.
     */
    private final Provider<SPSocketProvider> spSocketProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<SPRoleManage> mRoleManageProvider;

    private final Provider<SPGetAllDiscountLocalUseCase> getAllDiscountProvider;

    private final Provider<SPGetCartVersionActiveUseCase> getCartVersionActiveUseCaseProvider;

    private final Provider<SPGetSurveyUseCase> getSurveyUseCaseProvider;

    private final Provider<SPGetAllKitchenRemoteUseCase> getAllKitchenProvider;

    private final Provider<SPGetDataSwitchHostUseCase> getDataSwitchHostUseCaseProvider;

    private final Provider<SPDeleteCartPrintUseCase> deleteCartPrintUseCaseProvider;

    private final Provider<SPDrawPrintRepository> mDrawPrintProvider;

    private final Provider<SPInsertPrintErrorUseCase> insertPrintErrorsUseCaseProvider;

    private final Provider<SPGetAllBaseItemUseCase> getAllBaseItemUseCaseProvider;

    private final Provider<SPUpdateVersionUseCase> spUpdateVersionUseCaseProvider;

    /**
     * Sits alongside spUpdateVersionUseCaseProvider, and injectMembers sets both version use cases
     * on every activity, so the activity always holds both objects.
     */
    private final Provider<SPUpdateVersionWithWorkerUseCase> spUpdateVersionWithWorkerUseCaseProvider;

    private final Provider<SPGetAllComboUseCase> getAllComboUseCaseProvider;

    private final Provider<SPInsertEInvoiceUseCase> insertEInvoiceUseCaseProvider;

    private final Provider<SPActiveDeviceKBankUseCase> activeDeviceKBankProvider;

    /**
     * Holds a Provider of SPUpdateOrderUseCase, and its value ends up in the activity field
     * updateOrderKBank through injectUpdateOrderKBank.
     */
    private final Provider<SPUpdateOrderUseCase> updateOrderKBankProvider;

    private final Provider<SPCreateKBankUseCase> createKBankProvider;

    private final Provider<SPUpdateDeviceUseCase> updateDeviceProvider;

    private final Provider<SPGetAllCashRemoteUseCase> getCashRemoteUseCaseProvider;

    private final Provider<SPUpdateCashIdUseCase> updateCashIdProvider;
    /**
     * Last in both parameter lists and last in injectMembers, so it is the final field written on
     * each activity.
     */
    private final Provider<SPCashManagerViewModel> mCashManageProvider;

    /**
     * Stores each Provider unchanged and calls no get(), so no dependency is created until
     * injectMembers runs. Arguments are not checked for null; a null Provider fails with a
     * NullPointerException only when injectMembers reaches it.
     */
    public FnbBaseActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<SPConfigRepository> configurationProvider, Provider<SPWorkerManage> mWorkerManageProvider, Provider<SPCartManageViewModel> mCartManageProvider, Provider<SPCartMenuItemViewModel> cartMenuItemViewModelProvider, Provider<SPSocketManage> mSocketManageProvider, Provider<SPPrintProvider> mSPPrintProvider, Provider<SPUploadDatabaseUseCase> mImportUseCaseProvider, Provider<SPUploadFileErrorUseCase> mImportFileErrorUseCaseProvider, Provider<SchedulerProvider> schedulerProvider, Provider<Gson> gsonProvider, Provider<SPSocketProvider> spSocketProvider, Provider<SPRoleManage> mRoleManageProvider, Provider<SPGetAllDiscountLocalUseCase> getAllDiscountProvider, Provider<SPGetCartVersionActiveUseCase> getCartVersionActiveUseCaseProvider, Provider<SPGetSurveyUseCase> getSurveyUseCaseProvider, Provider<SPGetAllKitchenRemoteUseCase> getAllKitchenProvider, Provider<SPGetDataSwitchHostUseCase> getDataSwitchHostUseCaseProvider, Provider<SPDeleteCartPrintUseCase> deleteCartPrintUseCaseProvider, Provider<SPDrawPrintRepository> mDrawPrintProvider, Provider<SPInsertPrintErrorUseCase> insertPrintErrorsUseCaseProvider, Provider<SPGetAllBaseItemUseCase> getAllBaseItemUseCaseProvider, Provider<SPUpdateVersionUseCase> spUpdateVersionUseCaseProvider, Provider<SPUpdateVersionWithWorkerUseCase> spUpdateVersionWithWorkerUseCaseProvider, Provider<SPGetAllComboUseCase> getAllComboUseCaseProvider, Provider<SPInsertEInvoiceUseCase> insertEInvoiceUseCaseProvider, Provider<SPActiveDeviceKBankUseCase> activeDeviceKBankProvider, Provider<SPUpdateOrderUseCase> updateOrderKBankProvider, Provider<SPCreateKBankUseCase> createKBankProvider, Provider<SPUpdateDeviceUseCase> updateDeviceProvider, Provider<SPGetAllCashRemoteUseCase> getCashRemoteUseCaseProvider, Provider<SPUpdateCashIdUseCase> updateCashIdProvider, Provider<SPCashManagerViewModel> mCashManageProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.configurationProvider = configurationProvider;
        this.mWorkerManageProvider = mWorkerManageProvider;
        this.mCartManageProvider = mCartManageProvider;
        this.cartMenuItemViewModelProvider = cartMenuItemViewModelProvider;
        this.mSocketManageProvider = mSocketManageProvider;
        this.mSPPrintProvider = mSPPrintProvider;
        this.mImportUseCaseProvider = mImportUseCaseProvider;
        this.mImportFileErrorUseCaseProvider = mImportFileErrorUseCaseProvider;
        this.schedulerProvider = schedulerProvider;
        this.gsonProvider = gsonProvider;
        this.spSocketProvider = spSocketProvider;
        this.mRoleManageProvider = mRoleManageProvider;
        this.getAllDiscountProvider = getAllDiscountProvider;
        this.getCartVersionActiveUseCaseProvider = getCartVersionActiveUseCaseProvider;
        this.getSurveyUseCaseProvider = getSurveyUseCaseProvider;
        this.getAllKitchenProvider = getAllKitchenProvider;
        this.getDataSwitchHostUseCaseProvider = getDataSwitchHostUseCaseProvider;
        this.deleteCartPrintUseCaseProvider = deleteCartPrintUseCaseProvider;
        this.mDrawPrintProvider = mDrawPrintProvider;
        this.insertPrintErrorsUseCaseProvider = insertPrintErrorsUseCaseProvider;
        this.getAllBaseItemUseCaseProvider = getAllBaseItemUseCaseProvider;
        this.spUpdateVersionUseCaseProvider = spUpdateVersionUseCaseProvider;
        this.spUpdateVersionWithWorkerUseCaseProvider = spUpdateVersionWithWorkerUseCaseProvider;
        this.getAllComboUseCaseProvider = getAllComboUseCaseProvider;
        this.insertEInvoiceUseCaseProvider = insertEInvoiceUseCaseProvider;
        this.activeDeviceKBankProvider = activeDeviceKBankProvider;
        this.updateOrderKBankProvider = updateOrderKBankProvider;
        this.createKBankProvider = createKBankProvider;
        this.updateDeviceProvider = updateDeviceProvider;
        this.getCashRemoteUseCaseProvider = getCashRemoteUseCaseProvider;
        this.updateCashIdProvider = updateCashIdProvider;
        this.mCashManageProvider = mCashManageProvider;
    }

    /**
     * Static factory that lets V be inferred at the call site and forwards every argument, in the
     * same order, to the constructor. schedulerProvider, gsonProvider and spSocketProvider come in
     * that order. Their Provider types all differ, so swapping two of them fails to compile rather
     * than mixing up values.
     */
    public static <V extends ViewDataBinding> MembersInjector<FnbBaseActivity<V>> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<SPConfigRepository> configurationProvider, Provider<SPWorkerManage> mWorkerManageProvider, Provider<SPCartManageViewModel> mCartManageProvider, Provider<SPCartMenuItemViewModel> cartMenuItemViewModelProvider, Provider<SPSocketManage> mSocketManageProvider, Provider<SPPrintProvider> mSPPrintProvider, Provider<SPUploadDatabaseUseCase> mImportUseCaseProvider, Provider<SPUploadFileErrorUseCase> mImportFileErrorUseCaseProvider, Provider<SchedulerProvider> schedulerProvider, Provider<Gson> gsonProvider, Provider<SPSocketProvider> spSocketProvider, Provider<SPRoleManage> mRoleManageProvider, Provider<SPGetAllDiscountLocalUseCase> getAllDiscountProvider, Provider<SPGetCartVersionActiveUseCase> getCartVersionActiveUseCaseProvider, Provider<SPGetSurveyUseCase> getSurveyUseCaseProvider, Provider<SPGetAllKitchenRemoteUseCase> getAllKitchenProvider, Provider<SPGetDataSwitchHostUseCase> getDataSwitchHostUseCaseProvider, Provider<SPDeleteCartPrintUseCase> deleteCartPrintUseCaseProvider, Provider<SPDrawPrintRepository> mDrawPrintProvider, Provider<SPInsertPrintErrorUseCase> insertPrintErrorsUseCaseProvider, Provider<SPGetAllBaseItemUseCase> getAllBaseItemUseCaseProvider, Provider<SPUpdateVersionUseCase> spUpdateVersionUseCaseProvider, Provider<SPUpdateVersionWithWorkerUseCase> spUpdateVersionWithWorkerUseCaseProvider, Provider<SPGetAllComboUseCase> getAllComboUseCaseProvider, Provider<SPInsertEInvoiceUseCase> insertEInvoiceUseCaseProvider, Provider<SPActiveDeviceKBankUseCase> activeDeviceKBankProvider, Provider<SPUpdateOrderUseCase> updateOrderKBankProvider, Provider<SPCreateKBankUseCase> createKBankProvider, Provider<SPUpdateDeviceUseCase> updateDeviceProvider, Provider<SPGetAllCashRemoteUseCase> getCashRemoteUseCaseProvider, Provider<SPUpdateCashIdUseCase> updateCashIdProvider, Provider<SPCashManagerViewModel> mCashManageProvider) {
        return new FnbBaseActivity_MembersInjector<V>(androidInjectorProvider, sharedPreferencesProvider, configurationProvider, mWorkerManageProvider, mCartManageProvider, cartMenuItemViewModelProvider, mSocketManageProvider, mSPPrintProvider, mImportUseCaseProvider, mImportFileErrorUseCaseProvider, schedulerProvider, gsonProvider, spSocketProvider, mRoleManageProvider, getAllDiscountProvider, getCartVersionActiveUseCaseProvider, getSurveyUseCaseProvider, getAllKitchenProvider, getDataSwitchHostUseCaseProvider, deleteCartPrintUseCaseProvider, mDrawPrintProvider, insertPrintErrorsUseCaseProvider, getAllBaseItemUseCaseProvider, spUpdateVersionUseCaseProvider, spUpdateVersionWithWorkerUseCaseProvider, getAllComboUseCaseProvider, insertEInvoiceUseCaseProvider, activeDeviceKBankProvider, updateOrderKBankProvider, createKBankProvider, updateDeviceProvider, getCashRemoteUseCaseProvider, updateCashIdProvider,mCashManageProvider);
    }

    /**
     * Runs the assignments in a fixed order: the parent's Android injector first, then each
     * FnbBaseActivity field as listed below. Each call asks its Provider for a value at that
     * moment, so an unscoped binding yields a fresh object per activity and a scoped one returns
     * the shared instance. If a Provider throws, the fields after it stay unassigned and the
     * exception reaches the caller.
     */
    @Override
    public void injectMembers(FnbBaseActivity<V> instance) {
        // Delegated to DaggerAppCompatActivity_MembersInjector because the androidInjector field
        // belongs to that library parent class, and this class never writes it directly.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        // Values pass straight through with no filtering, so a Provider that returns null leaves
        // the matching activity field null.
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
        injectConfiguration(instance, configurationProvider.get());
        injectMWorkerManage(instance, mWorkerManageProvider.get());
        injectMCartManage(instance, mCartManageProvider.get());
        injectCartMenuItemViewModel(instance, cartMenuItemViewModelProvider.get());
        injectMSocketManage(instance, mSocketManageProvider.get());
        injectMSPPrintProvider(instance, mSPPrintProvider.get());
        injectMImportUseCase(instance, mImportUseCaseProvider.get());
        injectMImportFileErrorUseCase(instance, mImportFileErrorUseCaseProvider.get());
        // The scheduler, Gson and socket provider are set in constructor-parameter order, not
        // field-declaration order. None of these assignments reads another field, so their
        // relative order has no effect on the result.
        injectSchedulerProvider(instance, schedulerProvider.get());
        injectGson(instance, gsonProvider.get());
        injectSpSocketProvider(instance, spSocketProvider.get());
        injectMRoleManage(instance, mRoleManageProvider.get());
        injectGetAllDiscount(instance, getAllDiscountProvider.get());
        injectGetCartVersionActiveUseCase(instance, getCartVersionActiveUseCaseProvider.get());
        injectGetSurveyUseCase(instance, getSurveyUseCaseProvider.get());
        injectGetAllKitchen(instance, getAllKitchenProvider.get());
        injectGetDataSwitchHostUseCase(instance, getDataSwitchHostUseCaseProvider.get());
        injectDeleteCartPrintUseCase(instance, deleteCartPrintUseCaseProvider.get());
        injectMDrawPrint(instance, mDrawPrintProvider.get());
        injectInsertPrintErrorsUseCase(instance, insertPrintErrorsUseCaseProvider.get());
        injectGetAllBaseItemUseCase(instance, getAllBaseItemUseCaseProvider.get());
        injectSpUpdateVersionUseCase(instance, spUpdateVersionUseCaseProvider.get());
        injectSpUpdateVersionWithWorkerUseCase(instance, spUpdateVersionWithWorkerUseCaseProvider.get());
        injectGetAllComboUseCase(instance, getAllComboUseCaseProvider.get());
        injectInsertEInvoiceUseCase(instance, insertEInvoiceUseCaseProvider.get());
        // Each of the next three assignments draws from its own Provider, each of a different
        // use-case type, and writes a separate activity field.
        injectActiveDeviceKBank(instance, activeDeviceKBankProvider.get());
        injectUpdateOrderKBank(instance, updateOrderKBankProvider.get());
        injectCreateKBank(instance, createKBankProvider.get());
        injectUpdateDevice(instance, updateDeviceProvider.get());
        injectGetCashRemoteUseCase(instance, getCashRemoteUseCaseProvider.get());
        injectUpdateCashId(instance, updateCashIdProvider.get());
        // The final assignment. Once injectMembers returns, every field handled here has been
        // written on the instance.
        injectMCashManage(instance,mCashManageProvider.get());
    }

    /**
     * Each static setter writes one activity field directly, so these fields must be visible from
     * this package. The setters keep no reference and make no checks, and a second call simply
     * overwrites the earlier value.
     */
    public static <V extends ViewDataBinding> void injectSharedPreferences(FnbBaseActivity<V> instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    /**
     * The repository from configurationProvider lands in the activity field named configuration,
     * the same object under a shorter name.
     */
    public static <V extends ViewDataBinding> void injectConfiguration(FnbBaseActivity<V> instance, SPConfigRepository configuration) {
        instance.configuration = configuration;
    }

    public static <V extends ViewDataBinding> void injectMWorkerManage(FnbBaseActivity<V> instance, SPWorkerManage mWorkerManage) {
        instance.mWorkerManage = mWorkerManage;
    }

    public static <V extends ViewDataBinding> void injectMCartManage(FnbBaseActivity<V> instance, SPCartManageViewModel mCartManage) {
        instance.mCartManage = mCartManage;
    }

    public static <V extends ViewDataBinding> void injectCartMenuItemViewModel(FnbBaseActivity<V> instance, SPCartMenuItemViewModel cartMenuItemViewModel) {
        instance.cartMenuItemViewModel = cartMenuItemViewModel;
    }

    public static <V extends ViewDataBinding> void injectMSocketManage(FnbBaseActivity<V> instance, SPSocketManage mSocketManage) {
        instance.mSocketManage = mSocketManage;
    }

    public static <V extends ViewDataBinding> void injectMSPPrintProvider(FnbBaseActivity<V> instance, SPPrintProvider mSPPrintProvider) {
        instance.mSPPrintProvider = mSPPrintProvider;
    }

    /**
     * Writes the SPUploadDatabaseUseCase into mImportUseCase. The type and field names differ, but
     * the setter name follows the field.
     */
    public static <V extends ViewDataBinding> void injectMImportUseCase(FnbBaseActivity<V> instance, SPUploadDatabaseUseCase mImportUseCase) {
        instance.mImportUseCase = mImportUseCase;
    }

    public static <V extends ViewDataBinding> void injectMImportFileErrorUseCase(FnbBaseActivity<V> instance, SPUploadFileErrorUseCase mImportFileErrorUseCase) {
        instance.mImportFileErrorUseCase = mImportFileErrorUseCase;
    }

    /**
     * As with spSocketProvider and mSPPrintProvider, the activity field here has the same name as
     * this injector's Provider field. The activity field holds the obtained object, not a
     * Provider.
     */
    public static <V extends ViewDataBinding> void injectSchedulerProvider(FnbBaseActivity<V> instance, SchedulerProvider schedulerProvider) {
        instance.schedulerProvider = schedulerProvider;
    }

    public static <V extends ViewDataBinding> void injectGson(FnbBaseActivity<V> instance, Gson gson) {
        instance.gson = gson;
    }

    public static <V extends ViewDataBinding> void injectSpSocketProvider(FnbBaseActivity<V> instance, SPSocketProvider spSocketProvider) {
        instance.spSocketProvider = spSocketProvider;
    }

    public static <V extends ViewDataBinding> void injectMRoleManage(FnbBaseActivity<V> instance, SPRoleManage mRoleManage) {
        instance.mRoleManage = mRoleManage;
    }

    /**
     * The field getAllDiscount receives the local-discount use case; only the
     * SPGetAllDiscountLocalUseCase type ties it to local data.
     */
    public static <V extends ViewDataBinding> void injectGetAllDiscount(FnbBaseActivity<V> instance, SPGetAllDiscountLocalUseCase getAllDiscount) {
        instance.getAllDiscount = getAllDiscount;
    }

    public static <V extends ViewDataBinding> void injectGetCartVersionActiveUseCase(FnbBaseActivity<V> instance, SPGetCartVersionActiveUseCase getCartVersionActiveUseCase) {
        instance.getCartVersionActiveUseCase = getCartVersionActiveUseCase;
    }

    public static <V extends ViewDataBinding> void injectGetSurveyUseCase(FnbBaseActivity<V> instance, SPGetSurveyUseCase getSurveyUseCase) {
        instance.getSurveyUseCase = getSurveyUseCase;
    }

    /**
     * getAllKitchen receives SPGetAllKitchenRemoteUseCase, while getAllDiscount above holds a
     * local use case; each field keeps whichever variant its setter is given.
     */
    public static <V extends ViewDataBinding> void injectGetAllKitchen(FnbBaseActivity<V> instance, SPGetAllKitchenRemoteUseCase getAllKitchen) {
        instance.getAllKitchen = getAllKitchen;
    }

    public static <V extends ViewDataBinding> void injectGetDataSwitchHostUseCase(FnbBaseActivity<V> instance, SPGetDataSwitchHostUseCase getDataSwitchHostUseCase) {
        instance.getDataSwitchHostUseCase = getDataSwitchHostUseCase;
    }

    public static <V extends ViewDataBinding> void injectDeleteCartPrintUseCase(FnbBaseActivity<V> instance, SPDeleteCartPrintUseCase deleteCartPrintUseCase) {
        instance.deleteCartPrintUseCase = deleteCartPrintUseCase;
    }

    public static <V extends ViewDataBinding> void injectMDrawPrint(FnbBaseActivity<V> instance, SPDrawPrintRepository mDrawPrint) {
        instance.mDrawPrint = mDrawPrint;
    }

    public static <V extends ViewDataBinding> void injectInsertPrintErrorsUseCase(FnbBaseActivity<V> instance, SPInsertPrintErrorUseCase insertPrintErrorsUseCase) {
        instance.insertPrintErrorsUseCase = insertPrintErrorsUseCase;
    }

    public static <V extends ViewDataBinding> void injectGetAllBaseItemUseCase(FnbBaseActivity<V> instance, SPGetAllBaseItemUseCase getAllBaseItemUseCase) {
        instance.getAllBaseItemUseCase = getAllBaseItemUseCase;
    }

    public static <V extends ViewDataBinding> void injectSpUpdateVersionUseCase(FnbBaseActivity<V> instance, SPUpdateVersionUseCase spUpdateVersionUseCase) {
        instance.spUpdateVersionUseCase = spUpdateVersionUseCase;
    }

    /**
     * Sets the worker-based version use case independently of injectSpUpdateVersionUseCase. Either
     * setter can be called alone without touching the other field.
     */
    public static <V extends ViewDataBinding> void injectSpUpdateVersionWithWorkerUseCase(FnbBaseActivity<V> instance, SPUpdateVersionWithWorkerUseCase spUpdateVersionWithWorkerUseCase) {
        instance.spUpdateVersionWithWorkerUseCase = spUpdateVersionWithWorkerUseCase;
    }

    public static <V extends ViewDataBinding> void injectGetAllComboUseCase(FnbBaseActivity<V> instance, SPGetAllComboUseCase getAllComboUseCase) {
        instance.getAllComboUseCase = getAllComboUseCase;
    }

    public static <V extends ViewDataBinding> void injectInsertEInvoiceUseCase(FnbBaseActivity<V> instance, SPInsertEInvoiceUseCase insertEInvoiceUseCase) {
        instance.insertEInvoiceUseCase = insertEInvoiceUseCase;
    }

    public static <V extends ViewDataBinding> void injectActiveDeviceKBank(FnbBaseActivity<V> instance, SPActiveDeviceKBankUseCase activeDeviceKBank) {
        instance.activeDeviceKBank = activeDeviceKBank;
    }

    /**
     * Stores an SPUpdateOrderUseCase in the field updateOrderKBank. The activity field must be
     * declared with a type that accepts SPUpdateOrderUseCase, or this assignment will not compile.
     */
    public static <V extends ViewDataBinding> void injectUpdateOrderKBank(FnbBaseActivity<V> instance, SPUpdateOrderUseCase updateOrderKBank) {
        instance.updateOrderKBank = updateOrderKBank;
    }

    public static <V extends ViewDataBinding> void injectCreateKBank(FnbBaseActivity<V> instance, SPCreateKBankUseCase createKBank) {
        instance.createKBank = createKBank;
    }

    public static <V extends ViewDataBinding> void injectUpdateDevice(FnbBaseActivity<V> instance, SPUpdateDeviceUseCase updateDevice) {
        instance.updateDevice = updateDevice;
    }

    /**
     * getCashRemoteUseCase receives SPGetAllCashRemoteUseCase. The setter name shortens the type
     * but writes exactly this one field.
     */
    public static <V extends ViewDataBinding> void injectGetCashRemoteUseCase(FnbBaseActivity<V> instance, SPGetAllCashRemoteUseCase getCashRemoteUseCase) {
        instance.getCashRemoteUseCase = getCashRemoteUseCase;
    }

    public static <V extends ViewDataBinding> void injectUpdateCashId(FnbBaseActivity<V> instance, SPUpdateCashIdUseCase updateCashId) {
        instance.updateCashId = updateCashId;
    }

    /**
     * Setter for the last field. Like the others it is public and static and takes the activity
     * explicitly, so it can be invoked with no injector instance at all.
     */
    public static <V extends ViewDataBinding> void injectMCashManage(FnbBaseActivity<V> instance, SPCashManagerViewModel mCashManage) {
        instance.mCashManage = mCashManage;
    }
}
