/*
 * Bottom-sheet number pad for entering a weight, which is kept as text in strWeight and shown in
 * txtWeight. newInstance packs the unit name, the starting weight and an optional upper bound into
 * the fragment arguments, and the delegated properties read them back. Digit and dot keys go
 * through numberKeyboardClick, which caps the integer part at five digits and the fraction at two,
 * and rejects any value at or above the bound. Delete, clear, apply and close go through
 * clickListener. Apply passes the current text to mCallBack as a Double and leaves the sheet open.
 */
package com.norsano.fnb.staff.features.ui.widget

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.show
import com.norsano.fnb.staff.databinding.BottomSheetWeightKeyboardBinding
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.loadStringRes
import com.norsano.fnb.staff.features.utils.LogUtil
import java.math.BigDecimal

class WeightKeyboard : BottomSheetDialogFragment() {
  companion object {
    private const val STOCK_UNIT_NAME = "STOCK_UNIT_NAME"
    private const val DEFAULT_WEIGHT = "DEFAULT_WEIGHT"
    private const val RAW_QUANTITY = "RAW_QUANTITY"

    /**
     * Largest number of integer digits numberKeyboardClick accepts before a dot.
     */
    const val MAX_SIZE_FIRST = 5
    const val MAX_SIZE_LAST = 3

    fun newInstance(
      stockUnitName: String = "",
      defaultWeight: BigDecimal = BigDecimal.ZERO,
      decimal: BigDecimal? = null
    ) =
      WeightKeyboard().apply {
        arguments = bundleOf(
          STOCK_UNIT_NAME to stockUnitName,
          DEFAULT_WEIGHT to defaultWeight,
          RAW_QUANTITY to decimal
        )
      }
  }

  private lateinit var binding: BottomSheetWeightKeyboardBinding
  /**
   * Must be set by the host; while it is null, the apply key does nothing.
   */
  var mCallBack: CallBack? = null
  private val stockUnitName by argument(STOCK_UNIT_NAME, "")
  private val defaultWeight by argument(DEFAULT_WEIGHT, BigDecimal.ZERO)
  private val rawQuantityZ by argument(RAW_QUANTITY, BigDecimal.valueOf(-1.0))
  // -1 marks a missing raw quantity
  private val rawQuantity: BigDecimal? by lazy {
    if (rawQuantityZ.compareTo(BigDecimal.valueOf(-1.0)) == 0) {
      null
    } else {
      rawQuantityZ
    }
  }
  /**
   * Stays true until a key press is accepted, so the first key replaces the default weight instead
   * of extending it.
   */
  private var isFirst = true

  private var strWeight = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.SheetDialog)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The two listeners are property initializers, so they already exist when the binding is
    // inflated here.
    binding = BottomSheetWeightKeyboardBinding.inflate(inflater, container, false).apply {
      onClickListener = clickListener
      onNumberKeyboardClickListener = numberKeyboardClickListener
    }
    if (context == null) {
      return binding.root
    }
    // A zero default is shown as "0"; any other default is shown through BigDecimal.toString.
    strWeight = if (defaultWeight.toDouble() == 0.0) {
      "0"
    } else {
      defaultWeight.toString()
    }

    binding.txtWeight.text = strWeight
    binding.txtPriceType.text = stockUnitName
    return binding.root
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    // Expands the sheet once it is shown, so the whole keypad is visible without dragging.
    dialog.setOnShowListener {
      val bottomSheet =
        dialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
      bottomSheet?.let {
        BottomSheetBehavior.from(it).apply {
          state = BottomSheetBehavior.STATE_EXPANDED
        }
      }
    }
    // With cancel off, a back press or an outside tap does not close the sheet; only img_close
    // dismisses it.
    isCancelable = false
    return dialog
  }

  private val clickListener = View.OnClickListener {
    when (it.id) {
      R.id.layout_keyboard_delete -> delete()

      R.id.layout_keyboard_apply -> {
        mCallBack?.onApplyClickListener(strWeight.toDouble())
      }

      R.id.layout_keyboard_clear -> deleteAll()

      R.id.img_close -> dismiss()
    }
  }

  private val numberKeyboardClickListener = View.OnClickListener {
    val value = (it as TextView).text.toString()
    numberKeyboardClick(value)
  }

  private fun numberKeyboardClick(value: String) {
    val builder = StringBuilder("")
    val previous = strWeight
    val wasFirst = isFirst
    // For example, with a default of "2.5" and a first key of "7", strWeight is reset to "0", that
    // lone zero is replaced, and the result is "7".
    if (isFirst) {
      isFirst = false
      builder.clear()
      strWeight = "0"
    }
    builder.append(strWeight)
    val indexOf = builder.indexOf(".")
    val firstPart = builder.substring(0, if (indexOf != -1) indexOf else builder.length)
    if (value == ".") {
      if (!strWeight.contains(value)) {
        builder.append(value)
      }
    } else if (strWeight.contains(".")) {
      // The substring starts at the dot, so a length under 3 allows at most two decimals: "1.2"
      // plus "5" gives "1.25", and further digits are dropped.
      if (builder.substring(indexOf).length < 3) {
        builder.append(value)
      }
    } else {
      // A lone leading zero is replaced, so "0" plus "3" gives "3" rather than "03".
      if (firstPart == "0") {
        builder.replace(0, builder.length, value)
      } else if (firstPart != "0" && firstPart.isEmpty()) {
        builder.append(value)
      } else if (firstPart.length < MAX_SIZE_FIRST) {
        builder.append(value)
      }
    }
    strWeight = builder.toString()
    LogUtil.error("Raw quantity = $rawQuantity")
    rawQuantity?.let {
      LogUtil.error("Weight = $strWeight")
      // For example, with a bound of 10 and a weight of "9", pressing "5" gives "95", which is at
      // or above 10. The warning shows for 1.5 s, the last character is removed to give "9" again,
      // and txtWeight is left unchanged.
      if (strWeight.toDouble() >= it.toDouble()) {
        LogUtil.error("coppare")
        binding.tvWeightInvalid.show()
        val mess = loadStringRes(R.string.weight_decrease_valid) + "\n $rawQuantity"
        binding.tvWeightInvalid.text = mess
        Handler().postDelayed({
          binding.tvWeightInvalid.visibility = View.GONE
        }, 1500)
        deleteNotSetText()
        // After a rejected first press, the default weight and first-press state come back, so the
        // next key again starts fresh.
        if (wasFirst) {
          strWeight = previous
          isFirst = true
        }
        return
      }
    }
    binding.txtWeight.text = strWeight
  }

  private fun deleteNotSetText() {
    strWeight = removeLast(strWeight).ifEmpty { "0" }
  }

  private fun delete() {
    strWeight = removeLast(strWeight).ifEmpty { "0" }
    binding.txtWeight.text = strWeight
  }

  private fun deleteAll() {
    strWeight = "0"
    binding.txtWeight.text = strWeight
  }

  /**
   * Returns empty input unchanged.
   */
  private fun removeLast(str: String): String {
    return if (str.isNotEmpty()) {
      str.substring(0, str.length - 1)
    } else str
  }

  interface CallBack {
    fun onApplyClickListener(weight: Double)
  }

}
