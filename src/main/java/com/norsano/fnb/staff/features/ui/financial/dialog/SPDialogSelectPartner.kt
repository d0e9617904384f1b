/*
 * Presents a searchable, paged list of partners in a bottom sheet backed by
 * CreateVoucherViewModel. Typing or scrolling updates currentQuery and page, and then asks the
 * view model for that page. Results come back through the observed partners data, and setData
 * either replaces the list for page 1 or appends to it. canLoadMore gates the scroll listener so
 * that only one further page is requested until its response has been handled. Tapping a row hands
 * the partner to onItemClick and closes the sheet.
 */
package com.norsano.fnb.staff.features.ui.financial.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.data.entity.SPMetadata
import com.norsano.fnb.staff.data.entity.voucher.SPPartner
import com.norsano.fnb.staff.data.entity.voucher.SPPartnerResponse
import com.norsano.fnb.staff.databinding.DialogSelectPartnerBinding
import com.norsano.fnb.staff.features.ui.financial.adapter.PartnerAdapter
import com.norsano.fnb.staff.features.ui.financial.create.CreateVoucherViewModel
import com.norsano.fnb.staff.features.utils.common.AppScrollListener
import com.norsano.fnb.staff.features.utils.widget.DividerDecorator

class SPDialogSelectPartner() : BottomSheetDialogFragment() {
    /**
     * Must be supplied through the secondary constructor before onCreate, which reads it to
     * observe partners and later to fetch pages.
     */
    lateinit var viewModel: CreateVoucherViewModel

    constructor(viewModel: CreateVoucherViewModel) : this() {
        this.viewModel = viewModel
    }

    private var binding: DialogSelectPartnerBinding? = null
    private val adapter: PartnerAdapter by lazy { PartnerAdapter() }
    var onItemClick: ((SPPartner) -> Unit)? = null
    private var data: MutableList<SPPartner> = mutableListOf()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt after recreation, the sheet has lost its view model and onItemClick, so it
        // closes.
        if (savedInstanceState != null) return dismiss()
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
        // A null emission becomes an empty response, so on page 1 the list is cleared instead of
        // keeping stale rows.
        observe(viewModel.partners){ setData(it ?: SPPartnerResponse(emptyList(), SPMetadata()))}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogSelectPartnerBinding.inflate(inflater, container, false)
        val root: View? = binding?.root
        if (context == null) return root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        // Requests the first page with the current, initially empty, query as soon as the list
        // exists.
        getPartners()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    var canLoadMore: Boolean = false
    var page = 1
    /**
     * Responses that arrive while there is no binding are dropped. Example for canLoadMore: a
     * total of 45 with a limit of 20 gives 45 / 20 + 1 = 3, so pages 1 and 2 allow more and page 3
     * stops. Missing metadata gives 0 / 1 + 1 = 1, so page 1 stops.
     */
    fun setData(partnerResponse: SPPartnerResponse) {
        if (binding?.rclv != null){
            // Page 1 means a new query, so the held list is replaced; later pages are only
            // appended to the adapter.
            if (page == 1){
                data.clear()
                data.addAll(partnerResponse.partners)
                adapter.resetData(data)
            }
            else adapter.addMore(partnerResponse.partners.toMutableList())
            // More pages remain unless the current page is the last one
            canLoadMore = page != (partnerResponse.metadata?.total ?: 0) / (partnerResponse.metadata?.limit ?: 1) + 1
        }
    }

    var currentQuery: String = ""
    fun setSelectedItem(selectedItem: SPPartner) {
        // The adapter is created lazily, so this can be called before the view exists; the full
        // refresh redraws the selection mark.
        adapter.itemSelected = selectedItem
        adapter.notifyDataSetChanged()
    }

    private fun setupUI() {
        binding?.let { binding ->

            binding.edSearch.addTextChangedListener(object: TextWatcher{
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Each edit restarts paging. The query is trimmed, page goes back to 1, and
                    // further loads stay blocked until the first page's response sets canLoadMore
                    // again.
                    val query = s.toString().trim()
                    binding.ivClearSearch.visibility = if (query != "") View.VISIBLE else View.GONE
                    currentQuery = query
                    page = 1
                    canLoadMore = false
                    getPartners()
                }
            })

            binding.ivClearSearch.setOnClickListener {
                // Emptying the text fires afterTextChanged, which fetches page 1 again with an
                // empty query.
                binding.edSearch.setText("")
                binding.ivClearSearch.visibility = View.GONE
            }

            binding.ivClose.setOnClickListener { dismiss() }

            adapter.onItemClick = { item: SPPartner ->
                onItemClick?.invoke(item)
                dismiss()
            }
            binding.rclv.adapter = adapter
            binding.rclv.addItemDecoration(
                DividerDecorator(
                    binding.rclv.context.getDrawable(
                        R.drawable.shape_divider_vert
                    )
                )
            )

            binding.rclv.addOnScrollListener(object: AppScrollListener(){
                override fun onLoadMore() {
                    if (canLoadMore){
                        // Cleared before page++ so that repeated scroll callbacks cannot request
                        // another page while one is still pending.
                        canLoadMore = false
                        page++
                        getPartners()
                    }
                }
            })
        }
    }

    private fun getPartners() {
        // The result arrives through the partners data observed in onCreate, not as a return
        // value.
        viewModel.getPartners(currentQuery, page)
    }


}
