/*
 * Data binding adapters that style kitchen-receipt rows from SPMKitchenGroup and SPMKitchenItem
 * models. Several adapters accept a plain View and branch on its runtime type, so one XML
 * attribute can drive both a FrameLayout background and a TextView label in matching states. The
 * sign of a group's totalQuantity picks between the return and cancel states, and quantities shown
 * to the user go through abs(). The avatar adapter builds a rounded-rect letter drawable and hands
 * it to Glide as both placeholder and error image, so the initials still show while the image
 * loads or when it fails.
 */
package com.norsano.fnb.staff.features.ui.bindingadapter

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.getAvatarText
import com.norsano.fnb.staff.core.extensions.getString
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenGroup
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenItem
import com.norsano.fnb.staff.features.utils.greaterThan
import com.norsano.fnb.staff.features.utils.removeDrawable
import com.norsano.fnb.staff.features.utils.setDrawableEnd
import com.norsano.fnb.staff.features.utils.setTextColorz
import com.norsano.fnb.staff.features.widget.TextDrawable

import java.math.BigDecimal

@BindingAdapter("type_kitchen_item")
fun View.setTypeKitchenItem(kitchenGroup: SPMKitchenGroup) {
    // Views that are neither a FrameLayout nor a TextView are left unchanged.
    if (this is FrameLayout) {
        // Only a positive total selects the return styling; zero or a negative total, e.g. -2,
        // falls to the cancel styling.
        if (kitchenGroup.totalQuantity.greaterThan(BigDecimal.ZERO)) {
            this.setBackgroundResource(R.drawable.bg_return_kitchen_receipt)
        } else {
            this.setBackgroundResource(R.drawable.bg_confirm_cancel_kitchen_receipt)
        }
    } else if (this is TextView) {
        if (kitchenGroup.totalQuantity.greaterThan(BigDecimal.ZERO)) {
            this.setTextColorz(R.color.azure_radiance)
            this.text = getString(R.string.return_all_item)
            this.setDrawableEnd(R.drawable.ic_return_kitchen_receipt)
        } else {
            this.text = getString(R.string.cancel_kitchen_item)
            // Clearing the end drawable means a view first bound in the return state does not keep
            // the return icon.
            this.removeDrawable()
            this.setTextColorz(R.color.clr_cancel_kitchen)
        }
    }
}

@BindingAdapter("deny_kitchen_item")
fun TextView.setDenyKitchen(kitchenGroup: SPMKitchenGroup) {
    // Visible exactly when setTypeKitchenItem uses the cancel styling, that is when totalQuantity
    // is zero or below.
    this.visibility = if (!kitchenGroup.totalQuantity.greaterThan(BigDecimal.ZERO)) View.VISIBLE else View.GONE
}

@BindingAdapter("quantity_kitchen_item")
fun TextView.setQuantityKitchenItem(kitchenGroup: SPMKitchenGroup) {
    // abs() turns a negative total such as -3 into 3 before the unit is added.
    this.text = kitchenGroup.getWithUnit(this.context,kitchenGroup.totalQuantity.abs())
}

@BindingAdapter("quantity_kitchen_item_desc")
fun TextView.setQuantityKitchenItemDesc(kitchenGroup: SPMKitchenGroup) {
    this.text = kitchenGroup.getDescName(this.context)
}

@BindingAdapter("avatar_kitchen")
fun ImageView.setAvatarSubCategory(kitchenGroup: SPMKitchenGroup) {
    val size = context.resources.getDimension(R.dimen._10sdp)
    // Colour and image come from the first item only; an empty group yields empty strings, which
    // means the default colour and an empty URL.
    val color = kitchenGroup.kitchenItems.firstOrNull()?.color ?: ""
    val imgUrl = kitchenGroup.kitchenItems.firstOrNull()?.imagePath ?: ""
    // Padding and background are cleared so only the Glide image or its placeholder is drawn.
    setPadding(0, 0, 0, 0)
    setBackgroundResource(R.color.transparent)
    var colorz = ContextCompat.getColor(context, R.color.bg_img)
    if (color.isNotEmpty()) {
        // The stored colour is a hex string without '#'; Color.parseColor throws
        // IllegalArgumentException on a malformed value.
        colorz = Color.parseColor("#$color")
    }
    val text = kitchenGroup.name.getAvatarText()
    // Above API level M the same 80x80 drawable also gets the Roboto bold font; on M and below it
    // uses the default typeface.
    val drawable = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
        TextDrawable.builder()
            .beginConfig()
            .bold()
            .toUpperCase()
            .useFont(
                ResourcesCompat.getFont(
                    context,
                    R.font.roboto_bold
                )
            )
            .textColor(Color.WHITE)
            .width(80)
            .height(80)
            .fontSize(30)
            .endConfig()
            .buildRoundRect(text, colorz, 3)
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
                text, colorz, 3
            )
    }
    // Using the text drawable as both placeholder and error image keeps the initials visible when
    // the load fails or has not finished.
    Glide.with(this).load(imgUrl).placeholder(drawable).error(drawable).into(this)
}

