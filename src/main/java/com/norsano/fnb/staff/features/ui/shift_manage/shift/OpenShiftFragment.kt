/*
 * Lets a staff member enter a starting cash amount and open a shift. The shared click listener
 * routes taps: back, the amount field (opens the money keyboard, stores the value in
 * viewModel.initMoney and shows it formatted), shift history (posts an EventNextHome navigation
 * event) and open shift (calls startSeason). onCreate takes the view model from the factory and
 * observes openShiftStatus: true shows a success toast, posts EventGetShift and leaves the screen;
 * anything else shows a failure toast. Between onStart and onStop the fragment is registered on
 * the EventBus, so onBusEvent can close the screen when shift management is reported as disabled.
 */
package com.norsano.fnb.staff.features.ui.shift_manage.shift

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.di.viewmodel.ViewModelFactory
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentOpenShiftBinding
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.shift_manage.history.ShiftHistoryFragment
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.event.EventGetShift
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.postNormal
import javax.inject.Inject

class OpenShiftFragment : FnbBaseFragment<FragmentOpenShiftBinding>() {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var viewModel: OpenShiftViewModel

    @Inject
    lateinit var mCartManage: SPCartManageViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_open_shift
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            binding.onClickListener = onViewClick
            binding.viewModels = viewModel
            // The label starts at a formatted zero; viewModel.initMoney is only written once the
            // keyboard applies a value.
            binding.tvMoney.text = FormatUtil.formatMoney(0.0)
        }

    }

    private val onViewClick = View.OnClickListener { view ->
        when (view.id) {
            R.id.ivBack -> onBackPressed()
            R.id.tvMoney -> {
                val title = getString(R.string.enter_money_start_shift_title)
                val typeInput = getString(R.string.fixed_amount_type)
                // The apply callback stores the raw value in the view model and rewrites the
                // tapped view's text; the safe cast skips the text update if the view is not a
                // TextView.
                showMoneyKeyboard(typeInput, onApplyClick = { value ->
                    viewModel.initMoney.value = value
                    (view as? TextView)?.text = FormatUtil.formatMoney(value)
                }, toolbarTitle = title)
            }
            R.id.tvShiftHistory -> {
                if (activity is HomeActivity) {
                    postNormal(EventNextHome(ShiftHistoryFragment::class.java))
                } else {
                    postNormal(EventNextHome(ShiftHistoryFragment::class.java))
                }
            }
            R.id.tvOpenShift -> run {
                // The completion lambda is empty because the outcome arrives through
                // openShiftStatus, observed in onCreate.
                viewModel.startSeason(requireContext()) {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This replaces the injected instance with the one the factory gives for this fragment.
        // onCreate runs before onViewCreated, so the layout binding and the observers below share
        // that instance.
        viewModel = ViewModelProvider(this, factory)[OpenShiftViewModel::class.java]

        observeLoading(viewModel)
        observe(viewModel.openShiftStatus) {
            // Comparing with true makes a null status count as a failure.
            if (it == true) {
                showToast(SPEventToastOrder(R.string.open_shift_manage_success, false))
                // EventGetShift is posted before the screen is popped.
                EventBus.getDefault().post(EventGetShift())
                onBackPressed()
            } else {
                showToast(SPEventToastOrder(R.string.open_shift_manage_failed))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with the unregister in onStop, so bus events reach this fragment
        // only while it is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only events with type 40 are acted on. Any exception from reading isEnableShiftManage or
     * from navigating back is logged and swallowed.
     */
    fun onBusEvent(event: SPEventSyncMessage) {
        if (event.type == 40) {
            try {
                if (!mCartManage.isEnableShiftManage)
                    onBackPressed()
            } catch (e: Exception) {
                Log.d("TAG", "justTry: ${e.message} ")
            }
        }

    }


}
