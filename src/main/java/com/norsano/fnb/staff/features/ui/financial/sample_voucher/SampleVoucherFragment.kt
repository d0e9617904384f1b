/*
 * Shows a paged, searchable list of sample vouchers of one type, lets the user pick one, and sends
 * the pick back as an EventUpdate before returning to CreateVoucherFragment. Every request goes
 * through getVouchers or reloadAllVouchers, using the shared page, currentQuery, type and limit
 * values. The view model's voucherSampleResponse feeds handleListVoucher, which updates totalPage
 * and either replaces or extends the adapter's items. Deleting runs through a confirmation dialog.
 * A successful delete reloads from page one, and the deleted and saveChange flags decide what
 * handleBackPress posts on exit.
 */
package com.norsano.fnb.staff.features.ui.financial.sample_voucher

import android.os.Bundle
import android.view.View
import com.jakewharton.rxbinding2.widget.RxTextView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.core.functional.SchedulerProvider
import com.norsano.fnb.staff.data.entity.voucher.SPSampleVoucher
import com.norsano.fnb.staff.data.entity.voucher.SPSampleVoucherResponseRaw
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.dialog.BaseDialogWithTwoButton
import com.norsano.fnb.staff.features.ui.financial.adapter.AllVoucherSampleAdapter
import com.norsano.fnb.staff.features.ui.financial.create.CreateVoucherFragment
import com.norsano.fnb.staff.features.ui.financial.create.CreateVoucherViewModel
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.cancelRefresh
import com.norsano.fnb.staff.features.utils.clearText
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.removeDrawable
import com.norsano.fnb.staff.features.utils.setDrawableStart
import com.norsano.fnb.staff.features.utils.common.AppScrollListener
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.databinding.FragmentVouchersSampleBinding
import androidx.lifecycle.ViewModelProvider
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.ceil

