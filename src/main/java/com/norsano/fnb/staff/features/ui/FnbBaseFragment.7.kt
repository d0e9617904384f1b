package com.norsano.fnb.staff.features.ui

import android.util.Log
import android.view.ViewTreeObserver
import androidx.databinding.ViewDataBinding
import com.google.gson.Gson
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndCategoryListFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.confirm.ConfirmDeliveryFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.grab.DetailOrderGrabFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.DetailOrderFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.DetailOrderShippingFragment
import com.norsano.fnb.staff.features.ui.payment.PaymentFragment
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.checkStoreHaiXom
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Every navigation here runs inside the getKitchenGroupByCartId callback, so the cartManage fields
 * set beforehand are what that callback reads.
 */
abstract class FnbBaseFragment<V : ViewDataBinding>: DaggerFragment(), ViewTreeObserver.OnGlobalLayoutListener {
    @Inject
    lateinit var gson: Gson
    fun goToCart(
        cart: SPMCart? = null,
        keyIntent: String = "TYPE_CREATE_ORDER",
        typeBill: String = "dine_in",
        print: Boolean = false,
        isApprove: Boolean = true,
        isAddOrderCode: String = ""
    ) {
        var orderCode: String? = null
        // Reset on every cart entry, before the kitchen-group lookup, so it is cleared even when
        // the callback later stops early.
        AppPreferences.applyTimeOver = false
        Log.d("TAG", "goToCart1121: ${cart?.clientId} ")
        Log.d("TAG", "goToCart1121: ${cart?.shipment} ")
        // These four fields are set before the callback runs. If the fragment is no longer
        // attached to a HomeActivity, they stay set while no navigation happens.
        cartManage.inCart = true
        cartManage.spmCart = cart
        cartManage.keyIntent = keyIntent
        cartManage.typeBill = typeBill
        getKitchenGroupByCartId(cartManage, cart?.clientId) {
            val mActivity = activity as? HomeActivity ?: return@getKitchenGroupByCartId

            // Drops the cached order state only when it belongs to another cart. A null cart
            // compares as "", so any cached cart with a real clientId is dropped.
            if (mActivity.viewModel.cartManageViewModelOrder.value?.mCart?.clientId != (cart?.clientId
                    ?: "")
            ) mActivity.viewModel.cartManageViewModelOrder.value = null
            mActivity.orderId = null
            mActivity.createQr = false
            mActivity.viewModel.createQrSuccess = false
            mActivity.viewModel.createMposSucess = false
            // Only a cart waiting for confirmation starts in "DEFAULT_CART"; every other cart, and
            // a null one, resets to "NONE".
            mActivity.viewModel.grabState = if (cartManage.spmCart?.isWaitConfirm() == true){ "DEFAULT_CART"} else { "NONE" }
            // Besides picking the screen, the TYPE_TABLE and TYPE_CREATE_ORDER branches may open a
            // dialog or queue default items. The screen is used only by the old-order path below.
            val screen = when (cartManage.keyIntent) {
                "TYPE_OLD_ORDER" -> {
                    // Branch order matters. An approved delivery with no shipping call or a failed
                    // call goes to DetailOrderFragment, one with a successful call goes to the
                    // shipping detail, and channel or waiting bills go to the Grab detail.
                    if (cartManage.spmCart?.isDelivery() == true && (cart?.notCallShip() == true || (cart?.callShipError() == true)) && cartManage.spmCart?.isBillApprove() ==true )
                        DetailOrderFragment::class.java
                    else if (cartManage.spmCart?.isDelivery() == true  && cart?.notCallShip() == false && cart.callShipError() == false  && cartManage.spmCart?.isBillApprove() ==true){
                        DetailOrderShippingFragment::class.java
                    } else if (cartManage.spmCart?.isChannel() == true|| cartManage.spmCart?.isBillWait() ==true ){
                        DetailOrderGrabFragment::class.java
                    }
                    else{
                        Log.d("TAG", "goToCartScrenn: ")
                        DetailOrderFragment::class.java
                   }
                }
                "TYPE_CHANGE_PARTNER" -> ConfirmDeliveryFragment::class.java
                "TYPE_TABLE" -> {
                    if (checkStoreHaiXom()) {

                        // When checkStoreHaiXom() is true, default items are added only after the
                        // dialog returns a String. Navigation does not wait for it.
                        showDialogAddOrderCode(requireContext(), {
                            if (it is String) {
                                cartManage.mCartItemTable?.mNode = it
                                if (cartManage.mItemDefaultSetting?.active == true) {
                                    cartManage.getListItemDefault {
                                        addItemDefault(it)
                                    }
                                }
                            }
                        }, true)
                    } else {
                        if (cartManage.mItemDefaultSetting?.active == true) {
                            cartManage.getListItemDefault {
                                addItemDefault(it)
                            }
                        }
                    }
                    MenuAndCategoryListFragment::class.java
                }
                "TYPE_CREATE_ORDER" -> {
                    if (checkStoreHaiXom()) {

                        showDialogAddOrderCode(requireContext(), {
                            if (it is String) {
                                cartManage.mCart?.note = it
                                if (cartManage.mItemDefaultSetting?.active == true) {
                                    cartManage.getListItemDefault {
                                        addItemDefault(it)
                                    }
                                }
                            }
                        }, true)
                    } else {
                        if (cartManage.mItemDefaultSetting?.active == true) {
                            cartManage.getListItemDefault {
                                addItemDefault(it)
                            }
                        }
                    }
                    MenuAndCategoryListFragment::class.java
                }
                "TYPE_PAYMENT" -> PaymentFragment::class.java
                "TYPE_WAIT_CONFIRM" -> PaymentFragment::class.java
                else -> MenuAndCategoryListFragment::class.java
            }
            val spmCart = cartManage.spmCart
            // A table order always opens the menu and starts a fresh cart, whatever cart or screen
            // was given.
            if (cartManage.keyIntent == "TYPE_TABLE") {
                mActivity.onEventNextHome(
                        EventNextHome(
                                MenuAndCategoryListFragment::class.java,
                        )
                )
                val tableId = mActivity.mCartManage.cartItemTable?.tableId ?: ""
                val areaId = mActivity.mCartManage.cartItemTable?.areaId ?: ""
                // With no area, the table's group ids and names are left as they are. With an area
                // whose tables lack this tableId, they are cleared to an empty list and "".
                if (areaId.isNotEmpty()) {
                    mGetAllTableByAreaUseCase(areaId) { data ->
                        val tableNew = data?.flatMap {
                            it.tables
                        }?.firstOrNull {
                            it.tableId == tableId
                        }
                        cartManage.cartItemTable?.tableIds = tableNew?.tableIds ?: emptyList()
                        cartManage.cartItemTable?.tableNames =
                                tableNew?.table_name_group ?: ""
                        mActivity.viewModel.newCart(
                                cartManage.cartItemTable,
                                typeBill,
                        ) {
                            cartManage.inCart = true
                        }
                    }
                } else {
                    mActivity.viewModel.newCart(
                            cartManage.cartItemTable,
                            typeBill,
                    ) {
                        cartManage.inCart = true
                    }
                }
                return@getKitchenGroupByCartId
            }

            // No cart means a new one. orderCode decides which newCart overload is used.
            if (spmCart == null) {
                mActivity.onEventNextHome(
                        EventNextHome(
                                MenuAndCategoryListFragment::class.java,
                        )
                )
                if (orderCode.isNullOrEmpty()) {
                    mActivity.viewModel.newCart(
                            null,
                            typeBill,
                    ) {}
                } else {
                    mActivity.viewModel.newCart(
                            null,
                            typeBill,
                            orderCode ?: "",
                    ) {}
                }
                return@getKitchenGroupByCartId
            }
            // This matches on the parameter, which equals cartManage.keyIntent set above.
            when (keyIntent) {
                "TYPE_OLD_ORDER", "TYPE_CHANGE_PARTNER", "TYPE_WAIT_CONFIRM", "TYPE_PAYMENT" -> {
                    // old cart
                    Log.d("TAG", "goToCart111: ${cartManage.spmCart?.customerId} ")
                    // Shipment info is rebuilt from the stored cart for delivery, channel, partner
                    // change and payment. A shippingMethodId with no matching mShippingInfo entry
                    // passes null as the method.
                    if (keyIntent == "TYPE_CHANGE_PARTNER"
                            || cartManage.spmCart?.isDelivery() == true
                            || keyIntent == "TYPE_PAYMENT"
                            ||cartManage.spmCart?.dineType=="channel"
                    ) {
                        val shipmentId = cartManage.spmCart?.shipment?.shippingMethodId
                        val shipmentMethod = mActivity.viewModel.cartManageViewModel
                                .mShippingInfo.firstOrNull {
                                    it.clientId == shipmentId
                                }

                        mActivity.viewModel.shipmentInfo.value =
                                cartManage.spmCart?.shipment?.mapToShipmentInfoLive(mActivity.gson,
                                        shipmentMethod,
                                        cartManage.spmCart?.totalPrice?.toDouble(),
                                        cartManage.spmCart?.customerId,
                                        cartManage.spmCart?.note ?: "")
                    }
                    if (keyIntent == "TYPE_PAYMENT" || keyIntent == "TYPE_WAIT_CONFIRM") {
                        mActivity.oldCart(spmCart) {
                            mActivity.viewModel.transferCartSuccessLive.value = false
                            fun onSuccessSplitBill() {
                                mActivity.viewModel.splitBillSuccessLive.value = false
                            }
                            // With isApprove false, the screen is PaymentFragment for both keys,
                            // because the when above maps them both to it.
                            if (isApprove) {
                                if (cart?.isBillApprove() == true)
                                    mActivity.onEventNextHome(EventNextHome(PaymentFragment::class.java))
                                else
                                    mActivity.viewModel.splitBillSuccessLive.observe(this) {
                                        onSuccessSplitBill()
                                    }
                            } else
                                mActivity.onEventNextHome(EventNextHome(screen))
                        }
                    } else {
                        mActivity.oldCart(spmCart)
                        mActivity.onEventNextHome(
                                EventNextHome(
                                        screen,
                                )
                        )
                    }
                }
                else -> { // new Cart
                    mActivity.onEventNextHome(
                            EventNextHome(
                                    MenuAndCategoryListFragment::class.java,
                            )
                    )
                    mActivity.viewModel.newCart(
                            null,
                            typeBill,
                    ) {}
                }
            }
        }
    }

