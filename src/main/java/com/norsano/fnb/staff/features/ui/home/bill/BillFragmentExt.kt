/*
 * Extension functions on BillFragment that keep its per-filter order lists, tab counts and bill
 * list in step, and run the order-cancel flow. Each render function stores the list it gets in a
 * fragment field and updates the matching tab count on orderTypeAdapter. Only when that list
 * belongs to the active typeFilter does it also become billAdapter's items. Filters come in pairs,
 * and the header listener switches within a pair: takeaway 2/6, delivery 3/7, partner 5/4.
 * Cancelling goes checkCancelCart, then an optional PIN via showPin, then showConfirmCancelOrder
 * or cancelCartGrab, and ends in cancelCart, which sends the request through HomeActivity's view
 * model.
 */
package com.norsano.fnb.staff.features.ui.home.bill

import android.util.Log
import android.view.View
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.bindingadapter.setPartnerAndTotalBill
import com.norsano.fnb.staff.features.ui.bindingadapter.setPartnerAndTotalReceive
import com.norsano.fnb.staff.features.ui.dialog.PinDialog
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.home.bill.adapter.mapWithStatusCancelled
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogConfirmCancelCart
import com.norsano.fnb.staff.features.utils.handlerPost
import com.norsano.fnb.staff.features.utils.handlerPostDelay

/**
 * Render danh sách toàn bộ đơn hàng
 * @param carts list đơn hàng
 * */
fun BillFragment.renderCartSuccess(carts: List<SPMCart>) {
    // The list is stored whatever the active filter, so the fragment always holds the latest list
    // for filter 0. Only the adapter swap depends on typeFilter.
    this.listAllBill = carts
    this.orderTypeAdapter.setCartAllNumber(carts.size)
    // The adapter is replaced only while filter 0 is active. For example, with typeFilter 2 and
    // five carts arriving, the tab shows 5 but the visible list stays the takeaway one.
    if (this.typeFilter == 0) {
        this.viewModel.setNoResultListBill(carts.isEmpty())
        this.billAdapter.items = carts
        // scrollToBottom does nothing unless isCreateNew is set, so most refreshes keep the
        // current scroll position.
        this.scrollToBottom()
        this.collapseFloatingButton()
    }
}

/**
 * Danh sách đơn đang phục vụ
 * @param list Danh sách đơn
 * */
fun BillFragment.renderListStayInSuccess(list: List<SPMCart>) {
    this.listStayInBill = list
    this.orderTypeAdapter.setCartDineIn(listStayInBill.size)
    // Filter 1 shows listStayInBill; under other filters only the dine-in count changes.
    if (this.typeFilter == 1) {
        this.viewModel.setNoResultListBill(listStayInBill.isEmpty())
        this.billAdapter.items = listStayInBill
        this.scrollToBottom()
        this.collapseFloatingButton()
    }
}

/**
 * Danh sách đơn mang về
 * @param list Danh sách
 * */
fun BillFragment.renderListTakeAwaySuccess(list: List<SPMCart>) {
    Log.d("TAG", "renderListTakeAwaySuccess: ${this.typeFilter}")
    this.listTakeAwayBill = list
    // Filters 2 and 6 are the two halves of the takeaway pair, so the "no list" flag looks at both
    // sizes. With 0 waiting and 3 others, it is set to false.
    if (this.typeFilter == 2 || this.typeFilter == 6) {
        this.viewModel.setNoListBill(this.listTakeAwayBillWait.size + this.listTakeAwayBill.size == 0)
    }
    // The tab gets the combined count, plus a flag that is true when at least one waiting takeaway
    // order exists. This runs under every filter, so the tab stays current.
    this.orderTypeAdapter.setCartTakeAway(
        this.listTakeAwayBillWait.size + this.listTakeAwayBill.size,
        this.listTakeAwayBillWait.size > 0
    )
    if (this.typeFilter == 2) {
        // The selected filter is set again so the view model state matches the list about to be
        // shown.
        this.viewModel.setTypeBillFilerSelected(this.typeFilter)
        this.viewModel.setNoResultListBill(listTakeAwayBill.isEmpty())
        this.billAdapter.items = listTakeAwayBill
        this.scrollToBottom()
        this.collapseFloatingButton()
    }
}

/**
 * Danh sách đơn mang về mới
 * @param list Danh sách
 * */
