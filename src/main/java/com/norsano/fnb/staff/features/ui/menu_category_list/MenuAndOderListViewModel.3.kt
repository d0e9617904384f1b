package com.norsano.fnb.staff.features.ui.menu_category_list

import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPAcceptCartUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPCartVersionNotificationUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPChangePartnerUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPCheckLatestCartUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPDeleteCartUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPGetCartByIdsUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPGetCartByTableUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPGetCartNotificationByIdsUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPGetCartToUpdate
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPRejectCartUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart_print.SPGetCartPrintByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart_print.SPUpdateCartPrintByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.combo.SPGetComboDetailWithItemUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.customer.SPAddOrInsertCustomerUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.customer.SPGetCustomerByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPCreateQuickItemUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPGetAllItemUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPGetItemByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.kitchen.SPGetKitchenUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.kitchen_receipt.item.SPGetKitchenCancelUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.notification.SPGetNotificationByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.notification.SPGetNotificationNewUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.notification.SPGetReadTimeNotificationUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.notification.SPGetVersionFirstNotificationUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.notification.SPUpdateNotificationMarkReadUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.notification.SPUpdateNotificationMarkReadsUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPOrderGetByIdRemoteUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPOrderGetByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPOrderVersionNotificationUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.qr_order.SPGetQrOrderMessageByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.qr_order.SPQrOrderVersionNotificationUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.staff.SPFinStaffByPinUseCase
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.model.parameter.shipment.SPAhaMoveRequest
import com.norsano.fnb.staff.domain.repository.SPOrderRepository
import com.norsano.fnb.staff.features.model.order.SPShipmentInfo
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.category.CategoryViewModel

/**
 * Holds the use cases and screen state for the menu and order list screen, shared by its fragments
 * through LiveData fields.
 */
class MenuAndOderListViewModel : BaseViewModel() {
    val getAllItemUseCase: SPGetAllItemUseCase
    val getCartByIdUseCase: SPGetCartByIdsUseCase
    var cartManageViewModel: SPCartManageViewModel
    var categoryViewModel: CategoryViewModel
    var getByIdUseCase: SPOrderGetByIdRemoteUseCase
    val changePartnerUseCase: SPChangePartnerUseCase
    val addOrInsertUseCase: SPAddOrInsertCustomerUseCase
    val mGetCustomerInfo: SPGetCustomerByIdUseCase
    var getComboDetailWithItemUseCase: SPGetComboDetailWithItemUseCase
    val getPinStaff: SPFinStaffByPinUseCase
    val getCartToUpdate: SPGetCartToUpdate
    private val gson: Gson
    val spAcceptCartUseCase: SPAcceptCartUseCase
    val spRejectCartUseCase: SPRejectCartUseCase
    val sharedPreferences: SharedPreferences
    var getItemByIdUseCase: SPGetItemByIdUseCase
    var getKitchenCancelUseCase: SPGetKitchenCancelUseCase
    val checkLatestCartUseCase: SPCheckLatestCartUseCase
    val spDeleteCartUseCase: SPDeleteCartUseCase
    val sPUpdateNotificationMarkReadUseCase: SPUpdateNotificationMarkReadUseCase
    val getCartNotificationByIdUseCase: SPGetCartNotificationByIdsUseCase
    val mGetOrderById: SPOrderGetByIdUseCase
    val spGetNotificationByIds: SPGetNotificationByIdUseCase
    val sPUpdateNotificationMarkReadsUseCase: SPUpdateNotificationMarkReadsUseCase
    val spOrderVersionNotificationUseCase: SPOrderVersionNotificationUseCase
    val spCartVersionNotifiactionUseCase: SPCartVersionNotificationUseCase
    val spQrOrderVersionNotificationUseCase: SPQrOrderVersionNotificationUseCase
    val getNotificationNew: SPGetNotificationNewUseCase
    val getVersionFirstNotification: SPGetVersionFirstNotificationUseCase
    val getVersionReadTime: SPGetReadTimeNotificationUseCase
    val orderRepository: SPOrderRepository
    val getQrOrderMessageByIdUseCase: SPGetQrOrderMessageByIdUseCase
    val getCartByTableUseCase: SPGetCartByTableUseCase
    val createQuickItemUseCase: SPCreateQuickItemUseCase
    val spGetKitchenUseCase: SPGetKitchenUseCase
    val getCartPrintById: SPGetCartPrintByIdUseCase
    val updateCartPrintByIdUseCase: SPUpdateCartPrintByIdUseCase
    var isConfirmWithOtherPartner: Boolean = false
    var isAllowChangeFeeShip = false
    var isAllowChangeFeeCommission = false
    var printKitchen = false
    var printBillTemp = false
    var createMposSucess = false
    var createQrSuccess = false
    var printItemHourPause = false //kiểm tra xem có in hàng chờ hay k
    var timePrintItemHour: Long = 0
    /**
     * Exposed both directly and through getScrollToBottom(). Both return the same MutableLiveData,
     * so posting to it reaches observers of either.
     */
    val isScrollToBottom = MutableLiveData<Boolean>()
    fun getScrollToBottom(): LiveData<Boolean> {
        return isScrollToBottom
    } // giá trị dành cho cuộn danh sách món ăn xuống cuối
    var isGrabState: String // kiem tra grab state