    /**
     * Same default-item step as in goToCart, for callers outside it.
     */
    fun addItemDefault() {
        if (cartManage.mItemDefaultSetting?.active == true) {
            cartManage.getListItemDefault {
                addItemDefault(it)
            }
        }
    }
    /**
     * Unlike goToCart, this never navigates and does not reset applyTimeOver. It only resets the
     * activity state and reloads an existing cart with oldCart(it, true).
     */
    fun goToCartError(
            cart: SPMCart? = null,
            keyIntent: String = "TYPE_CREATE_ORDER",
            typeBill: String = "dine_in",
            print: Boolean = false,
            isApprove: Boolean = true,
    ) {
        Log.d("TAG", "goToCart1121: ${cart?.discounts} ")
        Log.d("TAG", "goToCart1121: ${cart?.shipment} ")
        cartManage.inCart = true
        cartManage.spmCart = cart
        cartManage.keyIntent = keyIntent
        cartManage.typeBill = typeBill

        getKitchenGroupByCartId(cartManage, cart?.clientId) {
            val mActivity = activity as? HomeActivity ?: return@getKitchenGroupByCartId

            if (mActivity.viewModel.cartManageViewModelOrder.value?.mCart?.clientId != (cart?.clientId
                            ?: "")
            ) mActivity.viewModel.cartManageViewModelOrder.value = null
            mActivity.orderId = null
            mActivity.createQr = false
            mActivity.viewModel.createQrSuccess = false
            mActivity.viewModel.createMposSucess = false
            mActivity.viewModel.grabState = if (cartManage.spmCart?.isWaitConfirm() == true){ "DEFAULT_CART"} else { "NONE" }
            cartManage.spmCart?.let {
                when (keyIntent) {
                    "TYPE_OLD_ORDER", "TYPE_CHANGE_PARTNER", "TYPE_WAIT_CONFIRM", "TYPE_PAYMENT" -> {
                        mActivity.oldCart(it, true)
                    }
                    else -> {}
                }
            }
        }
    }
}