class SampleVoucherFragment : FnbBaseFragment<FragmentVouchersSampleBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_vouchers_sample

    /**
     * Set when a delete is requested from the dialog, even if the voucher has no clientId.
     */
    var deleted: Boolean = false

    /**
     * Read by handleBackPress. It is true only when the screen is left through btnCreate.
     */
    private var saveChange: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var viewModel: CreateVoucherViewModel

    /**
     * Sent as the type filter of every sample request. It defaults to "payment" when the argument
     * is absent.
     */
    val type: String by argument("VOUCHER_TYPE", "payment")

    /**
     * The voucher currently marked as picked. handleListVoucher uses its clientId to re-mark rows
     * on every loaded page.
     */
    var sampleVoucherSelected: SPSampleVoucher = SPSampleVoucher()

    private var page = 1

    /**
     * Upper bound for loadMore. It becomes 0 when the server reports no results, so no further
     * pages are requested.
     */
    private var totalPage = 1

    private var currentQuery = ""

    private var limit = 50

    private val sampleAdapter: AllVoucherSampleAdapter by lazy { AllVoucherSampleAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtain a ViewModel component.
        val viewModel = ViewModelProvider(this, viewModelFactory).get(CreateVoucherViewModel::class.java)

        observe(viewModel.voucherSampleResponse) {
            viewModel.showLoading(false)
            //show data loaded
            binding?.pullToRefresh?.let { it.cancelRefresh() }
            binding?.paging?.loadingProgressBar?.visibility = View.GONE
            handleListVoucher(it ?: SPSampleVoucherResponseRaw())
        }

        observe(viewModel.deleteStatus) {
            if (it == true) {
                reloadAllVouchers()
            }
        }

        // Replaces the injected instance with the factory-provided one, so the observers above and
        // every later request use the same view model.
        this.viewModel = viewModel
        observeLoading(viewModel)

        // Restores the voucher picked on the previous screen, or an empty one when none was
        // passed.
        sampleVoucherSelected = arguments?.getParcelable("VOUCHER_SAMPLE") ?: SPSampleVoucher()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resets paging each time the view is rebuilt, so the first response replaces the list
        // instead of being appended.
        page = 1

        binding?.apply {
            tvHeaderTitle.text = getString(R.string.voucher_sample)
            rcvFinancial.setHasFixedSize(true)
            rcvFinancial.adapter = sampleAdapter
            // Re-marks every row by comparing clientId with the tapped row, so only matching rows
            // stay selected, then redraws the whole list.
            sampleAdapter.onSelectItem = {
                val currentItem = sampleAdapter.items[it]
                sampleVoucherSelected = currentItem
                sampleAdapter.items.forEach { voucher ->
                    voucher.selected = (voucher.clientId == currentItem.clientId)
                }
                sampleAdapter.notifyDataSetChanged()
            }

            sampleAdapter.onDeleteVoucher = { voucher ->
                showDialogDelete(voucher)
            }

            rcvFinancial.addOnScrollListener(object : AppScrollListener() {
                override fun onLoadMore() {
                    loadMore()
                }
            })

            pullToRefresh.setOnRefreshListener {
                page = 1
                getVouchers()
            }

            ivDelete.setOnClickListener {
                edtCustomerSearch.clearText()
                ivDelete.visibility = View.GONE
            }

            btnCreate.setOnClickListener {
                // Set before leaving so that handleBackPress does not also post the empty-voucher
                // event.
                saveChange = true
                postNormal(EventUpdate(EventUpdate.UPDATE_VOUCHER_SAMPLE, sampleVoucherSelected))
                onBackPressed()
            }

            ivHeaderLeft.setOnClickListener {
                saveChange = false
                onBackPressed()
            }

            // Waits 500 ms after typing stops and compares the trimmed text, so changes that only
            // add surrounding spaces do not trigger a new query.
            addDispose(
                RxTextView.textChanges(edtCustomerSearch).skipInitialValue()
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .filter { it.isBlank() || it.isNotEmpty() }
                    .map { it.trim().toString() }
                    .distinctUntilChanged()
                    .observeOn(schedulerProvider.mainThreadScheduler)
                    .subscribe {
                        activity?.runOnUiThread {
                            binding!!.apply {
                                ivDelete.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                                // The search icon is only shown while the query is empty
                                if (it.isNotEmpty()) edtCustomerSearch.removeDrawable() else edtCustomerSearch.setDrawableStart(
                                    R.drawable.ic_search_toolbar
                                )
                            }
                        }
                        currentQuery = it
                        // A new query starts again at page one, so its results replace the current
                        // items.
                        page = 1
                        getVouchers()
                    }
            )
        }

        viewModel.showLoading(isShow = true)
        getVouchers()
    }

    fun loadMore() {
        // Only requests when pages remain. For example, with page 2 and totalPage 3 it loads page
        // 3, and with page 3 it does nothing.
        if (page < totalPage) {
            page++
            getVouchers()
            binding!!.paging.loadingProgressBar.visibility = View.VISIBLE
        }
    }

    fun handleBackPress() {
        // When something was deleted and the screen is left without btnCreate, an empty
        // SPSampleVoucher is posted under the same event that btnCreate uses.
        if (!saveChange && deleted) {
            postNormal(EventUpdate(EventUpdate.UPDATE_VOUCHER_SAMPLE, SPSampleVoucher()))
        }
        // Returns straight to CreateVoucherFragment, whichever button led here.
        popTo(CreateVoucherFragment::class.java)
    }

    private fun getVouchers() {
        viewModel.getVoucherSample(
            page = page, type = type, name = currentQuery, limit = limit
        )
    }

    /**
     * Called after a successful delete. It clears currentQuery but not the search field, so the
     * field may still show text while the list is unfiltered.
     */
    private fun reloadAllVouchers() {
        page = 1
        currentQuery = ""
        viewModel.getVoucherSample(
            page = page, type = type, name = currentQuery, limit = limit
        )
    }

    fun handleListVoucher(voucherRes: SPSampleVoucherResponseRaw) {
        // Rounds up the page count from the metadata. For example, total 120 with limit 50 gives
        // ceil(2.4) = 3, and total 0 gives 0.
        totalPage =
            if (voucherRes.metadata.total == 0) 0 else ceil(voucherRes.metadata.total.toFloat() / voucherRes.metadata.limit).toInt()

        voucherRes.sampleVouchers.forEach {
            // A voucher with a null or empty clientId is never marked selected, so an empty
            // selection marks nothing.
            it.selected = sampleVoucherSelected.clientId.isNullOrEmpty().not() && sampleVoucherSelected.clientId == it.clientId
        }

        // Page one replaces the list, for example after a refresh, a search or a reload. Any later
        // page is appended through addMore.
        if (page == 1) {
            sampleAdapter.items = voucherRes.sampleVouchers.toMutableList()
        } else {
            sampleAdapter.addMore(voucherRes.sampleVouchers)
        }

    }

    fun showDialogDelete(voucher: SPSampleVoucher) {
        // onClickLeftFunc is a no-op. onClickRightFunc requests the delete when clientId is
        // non-null and then sets deleted.
        BaseDialogWithTwoButton(
            context = requireContext(),
            title = getString(R.string.title_delete_sample_voucher),
            description = getString(R.string.content_delete_sample_voucher),
            titleBtnLeft = getString(R.string.title_delete),
            titleBtnRight = getString(R.string.title_cancel),
            titleBtnLeftColor = R.color.clr_money_red,
            onClickLeftFunc = { },
            onClickRightFunc = {
                voucher.clientId?.let {
                    viewModel.deleteSampleVoucher(
                        it
                    )
                }
                deleted = true
            },
            isCenter = false
        ).show()

    }


}
