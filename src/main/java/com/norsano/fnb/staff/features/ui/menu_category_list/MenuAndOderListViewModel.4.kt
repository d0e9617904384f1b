package com.norsano.fnb.staff.features.ui.menu_category_list

import android.text.TextWatcher
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.firebase.messaging.FirebaseMessaging
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.domain.interactor.usecase.cart_print.SPGetCartPrintByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPGetAllItemUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.notification.SPUpdateTokenUseCase
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
import com.norsano.fnb.staff.domain.model.parameter.notification.SPParamDeviceNotification
import com.norsano.fnb.staff.domain.model.parameter.notification.SPParamUpdateNotification
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.model.order.SPShipmentInfo
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.UnsignUtils
import com.norsano.fnb.staff.features.utils.ui.splitString
import java.util.Locale

class MenuAndOderListViewModel : BaseViewModel() {

    private lateinit var getAllItemUseCase: SPGetAllItemUseCase

    private lateinit var cartManageViewModel: SPCartManageViewModel

    private lateinit var cartManageViewModelOrder: MutableLiveData<SPCartManageViewModel>

    private lateinit var spUpdateTokenUseCase: SPUpdateTokenUseCase

    private lateinit var getCartPrintById: SPGetCartPrintByIdUseCase

    private lateinit var shipmentInfo: MutableLiveData<SPShipmentInfo>
    private lateinit var _listSearchItem: MutableLiveData<List<Model>>
    private lateinit var _listResultSearch: MutableLiveData<List<Model>>

    private lateinit var _permissionPayment: MutableLiveData<Boolean>
    private lateinit var _permissionTax: MutableLiveData<Boolean>
    private lateinit var _permissionDirectDiscount: MutableLiveData<Boolean>
    private lateinit var _permissionDiscount: MutableLiveData<Boolean>
    private lateinit var _permissionCancel: MutableLiveData<Boolean>
    private lateinit var _permissionCartTemp: MutableLiveData<Boolean>

    /**
     * Each flag is read from SPRoleManage at call time. The cart-temp flag also depends on the
     * cart current at that moment.
     */
    fun resetPermissionPayment() {
        _permissionPayment.value = SPRoleManage.hasPermission(SPRoleManage.PERMISSION_PAYMENT)
        _permissionTax.value = SPRoleManage.hasPermission(SPRoleManage.PERMISSION_UPDATE_TAX_FEE_CART)
        _permissionDirectDiscount.value = SPRoleManage.hasPermission(SPRoleManage.PERMISSION_DIRECT_DISCOUNT_CART)
        _permissionCancel.value = SPRoleManage.hasPermission(SPRoleManage.PERMISSION_CANCEL_CART)
        _permissionDiscount.value = SPRoleManage.hasPermission(SPRoleManage.PERMISSION_UPDATE_PROMOTION_CART)
        _permissionCartTemp.value = isHasPermissionUpdateCartTemp()
    }

    // A provisional cart needs the edit permission; any other existing cart may be edited
    private fun isHasPermissionUpdateCartTemp(): Boolean {
        // With no current cart this gives false.
        return cartManageViewModelOrder.value?.mCart?.let {
            if (it.isTemp) SPRoleManage.hasPermission(SPRoleManage.PERMISSION_EDIT_CART_PROVISIONAL) else true
        } ?: false
    }

    fun getListItemDecrease(): List<ModelView> {
        // With no current cart an empty list is returned instead of null.
        return cartManageViewModelOrder.value?.mCart?.listCartDecrease ?: arrayListOf()
    }

    fun getListItemIncrease(): List<ModelView> {
        return cartManageViewModelOrder.value?.mCart?.listCartIncrease ?: arrayListOf()
    }

    private var keySearch: String? = null
    var takeNow = false
    private var textSearchFilter = false

    fun getAllItem() {
        getAllItemUseCase.invoke("") {
            it.either(::handleFailure, ::handleListItem)
        }
    }

