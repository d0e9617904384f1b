/*
 * Shows a paged, searchable list of vouchers of one kind and sends the user on to the detail and
 * create screens. The kind is taken from the "VOUCHER_TYPE" argument: "receipt" or, by default,
 * "payment". Every load goes through getVouchers, which passes page, kind, query and the view
 * model's time range to the view model. Each result comes back through the voucherResponse
 * observer into handleListVoucher, which replaces the list on page 1 and appends on later pages.
 * So every restart (refresh, search, bus event) sets page to 1 before it asks for data. Creating a
 * voucher may first need a shift to be opened: the dialog calls insertCash, and a true
 * openShiftStatus then leads to createVoucher.
 */
package com.norsano.fnb.staff.features.ui.financial

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.widget.RxTextView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.core.functional.SchedulerProvider
import com.norsano.fnb.staff.data.entity.voucher.SPVoucherResponse
import com.norsano.fnb.staff.databinding.FragmentTransferBinding
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.dialog.DialogOpenShiftListener
import com.norsano.fnb.staff.features.ui.financial.adapter.FinancialAdapter
import com.norsano.fnb.staff.features.ui.financial.create.CreateVoucherFragment
import com.norsano.fnb.staff.features.ui.financial.detail.DetailFinancialFragment
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.cancelRefresh
import com.norsano.fnb.staff.features.utils.clearText
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.removeDrawable
import com.norsano.fnb.staff.features.utils.runFuncWithCheckInternet
import com.norsano.fnb.staff.features.utils.setDrawableStart
import com.norsano.fnb.staff.features.utils.unregisterGreen
import com.norsano.fnb.staff.features.utils.common.AppScrollListener
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class TransferManagementFragment : FnbBaseFragment<FragmentTransferBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewModel: TransferManagementViewModel

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var spCartManageViewModel: SPCartManageViewModel

    /**
     * Only "receipt" is tested for; any other value, including the "payment" default, gets the
     * payment titles and no-data texts.
     */
    val type by argument("VOUCHER_TYPE", "payment")

    /**
     * One-based number of the page last requested. handleListVoucher reads it to choose between
     * replacing and appending, so it must be set before the request is sent.
     */
    private var page = 1

    /**
     * Taken from the latest response; starting at 1 stops loadMore from fetching before the first
     * answer arrives.
     */
    private var totalPage = 1

    /**
     * Trimmed search text; an empty value means no search and also selects the plain no-data texts
     * rather than the search ones.
     */
    private var currentQuery = ""

    /**
     * Created once per fragment instance, so the same adapter is reattached if the view is
     * rebuilt.
     */
    private val financialAdapter by lazy {
        FinancialAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_transfer
    }

    /**
     * Both buses are registered here and released in onStop, so update events are handled only
     * while the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        registerGreen()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        unregisterGreen()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Either of the two handled codes reloads from page 1 with the loader shown; all other codes
     * are ignored.
     */
    @Subscribe
    fun onEventBus(event: EventUpdate) {
        when (event.msg) {
            39 -> {
                reloadVouchers()
            }
            40 -> {
                reloadVouchers()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The instance from the factory replaces the injected one at the end of this block, so the
        // observers and every later viewModel call use the same object.
        val model =
            ViewModelProvider(this, viewModelFactory)[TransferManagementViewModel::class.java]
        model.apply {
            // Every response, even null, clears the loader, the pull-to-refresh spinner and the
            // bottom paging bar; null becomes an empty response, so on page 1 the no-data view
            // appears.
            observe(voucherResponse) {
                showLoading(false)
                binding?.pullToRefresh?.cancelRefresh()
                binding?.paging?.loadingProgressBar?.visibility = View.GONE
                handleListVoucher(it ?: SPVoucherResponse(ArrayList()))
            }

            // Only an explicit true counts as success and goes straight on to voucher creation;
            // false or null shows the failure toast.
            observe(openShiftStatus) { status ->
                if (status == true) {
                    showToast(
                        SPEventToastOrder(
                            R.string.open_shift_manage_success,
                            false
                        )
                    )
                    createVoucher()
                } else {
                    showToast(SPEventToastOrder(R.string.open_shift_manage_failed))
                }
            }
        }
        viewModel = model
        observeLoading(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment's fields survive a rebuilt view, so paging starts over here before the
        // first load at the end of this method.
        page = 1
        binding?.apply {
            setViewModels(viewModel)
            rlVoucherTime.setOnClickListener {
                pickTime()
            }

            ivHeaderLeft.setOnClickListener {
                onBackPressed()
            }

            rcvFinancial.setHasFixedSize(true)
            rcvFinancial.adapter = financialAdapter

            // The clicked position is mapped to its voucher. The current role's operate-vouchers
            // permission is sent along with it, so the detail screen receives it as an argument.
            financialAdapter.onItemClick = {
                val voucher = financialAdapter.getVoucher(it)
                val bundle = Bundle()
                bundle.putParcelable("VOUCHER_DETAIL", voucher)
                bundle.putBoolean(
                    SPRoleManage.PERMISSION_OPERATE_VOUCHERS,
                    SPRoleManage.hasPermission(SPRoleManage.PERMISSION_OPERATE_VOUCHERS)
                )
                postNormal(
                    EventNextHome(
                        DetailFinancialFragment::class.java,
                        bundle
                    )
                )
                println("ASDHJKASDHFJKHDJKFHJKDHJKDHFJKLD")
            }

            // set data text
            if (type == "receipt") {
                // The receipt texts go on the create button, the no-data view and the header; the
                // payment branch below uses the same no-data image.
                btnCreate.text = getString(R.string.create_voucher_in)
                lnNoData.findViewById<TextView>(R.id.tvNoDataCreate).text =
                    getString(R.string.create_voucher_in)
                lnNoData.findViewById<TextView>(R.id.tvNoDataTitle).text =
                    getString(R.string.voucher_no_data_title)
                lnNoData.findViewById<TextView>(R.id.tvNoDataSubTitle).text =
                    getString(R.string.voucher_no_data_sub_title)
                lnNoData.findViewById<ImageView>(R.id.ivNoData)
                    .setImageResource(R.drawable.ic_no_data_voucher_in)
                tvHeaderTitle.text = getString(R.string.title_voucher_in)
            } else {
                tvHeaderTitle.text = getString(R.string.title_voucher_out)
                btnCreate.text = getString(R.string.create_voucher_out)
                lnNoData.findViewById<TextView>(R.id.tvNoDataCreate).text =
                    getString(R.string.create_voucher_out)
                lnNoData.findViewById<TextView>(R.id.tvNoDataTitle).text =
                    getString(R.string.voucher_no_data_title_purchase)
                lnNoData.findViewById<TextView>(R.id.tvNoDataSubTitle).text =
                    getString(R.string.voucher_no_data_sub_title_purchase)
                lnNoData.findViewById<ImageView>(R.id.ivNoData)
                    .setImageResource(R.drawable.ic_no_data_voucher_in)
            }

            // check permission
            lnNoData.findViewById<TextView>(R.id.tvNoDataCreate).isVisible =
                SPRoleManage.hasPermission(SPRoleManage.PERMISSION_CREATE_VOUCHERS)

            // handle loadmore data
            rcvFinancial.addOnScrollListener(object : AppScrollListener() {
                // loadMore fetches only while pages remain, so repeated scroll callbacks at the
                // end of the list do nothing once page equals totalPage.
                override fun onLoadMore() {
                    loadMore()
                }
            })

            // A refresh keeps the current query and time range and does not show the full-screen
            // loader; the response observer stops the spinner.
            pullToRefresh.setOnRefreshListener {
                page = 1
                getVouchers()
            }

            // Clearing the text fires the text-change stream, so after the debounce the list
            // reloads with an empty query.
            ivDelete.setOnClickListener {
                edtCustomerSearch.clearText()
                ivDelete.visibility = View.GONE
            }

            // When shift management is on and no shift is open, the open-shift dialog comes first;
            // creation continues only when openShiftStatus reports true.
            btnCreate.setOnClickListener {
                if (!viewModel.isOpenShiftManage() && spCartManageViewModel.isEnableShiftManage) {
                    openShiftManage()
                } else {
                    createVoucher()
                }
            }

            // The empty-state create link follows the same shift rule as the bottom button.
            lnNoData.findViewById<TextView>(R.id.tvNoDataCreate).setOnClickListener {
                if (!viewModel.isOpenShiftManage() && spCartManageViewModel.isEnableShiftManage) {
                    openShiftManage()
                } else {
                    createVoucher()
                }
            }

            // skipInitialValue drops the field's initial text, so it does not repeat the load
            // started at the end of this method. The 500 ms debounce sends one
            // request per typing pause.
            val observable = RxTextView.textChanges(edtCustomerSearch).skipInitialValue()
                .debounce(500L, TimeUnit.MILLISECONDS)
                .filter { it.isNullOrBlank() || (!it.isNullOrBlank() && it.isNotEmpty()) }
                .map { it.trim().toString() }
                .distinctUntilChanged()
                .observeOn(schedulerProvider.mainThreadScheduler)

            addDispose(
                observable.subscribe {
                    // The clear icon and the search drawable swap places: a non-empty query shows
                    // the clear icon and removes the search icon.
                    activity?.runOnUiThread {
                        binding!!.apply {
                            ivDelete.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                            if (it.isNotEmpty()) {
                                edtCustomerSearch.removeDrawable()
                            } else {
                                edtCustomerSearch.setDrawableStart(R.drawable.ic_search_toolbar)
                            }
                        }
                    }

                    // The query is stored before the request so that handleListVoucher picks the
                    // matching no-data texts. For example, typing "abc" and pausing sends one
                    // page-1 request; if it returns nothing, the search titles are shown.
                    currentQuery = it
                    page = 1
                    getVouchers()
                }
            )
        }
        // First load of the screen, with the loader visible until the observer hides it.
        viewModel.showLoading(true)
        getVouchers()
    }

    /**
     * The same kind is passed on, so the creation screen makes a voucher of the kind this list
     * shows.
     */
    fun createVoucher() {
        postNormal(
            EventNextHome(
                CreateVoucherFragment::class.java,
                bundleOf("VOUCHER_TYPE" to type)
            )
        )
    }

    private fun pickTime() {
        // The picker returns milliseconds, and the view model gets seconds; for example 86,400,000
        // ms becomes 86,400. The list is not fetched here; an update event is posted instead.
        showTimePicker(
            viewModel.typeQuickSelect.value,
            start = viewModel.reportStartTime,
            endTime = viewModel.reportEndTime
        ) { typeTime, _, rangerTime, _, _, _ ->
            viewModel.setRangerTime(
                rangerTime.first / 1000,
                rangerTime.second / 1000,
                typeTime
            )
            postNormal(EventUpdate(EventUpdate.UPDATE_TIME_REPORT))
        }
    }

    fun loadMore() {
        // With page 2 of 3, page becomes 3, a request goes out and the bottom progress bar shows;
        // at page 3 of 3 nothing happens. The increment comes first so the response is appended.
        if (page < totalPage) {
            page++
            getVouchers()
            binding!!.paging.loadingProgressBar.visibility = View.VISIBLE
        }
    }

    private fun getVouchers() {
        Log.d(
            "TAG",
            " reportStartTime ${viewModel.reportStartTime} reportEndTime ${viewModel.reportEndTime}"
        )
        // Every load path reads the time range from the view model, so the picked range applies to
        // refresh, search and paging alike.
        viewModel.getVouchers(
            page,
            type,
            currentQuery,
            viewModel.reportStartTime,
            viewModel.reportEndTime
        )
    }

    /**
     * Used for bus events: page 1 with the full loader, keeping the current query.
     */
    private fun reloadVouchers() {
        page = 1
        viewModel.showLoading(true)
        getVouchers()
    }

    fun handleListVoucher(voucherRes: SPVoucherResponse) {
        // totalPage is refreshed on every response, so a later page can shrink or grow the paging
        // limit.
        totalPage = voucherRes.totalPage
        // On page 1 the list is replaced. An empty result shows the no-data view and hides the
        // header row, and the bottom create bar appears only when there are items and the role may
        // create vouchers.
        if (page == 1) {
            binding!!.apply {
                lnNoData.isVisible = voucherRes.vouchers.isEmpty()
                llFinancialTitle.isVisible = voucherRes.vouchers.isNotEmpty()
                rlFinancialBottom.isVisible =
                    (voucherRes.vouchers.isNotEmpty() && SPRoleManage.hasPermission(SPRoleManage.PERMISSION_CREATE_VOUCHERS))
                financialAdapter.items = voucherRes.vouchers.toMutableList()
                // update no data text
                if (currentQuery == "") {
                    lnNoData.findViewById<TextView>(R.id.tvNoDataTitle).text =
                        getString(if (type == "receipt") R.string.voucher_no_data_title else R.string.voucher_no_data_title_purchase)
                    lnNoData.findViewById<TextView>(R.id.tvNoDataSubTitle).text =
                        getString(if (type == "receipt") R.string.voucher_no_data_sub_title else R.string.voucher_no_data_sub_title_purchase)
                } else {
                    lnNoData.findViewById<TextView>(R.id.tvNoDataTitle).text =
                        getString(if (type == "receipt") R.string.voucher_search_no_data_title else R.string.voucher_search_no_data_title_purchase)
                    lnNoData.findViewById<TextView>(R.id.tvNoDataSubTitle).text =
                        getString(if (type == "receipt") R.string.voucher_search_no_data_sub_title else R.string.voucher_search_no_data_sub_title_purchase)
                }
            }
        } else {
            // Later pages are appended, and the empty-state views are left as page 1 set them.
            financialAdapter.addMore(voucherRes.vouchers)
        }
    }

    private fun openShiftManage() {
        try {
            // The amount is cleared first so that a value from an earlier dialog is not sent with
            // this shift.
            viewModel.initMoney.value = null
            showOpenShift(object : DialogOpenShiftListener {
                override fun onInputMoney() {
                    // The chosen amount goes both to the open dialog's display and to the view
                    // model, which insertCash presumably reads.
                    showMoneyKeyboard(
                        getString(R.string.fixed_amount_type),
                        onApplyClick = { money ->
                            dialogOpenShift?.setInitMoney(money)
                            viewModel.initMoney.value = money
                        },
                        toolbarTitle = getString(R.string.enter_money_start_shift_title)
                    )
                }

                override fun openShift() {
                    // The dialog closes and insertCash runs only inside the internet-check helper;
                    // the outcome arrives through the openShiftStatus observer.
                    runFuncWithCheckInternet {
                        dialogOpenShift?.dismissOpenShift()
                        viewModel.insertCash()
                    }
                }
            })
        } catch (e: Exception) {
            // Any exception while showing the dialog is only logged, so the button simply does
            // nothing in that case.
            Log.d("TAG", "justTry: ${e.message} ")
        }
    }
}