    val shipmentInfo = MutableLiveData<SPShipmentInfo>()
    val shipmentInfoLive: LiveData<SPShipmentInfo>
        get() = shipmentInfo

    //Thời gian không còn nằm trong time slot ở màn cập nhật đơn
    val isNotValidTime = MutableLiveData<Boolean>()
    val notifyWhenCartChange = MutableLiveData<Boolean>()

    private val _listResultSearch = MutableLiveData<List<Model>>()
    val listResultSearch: LiveData<List<Model>>
        get() = _listResultSearch

    val customerPaymentSelected = MutableLiveData<SPMCustomerWithAddress>()

    val isSearch: LiveData<Boolean>
    /**
     * Starts as false so observers see "no empty result" before any search has run.
     */
    val isSearchNoResult = MutableLiveData<Boolean>(false)
    val isShowButtonAddQuickItem: LiveData<Boolean>
    val isShowLoadingCreateItem = MutableLiveData<Boolean>()
    val cartManageViewModelOrder = MutableLiveData<SPCartManageViewModel>()
    var cartManageViewModelOrderPrint: MutableLiveData<SPCartManageViewModel>
    private val _categoryViewModelOrder: MutableLiveData<CategoryViewModel>
    val categoryViewModelOrder: LiveData<CategoryViewModel>
        get() = _categoryViewModelOrder


    //permission nè
    val permissionPayment: LiveData<Boolean>
    val permissionTax: LiveData<Boolean>
    val permissionDirectDiscount: LiveData<Boolean>
    val permissionDiscount: LiveData<Boolean>
    val permissionCancel: LiveData<Boolean>
    val permissionCartTemp: LiveData<Boolean>


    //key tìm kiếm
    var keySearch: String


    /**
     * Round-trips through JSON so the result is a separate object, and edits to it do not change
     * the one held by shipmentInfo. Fields Gson skips, such as transient ones, come back at their
     * defaults.
     */
    fun cloneShippingInfo(): SPShipmentInfo {
        val gson = gson.toJson(shipmentInfoLive.value)
        Log.d("TAG", "cloneShippingInfo: $gson")
        // this.gson is required here because the local string named gson shadows the Gson
        // property.
        return this.gson.fromJson(gson, SPShipmentInfo::class.java)
    }
    /**
     * Copies the current shipment info into the open cart, passing the AhaMove service id when one
     * can be read from ahamovePath.
     */
    fun setShippingInfoInCart() {
        var ahaMoveId: String? = null
        // Any parse failure leaves ahaMoveId null rather than aborting. A null ahamovePath makes
        // Gson return null, so reading serviceId throws and is caught here. Malformed JSON throws
        // inside Gson and is caught the same way.
        try {
            val ahaMoveRequest = gson.fromJson(
                shipmentInfo.value?.ahamovePath,
                SPAhaMoveRequest::class.java
            )
            ahaMoveId = ahaMoveRequest.serviceId
        } catch (_: Exception) {
        }
        // Nothing is written when there is no cart view model or no cart. If shipmentInfo is empty
        // while a cart exists, the cart's shipment info is set to null.
        cartManageViewModelOrder.value?.mCart?.spShipmentInfo =
            shipmentInfoLive.value?.mapToShipment(ahaMoveId)
    }

    // Re-posts the current shipment info so observers are notified again
    fun observerShipment() {
        // An empty value returns early, so this call never emits null to observers. Assigning the
        // same instance back is enough to notify them again.
        val gson = shipmentInfoLive.value ?: return
        shipmentInfo.value = gson
    }

}
