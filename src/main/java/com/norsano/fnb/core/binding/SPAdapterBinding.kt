package com.norsano.fnb.core.binding

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either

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
    // type -1 gives a vertical list, 0 a horizontal row, any other value a grid with that many
    // spans, e.g. 3 gives three columns.
    layoutManager = when (type) {
        -1 -> LinearLayoutManagerWrapper(context)
        0 -> LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        else -> GridLayoutManagerWrapper(context, type)
    }
    binding.mList = list
    adapter = binding
}

/**
 * With foreChange, recycled views are dropped and mList is replaced with a full rebind; otherwise
 * the list goes through the adapter's list property.
 */
fun <I> RecyclerView.changeList(list: MutableList<I>, foreChange: Boolean = false) {
    if (adapter != null) {
        if (foreChange) {
            recycledViewPool.clear()
            (adapter as SPAdapterBinding<I>).mList = list
            adapter!!.notifyDataSetChanged()
        } else {
            (adapter as SPAdapterBinding<I>).list = list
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

fun RecyclerView.notifyDataSetChanged() {
    if (adapter != null) {
        (adapter as SPAdapterBinding<*>).notifyDataSetChanged()
    }
}

fun <I> RecyclerView.getList(): MutableList<I> {
    return if (adapter != null) {
        // With no SPAdapterBinding attached this returns a new empty list; adding to it never
        // reaches the view.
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
 * limit, default 50, is stored as LIMIT; the state becomes LOADING only when an adapter is
 * attached.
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
 * Requires an attached SPAdapterBinding: unlike the helpers above, this cast is unguarded and
 * throws on a null adapter.
 */
fun RecyclerView.stopLoadMore() {
    (adapter as SPAdapterBinding<*>).mIsLoadMore = LoadMore.NONE
}

fun RecyclerView.startLoadMore(foreChange: Boolean = false) {
    (adapter as SPAdapterBinding<*>).refresh(foreChange)
}
