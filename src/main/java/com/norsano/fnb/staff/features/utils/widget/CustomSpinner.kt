/*
 * Wraps the inflated spinnerMc with two parallel arrays, display names and values. setupSpinner
 * installs a CustomSpinnerAdapter over the names and subscribes to RxBinding item selections. Each
 * selected position is mapped into listValue and the name array, stored in value and name, and
 * passed to the listener. setPositionByValue, setPositionByName and setPosition move the
 * selection, which then flows through that same subscription. updateUI applies the hint,
 * background and enabled flags that initDataFromStyleable reads, and reports each tap release
 * through onTouchClickSpinner.
 */
package com.norsano.fnb.staff.features.utils.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding2.widget.RxAdapterView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.features.ui.BaseCustomLayout
import com.norsano.fnb.staff.features.utils.OnItemClick
import com.norsano.fnb.staff.features.utils.setBackgroundColorz
import com.norsano.fnb.staff.features.utils.setDrawableEnd
import com.norsano.fnb.staff.features.utils.setTextColorz
import kotlinx.android.synthetic.main.item_custom_spinner.view.*

class CustomSpinner(context: Context, attributeSet: AttributeSet) :
    BaseCustomLayout(context, attributeSet) {
    // Invoked by the touch listener set in updateUI; while null, taps are not reported.
    var onTouchClickSpinner: OnTouchClickSpinner? = null

    override fun updateUI() {

        // A null or empty hint leaves whatever adapter is already installed.
        if (!textHintSpinner.isNullOrEmpty()) {
            setSpinnerHint(textHintSpinner!!)
        }

        if (!isSetBackground) {
            spinnerMc.setBackgroundColorz(com.norsano.fnb.staff.R.color.white)
        }

        setSpinnerEnabled(isEnable)

        spinnerMc.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                onTouchClickSpinner?.onClick()
            }
            // Returning false lets the spinner still handle the touch and open its dropdown; the
            // callback runs once per tap, when the finger is lifted.
            false
        }
    }

    // Replaces the adapter with one entry showing the trimmed hint and sets listValue to the
    // single value "-1", so setPositionByValue("-1") finds index 0. No selection subscription is
    // added here, so value and name keep their previous contents.
    fun setSpinnerHint(hint: String) {
        val array = arrayOf(hint.trim())
        val arrayValue = arrayOf("-1")
        setupDefaultSpinner(
            context,
            array,
            arrayValue
        )
    }

    // Builds the same single-entry adapter, but the caller chooses the value stored for the hint
    // entry.
    fun setSpinnerHint(hint: String, value: String) {
        val array = arrayOf(hint.trim())
        val arrayValue = arrayOf(value)
        setupDefaultSpinner(
            context,
            array,
            arrayValue
        )
    }

    override fun getStyleableId(): IntArray {
        return R.styleable.CustomSpinner
    }

    // Reads the styleable entries by index, with every boolean defaulting to true when absent,
    // then passes the same TypedArray to the base class.
    override fun initDataFromStyleable(a: TypedArray) {
        title = a.getString(5)
        isRequired = a.getBoolean(2, true)
        isEnable = a.getBoolean(1, true)
        isShowTitle = a.getBoolean(4, true)
        isSetBackground = a.getBoolean(3, true)
        textHintSpinner = a.getString(6)
        super.initDataFromStyleable(a)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_custom_spinner
    }

    var title: String? = ""
        set(value) {
            field = value
        }

    fun setRequired(isRequired: Boolean) {
    }

    var isEnable: Boolean = true

    // Besides toggling isEnabled, swaps the background drawable, so each call replaces any
    // background set earlier.
    fun setSpinnerEnabled(isEnable: Boolean) {
        spinnerMc.isEnabled = isEnable
        if (isEnable) {
            spinnerMc.background =
                ContextCompat.getDrawable(context, R.drawable.bg_rounded_border_white)
        } else {
            spinnerMc.background =
                ContextCompat.getDrawable(context, R.drawable.bg_rounded_border_disable)
        }
    }

    // Last selected value; only the subscriptions in setupSpinner write it, so it stays empty
    // until an event gets past their skip.
    var value = ""
        get() = field

    // Last selected display name, written together with value.
    var name = ""
        get() = field

    var textHintSpinner: String? = ""
        set(value) {
            field = value
        }

    var isShowTitle: Boolean = true
        set(value) {
            field = value
        }

    private var isRequired = true

    var isSetBackground = true

    // Values parallel to the adapter entries: position i maps to listValue[i], so this array must
    // be at least as long as the names or a selection past its end throws.
    var listValue: Array<String> = arrayOf()

    // Searched by setPositionByName; only the array overload of setupSpinner fills it.
    var listName: Array<String> = arrayOf()

    private fun setupDefaultSpinner(
        context: Context,
        array: Array<String>,
        arrayValue: Array<String>
    ) {
        this.listValue = arrayValue
        this.spinnerMc.adapter = CustomSpinnerAdapter(context, array)
    }

    // Loads names and values from two string-array resources. skip(2) drops the first two
    // selection events, the first being the current position that RxBinding emits on subscribe.
    fun setupSpinner(array: Int, values: Int, listener: OnItemSelectedListener) {
        val stringArray = resources.getStringArray(array)
        val arrayValue = resources.getStringArray(values)
        this.listValue = arrayValue

        this.spinnerMc.adapter = CustomSpinnerAdapter(context, stringArray)
        RxAdapterView.itemSelections(spinnerMc).skip(2).subscribe {
            // An empty value list suppresses the callback entirely.
            if(listValue.isNotEmpty()) {
                value = listValue[it]
                name = stringArray[it]
                listener.onItemSelected(it, name, value)
            }
        }
    }

    fun setupSpinner(
        array: Array<String>,
        arrayValue: Array<String>,
        listener: OnItemSelectedListener?
    ) {
        this.listValue = arrayValue
        this.listName = array
        this.spinnerMc.adapter = CustomSpinnerAdapter(context, array)
        // skip(1) drops only the position emitted at subscription, so later selections reach the
        // listener, including those made through setPosition or setPositionByValue.
        RxAdapterView.itemSelections(spinnerMc).skip(1).subscribe {
            if(listValue.isNotEmpty()) {
                value = listValue[it]
                name = array[it]
                listener?.onItemSelected(it, name, value)
            }
        }
    }


    // Selects the first entry whose value matches ignoring case; e.g. listValue ["a","B"] with "b"
    // selects index 1. With no match the selection stays as it was.
    fun setPositionByValue(value: String) {
        for (i in listValue.indices) {
            if (listValue[i].equals(value, ignoreCase = true)) {
                Log.d("CUSTOM SPINNER", "SELECT ITEM $i")
                spinnerMc.setSelection(i)
                break
            }
        }
    }

    // Same case-insensitive first-match search, run over listName.
    fun setPositionByName(value: String) {
        for (i in listName.indices) {
            if (listName[i].equals(value, ignoreCase = true)) {
                Log.d("CUSTOM SPINNER", "SELECT ITEM $i")
                spinnerMc.setSelection(i)
                break
            }
        }
    }

    // Does nothing while listValue is empty; an ArrayIndexOutOfBoundsException from the selection
    // is printed and swallowed.
    fun setPosition(pos: Int) {
        try {
            if(listValue.isNotEmpty()) {
                spinnerMc.setSelection(pos)
            }
        }catch (e: ArrayIndexOutOfBoundsException) {
            e.printStackTrace()
        }

    }

    fun setFirstPosition() {
        spinnerMc.setSelection(0)
    }

    // Adapter over a fixed name array; isShowDrop adds the drop arrow to the closed view and
    // textBlue colours its text.
    class CustomSpinnerAdapter(
        private val context: Context,
        private val asr: Array<String>,
        private val isShowDrop: Boolean = true,
        private val textBlue: Boolean = false
    ) : BaseAdapter(), SpinnerAdapter {


        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View? {
            // Inflates a fresh view for every drop-down row, ignoring convertView.
            val itemView = View.inflate(context, R.layout.item_text_spinner_survey, null) as TextView
            itemView.text = this.asr[position]
            return itemView
        }

        override fun getCount(): Int {
            return asr.size
        }

        override fun getItem(index: Int): Any? {
            return this.asr[index]
        }

        var onItemClick: OnItemClick? = null

        override fun getItemId(index: Int): Long {
            return index.toLong()
        }

        @SuppressLint("ViewHolder")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // Reuses convertView when given, so the drawable, text and colour are applied again on
            // every bind.
            val itemView =
                (convertView as TextView?)
                    ?: View.inflate(this.context, R.layout.item_text_spinner_not_drop_survey, null) as TextView

            if (this.isShowDrop) itemView.setDrawableEnd(com.norsano.fnb.staff.R.drawable.ic_drop_spinner)
            itemView.text = this.asr[position]

            if (textBlue) {
                itemView.setTextColorz(R.color.azure_radiance)
            }

            return itemView
        }
    }


    // Receives the selected position with its name and value taken from the parallel arrays.
    interface OnItemSelectedListener {
        fun onItemSelected(position: Int, name: String, value: String)
    }

    interface OnTouchClickSpinner {
        fun onClick()
    }
}
