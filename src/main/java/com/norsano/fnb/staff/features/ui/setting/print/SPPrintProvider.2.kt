package com.norsano.fnb.staff.features.ui.setting.print

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.interactor.usecase.kitchen.SPGetKitchenUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPSaveImageQrUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.print.SPInsertOrUpdatePrintUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.print_error.SPGetPrintErrorUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.store_setting.SPGetAllStoreSettingUseCase
import com.norsano.fnb.staff.domain.model.kitchen.SPMKitchen
import com.norsano.fnb.staff.domain.model.print_error.SPMPrintError
import com.norsano.fnb.staff.domain.model.setting_store.SPMSettingFooter
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSetting
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingColor
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingDisplayKitchenPrint
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingDisplayPrint
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingDisplayStampPrint
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingPrint
import com.norsano.fnb.staff.domain.model.setting_store.get
import com.norsano.fnb.staff.domain.model.setting_store.getValueService
import com.norsano.fnb.staff.domain.model.store.SPMStore
import com.norsano.fnb.staff.features.model.setting.SPPrintModelView
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.printer.SPPrinterRepository
import com.norsano.pos.model.SPMPrint
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference
import javax.inject.Singleton

/**
 * Loads the print list and store print settings, and saves changed print options to the server.
 */
@Singleton
class SPPrintProvider {
    /**
     * Process-wide flags, recomputed from the current print list by both print-list handlers.
     */
    companion object {
        var PRINT_HOST = false
        var PRINT_LABEL_HOST = false
    }

    var mStoreSetting: SPMStoreSetting? = null
    var printError = false
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var mPrintRepository: SPPrinterRepository
    private lateinit var mStoreSettingUseCase: SPGetAllStoreSettingUseCase
    private lateinit var gson: Gson
    /**
     * Held weakly so this singleton does not keep a Context alive; store settings are skipped once
     * it has been collected.
     */
    private lateinit var weakContext: WeakReference<Context>
    private lateinit var mStoreModelView: SPMStore
    private lateinit var mPrintModelView: SPPrintModelView
    private lateinit var mKitchens: MutableLiveData<List<SPMKitchen>>
    private lateinit var getPrintErrorUseCase: SPGetPrintErrorUseCase
    private lateinit var getKitchenUseCase: SPGetKitchenUseCase
    private lateinit var insertOrUpdatePrintUseCase: SPInsertOrUpdatePrintUseCase
    private lateinit var spGetImageQrUseCase: SPSaveImageQrUseCase
    lateinit var mPrintDisplaySetting: SPMStoreSettingDisplayPrint
    lateinit var mPrintLabelSetting: SPMStoreSettingDisplayStampPrint
    lateinit var mPrintKitchenSetting: SPMStoreSettingDisplayKitchenPrint

    /**
     * Failures are dropped and the handler is called only on success.
     */
    fun getListPrintError(handler: (MutableList<SPMPrintError>) -> Unit) {
        getPrintErrorUseCase("") {
            it.either({ }, { printAgainData ->
                handler(printAgainData.map { data -> data.printError }.toMutableList())
            })
        }
    }

    fun updateKitchen(){
        // A failed load leaves the kitchen list unchanged.
        getKitchenUseCase.invoke(""){
            it.either({ }, { kitchens -> mKitchens.postValue(kitchens) })
        }
    }

    private fun handleGetAllPrint(prints: List<SPMPrint>) {
        mPrintModelView.printInfos = prints.toMutableList()
        PRINT_HOST = isPrintByHost()
        PRINT_LABEL_HOST = isPrintStampByHost()
        // Unlike the first load, this does not set up any printer.
        EventBus.getDefault().post(EventUpdate(2))
    }

    private fun handleGetAllFirstPrint(prints: List<SPMPrint>) {
        mPrintModelView.printInfos = prints.toMutableList()
        val listDefault = mutableListOf<SPMPrint>()
        // A print whose applyFor is "kitchen" is rebound to the first kitchen's clientId and
        // saved. If no kitchens are loaded yet it stays "kitchen".
        prints.forEach { kitchen ->
            when (kitchen.applyFor) {
                "kitchen" -> {
                    // Update client id kitchen
                    mKitchens.value?.firstOrNull()?.let { firstKitchen ->
                        kitchen.applyFor = firstKitchen.clientId
                        insertOrUpdatePrintUseCase.invoke(kitchen){
                            it.either({ }, { })
                        }
                    }
                }
            }
            // Runs after the rebinding above, so a default kitchen print is keyed by the clientId,
            // not by "kitchen".
            if (kitchen.isDefault) {
                mPrintModelView.printInfoMap[kitchen.applyFor] = kitchen
                if (kitchen.isEnable) {
                    listDefault.add(kitchen)
                    // Only prints that are both default and enabled get a printer set up.
                    mPrintRepository.setupPrinter(kitchen) { _, _ -> }
                }
            }
        }
        // Recomputed only after printInfoMap has been filled.
        PRINT_HOST = isPrintByHost()
        PRINT_LABEL_HOST = isPrintStampByHost()
    }

