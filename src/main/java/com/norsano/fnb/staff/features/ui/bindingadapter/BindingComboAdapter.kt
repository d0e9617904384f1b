/*
 * Data-binding adapters that turn combo and cart row models (SPItemModelView,
 * SPCartComboModelView, SPMComboVariantsGroup, DetailModSet) into text, visibility, compound
 * drawables, images and backgrounds. Layout expressions call them whenever bound values change.
 * Most of them only read their inputs, but the free-item split adapter writes mIsCheckSplit back
 * into the item. Several adapters share checks: getModSetDetail(true, true, false) decides whether
 * detail rows show, and mIsCheckCombo or mIsCheckSplit choose between checked and unchecked icons.
 */
package com.norsano.fnb.staff.features.ui.bindingadapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.combo.SPMComboVariantsGroup
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.model.order.DetailModSet
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.utils.formatMoney
import com.norsano.fnb.staff.features.utils.removeDrawable
import com.norsano.fnb.staff.features.utils.setBackgroundColorz
import com.norsano.fnb.staff.features.utils.setDrawableEnd
import com.norsano.fnb.staff.features.utils.setDrawableStart
import java.math.BigDecimal
import kotlin.math.abs
import kotlin.text.isBlank

/**
 * Weight-type items always show a count of one. Other items show mRawQuantity through the
 * total_item string.
 */
@BindingAdapter("total_item_in_combo")
fun setTotalItemInCombo(view: View, item: SPItemModelView) {
    (view as? TextView)?.text =
        view.context.getString(R.string.total_item, if (item.rawData.isWeightType()) BigDecimal.ONE else item.mRawQuantity)
}

@BindingAdapter(
    value = ["name_in_combo", "is_in_cart"], requireAll = false
)
/**
 * This overload is separate from the one above despite the shared name; data binding picks it by
 * attribute. When is_in_cart is missing, false or null, the name is shown unformatted and may be
 * null.
 */
fun setTotalItemInCombo(view: View, name: String?, isInCart: Boolean? = false) {
    (view as? TextView)?.text =
        if (isInCart == true) view.context.getString(R.string.name_combo, name)
        else name
}

@BindingAdapter("mod_set_detail")
fun setModSetDetail(view: View, item: SPItemModelView) {
    // The same three flags are used by every visibility adapter here, so the rows agree on whether
    // mod-set text exists.
    val modSetDetail = item.getModSetDetail(true, true, false)
    // The "+ " text is set even when the view is hidden.
    view.visibility = if (modSetDetail.isNotEmpty()) View.VISIBLE else View.GONE
    (view as? TextView)?.text = "+ $modSetDetail"
}

@BindingAdapter("view_top_show_hide")
fun setViewTopShowHide(view: View, item: SPItemModelView) {
    val modSetDetail = item.getModSetDetail(true, true, false)

    // The top section is hidden only when there is no mod-set text, the item is not weight-type
    // and the note is blank.
    view.visibility =
        if (modSetDetail.isEmpty() && !item.isWeightType() && item.mNote.isBlank()) View.GONE else View.VISIBLE
}

@BindingAdapter("name_item_in_combo")
fun setNameItemInCombo(view: TextView, spItemModelView: SPItemModelView) {
    view.text =
        if (spItemModelView.isNeedShowVariant) spItemModelView.getNameItemWithVariantName() else spItemModelView.rawData.name
}

@BindingAdapter("name_item_in_combo_detail")
fun setNameItemInComboDetail(view: TextView, spItemModelView: SPItemModelView) {
    // Unlike name_item_in_combo, this passes false to getNameItemWithVariantName.
    view.text =
        if (spItemModelView.isNeedShowVariant) spItemModelView.getNameItemWithVariantName(false) else spItemModelView.rawData.name
}

@BindingAdapter("name_item_in_combo_cart")
fun setNameItemInComboCart(view: TextView, spItemModelView: SPItemModelView) {
    // A variant name takes precedence. Otherwise a count above one appends the count, so mCount 3
    // gives "+ Tea (x3)", while a count of one shows just "+ Tea".
    view.text =
        "+ ${if (spItemModelView.isNeedShowVariant) spItemModelView.getNameItemWithVariantName() else if (spItemModelView.mCount > BigDecimal.ONE) spItemModelView.rawData.name + " (x${spItemModelView.mCount})" else spItemModelView.rawData.name}"
}

