/*
 * Lets staff turn notification channels on or off: cart, shipping, kitchen receipt and order, plus
 * a master "all" switch. Each switch tap flips a boolean on the shared MenuAndOderListViewModel,
 * then settingAll recomputes the master value from the visible rows. Which rows appear depends on
 * the store's notification settings, read once in onCreate and applied in onViewCreated. Save
 * hands the change to the view model, and an update event is sent from its callback. The fragment
 * subscribes to bus events only between onStart and onStop.
 */
package com.norsano.fnb.staff.features.ui.notification.setting

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentSettingNotificationBinding
import com.norsano.fnb.staff.domain.model.setting_store.SettingsNotification
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSettingNotificationCart
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.utils.addSettingNotificationCart
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.unregisterGreen
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.event.EventUpdateListNotification
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class NotifySettingFragment : FnbBaseFragment<FragmentSettingNotificationBinding>() {

    /**
     * Dispatches on the tapped view id. The `!!` reads require the view model's setting values to
     * be non-null before any tap, so onCreate calls initSettingNotification first.
     */
    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.ivBack -> onBackPressed()
            R.id.llCart -> {
                postNormal(EventNextHome(NotifySettingCartFragment::class.java))
            }
            // onBackPressed runs straight after updateSetting rather than inside its callback, so
            // the screen closes without waiting. EventUpdateListNotification is sent only when the
            // callback runs.
            R.id.tvSave -> {
                viewModel.updateSetting {
                    EventBus.getDefault()
                        .send(EventUpdateListNotification())
                }
                onBackPressed()
            }
            // After the master value flips, setSettingAll also gets which rows are visible, so it
            // receives the state of hidden channels too.
            R.id.switchAll -> {
                viewModel._settingAll.value = viewModel._settingAll.value!!.not()
                viewModel.setSettingAll(
                    viewModel._settingAll.value!!,
                    binding!!.llCart.visibility == View.VISIBLE,
                    binding!!.llShipping.visibility == View.VISIBLE,
                    binding!!.llKitchen.visibility == View.VISIBLE,
                    binding!!.llOrder.visibility == View.VISIBLE
                )
            }
            // Each single-channel switch flips its own value, then calls settingAll so the master
            // switch follows the rows.
            R.id.switchOrder -> {
                viewModel._settingOrder.value = viewModel._settingOrder.value!!.not()
                settingAll()
            }
            R.id.switchKichen -> {
                viewModel._settingKitchen.value = viewModel._settingKitchen.value!!.not()
                settingAll()
            }

            R.id.switchDelivery -> {
                viewModel._settingDelivery.value = viewModel._settingDelivery.value!!.not()
                settingAll()
            }
        }
    }

    // "All" is on only when every visible channel is on
    fun settingAll() {
        // A hidden row counts as satisfied. For example, with shipping hidden and kitchen, order
        // and cart all true, the result is true. If shipping is visible and delivery is false, the
        // result is false.
        viewModel._settingAll.value =
            ((viewModel._settingDelivery.value == true || binding!!.llShipping.visibility != View.VISIBLE) &&
                (viewModel._settingKitchen.value == true || binding!!.llKitchen.visibility != View.VISIBLE) &&
                (viewModel._settingOrder.value == true || binding!!.llOrder.visibility != View.VISIBLE) &&
                (viewModel._settingCart.value == true || binding!!.llCart.visibility != View.VISIBLE))
    }

    @Inject
    lateinit var viewModel: MenuAndOderListViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val listSettingCart: MutableList<String> = mutableListOf()
    var storeSetting: List<SettingsNotification> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This overwrites the injected instance, so all later code uses the view model returned by
        // getMenuOrderViewModel.
        viewModel = getMenuOrderViewModel()
        viewModel.initSettingNotification()
        listSettingCart.addSettingNotificationCart()
        // If there is no notification setting or no settings list, this falls back to an empty
        // list. Every row lookup in onViewCreated then finds nothing.
        storeSetting = viewModel.cartManageViewModel.mNotificationSetting?.settings ?: mutableListOf()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            setOnClickListener(clickListener)
            viewModels = viewModel

            // Rows are shown or hidden only when the store setting is enabled. Otherwise they keep
            // the layout's default visibility.
            if (viewModel.cartManageViewModel.mNotificationSetting?.enable == true) {
                // A row is shown only when a setting with the matching key exists and its device
                // list contains "staff". A missing key gives null, which fails `== true`, so the
                // row is hidden.
                llCart.visibility =
                    if (storeSetting.find { it.key == "cart" }?.device?.contains("staff") == true) View.VISIBLE else View.GONE

                llShipping.visibility =
                    if (storeSetting.find { it.key == "shipping" }?.device?.contains("staff") == true) View.VISIBLE else View.GONE

                llKitchen.visibility =
                    if (storeSetting.find { it.key == "kitchen_receipt" }?.device?.contains("staff") == true) View.VISIBLE else View.GONE

                llOrder.visibility =
                    if (storeSetting.find { it.key == "order" }?.device?.contains("staff") == true) View.VISIBLE else View.GONE

                // Each divider line repeats the test for its row, so it hides together with that
                // row.
                lineCart.visibility =
                    if (storeSetting.find { it.key == "cart" }?.device?.contains("staff") == true) View.VISIBLE else View.GONE

                lineShipping.visibility =
                    if (storeSetting.find { it.key == "shipping" }?.device?.contains("staff") == true) View.VISIBLE else View.GONE

                lineKitchen.visibility =
                    if (storeSetting.find { it.key == "kitchen_receipt" }?.device?.contains(
                            "staff"
                        ) == true
                    ) View.VISIBLE else View.GONE

                lineOrder.visibility =
                    if (storeSetting.find { it.key == "order" }?.device?.contains("staff") == true) View.VISIBLE else View.GONE

                // The whole block is hidden when all four rows are hidden.
                llRoot.visibility =
                    if (llCart.visibility == View.VISIBLE || llKitchen.visibility == View.VISIBLE || llOrder.visibility == View.VISIBLE || llShipping.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            }
            // This runs after the visibility changes because settingAll reads the rows'
            // visibility.
            settingAll()
        }
        setupUI()
    }

    @Subscribe
    fun EventSettingNotificationCart(event: SPEventSettingNotificationCart) {
        // Clearing before addAll replaces the list instead of appending to it.
        listSettingCart.clear()
        Log.d("TAG", "onBusEvent212: ${event.setting}")
        listSettingCart.addAll(event.setting)
        settingAll()
    }

    private fun setupUI() {

    }

    override fun getLayoutId() = R.layout.fragment_setting_notification

    /**
     * Registration here is paired with unregistration in onStop, so events arrive only while the
     * fragment is started.
     */
    override fun onStart() {
        super.onStart()
        this.registerGreen()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        this.unregisterGreen()
        EventBus.getDefault().unregister(this)
        Log.d("TAG", "onStop: ")

    }
}
