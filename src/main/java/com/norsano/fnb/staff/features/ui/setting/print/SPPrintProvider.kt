/*
 * Keeps the app's printer configuration and turns carts, orders, cash sessions and invoices into
 * print models that it hands to the printer repository. Printers live in
 * mPrintModelView.printInfoMap, keyed by applyFor: "order", "label", "inventory", the generic
 * "kitchen" key or a kitchen client id. The setters and loaders fill that map, and the print paths
 * look up their target there. initValue starts the internal-printer ping and the store and kitchen
 * loads. handleGetStore sets the lateinit display, label and kitchen settings that the bill and
 * print paths read, so printing before it has seen those keys throws. Print options are held both
 * in mPrintModelView and in mStoreSetting; the update methods change both, then push mStoreSetting
 * to the server.
 */
package com.norsano.fnb.staff.features.ui.setting.print

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.data.entity.print.SPSPrintAbortInfoData
import com.norsano.fnb.staff.domain.interactor.usecase.cart_print.SPGetCartPrintByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart_print.SPUpdateCartPrintByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPGetItemPrintUpdateCartUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPGetPrintDataCartNewUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPPrintCancelCartUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.kitchen.SPGetKitchenUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPSaveImageQrUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.print.SPCleanPrintInfoUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.print.SPGetAllPrintUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.print.SPInsertOrUpdatePrintUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.print_error.SPDeleteAllPrintErrorUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.print_error.SPDeletePrintErrorUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.print_error.SPGetPrintErrorUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.store.SPUploadImageUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.store_setting.SPGetAllStoreSettingUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.store_setting.SPUpdateStoreSettingUseCase
import com.norsano.fnb.staff.domain.model.kitchen.SPMKitchen
import com.norsano.fnb.staff.domain.model.print_error.SPMPrintAgainData
import com.norsano.fnb.staff.domain.model.print_error.SPMPrintError
import com.norsano.fnb.staff.domain.model.setting_store.SPMSettingFooter
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSetting
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingDisplayKitchenPrint
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingDisplayPrint
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingDisplayStampPrint
import com.norsano.fnb.staff.domain.model.store.SPMStore
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.features.model.setting.SPPrintModelView
import com.norsano.fnb.staff.features.utils.LogUtil
import com.norsano.fnb.staff.printer.SPPrinterRepository
import java.lang.ref.WeakReference
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Job
import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingColor
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingPrint
import com.norsano.fnb.staff.domain.model.setting_store.get
import com.norsano.fnb.staff.domain.model.setting_store.getValueService
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.pos.model.SPMPrint
import org.greenrobot.eventbus.EventBus
import android.util.Log
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.pos.model.SPMPrintHost
import com.norsano.pos.model.SPMPrintInternal
import com.norsano.pos.model.SPMPrintWifi
import java.util.HashMap
import com.norsano.fnb.staff.data.local.pref.getImageQr
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.model.order.SPMOrderDiscount
import com.norsano.fnb.staff.domain.model.order.SPMOrderServiceFee
import com.norsano.fnb.staff.domain.model.order.SPMOrderShipment
import com.norsano.fnb.staff.domain.model.order.SPMOrderTax
import com.norsano.fnb.staff.features.model.order.SPCartModelView
import com.norsano.fnb.staff.features.model.order.SPTaxItemModelView
import com.norsano.fnb.staff.printer.model.SPPrintBill
import com.norsano.fnb.staff.printer.model.SPPrintCombo
import com.norsano.fnb.staff.printer.model.SPPrintItem
import java.math.BigDecimal
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.extensions.toast
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.data.entity.booking.SPMBookingCartPayment
import com.norsano.fnb.staff.domain.model.e_invoice.SPMInvoicePublished
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.printer.model.SPOpenCashWithOutPrint
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingInventorySheet
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.printer.model.SPPrintInventory
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemDelivery
import com.norsano.fnb.staff.printer.model.SPPrintItemChange
import com.norsano.fnb.staff.printer.model.SPPrintKitchenCompare
import com.norsano.fnb.staff.printer.model.SPPrintLabel
import com.norsano.fnb.staff.printer.model.SPPrintNewCart
import com.norsano.pos.model.SPPrintAgainData
import com.norsano.pos.model.SPPrintModel
import kotlin.math.abs
import android.graphics.Bitmap
import com.norsano.fnb.staff.core.extensions.toBase64
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPDataMergeCartModel
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPDataPrintCartModel
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.parameter.SPParamImageStore
import com.norsano.fnb.staff.domain.model.parameter.SPParamImageStoreBody
import com.norsano.fnb.staff.domain.model.parameter.SPParamStore
import com.norsano.fnb.staff.features.utils.handlerPostDelay
import com.norsano.pos.model.SPMPrintUsb
import com.norsano.fnb.staff.ConstantUI
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.domain.model.cash.SPMCashFlow
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.printer.model.SPPrintCash
import com.norsano.fnb.staff.printer.model.SPPrintEInvoice
import com.norsano.fnb.staff.printer.model.SPPrintInvoice
import com.norsano.fnb.staff.printer.model.SPPrintWithdraw
import kotlin.jvm.JvmStatic

/**
 * Loads the print list and store print settings, and saves changed print options to the server.
 */
