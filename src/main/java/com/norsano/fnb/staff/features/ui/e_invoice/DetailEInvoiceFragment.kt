/*
 * Shows the detail screen for one published e-invoice taken from the fragment arguments. onCreate
 * builds the view model, subscribes to partner data and requests it. onViewCreated then binds the
 * invoice, its line items and the partner status badge to the layout. Partner details arrive later
 * through handlePartner. The more-actions button opens a print dialog whose callback asks the view
 * model to print the same invoice.
 */
package com.norsano.fnb.staff.features.ui.e_invoice

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentDetailEInvoiceBinding
import com.norsano.fnb.staff.domain.model.e_invoice.SPMInvoicePublished
import com.norsano.fnb.staff.domain.model.e_invoice.SPMPartnerInvoice
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.utils.serializable
import com.norsano.fnb.staff.features.utils.setTextColorz
import java.io.Serializable
import javax.inject.Inject

class DetailEInvoiceFragment : FnbBaseFragment<FragmentDetailEInvoiceBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewModel: EInvoiceViewModel
    /**
     * Each tap on the customer/seller header flips this flag, and the block's visibility and arrow
     * rotation follow it.
     */
    var isShowViewCusSell: Boolean = false

    private val adapter: ItemEInvoiceAdapter by lazy { ItemEInvoiceAdapter() }

    // Invoice passed in the fragment arguments, with an empty invoice as fallback
    private val model: Serializable? by serializable("DETAIL_EINVOICE", SPMInvoicePublished())

    var einvoice: SPMInvoicePublished = SPMInvoicePublished()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the injected view model with one scoped to this fragment, built from the
        // injected factory, so viewModelFactory must already be injected here.
        viewModel = ViewModelProvider(this, viewModelFactory)[EInvoiceViewModel::class.java]
        observe(viewModel.mPartnerInvoice, ::handlePartner)
        // The cast assumes the argument, or its empty fallback, is an SPMInvoicePublished; it runs
        // before the partner request and before onViewCreated reads einvoice.
        einvoice = model as SPMInvoicePublished
        viewModel.getEInvoicePartner(einvoice)
    }

    private fun handlePartner(model: SPMPartnerInvoice?) {
        // A null partner leaves the fields unchanged, and binding?.let skips updates that arrive
        // while no view exists.
        model?.let { partner ->
            binding?.let {
                it.tvCompanyName.text = partner.companyName
                it.tvTaxNumber.text = partner.taxNumber
                it.tvAddress.text = partner.address
                it.tvPhone.text = partner.phone
                it.tvEmail.text = partner.email
            }
        }
    }

    override fun getLayoutId(): Int  = R.layout.fragment_detail_e_invoice

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.model = einvoice
            it.context = requireContext()
            it.rcvOrder.adapter = adapter

            // Hands the adapter a new mutable copy of the invoice's line items.
            adapter.items = einvoice.items.toMutableList()
            it.ivBack.setOnClickListener {
                onBackPressed()
            }
            it.ivMoreAction.setOnClickListener {
                showMoreActionPrint()
            }
            // The click parameter is ignored as _ so that it still refers to the binding inside
            // the listener.
            it.viewHeaderCusSell.setOnClickListener { _ ->
                isShowViewCusSell = !isShowViewCusSell

                it.llInfoCusSell.visibility = if (isShowViewCusSell) View.VISIBLE else View.GONE
                // 180° turns the expand arrow over while the block is shown; 0° restores it when
                // collapsed.
                it.ivExpan.rotation = if (isShowViewCusSell) 180f else 0f
            }
            it.tvPartnerStatus.text = einvoice.getPartnerStatus(requireContext())
            it.tvPartnerStatus.setTextColorz(einvoice.getPartnerStatusColor())
            it.tvPartnerStatus.setBackgroundResource(einvoice.getPartnerStatusBackground())
        }
    }

    fun showMoreActionPrint() {
        val invoice = ActionPrintEInvoice.newInstance()
        invoice.onActionListener = (object : OnActionPrintListener {
            override fun onPrint() {
                viewModel.printInvoice(einvoice)
            }
        })
        invoice.showDialog(childFragmentManager)
    }
}
