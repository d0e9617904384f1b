/*
 * Binds a mutable list to a RecyclerView through one data-binding row layout, with an optional
 * footer row that pages in more data. setBindingAdapter installs an SPAdapterBinding, and the
 * other extension functions cast the adapter back to it to swap, add or remove items and to
 * control paging. The adapter holds the list, the footer state in mIsLoadMore, the next page
 * number and fetch tokens. Binding the footer row fetches the next page, while startLoadMore
 * reloads page one through refresh. setList turns a list swap into precise insert, remove or
 * change notifications when the change is one contiguous block.
 */
package com.norsano.fnb.core.binding

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import android.content.Context
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.norsano.fnb.staff.R
import java.util.UUID

/**
 * type picks the layout manager: -1 gives a vertical linear wrapper, 0 gives a horizontal list,
 * and any other value gives a grid with that many spans (3 gives three columns). The list is kept
 * by reference, so addItem and removeItem change the caller's list until setList or changeList
 * swaps in another one.
 */
fun <I> RecyclerView.setBindingAdapter(
    list: MutableList<I>,
    layoutId: Int,
    type: Int = -1,
    onClick: ((I, View) -> Unit)? = null,
    bindData: (BindingViewHolder, I) -> Unit
) {
    val binding = SPAdapterBinding<I>(context, layoutId)
    binding.clickListener = onClick
    binding.bindData = bindData
    layoutManager = when (type) {
        -1 -> LinearLayoutManagerWrapper(context)
        0 -> LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        else -> GridLayoutManagerWrapper(context, type)
    }
    binding.mList = list
    adapter = binding
}

/**
 * With foreChange, the recycled view pool is cleared and the list is swapped with a full refresh,
 * so pooled views are dropped rather than reused. Otherwise setList works out the smallest
 * notification it can. Like the other extensions, this casts the adapter, so it needs one
 * installed by setBindingAdapter.
 */
fun <I> RecyclerView.changeList(list: MutableList<I>, foreChange: Boolean = false) {
    if (adapter != null) {
        if (foreChange) {
            recycledViewPool.clear()
            (adapter as SPAdapterBinding<I>).mList = list
            adapter!!.notifyDataSetChanged()
        } else {
            (adapter as SPAdapterBinding<I>).setList(list)
        }
    }
}

fun RecyclerView.removeItem(pos: Int) {
    if (adapter != null) {
        (adapter as SPAdapterBinding<*>).removeItem(pos)
    }
}

fun <I> RecyclerView.addItem(model: I) {
    if (adapter != null) {
        (adapter as SPAdapterBinding<I>).addItem(model)
    }
}

/**
 * Forwards a full refresh to the adapter; use it after editing the list obtained from getList.
 */
fun RecyclerView.notifyDataSetChanged() {
    if (adapter != null) {
        (adapter as SPAdapterBinding<*>).notifyDataSetChanged()
    }
}

/**
 * Returns the adapter's live list, not a copy, so edits to it send no notifications. Any other
 * adapter, or none, yields a new empty list.
 */
fun <I> RecyclerView.getList(): MutableList<I> {
    return if (adapter != null) {
        if (adapter is SPAdapterBinding<*>) {
            (adapter as SPAdapterBinding<I>).mList
        } else {
            mutableListOf()
        }
    } else {
        mutableListOf()
    }
}

/**
 * Turns the footer on and stores the page loader and page size, but sends no notification.
 * Fetching starts when the footer row is bound or when startLoadMore runs refresh.
 */
fun <I> RecyclerView.showLoadMore(
    limit: Int = 50,
    getListMore: ((Int, ((Either<Failure, List<I>>) -> Unit)?) -> Unit)? = null
) {
    if (adapter != null) {
        (adapter as SPAdapterBinding<I>).mIsLoadMore = LoadMore.LOADING
        (adapter as SPAdapterBinding<I>).getListMore = getListMore
        (adapter as SPAdapterBinding<I>).LIMIT = limit
    }
}

/**
 * Only resets the footer state; it sends no notification itself, so the change shows on the next
 * notify or rebind.
 */
