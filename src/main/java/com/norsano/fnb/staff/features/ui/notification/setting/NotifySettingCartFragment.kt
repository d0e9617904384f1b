/*
 * Lets staff choose which cart notification types are on. The on/off state lives in a menu and
 * order view model that the layout binds to. Each type's switch flips its own flag and then
 * recomputes the combined flag, while the combined switch pushes its new value to every type
 * through the view model. Save sends the enabled types as string keys over EventBus and closes the
 * screen. Back calls the view model's reset instead and sends nothing.
 */
package com.norsano.fnb.staff.features.ui.notification.setting

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentSettingCartNotificationBinding
import com.norsano.fnb.staff.features.event.SPEventSettingNotificationCart
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class NotifySettingCartFragment : FnbBaseFragment<FragmentSettingCartNotificationBinding>() {
    @Inject
    lateinit var viewModel: MenuAndOderListViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Cleared and refilled by getSettingList, which returns this same instance each time rather
     * than a new list.
     */
    private val listSetting: MutableList<String> = mutableListOf()
    override fun getLayoutId(): Int {
        return R.layout.fragment_setting_cart_notification
    }

    // The "all" switch is on only when every single notification type is on
    fun settingAll(){
        // Comparing with == true treats a null flag as off, so the combined flag stays false until
        // every flag holds true.
        viewModel._settingCart.value =  viewModel._settingCartAtStore.value == true &&
                viewModel._settingCartChanel.value == true &&
                viewModel._settingCartChangeItem.value == true &&
                viewModel._settingCartDelete.value == true &&
                viewModel._settingQrOrder.value == true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the injected instance with the one from getMenuOrderViewModel, so the binding
        // and clicks below use that one.
        viewModel = getMenuOrderViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If binding is null, neither the listener nor the view model is bound.
        binding?.run {
            onClickListener = clickListener
            viewModels = viewModel
        }
        setupUI()
    }

    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.ivBack -> {
               viewModel.initSettingCartNotification()
                popToBackStack()
            }
            R.id.switchQrOrder ->{
                // The !! throws if this flag is still null, so the view model must set each flag
                // before the first click. For example, if four types are on and QR is off, turning
                // QR on makes settingAll set the combined flag to true.
                viewModel._settingQrOrder.value = !viewModel._settingQrOrder.value!!
                settingAll()
            }
            R.id.switchAtStore ->{
                viewModel._settingCartAtStore.value = !viewModel._settingCartAtStore.value!!
                settingAll()
            }
            R.id.switchChanel ->{
                viewModel._settingCartChanel.value = !viewModel._settingCartChanel.value!!
                settingAll()
            }
            R.id.switchChangeItem ->{
                viewModel._settingCartChangeItem.value = !viewModel._settingCartChangeItem.value!!
                settingAll()
            }
            R.id.switchCancel ->{
                viewModel._settingCartDelete.value = !viewModel._settingCartDelete.value!!
                settingAll()
            }
            R.id.switchAll ->{
                viewModel._settingCart.value = !viewModel._settingCart.value!!
                // Passes the combined flag after the flip, for example true when it was false.
                viewModel.setSettingCartAll(viewModel._settingCart.value!!)
            }
            R.id.tvSave ->{
                EventBus.getDefault().post(SPEventSettingNotificationCart(getSettingList()))
                popToBackStack()
            }
        }
    }

    /**
     * Keys follow a fixed order. With only channel and QR on, the result is channel-cart then
     * qr-cart, and with all off it is empty.
     */
    private fun getSettingList(): List<String>{
        listSetting.clear()
        if (viewModel._settingCartAtStore.value == true){
            listSetting.add("at-store-cart")
        }
        if (viewModel._settingCartChanel.value == true){
            listSetting.add("channel-cart")
        }
        if (viewModel._settingCartChangeItem.value == true){
            listSetting.add("change-item-cart")
        }
        if (viewModel._settingCartDelete.value == true){
            listSetting.add("cancel-cart")
        }
        if (viewModel._settingQrOrder.value == true){
            listSetting.add("qr-cart")
        }
        return listSetting
    }

    private fun setupUI() {

    }
}
