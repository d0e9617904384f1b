/*
 * Holds the open cash shift and the cash-management store setting, and drives the use cases that
 * load, start, end and save them. initData starts loading the setting and the current cash through
 * callback use cases, then reads the default starting amount from preferences. handleCashCurrent
 * stores each loaded cash and its id in preferences. startSeason and endSeason change mCashCurrent
 * only when the save use case reports success. enableCashManage and updateDatabase write the
 * enable flag back as a store setting.
 */
package com.norsano.fnb.staff.features

import android.content.Context
import android.content.SharedPreferences
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPGetCashByIdRemoteUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPGetCurrentCashUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPInsertOrUpdateCashUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.noncash_payment.SPCreateNonCashPaymentUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.store_setting.SPGetAllStoreSettingUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.store_setting.SPUpdateStoreSettingUseCase
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.domain.model.cash.SPMShiftNonCashPayment
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSetting
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingCash
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.features.utils.SPGetInfoDevice
import java.math.BigDecimal
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SPCashManagerViewModel @Inject constructor(
    val context: Context,
    val mConfigRepository : SPConfigRepository,
    val sharedPreferences: SharedPreferences,
    val insertOrUpdateCash: SPInsertOrUpdateCashUseCase,
    val getCurrentCashUseCase: SPGetCurrentCashUseCase,
    val getSettingUseCase: SPGetAllStoreSettingUseCase,
    val updateStoreSettingUseCase: SPUpdateStoreSettingUseCase,
    val createNonCashPaymentUseCase: SPCreateNonCashPaymentUseCase,
    val getCashByIdUseCase: SPGetCashByIdRemoteUseCase,
    val printProvider : SPPrintProvider
) {

    /**
     * An empty clientId means no shift is open; isInSeason and startSeason both test for this.
     */
    var mCashCurrent: SPMCash = SPMCash()
    /**
     * getSelectCashDetail does nothing while this is null.
     */
    var mSelectedCash: SPMCash? = null
    var mCashSettingModel: SPMStoreSetting? = null
    /**
     * The enable flag is changed in place by enableCashManage, so the same object is what
     * updateDatabase saves.
     */
    var mCashSetting : SPMStoreSettingCash = SPMStoreSettingCash()
    /**
     * Default starting amount, copied into the empty cash that endSeason leaves behind.
     */
    var initialMoney : BigDecimal = BigDecimal.ZERO
    /**
     * Both use cases report through callbacks, so whether handleCashCurrent sees the loaded
     * setting, or the stored initialMoney, depends on when their callbacks run.
     */
    fun initData() {
        initSetting()

        getCurrentData(true)

        // A stored value such as "abc" makes toBigDecimal throw NumberFormatException, which is
        // swallowed and leaves initialMoney unchanged.
        try {
            val moneyDefaultString = AppPrefs.get<String>(sharedPreferences, "pref_cash_initial", "") ?: ""
            if (moneyDefaultString.isNotEmpty()) {
                initialMoney =moneyDefaultString.toBigDecimal()
            }

        } catch (e: Exception) {
        }
    }

    /**
     * A failed load is ignored. If neither key is found, both setting fields keep their old
     * values.
     */
    fun initSetting(){
        getSettingUseCase(UseCase.None()) {
            it.either({},{ storeSettings ->
                (storeSettings.find { it.settingKey == "shift_management"}
                    ?: storeSettings.find { it.settingKey == "cash_manage"})?.apply {
                        mCashSettingModel  = this
                        // The cast throws ClassCastException if the matched setting holds any
                        // other value type.
                        mCashSetting = this.spStoreValueModel as SPMStoreSettingCash
                    }
            })
        }
    }

    private fun getCurrentData(getAllData: Boolean = true) {

        getCurrentCashUseCase(getAllData) {
            it.either(
                {

                },
                {
                    handleCashCurrent(it)
                }
            )
        }

    }

    fun handleCashCurrent(cash: SPMCash){

        mCashCurrent = cash
        AppPrefs.set(sharedPreferences, "pref_cash_id", cash.clientId)
        // With no open shift, the empty cash is given the default starting amount.
        if (mCashCurrent.clientId.isEmpty()) {
            mCashCurrent.initialMoney = initialMoney
        } else {
            // The gap is measured in the same unit that getClientTime returns. For example, a gap
            // of 1,300,000 exceeds 1,296,000 and posts sync message 45.
            if (getClientTime() - mCashCurrent.timeStart > 1296000L) {//Quá 15 ngày
                EventBus.getDefault().post(SPEventSyncMessage(45))
            }
            // With a shift open and either no setting or a disabled "cash_manage" setting, cash
            // management is turned on. updateDatabase then saves it under "shift_management".
            if(mCashSettingModel ==null || (!mCashSetting.enable && mCashSettingModel?.settingKey ==  "cash_manage")) {
                enableCashManage(true)
            }
        }
    }

    fun startSeason( onStartSeason :() ->Unit) {
        // Does nothing if a shift is already open. If the save fails, the unsaved cash stays in
        // mCashCurrent, so isInSeason returns true without calling onStartSeason.
        if(mCashCurrent.clientId.isEmpty()) {
            mCashCurrent = SPMCash(
                clientId = UUID.randomUUID().toString(),
                deviceId = SPGetInfoDevice.getDeviceId(context),
                userId = mConfigRepository.userId,
                cashierName = mConfigRepository.cashierName,
                initialMoney = mCashCurrent.initialMoney,
                timeStart = getClientTime(),
            )
            insertOrUpdateCash(mCashCurrent){
                it.either({},{
                    mCashCurrent = it
                    onStartSeason()
                })
            }
        }
    }

    fun endSeason(cash: SPMCash,complete:Boolean = false, update : () -> Unit){
        // Only a "new" cash gets fresh non-cash payment rows and an end time. Each row gets a new
        // id and is linked to the cash through cashId.
        if(cash.status == "new") {
            val listNonCashPayment = cash.listNonCashPayment.map {
                SPMShiftNonCashPayment(
                    clientId = UUID.randomUUID().toString(),
                    cashId = cash.clientId,
                    paymentMethodId = it.paymentMethodId,
                    paymentMethodName = it.paymentMethodName,
                    income = it.income,
                    expense = it.expense,
                    revenue = it.revenue,
                    createdOn = getClientTime()
                )
            }

            // The result is not waited for; the cash save below starts regardless.
            createNonCashPaymentUseCase(Pair(cash.clientId,listNonCashPayment))
        }

        if(cash.status == "new") {
            cash.timeEnd = getClientTime()
        }
        // A "new" cash with complete=false becomes "done". With complete=true, any status becomes
        // "handed".
        if (complete) cash.status = "handed"
        else if (cash.status != "done") cash.status = "done"

        insertOrUpdateCash(cash){

            it.either({},{
                // Resets to an empty cash, so isInSeason becomes false and the next shift starts
                // from the default amount.
                mCashCurrent = SPMCash(initialMoney = initialMoney)
                update()
            })
        }
    }

    fun isInSeason(): Boolean {
        return mCashCurrent.clientId.isNotEmpty()
    }
    fun isEnableCashManage(): Boolean {
        return mCashSetting.enable
    }
    fun getMoneyStartSeason(): BigDecimal {
        return mCashCurrent.initialMoney ?: BigDecimal.ZERO
    }
    fun getMoneyStartSeasonDefault(): BigDecimal {
        return initialMoney
    }
    /**
     * With initialize set, the amount also becomes the default for later shifts. It is not written
     * to preferences here.
     */
    fun setMoneyStartSeason(price: BigDecimal, initialize : Boolean = false) {
        mCashCurrent.initialMoney = price
        if (initialize) {
            initialMoney = price
        }
    }
    fun getIdCashSeason(): String {
        return mCashCurrent.clientId
    }
    fun enableCashManage(isEnable: Boolean): Boolean {
        if (isEnable) {
            mCashSetting.enable = true
            updateDatabase()
            return true
        } else {
            // Disabling is refused while a shift is open; the method returns false and the setting
            // is left unchanged.
            if(isInSeason()) {
                return false
            }
            mCashSetting.enable = false
            updateDatabase()
            return true
        }
    }

    fun updateDatabase() {
        // A missing or "cash_manage" setting is replaced by a new "shift_management" setting, so
        // saves always go under the newer key. This assignment is why the !! below cannot fail.
        if (mCashSettingModel == null ||mCashSettingModel?.settingKey ==  "cash_manage")
            mCashSettingModel = SPMStoreSetting(
                settingKey = "shift_management",
                spStoreValueModel = mCashSetting,
            )
        updateStoreSettingUseCase(mCashSettingModel!!)
    }

    /**
     * The callback runs only when fetching the selected cash succeeds; errors are ignored.
     */
    fun getSelectCashDetail(showCashDetail : (SPMCash) -> Unit){
        mSelectedCash?.also {
            getCashByIdUseCase(it.clientId) { cashRes ->
                cashRes.either({},
                    showCashDetail
                )
            }
        }
    }

    companion object
}
