/*
 * Screen that lists KBank devices for activation. On creation it gets KBViewModel, observes
 * devices and requests them, and updateDevice narrows each emitted list before it reaches the
 * adapter. Tapping activate sends the row's device on the EventBus. While started, the screen
 * listens for update events that show a device as active on its own.
 */
package com.norsano.fnb.staff.features.ui.kbank

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentManageDeviceKbankBinding
import com.norsano.fnb.staff.domain.model.payment.SPMPaymentMethodSettingKBank
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventActiveDeviceKBank
import com.norsano.fnb.staff.features.event.SPEventUpdateDeviceKBank
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.utils.OnItemClick
import com.norsano.fnb.staff.features.utils.SPGetInfoDevice
import javax.inject.Inject

class ManageDeviceKBankFragment : FnbBaseFragment<FragmentManageDeviceKbankBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var viewModel: KBViewModel

    private val adapter by lazy { DeviceKBankAdapter() }

    override fun getLayoutId(): Int = R.layout.fragment_manage_device_kbank

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the injected instance with the one from the factory that is scoped to this
        // fragment.
        viewModel = ViewModelProvider(this, viewModelFactory)[KBViewModel::class.java]
        viewModel.apply {
            observe(devices) { updateDevice(it) }
        }
        viewModel.getDevice()
    }

    // Shows this device's active entry if there is one, otherwise the devices waiting for activation
    private fun updateDevice(list: MutableList<SPMPaymentMethodSettingKBank>?) {
        // Drops lists that arrive while no view binding exists.
        if (list == null || binding == null) return
        val id = SPGetInfoDevice.getDeviceId(SPApplication.getInstance())
        val devices: MutableList<SPMPaymentMethodSettingKBank>
        // If this device has an ACTIVE entry, only that entry is shown. Otherwise all waiting
        // entries are shown, and ACTIVE entries for other devices are never listed.
        val deviceCurrentId = list.firstOrNull { it.appId == id && it.status == "ACTIVE" }
        if (deviceCurrentId != null) {
            devices = mutableListOf(deviceCurrentId)
        } else devices = list.filter { it.status == "WAITING_FOR_ACTIVE" }.toMutableList()
        adapter.items = devices
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            rcv.adapter = adapter
            adapter.onItemClick = object : OnItemClick {
                override fun onItemClickListener(view: View, position: Int) {
                    val device = adapter.items[position]
                    EventBus.getDefault().send(SPEventActiveDeviceKBank(device))
                }
            }
            ivBack.setOnClickListener { onBackPressed() }
        }
    }

    override fun onStart() {
        super.onStart()
        // Events sent while the fragment is stopped are not received.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    fun onBusEvent(event: SPEventUpdateDeviceKBank) {
        // Changes the event's model in place, then shows it as the only row.
        event.model.status = "ACTIVE"
        adapter.items = mutableListOf(event.model)
    }
}
