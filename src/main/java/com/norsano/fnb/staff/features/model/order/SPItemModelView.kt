package com.norsano.fnb.staff.features.model.order

import com.norsano.fnb.staff.domain.model.cart.SPMCartCancelItem
import com.norsano.fnb.staff.domain.model.cart.SPMCartFreeDiscount
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemImmediateDiscount
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemModOption
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemOption
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemVariant
import com.norsano.fnb.staff.domain.model.cart.SPMItemDiscountSamePrice
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.model.variant.SPMVariant
import com.norsano.fnb.staff.features.model.ModelView

import java.math.BigDecimal

/**
 * Wraps an item for the order screen. Construction changes rawData.variants in place, so every
 * holder of the same item sees the replaced list.
 */
class SPItemModelView(
    var rawData: SPMItem, // Định nghĩa item
    var mIsOrdered: Boolean = false, //Trạng thái đã gọi
    var mVariant: SPMCartItemVariant? = null, // Định nghĩa thuộc tính
    var mModOptions: MutableList<SPMCartItemModOption> = mutableListOf(), // Định nghĩa đính kèm
    var mDiscount: SPMCartItemImmediateDiscount? = null, // giảm giá ở cấp item
    var mFreeDiscount: SPMCartFreeDiscount? = null, // freeitem dc giảm giá
    var mRawQuantity: BigDecimal = BigDecimal.ZERO,
    var mCount: BigDecimal = BigDecimal.ONE,
    var mWeight: BigDecimal = BigDecimal.ZERO,
    var mPrintByHost: Boolean = false, //đã noti bếp chưa
    var mStateCancel: Int = -1,
    var mNote: String = "",
    var mComboGroupId: String? = null,
    var mComboGroupName: String? = null,
    var mComboId: String? = null,
    var mComboName: String? = null,
    var mIsCheckCombo: Boolean = false, //đã check combo chưa (nếu ko phải combo sau khi check -> true)
    var startTime: Long? = null,
    var endTime: Long? = null,
    var kitchenId: String? = rawData.kitchenId,
    var mItemOptions: MutableList<SPMCartItemOption> = mutableListOf(),
    var priceByCombo: BigDecimal = BigDecimal.ZERO,
    var itemSubType: String? = null,
    var quantityHasServed: BigDecimal = BigDecimal.ZERO,
    var subKitchenIds: List<String> = emptyList(),
    var discountSamePrice: SPMItemDiscountSamePrice? = null,
) : ModelView() {

    /**
     * Read once from rawData at construction; assigning a new rawData later does not update it.
     */
    var tax: BigDecimal = rawData.tax
    var mMergeQuantity: BigDecimal = BigDecimal.ZERO
    var mSplitQuantity: BigDecimal = BigDecimal.ZERO

    var cacheEndTime: Long? = 0
    var cacheStartTime: Long? = 0
    var endTimeRaw: Long? = 0
    var nameWithIndex = ""
    var priceCombo: BigDecimal = BigDecimal.ZERO
    var noteCombo = ""
    var isCheckInDiscount = false
    var countReturned = BigDecimal.ZERO
    lateinit var mCountSplit: BigDecimal
    lateinit var mUpdateCount: BigDecimal
    var oldQuantityHasServed = BigDecimal.ZERO
    var isHasSelectToping = false
    var fullName = ""
    var userType = ""
    var userId = ""
    var mReason = ""
    var mCancelInfo: SPMCartCancelItem? = null
    var discountFreeId = ""
    var reason: String? = null
    var userName: String? = null
    var isFirstInCombo = false
    var isLastInCombo = false
    var mIsCheckSplit = false

    init {
        // Custom items get a single variant whose price is entered on demand
        if (rawData.clientId == "itemcustom") {
            rawData.variants = mutableListOf(SPMVariant().apply {
                priceType = "ondemand"
            })
        }

        // Custom items are handled first, so they always keep their one "ondemand" variant. A null
        // list becomes one default variant, which keeps the !! below from throwing.
        if (rawData.variants == null) {
            rawData.variants = mutableListOf(SPMVariant())
        }
        // A single fixed-price variant is selected automatically
        if (rawData.variants!!.size == 1 && mVariant == null && rawData.variants!![0].priceType == "fixed") {
            // A variant passed in by the caller is never replaced, and custom items are never
            // auto-selected because their variant is not "fixed".
            val variant = rawData.variants!![0]
            mVariant = SPMCartItemVariant(variant)
        }
        // An empty list counts as not given, so the item's own sub-kitchens are used instead.
        if (subKitchenIds.isEmpty()) {
            subKitchenIds = rawData.subKitchenIds
        }
        // Keeps the end time given at construction, since endTime itself can change later.
        endTimeRaw = endTime
        // Both lateinit counters are set here, so reading them after construction never throws.
        // Each starts at one.
        mCountSplit = BigDecimal(1)
        mUpdateCount = BigDecimal.ONE
    }

}
