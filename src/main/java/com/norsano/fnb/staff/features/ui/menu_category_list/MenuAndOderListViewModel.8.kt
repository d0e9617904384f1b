package com.norsano.fnb.staff.features.ui.menu_category_list

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.core.platform.safeLaunch
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPOrderGetByIdRemoteUseCase
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.e_invoice.SPMEInvoice
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.SPDiscountManager
import com.norsano.fnb.staff.features.ui.compareWithLocal

import java.math.BigDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

class MenuAndOderListViewModel : BaseViewModel() {

    private lateinit var getByIdUseCase: SPOrderGetByIdRemoteUseCase
    private lateinit var discountManager: SPDiscountManager
    private lateinit var _listSearchItem : MutableLiveData<List<Model>>
    private lateinit var _listResultSearch : MutableLiveData<List<Model>>
    private lateinit var listItem : MutableList<Model>
    private var textSearchFilter = false

    private lateinit var cartManageViewModelOrder : MutableLiveData<SPCartManageViewModel>
    val cartNotExist = MutableLiveData<Boolean>()


    fun createOrderWithMarkPaid(
        priceReceive: Double,
        paymentMethods: List<SPMOrderPaymentMethod>,
        paymentMethod: SPMOrderPaymentMethod,
        reference: String,
        moneyTip: Double,
        printOrder: Boolean,
        actContext: Context,
        orderId: String,
        handleSuccess: ((Boolean?) -> Unit),
        isUseLoyalty: Boolean,
        pointLoyalty: Int,
        nameCardLoyalty: String,
        clientId: String,
        pointInVnPay: Boolean,
        moneyDebit: Double,
        eInvoice: SPMEInvoice?
    ) {
        try {
            // The catch surrounds only the launch call. Work inside the launched block runs after
            // this method returns, so handleSuccess gets null only when starting the coroutine
            // throws.
            GlobalScope.safeLaunch(Dispatchers.IO) {
                // With no cart manager set, nothing is submitted and handleSuccess is never
                // called.
                cartManageViewModelOrder.value?.let { cartManageViewModel ->

                    val priceTotal = if (cartManageViewModel.mCart.roundTotalMoney < BigDecimal.valueOf(
                            0L)) BigDecimal.ZERO else cartManageViewModel.mCart.roundTotalMoney
                    val rawCart = cartManageViewModel.mRawCart
                    val currentCart = cartManageViewModel.mCart
                    val finalPriceValue = cartManageViewModel.mCart.roundTotalMoney
                    cartManageViewModel.createOrderWithMarkPaid(
                        orderId,
                        rawCart,
                        currentCart,
                        priceTotal,
                        finalPriceValue,
                        BigDecimal(priceReceive),
                        paymentMethods,
                        paymentMethod,
                        reference,
                        BigDecimal(moneyTip),
                        printOrder,
                        actContext,
                        handleSuccess,
                        isUseLoyalty,
                        pointLoyalty,
                        nameCardLoyalty,
                        clientId,
                        pointInVnPay,
                        BigDecimal(moneyDebit),
                         eInvoice)
                }
            }
        }catch (e: Exception){
            handleSuccess.invoke(null)
        }
    }

    fun createOrderWithClientId(
        priceReceive: Double,
        paymentMethods: List<SPMOrderPaymentMethod>,
        reference: String = "",
        moneyTip: Double,
        printOrder: Boolean = false,
        actContext: Context,
        handleSuccess: ((code: String, message: String) -> Unit),
        isUseLoyalty: Boolean,
        pointLoyalty: Int,
        nameCardLoyalty: String,
        clientId: String
    ) {
        try {
            GlobalScope.safeLaunch(Dispatchers.IO) {
                cartManageViewModelOrder.value?.let { cartManageViewModel ->

                    val priceTotal = if (cartManageViewModel.mCart.totalPrice < BigDecimal.valueOf(
                            0L)) BigDecimal.ZERO else cartManageViewModel.mCart.totalPrice
                    val initialCartData = cartManageViewModel.mRawCart
                    val modifiedCartData = cartManageViewModel.mCart
                    cartManageViewModel.createOrderWithClientId(
                        initialCartData,
                        modifiedCartData,
                        priceTotal,
                        BigDecimal(priceReceive),
                        paymentMethods,
                        reference,
                        BigDecimal(moneyTip),
                        printOrder,
                        actContext,
                        handleSuccess,
                        isUseLoyalty,
                        pointLoyalty,
                        nameCardLoyalty,
                        clientId
                    )
                }
            }
        }catch (e:Exception){
            // Empty code and message are how a failed launch is reported to the caller.
            handleSuccess.invoke("","")
        }
    }