@BindingAdapter("text_count_product_item")
fun setTextCountProductItem(view: View, bigDecimal: BigDecimal?) {
    // A null count is treated as one.
    val count = bigDecimal ?: BigDecimal.ONE
    // BigDecimal's compareTo drives the comparison, so scale does not affect it. The string keeps
    // the scale, though: 5 becomes "05", 5.0 becomes "05.0", and 12 stays "12".
    if (count < BigDecimal.TEN) {
        val numberText = "0$count"
        (view as TextView).text = view.context.getString(R.string.quantity_item_in_combo, numberText)
    }
    else {
        (view as TextView).text = view.context.getString(R.string.quantity_item_in_combo, count)
    }
}

@BindingAdapter("price_combo_in_cart")
fun setPriceComboInCart(view: TextView, spmCombo: SPCartComboModelView?) {
    // A null combo shows a formatted zero.
    view.text = (spmCombo?.getRawPrice() ?: BigDecimal.ZERO).formatMoney()
}

@BindingAdapter("note_combo_in_cart")
fun setNoteComboInCart(view: TextView, note: String?) {
    // The note string is formatted even for a null note, but the next line hides the view when the
    // note is null or blank.
    view.text = view.context.getString(R.string.note_in_combo_cart, note)
    view.visibility = if (!note.isNullOrBlank()) View.VISIBLE else View.GONE
}

@BindingAdapter("valid_mod_set")
fun setValidModSet(view: TextView, spItemModelView: SPItemModelView) {
    // all() on an empty list is true, so an item without mod sets counts as valid.
    val isValidModSet: Boolean = spItemModelView.rawData.modSets.orEmpty().all { modSet ->
        spItemModelView.isValid(modSet)
    }

    // The missing icon appears only when the item is checked in the combo and at least one mod set
    // fails isValid.
    if (!isValidModSet && spItemModelView.mIsCheckCombo) {
        view.setDrawableEnd(R.drawable.ic_missing)
    } else {
        view.removeDrawable()
    }
}


@BindingAdapter("name_group_combo")
fun setNameGroupCombo(view: TextView, model: SPMComboVariantsGroup?) {
    // A null group clears the text.
    view.text = model?.getDetail(view.context)
}

@BindingAdapter("visible_view_item_combo")
fun setViewItemCombo(
    view: View,
    item: SPItemModelView?,
) {
    // A null item leaves the visibility as set by the previous binding.
    item?.let {
        val modSet = item.getModSetDetail(true, true, false)
        val note = item.mNote
        // This uses isBlank rather than the isEmpty of view_top_show_hide, so a whitespace-only
        // mod-set string hides this view but not that one.
        view.visibility =
            if (!modSet.isBlank() || !note.isBlank() || item.isWeightType()) View.VISIBLE
            else View.GONE
    }
}

@BindingAdapter("group_combo_valid")
fun setGroupComboValid(view: TextView, group: SPMComboVariantsGroup) {
    if (group.isValidSelect()) view.removeDrawable() else view.setDrawableEnd(R.drawable.ic_missing)
}

@BindingAdapter("checked_item_combo")
fun setGroupComboValid(view: View, item: SPItemModelView?) {
    if (item?.mIsCheckCombo == true) {
        (view as? ImageView)?.setImageResource(R.drawable.ic_cb_checked)
        (view as? TextView)?.text = item.countString
    } else {
        (view as? TextView)?.text = item?.countString
        (view as? ImageView)?.setImageResource(R.drawable.ic_cb_check)
    }
}

@BindingAdapter("vis_checked_item_combo")
fun setVisCheckedCombo(view: View, item: SPItemModelView?) {
    // Visible only for checked, non-weight items.
    view.visibility = if (item?.mIsCheckCombo == true && !item.rawData.isWeightType()) View.VISIBLE else View.GONE
}

@BindingAdapter(value = ["background_item_combo", "is_last"], requireAll = true)
fun setVisCheckedCombozz(view: View, item: SPItemModelView?, isLast: Boolean?) {
    if (item?.mIsCheckCombo == true) {
        if (isLast == true) {
            view.setBackgroundResource(R.drawable.bg_azu_bottom)
        } else {
            view.setBackgroundColorz(R.color.azure_radiance_10_alpha)
        }
    } else {
        view.setBackgroundColorz(R.color.transparent)
    }
}

