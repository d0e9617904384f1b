package com.norsano.fnb.staff.features.model.order

import com.norsano.fnb.staff.data.util.Constant.ShippingType
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemShipment
import com.norsano.fnb.staff.domain.model.cart.SPMCartServiceFee
import com.norsano.fnb.staff.domain.model.cart.SPMCartTaxFee
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.model.order.ext.isDiscountVariant
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.SPCalculatorUtil
import com.norsano.fnb.staff.features.utils.getCartNameGrab
import com.norsano.fnb.staff.features.utils.getDiscount
import com.norsano.fnb.staff.features.utils.getValueAfterDiscount
import java.math.BigDecimal
import java.util.HashMap

class SPCartModelView : ModelView() {

    var combos: MutableList<SPCartComboModelView> = mutableListOf()
    var mListDiscount: MutableList<SPMDiscount> = mutableListOf()

    private var mSize: Int = 0

    var totalItem: Int = 0
        private set

    var name: String = ""
    var items: MutableList<SPItemModelView> = mutableListOf()


    var serviceFee: MutableList<SPMCartServiceFee> = mutableListOf()

    var spShipmentInfo: SPMCartItemShipment? = null

    var taxes: MutableList<SPMCartTaxFee> = mutableListOf()

    var collectionIds: MutableList<String> = mutableListOf()
    var loyaltyIds: String = ""

    var cartVersion: Int = 0

    var mIsUseRawData: Boolean = false

    var mTaxFeeValue = BigDecimal.ZERO
    var mRawPrice = BigDecimal.ZERO
    var mRawPriceItemAndCombo = BigDecimal.ZERO
    var mRawPriceService = BigDecimal.ZERO
    var mDiscountedValue = BigDecimal.ZERO
    var taxValue = BigDecimal.ZERO
    var mImmediateValue = BigDecimal.ZERO

    var mListItemFinal: MutableList<SPItemModelView> = mutableListOf()
    var mapTaxItem: HashMap<String, MutableList<SPTaxItemModelView>> = HashMap()


