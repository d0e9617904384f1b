/*
 * Data-binding adapters for order and cart screens turn quantities, discount settings and menu
 * models into enabled state, icons, visibility and text. They cover quantity steppers, discount
 * rows and item thumbnails. Each adapter keeps no state and reads only its arguments, so every
 * rebinding recomputes the view from the bound values. Quantity adapters convert BigDecimal to
 * Double and treat null as 0. They come in pairs: one sets the FrameLayout touch area and one sets
 * the ImageView icon. Thumbnail adapters build a lettered rounded-rectangle drawable and give it
 * to Glide as placeholder and error image.
 */
package com.norsano.fnb.staff.features.ui.bindingadapter

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.getAvatarText
import com.norsano.fnb.staff.core.extensions.getString
import com.norsano.fnb.staff.domain.model.combo.SPMCombo
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.menu.ItemModelView
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.GlideApp
import com.norsano.fnb.staff.features.utils.formatMoney
import com.norsano.fnb.staff.features.utils.setBackgroundColorz
import com.norsano.fnb.staff.features.utils.setImageTintz
import com.norsano.fnb.staff.features.widget.TextDrawable
import java.math.BigDecimal

/**
 * Sets the minus icon and its enabled state from the quantity. With accept_zero true the button is
 * active above 0, so a quantity of 1 can still go down to 0. Otherwise it needs more than 1, so 1
 * shows the inactive icon. A null accept_zero takes the second rule, and a null quantity counts as
 * 0, which is inactive in both modes.
 */
@BindingAdapter(value = ["minus_status", "accept_zero"], requireAll = false)
fun setImageForMinus(view: View, decimal: BigDecimal?, acceptZero: Boolean? = false) {
    if (view is ImageView) {
        val unit = decimal?.toDouble() ?: 0.0
        if (acceptZero == true) {
            view.isEnabled = unit > 0
            view.setImageResource(if (unit > 0) R.drawable.ic_minus_normal_active else R.drawable.ic_minus_normal_deactive)
        } else {
            view.isEnabled = unit > 1
            view.setImageResource(if (unit > 1) R.drawable.ic_minus_normal_active else R.drawable.ic_minus_normal_deactive)
        }
    }
}

/**
 * Enables the touch area around the minus icon. Only an explicit false for accept_zero selects the
 * above-1 rule; true or null use above 0, so a quantity of 1 is enabled in that case.
 */
@BindingAdapter(value = ["minus_enable", "accept_zero"], requireAll = false)
fun setEnableForMinus(view: View, decimal: BigDecimal?, acceptZero: Boolean? = false) {
    if (view is FrameLayout) {
        val unit = decimal?.toDouble() ?: 0.0
        if (acceptZero == false) {
            view.isEnabled = unit > 1
        } else {
            view.isEnabled = unit > 0
        }
    }
}

/**
 * When is_new is true the bar is one step higher, needing more than 2. A quantity of 2 is disabled
 * with is_new true but enabled with false or null, which need more than 1.
 */
@BindingAdapter(value = ["minus_enable_new", "is_new"], requireAll = false)
fun setEnableForMinusNew(view: View, decimal: BigDecimal?, isNew: Boolean? = false) {
    if (view is FrameLayout) {
        val unit = decimal?.toDouble() ?: 0.0
        if (isNew == true) {
            view.isEnabled = unit > 2
        } else {
            view.isEnabled = unit > 1
        }
    }
}

/**
 * The minus icon for the remove flow is driven by updateCountNegate, not a plain quantity. It is
 * active once that count is above 0. It does not change isEnabled; minus_enable_remove applies the
 * same above-0 test to the FrameLayout.
 */
@BindingAdapter("minus_status_remove")
fun setEnableForMinus(view: View, model: SPItemModelView?) {
    if (view is ImageView) {
        val unit = model?.updateCountNegate?.toDouble() ?: 0.0
        view.setImageResource(if (unit > 0) R.drawable.ic_minus_normal_active else R.drawable.ic_minus_normal_deactive)
    }
}

