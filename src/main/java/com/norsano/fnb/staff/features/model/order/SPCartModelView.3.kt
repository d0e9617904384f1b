package com.norsano.fnb.staff.features.model.order

import com.norsano.fnb.staff.data.entity.booking.SPMBookingCartPayment
import com.norsano.fnb.staff.data.entity.booking.SPMCartTableBooking
import com.norsano.fnb.staff.domain.model.cart.SPMCartServiceFee
import com.norsano.fnb.staff.domain.model.cart.SPMCartTaxFee
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.model.order.ext.isDiscountVariant
import com.norsano.fnb.staff.features.model.order.ext.resetFreeDiscount
import java.math.BigDecimal
import java.util.UUID

class SPCartModelView : ModelView {

    var customerCount: Int = 0
    var dineType: String = ""
    var name = ""
    var items: MutableList<SPItemModelView> = mutableListOf()
    var combos: MutableList<SPCartComboModelView> = mutableListOf()
    var clientId: String = ""
    var cashierName: String = ""
    var mListDiscount: MutableList<SPMDiscount> = mutableListOf()
    var serviceFee: MutableList<SPMCartServiceFee> = mutableListOf()
    var taxes: MutableList<SPMCartTaxFee> = mutableListOf()
    var tableBooking: SPMCartTableBooking? = null
    var status: String = ""
    var customerId: String? = null
    var reference: String? = null


    constructor(currentCode: String,
                dineType: String,
                status: String,
                serviceFees: MutableList<SPMCartServiceFee>,
                taxes: MutableList<SPMCartTaxFee>, clientId: String,
                cashierName: String,
                mListDiscount: MutableList<SPMDiscount> = mutableListOf(),
                vibrateCardNumber: String?): this(0L, vibrateCardNumber = vibrateCardNumber) {
        this.clientId = clientId
        name = currentCode
        this.dineType = dineType
        this.status = status
        // Each cart built by this constructor gets a fresh random client id.
        this.clientId = UUID.randomUUID().toString()
        serviceFee = serviceFees
        this.cashierName = cashierName
        this.taxes = taxes
        this.mListDiscount = mListDiscount
    }

    fun getListCartOld(): MutableList<ModelView> {
        val listCartOld: MutableList<ModelView> = mutableListOf()
        // compareTo is used rather than equals so that a zero with any scale, such as 0.00, counts
        // as zero.
        val listSPMCartItemCartOld = items.filter { it.mIsOrdered && it.count.compareTo(BigDecimal.ZERO) != 0 }
        val listSPMCartComboCartOld = combos.filter { it.mIsOrdered && it.mQuantity != 0 }
        val lstSorted = listCartOld.apply {
            listCartOld.addAll(listSPMCartComboCartOld)
            listCartOld.addAll(listSPMCartItemCartOld)
        }.sortedWith(compareBy<ModelView> {
            // Every entry gets 3 here, so the order comes from the later keys.
            when (it) {
                else -> {
                    return@compareBy 3
                }
            }
        }.thenBy {
            when (it) {
                is SPCartComboModelView -> {
                    // Combo groups sort first, then other combos, then items (4).
                    return@thenBy if(it.type == Constants.COMBO_TYPE.COMBO_GROUP) 0 else 1
                }
                else -> {
                    return@thenBy 4
                }
            }
        }.thenBy {
            when (it) {
                is SPItemModelView -> {
                    // Items sort by cost price ascending. Non-items return null, but the earlier
                    // key already places them before items.
                    return@thenBy it.costPrice
                }
                else -> {}
            }
            return@thenBy null
        }).toMutableList()

        return lstSorted
    }

