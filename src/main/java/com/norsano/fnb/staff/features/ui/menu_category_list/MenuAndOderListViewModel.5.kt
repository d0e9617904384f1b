package com.norsano.fnb.staff.features.ui.menu_category_list

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.data.entity.print_count.SPCartPrintParam
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.SPShipmentInfo
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.category.CategoryViewModel
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.printer.model.SPPrintBill
import org.greenrobot.eventbus.EventBus

class MenuAndOderListViewModel : BaseViewModel() {
    private var isAllowChangeFeeShip = false
    private var isAllowChangeFeeCommission = false
    private val shipmentInfo: MutableLiveData<SPShipmentInfo> = MutableLiveData(SPShipmentInfo())
    private var printBillTemp = false
    private var printKitchen = false
    private var printItemHourPause = false
    private var timePrintItemHour = 0L
    private val cartManageViewModelOrder: MutableLiveData<SPCartManageViewModel> = MutableLiveData()
    private var cartManageViewModelOrderPrint: MutableLiveData<SPCartManageViewModel> = MutableLiveData()
    private lateinit var categoryViewModel: CategoryViewModel
    private val _categoryViewModelOrder: MutableLiveData<CategoryViewModel> = MutableLiveData()

    fun addProduct(
        item: ModelView,
        items: List<SPItemModelView>,
        isQuickMode: Boolean
    ) {
        // Does nothing when no cart manager is set.
        cartManageViewModelOrder.value?.apply {
            addProduct(item, items, isQuickMode)
            this@MenuAndOderListViewModel.observeData()
        }
    }

    fun updateMoney(isHasChange: Boolean = false) {
        if (isHasChange)
            cartManageViewModelOrder.value?.mIsHasChange = true
        observeData()
    }

    fun addCustomer(
        id: String,
        customerCount: Int? = 1,
        note: String? = "",
        isOldCart: Boolean,
        collectionIds: List<String>? = null,
        loyaltyIds:String ?= null,
        customer: SPMCustomerWithAddress?
    ) {
        // The count is applied to any cart, but only marks an existing cart as changed.
        if (customerCount != null) {
            cartManageViewModelOrder.value?.mCart?.customerCount = customerCount
            if (isOldCart) {
                cartManageViewModelOrder.value?.mIsHasChange = true
            }
        }
        if(note != null){
            // An unchanged note does not mark the cart as changed.
            if(cartManageViewModelOrder.value?.mCart?.note!= note){
                cartManageViewModelOrder.value?.mCart?.note = note
                if (isOldCart)
                    cartManageViewModelOrder.value?.mIsHasChange = true
            }
        }

        val currentID = cartManageViewModelOrder.value?.mCart?.customerId

        if (currentID != id) {
            if (isOldCart)
                cartManageViewModelOrder.value?.mIsHasChange = true
        }
        // Customer and loyalty ids are written only when the cart is already flagged as changed.
        // For a new cart, this method never sets that flag itself.
        if (cartManageViewModelOrder.value?.mIsHasChange == true) {
            cartManageViewModelOrder.value?.mCart?.customerId = id
            cartManageViewModelOrder.value?.mCart?.collectionIds = collectionIds
            cartManageViewModelOrder.value?.mCart?.loyaltyIds = loyaltyIds
            EventBus.getDefault().post(EventUpdate(6))
        }
        cartManageViewModelOrder.value?.mCustomerCache = customer
        if (isOldCart) {
            cartManageViewModelOrder.value?.mCustomerCache = customer
            cartManageViewModelOrder.value?.mCart?.updateMoney()
        }
    }

    /**
     * categoryViewModel is lateinit, so this throws if it was never assigned.
     */
    fun getCategory() {
        categoryViewModel.getListCategory_2()
        _categoryViewModelOrder.value = categoryViewModel
    }

