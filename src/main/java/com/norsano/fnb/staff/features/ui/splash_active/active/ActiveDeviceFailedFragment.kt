/*
 * Shows the screen reached after a failed device activation, where its binding gets a single click
 * listener and a tap on the view with id txt_close runs the base fragment's onBackPressed.
 */
package com.norsano.fnb.staff.features.ui.splash_active.active

import android.os.Bundle
import android.view.View

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentActiveDeviceFailedBinding
import com.norsano.fnb.staff.features.ui.FnbBaseFragment

class ActiveDeviceFailedFragment : FnbBaseFragment<FragmentActiveDeviceFailedBinding>() {

    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.txt_close -> onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setOnClickListener(clickListener)
    }

    override fun getLayoutId() = R.layout.fragment_active_device_failed
}
