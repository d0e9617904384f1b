/*
 * Shows a read-only list of orders handed in as a JSON string under the "ORDERS" argument.
 * onCreate parses that JSON once into orders, and onViewCreated, which runs after onCreate, passes
 * a copy of it to the adapter.
 */
package com.norsano.fnb.staff.features.ui.shift_manage

import android.os.Bundle
import android.view.View
import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentDetailOrderWithoutCashBinding
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.shift_manage.adapter.OrderWithoutCashAdapter
import com.norsano.fnb.staff.features.utils.argument

class DetailOrderWithoutCashFragment :
    FnbBaseFragment<FragmentDetailOrderWithoutCashBinding>() {

    private val dataOrders by argument("ORDERS", "")

    private val adapter by lazy { OrderWithoutCashAdapter() }

    private lateinit var orders: List<SPMOrder>

    private val onViewClick = View.OnClickListener {
        when (it.id) {
            // Only ivBack acts; any other view id does nothing.
            R.id.ivBack -> onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception from parsing leaves the screen with an empty list instead of crashing.
        orders = try {
            val typeToken = object : TypeToken<List<SPMOrder>>() {}
            gson.fromJson(dataOrders, typeToken.type)
        } catch (e: Exception) {
            emptyList()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            // The binding receives the shared listener, so a click reaches onViewClick and is
            // filtered by view id.
            it.setOnClickListener(onViewClick)
            it.rcvData.setHasFixedSize(true)
            it.rcvData.adapter = adapter
            // orders has been set in onCreate by now, and toMutableList gives the adapter its own
            // copy.
            adapter.items = orders.toMutableList()
            it.textView.setText(R.string.title_header_order_without_cash)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_detail_order_without_cash

}