@BindingAdapter("minus_enable_remove")
fun setEnableForMinusRemove(view: View, model: SPItemModelView?) {
    if (view is FrameLayout) {
        val unit = model?.updateCountNegate?.toDouble() ?: 0.0
        view.isEnabled = unit > 0
    }
}

/**
 * Icon counterpart of minus_enable_new with the same thresholds, above 2 for new lines and above 1
 * otherwise. It leaves isEnabled untouched.
 */
@BindingAdapter(value = ["minus_status_new", "is_new"], requireAll = false)
fun setImageForMinusNew(view: View, decimal: BigDecimal?, isNew: Boolean? = false) {
    if (view is ImageView) {
        val unit = decimal?.toDouble() ?: 0.0
        if (isNew == true) {
            view.setImageResource(if (unit > 2) R.drawable.ic_minus_normal_active else R.drawable.ic_minus_normal_deactive)
        } else {
            view.setImageResource(if (unit > 1) R.drawable.ic_minus_normal_active else R.drawable.ic_minus_normal_deactive)
        }
    }
}

/**
 * The plus area stays enabled while the quantity is below 99999. A null quantity counts as 0 and
 * stays enabled. plus_status applies the same limit to the icon.
 */
@BindingAdapter("plus_enable")
fun setEnableForPlus(view: View, decimal: BigDecimal?) {
    if (view is FrameLayout) {
        val unit = decimal?.toDouble() ?: 0.0
        view.isEnabled = unit < 99999
    }
}

/**
 * In the remove flow the count may rise only to one below the ordered quantity. With mRawQuantity
 * 5, updateCountNegate 3 enables (3 < 4) and 4 disables. A null model makes both values 0, and 0 <
 * -1 is false, so the area is disabled.
 */
@BindingAdapter("plus_enable_remove")
fun setEnableForPlus(view: View, model: SPItemModelView?) {
    if (view is FrameLayout) {
        val unitUpdate = model?.updateCountNegate ?: BigDecimal(0.0)
        val unitOrdered = model?.mRawQuantity ?: BigDecimal(0.0)
        view.isEnabled = unitUpdate.toDouble() < unitOrdered.toDouble() - 1
    }
}

/**
 * The split count may rise until it equals the ordered quantity. With mRawQuantity 3, counts 0 to
 * 2 enable and 3 disables. A null model gives 0 < 0, so the area is disabled.
 */
@BindingAdapter("plus_enable_split")
fun setEnableForPlusSplit(view: View, model: SPItemModelView?) {
    if (view is FrameLayout) {
        val unitSplit = model?.mCountSplit ?: BigDecimal(0)
        val unitOrdered = model?.mRawQuantity ?: BigDecimal(0.0)
        view.isEnabled = unitSplit.toDouble() < unitOrdered.toDouble()
    }
}

/**
 * Icon twin of plus_enable_remove, using the same one-below-ordered rule. A blue plus shows while
 * the count may still rise, a gray one otherwise.
 */
@BindingAdapter("plus_status_remove")
fun setImageForPlus(view: View, model: SPItemModelView?) {
    if (view is ImageView) {
        val unitUpdate = model?.updateCountNegate ?: BigDecimal(0.0)
        val unitOrdered = model?.mRawQuantity ?: BigDecimal(0.0)
        view.setImageResource(if (unitUpdate.toDouble() < unitOrdered.toDouble() - 1) R.drawable.ic_plus_cart_blue else R.drawable.ic_plus_gray)
    }
}

/**
 * Sets both isEnabled and the icon, so the ImageView blocks clicks once the quantity reaches
 * 99999.
 */
@BindingAdapter("plus_status")
fun setImageForPlus(view: View, decimal: BigDecimal?) {
    if (view is ImageView) {
        val unit = decimal?.toDouble() ?: 0.0
        view.isEnabled = unit < 99999
        view.setImageResource(if (unit < 99999) R.drawable.ic_plus_cart_blue else R.drawable.ic_plus_gray)
    }
}

