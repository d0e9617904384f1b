/*
 * Models one combo line in a staff cart as mutable state: the combo definition, the chosen item
 * views, the quantity already ordered (rawQuantity) against the current quantity (mQuantity), and
 * split and merge counters. It is built either from an ordered cart entry, which scales the cart's
 * item totals down to a single combo, or empty and then filled by setupItems. Quantity edits flow
 * through updateCount, which feeds pricing, quick-mode exit, the adjust label, cancellation
 * records and the versionAction/versionAdjust pair. Several equality variants match by line id, or
 * by combo id plus matching items, note or randomId.
 */
package com.norsano.fnb.staff.features.model.order

import android.content.Context
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.extensions.isWeight
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.cart.SPMCartCancelItem
import com.norsano.fnb.staff.domain.model.cart.SPMCartCombo
import com.norsano.fnb.staff.domain.model.cart.SPMCartComboDeleted
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemOption
import com.norsano.fnb.staff.domain.model.combo.SPMCombo
import com.norsano.fnb.staff.domain.model.combo.SPMComboVariantsGroup
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.utils.equal
import com.norsano.fnb.staff.features.utils.formatNumber
import com.norsano.fnb.staff.features.utils.lessThan
import com.norsano.fnb.staff.features.utils.toValueReversePercent
import com.norsano.fnb.staff.printer.model.SPPrintItemCombo
import java.math.BigDecimal
import java.math.MathContext
import java.util.UUID
import kotlin.math.abs