    fun getPrintAgainCart(): MutableList<ModelView> {
        val listMPrintAgainCart: MutableList<ModelView> = mutableListOf()
        val listSPMCartItemPrintAgainCart = items.filter {
            it.mIsOrdered && it.count.compareTo(BigDecimal.ZERO) != 0 && it.rawData.printStamp
        }
        val listSPMCartComboPrintAgainCart = combos.filter { it.mIsOrdered && it.mQuantity != 0 }
        //Group
        val listSPMCartComboGroupPrintAgainCart = mutableListOf<ModelView>()
        // A combo is added once for each stamped item it holds, so it can appear more than once in
        // the result.
        listSPMCartComboPrintAgainCart.forEach { group ->
            group.mItems.forEach { item ->
                if (item.rawData.printStamp) {
                    listSPMCartComboGroupPrintAgainCart.add(group)
                }
            }
        }

        return listMPrintAgainCart
                .apply {
                    listMPrintAgainCart.addAll(listSPMCartComboGroupPrintAgainCart)
                    listMPrintAgainCart.addAll(listSPMCartItemPrintAgainCart)
                }
                .sortedWith(compareBy<ModelView> {
                    when (it) {
                        is SPCartConfigModelViewGroup -> {
                            if (it.mName.isEmpty()) {
                                return@compareBy 1
                            } else {
                                return@compareBy 2
                            }
                        }
                        else -> {
                            return@compareBy 3
                        }
                    }
                }.thenBy {
                    when (it) {
                        is SPCartComboModelView -> {
                            return@thenBy if (it.type == Constants.COMBO_TYPE.COMBO_GROUP) 0 else 1
                        }
                        is SPCartConfigModelViewGroup -> {
                            return@thenBy if (it.mName.isNotEmpty()) 2 else 1
                        }
                        else -> {
                            return@thenBy 4
                        }
                    }
                }
                .thenBy {
                    when (it) {
                        is SPItemModelView -> {
                            return@thenBy it.costPrice
                        }
                        is SPCartConfigModelViewGroup -> {
                            return@thenBy 5
                        }
                        else -> {}
                    }
                    return@thenBy null
                }).toMutableList()
    }

    fun hasChangeItemInCart(): Boolean {
        val listCartChange: MutableList<ModelView> = mutableListOf()
        val listSPMCartItemCartChange = items.filter {
            // An item counts as changed if it was increased, or decreased without cancelling it
            // fully. For example, with raw quantity 3, -1 counts (2 left) but -3 does not (0
            // left).
            it.updateCount.compareTo(BigDecimal.ZERO) == 1 || (it.updateCount.toDouble() < 0 && it.updateCount.add(it.mRawQuantity).toDouble() != 0.0)
        }
        val listSPMCartComboCartChange = combos.filter {
            it.hasIncrease() || it.hasDecrease()
        }
        listCartChange.run {
            listCartChange.addAll(listSPMCartComboCartChange)
            listCartChange.addAll(listSPMCartItemCartChange)
        }
        return !listCartChange.isEmpty()
    }

    fun getListCartIncrease(): MutableList<ModelView> {
        val listCartChange: MutableList<ModelView> = mutableListOf()
        val listSPMCartItemCartChange = items.filter {
            val statusUpdate = it.updateCount.compareTo(BigDecimal.ZERO)
            // Discount variants and business-by-hour items are left out of increases.
            statusUpdate == 1 && !it.isDiscountVariant() && !it.isBusinessByHour()
        }
        val listComboCartChange = combos.filter {
            it.hasIncrease()
        }

        listCartChange.run {
            listCartChange.addAll(listComboCartChange)
            listCartChange.addAll(listSPMCartItemCartChange)
        }
        return listCartChange
    }

    fun getListCartDecrease(): MutableList<ModelView> {
        val listCartChange: MutableList<ModelView> = mutableListOf()
        val listSPMCartItemCartChange = items.filter {
            // A decrease that brings the item to zero is left out. Discount variants are also
            // excluded, but business-by-hour items are not.
            it.updateCount.toDouble() < 0 && it.updateCount.add(it.mRawQuantity).toDouble() != 0.0 && !it.isDiscountVariant()
        }
        val listComboCartChange = combos.filter {
            // Combos store their raw quantity as a number, so it is converted to BigDecimal before
            // adding.
            it.updateCount.toDouble() < 0 && it.updateCount.add(it.rawQuantity.toBigDecimal()).toDouble() != 0.0
        }

        listCartChange.run {
            listCartChange.addAll(listComboCartChange)
            listCartChange.addAll(listSPMCartItemCartChange)
        }
        return listCartChange
    }

