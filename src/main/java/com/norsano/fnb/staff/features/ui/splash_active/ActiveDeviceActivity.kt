/*
 * Hosts the activation flow in one container and drives it through EventBus: while started, it
 * handles EventNextActive by opening the named fragment and EventChangeHost by restarting from the
 * splash screen. The landing fragment is opened only on a fresh start, since a restored activity
 * gets its fragments back from saved state.
 */
package com.norsano.fnb.staff.features.ui.splash_active

import android.os.Bundle
import android.util.Log
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ActivityActiveDeviceBinding
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseActivity
import com.norsano.fnb.staff.features.ui.splash_active.landing.LandingFragment
import com.norsano.fnb.staff.features.utils.event.EventChangeHost
import com.norsano.fnb.staff.features.utils.event.EventNextActive
import com.norsano.fnb.staff.features.utils.handlerPostDelay
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.startActivity
import com.norsano.fnb.staff.features.utils.unregisterGreen
import org.greenrobot.eventbus.Subscribe

/**
 * Device activation and owner sign-in: LandingFragment first, then the screens EventNextActive
 * names, in R.id.container_active.
 */
class ActiveDeviceActivity : FnbBaseActivity<ActivityActiveDeviceBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_active_device

    /**
     * Registration is paired with unregisterGreen in onStop, so the two calls stay balanced over
     * each start and stop.
     */
    override fun onStart() {
        super.onStart()
        registerGreen()
    }

    override fun onStop() {
        unregisterGreen()
        super.onStop()
    }

    @Subscribe
    fun onEventNextActive(eventNextActive: EventNextActive) {
        // Skips the open when the requested fragment already fills the container.
        if (!isCurrentFragment(eventNextActive.clazz, R.id.container_active)) {
            handlerPostDelay({ hideKeyboard() }, 100)
            openFragment(
                R.id.container_active,
                eventNextActive.clazz,
                eventNextActive.bundle,
                true,
                eventNextActive.tagzTwo
            )
        }
    }

    /**
     * Same name as the handler above; EventBus dispatches by the parameter's event type, so this
     * one runs only for EventChangeHost.
     */
    @Subscribe
    fun onEventNextActive(event: EventChangeHost) {
        try {
            // The task is cleared so Back cannot return to a screen tied to the previous host.
            finishAffinity()
            startActivity(SplashActivity::class.java)
        } catch (e: Exception) {
            Log.d("TAG", "justTry: ${e.message} ")
        }
    }

    override fun updateUI(savedInstanceState: Bundle?) {
        // On recreation the fragment manager restores the landing or later fragment itself, so
        // opening it again would stack a duplicate.
        if (savedInstanceState == null) openFragment(R.id.container_active, LandingFragment::class.java, null)
    }

    fun onBusEvent(event: SPEventToastOrder) {
        processEvent(event)
    }
}
