package com.norsano.fnb.staff.features.model.order

import android.graphics.Bitmap
import com.norsano.fnb.staff.data.entity.booking.SPMCartTableBooking
import com.norsano.fnb.staff.data.entity.cart.SPCartCustomerInfo
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemDiscount
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemShipment
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
import com.norsano.fnb.staff.domain.model.cart.SPMCartServiceFee
import com.norsano.fnb.staff.domain.model.cart.SPMCartTaxFee
import com.norsano.fnb.staff.domain.model.cart.SPMCartVersion
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.model.ModelView
import java.math.BigDecimal

data class SPCartModelView(
    var modifiedOn: Long = 0L,
    var note: String = "",
    var deviceId: String = "",
    var cashierName: String = "",
    var clientId: String = "",
    var dineType: String = "",
    var discounts: MutableList<SPMCartItemDiscount> = mutableListOf(),
    var userId: String = "",
    var name: String = "",
    var items: MutableList<SPItemModelView> = mutableListOf(),
    var customerCount: Int = 1,
    var status: String = "",
    val dirty: Int = 0,
    val createdOn: Long = 0,
    var mAreaName: String = "",
    var mTableId: String = "",
    var mAreaId: String = "",
    var mTableName: String = "",
    var isDeleted: Boolean = false,
    var customerId: String = "",
    var stateCancel: Int = 0,
    val mTimePay: Long = 0L,
    var mListDiscount: MutableList<SPMDiscount> = mutableListOf(),
    var clientTime: Long = 0L,
    var serviceFee: MutableList<SPMCartServiceFee> = mutableListOf(),
    var taxes: MutableList<SPMCartTaxFee> = mutableListOf(),
    var printByHost: Boolean = false,
    var printStampByHost: Boolean = false,
    var printStampTime: Long = 0L,
    var printRequestTime: Long = 0L,
    var reference: String = "",
    var totalPrice: BigDecimal = BigDecimal.ZERO,
    var qrCode: Bitmap? = null,
    var typePayment: String? = null,
    var bankAccountContent: String? = null,
    var qrCodeContent: String? = null,
    var spShipmentInfo: SPMCartItemShipment? = null,
    var combos: MutableList<SPCartComboModelView> = mutableListOf(),
    var collectionIds: MutableList<String>? = null,
    var tableBooking: SPMCartTableBooking? = null,
    var printed: Boolean? = null,
    var shippingMethodType: String? = null,
    var lastVersion: String = "",
    var versions: MutableList<SPMCartVersion> = mutableListOf(),
    var vibrateCardNumber: String? = null,
    var loyaltyIds: String? = null,
    var cartType: String? = null,
    var cartApprove: Boolean? = null,
    var customerInfo: SPCartCustomerInfo? = null,
    var paymentMethodType: String? = null,
    var partnerOrderId: String? = null,
    var isNotSynced: Boolean? = false,
    var cartVersion: Int = 0,
    var tables: MutableList<SPMCartItemTable> = mutableListOf(),
    val discountNotUse: MutableList<String> = mutableListOf(),
    var printCheckSheet: Boolean = false,
    var printCheckSheetTime : Long = 0
) : ModelView() {

    // True when the given items or combos differ from this cart's in size, identity or quantity.
    fun isChangeCountItem(rawItems: MutableList<SPItemModelView>, rawCombos: MutableList<SPCartComboModelView>): Boolean {
        // Checked first so the lookups below only run on equal-sized lists, where any key absent
        // from this cart means an item was swapped rather than added.
        if (rawItems.size != items.size || rawCombos.size != combos.size){
            return true
        }
        // Matching is by randomId, so item order does not matter; if two items here share a
        // randomId, only the last one is kept for comparison.
        items.associateBy {
            it.randomId
        }.let {
            rawItems.forEach { item ->
                val itemRaw = it[item.randomId] ?: return true
                // Only the count is compared; price, note or other field edits on a matching item
                // do not count as a change.
                if (itemRaw.count.compareTo(item.count) != 0) {
                    return true
                }
            }
        }
        // Combos are matched by clientId the same way, and duplicate clientIds collapse to the
        // last combo.
        combos.associateBy {
            it.clientId
        }.let {
            rawCombos.forEach { item ->
                val itemRaw = it[item.clientId] ?: return true
                if (itemRaw.mQuantity.compareTo(item.mQuantity) != 0) {
                    return true
                }
            }
        }
        // Reached only when both lists match in size and every given entry was found here with the
        // same quantity.
        return false
    }

}
