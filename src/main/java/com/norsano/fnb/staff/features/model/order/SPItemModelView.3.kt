package com.norsano.fnb.staff.features.model.order

import com.norsano.fnb.staff.domain.model.cart.SPMCartFreeDiscount
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemImmediateDiscount
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemModOption
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemVariant
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.features.model.ModelView
import kotlinx.parcelize.IgnoredOnParcel
import java.math.BigDecimal

/**
 * Only rawData is a constructor property, so the generated equals and hashCode look at rawData
 * alone. The fields below never take part, which is why the equals* helpers compare them one by
 * one.
 */
data class SPItemModelView(
    private var rawData: SPMItem
): ModelView() {
    @IgnoredOnParcel()
    var mVariant: SPMCartItemVariant? = null

    @IgnoredOnParcel()
    var mModOptions: MutableList<SPMCartItemModOption> = mutableListOf()

    @IgnoredOnParcel()
    var mDiscount: SPMCartItemImmediateDiscount? = null

    @IgnoredOnParcel()
    var mFreeDiscount: SPMCartFreeDiscount? = null

    @IgnoredOnParcel()
    private var mRawQuantity = BigDecimal(1.0)

    @IgnoredOnParcel()
    private var mCount = BigDecimal(1.0)

    @IgnoredOnParcel()
    private var mWeight = BigDecimal(1.0)

    @IgnoredOnParcel()
    private var mNote = ""

    @IgnoredOnParcel
    var mCountSplit = BigDecimal(1.0)

    @IgnoredOnParcel
    var mIsCheckSplit = false

    @IgnoredOnParcel
    private var mIsCheckCombo = false

    @IgnoredOnParcel
    private var mComboGroupId: String? = null

    @IgnoredOnParcel
    private var quantityHasServed: BigDecimal = BigDecimal(0.0)

    @IgnoredOnParcel
    private var countReturned: BigDecimal = BigDecimal(0.0)

    fun equalsWithFreeItem(other: Any?): Boolean {
        // The data-class equality runs first, so the two items must have the same rawData before
        // any cart state is compared.
        if (other !is SPItemModelView || other != this) {
            return false
        }

        if (this.mFreeDiscount != null || other.mFreeDiscount != null) {
            if (this.mFreeDiscount == null) {
                return false
            }

            if (other.mFreeDiscount == null) {
                return false
            }

            // If both sides are target items, the free-item checks are skipped. Otherwise both
            // must be free items. In both cases the discount ids must then match.
            if (!(this.mFreeDiscount?.isTargetItem() == true && other.mFreeDiscount?.isTargetItem() == true)) {
                if (!(this.mFreeDiscount?.isFreeItem() == true)) {
                    return false
                }

                if (!(other.mFreeDiscount?.isFreeItem() == true)) {
                    return false
                }
            }

            if (this.mFreeDiscount?.discountId != other.mFreeDiscount?.discountId) {
                return false
            }
        }

        // Items for which isBusinessByHour() is true never match here.
        if (other.isBusinessByHour() || this.isBusinessByHour()) {
            return false
        }

        // A missing discount on one side and a zero discount on the other count as equal, and this
        // returns before reason and type are checked. BigDecimal == also compares scale, so only a
        // zero of scale 0 matches BigDecimal.ZERO.
        if (other.mDiscount == null && this.mDiscount?.discountValue == BigDecimal.ZERO) {
            return true
        }

        if (this.mDiscount == null && other.mDiscount?.discountValue == BigDecimal.ZERO) {
            return true
        }

        if (this.mDiscount?.discountValue != other.mDiscount?.discountValue) {
            return false
        }

        if (this.mDiscount?.discountReason != other.mDiscount?.discountReason) {
            return false
        }

        if (this.mDiscount?.type != other.mDiscount?.type) {
            return false
        }

        return true
    }

    fun equalsVariant(other: Any?): Boolean {
        if (other !is SPItemModelView) {
            return false
        }

        if (this.rawData.clientId != other.rawData.clientId) {
            return false
        }

        if (this.mVariant != other.mVariant) {
            return false
        }

        return true
    }

    fun equalsNotNoteWithAddedTime(other: Any?): Boolean {
        if (other !is SPItemModelView) {
            return false
        }

        if (this.rawData.clientId != other.rawData.clientId) {
            return false
        }

        if (this.mVariant != other.mVariant) {
            return false
        }

        if (!this.mModOptions.compare(other.mModOptions)) {
            return false
        }

        if (this.randomId != other.randomId) {
            return false
        }

        return true
    }

    fun equalToSync(other: Any?): Boolean {
        if (other !is SPItemModelView) {
            return false
        }

        if (this.rawData.clientId != other.rawData.clientId) {
            return false
        }

        if (this.mVariant != other.mVariant) {
            return false
        }

        if (!this.mModOptions.compare(other.mModOptions)) {
            return false
        }

        if (this.mFreeDiscount != null || other.mFreeDiscount != null) {
            if (!(this.mFreeDiscount?.isTargetItem() == true && other.mFreeDiscount?.isTargetItem() == true)) {
                if (!(this.mFreeDiscount?.isFreeItem() == true)) {
                    return false
                }

                if (!(other.mFreeDiscount?.isFreeItem() == true)) {
                    return false
                }
            }

            if (this.mFreeDiscount?.discountId != other.mFreeDiscount?.discountId) {
                return false
            }
        }

        return true
    }


    fun equalsToUpdate(other: Any?): Boolean {
        if (other !is SPItemModelView) {
            return false
        }

        if (this.rawData.clientId != other.rawData.clientId) {
            return false
        }

        if (this.randomId != other.randomId) {
            return false
        }

        return true
    }

    fun equalWithAddedTime(other: Any?): Boolean {
        if (other !is SPItemModelView) {
            return false
        }

        if (this != other) {
            return false
        }

        return randomId == other.randomId
    }

    /**
     * Order does not matter. Sizes must match, and each element of this list only has to appear
     * somewhere in item2. Matches are not one-to-one, so [a, a] and [a, b] compare equal.
     */
    private fun List<SPMCartItemModOption>.compare(item2: List<SPMCartItemModOption>): Boolean {
        if (this.size != item2.size) {
            return false
        }
        val listTemp: MutableList<SPMCartItemModOption> = mutableListOf()
        this.forEach {
            run modItem@{
                item2.forEach modItem2@{ it2 ->
                    if (it2 == it) {
                        listTemp.add(it)
                        // Leaves the inner loop after the first match, so each element of this
                        // list is added at most once.
                        return@modItem
                    }
                }
            }
        }
        return listTemp.count() == this.count()
    }

    fun equalWithRandomId(other: Any?): Boolean {
        if (other !is SPItemModelView) {
            return false
        }
        return randomId == other.randomId
    }

    fun equalsNotComboId(other: Any?): Boolean {
        if (other !is SPItemModelView) {
            return false
        }

        if (other.mIsCheckCombo != this.mIsCheckCombo) {
            return false
        }

        if (other.mCount != this.mCount) {
            return false
        }


        if (this.rawData.clientId != other.rawData.clientId) {
            return false
        }

        if (this.mVariant != other.mVariant) {
            return false
        }


        // Only checked mod options take part in the combo comparison.
        val list1 = mutableListOf<SPMCartItemModOption>()
        val list2 = mutableListOf<SPMCartItemModOption>()

        this.mModOptions.forEach {
            if (it.mIsCheck) {
                list1.add(it)
            }
        }

        other.mModOptions.forEach {
            if (it.mIsCheck) {
                list2.add(it)
            }
        }


        if (!list1.compare(list2)) {
            return false
        }


        // Notes are compared without surrounding whitespace, and a null combo group id counts as
        // "".
        if (this.mNote.trim() != other.mNote.trim()) {
            return false
        }

        if (this.mComboGroupId ?: "" != other.mComboGroupId ?: "") {
            return false
        }


        return true
    }


    fun isEnableConditionCombo(): Boolean {
        return this.mIsCheckCombo && this.count.compareTo(BigDecimal(0)) == 1
    }

    fun setSplitCount(quantity: Double) {
        // Building from the string keeps the decimal as written. For example, 0.1 becomes exactly
        // 0.1 and not the long binary expansion of the double.
        mCountSplit = BigDecimal(quantity.toString())
        mIsCheckSplit = quantity != 0.0
    }

    fun increaseProductSplitHadh2() {
        // Nothing changes once the split reaches the raw quantity, but the split flag is still
        // set. Example: raw 2.5 and split 2 gives a gap of 0.5, which is less than a full step, so
        // the split goes to 2.5. Raw 3 and split 0.3 gives 0.4.
        if (this.mCountSplit.subtract(this.mRawQuantity).toDouble()
            < 0.0
        ) { // bat dau tang len + dong thoi phai kiem tra do sai so
            if (this.mRawQuantity.subtract(this.mCountSplit)
                    .toDouble() < 0.1 // trong 1 lan tang chi duoc tang them 1 don vi
            ) {
                this.mCountSplit = this.mRawQuantity
            } else if (this.mCountSplit.toDouble() < 0.9f) {
                this.mCountSplit = this.mCountSplit.plus(BigDecimal("0.1"))
            } else if (this.mCountSplit.toDouble() < 1.0) {
                this.mCountSplit = BigDecimal(1.0)
            } else if (this.mRawQuantity.subtract(this.mCountSplit).toDouble() >= 1.0) {
                this.mCountSplit = this.mCountSplit.plus(BigDecimal(1))
            } else {
                this.mCountSplit = this.mRawQuantity
            }
        }
        mIsCheckSplit = true

    }

    fun decreaseProductSplit() {
        // Above 1, the split drops by a whole unit, so 1.5 becomes 0.5. At 1 or below, only weight
        // items keep stepping down by 0.1, and never below 0.1. Non-weight items stay put.
        if (this.mCountSplit.toFloat() > 1.0f) {
            this.mCountSplit = this.mCountSplit.subtract(BigDecimal(1))

        } else if (this.isWeightType()) {
            if (this.mCountSplit.toFloat() > 0.2) {
                this.mCountSplit = this.mCountSplit.subtract(BigDecimal("0.1"))
            } else if (this.mCountSplit.toFloat() > 0.1) {
                this.mCountSplit = BigDecimal("0.1")
            }
        }
        mIsCheckSplit = true
    }

    fun decreaseProduct(
        acceptZero: Boolean = false,
        withWeight: Boolean = true
    ) {
        if (this.rawData.isWeightType() && withWeight) {
            // Steps: 2 or more loses 1. Anything between 1 and 2 snaps to 1, so 1.5 becomes 1.
            // Above 0.2 it loses 0.1. Otherwise the weight is held at 0.1, never 0.
            if (this.mWeight.toDouble() >= 2.0) {
                this.mWeight = this.mWeight.subtract(BigDecimal(1))
            } else if (this.mWeight.toDouble() > 1.0) {
                this.mWeight = BigDecimal(1)
            } else if (this.mWeight.toDouble() > 0.2) {
                this.mWeight = this.mWeight.subtract(BigDecimal("0.1"))
            } else {
                this.mWeight = BigDecimal("0.1")
            }
        } else {
            // Count stops at 1 unless acceptZero is set, and then it can reach 0.
            if (this.mCount.toInt() > 1 || (acceptZero && this.mCount.toInt() > 0)) {
                this.mCount = this.mCount.subtract(BigDecimal(1))
            }
        }
        checkQuickMode()
    }

    fun increaseProduct(withWeight: Boolean = true) {
        if (this.isWeightType() && withWeight) {
            // Weight climbs by 0.1 below 0.9, snaps to 1 just under 1, and then climbs by whole
            // units.
            if (this.mWeight.toFloat() < 0.9f) {
                this.mWeight = this.mWeight.plus(BigDecimal("0.1"))
            } else if (this.mWeight.toFloat() < 1.0f) {
                this.mWeight = BigDecimal(1)
            } else {
                this.mWeight = this.mWeight.plus(BigDecimal(1))
            }
        } else {
            if (this.mCount.toDouble() < Double.MAX_VALUE) {
                this.mCount = this.mCount.plus(BigDecimal(1))
            }
        }
        checkQuickMode()
    }

    fun decreaseProductInCombo() {
        if (!this.rawData.isWeightType()) {
            // A count of 1 unchecks the combo instead of dropping to 0. Weight items are left
            // unchanged.
            if (this.mCount.toInt() == 1) {
                this.mIsCheckCombo = false
            } else {
                this.mCount = this.mCount.subtract(BigDecimal(1))
            }
        }
    }

    fun isEnableIncreaseCountReturned(): Boolean {
        // More can be returned only while the returned amount is below count minus what has been
        // served.
        return this.countReturned.compareTo(this.count.subtract(this.quantityHasServed)) < 0
    }

    fun isEnableDecreaseCountReturned(): Boolean {
        return this.countReturned.compareTo(BigDecimal(0)) > 0 // trong bat ky tinh huong nao, neu so luong tra <= 0 thi khong cho phep giam
    }

    fun increaseCountReturned() {
        if (this.isWeightType()) {
            if (this.countReturned.toFloat() < 0.9f) {
                this.countReturned = this.countReturned.plus(BigDecimal("0.1"))
            } else if (this.countReturned.toFloat() < 1.0f) {
                this.countReturned = BigDecimal(1)
            } else if (this.countReturned.plus(BigDecimal(1)).compareTo(this.count) == 1) {
                this.countReturned = this.count
            } else {
                this.countReturned = this.countReturned.plus(BigDecimal(1))
            }
        } else {
            if (this.countReturned.toDouble() < Double.MAX_VALUE) {
                this.countReturned = this.countReturned.plus(BigDecimal(1))
            }
        }
    }

    fun decreaseCountReturned(
        acceptZero: Boolean = false
    ) {
        // Only "unitpricing" items step down through decimals, and they can reach 0, unlike the
        // 0.1 floor in decreaseProduct.
        if (this.rawData.itemType == "unitpricing") {
            if (this.countReturned.toDouble() >= 2.0) {
                this.countReturned = this.countReturned.subtract(BigDecimal(1))
            } else if (this.countReturned.toDouble() > 1.0) {
                this.countReturned = BigDecimal(1)
            } else if (this.countReturned.toDouble() > 0.1) {
                this.countReturned = this.countReturned.subtract(BigDecimal("0.1"))
            } else {
                this.countReturned = BigDecimal(0)
            }
        } else {
            if (this.countReturned.toInt() > 1 || (acceptZero && this.countReturned.toInt() > 0)) {
                this.countReturned = this.countReturned.subtract(BigDecimal(1))
            }
        }
    }

}
