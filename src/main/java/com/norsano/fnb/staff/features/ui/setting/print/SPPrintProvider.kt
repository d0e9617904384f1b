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

    init {
        // Every construction overwrites the companion reference, so it points at the most recently
        // built provider.
        mInstance = this
    }

    var mAbortInfo: SPSPrintAbortInfoData = SPSPrintAbortInfoData()
    var mPrintModelView: SPPrintModelView = SPPrintModelView()
    var mStoreModelView: SPMStore = SPMStore()
    /**
     * Starts with an empty list so observers never receive null before kitchens load.
     */
    var mKitchens = MutableLiveData<List<SPMKitchen>>(ArrayList())
    var mTextThankDefault = ""
    var printErrors: List<SPMPrintError> = ArrayList()
    var printAgains: List<SPMPrintAgainData> = ArrayList()

    private var job: Job? = null

    private var mPrintDisplaySetting: SPMStoreSettingDisplayPrint = SPMStoreSettingDisplayPrint()
    private var mPrintLabelSetting: SPMStoreSettingDisplayStampPrint = SPMStoreSettingDisplayStampPrint()
    private var mPrintKitchenSetting: SPMStoreSettingDisplayKitchenPrint = SPMStoreSettingDisplayKitchenPrint()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var mStoreSetting: SPMStoreSetting

    var mHasConnectInternal = false

    private var postPrintFragment = false

    private var printError = false

    private val mCacheCountPrint =  HashMap<String,Int>()

    fun setPrintError(isErr: Boolean) {
        this.printError = isErr
    }


    internal fun initValue(contextActivity: Context) {
        LogUtil.error("SPEventSyncMessage.SYNC_CONNECT_NETWORK initValue")
        // A fresh model view is created first, so footer, Wi-Fi name and password from an earlier
        // call don't carry over. They are then reset to defaults: a single footer with id 1
        // holding the localized thank-you text.
        mPrintModelView = SPPrintModelView()
        // The printer repository is reset before the ping, store and kitchen reloads that follow.
        mPrintRepository.reset()
        mTextThankDefault = contextActivity.getString(R.string.sp_footer_default);
        mPrintModelView.footers = listOf(SPMSettingFooter(1, mTextThankDefault))
        mPrintModelView.temFooter = mTextThankDefault
        mPrintModelView.wifiName = ""
        mPrintModelView.wifiPass = ""

        pingPrintInternal()
        updateStore()
        updateKitchen()
        // The abort info is replaced only when a non-empty JSON string is stored under this key.
        // Otherwise the current value is kept, which is the default object on first start.
        sharedPreferences.getString("pref_abort_info", null)?.apply {
            if (isNotEmpty()) {
                mAbortInfo = gson.fromJson(this, SPSPrintAbortInfoData::class.java)
            }
        }
    }

    /**
     * When isAll is true the ids are ignored and every print error is deleted. The results of both
     * deletions are discarded.
     */
    fun deletePrintErrors(ids: List<String>, isAll: Boolean) {
        if (isAll) {
            deleteAllPrintErrorUseCase.invoke(emptyList()) { }
        } else {
            deletePrintErrorUseCase.invoke(ids) { }
        }
    }

    /**
     * The handler gets true only when at least one print error exists. A failed lookup also
     * reports false, so callers see it the same as an empty list.
     */
    fun getSizePrintError(handler: ((result: Boolean) -> Unit)) {
        getPrintErrorUseCase("") { result ->
            result.onSuccess {
                handler.invoke(it.isNotEmpty())
            }.onFailure {
                handler.invoke(false)
            }
        }
    }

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

        private var mInstance: SPPrintProvider? = null

        private const val IPV4_REGEX =
            "(([0-1]?[0-9]{1,2}\\.)|(2[0-4][0-9]\\.)|(25[0-5]\\.)){3}(([0-1]?[0-9]{1,2})|(2[0-4][0-9])|(25[0-5]))"
        private val IPV4_PATTERN = Pattern.compile(IPV4_REGEX)

        private var PRINT_LABEL_HOST = false
        private var PRINT_HOST = false
    }
}
