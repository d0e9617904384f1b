/*
 * Data Binding adapters that render discounts and free gift items in the order screens. Each
 * adapter is a stateless top-level function that reads flags from the bound item or discount model
 * and sets an image, text, background, rotation, visibility or click state. Most branch on
 * `isCheckInDiscount`, `isSelected` or `isExpand`. `setEnablePlusFree` also reads the current cart
 * from `MenuAndOderListViewModel`, so it is the only adapter whose result depends on state outside
 * its bound arguments.
 */
package com.norsano.fnb.staff.features.ui.bindingadapter

import android.text.SpannedString
import android.text.style.StrikethroughSpan
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.databinding.BindingAdapter

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.getString
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView
import com.norsano.fnb.staff.features.model.order.getFreeItems
import com.norsano.fnb.staff.features.model.order.ext.isTargetVariant
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.formatMoney
import com.norsano.fnb.staff.features.utils.removeDrawable
import com.norsano.fnb.staff.features.utils.setBackgroundColorz
import com.norsano.fnb.staff.features.utils.setDrawableEnd
import com.norsano.fnb.staff.features.utils.setHtml

import java.math.BigDecimal

@BindingAdapter("rad_checked_item_in_discount", "discount")
fun setRadioItemDiscount(
    view: ImageView,
    item: SPItemModelView?,
    discount: SPMDiscount?,
) {
    // The radio image follows the item's check state. Visibility follows the discount's
    // `isSelected`, so an unselected or null discount hides the radio with GONE whatever the item
    // state.
    if (item?.isCheckInDiscount == true) {
        view.setImageResource(R.drawable.ic_rad_on)
    } else {
        view.setImageResource(R.drawable.ic_rad_off)
    }
    view.visibility = if (discount?.isSelected == true) VISIBLE else GONE
}

@BindingAdapter("background_item_discount", "is_last")
fun setVisCheckedDisz(
    view: View,
    item: SPItemModelView?,
    isLast: Boolean?,
) {
    // Checked rows get a tint. The last row uses a drawable instead of a flat color, and unchecked
    // rows are reset to transparent so recycled views do not keep an old tint.
    if (item?.isCheckInDiscount == true) {
        if (isLast == true) {
            view.setBackgroundResource(R.drawable.bg_azu_bottom)
        } else {
            view.setBackgroundColorz( R.color.azure_radiance_10_alpha)
        }
    } else {
        view.setBackgroundColorz( R.color.transparent)
    }
}

/**
 * With `requireAll = false`, an attribute that is not bound arrives as null, which here counts as
 * not checked or not selected and hides the view.
 */
@BindingAdapter(value = ["vis_checked_item_discount", "discount"], requireAll = false)
fun setVisCheckedDiscount(
    view: View,
    item: SPItemModelView?,
    discount: SPMDiscount?,
) {
    // A ConstraintLayout collapses with GONE and is also hidden for weight-type items. Any other
    // view uses INVISIBLE, so it keeps its layout space.
    if (view is ConstraintLayout) {
        view.visibility = if (item?.isCheckInDiscount == true && !item.rawData.isWeightType() && discount?.isSelected == true) VISIBLE else GONE
    } else {
        view.visibility = if (item?.isCheckInDiscount == true && discount?.isSelected == true) VISIBLE else View.INVISIBLE
    }
}

@BindingAdapter(value = ["free_item_price"], requireAll = true)
fun setPriceCartWithFreeDiscount(
    view: TextView,
    item: SPItemModelView?,
) {
    // The raw price is shown formatted and fully struck through; this adapter never shows a
    // discounted price.
    val priceStr = item?.getRawPrice()?.formatMoney()
    view.text = SpannedString(
        buildSpannedString {
            inSpans(StrikethroughSpan()) {
                append(priceStr)
            }
        }
    )

}

@BindingAdapter("name_discount_in_cart", "discounts")
fun setNameDiscountInCart(
    view: TextView,
    item: SPItemModelView?,
    discounts: List<SPMDiscount>,
) {
    // Picks the first discount whose `referenceId` equals the item's free-discount id. A null or
    // empty `referenceId` never matches, so the text becomes blank when nothing matches.
    val result = discounts.firstOrNull { it.referenceId == item?.mFreeDiscount?.discountId && !it.referenceId.isNullOrEmpty() }
    val name = result?.name ?: ""
    view.text = name
}