    /**
     * Synchronized because every call rewrites shared fields (mListItemFinal, mRawPrice,
     * mTaxFeeValue, taxValue, totalItem). The steps run in a fixed order: coded discounts, service
     * fee (cartVersion other than 2), manual discount, loyalty points, then service fee and taxes
     * (cartVersion 2).
     */
    @Synchronized
    fun getMoneyWithoutFeeShip(mIsModeSplit: Boolean, isApprove: Boolean): BigDecimal {

        var discountedValue: BigDecimal = BigDecimal.ZERO
        var totalMoney: BigDecimal = BigDecimal.ZERO

        updateItemFreeWithDiscount()
        var mItems = items
        var mCombo = combos
        var mDiscount = mListDiscount


        if (mIsModeSplit) {
            //Discard all discount apply all item
            mDiscount = mDiscount.filter { !(it.isApplyForAll() && it.type != "same_price") }.toMutableList()
            mItems = items.filter { it.mIsCheckSplit }.map { it.createProductAsNew(it.mCountSplit, false) }.toMutableList()
            mCombo = combos.filter { it.mIsCheckSplit }.map { it.createAsNew(it.mCountSplit, false) }.toMutableList()
        }

        mListItemFinal = mItems


        //Calculate Discount
        val rawPrice =
            SPCalculatorUtil.getRawTotalPrice(mListItemFinal.filter { !it.isDiscountVariant() }, mCombo, mIsModeEdit = true)
        val result = SPCalculatorUtil.updateDiscount(mListItemFinal, combos, mDiscount, collectionIds, loyaltyIds, rawPrice)

        // The recomputed discount list is stored back only for a full, non-split cart in raw-data
        // mode. Split totals never overwrite it.
        if (!mIsModeSplit && mIsUseRawData) {
            mListDiscount = result
        }

        val allItem = mutableListOf<SPItemModelView>()
        allItem.addAll(mListItemFinal)
        // Combo sub-items are added once per unit of combo quantity, and only those with
        // mIsCheckCombo. This list feeds only mSize and totalItem, not the price.
        mCombo.forEach { cartModel ->
            (0 until cartModel.mQuantity).forEach { _ ->
                allItem.addAll(
                    cartModel.mItems.filter { it.mIsCheckCombo }
                )
            }
        }


        mSize = allItem.size

        mRawPrice =
            SPCalculatorUtil.getRawTotalPrice(mListItemFinal.filter { !it.isDiscountVariant() }, mCombo)
        mRawPriceItemAndCombo =
            SPCalculatorUtil.getRawTotalPrice(mListItemFinal.filter { !it.isTimeItem() }.filter { !it.isDiscountVariant() }, mCombo)
        mRawPriceService =
            SPCalculatorUtil.getRawTotalPrice(mListItemFinal.filter { it.isTimeItem() }.filter { !it.isDiscountVariant() }, listOf())

        totalMoney = mRawPrice


        var mmTotalMoney = totalMoney
        // Only enabled discounts with a clientId are subtracted here, excluding same-price and
        // free-item types. The manual discount (empty clientId) and loyalty points come off later.
        result.forEach {
            discountedValue = if (it.mIsEnable && it.clientId.isNotEmpty() && !it.isSamePriceType() && !it.isFreeItem()) {
                it.mDiscountedValue ?: BigDecimal.ZERO
            } else {
                BigDecimal.ZERO
            }

            mmTotalMoney = mmTotalMoney.minus((discountedValue))
        }

        mDiscountedValue = if (mListDiscount.isNotEmpty()) {
            mRawPrice.minus(mmTotalMoney)
        } else BigDecimal.ZERO

        totalMoney = mmTotalMoney

        // With cartVersion 2, the service fee is taken on the total after manual and loyalty
        // discounts. Otherwise it is taken before them, and only when isApprove.
        var isService = cartVersion == 2
        if (!isService) {
            mTaxFeeValue = BigDecimal.ZERO
            if (isApprove) {
                serviceFee.forEach {
                    mTaxFeeValue = mTaxFeeValue.plus(
                        it.getServiceFee(totalMoney)
                    )
                }
            }
            totalMoney += mTaxFeeValue
        }

        //Calculator Manual Discount
        val manualItem = getImmediateDiscount()
        manualItem?.apply {
            // Loyalty-card discounts are skipped here because the loop below prices them from
            // points.
            if (this.type != "loyalty_card") {
                mImmediateValue = totalMoney.getDiscount(this)
                totalMoney = totalMoney.getValueAfterDiscount(this)
                this.mDiscountedValue = mImmediateValue
            }
        }


        mListDiscount.forEach {
            if (it.type == "loyalty_card") {
                // Points times the loyalty setting, converted through its string form. For
                // example, 50 points at 1000 gives 50000, taken off after the manual discount.
                it.mDiscountedValue = BigDecimal(
                    (it.pointLoyalty * AppPreferences.valueSettingLoyalty).toString()
                )
                totalMoney -= it.mDiscountedValue
            }
        }

        //Calculator Tax_fee
        if (isService) {
            mTaxFeeValue = BigDecimal.ZERO
            serviceFee.forEach {
                mTaxFeeValue = mTaxFeeValue.plus(
                    it.getServiceFee(totalMoney)
                )
            }

            // Tax is calculated on the amount before the service fee is added
            val totalBeforeService = totalMoney
            totalMoney = totalMoney.plus(mTaxFeeValue)

            // Calculator tax item
            taxValue = BigDecimal.ZERO
            // Cart taxes use the amount before the service fee, with the fee passed separately.
            taxes.forEach {
                if (isApprove)
                    taxValue = taxValue.plus(it.getTaxFee(totalBeforeService, mTaxFeeValue))
            }

            val serviceName = serviceFee.firstOrNull()?.name.orEmpty()

            // This runs even when not approved, but its result is added only when isApprove.
            val mTaxFee = SPCalculatorUtil.updateItemOption(mListItemFinal, combos, result, collectionIds, loyaltyIds,
                includeTaxItem(), mapTaxItem, taxes, mTaxFeeValue, serviceName, taxValue)
            if (isApprove)
                taxValue = taxValue.plus(mTaxFee)

            // Whether prices include tax follows the first tax that is not a service fee. With
            // none, tax is added on top.
            if (!isIncludeTax(taxes)) totalMoney += taxValue
        } else {
            // Calculator tax item
            taxValue = BigDecimal.ZERO
            taxes.forEach {
                if (isApprove)
                    taxValue = taxValue.plus(it.getTaxFee(totalMoney, BigDecimal.ZERO))
            }

            if (!isIncludeTax(taxes)) totalMoney += taxValue
        }


        var total = 0.0
        allItem.forEach {
            // A weighted item counts as 1 whatever its weight. For example, quantities 2 and 3
            // plus a 1.5 kg item give totalItem 6.
            total += if (it.isWeightType) 1.0 else it.rawCountQuantity.toDouble()
        }


        totalItem = total.toInt()

        return totalMoney
    }

    fun getImmediateDiscount(): SPMDiscount? {
        // The manual discount is the last entry without a clientId.
        return mListDiscount
            .lastOrNull { it.clientId.isEmpty() }
    }

    private fun isIncludeTax(taxFee: List<SPMCartTaxFee>?): Boolean {
        return taxFee?.firstOrNull { !it.isServiceFee }?.isIncludeFee ?: false
    }


    fun hasUpdateItem(): Boolean {
        items.forEach {
            if (it.hasUpdateItem()) return true
        }
        return false
    }

    fun isDiscountErr(): Boolean {
        mListDiscount.forEach {
            // A discount with a positive applyFrom that is not enabled marks the cart as having a
            // discount error.
            if (it.applyFrom > 0 && !it.mIsEnable) return true
        }
        return false
    }

    fun isAhamove() = spShipmentInfo?.shippingMethodType == ShippingType.AHAMOVE
    fun isAhamoveOrGrab() = spShipmentInfo?.shippingMethodType == ShippingType.AHAMOVE ||
            spShipmentInfo?.shippingMethodType == ShippingType.GRAB_EXPRESS

    fun isGrabExpress() = spShipmentInfo?.shippingMethodType == ShippingType.GRAB_EXPRESS
    fun getNames(): String {
        val billCode =
            if (this.isAhamoveOrGrab()) {
                // For Ahamove or Grab Express, the partner order id replaces the cart name when
                // present, and Grab ids go through getCartNameGrab.
                if (spShipmentInfo?.partnerOrderId.isNullOrEmpty()) name
                else if (isAhamove()) spShipmentInfo?.partnerOrderId
                else getCartNameGrab(spShipmentInfo?.partnerOrderId)
            } else {
                name
            }
        return "${spShipmentInfo?.shippingMethodName} - ${billCode}"
    }
}
