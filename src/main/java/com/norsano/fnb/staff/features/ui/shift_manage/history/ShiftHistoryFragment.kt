/*
 * Shows shift history as two tabs, not-handed-over and handed-over, in a view pager backed by
 * ShiftHistoryAdapter. Fragment arguments choose the starting tab and where backScreen returns to.
 * Between onStart and onStop the fragment is registered through registerGreen and the project
 * EventBus. While registered, an EventUpdate with msg 20 switches to the handed-over tab. A sync
 * message of type 40 pops to HomeFragment when shift management is disabled. The back button and
 * the money field share one click listener.
 */
package com.norsano.fnb.staff.features.ui.shift_manage.history

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentShiftHistoryBinding
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.home.HomeFragment
import com.norsano.fnb.staff.features.ui.shift_manage.adapter.ShiftHistoryAdapter
import com.norsano.fnb.staff.features.ui.shift_manage.history.handed_over.HandedOverFragment
import com.norsano.fnb.staff.features.ui.shift_manage.history.not_hand_over.NotHandOverFragment
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.unregisterGreen
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class ShiftHistoryFragment : FnbBaseFragment<FragmentShiftHistoryBinding>() {

    private lateinit var shiftHistoryAdapter: ShiftHistoryAdapter

    @Inject
    lateinit var mCartManage: SPCartManageViewModel

    /**
     * True when opened from the close-shift flow, so backScreen pops straight to HomeFragment
     * instead of the previous entry; false when the argument is absent.
     */
    private val fromCloseShift: Boolean by argument("FROM_CLOSE_SHIFT", false)
    /**
     * When true, the pager opens on index 1, which is HandedOverFragment in the list given to the
     * adapter.
     */
    private val isHanded: Boolean by argument("IS_HANDED", false)

    @Subscribe
    fun onEvenUpdate(eventUpdate: EventUpdate) {
        // Any msg other than 20 is ignored; 20 moves to index 1, the handed-over tab.
        if (eventUpdate.msg == 20) {
            binding!!.viewPagerHistory.setCurrentItem(1, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment and title lists are parallel: position 0 is not handed over and position 1
        // is handed over, and both setCurrentItem(1) calls rely on this order.
        val adapter = ShiftHistoryAdapter(
            childFragmentManager,
            mutableListOf<Fragment>(NotHandOverFragment(), HandedOverFragment()),
            mutableListOf(getString(R.string.not_hand_over), getString(R.string.hand_over))
        )
        shiftHistoryAdapter = adapter
        binding?.apply {
            setOnClickListener(onViewClick)
            viewPagerHistory.adapter = adapter
            // Tabs are built from the adapter's page titles, so this must run after the adapter is
            // assigned.
            tabs.setupWithViewPager(viewPagerHistory)
            if (isHanded) {
                viewPagerHistory.setCurrentItem(1, true)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_shift_history

    private val onViewClick = View.OnClickListener { view ->
        when (view.id) {
            R.id.ivBack -> onBackPressed()
            // The amount applied on the keyboard is formatted with FormatUtil.formatMoney and
            // written back into the tapped view only if it is a TextView.
            R.id.tvMoney -> {
                showMoneyKeyboard(
                    getString(R.string.fixed_amount_type),
                    toolbarTitle = getString(R.string.enter_money_start_shift_title),
                    onApplyClick = { amount: Double ->
                        (view as? TextView)?.text = FormatUtil.formatMoney(amount)
                    }
                )
            }
        }
    }

    fun backScreen() {
        if (fromCloseShift) {
            popTo(HomeFragment::class.java)
        } else {
            popToBackStack()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration here is paired with unregistration in onStop, so events reach the fragment
        // only while it is started.
        registerGreen()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        unregisterGreen()
        EventBus.getDefault().unregister(this)
    }

    @Suppress("unused")
    fun onBusEvent(event: SPEventSyncMessage) {
        when (event.type) {
            40 -> {
                try {
                    // Reading an uninitialized lateinit mCartManage throws; that and any other
                    // exception is only logged, leaving the screen in place.
                    if (!mCartManage.isEnableShiftManage) {
                        popTo(HomeFragment::class.java)
                    }
                } catch (e: Exception) {
                    Log.d("TAG", "justTry: " + e.message + " ")
                }
            }
        }
    }
}