@BindingAdapter("minus_enable_combo")
fun setMinusEnableCombo(view: ImageView, item: SPItemModelView?) {
    // A null item shows the inactive minus icon.
    if (item?.isCanMinus() == true) {
        view.setImageResource(R.drawable.ic_minus_normal_active)
    } else {
        view.setImageResource(R.drawable.ic_minus_normal_deactive)
    }
}

@BindingAdapter("rad_checked_item_combo")
fun setRadioGroupComboValid(view: ImageView, item: SPItemModelView?) {
    if (item?.mIsCheckCombo == true) {
        view.setImageResource(R.drawable.ic_rad_on)
    } else {
        view.setImageResource(R.drawable.ic_rad_off)
    }
}

@BindingAdapter(value = ["visible_view_item_bottom", "is_last"], requireAll = true)
fun setViewItemComboBottom(view: View, item: SPItemModelView?, isLast: Boolean?) {
    // INVISIBLE keeps the last row's layout space, unlike GONE. A null item leaves visibility
    // unchanged.
    item?.let {
        view.visibility =
            if (isLast == true) View.INVISIBLE
            else View.VISIBLE
    }
}

@BindingAdapter(value = ["visible_view_item_bottom_detail", "is_last"], requireAll = true)
fun setViewItemComboBottomDetail(view: View, item: SPItemModelView?, isLast: Boolean?) {
    // Same rule as visible_view_item_bottom, under a separate attribute name.
    item?.let {
        view.visibility =
            if (isLast == true) View.INVISIBLE
            else View.VISIBLE
    }
}

@BindingAdapter("detail_item_weight")
fun setDetailItemWeight(view: View, item: SPItemModelView) {
    // The weight text is formatted and set even when the view is gone.
    view.visibility = if (item.isWeightType()) View.VISIBLE else View.GONE
    (view as? TextView)?.text = view.context.getString(R.string.detail_combo_weight, item.getWeightText())
}

@BindingAdapter("combo_count_change")
fun setComboCountChange(view: TextView, cartCombo: SPCartComboModelView) {
    // This is the integer difference between current and raw quantity. For example, 5 − 3 = 2
    // shows the increase text and " 2" in azure, and 2 − 5 = −3 shows the decrease text and " 3"
    // in red.
    val count = cartCombo.mQuantity.minus(cartCombo.rawQuantity)
    // The view is hidden when nothing changed or the combo is not yet ordered. When count is zero,
    // the text and colour keep their previous values.
    view.visibility = if (count == 0 || !cartCombo.mIsOrdered) View.GONE else View.VISIBLE
    if (count > 0) {
        view.text = "${view.context.getString(R.string.text_increase)} $count"
        view.setTextColor(
            ContextCompat.getColor(
                view.context,
                R.color.azure_radiance
            )
        )
    } else if (count < 0) {
        view.text = "${view.context.getString(R.string.text_decrease)} ${abs(count)}"
        view.setTextColor(ContextCompat.getColor(view.context, R.color.sp_color_red_light))
    }
}

@BindingAdapter("size_combo_in_cart")
fun setTotalComboInCart(view: View, item: SPCartComboModelView) {
    (view as? TextView)?.text = view.context.getString(R.string.total_item, item.mQuantity.toString())
}

@BindingAdapter("minus_status_combo_new")
fun setMinusStateInNewCombo(view: View, isEnable: Boolean) {
    // Views other than ImageView are ignored, and the same holds for the two adapters below.
    if (view !is ImageView) return
    if (isEnable) view.setImageResource(R.drawable.ic_minus_normal_active)
    else view.setImageResource(R.drawable.ic_minus_normal_deactive)
}

@BindingAdapter("minus_status_combo_remove")
fun setMinusStateInRemove(view: View, isEnable: Boolean) {
    if (view !is ImageView) return
    if (isEnable) view.setImageResource(R.drawable.ic_minus_normal_active)
    else view.setImageResource(R.drawable.ic_minus_normal_deactive)
}

@BindingAdapter("plus_status_combo_remove")
fun setPlusStateInRemove(view: View, isEnable: Boolean) {
    if (view !is ImageView) return
    if (isEnable) view.setImageResource(R.drawable.ic_plus_cart_blue)
    else view.setImageResource(R.drawable.ic_plus_gray)
}

@BindingAdapter("checked_item_combo_split")
fun setCheckedItemSplit(view: View, item: SPCartComboModelView?) {
    // Same pattern as checked_item_combo, but it reads the combo-level mIsCheckSplit.
    if (item?.mIsCheckSplit == true) {
        (view as? ImageView)?.setImageResource(R.drawable.ic_cb_checked)
        (view as? TextView)?.text = item.countString
    } else {
        (view as? TextView)?.text = item?.countString
        (view as? ImageView)?.setImageResource(R.drawable.ic_cb_check)
    }
}

