/*
 * Shows a bottom-sheet keypad where staff enter a discount as a fixed amount or as a percentage,
 * and hands the result back through a callback. newInstance passes the discount as Gson JSON, the
 * order total and an optional title. setupUI seeds the typed string strPrice and the type from the
 * discount, and each key press then edits strPrice. Every edit goes through updateDiscountValue,
 * which caps the value (at the total for fixed amounts, at 100 otherwise) and renders it. Apply
 * writes type and value back into the same discount object, dismisses, then invokes onApplyClick.
 */
package com.norsano.fnb.staff.features.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.DialogDiscountAmonutKeyboardBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.utils.Utils
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.setBackgroundColorz
import com.norsano.fnb.staff.features.utils.setImageTintz
import dagger.android.support.AndroidSupportInjection
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

class DiscountAmountKeyboard : BottomSheetDialogFragment() {

    private lateinit var binding: DialogDiscountAmonutKeyboardBinding

    /**
     * Read only by the lazy discount parse, so it must be injected in onAttach before setupUI
     * first reads discount.
     */
    @Inject
    lateinit var gson: Gson

    private val totalPrice by argument<Double>(TOTAL_PRICE, 0.0)
    private val discountString by argument<String>(SPM_DISCOUNT, "")
    private val title by argument<String>(TITLE, "")

    /**
     * Parsed on first access; an empty argument yields a default SPMDiscount. This same instance
     * is mutated on apply and passed to onApplyClick.
     */
    private val discount by lazy {
        if (discountString.isEmpty()) SPMDiscount() else gson.fromJson(
            discountString,
            SPMDiscount::class.java
        )
    }

    /**
     * Held only on this instance, not in the arguments bundle; when it is null, apply just
     * dismisses.
     */
    var onApplyClick: ((SPMDiscount) -> Unit)? = null

    companion object {
        private const val SPM_DISCOUNT = "SPM_DISCOUNT"
        private const val TOTAL_PRICE = "TOTAL_PRICE"
        private const val TITLE = "TITLE"

        fun newInstance(
            discount: SPMDiscount,
            totalPrice: Double,
            gson: Gson,
            title: String = ""
        ) =
            DiscountAmountKeyboard().apply {
                // The discount travels as JSON text; the argument delegates above read these keys
                // back with their defaults.
                arguments = bundleOf(
                    SPM_DISCOUNT to gson.toJson(discount),
                    TOTAL_PRICE to totalPrice,
                    TITLE to title
                )
            }
    }

    /**
     * The dot counts toward this limit, because clickNumber measures sb.substring(index), which
     * starts at the dot. ".5" has length 2 and accepts a digit, while ".55" has length 3 and
     * refuses one, so at most two decimals fit.
     */
    private val maxSizeLast = 3
    /**
     * Integer-digit limit, reset on every key press: 8 for fixed_amount and 3 for any other type.
     */
    private var maxSizeFirst = 8
    /**
     * Stays true until the first key press, which replaces the prefilled value with "0" so typing
     * starts fresh instead of appending.
     */
    private var isFirst = true

    /**
     * strPrice is the value exactly as typed, such as "12." or "0.05". discountType is raw text:
     * only "fixed_amount" gets amount rules, and any other value is treated as a percentage.
     */
    private var strPrice = ""
    private var discountType = ""

    private val clickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.layout_keyboard_apply -> {
                discount.type = discountType
                // BigDecimal.valueOf(100.0) is 100.0, and stripTrailingZeros makes it 1E+2 with
                // scale -2, so setScale(0) restores 100. "12.50" becomes 12.5.
                discount.value = BigDecimal.valueOf(strPrice.toDouble()).stripTrailingZeros().let { if (it.scale() < 0) it.setScale(0) else it }
                dismiss()
                onApplyClick?.invoke(discount)
            }


            // Switching type keeps strPrice and re-runs updateDiscountValue, so the current number
            // is re-capped under the new type.
            R.id.tvDiscountAmountKeyboardCurrency -> {
                discountType = "fixed_amount"
                setDiscountPercent(
                    binding.tvDiscountAmountKeyboardPercent,
                    discountType,
                    discountType == "percentage"
                )
                setDiscountFixAmount(
                    binding.tvDiscountAmountKeyboardCurrency,
                    discountType,
                    discountType == "fixed_amount"
                )
                if (discountType == "percentage") {
                    binding.txtPriceType.text = getString(R.string.percentage_type)
                } else {
                    binding.txtPriceType.text = getString(R.string.fixed_amount_type)
                }
                updateDiscountValue()
            }
            R.id.img_close -> {
                dismiss()
            }
            // Example: "250" entered as a fixed amount becomes "100" once percentage is picked,
            // because percentages are capped at 100.
            R.id.tvDiscountAmountKeyboardPercent -> {
                discountType = "percentage"
                setDiscountPercent(
                    binding.tvDiscountAmountKeyboardPercent,
                    discountType,
                    discountType == "percentage"
                )
                setDiscountFixAmount(
                    binding.tvDiscountAmountKeyboardCurrency,
                    discountType,
                    discountType == "fixed_amount"
                )
                if (discountType == "percentage") {
                    binding.txtPriceType.text = getString(R.string.percentage_type)
                } else {
                    binding.txtPriceType.text = getString(R.string.fixed_amount_type)
                }
                updateDiscountValue()
            }

