/*
 * Data-binding adapters that style menu, category and order-detail views from their model objects.
 * Each adapter is bound by the XML attribute named in its annotation and is independent of the
 * others. The selection flag on a menu or category model picks colors, backgrounds and tints. Item
 * and combo models drive price text, stock badges and discount icons. Several adapters build a
 * rounded text avatar through TextDrawable, with a font set only above API 23.
 */
package com.norsano.fnb.staff.features.ui.bindingadapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.getAvatarText
import com.norsano.fnb.staff.core.extensions.loadImageId
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.combo.SPMCombo
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.features.model.order.DetailModSet
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView
import com.norsano.fnb.staff.features.ui.menu_category_list.SPMenuModelView
import com.norsano.fnb.staff.features.ui.menu_category_list.category.CategoryModelNewView
import com.norsano.fnb.staff.features.ui.menu_category_list.menu.ItemModelView
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.formatMoney
import com.norsano.fnb.staff.features.utils.setBackgroundColorz
import com.norsano.fnb.staff.features.utils.setCustomStyle
import com.norsano.fnb.staff.features.utils.setDrawableStart
import com.norsano.fnb.staff.features.utils.setTextColorz
import com.norsano.fnb.staff.features.widget.TextDrawable
import java.math.BigDecimal

@BindingAdapter("item_menu_selected")
fun setViewItemMenuSelected(view: View, isSelected: Boolean) {
    // The selection color is resolved first because a TextView takes it as its text color. Any
    // other view gets a drawable from a color resource instead, so a non-text view shows gray
    // rather than the dark text color when not selected.
    val textColor =
        ContextCompat.getColor(
            view.context,
            if (isSelected) R.color.sp_color_blue else R.color.ebony_clay_dark,
        )
    if (view is TextView) {
        view.setTextColor(textColor)
    } else {
        view.background = ContextCompat.getDrawable(
            view.context,
            if (isSelected) R.color.sp_color_blue else R.color.sp_color_gray,
        )
    }
}

/**
 * Same attribute as the overload below; data binding picks the overload by the bound model's type.
 * A menu model falls back to white and a category model to transparent.
 */
@BindingAdapter("item_menu_background")
fun setViewItemMenuBackground(view: View, menuItem: SPMenuModelView) {
    view.setBackgroundColorz(if (menuItem.isSelected) R.color.clr_bg_main else R.color.white)
}

@BindingAdapter("item_menu_background")
fun setViewItemMenuBackground(view: View, menuItem: CategoryModelNewView) {
    view.setBackgroundColorz(if (menuItem.isSelected) R.color.clr_bg_main else R.color.transparent)
}

/**
 * Swaps between two drawable resources rather than colors, so any shape or border in those
 * drawables comes with the selection change.
 */
@BindingAdapter("item_menu_linear_background")
fun setViewItemMenuLiBackground(view: View, menuItem: CategoryModelNewView) {
    view.setBackgroundResource(if (menuItem.isSelected) R.drawable.bg_item_selected else R.drawable.bg_all_bill_normal)
}

@BindingAdapter("item_menu_text")
fun setViewItemMenuText(view: TextView, menuItem: SPMenuModelView) {
    // Menu and category text differ only in the selected color and in where the name comes from; a
    // category reads it from its wrapped model.
    view.setTextColorz(if (menuItem.isSelected) R.color.clr_main_dark else R.color.clr_otp)
    view.text = menuItem.name
}

@BindingAdapter("item_menu_text")
fun setViewItemMenuText(view: TextView, menuItem: CategoryModelNewView) {
    view.setTextColorz(if (menuItem.isSelected) R.color.sp_color_blue else R.color.clr_otp)
    view.text = menuItem.model.name
}