// Data class with all default values
data class SPCartComboModelView(
    var rawData: SPMCombo = SPMCombo(),
    var clientId: String = UUID.randomUUID().toString(),
    var rawQuantity: Int = 0,
    var mQuantity: Int = 1,// total amount
    var mIsOrdered: Boolean = false,
    var mNote: String = "",
    var mItems: MutableList<SPItemModelView> = mutableListOf(),
    var mStateCancel: Int = -1,
    var mReason: String? = null,
    var mItemOptions: MutableList<SPMCartItemOption> = mutableListOf(),
    val tax: Double = 0.0
) : ModelView() {
    override fun nameModel(): String = rawData.nameModel

    /**
     * Source of the user and confirm-user fields written by genDataCartCancel; when null, those
     * fields become empty strings.
     */
    var mCancelInfo: SPMCartCancelItem? = null
    var fullName: String = ""
    var userName: String? = null
    var userType: String = ""
    var userId: String = ""
    /**
     * Units picked for a split; read instead of mQuantity by getPrice and getRawPrice when isSplit
     * is true.
     */
    var mCountSplit = 1

    // whether a split count has been chosen
    var mIsCheckSplit: Boolean = false

    // quantity carried by a merge
    var mMergeQuantity: Int = 0

    // quantity carried by a split
    var mSplitQuantity: Int = 0


    /**
     * Rebuilds an already-ordered combo: rawQuantity and mQuantity start equal, so updateCount is
     * 0 until the user changes the quantity.
     */
    constructor(dataOrder: SPMCartCombo, cart: SPMCart) : this(
        rawData = SPMCombo(
            dataOrder,
            cart
        ),
        clientId = dataOrder.clientId,
        rawQuantity = dataOrder.quantity,
        mQuantity = dataOrder.quantity,
        mIsOrdered = true,
        mNote = dataOrder.note
    ) {
        // Cart items belong to this combo when their comboId equals the combo line's clientId,
        // which was just set from dataOrder.clientId.
        val items = cart.items.filter { it.comboId == this.clientId }

        // Cart items store totals for all combo units, so each copy is scaled to one combo: for
        // example, quantity 6 across 3 combos becomes 2, and weight 1.5 becomes 0.5.
        val listItemCartForList = items.map { item -> item.copy() }
        listItemCartForList.forEach { item ->
            if (item.itemType.isWeight()) {
                // weighed item: weight per single combo
                item.weight = item.weight.divide(BigDecimal.valueOf(this.mQuantity.toLong()), MathContext.DECIMAL128)
            } else {
                // Integer division truncates, so 7 units across 3 combos gives 2.
                // dataOrder.quantity must be non-zero here and in the divisions below.
                item.quantity = item.quantity / this.mQuantity
            }
            // options of a weighed item
            if (item.itemType.isWeight()) {
                // Modifier quantities of weighed items are divided by the same combo quantity as
                // their weight.
                item.modOptions.forEach { opt ->
                    opt.modQuantity /= dataOrder.quantity
                }
            }
            // Each scaled item is wrapped together with its SPMItem and the originating order
            // entry.
            this.mItems.add(SPItemModelView(SPMItem(item), item, dataOrder))
        }
        // Without a stored client id a fresh key is generated; otherwise randomId reuses the
        // order's clientId, which keeps equalsToUpdate matching across rebuilds.
        if (dataOrder.clientId.isEmpty()) {
            this.generateUniqueKey()
        } else {
            addedTime = getClientTime()
            randomId = dataOrder.clientId
        }
    }

    /**
     * Re-points each group variant's itemModelView at the view in mItems that has the same item
     * clientId, group id and variant. This keeps variants and mItems referring to the same objects
     * after mItems has been replaced.
     */
    fun updateItem() {
        this.mItems.forEach { item ->
            this.rawData.groups?.forEach { group ->
                group.variants?.forEach { v ->
                    if (v.itemModelView?.rawData?.clientId == item.rawData.clientId
                        && v.itemModelView?.mComboGroupId == item.mComboGroupId
                        && v.itemModelView?.mVariant == item.mVariant
                    ) {
                        v.itemModelView = item
                    }
                }
            }
        }
    }

    /**
     * For fixed combos, one view is created per matching entry of rawData.variants, without a
     * group, and it is not stored on the variant. Otherwise one view is created per matching
     * variant in every group and stored on that variant, so an item offered in two groups gets two
     * views. Calls only append, so repeated calls add duplicates.
     */
    fun setupItems(rawItems: List<SPMItem>) {
        rawItems.forEach { item ->

            if (rawData.isFixed) {
                rawData.variants?.let { v ->
                    val listVar = v.filter { vari -> vari.itemId == item.clientId }
                    listVar.forEach { vari ->
                        val itemModelView =
                            SPItemModelView(item, vari, null, this)
                        mItems.add(itemModelView)
                    }
                }
            } else {
                this.rawData.groups?.forEach { group ->
                    group.variants?.let { v ->
                        // Get variant of item
                        val listVar = v.filter { vari -> vari.itemId == item.clientId }
                        // Add all to list model
                        listVar.forEach { vari ->
                            vari.itemModelView =
                                SPItemModelView(item, vari, group, this)
                            mItems.add(vari.itemModelView!!)
                        }
                    }
                }
            }
        }

        // sortBy is stable, so after these two passes the order is by group name, and by item name
        // within each group.
        mItems.sortBy { it.rawData.name }
        mItems.sortBy { it.mComboGroupName }
        // Groups are re-sorted by name as well, so lookups and displays see them in the same order
        // as the items.
        rawData.groups = rawData.groups?.sortedBy { it.name }
    }


    /**
     * Two lines are equal when they share clientId, or when they are the same combo with matching
     * items and the same note.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is SPCartComboModelView) return false

        return (this.clientId == other.clientId)
                || (this.rawData.clientId == other.rawData.clientId
                && this.compare(this.mItems, other.mItems)
                && this.mNote == other.mNote)
    }

    /**
     * Same as equals except the note is ignored, so two lines that differ only in note still
     * match.
     */
    fun equalsNotNote(other: Any?): Boolean {
        if (other !is SPCartComboModelView) return false

        return (this.clientId == other.clientId)
                || (this.rawData.clientId == other.rawData.clientId
                && this.compare(this.mItems, other.mItems))
    }

    /**
     * Matches by line id, or by the same combo together with the same randomId; item choices are
     * not compared.
     */
    fun equalsToUpdate(other: Any?): Boolean {
        if (other !is SPCartComboModelView) return false

        return (this.clientId == other.clientId)
                || (this.rawData.clientId == other.rawData.clientId
                && this.randomId == other.randomId)
    }

    /**
     * Stricter than equals: randomId must also match.
     */
    fun equalWithAddedTime(other: Any?): Boolean {
        return other is SPCartComboModelView && this == other
                && this.randomId == other.randomId
    }

    /**
     * Both lists must have the same size, and every element of items must find a match in items2
     * via equalsNotComboId. One element of items2 may match several elements of items, so [A, A]
     * against [A, B] passes.
     */
    private fun compare(items: List<SPItemModelView>, items2: List<SPItemModelView>): Boolean {
        val size1 = items.size
        val size2 = items2.size
        if (size1 != size2) {
            return false
        }
        var count = 0
        items.forEach { item ->
            for (item2 in items2) {
                if (item2.equalsNotComboId(item)) {
                    count++
                    break
                }
            }
        }
        return count == items.size
    }

    /**
     * Split count stays within 1..mQuantity. Both increase and decrease mark a split as chosen,
     * which getRawPrice requires before it prices a split.
     */
    fun increaseProductSplit() {
        if (mCountSplit < mQuantity) mCountSplit++
        mIsCheckSplit = true
    }

    fun decreaseProductSplit() {
        if (mCountSplit > 1) mCountSplit--
        mIsCheckSplit = true
    }

    fun increaseProduct() {
        if (mQuantity < Double.MAX_VALUE) mQuantity++
        this.checkQuickMode()
    }

    fun decreaseProduct(acceptZero: Boolean = false) {
        // Quantity never goes below 1 unless acceptZero is set, which allows stepping down to 0.
        if (mQuantity > 1 || (mQuantity > 0 && acceptZero))  mQuantity--

        this.checkQuickMode()
    }

    /**
     * Quick mode ends once updateCount is zero or negative, meaning no added units remain.
     */
    fun checkQuickMode() {
        if (isInQuickMode && (this.updateCount.lessThan(0) || this.updateCount.equal(
                0
            ))
        ) isInQuickMode = false
    }

    /**
     * Sets the split count without the 1..mQuantity bounds that the increase and decrease methods
     * enforce.
     */
    fun setSplitCount(quantity: Int) {
        mCountSplit = quantity
        mIsCheckSplit = true
    }

    fun getPrice(
        discounts: List<SPMDiscount>,
        applyPercent: Boolean = true,
        isSplit: Boolean = false
    ): BigDecimal {
        // Discounts that fail isValid are skipped. Percentage factors multiply together, and fixed
        // amounts add together. Any other type passing isValid, such as same_price, changes
        // nothing here.
        val rawPrice = getRawPrice(isSplit)
        var discountPercent = BigDecimal.ONE
        var discountAmount = BigDecimal.ZERO
        discounts.forEach { discount ->
            if (isValid(discount).not()) return@forEach
            if (discount.type == "percentage") {
                val disPercent =
                    discount.value.toValueReversePercent()
                // Each percentage factor is raised to the discount's own mQuantity, so a factor f
                // applied twice becomes f².
                discountPercent =
                    discountPercent.multiply(disPercent.pow(discount.mQuantity))
            } else if (discount.type == "fixed_amount") {
                // The unit count is the split count when pricing a split, and the full quantity
                // otherwise. Example: value 5, discount mQuantity 1 and 2 units remove 10.
                val quantity by lazy {
                    if (isSplit) BigDecimal.valueOf(mCountSplit.toLong()) else BigDecimal.valueOf(
                        mQuantity.toLong()
                    )
                }
                discountAmount =
                    discountAmount.add(
                        discount.value.multiply(quantity).multiply(
                            BigDecimal(discount.mQuantity)
                        )
                    )
            }

        }
        // When fixed discounts exceed the raw price, the result is zero and percentages are not
        // applied. Example: raw 100 with 10 off gives 90, then 90 times the percent factor when
        // applyPercent is true.
        if (discountAmount.toDouble() > rawPrice.toDouble()) {
            return BigDecimal.ZERO
        }
        var price = rawPrice.subtract(discountAmount)
        if (applyPercent)
            price = price.multiply(discountPercent)
        return price
    }

    fun getRawPrice(
        isSplit: Boolean = false,
        priceItemRemove: Boolean = false,
        allItem: Boolean = false,
        isAdd: Boolean = false,
        useRawPrice: Boolean = false,
        applyDiscount: Boolean = true
    ): BigDecimal {
        val zero = BigDecimal.ZERO
        // A split with no split count chosen yet is priced at zero.
        if (isSplit && !mIsCheckSplit) return zero

        // The first matching flag picks the multiplier. Example: price 50, raw 2, current 5 and
        // isAdd give updateCount 3, so the result is 150; a reduction gives a negative amount.
        val quantity by lazy {
            when {
                isAdd -> updateCount
                isSplit -> BigDecimal.valueOf(mCountSplit.toLong())
                priceItemRemove -> updateCount
                allItem -> BigDecimal.valueOf(rawQuantity.toLong())
                else -> BigDecimal.valueOf(mQuantity.toLong())
            }
        }
        // A zero multiplier returns BigDecimal.ZERO directly instead of price × 0.
        if (quantity.compareTo(BigDecimal.ZERO) == 0) return zero
        return rawData.price.multiply(quantity)
    }

    /**
     * Requires the discount to be enabled, and either to target this combo or to be an
     * apply-to-all discount of type same_price.
     */
    fun isValid(discount: SPMDiscount): Boolean {
        if (discount.mIsEnable.not()) return false
        if (discount.targetsList.contains(rawData.clientId)) {
            return true
        } else if (discount.isApplyForAll() && discount.type == "same_price") {
            return true
        }
        return false
    }

    /**
     * Looser than isValid: it ignores mIsEnable and accepts any apply-to-all discount, whatever
     * its type.
     */
    fun applyFor(discount: SPMDiscount): Boolean {
        return when {
            discount.targetsList.contains(rawData.clientId) -> {
                true
            }
            discount.isApplyForAll() -> {
                true
            }
            else -> {
                false
            }
        }
    }

    fun isEnableDecreaseNew(): Boolean {
        // True only when more than one unit was added, so raw 2 with current 4 passes and current
        // 3 does not.
        return mQuantity - rawQuantity > 1
    }

    fun isEnableDecreaseRemove(): Boolean {
        // Mirror of isEnableDecreaseNew for removals: raw 5 with current 3 passes, current 4 does
        // not.
        return rawQuantity - mQuantity > 1
    }

    fun isCanPlusDecrease(): Boolean {
        return mQuantity > 1
    }

    fun hasUpdateItem(): Boolean {
        return rawQuantity != mQuantity
    }

    /**
     * For ordered lines this is the change since ordering (raw 3, current 1 gives −2); for new
     * lines it is the whole quantity.
     */
    val updateCount: BigDecimal get() {
        return if (mIsOrdered) {
            BigDecimal.valueOf((mQuantity - rawQuantity).toLong())
        } else {
            BigDecimal.valueOf(mQuantity.toLong())
        }
    }

    fun getUpdateCountString(): String {
        return updateCount.formatNumber()
    }

    /**
     * Returns nothing for unordered lines. A positive change gets the increase label; zero or a
     * negative change gets the decrease label with the absolute value, so raw 5 and current 3 give
     * the decrease label and 2.
     */
    fun getTextAdjust(context: Context): String {
        if (mIsOrdered.not()) {
            return ""
        }
        val sb = StringBuilder()
        var updateCount = this.updateCount

        if (updateCount.compareTo(BigDecimal.ZERO) == 1) {
            sb.append(context.getText(R.string.sp_label_increase))
        } else {
            sb.append(context.getText(R.string.sp_label_decrease))
            updateCount = -updateCount
        }
        sb.append(" ")
        sb.append(updateCount.toInt())

        return sb.toString()
    }

    /**
     * mItems takes the other line's list reference itself, so both lines then share one list.
     * rawQuantity is left unchanged.
     */
    fun copyFromItem(combo: SPCartComboModelView) {
        mQuantity = combo.mQuantity
        mItems = combo.mItems
        mNote = combo.mNote
        mIsOrdered = combo.mIsOrdered
    }

    fun isEnableDecrease(): Boolean {
        return mQuantity > 1
    }

    /**
     * For grouped combos, sum is minQuantity minus the group's total count, including this item.
     * Example: min 2, with counts 1 and 2 in the group, gives −1, so an item of count 2 can
     * decrease. Fixed combos, or a missing group, only require a positive count.
     */
    fun isEnableDecrease(model: SPItemModelView): Boolean {
        if (rawData.isFixed.not()) {
            val group = getGroupById(model.mComboGroupId)
            if (group != null) {
                var sum = BigDecimal.valueOf(group.minQuantity.toLong())
                mItems.forEach { item ->
                    if (group.clientId == item.mComboGroupId) sum = sum.subtract(item.count)
                }
                return model.count.compareTo(sum) > 0
            }
        }
        return model.count.compareTo(BigDecimal.ZERO) > 0
    }

    /**
     * Remaining room is maxQuantity minus the group's total. Example: max 3 and total 2 leave 1,
     * so an item of count 1 cannot increase. Fixed combos, or a missing group, use the same
     * positive-count check as decrease.
     */
    fun isEnableIncrease(model: SPItemModelView): Boolean {
        if (rawData.isFixed.not()) {
            val group = getGroupById(model.mComboGroupId)
            if (group != null) {
                var sum = BigDecimal.valueOf(group.maxQuantity.toLong())
                mItems.forEach { item ->
                    if (group.clientId == item.mComboGroupId) sum = sum.subtract(item.count)
                }
                return model.count.compareTo(sum) < 0
            }
        }
        return model.count.compareTo(BigDecimal.ZERO) > 0
    }

    /**
     * True only when the group's min and max are both 1. A missing group gives false, because min
     * falls back to 0.
     */
    fun isSelectSingle(model: SPItemModelView): Boolean {
        val group = getGroupById(model.mComboGroupId)
        return (group?.maxQuantity ?: 1) == (group?.minQuantity ?: 1) && (group?.minQuantity
            ?: 0) == 1
    }

    fun getGroupById(id: String?): SPMComboVariantsGroup? {
        return rawData.groups?.find { it.clientId == id }
    }

    /**
     * The removed count is the negated updateCount, so raw 5 and current 3 record 2 units with
     * money 2 × price. Each record gets a new client id and client time.
     */
    fun genDataCartCancel(): SPMCartComboDeleted {
        val count = updateCount.negate()
        val out = SPMCartComboDeleted(
            note = mNote,
            quantity = count.toInt(),
            money = count.multiply(rawData.price),
            price = rawData.price,
            itemPrice = getItemPrice(),
            clientId = UUID.randomUUID().toString(),
            clientTime = getClientTime(),
            reason = mReason,
            comboId = rawData.clientId,
            name = rawData.name ?: "",
            type = rawData.type ?: "",
            clientCombo = this.clientId
        )
        out.userId = mCancelInfo?.userId ?: ""
        out.userName = mCancelInfo?.userName ?: ""
        out.userType = mCancelInfo?.userType ?: ""
        out.fullName = mCancelInfo?.fullName ?: ""
        out.confirmUserId = mCancelInfo?.confirmUserId ?: ""
        out.confirmUserName = mCancelInfo?.confirmUserName ?: ""
        out.confirmUserType = mCancelInfo?.confirmUserType ?: ""
        out.confirmFullName = mCancelInfo?.confirmFullName ?: ""

        return out
    }

    /**
     * Items are rebuilt through createProductAsNew. The data-class copy keeps constructor
     * properties, including clientId, while body properties such as mCountSplit and mCancelInfo
     * return to their defaults.
     */
    fun createAsNew(count: Int = 0, isSplit: Boolean = false): SPCartComboModelView {
        val items = mItems.map {
            it.createProductAsNew()
        }.toMutableList()

        val newItem = copy(mItems = items)

        if (count > 0) {
            newItem.mQuantity = count
            newItem.rawQuantity = count
            newItem.mSplitQuantity = count
        }

        // On a split, the units moved to the new line leave this one: raw 5 split by 2 yields a
        // new line of 2, and this line becomes 3 with mQuantity reset to match.
        if (isSplit) {
            this.rawQuantity = this.rawQuantity - count
            this.mQuantity = this.rawQuantity
        }

        return newItem
    }

    /**
     * Sets the quantity without bounds, then re-checks quick mode.
     */
    fun setCount(count: Int) {
        mQuantity = count
        checkQuickMode()
    }

    fun getCountFormat(): String {
        return mQuantity.toString()
    }

    fun getCountSplitString(): String {
        return mCountSplit.toString()
    }

    val count: BigDecimal get() {
        return BigDecimal.valueOf(mQuantity.toLong())
    }

    val countString: String get() {
        return "$mQuantity"
    }

    /**
     * Sums the undiscounted price of checked items for one combo, then multiplies by the current
     * combo quantity.
     */
    fun getItemPrice(): BigDecimal {
        var price = BigDecimal.ZERO
        mItems.forEach {
            price = price.add(if (it.mIsCheckCombo) it.getPrice(emptyList()) else BigDecimal.ZERO)
        }
        return price.multiply(BigDecimal(mQuantity))
    }

    fun hasIncrease(): Boolean {
        return mQuantity - rawQuantity > 0
    }

    fun hasDecrease(): Boolean {
        // The change is negative but the line is not removed entirely. For ordered lines this
        // means mQuantity is not 0: raw 4 with current 0 gives false, and current 1 gives true.
        // Unordered lines never qualify.
        return updateCount.toDouble() < 0 && (updateCount.add(
            BigDecimal.valueOf(
                rawQuantity.toLong()
            )
        ).toDouble() != 0.0)
    }

    fun getAddQuantity(): String {
        return abs(mQuantity - rawQuantity).toString()
    }

    // @param showNoteItem whether the notes of the items and of the combo are shown
    fun getItemsDetail(
        context: Context,
        modePrint: Boolean = false,
        showNoteItem: Boolean = true,
        showNameVariant: Boolean = true,
        handler: ((MutableList<SPPrintItemCombo>) -> Unit)? = null
    ): String {
        // Builds display text with <br> and font markup while also filling print rows. Only items
        // passing isEnableConditionCombo are included, in the same group-then-name order that
        // setupItems uses.
        val sb = StringBuilder()
        val list = mutableListOf<SPPrintItemCombo>()
        mItems.filter { it.isEnableConditionCombo() }
            .sortedBy { it.rawData.name }
            .sortedBy { it.mComboGroupName }
            .forEach { item ->
                val itemPrint = SPPrintItemCombo()

                if (sb.isNotEmpty()) sb.append("<br>")
                sb.append("+ ")
                sb.append(item.rawData.name)
                sb.append(item.getVariantDetailCombo(context, showNameVariant))

                itemPrint.name = "+ ${item.rawData.name} ${item.getVariantDetailCombo(context, showNameVariant)}"

                // Weighed items show their weight on a separate line; other items show ×N only
                // when the count exceeds 1.
                if (item.isWeightType()) {
                    sb.append("<br>")
                    sb.append("<font color='#ffffff'>+ </font>")
                    sb.append(item.getWeightText(context))
                } else if (item.count > BigDecimal(1)) sb.append(" x${item.count}")

                // The printed quantity is the per-combo count times the combo quantity, so 2 per
                // combo across 3 combos prints 6.
                itemPrint.quantity = (item.count * BigDecimal.valueOf(this.mQuantity.toLong()))
                println("spcartcombomodelview : ${itemPrint.quantity}")
                println("comboquantity : ${this.rawQuantity}")

                if (item.mNote.isNotEmpty() && showNoteItem) {
                    sb.append("<br>")
                    sb.append("<font color='#ffffff'>* </font>")
                    // In print mode the note is plain italic; on screen it is additionally greyed.
                    if (modePrint) {
                        sb.append("<i>  ${item.mNote}</i>")
                    } else {
                        sb.append("<font color='#7A8086'><i>  ${item.mNote}</i></font>")
                    }
                }
                itemPrint.note = item.mNote
                list.add(itemPrint)
            }
        // The combo's own note is appended only on screen, never in print mode, and only when item
        // notes are shown.
        if (mNote.isNotEmpty() && !modePrint && showNoteItem) {
            sb.append("<br>")
            sb.append(
                "<font color='#7A8086'><i> ${context.getString(R.string.sp_prefix_combo_note)}" +
                        "</i> $mNote</font>"
            )
        }
        // The handler receives the rows after the text is built, even when no item qualified.
        handler?.let {
            handler(list)
        }
        return sb.toString()
    }

    /**
     * Counts checked items only; a weighed item contributes 1 whatever its weight.
     */
    fun getItemCount(): BigDecimal {
        var quantity = BigDecimal.ZERO
        mItems.forEach { item ->
            val count by lazy {
                if (item.mIsCheckCombo) {
                    if (item.isWeightType()) BigDecimal.ONE else item.count
                } else BigDecimal.ZERO
            }
            quantity = quantity.add(count)
        }
        return quantity
    }

    /**
     * The checks run in order: unordered lines report the whole quantity, then the merge quantity,
     * then the split quantity, then the absolute change, so raw 5 with current 3 reports 2.
     */
    val versionAdjust: Int get() {
        return when {
            mIsOrdered.not() -> mQuantity
            mMergeQuantity > 0 -> mMergeQuantity
            mSplitQuantity > 0 -> mSplitQuantity
            else -> abs(mQuantity - rawQuantity)
        }
    }

    /**
     * Reports 0 for merged lines, so they appear as having no prior quantity.
     */
    val stringRawQuantity: String get() {
        return if (mMergeQuantity > 0) BigDecimal.ZERO.toString()
        else rawQuantity.toString()
    }

    fun isMergeOrSplit(): Boolean {
        return mMergeQuantity > 0 || mSplitQuantity > 0
    }
    /**
     * An ordered line with no change falls through to "deleted", just as a reduction does.
     */
    val versionAction: String get() {
        return when {
            mIsOrdered.not() -> "add"
            mMergeQuantity > 0 -> "merge"
            mSplitQuantity > 0 -> "add"
            mQuantity > rawQuantity -> "add"
            else -> "deleted"
        }
    }

    /**
     * Takes the highest stateStock among checked items with a positive count, or 0 when none
     * qualify.
     */
    val stateStock: Int get() {
        var state = 0
        mItems.filter { it.mIsCheckCombo && it.count.compareTo(BigDecimal.ZERO) == 1 }.forEach {
            val stateStock = it.stateStock
            if (stateStock > state) state = stateStock
        }
        return state
    }

    fun mapToItemCart(): SPItemModelView {
        return SPItemModelView(this)
    }

    /**
     * Hashes only the combo id, so every line of the same combo falls into the same bucket,
     * consistent with the combo-based branch of equals.
     */
    override fun hashCode(): Int {
        return rawData.clientId.hashCode()
    }

}