fun RecyclerView.stopLoadMore() {
    (adapter as SPAdapterBinding<*>).mIsLoadMore = LoadMore.NONE
}

/**
 * Reloads page one; refresh decides what happens when calls overlap.
 */
fun RecyclerView.startLoadMore(foreChange: Boolean = false) {
    (adapter as SPAdapterBinding<*>).refresh(foreChange)
}

/**
 * Item rows are inflated from resId and filled by bindData. When the footer is on, position
 * mList.size is an extra row inflated from item_loading.
 */
open class SPAdapterBinding<I>(
    context: Context,
    val resId: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    /**
     * Page loader: it takes the page number and a callback that must receive the page or a
     * Failure. In getListMore, a null or empty page ends paging.
     */
    var getListMore: ((Int, (Either<Failure, List<I>?>) -> Unit) -> Unit)? = null
    var clickListener: ((I, View) -> Unit)? = null
    /**
     * Must be set before the first bind, otherwise reading this lateinit in onBindViewHolder
     * throws.
     */
    lateinit var bindData: (BindingViewHolder, I) -> Unit
    var mIsLoadMore = LoadMore.NONE
    var TYPE_CONTENT = 0
    var TYPE_LOAD_MORE = 1
    /**
     * Page size: a page of exactly LIMIT items means another page may follow, and any other size
     * ends paging.
     */
    var LIMIT = 50
    /**
     * The next page that getListMore asks for. refresh sets it to 2 after loading page 1, and each
     * appended page increments it.
     */
    var mPage = 1
    /**
     * Set while a footer-triggered fetch is pending, so repeated binds of the footer row don't
     * start a second request.
     */
    private var mFetchingMore = false
    internal var mList = mutableListOf<I>()
    /**
     * Lock shared by setList, removeItem and both addItem overloads.
     */
    var mObject = Any()
    /**
     * Calls resetData, then swaps mList and picks notifications. A full refresh is used when
     * either list is empty or the new one has more than 50 items. Same-size lists get one change
     * range, and lists of different size get one insert or remove range. Anything else falls back
     * to notifyDataSetChanged. Items are compared with ==, so equals decides what counts as
     * changed.
     */
    open fun setList(list: MutableList<I>) {
        synchronized(mObject) {
            resetData()
            try {
                // This cap of 50 is fixed and does not follow LIMIT.
                if (list.isEmpty() || mList.isEmpty() || list.size > 50) {
                    mList = list
                    notifyDataSetChanged()
                } else {
                    // Same size: notify only the single contiguous range of changed items
                    if (list.size == mList.size) {
                        // total counts the differing items and startIndex marks the first one.
                        // flag records that a differing run has begun, and flag2 that the run has
                        // ended.
                        var total = 0
                        var flag = false
                        var startIndex = 0
                        var flag2 = false
                        list.forEachIndexed { index, it ->
                            if (it != mList[index]) {
                                // A difference after the run ended means two separate runs, which
                                // one range can't describe. For example, [a,b,c,d] to [x,b,y,d]
                                // falls back to a full refresh.
                                if (flag2) {
                                    mList = list
                                    notifyDataSetChanged()
                                    return
                                }
                                if (!flag) {
                                    startIndex = index
                                    total++
                                    flag = true
                                } else total++
                            } else if (flag) flag2 = true
                        }
                        // The list is swapped before any notify call, so the adapter already
                        // reports the new data when RecyclerView reacts.
                        mList = list
                        // For example, [a,b,c,d] to [a,x,y,d] gives startIndex 1 and total 2, so
                        // notifyItemRangeChanged(1, 2) is called. Equal lists still get a full
                        // refresh.
                        when {
                            total == 1 -> {
                                notifyItemChanged(startIndex)
                            }
                            total != 0 -> {
                                notifyItemRangeChanged(startIndex, total)
                            }
                            else -> notifyDataSetChanged()
                        }
                        return
                    }
                    // When both ends changed, no single inserted or removed block can explain the
                    // change, so everything is refreshed.
                    if (mList.firstOrNull() != list.firstOrNull() && mList.lastOrNull() != list.lastOrNull()) {
                        mList = list
                        notifyDataSetChanged()
                        return
                    }

                    // Sizes differ: look for one contiguous block that was inserted or removed
                    var appendTop = false
                    // newList ends up as the shorter list and oldList as the longer one, whichever
                    // way the change went. appendTop is true when items were inserted.
                    val newList = if (list.size > mList.size) {
                        appendTop = true
                        mList
                    } else list

                    val oldList = if (appendTop) list else mList

                    mList = list

                    var oldStartIndex = 0
                    var newStartIndex = 0
                    // The number of items inserted or removed; it is above zero here because the
                    // sizes differ.
                    val size = oldList.size - newList.size
                    var startInsertIndex = 0

                    var flag = false
                    var flag2 = false
                    // oldStartIndex walks the shorter list and newStartIndex walks the longer one.
                    // The first mismatch records where the block starts without advancing. The
                    // next pass over the same position jumps the longer index past the block.
                    run error@{
                        while (oldStartIndex < newList.size) {
                            if (newList[oldStartIndex] == oldList[newStartIndex]) {
                                ++newStartIndex
                                ++oldStartIndex
                            } else if (!flag) {
                                startInsertIndex = oldStartIndex
                                flag = true
                            } else if (!flag2) {
                                // The block must be exactly size items long, so the shorter item
                                // must reappear size places further on; a missing item (-1) also
                                // fails this check. With duplicates, indexOfFirst may find an
                                // earlier copy, which forces a full refresh.
                                val index = oldList.indexOfFirst { it == newList[oldStartIndex] }
                                if (index - oldStartIndex != size) {
                                    notifyDataSetChanged()
                                    return@error
                                }
                                if (index == -1) {
                                    notifyDataSetChanged()
                                    return@error
                                }
                                newStartIndex = index + 1
                                ++oldStartIndex
                                flag2 = true
                            } else {
                                notifyDataSetChanged()
                                return@error
                            }
                        }
                        // No mismatch at all means the shorter list is a prefix of the longer one,
                        // so the block sits at its end. For example, [a,b] to [a,b,c,d] inserts at
                        // 2.
                        if (newStartIndex == oldStartIndex && !flag2) {
                            startInsertIndex = newList.size
                        }
                        // For example, [a,b,c] to [a,x,y,b,c] first mismatches at 1. b is then
                        // found at 3 (3-1 = size 2), so notifyItemRangeInserted(1, 2) is called;
                        // the reverse change removes the same range.
                        if (appendTop) {
                            if (size == 1) {
                                notifyItemInserted(startInsertIndex)
                            } else {
                                notifyItemRangeInserted(startInsertIndex, size)
                            }
                        } else {
                            if (size == 1) {
                                notifyItemRemoved(startInsertIndex)
                            } else {
                                notifyItemRangeRemoved(startInsertIndex, size)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception during diffing leaves the new list in place and posts a full
                // refresh to the main looper.
                mList = list
                Handler(Looper.getMainLooper()).post {
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Hook that runs at the start of every setList; it does nothing here and is open for
     * subclasses.
     */
    open fun resetData(){}

    /**
     * Removes the item, then marks rows from position onward as changed so they rebind. An
     * out-of-range position throws in removeAt before anything changes, and that exception is
     * swallowed.
     */
    fun removeItem(position: Int) {
        synchronized(mObject) {
            try {
                mList.removeAt(position)
                notifyItemRemoved(position)
                notifyItemRangeChanged(position, mList.size)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Appends one item; a shown footer row stays after it at mList.size.
     */
    fun addItem(model: I) {
        synchronized(mObject) {
            mList.add(model)
            notifyItemInserted(mList.size - 1)
        }
    }

    /**
     * Appends a page. With checkLoadMore, a page whose size isn't LIMIT is the last one, so the
     * footer is turned off and its row at the old mList.size is removed first. For example, 50
     * items and a 20-item page give a removal at 50, then notifyItemRangeInserted(50, 20). An
     * empty list is replaced by a copy with a full refresh.
     */
    fun addItem(model: List<I>, checkLoadMore: Boolean = false) {
        synchronized(mObject) {
            if (checkLoadMore && model.size != LIMIT) {
                val hadLoader = mIsLoadMore != LoadMore.NONE
                mIsLoadMore = LoadMore.NONE
                if (hadLoader && mList.isNotEmpty()) notifyItemRemoved(mList.size)
            }
            if (mList.isEmpty()) {
                mList = model.toMutableList()
                notifyDataSetChanged()
            } else {
                mList.addAll(model)
                notifyItemRangeInserted(mList.size - model.size, model.size)
            }
        }
    }

    /**
     * The one position past the list is the footer row, and getItemCount counts it only when
     * mIsLoadMore isn't NONE.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == mList.size) TYPE_LOAD_MORE else TYPE_CONTENT
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_CONTENT) {
            val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, resId, viewGroup, false)
            return BindingViewHolder(itemBinding)
        } else {
            val view = inflater.inflate(R.layout.item_loading, viewGroup, false)
            return LoadingViewHolder(view)
        }
    }

    /**
     * Binding the footer row also triggers the next page: it shows the row, sets the loading or
     * error look, and calls getListMore.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BindingViewHolder) {
            Log.v("AdapterDebug", "binding in ${holder.itemView.height}")
            val model = mList[position]
            bindData(holder, model)
            // Applies the bindings now rather than at the next frame, so the row is measured with
            // its data.
            holder.binding.executePendingBindings()
            // The listener captures the model from this bind, so a click reports the item last
            // bound to the row.
            if (clickListener != null) {
                holder.binding.root.setOnClickListener {
                    clickListener!!.invoke(model, holder.binding.root)
                }
            }
        } else {
            Log.v("AdapterDebug", "binding empty ")
            if (mIsLoadMore == LoadMore.NONE) {
                holder.itemView.visibility = View.GONE
            } else {
                holder.itemView.visibility = View.VISIBLE
                val itemView = holder.itemView
                updateView(itemView)
                getListMore(itemView)
            }
        }
    }

    /**
     * Requests page mPage unless a request is pending or no loader is set. A failure switches the
     * footer to ERROR with an underlined retry text. A null or empty page ends paging with a full
     * refresh posted to the main looper. A non-empty page is appended 200 ms later, after mPage
     * advances, and addItem ends paging if the page is short.
     */
    fun getListMore(itemView: View) {
        Log.v("AdapterDebug", "getListMore")
        if (mFetchingMore || getListMore == null) return
        mFetchingMore = true
        getListMore?.invoke(mPage) { result ->
            result.either(
                {
                    // This branch changes views without posting, so the loader has to call back on
                    // the main thread.
                    mFetchingMore = false
                    mIsLoadMore = LoadMore.ERROR
                    itemView.findViewById<TextView>(R.id.sp_action_error)?.paintFlags = itemView.findViewById<TextView>(R.id.sp_action_error).paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    Failure.getTypeError(it)
                    updateView(itemView)
                }, {
                    if (it.isNullOrEmpty()) {
                        Handler(Looper.getMainLooper()).post {
                            mIsLoadMore = LoadMore.NONE
                            mFetchingMore = false
                            notifyDataSetChanged()
                        }
                    } else {
                        // Handler() with no looper argument uses the calling thread's looper, so
                        // the delayed append runs on the thread that delivered the result.
                        Handler().postDelayed({
                            mPage++
                            mFetchingMore = false
                            addItem(it, true)
                        }, 200)
                    }
                })
        }
    }

    /**
     * Sets the footer look from mIsLoadMore. NONE hides the row, ERROR shows the retry text (or
     * hides the row when the list is empty), and LOADING shows the progress bar. INVISIBLE keeps
     * the row's size while the two views swap.
     */
    fun updateView(itemView: View) {
        if (mIsLoadMore == LoadMore.NONE) {
            itemView.visibility = View.GONE
        } else if (mIsLoadMore == LoadMore.ERROR) {
            if (mList.isEmpty()) {
                itemView.visibility = View.GONE
            } else {
                itemView.findViewById<ProgressBar>(R.id.sp_action_loading).visibility = View.INVISIBLE
                itemView.findViewById<TextView>(R.id.sp_action_error).visibility = View.VISIBLE
                // A retry leaves mIsLoadMore at ERROR and swaps only the views before asking again
                // for the same page; mPage did not advance on failure.
                itemView.findViewById<TextView>(R.id.sp_action_error).setOnClickListener {
                    itemView.findViewById<ProgressBar>(R.id.sp_action_loading).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.sp_action_error).visibility = View.INVISIBLE
                    getListMore(itemView)
                }
            }
        } else {
            itemView.findViewById<ProgressBar>(R.id.sp_action_loading).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.sp_action_error).visibility = View.INVISIBLE
        }
    }

    override fun getItemCount(): Int {
        // Both LOADING and ERROR add the footer row, so an error row stays in the list until
        // paging is turned off.
        return mList.size + if (mIsLoadMore == LoadMore.NONE) 0 else 1
    }

    /**
     * mIdFetch is the token of the latest accepted refresh. mIdFetchCurrent is the token of the
     * page-one fetch in flight, and it is cleared when none is running.
     */
    var mIdFetch = ""
    var mIdFetchCurrent = ""

    /**
     * Loads page one. A forced call, or a call with no fetch in flight, takes a new token and
     * starts a fetch; a non-forced call during a fetch is dropped. For example, refresh(false)
     * starts token A, a second refresh(false) does nothing, and refresh(true) starts token B,
     * after which A's result is ignored.
     */
    fun refresh(foreChange: Boolean) {
        val uuid = UUID.randomUUID().toString()
        if (foreChange || mIdFetchCurrent.isEmpty()) {
            mIdFetchCurrent = ""
            mIdFetch = uuid
        }
        Log.v("AdapterTrace", "refresh start $mIdFetch")
        if (mIdFetchCurrent.isEmpty()) {
            Log.v("AdapterTrace", "refresh accept $mIdFetchCurrent $mIdFetch")
            val listMore = getListMore
            if (listMore != null) {
                mIdFetchCurrent = uuid
                listMore.invoke(1) { result ->
                    Log.v("AdapterTrace", "refresh end $mIdFetchCurrent $mIdFetch")
                    // The callback compares its captured uuid with the latest requested token, so
                    // only the result of the newest request is accepted.
                    if (uuid == mIdFetch) {
                        mIdFetchCurrent = ""
                        // A failure, or a null list, changes nothing: the old list and footer stay
                        // as they were.
                        result.either({
                        }, {
                            Log.v("AdapterTrace", "refresh ${it?.size}")
                            if (it != null) {
                                // An empty page clears the list and turns the footer off.
                                if (it.isEmpty()) {
                                    Handler(Looper.getMainLooper()).post {
                                        mIsLoadMore = LoadMore.NONE
                                        mList.clear()
                                        notifyDataSetChanged()
                                    }
                                } else {
                                    // A forced reload replaces the list wholesale on the main
                                    // looper; otherwise setList computes minimal notifications.
                                    if (foreChange) {
                                        Handler(Looper.getMainLooper()).post {
                                            mList = it.toMutableList()
                                            notifyDataSetChanged()
                                        }
                                    } else {
                                        setList(it.toMutableList())
                                    }
                                    // These lines run right away while the forced list swap is
                                    // still posted, so the footer state and page counter change
                                    // before the list does. A full page of LIMIT items keeps the
                                    // footer, so the next footer bind fetches page 2.
                                    mIsLoadMore = if (it.size == LIMIT) LoadMore.LOADING else LoadMore.NONE
                                    mPage = 2
                                }
                            }
                        })
                    } else if (uuid == mIdFetchCurrent) {
                        mIdFetchCurrent = ""
                        refresh(foreChange)
                    }

                }
            }
        }
    }
}
