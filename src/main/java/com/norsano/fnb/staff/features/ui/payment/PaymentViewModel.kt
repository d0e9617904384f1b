/*
 * Holds the payment screen state for one order: a single chosen payment method or a split list of
 * methods, the money collected, tip, reference, customer and loyalty points. The UI and use case
 * callbacks write into the LiveData fields, and computed properties read them back, switching
 * between single and split mode by whether the split list has more than one entry.
 * getPaymentInformation and getPaymentInformationFalse package this state into a
 * PaymentInformation. The loyalty setting from getSettingLoyalty gives the money value per point
 * that updateCustomer and clearMorePayment rely on.
 */
package com.norsano.fnb.staff.features.ui.payment

import android.content.SharedPreferences
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.norsano.fnb.staff.ConstantUI
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.data.entity.order_response.SPSettingLoyalty
import com.norsano.fnb.staff.data.entity.order_response.items.SPItemSettingLoyalty
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPCashInsertUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.customer.SPGetCustomerByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPOrderGetByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPOrderLoyaltyUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.payment_method.SPGetAllPaymentMethodSettingUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.payment_method.SPGetAllPaymentMethodSettingsUseCase
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.order.SPMOrderPayment
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.domain.model.payment.SPMPaymentMethodSetting
import com.norsano.fnb.staff.domain.model.payment.SPMPaymentMethodSettingKBank
import com.norsano.fnb.staff.domain.repository.SPOrderRepository
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.SPGetInfoDevice

import java.math.BigDecimal

import javax.inject.Inject