    fun getCountCart(): Int {
        try {
            // Returns 0 when there is no cart manager or cart.
            return cartManageViewModelOrder.value?.mCart?.mSize ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    fun observeData() {
        cartManageViewModelOrder.value?.apply {
            // The `== false` check skips recalculation when no shipping method is set, as well as
            // for Ahamove or Grab.
            if(isDelivery() && isAllowChangeFeeCommission && shipmentInfoLive.value?.spmShippingMethod?.isAhamoveOrGrab() == false){

                shipmentInfo.value?.feeShipCommission = calculateFeeOther()
                mCart.spShipmentInfo = shipmentInfoLive.value?.mapToShipmentNotAhamove()

            }
            mCart.updateMoney()
            // The same instance is reassigned so observers are notified after the cart was changed
            // in place.
            cartManageViewModelOrder.value = this
        }
    }

    fun observeDataPrint() {
        cartManageViewModelOrderPrint.value?.apply {
            if(isDelivery() && isAllowChangeFeeCommission &&shipmentInfoLive.value?.spmShippingMethod?.isAhamove() == false ){
                shipmentInfo.value?.feeShipCommission = calculateFeeOther()
                mCart.spShipmentInfo = shipmentInfoLive.value?.mapToShipment()
            }
            mCart.updateMoney()
            cartManageViewModelOrderPrint.value = this
        }
    }

    // Partner fee is either a fixed amount or a percentage of the total without shipping
    private fun calculateFeeOther(calculateNow : Boolean = false): Double {
        var feeShip = 0.0
        // A "fixed_amount" type uses partnerFeeValue as the fee itself. Any other type treats it
        // as a percentage of the total without shipping, e.g. 200000 at 10 gives 20000. A missing
        // value gives 0.
        if(shipmentInfoLive.value?.spmShippingMethod?.partnerFeeType == "fixed_amount"){
            feeShip = shipmentInfoLive.value?.spmShippingMethod?.partnerFeeValue ?: feeShip
        }
        else{
            val totalPrice = totalPriceWithOutFeeShip()
            feeShip = shipmentInfoLive.value?.spmShippingMethod?.partnerFeeValue ?: feeShip
            feeShip = totalPrice * feeShip / 100
        }
        return feeShip
    }


    fun updateDiscount() {
        // A discount change always marks the cart as changed, even when no cart manager is set.
        cartManageViewModelOrder.value?.mIsHasChange = true
        cartManageViewModelOrder.value?.apply {
            if(isDelivery() && isAllowChangeFeeCommission && shipmentInfoLive.value?.spmShippingMethod?.isAhamove() == false){
                shipmentInfo.value?.feeShipCommission = calculateFeeOther()
                // The shipping fee follows the commission only when changing it is allowed.
                if(isAllowChangeFeeShip)
                    shipmentInfo.value?.feeShip = shipmentInfo.value?.feeShipCommission ?: 0.0
                mCart.spShipmentInfo = shipmentInfoLive.value?.mapToShipment()
            }
            mCart.updateMoney()
            cartManageViewModelOrder.value = this
        }
    }

    fun saveCart(context: Context, isCreateCart: Boolean = false, clientId : String = "", cartApprove: Boolean = true) {
        var printBills = arrayListOf<SPPrintBill>()
        if (printBillTemp) {
            // Captured before clientId is overwritten so the print count update goes to the cart's
            // previous id.
            val oldClientId = cartManageViewModelOrder.value?.mCart?.clientId ?: ""
            if(clientId.isNotEmpty()){
                cartManageViewModelOrder.value?.mCart?.clientId = clientId
            }

            // The cart is saved only inside the print callback, after printing reports back, and
            // the early return keeps it from being saved a second time below.
            if(isHasItemByHour(viewModel = this)){
                printWithItemByHour(this, context ,printItemHourPause, timePrintItemHour) {
                    if (it != null) {
                        printBills.addAll(it)
                    }
                    updateCartPrintByIdUseCase.invoke(Pair(SPCartPrintParam(1, 0), oldClientId)) { }
                    saveDataCart(isCreateCart, cartApprove, printBills)
                }
            }else{
                printCartTemp(context){
                    if (it != null) {
                        printBills.addAll(it)
                    }
                    updateCartPrintByIdUseCase.invoke(Pair(SPCartPrintParam(1, 0), oldClientId)) { }
                    saveDataCart(isCreateCart, cartApprove, printBills)
                }
            }
            // Pause printing applies to one save only.
            printItemHourPause = false
            return
        } else if (printKitchen) {
            // Kitchen printing falls through to the normal save, which passes no print bills.
            setCartToKitchen(true, { }, isMerge = false, isCheck = true, isNotify = true)
            printKitchen = false
        }
        saveDataCart(isCreateCart, cartApprove, arrayListOf())
    }


}
