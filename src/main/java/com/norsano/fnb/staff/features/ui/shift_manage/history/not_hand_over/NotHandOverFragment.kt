/*
 * Shows a pull-to-refresh list of SPMCash records whose adapter is given cartManage.isShowMoney.
 * The view model publishes results on cashesResponse, and handleResponse replaces the adapter's
 * list with each one. Loads start from onViewCreated, a pull-to-refresh, or an EventUpdate with
 * msg 20. A row tap posts an EventNextHome naming DetailShiftFragment, with that row as JSON. Two
 * buses are joined in onStart and left in onStop, and a SPEventSyncMessage of type 40 re-reads the
 * show-money setting.
 */
package com.norsano.fnb.staff.features.ui.shift_manage.history.not_hand_over

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.di.viewmodel.ViewModelFactory
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentNotHandOverBinding
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.shift_manage.adapter.NotHandOverAdapter
import com.norsano.fnb.staff.features.ui.shift_manage.detail.DetailShiftFragment
import com.norsano.fnb.staff.features.utils.OnItemClick
import com.norsano.fnb.staff.features.utils.common.AppScrollListener
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.unregisterGreen
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class NotHandOverFragment : FnbBaseFragment<FragmentNotHandOverBinding>() {

    @Inject
    lateinit var factory: ViewModelFactory

    private var loading: Boolean = false

    @Inject
    lateinit var viewmodel: NotHandOverViewModel

    /**
     * Built on first access, which happens in onCreate, so it captures isShowMoney at that moment.
     * Later changes to the setting reach it only through onBusEvent.
     */
    private val notHandOverAdapter: NotHandOverAdapter by lazy {
        NotHandOverAdapter(cartManage.isShowMoney)
    }

    private var page: Int = 1

    private val onViewClick: View.OnClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.ivBack -> {
                onBackPressed()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        this.registerGreen()
        // Registered and unregistered alongside the bus that registerGreen joins, so both
        // subscriptions are active only between onStart and onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        this.unregisterGreen()
        EventBus.getDefault().unregister(this)
    }

    // Cash list changed: reload from the first page
    @Subscribe
    fun onEvenUpdate(eventUpdate: EventUpdate) {
        if (eventUpdate.msg == 20) {
            page = 1
            getCashes()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment through the factory, so the observer below and every getCashes
        // call use this instance rather than the injected one.
        viewmodel = ViewModelProvider(this, factory).get(NotHandOverViewModel::class.java)
        observeLoading(viewmodel)
        observe(viewmodel.cashesResponse, ::handleResponse)
        notHandOverAdapter.onItemClick = (object : OnItemClick {
            override fun onItemClickListener(view: View, position: Int) {
                // Sends the tapped row as a gson JSON string under DETAIL_SHIFT, so
                // DetailShiftFragment receives text rather than the SPMCash object.
                this@NotHandOverFragment.postNormal(EventNextHome(DetailShiftFragment::class.java,
                        bundleOf(Pair("DETAIL_SHIFT", gson.toJson(notHandOverAdapter.getSpmCash(position))))))

            }
        })
    }

    override fun getLayoutId(): Int = R.layout.fragment_not_hand_over

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            setOnClickListener(onViewClick)
            rcvNotHandOver.setHasFixedSize(true)
            rcvNotHandOver.adapter = notHandOverAdapter
            rcvNotHandOver.addOnScrollListener(object : AppScrollListener() {
                override fun onLoadMore() {
                    loadMore()
                }

            })
            pullToRefresh.setOnRefreshListener {
                page = 1
                getCashes()
            }
        }
        // First load, run after the list and its listeners are attached, because handleResponse
        // reads binding.
        getCashes(true)
    }

    private fun loadMore() {
        if (loading) {
            loading = false
            page++
            getCashes()
        }
    }

    private fun getCashes(isShowLoading: Boolean = false) {
        viewmodel.getCashes()
    }


    private fun handleResponse(cashes: List<SPMCash>?) {
        // Runs before the null check, so a null response still ends a pull-to-refresh.
        binding!!.pullToRefresh.isRefreshing = false
        cashes ?: return
        // Replaces rather than appends, so each response is treated as the full set. For example,
        // 5 rows followed by a 0-row response shows none.
        notHandOverAdapter.items = cashes.toMutableList()
        // An empty non-null result hides the list content and shows tvNoItem instead.
        binding!!.tvNoItem.visibility = if (cashes.isNotEmpty()) View.GONE else View.VISIBLE
    }


    fun onBusEvent(event: SPEventSyncMessage) {
        if (event.type == 40) {
            /*
             * Re-apply the show-money setting to the list
             */
            notHandOverAdapter.isShowMoney = cartManage.isShowMoney
            // Rebinds every row so the new flag shows without fetching data again.
            notHandOverAdapter.notifyDataSetChanged()
        }
    }


}
