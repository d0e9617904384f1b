/*
 * Backs a RecyclerView of quick-mode cart entries, choosing one of three row layouts per entry
 * (combo, hourly item, plain item) and binding item rows with the current discounts. It also runs
 * an inline note editor. The isSelectNote flag on each entry marks which row has its note field
 * open. updateNote toggles that flag, enterNote saves the typed text into the entry's mNote and
 * closes the field, and hideKey closes every field. Edit fields are found through the attached
 * LinearLayoutManager, so only rows currently laid out can gain or lose focus.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.quick.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemComboInQuickModeBinding
import com.norsano.fnb.staff.databinding.ItemHourInQuickModeBinding
import com.norsano.fnb.staff.databinding.ItemInQuickModeBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.utils.KeyboardUtils
import com.norsano.fnb.staff.features.utils.getTextz
import com.norsano.fnb.staff.features.utils.handlerPostDelay
import com.norsano.fnb.staff.features.utils.removeDoubleSpace

class QuickModeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replacing the list triggers a full rebind.
     */
    var items: List<ModelView> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Changing discounts does not refresh rows; the new list is seen on the next bind.
     */
    var discounts: List<SPMDiscount> = listOf()
    /**
     * Each holder receives the callback value current when that holder is created, so it should be
     * set before rows are inflated.
     */
    var callback: QuickModeCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ITEM -> CartItemQuickHolder(
                ItemInQuickModeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), callback
            )
            TYPE_COMBO -> CartComboQuickHolder(
                ItemComboInQuickModeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), callback
            )
            TYPE_ITEM_HOUR -> CartItemByHourQuickHolder(
                ItemHourInQuickModeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), callback
            )
            else -> CartComboQuickHolder(
                ItemComboInQuickModeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), callback
            )
        }
    }

    private var layoutManager: LinearLayoutManager? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The cast requires a LinearLayoutManager; any other manager throws here.
        layoutManager = recyclerView.layoutManager as LinearLayoutManager
    }

    val isEmpty get() = items.isEmpty()

    fun getItem(position: Int): ModelView? {
        return items.getOrNull(position)
    }

    fun hideKey() {
        hideAllFocus()
        items.forEachIndexed { index, view ->
            getEditTextInPosition(index)?.clearFocus()
            view.isSelectNote = false
        }
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        val view = items[position]
        return when (view) {
            is SPCartComboModelView -> TYPE_COMBO
            else -> {
                // Every entry that is not a combo must be an SPItemModelView, or this cast throws.
                if ((view as SPItemModelView).isBusinessByHour()) {
                    TYPE_ITEM_HOUR
                } else {
                    TYPE_ITEM
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = items[position]
        when (getItemViewType(position)) {
            TYPE_ITEM -> (holder as CartItemQuickHolder).bind(view.spItemModelView, discounts.toMutableList())
            TYPE_COMBO -> (holder as CartComboQuickHolder).bind(view as SPCartComboModelView)
            TYPE_ITEM_HOUR -> (holder as CartItemByHourQuickHolder).bind(
                view.spItemModelView,
                discounts.toMutableList()
            )
        }
    }

    companion object {

        const val TYPE_ITEM = 0
        const val TYPE_COMBO = 1
        const val TYPE_ITEM_HOUR = 3
    }

    /**
     * Toggles the note editor at position: for example, if row 2 is open, updateNote(2) closes it
     * and rebinds only row 2, while updateNote(4) opens row 4 and closes row 2.
     */
    fun updateNote(position: Int) {
        hideAllFocus()
        val item = getItem(position) ?: return
        if (item.isSelectNote) {
            item.isSelectNote = false
            getEditTextInPosition(position)?.clearFocus()
            notifyItemChanged(position)
            return
        }
        items.forEachIndexed { index, view ->
            if (position == index) {
                view.isSelectNote = true
            } else {
                view.isSelectNote = false
            }
        }
        // Runs after a 100 ms delay so the lookup happens once the full refresh below has rebound
        // the rows.
        handlerPostDelay({
            getEditTextInPosition(position)?.let(KeyboardUtils::forceShowKeyboard)
        }, 100)
        notifyDataSetChanged()
    }

    fun enterNote(view: View, position: Int) {
        // The note is trimmed and passed through removeDoubleSpace before storing.
        val text =
            (view as EditText).getTextz().trim().toString().removeDoubleSpace()
        getEditTextInPosition(position)?.clearFocus()
        val item = getItem(position) ?: return
        // Only item and combo entries store the note; other types just have their editor closed.
        when (item) {
            is SPItemModelView -> {
                item.mNote = text
            }
            is SPCartComboModelView -> {
                item.mNote = text
            }
        }
        item.isSelectNote = false
        getEditTextInPosition(position)?.let { KeyboardUtils.hiddenKeyBoard(it) }
        notifyItemChanged(position)
    }

    private fun hideAllFocus() {
        items.forEachIndexed { index, _ ->
            getEditTextInPosition(index)?.clearFocus()
        }
    }

    /**
     * Returns null when the row is not currently laid out or has no edtNote view.
     */
    private fun getEditTextInPosition(position: Int): EditText? {
        layoutManager?.findViewByPosition(position)?.let {
            return it.findViewById(R.id.edtNote)
        }
        return null
    }
}
