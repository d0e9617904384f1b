/*
 * Shows activation success with a ten-second countdown, after which it opens LoginActivity and
 * finishes the host. The same happens at once when the close text is tapped. The timer starts in
 * onViewCreated and is cancelled in onDestroyView and again before navigating. That way onFinish
 * cannot start a second navigation after a manual close.
 */
package com.norsano.fnb.staff.features.ui.splash_active.active

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentActiveDeviceSuccessBinding
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.login.LoginActivity
import com.norsano.fnb.staff.features.utils.startActivity

class ActiveDeviceSuccessFragment : FnbBaseFragment<FragmentActiveDeviceSuccessBinding>() {

    private var countDownTimer: CountDownTimer? = null

    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.txt_close -> intentNextStep()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setOnClickListener(clickListener)
        setupUI()

        // Back press finishes the host instead of returning to the activation form.
        handleBackPressed {
            finish()
        }
    }

    private fun setupUI() {
        // The timer runs 10000 ms with 1000 ms ticks. The first tick reads close to 10000 ms, so
        // integer division shows "10s" or "9s", and the label counts down from there.
        countDownTimer = object : CountDownTimer(10000, 1000) {
            override fun onTick(millis: Long) {
                binding!!.txtClose.text = getString(
                    R.string.active_device_success_next_step,
                    "${millis / 1000}s"
                )
            }

            override fun onFinish() {
                intentNextStep()
            }
        }
        countDownTimer!!.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
    }

    private fun intentNextStep() {
        countDownTimer?.cancel()
        startActivity(LoginActivity::class.java)
        finish()
    }

    override fun getLayoutId() = R.layout.fragment_active_device_success
}
