/*
 * A bottom-sheet keypad for entering an amount. Key taps pass a filter and then clickNumber, which
 * edits the raw text strPrice. Every edit ends in updateMoneyValue, which caps the value and shows
 * a formatted copy in txtPrice. strPrice is the one state shared by the keys, delete, clear and
 * apply; apply dismisses the sheet and hands strPrice as a Double to onApplyClick. Callers build
 * the fragment through newInstance so the arguments bundle exists before it is shown.
 */
package com.norsano.fnb.staff.features.widget

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.DialogMoneyKeyboardBinding
import com.norsano.fnb.staff.features.utils.LogUtil
import com.norsano.fnb.staff.features.utils.Utils
import com.norsano.fnb.staff.features.utils.argument
import java.text.NumberFormat
import java.util.Locale

class MoneyKeyboard : BottomSheetDialogFragment() {

    private val title: String by argument(TITLE, "")
    private val moneyDefault: Double by argument(MONEY_DEFAULT, 0.0)
    /**
     * The upper cap enforced in updateMoneyValue; newInstance passes the same default.
     */
    private val maxValue: Double by argument(MAX_VALUE, 10000000000000000.0)
    private val toolbarTitle: String by argument(TOOL_BAR_TITLE, "")
    private val isMoney: Boolean by argument(IS_MONEY, true)

    private lateinit var binding: DialogMoneyKeyboardBinding

    /**
     * Longest decimal tail, counting the dot itself, so a dot plus two digits: "0.57" is full and
     * a further digit is dropped.
     */
    private val maxSizeLast = 3
    /**
     * A key is appended only if the integer part stays within this many digits, "000" included.
     */
    private var maxSizeFirst = 8
    /**
     * Stays true until the first key press, which throws away the preset amount and starts again
     * from "0"; delete and clear do not set it back.
     */
    private var isFirst = true
    /**
     * Raw typed text such as "0.", "12.5" or "1000"; only its formatted copy is displayed, and
     * apply parses this text.
     */
    private var strPrice: String = ""
    /**
     * Receives the entered value after the sheet has been dismissed; nothing is sent if it is
     * null.
     */
    var onApplyClick:((Double) -> Unit)? = null
    private var clickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.layoutClear -> {
                strPrice = "0"
                updateMoneyValue()
            }
            // The sheet is dismissed first, then the value parsed from strPrice is handed on.
            R.id.layout_keyboard_apply -> {
                dismiss()
                onApplyClick?.invoke(this.strPrice.toDouble())
            }
            R.id.layout_keyboard_delete -> deletePrice()
            // Both tabs only redraw the current amount and change no state here.
            R.id.tvDiscountAmountKeyboardCurrency -> updateMoneyValue()
            R.id.tvDiscountAmountKeyboardPercent -> updateMoneyValue()
            R.id.img_close -> dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Once shown, the Material sheet container is forced fully expanded so the whole keypad
        // shows instead of only the peek height.
        dialog.setOnShowListener { di ->
            val bottomSheetInternal =
                dialog.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheetInternal is FrameLayout) {
                val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> =
                    BottomSheetBehavior.from(bottomSheetInternal)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it is applied here rather than in
        // onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogMoneyKeyboardBinding.inflate(inflater, container, false)
        binding.setOnClickListener(clickListener)
        binding.setOnNumberKeyboardClickListener(numberKeyboardClickListener)

        // Without a context the root is returned as is: setupUI is skipped and strPrice keeps its
        // empty start value.
        val context = this.context ?: return binding.root

        setupUI()

        return binding.root
    }

    private fun setupUI() {
        // A zero preset starts from "0"; any other preset is written with Double.toString, e.g.
        // 12.5 gives "12.5".
        strPrice = if (moneyDefault == 0.0) "0" else moneyDefault.toString()

        binding.txtTitle.text = title
        if (title.isEmpty()) {
            binding.txtTitle.visibility = View.GONE
        }

        // The currency label comes from the store settings and is blank when the amount is not
        // money.
        binding.txtPriceType.text = if (isMoney) Utils.storeInformation.moneyFormat else ""

        if (toolbarTitle.isNotEmpty()) {
            binding.toolbarTitle.text = toolbarTitle
        }
        updateMoneyValue()
    }

    /**
     * Filters keys before clickNumber. After the first key, once a dot exists, "000" and a second
     * "." are ignored. "0" is also ignored while the decimal part is exactly "0", so "1.0" cannot
     * become "1.00".
     */
    private var numberKeyboardClickListener = View.OnClickListener { view ->
        if (view is TextView) {
            val value = view.text.toString()
            val    isExistDecimalNumber = !isFirst && strPrice.contains(".")
            when (value) {
                "0" -> {
                    if (isExistDecimalNumber) {
                        val decimalPrices = this.strPrice.split(".")
                        when {
                            // E.g. "1." has an empty decimal part, so a zero makes it "1.0"; "1.5"
                            // becomes "1.50".
                            decimalPrices[1] != "0" -> clickNumber(value)
                            else -> {
                                //do nothing
                            }
                        }
                    } else {
                        clickNumber(value)
                    }
                }

                "000" -> {
                    if (!isExistDecimalNumber) clickNumber(value)
                }

                "." -> {
                    if (!isExistDecimalNumber) clickNumber(value)
                }

                else -> {
                    clickNumber(value)
                }
            }
        }
    }

