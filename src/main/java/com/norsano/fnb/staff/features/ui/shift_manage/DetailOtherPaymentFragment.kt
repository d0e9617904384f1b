/*
 * Shows the non-cash payment totals for one shift, parsed from the "DETAIL_SHIFT" JSON argument.
 * onCreate builds spmCash and stamps the cashier role from config, and onViewCreated binds it and
 * fills the adapter with listNonCashPayment. Tapping a row with revenue above zero posts an
 * EventNextHome that opens DetailOrderInCashPaymentFragment. It passes the shift, re-serialized,
 * together with that row's payment method name and id.
 */
package com.norsano.fnb.staff.features.ui.shift_manage

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentDetailOtherPaymentBinding
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.shift_manage.adapter.OtherPaymentAdapter
import com.norsano.fnb.staff.features.utils.OnItemClick
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.postNormal
import java.math.BigDecimal

class DetailOtherPaymentFragment :
    FnbBaseFragment<FragmentDetailOtherPaymentBinding>() {

    private lateinit var spmCash: SPMCash
    private val detailString by argument("DETAIL_SHIFT", "")

    private val otherPaymentAdapter by lazy { OtherPaymentAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        spmCash = gson.fromJson(detailString, SPMCash::class.java)
        // The config value replaces whatever role the JSON carried, and it is passed on when
        // spmCash is serialized again on click.
        spmCash.cashierRole = config.cashierRole
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.viewModels = spmCash
            it.rcvOtherCash.setHasFixedSize(true)
            it.rcvOtherCash.adapter = otherPaymentAdapter
            // The adapter gets a copy, so changes to its items leave spmCash.listNonCashPayment
            // untouched.
            otherPaymentAdapter.items = spmCash.listNonCashPayment.toMutableList()
            it.ivBack.setOnClickListener {
                onBackPressed()
            }

            otherPaymentAdapter.onItemClick = (object : OnItemClick {
                override fun onItemClickListener(view: View, position: Int) {
                    // position indexes the adapter's current items, the same list read again for
                    // name and id below.
                    val spmNonCashPayment = otherPaymentAdapter.items[position]
                    // BigDecimal comparison ignores scale: revenue 0.00 compares equal to zero, so
                    // nothing happens, while 12.50 navigates.
                    if (spmNonCashPayment.revenue > BigDecimal.ZERO) {
                        // Reusing the "DETAIL_SHIFT" key lets the next screen parse the same shift
                        // shape this fragment reads.
                        this@DetailOtherPaymentFragment.postNormal(EventNextHome(
                                DetailOrderInCashPaymentFragment::class.java,
                                bundleOf(
                                    "DETAIL_SHIFT" to gson.toJson(spmCash),
                                    "PAYMENT_NAME" to otherPaymentAdapter.items[position].paymentMethodName,
                                    "PAYMENT_ID" to otherPaymentAdapter.items[position].paymentMethodId
                                )
                            )
                        )
                    }
                }

            })

        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_detail_other_payment

}
