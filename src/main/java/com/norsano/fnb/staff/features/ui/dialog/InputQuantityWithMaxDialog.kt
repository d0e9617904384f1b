/*
 * Shows a bottom sheet with an on-screen number keypad that builds a quantity in a character
 * buffer and returns it as a BigDecimal through a callback. Key presses append to the buffer, and
 * validateInput clamps the value to the allowed maximum, posts a toast event when it clamps, and
 * copies the buffer to the quantity field. A debounced stream of text changes runs validateInput
 * again after typing settles, but not after a delete or clear. Apply closes the sheet and passes
 * getQuantity to the callback, and newInstance supplies every setting through the arguments
 * bundle.
 */
package com.norsano.fnb.staff.features.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding2.widget.RxTextView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.functional.SchedulerProvider
import com.norsano.fnb.staff.core.platform.DisposeBag
import com.norsano.fnb.staff.databinding.DialogInputQuantityBinding
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.utils.argument
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.Disposable
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class InputQuantityWithMaxDialog: BottomSheetDialogFragment() {
    private lateinit var binding: DialogInputQuantityBinding

    @Inject
    lateinit var schedulerProvider: SchedulerProvider
    /**
     * Held only in memory, not in the arguments bundle. When it is null, apply just closes the
     * sheet.
     */
    private var quantitySelect: ((BigDecimal) -> Unit)? = null
    /**
     * True after delete or clear and false after any digit or dot press. The debounced stream
     * skips revalidation while it is true.
     */
    private var isDelete = false
    private val title: String by argument(TITLE, "")
    private val currentQuantity: String? by argument(CURRENT_QUANTITY,"")
    private val unit: String by argument(UNIT, "EMPTY")
    private val maxQuantity: BigDecimal by argument(MAX_QUAN, BigDecimal.valueOf(99999))
    private val hintQuantity: String by argument(HINT_QUANTITY, "1")
    private val isBigdecimal: Boolean by argument(IS_BIGDECIMAL, false)
    private val bag by lazyOf(DisposeBag.create())
    /**
     * The digits typed in this session, separate from whatever text the quantity field shows.
     */
    private var builder = StringBuilder()

    fun addDispose(vararg disposables: Disposable){
        bag.add(*disposables)
    }
    override fun onDestroy() {
        // Disposes the debounced text subscription added in onViewCreated.
        bag.dispose()
        super.onDestroy()
    }
    fun getQuantitySelect():((BigDecimal) -> Unit)? {
        return quantitySelect
    }

    fun setQuantitySelect(quantitySelect: ((BigDecimal) -> Unit)?){
        this.quantitySelect = quantitySelect
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogInputQuantityBinding.inflate(inflater, container, false)
        context ?: return binding.root
        return binding.root
    }
    /**
     * The order matters: the click handler maps list index 0 to 8 to digits 1 to 9, index 9 to
     * zero and index 10 to the dot.
     */
    private var listTextView = mutableListOf<TextView>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listTextView.add(binding.txtOne)
        listTextView.add(binding.txtTwo)
        listTextView.add(binding.txtThree)
        listTextView.add(binding.txtFour)
        listTextView.add(binding.txtFive)
        listTextView.add(binding.txtSix)
        listTextView.add(binding.txtSeven)
        listTextView.add(binding.txtEight)
        listTextView.add(binding.txtNine)
        listTextView.add(binding.txtZero)
        listTextView.add(binding.txtDot)

        // Index 9 is the zero key, index 10 the decimal point
        listTextView.forEachIndexed { index, textView ->
            textView.setOnClickListener {
                isDelete = false
                // Input is capped at nine characters, so once the buffer holds "123456789" every
                // key, the dot included, is ignored.
                if (builder.length == 9) return@setOnClickListener
                if(index == 10) {
                    // A second dot, or any dot in whole-number mode, leaves the buffer unchanged,
                    // but validateInput still runs.
                    if (!builder.contains(".") && isBigdecimal) {
                        builder.append(".")
                    }
                }
                else if (index == 9)
                    builder.append("0")
                else
                    builder.append("${index + 1}")
                validateInput()
            }
        }
        binding.layoutKeyboardDelete.setOnClickListener(onClickListener)
        binding.layoutKeyboardApply.setOnClickListener(onClickListener)
        binding.layoutKeyboardClear.setOnClickListener(onClickListener)
        binding.imgClose.setOnClickListener(onClickListener)
        // Validation runs again after 500 ms without typing, reading the buffer rather than the
        // field text.
        addDispose(
            RxTextView.textChanges(binding.tvQuantity)
                .debounce(500, TimeUnit.MILLISECONDS)
                .map { it.trim().toString() }
                .filter { it.isNotEmpty() && !isDelete}
                .distinctUntilChanged()
                .skip(1)
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .subscribe {
                    // If the fragment is no longer attached to an activity, activity is null and
                    // nothing runs.
                    activity?.runOnUiThread {
                        validateInput()
                    }
                }
        )

        binding.tvTitleDialog.text = title
        try {
            // Only the display is preset. The buffer stays empty, so the first key press replaces
            // this text, and applying right away returns the shown quantity.
            binding.tvQuantity.setText(currentQuantity)
        } catch (e: Exception) {
            Log.d("TAG", "justTry: ${e.message} ")
        }
        binding.tvQuantity.hint = hintQuantity
        // A hint of "-1" switches the label to the exchange-point text and shows "0" as the hint.
        if (hintQuantity == "-1") {
            binding.tvInput.text = getText(R.string.detail_exchange_point)
            binding.tvQuantity.hint = "0"
        }
        // "EMPTY" hides the unit label and "CUSTOMER" shows a string resource. Any other value is
        // displayed as given.
        if (unit == "EMPTY") binding.tvUnit.visibility = View.GONE else {
            binding.tvUnit.visibility = View.VISIBLE
            if(unit == "CUSTOMER"){
                binding.tvUnit.text = getString(R.string.customer)
            }else{
                binding.tvUnit.text = unit
            }
        }
    }

    private fun validateInput() {
        // An empty buffer counts as zero.
        val textFieldValue = if (builder.isEmpty()) BigDecimal.ZERO else BigDecimal(builder.toString())
        // With a maximum of 50 and a buffer of "51", the buffer becomes "50" and a failure toast
        // event is posted with the limit.
        if (textFieldValue > maxQuantity) {
            builder.clear()
            builder.append(maxQuantity)
            EventBus.getDefault().post(SPEventToastOrder(isFail = true, text = getString(R.string.not_pass, maxQuantity.toString())))
        }
        // Writing the buffer back also fires a text change, which feeds the debounced stream.
        binding.tvQuantity.setText(builder)
    }

    private val onClickListener = View.OnClickListener {
        when(it.id) {
            R.id.img_close -> dismiss()
            R.id.layout_keyboard_apply -> {
                // The callback still runs after dismiss because this fragment instance still holds
                // it.
                dismiss()
                quantitySelect?.invoke(getQuantity())
            }
            R.id.layout_keyboard_clear -> {
                isDelete = true
                // Replaces the buffer with a new empty one, which also discards preset text, so a
                // later apply reads an empty field and returns zero.
                builder = StringBuilder("")
                binding.tvQuantity.setText(builder)
            }
            R.id.layout_keyboard_delete -> {
                isDelete = true
                // With an empty buffer, delete clears the preset text that is shown, and a later
                // apply then returns zero.
                if (builder.isEmpty()) {
                    binding.tvQuantity.setText("")
                    return@OnClickListener
                }
                builder.delete(builder.length - 1, builder.length)
                binding.tvQuantity.setText(builder)
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so schedulerProvider is set before
        // onViewCreated builds the stream.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private fun getQuantity(): BigDecimal {
        // With an empty buffer, the field text is parsed with commas removed, so a preset "1,250"
        // gives 1250. Text that cannot be parsed gives zero.
        return if (builder.isEmpty()) binding.tvQuantity.text.toString().replace(",", "").toBigDecimalOrNull() ?: BigDecimal.ZERO else BigDecimal(builder.toString())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Once shown, the sheet is fully expanded. The safe cast skips this step if the container
        // view is not found.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout

            bottomSheet?.let {
                // Fully expanded
                val behaviour = BottomSheetBehavior.from(it)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // Back presses and outside taps do not close the sheet, so only close or apply dismiss it.
        isCancelable = false
        return dialog
    }

    companion object {
        private const val CURRENT_QUANTITY = "CURRENT_QUANTITY"
        private const val HINT_QUANTITY = "HINT_QUANTITY"
        private const val IS_BIGDECIMAL = "IS_BIGDECIMAL"
        private const val MAX_QUAN = "MAX_QUAN"
        private const val TITLE = "TITLE"
        private const val UNIT = "UNIT"

        fun newInstance(
            title: String = "",
            currentQuantity: String? = "",
            unit: String = "EMPTY",
            maxQuantity: BigDecimal = BigDecimal.valueOf(99999),
            hintQuantity: String = "1",
            isBigDecimal: Boolean = false
        ): InputQuantityWithMaxDialog {
            return InputQuantityWithMaxDialog().apply {
                // Each value is stored under the key its property delegate reads, and a null
                // currentQuantity is stored as "".
                arguments = bundleOf(
                    TITLE to title,
                    CURRENT_QUANTITY to (currentQuantity ?: ""),
                    UNIT to unit,
                    MAX_QUAN to maxQuantity,
                    HINT_QUANTITY to hintQuantity,
                    IS_BIGDECIMAL to isBigDecimal
                )
            }
        }
    }

}
