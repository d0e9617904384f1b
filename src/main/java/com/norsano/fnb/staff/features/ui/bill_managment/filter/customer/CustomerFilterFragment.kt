/*
 * Shows a bottom sheet that lists customers for a bill filter and reports the chosen one through
 * an event. The caller passes a JSON customer list and the selected id through newInstance.
 * onCreate decodes the list, puts an "all" row in front, marks the selected row and sets the
 * adapter's click handler. onViewCreated then attaches that adapter to the RecyclerView. A row
 * click posts an EventUpdate with code 30 and closes the sheet, and injection in onAttach must
 * come first because decoding the list needs gson.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.filter.customer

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
import com.norsano.fnb.staff.databinding.FragmentCustomerFilterBinding
import com.norsano.fnb.staff.domain.model.customer.SPMCustomer
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.features.ui.bill_managment.filter.adapter.CustomerFilterAdapter
import com.norsano.fnb.staff.features.utils.ListOfSomething
import com.norsano.fnb.staff.features.utils.OnItemClick
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.postNormal
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class CustomerFilterFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentCustomerFilterBinding

    @Inject
    lateinit var gson: Gson

    /**
     * JSON array of customers as handed to newInstance; it reads as an empty string when the
     * argument is missing.
     */
    private val customersString: String by argument(Constant.Filter.CUSTOMER, "")

    /**
     * Client id of the current selection; an empty value means no customer filter, which marks the
     * "all" row selected.
     */
    private val customerId: String by argument(Constant.Filter.CUSTOMER_ID, "")

    private val customerFilterAdapter: CustomerFilterAdapter by lazy {
        CustomerFilterAdapter()
    }

    /**
     * Decoded once, on first access in onCreate, so gson must already be injected by then. It is
     * mutable so the "all" row can be inserted at index 0, which shifts each decoded customer down
     * by one position.
     */
    private val customers: MutableList<SPMCustomerWithAddress> by lazy {
        gson.fromJson<ArrayList<SPMCustomerWithAddress>>(
            customersString,
            ListOfSomething(
                SPMCustomerWithAddress::class.java
            )
        ).toMutableList()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so gson is set before onCreate reads the lazy
        // customer list.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private val clickListener = View.OnClickListener {
        // Only the back icon is handled; clicks from any other view id do nothing.
        when (it.id) {
            R.id.ivBack -> {
                dismiss()
            }
        }
    }


    companion object {
        /**
         * Stores the first value under CUSTOMER and the second under CUSTOMER_ID, the keys that
         * the delegated properties read back.
         */
        fun newInstance(paymentMethod: String, paymentMethodId: String): CustomerFilterFragment {
            return CustomerFilterFragment().apply {
                arguments = bundleOf(
                    Constant.Filter.CUSTOMER to paymentMethod,
                    Constant.Filter.CUSTOMER_ID to paymentMethodId
                )
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // When the dialog appears, the sheet is forced fully expanded so the list opens at full
        // height; if the container is not found as a FrameLayout, the sheet keeps its default
        // state.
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
        // The style has to be set here, before onCreateDialog builds the dialog, for the theme to
        // take effect.
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
        // Leading "all" entry, selected when no customer filter is set
        customers.add(
            0,
            SPMCustomerWithAddress(
                SPMCustomer(firstName = getString(R.string.all))
            ).apply {
                isSelected = customerId.isEmpty()
            }
        )
        // This search runs after the insert. With an id such as "c7", only a row whose clientId
        // equals "c7" is marked; if none matches, no row is selected, because "all" was also left
        // unselected.
        val customerWithAddress = customers.firstOrNull {
            it.customer.clientId == customerId
        }
        customerWithAddress?.isSelected = true
        // The adapter gets this same list, so click positions match indices here: position 0 is
        // "all" and position n is the nth decoded customer.
        customerFilterAdapter.items = customers
        customerFilterAdapter.onItemClick = (object : OnItemClick {
            override fun onItemClickListener(view: View, position: Int) {
                val customerWithAddress = customerFilterAdapter.items[position]
                // For the "all" row, a new SPMCustomer holding only the localized name is posted
                // instead of the list item. Other rows post the chosen entry's SPMCustomer without
                // its address.
                if (position == 0) {
                    this@CustomerFilterFragment.postNormal(EventUpdate(
                            30,
                            SPMCustomer(firstName = getString(R.string.all))
                        )
                    )
                } else {
                    this@CustomerFilterFragment.postNormal(EventUpdate(
                            30,
                            customerWithAddress.customer
                        )
                    )
                }
                // The sheet closes right after the event is posted, whichever row was tapped.
                this@CustomerFilterFragment.dismiss()
            }
        })


    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCustomerFilterBinding.inflate(inflater, container, false)
        binding.setOnClickListener(clickListener)
        context ?: return binding.root
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rcvCustomer.apply {
            // The adapter was filled in onCreate, so its rows are ready when it is attached here.
            adapter = customerFilterAdapter
            setHasFixedSize(true)
        }
    }


}
