/*
 * Store settings screen. Three switch rows mirror boolean preferences, and a checkbox starts or
 * stops background work through the application. The kitchen and cash drawer rows are shown or
 * hidden from the view model and role checks. One click listener handles every row by view id:
 * each switch flips its preference and redraws its icon, and the cash drawer button flashes white
 * for 50 ms before asking the view model to open the drawer. onCreate has to assign viewModel
 * before any click reaches the drawer branch.
 */
package com.norsano.fnb.staff.features.ui.setting.setting_store

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.data.local.pref.AppPrefs.set
import com.norsano.fnb.staff.databinding.FragmentSettingStoreBinding
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.setting.language.LanguageViewModel
import com.norsano.fnb.staff.features.utils.checkStoreHideButtonOpenSafeCash
import com.norsano.fnb.staff.features.utils.handlerPostDelay
import com.norsano.fnb.staff.worker.SPWorkerManage

import javax.inject.Inject

/**
UI setting store
 **/
class SettingStoreFragment : FnbBaseFragment<FragmentSettingStoreBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var cartManageViewModel: SPCartManageViewModel

    override fun getLayoutId() = R.layout.fragment_setting_store

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigns a LanguageViewModel from the factory, scoped to this fragment, so the drawer
        // click uses that instance.
        viewModel = ViewModelProvider(this, viewModelFactory).get(LanguageViewModel::class.java)
    }

    @Inject
    lateinit var viewModel: LanguageViewModel


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            with(binding) {
                // Hands the shared listener to the layout; the listener tells rows apart by the
                // clicked view's id.
                setOnClickListener(clickListener)
                // Each preference defaults to true when unset, so on a first run all three
                // switches show on.
                ivQuickMode.setImageResource(if (sharedPreferences.getBoolean("pref_quick_mode",
                        true)) R.drawable.ic_switch_on else R.drawable.ic_switch_off)
                ivGrab.setImageResource(if (sharedPreferences.getBoolean("pref_setting_tone",
                        true)) R.drawable.ic_switch_on else R.drawable.ic_switch_off)
                ivKitchen.setImageResource(if (sharedPreferences.getBoolean("pref_setting_kitchen",
                        true)) R.drawable.ic_switch_on else R.drawable.ic_switch_off)
                // The kitchen row is shown only when the cart view model enables the kitchen
                // setting.
                lnKitchen.visibility = if (cartManageViewModel.isEnableKitchenSetting) View.VISIBLE else View.GONE
                lnTest.visibility = View.GONE
                // The checkbox starts from the static SPWorkerManage.VERSION_ON, and each change
                // writes that flag before starting or stopping the work.
                chkSocket.isChecked = SPWorkerManage.VERSION_ON
                chkSocket.setOnCheckedChangeListener { _, isChecked ->
                    SPWorkerManage.VERSION_ON = isChecked
                    if (isChecked) {
                        SPApplication.getInstance().startWork()
                    } else SPApplication.getInstance().stopWork()
                }
                // When checkStoreHideButtonOpenSafeCash() is true, only owners see the cash drawer
                // row; otherwise any role with the open cash drawer permission sees it.
                if (checkStoreHideButtonOpenSafeCash()) {
                    lnSafeCash.visibility = if (!SPRoleManage.isOwner) View.GONE else View.VISIBLE
                } else lnSafeCash.visibility = if (!SPRoleManage.hasPermission(SPRoleManage.PERMISSION_OPEN_CASH_DRAWER)) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * binding is force-unwrapped in the switch branches, so these clicks rely on the view still
     * existing.
     */
    private val clickListener = View.OnClickListener {
        val icOn = R.drawable.ic_switch_on
        val icOff = R.drawable.ic_switch_off
        when (it.id) {
            R.id.ivBack -> {
                onBackPressed()
            }
            R.id.lnGrab -> {
                // Writes the negation of the current value and then reads it again to pick the
                // icon: unset is read as true, so false is written and the off icon shows.
                sharedPreferences.set("pref_setting_tone",
                    !sharedPreferences.getBoolean("pref_setting_tone",
                        true))
                binding!!.ivGrab.setImageResource(if (sharedPreferences.getBoolean("pref_setting_tone",
                        true)) icOn else icOff)
            }
            R.id.lnKitchen -> {
                sharedPreferences.set("pref_setting_kitchen",
                    !sharedPreferences.getBoolean("pref_setting_kitchen",
                        true))
                binding!!.ivKitchen.setImageResource(if (sharedPreferences.getBoolean("pref_setting_kitchen",
                        true)) icOn else icOff)
            }
            R.id.lnQuickMode -> {
                sharedPreferences.set("pref_quick_mode",
                    !sharedPreferences.getBoolean("pref_quick_mode",
                        true))
                binding!!.ivQuickMode.setImageResource(if (sharedPreferences.getBoolean("pref_quick_mode",
                        true)) icOn else icOff)
            }
            // isSelected on the clicked view marks the highlight; it is only set to white when it
            // is not already on.
            R.id.sp_open_drawer_container -> {
                if (!it.isSelected) {
                    it.isSelected = true
                    binding!!.spImageOpenCashDrawer.setColorFilter(ContextCompat.getColor(requireContext(),
                        R.color.white))
                    binding!!.spTvOpenCashDrawer.setTextColor(ContextCompat.getColor(requireContext(),
                        R.color.white))
                }

                try {
                    // After 50 ms the view is unselected and tinted blue again. The null checks
                    // cover the case where the view or context has gone by then.
                    handlerPostDelay({
                        it.isSelected = false
                        if (binding?.spImageOpenCashDrawer != null && context != null) {
                            binding!!.spImageOpenCashDrawer.setColorFilter(ContextCompat.getColor(requireContext(),
                                R.color.sp_color_blue))

                            binding!!.spTvOpenCashDrawer.setTextColor(ContextCompat.getColor(requireContext(),
                                R.color.sp_color_blue))
                        }
                    }, 50)
                } catch (e: Exception) {
                    Log.d("TAG", "justTry: ${e.message} ")
                }

                // Runs on every tap, whether or not the highlight was already on.
                viewModel.openCashDrawer()
            }
        }
    }
}
