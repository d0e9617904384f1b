/*
 * Landing screen that offers device activation or admin login. It never navigates itself: each
 * button posts an EventNextActive naming the target fragment for whatever subscriber handles
 * navigation. Between onStart and onStop it is registered for EventUpdate and refreshes its title,
 * description and login label when the message is 7.
 */
package com.norsano.fnb.staff.features.ui.splash_active.landing

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentLandingBinding
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.login.phone.PhoneFragment
import com.norsano.fnb.staff.features.ui.splash_active.active.ActiveDeviceFragment
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.unregisterGreen
import com.norsano.fnb.staff.features.utils.event.EventNextActive
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import org.greenrobot.eventbus.Subscribe

class LandingFragment : FnbBaseFragment<FragmentLandingBinding>() {
    override fun getLayoutId() = R.layout.fragment_landing

    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop, so updates reach this fragment only while it is
        // started.
        registerGreen()
    }

    override fun onStop() {
        // Unregistering before super.onStop stops events from arriving once the fragment begins
        // stopping.
        unregisterGreen()
        super.onStop()
    }

    @Subscribe
    fun onEventUpdate(eventUpdate: EventUpdate) {
        // Only message 7 is acted on; every other value is ignored.
        when(eventUpdate.msg) {
            7 -> {
                updateTextView()
            }
        }
    }

    private fun updateTextView() {
        // If the view is already destroyed, binding is null and the refresh does nothing.
        binding?.run {
            tvTitle.text = getString(R.string.title_cafe)
            landingPageContentDesc.text = getString(R.string.landing_page_desc)
            btnLogin.setText(R.string.login)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            btnLogin.setOnClickListener {
                postNormal(EventNextActive(ActiveDeviceFragment::class.java))
            }

            btnLoginByAdmin.setOnClickListener {
                // The admin path carries FROM_ACTIVE = true so PhoneFragment can tell it was
                // opened from this screen.
                postNormal(EventNextActive(PhoneFragment::class.java, bundleOf(
                    "FROM_ACTIVE" to true)))
            }

            imgBack.setOnClickListener {
                showDialogChangeHost()
            }
        }
    }
}
