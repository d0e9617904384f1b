/*
 * Manages the cash session behind the open-shift screen: it starts a shift as a new cash record,
 * reloads the current one, and closes or hands it over. The current shift is held in spmCashL.
 * startSeason and getDetailCash fill it, and getDetailCash also stores its clientId under
 * "pref_cash_id", which updateCash reads later. getOrderWithoutCash, handedShift and endSeason
 * read the held shift. Use cases answer through callbacks, and results reach the screen through
 * LiveData or caller callbacks, with failures either publishing a default SPMCash or leaving state
 * unchanged.
 */
package com.norsano.fnb.staff.features.ui.shift_manage.shift

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPCashInsertUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPCashUpdateHandedUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPCashUpdateUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPGetCashByIdRemoteUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPGetCashByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPGetCurrentCashUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPInsertOrUpdateCashUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.noncash_payment.SPCreateNonCashPaymentUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPGetOrderByCashIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPGetOrderWithoutCashUseCase
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.domain.model.cash.SPMQueryWithoutCash
import com.norsano.fnb.staff.domain.model.cash.SPMShiftNonCashPayment
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.parameter.cash.SPParamUpdateCash
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.features.utils.SPGetInfoDevice

import java.math.BigDecimal
import java.util.UUID

import javax.inject.Inject

