package com.norsano.fnb.staff.features.model.order

import android.util.Log
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemShipment
import com.norsano.fnb.staff.domain.model.cart.SPMCartServiceFee
import com.norsano.fnb.staff.domain.model.cart.SPMCartTaxFee
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.model.order.ext.isDiscountVariant
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.SPCalculatorUtil
import com.norsano.fnb.staff.features.utils.getDiscount
import com.norsano.fnb.staff.features.utils.getValueAfterDiscount
import java.math.BigDecimal

class SPCartModelView : ModelView() {
    lateinit var name: String
    lateinit var items: MutableList<SPItemModelView>
    lateinit var mListItemFinal: MutableList<SPItemModelView>
    lateinit var mListDiscount: MutableList<SPMDiscount>
    lateinit var serviceFee: MutableList<SPMCartServiceFee>
    lateinit var taxes: MutableList<SPMCartTaxFee>
    lateinit var totalPrice: BigDecimal
    var spShipmentInfo: SPMCartItemShipment? = null
    lateinit var combos: MutableList<SPCartComboModelView>
    lateinit var mapTaxItem: HashMap<String, List<SPTaxItemModelView>>
    lateinit var collectionIds: MutableList<String>
    lateinit var loyaltyIds: String
    var mSize: Int = 0
    var cartVersion: Int = 0
    var totalItem: Int = 0

    var mDiscountedValue = BigDecimal.ZERO

    var mTaxFeeValue = BigDecimal.ZERO

    var taxValue = BigDecimal.ZERO

    var mRawPrice = BigDecimal.ZERO

    var mRawPriceItemAndCombo = BigDecimal.ZERO

    var mRawPriceService = BigDecimal.ZERO

    var mImmediateValue = BigDecimal.ZERO

