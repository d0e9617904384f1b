package com.norsano.fnb.staff.features.model.order

import androidx.room.Ignore
import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.extensions.getRandomId
import com.norsano.fnb.staff.data.entity.booking.SPMCartTableBooking
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemDiscount
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
import com.norsano.fnb.staff.domain.model.cart.SPMCartServiceFee
import com.norsano.fnb.staff.domain.model.cart.SPMCartTaxFee
import com.norsano.fnb.staff.domain.model.cart.genToCart
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.utils.logErr
import java.math.BigDecimal
import kotlin.math.max

data class SPCartModelView(
    @SerializedName("modified_on")
    var modifiedOn: Long = 0,
    @SerializedName("note")
    var note: String,
    @SerializedName("device_id")
    var deviceId: String,
    @SerializedName("cashier_name")
    var cashierName: String,
    @SerializedName("client_id")
    var clientId: String,
    @SerializedName("type")
    var dineType: String,
    @SerializedName("discounts")
    var discounts: MutableList<SPMCartItemDiscount>,
    @SerializedName("user_id")
    var userId: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("items")
    var items: MutableList<SPItemModelView>,
    @SerializedName("customer_count")
    var customerCount: Int,
    @SerializedName("status")
    var status: String,
    @SerializedName("_dirty")
    val dirty: Int = 0,
    @SerializedName("created_on")
    val createdOn: Long = 0,
    @SerializedName("mAreaName")
    var mAreaName: String,
    @SerializedName("mTableId")
    var mTableId: String,
    @SerializedName("mAreaId")
    var mAreaId: String,
    @SerializedName("mTableName")
    var mTableName: String,
    @SerializedName("is_deleted")
    var isDeleted: Boolean = false,
    @SerializedName("customer_id")
    var customerId: String,
    @SerializedName("state_cancel")
    var stateCancel: Int,
    @SerializedName("mTimePay")
    val mTimePay: Long = 0,
    @SerializedName("mListDiscount")
    var mListDiscount: MutableList<SPMDiscount>,
    @SerializedName("client_time")
    var clientTime: Long,
    @SerializedName("service_fee")
    var serviceFee: MutableList<SPMCartServiceFee>,
    @SerializedName("taxes")
    var taxes: MutableList<SPMCartTaxFee>,
    @SerializedName("reference")
    var reference: String?,
    @SerializedName("hasOpenSession")
    var hasCashier: Boolean = false,
    @SerializedName("opened_time")
    var openCashierTime: Long = 0L,
    @SerializedName("closed_time")
    var closeCashierTime: Long = 0L,
    @SerializedName("session_id")
    var sessionId: String,
    @SerializedName("created_by")
    var createdBy: String,
    @SerializedName("deposit_amount")
    var preOrderPrice: BigDecimal? = null,
    @SerializedName("time_pre_order")
    var preOrderTime: Long? = null,
    @SerializedName("takeaway")
    var takeaway: SPMTakeaway? = null,
    @SerializedName("combos")
    var combos: MutableList<SPCartComboModelView>,
    @SerializedName("collection")
    var collectionIds: List<String>? = null,
    @SerializedName("created_by_name")
    var createdByName: String? = null,
    @SerializedName("firebase_id")
    var fireBaseId: String? = null,
    @SerializedName("firebase_folder")
    var fireBaseFolder: String? = null,
    @SerializedName("session_number")
    var sessionNumber: Int? = null,
    @SerializedName("is_pause_session")
    var isPauseSession: Boolean? = null,
    @SerializedName("voucher_code")
    var voucherCode: String? = null,
    @SerializedName("loyalty_ids")
    var loyaltyIds: String? = null,
    @SerializedName("promotion_code")
    var promotionCode: String? = null,
    @SerializedName("order_type")
    var orderType: String? = null,
    @SerializedName("tag_ids")
    var tagIds: List<String>? = null,
    @SerializedName("tag_full_names")
    var tags: String? = null,
    @SerializedName("order_id")
    var orderId: String? = null,
    @SerializedName("order_number")
    var orderNumber: String? = null,
    @SerializedName("table_booking")
    var tableBooking: SPMCartTableBooking? = null,
    @SerializedName("on_demand")
    var onDemand: SPMOnDemand? = null,
    @SerializedName("order_days_of_week")
    var orderDaysOfWeek: Int? = null,

    ) : ModelView() {
    fun genCart(
        isPrint: Boolean = false,
        modeSave: Boolean = true,
        receiptNumber: String? = null,
        rawCart: SPCartModelView? = null,
        cartSplit: SPCartModelView? = null,
        isSaveByItemTime: Boolean = false
    ): SPMCart {
        return genToCart(
            isPrint,
            modeSave,
            receiptNumber,
            rawCart,
            cartSplit,
            isSaveByItemTime
        )
    }

    // A split needs at least two items, at least one checked and one unchecked, and no unchecked
    // item may already be ordered. For example, 3 items with 1 checked can split, while 3 items
    // with 3 checked cannot.
    private fun isCanSplitCart(): Boolean {
        if (items.size < 2) return false
        var countCheck = 0
        items.forEach {
            if (it.mIsCheckSplit) countCheck++
        }
        items.forEach {
            if (it.mIsCheckSplit.not() && it.mIsOrdered) return false
        }
        if (countCheck == 0 || countCheck == items.size) return false
        return true
    }

    // Builds a new cart from the items and combos checked for splitting.
    fun createCartSplit(): SPCartModelView {
        val listDiscountIntermediate = mListDiscount.filter {
            // Keeps every discount unless it applies to the whole cart and is not "same_price".
            // Cart-wide discounts stay only on the original cart.
            return@filter !((it.isApplyForAll && it.type != "same_price") && (!it.isFreeItem || it.isApplyForAll))
        }.map {
            // The copied discount gets mQuantity and referenceId set again from the source, so the
            // split cart's discounts do not share state with the original's.
            val itDs = it.copy()
            itDs.mQuantity = it.mQuantity
            itDs.referenceId = it.referenceId
            return@map itDs
        }.toMutableList()
        val listItemsCheck = items.filter { getIt ->
            return@filter getIt.mIsCheckSplit
        }
        // Each checked item is split along with the free-item discount whose referenceId matches
        // the item's mFreeDiscount.discountId. If there is no match, null is passed.
        val itemsSplited = listItemsCheck.map { getIt ->
            val itemNotSplited = splitProduct(
                this,
                getIt,
                mListDiscount.find { getDi -> getDi.referenceId == getIt.mFreeDiscount?.discountId }
            ) as SPItemModelView
            return@map itemNotSplited
        }
        val listComboCheck = combos.filter { getIt ->
            return@filter getIt.mIsCheckSplit
        }
        val combosSplited = listComboCheck.map { getIt ->
            return@map splitProduct(this, getIt) as SPCartComboModelView
        }.toMutableList()
        // This runs before copy(), so both carts end up with the reduced count. For example, 3
        // becomes 2 on both carts. A count of 1 stays 1.
        if (customerCount > 1) {
            customerCount -= 1
        }
        val newCartClientId = getRandomId()
        // Service fees and taxes are copied element by element so edits on one cart do not change
        // the other. Creator name and voucher code are cleared for the new cart.
        val newCart = copy(
            clientId = newCartClientId,
            name = SPCartManageViewModel.getCurrentCode(dineType),
            items = itemsSplited.toMutableList(),
            status = "created",
            createdOn = getClientTime(),
            mListDiscount = listDiscountIntermediate,
            serviceFee = serviceFee.map { it.copy() }.toMutableList(),
            taxes = taxes.map { it.copy() }.toMutableList(),
            combos = combosSplited,
            createdByName = null,
            voucherCode = null
        )
        // The two carts point at each other through reference. These are set after copy() so the
        // new cart does not inherit the original's reference.
        newCart.reference = "SPLIT_CART:" + clientId
        reference = "SPLIT_RAW_CART:" + newCart.clientId
        newCart.clientTime = getClientTime()
        return newCart
    }

    val isSplitEnable get() = isCanSplitCart()

    var mItemUpdated: ModelView? = null

    var mIsUpdateExistingItem = false

    // Room does not store this field.
    @Ignore
    var mSize: Int = 0

    // Customer counts add up, for example 2 + 3 gives 5. Deposits add up and booking payments are
    // appended. If this cart has no booking, it takes the other cart's booking object.
    fun mergeCarts(cart: SPCartModelView) {
        this.customerCount += cart.customerCount
        if (tableBooking != null) {
            val payments = tableBooking?.bookingCartPayments?.toMutableList()
            tableBooking?.depositMoney =
                (tableBooking?.depositMoney ?: BigDecimal.ZERO).add(cart.tableBooking?.depositMoney ?: BigDecimal.ZERO)
            cart.tableBooking?.bookingCartPayments?.forEach { getIt ->
                payments?.add(getIt)
            }
            tableBooking?.bookingCartPayments = payments?.toList() ?: emptyList()
        } else {
            cart.tableBooking?.let { tableBooking = it }
        }
        // Customer-bound free-item discounts of the other cart are reset when the customers differ.
        if (cart.customerId != this.customerId) {
            cart.mListDiscount.forEach { discount ->
                if (discount.isFreeItem && discount.isExistDiscountForCustomer) {
                    cart.items.forEach { getIt ->
                        if (getIt.mFreeDiscount?.discountId == discount.referenceId && !discount.referenceId.isNullOrEmpty()) {
                            resetFreeDiscount(getIt)
                        }
                    }
                }
            }
        }
        // Discounts are merged before products so free-item links on the incoming items can find
        // their discount in this cart.
        mergeDiscount(cart.mListDiscount)
        cart.items.forEach {
            this.mergeProduct(it, true)
        }
        cart.combos.forEach {
            this.mergeProduct(it, true)
        }
    }

    // Discounts bound to a customer are never brought over. For an equal discount already present,
    // the larger quantity is kept rather than the sum, so 2 and 3 gives 3. Every zero-quantity
    // discount is then removed, including ones this cart already had.
    private fun mergeDiscount(discount: MutableList<SPMDiscount>) {
        val listMerge = discount.filter {
            !it.isExistDiscountForCustomer
        }
        listMerge.forEach { getDi ->
            var isUpdate = false
            for (sp in mListDiscount) {
                if (sp == getDi) {
                    isUpdate = true
                    if (sp.mQuantity != getDi.mQuantity) {
                        sp.mQuantity = max(sp.mQuantity, getDi.mQuantity)
                    }
                    break
                }
            }
            if (!isUpdate) {
                mListDiscount.add(getDi)
            }
        }
        mListDiscount.removeAll { it.mQuantity == 0 }
    }

    // Zero-quantity entries are ignored. A matching item or combo has its quantity increased, and
    // anything else is appended. When merging carts, mMergeQuantity records only the incoming
    // amount.
    private fun mergeProduct(item: ModelView, mergeCart: Boolean = false) {
        if (item is SPItemModelView) {
            if (item.count.compareTo(BigDecimal.ZERO) == 0) {
                return
            }
            if (items.isEmpty()) {
                item.apply {
                    mMergeQuantity = item.count
                }
                items.add(item)
            } else {
                var added = false
                for (cartItem in this.items) {
                    if (cartItem.equalsWithFreeItem(item)) {
                        cartItem.count = cartItem.count.add(item.count)
                        // For an ordered incoming item, the raw quantity follows the new total,
                        // for example 2 + 1 gives mRawQuantity 3.
                        if (item.mIsOrdered) {
                            cartItem.mRawQuantity = cartItem.count
                        }
                        // Outside a cart merge, a non-null discount on the incoming item replaces
                        // the existing one.
                        if (!mergeCart) {
                            if (item.mDiscount != null) {
                                cartItem.mDiscount = item.mDiscount
                            }
                        } else {
                            cartItem.mMergeQuantity = item.count
                        }
                        added = true
                        break
                    }
                }

                if (!added) {
                    item.apply {
                        mMergeQuantity = item.count
                    }
                    items.add(item)
                }
            }
        } else if (item is SPCartComboModelView) {
            if (item.mQuantity == 0) {
                return
            }
            if (combos.isEmpty()) {
                item.apply {
                    mMergeQuantity = item.mQuantity
                }
                combos.add(item)
            } else {
                mIsUpdateExistingItem = false
                logErr(this, "Merge combo ${combos.size}")
                var itemUpdated: SPCartComboModelView?
                itemUpdated = combos.find { combo -> combo == item }
                if (itemUpdated != null) {
                    logErr(this, "Merge combo ${itemUpdated.mQuantity}")
                    // The flag is true only when the matched combo already had a positive
                    // quantity. This early return leaves mItemUpdated pointing at the existing
                    // combo.
                    mIsUpdateExistingItem = itemUpdated.mQuantity > 0
                    itemUpdated.mQuantity += item.mQuantity
                    if (item.mIsOrdered) {
                        itemUpdated.rawQuantity = itemUpdated.mQuantity
                    }
                    mItemUpdated = itemUpdated
                    if (mergeCart) {
                        itemUpdated.mMergeQuantity = item.mQuantity
                    }
                    return
                }
                if (!mIsUpdateExistingItem) {
                    item.apply {
                        mMergeQuantity = item.mQuantity
                    }
                    combos.add(item)
                }
            }
            // Reached only when the combo was appended. mItemUpdated then refers to the incoming
            // combo and the flag is false.
            mItemUpdated = item
            mIsUpdateExistingItem = false
        }
    }

    // Two carts are equal exactly when their clientId values match.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SPCartModelView
        if (clientId != other.clientId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Because modifiedOn is a Long, the hash is accumulated as a Long and truncated to Int at
        // the end.
        var result = modifiedOn
        result = 31 * result + note.hashCode()
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + cashierName.hashCode()
        result = 31 * result + clientId.hashCode()
        result = 31 * result + dineType.hashCode()
        result = 31 * result + discounts.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + customerCount
        result = 31 * result + status.hashCode()
        result = 31 * result + dirty
        result = 31 * result + createdOn.hashCode()
        result = 31 * result + mAreaName.hashCode()
        result = 31 * result + mTableId.hashCode()
        result = 31 * result + mAreaId.hashCode()
        result = 31 * result + mTableName.hashCode()
        result = 31 * result + isDeleted.hashCode()
        result = 31 * result + stateCancel
        result = 31 * result + mTimePay.hashCode()
        return result.toInt()
    }

    // This returns mSize, not items.size, so it is only as current as the last assignment to
    // mSize.
    fun getTotalItemsInCart(): Int = this.mSize

    val dataTabel get() = SPMCartItemTable(this.mAreaName, this.mAreaId, this.mTableId, this.mTableName)
}
