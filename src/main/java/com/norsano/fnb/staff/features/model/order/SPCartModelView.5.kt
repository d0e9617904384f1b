package com.norsano.fnb.staff.features.model.order

import android.content.Context
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemDiscount
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemShipment
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
import com.norsano.fnb.staff.domain.model.cart.SPMCartServiceFee
import com.norsano.fnb.staff.domain.model.cart.SPMCartTaxFee
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.model.order.ext.isDiscountVariant
import com.norsano.fnb.staff.features.ui.SPDiscountManager
import java.math.BigDecimal

class SPCartModelView : ModelView() {

    var note: String? = null

    var dineType: String? = null

    var discounts: List<SPMCartItemDiscount> = mutableListOf()

    var customerId: String? = null

    var customerCount: Int = 0

    var mAreaName: String? = null

    var mTableName: String? = null

    private var items: MutableList<SPItemModelView> = mutableListOf()

    var serviceFee: List<SPMCartServiceFee> = mutableListOf()

    var taxes: List<SPMCartTaxFee> = mutableListOf()

    var spShipmentInfo: SPMCartItemShipment? = null

    private var combos: MutableList<SPCartComboModelView> = mutableListOf<SPCartComboModelView>()

    var collectionIds: List<String>? = null

    private var lastVersion: String? = null

    var vibrateCardNumber: String? = null

    var loyaltyIds: String? = null

    private var tables: MutableList<SPMCartItemTable> = mutableListOf()

    var mSize = 0

    var totalItem = 0

    var mTaxFeeValue: BigDecimal? = null

    var mRawPrice: BigDecimal? = null

    var mRawPriceItemAndCombo: BigDecimal? = null

    var mRawPriceService: BigDecimal? = null

    var mDiscountedValue: BigDecimal? = null

    var taxValue: BigDecimal? = null

    var mImmediateValue: BigDecimal? = null

    var mListItemFinal: MutableList<SPItemModelView> = mutableListOf()

    var mapTaxItem: HashMap<String, List<SPTaxItemModelView>> = HashMap()

    fun initDiscount(manager: SPDiscountManager?) {
        // Replace each selected discount with the matching one stored on an item, keeping the selected quantity
        this.mListDiscount.toMutableList().forEach sub@{ d ->
            this.items.forEach { v ->
                v.rawData.discounts?.forEach x@{ cartItemDiscount ->
                    if (d.equalDiscount(cartItemDiscount)) {
                        // Drop every equal entry before adding the item's copy, so one selected
                        // discount never appears twice; the outer loop walks a snapshot, so
                        // changing the list here is allowed.
                        this.mListDiscount.removeAll { it.equalDiscount(cartItemDiscount) }
                        cartItemDiscount.mQuantity = d.mQuantity
                        this.mListDiscount.add(cartItemDiscount)
                        // The first matching item discount wins; go on to the next selected
                        // discount.
                        return@sub
                    }
                }
            }
        }

        // Automatic discounts are added only for carts that are not channel orders.
        if (!isChannel())
            setRawDiscountAuto(manager)

        this.mListDiscount.forEach { it ->
            manager?.mListDiscount?.firstOrNull { f -> it == f }
                ?.let { f -> it.targetVariants = f.targetVariants }

            // A free-item discount holds the cart's discount-variant items whose free discount
            // points back to its reference id.
            if (it.isFreeItem) {
                it.items = this.items.filter { item ->
                    item.isDiscountVariant() && item.mFreeDiscount?.discountId == it.referenceId
                }.toMutableList()
            }
        }
    }

    var mListDiscount: MutableList<SPMDiscount> = mutableListOf()

    val discountNotUse: MutableList<String> = mutableListOf()

    fun setRawDiscountAuto(manager: SPDiscountManager? = null) {
        // Does nothing with a null manager; skips discounts the user turned off and those already
        // present by client id.
        manager?.mListDiscount?.filter { f ->
            f.auto && !discountNotUse.contains(f.clientId)
        }?.forEach { dc ->
            val isContains = this.mListDiscount.firstOrNull { d -> d.clientId == dc.clientId }
            if (isContains == null && dc.isEnableCondition && dc.isApplyWithCustomer(
                    collectionIds,
                    loyaltyIds
                )
            ) {
                this.mListDiscount.add(dc)
            }
        }
    }

    fun updateImmediateDiscount(discount: SPMDiscount) {
        // compareTo ignores scale, so both 0 and 0.00 remove the immediate discount.
        if (discount.value.compareTo(BigDecimal.ZERO) == 0) {
            this.mListDiscount.removeAll { it.clientId.isEmpty() }
        } else {
            // A discount without client id is the immediate one entered on the cart
            if (this.mListDiscount.any { f -> f.clientId.isEmpty() }) {
                // Only the first discount without a client id is updated in place.
                this.mListDiscount.first { f -> f.clientId.isEmpty() }.apply {
                    this.value = discount.value
                    this.type = discount.type
                    this.discountReason = discount.discountReason
                }
            } else {
                this.mListDiscount.add(discount)
            }
        }
    }

