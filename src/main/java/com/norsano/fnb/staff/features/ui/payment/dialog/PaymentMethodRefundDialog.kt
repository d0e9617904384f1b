/*
 * Shows order payment methods in a bottom sheet and passes the adapter's selected id to
 * onDismissListener when the sheet closes. onCreate sets the style and makes an item tap close the
 * sheet. onCreateView binds the close button, the item count and the adapter. onViewCreated
 * filters the list, preselects a method and submits the list. Tapping the close icon, tapping an
 * item or any other dismissal ends in onDismiss, which reads idPaymentMethodSelected from the
 * adapter.
 */
package com.norsano.fnb.staff.features.ui.payment.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.DialogPaymentMethodRefundBinding
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.features.ui.payment.adapter.PaymentMethodRefundAdapter
import com.norsano.fnb.staff.features.utils.OnItemClick
import com.norsano.fnb.staff.features.utils.isConnectHostPc

@SuppressLint("UseCompatLoadingForDrawables")
class PaymentMethodRefundDialog(
    var isRefund: Boolean = false,
    private val paymentMethodId: String?,
    private val listPaymentMethod: List<SPMOrderPaymentMethod>,
    private val onDismissListener: (String) -> Unit
) : BottomSheetDialogFragment() {

    private lateinit var binding: DialogPaymentMethodRefundBinding

    /**
     * What the framework calls when it rebuilds the sheet; that one closes in onCreate.
     */
    constructor() : this(false, null, emptyList(), {})

    /**
     * The adapter is built lazily, so it reads isRefund once, on first use in onCreate; changing
     * isRefund after that does not reach it.
     */
    private val paymentMethodAdapter by lazy {
        PaymentMethodRefundAdapter(isRefund)
    }

    /**
     * Only the close icon id is handled; any other view given this listener does nothing.
     */
    private var clickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.ivPaymentMethodDialogClose -> {
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val onCreate = super.onCreateDialog(savedInstanceState)
        // Open the bottom sheet fully expanded once it is shown
        onCreate.setOnShowListener {
            // The as? cast gives null if the view is missing or is not a FrameLayout, and the
            // sheet then keeps its default state.
            val bottomSheet =
                onCreate.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            bottomSheet?.let {
                val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return onCreate
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt after recreation, the sheet has lost its methods and onDismissListener, so it
        // closes.
        if (savedInstanceState != null) return dismiss()
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
        // Any item tap closes the sheet, so onDismiss reports whatever id the adapter holds at
        // that moment.
        paymentMethodAdapter.onItemClick = (object : OnItemClick {
            override fun onItemClickListener(view: View, position: Int) {
                dismiss()
            }

        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPaymentMethodRefundBinding.inflate(inflater, container, false).apply {
            onClickListener = this@PaymentMethodRefundDialog.clickListener
            // countItem counts the unfiltered list, so it can be larger than the number of rows
            // shown once host PC filtering removes types.
            countItem = listPaymentMethod.size
            rvPaymentMethod.adapter = paymentMethodAdapter
        }
        return context?.let { binding.root } ?: run { binding.root }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.runOnUiThread {
            binding.rvPaymentMethod.adapter = paymentMethodAdapter
            // When connected to a host PC, these payment types are left out
            val shownList = if (isConnectHostPc()) {
                listPaymentMethod.filter {
                    it.type !in listOf(
                        SPMOrderPaymentMethod.TYPE_MPOS,
                        SPMOrderPaymentMethod.TYPE_VN_PAY,
                        "OCB"
                    )
                }
            } else {
                listPaymentMethod
            }
            // When paymentMethodId is null the list must not be empty, or indexing [0] throws;
            // otherwise the first shown method starts out selected.
            paymentMethodAdapter.idPaymentMethodSelected =
                paymentMethodId ?: (shownList.firstOrNull() ?: listPaymentMethod[0]).clientId
            paymentMethodAdapter.submitList(
                shownList
            ) {
                // This runs after the list is applied; notifyDataSetChanged rebinds every row,
                // including rows the diff kept, so the preselected id is drawn on all of them.
                paymentMethodAdapter.notifyDataSetChanged()
                binding.rvPaymentMethod.requestLayout()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This also runs for the dismissal in onCreate after recreation, where the listener is the
        // empty lambda from the no-argument constructor.
        onDismissListener.invoke(paymentMethodAdapter.idPaymentMethodSelected)
    }
}