fun BillFragment.renderListTakeAwayWaitSuccess(list: List<SPMCart>) {
    // This mirrors renderListTakeAwaySuccess with the roles swapped. The sums use whatever the
    // other takeaway field holds at that moment, so the tab is right once both lists have arrived.
    this.listTakeAwayBillWait = list
    if (this.typeFilter == 2 || this.typeFilter == 6) {
        this.viewModel.setNoListBill(this.listTakeAwayBillWait.size + this.listTakeAwayBill.size == 0)
    }
    this.orderTypeAdapter.setCartTakeAway(
        this.listTakeAwayBillWait.size + this.listTakeAwayBill.size,
        this.listTakeAwayBillWait.size > 0
    )
    // Filter 6 is the waiting half of the takeaway pair, reached from filter 2 through the wait
    // header.
    if (this.typeFilter == 6) {
        this.viewModel.setTypeBillFilerSelected(this.typeFilter)
        this.viewModel.setNoResultListBill(listTakeAwayBillWait.isEmpty())
        this.billAdapter.items = listTakeAwayBillWait
        this.scrollToBottom()
        this.collapseFloatingButton()
    }
}

/**
 * Danh sách đơn giao hàng
 * @param list Danh sách
 * */
fun BillFragment.renderListDeliverySuccess(list: List<SPMCart>) {
    this.listDeliveryBill = list
    // Delivery uses the same scheme as takeaway, with the pair 3 (listDeliveryBill) and 7
    // (listDeliveryBillWait).
    if (this.typeFilter == 3 || this.typeFilter == 7) {
        this.viewModel.setNoListBill(this.listDeliveryBillWait.size + this.listDeliveryBill.size == 0)
    }
    this.orderTypeAdapter.setCartDelivery(
        this.listDeliveryBillWait.size + this.listDeliveryBill.size,
        this.listDeliveryBillWait.size > 0
    )
    if (this.typeFilter == 3) {
        this.viewModel.setTypeBillFilerSelected(this.typeFilter)
        this.viewModel.setNoResultListBill(listDeliveryBill.isEmpty())
        this.billAdapter.items = listDeliveryBill
        this.scrollToBottom()
        this.collapseFloatingButton()
    }
}

/**
 * Danh sách đơn giao hàng mới
 * @param list Danh sách
 * */
fun BillFragment.renderListDeliveryWaitSuccess(list: List<SPMCart>) {
    // The counterpart of renderListDeliverySuccess. Either call refreshes the delivery tab from
    // both stored lists.
    this.listDeliveryBillWait = list
    if (this.typeFilter == 3 || this.typeFilter == 7) {
        this.viewModel.setNoListBill(this.listDeliveryBillWait.size + this.listDeliveryBill.size == 0)
    }
    this.orderTypeAdapter.setCartDelivery(
        this.listDeliveryBillWait.size + this.listDeliveryBill.size,
        this.listDeliveryBillWait.size > 0
    )
    if (this.typeFilter == 7) {
        this.viewModel.setTypeBillFilerSelected(this.typeFilter)
        this.viewModel.setNoResultListBill(listDeliveryBillWait.isEmpty())
        this.billAdapter.items = listDeliveryBillWait
        this.scrollToBottom()
        this.collapseFloatingButton()
    }
}

/**
 * Danh sách đơn của đối tác mới
 * @param list Danh sách
 * */
fun BillFragment.renderListPartnerWaitSuccess(list: List<SPMCart>) {
    this.listPartnerBillWait = list
    // The partner header counters are refreshed only while binding is non-null, so a result that
    // arrives without a view skips them but still updates the fields.
    this.binding?.let {
        it.layoutHeaderGrab.tvCountReceive.setPartnerAndTotalReceive(this.viewModel, -1)
        it.layoutHeaderGrab.tvCountWait.setPartnerAndTotalBill(this.viewModel, -1)
    }
    // Partner filters 4 (waiting) and 5 (received) share the "no list" flag, which is computed
    // from both partner lists.
    if (this.typeFilter == 4 || this.typeFilter == 5) {
        this.viewModel.setNoListBill(this.listPartnerBillReceive.size + this.listPartnerBillWait.size == 0)
    }
    Log.d("TAG", "renderListPartnerWaitSuccess: $list")
    if (this.typeFilter == 4) {
        this.viewModel.setTypeBillFilerSelected(this.typeFilter)
        this.viewModel.setNoResultListBill(listPartnerBillWait.isEmpty())
        this.billAdapter.items = listPartnerBillWait
        this.scrollToBottom()
        this.collapseFloatingButton()
    }
}

/**
 * Danh sách đơn của đối tác mới header
 * @param list Danh sách
 * */
