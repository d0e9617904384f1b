/*
 * Hosts a two-page pager, with waiting-for-payment first and waiting-for-confirmation second, and
 * two header layouts that switch between the pages. typeFilter mirrors the selected page and is
 * passed to PayViewModel, which also receives that page's bill count and a no-result flag. The
 * combined count of both pages is posted as an update event. On a role-list sync the second
 * header's visibility is re-checked against the payment permission and the pager returns to the
 * first page.
 */
package com.norsano.fnb.staff.features.ui.home.pay

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentPayBinding
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.home.pay.adapter.PayAdapter
import com.norsano.fnb.staff.features.ui.home.pay.order_confirm.WaitConfirmFragment
import com.norsano.fnb.staff.features.ui.home.pay.wait_payment.WaitPaymentFragment
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.postNormal
import javax.inject.Inject

class PayFragment : FnbBaseFragment<FragmentPayBinding>() {
    @Inject
    lateinit var viewModel: PayViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var payAdapter: PayAdapter
    /**
     * 0 stands for the waiting-for-payment page and 1 for waiting-for-confirmation, and
     * getTotalCount treats any non-zero value as the second page.
     */
    private var typeFilter = 0
    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.layout_stay_in -> waitPaymentSelected()
            R.id.layout_take_away -> waitConfirmSelected()
        }
        // This runs after every click, even one from a view whose id matches neither branch, so
        // the counts follow the current filter.
        setTotalCount()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This registration is paired with the unregister call in onDestroy, so events can arrive
        // while no view exists, and that is why onBusEvent reads the binding null-safely.
        EventBus.getDefault().register(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(PayViewModel::class.java)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    fun onBusEvent(syncMessage: SPEventSyncMessage) {
        // type 20: role list updated
        if (syncMessage.type == 20) {
            binding?.apply {
                layoutTakeAway.visibility = if (SPRoleManage.hasPermission(SPRoleManage.PERMISSION_PAYMENT)) View.VISIBLE else View.GONE
                // Returning to the first page keeps the selection off a page whose header may now
                // be hidden.
                waitPaymentSelected()
                setTotalCount()
            }
        }
    }

    private fun waitPaymentSelected() {
        // When the binding is null nothing changes, not even typeFilter.
        binding?.apply {
            typeFilter = 0
            this@PayFragment.viewModel.setTypeBillFilerSelected(typeFilter)
            viewPagerPay.setCurrentItem(0, true)
        }
    }

    private fun waitConfirmSelected() {
        typeFilter = 1
        viewModel.setTypeBillFilerSelected(typeFilter)
        binding!!.viewPagerPay.setCurrentItem(1, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            viewModel = this@PayFragment.viewModel
            // The listener is handed to the layout through data binding, and the layout decides
            // which views use it.
            setOnClickListener(this@PayFragment.clickListener)

            // This must run before the next lines because payAdapter is lateinit and is created
            // here.
            initViewPager()
            // A limit of 2 covers both pages, so neither page is released while the other one is
            // shown.
            viewPagerPay.offscreenPageLimit = 2
            viewPagerPay.adapter = payAdapter

        }
        binding!!.layoutTakeAway.visibility = if (SPRoleManage.hasPermission(SPRoleManage.PERMISSION_PAYMENT)) View.VISIBLE else View.GONE
    }

    /**
     * Unlike the header click, this does not call setTotalCount, so the caller must refresh the
     * counts.
     */
    fun selectWaitConfirm() {
        typeFilter = 1
        viewModel.setTypeBillFilerSelected(typeFilter)
        binding!!.viewPagerPay.setCurrentItem(1, true)
    }

    private fun initViewPager() {
        val fragmentsList = ArrayList<Fragment>()
        fragmentsList.add(WaitPaymentFragment())
        fragmentsList.add(WaitConfirmFragment())
        val titleList = ArrayList<String>()
        // There is one title per page, in the same order as fragmentsList.
        titleList.add("")
        titleList.add("")
        payAdapter = PayAdapter(childFragmentManager, fragmentsList, titleList)

    }

    /**
     * The count covers both pages whatever is selected, e.g. 3 waiting for payment plus 2 waiting
     * for confirmation gives 5.
     */
    private fun getAllCount() =
        payAdapter.getWaitPayment().totalCount +
                payAdapter.getWaitConfirm().totalCount


    private fun getTotalCount() = when (typeFilter) {
        0 -> payAdapter.getWaitPayment().totalCount
        else -> payAdapter.getWaitConfirm().totalCount
    }

    fun setTotalCount() {
        // For example, a count of 0 sets the no-result flag to true and the total to 0.
        getTotalCount().also {
            viewModel.setNoResultListBill(it == 0)
            viewModel.setTotalBillNumber(it)
        }
        // event type 13: update the tab's bill count
        postNormal(EventUpdate(13, getAllCount()))
    }


    override fun getLayoutId() = R.layout.fragment_pay
}