    fun getListItem(): MutableList<ModelView> {
        val lstItem: MutableList<ModelView> = mutableListOf()
        var itemNotNew = items.filter { it.mIsOrdered && it.count.compareTo(BigDecimal.ZERO) != 0 }.toMutableList()
        var comboNotNew =
                combos.filter { it.mIsOrdered && it.count.compareTo(BigDecimal.ZERO) != 0 }.toMutableList()
        if (itemNotNew.isEmpty()){
            // If nothing has been ordered with a nonzero count, this falls back to the whole list
            // when every entry is ordered, including when the list is empty. That whole list is
            // the cart's own list, not a copy. Otherwise it falls back to the new entries only.
            itemNotNew = if (items.all { it.mIsOrdered }) items
            else items.filter { !it.mIsOrdered }.toMutableList()
        }

        if (comboNotNew.isEmpty()){
            comboNotNew = if (combos.all{ it.mIsOrdered }) combos
            else combos.filter { !it.mIsOrdered }.toMutableList()
        }
        lstItem.addAll(comboNotNew)
        lstItem.addAll(itemNotNew)
        return lstItem.toMutableList()
    }

    fun getListNew(): MutableList<ModelView> {
        val listSPMCartNew = mutableListOf<ModelView>()
        // New entries are those not yet ordered, with combos placed ahead of items.
        val listSPMCartItemNew = items.filter { !it.mIsOrdered }
        val listSPMCartComboNew = combos.filter { !it.mIsOrdered }
        listSPMCartNew.run {
            listSPMCartNew.addAll(listSPMCartComboNew)
            listSPMCartNew.addAll(listSPMCartItemNew)
        }

        val listSPOrderNew = listSPMCartNew.sortedWith(compareBy<ModelView> {
            when (it) {
                else -> {
                    return@compareBy 3
                }
            }
        }.thenBy {
            when (it) {
                is SPCartComboModelView -> {
                    return@thenBy if(it.type == Constants.COMBO_TYPE.COMBO_GROUP) 0 else 1
                }
                else -> {
                    return@thenBy 4
                }
            }
        }).toMutableList()
        return listSPOrderNew
    }


    fun mergeCart(cart: SPCartModelView) {
        this.customerCount += cart.customerCount
        if (this.tableBooking != null) {
            val bookingCartPayments =
                    this.tableBooking?.bookingCartPayments?.toMutableList()
            // A missing deposit on either side counts as zero. For example, 100 plus none gives
            // 100.
            this.tableBooking?.depositMoney = (this.tableBooking?.depositMoney
                    ?: BigDecimal.ZERO).plus(cart.tableBooking?.depositMoney
                            ?: BigDecimal.ZERO)
            cart.tableBooking?.bookingCartPayments?.forEach {
                bookingCartPayments?.add(it)
            }
            this.tableBooking?.bookingCartPayments =
                    bookingCartPayments?.toList() ?: listOf<SPMBookingCartPayment>()
        } else {
            if (cart.tableBooking != null) {
                // The other cart's booking object is taken over as is, not copied.
                this.tableBooking = cart.tableBooking
            }
        }

        // Free-item discounts tied to the other cart's customer are cleared from its items only
        // when the customers differ, and before the discounts and products are merged in.
        if (cart.customerId != customerId) {
            cart.mListDiscount.forEach { itDiscount ->
                if (itDiscount.isFreeItem() && itDiscount.isExistDiscountForCustomer()) {
                    // reset items
                    cart.items.forEach { item ->
                        if (item.mFreeDiscount?.discountId == itDiscount.referenceId && !itDiscount.referenceId.isNullOrEmpty()) {
                            item.resetFreeDiscount()
                        }
                    }
                }
            }
        }

        mergeDiscount(cart.mListDiscount)

        cart.items.forEach { item ->
            mergeProduct(item, true)
        }

        cart.combos.forEach { combo ->
            mergeProduct(combo, true)
        }
        // Records which cart was merged into this one.
        this.reference = "MERGE_CART:${cart.clientId}"
        // Runs last, after discounts, items and combos have all been merged.
        updateMoney(false)
    }

}