    /**
     * Recalculates discounts, service fees, taxes and the delivery fee, then stores the cart totals.
     * In split mode only the items and combos checked for splitting are counted.
     */
    @Synchronized
    fun updateMoney(mIsModeSplit: Boolean) {
        updateItemFreeWithDiscount(this)
        var items = items
        var combos = combos
        var mListDiscount = mListDiscount
        if (mIsModeSplit) {
            // Split mode drops apply-for-all discounts, except same_price ones.
            mListDiscount = mListDiscount.filter {
                !(it.isApplyForAll && it.type != "same_price")
            }.toMutableList()
            // Items are rebuilt at mCountSplit, so totals reflect only the quantity being split.
            items = this.items.filter {
                it.mIsCheckSplit
            }.map {
                it.createProductAsNew(it.mCountSplit, false)
            }.toMutableList()
            combos = this.combos.filter {
                it.mIsCheckSplit
            }.map {
                it.createAsNew(it.mCountSplit, false)
            }.toMutableList()
        }

        mListItemFinal = items
        val finalListItemNonVariant = mListItemFinal.filter {
            !it.isDiscountVariant()
        }
        val mTotalMoneyOriginNoVariant = SPCalculatorUtil.getRawTotalPrice(
            finalListItemNonVariant,
            combos,
            false,
            false,
            true
        )
        mListDiscount = SPCalculatorUtil.updateDiscount(
            mListItemFinal,
            this.combos,
            mListDiscount,
            collectionIds,
            loyaltyIds,
            mTotalMoneyOriginNoVariant
        ) as MutableList<SPMDiscount>
        Log.d("TAG", "updateMoney123: $mListDiscount")
        // In split mode the recomputed discounts stay local, so the stored list of the whole cart
        // is not replaced by the split subset.
        if (!mIsModeSplit) {
            this.mListDiscount = mListDiscount
        }
        val combosItem: MutableList<SPItemModelView> = mutableListOf()
        combosItem.addAll(mListItemFinal)
        // Each combo's checked child items are added once per combo quantity. mSize counts these
        // expanded lines.
        combos.forEach {
            repeat(it.mQuantity) { _ ->
                combosItem.addAll(
                    it.mItems.filter {
                        it.mIsCheckCombo
                    })
            }
        }
        mSize = combosItem.size

        val mTotalMoneyOriginNoFeeTax = SPCalculatorUtil.getRawTotalPrice(
            items.filter {
                !it.isDiscountVariant()
            },
            combos
        )
        mRawPrice = mTotalMoneyOriginNoFeeTax
        mRawPriceItemAndCombo = SPCalculatorUtil.getRawTotalPrice(
            items.filter {
                !it.isTimeItem
            }.filter {
                !it.isDiscountVariant()
            },
            combos
        )
        mRawPriceService = SPCalculatorUtil.getRawTotalPrice(
            items.filter {
                it.isTimeItem
            }.filter {
                !it.isDiscountVariant()
            },
            emptyList()
        )

        var mFinal = mTotalMoneyOriginNoFeeTax
        // Only enabled discounts with a non-empty clientId that are neither same price nor free
        // item lower the total. All others count as zero.
        mListDiscount.forEach {
            val value = (if (it.mIsEnable
                && it.clientId?.isNotEmpty() == true
                // bỏ qua same price
                && !it.isSamePriceType
                && !it.isFreeItem
            ) it.mDiscountedValue else BigDecimal.ZERO)
            if (value != null) {
                mFinal = mFinal.subtract(value)
            }
        }
        Log.d("TAG", "updateMoney31222222: $mFinal")
        // This is the raw price minus the running total. For example, 100000 raw with 20000 of
        // discounts gives 20000. It stays zero when the stored discount list is empty.
        mDiscountedValue = if (this.mListDiscount.isNotEmpty()) {
            mRawPrice.subtract(mFinal)
        } else {
            BigDecimal.ZERO
        }
        val isNewVersion = cartVersion == 2
        // Old carts charge the service fee on the discounted total before the immediate discount
        // and before tax.
        if (!isNewVersion) {
            mTaxFeeValue = BigDecimal.ZERO
            serviceFee.forEach { taxFee ->
                mTaxFeeValue = mTaxFeeValue.add(taxFee.getServiceFee(mFinal))
            }
            mFinal = mFinal.add(mTaxFeeValue)
        }
        val finalImmediateDiscount = getImmediateDiscount()
        // Loyalty cards are skipped here and handled below. In the old version this runs after the
        // service fee is added. In the new version it runs before the fee, so the fee is charged
        // on the already reduced amount.
        finalImmediateDiscount?.let { immediateDiscount ->
            if (immediateDiscount.type != "loyalty_card") {
                // chỉ tính giảm giảm với giảm thành viên tab ngay
                mImmediateValue = mFinal.getDiscount(immediateDiscount)
                mFinal = mFinal.getValueAfterDiscount(immediateDiscount)
                immediateDiscount.mDiscountedValue = mImmediateValue
            }
        }
        var mAmountLoyaltyDiscount = BigDecimal.ZERO
        this.mListDiscount.forEach { discount ->
            when (discount.type) {
                "loyalty_card" -> {
                    // giá trị giảm = điểm tích lũy × tỉ lệ quy đổi trong cài đặt
                    discount.mDiscountedValue =
                        BigDecimal(
                            "${
                                discount.pointLoyalty * AppPreferences.getValueSettingLoyalty()
                            }"
                        )
                    // This is assigned, not added, so with several loyalty_card entries only the
                    // last one's value is subtracted.
                    mAmountLoyaltyDiscount = discount.mDiscountedValue
                }
            }
        }
        if (isNewVersion) {
            mTaxFeeValue = BigDecimal.ZERO
            serviceFee.forEach { taxFee ->
                mTaxFeeValue = mTaxFeeValue.add(taxFee.getServiceFee(mFinal))
            }

            val mPriceWithFee = mFinal.add(mTaxFeeValue)

            // thuế tính trên giá trước phí dịch vụ, phí dịch vụ truyền riêng
            taxValue = BigDecimal.ZERO
            taxes.forEach { taxFee ->
                taxValue = taxValue.add(taxFee.getTaxFee(mFinal, mTaxFeeValue))
            }

            // tính thuế cho item
            val mServiceFeeName = serviceFee.firstOrNull()?.name ?: ""
            val mTaxItemValue = SPCalculatorUtil.updateItemOption(
                currentListItem = mListItemFinal,
                mComboList = this.combos,
                mDiscountList = this.mListDiscount,
                mPromotionList = collectionIds,
                mListLoyalty = loyaltyIds,
                includeTaxItem = includeTaxItem(),
                mapTaxItem = mapTaxItem,
                mTaxList = taxes,
                mFeeServiceValue = mTaxFeeValue,
                mServiceName = mServiceFeeName,
                mPriceAfterDiscount = taxValue
            )
            taxValue = taxValue.add(mTaxItemValue)
            // With tax-inclusive prices the tax is already inside the total. taxValue is still
            // kept for display, but it is not added again.
            mFinal = when (isIncludeTax(taxes)) {
                true -> mPriceWithFee
                else -> mPriceWithFee.add(taxValue)
            }
        } else {
            // thuế riêng
            taxValue = BigDecimal.ZERO
            taxes.forEach { taxFee ->
                taxValue = taxValue.add(taxFee.getTaxFee(mFinal, BigDecimal.ZERO))
            }

            mFinal = when (isIncludeTax(taxes)) {
                true -> mFinal
                else -> mFinal.add(taxValue)
            }
        }
        Log.d("TAG", "updateMoneyHash: $isNewVersion}")
        Log.d("TAG", "updateMoneyHash: $taxes}")
        Log.d("TAG", "updateMoneyHash: $cartVersion && ${AppPreferences.getCartVersionActive()}")
        // tính toán xong hết tax và fee trước đó rồi mới thêm FeeShip vào
        if (isDelivery()) {
            spShipmentInfo?.let {
                val feeShip = it.deliveryFee
                Log.d("TAG", "updateMoney31222222: $feeShip :$mFinal")
                mFinal = mFinal.add(BigDecimal(feeShip.toString()))
                Log.d("TAG", "updateMoney312: $feeShip :$mFinal")
            }
        }

        // Weighted items count as one each, whatever their weight, and the sum is truncated to an
        // Int.
        totalItem = combosItem.sumByDouble { it -> if (it.isWeightType) 1.0 else it.rawCountQuantity.toDouble() }.toInt()
        // The loyalty amount comes off only here, after tax, fees and shipping, so none of those
        // are computed on the reduced total. For example, 300000 minus a 50000 loyalty discount
        // gives 250000.
        totalPrice = mFinal.subtract(mAmountLoyaltyDiscount)
    }
}