fun BillFragment.renderListPartnerWaitHeaderSuccess(list: List<SPMCart>) {
    // The header lists are kept apart from listPartnerBillWait/Receive and alone feed the partner
    // tab count. With 2 received and 1 waiting, the count is 3 and the flag is true.
    this.listPartnerBillWaitHeader = list
    this.orderTypeAdapter.setCartPartner(
        this.listPartnerBillReceiveHeader.size + this.listPartnerBillWaitHeader.size,
        this.listPartnerBillWaitHeader.size > 0
    )
}

/**
 * Danh sách đơn của đối tác đã nhận header
 * @param list Danh sách
 * */
fun BillFragment.renderListPartnerReceiveHeaderSuccess(list: List<SPMCart>) {
    this.listPartnerBillReceiveHeader = list
    this.orderTypeAdapter.setCartPartner(
        this.listPartnerBillReceiveHeader.size + this.listPartnerBillWaitHeader.size,
        this.listPartnerBillWaitHeader.size > 0
    )
}

/**
 * Danh sách đơn của đối tác đã nhận
 * @param list Danh sách
 * */
fun BillFragment.renderListPartnerReceiveSuccess(list: List<SPMCart>) {
    // Unlike the takeaway and delivery renders, the partner renders do not touch the tab count;
    // renderListPartnerWaitHeaderSuccess and renderListPartnerReceiveHeaderSuccess set it.
    this.listPartnerBillReceive = list
    this.binding?.let {
        it.layoutHeaderGrab.tvCountReceive.setPartnerAndTotalReceive(this.viewModel, -1)
        it.layoutHeaderGrab.tvCountWait.setPartnerAndTotalBill(this.viewModel, -1)
    }
    if (this.typeFilter == 4 || this.typeFilter == 5) {
        this.viewModel.setNoListBill(
            this.listPartnerBillReceive.size + this.listPartnerBillWait.size == 0)
    }
    if (this.typeFilter == 5) {
        this.viewModel.setTypeBillFilerSelected(this.typeFilter)
        this.viewModel.setNoResultListBill(listPartnerBillReceive.isEmpty())
        this.viewModel.setNoListBill(
            this.listPartnerBillReceive.size + this.listPartnerBillWait.size == 0)
        this.billAdapter.items = listPartnerBillReceive
        this.scrollToBottom()
        this.collapseFloatingButton()
    }
}

/**
 * Xử lý sự kiện header
 * */
fun BillFragment.initPartnerListener() {
    // Chuyển sang danh sách đơn chờ của tab hiện tại
    this.binding!!.layoutHeaderGrab.constraintWait.setOnClickListener {
        // The wait header moves from a received list to its waiting counterpart: 5 to 4, 2 to 6, 3
        // to 7. Under any other filter the click does nothing. initPartnerListener must run while
        // binding is set, since it dereferences it with !!.
        if (this.typeFilter == 5) {
            if (this.typeFilter == 4) {
                return@setOnClickListener
            }

            this.typeFilter = 4
            this.viewModel.setTypeBillFilerSelected(this.typeFilter)
            // A null list counts as empty here, so the empty-state flag is set rather than
            // failing.
            this.viewModel.setNoResultListBill(
                this.listPartnerBillWait == null || this.listPartnerBillWait.isEmpty())
            // Only the adapter items change on a header switch; there is no scroll and no floating
            // button update.
            this.billAdapter.items = this.listPartnerBillWait
        } else if (this.typeFilter == 2) {
            if (this.typeFilter == 6) {
                return@setOnClickListener
            }

            this.typeFilter = 6
            this.viewModel.setTypeBillFilerSelected(this.typeFilter)
            this.viewModel.setNoResultListBill(
                this.listTakeAwayBillWait == null || this.listTakeAwayBillWait.isEmpty())
            this.billAdapter.items = this.listTakeAwayBillWait
        } else if (this.typeFilter == 3) {
            if (this.typeFilter == 7) {
                return@setOnClickListener
            }

            this.typeFilter = 7
            this.viewModel.setTypeBillFilerSelected(this.typeFilter)
            this.viewModel.setNoResultListBill(
                this.listDeliveryBillWait == null || this.listDeliveryBillWait.isEmpty())
            this.billAdapter.items = this.listDeliveryBillWait
        }
    }

    // Chuyển sang danh sách đơn đã nhận của tab hiện tại
    this.binding!!.layoutHeaderGrab.constraintReceive.setOnClickListener {
        // The received header reverses the wait header: 4 to 5, 6 to 2, 7 to 3. Other filters
        // ignore the click.
        if (this.typeFilter == 4) {
            if (this.typeFilter == 5) {
                return@setOnClickListener
            }

            this.typeFilter = 5
            this.viewModel.setTypeBillFilerSelected(this.typeFilter)
            this.viewModel.setNoResultListBill(
                this.listPartnerBillReceive == null || this.listPartnerBillReceive.isEmpty())
            this.billAdapter.items = this.listPartnerBillReceive
        } else if (this.typeFilter == 6) {
            if (this.typeFilter == 2) {
                return@setOnClickListener
            }

            this.typeFilter = 2
            this.viewModel.setTypeBillFilerSelected(this.typeFilter)
            this.viewModel.setNoResultListBill(
                this.listTakeAwayBill == null || this.listTakeAwayBill.isEmpty())
            this.billAdapter.items = this.listTakeAwayBill
        } else if (this.typeFilter == 7) {
            if (this.typeFilter == 3) {
                return@setOnClickListener
            }

            this.typeFilter = 3
            this.viewModel.setTypeBillFilerSelected(this.typeFilter)
            this.viewModel.setNoResultListBill(
                this.listDeliveryBill == null || this.listDeliveryBill.isEmpty())
            this.billAdapter.items = this.listDeliveryBill
        }
    }
}

