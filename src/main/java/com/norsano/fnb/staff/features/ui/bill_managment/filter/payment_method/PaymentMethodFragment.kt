/*
 * Shows a bottom sheet that lists payment methods for a bill filter and reports the chosen one
 * through an event. newInstance supplies a JSON list and the selected id. onCreate decodes the
 * list, puts an "all" entry at the front, flags the current selection and sets the adapter's click
 * handler. onViewCreated binds that adapter to the RecyclerView. A click posts an EventUpdate with
 * code 28 and dismisses the sheet, and gson must be injected in onAttach before onCreate decodes
 * the list.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.filter.payment_method

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.data.util.Constant
import com.norsano.fnb.staff.databinding.FragmentPaymentMethodBinding
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.features.ui.bill_managment.filter.adapter.PaymentFilterAdapter
import com.norsano.fnb.staff.features.utils.ListOfSomething
import com.norsano.fnb.staff.features.utils.OnItemClick
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.postNormal
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class PaymentMethodFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentPaymentMethodBinding

    @Inject
    lateinit var gson: Gson

    /**
     * JSON array of payment methods from newInstance; it is an empty string if the argument is
     * missing.
     */
    private val paymentString: String by argument(Constant.Filter.PAYMENTS, "")

    /**
     * Client id of the selected method; when empty, the "all" entry is the one shown as selected.
     */
    private val paymentId: String by argument(Constant.Filter.PAYMENT_ID, "")

    private val paymentFilterAdapter: PaymentFilterAdapter by lazy {
        PaymentFilterAdapter()
    }

    /**
     * Built lazily on first use in onCreate from paymentString, which requires the injected gson.
     * It is kept mutable so the "all" entry can go in at index 0.
     */
    private val payments: MutableList<SPMOrderPaymentMethod> by lazy {
        gson.fromJson<ArrayList<SPMOrderPaymentMethod>>(
            paymentString,
            ListOfSomething(
                SPMOrderPaymentMethod::class.java
            )
        ).toMutableList()
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so gson is available by the time onCreate touches the lazy
        // list.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private val clickListener = View.OnClickListener {
        // Reacts only to the back icon by closing the sheet; other view ids are ignored.
        when (it.id) {
            R.id.ivBack -> {
                dismiss()
            }
        }
    }


    companion object {
        /**
         * Puts the list under PAYMENTS and the id under PAYMENT_ID, which are the keys the
         * argument delegates read.
         */
        fun newInstance(paymentMethod: String, paymentMethodId: String): PaymentMethodFragment {
            return PaymentMethodFragment().apply {
                arguments = bundleOf(
                    Constant.Filter.PAYMENTS to paymentMethod,
                    Constant.Filter.PAYMENT_ID to paymentMethodId
                )
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // On show, the sheet is expanded to its full height; if no FrameLayout container is found,
        // the listener returns and the sheet stays in its default state.
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                    ?: return@setOnShowListener
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before onCreateDialog creates the dialog.
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
        // Leading "all" entry, selected when no payment filter is set
        payments.add(
            0,
            SPMOrderPaymentMethod
                .all(getString(R.string.all))
                .apply {
                    isSelected = paymentId.isEmpty()
                }
        )
        // Matching is on clientId after the insert. For an id such as "p2", only the method whose
        // clientId is "p2" is flagged; an unmatched non-empty id leaves every row unselected.
        val paymentMethod = payments.firstOrNull {
            it.clientId == paymentId
        }
        paymentMethod?.isSelected = true
        // The same list instance backs the adapter, so click position 0 is "all" and position n is
        // the nth decoded method.
        paymentFilterAdapter.items = payments
        paymentFilterAdapter.onItemClick = (object : OnItemClick {
            override fun onItemClickListener(view: View, position: Int) {
                val payment = paymentFilterAdapter.items[position]
                // The "all" row posts a freshly built all() entry rather than the item, and so it
                // carries no selection flag. Any other row posts the clicked SPMOrderPaymentMethod
                // itself.
                if (position == 0) {
                    this@PaymentMethodFragment.postNormal(EventUpdate(
                            28,
                            SPMOrderPaymentMethod
                                .all(getString(R.string.all))
                        )
                    )
                } else {
                    this@PaymentMethodFragment.postNormal(EventUpdate(
                            28,
                            payment
                        )
                    )
                }
                // The sheet is dismissed after every click, once the event has been posted.
                this@PaymentMethodFragment.dismiss()
            }
        })


    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPaymentMethodBinding.inflate(inflater, container, false)
        binding.setOnClickListener(clickListener)
        context ?: return binding.root
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rcvPayment.apply {
            // The adapter already holds its list from onCreate when it is attached here.
            adapter = paymentFilterAdapter
            setHasFixedSize(true)
        }
    }


}