@Singleton
class SPPrintProvider @Inject constructor(
    var sharedPreferences: SharedPreferences,
    val mPrintRepository: SPPrinterRepository,
    val mStoreSettingUseCase: SPGetAllStoreSettingUseCase,
    val gson: Gson,
    val weakContext: WeakReference<Context>,
    val configRepository: SPConfigRepository,
    val insertOrUpdatePrintUseCase: SPInsertOrUpdatePrintUseCase,
    val getAllPrintUseCase: SPGetAllPrintUseCase,
    val getKitchenUseCase: SPGetKitchenUseCase,
    val uploadImageUseCase: SPUploadImageUseCase,
    val getPrintCartUseCase: SPGetPrintDataCartNewUseCase,
    val getPrintItemUseCase: SPGetItemPrintUpdateCartUseCase,
    val cleanPrintUseCase: SPCleanPrintInfoUseCase,
    val mStoreSettingUpdateUseCase: SPUpdateStoreSettingUseCase,
    val getPrintCancelItemUseCase: SPPrintCancelCartUseCase,
    val getPrintErrorUseCase: SPGetPrintErrorUseCase,
    val deletePrintErrorUseCase: SPDeletePrintErrorUseCase,
    val deleteAllPrintErrorUseCase: SPDeleteAllPrintErrorUseCase,
    val context: Context,
    val getCartPrintById: SPGetCartPrintByIdUseCase,
    val updateCartPrintByIdUseCase: SPUpdateCartPrintByIdUseCase,
    val spGetImageQrUseCase: SPSaveImageQrUseCase
) {
    /**
     * Publishes the instance being built to the companion's mInstance, which getInstance
     * force-unwraps. Any later construction of another instance would replace the published one.
     */
    init {
        mInstance = this
    }

    /**
     * Per-type times until which acceptShowPrint answers false. updateAbortInfo writes them,
     * persists them as JSON under pref_abort_info, and initValue restores them.
     */
    var mAbortInfo: SPSPrintAbortInfoData = SPSPrintAbortInfoData()
    /**
     * Shared printer state: printInfoMap (applyFor to printer), printInfos (the last loaded list),
     * footers, Wi-Fi text and the print options copied from the store setting by handleGetStore.
     */
    var mPrintModelView: SPPrintModelView = SPPrintModelView()
    /**
     * Store parsed from pref_store_info in updateStore. It supplies the logo, the header built
     * through toHeader and the last-bill logo fields of printed bills, cash slips and invoices.
     */
    var mStoreModelView: SPMStore = SPMStore()
    /**
     * Kitchen list, empty until a kitchen load fills it. getNamePrint and getPrintNumber find
     * kitchens here by clientId. handleGetAllFirstPrint binds generic kitchen printers to the
     * first entry, and printKitchen routes items without a kitchen id only when the list holds
     * exactly one kitchen.
     */
    var mKitchens = MutableLiveData<List<SPMKitchen>>(ArrayList())
    /**
     * Localized default thank-you footer, captured in initValue so a later reset can reuse it
     * without a context.
     */
    var mTextThankDefault = ""
    var printErrors: MutableList<SPMPrintError> = ArrayList()
    var printAgains: MutableList<SPMPrintAgainData> = ArrayList()

    private var job: Job? = null

    /**
     * The three lateinit settings are assigned only in handleGetStore, and only when their keys
     * appear. Reading one earlier throws UninitializedPropertyAccessException, which covers
     * printTempOrder, printOrder, every print call and isPrintEInvoiceOrder.
     */
    lateinit var mPrintDisplaySetting: SPMStoreSettingDisplayPrint
    lateinit var mPrintLabelSetting: SPMStoreSettingDisplayStampPrint
    lateinit var mPrintKitchenSetting: SPMStoreSettingDisplayKitchenPrint

    /**
     * The printer_setting entry from the last handleGetStore, or null when that list had none. The
     * option setters edit its value model in place and send it back; while it is null they still
     * change mPrintModelView, but nothing reaches the server.
     */
    var mStoreSetting: SPMStoreSetting? = null

    /**
     * Turns true once pingPrintInternal's delayed check sees the internal printer connected. From
     * then on pingPrintInternal makes no more connect attempts and just returns true.
     */
    var mHasConnectInternal = false

    private var postPrintFragment = false

    @set:JvmName("printErrorValue")
    var printError = false

    /**
     * Counts printOrder calls per order clientId for the life of this singleton. printOrder raises
     * it after the limit check, but the limit itself is checked against
     * order.cartPrints.orderNumber. getMCacheCountPrint hands out the live map.
     */
    private val mCacheCountPrint =  HashMap<String,Int>()

    fun setPrintError(isErr: Boolean) {
        this.printError = isErr
    }

    /**
     * Expects an Activity-like context for the footer string. It can run more than once, for
     * example on each network reconnect, and keeps the printers and the abort info from earlier
     * runs.
     */
    internal fun initValue(contextActivity: Context) {
        LogUtil.error("SPEventSyncMessage.SYNC_CONNECT_NETWORK initValue")
        // A fresh model view is created first, so footer, Wi-Fi name and password from an earlier
        // call don't carry over. They are then reset to defaults: a single footer with id 1
        // holding the localized thank-you text.
        // The printers do carry over, and the printer repository keeps its printers: a print sent
        // during the ping, store and kitchen reloads that follow still reaches its printer, and the
        // kitchen reload puts the loaded printers in their place (handleGetAllFirstPrint).
        mPrintModelView = SPPrintModelView(printInfoMap = mPrintModelView.printInfoMap, printInfos = mPrintModelView.printInfos)
        mTextThankDefault = contextActivity.getString(R.string.sp_footer_default);
        mPrintModelView.footers = listOf(SPMSettingFooter(1, mTextThankDefault))
        mPrintModelView.temFooter = mTextThankDefault
        mPrintModelView.wifiName = ""
        mPrintModelView.wifiPass = ""

        // Each of these three calls only starts asynchronous work. The ping checks back after 3000
        // ms, and the store-setting and kitchen loads report through their handler objects, so the
        // print options and kitchens are not ready when initValue returns.
        pingPrintInternal()
        updateStore()
        updateKitchen()
        // Restores suppression times saved by updateAbortInfo. A missing or empty preference
        // leaves mAbortInfo as it was, the default object on the first call or whatever an earlier
        // call loaded.
        sharedPreferences.getString("pref_abort_info", null)?.apply {
            if (isNotEmpty()) {
                mAbortInfo = gson.fromJson(this, SPSPrintAbortInfoData::class.java)
            }
        }
    }

    /**
     * With isAll the ids are ignored and the delete-all use case gets an empty list. Both branches
     * drop the result, so the caller gets no confirmation or error.
     */
    fun deletePrintErrors(ids: List<String>, isAll: Boolean) {
        if (isAll) {
            deleteAllPrintErrorUseCase.invoke(emptyList()) { }
        } else {
            deletePrintErrorUseCase.invoke(ids) { }
        }
    }

    /**
     * Passes the handler a yes/no rather than a size. It is true only when the load succeeds with
     * a non-empty list; a failed load reports false, the same as an empty one.
     */
    fun getSizePrintError(handler: ((result: Boolean) -> Unit)) {
        getPrintErrorUseCase("") { result ->
            result.either({
                handler.invoke(false)
            }, {
                handler.invoke(it.isNotEmpty())
            })
        }
    }

    /**
     * The TYPE_APPLY_* and APPLY_FOR_PRINT_* constants share the strings "order", "kitchen",
     * "label" and "inventory". Those same strings are printInfoMap keys and the values the
     * abort-info and host checks compare against.
     */
    companion object {
        const val TYPE_APPLY_ORDER = "order"
        const val TYPE_APPLY_KITCHEN = "kitchen"
        const val TYPE_APPLY_KITCHEN_NEW_CART = "kitchen_new_cart"
        const val TYPE_APPLY_INVENTORY = "inventory"
        const val TYPE_APPLY_LABEL = "label"

        const val TYPE_BLUETOOTH = "blt"
        const val TYPE_WIFI = "wifi"
        const val TYPE_HOST = "host"
        const val TYPE_USB = "usb"
        const val TYPE_INTERNAL = "internal"

        @JvmStatic
        var mInstance: SPPrintProvider? = null

        private const val IPV4_REGEX =
            "(([0-1]?[0-9]{1,2}\\.)|(2[0-4][0-9]\\.)|(25[0-5]\\.)){3}(([0-1]?[0-9]{1,2})|(2[0-4][0-9])|(25[0-5]))"
        /**
         * Compiled once and shared. checkIsValid uses matches(), so the whole string must fit;
         * "192.168.1" fails because it has only two dotted groups before the last octet.
         */
        val IPV4_PATTERN: Pattern = Pattern.compile(IPV4_REGEX)

        /**
         * Process-wide flags. handleGetAllPrint and handleGetAllFirstPrint recompute them from the
         * current printInfoMap, and removePrintSetting clears the one for the label or kitchen
         * key.
         */
        var PRINT_LABEL_HOST = false
        var PRINT_HOST = false
        const val APPLY_FOR_PRINT_KITCHEN = "kitchen"
        const val APPLY_FOR_PRINT_ORDER = "order"
        const val APPLY_FOR_PRINT_LABEL = "label"
        const val APPLY_FOR_PRINT_INVENTORY = "inventory"

        /**
         * Force-unwraps mInstance, so a call before the provider has been constructed through
         * injection throws NullPointerException instead of returning null.
         */
        @JvmStatic
        fun getInstance(): SPPrintProvider {
            return mInstance!!
        }
    }

    /**
     * The caller's handler goes only to the success handler object; the failure path gets a
     * separate object that does not receive it.
     */
    fun getListPrintError(handler: (MutableList<SPMPrintError>) -> Unit) {
        getPrintErrorUseCase("") {
            it.either(GetListPrintErrorFailure, GetListPrintErrorSuccess(this@SPPrintProvider, handler))
        }
    }

    /**
     * Loads kitchens. The failure lambda is empty, so on a failed load mKitchens keeps its earlier
     * value; a success goes to UpdateKitchenHandler.
     */
    fun updateKitchen(){
        getKitchenUseCase.invoke(""){
            it.either({ }, UpdateKitchenHandler(this))
        }
    }

    /**
     * Replaces only the list; printInfoMap stays as it is. Both host flags are recomputed from the
     * map, then EventUpdate(2) is posted on the default EventBus so that subscribers can refresh.
     */
    fun handleGetAllPrint(prints: List<SPMPrint>) {
        mPrintModelView.printInfos = prints.toMutableList()
        PRINT_HOST = isPrintByHost()
        PRINT_LABEL_HOST = isPrintStampByHost()
        EventBus.getDefault().post(EventUpdate(2))
    }

    /**
     * Used for the first load, and by handleUpdatePrintInfoFirst. Unlike handleGetAllPrint it
     * rebuilds printInfoMap from scratch and sets up printers in the repository, and it posts no
     * EventBus event.
     */
    fun handleGetAllFirstPrint(prints: List<SPMPrint>) {
        mPrintModelView.printInfos = prints.toMutableList()
        // The loaded printers replace those kept so far, the earlier load's or initValue's.
        mPrintModelView.printInfoMap = HashMap()
        val listDefault = mutableListOf<SPMPrint>()
        // A printer saved under the generic "kitchen" key is rebound to the first kitchen's
        // clientId and saved, but only when mKitchens is non-empty. The map entry below then uses
        // the new key. Example: with kitchens [K1, K2], applyFor "kitchen" becomes K1's clientId;
        // with no kitchens loaded it stays "kitchen".
        prints.forEach { kitchen ->
            when (kitchen.applyFor) {
                "kitchen" -> {
                    // Update client id kitchen
                    mKitchens.value?.firstOrNull()?.let { firstKitchen ->
                        kitchen.applyFor = firstKitchen.clientId
                        insertOrUpdatePrintUseCase.invoke(kitchen){
                            it.either(HandleGetAllFirstPrintFailure, HandleGetAllFirstPrintUpdate(this))
                        }
                    }
                }
            }
            // Only default printers enter the map, and of those only enabled ones are set up in
            // the repository. Non-default printers remain only in printInfos. If two default
            // printers share an applyFor, the later one in the list holds the map slot.
            if (kitchen.isDefault) {
                mPrintModelView.printInfoMap[kitchen.applyFor] = kitchen
                if (kitchen.isEnable) {
                    listDefault.add(kitchen)
                    mPrintRepository.setupPrinter(kitchen, HandleGetAllFirstPrintApplyFor)
                }
            }
        }
        // Recomputed from the rebuilt map. The rebinding save above runs asynchronously, but
        // applyFor was already changed in place, so these checks see the new key.
        PRINT_HOST = isPrintByHost()
        PRINT_LABEL_HOST = isPrintStampByHost()
    }

    fun clearTask() {
        mPrintRepository.clearTask()
    }

    /**
     * Reloads the store from the pref_store_info JSON. A missing or empty value gives a blank
     * SPMStore. The repository's cached images are cleared before the new store is read.
     */
    fun updateStore() {
        val storeString = sharedPreferences.getString("pref_store_info", "")
        mPrintRepository.clearCacheImage()
        mStoreModelView = if (storeString.isNullOrEmpty()) SPMStore() else gson.fromJson(
            storeString,
            object :
                TypeToken<SPMStore>() {}.type
        )
        // Store settings come back through UpdateStoreSettingsHandler, so the print options and
        // display settings update only once that load answers.
        mStoreSettingUseCase.invoke(UseCase.None()) {
            it.either(UpdateStoreFailureHandler(this), UpdateStoreSettingsHandler(this))
        }
        // Receives the last-bill logo value of the store that was just parsed, not the previous
        // one, because mStoreModelView is assigned above.
        spGetImageQrUseCase.invoke(mStoreModelView.imageLogoInLastBill)
    }

    /**
     * Applies the store settings list to the print state. Keys not handled here are ignored; a key
     * that appears twice is applied twice, and the later entry wins.
     */
    fun handleGetStore(list: List<SPMStoreSetting>) {
        // Without a live context nothing is applied, and mStoreSetting keeps its old value because
        // the reset below is skipped too.
        val context = weakContext.get()?: return
        // Cleared before the scan, so a list without printer_setting leaves it null and the option
        // setters stop syncing to the server.
        mStoreSetting = null
        list.forEach {
            when (it.settingKey) {
                "printer_setting" -> {
                    // The cast assumes a printer_setting entry always carries
                    // SPMStoreSettingPrint; any other model type throws ClassCastException here.
                    mStoreSetting = it
                    (it.spStoreValueModel as SPMStoreSettingPrint).run {
                        // With receipt off the limit becomes 0, which printOrder treats as no
                        // limit. Example: receipt false with maxCountPrint 3 gives maxCount 0.
                        if (receipt)
                            mPrintModelView.maxCount = maxCountPrint
                        else
                            mPrintModelView.maxCount = 0
                        mPrintModelView.billNumber = billNumber
                        mPrintModelView.tempNumber = receiptTempNumber
                        mPrintModelView.isPrintCancelItem = isPrintCancelItem
                        mPrintModelView.isPrintTempOrder = isPrintTemp
                        mPrintModelView.checkLogo = this.checkLogo ?:false
                        // Falls back in order: the footers list, then the single footer string
                        // with id 1, then the localized default with id 1. The result is never
                        // empty, which lets the useSameFooter branch read footers[0] safely.
                        if (this.footers.isNotEmpty()) {
                            mPrintModelView.footers = this.footers
                        } else {
                            if (this.footer.isNotEmpty()) {
                                mPrintModelView.footers = listOf(SPMSettingFooter(
                                    id = 1,
                                    footer
                                ))
                            } else {
                                mPrintModelView.footers = listOf(
                                    SPMSettingFooter(1,context.getString(R.string.sp_footer_default)))
                            }
                        }
                        // With useSameFooter the label footer (temFooter) copies the first bill
                        // footer's name. Otherwise it uses the stored temFooter, or the default
                        // text when that is blank.
                        if (useSameFooter) {
                            mPrintModelView.temFooter = mPrintModelView.footers[0].name
                        } else {
                            if (this.temFooter.isNotEmpty()) {
                                mPrintModelView.temFooter = this.temFooter
                            } else {
                                mPrintModelView.temFooter = context.getString(R.string.sp_footer_default)
                            }
                        }
                        // The Wi-Fi, kitchen-split, change-table and line-break options are copied
                        // unconditionally; a null separatePrintKitchen counts as false.
                        mPrintModelView.printWifiInfo = printWifiInfo
                        mPrintModelView.wifiName = wifiName
                        mPrintModelView.wifiPass = wifiPass
                        mPrintModelView.printKitchen = printKitchenSplitItem
                        mPrintModelView.separatePrintKitchen = this.separatePrintKitchen ?:false
                        mPrintModelView.printChangeTable = printChangeTable
                        mPrintModelView.breakLineWifi = breakLine
                    }
                }
                "printer_display" -> {
                    // The display setting is stored first, because the AppPreferences values below
                    // are read from it. The numeric keys and flags are passed to get and
                    // getValueService unchanged.
                    mPrintDisplaySetting = it.spStoreValueModel as SPMStoreSettingDisplayPrint
                    // Second-screen and unit-time options for bill and temp prints
                    AppPreferences.showSecondPrintBill =
                        mPrintDisplaySetting.get(
                            28,
                            false,
                            false
                        )
                    AppPreferences.showSecondPrintTemp =
                        mPrintDisplaySetting.get(
                            28,
                            true,
                            false
                        )
                    AppPreferences.settingUnitTimePrintTemp =
                        mPrintDisplaySetting.getValueService(
                            27,
                            true,
                            "enable_unit_time"
                        )
                    AppPreferences.settingUnitTimePrintBill =
                        mPrintDisplaySetting.getValueService(
                            27,
                            false,
                            "enable_unit_time"
                        )
                }
                "display_stamp_template" -> {
                    // Passed to the repository by both print overloads whenever the first or only
                    // model is a label.
                    mPrintLabelSetting = (it.spStoreValueModel as SPMStoreSettingDisplayStampPrint)
                }
                "display_kitchen_template" -> {
                    // The list print overload passes this kitchen template with every list, label
                    // lists included.
                    mPrintKitchenSetting =
                        (it.spStoreValueModel as SPMStoreSettingDisplayKitchenPrint)
                }
                "color_setting" -> {
                    // Unlike the other keys, this one is type-checked, so a model of an unexpected
                    // type is skipped instead of throwing.
                    if (it.spStoreValueModel is SPMStoreSettingColor) {
                        mPrintRepository.updateSetting(it.spStoreValueModel as SPMStoreSettingColor)
                    }
                }
            }
        }
    }

    /**
     * An unchanged value does nothing, so repeating a toggle sends no request. Otherwise the flag
     * is mirrored into mStoreSetting's model and the whole setting is pushed.
     */
    fun updatePrintTemOrder(enable: Boolean) {
        if (mPrintModelView.isPrintTempOrder != enable) {
            mPrintModelView.isPrintTempOrder = enable
            mStoreSetting?.let {
                (it.spStoreValueModel as SPMStoreSettingPrint).isPrintTemp =
                    enable
            }
            updateStoreSettingToServer()
        }
    }

    /**
     * Same pattern as updatePrintTemOrder: skip when unchanged, mirror into mStoreSetting, push.
     * printCartByHost, printCartUpdateByHost and the STATUS_CANCEL branch of printKitchen read
     * this flag.
     */
    fun updatePrintCancelItem(enable: Boolean) {
        if (mPrintModelView.isPrintCancelItem != enable) {
            mPrintModelView.isPrintCancelItem = enable
            mStoreSetting?.let {
                (it.spStoreValueModel as SPMStoreSettingPrint).isPrintCancelItem =
                    enable
            }
            updateStoreSettingToServer()
        }
    }

    /**
     * A positive max also sets receipt true in the stored setting, which matters because
     * handleGetStore reads maxCountPrint only when receipt is on. Example: max 3 with receipt
     * false stores maxCountPrint 3 and receipt true, so a reload gives maxCount 3. Max 0 leaves
     * receipt as it was.
     */
    fun updatePrintMaxValue(max: Int) {
        if (mPrintModelView.maxCount != max) {
            mPrintModelView.maxCount = max
            mStoreSetting?.let {
                (it.spStoreValueModel as SPMStoreSettingPrint).maxCountPrint =
                    max
                if (max > 0) {
                    (it.spStoreValueModel as SPMStoreSettingPrint).receipt =
                        true
                }
            }
            updateStoreSettingToServer()
        }
    }

    /**
     * Sends the whole setting object, not just the changed field. The success result goes to an
     * ignoring handler object, and nothing here rolls back the local flags if the request fails.
     */
    fun updateStoreSettingToServer() {
        this.mStoreSetting?.let { mSetting ->
            mStoreSettingUpdateUseCase(mSetting) { result ->
                result.either(UpdateStoreSettingToServerFailureHandler(this), UpdateStoreSettingToServerResultIgnorer)
            }
        }
    }

    /**
     * Cập nhật lại thiết lập in từng sản phẩm
     */
    fun updatePrintSingleItem(enable: Boolean) {
        // Only the local flag changes. Unlike the other option setters, it neither edits
        // mStoreSetting nor calls the server.
        mPrintModelView.isPrintSingleItem = enable
    }

    /**
     * Setup cấu hình kết nối máy in
     */
    fun setPrint(printModel: SPMPrint, onConnectComplete: ((success: Boolean, msgError: String?) -> Unit)?) {
        // A printer of the same kind already set for this applyFor keeps its saved row.
        mPrintModelView.printInfoMap[printModel.applyFor]?.takeIf { it.javaClass == printModel.javaClass }?.let { printModel.clientId = it.clientId }
        // Stored before the save, so print lookups see the new printer at once. updateAbortInfo
        // with false writes 0 for this type, so acceptShowPrint answers true again.
        this.mPrintModelView.printInfoMap[printModel.applyFor] = printModel
        updateAbortInfo(printModel.applyFor, false)
        // The save runs asynchronously; its result goes to SetPrintUpdateInfoHandler. The
        // repository sets the printer up right away rather than waiting for it, and reports to
        // onConnectComplete.
        insertOrUpdatePrintUseCase(printModel) { result ->
            result.either(SetPrintFailureIgnorer, SetPrintUpdateInfoHandler(this))
        }
        mPrintRepository.setupPrinter(printModel, onConnectComplete)
    }

    /**
     * Same sequence as setPrint, but with no clientId carry-over from an earlier printer and no
     * connect callback.
     */
    fun updatePrintMode(printModel: SPMPrint) {
        this.mPrintModelView.printInfoMap[printModel.applyFor] = printModel
        updateAbortInfo(printModel.applyFor, false)
        insertOrUpdatePrintUseCase(printModel) { result ->
            result.either(UpdatePrintModeFailureIgnorer, UpdatePrintModeUpdateInfoHandler(this))
        }
        mPrintRepository.setupPrinter(printModel)
    }

    /* Xoá clientId của các máy in rồi lưu lại */
    fun cachePrint() {
        // Mutates the mapped SPMPrint objects in place, then saves each one. No callback is given,
        // so the saves are neither awaited nor checked.
        this.mPrintModelView.printInfoMap.values.forEach {
            it.clientId = ""
            insertOrUpdatePrintUseCase(it)
        }
    }

    /**
     * Setup việc kết nối máy in nội bộ
     */
    fun setPrintInternal(printModel: SPMPrint) {
        // Forced default and enabled, so handleGetAllFirstPrint puts it in the map and sets it up
        // on a later first load.
        printModel.isDefault = true
        printModel.isEnable = true
        updateAbortInfo(printModel.applyFor, false)
        this.mPrintModelView.printInfoMap[printModel.applyFor] = printModel
        insertOrUpdatePrintUseCase(printModel) { result ->
            result.either(SetPrintInternalFailureIgnorer, SetPrintInternalUpdateInfoHandler(this))
        }
        // Connects through the repository's internal-printer call by applyFor rather than through
        // setupPrinter.
        mPrintRepository.connectPrintInternal(printModel.applyFor)
    }

    /**
     * Host printers are saved but never set up or connected in the repository here, and the abort
     * info is left unchanged.
     */
    fun setPrintHost(printModel: SPMPrint) {
        // Reuses the clientId of a listed host printer with the same applyFor, so the save updates
        // that row. If several match, the last one in printInfos wins.
        mPrintModelView.printInfos.forEach {
            if (it is SPMPrintHost && it.applyFor == printModel.applyFor) {
                printModel.clientId = it.clientId
            }
        }
        printModel.isDefault = true
        printModel.isEnable = true
        this.mPrintModelView.printInfoMap[printModel.applyFor] = printModel

        insertOrUpdatePrintUseCase(printModel) { result ->
            result.either(SetPrintHostFailureIgnorer, SetPrintHostUpdateInfoHandler(this))
        }
    }

    /**
     * Cập nhật lại thông tin các máy in
     */
    fun handleUpdatePrintInfo(success: Boolean) {
        // A failed save does nothing, leaving the map and the list as they were.
        if (success) {
            // Reloaded entries overwrite by applyFor. Keys missing from the result stay in the
            // map. The whole list then goes to printInfos through handleGetAllPrint.
            getAllPrintUseCase(UseCase.None()) { either ->
                either.either(HandleUpdatePrintInfoFailure, { prints -> prints.forEach { mPrintModelView.printInfoMap[it.applyFor] = it }; HandleUpdatePrintInfoPrints(this)(prints) })
            }
        }
    }

    /**
     * Reloads the saved printers without needing a successful save first, through
     * handleGetAllFirstPrint, which also sets up the default, enabled ones.
     */
    fun handleUpdatePrintInfoFirst() {
        getAllPrintUseCase(UseCase.None()) { either ->
            either.either(HandleUpdatePrintInfoFirstFailure, HandleUpdatePrintInfoFirstPrints(this))
        }
    }

    /**
     * Kiểm tra máy in đã kết nối thành công
     */
    fun isConnectPrint(applyFor: String, checkAgain: Boolean = false, acceptHost: Boolean = true): Boolean {
        // The repository is asked only when an entry exists, is enabled and, with acceptHost
        // false, is not a host printer; otherwise the answer is false without touching the
        // repository.
        val mSetting = mPrintModelView.printInfoMap[applyFor]
        if (mSetting != null && mSetting.isEnable && (acceptHost || mSetting !is SPMPrintHost)) {
            Log.d("TAG", "isConnectPrint: ${mPrintRepository.isConnectPrint(applyFor, checkAgain)} ")
            // The log line above makes the same repository call, so every path that reaches here
            // queries the connection twice.
            return mPrintRepository.isConnectPrint(applyFor, checkAgain)
        }
        return false
    }

    /**
     * Kiểm tra máy in host có trong danh sách máy in
     */
    fun isConnectPrintHost(applyFor: String): Boolean {
        // A host entry counts as connected when printInfos holds it. contains uses equals, so an
        // equal but distinct object in the list also matches.
        val mSetting = mPrintModelView.printInfoMap[applyFor]
        if (mSetting != null && mSetting.isEnable && mSetting is SPMPrintHost) {
            return this.mPrintModelView.printInfos.contains(mSetting)
        }
        return false
    }

    /**
     * Answers from configuration only, with no connection check. An enabled entry under applyFor
     * is enough, and with acceptHost false a host printer does not count.
     */
    fun isNeedPrint(applyFor: String, acceptHost: Boolean = true): Boolean {
        val mSetting = mPrintModelView.printInfoMap[applyFor]
        if (mSetting != null && mSetting.isEnable && (acceptHost || mSetting !is SPMPrintHost)) {
            return true
        }
        // For "kitchen" without a usable entry of its own, any enabled key that passes isKitchen()
        // is enough. Example: a map holding only an enabled Wi-Fi printer under K1 makes
        // isNeedPrint("kitchen") true, provided "K1".isKitchen() holds.
        if (applyFor == "kitchen") {
            return this.mPrintModelView.printInfoMap.entries.firstOrNull {
                return@firstOrNull it.key.isKitchen() && it.value.isEnable && (acceptHost || it.value !is SPMPrintHost)
            } != null
        }
        return false
    }

    /**
     * Kết nối các máy in cần thiết
     */
    fun connectPrintIfNeed(applyFor: String, updateView: ((String) -> Unit)? = null, handlerFailure: Boolean = false) {
        // Wi-Fi printers are asked to reconnect if needed, with updateView and handlerFailure
        // passed through. Internal printers connect only when not already connected. Other types
        // and disabled entries are left alone.
        val mSetting = mPrintModelView.printInfoMap[applyFor]
        if (mSetting != null && mSetting.isEnable) {
            if (mSetting is SPMPrintWifi) {
                mPrintRepository.reconnectWifiIfNeed(applyFor, updateView, handlerFailure)
            } else if (mSetting is SPMPrintInternal && !mPrintRepository.isConnectPrint(applyFor)) {
                mPrintRepository.connectPrintInternal(applyFor)
            }
        }
    }

    fun getInfo(applyFor: String): SPMPrint? {
        // A disabled or missing entry gives null, so callers can treat both the same way.
        return mPrintModelView.printInfoMap[applyFor]?.takeIf { it.isEnable == true }
    }

    fun checkIsValid(ip: String): Boolean {
        return IPV4_PATTERN.matcher(ip).matches()
    }

    fun getMCacheCountPrint(): HashMap<String, Int> {
        // Returns the live map, so changes made by a caller affect the counts that printOrder
        // keeps.
        return mCacheCountPrint
    }

    fun printTempOrder(
        cart: SPCartModelView,
        context: Context,
        mCustomerCache: SPMCustomerWithAddress?,
        printHandler: ((List<SPPrintBill>) -> Unit)?
    ): List<SPPrintBill>? {
        // An empty cart or temp printing switched off returns null without calling printHandler.
        if (!cart.hasData()) return null
        if (!mPrintModelView.isPrintTempOrder) {
            return null
        }

        // customerName ends up holding the last service fee's name, or this localized label when
        // the cart has no fees. It is printed as serviceFeeName.
        var customerName = context.getString(R.string.sp_label_payment_fee)
        var paymentFee = BigDecimal.ZERO
        var paymentFeePercent = 0.0
        var tax = BigDecimal.ZERO
        // The copy count comes from the store setting; zero or a negative value prints one copy.
        var numberOfCopy = mPrintModelView.tempNumber
        if (numberOfCopy <= 0) {
            numberOfCopy = 1
        }

        // Percentages and fee values add up across fees while the name is overwritten. Example:
        // fees of 5% worth 10000 and 10% worth 20000 give 15.0%, a total of 30000 and the second
        // fee's name.
        cart.serviceFee.forEach { serviceFee ->
            customerName = serviceFee.name
            paymentFeePercent += serviceFee.percentage
            paymentFee = paymentFee.add(serviceFee.feeValue)
        }

        cart.taxes.forEach { taxFee ->
            if (!taxFee.includeTaxToBill) {
                tax = tax.add(taxFee.taxedValue)
            }
        }

        val taxItems = mutableListOf<SPTaxItemModelView>()
        // For each tax id, sums the prices of the entries not marked isTax into that tax's base.
        // Example: id T holding an item at 50000 and a tax entry of 5000 gives base 50000. The
        // results are attached as itemTaxs after the bill is built.
        cart.mapTaxItem.forEach { (taxId, taxes) ->
            var rawPriceItem = BigDecimal.ZERO
            taxes.forEach { taxItem ->
                if (!taxItem.isTax) {
                    rawPriceItem = rawPriceItem.add(taxItem.price)
                }
            }
            taxItems.add(SPTaxItemModelView("", taxId, rawPriceItem))
        }


        // When the cart carries a customer name, it overwrites the first name of the caller's
        // cached customer and blanks the last name. A null cache or null customer is skipped.
        if (!cart.customerInfo?.name.isNullOrEmpty()
        ) {
            mCustomerCache?.customer?.firstName = cart.customerInfo?.name ?: ""
            mCustomerCache?.customer?.lastName = ""
        }

        Log.d("TAG", " : ${mCustomerCache?.customer?.displayName} ")

        // take_away, channel and shipping carts print the cart name. Other carts print orderName
        // only when a table name is set, and a blank label otherwise.
        val dineLabel = if (
            cart.dineType == "take_away" ||
            cart.dineType == "channel" ||
            cart.dineType == "shipping"
        )
            cart.name
        else if (cart.mTableName.isNotEmpty())
            cart.orderName
        else ""


        // Built as a temp bill with billType 1. The sixth positional argument is the take-away
        // test. numberPrint is the cart's temporaryNumber plus one, or 1 when it has none, and the
        // preference QR image is read only when get(20, true, false) on the display setting is
        // true.
        val printBill = SPPrintBill(
            isTemp = true,
            isReceipt = false,
            billType = 1,
            dineType = cart.dineType,
            orderName = dineLabel,
            cart.dineType == "take_away",
            cashierName = configRepository.fullName,
            customer = mCustomerCache,
            note = cart.note,
            // created time
            timeIn = cart.clientTime,
            // print time
            timePrint = System.currentTimeMillis() / 1000,
            imageStore = mStoreModelView.logo,
            item = cart.items.filter {
                // Items with zero or negative count are left off. For time-based items,
                // getUseTimeDetailPrint supplies the use-time lines, or an empty list when there
                // is no variant.
                it.count > BigDecimal.ZERO
            }.map {
                SPPrintItem(it).apply {
                    typeUseTimeDisplay =
                        if (it.isTimeItem()) it.mVariant?.getUseTimeDetailPrint(it.getStartTimePrint(), it.getEndTimePrint(), false) ?: mutableListOf()
                        else mutableListOf()
                    unitPriceTime = it.getUnitPricePrint(context)
                }
            }.sortedWith(SPPrintTempOrderComparator()),
            combo = cart.combos.filter { it.mQuantity > 0 }.map {
                // Only combos with positive mQuantity reach here. Each reads mPrintDisplaySetting,
                // so handleGetStore must have seen printer_display.
                SPPrintCombo(it, context, mPrintDisplaySetting)
            },
            "",
            totalPrice = cart.mRawPrice,
            totalDiscount = cart.mDiscountedValue.add(cart.mImmediateValue),
            discounts = cart.mListDiscount
                .filter { it.mIsEnable }
                .map { SPMOrderDiscount(it) }
                .toList(),
            totalPriceItemAndCombo = cart.mRawPriceItemAndCombo,
            totalPay = cart.totalPrice,
            percentFee = paymentFeePercent,
            serviceFeeName = customerName,
            totalFee = paymentFee,
            fees = cart.serviceFee.filter { it.isEnable }.map { SPMOrderServiceFee(it) },
            taxes = cart.taxes.filter { it.isEnable }.map { SPMOrderTax(it) },
            totalPriceService = cart.mRawPriceService,
            header = mStoreModelView.toHeader(mStoreSetting),
            footers = mPrintModelView.footers,
            qrCode = cart.qrCode,
            qrCodeContent = cart.qrCodeContent,
            shipment = if (cart.spShipmentInfo == null) {
                // A shipment is printed only for channel or delivery carts that carry shipment
                // info; other dine types get null even when info is present.
                null
            } else if (cart.isChannel()) {
                SPMOrderShipment(cart.spShipmentInfo!!)
            } else if (cart.isDelivery()) {
                SPMOrderShipment(cart.spShipmentInfo!!)
            } else
                null,
            checkLogo = mPrintModelView.checkLogo,
            printWifiInfo = mPrintModelView.printWifiInfo,
            wifiName = mPrintModelView.wifiName,
            wifiPass = mPrintModelView.wifiPass,
            staffName = cart.cashierName,
            breakLineWifi = mPrintModelView.breakLineWifi,
            depositMoney = cart.tableBooking?.depositMoney ?: BigDecimal.ZERO,
            isBookingTable = cart.tableBooking != null,
            vibCardNumber = cart.vibrateCardNumber,
            customerInfo = cart.customerInfo,
            paymentBooking = cart.tableBooking?.bookingCartPayments ?: mutableListOf(),
            orderCode = cart.name,
            imageLogoInLastBill = mStoreModelView.imageLogoInLastBill,
            noteLogoInLastBill = mStoreModelView.noteLogoInLastBill,
            numberPrint = cart.cartPrints.temporaryNumber?.plus(1) ?: 1,
            tempNumber = numberOfCopy,
            imageQrLogoInLastBill = if (mPrintDisplaySetting.get(20, true, false)) sharedPreferences.getImageQr(
            ) else null,
            bankAccoutnContent = cart.bankAccountContent,
            typePayment = cart.typePayment
        )
        // The per-tax bases computed from cart.mapTaxItem are attached after construction.
        printBill.itemTaxs = taxItems

        // With tempNumber above 1, copies are numbered through currentNumber; tempNumber 3 gives
        // three bills numbered 1, 2 and 3. Both branches pass the same list to printHandler that
        // they return.
        if (printBill.tempNumber > 1) {
            val list = mutableListOf<SPPrintBill>()
            for (i in 1..printBill.tempNumber) {
                list.add(printBill.copy().also {
                    it.currentNumber = i
                })
                Log.d("TAG", "printOrder1: ${list.map { it.currentNumber }}")
            }
            printHandler?.invoke(list)
            return list
        } else {
            printHandler?.invoke(listOf(printBill))
            return listOf(printBill)
        }
    }

    fun printOrder(
        actContext: Context,
        order: SPMOrder,
        isReceipt: Boolean = false,
        eInvoice: SPMInvoicePublished? = null,
        printHandler: ((List<SPPrintBill>) -> Unit)? = null,
    ): List<SPPrintBill>? {
        // Everything below runs with the weakly held context as receiver. If that context has been
        // collected, the method returns null.
        weakContext.get()?.run {
            // Outside print-test mode an enabled "order" printer is required, otherwise null. In
            // test mode, bills are built even with no order printer.
            if (!SPApplication.isPrintTest) {
                val print = mPrintModelView.printInfoMap["order"]
                if (print?.isEnable != true) return null
            }
            // A zero or negative billNumber from the store setting means one copy.
            var billNumber = mPrintModelView.billNumber
            if (billNumber <= 0) billNumber = 1
            val listTaxItem = mutableListOf<SPTaxItemModelView>()
            val taxItemMap = order.mapTaxItem
            // For each tax id, the prices of entries not marked isTax are folded into a base. A
            // null entry list gives zero.
            for (k in taxItemMap.keys) {
                listTaxItem.add(
                    SPTaxItemModelView(
                        price = taxItemMap[k]?.filter { !it.isTax }?.fold(BigDecimal.ZERO) { acc, item -> acc.plus(item.price) } ?: BigDecimal.ZERO,
                        value = k,
                        type = "",
                    ),
                )
            }
            order.payments.forEach {
                Log.d("TAG", "printOrder41: ${it.depositMoney} ${it.paymentMethodName}")
            }
            // Only payments with a positive deposit become booking payment lines; a null deposit
            // counts as zero.
            val bookingCartPayment = order.payments.filter { (it.depositMoney ?: BigDecimal.ZERO) > BigDecimal.ZERO }.map {
                SPMBookingCartPayment(
                    paymentMethodName = it.paymentMethodName,
                    depositTableMoney = it.depositMoney ?: BigDecimal.ZERO,
                )
            }
            val printCount = mCacheCountPrint[order.clientId] ?: 0

            // The limit uses the order's own print count. With maxCount 2, an order whose
            // cartPrints.orderNumber is 2 gets a toast and null, while 1 passes. A null count is
            // 0, and maxCount 0 turns the check off.
            if (mPrintModelView.maxCount != 0 && (order.cartPrints.orderNumber
                    ?: 0) >= mPrintModelView.maxCount
            ) {
                toast("Đã quá số lần in hóa đơn", 0)
                return null
            }
            // Raised only after the limit check passes, so a refused print is not counted.
            mCacheCountPrint[order.clientId] = printCount + 1
            var percentService = 0.0
            var totalFeeService = BigDecimal.ZERO
            // Percentages and fee values are summed across all service fees, enabled or not, for
            // the fee line.
            order.serviceFees.forEach {
                totalFeeService += it.feeValue
                percentService += it.percentage
            }
            // Same-price and free-item discounts and the items' own immediate discounts are taken
            // out of totalDiscount below. Example: totalDiscount 30000 with a 10000 same-price
            // discount and 5000 of item discounts prints 15000.
            val totalDiscountSamePrice = order.discounts.filter { it.discountType == "same_price" || it.discountType == "free_item" }.sumOf { (it.discountedValue ?: BigDecimal.ZERO) }
            val totalDiscountItem = order.items.sumOf { (it.itemImmediateDiscount?.discountedValue?.toString()?.toBigDecimal()) ?: BigDecimal.ZERO }

            // Built as a final bill with billType 2. Items with a comboId are left out of the item
            // list and appear through the combos, and items are sorted by index. Receipts show the
            // order's cashier name and the item's detail used-times; other bills show the
            // configured full name.
            val mSPPrintBill = SPPrintBill(
                isTemp = false,
                isReceipt = isReceipt,
                2,
                order.dineType,
                orderName = if (order.dineType == "take_away" || order.dineType == "shipping" || order.dineType == "channel") order.name else if (order.getTableOrder()?.tableName.isNullOrEmpty()) "" else order.getOrderNamePrint(),
                isTakeAway = order.dineType == "take_away",
                cashierName = if (isReceipt) order.cashierName else configRepository.fullName,
                customer = order.mCustomer,
                note = order.note,
                timeIn = order.orderTime,
                timePrint = getClientTime(),
                imageStore = mStoreModelView.logo,
                item = order.items.filter { it.comboId.isNullOrEmpty() }.map { item ->
                    SPPrintItem(item, order).apply {
                        // Only used-time details with a non-empty type are mapped for receipts;
                        // non-receipt bills reuse the item's own typeUseTimeDisplay.
                        this.typeUseTimeDisplay = if (isReceipt) item.detailUsedTimes.filter { it.type.isNotEmpty() }.map { it.mapToPrint(this@run) }.toMutableList() else item.typeUseTimeDisplay
                        this.unitPriceTime = item.getUnitPricePrint(this@run)
                    }
                }.sortedBy { it.index },
                combo = (order.combos?.map {
                    SPPrintCombo(
                        it,
                        order.items,
                        mPrintDisplaySetting,
                        this@run,
                    )
                } ?: emptyList()),
                referenceNumber = if (order.payments.isNotEmpty()) order.payments[0].receiptNumber else "",
                totalPrice = order.getDisplayItemPrice(),
                totalPriceService = order.getDisplayItemPriceService(),
                totalPriceItemAndCombo = order.getDisplayItemPriceAndCombo(),
                totalDiscount = order.totalDiscount.minus(totalDiscountSamePrice).minus(totalDiscountItem),
                discounts = order.discounts,
                percentFee = percentService,
                serviceFeeName = order.getServiceFeeName(this),
                totalFee = totalFeeService,
                totalPay = order.totalPrice,
                header = mStoreModelView.toHeader(mStoreSetting),
                payments = order.payments,
                footers = mPrintModelView.footers,
                billNumber = billNumber,
                checkLogo = mPrintModelView.checkLogo,
                printWifiInfo = mPrintModelView.printWifiInfo,
                wifiName = mPrintModelView.wifiName,
                wifiPass = mPrintModelView.wifiPass,
                taxes = order.taxes,
                fees = order.serviceFees,
                shipment = if (order.shipment == null) null else order.shipment?.takeIf { order.isDelivery() || order.isChannel() },
                staffName = order.staffName ?: "",
                breakLineWifi = mPrintModelView.breakLineWifi,
                depositMoney = order.payments.fold(BigDecimal.ZERO) { acc, payment -> acc.plus(payment.depositMoney ?: BigDecimal.ZERO) },
                isBookingTable = order.isBookingTable,
                vibCardNumber = order.vibrateCardNumber,
                isUseLoyalty = order.isUseLoyalty,
                loyalty = order.loyalty,
                paymentBooking = bookingCartPayment,
                orderCode = order.name,
                imageLogoInLastBill = mStoreModelView.imageLogoInLastBill,
                noteLogoInLastBill = mStoreModelView.noteLogoInLastBill,
                numberPrint = (order.cartPrints.orderNumber ?: 0) + 1,
                einvoice = eInvoice?.getModelPrint(),
                imageQrLogoInLastBill = if (!mPrintDisplaySetting.get(20, false, false)) null else sharedPreferences.getImageQr(),

                )
            // Attached after construction. numberPrint is orderNumber plus one, and the preference
            // QR image is included only when get(20, false, false) on the display setting is true.
            mSPPrintBill.apply {
                itemTaxs = listTaxItem
            }
            Log.d("KGMM1", "number order print : ${mSPPrintBill.numberPrint}")

            // With billNumber above 1, one copy per number is built with currentNumber 1..n and
            // passed to printHandler. Example: 2 gives two bills, numbered 1 and 2.
            if (mSPPrintBill.billNumber > 1) {
                val bills = mutableListOf<SPPrintBill>()
                for (i in 1..mSPPrintBill.billNumber) {
                    bills.add(
                        mSPPrintBill
                            .copy()
                            .apply {
                                this.currentNumber = i
                            },
                    )
                    Log.d("TAG", "printOrder1: ${bills.map { it.currentNumber }}")
                }
                printHandler?.invoke(bills)
                return bills
            } else {
                Log.d("TAG", "printOrder: ${mSPPrintBill.discounts}")
                printHandler?.invoke(listOf(mSPPrintBill))
                return listOf(mSPPrintBill)
            }
        }
        return null
    }

/**
 * A null list becomes empty, and the list print returns on it at once.
 */
fun printOderWithOutKitchen(modelPrint: List<SPPrintBill>?) {
    print(modelPrint ?: emptyList(), "order")
}

/**
 * Needs an enabled order printer.
 */
fun openCashWithOutPrint(order: SPMOrder) {
    val print = mPrintModelView.printInfoMap["order"]
    if (print?.isEnable != true) return
    // The flag is whether the first payment's method type equals "cast"; an order with no payments
    // gives false.
    print(SPOpenCashWithOutPrint((order.payments.firstOrNull()?.paymentMethodType == "cast")), "order")
}

    /**
     * Selects the branch in printKitchen. STATUS_CHANGE_TABLE and STATUS_PRINT_CHANG_INVENTORY
     * share its else branch, and STATUS_CHANGE_TABLE also stops labels from printing.
     */
    enum class PrintStatus {
        STATUS_NEW,  //đơn mới
        STATUS_CHANGE_TABLE, //Đổi bàn
        STATUS_CHANGE_ITEM,  //thêm món, sửa món
        STATUS_CANCEL, //hủy món,
        STATUS_PRINT_AGAIN, //in lại đơn,
        STATUS_PRINT_CHANG_INVENTORY, // in đổi tồn kho
    }

    fun printInventory(
        time: Long?,
        servantCart: String?,
        dineType: String,
        orderInfo: String,
        nameInfo: String,
        items: MutableList<SPPrintItem>?,
        combos: List<SPCartComboModelView>,
        tableName: String,
        areaName: String,
        countCustomer: Int,
        cartNote: String,
        shippingMethodType: String?,
        deliveryCode: String,
        deliveryPartnerName: String,
        tables: List<SPMCartItemTable>?,
        setting: SPMStoreSettingInventorySheet
    ) {
        // A null or empty item list prints nothing.
        if (items.isNullOrEmpty()) {
            return
        }
        // Only zero quantities are dropped; negative quantities stay.
        val listItems = items.filter { it.quantity.compareTo(BigDecimal.ZERO) != 0 }

        // printForEachKitchen must be exactly true; null counts as false.
        val isPrintForEachKitchen = setting.printForEachKitchen == true
        if (isPrintForEachKitchen) {
            // Group items by their kitchen and sub-kitchens, keeping only kitchens enabled in the setting
            val map = hashMapOf<String, MutableList<SPPrintItem>>()
            val kitchenSetting = setting.kitchenIds.orEmpty()
            // An item is queued under its kitchen when that kitchen has a usable non-host printer
            // (isNeedPrint with acceptHost false) and is listed in setting.kitchenIds.
            listItems.forEach { item ->
                if (item.kitchenId.isNotEmpty() && isNeedPrint(
                        item.kitchenId,
                        false
                    ) && kitchenSetting.contains(item.kitchenId)
                ) {
                    if (map.containsKey(item.kitchenId)) {
                        map[item.kitchenId]!!.add(item)
                    } else {
                        map[item.kitchenId] = mutableListOf(item)
                    }
                }

                // The same test is applied to each sub-kitchen, so one item can land in several
                // jobs. Example: an item with kitchen K1 and sub-kitchen K2, when kitchenIds holds
                // only K2, goes only to K2.
                item.subKitchenIds.forEach { subKitchenId ->
                    if (subKitchenId.isNotEmpty() && isNeedPrint(subKitchenId, false) && kitchenSetting.contains(subKitchenId)) {
                        if (map.containsKey(subKitchenId)) {
                            map[subKitchenId]!!.add(item)
                        } else {
                            map[subKitchenId] = mutableListOf(item)
                        }
                    }
                }
            }
            // One print call per kitchen key, each with a single sheet named by getNamePrint. A
            // key exists only once it has an item, so no job is empty.
            val jobs = map.keys
            jobs.forEach { jobName ->
                val printModels = arrayListOf<SPPrintInventory>()
                val namePrint = this.getNamePrint(jobName)
                val printItems = map[jobName]
                if (!printItems.isNullOrEmpty()) {
                    val printModel = SPPrintInventory(
                        timePrint = time ?: 0,
                        dineType = dineType,
                        printerName = namePrint,
                        servant = if (servantCart.isNullOrEmpty()) configRepository.cashierName else servantCart,
                        orderInfo = orderInfo,
                        nameInfo = nameInfo,
                        items = printItems,
                        tableName = tableName,
                        areaName = areaName,
                        shippingMethodType = shippingMethodType,
                        countCustomer = countCustomer,
                        cartNote = cartNote,
                        deliveryCode = deliveryCode,
                        deliveryPartnerName = deliveryPartnerName,
                        tables = tables
                    )
                    printModels.add(printModel)
                }
                this.print(printModels, jobName, null)
            }
        } else {
            // Otherwise all non-zero items go on one sheet to the "inventory" printer, without a
            // printerName.
            return this.print(
                listOf(
                    SPPrintInventory(
                        timePrint = time ?: 0,
                        dineType = dineType,
                        servant = if (servantCart.isNullOrEmpty()) configRepository.cashierName else servantCart,
                        orderInfo = orderInfo,
                        nameInfo = nameInfo,
                        items = listItems,
                        tableName = tableName,
                        areaName = areaName,
                        shippingMethodType = shippingMethodType,
                        countCustomer = countCustomer,
                        cartNote = cartNote,
                        deliveryCode = deliveryCode,
                        deliveryPartnerName = deliveryPartnerName,
                        tables = tables
                    )
                ), "inventory", null
            )
        }
    }

    /**
     * Matches the item's comboId against each combo's clientId. Items outside a combo, or with no
     * matching combo, give null.
     */
    fun getComboQuantity(item: SPPrintItem, combos: List<SPCartComboModelView>): SPCartComboModelView? {
        if (item.comboId.isNullOrEmpty()) {
            return null
        }
        return combos.firstOrNull { it.clientId == item.comboId }
    }

    fun printKitchen(
        dineType: String,
        orderInfo: String,
        nameInfo: String,
        items: List<SPPrintItem>?,
        tableName: String,
        areaName: String,
        itemLabel: List<SPPrintItem>?,
        status: PrintStatus,
        oldTable: SPMCartItemTable?,
        printAgain: Boolean = false,
        cartConfirm: String,
        shippingMethodType: String?,
        vibCardNumber: String?,
        orderPrint: List<SPPrintModel>?,
        countCustomer: Int,
        cartNote: String,
        deliveryCode: String,
        deliveryPartnerName: String,
        oldDeliveryCode: String,
        oldDeliveryPartnerName: String,
        tables: List<SPMCartItemTable>?,
        oldTables: List<SPMCartItemTable>?,
        handler: ((List<SPPrintAgainData>) -> Unit)?
    ) {
        // Builds kitchen slips per kitchen, merges kitchens that share a printer IP into one job,
        // prints the bill where the order printer's position calls for it, then prints labels.
        val listPrintAgainData = ArrayList<SPPrintAgainData>()
        val printKitchens: MutableMap<String, MutableList<SPPrintItem>> =
            HashMap()
        // IPs of enabled Wi-Fi kitchen printers, recorded only while an enabled Wi-Fi order
        // printer exists. The final bill step uses them to avoid printing the bill a second time.
        val listOrderPrintInfo = ArrayList<String>()
        val listInfoPrint = ArrayList<SPPrintKitchenCompare>()
        // Maps each kitchen's compare key (kitchen id, IP, printer name) to its slips; the IP
        // merge below reads it.
        val printContent = HashMap<SPPrintKitchenCompare, MutableList<SPPrintModel>>()

        // An item with a kitchen id goes to that kitchen and to each of its sub-kitchens;
        // sub-kitchens are read only for items that have a kitchen id.
        items?.forEach {
            if (it.kitchenId.isNotEmpty()) {
                if (printKitchens.containsKey(it.kitchenId)) {
                    printKitchens[it.kitchenId]!!.add(it)
                } else printKitchens[it.kitchenId] = mutableListOf(it)

                //them sub kichen
                it.subKitchenIds.forEach { sub ->
                    if (printKitchens.containsKey(sub)) printKitchens[sub]!!.add(it) else
                        printKitchens[sub] = mutableListOf(it)

                }
            } else {
                // An item without a kitchen id goes to "kitchen" only when exactly one kitchen
                // exists and its clientId is "kitchen"; otherwise it is not printed.
                mKitchens.value?.let { kitchen ->
                    if (kitchen.size == 1) {
                        if (kitchen[0].clientId == "kitchen") {
                            if (printKitchens.containsKey("kitchen"))
                                printKitchens["kitchen"]!!.add(it) else
                                printKitchens["kitchen"] = mutableListOf(it)
                        }
                    }
                }
            }

        }
        // phieu order chi duoc gop vao mot may in bep
        var isAddOrderPrint = false
        // HashMap order decides which kitchen receives the bill when several share the order
        // printer's IP, because isAddOrderPrint lets it be added only once.
        printKitchens.keys.forEach { kitchenId ->
            Log.d("TAG", "printKitchen12: $kitchenId")

            val listContent = ArrayList<SPPrintModel>()
            var host = ""

            //check chia sẻ order
            if (!isPrintKitchenByHost(kitchenId)) {
                // Reached only when the kitchen has no enabled host printer stored under its id.
                // Host-printed kitchens get no local slips and no printContent entry.
                val kitchenName = getNamePrint(kitchenId)
                // Copies per slip come from the kitchen's printNumber, at least 1.
                val numberPrint = getPrintNumber(kitchenId)
                val printItems = printKitchens[kitchenId]
                // A kitchen with no items adds no slips and no printContent key.
                if (printItems.isNullOrEmpty()) {

                }
                else {
                    listContent.apply {
                        when (status) {
                            // With printKitchen on, each item gets its own slip, printed
                            // numberPrint times and labelled "i/n" when n > 1. Otherwise each copy
                            // is one slip with all the kitchen's items sorted by comboId.
                            PrintStatus.STATUS_NEW -> {
                                if (mPrintModelView.printKitchen) {
                                    printItems.forEach { item ->
                                        val totalPrint = numberPrint
                                        for (i in 1..totalPrint) {
                                            val subInfo =
                                                if (totalPrint > 1) "$i/$totalPrint" else ""

                                            val printContent = SPPrintNewCart(
                                                getClientTime(),
                                                dineType,
                                                kitchenName,
                                                nameInfo,
                                                orderInfo,
                                                tableName,
                                                areaName,
                                                listOf(item),
                                                configRepository.cashierName,
                                                shippingMethodType,
                                                vibCardNumber,
                                                countCustomer,
                                                cartNote,
                                                deliveryCode,
                                                deliveryPartnerName,
                                                tables = tables,
                                                separateNumber = subInfo
                                            )

                                            //chia nho in
                                            if (item.isBasicType() && mPrintModelView.separatePrintKitchen) {
                                                // Basic items are split into one slip per unit while
                                                // separatePrintKitchen is on, keeping the sign.
                                                // Combo items split by the absolute comboQuantity.
                                                // toInt truncates, so a quantity of 2.5 gives 2
                                                // slips.
                                                val totalQuantity =
                                                    if (item.comboId.isNullOrEmpty()) item.quantity.abs() else abs(
                                                        item.comboQuantity
                                                    )
                                                // This runs inside the copy loop, so numberPrint 2
                                                // with quantity 3 gives six slips, labelled [1/3] to
                                                // [3/3] twice. Each slip's single item has quantity
                                                // 1, or -1 for a negative quantity.
                                                for (i in 1..totalQuantity.toInt()) {
                                                    val newItemPrint = item.copyItem()
                                                    // Each copied slip is given its own mCombos list,
                                                    // built from the original's, and its own one-item
                                                    // list.
                                                    val newContentPrint = printContent.copy()
                                                    newContentPrint.mCombos =
                                                        printContent.mCombos.toMutableList()
                                                    if (item.comboId.isNullOrEmpty()) {
                                                        newItemPrint.quantity =
                                                            if (newItemPrint.quantity < BigDecimal.ZERO) BigDecimal.ONE.negate() else BigDecimal.ONE
                                                    } else {
                                                        newItemPrint.comboQuantity =
                                                            if (newItemPrint.comboQuantity < 0) -1 else 1
                                                    }
                                                    newContentPrint.apply {
                                                        separateNumber = "[${i}/${totalQuantity}]"
                                                        this.items = listOf(newItemPrint)
                                                    }
                                                    add(newContentPrint)
                                                }
                                            } else {
                                                // While separatePrintKitchen is on, unsplit slips
                                                // still get "[1/1]", which replaces the "i/n" copy
                                                // label.
                                                if (mPrintModelView.separatePrintKitchen) {
                                                    printContent.apply {
                                                        separateNumber = "[1/1]"
                                                    }
                                                }
                                                add(printContent)
                                            }
                                        }
                                    }
                                } else {
                                    // One slip per copy with every item of the kitchen, sorted by
                                    // comboId so that combo parts group together.
                                    for (i in 1..numberPrint) {
                                        val subInfo = if (numberPrint > 1) "$i/$numberPrint" else ""

                                        val printContent = SPPrintNewCart(
                                            getClientTime(),
                                            dineType,
                                            kitchenName,
                                            nameInfo,
                                            orderInfo,
                                            tableName,
                                            areaName,
                                            printItems.sortedBy { it.comboId },
                                            configRepository.cashierName,
                                            shippingMethodType,
                                            vibCardNumber,
                                            countCustomer,
                                            cartNote,
                                            deliveryCode,
                                            deliveryPartnerName,
                                            tables = tables,
                                            separateNumber = subInfo
                                        )

                                        add(printContent)
                                    }
                                }
                            }
                            // printAgain is true only for STATUS_PRINT_AGAIN. isCancel is always
                            // false in this branch, because the status is never STATUS_CANCEL
                            // here.
                            PrintStatus.STATUS_CHANGE_ITEM, PrintStatus.STATUS_PRINT_AGAIN -> {
                                // Per-item slips take cartConfirm when it is non-empty, else each
                                // item's own confirm. Splitting follows the same per-unit rules as
                                // for new carts.
                                if (mPrintModelView.printKitchen) {
                                    printItems.forEach { item ->
                                        val confirmItem =
                                            if (cartConfirm.isEmpty()) item.confirm else cartConfirm
                                        //tinh ra can `print
                                        val totalPrint = numberPrint
                                        for (i in 1..totalPrint) {
                                            val subInfo = if (totalPrint > 1) "$i/$totalPrint" else ""

                                            val printContent = SPPrintItemChange(
                                                getClientTime(),
                                                dineType,
                                                kitchenName,
                                                tableName,
                                                areaName,
                                                nameInfo,
                                                listOf(item),
                                                isCancel = (status == PrintStatus.STATUS_CANCEL),
                                                servant = configRepository.cashierName,
                                                confirmUser = confirmItem,
                                                shippingMethodType = shippingMethodType,
                                                vibCardNumber = vibCardNumber,
                                                countCustomer = countCustomer,
                                                cartNote = cartNote,
                                                delivery = SPMCartItemDelivery(
                                                    deliveryPartnerName,
                                                    deliveryCode,
                                                    oldDeliveryPartnerName,
                                                    oldDeliveryCode
                                                ),
                                                printAgain = (status == PrintStatus.STATUS_PRINT_AGAIN),
                                                tables = tables,
                                                separateNumber = subInfo
                                            )

                                            //chia nho in
                                            if (item.isBasicType() && mPrintModelView.separatePrintKitchen) {
                                                val totalQuantity =
                                                    if (item.comboId.isNullOrEmpty()) item.quantity.abs() else abs(
                                                        item.comboQuantity
                                                    )
                                                for (i in 1..totalQuantity.toInt()) {
                                                    val newItemPrint = item.copyItem()
                                                    val newContentPrint = printContent.copy()
                                                    newContentPrint.mCombos =
                                                        printContent.mCombos.toMutableList()

                                                    if (item.comboId.isNullOrEmpty()) {
                                                        newItemPrint.quantity =
                                                            if (newItemPrint.quantity < BigDecimal.ZERO) BigDecimal.ONE.negate() else BigDecimal.ONE
                                                    } else {
                                                        newItemPrint.comboQuantity =
                                                            if (newItemPrint.comboQuantity < 0) -1 else 1
                                                    }

                                                    newContentPrint.apply {
                                                        separateNumber = "[${i}/${totalQuantity}]"
                                                        this.items = listOf(newItemPrint)
                                                    }
                                                    listContent.add(newContentPrint)
                                                }
                                            } else {
                                                if (mPrintModelView.separatePrintKitchen) {
                                                    printContent.apply {
                                                        separateNumber = "[1/1]"
                                                    }
                                                }
                                                listContent.add(printContent)
                                            }

                                        }
                                    }

                                } else {
                                    // On the combined slip, the confirm name is cartConfirm or,
                                    // failing that, the first item with a non-empty confirm.
                                    val confirmItem = if (cartConfirm.isEmpty()) {
                                        printItems.find { it.confirm.isNotEmpty() }?.confirm ?: ""
                                    } else {
                                        cartConfirm
                                    }

                                    for (i in 1..numberPrint) {
                                        val subInfo = if (numberPrint > 1) "$i/$numberPrint" else ""

                                        val printContentItem = SPPrintItemChange(
                                            getClientTime(),
                                            dineType,
                                            kitchenName,
                                            tableName,
                                            areaName,
                                            nameInfo,
                                            printItems.sortedBy { it.comboId },
                                            isCancel = (status == PrintStatus.STATUS_CANCEL),
                                            servant = configRepository.cashierName,
                                            confirmUser = confirmItem,
                                            shippingMethodType = shippingMethodType,
                                            vibCardNumber = vibCardNumber,
                                            countCustomer = countCustomer,
                                            cartNote = cartNote,
                                            delivery = SPMCartItemDelivery(
                                                deliveryPartnerName,
                                                deliveryCode,
                                                oldDeliveryPartnerName,
                                                oldDeliveryCode
                                            ),
                                            printAgain = (status == PrintStatus.STATUS_PRINT_AGAIN),
                                            tables = tables,
                                            separateNumber = subInfo
                                        )
                                        listContent.add(printContentItem)
                                    }
                                }
                            }
                            // Cancelled items are printed only while isPrintCancelItem is on;
                            // otherwise return@forEach moves on to the next kitchen, adding no
                            // slips and no printContent key.
                            PrintStatus.STATUS_CANCEL -> {
                                //neu khong in huy mon thi bo qua bep nay
                                if (mPrintModelView.isPrintCancelItem) {
                                    // Same per-item, split and combined layouts as the change
                                    // branch, with isCancel true and printAgain left at its
                                    // default.
                                    if (mPrintModelView.printKitchen) {
                                        printItems.forEach { item ->
                                            //tinh ra can `print
                                            val confirmItem =
                                                if (cartConfirm.isEmpty()) item.confirm else cartConfirm
                                            val totalPrint = numberPrint

                                            for (i in 1..totalPrint) {
                                                val subInfo =
                                                    if (totalPrint > 1) "$i/$totalPrint" else ""
                                                val printItemChange = SPPrintItemChange(
                                                    getClientTime(),
                                                    dineType,
                                                    kitchenName,
                                                    tableName,
                                                    areaName,
                                                    nameInfo,
                                                    listOf(item),
                                                    isCancel = (status == PrintStatus.STATUS_CANCEL),
                                                    servant = configRepository.cashierName,
                                                    confirmUser = confirmItem,
                                                    shippingMethodType = shippingMethodType,
                                                    vibCardNumber = vibCardNumber,
                                                    countCustomer = countCustomer,
                                                    cartNote = cartNote,
                                                    delivery = SPMCartItemDelivery(
                                                        deliveryPartnerName,
                                                        deliveryCode,
                                                        oldDeliveryPartnerName,
                                                        oldDeliveryCode
                                                    ),
                                                    tables = tables,
                                                    separateNumber = subInfo
                                                )

                                                //chia nho in
                                                if (item.isBasicType() && mPrintModelView.separatePrintKitchen) {
                                                    val totalQuantity =
                                                        if (item.comboId.isNullOrEmpty()) item.quantity.abs() else abs(
                                                            item.comboQuantity
                                                        )
                                                    for (i in 1..totalQuantity.toInt()) {
                                                        val newItemPrint = item.copyItem()
                                                        val newContentPrint = printItemChange.copy()
                                                        newContentPrint.mCombos =
                                                            printItemChange.mCombos.toMutableList()

                                                        if (item.comboId.isNullOrEmpty()) {
                                                            newItemPrint.quantity =
                                                                if (newItemPrint.quantity < BigDecimal.ZERO) BigDecimal.ONE.negate() else BigDecimal.ONE
                                                        } else {
                                                            newItemPrint.comboQuantity =
                                                                if (newItemPrint.comboQuantity < 0) -1 else 1
                                                        }
                                                        newContentPrint.apply {
                                                            separateNumber =
                                                                "[${i}/${totalQuantity}]"
                                                            this.items = listOf(newItemPrint)
                                                        }
                                                        listContent.add(newContentPrint)
                                                    }
                                                } else {
                                                    if (mPrintModelView.separatePrintKitchen) {
                                                        printItemChange.apply {
                                                            separateNumber = "[1/1]"
                                                        }
                                                    }
                                                    listContent.add(printItemChange)
                                                }
                                            }
                                        }
                                    } else {
                                        // The combined cancel slip takes its confirm name from
                                        // cartConfirm or from the first item that has one.
                                        val confirmItem = if (cartConfirm.isEmpty()) {
                                            printItems.find { it.confirm.isNotEmpty() }?.confirm
                                                ?: ""
                                        } else {
                                            cartConfirm
                                        }
                                        val totalPrint = numberPrint

                                        for (i in 1..totalPrint) {
                                            val subInfo =
                                                if (totalPrint > 1) "$i/$totalPrint" else ""
                                            val printItemChange = SPPrintItemChange(
                                                getClientTime(),
                                                dineType,
                                                kitchenName,
                                                tableName,
                                                areaName,
                                                nameInfo,
                                                printItems.sortedBy { it.comboId },
                                                isCancel = (status == PrintStatus.STATUS_CANCEL),
                                                servant = configRepository.cashierName,
                                                confirmUser = confirmItem,
                                                shippingMethodType = shippingMethodType,
                                                vibCardNumber = vibCardNumber,
                                                countCustomer = countCustomer,
                                                cartNote = cartNote,
                                                delivery = SPMCartItemDelivery(
                                                    deliveryPartnerName,
                                                    deliveryCode,
                                                    oldDeliveryPartnerName,
                                                    oldDeliveryCode
                                                ),
                                                tables = tables,
                                                separateNumber = subInfo
                                            )

                                            listContent.add(printItemChange)
                                        }
                                    }
                                } else {
                                    return@forEach
                                }
                            }
                            else -> {
                                // This branch covers STATUS_CHANGE_TABLE and
                                // STATUS_PRINT_CHANG_INVENTORY: one combined slip per copy with
                                // old-table info and a blank confirmUser.
                                val confirmItem = if (cartConfirm.isEmpty()) {
                                    printItems.find { it.confirm.isNotEmpty() }?.confirm ?: ""
                                } else {
                                    cartConfirm
                                }
                                //tinh ra can `print
                                val totalPrint = numberPrint
                                for (i in 1..totalPrint) {

                                    val subInfo = if (totalPrint > 1) "$i/$totalPrint" else ""

                                    // An empty oldTables list becomes the single oldTable, or a
                                    // blank table when oldTable is null; a null oldTables becomes
                                    // an empty list.
                                    val printItemChange = SPPrintItemChange(
                                        System.currentTimeMillis() / 1000,
                                        dineType,
                                        kitchenName,
                                        tableName,
                                        areaName,
                                        nameInfo,
                                        printItems.sortedBy { it.comboId },
                                        oldTable = oldTable,
                                        servant = configRepository.cashierName,
                                        confirmUser = "",
                                        shippingMethodType = shippingMethodType,
                                        vibCardNumber = vibCardNumber,
                                        countCustomer = countCustomer,
                                        cartNote = cartNote,
                                        delivery = SPMCartItemDelivery(
                                            deliveryPartnerName,
                                            deliveryCode,
                                            oldDeliveryPartnerName,
                                            oldDeliveryCode
                                        ),
                                        tables = tables,
                                        oldTables = if (oldTables?.isEmpty() == true) listOf(
                                            oldTable ?: SPMCartItemTable()
                                        ) else oldTables ?: listOf(),
                                        separateNumber = subInfo
                                    )
                                    listContent.add(printItemChange)
                                }
                            }
                        }
                    }
                    //end print kitchen

                    //check xem bep co may in ko
                    val kitchenPrinter = mPrintModelView.printInfoMap[kitchenId]
                    // Only an enabled Wi-Fi kitchen printer supplies an IP and a name, and every
                    // slip then carries that name. Other types leave host and printName blank, so
                    // in the merge below they all share the blank IP.
                    val printName: String
                    if (kitchenPrinter != null) {
                        if (kitchenPrinter.isEnable && kitchenPrinter is SPMPrintWifi) {
                            host = (kitchenPrinter as SPMPrintWifi).ip
                            printName = (kitchenPrinter as SPMPrintWifi).name

                            listContent.forEach {
                                when (it) {
                                    is SPPrintNewCart -> {
                                        (it as SPPrintNewCart).printerName = kitchenPrinter.name
                                    }
                                    is SPPrintItemChange -> {
                                        (it as SPPrintItemChange).printerName = kitchenPrinter.name
                                    }
                                }
                            }

                        } else printName = ""
                    } else {
                        printName = ""
                    }

                    //check bill co may in ko
                    val billPrinter = mPrintModelView.printInfoMap["order"]
                    // When the order printer and this kitchen's printer are both enabled Wi-Fi,
                    // the kitchen IP is recorded. If the two IPs match and orderPrint is given,
                    // the bill models are appended to this kitchen's slips, once across all
                    // kitchens.
                    if (billPrinter != null) {
                        if (billPrinter.isEnable) {
                            //bep co may in
                            val kitchenPrinter = mPrintModelView.printInfoMap[kitchenId]
                            if (kitchenPrinter != null) {
                                if (kitchenPrinter.isEnable) {
                                    if (billPrinter is SPMPrintWifi && kitchenPrinter is SPMPrintWifi) {
                                        listOrderPrintInfo.add(kitchenPrinter.ip)
                                        if (billPrinter.ip.isNotEmpty() && kitchenPrinter.ip.isNotEmpty()) {
                                            //bep trung vs bill , va uu tien in bill thi in them
                                            if (billPrinter.ip == kitchenPrinter.ip && orderPrint != null && !isAddOrderPrint) {
                                                listContent.addAll(orderPrint)
                                                isAddOrderPrint = true
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Kitchens whose printItems were empty never reach here and get no key.
                    printContent[SPPrintKitchenCompare(kitchenId, host, printName)] = listContent
                    Log.d("TAG", "printKitchen12: $listContent")


                }
            }
        }

        //Lọc các key trùng ip
        val listKeyPrintTag = ArrayList<Int>()
        // Keys that share an IP are merged into one job. The first key in iteration order collects
        // its own models and those of every later match, and the matches are recorded in
        // listKeyPrintTag so they are skipped later. Example: A (ip X), B (ip Y), C (ip X) give
        // two jobs, A+C and B.
        listInfoPrint.addAll(printContent.keys)
        for (i in listInfoPrint.indices) {
            if (!listKeyPrintTag.contains(i)) {
                val content = ArrayList<SPPrintModel>()
                content.addAll(printContent[listInfoPrint[i]] ?: ArrayList())
                for (j in (i + 1) until listInfoPrint.size) {
                    if (listInfoPrint[i].ip == listInfoPrint[j].ip) {
                        listKeyPrintTag.add(j)
                        content.addAll(printContent[listInfoPrint[j]] ?: ArrayList())
                    }
                }
                // The key's name is passed as applyFor. print does nothing unless printInfoMap
                // holds an enabled entry under exactly that string.
                print(
                    content,
                    listInfoPrint[i].name
                )
            }
        }



        //va dam bao bill luon luon duoc in
        val billPrinter = mPrintModelView.printInfoMap["order"]
        // The bill prints on its own when the order printer is an enabled internal printer, or an
        // enabled Wi-Fi printer whose IP no kitchen printer shared. Other printer types, or a null
        // orderPrint, print no bill here.
        if (billPrinter != null) {
            if (billPrinter.isEnable) {
                if (billPrinter is SPMPrintInternal && orderPrint != null) {
                    print(orderPrint, "order")
                } else {
                    if (billPrinter is SPMPrintWifi) {
                        //ko co may in bep nao trung
                        if (!listOrderPrintInfo.contains(billPrinter.ip) && orderPrint != null) {
                            print(orderPrint, "order")
                        }
                    }
                }
            }
        }

        //in tem
        val isPrintLabel =
            mStoreSetting?.let { (it.spStoreValueModel as SPMStoreSettingPrint).isPrintByType(dineType) } ?: true
        // Labels print unless the stored print setting turns them off for this dineType; without
        // mStoreSetting they print. Only items without a startTime become labels.
        val itemSubPrints = itemLabel?.filter { it.startTime == null } ?: emptyList()
        // Needs a usable "label" printer, where a host printer counts, and any status other than
        // STATUS_CHANGE_TABLE.
        if (isNeedPrint("label") && status != PrintStatus.STATUS_CHANGE_TABLE && isPrintLabel) {
            var countLabel = 1
            itemLabel?.forEach {
                if (it.isWeight) {
                    countLabel++
                } else countLabel += it.quantity.toInt()
            }
            // Labels are numbered against totalLabel, the sum of getTotalQuantity().toInt() over
            // itemLabel; a null itemLabel gives 1. Example: two items with quantities 2 and 1
            // print 1/3, 2/3 and 3/3.
            val totalLabel = itemLabel?.sumOf { it.getTotalQuantity().toInt() } ?: 1

            val printItem = ArrayList<SPPrintModel>()
            // vi tri tem dang in
            var indexLabel = 1
            // Each unit of getTotalQuantity().toInt() gives one label with the store header and
            // the temp footer, whether or not the item is weighed.
            itemSubPrints.forEach { item ->
                for (i in 1..item.getTotalQuantity().toInt()) {
                    if (item.isWeight) {
                        printItem.add(
                            SPPrintLabel(
                                mStoreModelView.toHeader(mStoreSetting),
                                tableName,
                                areaName,
                                nameInfo,
                                timePrint = System.currentTimeMillis() / 1000,
                                dineType = dineType,
                                item,
                                orderInfo,
                                mPrintModelView.temFooter,
                                index = "$indexLabel/$totalLabel",
                                vibCardNumber,
                                shippingMethodType = shippingMethodType,
                                tables = tables
                            )
                        )
                        indexLabel++
                    } else {
                        printItem.add(
                            SPPrintLabel(
                                mStoreModelView.toHeader(mStoreSetting),
                                tableName,
                                areaName,
                                nameInfo,
                                timePrint = System.currentTimeMillis() / 1000,
                                dineType = dineType,
                                item,
                                orderInfo,
                                mPrintModelView.temFooter,
                                index = "$indexLabel/$totalLabel",
                                vibCardNumber,
                                shippingMethodType = shippingMethodType,
                                tables = tables
                            )
                        )
                        indexLabel++
                    }
                }
            }
            // All labels go to the "label" printer in one list, using the label display setting.
            print(printItem, "label", handler)

        }
    }

    /**
     * A missing or disabled printer prints nothing. A Wi-Fi printer with a name stamps that name
     * on kitchen slips.
     */
    fun print(
        printModel: SPPrintModel,
        applyFor: String,
        handler: ((List<SPPrintAgainData>) -> Unit)? = null,
        printAgain: Boolean = false
    ) {
        mPrintModelView.printInfoMap[applyFor]?.let {
            if (!it.isEnable) return
            if(it is SPMPrintWifi && it.name.isNotEmpty()) {
                if (printModel is SPPrintNewCart) {
                    printModel.printerName = it.name
                } else if (printModel is SPPrintItemChange) {
                    printModel.printerName = it.name
                }
            }
            // Labels use the label display setting; everything else uses the bill display setting.
            if (printModel is SPPrintLabel) {
                mPrintRepository.print(printModel, it, printAgain, mPrintLabelSetting)
            } else {
                mPrintRepository.print(printModel, it, printAgain, mPrintDisplaySetting)
            }
        }
    }

    /**
     * Prints a list of models as one job to the printer stored under applyFor; nothing happens
     * when that entry is missing or disabled.
     */
    fun print(
        printModels: List<SPPrintModel>,
        applyFor: String,
        handler: ((List<SPPrintAgainData>) -> Unit)? = null,
        printAgain: Boolean = false
    ) {
        Log.d("KGMM1", "printModel size : ${printModels.size}")
        // An empty list returns before any printer lookup.
        if (printModels.isNullOrEmpty()) return
        mPrintModelView.printInfoMap[applyFor]?.let {
            if (!it.isEnable) return
            // For the order key, or any list holding a bill, a Wi-Fi printer's openDrawer is set
            // from the pref_open_cash_drawer preference (default false). The flag is written on
            // the shared SPMPrint object, so it persists for later prints to that printer.
            if ((applyFor == APPLY_FOR_PRINT_ORDER || printModels.firstOrNull { item -> item is SPPrintBill } != null)
                && it is SPMPrintWifi
            ) {
                it.openDrawer = sharedPreferences.getBoolean("pref_open_cash_drawer", false)
            }
            Log.d("TAG", "print1213: " + it)

            // The first model decides the display setting for the whole list; both branches also
            // pass the kitchen display setting.
            if (printModels.first() is SPPrintLabel) {
                mPrintRepository.printList(printModels,
                    it,
                    printAgain,
                    mPrintLabelSetting,
                    mPrintKitchenSetting)
            } else {
                mPrintRepository.printList(printModels,
                    it,
                    printAgain,
                    mPrintDisplaySetting,
                    mPrintKitchenSetting)
            }
        }
    }

    /**
     * Sends an empty SPPrintModel to the order entry, with the last argument true and the bill
     * display setting; nothing is sent when there is no order entry.
     */
    fun openCashDrawer() {
        mPrintModelView.printInfoMap[APPLY_FOR_PRINT_ORDER]?.let {
            mPrintRepository.print(SPPrintModel(),
                it,
                false,
                mPrintDisplaySetting,
                true)
        }
    }

    /**
     * Until a connection has been seen, asks for an internal connection with an empty applyFor.
     */
    private fun pingPrintInternal(): Boolean {
        if (!mHasConnectInternal) {
            mPrintRepository.connectPrintInternal("")
            // After 3000 ms it records success, then reconnects every mapped internal printer by
            // its applyFor, whether or not the check succeeded.
            handlerPostDelay({
                if (mPrintRepository.isConnectPrintInternal()) {
                    mHasConnectInternal = true
                }
                mPrintModelView.printInfoMap.values.forEach { printInfo ->
                    if (printInfo is SPMPrintInternal) {
                        mPrintRepository.connectPrintInternal(printInfo.applyFor)
                    }
                }
            }, 3000)
        }
        // Returns the value from before the delayed check, so the first call returns false even if
        // the connection then succeeds.
        return mHasConnectInternal
    }

    /**
     * Clears the matching global host flag first, so host checks stop routing to a printer that is
     * being removed.
     */
    fun removePrintSetting(applyFor: String) {
        if(applyFor == APPLY_FOR_PRINT_KITCHEN){
            PRINT_HOST = false
        }
        if( applyFor == APPLY_FOR_PRINT_LABEL){
            PRINT_LABEL_HOST = false
        }
        // The entry is disabled, disconnected and saved, but stays in the map; the print paths
        // skip it because it is no longer enabled.
        mPrintModelView.printInfoMap[applyFor]?.apply {
            isEnable = false
            mPrintRepository.disconnect(this)
            insertOrUpdatePrintUseCase.invoke(this, onResult = { result ->
                result.either(RemovePrintSettingFailureIgnorer, RemovePrintSettingUpdateInfoHandler(this@SPPrintProvider))
            })
        }
    }

    /**
     * Encodes the bitmap to Base64 and uploads it as a store image; no result callback is given.
     */
    fun uploadImage(bitmap: Bitmap) {
        uploadImageUseCase.invoke(SPParamStore(SPParamImageStore(imageBody = SPParamImageStoreBody(base64 = bitmap.toBase64()))))
    }

    /**
     * True when any enabled host printer sits under a key that passes isKitchen(). Any applyFor
     * other than "kitchen" gives false. The return inside any leaves the method straight away with
     * true.
     */
    fun isPrintByHost(applyFor: String = APPLY_FOR_PRINT_KITCHEN):Boolean{
        val kitchenMap = mPrintModelView.printInfoMap
        if (kitchenMap.isNullOrEmpty()) return false
        return kitchenMap.any {
            if (applyFor == "kitchen" && it.key.isKitchen() && it.value.isEnable && it.value is SPMPrintHost) {
                return true
            }
            false
        }
    }

    /**
     * Same test as isPrintByHost, for keys that pass isLabel(), and only when applyFor is "label".
     */
    fun isPrintStampByHost(applyFor: String = APPLY_FOR_PRINT_LABEL):Boolean{
        val kitchenMap = mPrintModelView.printInfoMap
        if (kitchenMap.isNullOrEmpty()) return false
        return kitchenMap.any {
            if (applyFor == "label" && it.key.isLabel() && it.value.isEnable && it.value is SPMPrintHost) {
                return true
            }
            false
        }
    }

    /**
     * With per-kitchen inventory printing, the kitchen host check decides. Otherwise the same test
     * runs on keys that pass isInventory().
     */
    fun isPrintInventoryByHost(applyFor: String = APPLY_FOR_PRINT_INVENTORY):Boolean{
        return if (AppPreferences.printForEachKitchenInventory) {
            return isPrintByHost()
        } else {
            // Fallback to store print info if not using per-kitchen print
            val kitchenMap = mPrintModelView.printInfoMap
            if (kitchenMap.isNullOrEmpty()) return false
            kitchenMap.any {
                if (applyFor == "inventory" && it.key.isInventory() && it.value.isEnable && it.value is SPMPrintHost) {
                    return true
                }
                false
            }
        }
    }

    /**
     * Builds print data for the cart, passing whether cancelled items print; the results go to
     * PrintCartByHostItems.
     */
    suspend fun printCartByHost(it: SPMCart) {
        Log.v("DevPrint", "printCartNew ${it.reference}")
        getPrintCartUseCase.invoke(SPDataPrintCartModel(it, mPrintModelView.isPrintCancelItem), onResult = { result ->
            result.either(PrintCartByHostFailure, PrintCartByHostItems(this@SPPrintProvider))
        })
    }

    /**
     * The merge use case gets the raw cart first and the new cart second, plus the cancel flag;
     * the results go to PrintCartUpdateByHostItems.
     */
    suspend fun printCartUpdateByHost(newCart: SPMCart, rawCart: SPMCart) {
        Log.v("DevPrint", "printCartUpdate ${newCart.reference}")
        getPrintItemUseCase.invoke(SPDataMergeCartModel(rawCart, newCart, mPrintModelView.isPrintCancelItem), onResult = { printData ->
            printData.either(PrintCartUpdateByHostFailure, PrintCartUpdateByHostItems(this@SPPrintProvider))
        })
    }

    /**
     * True when some enabled printer that is not of the host type has its own isHost flag set;
     * printer classes other than Wi-Fi, USB and internal count as false.
     */
    fun isHost(applyFor: String = ""): Boolean {
        val prints = mPrintModelView.printInfoMap.values
        if (prints.isNullOrEmpty()) return false
        return prints.any {
            // An empty applyFor considers every printer except the order one; otherwise only that
            // applyFor. Example: an enabled Wi-Fi kitchen printer with isHost true makes isHost()
            // true, but not isHost("order").
            it.isEnable && it !is SPMPrintHost && (if (applyFor.isEmpty()) {
                it.applyFor != APPLY_FOR_PRINT_ORDER
            } else applyFor == it.applyFor) && when (it) {
                is SPMPrintWifi -> it.isHost
                is SPMPrintUsb -> it.isHost
                is SPMPrintInternal -> it.isHost
                else -> false
            }
        }
    }

    /**
     * Unknown types, including kitchen client ids and "inventory", share the kitchen slot.
     */
    fun updateAbortInfo(type: String, isAbort: Boolean = true) {
        // Aborting stores getClientTime() + 14400; isAbort false stores 0, which lets
        // acceptShowPrint answer true at once.
        val time = if (isAbort) getClientTime() + 4 * 60 * 60 else 0L
        when (type) {
            APPLY_FOR_PRINT_KITCHEN -> {
                mAbortInfo.timeKitchen = time
            }
            APPLY_FOR_PRINT_ORDER -> {
                mAbortInfo.timeOrder = time
            }
            APPLY_FOR_PRINT_LABEL -> {
                mAbortInfo.timeLabel = time
            }
            else -> {
                mAbortInfo.timeKitchen = time
            }
        }
        // The whole info is saved as JSON on each call; initValue reads it back.
        AppPrefs.set(sharedPreferences, "pref_abort_info", gson.toJson(mAbortInfo))
    }

    /**
     * True once getClientTime() has passed the stored time. The kitchen slot also serves any other
     * type, as in updateAbortInfo.
     */
    fun acceptShowPrint(type: String): Boolean {
        return when (type) {
            APPLY_FOR_PRINT_KITCHEN -> getClientTime() > mAbortInfo.timeKitchen
            APPLY_FOR_PRINT_ORDER -> getClientTime() > mAbortInfo.timeOrder
            APPLY_FOR_PRINT_LABEL -> getClientTime() > mAbortInfo.timeLabel
            else -> getClientTime() > mAbortInfo.timeKitchen
        }
    }

    /**
     * The generic kitchen key gets the default kitchen name. Other keys take the matching
     * kitchen's name, else a generic print name. With no context the name is empty.
     */
    private fun getNamePrint(type: String): String {
        val context = weakContext.get() ?: return ""
        return if (type == APPLY_FOR_PRINT_KITCHEN) {
            context.getString(R.string.sp_kitchen_default_name)
        } else {
            mKitchens.value?.firstOrNull { it.clientId == type }?.name
                ?: context.getString(R.string.sp_kitchen_print_name)
        }
    }

    /**
     * The matching kitchen's printNumber, clamped to at least 1; an unknown kitchen gives 1.
     * Example: printNumber 0 gives 1, and 3 gives 3.
     */
    fun getPrintNumber(type: String): Int {
        val number =  mKitchens.value?.firstOrNull { it.clientId == type }?.printNumber ?: 1
        return if (number < 1) 1 else number
    }

    private fun creatJob() {

    }

    /**
     * Matches the key exactly, unlike isPrintByHost, which considers every kitchen key. An enabled
     * host printer under kitchenId gives true.
     */
    fun isPrintKitchenByHost(kitchenId: String): Boolean {
        if (mPrintModelView.printInfoMap.isEmpty()) return false
        mPrintModelView.printInfoMap.forEach { (key, value) ->
            if (key == kitchenId && value.isEnable && value is SPMPrintHost) {
                return true
            }
        }
        return false
    }

    /***
     * Print cash
     */
    fun printCash(
        cash: SPMCash,
        hasSignal: Boolean = true,
        isHistory: Boolean,
        showExceptedMoney: Boolean = true
    ) {

        // Only status "handed" sets the handed flag. Every nullable money field falls back to
        // zero.
        val isHanded = cash.status == "handed"
        val timeStart = cash.timeStart
        val timeEnd = cash.timeEnd
        val printDate = getClientTime()
        val cashierName = cash.cashierName
        var revenue = cash.revenueMoney ?: BigDecimal.ZERO
        val revenueMoneyInOut = cash.revenueDineIn ?: BigDecimal.ZERO
        val revenueMoneyTakeAway = cash.revenueTakeAway ?: BigDecimal.ZERO
        val revenueMoneyOnline = cash.revenueDelivery ?: BigDecimal.ZERO
        val partnerFee = cash.partnerFee ?: BigDecimal.ZERO
        val partnerFeeCard = cash.partnerFeeCard ?: BigDecimal.ZERO
        val cashOpen = cash.initialMoney ?: BigDecimal.ZERO
        val collectedMoney = cash.collectedMoney ?: BigDecimal.ZERO
        val expectedMoney = cash.expectedMoney ?: BigDecimal.ZERO
        val withdrawMoney = cash.expenseMoney ?: BigDecimal.ZERO
        val moneyIncome = cash.incomeMoney ?: BigDecimal.ZERO
        val narcotic = cash.withdrawMoney ?: BigDecimal.ZERO

        // Expenses and incomes are summed over all non-cash payment methods; a null value counts
        // as zero.
        val paymentMethodExpenses = cash.listNonCashPayment.sumOf { it.expense ?: BigDecimal.ZERO }
        val paymentMethodIncome = cash.listNonCashPayment.sumOf { it.income ?: BigDecimal.ZERO }
        val paymentMethodOnApp = cash.debitMoney ?: BigDecimal(0)
        val refundCash = cash.refundMoney ?: BigDecimal.ZERO
        val cardRefund =
            cash.cashFlows.filterNot { it.paymentMethodType == ConstantUI.CAST }.filter {
                listOf(
                    "refund",
                    "partially_refunded",
                    "cancel_order"
                ).contains(it.type)
            }.sumOf { it.money.toDouble() }
        val otherMoney = cash.tippedMoney ?: BigDecimal.ZERO
        val header = mStoreModelView.toHeader(mStoreSetting)
        // Only methods with positive revenue are listed, while totalCard sums the revenue of all
        // of them.
        val listPaymentMethod = cash.listNonCashPayment.filter { it.revenue > BigDecimal.ZERO }
        val totalCard = (cash.listNonCashPayment.sumOf { it.revenue ?: BigDecimal.ZERO })
        // Passed to the slip as isPermissionViewRevenue, from the current role's payment
        // permission.
        val isPermissionViewRevenue =
            SPRoleManage.hasPermission(SPRoleManage.PERMISSION_PAYMENT)
        // Arguments are positional, so their order must match the SPPrintCash constructor; the
        // fourth is a blank string. The slip goes to the "order" printer.
        print(
            SPPrintCash(
                isHanded,
                header,
                cashierName,
                "",
                timeStart,
                timeEnd,
                printDate,
                expectedMoney,
                otherMoney,
                revenue,
                revenueMoneyInOut,
                revenueMoneyTakeAway,
                revenueMoneyOnline,
                partnerFee,
                partnerFeeCard,
                collectedMoney,
                moneyIncome,
                withdrawMoney,
                narcotic,
                paymentMethodIncome,
                paymentMethodExpenses,
                paymentMethodOnApp,
                refundCash,
                cardRefund,
                cashOpen,
                listPaymentMethod,
                totalCard,
                hasSignal,
                isPermissionViewRevenue,
                isHistory,
                showExceptedMoney
            ), "order"
        )


    }

    /***
     * In phiếu thu/chi
     */
    fun printWithdraw(cashFlow: SPMCashFlow) {
        // clientTime is converted with toLong, and a null cashier name prints blank. The slip goes
        // to the "order" printer with the store header.
        val timeStart = cashFlow.clientTime.toLong()
        val cashierName = cashFlow.cashierName ?: ""
        val money = cashFlow.money
        val note = cashFlow.note
        val header = mStoreModelView.toHeader(mStoreSetting)
        print(SPPrintWithdraw(header, timeStart, cashierName, money, note), "order")

    }

    /*** Check đơn hàng của khách trong list
     * đơn có món cần print hay không*/
    fun hasPrintItem(mCart: SPCartModelView): Boolean {
        // True at the first item that prints a label while a usable label printer exists.
        val isPrintLabel = isNeedPrint("label", true)
        mCart.items.forEach {
            if (it.rawData.printStamp && isPrintLabel) {
                return true
            }
            // An item also counts when its own kitchenId has a default, enabled printer under a
            // kitchen key in printInfos. Sub-kitchens are not read here.
            val kitchenSetting =
                mPrintModelView.printInfos.find { p ->
                    p.applyFor == it.rawData.kitchenId && p.applyFor.isKitchen() && p.isEnable && p.isDefault
                }
            if (kitchenSetting != null) {
                return true
            }

        }
        mCart.combos.forEach { comboView ->
            comboView.mItems.forEach {
                if (it.rawData.printStamp && isPrintLabel) {
                    return true
                }
                val kitchenSetting =
                    mPrintModelView.printInfos.find { p ->
                        p.applyFor == it.rawData.kitchenId && p.applyFor.isKitchen() && p.isEnable && p.isDefault
                    }
                if (kitchenSetting != null) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Same test for an order's items through rawItem. A null rawItem never matches, and no combos
     * are scanned.
     */
    fun hasPrintItem(order: SPMOrder): Boolean {
        val isPrintLabel = isNeedPrint("label", true)
        order.items.forEach {
            if (it.rawItem?.printStamp == true && isPrintLabel) {
                return true
            }
            val isPrintKitchen =
                mPrintModelView.printInfos.find { p ->
                    p.applyFor == it.rawItem?.kitchenId && p.applyFor.isKitchen() && p.isEnable
                            && p.isDefault
                }
            if (isPrintKitchen != null) {
                return true
            }
        }
        return false
    }

    /*** In đơn hủy*/
    fun printCartCancel(rawCart: SPMCart, printHost: Boolean = false) {
        // Loads cancelled-item print data for the cart; PrintCartCancelResult receives printHost,
        // this provider and the cart.
        getPrintCancelItemUseCase.invoke(rawCart) {
            PrintCartCancelResult(printHost, this@SPPrintProvider, rawCart).invoke(it)
        }
    }

    /***
     * Print label checked if contains at least 1 printer
     * */
    fun isHasConnectPrintLabel(): Boolean {
        // Needs a label entry. It is then true when the entry is connected (isConnectPrint, which
        // requires it enabled) or is an enabled host printer held in printInfos.
        val printinfoLabel = mPrintModelView.printInfoMap["label"]
        printinfoLabel?.let {
            return isConnectPrint(it.applyFor) || isConnectPrintHost(it.applyFor)
        }
        return false
    }

    fun handleFailure(failure: Failure) {

    }

    fun printEInvoice() {

        Log.d("TAG", "printEInvoice: ")
        // Sends an empty SPPrintEInvoice to the order entry whether or not it is enabled; there is
        // nothing to send only when the entry is missing.
        val print = mPrintModelView.printInfoMap["order"]

        print?.let {
            val model = SPPrintEInvoice()
            mPrintRepository.printEInvoice(model, print, mPrintDisplaySetting)
        }
    }

    fun printInvoice(invoice: SPMInvoicePublished, companyName: String, taxNumber: String) {
        // Needs an enabled order printer; otherwise nothing is printed.
        val print = mPrintModelView.printInfoMap["order"] ?: return
        if (!print.isEnable) return
        // The header that toHeader returns gets the company name and tax number set on it before
        // printing.
        val header = mStoreModelView.toHeader(mStoreSetting)
        header.company = companyName
        header.taxNumber = taxNumber

        val invoiceSend = invoice

        val signTime = invoiceSend.signTime
        val receipt = invoiceSend.receipt
        val taxRecNo = invoiceSend.taxRecNo
        val taxReceiver = invoiceSend.taxReceiver
        val taxReceiveAddress = invoiceSend.taxReceiveAddress
        val cusName = invoiceSend.cusName
        val taxReceiveEmail = invoiceSend.taxReceiveEmail
        // True when exportFor contains "anonymous".
        val exportFor = invoiceSend.exportFor.contains("anonymous")
        val invoiceSeries = invoiceSend.invoiceSeries
        val invoiceNumber = invoiceSend.invoiceNumber
        val taxPartnerNumber = invoiceSend.taxPartnerNumber
        val items = invoiceSend.items
        val discount = invoiceSend.discount
        val tax = invoiceSend.tax
        val totalDiscount = invoiceSend.redeem
        val totalPrice = invoiceSend.totalPrice
        val logoUrl = mStoreModelView.logo
        val authorName = invoiceSend.authorName
        val reservationCode = invoiceSend.reservationCode
        val type = invoiceSend.type


        // Arguments are positional and must follow the SPPrintInvoice constructor: a false flag,
        // the store logo URL and the header come last.
        print(
            SPPrintInvoice(
                signTime,
                receipt,
                taxRecNo,
                taxReceiver,
                taxReceiveAddress,
                cusName,
                taxReceiveEmail,
                exportFor,
                invoiceSeries,
                invoiceNumber,
                taxPartnerNumber,
                items,
                discount,
                tax,
                totalDiscount,
                totalPrice,
                reservationCode,
                authorName,
                type,
                false,
                logoUrl,
                header
            ), "order"
        )
    }

    /**
     * Reads the lateinit display setting, so a call before handleGetStore has seen printer_display
     * throws UninitializedPropertyAccessException.
     */
    fun isPrintEInvoiceOrder(): Boolean {
        return mPrintDisplaySetting.get(25, false, false)
    }
}