/**
 * Scroll recyclerView to Bottom
 * */
fun BillFragment.scrollToBottom() {
    val fragment = this
    // isCreateNew is a one-shot flag. It is cleared before the scroll is scheduled, so only the
    // first list render after it is set scrolls.
    if (!this.isCreateNew) {
        return
    }

    this.isCreateNew = false
    // The 100 ms delay lets the adapter take the new items before scrolling to the last index. Any
    // exception, including a null binding, is caught and logged.
    handlerPostDelay(
        {
            try {
                fragment.binding!!.rcBill.smoothScrollToPosition(fragment.billAdapter.itemCount - 1)
            } catch (e: Exception) {
                Log.d("TAG", "justTry: ${e.message} ")
            }
        }, 100L
    )
}

/**
 * Ẩn floatingButton
 * */
fun BillFragment.collapseFloatingButton() {
    val fragment = this
    handlerPost(
        {
            // The button shows only outside the partner filters 4 and 5, and only when the role
            // has PERMISSION_CREATE_CART.
            fragment.binding?.floatingButton?.visibility = if (fragment.typeFilter != 5 && fragment.typeFilter != 4 && SPRoleManage.hasPermission(
                    SPRoleManage.PERMISSION_CREATE_CART
                )
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // On the first call, firstTime is cleared and the button is left as is. Each later
            // call collapses it.
            if (fragment.firstTime) {
                fragment.firstTime = false
            } else {
                fragment.binding!!.floatingButton.collapse()
            }
        }
    )
}

/**
 * Hiển thị dialog cancel cart
 * @param pos arrayPosition
 * @param staffInfo Thông tin nhân viên
 * */
fun BillFragment.showConfirmCancelOrder(pos: Int, staffInfo: SPMStaff?) {
    // Any open cancel dialog is destroyed first, so only one confirmation dialog exists at a time.
    this.dialogConfirmCancelCart?.onDestroy()
    val context = requireContext()
    val cart = this.billAdapter.getCart(pos)
    val listener: DialogConfirmCancelCart.OnClickItemListener = object : DialogConfirmCancelCart.OnClickItemListener {
        override fun onClickConfirm(note: String, staff: SPMStaff?) {
            // The order is the one at pos when the dialog opened; it is found again in the list
            // shown when the user confirms.
            cancelCart(note, billAdapter.items.indexOf(cart), staff)
        }

        // Dismissing without confirming leaves the order untouched.
        override fun onDismissListener() {
        }
    }
    this.dialogConfirmCancelCart = DialogConfirmCancelCart(context, listener)
    this.dialogConfirmCancelCart?.show(staffInfo)
}

/**
 * Kiểm tra trước khi cancelCart
 * @param pos arrayPosition
 * @param isGrab có phải là cancel đơn grab
 * */
fun BillFragment.checkCancelCart(pos: Int, isGrab: Boolean = false) {
    // The cart is captured here so it can be found again by identity after the PIN step, when
    // positions may have shifted.
    val cart = this.billAdapter.getCart(pos)
    // Owners skip both the PIN setting and the permission check.
    if (isOwner()) {
        if (isGrab) {
            this.cancelCartGrab(pos)
        } else {
            this.showConfirmCancelOrder(pos, null)
        }
    } else {
        (activity as HomeActivity).viewModel.getPinCodeSetting { status, hasPermission ->
            if (status) {
                // When the PIN setting is on, the staff member who entered the PIN is passed on as
                // the one cancelling. The order is the one at pos when the PIN was asked for, found
                // again in the list shown once the PIN is verified.
                this.showPin { staff ->
                    if (isGrab) {
                        this@checkCancelCart.cancelCartGrab(billAdapter.items.indexOf(cart), staff)
                    } else {
                        this@checkCancelCart.showConfirmCancelOrder(billAdapter.items.indexOf(cart), staff)
                    }
                }
            } else {
                // With the PIN setting off, hasPermission from the same callback decides between
                // cancelling and showing a no-permission toast.
                if (hasPermission) {
                    if (isGrab) {
                        this.cancelCartGrab(pos)
                    } else {
                        this.showConfirmCancelOrder(pos, null)
                    }
                } else {
                    this.showToast(
                        SPEventToastOrder(
                            R.string.you_have_no_permission,
                            isFail = true
                        )
                    )
                }
            }
        }
    }
}

/**
 * Hiển thị dialog nhập pin
 * @param action hàm callback khi verify pin thành công
 * */
fun BillFragment.showPin(action: (SPMStaff?) -> Unit) {
    val dialog = PinDialog()
    // The dialog cannot be dismissed by back or an outside touch. In this code it closes only
    // after a correct PIN with cancel permission.
    dialog.isCancelable = false
    dialog.show(this.childFragmentManager, "DIALOG_PIN")
    // Each entered code is checked through HomeActivity's view model, with three outcomes. A
    // correct PIN with cancel permission closes the dialog and passes the staff member to action.
    // A correct PIN without permission, or a wrong PIN, clears the input and shows a toast,
    // leaving the dialog open for another try.
    dialog.validatePinStatus = { code ->
        (this.activity as HomeActivity).viewModel.checkPinCode(code) { isVefify ->
            if (isVefify.isPinCorrect && isVefify.isHasPermissionCancelCart) {
                dialog.dismissAllowingStateLoss()
                action.invoke(isVefify.staff)
            } else if (isVefify.isPinCorrect) {
                dialog.clearPin()
                this.showToast(
                    SPEventToastOrder(
                        R.string.unauthorized_accounts,
                        isFail = true
                    )
                )
            } else {
                dialog.clearPin()
                this.showToast(SPEventToastOrder(R.string.pin_incorrect, isFail = true))
            }
        }
    }
}

/**
 * Gọi request huỷ đơn hàng
 * @param note lý do huỷ đơn hàng
 * @param pos arrayPosition
 * @param staffInfo Thông tin nhân viên
 * */
fun BillFragment.cancelCart(note: String, pos: Int, staffInfo: SPMStaff?) {
    // Returns without any request when getCart gives null for pos.
    val cartItem = this.billAdapter.getCart(pos) ?: return
    // The cart being cancelled is stored in cartManage before the progress dialog and request
    // begin.
    this.cartManage.spmCart = cartItem
    this.showDialogProcess()
    (this.activity as HomeActivity).viewModel.oldCart(cartItem) {
        (this.activity as HomeActivity).viewModel.updateCancelCartParam(note, staffInfo)
        val cartManage = (this.activity as HomeActivity).viewModel.cartManageViewModelOrder.value
        cartManage?.cancelCart {
            this.hiddenDialogProcess()
            // When the first flag is true, the result ends silently with no toast. Otherwise, a
            // null second value means success, and a non-null one is turned into the error text
            // that is shown.
            if (it.first) return@cancelCart
            if (it.second == null) {
                this.showToast(
                    SPEventToastOrder(
                        R.string.cancel_cart_success
                    )
                )
            } else {
                val error = it.second
                val resultError = error!!.getErrorMsg(this.gson, this.requireContext())
                this.showToast(SPEventToastOrder(text = resultError))
            }
        }
    }
}

/**
 * Mở giỏ hàng để đổi đối tác
 * @param pos arrayPosition
 * */
fun BillFragment.changePartner(pos: Int) {
    val cartItem = this.billAdapter.getCart(pos)
    // The cart at pos is opened through goToCart with the "TYPE_CHANGE_PARTNER" type string.
    this.goToCart(cartItem, "TYPE_CHANGE_PARTNER")
}

/**
 * Gọi request huỷ đơn đối tác
 * @param pos arrayPosition
 * */
fun BillFragment.cancelCartGrab(pos: Int, staffInfo: SPMStaff? = null) {
    val cartItem = this.billAdapter.getCart(pos) ?: return
    // The cancel note comes from the shipment message through mapWithStatusCancelled. It falls
    // back to an empty string when the shipment or its message is null.
    val note = cartItem.shipment?.let { shipmentPartner ->
        shipmentPartner.message?.let { message ->
            message.mapWithStatusCancelled(this.context)
        } ?: ""
    } ?: ""
    // The same pos is passed on, and cancelCart looks the cart up again from billAdapter.
    this.cancelCart(note, pos, staffInfo)
}