    /**
     * Appends one key to strPrice under length rules. The first key starts again from "0", and a
     * lone "0" integer part is replaced, e.g. "0" then "5" gives "5". The integer part is capped
     * at maxSizeFirst digits, and the part from the dot on at maxSizeLast characters.
     */
    private fun clickNumber(value: String) {
        var newPrice = StringBuilder("")
        when {
            isFirst -> {
                isFirst = false
                newPrice.clear()
                strPrice = "0"
            }
            else -> {
                //do nothing
            }
        }
        newPrice.append(strPrice)

        var indexDot: Int = newPrice.indexOf(".")

        // With no dot the whole text counts as the integer part.
        indexDot = when (indexDot) {
            -1 -> {
                newPrice.length
            }
            else -> {
                indexDot
            }
        }
        val priceBeforeDot: String = newPrice.substring(0, indexDot)
        newPrice = when (value) {
            "." -> {
                when {
                    // A dot is appended only if the text has none yet.
                    !strPrice.contains(value) -> newPrice.append(value)
                    else -> newPrice
                }
            }
            else -> {
                when {
                    strPrice.contains(".") -> {
                        val price = newPrice.substring(indexDot)
                        when {
                            // E.g. ".5" is 2 long, so "0.5" takes a digit; ".57" is 3 long, so
                            // "0.57" takes none.
                            price.length < maxSizeLast -> newPrice.append(value)
                            else -> newPrice
                        }
                    }
                    priceBeforeDot == "0" -> {
                        newPrice.replace(0, newPrice.length, value)
                    }
                    (priceBeforeDot.isEmpty()) || (priceBeforeDot.length + value.length <= maxSizeFirst) -> {
                        newPrice.append(value)
                    }
                    else -> newPrice
                }
            }
        }
        strPrice = newPrice.toString()
        updateMoneyValue()
    }

    // ==================================== PRICE ====================================================================
    private fun updateMoneyValue() {
        // A value above maxValue is replaced by maxValue's text, and text that fails to parse
        // falls back to "0".
        try {
            if (strPrice.toDouble() > maxValue) {
                strPrice = maxValue.toString()
            }
            binding.txtPrice.text = formatStringMoney(strPrice)
        } catch (e: Exception) {
            strPrice = "0"
            binding.txtPrice.text = formatStringMoney(strPrice)
        }
    }

    /**
     * Removes one character at a time, so "0.5" goes to "0." and then "0"; an emptied text becomes
     * "0" again.
     */
    private fun deletePrice() {
        LogUtil.error("deletePrice")
        strPrice = removeLast(strPrice)

        if (strPrice.isEmpty()) {
            strPrice = "0"
        }
        updateMoneyValue()
    }

    private fun removeLast(text: String): String {
        return when (text.isNotEmpty()) {
            true -> text.substring(0, text.length - 1)
            else -> text
        }
    }

    /**
     * Formats the text for display but keeps the typed decimal count. The Canadian currency format
     * adds grouping and two decimals, "$" is stripped, then the decimals are cut back. E.g.
     * "1234.5" gives "$1,234.50", then "1,234.5". "12." keeps its trailing dot, "12.0" keeps ".0",
     * and any failure shows "0".
     */
    private fun formatStringMoney(amount: String): String {
        try {
            var result = ""
            val hasDot = amount.contains(".")
            NumberFormat.getCurrencyInstance(Locale.CANADA).apply {
                result = format(amount.toDouble())
            }
            val splits = result.replace("$", "").split(".")
            val mainAmount = splits[0]
            result = mainAmount
            // Only decimals that are not zero take this path; zero decimals fall through to the
            // dot branch below.
            if (splits.size == 2 && splits[1].toInt() > 0) {
                val lastPart = splits[1]
                val subLastPart = lastPart.run {
                    if (lastPart.length >= 2)
                        lastPart.substring(
                            0,
                            amount.split(".")[1].length.coerceAtMost(lastPart.length)
                        )
                    else
                        lastPart
                }
                result = when (mainAmount) {
                    "0" -> "0.$subLastPart"
                    else -> "$mainAmount.$subLastPart"
                }
            } else if (hasDot) {
                // A typed dot with nothing after it, or with a single zero, is shown as typed
                // instead of being dropped by the format.
                val currentLastPartLength = amount.split(".")[1].length
                result = when (currentLastPartLength == 0) {
                    true -> "$mainAmount."
                    else -> "$mainAmount.0"
                }
            }
            return result
        } catch (e: Exception) {
            return "0"
        }
    }

    companion object {
        private const val TITLE = "TITLE"
        private const val MONEY_DEFAULT = "MONEY_DEFAULT"
        private const val MAX_VALUE = "MAX_VALUE"
        private const val TOOL_BAR_TITLE = "TOOL_BAR_TITLE"
        private const val IS_MONEY = "IS_MONEY"

        /**
         * Every option goes into the arguments bundle, where the delegated properties above read
         * it.
         */
        fun newInstance(
            title: String,
            toolbarTitle: String,
            moneyDefault: Double? = 0.0,
            maxValue: Double = 10000000000000000.0,
            isMoney: Boolean = true
        ): MoneyKeyboard {
            return MoneyKeyboard().apply {
                arguments = bundleOf(
                    TITLE to title,
                    MONEY_DEFAULT to moneyDefault,
                    MAX_VALUE to maxValue,
                    TOOL_BAR_TITLE to toolbarTitle,
                    IS_MONEY to isMoney
                )
            }
        }
    }
}