/**
 * Uses the same split rule as plus_enable_split and writes the result to both the icon and
 * isEnabled.
 */
@BindingAdapter("plus_status_split")
fun setImageForPlusSplit(view: View, model: SPItemModelView?) {
    if (view is ImageView) {
        val unit = model?.mCountSplit?.toDouble() ?: 0.0
        val unitOrdered = model?.mRawQuantity ?: BigDecimal(0.0)
        val result = unit < unitOrdered.toDouble()
        view.setImageResource(if (result) R.drawable.ic_plus_cart_blue else R.drawable.ic_plus_gray)
        view.isEnabled = result
    }
}

/**
 * The view is visible only when enableDiscount is explicitly false, and then shows the
 * disabled-discount text. True or null hide it and leave its text unchanged.
 */
@BindingAdapter("discount_enable")
fun setDiscountEnable(view: TextView, enableDiscount: Boolean?) {
    view.visibility = if (enableDiscount != false) View.GONE else View.VISIBLE
    if (enableDiscount == false) {
        view.text = view.context.resources.getString(R.string.disable_discount)
    }
}

/**
 * A selected discount row gets the light azure background. An unselected or null discount gets
 * white.
 */
@BindingAdapter("discount_background")
fun setBackgroundDiscount(view: View, discount: SPMDiscount?) {
    view.setBackgroundColorz(if (discount?.isSelected == true) R.color.azure_radiance_10_alpha else R.color.white)
}

@BindingAdapter("checked_image")
fun setCheckedImage(view: ImageView, discount: SPMDiscount?) {
    view.visibility = if (discount?.isSelected == true) View.VISIBLE else View.GONE
}

/**
 * For "percentage" the icon is tinted white over the selected background without changing its
 * image. Any other type, null included, clears the tint, restores the default percent icon and
 * makes the background transparent.
 */
@BindingAdapter("discount_item_type_percent")
fun setDiscountPercent(view: ImageView, discountItemType: String?) {
    if (discountItemType == "percentage") {
        view.setImageTintz(R.color.white)
        view.setBackgroundResource(R.drawable.bg_discount_item_percent_selected)
    } else {
        view.clearColorFilter()
        view.setImageResource(R.drawable.ic_discount_item_percent)
        view.setBackgroundColorz(R.color.transparent)
    }
}

/**
 * Extension form, so the bound view is the receiver. Only an explicit true enables clicks; false
 * or null also swap in the disabled background.
 */
@BindingAdapter("permission_discount_new")
fun View.permissionDiscountNew(permission: Boolean?) {
    if (permission == true) {
        this.setBackgroundResource(R.drawable.bg_white_normal)
        this.isClickable = true
        this.isEnabled = true
    } else {
        this.setBackgroundResource(R.drawable.bg_white_normal_disable)
        this.isClickable = false
        this.isEnabled = false
    }
}

/**
 * For "fixed_amount" the icon is tinted white on an azure background. Otherwise the tint is
 * cleared and the background made transparent. Neither branch changes the image resource.
 */
@BindingAdapter("discount_item_type_fixed_amount")
fun setDiscountFixAmount(view: ImageView, discountItemType: String?) {
    if (discountItemType == "fixed_amount") {
        view.setImageTintz(R.color.white)
        view.setBackgroundColorz(R.color.azure_radiance)
    } else {
        view.clearColorFilter()
        view.setBackgroundColorz(R.color.transparent)
    }
}

/**
 * Any type other than "fixed_amount", null included, is treated as a percentage. A fixed amount is
 * shown as money. A zero value shows the placeholder string instead. A null fixed amount stays as
 * the formatted 0, because null compared with 0.0 is not equal.
 */
