/*
 * Shows one shift's cash details from a JSON argument. In onCreate the JSON is parsed into an
 * SPMCash, and the configured cashier role is added to it. onViewCreated then binds that object to
 * the layout and lists three revenue rows: dine-in, take-away and delivery. Tapping a row with
 * non-zero revenue posts an EventNextHome event. That event opens DetailOrderInCashPaymentFragment
 * with the cash object serialized again and the row's name. onCreate must run before
 * onViewCreated, because spmCash is only assigned there.
 */
package com.norsano.fnb.staff.features.ui.shift_manage

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentDetailCashBinding
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.domain.model.cash.SPMShiftNonCashPayment
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.shift_manage.adapter.OtherPaymentAdapter
import com.norsano.fnb.staff.features.utils.OnItemClick
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.postNormal
import java.math.BigDecimal

class DetailCashPaymentFragment : FnbBaseFragment<FragmentDetailCashBinding>() {

    /**
     * If the argument is absent, this falls back to an empty string.
     */
    private val detailString by argument("DETAIL_SHIFT", "")

    /**
     * The adapter is created on first use and kept for the fragment's lifetime.
     */
    private val otherPaymentAdapter by lazy {
        OtherPaymentAdapter()
    }
    /**
     * This is assigned in onCreate, so it is ready before the view is created.
     */
    private lateinit var spmCash: SPMCash

    override fun getLayoutId(): Int = R.layout.fragment_detail_cash

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        spmCash = try {
            // Malformed JSON throws and is replaced by a default SPMCash instead of crashing.
            gson.fromJson(detailString, SPMCash::class.java)
        } catch (e: Exception) {
            SPMCash()
        }
        // This is set after parsing, so the fallback object also gets the role. It is also
        // included in the JSON passed on at tap time.
        spmCash.cashierRole = config.cashierRole
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the binding is null, nothing on the screen is set up.
        binding?.let {
            it.viewModels = spmCash
            it.rcvOtherCash.setHasFixedSize(true)
            it.rcvOtherCash.adapter = otherPaymentAdapter
            it.ivBack.setOnClickListener {
                onBackPressed()
            }
            // The three rows are fixed and always appear in this order. A null revenue shows as
            // zero; for example, a null revenueTakeAway gives a take-away row with
            // BigDecimal.ZERO.
            otherPaymentAdapter.items = (
                mutableListOf(
                    SPMShiftNonCashPayment(
                        paymentMethodName = getString(R.string.sp_cash_dine_in),
                        revenue = spmCash.revenueDineIn ?: BigDecimal.ZERO
                    ),
                    SPMShiftNonCashPayment(
                        paymentMethodName = getString(R.string.take_away),
                        revenue = spmCash.revenueTakeAway ?: BigDecimal.ZERO
                    ),
                    SPMShiftNonCashPayment(
                        paymentMethodName = getString(R.string.delivery),
                        revenue = spmCash.revenueDelivery ?: BigDecimal.ZERO
                    ),
                )
            )
            otherPaymentAdapter.onItemClick = (object : OnItemClick {
                override fun onItemClickListener(view: View, position: Int) {
                    // A row whose revenue is numerically zero, including one filled in from
                    // null, opens nothing.
                    if (otherPaymentAdapter.items[position].revenue?.signum() != 0) {
                        // The whole cash object goes on under the same "DETAIL_SHIFT" key. The row
                        // is identified only by its localized display name under "PAYMENT_NAME".
                        postNormal(
                            EventNextHome(
                                clazz = DetailOrderInCashPaymentFragment::class.java,
                                bundle = bundleOf(
                                    "DETAIL_SHIFT" to gson.toJson(spmCash),
                                    "PAYMENT_NAME" to otherPaymentAdapter.items[position].paymentMethodName
                                )
                            )
                        )
                    }
                }
            })
        }
    }
}