    fun updateImmediateDiscount(spmDiscount: SPMDiscount) {
        cartManageViewModelOrder.value?.let {
            it.updateImmediateDiscount(spmDiscount)
            // Only this overload re-runs observeData after the discount changes.
            observeData()
        }
    }

    fun updateImmediateDiscount(spmDiscount: SPMDiscount, use: Boolean) {
        cartManageViewModelOrder.value?.let {
            it.updateImmediateDiscount(spmDiscount,use)
        }
    }
    internal fun onSuccessGetCartById(listCart: List<SPMCart>?) {
        cartManageViewModelOrder.value?.let { cartManageViewModel ->
            Log.d("TAG", "onSuccessGetCartById: ??????? $listCart")
            val spm =
                cartManageViewModel.mCart.discounts.firstOrNull { it.discountType == "loyalty_card" }
            // While a loyalty_card discount is on the cart, the loading indicator stays visible
            // here.
            if (spm == null) {
                showLoading(false)
            }
            // A null or empty result marks the cart as missing instead of changing the local cart.
            if (listCart.isNullOrEmpty()) {
                cartNotExist.value = true
            } else {
                listCart.firstOrNull()?.genModelView()?.let { cartModelView ->
                    if (cartModelView.customerId == cartManageViewModel.mCart.customerId) {
                        cartManageViewModel.setCart(cartModelView, false, true)
                        cartManageViewModel.getDataProducts {
                            notifyWhenCartChange.value = true
                            // The cart held in the LiveData is compared with the manager that
                            // setCart just updated. When they differ, other screens are told the
                            // cart changed elsewhere.
                            if (cartManageViewModelOrder.value!!.compareWithLocal(cartManageViewModel)) {
                                Log.d("TAG", " cartManage.getDataProducts ")
                            } else {
                                Log.d(
                                    "TAG",
                                    "post(SPEventSyncMessage(SPEventSyncMessage.SYNC_CART_CHANGE_OTHER_DEVICE))"
                                )
                                // 43: cart changed on another device
                                EventBus.getDefault()
                                    .post(SPEventSyncMessage(43))
                            }
                            // Re-assigning the same manager makes observers of
                            // cartManageViewModelOrder fire again.
                            cartManageViewModelOrder.value = cartManageViewModel
                        }
                    } else {
                        getCustomerChange(cartModelView.customerId, onSuccessGetCartByIdCustomer(cartManageViewModel, cartModelView,this))
                    }
                }
            }
        }
    }
    internal fun onSuccessItem(it: List<Model>) {
       // The list is rebuilt on each call, with items first and discounts appended after them, so
       // repeated calls do not duplicate entries.
       listItem.clear()
        listItem.addAll(it)
        onSuccessDiscount(discountManager.getDiscounts())
    }
    private fun onSuccessDiscount(model: List<SPMDiscount>){
        listItem.addAll(model)
        _listSearchItem.value = listItem
        // While a text filter is active, the filtered results are left as they are, so a refresh
        // does not overwrite what the user searched for.
        if (!textSearchFilter) {
            _listResultSearch.value = listItem
        }
    }

    fun getOrderById(orderId: String, handleSuccess: ((isGetByIdLoyal: Boolean,
                                                                     failMessage: String?, order: SPMOrder?) -> Unit)) {
        getByIdUseCase.invoke(orderId, getOrderByIdAction(handleSuccess))
    }

    fun getOrderByIdByLoyalty(orderId: String,isKBank:Boolean = false, handleSuccess: ((isGetByIdLoyal: Boolean,
                                                                         failMessage: String?, order: SPMOrder?) -> Unit)) {
        getByIdUseCase.invoke(orderId, getOrderByIdByLoyaltyAction(handleSuccess,isKBank))

    }

    fun getOrderByIdByLoyaltyVnPay(
        orderId: String,
        handleSuccess: ((isGetByIdLoyal: String,
                         failMessage: String?, order: SPMOrder?) -> Unit)
    ) {
        getByIdUseCase.invoke(orderId, getOrderByIdByLoyaltyVnPayAction(handleSuccess))

    }

    fun getPinCodeSetting(
        activeCode: (Boolean, Boolean) -> Unit) {
        // The first flag says whether a PIN is required, and the second says whether the role may
        // cancel the cart.
        activeCode.invoke(SPRoleManage.mIsNeedRequestPin, SPRoleManage.hasPermission(SPRoleManage.PERMISSION_CANCEL_CART))
    }

    fun getPinCodeSettingRemoveItem(activeCode: (Boolean, Boolean) -> Unit) {
        // Same as getPinCodeSetting, but the permission checked is updating cart items.
        activeCode.invoke(SPRoleManage.mIsNeedRequestPin, SPRoleManage.hasPermission(SPRoleManage.PERMISSION_UPDATE_ITEMS_CART))
    }
}
