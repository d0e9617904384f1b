package com.norsano.fnb.staff.features.model.order

import android.content.Context
import com.norsano.fnb.staff.domain.model.cart.SPMCartFreeDiscount
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemImmediateDiscount
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemModOption
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemOption
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemVariant
import com.norsano.fnb.staff.domain.model.cart.SPMItemDiscountSamePrice
import com.norsano.fnb.staff.domain.model.cart.getNameVariant
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.utils.DateTimeUtil
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.formatMoney
import com.norsano.fnb.staff.features.utils.common.AppConstant
import java.math.BigDecimal

data class SPItemModelView(
    private var rawData: SPMItem,
    private var mIsOrdered: Boolean,
    private var mVariant: SPMCartItemVariant?,
    private var mModOptions: List<SPMCartItemModOption>,
    private var mDiscount: SPMCartItemImmediateDiscount?,
    private var mFreeDiscount: SPMCartFreeDiscount?,
    private var mRawQuantity: BigDecimal,
    private var mCount: BigDecimal,
    private var mWeight: BigDecimal,
    private var mPrintByHost: Boolean,
    private var mStateCancel: Int,
    private var mNote: String,
    private var mComboGroupId: String?,
    private var mComboGroupName: String?,
    private var mComboId: String?,
    private var mComboName: String?,
    private var mIsCheckCombo: Boolean,
    private var startTime: Long?,
    private var endTime: Long?,
    private var kitchenId: String?,
    private var mItemOptions: List<SPMCartItemOption>,
    private var priceByCombo: BigDecimal,
    private var itemSubType: String?,
    private var quantityHasServed: BigDecimal,
    private var subKitchenIds: List<String>,
    private var discountSamePrice: SPMItemDiscountSamePrice?
) : ModelView() {

    var countReturned: BigDecimal? = null
    /**
     * Must be set before quantityHasServedChange is called, or that call throws.
     */
    lateinit var oldQuantityHasServed: BigDecimal

    fun isChangeSamePrice(rawUnitPrice: BigDecimal?): Boolean {
        mVariant?.let { mVariant ->
            rawUnitPrice?.let {
                // Returns false if the variant or the raw price is null. BigDecimal scale matters
                // here too.
                return mVariant.unitPrice != it
            }
        }
        return false
    }

    fun getUnitPrice() = mVariant?.unitPrice ?: BigDecimal.ZERO
    fun getDiscountedValueItem() = mDiscount?.discountedValue ?: BigDecimal.ZERO
    fun getDiscountTypeItem() = mDiscount?.type ?: ""
    fun getDiscountValueItem() = mDiscount?.discountValue ?: BigDecimal.ZERO
    fun getDiscountReason() = mDiscount?.discountReason ?: ""
    fun haveDiscountItem() = mDiscount?.discountValue != null && mDiscount!!.discountValue > BigDecimal.ZERO

    fun isChangeDiscountItem(rawDiscount: SPMCartItemImmediateDiscount?): Boolean {
        // Only reports a change when either side has a positive discount value. With no discount
        // on both sides, this returns false.
        if ((rawDiscount?.discountValue ?: BigDecimal.ZERO) > BigDecimal.ZERO
            || (mDiscount?.discountValue ?: BigDecimal.ZERO) > BigDecimal.ZERO
        ) {
            rawDiscount?.let {
                // BigDecimal `==` is scale-sensitive, so 10.0 and 10.00 count as a change.
                return (it.discountValue == mDiscount?.discountValue && it.type == mDiscount?.type).not()
            }
            return true
        }
        return false
    }

    /**
     * Start times are compared only to the minute: each is formatted with the minute pattern and
     * parsed back. A missing time counts as 0. When both fall in the same minute, startTime takes
     * the raw value.
     */
    fun isChangeTime(rawStartTime: Long?, rawEndTime: Long?): Boolean {
        val compareStart = DateTimeUtil.convertDateToTimeStampNew(
            DateTimeUtil.formatTimeStamp(
                startTime ?: 0,
                AppConstant.DateTime.DD_MM_YYYY_HH_MM
            )
        ) != DateTimeUtil.convertDateToTimeStampNew(
            DateTimeUtil.formatTimeStamp(
                rawStartTime ?: 0,
                AppConstant.DateTime.DD_MM_YYYY_HH_MM
            )
        )
        if (compareStart.not())
            startTime = rawStartTime
        // The end time is compared exactly, with no rounding to the minute.
        val compareEnd = (endTime ?: 0L) != rawEndTime
        return compareEnd || compareStart
    }

    fun getTextNameWithName(): String {
        return rawData.name + " (" + getCountText() + ")"
    }

    fun getCountText(): String {
        return StringBuilder()
            .apply {
                // Weight counts go through formatDouble. Other counts use BigDecimal's own text.
                if (isWeightType()) {
                    append("x" + FormatUtil.formatDouble(getCount()))
                } else {
                    append("x" + getCount())
                }
                if (rawData.stockUnit?.name?.isNotEmpty() == true) {
                    append(" ")
                    append(rawData.stockUnit!!.name)
                }
            }
            .toString()
    }

    fun getTextVariant(context: Context): String {
        mVariant ?: return ""
        var priceText = ""
        // Combo items show no price of their own
        if (mComboId.isNullOrEmpty()) {
            // Shows the discounted unit price only when the variant applies a discount, otherwise
            // the raw price.
            priceText = if (mVariant?.mApplyDiscount == true)
                mVariant!!.unitPrice.formatMoney()
            else
                mVariant!!.rawPrice.formatMoney()
        }
        // The variant named "Giá thường" shows just the price, with no name prefix.
        if (mVariant!!.itemVariantName.isNotEmpty() && mVariant!!.itemVariantName != "Giá thường") {
            priceText =
                mVariant!!.itemVariantName.getNameVariant(context) + ": $priceText"
        }
        return priceText
    }

    fun hasServed(): Boolean = quantityHasServed > BigDecimal.ZERO

    fun updateCountReturned() {
        // For example, a count of 5 with 3 served gives 2.
        countReturned = getCount().subtract(quantityHasServed)
    }

    fun quantityHasServedChange(): BigDecimal {
        // For example, old 3 and now served 5 gives -2.
        return oldQuantityHasServed.subtract(quantityHasServed)
    }
}