class PaymentViewModel @Inject constructor(
    val sharedPreferences: SharedPreferences,
    val spCashInsertUseCase: SPCashInsertUseCase,
    val spSettingLoyalty: SPOrderLoyaltyUseCase,
    var mGetCustomerInfo: SPGetCustomerByIdUseCase,
    val orderRepository: SPOrderRepository,
    val mGetOrderById: SPOrderGetByIdUseCase,
    var mSPMethodSettingUseCase: SPGetAllPaymentMethodSettingUseCase,
    var mSPMethodSettingsUseCase : SPGetAllPaymentMethodSettingsUseCase
) : BaseViewModel() {

    val isCheckHaveDebit = MutableLiveData(false)
    val idPaymentMethodSelected = MutableLiveData("")
    val paymentMethodSelected = MutableLiveData<SPMOrderPaymentMethod>(null)
    val paymentMethodSelects = MutableLiveData<MutableList<SPMOrderPaymentMethod>>(mutableListOf())
    val customerMoney = MutableLiveData(0.0)
    val customer: MutableLiveData<SPMCustomerWithAddress> = MutableLiveData(null)
    val reference = MutableLiveData("")

    /**
     * Falls back to 0 when point holds null.
     */
    val pointInCart get() = point.value ?: 0
    val point = MutableLiveData(0)
    val inputUseLoyalty = MutableLiveData(false)
    val useLoyalty = MutableLiveData(false)
    val isActiveLoyalty = MutableLiveData(false)
    /**
     * Money value of one loyalty point; stays 1000.0 until getSettingLoyalty replaces it.
     */
    var valueLoyalty = MutableLiveData(1000.0)
    var mOrder: MutableLiveData<SPMOrder> = MutableLiveData()
    var money: MutableLiveData<Double> = MutableLiveData(0.0)
    var disableVnPay = MutableLiveData(false)
    var disableUsePoint = false

    /**
     * Replaced as a whole by each successful getDeviceMpos call and keeps only settings that are
     * both active and in ACTIVE status.
     */
    var mListMethodSetting : MutableList<SPMPaymentMethodSetting> = mutableListOf()

    val orderId = MutableLiveData("")
    var moneyTip = MutableLiveData(0.0)

    /**
     * Opening cash for insertCash; null is sent as 0.0.
     */
    var initMoney =  MutableLiveData<Double?>(null)
    var openShiftStatus = MutableLiveData<Boolean>()

    var tip get() = moneyTip.value ?: 0.0
        set(money) {
        moneyTip.value = money
    }
    /**
     * True when either loyalty flag is set, unlike usePoint, which looks only at the point count.
     */
    val isUsePoint get() = useLoyalty.value == true || inputUseLoyalty.value == true

    val orderIdd get() = orderId.value ?: ""

    /**
     * Looks up settings for the first M_POS method's clientId, or an empty string when there is
     * none; on failure mListMethodSetting keeps its previous contents.
     */
    fun getDeviceMpos(methods : List<SPMOrderPaymentMethod>){
        mSPMethodSettingUseCase.invoke(methods.firstOrNull{
            it.type == ConstantUI.M_POS
        }?.clientId ?: ""){
            it.either({}){
                mListMethodSetting = it.filter {
                    it.spPaymentMethodSetting.active &&
                            it.spPaymentMethodSetting.status == ConstantUI.ACTIVE
                }.toMutableList()
            }
        }
    }
    /**
     * Requests settings for every KBank method, maps them to KBank settings and passes on the
     * first whose appId equals this device's id with status "ACTIVE"; handle gets null on failure
     * or when nothing matches.
     */
    fun getDeviceKBank(methods : List<SPMOrderPaymentMethod>,handle : (SPMPaymentMethodSettingKBank?) -> Unit){
        mSPMethodSettingsUseCase.invoke(methods.filter { it.isKBank }.map { it.clientId }){
            it.either({handle(null)}){
                val list = it.map { it.spPaymentMethodSetting.mapToKBank() }.toMutableList()
                val deviceId = SPGetInfoDevice.getDeviceId(SPApplication.instance)
                handle(list.firstOrNull {
                    it.appId == deviceId
                            && it.status == "ACTIVE"
                })
            }
        }
    }

    /**
     * Builds a new list from copyPayment results, drops only the first entry with the given id and
     * recomputes customerMoney as the sum of what remains. Example: entries of 50, 30 and 20,
     * removing the 30 one, give customerMoney 70 with two entries still in split mode. Any
     * exception is only logged.
     */
    fun removePayment(id: String, totalPrice: Double) {
        try {
            val list = paymentMethodSelects.value?.map { it.copyPayment() }?.toMutableList() ?: mutableListOf()
            list.remove(list.firstOrNull { it.clientId == id })
            var money = BigDecimal.ZERO
            list.forEach {
                it.moneyCollected?.let {
                    money += it
                }
            }
            customerMoney.value = money.toDouble()
            // With one entry left, split mode no longer applies, so the survivor becomes the
            // single selected method.
            if (list.size == 1) {
                clearMorePayment(list, totalPrice)
            } else {
                paymentMethodSelects.value = list
            }
        } catch (e: Exception) {
            Log.d("TAG", "justTry: ${e.message} ")
        }
    }

    fun setMoneyToPayment(id: String, money: BigDecimal) {
        // Changes the entry in place, so paymentMethodSelects observers are not notified; only
        // customerMoney is posted.
        paymentMethodSelects.value?.firstOrNull { it.clientId == id }?.moneyCollected = money
        customerMoney.value = paymentMethodSelects.value?.sumOf {
            it.moneyCollected ?: BigDecimal.ZERO
        }?.toDouble() ?: BigDecimal.ZERO.toDouble()
    }

    /**
     * Throughout this class, type "cast" marks the cash method.
     */
    fun setMoneyCash(money: BigDecimal) {
        paymentMethodSelects.value?.firstOrNull { it.type == "cast" }?.moneyExcess =
            money
    }


    /**
     * Leaves split mode and resets customerMoney to the amount due. Example: total 150000 with 20
     * points worth 1000 each gives 130000 when points are in use.
     */
    fun clearMorePayment(list: List<SPMOrderPaymentMethod>, totalPrice: Double) {
        paymentMethodSelects.value = mutableListOf()
        paymentMethodSelected.value = list.firstOrNull()
        idPaymentMethodSelected.value = list.firstOrNull()?.clientId
        customerMoney.value = if (isUsePoint) {
            totalPrice - ((pointInCart * moneyValueLoyalty))
        } else totalPrice
    }

    fun getMoneyByMorePayment() : BigDecimal{
        return paymentMethodSelects.value?.sumOf {
            it.moneyCollected ?: BigDecimal.ZERO
        } ?: BigDecimal.ZERO
    }
    /**
     * A list with fewer than two methods clears split mode rather than being stored.
     */
    fun setPaymentMethod(paymentMethods: MutableList<SPMOrderPaymentMethod>) {
        paymentMethodSelects.value = if (paymentMethods.size < 2) mutableListOf()
        else paymentMethods
    }


    /**
     * Rebuilds the split list from an order's existing payments in payment order, skipping
     * payments whose method id is not in paymentMethods. The matched method objects themselves are
     * changed and locked with isEnable false. Each unpaid payment marks its method as selected and
     * isChange, so the last unpaid one ends up selected.
     */
    fun setMorePaymentByOrder(paymentMethods: List<SPMOrderPaymentMethod>, paymentOders : List<SPMOrderPayment>){
        val list = mutableListOf<SPMOrderPaymentMethod>()
        paymentOders.forEach {payment ->
            paymentMethods.firstOrNull { payment.paymentMethodId == it.clientId }?.let {
                if (payment.isUnpaid()){
                    paymentMethodSelected.value = it
                    idPaymentMethodSelected.value = it.clientId
                }
                it.moneyCollected = payment.moneyCollected
                it.isEnable = false
                it.isChange = payment.isUnpaid()
                list.add(it)
            } ?: return@forEach
        }
        paymentMethodSelects.value = list
    }

    /**
     * Elvis binds tighter than the comparison, so a null list counts as size 0.
     */
    val isMorePayment get() = paymentMethodSelects.value?.size ?: 0 > 1

    /**
     * In single mode, an empty SPMOrderPaymentMethod stands in when nothing is selected, so the
     * list is never empty there.
     */
    val payments: List<SPMOrderPaymentMethod> get() {
        if (isMorePayment) {
            paymentMethodSelects.value?.let {
                return it
            } ?: return emptyList()
        } else {
            paymentMethodSelected.value?.let {
                return listOf(it)
            } ?: return listOf(SPMOrderPaymentMethod())
        }
    }

    val isExistCash : Boolean get() = payments.any{
        it.type == "cast"
    }
    fun getMoneyCash() : BigDecimal = payments.firstOrNull{
        it.type == "cast"
    }?.moneyCollected ?: BigDecimal.ZERO

    /**
     * In split mode, returns only entries with positive money, or the first entry alone when all
     * entries total zero. Example: entries of 100, 0 and 50 yield two entries.
     */
    private val getPaymentThanZeros: List<SPMOrderPaymentMethod>
        get() {
            return if (isMorePayment) {
                if (getMoneyByMorePayment() > BigDecimal.ZERO) {
                    paymentMethodSelects.value?.filter {
                        (it.moneyCollected ?: BigDecimal.ZERO) > BigDecimal.ZERO
                    }
                } else {
                    listOf(paymentMethodSelects.value?.firstOrNull() ?: SPMOrderPaymentMethod())
                }
            } else {
                listOf(paymentMethodSelected.value ?: SPMOrderPaymentMethod())
            } ?: emptyList()
        }

    /**
     * In split mode, picks the first entry flagged isChange, which setMorePaymentByOrder and
     * changeMorePayment set.
     */
    val paymentMethodChange : SPMOrderPaymentMethod get() {
        return if (isMorePayment){
            paymentMethodSelects.value?.firstOrNull{
                it.isChange
            } ?: SPMOrderPaymentMethod()
        }else{
            paymentMethodSelected.value ?: SPMOrderPaymentMethod()
        }
    }

    /**
     * In split mode, a QR payment entry takes priority over list order.
     */
    val paymentSelected: SPMOrderPaymentMethod get() {
            return if (isMorePayment) {
                paymentMethodSelects.value?.let {
                    if (it.any { it.isPaymentByQr }) {
                        paymentMethodSelects.value?.firstOrNull {
                            it.isPaymentByQr
                        } ?: SPMOrderPaymentMethod()
                    }else{
                        paymentMethodSelects.value?.firstOrNull()?. let {
                            it
                        }?: SPMOrderPaymentMethod()
                    }
                } ?: SPMOrderPaymentMethod()
            } else {
                paymentMethodSelected.value ?: SPMOrderPaymentMethod()
            }
        }

    /**
     * Works on copies with moneyCollected and isEnable reassigned from each source entry, then
     * gives the oldId entry the new method's id, type and name while keeping its money. Returns
     * without posting or calling handle when newId is not in methods. If oldId is absent, the list
     * is posted unchanged.
     */
    fun changeMorePayment(
        oldId: String,
        newId: String,
        methods: List<SPMOrderPaymentMethod>,
        handle: (MutableList<SPMOrderPaymentMethod>?) -> Unit,
    ) {
        val list = paymentMethodSelects.value?.map {
            it.copy().apply {
                moneyCollected = it.moneyCollected
                isEnable = it.isEnable
            }
        }?.toMutableList()
        val pay = methods.firstOrNull { it.clientId == newId } ?: return
        list?.firstOrNull { it.clientId == oldId }?.apply {
            clientId = pay.clientId
            type = pay.type
            name = pay.name
            isChange = true
        }
        paymentMethodSelects.value = list?.toMutableList()
        handle(list?.toMutableList())
    }

    /**
     * Points are flagged only when the point count is positive and isPointSucess is false. Loyalty
     * card fields are blank when there is no customer.
     */
    fun getPaymentInformation(
        excessMoney: Double,
        isPointSucess: Boolean = false,
        debtMoney: Double
    ): PaymentInformation {
        return PaymentInformation(
            customerMoney.value ?: 0.0,
            paymentMethodSelected.value?.clientId ?: "",
            referenceValue,
            excessMoney,
            usePoint && !isPointSucess,
            pointInCart,
            customer.value?.customer?.loyaltyCard?.name ?: "",
            customer.value?.customer?.loyaltyCard?.clientId ?: "",
            paymentMethodSelected.value?.type ?: "",
            debtMoney,
            tip
        ).apply { paymentMethods = getPaymentThanZeros }
    }

    /**
     * Same package as getPaymentInformation, but with loyalty fields forced off and empty.
     */
    fun getPaymentInformationFalse(
        excessMoney: Double,
        debtMoney: Double
    ): PaymentInformation {
        return PaymentInformation(
            customerMoney.value ?: 0.0,
            paymentMethodSelected.value?.clientId ?: "",
            referenceValue,
            excessMoney,
            false,
            0,
            "",
            "",
            paymentMethodSelected.value?.type ?: "",
            debtMoney,
            tip
        ).apply { paymentMethods = getPaymentThanZeros }

    }

    private val usePoint: Boolean get() = point.value!! > 0

    /**
     * Caps the points at what covers money, rounding up. Example: 25 points at 1000 give 25000,
     * money is 18500, so maxPoint is 18500, and 18500 % 1000 is 500, giving 18 + 1 = 19 points.
     * Failures go to handleFailure.
     */
    fun updateCustomer(id: String) {
        mGetCustomerInfo(id) {
            it.either(::handleFailure) {
                this.customer.value = it
                val loyaltyMoney = it.customer.loyaltyPoint!! * moneyValueLoyalty
                val maxPoint =
                    if (loyaltyMoney > this.money.value!!) this.money.value
                    else loyaltyMoney

                // Points needed to cover the amount, rounded up
                maxPoint?.let {
                    if (maxPoint % moneyValueLoyalty != 0.0) {
                        point.value = ((it / moneyValueLoyalty).toInt() + 1)
                    } else {
                        point.value = ((it / moneyValueLoyalty).toInt())
                    }
                }
            }
        }
    }

    /**
     * Uses the first payment with a non-empty receipt number, falling back to orderId when the
     * lookup fails or none has one.
     */
    fun getReceiptNumberOrder(orderId: String, handle: (String) -> Unit) {
        mGetOrderById(orderId) {
            it.either({
                handle(orderId)
            }) {
                val order = it.payments.firstOrNull {
                    it.receiptNumber.isNotEmpty()
                }
                handle(order?.receiptNumber ?: orderId)
            }
        }
    }

    /**
     * handle receives null when the order lookup fails.
     */
    fun getTotalPriceOrderById(orderId: String, handle: (BigDecimal?) -> Unit) {
        mGetOrderById(orderId) {
            it.either({
                handle(null)
            }) {
                handle(it.totalPrice)
            }
        }
    }

    /**
     * Matches on type, not clientId, and checks only the first match for active == 1.
     */
    fun isPaymentCurrentActive(list: List<SPMOrderPaymentMethod>): Boolean {
        return list.firstOrNull {
            it.type == paymentMethodSelected.value?.type
        }.let {
            it != null && it.active == 1
        }
    }

    /**
     * Cash and VNPay payments always send an empty reference, whatever was typed.
     */
    private val referenceValue: String
        get() {
            val reference: String = if (paymentMethodSelected.value?.type == "cast"
                || paymentMethodSelected.value?.type == SPMOrderPaymentMethod.TYPE_VN_PAY) {
                ""
            }else{
                this.reference.value ?: ""
            }
            return reference
        }



    /**
     * A shift counts as open when a non-empty pref_cash_id is stored.
     */
    fun isOpenShiftManage() : Boolean{
        return !sharedPreferences.getString("pref_cash_id","").isNullOrEmpty()
    }

    /**
     * Loading stays visible until the callback. A failure is replaced by a default SPMCash, and
     * the shift status depends only on whether the resulting clientId is non-empty.
     */
    fun insertCash(){
        showLoading(true)
        spCashInsertUseCase(initMoney.value ?: 0.0){
            showLoading(false)
            val cash = if (it.isRight) it.value else SPMCash()
            openShiftStatus.value = cash.clientId.isNotEmpty()
        }
    }


    val moneyValueLoyalty get() = valueLoyalty.value ?: 1000.0

    /**
     * On failure, falls back to loyalty inactive at 1000.0 per point. The value is also saved
     * through AppPreferences.
     */
    fun getSettingLoyalty(){
        spSettingLoyalty(""){
            val value = if (it.isRight) it.value else SPSettingLoyalty(SPItemSettingLoyalty(false, 1000.0))
            isActiveLoyalty.value = value.item.isActive
            valueLoyalty.value = value.item.value ?: 1000.0
            AppPreferences.setValueSettingLoyalty(value.item.value ?: 1000.0)
        }
    }
}