@BindingAdapter("text_count_free_item")
fun setTextCountDetailFreeItem(
    view: TextView,
    item: BigDecimal?,
) {
    // A null count shows as 1. Values below ten get a leading zero, so 3 shows "03" and 12 stays
    // "12".
    val count = item ?: BigDecimal.ONE
    val countStr = if (count < BigDecimal.TEN) "0$count" else "$count"
    view.text = view.resources.getString(R.string.quantity_item_in_combo, countStr)
}

@BindingAdapter("checked_item_free")
fun setCheckFree(
    view: View,
    item: SPItemModelView?,
) {

    // Same rendering as the two-attribute and `max_quantity` overloads, minus the visibility step.
    // An ImageView gets the checkbox state and a TextView always gets `countString`, checked or
    // not.
    if (item?.isCheckInDiscount == true) {
        if (view is ImageView) view.setImageResource(R.drawable.ic_cb_checked)
        if (view is TextView) view.text = item.countString
    } else {
        if (view is TextView) view.text = item?.countString
        if (view is ImageView) view.setImageResource(R.drawable.ic_cb_check)
    }

}

@BindingAdapter("checked_item", "discount_free")
fun setCheckFree(
    view: View,
    item: SPItemModelView?,
    spmDiscount: SPMDiscount?,
) {

    if (item?.isCheckInDiscount == true) {
        if (view is ImageView) view.setImageResource(R.drawable.ic_cb_checked)
        if (view is TextView) view.text = item?.countString
    } else {
        if (view is TextView) view.text = item?.countString
        if (view is ImageView) view.setImageResource(R.drawable.ic_cb_check)
    }
    // The checkbox or count is hidden with GONE unless the discount is selected.
    view.visibility = if (spmDiscount?.isSelected == true) VISIBLE else GONE
}

@BindingAdapter("check_box_discount_item")
fun setCheckBoxDiscountItem(
    view: View,
    item: SPMDiscount?,
) {
    // Checkbox variant: an ImageView gets the checked or empty box, and a ConstraintLayout gets
    // the highlight or a transparent background.
    if (item?.isSelected == true) {
        if (view is ImageView) view.setImageResource(R.drawable.ic_cb_checked)
        if (view is ConstraintLayout) view.setBackgroundColorz( R.color.azure_radiance_6_alpha)
    } else {
        if (view is ImageView) view.setImageResource(R.drawable.ic_cb_check)
        if (view is ConstraintLayout)  view.setBackgroundColorz( R.color.transparent)
    }
}

@BindingAdapter(value = ["checked_discount_item"], requireAll = true)
fun setCheckedDiscountItem(
    view: View,
    item: SPMDiscount?,
) {
    // Radio variant of the checkbox adapter above, with the same background handling.
    if (item?.isSelected == true) {
        if (view is ImageView) view.setImageResource(R.drawable.ic_rad_on)
        if (view is ConstraintLayout) view.setBackgroundColorz( R.color.azure_radiance_6_alpha)
    } else {
        if (view is ImageView) view.setImageResource(R.drawable.ic_rad_off)
        if (view is ConstraintLayout)  view.setBackgroundColorz( R.color.transparent)
    }
}

@BindingAdapter(value = ["checked_discount_item_in_detail"], requireAll = true)
fun setCheckedDiscountItemChecked(
    view: View,
    item: SPMDiscount?,
) {
    // Same rendering as `check_box_discount_item`, bound under a separate attribute name.
    if (item?.isSelected == true) {
        if (view is ImageView) view.setImageResource(R.drawable.ic_cb_checked)
        if (view is ConstraintLayout) view.setBackgroundColorz( R.color.azure_radiance_6_alpha)
    } else {
        if (view is ImageView) view.setImageResource(R.drawable.ic_cb_check)
        if (view is ConstraintLayout)  view.setBackgroundColorz( R.color.transparent)
    }
}

