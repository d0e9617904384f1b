/*
 * Models a discount that the staff app checks against the clock, the customer and the cart. It is
 * built from stored fields, from a cart line through the SPMCartItemDiscount constructor, or by
 * copying another discount with a new referenceId. Time rules (date range, weekdays, minute
 * windows) and customer rules (collections, loyalty card) are checked separately. The result is
 * cached in mIsEnable by isEnableCondition or setEnableDiscountFree and read later by
 * discountValid. Equality uses clientId, type and value only, so equalDiscount adds referenceId
 * when both sides have one.
 */
package com.norsano.fnb.staff.domain.model.discount

import android.util.Log
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemDiscount
import com.norsano.fnb.staff.domain.model.category.SPMCategory
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.utils.DateTimeUtil
import java.math.BigDecimal
import java.util.Locale

data class SPMDiscount(
    val modifiedOn: Long = 0,
    var applyFor: String = "",
    var applyFrom: Int = 0,
    val createdOn: Long = 0,
    var name: String = "",
    var applyFromActivated: Boolean = false,
    val active: Boolean = false,
    var type: String = "",
    var value: BigDecimal = BigDecimal.ZERO,
    var clientId: String = "",
    var applyTargetList: List<String> = listOf(),
    var specificTimeApplied: List<SPMDiscountSpecificTime> = listOf(),
    var dayOfWeek: List<String> = listOf(),
    var shareApply: Boolean = true,
    var auto: Boolean = false,
    var fromDate: Int? = null,
    var toDate: Int? = null,
    var maxReduce: Int? = null,
    val dirty: Int = 0,
    val isDeleted: Boolean = false,
    var isSelected: Boolean = false,
    var collectionApply: List<String>? = null,
    var applyForCustomer: String? = null,
    var maxDiscountVariant: Int = 0,
    var targetVariants: MutableList<SPMDiscountVariants> = mutableListOf(),
    var discountVariants: MutableList<SPMDiscountVariants> = mutableListOf(),
    var pointLoyalty: Int = 0,
    var loyaltyApply:List<String>? = null,
    var financialStatus:String? = null,
    var discountReason:String? = null,
    var applyModOption:Boolean = true,
    var applyForGiftItem: Boolean = true
) : Model() {

    var forTaxOder : Boolean = false
    var listCategory: List<SPMCategory>? = null
    var listItemCategory: List<Model>? = null
    var referenceId: String? = null
    var nameTargets : MutableList<String> = mutableListOf()

    var mQuantity:Int = 1
    /**
     * Enable flag cached by isEnableCondition and setEnableDiscountFree. It starts true, so
     * discountValid passes the time and threshold check until one of those has run.
     */
    var mIsEnable:Boolean = true
    var mDiscountedValue: BigDecimal = BigDecimal.ZERO
    var isChecked:Boolean = true
    var items:MutableList<SPItemModelView> = mutableListOf()
    var isExpand:Boolean = true

    /**
     * Fields the cart line does not carry, such as dayOfWeek, fromDate and specificTimeApplied,
     * keep their defaults. isDuringTime therefore returns true at once for a discount built this
     * way.
     */
    constructor(dataCart: SPMCartItemDiscount) : this() {
        dataCart.let { cartDiscount->
            if (cartDiscount.discountId.isNotEmpty()) {
                clientId = cartDiscount.discountId
            }
            value = cartDiscount.discountValue
            mQuantity = cartDiscount.quantity
            name = cartDiscount.discountName
            type = cartDiscount.discountType

            applyFor = cartDiscount.applyFor
            applyFrom = cartDiscount.applyFrom
            applyTargetList = cartDiscount.applyTargetList.toMutableList()
            applyFromActivated = cartDiscount.applyFromActivated
            applyTargetList = cartDiscount.applyTargetList
            shareApply = cartDiscount.shareApply
            maxReduce = cartDiscount.maximumReductionValue
            collectionApply = cartDiscount.collectionsApply
            applyForCustomer = cartDiscount.applyForCustomer
            // The cart line's own clientId becomes referenceId, so equalDiscount can tell apart
            // two lines carrying the same discount.
            referenceId = cartDiscount.clientId
            // A missing limit becomes Int.MAX_VALUE, so isSingleSelected is false and
            // isHasApplyWithFreeItem needs that many discountVariants.
            maxDiscountVariant = cartDiscount.maxDiscountVariant ?: Int.MAX_VALUE
            pointLoyalty = cartDiscount.pointLoyalty
            loyaltyApply = cartDiscount.loyaltyApply
            financialStatus = cartDiscount.financialStatus
            discountReason = cartDiscount.discountReason
            applyModOption = cartDiscount.applyModOption
            applyForGiftItem = cartDiscount.applyForGiftItem
        }
    }

    /**
     * Copies another discount under a new referenceId. Lists are assigned, not copied, so both
     * objects share the same discountVariants and targetVariants. dirty, isDeleted, isSelected,
     * pointLoyalty and the UI fields keep their defaults.
     */
    constructor(option: SPMDiscount,referenceId: String) : this(
        modifiedOn = option.modifiedOn,
        applyFor = option.applyFor,
        applyFrom = option.applyFrom,
        createdOn = option.createdOn,
        name = option.name,
        applyFromActivated = option.applyFromActivated,
        active = option.active,
        type = option.type,
        value = option.value,
        clientId = option.clientId,
        applyTargetList = option.applyTargetList) {
        mQuantity = option.mQuantity
        shareApply = option.shareApply
        auto = option.auto
        dayOfWeek = option.dayOfWeek
        fromDate = option.fromDate
        toDate = option.toDate
        specificTimeApplied = option.specificTimeApplied
        maxReduce = option.maxReduce
        collectionApply = option.collectionApply
        applyForCustomer = option.applyForCustomer
        discountVariants = option.discountVariants
        targetVariants = option.targetVariants
        maxDiscountVariant = option.maxDiscountVariant
        loyaltyApply = option.loyaltyApply
        financialStatus = option.financialStatus
        this.referenceId = referenceId
        discountReason = option.discountReason
        applyModOption = option.applyModOption
        applyForGiftItem = option.applyForGiftItem
    }



    override val id: String get() {
        return clientId
    }

    override val nameModel: String get() {
        return name
    }

    /**
     * Reading this property has a side effect: it recomputes the time check and stores it in
     * mIsEnable.
     */
    val isEnableCondition : Boolean get() {
        mIsEnable = isDuringTime()
        return mIsEnable;
    }

    /**
     * Maps the discount to a code from 1 to 9. For example, a percentage discount on a category
     * with maxReduce 50 gives 2; the same with maxReduce null gives 3, because (maxReduce ?: 0) >
     * 0 is false.
     */
    val indexDiscounted: Int get() {
        return when{
            clientId.isEmpty() -> 9
            isFreeItem() -> 8
            type == DISCOUNT_TYPE_SAME_PRICE -> 7
            applyFor == APPLY_FOR_TYPE_ALL -> if(type == DISCOUNT_TYPE_AMOUNT) 4 else ((if(maxReduce ?: 0 > 0) 5 else 6))
            else -> ((if(type == DISCOUNT_TYPE_AMOUNT) 1 else (if(maxReduce ?: 0 > 0) 2 else 3)))
        }
    }
    /**
     * Same as indexDiscounted except that free-item discounts get 0 instead of 8.
     */
    val indexDiscountedNew: Int get() {
        return when{
            clientId.isEmpty() -> 9
            isFreeItem() -> 0
            type == DISCOUNT_TYPE_SAME_PRICE -> 7
            applyFor == APPLY_FOR_TYPE_ALL -> if(type == DISCOUNT_TYPE_AMOUNT) 4 else ((if(maxReduce ?: 0 > 0) 5 else 6))
            else -> ((if(type == DISCOUNT_TYPE_AMOUNT) 1 else (if(maxReduce ?: 0 > 0) 2 else 3)))
        }
    }
    fun isApplyForAll(): Boolean{
        // APPLY_FOR_ALL_CUSTOMER and APPLY_FOR_TYPE_ALL are both "all", so this matches an
        // applyFor of "all" or an empty one.
        return applyFor == APPLY_FOR_ALL_CUSTOMER || applyFor.isEmpty()
    }

    fun isApplyForCategory(): Boolean{
        return applyFor == APPLY_FOR_TYPE_CATEGORY
    }

    fun isApplyForProduct(): Boolean{
        return applyFor == APPLY_FOR_TYPE_PRODUCT
    }
    fun isAmountType(): Boolean{
        return type == DISCOUNT_TYPE_AMOUNT
    }
    fun isPercentageType(): Boolean{
        return type == DISCOUNT_TYPE_PERCENT
    }

    fun isSamePriceType() : Boolean {
        return type == DISCOUNT_TYPE_SAME_PRICE
    }
    fun isFreeItem(): Boolean{
        return type == "free_item"
    }

    fun isSingleSelected(): Boolean{
        return maxDiscountVariant == 1
    }

   private fun isAllDay(): Boolean{
        return dayOfWeek.isNullOrEmpty()
    }

    private fun isAllHour(): Boolean{
        return specificTimeApplied.isNullOrEmpty()
    }

    /**
     * Only true when every rule that is set passes. If no rule is set, it returns true without
     * reading the clock.
     */
    private fun isDuringTime(): Boolean {
        if(specificTimeApplied.isNullOrEmpty() && dayOfWeek.isNullOrEmpty() && fromDate == null && toDate == null){
            return true
        }
        val timeStamp = getClientTime()
        // A null fromDate counts as 0, so there is no lower bound. A null or 0 toDate means no
        // upper bound.
        if (timeStamp < (fromDate ?: 0)) {
            return false
        } else if ((toDate ?: 0) != 0 && timeStamp > (toDate ?: 0)) {
            return false
        }
        val currentTime: Int =
            DateTimeUtil.convertTimeStampToHourMinute(timeStamp)
        if (!isAllDay()) {
            val currentDay =
                DateTimeUtil.convertTimeStampToDayOfWeek(timeStamp)
            var isDuringDay = false
            for (day in dayOfWeek) {
                // Each weekday entry is lowercased in the English locale before it is compared
                // with DateTimeUtil's result, so "Monday" and "MONDAY" match alike.
                if (day.lowercase(Locale.ENGLISH) == currentDay) {
                    isDuringDay = true
                    break
                }
            }
            if (!isDuringDay) {
                return false
            }
        }
        if (!isAllHour()) {
            var isDuringHour = false
            for (timeSpec in specificTimeApplied) {
                // A null window edge counts as 0. A window with both edges null therefore matches
                // only when currentTime is 0.
                if (isDuringHour(
                        currentTime,
                        timeSpec.fromMinute ?: 0,
                        timeSpec.toMinute ?: 0
                    )
                ) {
                    isDuringHour = true
                    break
                }
            }
            if (!isDuringHour) return false
        }
        return true
    }

    /**
     * Uses the same checks as isDuringTime, but any discount with an empty clientId passes, and
     * mIsEnable is not written.
     */
    fun isDayValid(): Boolean {
        if(specificTimeApplied.isNullOrEmpty() && dayOfWeek.isNullOrEmpty() && fromDate == null && toDate == null){
            return true
        }
        if(clientId.isEmpty()){
            return true
        }
        val timeStamp = getClientTime()
        val currentTime: Int = DateTimeUtil.convertTimeStampToHourMinute(timeStamp)
        if (timeStamp < (fromDate ?: 0)) {
            return false
        } else if ((toDate ?: 0) != 0 && timeStamp > (toDate ?: 0)) {
            return false
        }

        if (!isAllDay()) {
            val currentDay = DateTimeUtil.convertTimeStampToDayOfWeek(timeStamp)
            var isDuringDay = false
            for (day in dayOfWeek) {
                if (day.lowercase(Locale.ENGLISH) == currentDay) {
                    isDuringDay = true
                    break
                }
            }
            if (!isDuringDay) {
                return false
            }
        }

        if (!isAllHour()) {
            var isDuringHour = false
            for (timeSpec in specificTimeApplied) {
                if (isDuringHour(
                        currentTime,
                        timeSpec.fromMinute ?: 0,
                        timeSpec.toMinute ?: 0
                    )) {
                    isDuringHour = true
                    break
                }
            }
            if (!isDuringHour) return false
        }
        return true
    }

    /**
     * If applyForCustomer is blank but collectionApply has entries, the else branch runs. The
     * customer then needs at least one collection id in collectionApply, and a null collectionIds
     * gives false.
     */
    fun isApplyWithCustomer(collectionIds : List<String>?): Boolean {
        return when {
            applyForCustomer.isNullOrBlank() && collectionApply.isNullOrEmpty() -> true
            applyForCustomer == APPLY_FOR_ALL_CUSTOMER -> true
            else -> {
                collectionIds?.any {
                        collectionApply?.contains(it) == true
                    } ?: false
            }
        }
    }

    /**
     * Trailing spaces in loyaltyApply entries are trimmed before comparing. A null loyaltyApply
     * gives false unless one of the open cases applies.
     */
    fun isApplyWithCustomerLoyalty(loyaltyId : String?): Boolean {
        return when {
            applyForCustomer.isNullOrBlank() && collectionApply.isNullOrEmpty() -> true
            applyForCustomer == APPLY_FOR_ALL_CUSTOMER -> true
            else -> {
                loyaltyApply?.any {
                    it.trim() == loyaltyId
                } ?: false
            }
        }
    }
    /**
     * Unlike the one-argument form, a blank applyForCustomer passes even when collectionApply is
     * set. "loyalty_card" checks loyaltyId, and every other value falls back to collection
     * matching.
     */
    fun isApplyWithCustomer(collectionIds : List<String>?,loyaltyId : String?): Boolean {
       Log.d("TAG", "isApplyWithCustomer: $applyForCustomer ")
        return when {
            applyForCustomer.isNullOrBlank() -> true
            applyForCustomer == APPLY_FOR_ALL_CUSTOMER -> {
                true
            }
            applyForCustomer == APPLY_FOR_LOYALTY -> {
                loyaltyApply?.any {
                    it.trim() == loyaltyId
                } ?: false
            }
            else -> {
                collectionIds?.any {
                    collectionApply?.contains(it) == true
                } ?: false
            }
        }
    }

    /**
     * True when the discount names a customer rule other than "all". Only a blank applyForCustomer
     * with an empty collectionApply gives false.
     */
    fun isExistDiscountForCustomer(): Boolean {
        return when {
            applyForCustomer.isNullOrBlank() && collectionApply.isNullOrEmpty() -> false
            else -> {
                applyForCustomer != APPLY_FOR_ALL_CUSTOMER
            }
        }
    }

    /**
     * When applyTargetList is empty, target ids come from targetVariants' itemId, with null ids
     * turned into "".
     */
    val targetsList: List<String> get() {
        return if(applyTargetList.isNullOrEmpty()){
            targetVariants.map {targetVariant-> (targetVariant.itemId ?: "") }
        }else{
            applyTargetList
        }
    }

    /**
     * Example: applyFrom 100 and rawPrice 99.5 give false whatever the customer. rawPrice 100
     * passes and then depends on the customer check.
     */
    fun setEnableDiscountFree(rawPrice: BigDecimal, collectionIds: List<String>?, loyaltyId: String?) {
        mIsEnable = (rawPrice >= BigDecimal.valueOf(applyFrom.toLong())) &&
                isApplyWithCustomer(collectionIds,loyaltyId)
    }

    /**
     * True only for an automatic discount with no minimum spend whose discountVariants count
     * equals maxDiscountVariant exactly, and which is open to every customer.
     */
    fun isHasApplyWithFreeItem(): Boolean{
       if( auto && applyFrom == 0 && discountVariants.size == maxDiscountVariant &&
           when{
               applyForCustomer.isNullOrBlank() && collectionApply.isNullOrEmpty() -> true
               applyForCustomer == APPLY_FOR_ALL_CUSTOMER -> true
               else ->false
           }){
           return true
       }
        return false
    }

    /**
     * Adds referenceId to the comparison only when both sides have a non-empty one. Otherwise
     * plain equals decides.
     */
    fun equalDiscount(other: SPMDiscount?): Boolean{
       return  if(!referenceId.isNullOrEmpty() && !other?.referenceId.isNullOrEmpty()){
           (this == other) && this.referenceId == other?.referenceId
        }else{
            this == other
        }
    }

    fun discountValid(collectionIds : List<String>?,loyaltyId : String?): Boolean {
        // Relies on mIsEnable being set beforehand by isEnableCondition or setEnableDiscountFree.
        return isApplyWithCustomer(collectionIds,loyaltyId) &&  mIsEnable
    }

    /**
     * A null item always passes.
     */
    fun isEnableDiscountFreeItem(mItem: SPItemModelView?, items: List<SPItemModelView>): Boolean {
        if(mItem == null) return true
        return if(applyForGiftItem){ // applyForGiftItem = true
            // The item's quantity must reach its variant's target quantity. Example: target
            // quantity 2 and item quantity 1 gives false.
            mItem.quantityToInt >= findQuantityTargetByVariant(mItem.mVariant?.itemVariantId)
        }else{
            // Each target variant needs a cart item with the same variant id, with no free
            // discount or one whose discountId is this referenceId, and a count of at least that
            // variant's quantity. A missing item fails the whole check.
            targetVariants.all {variants->
                items.find { it.mVariant?.itemVariantId == variants.variantId &&
                        (it.mFreeDiscount == null || it.mFreeDiscount?.discountId == referenceId)}?.let { it.count >= variants.quantity.toBigDecimal() } ?: false
            }
        }
    }

    /**
     * A variant that is not found, or whose target quantity is 0, is treated as needing 1.
     */
    fun findQuantityTargetByVariant(id: String?): Int {
        return (targetVariants
            .find {it.variantId == id}?.quantity ?: 1).takeIf { it != 0 } ?: 1
    }

    private fun isDuringHour(timeMinute: Int, fromMinuteDay: Int, toMinuteDay: Int): Boolean {
        val start = fromMinuteDay
        val end = toMinuteDay
        // Both edges are inclusive, and a window whose start is after its end never matches.
        return start <= timeMinute && timeMinute <= end
    }

    /**
     * Uses clientId only, which stays consistent with equals because equal discounts share a
     * clientId.
     */
    override fun hashCode(): Int {
        return clientId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // compareTo ignores BigDecimal scale, so values 10 and 10.00 count as equal. referenceId
        // and the other fields are ignored.
        return (other is SPMDiscount && clientId == other.clientId && type == other.type && value.compareTo(
            other.value
        ) == 0)
    }

    companion object {
        const val DISCOUNT_TYPE_PERCENT = "percentage"
        const val DISCOUNT_TYPE_AMOUNT = "fixed_amount"
        const val DISCOUNT_TYPE_SAME_PRICE = "same_price"
        const val APPLY_FOR_TYPE_ALL = "all"
        const val APPLY_FOR_ALL_CUSTOMER = "all"
        const val APPLY_FOR_COLLECTION_CUSTOMER= "collection"
        const val APPLY_FOR_LOYALTY= "loyalty_card"
        const val APPLY_FOR_TYPE_CATEGORY = "category"
        const val APPLY_FOR_TYPE_PRODUCT = "product"
        const val TARGET_VARIANT = "target_variant"
        const val DISCOUNT_VARIANT = "discount_variant"
    }
}
