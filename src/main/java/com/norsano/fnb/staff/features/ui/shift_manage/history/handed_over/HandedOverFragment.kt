/*
 * Shows a pull-to-refresh list of SPMCash records that the view model loads and publishes on
 * cashesResponse. handleResponse receives each result and replaces the adapter's whole list with
 * it. Loads start when the view is created, on a pull-to-refresh, or on an EventUpdate with msg
 * 20. Tapping a row posts an EventNextHome naming DetailShiftFragment, with that row attached as
 * JSON. onCreate wires the view model and observer before onViewCreated starts the first load.
 */
package com.norsano.fnb.staff.features.ui.shift_manage.history.handed_over

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.di.viewmodel.ViewModelFactory
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentHandedOverBinding
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.shift_manage.adapter.HandOverAdapter
import com.norsano.fnb.staff.features.ui.shift_manage.detail.DetailShiftFragment
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.OnItemClick
import com.norsano.fnb.staff.features.utils.common.AppScrollListener
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.unregisterGreen
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class HandedOverFragment : FnbBaseFragment<FragmentHandedOverBinding>() {

    @Inject
    lateinit var factory: ViewModelFactory

    private var loading: Boolean = false

    @Inject
    lateinit var viewmodel: HandOverViewModel

    private var page: Int = 1

    private val handOverAdapter: HandOverAdapter by lazy { HandOverAdapter() }

    private val onViewClick: View.OnClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.ivBack -> {
                onBackPressed()
            }
            // Opens the money keyboard at 0.0. The callback writes the formatted amount back into
            // the tapped view, and the as? cast skips the write if that view is not a TextView.
            R.id.tvMoney -> {
                val title = getString(R.string.enter_money_start_shift_title)
                showMoneyKeyboard(getString(R.string.fixed_amount_type), 0.0,
                        {
                            (view as? TextView)?.text = FormatUtil.formatMoney(it)
                        }, toolbarTitle = title, isMoney = false
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregisterGreen in onStop, so the subscriber is attached only between
        // onStart and onStop.
        this.registerGreen()
    }

    override fun onStop() {
        super.onStop()
        this.unregisterGreen()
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
        // Replaces the injected instance with one scoped to this fragment by ViewModelProvider, so
        // the observers below bind to the instance that survives configuration changes.
        viewmodel = ViewModelProvider(this, factory).get(HandOverViewModel::class.java)
        observeLoading(viewmodel)
        observe(viewmodel.cashesResponse, ::handleResponse)
        handOverAdapter.onItemClick = (object : OnItemClick {
            override fun onItemClickListener(view: View, position: Int) {
                // The item at the tapped position is serialized with gson under the key
                // DETAIL_SHIFT, so the bundle carries a JSON string rather than the object.
                this@HandedOverFragment.postNormal(EventNextHome(DetailShiftFragment::class.java,
                        bundleOf(Pair("DETAIL_SHIFT", gson.toJson(handOverAdapter.getSpmCash(position))))))

            }
        })
    }

    override fun getLayoutId(): Int = R.layout.fragment_handed_over

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            setOnClickListener(onViewClick)
            rcvHandOver.setHasFixedSize(true)
            rcvHandOver.adapter = handOverAdapter
            rcvHandOver.addOnScrollListener(object : AppScrollListener() {
                override fun onLoadMore() {
                    loadMore()
                }

            })
            pullToRefresh.setOnRefreshListener {
                page = 1
                getCashes()
            }
        }
        // First load, started once the view exists, because handleResponse reads binding.
        getCashes()
    }

    private fun loadMore() {
        if (loading) {
            loading = false
            page++
            getCashes()
        }
    }

    private fun getCashes() {
        viewmodel.getCashes()
    }


    private fun handleResponse(cashes: List<SPMCash>?) {
        // Stops the spinner before the null check, so a null response still ends a
        // pull-to-refresh.
        binding!!.pullToRefresh.isRefreshing = false
        cashes ?: return
        // Each response replaces the list with a mutable copy instead of appending to it. For
        // example, a result of 3 items followed by one of 2 leaves 2 rows.
        handOverAdapter.items = cashes.toMutableList()
        binding!!.tvNoItem.visibility = if (cashes.isNotEmpty()) View.GONE else View.VISIBLE
    }


}