@BindingAdapter(value = ["checked_rad_free"], requireAll = true)
fun setRadItemFree(
    view: AppCompatImageView,
    item: SPMDiscount?,
) {
    // Rotates the arrow icon: 90 degrees when the discount is expanded and -90 when collapsed,
    // including a null discount.
    if (item?.isExpand == true) {
        view.rotation = 90F
    } else {
        view.rotation = -90F
    }
}

@BindingAdapter(value = ["visible_line"], requireAll = true)
fun setVisibleLine(
    view: View,
    item: SPMDiscount?,
) {

    // The line stays in the layout as INVISIBLE while collapsed, so the row height does not change
    // when it expands.
    view.visibility = if (item?.isExpand == true) VISIBLE else View.INVISIBLE
}


@BindingAdapter("enable_add_item_in_discount", "uncheck")
fun setEnableAddItemInUncheckDiscount(
    view: View,
    isEnable: Boolean? = false,
    uncheck: Boolean?,
) {
    // Only an explicit `uncheck == false` forces the view selected and clickable. Null or true
    // falls back to `isEnable`, and a null `isEnable` disables it.
    if (uncheck == false) {
        view.isSelected = true
        view.isClickable = true
    } else {
        view.isSelected = isEnable ?: false
        view.isClickable = isEnable ?: false
    }
}

@BindingAdapter("number_gift")
fun setNumberGift(
    view: View,
    number: Int?,
) {
    // A null count is treated as 0, which hides a FrameLayout badge.
    val number = number ?: 0
    if (view is FrameLayout) {
        view.visibility = if (number > 0) VISIBLE else View.GONE

    }
    // Counts above 99 switch to a smaller text size and the capped label "99+" with the plus as
    // superscript, so 150 shows as 99+.
    if (number > 99) {
        // getDimension returns pixels and the textSize setter takes sp, so the value is divided
        // back by scaledDensity. For example, 16px at scaledDensity 2.0 gives 8.
        val scaledDensityDpi = view.resources.run {
            getDimension(R.dimen._8ssp) / displayMetrics.scaledDensity
        }
        if (view is TextView) view.textSize = scaledDensityDpi

        if (view is TextView) view.setHtml("99<sup>+</sup>")
    } else {
        // Counts of 99 or less use the larger dimension and plain digits, for example 7 shows "7".
        val scaledDensityDpi = view.resources.run {
            getDimension(R.dimen._10ssp) / displayMetrics.scaledDensity
        }
        if (view is TextView) view.textSize = scaledDensityDpi
        if (view is TextView) {
            view.text = number.toString()
        }
    }

}

@BindingAdapter("desc_free_item")
fun setDescFreeItem(
    view: TextView,
    spmDiscount: SPMDiscount?,
) {
    // A null discount returns early and leaves the previous text in place.
    val spmDiscount = spmDiscount ?: return
    val text = buildString {

        // The minimum-spend line is added only when `applyFrom` is positive. Zero or negative
        // values skip it.
        if (spmDiscount.applyFrom > 0) {
            val applyFromText = view.context.getString(
                R.string.des_buy_item_free_apply_from,
                FormatUtil.formatMoney(spmDiscount.applyFrom)
            )
            append(applyFromText)
            append("\n")
        }
        // One of two fixed sentences states whether the discount applies to gift items.
        if (spmDiscount.applyForGiftItem)
            append(view.context.getString(R.string.sp_des_true_apply_discount_free_item))
        else
            append(view.context.getString(R.string.sp_des_false_apply_discount_free_item))
        append("\n")
        // Each target name is listed on its own bulleted line. After the bullets comes the
        // sentence with `maxDiscountVariant`, which has no trailing newline.
        spmDiscount.nameTargets.forEach {
            append("\u2022 $it")
            append("\n")
        }
        val string =
            view.context.getString(R.string.des_buy_item_free, spmDiscount.maxDiscountVariant)
        append(string)
    }
    view.text = text
}

