/*
 * Page for connecting label printing to a print server. In onCreate it takes the view model from
 * its PrintLabelFragment parent. When the view is created, it sets the host-connected flag from
 * whether the saved "label" setting is a host entry. The connect button saves a host entry for
 * "label" through the provider, posts an update event and a toast, and on success leaves the
 * screen. Disconnect removes the saved "label" setting. While attached, the fragment changes the
 * activity window's soft input mode, and it restores the earlier mode on detach.
 */
package com.norsano.fnb.staff.features.ui.setting.print.label.host

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentPrintLabelHostBinding
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.features.ui.setting.print.label.PrintLabelFragment
import com.norsano.fnb.staff.features.ui.setting.print.label.PrintLabelViewModel
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.pos.model.SPMPrintHost

import javax.inject.Inject

class PrintLabelHostFragment: FnbBaseFragment<FragmentPrintLabelHostBinding>() {

    @Inject lateinit var printProvider: SPPrintProvider

    lateinit var viewModel: PrintLabelViewModel

    /**
     * Saved in onAttach so that onDetach can put back the activity's mode. Null means there is
     * nothing to restore.
     */
    private var previousSoftInputMode: Int? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        previousSoftInputMode = activity?.window?.attributes?.softInputMode
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onDetach() {
        super.onDetach()
        previousSoftInputMode?.let { activity?.window?.setSoftInputMode(it) }
        // Cleared so a later detach without a fresh attach does not reapply an old mode.
        previousSoftInputMode = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This fragment must be hosted by PrintLabelFragment. Otherwise viewModel stays
        // uninitialized, and reading it in onViewCreated throws.
        parentFragment?.let {
            if(it is PrintLabelFragment) {
                viewModel = it.viewModel
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            this.viewModel = this@PrintLabelHostFragment.viewModel
            this.onClickListener = clickListener
        }
        if(printProvider.getInfo("label") is SPMPrintHost) {
            viewModel.setHostConnect(true)
        } else {
            viewModel.setHostConnect(false)
        }
    }

    private val clickListener = View.OnClickListener { v ->
        when(v.id) {
            R.id.txt_connect -> {
                // The update event is posted before the toast whatever the result. The back
                // navigation is posted to the current looper, so it runs after this click handler
                // returns.
                val isSuccess = connectHostPrint()
                postNormal(EventUpdate(2))
                EventBus.getDefault().send(SPEventToastOrder(if(isSuccess) R.string.print_connect_success else R.string.print_connect_fail, isSuccess.not()))
                if(isSuccess) {
                    viewModel.setHostConnect(true)
                    Handler().post {
                        onBackPressed()
                    }
                }
            }
            R.id.txt_disconnect -> {
                val isSuccess = disconnectHostPrint()
                if(isSuccess) {
                    // Unlike connect, the update event here is posted only when the removal
                    // succeeds.
                    postNormal(EventUpdate(2))
                    viewModel.setHostConnect(false)
                }
                EventBus.getDefault().send(SPEventToastOrder(if(isSuccess) R.string.print_disconnect_success else R.string.print_disconnect_fail, isSuccess.not()))
            }
        }
    }

    private fun connectHostPrint(): Boolean {
        // Only applyFor is set on the host entry before it is saved.
        val spmPrint = SPMPrintHost().apply {
            applyFor = "label"
        }
        printProvider.setPrintHost(spmPrint)
        return true
    }

    private fun disconnectHostPrint(): Boolean {
        printProvider.removePrintSetting("label")
        return true
    }

    override fun getLayoutId(): Int = R.layout.fragment_print_label_host
}
