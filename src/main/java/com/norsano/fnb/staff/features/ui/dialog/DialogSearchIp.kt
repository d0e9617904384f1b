/*
 * Shows the hosts found by a network scan in a list dialog, lets the user pick one by IP address,
 * and hands the pick back through callBack. The caller passes scan results to updateListHost, or
 * calls updateTimeOut when a scan ends; both hide the progress bar and show the retry link.
 * cacheItems holds the reference list for the current scan round, and each host's isSelect flag is
 * carried across later updates by matching ipAddress. searchAgain clears that state and asks for a
 * new scan, and confirm only closes the dialog when a shown item is selected.
 */
package com.norsano.fnb.staff.features.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.view.Window
import androidx.core.view.isVisible
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.host.SPMHost
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.host.SearchHostAdapter
import com.norsano.fnb.staff.features.utils.OnItemClick
import com.norsano.fnb.staff.features.utils.ui.setEnableTextNew
import kotlinx.android.synthetic.main.dialog_search_ip.*

class DialogSearchIp constructor(context: Context) : Dialog(context) {
    // Created in onCreate, so updateListHost, updateTimeOut and confirm must only be called after
    // the dialog has been shown.
    lateinit var adapter: SearchHostAdapter
    var callBack: CallBackDialogIp? = null
    // The host tapped last, which confirm passes to the callback; it starts as an empty SPMHost.
    var itemFocus = SPMHost()
    // Reference list of the current scan round: it is emptied by searchAgain, filled by the first
    // list updateListHost receives, and replaced by the adapter's items in updateTimeOut.
    var cacheItems: List<SPMHost> = emptyList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window feature must be requested before setContentView, because it can't be changed
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.dialog_search_ip)
        tvClose.setOnClickListener(onClickListener)
        tvConfirm.setOnClickListener(onClickListener)
        tvSearchAgain.setOnClickListener(onClickListener)
        tvSearchAgainEmpty.setOnClickListener(onClickListener)
        // Confirm stays disabled until a row is tapped.
        tvConfirm.setEnableTextNew(false)
        adapter = SearchHostAdapter()
        rcvIp.adapter = adapter
        adapter.onItemClick = object : OnItemClick {
            override fun onItemClickListener(view: View, position: Int) {
                try {
                    // A position outside adapter.items throws here and is caught below, before any
                    // flag is touched, so the previous focus and selection stay as they were.
                    itemFocus = adapter.items[position]
                    // Selection is single: every cached flag is cleared and only the host with the
                    // same ipAddress is marked, so an address missing from cacheItems leaves
                    // nothing marked.
                    cacheItems.forEach {
                        it.isSelect = false
                    }
                    cacheItems.firstOrNull { it.ipAddress == itemFocus.ipAddress }?.isSelect = true
                    tvConfirm.setEnableTextNew(true)
                } catch (ex: Exception) {
                    Log.d("TAG", "justTry: ${ex.message} ")
                }

            }
        }
        // The retry label in the empty view is underlined over its whole text; start is 0 because
        // the builder is empty.
        val style = SpannableStringBuilder()
        val underlineSpan = UnderlineSpan()
        val start = style.length
        style.append(context.getString(R.string.retry_scan))
        style.setSpan(underlineSpan, start, style.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tvSearchAgainEmpty.text = style
    }

    fun updateListHost(list: List<SPMHost>) {
        // Only the first list after a reset becomes the cache, so flags set on it survive later
        // scan updates.
        if (cacheItems.isEmpty()) {
            cacheItems = list
        }
        // An empty result is handled as a timeout rather than by showing the empty view.
        if (list.isEmpty()) {
            updateTimeOut()
            return
        }
        // Empty lists have already returned above, so this always shows the content and hides the
        // empty view.
        viewContent.isVisible = list.isNotEmpty()
        viewEmpty.isVisible = list.isEmpty()
        // Carry over the selection state of hosts already known from the cached list
        list.forEach { host ->
            host.isSelect = cacheItems.firstOrNull { it.ipAddress == host.ipAddress }?.isSelect ?: false
        }
        adapter.items = list
        progressBarSearch.isVisible = false
        tvSearchAgain.isVisible = true
    }

    fun updateTimeOut() {
        viewEmpty.isVisible = false
        // With nothing cached the timeout view appears, otherwise the content stays; for example,
        // after a reset with no results cacheItems is empty, so the timeout view is shown.
        viewEmptyTimeout.isVisible = cacheItems.isEmpty()
        viewContent.isVisible = cacheItems.isNotEmpty()
        progressBarSearch.isVisible = false
        tvSearchAgain.isVisible = true
        // The cache is taken from the adapter only after the views are chosen, so the checks above
        // still see the old cache.
        cacheItems = adapter.items
    }

    private val onClickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.tvClose -> {
                callBack?.onClickCloseListener()
                dismiss()
            }
            // Both retry labels, in the content state and in the empty state, go through the same
            // reset.
            R.id.tvSearchAgain, R.id.tvSearchAgainEmpty -> {
                searchAgain()
            }
            R.id.tvConfirm -> {
                confirm()
            }
        }
    }

    private fun searchAgain() {
        // Clearing the cache lets the next non-empty result become the new reference list, and the
        // views switch to the searching state before the callback requests a new scan.
        cacheItems = emptyList()
        tvConfirm.setEnableTextNew(false)
        progressBarSearch.isVisible = true
        tvSearchAgain.isVisible = false
        viewContent.isVisible = false
        viewEmptyTimeout.isVisible = false
        viewEmpty.isVisible = true
        callBack?.onClickAgainListener()
    }

    fun confirm() {
        val list = adapter.items
        // This reads the isSelect flags of the shown items rather than itemFocus; when none is
        // set, a toast event is posted on the EventBus and the dialog stays open.
        if (list.none { it.isSelect == true }) {
            EventBus.getDefault().send(SPEventToastOrder(R.string.select_ip_error, true))
        } else {
            callBack?.onClickConfirmListener(itemFocus)
            dismiss()
        }
    }
}