    fun updateImmediateDiscount(discount: SPMDiscount, use: Boolean) {
        // Only one point-loyalty discount is kept, and it always sits first in the list.
        if (use && discount.pointLoyalty > 0) {
            mListDiscount.removeAll { it.pointLoyalty > 0 }
            this.mListDiscount.add(0, discount)
        } else {
            this.mListDiscount.removeAll { d -> d.type == "loyalty_card" }
        }
    }

    fun syncCart(rawCart: SPCartModelView, cartNew: SPCartModelView, isKeepData: Boolean) {
        rawCart.customerCount = cartNew.customerCount
        rawCart.customerId = cartNew.customerId
        rawCart.lastVersion = cartNew.lastVersion
        this.lastVersion = cartNew.lastVersion
        this.vibrateCardNumber = cartNew.vibrateCardNumber
        if (rawCart.isChannel()) {
            this.spShipmentInfo = cartNew.spShipmentInfo
            rawCart.spShipmentInfo = cartNew.spShipmentInfo
        }

        this.customerCount = cartNew.customerCount
        this.customerId = cartNew.customerId
        this.note = cartNew.note
        rawCart.note = cartNew.note

        // Keep items not yet ordered, drop ordered items whose count went to zero
        val itemImmediately = this.items.filter { f -> !f.mIsOrdered && f.mFreeDiscount == null }
        val itemOrdered = this.items.filter { f -> f.mIsOrdered && f.count.compareTo(BigDecimal.ZERO) == 0 }
        // The new cart's own list is extended and becomes this cart's list, so both carts share it
        // afterwards.
        this.items = cartNew.items.apply { addAll(itemImmediately) }
        // Removal runs after the merge so it acts on the merged list.
        itemOrdered.forEach { v ->
            removeProduct(this, v, isKeepData)
        }

        val comboImmediately = this.combos.filter { f -> !f.mIsOrdered }
        val comboOrdered = this.combos.filter { f -> f.mIsOrdered && f.count.compareTo(BigDecimal.ZERO) == 0 }
        this.combos = cartNew.combos.apply { addAll(comboImmediately) }
        comboOrdered.forEach { v ->
            removeProduct(this, v, isKeepData)
        }
        this.discounts = cartNew.discounts
        this.serviceFee = cartNew.serviceFee
        this.taxes = cartNew.taxes

        // Runs last, after discounts, fees and taxes come from the new cart.
        this.genCopyDiscount()
    }

    fun filterChange(rawCartModel: SPCartModelView) {
        rawCartModel.items.forEach { item ->
            var isFilter = false
            this.items.toList().forEach { i ->
                if (item.equalsWithFreeItem(i)) {
                    // An item whose quantity matches the raw one is unchanged and leaves the diff;
                    // a changed one takes the raw quantity.
                    if (i.mRawQuantity.compareTo(item.mRawQuantity) == 0) {
                        this.items.removeAll { itemModel ->
                            itemModel.equalsWithFreeItem(i)
                        }
                    } else {
                        i.mRawQuantity = item.mRawQuantity
                    }
                    isFilter = true
                }
            }
            // A raw item with no match here is added back with count zero.
            if (!isFilter) {
                item.count = BigDecimal.ZERO
                this.items.add(item)
            }
        }

        // Items that are missing from the raw cart get a raw quantity of zero.
        this.items.filter { f ->
            rawCartModel.items.none { it -> it.equalsWithFreeItem(f) }
        }.forEach { ig -> ig.mRawQuantity = BigDecimal.ZERO }
    }

    fun filterSplit(cartSplit: SPCartModelView) {
        cartSplit.items.forEach { item ->
            this.items.toList().forEach { i ->
                if (item.equalsWithFreeItem(i)) {
                    // For example, 5 here minus 2 split off leaves 3; 2 minus 2 leaves 0 and the
                    // item is removed.
                    val amount = i.mRawQuantity.subtract(item.mRawQuantity)
                    if (amount.toDouble() <= 0) {
                        this.items.removeAll { itemModel ->
                            itemModel.equalsWithFreeItem(i)
                        }
                    } else {
                        i.count = amount
                        i.mRawQuantity = amount
                    }
                }
            }
        }
    }

    fun getTextTables(context: Context? = null, isExtend: Boolean = false): String? {
        // Without a context there is no text.
        if (context == null)
            return ""
        // Zero or one table shows as "area - table"; more tables use the display text.
        return if (this.tables.size <= 1)
            this.mAreaName + " - " + this.mTableName
        else {
            this.getDisplayTable(context)
        }
    }

    fun isTakeAway(): Boolean {
        return this.dineType == "take_away"
    }

    fun isDineIn(): Boolean {
        return this.dineType == "dine_in"
    }

}
