package com.norsano.fnb.staff.features.ui.setting.print

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.extensions.toBase64
import com.norsano.fnb.staff.data.entity.print.SPSPrintAbortInfoData
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPDataMergeCartModel
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPDataPrintCartModel
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPGetItemPrintUpdateCartUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPGetPrintDataCartNewUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.print.SPInsertOrUpdatePrintUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.store.SPUploadImageUseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.kitchen.SPMKitchen
import com.norsano.fnb.staff.domain.model.parameter.SPParamImageStore
import com.norsano.fnb.staff.domain.model.parameter.SPParamImageStoreBody
import com.norsano.fnb.staff.domain.model.parameter.SPParamStore
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingDisplayKitchenPrint
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingDisplayPrint
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingDisplayStampPrint
import com.norsano.fnb.staff.features.model.setting.SPPrintModelView
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.handlerPostDelay
import com.norsano.fnb.staff.printer.SPPrinterRepository
import com.norsano.fnb.staff.printer.model.SPPrintBill
import com.norsano.fnb.staff.printer.model.SPPrintItemChange
import com.norsano.fnb.staff.printer.model.SPPrintLabel
import com.norsano.fnb.staff.printer.model.SPPrintNewCart
import com.norsano.pos.model.SPMPrint
import com.norsano.pos.model.SPMPrintHost
import com.norsano.pos.model.SPMPrintInternal
import com.norsano.pos.model.SPMPrintUsb
import com.norsano.pos.model.SPMPrintWifi
import com.norsano.pos.model.SPPrintAgainData
import com.norsano.pos.model.SPPrintModel

import java.lang.ref.WeakReference

import javax.inject.Singleton

/**
 * Every lateinit field must be assigned before any method runs; reading an unassigned one throws
 * UninitializedPropertyAccessException.
 */
@Singleton
class SPPrintProvider(context: Context) {

    companion object {
        const val APPLY_FOR_PRINT_KITCHEN = "kitchen"
        const val APPLY_FOR_PRINT_ORDER = "order"
        const val APPLY_FOR_PRINT_LABEL = "label"
        const val APPLY_FOR_PRINT_INVENTORY = "inventory"
        /**
         * These flags live in the companion, so every instance shares them. In this class they are
         * only cleared, by removePrintSetting.
         */
        private var PRINT_HOST = false
        private var PRINT_LABEL_HOST = false

    }
    private lateinit var mPrintModelView: SPPrintModelView
    private lateinit var gson: Gson
    private lateinit var insertOrUpdatePrintUseCase: SPInsertOrUpdatePrintUseCase
    private lateinit var uploadImageUseCase: SPUploadImageUseCase
    private lateinit var getPrintCartUseCase: SPGetPrintDataCartNewUseCase
    private lateinit var getPrintItemUseCase: SPGetItemPrintUpdateCartUseCase
    private lateinit var mPrintRepository: SPPrinterRepository

    private var mHasConnectInternal = false
    private lateinit var weakContext: WeakReference<Context>
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var mAbortInfo: SPSPrintAbortInfoData
    private lateinit var mKitchens: MutableLiveData<List<SPMKitchen>>
    private lateinit var mPrintDisplaySetting: SPMStoreSettingDisplayPrint
    private lateinit var mPrintLabelSetting: SPMStoreSettingDisplayStampPrint
    private lateinit var mPrintKitchenSetting: SPMStoreSettingDisplayKitchenPrint

    fun print(
        printModel: SPPrintModel,
        applyFor: String,
        handler: ((List<SPPrintAgainData>) -> Unit)? = null,
        printAgain: Boolean = false
    ) {
        mPrintModelView.printInfoMap[applyFor]?.let {
            // A disabled printer ends the whole call, so nothing is printed.
            if (!it.isEnable) return
            // The printer name is copied only from a Wi-Fi entry with a non-empty name, and only
            // onto new-cart or item-change models.
            if(it is SPMPrintWifi && it.name.isNotEmpty()) {
                if (printModel is SPPrintNewCart) {
                    printModel.printerName = it.name
                } else if (printModel is SPPrintItemChange) {
                    printModel.printerName = it.name
                }
            }
            if (printModel is SPPrintLabel) {
                mPrintRepository.print(printModel, it, printAgain, mPrintLabelSetting)
            } else {
                mPrintRepository.print(printModel, it, printAgain, mPrintDisplaySetting)
            }
        }
    }