@BindingAdapter(
    value = ["discount_item_type", "discount_item_value", "total_price_dis","is_weight_item"],
    requireAll = false
)
fun setDiscountItemValue(
    view: TextView,
    discountItemType: String?,
    discountedValue: BigDecimal?,
    totalPrice: BigDecimal?,
    isWeightItem: Boolean?
) {
    if (discountItemType == "fixed_amount") {
        val value = discountedValue?.toDouble() ?: 0.0
        view.text = FormatUtil.formatMoney(value)
        if (discountedValue?.toDouble() == 0.0) {
            view.text = view.context.resources.getString(R.string.sp_title_value_discount)
        }
    } else {
            var value = discountedValue?.toDouble() ?: 0.0
            // Values above 100 are capped, so 150 shows as "100%"; a null value becomes 0 and
            // shows the placeholder.
            if (value > 100) {
                value = 100.0
            }
            view.text = FormatUtil.formatDouble(value) + "%"
            if (value == 0.0) {
                view.text = view.context.resources.getString(R.string.sp_title_value_discount)
            }
    }
}

/**
 * True selects the new-split title, false the regular split-order title; the parameter is
 * non-null, so a null binding value is not accepted here.
 */
@BindingAdapter("title_split_cart")
fun setTitleSplitCart(view: TextView, isSplit: Boolean) {
    if (isSplit) {
        view.text = view.getString(R.string.new_split_order)
    } else {
        view.text = view.getString(R.string.title_split_order)
    }
}

/**
 * Blank notes, including whitespace only, hide the view. An EditText still receives the note even
 * when hidden, so earlier text is always replaced.
 */
@BindingAdapter("note_enable")
fun setNoteEnable(view: View, note: String) {
    view.visibility = if (note.isNotBlank()) View.VISIBLE else View.GONE
    if (view is EditText) {
        view.setText(note)
    }
}

// Shown when the cart holds a discount that is disabled or not applicable to the customer
@BindingAdapter("visible_discount_error")
fun setImageDiscountError(view: View, spCartManageViewModel: SPCartManageViewModel?) {
    // Without a view model the error view is hidden rather than left in its previous state.
    if (spCartManageViewModel == null){
        view.visibility = View.GONE
        return
    }
    val cart = spCartManageViewModel.mCart
    // A discount counts when it is disabled or isApplyWithCustomer returns false for the cart's
    // collectionIds and loyaltyIds. One such discount is enough to show the view; an empty list
    // hides it.
    view.visibility = if (cart.mListDiscount.any { discount ->
            !(discount.mIsEnable && discount.isApplyWithCustomer(cart.collectionIds, cart.loyaltyIds))
        }) View.VISIBLE else View.GONE
}

/**
 * Combos take color and imagePath from spmCombo, other entries from spmItem. A non-empty color is
 * prefixed with "#" and parsed, so "FF5722" becomes #FF5722. A text Color.parseColor cannot read
 * throws IllegalArgumentException. An empty or null color keeps the bg_img resource color.
 */
@BindingAdapter("image_item")
fun setImageItemView(imageView: ImageView, spmItem: ItemModelView?) {
    var color: String? = ""
    var colorDf = ContextCompat.getColor(imageView.context, R.color.bg_img)
    var imagePath: String? = null
    if (spmItem != null) {
        if (spmItem.isCombo) {
            color = spmItem.spmCombo?.color
            imagePath = spmItem.spmCombo?.imagePath
        } else {
            color = spmItem.spmItem?.color
            imagePath = spmItem.spmItem?.imagePath
        }
    }

    if (!color.isNullOrEmpty())
        colorDf = Color.parseColor("#${color}")
    val itemName = spmItem?.item?.nameModel ?: ""

    val prefix = itemName.getAvatarText()
    // Above API 23 the bundled bold Roboto font is applied; on API 23 and below the builder keeps
    // its default typeface. Otherwise both branches build the same 80 by 80 drawable with font
    // size 20 from the avatar text.
    val defaultDrawable = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
        TextDrawable.builder()
                .beginConfig()
                .bold()
                .toUpperCase()
                .useFont(ResourcesCompat.getFont(imageView.context, R.font.roboto_bold))
                .textColor(Color.WHITE)
                .width(80)
                .height(80)
                .fontSize(20)
                .endConfig()
                .buildRoundRect(prefix, colorDf, 3)
    } else {
        TextDrawable.builder()
                .beginConfig()
                .bold()
                .toUpperCase()
                .textColor(Color.WHITE)
                .width(80)
                .height(80)
                .fontSize(20)
                .endConfig()
                .buildRoundRect(prefix, colorDf, 3)
    }
    // override(150, 150) makes Glide size the image to 150 by 150 pixels instead of the view's
    // size. The lettered drawable shows while loading and if the load fails.
    GlideApp.with(imageView)
            .load(imagePath)
            .override(150, 150)
            .placeholder(defaultDrawable)
            .error(defaultDrawable)
            .into(imageView)
}