@BindingAdapter("checked_item_split")
fun setCheckedSplit(view: View, item: SPItemModelView?) {
    if (item?.mIsCheckSplit == true) {
        (view as? ImageView)?.setImageResource(R.drawable.ic_cb_checked)
        (view as? TextView)?.text = item.countString
    } else {
        (view as? TextView)?.text = item?.countString
        (view as? ImageView)?.setImageResource(R.drawable.ic_cb_check)
    }
}

@BindingAdapter(value = ["item_cart", "discounts"], requireAll = true)
fun setPriceCartWithDiscount(view: TextView, item: SPItemModelView, listDiscount: List<SPMDiscount>?) {
    // Lists that are not mutable are treated as having no discounts
    if (item.isHasDiscount(listDiscount as? MutableList<SPMDiscount> ?: arrayListOf())) {
        // The mask icon marks a discounted item. The price text is set in both branches.
        view.setDrawableStart(R.drawable.ic_mask)
    } else {
        view.removeDrawable()
    }
    view.text = item.getRawPrice().formatMoney()
}

@BindingAdapter(value = ["item_cart_split", "discountz"], requireAll = true)
fun setCartSplitWithDiscount(view: TextView, item: SPItemModelView, listDiscount: List<SPMDiscount>) {
    // Shows only the raw item name.
    view.text = item.rawData.name
}

@BindingAdapter("mod_set_combo_detail")
fun setModSetDetail(view: TextView, item: DetailModSet) {
    // This overload takes a DetailModSet, which supplies its own detail text.
    view.text = item.getModSetDetail()
}

@BindingAdapter("note_item_in_cart")
fun setNoteItemInCart(view: TextView, item: SPItemModelView) {
    // The note is formatted even when it is blank.
    view.text = view.resources.getString(R.string.note_item_in_cart,item.mNote)
}

@BindingAdapter(value = ["checked_item_split_free_item", "enable_split", "is_check_purchase"], requireAll = true)
fun setCheckedSplitFreeItem(view: View, item: SPItemModelView?, enableSplit: Boolean?, isCheckPurchase: Boolean?) {
    // This check runs first: split disabled with purchase checked shows the disabled-checked icon
    // and returns before the item flag is read.
    if (enableSplit == false && isCheckPurchase == true) {
        (view as? ImageView)?.setImageResource(R.drawable.ic_cb_checked_disable)
        return
    }
    // When purchase is unchecked, the item's mIsCheckSplit is reset to false during binding, so
    // later reads of the model see it cleared. A null isCheckPurchase skips both early returns and
    // falls through to the normal checked logic.
    if (isCheckPurchase == false) {
        item?.mIsCheckSplit = false
        (view as? ImageView)?.setImageResource(R.drawable.ic_cb_check)
        return
    }
    if (item?.mIsCheckSplit == true) {
        (view as? ImageView)?.setImageResource(R.drawable.ic_cb_checked)
        (view as? TextView)?.text = item.countString
    } else {
        (view as? TextView)?.text = item?.countString
        (view as? ImageView)?.setImageResource(R.drawable.ic_cb_check)
    }
}

@BindingAdapter(requireAll = true, value = ["text_visible_split", "unitpricing", "enable_split"])
fun bindIsGoneSplit(view: View, viewModels: SPItemModelView, unitpricing: Boolean, enableSplit: Boolean?) {
    // Only an explicit false hides the view here; a null enableSplit goes on to the checks below.
    if (enableSplit == false) {
        view.visibility = View.GONE
        return
    }
    // Without unit pricing, the view shows for checked non-weight items. With unit pricing, it
    // shows for checked weight items. Unchecked items are always gone.
    if (!unitpricing) {
        view.visibility = if (viewModels.mIsCheckSplit) if (!viewModels.isWeightType())
            View.VISIBLE else View.GONE else View.GONE
    } else {
        view.visibility = if (viewModels.mIsCheckSplit) if (viewModels.isWeightType())
            View.VISIBLE else View.GONE else View.GONE
    }
}

@BindingAdapter(requireAll = true, value = ["item_cart_split"])
fun setCartSplitWithDiscount(view: TextView, item: SPItemModelView) {
    view.text = item.rawData.name
}