    fun clearTask() {
        mPrintRepository.clearTask()
    }

    fun updateStore() {
        val storeString = sharedPreferences.getString("pref_store_info", "")
        mPrintRepository.clearCacheImage()
        // A missing or empty preference gives a default SPMStore rather than a parse.
        mStoreModelView = if (storeString.isNullOrEmpty()) SPMStore() else gson.fromJson(
            storeString,
            object :
                TypeToken<SPMStore>() {}.type
        )
        mStoreSettingUseCase.invoke(UseCase.None()) {
            it.either({ }, { settings -> handleGetStore(settings) })
        }
        spGetImageQrUseCase.invoke(mStoreModelView.imageLogoInLastBill)
    }

    private fun handleGetStore(list: List<SPMStoreSetting>) {
        // With no context nothing below runs, and mStoreSetting keeps its previous value.
        val context = weakContext.get()?: return
        // Reset so that a response without "printer_setting" leaves it null. The update methods
        // then change only the model view.
        mStoreSetting = null
        list.forEach {
            when (it.settingKey) {
                "printer_setting" -> {
                    mStoreSetting = it
                    (it.spStoreValueModel as SPMStoreSettingPrint).run {
                        // With receipt off, maxCount is 0 whatever maxCountPrint holds.
                        if (receipt)
                            mPrintModelView.maxCount = maxCountPrint
                        else
                            mPrintModelView.maxCount = 0
                        mPrintModelView.billNumber = billNumber
                        mPrintModelView.tempNumber = receiptTempNumber
                        mPrintModelView.isPrintCancelItem = isPrintCancelItem
                        mPrintModelView.isPrintTempOrder = isPrintTemp
                        mPrintModelView.checkLogo = this.checkLogo ?:false
                        // Fallback order is the footers list, then the single footer as id 1, then
                        // the default string. The list is never empty, so footers[0] below always
                        // exists.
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
                        // With useSameFooter set, the stored temFooter is ignored in favour of the
                        // first footer's name.
                        if (useSameFooter) {
                            mPrintModelView.temFooter = mPrintModelView.footers[0].name
                        } else {
                            if (this.temFooter.isNotEmpty()) {
                                mPrintModelView.temFooter = this.temFooter
                            } else {
                                mPrintModelView.temFooter = context.getString(R.string.sp_footer_default)
                            }
                        }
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
                    mPrintDisplaySetting = it.spStoreValueModel as SPMStoreSettingDisplayPrint
                    // Second-screen and unit-time options for bill and temp prints
                    AppPreferences.showSecondPrintBill =
                        mPrintDisplaySetting.get(
                            28,
                            false,
                            false
                        )
                    // Same key as the bill value; only the boolean argument differs.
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
                    // Same key as the temp value; only the boolean argument differs.
                    AppPreferences.settingUnitTimePrintBill =
                        mPrintDisplaySetting.getValueService(
                            27,
                            false,
                            "enable_unit_time"
                        )
                }
                "display_stamp_template" -> {
                    mPrintLabelSetting = (it.spStoreValueModel as SPMStoreSettingDisplayStampPrint)
                }
                "display_kitchen_template" -> {
                    mPrintKitchenSetting =
                        (it.spStoreValueModel as SPMStoreSettingDisplayKitchenPrint)
                }
                "color_setting" -> {
                    // Only an SPMStoreSettingColor value is passed on; any other value type is
                    // ignored.
                    if (it.spStoreValueModel is SPMStoreSettingColor) {
                        mPrintRepository.updateSetting(it.spStoreValueModel as SPMStoreSettingColor)
                    }
                }
            }
        }
    }

    fun updatePrintTemOrder(enable: Boolean) {
        // No server call when the value is unchanged.
        if (mPrintModelView.isPrintTempOrder != enable) {
            mPrintModelView.isPrintTempOrder = enable
            // With no loaded printer setting, the request is still sent, but the setting object is
            // not changed.
            mStoreSetting?.let {
                (it.spStoreValueModel as SPMStoreSettingPrint).isPrintTemp =
                    enable
            }
            updateStoreSettingToServer()
        }
    }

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

    fun updatePrintMaxValue(max: Int) {
        if (mPrintModelView.maxCount != max) {
            mPrintModelView.maxCount = max
            mStoreSetting?.let {
                (it.spStoreValueModel as SPMStoreSettingPrint).maxCountPrint =
                    max
                // Keeps receipt consistent with loading, where receipt false forces maxCount to 0.
                // For example, max 3 stores maxCountPrint 3 and receipt true, so a reload gives
                // maxCount 3. Max 0 leaves receipt unchanged.
                if (max > 0) {
                    (it.spStoreValueModel as SPMStoreSettingPrint).receipt =
                        true
                }
            }
            updateStoreSettingToServer()
        }
    }
}