@BindingAdapter("desc_free_cart_item")
fun setDescFreeCartItem(
    view: TextView,
    spmDiscount: SPMDiscount?,
) {
    // A null discount leaves the view text unchanged.
    val spmDiscount = spmDiscount ?: return
    // The minimum-spend suffix is empty when `applyFrom` is zero or less. The later `trim()` then
    // removes the space left before it.
    val applyFromText = if (spmDiscount.applyFrom > 0) {
        val temp =
            view.context.getString(R.string.apply_for_min, FormatUtil.formatMoney(spmDiscount.applyFrom))
        temp
    } else {
        ""
    }
    // A null result from `isApplyForAll()` is treated like false. Those discounts get "buy one,
    // free N" wording, with a separate string when N is 1, while apply-for-all discounts get the
    // "free N items" string.
    if (spmDiscount.isApplyForAll() != true) {
        val text = if (spmDiscount.maxDiscountVariant == 1) {
            "${view.getString(R.string.buy_one_free_one)} $applyFromText"
        } else {
            "${
                view.context.getString(
                    R.string.buy_one_free_more,
                    spmDiscount.maxDiscountVariant
                )
            } $applyFromText"
        }
        view.text = text.trim()
    } else {
        view.text = "${
            view.context.getString(
                R.string.free_more_item,
                spmDiscount.maxDiscountVariant
            )
        } $applyFromText".trim()
    }
}

@BindingAdapter("free_item_note")
fun setFreeItemNote(
    view: View,
    itemDiscountModelView: SPItemWithDiscountModelView?,
) {
    // Items already ordered have the note field locked and shown with a disabled background. Any
    // other case, including a null model, is editable.
    if(itemDiscountModelView?.mItem?.mIsOrdered == true){
        view.isClickable = false
        view.isFocusable = false
        view.setBackgroundResource(R.drawable.bg_white_normal_disable)
    }else{
        view.isClickable = true
        view.isFocusable = true
        view.setBackgroundResource(R.drawable.bg_white_normal)
    }
}

@BindingAdapter("valid_mod_set_free_item", "discount")
fun setValidModSetFreeItem(
    view: TextView,
    spItemModelView: SPItemModelView,
    discount: SPMDiscount?,
) {

    // `all` over an empty list is true, so a dish with no modifier sets counts as valid.
    val validWithDish = spItemModelView.rawData.modSets.orEmpty().all {
        spItemModelView.isValid(it)
    }

    // The missing icon appears only for a checked item with an invalid modifier set. A null
    // discount counts as selected here because only an explicit false suppresses the icon.
    if (!validWithDish && spItemModelView.isCheckInDiscount && discount?.isSelected != false) view.setDrawableEnd(R.drawable.ic_missing) else view.removeDrawable()

}

@BindingAdapter(
    value = ["vis_checked_free_item", "count_item_target", "discount", "isDecrease"],
    requireAll = false
)
fun setVisCheckedFreeDiscount(
    view: View,
    item: SPItemModelView?,
    countItemTarget: Int,
    discount: SPMDiscount?,
    isDescrease: Boolean?,
) {
    // Unbound attributes arrive as defaults: `countItemTarget` as 0 and `isDecrease` as null. The
    // view shows when there is more than one target, or when decreasing with a positive count. For
    // example, 1 target with `isDecrease` true and count 2 shows it, while count 0 hides it.
    if (view is ConstraintLayout) {
        view.visibility =
            if (item?.isCheckInDiscount == true && (countItemTarget > 1 || (isDescrease == true && (item).count.toInt() > 0)) && discount?.isSelected == true) VISIBLE else GONE
    } else {
        view.visibility =
            if (item?.isCheckInDiscount == true && (countItemTarget > 1 || (isDescrease == true && (item).count.toInt() > 0)) && discount?.isSelected == true) VISIBLE else View.INVISIBLE
    }
}

@BindingAdapter("checked_free", "max_quantity")
fun setCheckFree(
    view: View,
    item: SPItemModelView?,
    maxQuantity: Int,
) {
    // `maxQuantity` is bound but not read. Rendering matches the other `setCheckFree` overloads.
    if (item?.isCheckInDiscount == true) {
        if (view is ImageView) view.setImageResource(R.drawable.ic_cb_checked)
        if (view is TextView) view.text = item?.countString
    } else {
        if (view is TextView) view.text = item?.countString
        if (view is ImageView) view.setImageResource(R.drawable.ic_cb_check)
    }
}