    fun updateToken(handle: () -> Unit) {
        try {
            // The token arrives asynchronously. On failure it is only logged and handle is never
            // called.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val token = task.result
                    val notification = SPParamUpdateNotification(SPParamDeviceNotification(token, 0, null))
                    spUpdateTokenUseCase.invoke(notification) { handleUpdateToken(it, token, handle) }
                } else {
                    Log.d("TAG", "updateToken: ${task.exception}")
                }
            }
        } catch (e: Exception) {
            Log.d("TAG", "updateToken1: ${e.message}")
            e.printStackTrace()
        }
    }

    // Items whose name (or its shortcut) contains the query as typed come first,
    // then those matching only without diacritics; each group ordered by match position
    fun setTextSearch(q: String) {
        textSearchFilter = q.isNotEmpty()
        keySearch = q
        if (q != "") {
            // A non-empty query over a null or empty source list yields an empty result, not null.
            if (_listSearchItem.value != null && _listSearchItem.value!!.isNotEmpty()) {
                val filterList = mutableListOf<Model>()
                val query = q.uppercase(Locale.getDefault())
                val queryUnsign = UnsignUtils.getUnsign(query)
                val query2 = q.uppercase(Locale.getDefault())

                val matchQueryHasSign = mutableListOf<Model>()
                val matchQueryUnsign = mutableListOf<Model>()
                val listModel = _listSearchItem.value!!
                listModel.forEach {
                    val itemName = it.nameModel.uppercase(Locale.getDefault())
                    val itemNameUnsign = UnsignUtils.getUnsign(itemName)
                    val itemNameShortcut = splitString(itemName)
                    val itemNameShortcutUnsign = UnsignUtils.getUnsign(itemNameShortcut)
                    val contain = itemName.contains(query2) || itemNameShortcut.contains(query2)
                    val containUnsign = itemNameUnsign.contains(queryUnsign) || itemNameShortcutUnsign.contains(queryUnsign)
                    // An item lands in only one group: an exact-sign match is never repeated in
                    // the unsigned group.
                    if (contain) {
                        matchQueryHasSign.add(it)
                    } else if (containUnsign) {
                        matchQueryUnsign.add(it)
                    }
                }

                // Shortcut-only matches have no position in the full name, so getFirstIndex gives
                // Int.MAX_VALUE and they sort last in their group. Example: for query "CA", "CA
                // PHE" ranks at 0 and "BANH CA" at 5.
                matchQueryHasSign.sortBy { getFirstIndex(it.nameModel.uppercase(Locale.getDefault()), query2) }
                matchQueryUnsign.sortBy { getFirstIndex(UnsignUtils.getUnsign(it.nameModel.uppercase(Locale.getDefault())), queryUnsign) }

                filterList.clear()
                filterList.addAll(matchQueryHasSign)
                filterList.addAll(matchQueryUnsign)

                _listResultSearch.value = filterList
            } else {
                _listResultSearch.value = emptyList()
            }
        } else {
            // An empty query shows the whole source list unfiltered, which may be null.
            _listResultSearch.value = _listSearchItem.value
        }
    }

    private fun getFirstIndex(name: String, query: String): Int {
        val index = name.indexOf(query)
        return if (index == -1) Int.MAX_VALUE else index
    }

    fun isHasSettingShipment(): Boolean {
        val items = cartManageViewModel.shippingDelivery
        // A null or empty delivery list means shipment is not set up.
        return !(items == null || items.isEmpty())
    }

    fun newCart(action: () -> Unit) {
        cartManageViewModel.createNewCart()
        // A null mIsModeManageTable counts as take-away here.
        if (cartManageViewModel.mIsModeManageTable != null && cartManageViewModel.mIsModeManageTable == true) {
            cartManageViewModel.mCart.dineType = "dine_in"
        } else {
            cartManageViewModel.mCart.dineType = "take_away"
        }
        // The first configured delivery method becomes the shipping method, or null when none is
        // set. The cart gets no shipment info if shipmentInfo holds no value.
        shipmentInfo.value?.spmShippingMethod = cartManageViewModel.shippingDelivery.getOrNull(0)
        cartManageViewModel.mCart.spShipmentInfo = getShipmentInfoLive().value?.mapToShipment()

        // The LiveData is set only after the cart is fully set up, so observers and action() see
        // the finished cart.
        cartManageViewModelOrder.value = cartManageViewModel
        action()
    }

    fun newCart(
        table: SPMCartItemTable? = null,
        typeBill: String?,
        orderCode: String = "",
        action: () -> Unit,
    ) {
        cartManageViewModel.createNewCart()
        // Every version other than 2 is stored as version 1.
        if (AppPreferences.cartVersionActive != 2) {
            cartManageViewModel.mCart.cartVersion = 1
        }
        if (cartManageViewModel.mIsModeManageTable != null && cartManageViewModel.mIsModeManageTable == true) {
            cartManageViewModel.mCart.dineType = "dine_in"
        } else {
            cartManageViewModel.mCart.dineType = "take_away"
        }

        // A non-empty orderCode only changes the cart name; the code itself is not stored on the
        // cart.
        if (orderCode.isNotEmpty())
            cartManageViewModel.mCart.name = "s"

        shipmentInfo.value?.spmShippingMethod = cartManageViewModel.shippingDelivery.getOrNull(0)
        cartManageViewModel.mCart.spShipmentInfo = getShipmentInfoLive().value?.mapToShipment()

        // A given table takes priority, and no default bill type is applied.
        if (table != null) {
            cartManageViewModel.chooseTableAndSaveIfNeed(listOf(table))
        } else {
            // A shipping bill with no delivery settings falls through to the take-away and dine-in
            // checks.
            if (typeBill == "shipping" && isHasSettingShipment()) {
                cartManageViewModel.setDefaultDelivery()
            } else if (typeBill == "take_away" || cartManageViewModel.mIsModeManageTable == false) {
                cartManageViewModel.setDefaultTakeAway()
            } else {
                cartManageViewModel.setDefaultDineIn()
            }
        }

        cartManageViewModelOrder.value = cartManageViewModel
        action()
    }

    fun oldCart(cart: SPMCart, action: (() -> Unit)? = null) {
        Log.d("TAG", "oldCart:${cart.taxes} ")
        // Only channel carts are raised to version 2, and only while version 2 is active; other
        // carts keep their version.
        if (cart.isChannel) {
            if (AppPreferences.cartVersionActive == 2) {
                cart.cartVersion = 2
            }
        }

        cartManageViewModel.setCart(cart.genModelView(), updateTable = false)
        // Publishing waits for product data, so observers and action never see the cart before
        // products load.
        cartManageViewModel.getDataProducts {
            cartManageViewModelOrder.value = cartManageViewModel
            action?.invoke()
        }
    }

    fun undoCart() {
        cartManageViewModel.setCart(cartManageViewModel.mRawCart, updateTable = false)
        // Unlike oldCart, the LiveData is set without waiting for getDataProducts to finish.
        cartManageViewModel.getDataProducts {}
        cartManageViewModelOrder.value = cartManageViewModel
        updateMoney()
    }

    lateinit var textWatcher: TextWatcher
        private set

    fun getCartPrint(id: String) {
        getCartPrintById.invoke(id) {
            it.either(::cartPrintFailure, ::cartPrintSuccess)
        }
    }
}