/**
 * A null combo leaves the text as it was. Otherwise the money-formatted price is inserted into the
 * price_combo string resource.
 */
@BindingAdapter("price_combo")
fun setPriceCombo(view: TextView, spmCombo: SPMCombo?) {
    val entryCombo = spmCombo ?: return
    val price = view.context.getString(R.string.price_combo, entryCombo.price.formatMoney())
    view.text = price
}

/**
 * Shares the plus_enable_split attribute with the FrameLayout adapter. Data binding picks this
 * overload when the view is an ImageView and the value is an SPCartComboModelView. The icon is
 * blue and enabled while mCountSplit is below rawQuantity. A null item leaves the view unchanged.
 */
@BindingAdapter(value = ["plus_enable_split"])
fun setEnableForPlus(view: ImageView, item: SPCartComboModelView?) {
    item ?: return
    val unitOrdered = item.rawQuantity
    val unitSplit = item.mCountSplit
    view.isEnabled = unitSplit < unitOrdered
    view.setImageResource(if (unitSplit < unitOrdered) R.drawable.ic_plus_cart_blue else R.drawable.ic_plus_gray)
}

/**
 * Same thumbnail logic as image_item under a separate attribute. An edit to one adapter does not
 * change the other.
 */
@BindingAdapter("image_item_new")
fun setImageItemViewNew(imageView: ImageView, spmItem: ItemModelView?) {
    var color: String? = ""
    var colorDf = ContextCompat.getColor(imageView.context, R.color.bg_img)
    var imagePath: String? = null
    if (spmItem != null) {
        if (spmItem.isCombo) {
            color = spmItem.spmCombo?.color
            imagePath = spmItem.spmCombo?.imagePath
        } else {
            color = spmItem.spmItem?.color
            imagePath = spmItem.spmItem?.imagePath
        }
    }

    if (!color.isNullOrEmpty())
        colorDf = Color.parseColor("#${color}")
    val itemName = spmItem?.item?.nameModel ?: ""

    val prefix = itemName.getAvatarText()
    val defaultDrawable = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
        TextDrawable.builder()
                .beginConfig()
                .bold()
                .toUpperCase()
                .useFont(ResourcesCompat.getFont(imageView.context, R.font.roboto_bold))
                .textColor(Color.WHITE)
                .width(80)
                .height(80)
                .fontSize(20)
                .endConfig()
                .buildRoundRect(prefix, colorDf, 3)
    } else {
        TextDrawable.builder()
                .beginConfig()
                .bold()
                .toUpperCase()
                .textColor(Color.WHITE)
                .width(80)
                .height(80)
                .fontSize(20)
                .endConfig()
                .buildRoundRect(prefix, colorDf, 3)
    }
    GlideApp.with(imageView)
            .load(imagePath)
            .override(150, 150)
            .placeholder(defaultDrawable)
            .error(defaultDrawable)
            .into(imageView)
}

/**
 * Visible only when the cart has at least one item; a null view model, cart or item list hides the
 * view.
 */
@BindingAdapter("is_gone_more")
fun setIsGoneMore(view: View, cartManage: SPCartManageViewModel?) {
  val listItemView = cartManage?.mCart?.items
  view.visibility = if (!listItemView.isNullOrEmpty()) View.VISIBLE else View.GONE
}