class OpenShiftViewModel @Inject constructor(
    val sharedPreferences: SharedPreferences,
    val spCashInsertUseCase: SPCashInsertUseCase,
    val spGetCashByIdRemoteUseCase: SPGetCashByIdRemoteUseCase,
    val spCashUpdateUseCase: SPCashUpdateUseCase,
    val spCashUpdateHandedUseCase: SPCashUpdateHandedUseCase,
    val config: SPConfigRepository,
    val spGetOrderByCashId: SPGetOrderByCashIdUseCase,
    val getCurrentCashUseCase: SPGetCurrentCashUseCase,
    val insertOrUpdateCash: SPInsertOrUpdateCashUseCase,
    var mConfigRepository: SPConfigRepository,
    val getCashByIdUseCase: SPGetCashByIdUseCase,
    val createNonCashPaymentUseCase: SPCreateNonCashPaymentUseCase,
    val getOrderWithoutCashUseCase: SPGetOrderWithoutCashUseCase
) : BaseViewModel() {

    /**
     * Opening float entered for the shift; a null value counts as 0.0 in insertCash and
     * startSeason.
     */
    var initMoney: MutableLiveData<Double> = MutableLiveData(0.0)
    val initMoneyLive: LiveData<Double>
        get() = initMoney

    /**
     * Starts null, so getOrderWithoutCash does nothing and startSeason's guard lets a new shift
     * through until a cash is loaded or created.
     */
    var spmCashL: MutableLiveData<SPMCash> = MutableLiveData(null)
    val spmCashLive: LiveData<SPMCash>
        get() = spmCashL

    /**
     * Set to whether the created or loaded cash has a non-empty clientId.
     */
    var openShiftStatus = MutableLiveData<Boolean>()

    /**
     * Receives the closed cash from updateCash or endSeason; updateCash posts a default SPMCash
     * when its update fails.
     */
    var spmCashClose = MutableLiveData<SPMCash>()

    var spmCashHanded = MutableLiveData<SPMCash>()

    /**
     * Keeps the last successful result of getOrderWithoutCash.
     */
    var orderWithoutCashes: List<SPMOrder> = listOf()

    /**
     * A failed lookup does nothing, so showCashDetail runs only with a loaded cash.
     */
    fun getSelectCashDetail(id: String, showCashDetail: (cash: SPMCash) -> Unit) {
        getCashByIdUseCase(id) { result ->
            result.either({}) { spmCash ->
                showCashDetail(spmCash)
            }
        }
    }

    fun getOrderWithoutCash(handle: (orders: List<SPMOrder>) -> Unit) {
        // With no current shift, neither the query nor handle runs; a null userId is sent as "".
        spmCashL.value?.let {
            val data = SPMQueryWithoutCash(
                    userId = it.userId ?: "",
                    cashId = it.clientId,
                    time = it.timeStart
            )
            getOrderWithoutCashUseCase(data) { result ->
                result.either({}) {
                    orderWithoutCashes = it
                    handle(it)
                }
            }
        }
    }

    fun insertCash() {
        showLoading(true)
        spCashInsertUseCase(initMoney.value ?: 0.0) {
            showLoading(false)
            // A failed insert is mapped to a default SPMCash, and openShiftStatus then reflects
            // that object's clientId.
            val cash = if (it.isRight) it.value else SPMCash()
            openShiftStatus.value = cash.clientId.isNotEmpty()
        }
    }

    fun getDetailCash(handle: (orders: List<SPMOrder>) -> Unit) {
        showLoading(true)
        getCurrentCashUseCase(true) { result ->
            result.either({ showLoading(false) }) { spmCash ->
                showLoading(false)
                // The role is copied from config before publishing, so observers see it on the
                // first emission.
                spmCash.cashierRole = config.cashierRole
                spmCashL.value = spmCash
                // Saved so updateCash can find this cash id without the in-memory shift; order
                // loading is then chained.
                AppPrefs.set(sharedPreferences, "pref_cash_id", spmCash.clientId)
                getOrderWithoutCash(handle)
            }
        }
    }

    fun updateCash(collectedMoney: Double?, status: String) {
        showLoading(true)
        // timeEnd is stamped when the call starts, not when the update finishes; a null
        // collectedMoney is sent as 0.0.
        val cash = SPParamUpdateCash(
                timeEnd = getClientTime(),
                collectedMoney = collectedMoney ?: 0.0,
                status = status
        )
        // If getDetailCash never stored an id, the lookup receives "". The update runs inside this
        // lookup's callback, so it always follows it.
        spGetOrderByCashId(
                AppPrefs.get<String>(
                        sharedPreferences,
                        "pref_cash_id",
                        null
                ) ?: ""
        ) {
            spCashUpdateUseCase(cash) { result ->
                showLoading(false)
                // An empty cash is published when the update fails
                var spmCash = SPMCash()
                result.either({}) {
                    spmCash = it
                }
                spmCashClose.value = spmCash
            }
        }
    }

    fun handedShift(collectedMoney: BigDecimal?) {
        showLoading(true)
        // Unlike updateCash, the id comes from the held shift, no timeEnd is set and a null amount
        // stays null.
        val cash = SPParamUpdateCash(
                collectedMoney = collectedMoney?.toDouble(),
                status = "handed"
        ).apply {
            tempCashId = spmCashLive.value?.clientId
        }
        Log.d("TAG", "handedShift: vao day")
        spGetOrderByCashId(cash.tempCashId ?: "") {
            spCashUpdateHandedUseCase(cash) { result ->
                showLoading(false)
                // A failed update publishes a default SPMCash.
                spmCashHanded.value = if (result.isRight) result.value else SPMCash()
            }
        }
    }

    fun startSeason(context: Context, onStartSeason: () -> Unit) {
        // Does nothing when a shift with a non-empty clientId is already held, so a second start
        // cannot create another shift.
        if (!spmCashL.value?.clientId.isNullOrEmpty()) return

        val cash = SPMCash(
                clientId = UUID.randomUUID().toString(),
                deviceId = SPGetInfoDevice.getDeviceId(context),
                userId = mConfigRepository.userId,
                cashierName = mConfigRepository.cashierName,
                initialMoney = BigDecimal((initMoney.value ?: 0.0).toString()),
                cashVersion = 1,
                timeStart = getClientTime()
        )
        // On failure nothing changes and onStartSeason is not called.
        insertOrUpdateCash(cash) {
            it.either({}) {
                spmCashL.value = it
                openShiftStatus.value = it.clientId.isNotEmpty()
                onStartSeason()
            }
        }
    }

    fun endSeason(collectedMoney: Double?, status: String, update: () -> Unit) {
        val spmCash = spmCashL.value
        // Returns without calling update when no shift is held; this also makes spmCash non-null
        // for the !! below.
        if (spmCash?.clientId.isNullOrEmpty()) return
        if (spmCash?.status == "new") {
            // Each non-cash payment summary becomes a new record with a fresh clientId and this
            // cash's id, all sharing nearly the same createdOn.
            val spmShiftNonCashPaymentList = spmCash.listNonCashPayment
                    .map {
                        SPMShiftNonCashPayment(
                                clientId = UUID.randomUUID().toString(),
                                cashId = spmCash.clientId,
                                paymentMethodId = it.paymentMethodId,
                                paymentMethodName = it.paymentMethodName,
                                income = it.income,
                                expense = it.expense,
                                revenue = it.revenue,
                                createdOn = getClientTime()
                        )
                    }

            createNonCashPaymentUseCase(
                    Pair(spmCash.clientId, spmShiftNonCashPaymentList)
            ) saveShift@{
                // The shift is closed only after its non-cash payment records are created.
                if (!it.isRight) return@saveShift
                // Mutates the object held in spmCashL in place before saving it.
                spmCash.collectedMoney = collectedMoney?.let { BigDecimal(it.toString()) }

                // timeEnd is stamped only when closing from "new", so a later status change keeps
                // the first end time.
                if (spmCash?.status == "new") {
                    spmCash.timeEnd = getClientTime()
                }
                spmCash.status = status

                insertOrUpdateCash(spmCash) {
                    it.either({}) {
                        spmCashClose.value = it
                        // A "handed" close is also published to spmCashHanded, so handover
                        // observers get the same saved cash.
                        if (status == "handed") {
                            spmCashHanded.value = it
                        }
                        update()
                    }
                }
            }
        }
        else {
            // A shift not in "new" skips creating non-cash payment records and goes straight to
            // saving.
            spmCash?.collectedMoney = collectedMoney?.let { BigDecimal(it.toString()) }

            if (spmCash?.status == "new") {
                spmCash.timeEnd = getClientTime()
            }
            spmCash?.status = status

            // A failed save leaves spmCashClose unchanged and skips update, though the held object
            // was already modified.
            insertOrUpdateCash(spmCash!!) {
                it.either({}) {
                    spmCashClose.value = it
                    if (status == "handed") {
                        spmCashHanded.value = it
                    }
                    update()
                }
            }
        }
    }

}