@BindingAdapter("item_image")
fun ImageView.setViewItemImage(menuItem: SPMenuModelView) {
    // Only the exact iconType "icon" loads a drawable, found by name at runtime as "ic_" plus
    // iconDefault. Any other value draws the order number as text instead.
    if (menuItem.iconType == "icon") {
        setImageResource(
            context.resources.getIdentifier(
                "ic_${menuItem.iconDefault}",
                "drawable",
                context.packageName
            )
        )
    } else {
        // Pads single digits to two characters: orderNumber 7 gives "07" and 12 gives "12".
        val text = if (menuItem.orderNumber < 10) "0${menuItem.orderNumber}" else menuItem.orderNumber.toString()
        val textColorz = ContextCompat.getColor(context, R.color.clr_main_dark)
        // Both branches build the same 80x80 rounded rectangle with color 0 and radius 3. Only the
        // newer branch sets the Roboto semibold font.
        setImageDrawable(
            if (Build.VERSION.SDK_INT > 23) {
                TextDrawable.builder()
                    .beginConfig()
                    .bold()
                    .toUpperCase()
                    .useFont(ResourcesCompat.getFont(context, R.font.roboto_semibold))
                    .textColor(textColorz)
                    .width(80)
                    .height(80)
                    .fontSize(45)
                    .endConfig()
                    .buildRoundRect(text, 0, 3)
            } else {
                TextDrawable.builder()
                    .beginConfig()
                    .bold()
                    .toUpperCase()
                    .textColor(textColorz)
                    .width(80)
                    .height(80)
                    .fontSize(45)
                    .endConfig()
                    .buildRoundRect(text, 0, 3)
            }
        )
    }
    // The tint is applied after either image is set. SRC_IN recolors every opaque pixel of the
    // icon or the number text with the selection color.
    val textColor =
        ContextCompat.getColor(context, if (menuItem.isSelected) R.color.clr_main_dark else R.color.clr_otp)
    setColorFilter(textColor, PorterDuff.Mode.SRC_IN)
}

@BindingAdapter("text_menu_item_price")
fun setTextMenuItemPrice(view: TextView, model: ItemModelView) {
    val context = view.context
    // Only items and combos are handled; for any other model the text and style are left as they
    // were, and only the color below is reset.
    if (model.isSpmItem) {
        val variants = model.spmItem?.variants
        // Items sold by the hour show the first variant's price per time block, with a zero price
        // and empty unit when there is no variant.
        if (model.spmItem?.isBusinessByHour() == true) {
            val variant = variants?.firstOrNull()
            val blockTimeFormat =
                FormatUtil.formatTimeBusiness(context, variant?.timeBlock?.toLong() ?: 0, variant?.timeUnit ?: "")
            val price = FormatUtil.formatMoney(variant?.price ?: BigDecimal.ZERO)
            view.text = "$price/${blockTimeFormat}"
        } else {
            // Null variants, an empty list, or a single variant with no price all show the
            // add_price_sale prompt. Three variants show "3" followed by the price string rather
            // than an amount.
            view.text = variants?.let {
                when {
                    it.size > 1 -> "${it.size} ${context.getString(R.string.price)}"
                    else -> {
                        it.firstOrNull()?.price?.formatMoney()
                            ?: context.getString(R.string.add_price_sale)
                    }
                }
            } ?: context.getString(R.string.add_price_sale)
        }
        // The style is chosen by comparing the shown text to the prompt string, so only the prompt
        // is italic. Above API 23 the single-argument setTextAppearance is used; otherwise the
        // older form that takes a context.
        if (Build.VERSION.SDK_INT > 23) {
            if (view.text.toString() == context.getString(R.string.add_price_sale)) {
                view.setTextAppearance(R.style.SPFont_Text12_Italic)
            } else
                view.setTextAppearance(R.style.Font_TextSemiBold12)
        } else {
            if (view.text.toString() == context.getString(R.string.add_price_sale))
                view.setTextAppearance(context, R.style.SPFont_Text12_Italic)
            else view.setTextAppearance(context, R.style.Font_TextSemiBold12)
        }
    } else if (model.isCombo) {
        view.setCustomStyle(R.style.Font_TextSemiBold12)
        view.text = FormatUtil.formatMoney(model.spmCombo?.price ?: 0.0)
    }
    // Set last so it overrides any text color the appearance styles above carry.
    view.setTextColorz(R.color.clr_main_dark)
}

/**
 * Same price logic as text_menu_item_price. Only the styles differ: semibold 13 for priced items
 * and regular 11 for combos.
 */
@BindingAdapter("text_menu_item_price_in_category")
fun setTextMenuItemPriceCategory(view: TextView, model: ItemModelView) {
    val context = view.context
    if (model.isSpmItem) {
        val variants = model.spmItem?.variants
        if (model.spmItem?.isBusinessByHour() == true) {
            val variant = variants?.firstOrNull()
            val blockTimeFormat =
                FormatUtil.formatTimeBusiness(context, variant?.timeBlock?.toLong() ?: 0, variant?.timeUnit ?: "")
            val price = FormatUtil.formatMoney(variant?.price ?: BigDecimal.ZERO)
            view.text = "$price/${blockTimeFormat}"
        } else {
            view.text = variants?.let {
                when {
                    it.size > 1 -> "${it.size} ${context.getString(R.string.price)}"
                    else -> {
                        it.firstOrNull()?.price?.formatMoney()
                            ?: context.getString(R.string.add_price_sale)
                    }
                }
            } ?: context.getString(R.string.add_price_sale)
        }

        if (Build.VERSION.SDK_INT > 23) {
            if (view.text.toString() == context.getString(R.string.add_price_sale)) {
                view.setTextAppearance(R.style.SPFont_Text12_Italic)
            } else
                view.setTextAppearance(R.style.Font_TextSemiBold13)
        } else {
            if (view.text.toString() == context.getString(R.string.add_price_sale))
                view.setTextAppearance(context, R.style.SPFont_Text12_Italic)
            else view.setTextAppearance(context, R.style.Font_TextSemiBold13)
        }
    } else if (model.isCombo) {
        view.setCustomStyle(R.style.SPFont_TextRegular11)
        view.text = FormatUtil.formatMoney(model.spmCombo?.price ?: 0.0)
    }
    view.setTextColorz(R.color.clr_main_dark)
}

