/*
 * Builds and drives a modal dialog where staff pick a discount kind (percentage or fixed amount),
 * see the current value, and choose or type a reason. The constructor inflates the layout and
 * preselects a radio button from any incoming reason. It also wires listeners that keep textNote
 * in step with the chosen reason or typed text. Clicks on the kind icons or the value go to the
 * caller through onClickDiscount, and the caller pushes the chosen kind and amount back with
 * setDiscountItemValue. Confirm sends textNote and the staffInfo captured in show to
 * onClickConfirm, or posts an error toast when the note is blank.
 */
package com.norsano.fnb.staff.features.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.initDialog
import com.norsano.fnb.staff.features.utils.setBackgroundColorz
import com.norsano.fnb.staff.features.utils.setImageTintz

import java.math.BigDecimal

/**
 * type is compared against "percentage" and "fixed_amount" to pick the highlighted icon, and
 * reason, when non-empty, decides which radio button starts checked.
 */
class DialogConfirmReasonDiscount(val context: Context, var type: String,
    var isFromCart: Boolean = false, var reason: String? = "",
    private val onClickItemListener: OnClickItemListener
) {

    /**
     * Set only by show and passed back unchanged to onClickConfirm; null until show supplies one.
     */
    private var staffInfo : SPMStaff? = null
    private var viewRoot: View? = null
    private var mMoreCartPopup: AlertDialog? = null
    /**
     * The reason that confirm submits; each radio listener and the text watcher overwrite it, so
     * the last action wins.
     */
    private var textNote: String = ""
    /**
     * Holds the last value given to setDiscountItemValue, with null stored as zero.
     */
    private var valueSave : BigDecimal = BigDecimal.ZERO

    init {

        val dialog = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val parent = FrameLayout(context)
        // Because a parent is passed, inflate attaches the layout to the FrameLayout and returns
        // that FrameLayout, so later findViewById calls on view search the inflated content.
        val view =  inflater.inflate(R.layout.dialog_reason_discount, parent)

        dialog.setView(view)
        viewRoot = view

        mMoreCartPopup = dialog.create()
        mMoreCartPopup?.initDialog()

        // The note field starts editable; the block below locks it again when the incoming reason
        // matches a preset.
        view.findViewById<AppCompatEditText>(R.id.text_note).isFocusable = true
        view.findViewById<AppCompatEditText>(R.id.text_note).isFocusableInTouchMode = true
        view.findViewById<AppCompatEditText>(R.id.text_note).isEnabled = true
        view.findViewById<TextView>(R.id.btn_confirm).isClickable = true

        Log.d("TAG", "123456: "+reason)
        // The reason is matched against the three preset strings in order. For example, a reason
        // equal to sp_title_reason_discount_2 checks rb_add_wrong and keeps the field locked,
        // while any other non-empty text checks rb_other_reason and loads into the editable field.
        // A null or empty reason leaves nothing checked and textNote empty.
        if (!reason.isNullOrEmpty()){
            Log.d("TAG", "123456: "+reason)
            view.findViewById<AppCompatEditText>(R.id.text_note).isFocusable = false
            view.findViewById<AppCompatEditText>(R.id.text_note).isFocusableInTouchMode = false
            if (reason == context.getString(R.string.sp_title_reason_discount_1)){
                view.findViewById<RadioButton>(R.id.rb_change).isChecked = true
                textNote = context.getString(R.string.sp_title_reason_discount_1)
            }else{
                if (reason == context.getString(R.string.sp_title_reason_discount_2)){
                    view.findViewById<RadioButton>(R.id.rb_add_wrong).isChecked = true
                    textNote = context.getString(R.string.sp_title_reason_discount_2)
                }else{
                    if (reason == context.getString(R.string.sp_title_reason_discount_3)){
                        view.findViewById<RadioButton>(R.id.rb_customer_cancel).isChecked = true
                        textNote = context.getString(R.string.sp_title_reason_discount_3)
                    }else{
                        view.findViewById<RadioButton>(R.id.rb_other_reason).isChecked = true
                        // The text watcher is attached further down, so this setText does not
                        // reach it; textNote is therefore set explicitly on the next line.
                        view.findViewById<AppCompatEditText>(R.id.text_note).setText(reason)
                        textNote = reason?:""
                        view.findViewById<AppCompatEditText>(R.id.text_note).isFocusable = true
                        view.findViewById<AppCompatEditText>(R.id.text_note).isFocusableInTouchMode = true
                        view.findViewById<AppCompatEditText>(R.id.text_note).isEnabled = true
                    }
                }
            }
        }

        // Icon and value clicks only report to the caller; the highlight changes when the caller
        // calls setDiscountItemValue.
        view.findViewById<AppCompatImageView>(R.id.ivPercent).setOnClickListener {
            onClickItemListener.onClickDiscount("percentage")
        }

        view.findViewById<AppCompatImageView>(R.id.ivFixedAmount).setOnClickListener {
            onClickItemListener.onClickDiscount("fixed_amount")
        }

        view.findViewById<TextView>(R.id.tvDiscountValue).setOnClickListener {
            // type is read at click time, so it reflects any kind set later through
            // setDiscountItemValue.
            onClickItemListener.onClickDiscount(type)
        }

        // Initial highlight comes from the constructor type; a string other than the two known
        // kinds leaves both icons unhighlighted.
        setDiscountPercent(
            view.findViewById(R.id.ivPercent),
            type
        )

        setDiscountFixAmount(
            view.findViewById(R.id.ivFixedAmount),
            type
        )

        // Only the three labels differ between the cart and non-cart variants; the behaviour below
        // is shared.
        if (isFromCart){
            view.findViewById<TextView>(R.id.tvHeader).setText(R.string.create_order_discount_amount)
            view.findViewById<TextView>(R.id.tvTitleValue).setText(R.string.immediate_item_discount_1)
            view.findViewById<TextView>(R.id.tvTitleReason).setText(R.string.sp_header_reason_discount_1)
        }else{
            view.findViewById<TextView>(R.id.tvHeader).setText(R.string.detail_bill_type_discount)
            view.findViewById<TextView>(R.id.tvTitleValue).setText(R.string.immediate_item_discount)
            view.findViewById<TextView>(R.id.tvTitleReason).setText(R.string.sp_title_reason_discount)
        }

        // Each radio listener sets all four buttons by hand so that just the clicked one stays
        // checked. A preset choice also locks the note field without clearing its text.
        view.findViewById<RadioButton>(R.id.rb_change).setOnClickListener {
            textNote = context.getString(R.string.sp_title_reason_discount_1)
            view.findViewById<TextView>(R.id.btn_confirm).isClickable = true
            view.findViewById<AppCompatEditText>(R.id.text_note).isFocusable = false
            view.findViewById<AppCompatEditText>(R.id.text_note).isFocusableInTouchMode = false
            view.findViewById<RadioButton>(R.id.rb_change).isChecked = true
            view.findViewById<RadioButton>(R.id.rb_add_wrong).isChecked = false
            view.findViewById<RadioButton>(R.id.rb_customer_cancel).isChecked = false
            view.findViewById<RadioButton>(R.id.rb_other_reason).isChecked = false
        }

        view.findViewById<RadioButton>(R.id.rb_add_wrong).setOnClickListener {
            textNote = context.getString(R.string.sp_title_reason_discount_2)
            view.findViewById<TextView>(R.id.btn_confirm).isClickable = true
            view.findViewById<AppCompatEditText>(R.id.text_note).isFocusable = false
            view.findViewById<AppCompatEditText>(R.id.text_note).isFocusableInTouchMode = false
            view.findViewById<RadioButton>(R.id.rb_change).isChecked = false
            view.findViewById<RadioButton>(R.id.rb_add_wrong).isChecked = true
            view.findViewById<RadioButton>(R.id.rb_customer_cancel).isChecked = false
            view.findViewById<RadioButton>(R.id.rb_other_reason).isChecked = false
        }

        view.findViewById<RadioButton>(R.id.rb_customer_cancel).setOnClickListener {
            textNote = context.getString(R.string.sp_title_reason_discount_3)
            view.findViewById<TextView>(R.id.btn_confirm).isClickable = true
            view.findViewById<AppCompatEditText>(R.id.text_note).isFocusable = false
            view.findViewById<AppCompatEditText>(R.id.text_note).isFocusableInTouchMode = false
            view.findViewById<RadioButton>(R.id.rb_change).isChecked = false
            view.findViewById<RadioButton>(R.id.rb_add_wrong).isChecked = false
            view.findViewById<RadioButton>(R.id.rb_customer_cancel).isChecked = true
            view.findViewById<RadioButton>(R.id.rb_other_reason).isChecked = false
        }

        // Choosing "other" adopts whatever is already in the field, possibly empty, which then
        // fails the blank check on confirm.
        view.findViewById<RadioButton>(R.id.rb_other_reason).setOnClickListener {
            textNote = view.findViewById<AppCompatEditText>(R.id.text_note).text.toString()
            view.findViewById<AppCompatEditText>(R.id.text_note).isFocusable = true
            view.findViewById<AppCompatEditText>(R.id.text_note).isFocusableInTouchMode = true
            view.findViewById<RadioButton>(R.id.rb_change).isChecked = false
            view.findViewById<RadioButton>(R.id.rb_add_wrong).isChecked = false
            view.findViewById<RadioButton>(R.id.rb_customer_cancel).isChecked = false
            view.findViewById<RadioButton>(R.id.rb_other_reason).isChecked = true
        }

        view.findViewById<AppCompatEditText>(R.id.text_note).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Typing any text switches the selection to rb_other_reason if it is not already
                // checked.
                if (!p0.isNullOrEmpty() && !view.findViewById<RadioButton>(R.id.rb_other_reason).isChecked){
                    view.findViewById<RadioButton>(R.id.rb_other_reason).isChecked = true
                }
            }

            override fun afterTextChanged(p0: Editable?) {
                // Every edit replaces textNote with the field's full current text.
                textNote = p0.toString()
            }
        })

        view.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            onDismiss()
        }

        view.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            // Trimming makes a whitespace-only note count as blank; the error toast text depends
            // on isFromCart.
            if (textNote.trim().isNullOrEmpty()){
                if (isFromCart){
                    EventBus.getDefault().send(SPEventToastOrder(R.string.sp_title_error_reason_discount, true))
                }else{
                    EventBus.getDefault().send(SPEventToastOrder(R.string.sp_title_error_reason_discount_1, true))
                }
            }else{
                // The dialog is dismissed, then the caller receives the note and the staff
                // captured by show.
                onDismiss()
                onClickItemListener.onClickConfirm(textNote, staffInfo)
            }
        }

        // Fires on any dismissal, whether from cancel, confirm or onDestroy, so onDismissListener
        // runs in each case.
        mMoreCartPopup?.setOnDismissListener {
            onClickItemListener.onDismissListener()
        }
    }

    /**
     * staffInfo is replaced only when the dialog is not already showing, so a repeat call while
     * open keeps the earlier value. The !! throws once onDestroy has cleared the popup.
     */
    fun show(staffInfo : SPMStaff? = null) {
        if (mMoreCartPopup!!.isShowing.not()) {
            this.staffInfo = staffInfo
            mMoreCartPopup?.show()
        }
    }


    /**
     * After this, show throws and onDismiss does nothing.
     */
    fun onDestroy() {
        mMoreCartPopup?.dismiss()
        mMoreCartPopup = null
    }

    fun onDismiss() {
        mMoreCartPopup?.dismiss()
    }


    /**
     * When "percentage" is selected, the icon is tinted white on the selected background.
     * Otherwise the tint is cleared, the default icon is restored and the background becomes
     * transparent.
     */
    fun setDiscountPercent(view: ImageView?, discountItemType: String?) {
        if (discountItemType == "percentage") {
            view?.apply {
                setImageTintz(R.color.white)
                setBackgroundResource(R.drawable.bg_discount_item_percent_selected)
            }
        } else {
            view?.apply {
                clearColorFilter()
                setImageResource(R.drawable.ic_discount_item_percent)
                setBackgroundColorz(R.color.transparent)
            }
        }
    }

    /**
     * Same selection rule for "fixed_amount", using a solid colour background; the icon image
     * itself is not reset here.
     */
    fun setDiscountFixAmount(view: ImageView?, discountItemType: String?) {
        if (discountItemType == "fixed_amount") {
            view?.apply {
                setImageTintz(R.color.white)
                setBackgroundColorz(R.color.azure_radiance)
            }
        } else {
            view?.apply {
                clearColorFilter()
                setBackgroundColorz(R.color.transparent)
            }
        }
    }


    /**
     * A null kind defaults to "fixed_amount" and a null value to zero. A percentage is capped at
     * 100 before formatting, so ("percentage", 150) displays the formatted 100 followed by "%".
     * ("fixed_amount", 25000) displays formatMoney(25000.0).
     */
    fun setDiscountItemValue(discountItemType: String?, discountedValue: BigDecimal?) {
        this.valueSave = discountedValue?:BigDecimal.ZERO
        type = discountItemType ?: "fixed_amount"
        setDiscountPercent(
            viewRoot?.findViewById(R.id.ivPercent),
            type
        )

        setDiscountFixAmount(
            viewRoot?.findViewById(R.id.ivFixedAmount),
            type
        )
        val isFixedAmount = type == "fixed_amount"


        // Converted to Double because both FormatUtil calls and the 100 cap work on doubles.
        var discountValue = (discountedValue ?: BigDecimal.ZERO).toDouble()
        if (isFixedAmount) {
            viewRoot?.findViewById<TextView>(R.id.tvDiscountValue)?.text = FormatUtil.formatMoney(discountValue)

        } else {
            if (discountValue > 100) discountValue = 100.0

            val value = FormatUtil.formatDouble(discountValue) + "%"
            viewRoot?.findViewById<TextView>(R.id.tvDiscountValue)?.text = value

        }
    }


    /**
     * Callbacks through which the dialog reports kind clicks, any dismissal, and a confirmed
     * non-blank note together with the staff passed to show.
     */
    interface OnClickItemListener {
        fun onClickDiscount(type: String)
        fun onDismissListener()
        fun onClickConfirm(note: String, staffInfo: SPMStaff?)
    }
}
