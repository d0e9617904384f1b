/*
 * Lets the user pick one host from search results, showing searching, empty, timed-out or results
 * states. After showing the dialog, a caller feeds in results through updateListHost and ends the
 * search with updateTimeOut. cacheItems carries each host's isSelect flag across refreshes,
 * matched by ipAddress, and itemFocus holds the last tapped host. The buttons report back through
 * CallBackDialogHost. Confirm sends itemFocus only when some listed host is selected, and search
 * again clears the cache before asking the caller to search.
 */
package com.norsano.fnb.staff.features.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.host.SPMHost
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.host.SearchHostAdapter
import com.norsano.fnb.staff.features.utils.OnItemClick

class DialogSearchHost(context: Context) : Dialog(context) {
    /**
     * Created in onCreate, so updateListHost, updateTimeOut and confirm must not run before the
     * dialog has been shown.
     */
    lateinit var adapter: SearchHostAdapter
    var callBack: CallBackDialogHost? = null
    var itemFocus: SPMHost = SPMHost()
    var cacheItems: List<SPMHost> = emptyList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(0))
        setContentView(R.layout.dialog_search_host)
        findViewById<TextView>(R.id.tvClose).setOnClickListener(onClickListener)
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener(onClickListener)
        findViewById<TextView>(R.id.tvSearchAgain).setOnClickListener(onClickListener)
        findViewById<TextView>(R.id.tvSearchAgainEmpty).setOnClickListener(onClickListener)
        adapter = SearchHostAdapter()
        findViewById<RecyclerView>(R.id.rcvIp).adapter = adapter
        adapter.onItemClick = object : OnItemClick {
            override fun onItemClickListener(view: View, position: Int) {
                try {
                    // An out-of-range position throws here and is only logged, which leaves the
                    // previous selection unchanged.
                    itemFocus = adapter.items[position]
                    // Clears every cached flag, then sets the flag on the first cached host with
                    // the tapped ipAddress, so at most one cached host ends up selected.
                    cacheItems.onEach {
                        it.isSelect = false
                    }
                    cacheItems.find {
                        it.ipAddress == itemFocus.ipAddress
                    }?.isSelect = true
                } catch (e: Exception) {
                    Log.d("TAG", "justTry: ${e.message} ")
                }
            }
        }
        val spannableStringBuilder = SpannableStringBuilder()
        val underlineSpan = UnderlineSpan()
        // The builder starts empty, so the span runs from 0 to the full text length and underlines
        // the whole string.
        val startLength = spannableStringBuilder.length
        spannableStringBuilder.append(context.getString(R.string.title_search_host_again))
        spannableStringBuilder.setSpan(
            underlineSpan, startLength, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.tvSearchAgainEmpty).text = spannableStringBuilder
    }

    fun updateListHost(list: List<SPMHost>) {
        // The cache adopts a list only while it is empty, that is, on the first list after
        // creation or after searchAgain. Later lists keep the older flags.
        if (cacheItems.isEmpty()) {
            cacheItems = list
        }
        findViewById<ConstraintLayout>(R.id.viewContent).visibility =
            if (list.isNotEmpty()) View.VISIBLE else View.GONE
        findViewById<ConstraintLayout>(R.id.viewEmpty).visibility =
            if (list.isEmpty()) View.VISIBLE else View.GONE
        // Each host takes its flag from the cached host with the same ipAddress, or false if there
        // is none. For example, cache [A selected, B] and list [B, C, A] give A true, and B and C
        // false.
        list.onEach {
            it.isSelect = cacheItems.find { host ->
                host.ipAddress == it.ipAddress
            }?.isSelect ?: false
        }
        adapter.items = list
    }



    fun updateTimeOut() {
        findViewById<ConstraintLayout>(R.id.viewEmpty).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.viewEmptyTimeout).visibility =
            if (cacheItems.isEmpty()) View.VISIBLE else View.GONE
        findViewById<ConstraintLayout>(R.id.viewContent).visibility =
            if (cacheItems.isNotEmpty()) View.VISIBLE else View.GONE
        findViewById<ProgressBar>(R.id.progressBarSearch).visibility = View.GONE
        findViewById<TextView>(R.id.tvSearchAgain).visibility = View.VISIBLE
        // Runs after the visibility checks, so those checks reflect the cache from before this
        // call. The shown list then becomes the cache.
        cacheItems = adapter.items
    }

    private fun searchAgain() {
        // Emptied so that the next updateListHost adopts its list as the new cache.
        cacheItems = emptyList()
        findViewById<ProgressBar>(R.id.progressBarSearch).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvSearchAgain).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.viewContent).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.viewEmptyTimeout).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.viewEmpty).visibility = View.VISIBLE
        callBack?.onClickAgainListener()
    }

    fun confirm() {
        // Looks for a selected host in the shown list, not in the cache. itemFocus keeps its
        // default empty SPMHost until an item is tapped.
        if (adapter.items.any { i -> i.isSelect }) {
            callBack?.onClickConfirmListener(itemFocus)
            dismiss()
        } else {
            EventBus.getDefault().send(
                SPEventToastOrder(
                    R.string.noti_no_select_host, true
                )
            )
        }
    }

    private val onClickListener = View.OnClickListener {
        when (it.id) {
            R.id.tvClose -> {
                callBack?.onClickCloseListener()
                dismiss()
            }

            R.id.tvConfirm -> {
                confirm()
            }

            R.id.tvSearchAgain, R.id.tvSearchAgainEmpty -> {
                searchAgain()
            }
        }
    }

    interface CallBackDialogHost {
        fun onClickConfirmListener(model: SPMHost)
        fun onClickAgainListener()
        fun onClickCloseListener()
    }


}