@BindingAdapter("item_out_of_stock")
fun setViewItemOutOfStock(view: View, itemModelView: ItemModelView?) {
    val context = view.context
    // Stock state 4 shows the out_of_stock label on brink pink, 3 shows about_to_out_of_stock on
    // tan. Any other value, a missing item or a null model hides the view. Views that are not
    // TextViews are left untouched.
    val stateOfStock = itemModelView?.spmItem?.getStateStock(true)
    if (view is TextView) {
        if (stateOfStock != null && stateOfStock == 4) {
            view.visibility = View.VISIBLE
            view.setBackgroundColorz(R.color.brink_pink)
            view.text = context.getString(R.string.out_of_stock)
        } else if (stateOfStock != null && stateOfStock == 3) {
            view.visibility = View.VISIBLE
            view.setBackgroundColorz(R.color.tan_hide)
            view.text = context.getString(R.string.about_to_out_of_stock)
        } else
            view.visibility = View.GONE
    }
}

@BindingAdapter("view_blur_out_of_stock")
fun setViewBlurOutOfStock(view: View, itemModelView: ItemModelView?) {
    // Overlay counterpart of item_out_of_stock. It uses the same states 4 and 3 with the alpha
    // variants of the same colors, and hides the overlay otherwise.
    val stateOfStock = itemModelView?.spmItem?.getStateStock(true)
    if (stateOfStock != null && stateOfStock == 4) {
        view.visibility = View.VISIBLE
        view.setBackgroundColorz(R.color.brink_pink_alpha_38)
    } else if (stateOfStock != null && stateOfStock == 3) {
        view.visibility = View.VISIBLE
        view.setBackgroundColorz(R.color.tan_hide_alpha_38)
    } else
        view.visibility = View.GONE
}

@BindingAdapter("image_item_discount")
fun setImageItemDiscount(view: ImageView, itemModelView: ItemModelView?) {
    // Amount and same-price discounts share the fixed-amount icon; every other type gets the
    // percentage icon. With no discount the image is not changed.
    val spmDiscount = itemModelView?.spmDiscount
    if (spmDiscount != null) {
        view.setImageResource(
            if (spmDiscount.isAmountType() || spmDiscount.isSamePriceType()) {
                R.drawable.ic_item_discount_fixed_amount
            } else {
                R.drawable.ic_item_discount_percentage
            }
        )
    }
}

@BindingAdapter("text_discount_new")
fun setTextDiscountContentNew(view: TextView, spmItem: ItemModelView?) {
    val spmDiscount = spmItem?.spmDiscount
    if (spmDiscount != null) {
        // Percentage values go through formatDouble with "%" appended; all other discount types
        // are formatted as money. With no discount the text is left as it was.
        view.text = if (spmDiscount.isPercentageType()) {
            FormatUtil.formatDouble(spmDiscount.value) + "%"
        } else {
            FormatUtil.formatMoney(spmDiscount.value)
        }
    }
}

@BindingAdapter("detail_mod_set_price")
fun setDetailModSetPrice(
    view: TextView,
    detailModSet: DetailModSet?,
) {
    detailModSet ?: return
    // Adds up the unit prices of all options in the set as doubles. Options at 5000 and 3000 give
    // 8000 and the view shows. A total of 0, including an empty option list, hides it, though the
    // text is still set.
    val priceMod = detailModSet.modOptions.sumOf { it.unitPrice.toDouble() }
    view.visibility = if (priceMod > 0) View.VISIBLE else View.GONE
    view.text = FormatUtil.formatMoney(priceMod)
}

