/*
 * A bottom-sheet number pad that lets the user build a whole-number quantity digit by digit, caps
 * it at a maximum and passes the result to a callback when applied. Values passed to newInstance
 * are stored as fragment arguments, and onViewCreated reads them to set the title, hint, unit
 * label and starting text. Digit, delete and clear taps edit a shared StringBuilder whose contents
 * are copied into tvQuantity for display. validateInput caps that buffer at maxQuantity and posts
 * a toast event when the typed value is too large. A debounced text-change stream also runs
 * validation after typing pauses.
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
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding2.widget.RxTextView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.functional.SchedulerProvider
import com.norsano.fnb.staff.core.platform.DisposeBag
import com.norsano.fnb.staff.databinding.DialogInputQuantityBinding
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.formatMoney
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class InputQuantityDialog : BottomSheetDialogFragment() {

    companion object {

        private const val TITLE = "TITLE"

        private const val MAX_QUAN = "MAX_QUAN"

        private const val CURRENT_QUANTITY = "CURRENT_QUANTITY"

        private const val UNIT = "UNIT"

        private const val HINT_QUANTITY = "HINT_QUANTITY"

        /**
         * A null currentQuantity is stored as an empty string. The other defaults match the
         * fallbacks given to the argument delegates below.
         */
        fun newInstance(
            title: String = "",
            currentQuantity: String? = "",
            unit: String = "EMPTY" ,
            maxQuantity: Int = 99999,
            hintQuantity: String = "1" ,
        ): InputQuantityDialog {

            return InputQuantityDialog().apply {
                arguments = bundleOf(
                    TITLE to title,
                    CURRENT_QUANTITY to (currentQuantity ?: ""),
                    UNIT to unit,
                    MAX_QUAN to maxQuantity,
                    HINT_QUANTITY to hintQuantity
                )
            }
        }
    }

    /**
     * Each property is read from the argument bundle by the key that newInstance stores it under.
     */
    private val title by argument(TITLE, "")
    private val currentQuantity by argument(CURRENT_QUANTITY, "")
    private val unit by argument(UNIT, "EMPTY")
    private val maxQuantity by argument(MAX_QUAN, 99999)
    private val hintQuantity by argument(HINT_QUANTITY, "1")
    private lateinit var binding: DialogInputQuantityBinding
    private val bag by lazyOf(DisposeBag.create())
    /**
     * Holds the typed digits. getQuantity and validateInput read this buffer, not tvQuantity,
     * which only displays it.
     */
    private var builder = StringBuilder()
    /**
     * Delete and clear set this to true and digit taps set it back to false. While it is true, the
     * text-change stream skips its value, so erasing digits never triggers validation.
     */
    private var isDelete = false
    /**
     * The list order fixes the digit for each key: indexes 0 to 8 hold the keys for 1 to 9, and
     * index 9 holds zero.
     */
    private var listTextView: MutableList<TextView> = mutableListOf()


    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    fun addDispose(vararg disposables: Disposable) {
        bag.add(*disposables)
    }

    override fun onDestroy() {
        // Disposes the subscriptions added through addDispose, including the text-change stream.
        bag.dispose()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogInputQuantityBinding.inflate(inflater, container, false)
        val ctx = context ?: return binding.root

        return binding.root
    }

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

        listTextView.forEachIndexed { index, textView ->
            textView.setOnClickListener {
                isDelete = false
                // At most 9 digits are accepted
                if (builder.length == 9) {
                    // Nine digits keep toInt within Int range, because 999,999,999 is less than
                    // 2,147,483,647.
                    return@setOnClickListener
                }
                // For example, txtFive sits at index 4 and appends "5", while txtZero at index 9
                // appends "0".
                if (index == 9) {
                    builder.append("0")
                } else {
                    builder.append((index + 1).toString())
                }
                validateInput()
            }
        }

        binding.layoutKeyboardDelete.setOnClickListener(onClickListener)
        binding.layoutKeyboardApply.setOnClickListener(onClickListener)
        binding.layoutKeyboardClear.setOnClickListener(onClickListener)
        binding.imgClose.setOnClickListener(onClickListener)

        // The stream waits 500 ms after the last change, trims the text, drops empty values and
        // values seen while deleting, and ignores repeats. skip(1) then drops the first value that
        // gets through, such as the preset quantity set below.
        val disposable = RxTextView.textChanges(binding.tvQuantity)
            .debounce(500, TimeUnit.MILLISECONDS)
            .map { it.trim().toString() }
            .filter { it.isNotEmpty() && !isDelete }
            .distinctUntilChanged()
            .skip(1)
            .compose(schedulerProvider.ioToMainObservableScheduler())
            .subscribe {
                // validateInput writes to views, so it is run on the UI thread.
                activity?.runOnUiThread {
                    validateInput()
                }
            }

        addDispose(disposable)

        binding.tvTitleDialog.text = title

        try {
            binding.tvQuantity.setText(currentQuantity)
        } catch (e: Exception) {
            Log.d("TAG", "justTry: ${e.message} ")
        }

        binding.tvQuantity.hint = hintQuantity

        // A hint of "-1" switches to loyalty-point mode. The caption shows the formatted loyalty
        // setting, and the visible hint becomes "0".
        if (hintQuantity == "-1") {

            binding.tvInput.text = getString(
                    R.string.detail_exchange_point,
                AppPreferences.valueSettingLoyalty.formatMoney()
            )

            binding.tvQuantity.hint = "0"

        }

        // The unit "EMPTY" hides the label, "CUSTOMER" shows the localized string, and any other
        // unit is shown as given.
        if (unit == "EMPTY") {
            binding.tvUnit.isVisible = false
        } else {
            binding.tvUnit.isVisible = true
            if (unit == "CUSTOMER") {
                binding.tvUnit.text = getString(R.string.customer)
            } else {
                binding.tvUnit.text = unit
            }

        }
    }


    /**
     * For example, with a maximum of 99999 the buffer "123456" is 123456, which is over the cap.
     * The buffer becomes "99999", a failure toast event is posted, and the display is refreshed.
     */
    private fun validateInput() {
        val quantity = if (builder.isEmpty()) 0 else builder.toString().toInt()
        if (quantity > maxQuantity) {
            builder.clear()
            builder.append(maxQuantity)
            EventBus.getDefault()
                .post(SPEventToastOrder(text = getString(R.string.not_pass,maxQuantity.toString()), isFail = true))
        }
        binding.tvQuantity.setText(builder)
    }

    /**
     * Interface callback to value result
     */

    var quantitySelect : ((Int) -> Unit)? = null


    private val onClickListener  = View.OnClickListener { view: View ->
        when (view.id) {
            R.id.img_close -> dismiss()
            R.id.layout_keyboard_clear -> {
                isDelete = true
                // Clear swaps in a new, empty buffer rather than emptying the old one.
                builder = StringBuilder("")
                binding.tvQuantity.setText(builder)
            }
            R.id.layout_keyboard_delete -> {
                isDelete = true
                // Deleting with an empty buffer only blanks the display.
                if (builder.isEmpty()) {
                    binding.tvQuantity.setText("")
                    return@OnClickListener
                }
                builder.delete(builder.length - 1, builder.length)
                binding.tvQuantity.setText(builder)
            }
            R.id.layout_keyboard_apply -> {
                // The dialog is dismissed before the callback runs. The callback gets the buffer's
                // value, or 0 if the buffer is empty, and nothing is delivered if quantitySelect
                // is null.
                dismiss()
                quantitySelect?.invoke(getQuantity())
            }

            else -> {}
        }
    }

    private fun getQuantity(): Int {
        if (builder.isEmpty()) return 0
        return builder.toString().toInt()
    }

    /**
     * Inject
     */
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so schedulerProvider is set before onViewCreated
        // builds the text-change stream.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Once the dialog is shown, the sheet is forced fully open so the whole keypad is visible.
        dialog.setOnShowListener {
            val bottomSheet= dialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

        }
        // Back presses and outside taps do not close the dialog. Only the close and apply keys
        // dismiss it.
        isCancelable = false
        return dialog
    }
}