            R.id.layoutClear -> {
                deleteAll()
            }

            R.id.layout_keyboard_delete -> {
                deletePrice()
            }
        }
    }

    /**
     * Each keypad key is a TextView whose label, such as a digit, "." or "000", is passed to
     * clickNumber as the key value.
     */
    private val numberKeyboardClickListener = View.OnClickListener {
        val num = (it as TextView).text.toString()
        clickNumber(num)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so gson is set before any later step reads
        // discount.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Once shown, the sheet is forced fully expanded through the Material container view; if
        // that view is not found, the default state stays.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            if (bottomSheet != null) {
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog builds the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogDiscountAmonutKeyboardBinding.inflate(
            inflater,
            container,
            false
        )
        binding.onNumberKeyboardClickListener = numberKeyboardClickListener
        binding.onClickListener = clickListener
        // Without a context, setupUI is skipped and strPrice and discountType keep their empty
        // defaults.
        context ?: return binding.root

        setupUI()
        return binding.root
    }

    private fun setupUI() {
        strPrice = if (discount.value == BigDecimal.ZERO) {
            "0"
        } else {
            discount.value.toDouble().toString()
        }
        discountType = discount.type
        if (title.isNotEmpty()) {
            binding.tvTitle.text = title
        }

        setDiscountPercent(
            binding.tvDiscountAmountKeyboardPercent,
            discountType,
            discountType == "percentage"
        )
        setDiscountFixAmount(
            binding.tvDiscountAmountKeyboardCurrency,
            discountType,
            discountType == "fixed_amount"
        )

        if (discountType == "percentage") {
            binding.txtPriceType.text = getString(R.string.percentage_type)
        } else {
            binding.txtPriceType.text = getString(R.string.fixed_amount_type)
        }
        updateDiscountValue()
    }

    /**
     * Both helpers style an ImageView despite the parameter name. Selected gets a white tint and a
     * highlighted background. Otherwise the tint is cleared and the background becomes
     * transparent, and this percent helper also resets its icon.
     */
    private fun setDiscountPercent(
        textView: ImageView,
        discountItemType: String,
        isSelected: Boolean
    ) {
        textView.isSelected = isSelected
        if (discountItemType == "percentage") {
            textView.setImageTintz(R.color.white)
            textView.setBackgroundResource(R.drawable.bg_discount_item_percent_selected)
        } else {
            textView.clearColorFilter()
            textView.setImageResource(R.drawable.ic_discount_item_percent)
            textView.setBackgroundColorz(R.color.transparent)
        }
    }

    private fun setDiscountFixAmount(
        textView: ImageView,
        discountItemType: String,
        isSelected: Boolean
    ) {
        textView.isSelected = isSelected
        if (discountItemType == "fixed_amount") {
            textView.setImageTintz(R.color.white)
            textView.setBackgroundResource(R.drawable.bg_discount_fixed_amount_selected)
        } else {
            textView.clearColorFilter()
            textView.setBackgroundColorz(R.color.transparent)
        }
    }

    /**
     * Applies one key in priority order: dot, then decimals, then a lone zero, then integer
     * digits. For a percentage, "0" then "5" gives "5", and "25" then "5" gives "255", which is
     * then capped to "100". For a fixed amount, "12345" plus "000" reaches 8 digits and is
     * accepted, while "123456" plus "000" is refused.
     */
    private fun clickNumber(num: String) {
        maxSizeFirst = if (discountType == "fixed_amount") {
            8
        } else {
            3
        }

        val sb = StringBuilder("")
        if (isFirst) {
            isFirst = false
            sb.clear()
            strPrice = "0"
        }

        sb.append(strPrice)
        var index = sb.indexOf(".")

        val checkFirst: String = if (index != -1) {
            sb.substring(0, index)
        } else {
            sb.substring(0, sb.length)
        }

        if (num == ".") {
            // A second dot is ignored.
            if (!strPrice.contains(num)) {
                sb.append(num)
            }
        } else if (strPrice.contains(".")) {
            if (sb.substring(index).length < maxSizeLast) {
                // Within the decimals, "000" adds a single zero so the two-decimal limit still
                // holds.
                if (num != "000") {
                    sb.append(num)
                } else {
                    sb.append("0")
                }
            }
        } else if (checkFirst == "0") {
            // A lone zero is replaced by the digit, and "000" on zero is ignored, so "0000" never
            // appears.
            if (num != "000") {
                sb.replace(0, sb.length, num)
            }
        } else if (checkFirst.isEmpty()) {
            sb.append(num)
        } else if (checkFirst.length + num.length <= maxSizeFirst) {
            sb.append(num)
        }

        strPrice = sb.toString()
        updateDiscountValue()
    }

    // Re-enters the given value character by character using the keypad input rules
    private fun parseString(values: String): String {
        // Local strPrice and isFirst shadow the fields, so the typed value is untouched until the
        // caller assigns the result. Each character is one key, so there is no "000" case, and
        // integer digits are added while fewer than maxSizeFirst. Example: "1234.567" comes back
        // as "1234.56".
        var strPrice = "0"
        var isFirst = true
        for (i in values.indices) {
            val num = values[i].toString()
            maxSizeFirst = if (discountType == "fixed_amount") {
                8
            } else {
                3
            }

            val sb = StringBuilder("")
            if (isFirst) {
                isFirst = false
                sb.clear()
                strPrice = "0"
            }

            sb.append(strPrice)
            var index = sb.indexOf(".")

            val checkFirst: String = if (index != -1) {
                sb.substring(0, index)
            } else {
                sb.substring(0, sb.length)
            }

            if (num == ".") {
                if (!strPrice.contains(num)) {
                    sb.append(num)
                }
            } else if (strPrice.contains(".")) {
                if (sb.substring(index).length < maxSizeLast) {
                    sb.append(num)
                }
            } else if (checkFirst == "0") {
                sb.replace(0, sb.length, num)
            } else if (checkFirst.isEmpty()) {
                sb.append(num)
            } else if (checkFirst.length < maxSizeFirst) {
                sb.append(num)
            }

            strPrice = sb.toString()
        }

        return strPrice
    }

    private fun updateDiscountValue() {
        try {
            // Example with a total of 80.0 and "95" typed: 95 > 80, so strPrice becomes
            // parseString("80.0"), which is "80.0", shown followed by the store's money-format
            // text.
            binding.txtPrice.text = if (discountType == "fixed_amount") {
                if (strPrice.toDouble() > totalPrice) {
                    strPrice = parseString(BigDecimal.valueOf(totalPrice).toPlainString())
                    formatStringMoney(strPrice) + Utils.getStoreInformation().moneyFormat
                } else {
                    formatStringMoney(strPrice) + Utils.getStoreInformation().moneyFormat
                }
            } else {
                if (strPrice.toDouble() > 100) strPrice = "100"
                formatStringMoney(strPrice) + "%"
            }
        } catch (e: Exception) {
            strPrice = "0"
            binding.txtPrice.text = "0"
            e.printStackTrace()
        }
    }

    // Groups the integer part with separators and keeps the decimals as typed
    private fun formatStringMoney(value: String): String {
        try {
            val containsDostDigitCurrency: Boolean = value.contains(".")
            // Canadian currency formatting groups digits and forces two decimals. For "1234.5"
            // this gives "$1,234.50", which splits into "1,234" and "50". The decimals are then
            // cut back to the typed length, giving "1,234.5".
            val parts = NumberFormat.getCurrencyInstance(Locale.CANADA).format(value.toDouble())
                .replace("$", "").split(".")
            var formattedCurrency: String = parts[0]
            if (parts.size == 2 && parts[1].toInt() > 0) {
                var decimals = parts[1]
                if (decimals.length >= 2) {
                    decimals = decimals.substring(0, value.split(".")[1].length)
                }
                formattedCurrency = if (formattedCurrency == "0") {
                    "0.$decimals"
                } else {
                    "$formattedCurrency.$decimals"
                }
            } else if (containsDostDigitCurrency) {
                // With zero formatted decimals, the display still follows what was typed. Kotlin's
                // split keeps a trailing empty piece, so "1234." shows "1,234." and "1234.0" shows
                // "1,234.0".
                formattedCurrency = if (value.split(".")[1].isEmpty()) {
                    "$formattedCurrency."
                } else {
                    "$formattedCurrency.0"
                }
            }
            return formattedCurrency
        } catch (e: Exception) {
            return "0"

        }
    }

    /**
     * Example: "12.5" becomes "12.", then "12", then "1", then empty, which turns into "0".
     * isFirst is unchanged, so if no digit has been pressed yet, the next digit still starts from
     * "0".
     */
    private fun deletePrice() {
        try {
            strPrice = strPrice.removeLast()
            if (strPrice.isEmpty()) {
                strPrice = "0"
            }
            updateDiscountValue()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun deleteAll() {
        try {
            // isFirst and discountType are left unchanged.
            strPrice = "0"
            updateDiscountValue()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun String.removeLast(): String {
        // An empty string comes back unchanged.
        return if (this.isNotEmpty()) {
            this.substring(0, this.length - 1)
        } else {
            this
        }
    }

}