@BindingAdapter("detail_mod_set_name")
fun setDetailModSetName(view: TextView, detailModSet: DetailModSet?) {
    detailModSet ?: return
    // a single option shows its own detail instead of the mod set name
    if (detailModSet.modOptions.size == 1) {
        detailModSet.modOptions.firstOrNull()?.let {
            view.text = it.getDetailModSet()
        }
    } else {
        view.text = detailModSet.modSetName
    }
}

@BindingAdapter("detail_mod_option")
fun setDetailModOption(view: TextView, detailModSet: DetailModSet?) {
    detailModSet ?: return
    // nếu có 2 mod set trở lên mới hiển thị mod con
    view.visibility = if (detailModSet.modOptions.size > 1) View.VISIBLE else View.GONE
    // The text is set even when the view is hidden, so it is ready if the option count changes on
    // a later bind.
    view.text = detailModSet.getDetailModOption()
}

@BindingAdapter("detail_weight_value")
fun setDetailWeightValue(view: TextView, spItemModelView: SPItemModelView?) {
    spItemModelView ?: return
    // The weight value and its title share the same isWeightType check, so they always show or
    // hide together.
    view.visibility = if (spItemModelView.isWeightType()) View.VISIBLE else View.GONE
    view.text = spItemModelView.getWeightText()
}

@BindingAdapter("detail_weight_title")
fun setDetailWeightTitle(view: TextView, spItemModelView: SPItemModelView?) {
    spItemModelView ?: return
    view.visibility = if (spItemModelView.isWeightType()) View.VISIBLE else View.GONE
}

@BindingAdapter("detail_price")
fun setDetailPrice(view: TextView, spItemModelView: SPItemModelView?) {
    spItemModelView ?: return
    // The price text is built by the model from the view's context.
    view.text = spItemModelView.getPriceDetail(view.context)
}

@BindingAdapter("background_weight", "item_model_view", "isGone")
fun setWeightValid(view: View, isWeightChange: String, itemModelView: SPItemWithDiscountModelView?, isGone: Boolean?) {
    // Only an explicit false shows the view; a null isGone hides it just like true.
    view.visibility = if (isGone == false) View.VISIBLE else View.GONE
    // A null model, null item or null weight counts as 0.0 and gets the plain white background.
    // Any nonzero weight gets bg_item_add.
    view.setBackgroundResource(if ((itemModelView?.mItem?.mWeight?.toDouble() ?: 0.0) == 0.0) R.drawable.bg_white_normal else R.drawable.bg_item_add)
}

@BindingAdapter("text_role")
fun setRoleName(view: TextView, roleName: String?) {
    // A whitespace-only name stays visible but shows as empty text after trimming.
    view.visibility = if (roleName.isNullOrEmpty()) View.GONE else View.VISIBLE
    view.text = roleName?.trim()
}

@BindingAdapter("avatar_sub_category")
fun setAvatarSubCategory(imageView: ImageView, spmItem: Model?) {
    spmItem ?: return
    val context = imageView.context
    // Discounts show a padded icon on the bg_img color. Every other model resets padding and
    // background to zero and transparent so a recycled view does not keep the discount styling.
    val size = context.resources.getDimension(R.dimen._10sdp).toInt()
    if (spmItem is SPMDiscount) {
        imageView.setPadding(size, size, size, size)
        imageView.setBackgroundResource(R.color.bg_img)
        if (!(spmItem as SPMDiscount).isAmountType()) {
            imageView.loadImageId(R.drawable.ic_discount_percent, false)
        } else {
            imageView.loadImageId(R.drawable.ic_discount_money, false)
        }
    } else {
        // The color is stored without a leading "#", which is added before parsing. An empty
        // color, including for models that are neither items nor combos, falls back to the bg_img
        // color.
        val color: String
        val imagePath: String?
        if (spmItem is SPMItem) {
            color = (spmItem as SPMItem).color
            imagePath = (spmItem as SPMItem).imagePath
        } else if (spmItem is SPMCombo) {
            color = (spmItem as SPMCombo).color ?: ""
            imagePath = (spmItem as SPMCombo).imagePath ?: ""
        } else {
            color = ""
            imagePath = ""
        }

        imageView.setPadding(0, 0, 0, 0)
        imageView.setBackgroundResource(R.color.transparent)
        val bgColor = ContextCompat.getColor(context, R.color.bg_img)
        val textDrawable =
            if (Build.VERSION.SDK_INT > 23) {
                TextDrawable.builder()
                    .beginConfig()
                    .bold()
                    .toUpperCase()
                    .useFont(ResourcesCompat.getFont(imageView.context, R.font.roboto_bold))
                    .textColor(Color.WHITE)
                    .width(80)
                    .height(80)
                    .fontSize(30)
                    .endConfig()
                    .buildRoundRect(
                        spmItem.nameModel.getAvatarText(), if (color.isNotEmpty()) Color.parseColor("#$color") else bgColor, 3
                    )
            } else {
                TextDrawable.builder()
                    .beginConfig()
                    .bold()
                    .toUpperCase()
                    .textColor(Color.WHITE)
                    .width(80)
                    .height(80)
                    .fontSize(30)
                    .endConfig()
                    .buildRoundRect(
                        spmItem.nameModel.getAvatarText(), if (color.isNotEmpty()) Color.parseColor("#$color") else bgColor, 3
                    )
            }
        // The text avatar from the model name serves as both placeholder and error image, so it
        // shows while Glide loads imagePath and stays when the load fails.
        Glide.with(imageView)
            .load(imagePath)
            .placeholder(textDrawable)
            .error(textDrawable)
            .into(imageView)
    }
}