@BindingAdapter("item_free", "view_model", "discounts")
fun setEnablePlusFree(
    view: AppCompatImageView,
    item: SPItemModelView?,
    viewModel: MenuAndOderListViewModel,
    discounts: List<SPMDiscount>,
) {
    // No matching discount, including one with an empty `referenceId`, returns early and leaves
    // the button in its previous state.
    val discount =
        discounts.firstOrNull { it.referenceId == item?.mFreeDiscount?.discountId && !it.referenceId.isNullOrEmpty() } ?: return
    // Looks up the cart's target-variant item for the same discount. It shadows the bound item and
    // may be null when the cart or match is missing, and that null is passed on to
    // `getMaxCountFreeItem`.
    val item = viewModel.cartManageViewModelOrder.value?.mCart?.run {
        items?.firstOrNull {
            it.isTargetVariant() && it.mFreeDiscount?.discountId == discount.referenceId && !discount.referenceId.isNullOrEmpty()
        }
    }
    val maxCountFreeItem = viewModel.getMaxCountFreeItem(item, discount)
    // Sums the counts of free items already in the cart for this discount, each truncated to Int.
    // A missing cart or list gives 0.
    val countFreeItem = viewModel.cartManageViewModelOrder.value?.mCart?.run {
        getFreeItems(discount.referenceId)?.sumOf { it.count.toInt() }
    }?:0
    // Plus stays enabled only while the free count is below the maximum. For example, a max of 3
    // with free counts 1 and 1 gives 2, so it is enabled, and a third unit disables it.
    if (countFreeItem < maxCountFreeItem) {
        view.isEnabled = true
        view.isClickable = true
        view.setImageResource(R.drawable.ic_plus_cart_blue)
    } else {
        view.isEnabled = false
        view.isClickable = false
        view.setImageResource(R.drawable.ic_plus_gray)
    }
}

@BindingAdapter("item_free")
fun setEnableMinusFree(
    view: AppCompatImageView,
    item: SPItemModelView?,
) {
    // Minus is enabled only above a count of 1. A count of 1, or a null item read as 0, shows the
    // inactive minus.
    val count = item?.count?.toDouble() ?: 0.0
    if (count > 1) {
        view.isEnabled = true
        view.isClickable = true
        view.setImageResource(R.drawable.ic_minus_normal_active)
    } else {
        view.isEnabled = false
        view.isClickable = false
        view.setImageResource(R.drawable.ic_minus_normal_deactive)
    }
}

@BindingAdapter("checked_discount_item_enable", "total_price", "collection_ids")
fun setCheckedDiscountItemEnable(
    view: View,
    item: SPMDiscount?,
    totalPrice: BigDecimal?,
    collectionIds: MutableList<String>?,
) {
    // A null total is treated as zero, so any discount with a positive `applyFrom` is flagged as
    // missing.
    val totalPrice = totalPrice ?: BigDecimal.ZERO
    if (item?.isSelected == true) {
        if (view is ImageView) view.setImageResource(R.drawable.ic_rad_on)
        if (view is TextView)
            // `compareTo != -1` means the total is at least `applyFrom`. A total of 50 against an
            // `applyFrom` of 50 passes, while 49 adds the missing icon. Both the enable flag and
            // the customer-collection check must also pass.
            if (item.isEnableCondition && (totalPrice.compareTo(BigDecimal.valueOf(item.applyFrom.toLong())) != -1 )&& item.isApplyWithCustomer(collectionIds))
                view.removeDrawable()
            else
                view.setDrawableEnd(R.drawable.ic_missing)
        if (view is ConstraintLayout) view.setBackgroundColorz( R.color.azure_radiance_6_alpha)
    } else {
        // An unselected discount clears any missing icon, so only a selected discount can show
        // one.
        if (view is ImageView) view.setImageResource(R.drawable.ic_rad_off)
        if (view is TextView)
            view.removeDrawable()
        if (view is ConstraintLayout)  view.setBackgroundColorz( R.color.transparent)
    }
}
