/*
 * Extension functions on FilterFragment that wire the taps on its three filter lists and fill the
 * screen from a QueryOrder. handlerQueryOrder writes display labels into the view model's LiveData
 * and rebuilds each adapter's items from the same query. initCallback routes each tap to that
 * adapter's selectDineType.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.filter

import android.view.View

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.interactor.usecase.order.QueryOrder
import com.norsano.fnb.staff.features.ui.bill_managment.filter.adapter.OnTimeListener
import com.norsano.fnb.staff.features.utils.OnItemClick

fun FilterFragment.initCallback() {
    dineTypeAdapter.onItemClick = object : OnItemClick {
        override fun onItemClickListener(view: View, position: Int) {
            // Tapping the entry that is already selected returns early, so there is no redraw.
            if (dineTypeAdapter.getDineType(position).isSelect) return
            dineTypeAdapter.selectDineType(position)
        }
    }

    statusOrderAdapter.onItemClick = object : OnItemClick {
        override fun onItemClickListener(view: View, position: Int) {
            if (statusOrderAdapter.getDineType(position).isSelect) return
            statusOrderAdapter.selectDineType(position)
        }
    }

    timeAdapter.onItemClick = object : OnTimeListener {
        override fun onItemClickListener(view: View, position: Int) {
            // This adapter's getDineType can return null, and a tap with no item behind it is
            // dropped.
            val item = timeAdapter.getDineType(position) ?: return
            // An already selected item is skipped unless its type is 3; that item stays tappable
            // even while selected.
            if (item.isSelect && item.type != 3) return
            timeAdapter.selectDineType(position)
        }

        override fun onDatePicker() {
            showDateRangePicker()
        }
    }
}

fun FilterFragment.handlerQueryOrder(query: QueryOrder) {
    val paymentMethodClientId = query.paymentMethod.clientId
    // A missing customer or cashier becomes an empty id, which the checks below show as the all
    // string; e.g. customer = null gives customerName = all.
    val customerClientId = query.customer?.clientId ?: ""
    val cashierClientId = query.cashier?.clientId ?: ""
    viewModel.paymentMethodName.value =
        if (paymentMethodClientId.isEmpty()) getString(R.string.all)
        else query.paymentMethod.name

    viewModel.cashierName.value =
        if (cashierClientId.isEmpty()) getString(R.string.all)
        else query.cashier?.nameModel

    viewModel.customerName.value =
        if (customerClientId.isEmpty()) getString(R.string.all)
        else query.customer?.nameModel

    // All three adapters are rebuilt from the same query so that their selected entries match it.
    dineTypeAdapter.initDineType(requireContext(), query)
    statusOrderAdapter.initStatusOrder(requireContext(), query.status)
    timeAdapter.initTimeFilter(requireContext(), query.conditionTime)
}