@BindingAdapter("item_out_of_stock_new")
fun TextView.setViewItemOutOfStockNew(itemModelView: ItemModelView?) {
    // A null model or item returns before any change, so the view keeps its previous visibility.
    val item = itemModelView?.item ?: return
    var state = 0
    // Items with more than one variant always hide the badge, whatever their stock state.
    if (item is SPMItem && (item.variants?.size ?: 0) > 1) {
        visibility = View.GONE
        return
    }
    when (item) {
        is SPMCombo -> {
            // Combos read a stored state while items compute one. A null state becomes 0, which
            // falls to the hidden branch.
            state = item.stateOfStock ?: 0
        }
        is SPMItem -> {
            state = item.getStateStock(true) ?: 0
        }
    }
    // States 4 and 2 use the red color and out-of-stock icon. States 3 and 1 use the yellow color
    // and the near-out icon. Each branch sets its own text, icon and color, so a recycled view
    // never keeps a previous state's look.
    when (state) {
        4 -> {
            // out of stock
            visibility = View.VISIBLE
            text = context.getString(R.string.out_of_stock)
            this.setDrawableStart(R.drawable.ic_out_of_stock)
            this.setTextColorz(R.color.sp_color_strong_red)
        }
        3 -> {
            // sap het hang
            visibility = View.VISIBLE
            text = context.getString(R.string.about_to_out_of_stock)
            this.setDrawableStart(R.drawable.ic_near_out_of_stock)
            this.setTextColorz(R.color.sp_color_noti_yellow)
        }
        2 -> {
            // out of ingredient
            visibility = View.VISIBLE
            text = context.getString(R.string.out_of_ingredient)
            this.setDrawableStart(R.drawable.ic_out_of_stock)
            this.setTextColorz(R.color.sp_color_strong_red)
        }
        1 -> {
            // sap het NL
            visibility = View.VISIBLE
            text = context.getString(R.string.about_to_out_of_ingredient)
            this.setDrawableStart(R.drawable.ic_near_out_of_stock)
            this.setTextColorz(R.color.sp_color_noti_yellow)
        }
        else -> {
            // binh thuong
            visibility = View.GONE
        }
    }
}

@BindingAdapter("item_out_of_stock_group")
fun TextView.setViewItemOutOfStockNew(itemModelView: SPItemModelView?) {
    // Group rows use the precomputed stateStock with the same 1 to 4 meanings as
    // item_out_of_stock_new. The labels are wrapped in parentheses, no start drawable is set, and
    // a null model counts as 0 and hides the view.
    var state = itemModelView?.stateStock ?: 0
    when (state) {
        4 -> {
            // out of stock
            visibility = View.VISIBLE
            text = "(${context.getString(R.string.out_of_stock)})"
            this.setTextColorz(R.color.sp_color_strong_red)
        }
        3 -> {
            // sap het hang
            visibility = View.VISIBLE
            text = "(${context.getString(R.string.about_to_out_of_stock)})"
            this.setTextColorz(R.color.sp_color_noti_yellow)
        }
        2 -> {
            // out of ingredient
            visibility = View.VISIBLE
            text = "(${context.getString(R.string.out_of_ingredient)})"
            this.setTextColorz(R.color.sp_color_strong_red)
        }
        1 -> {
            // sap het NL
            visibility = View.VISIBLE
            text = "(${context.getString(R.string.about_to_out_of_ingredient)})"
            this.setTextColorz(R.color.sp_color_noti_yellow)
        }
        else -> {
            visibility = View.GONE
        }
    }
}


@BindingAdapter("item_image")
fun setViewItemImage(view: ImageView, menuItem: CategoryModelNewView) {
}
