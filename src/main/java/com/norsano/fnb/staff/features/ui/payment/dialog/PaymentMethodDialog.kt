/*
 * A bottom sheet that lets staff pick one or more order payment methods and reports the chosen
 * client IDs, plus the multi-select checkbox state, through onDismissListener. onViewCreated marks
 * items whose clientId is in paymentMethodIds and hands the list to PaymentMethodAdapter. It
 * switches to multi-select mode when more than one item starts selected. In single mode a tap
 * reports that one ID and closes. In multi mode taps toggle selection within limits, and the
 * confirm button reports every selected ID.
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
import com.norsano.fnb.staff.databinding.DialogPaymentMethodBinding
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.payment.adapter.OnItemMoreClick
import com.norsano.fnb.staff.features.ui.payment.adapter.PaymentMethodAdapter

class PaymentMethodDialog(
    private val paymentMethodIds: List<String>?,
    private val listPaymentMethod: List<SPMOrderPaymentMethod>,
    private val isShowActionMorePayment: Boolean = true,
    private val onDismissListener: (listPaymentMethodSelected: List<String>, isMorePayment: Boolean) -> Unit
) : BottomSheetDialogFragment() {
    private lateinit var binding: DialogPaymentMethodBinding
    private val paymentMethodAdapter: PaymentMethodAdapter by lazy {
        PaymentMethodAdapter()
    }
    /**
     * Overwritten just before each report to onDismissListener; nothing else in the class reads
     * it.
     */
    private var idPaymentMethods: List<String> = mutableListOf()

    /**
     * What the framework calls when it rebuilds the sheet; that one closes in onCreate.
     */
    constructor() : this(null, emptyList(), true, { _, _ -> })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Forcing STATE_EXPANDED on show opens the sheet at full height rather than its collapsed
        // peek height. If the design_bottom_sheet container is not found, the default state is
        // kept.
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            if (bottomSheet != null) {
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED

            }
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt after recreation, the sheet has lost its methods and onDismissListener, so it
        // closes.
        if (savedInstanceState != null) return dismiss()
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
        paymentMethodAdapter.onItemClick = (object : OnItemMoreClick{
            override fun onItemClickListener(id: String) {
                // Single-select path: the tapped item replaces any earlier choice, so exactly one
                // ID is reported.
                idPaymentMethods = mutableListOf(id)
                onDismissListener(idPaymentMethods, binding.cbMorePaymentMethod.isChecked)
                dismiss()
            }

            override fun onItemMoreClickListener(item: SPMOrderPaymentMethod) {
                val listItemSelect = paymentMethodAdapter.getItemSelects()
                // Deselecting is refused for the last selected item, so multi mode never leaves
                // zero selected; with two selected, one tap leaves one, and tapping that one does
                // nothing.
                if(item.isSelected){
                    if(listItemSelect.size == 1) return
                    paymentMethodAdapter.setItemSelect(item.clientId,false)
                }else{
                    // With four already selected, a fifth is refused with a toast, so this path
                    // never grows the selection past four.
                    if(listItemSelect.size >= 4){
                        EventBus.getDefault().send(
                            SPEventToastOrder(
                                R.string.sp_label_error_over_payment_method,
                                true
                            )
                        )
                    }else{
                        if(item.isPaymentByQr){
                            // Only one QR payment method may be selected at a time
                            val listQrCode = listItemSelect.filter{
                                it.isPaymentByQr
                            }
                            // A QR method already in the selection blocks the new one with a
                            // toast; non-QR items skip this check entirely.
                            if(listQrCode.isNotEmpty()){
                                EventBus.getDefault().send(SPEventToastOrder(
                                    R.string.sp_label_error_duplicate_payment_method,
                                    true
                                    )
                                )
                                return
                            }
                        }
                        paymentMethodAdapter.setItemSelect(item.clientId,true)
                    }
                }
            }

        })
    }

    /**
     * Only the close icon is handled, and closing here does not call onDismissListener, so the
     * caller receives no selection.
     */
    private var clickListener = View.OnClickListener {
        when (it.id) {
            R.id.ivPaymentMethodDialogClose -> {
                dismiss()

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogPaymentMethodBinding.inflate(inflater, container, false)
        // The layout binding wires this listener to its clickable views, including the close icon
        // matched above.
        binding.setOnClickListener(clickListener)
        binding.rvPaymentMethod.adapter = paymentMethodAdapter
        binding.countItem = listPaymentMethod.size

        context ?: return binding.root

        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.runOnUiThread {
            binding.rvPaymentMethod.adapter = paymentMethodAdapter
            binding.viewMorePayment.visibility = if(isShowActionMorePayment) View.VISIBLE else View.GONE
            binding.viewLine.visibility = if(!isShowActionMorePayment) View.VISIBLE else View.GONE
            // This is the caller's own list, so the isSelected flags below are written onto the
            // caller's objects.
            val items = listPaymentMethod
            items.forEach {
                // A null paymentMethodIds leaves every item unselected.
                it.isSelected = paymentMethodIds?.contains(it.clientId) ?: false
            }
            val itemsSelected = items.filter {
                it.isSelected
            }
            // With exactly one preselected item, the checkbox and adapter keep their layout
            // defaults and the confirm button is not shown.
            if (itemsSelected.size>1){
                binding.cbMorePaymentMethod.isChecked = true
                paymentMethodAdapter.isMorePayment = true
                binding.tvConfirm.visibility = View.VISIBLE
            }
            // The flags were changed on the same objects in place, so a diff may see no change;
            // the full notify after the commit makes the rows redraw with their selection.
            paymentMethodAdapter.submitList(items) {
                paymentMethodAdapter.notifyDataSetChanged()
                binding.rvPaymentMethod.requestLayout()
            }

            binding.tvConfirm.setOnClickListener{
                // Reports the IDs of the selected items in the list's order.
                idPaymentMethods = paymentMethodAdapter.currentList.filter {
                    it.isSelected
                }.map {
                    it.clientId
                }.toMutableList()
                onDismissListener(idPaymentMethods,binding.cbMorePaymentMethod.isChecked)
                dismiss()
            }

            binding.cbMorePaymentMethod.setOnCheckedChangeListener { _, isChecked ->
                binding.tvConfirm.visibility = if(isChecked) View.VISIBLE else View.GONE
                paymentMethodAdapter.changeSettingMorePayment(isChecked)
            }
        }
    }

    /**
     * Dismissing by swipe or back only runs the base behaviour, so onDismissListener is not
     * called.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
