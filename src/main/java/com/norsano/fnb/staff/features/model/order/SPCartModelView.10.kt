package com.norsano.fnb.staff.features.model.order

import com.google.gson.Gson
import com.norsano.fnb.staff.domain.model.cart.SPMCartDiscountVersionLog
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemDiscount
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemShipment
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
import com.norsano.fnb.staff.domain.model.cart.SPMCartServiceFee
import com.norsano.fnb.staff.domain.model.cart.SPMCartServiceFeeVersionLog
import com.norsano.fnb.staff.domain.model.cart.SPMCartTaxFee
import com.norsano.fnb.staff.domain.model.cart.SPMCartTaxVersionLog
import com.norsano.fnb.staff.domain.model.cart.SPMCartUpdateTimeItemVersionLog
import com.norsano.fnb.staff.domain.model.cart.SPMCartVersionLog
import com.norsano.fnb.staff.domain.model.cart.SPMDirectDiscountVersionLog
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.utils.getCartNameByPartnerOrderId
import com.norsano.fnb.staff.features.utils.getCartNameGrab
import java.math.BigDecimal

// Cart model: compares this cart with its raw version to build version logs, and holds the
// discount, shipment and table checks and the shipping name used in the status line.
class SPCartModelView(
    private var clientId: String,
    private var discounts: List<SPMCartItemDiscount>,
    private var name: String,
    private var items: List<SPItemModelView>,
    private var status: String,
    private var mListDiscount: List<SPMDiscount>,
    private var serviceFee: List<SPMCartServiceFee>,
    private var taxes: List<SPMCartTaxFee>,
    private var spShipmentInfo: SPMCartItemShipment?,
    private var cartApprove: Boolean?
) : ModelView() {

  fun compareTax(rawCart: SPCartModelView, gson: Gson): List<SPMCartVersionLog> {
    val versionsLog = mutableListOf<SPMCartVersionLog>()

    val rawCartTax = rawCart.getTaxOrderOrItem()
    val updatedTax = getTaxOrderOrItem()
    // If either side has no non-service-fee tax, nothing is logged, so adding a tax to a cart that
    // had none produces no entry here.
    if (rawCartTax == null || updatedTax == null) {
      return emptyList()
    }

    when {
      // Only the first matching branch runs. So when the raw status is empty, only "add" is
      // logged, even if the percentage also changed.
      rawCart.status == "" && updatedTax.isEnable -> {
        versionsLog.add(
            SPMCartVersionLog(
                null,
                "tax",
                updatedTax.getNameForVersionLog(),
                "add",
                gson.toJson(SPMCartTaxVersionLog(updatedTax.type ?: "percentage", BigDecimal(updatedTax.percentage.toString())))
            )
        )
      }
      // A change to zero or below never logs as "update". The double goes through toString() so
      // 0.1 becomes exactly 0.1 rather than BigDecimal(0.1)'s long binary expansion.
      rawCartTax.percentage != updatedTax.percentage && BigDecimal(
          updatedTax.percentage.toString()
      ) > BigDecimal.ZERO -> {
        versionsLog.add(
            SPMCartVersionLog(
                null,
                "tax",
                updatedTax.getNameForVersionLog(),
                "update",
                gson.toJson(SPMCartTaxVersionLog(updatedTax.type ?: "percentage", BigDecimal(updatedTax.percentage.toString()))),
                gson.toJson(SPMCartTaxVersionLog(rawCartTax.type ?: "percentage", BigDecimal(rawCartTax.percentage.toString())))
            )
        )
      }
      // The removed tax is logged with a null new value and the raw tax as the old value. This is
      // skipped when the raw status is empty.
      rawCartTax.isEnable && !updatedTax.isEnable && rawCart.status != "" -> {
        versionsLog.add(
            SPMCartVersionLog(
                null,
                "tax",
                updatedTax.getNameForVersionLog(),
                "deleted",
                null,
                gson.toJson(SPMCartTaxVersionLog(rawCartTax.type ?: "percentage", BigDecimal(rawCartTax.percentage.toString())))
            )
        )
      }
    }
    return versionsLog
  }

  fun itemServiceLog(gson: Gson): List<SPMCartVersionLog> {
    val versionsLog = mutableListOf<SPMCartVersionLog>()
    // Time items whose end time is not set yet
    this.items.filter {
      // An end time of 0 is treated the same as unset.
      it.isTimeItem && (it.endTime == null || it.endTime == 0L)
    }.forEach {
      versionsLog.add(
          SPMCartVersionLog(
              it.randomId,
              "item",
              it.rawData.name,
              "update_temporary_time",
              gson.toJson(SPMCartUpdateTimeItemVersionLog(it.startTime ?: 0L, it.endTime ?: 0L)),
              gson.toJson(SPMCartUpdateTimeItemVersionLog(it.startTime ?: 0L, it.endTime ?: 0L))
          )
      )
    }
    return versionsLog
  }

  fun compareServiceFee(rawCart: SPCartModelView, gson: Gson): List<SPMCartVersionLog> {
    val versionsLog = mutableListOf<SPMCartVersionLog>()

    val rawServiceFee = rawCart.serviceFee.firstOrNull()
    val updatedServiceFee = serviceFee.firstOrNull()
    // Only the first fee of each list is compared; any later fees are ignored.
    if (rawServiceFee == null || updatedServiceFee == null) {
      return emptyList()
    }

    when {
      rawCart.status == "" && updatedServiceFee.isEnable -> {
        versionsLog.add(
            SPMCartVersionLog(
                null,
                "service_fee",
                updatedServiceFee.name,
                "add",
                gson.toJson(
                    SPMCartServiceFeeVersionLog(updatedServiceFee.type ?: "percentage", BigDecimal(updatedServiceFee.percentage.toString()))
                )
            )
        )
      }
      // Percentages are compared as raw doubles here. The new fee must be above zero to count as
      // an update.
      rawServiceFee.percentage != updatedServiceFee.percentage && updatedServiceFee.percentage > 0.0 -> {
        versionsLog.add(
            SPMCartVersionLog(
                null,
                "service_fee",
                updatedServiceFee.name,
                "update",
                gson.toJson(
                    SPMCartServiceFeeVersionLog(updatedServiceFee.type ?: "percentage", BigDecimal(updatedServiceFee.percentage.toString()))
                ),
                gson.toJson(SPMCartServiceFeeVersionLog(rawServiceFee.type ?: "percentage", BigDecimal(rawServiceFee.percentage.toString())))
            )
        )
      }
      rawServiceFee.isEnable && !updatedServiceFee.isEnable && rawCart.status != "" -> {
        versionsLog.add(
            SPMCartVersionLog(
                null,
                "service_fee",
                updatedServiceFee.name,
                "deleted",
                null,
                gson.toJson(SPMCartServiceFeeVersionLog(rawServiceFee.type ?: "percentage", BigDecimal(rawServiceFee.percentage.toString())))
            )
        )
      }
    }
    return versionsLog
  }

  fun compareCartOnline(rawCart: SPCartModelView, gson: Gson): List<SPMCartVersionLog> {
    val versionsLog = mutableListOf<SPMCartVersionLog>()

    // Logs only when the cart goes from not approved to approved. The accept entry always comes
    // first, then the current tax and fee as "add".
    if (rawCart.isApproved() || !isApproved()) {
      return versionsLog
    }

    val updatedTaxFee = getTaxOrderOrItem()
    val updatedServiceFee = serviceFee.firstOrNull()

    versionsLog.add(SPMCartVersionLog(null, "cart_status", action = "accept"))
    if (updatedTaxFee != null) {
      versionsLog.add(
          SPMCartVersionLog(
              null,
              "tax",
              updatedTaxFee.getNameForVersionLog(),
              "add",
              gson.toJson(
                  SPMCartTaxVersionLog(updatedTaxFee.type ?: "percentage", BigDecimal(updatedTaxFee.percentage.toString()))
              )
          )
      )
    }
    if (updatedServiceFee != null) {
      versionsLog.add(
          SPMCartVersionLog(
              null,
              "service_fee",
              updatedServiceFee.name,
              "add",
              gson.toJson(
                  SPMCartServiceFeeVersionLog(updatedServiceFee.type ?: "percentage", BigDecimal(updatedServiceFee.percentage.toString()))
              )
          )
      )
    }

    return versionsLog
  }

  fun cartSplitVersionLog(rawCart: SPCartModelView): List<SPMCartVersionLog> {
    val versionsLog = mutableListOf<SPMCartVersionLog>()
    // The entry carries the raw cart's id and name.
    versionsLog.add(SPMCartVersionLog(rawCart.clientId, "split_cart", rawCart.name))
    return versionsLog
  }

  fun rawCartSplitVersionLog(cartSplit: SPCartModelView): List<SPMCartVersionLog> {
    val versionsLog = mutableListOf<SPMCartVersionLog>()
    // The entry carries the split cart's id and name.
    versionsLog.add(SPMCartVersionLog(cartSplit.clientId, "split_raw_cart", cartSplit.name))
    return versionsLog
  }

  private fun getDiscountTypeLog(type: String, discountId: String): String {
    return when {
      // An empty discount id marks a direct discount whatever its type. Unknown types fall back to
      // percentage.
      discountId.isEmpty() -> "direct_discount"
      type == "percentage" -> "discount_percentage"
      type == "fixed_amount" -> "discount_fixed_amount"
      type == "same_price" -> "discount_same_price"
      type == "free_item" -> "discount_free_item"
      else -> "discount_percentage"
    }
  }

  private fun getDiscountValueLog(discount: SPMCartItemDiscount, gson: Gson): String {
    return when {
      // Direct discounts log type, value and reason, with a null reason written as empty. Other
      // discounts log applyFor and value.
      discount.discountId.isEmpty() ->
        gson.toJson(
            SPMDirectDiscountVersionLog(discount.discountType, discount.discountValue, discount.discountReason.orEmpty())
        )
      else -> {
        gson.toJson(
            SPMCartDiscountVersionLog(
                discount.applyFor,
                discount.discountValue
            )
        )
      }
    }
  }

  fun isChangeTable(rawTables: List<SPMCartItemTable>): Boolean {
    if (rawTables.isEmpty() && getTableCartNotEmpty().isEmpty()) {
      return false
    }
    // Empty-id tables are dropped from this side only, so raw tables are counted as given.
    if (rawTables.size != getTableCartNotEmpty().size) {
      return true
    }
    // Equal sizes but a current id missing from the raw list means a change. Duplicates can hide
    // one: current [A, A] against raw [A, B] returns false.
    getTableCartNotEmpty().forEach { spmCartItemTable ->
      if (rawTables.none { it.tableId == spmCartItemTable.tableId }) {
        return true
      }
    }
    return false
  }

  fun getTableCartNotEmpty(): List<SPMCartItemTable> {
    return getTableCart().filterTo(mutableListOf()) {
      it.tableId.isNotEmpty()
    }
  }

  fun isChangeShipment(rawShipment: SPMCartItemShipment?): Boolean {
    // A missing shipment on either side reports no change. Otherwise a different method id or
    // delivery fee counts as a change.
    if (rawShipment == null || spShipmentInfo == null) {
      return false
    }
    return spShipmentInfo?.shippingMethodId != rawShipment.shippingMethodId ||
        spShipmentInfo?.deliveryFee != rawShipment.deliveryFee
  }

  fun getTaxOrderOrItem(): SPMCartTaxFee? {
    // Picks the first tax not flagged as a service fee; returns null if there is none.
    return taxes.firstOrNull { !it.isServiceFee }
  }

  fun isApproved(): Boolean {
    // A null approval counts as not approved.
    return cartApprove == true
  }

  fun getDiscountNotLoyalty(): List<SPMCartItemDiscount> {
    return discounts.filterTo(mutableListOf()) {
      // Drops loyalty card discounts; every other type is kept.
      it.discountType != "loyalty_card"
    }
  }

  fun getShippingNameInStatus(): String {
    val shippingName = if (isDelivery()) {
      if (isAhamoveOrGrab()) {
        // With no partner order id, the cart name is shown instead.
        if (spShipmentInfo?.partnerOrderId.isNullOrEmpty()) {
          name
        } else {
          if (isAhamove()) {
            spShipmentInfo?.partnerOrderId
          } else {
            getCartNameGrab(
                spShipmentInfo?.partnerOrderId
            )
          }
        }
      } else {
        if (spShipmentInfo?.partnerOrderId.isNullOrEmpty()) {
          name
        } else {
          var groupPartnerOrderId = spShipmentInfo?.partnerOrderId ?: ""
          // Long partner ids are shortened to their last 6 characters
          if (groupPartnerOrderId.length > 6) {
            // Example: "ABCDEFGH12" becomes "..EFGH12".
            groupPartnerOrderId = "..${
              groupPartnerOrderId.substring(
                  groupPartnerOrderId.length - 6,
                  groupPartnerOrderId.length
              )
            }"
          }
          groupPartnerOrderId
        }
      }
    } else {
      // Orders that are not delivery use the short partner order id. Here a null id gives an empty
      // string.
      if (isGrabFood()) {
        spShipmentInfo?.partnerShortOrderId ?: ""
      } else {
        getCartNameByPartnerOrderId(spShipmentInfo?.partnerShortOrderId)
      }
    }
    // A null name from any branch becomes an empty string.
    return shippingName ?: ""
  }

  fun addDiscountNotUse(ids: List<String>) {
    val mldDiscountIds = mListDiscount.map { it.clientId }
  }
}