@BindingAdapter("kitchen_item_type")
fun View.setKitchenItemType(kitchenItem: SPMKitchenItem) {
    // ImageViews get a tag icon and any other view gets the matching top-right background; any
    // dineType other than the three listed gets the partner-receive style.
    when (this) {
        is ImageView -> {
            this.setImageResource(
                when (kitchenItem.dineType) {
                    "dine_in" -> R.drawable.ic_tag_stay_in
                    "take_away" -> R.drawable.ic_tag_takeaway
                    "shipping" -> R.drawable.ic_tag_delivery
                    else -> R.drawable.ic_tag_partner_receive
                }
            )
        }
        else -> {
            this.setBackgroundResource(
                when (kitchenItem.dineType) {
                    "dine_in" -> R.drawable.bg_top_right_stay_in
                    "take_away" -> R.drawable.bg_top_right_takeaway
                    "shipping" -> R.drawable.bg_top_right_delivery
                    else -> R.drawable.bg_top_right_received
                }
            )
        }
    }

}

@BindingAdapter("mod_set_detail_kitchen_item")
fun TextView.setModSetDetail(item: SPMKitchenItem) {
    // The text is set even when the detail is empty, so a hidden view still holds "+ ".
    item.getModSetDetail(true, true, false).let {
        this.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
        this.text = "+ $it"
    }
}

@BindingAdapter("note_kitchen_item")
fun TextView.setNoteItemInCart(item: SPMKitchenItem) {
    item.run {
        // A blank note hides the view, but the formatted text is still assigned.
        this@setNoteItemInCart.visibility =
            if (note.isNotBlank()) View.VISIBLE else View.GONE
        this@setNoteItemInCart.text = this@setNoteItemInCart.resources.getString(R.string.note_item_in_cart, this.note)
    }
}

/**
 * Int overload: 0 selects the return styling with the single-item return text, and any other value
 * selects the cancel styling.
 */
@BindingAdapter("type_kitchen_item_detail")
fun View.setTypeKitchenItem(kitchenGroup: Int) {
    if (this is FrameLayout) {
        if (kitchenGroup==0) {
            this.setBackgroundResource(R.drawable.bg_return_kitchen_receipt)
        } else {
            this.setBackgroundResource(R.drawable.bg_confirm_cancel_kitchen_receipt)
        }
    } else if (this is TextView) {
        if (kitchenGroup==0) {
            this.setTextColorz(R.color.azure_radiance)
            this.text = getString(R.string.return_item)
            this.setDrawableEnd(R.drawable.ic_return_kitchen_receipt)
        } else {
            this.text = getString(R.string.cancel_kitchen_item)
            this.removeDrawable()
            this.setTextColorz(R.color.clr_cancel_kitchen)
        }
    }
}

@BindingAdapter("kitchen_item_name")
fun TextView.setKitchenName(item: SPMKitchenItem){
    item.run {
        // With a receipt number the title is formatted from it; otherwise the token
        // KITCHEN_RECEIPT_UNIQUE in the receipt name is replaced with the localized take-away
        // label.
        if(receiptNumber.isNotEmpty()) {
            this@setKitchenName.text = this@setKitchenName.context.getString(R.string.receipt_number_kitchen, receiptNumber)
        }else this@setKitchenName.text = kitchenReceiptName.replace("KITCHEN_RECEIPT_UNIQUE",this@setKitchenName.getString(R.string.take_away))
    }
}

/**
 * Because requireAll is true, this adapter runs only when both attributes are set on the view.
 */
@BindingAdapter(value = ["quantity_detail_kitchen_item", "type"], requireAll = true)
fun TextView.setDetailQuantityKitchenItem(spmKitchenItem: SPMKitchenItem, type: Int) {
    // Only type 1 shows waitingCancelQuantity; any other value, e.g. 0 or 2, shows
    // finishedQuantity.
    val quantity = if (type==1) spmKitchenItem.waitingCancelQuantity else spmKitchenItem.finishedQuantity
    this.text = spmKitchenItem.getWithUnit(this.context,quantity)
}

@BindingAdapter("kitchen_group", requireAll = true)
fun TextView.setRejectKitchenReject(
    kitchenGroup: SPMKitchenGroup?
) {
    // A null group hides the label and returns before any text is set.
    if(kitchenGroup==null) {
        this.visibility = View.GONE
        return
    }
    this.visibility = View.VISIBLE
    // Weighted groups show the amount as getWithUnit returns it, while others get an "x" prefix;
    // for example, a total of -2 becomes "x" followed by getWithUnit's text for 2.
    if(kitchenGroup.isWeight){
        this.text = resources.getString(R.string.kitchen_reject,kitchenGroup.getWithUnit(kitchenGroup.totalQuantity.abs()))
    }else this.text = resources.getString(R.string.kitchen_reject,"x${kitchenGroup.getWithUnit(kitchenGroup.totalQuantity.abs())}")
}
