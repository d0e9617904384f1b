/*
 * Bottom sheet that lists staff decoded from a JSON argument and lets the user pick one as the
 * cashier filter. Dagger injects Gson in onAttach, and onCreate decodes the list, puts an All
 * entry in front and marks the current choice. A row click posts an EventUpdate with the chosen
 * staff and closes the sheet, and the back button also closes it.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.filter.cashier

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.data.util.Constant
import com.norsano.fnb.staff.databinding.FragmentCashierBinding
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.features.ui.bill_managment.filter.adapter.CashierFilterAdapter
import com.norsano.fnb.staff.features.utils.ListOfSomething
import com.norsano.fnb.staff.features.utils.OnItemClick
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class CashierFragment : BottomSheetDialogFragment() {
    @Inject
    lateinit var gson: Gson

    /**
     * Both arguments are set in newInstance: a JSON array of staff and the clientId of the
     * selected one, where an empty id means All.
     */
    private val cashierString by argument(Constant.Filter.CASHIER, "")
    private val staffId by argument(Constant.Filter.CASHIER_ID, "")

    private lateinit var binding: FragmentCashierBinding

    private val cashierFilterAdapter by lazy { CashierFilterAdapter() }
    /**
     * Decoded on first use, which is in onCreate, so gson must already be injected by then.
     */
    private val staffs by lazy {
        gson.fromJson<List<SPMStaff>>(cashierString, ListOfSomething(SPMStaff::class.java)).toMutableList()
    }
    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.ivBack -> dismiss()
        }
    }

    companion object {
        fun newInstance(staff: String, staffId: String) = CashierFragment().apply {
            arguments = bundleOf(
                Constant.Filter.CASHIER to staff,
                Constant.Filter.CASHIER_ID to staffId
            )
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so gson is set before onCreate reads staffs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet container is looked up once the dialog is shown, and forcing STATE_EXPANDED
        // opens the whole list rather than a peek height; if the view is missing or not a
        // FrameLayout, nothing changes.
        dialog.setOnShowListener {
            (dialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout)?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before onCreateDialog runs, which comes after onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SheetDialog)
        // Index 0 holds the All entry, selected only when no staff id was passed, and the click
        // handler depends on that position.
        staffs.add(
            0,
            SPMStaff(firstName = getString(R.string.all)).also { it.isSelected = staffId.isEmpty() })
        // Marks the staff whose clientId matches; a non-empty id that matches nobody leaves no row
        // selected.
        staffs.firstOrNull { it.clientId == staffId }?.isSelected = true
        cashierFilterAdapter.items = staffs
        cashierFilterAdapter.onItemClick = object : OnItemClick {
            override fun onItemClickListener(view: View, position: Int) {
                val item = cashierFilterAdapter.items[position]
                if (position == 0) {
                    // For All, a new staff with only the All name is posted instead of the list
                    // entry.
                    postNormal(EventUpdate(EventUpdate.UPDATE_CASHIER_SELECTED, SPMStaff(firstName = getString(R.string.all))))

                } else {
                    postNormal(EventUpdate(EventUpdate.UPDATE_CASHIER_SELECTED, item))
                }
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCashierBinding.inflate(inflater, container, false)
        binding.setOnClickListener(clickListener)
        context ?: return binding.root

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rcvStaff.adapter = cashierFilterAdapter
        // Changes to row content do not resize the list view.
        binding.rcvStaff.setHasFixedSize(true)
    }
}