    fun print(
        printModels: List<SPPrintModel>,
        applyFor: String,
        handler: ((List<SPPrintAgainData>) -> Unit)? = null,
        printAgain: Boolean = false
    ) {
        Log.d("KGMM1", "printModel size : ${printModels.size}")
        if (printModels.isNullOrEmpty()) return
        mPrintModelView.printInfoMap[applyFor]?.let {
            if (!it.isEnable) return
            // The drawer flag is re-read from "pref_open_cash_drawer" (default false) on every
            // print. It is written onto the shared printer entry, and only Wi-Fi printers get it.
            if ((applyFor == APPLY_FOR_PRINT_ORDER || printModels.firstOrNull { item -> item is SPPrintBill } != null)
                && it is SPMPrintWifi
            ) {
                it.openDrawer = sharedPreferences.getBoolean("pref_open_cash_drawer", false)
            }
            Log.d("TAG", "print1213: " + it)

            // Only the first model picks the setting, so a mixed list follows the type of its
            // first item.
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

    fun openCashDrawer() {
        // This needs only an order entry in the map; its isEnable flag is not consulted.
        mPrintModelView.printInfoMap[APPLY_FOR_PRINT_ORDER]?.let {
            mPrintRepository.print(SPPrintModel(),
                it,
                false,
                mPrintDisplaySetting,
                true)
        }
    }

    private fun pingPrintInternal(): Boolean {
        // This returns the flag as it is now, and the connect result is applied 3000 ms later. The
        // first call therefore returns false even if the connect succeeds. Each call made while
        // unconnected schedules another attempt.
        if (!mHasConnectInternal) {
            mPrintRepository.connectPrintInternal("")
            handlerPostDelay({
                if (mPrintRepository.isConnectPrintInternal()) {
                    mHasConnectInternal = true
                }
                // Internal printers reconnect by applyFor whether or not the check above
                // succeeded.
                mPrintModelView.printInfoMap.values.forEach { `in` ->
                    if (`in` is SPMPrintInternal) {
                        mPrintRepository.connectPrintInternal(`in`.applyFor)
                    }
                }
            }, 3000)
        }
        return mHasConnectInternal
    }

    /**
     * The host flags are reset even when no entry exists for applyFor.
     */
    fun removePrintSetting(applyFor: String) {
        if(applyFor == APPLY_FOR_PRINT_KITCHEN){
            PRINT_HOST = false
        }
        if( applyFor == APPLY_FOR_PRINT_LABEL){
            PRINT_LABEL_HOST = false
        }
        mPrintModelView.printInfoMap[applyFor]?.apply {
            isEnable = false
            mPrintRepository.disconnect(this)
            // The disabled state is persisted after the disconnect, and the result goes to the
            // failure or success callback.
            insertOrUpdatePrintUseCase.invoke(this, onResult = { result ->
                result.either(::onRemovePrintSettingFailure, ::onRemovePrintSettingSuccess)
            })
        }
    }

    fun uploadImage(bitmap: Bitmap) {
        // The bitmap travels as a Base64 string in the path field.
        uploadImageUseCase.invoke(SPParamStore(SPParamImageStore(body = SPParamImageStoreBody(path = bitmap.toBase64()))))
    }

    fun isPrintByHost(applyFor: String = APPLY_FOR_PRINT_KITCHEN):Boolean{
        val kitchenMap = mPrintModelView.printInfoMap
        if (kitchenMap.isNullOrEmpty()) return false
        return kitchenMap.any {
            // This returns true only for the literal "kitchen"; any other argument yields false.
            if (applyFor == "kitchen" && it.key.isKitchen() && it.value.isEnable && it.value is SPMPrintHost) {
                return true
            }
            false
        }
    }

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

    fun isPrintInventoryByHost(applyFor: String = APPLY_FOR_PRINT_INVENTORY):Boolean{
        // With per-kitchen inventory printing, this delegates to the kitchen host check and
        // ignores applyFor.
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

    suspend fun printCartByHost(it: SPMCart) {
        Log.v("DevPrint", "printCartNew ${it.reference}")
        getPrintCartUseCase.invoke(SPDataPrintCartModel(it, mPrintModelView.isPrintCancelItem()), onResult = { result ->
            result.either(::onPrintCartByHostFailure, ::onPrintCartByHostSuccess)
        })
    }

    suspend fun printCartUpdateByHost(newCart: SPMCart, rawCart: SPMCart) {
        Log.v("DevPrint", "printCartUpdate ${newCart.reference}")
        getPrintItemUseCase.invoke(SPDataMergeCartModel(rawCart, newCart, mPrintModelView.isPrintCancelItem()), onResult = { printData ->
            printData.either(::onPrintCartUpdateByHostFailure, ::onPrintCartUpdateByHostSuccess)
        })
    }

    fun isHost(applyFor: String = ""): Boolean {
        val prints = mPrintModelView.printInfoMap.values
        if (prints.isNullOrEmpty()) return false
        return prints.any {
            // Host-type entries are skipped. An empty applyFor matches every printer except order
            // printers. Printer kinds other than Wi-Fi, USB and internal never count.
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

    fun updateAbortInfo(type: String, isAbort: Boolean = true) {
        // Adds 14,400 (4 * 60 * 60) to the client time. With isAbort false the deadline becomes 0,
        // so acceptShowPrint passes for any positive client time.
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
        // Saved after every change, so the stored JSON always matches mAbortInfo.
        AppPrefs.set(sharedPreferences, "pref_abort_info", gson.toJson(mAbortInfo))
    }

    fun acceptShowPrint(type: String): Boolean {
        return when (type) {
            // The comparison is strict, so prints stay suppressed until the clock moves past the
            // deadline.
            APPLY_FOR_PRINT_KITCHEN -> getClientTime() > mAbortInfo.timeKitchen
            APPLY_FOR_PRINT_ORDER -> getClientTime() > mAbortInfo.timeOrder
            APPLY_FOR_PRINT_LABEL -> getClientTime() > mAbortInfo.timeLabel
            else -> getClientTime() > mAbortInfo.timeKitchen
        }
    }

    private fun getNamePrint(type: String): String {
        // Returns "" once the context has been collected.
        val context = weakContext.get() ?: return ""
        return if (type == APPLY_FOR_PRINT_KITCHEN) {
            context.getString(R.string.sp_kitchen_default_name)
        } else {
            // Other types are looked up as a kitchen clientId, falling back to the generic print
            // name.
            mKitchens.value?.firstOrNull { it.clientId == type }?.name
                ?: context.getString(R.string.sp_kitchen_print_name)
        }
    }



    fun getPrintNumber(type: String): Int {
        val number =  mKitchens.value?.firstOrNull { it.clientId == type }?.printNumber ?: 1
        // A missing kitchen or a printNumber below 1 (e.g. 0 or -2) gives 1.
        return if (number < 1) 1 else number
    }
}
