/*
 * Hosts the main staff screen: a five-page pager driven by a custom tab bar, and a left drawer
 * menu whose items post navigation events, open dialogs or start sync and logout flows. Most state
 * arrives as bus events. Numeric codes in EventUpdate and SPEventSyncMessage refresh tab counts,
 * menu entries and staff details, while network, notification and store-change events update
 * badges or switch store. HomeViewModel results come back through the LiveData observers set in
 * onCreate, so device activation and PIN login outcomes lead to the logout dialogs. Each logout
 * dialog ends in resetData, which clears stored session data and restarts at device activation or
 * login.
 */
package com.norsano.fnb.staff.features.ui.home

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkManager
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException
import com.norsano.fnb.staff.BuildConfig
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.failure
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.data.local.pref.SPPrefsConstant
import com.norsano.fnb.staff.databinding.FragmentHomeBinding
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.auth.SPMUser
import com.norsano.fnb.staff.domain.model.device.SPMActiveDevice
import com.norsano.fnb.staff.domain.model.menu.SPMenuHeader
import com.norsano.fnb.staff.domain.model.menu.SPMenuItemChild
import com.norsano.fnb.staff.domain.model.menu.SPMenuLine
import com.norsano.fnb.staff.domain.model.menu.SPMenuNormal
import com.norsano.fnb.staff.domain.model.menu.SPMenuTopHeader
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.domain.model.store.SPMPackStore
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventChangeStore
import com.norsano.fnb.staff.features.event.SPEventShowChangHost
import com.norsano.fnb.staff.features.event.SPEventStateNetwork
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.event.SPEventUpdateMenuKBank
import com.norsano.fnb.staff.features.event.StateNetwork
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.bill_managment.BillManageFragment
import com.norsano.fnb.staff.features.ui.bill_managment.detail.DetailBillFragment
import com.norsano.fnb.staff.features.ui.customer_debit.ManagementCustomerDebitFragment
import com.norsano.fnb.staff.features.ui.dialog.DialogActiveCodeChanged
import com.norsano.fnb.staff.features.ui.dialog.DialogLogout
import com.norsano.fnb.staff.features.ui.dialog.DialogNotification
import com.norsano.fnb.staff.features.ui.dialog.DialogPassCodeChanged
import com.norsano.fnb.staff.features.ui.e_invoice.ListEInvoiceFragment
import com.norsano.fnb.staff.features.ui.financial.TransferManagementFragment
import com.norsano.fnb.staff.features.ui.home.adapter.HomePagerNormalAdapter
import com.norsano.fnb.staff.features.ui.home.adapter.LeftMenuAdapter
import com.norsano.fnb.staff.features.ui.home.pay.PayFragment
import com.norsano.fnb.staff.features.ui.kbank.ManageDeviceKBankFragment
import com.norsano.fnb.staff.features.ui.login.LoginActivity
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.ui.notification.NotifyFragment
import com.norsano.fnb.staff.features.ui.setting.account.AccountFragment
import com.norsano.fnb.staff.features.ui.setting.language.LanguageFragment
import com.norsano.fnb.staff.features.ui.setting.print.PrinterFragment
import com.norsano.fnb.staff.features.ui.setting.setting_store.SettingStoreFragment
import com.norsano.fnb.staff.features.ui.setting.setting_table.SettingTableFragment
import com.norsano.fnb.staff.features.ui.shift_manage.history.ShiftHistoryFragment
import com.norsano.fnb.staff.features.ui.shift_manage.shift.OpenShiftFragment
import com.norsano.fnb.staff.features.ui.shift_manage.shift.ShiftFragment
import com.norsano.fnb.staff.features.ui.shift_manage.withdraw_money.WithdrawMoneyFragment
import com.norsano.fnb.staff.features.ui.splash_active.ActiveDeviceActivity
import com.norsano.fnb.staff.features.ui.widget.CannotSyncDialog
import com.norsano.fnb.staff.features.ui.widget.ConfirmSyncDialog
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.OnItemClick
import com.norsano.fnb.staff.features.utils.SPGetInfoDevice
import com.norsano.fnb.staff.features.utils.SharedPreferencesHelper
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.handlerPostDelay
import com.norsano.fnb.staff.features.utils.isConnectHostPc
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.removeEvent
import com.norsano.fnb.staff.features.utils.setCount
import com.norsano.fnb.staff.features.utils.startActivity
import com.norsano.fnb.staff.features.utils.underlineAndColor
import com.norsano.fnb.staff.features.utils.unregisterGreen
import com.norsano.fnb.staff.features.utils.event.EventGoKitchen
import com.norsano.fnb.staff.features.utils.event.EventGoToNotification
import com.norsano.fnb.staff.features.utils.event.EventGoToScreen
import com.norsano.fnb.staff.features.utils.event.EventHideNotification
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.event.EventNotification
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.event.EventUpdateMarkReadNotification
import com.norsano.fnb.staff.features.utils.event.EventUpdateNotification
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.greenrobot.eventbus.Subscribe

/**
 * Uses fields from FnbBaseFragment such as binding, config, sharedPreferences, mRoleManage and
 * spSocketProvider; binding is nullable and is read with ?. in most places.
 */
@ExperimentalCoroutinesApi
class HomeFragment : FnbBaseFragment<FragmentHomeBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The injected instance is replaced in onCreate by the one from ViewModelProvider with
     * viewModelFactory, and only that instance gets the observers.
     */
    @Inject
    lateinit var viewModel: HomeViewModel

    @Inject
    lateinit var mCartManage: SPCartManageViewModel

    @Inject
    lateinit var viewModelMenu: MenuAndOderListViewModel

    /**
     * Assigned by initViewPager, which onViewCreated calls before it sets the pager adapter;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var homePagerNormalAdapter: HomePagerNormalAdapter

    /**
     * Fragment argument; when true, onCreate runs initCash even if cash was already initialised.
     */
    private val fromLogin by argument("FROM_LOGIN", false)

    /**
     * Fragment argument, read only by the log line in onResume.
     */
    private val goKitchen by argument("GO_KITCHEN", false)

    /**
     * Created on first use by showDialogConfirmSyncData and then reused; onStop calls onDestroy on
     * it, and onDestroy also clears the reference.
     */
    private var confirmSyncDialog: ConfirmSyncDialog? = null

    private var cannotSyncDialog: CannotSyncDialog? = null

    /**
     * Despite the name, holds the pass-code dialog from logoutToPINScreen; while it is non-null,
     * that method neither builds it again nor repeats the worker shutdown.
     */
    private var dialogActiveCodeChanged: DialogPassCodeChanged? = null

    /**
     * Holds the host-mode dialog from showDialogModeHostChanged, which is rebuilt whenever the
     * previous one is not showing.
     */
    private var dialogModeHostChanged: DialogActiveCodeChanged? = null

    /**
     * Lazy, so the click listener set in onCreate and the list built in initLeftMenu work on the
     * same adapter instance.
     */
    private val leftMenuAdapter: LeftMenuAdapter by lazy {
        LeftMenuAdapter()
    }

    override fun getLayoutId() = R.layout.fragment_home

    /**
     * Registers for bus events, binds the view model and wires the drawer click handler before any
     * view exists; the ViewModelProvider call must come before the observe lines, because they
     * read that view model's LiveData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[HomeViewModel::class.java]
        with(viewModel) {
            observe(deviceResponse, ::renderActiveDeviceSuccess)
            observe(loginByPINResponse, ::renderLoginByPINSuccess)
            failure(errorResponse, ::handleFailureActiveDevice)
            failure(errorPINResponse, ::handleFailureLoginByPIN)
            // isEmpty is fed by checkSyncTableIsEmpty. True offers the confirm-sync dialog, and
            // false or null offers the cannot-sync dialog; both buttons start the application's
            // work.
            observe(isEmpty) {
                if (it == true) {
                    showDialogConfirmSyncData { SPApplication.getInstance().startWork() }
                } else {
                    showDialogCannotSync { SPApplication.getInstance().startWork() }
                }
            }
        }
        // Clicks are resolved by the item's id parsed as Int. A missing position, a null id or a
        // non-numeric id does nothing, and numeric ids with no branch below only reach the drawer
        // close.
        leftMenuAdapter.onItemClick = object : OnItemClick {
            override fun onItemClickListener(view: View, position: Int) {
                leftMenuAdapter.model.getOrNull(position)?.let {
                    it.id?.toIntOrNull()?.let { id ->
                        when (id) {
                            // Id 2 is the shift-management group row; it expands or collapses its
                            // children instead of navigating.
                            2 -> {
                                val menu = leftMenuAdapter.model.find {
                                    it is SPMenuNormal && it.leftId == 2
                                }
                                (menu as? SPMenuNormal)?.let { itMenuItem ->
                                    itMenuItem.isVisibleChilds = !itMenuItem.isVisibleChilds
                                    itMenuItem.iconEnd = if (itMenuItem.isVisibleChilds) R.drawable.ic_up_menu else R.drawable.ic_down_menu
                                    // Children with leftId 3, 4 and 5 take the group's new flag;
                                    // the range end 6 is exclusive.
                                    for (item in 3 until 6) {
                                        leftMenuAdapter.model.find {
                                            it is SPMenuItemChild && it.leftId == item
                                        }?.let { childMenu ->
                                            (childMenu as? SPMenuItemChild)?.isVisble = itMenuItem.isVisibleChilds
                                        }
                                    }
                                    // In the order built by initLeftMenu, the group sits at
                                    // position 2 and its three children at 3 to 5, so a range of 4
                                    // starting at 2 redraws exactly those rows.
                                    leftMenuAdapter.notifyItemRangeChanged(2, 4)
                                }
                                // Toggling the group keeps the drawer open
                                return
                            }
                            // The ids handled from here on are the leftIds given in initLeftMenu;
                            // most branches post EventNextHome with the target fragment class.
                            3 -> {
                                goToShiftManage()
                            }
                            4 -> {
                                postNormal(EventNextHome(ShiftHistoryFragment::class.java))
                            }
                            5 -> {
                                postNormal(EventNextHome(WithdrawMoneyFragment::class.java))
                            }
                            6 -> {
                                goToOrder()
                            }
                            7 -> {
                                postNormal(EventNextHome(ListEInvoiceFragment::class.java))
                            }
                            10 -> {
                                // Ids 10 and 11 open the same transfer screen and differ only in
                                // the VOUCHER_TYPE argument, receipt or payment.
                                val dataTransferManager = Bundle()
                                dataTransferManager.putString("VOUCHER_TYPE", "receipt")
                                postNormal(EventNextHome(TransferManagementFragment::class.java, dataTransferManager))
                            }
                            11 -> {
                                val dataTransferManager = Bundle()
                                dataTransferManager.putString("VOUCHER_TYPE", "payment")
                                postNormal(EventNextHome(TransferManagementFragment::class.java, dataTransferManager))
                            }
                            14 -> {
                                postNormal(EventNextHome(ManagementCustomerDebitFragment::class.java))
                            }
                            17 -> {
                                postNormal(EventNextHome(LanguageFragment::class.java))
                            }
                            18 -> {
                                postNormal(EventNextHome(PrinterFragment::class.java))
                            }
                            19 -> {
                                postNormal(EventNextHome(SettingTableFragment::class.java))
                            }
                            20 -> {
                                postNormal(EventNextHome(SettingStoreFragment::class.java))
                            }
                            22 -> {
                                postNormal(EventNextHome(ManageDeviceKBankFragment::class.java))
                            }
                            24 -> {
                                postNormal(EventNextHome(AccountFragment::class.java))
                            }
                            25 -> {
                                // No callback is passed here, so the result reaches the isEmpty
                                // observer above, which picks one of the two sync dialogs.
                                viewModel.checkSyncTableIsEmpty()
                            }
                            27 -> {
                                // Logout is offered only when the callback reports true; false or
                                // null leaves the user signed in.
                                viewModel.checkSyncTableIsEmpty { isEmpty ->
                                    if (isEmpty == true) {
                                        logoutUser()
                                    }
                                }
                            }
                            29 -> {
                                chatWithSapo()
                            }
                        }
                        // Reached for every numeric id except 2, which returns above; ids without
                        // a branch also close the drawer, 100 ms later.
                        handlerPostDelay({
                            binding?.drawerLayout?.closeDrawer(Gravity.START)
                        }, 100)

                    }
                }

            }

        }
        // Cash setup runs right after a login, or when the view model reports that none has been
        // done yet.
        if (fromLogin || viewModel.isHasInitCash().not()) {
            //init cash
            viewModel.initCash()
        }
        mRoleManage.getDataSetting()
        mRoleManage.getDataStaff()
        askNotificationPermission()

    }

    /**
     * Tags the chat user with a team chosen from the store's start and end dates, then opens the
     * conversation list. Only MethodNotAllowedException is caught; other exceptions propagate.
     */
    private fun chatWithSapo() {
        val metaData = HashMap<String, String>()
        try {
            val store = SPApplication.getInstance().infoStore
            // 1440*60*60 is 5,184,000 in getClientTime units. Example: a store that started
            // 1,000,000 units ago gets FNB1. Otherwise the result is FNB3 when endDate is within
            // 4320*60*60 = 15,552,000 units, and FNB2 when it is further away. A store already
            // past endDate gives a negative difference and so also gets FNB3.
            val     team = when (getClientTime() - store.startDate <= 1440 * 60 * 60) {
                true -> "FNB1"

                false ->    when (store.endDate - getClientTime() <= 4320 * 60 * 60) {
                    true -> "FNB3"

                    false -> "FNB2"
                }

            }
            metaData["team"] = team
            Freshchat.getInstance(requireContext().applicationContext).setUserProperties(metaData)
            Freshchat.showConversations(requireContext().applicationContext)
        } catch (e: MethodNotAllowedException) {
            e.printStackTrace()
        }
    }

    /**
     * Requests POST_NOTIFICATIONS only while a context is attached and the permission is not yet
     * granted; the launcher declared below receives the answer.
     */
    private fun askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    // The permission result is not handled
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
        }

    /**
     * Opens ShiftFragment when isOpenShiftManage is true, and OpenShiftFragment otherwise.
     */
    private fun goToShiftManage() {
        if (viewModel.isOpenShiftManage()) {
            postNormal(EventNextHome(ShiftFragment::class.java))
        } else {
            postNormal(EventNextHome(OpenShiftFragment::class.java))
        }
    }



    /**
     * Marks the base cart manager as not in the cart each time this screen starts, and registers
     * with both buses; onStop undoes both registrations.
     */
    override fun onStart() {
        super.onStart()
        cartManage.isInCart = false
        EventBus.getDefault().register(this)
        registerGreen()
    }


    /**
     * Besides unregistering, tears down both sync dialogs through their onDestroy; the references
     * stay set, so the show methods reuse the same objects.
     */
    override fun onStop() {
        super.onStop()
        unregisterGreen()
        EventBus.getDefault().unregister(this)
        confirmSyncDialog?.onDestroy()
        cannotSyncDialog?.onDestroy()
    }

    /**
     * Dispatches on msg. Code 1 refreshes the drawer's top header; 13, 36 and 44 set the total,
     * kitchen and QR-order tab counts; 38 jumps to page 4. Other codes are ignored.
     */
    @Subscribe
    fun onEventUpdate(eventUpdate: EventUpdate) {
        when (eventUpdate.msg) {
            1 -> {
                setUpMenu()
            }
            13 -> {
                // The value is cast with as?, so a non-Int value passes null to the tab bar.
                binding!!.customTab.setUpTotalCount(
                    eventUpdate.value as? Int
                )
            }
            36 -> {
                binding!!.customTab.setUpKitchenCount(
                    eventUpdate.value as? Int
                )
            }
            38 -> {
                try {
                    // Page 4 is the QR-order title in initViewPager; any exception from switching
                    // is logged instead of thrown.
                    binding?.viewPager?.setCurrentItem(4, true)
                    binding?.customTab?.setSelectQrOrderFragment()
                } catch (e: Exception) {
                    Log.d("TAG", "justTry: ${e.message} ")
                }
            }
            44 -> {
                binding?.customTab?.setUpTotalQrOrderCount(
                    eventUpdate.value as? Int
                )
            }

        }
    }

    /**
     * Sticky, so a request posted before this fragment registered is still delivered; removeEvent
     * consumes it so a later registration does not receive it again.
     */
    @Subscribe(sticky = true)
    fun onEventGoToScreen(eventGoToScreen: EventGoToScreen) {
        removeEvent(eventGoToScreen)
        // Only the WaitConfirmFragment name is acted on; other screen names are dropped after
        // removal.
        when (eventGoToScreen.screenName) {
            "WaitConfirmFragment" -> {
                selectWaitConfirm()
            }
        }
    }

    /**
     * The notification row is hidden when the event asks for it or while connected to the host PC,
     * and shown otherwise.
     */
    fun onBusEvent(event: EventHideNotification) {
        binding!!.rlNotification.visibility = if (event.isHide || isConnectHostPc()) {
            GONE
        } else {
            VISIBLE
        }
    }

    /**
     * Switches to page 3 and tells both the tab bar and the page-3 fragment to show wait-confirm;
     * the as? cast skips the fragment call if page 3 is not a PayFragment.
     */
    private fun selectWaitConfirm() {
        binding?.viewPager?.setCurrentItem(3, true)
        binding?.customTab?.setOrderWait()
        (homePagerNormalAdapter.getItem(3) as? PayFragment)?.selectWaitConfirm()
    }

    /**
     * Wires the binding's click listener and view model, the drawer list, the pager and the tab
     * bar; initViewPager must run before viewPager.adapter is set, because it creates the lateinit
     * adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            onClickListener = clickListener
            viewModel = this@HomeFragment.viewModel
            layoutLeftMenu.rcvMenu.adapter = leftMenuAdapter
            initViewPager()
            toolbar.setNavigationOnClickListener {
                drawerLayout.openDrawer(Gravity.START)
            }

            viewPager.adapter = homePagerNormalAdapter
            // A null table-mode setting counts as having tables.
            binding!!.customTab.setHasTable(mCartManage.mIsModeManageTable ?: true)
            // Each tab maps to a fixed pager index from 0 to 4, the same indices used for the
            // titles in initViewPager.
            binding!!.customTab.onCustomTabListener = object : CustomTabListener {
                override fun onOrderClick() {
                    binding!!.viewPager.setCurrentItem(0)
                }

                override fun onAreaClick() {
                    binding!!.viewPager.setCurrentItem(1)
                }

                override fun onReturnItemClick() {
                    binding!!.viewPager.setCurrentItem(2)
                }

                override fun onPaymentClick() {
                    binding!!.viewPager.setCurrentItem(3)
                }

                override fun onQrOrderClick() {
                    binding!!.viewPager.setCurrentItem(4)
                }

            }
        }
        // With five pages, a limit of 5 keeps all of them alive.
        binding!!.viewPager.offscreenPageLimit = 5
        // initLeftMenu adds a top header with only leftId set, and setUpMenu then fills it with
        // store and staff details, so these two calls must stay in this order.
        initLeftMenu()
        setUpMenu()
        setCountNoti()
        // Hides the notification row while connected to the host PC.
        changeUIOnOff(isConnectHostPc())
        setViewChangeHost()

    }

    /**
     * Builds the drawer's status text as a label followed by an underlined, blue link text;
     * tapping the sync view sends SPEventShowChangHost.
     */
    fun setViewChangeHost() {
        binding?.apply {
            val builder = SpannableStringBuilder()
            builder.append(requireContext().getString(R.string.sp_time_last_sync_2) + " ")
            builder.underlineAndColor(ContextCompat.getColor(requireContext(), R.color.sp_color_blue)) {
                it.append(this@HomeFragment.requireContext().getString(R.string.print_here))
            }
            layoutLeftMenu.tvStatusConnect.text = builder
            layoutLeftMenu.viewSyncInternet.setOnClickListener {
                EventBus.getDefault().send(SPEventShowChangHost())

            }
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d("TAG", "onViewCreated1: ${goKitchen} ")
    }

    /**
     * Builds the drawer list in display order. The leftId values are fixed, because the click
     * handler switches on them and the group toggle expects the group and its children at
     * positions 2 to 5.
     */
    private fun initLeftMenu() {
        val items = ArrayList<Model>()
        items.add(SPMenuTopHeader(leftId = 0))
        items.add(SPMenuHeader(R.string.store_manage, 1))
        val staff = SPMenuNormal(R.string.shift_manage, R.drawable.ic_store_manage, 2)
         staff.iconEnd = R.drawable.ic_down_menu
        items.add(staff)
        // Child rows are passed 0 as their icon.
        items.add(SPMenuItemChild(R.string.title_menu_manage_shift,0, 3))
        items.add(
            SPMenuItemChild(
                R.string.title_menu_manage_history_shift,0,
                4
            )
        )
        items.add(
            SPMenuItemChild(
                R.string.title_menu_manage_withdraw_moeny,0,
                5
            )
        )
        items.add(SPMenuNormal(R.string.order_management, R.drawable.ic_order_manage, 6))
        items.add(SPMenuLine(8))
        items.add(SPMenuHeader(R.string.title_header_management_transfer, 9))
        items.add(
            SPMenuNormal(
                R.string.title_sub_title_income,
                R.drawable.ic_income,
                10
            )
        )
        items.add(
            SPMenuNormal(
                R.string.title_sub_title_disbursement,
                R.drawable.ic_disbursement,
                11
            )
        )
        items.add(SPMenuLine(12))
        items.add(SPMenuHeader(R.string.title_menu_manage_debit, 13))
        items.add(
            SPMenuNormal(
                R.string.title_menu_manage_debit_collection,
                R.drawable.ic_debit_collection,
                14
            )
        )
        items.add(SPMenuLine(15))
        items.add(SPMenuHeader(R.string.title_thiet_lap, 16))
        items.add(
            SPMenuNormal(
                R.string.title_setting_language, R.drawable.ic_setting_language,
                17
            )
        )
        items.add(SPMenuNormal(R.string.title_may_in, R.drawable.ic_printer_24dp, 18))
        items.add(SPMenuNormal(R.string.title_hien_thi_ban, R.drawable.ic_table_24dp, 19))
        items.add(SPMenuNormal(R.string.setting_store, R.drawable.ic_setting_store, 20))
        items.add(SPMenuLine(23))
        // The account entry is left out while connected to the host PC.
        if(!isConnectHostPc()){
            items.add(SPMenuNormal(R.string.title_tai_khoan, R.drawable.ic_account_24dp, 24))

        }
        items.add(SPMenuNormal(R.string.title_setting_sync, R.drawable.ic_sync, 25))


        // The divider and the change-store entry appear only when the stored account type is user;
        // when no type is stored, the default empty string leaves them out.
        if(SharedPreferencesHelper.get("pref_account_type", String::class.java, "") == "user"){
            items.add(SPMenuLine(26))
            items.add(
                SPMenuNormal(
                    R.string.title_change_store,
                    R.drawable.ic_change_store,
                    27
                )
            )
        }
        // The chat entry is omitted when the store package id is 1; config.store!! throws if no
        // store is loaded.
        if(config.store!!.storePackageId != 1){
            items.add(SPMenuLine(28))
            items.add(SPMenuNormal(R.string.title_chat_sapo, R.drawable.ic_chat_sapo, 29))
        }

        // Assigning the model replaces the whole list.
        leftMenuAdapter.model = items
    }

    /**
     * Applies the table-mode setting to the tab bar and returns the pager to page 0; the kitchen
     * and QR-order variants below follow the same pattern.
     */
    private fun setupTable() {
        binding?.customTab?.setHasTable(mCartManage.mIsModeManageTable ?: true)
        binding?.viewPager?.currentItem = 0
    }

    private fun setupKitchen() {
        binding?.customTab?.setHasKitchen(mCartManage.isEnableKitchenSetting)
        binding?.viewPager?.currentItem = 0
    }

    private fun setupQrOrder() {
        binding?.customTab?.setHasQrOrder(mCartManage.enableQrOrder)
        binding?.viewPager?.currentItem = 0
    }

    /**
     * Titles keyed by pager index; the tab listener and the setCurrentItem calls in the event
     * handlers use these same indices.
     */
    private fun initViewPager() {
        val fragments = mapOf(
            0 to getString(R.string.bill),
            1 to getString(R.string.table),
            2 to getString(R.string.return_item),
            3 to getString(R.string.waiting_for),
            4 to getString(R.string.title_qr_order)
        )
        homePagerNormalAdapter =
            HomePagerNormalAdapter(
                childFragmentManager, fragments
            )

    }

    /**
     * Final cleanup unregisters from the bus, disposes of both sync dialogs, dismisses the
     * pass-code dialog and nulls all three references.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        confirmSyncDialog?.onDestroy()
        confirmSyncDialog = null
        cannotSyncDialog?.onDestroy()
        cannotSyncDialog = null
        dialogActiveCodeChanged?.dismiss()
        dialogActiveCodeChanged = null
    }

    /**
     * Asks for confirmation first; only the dialog's logout button runs resetData.
     */
    fun logoutUser() {
        val dialog = DialogLogout(requireContext())
        dialog.callBack = object : DialogLogout.CallBack {
            override fun onLogoutCLickListener() {
                dialog.dismiss()
                resetData()
            }
        }
        dialog.show()
    }

    /**
     * Signs out in a fixed order: token sign-out, preference logout, tone preference set back to
     * true, QR image cleared and background work stopped. Only then come the config logout and the
     * choice of the next screen.
     */
    fun resetData() {
        viewModel.updateTokenSignOut()
        AppPreferences.logOut()
        AppPrefs.set(sharedPreferences, "pref_setting_tone", true)
        spGetImageQrUseCase.invoke("")
        SPApplication.getInstance().stopWork()
        val  loginByAdmin = sharedPreferences.getBoolean("pref_login_by_admin", false)
        val prevStoreId = sharedPreferences.getInt("pref_previous_store_id", -1)
        val currStoreId = sharedPreferences.getInt("pref_store_id", -1)
        // The flag passed to logOut is true only for an admin login whose current store id differs
        // from the previous one. For example, an admin with previous 5 and current 7 gives true,
        // while two missing ids both read as -1 and give false.
        config.logOut((loginByAdmin && (currStoreId != prevStoreId)), spSocketProvider)
        // The stored device owner code picks the next screen: null or empty goes to device
        // activation, anything else to login. finishAffinity then finishes this activity and those
        // below it in the task.
        val deviceCode = sharedPreferences.getString("pref_device_owner_code", "")
            AppPreferences.setTokenFirebase("")

        if (deviceCode.isNullOrEmpty()) {
            startActivity(ActiveDeviceActivity::class.java)
        } else {
            startActivity(LoginActivity::class.java)
        }
        activity?.finishAffinity()
    }

    /**
     * Writes the version string into the view model and rebuilds the drawer's top header from
     * config. If resources are read while the fragment is detached, Fragment throws
     * IllegalStateException, which is printed and ignored.
     */
    private fun setUpMenu() {
        try {
            val version = resources.getString(R.string.app_version) + BuildConfig.VERSION_NAME
            val idStore = resources.getString(R.string.title_ma_nha_hang) + " " + config.store!!.serverId
            viewModel.setAppVersion(version)
            leftMenuAdapter.updateTopMenu(
                SPMenuTopHeader(
                    config.store!!.name,
                    idStore,
                    config.cashierName,
                    config.staff.email,
                    config.staff.getRoleName(context),
                    0
                )
            )
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Stops the host activity's worker and cancels all WorkManager work, then shows a dialog whose
     * button runs resetData; any failure to show it is logged.
     */
    private fun logoutWithMessage() {
        (requireActivity() as HomeActivity).getMWorkerManage().stopWork()
        WorkManager.getInstance(SPApplication.getInstance()).cancelAllWork()
        val dialog = DialogActiveCodeChanged(requireContext())
        dialog.setCallBack(object : DialogActiveCodeChanged.CallBack {
            override fun onLogoutCLickListener() {
                dialog.dismiss()
                resetData()
            }
        })
        try {
            dialog.show()

        } catch (e: Exception) {
            Log.d("TAG", "justTry: ${e.message} ")
        }

    }

    /**
     * Same shutdown as logoutWithMessage, but the dialog text depends on whether the new host mode
     * is offline.
     */
    private fun logoutChangeHost(isOffline: Boolean) {
        Log.d("KGM1", "show dialog logout change host")
        (requireActivity() as HomeActivity).getMWorkerManage().stopWork()
        WorkManager.getInstance(SPApplication.getInstance()).cancelAllWork()
        showDialogModeHostChanged(isOffline)
    }

    /**
     * Hides the notification row when the argument is true; onViewCreated passes
     * isConnectHostPc().
     */
    private fun changeUIOnOff(isOffline: Boolean) {
        binding?.rlNotification.apply {
            this?.visibility = if (isOffline) {
                GONE
            } else {
                VISIBLE
            }
        }
    }

    /**
     * Stops background work and builds the pass-code dialog only the first time. Later calls just
     * show it again if it is not visible, so repeated PIN failures do not stack dialogs.
     */
    private fun logoutToPINScreen() {
        if (dialogActiveCodeChanged == null) {
            (requireActivity() as HomeActivity).getMWorkerManage().stopWork()
            WorkManager.getInstance(SPApplication.getInstance()).cancelAllWork()
            dialogActiveCodeChanged = DialogPassCodeChanged(requireContext())
            dialogActiveCodeChanged?.callBack = object : DialogPassCodeChanged.CallBack {
                override fun onLogoutCLickListener() {
                    dialogActiveCodeChanged?.dismiss()
                    resetData()
                }
            }
        }
        // The comparison with false also skips the call when the dialog is null.
        if (dialogActiveCodeChanged?.isShowing == false) {
            dialogActiveCodeChanged?.show()
        }
    }

    /**
     * Returns early while the previous dialog is still showing; otherwise a new dialog replaces
     * it, worded for offline or online host mode.
     */
    private fun showDialogModeHostChanged(isOffline: Boolean) {
        if (dialogModeHostChanged?.isShowing == true) return
        dialogModeHostChanged = DialogActiveCodeChanged(
            requireContext(),
            if (isOffline) R.string.sp_notice_change_host_off else R.string.sp_notice_change_host_on
        )
        dialogModeHostChanged!!.setCallBack(object : DialogActiveCodeChanged.CallBack {
            override fun onLogoutCLickListener() {
                dialogModeHostChanged!!.dismiss()
                resetData()
            }
        })
        if (dialogModeHostChanged != null) {
            try {
                // Errors from show are logged instead of thrown.
                dialogModeHostChanged!!.show()

            } catch (e: Exception) {
                Log.d("TAG", "justTry: ${e.message} ")
            }

        }
    }

    /**
     * Reuses one dialog and returns silently when detached (context null) or already showing. The
     * sync callback is replaced on every call, so the latest action runs.
     */
    private fun showDialogConfirmSyncData(onSyncNowClick: () -> Unit) {
        if (confirmSyncDialog == null) {
            confirmSyncDialog = ConfirmSyncDialog(context ?: return)
        }
        if (confirmSyncDialog?.dialogSync?.isShowing == true) return
        confirmSyncDialog?.onSyncNowClick = onSyncNowClick
        confirmSyncDialog?.show()
    }

    /**
     * Same reuse rules as showDialogConfirmSyncData, applied to the cannot-sync dialog.
     */
    fun showDialogCannotSync(onSyncNowClick: () -> Unit) {
        if (cannotSyncDialog == null) {
            cannotSyncDialog = CannotSyncDialog(context ?: return)
        }
        if (cannotSyncDialog?.dialogSync?.isShowing == true) return
        cannotSyncDialog?.onSyncNowClick = onSyncNowClick
        cannotSyncDialog?.show()
    }

    /**
     * Dispatches sync messages by numeric type to menu, tab, staff, device and cart updates; types
     * without a branch are ignored.
     */
    fun onBusEvent(event: SPEventSyncMessage) {
        when (event.type) {
            57 -> {
                setupQrOrder()
            }
            18 -> {
                setupTable()
            }
            11 -> {
                setUpMenu()
            }
            13 -> {
                mRoleManage.getDataStaff()
                leftMenuAdapter.updateNameStaff(config.cashierName, config.cashierRole)
            }
            14 -> {
                setUpMenu()
                Log.d("TAG", "onBusEvent: vao day a")
            }
            // The e-invoice entry is shown only when the e-invoice setting is active and the staff
            // can read e-invoices; a null setting hides it.
            62 -> {
                leftMenuAdapter.setEInvoice(
                    mCartManage.mEInvoiceSetting?.active == true && SPRoleManage.hasPermission(SPRoleManage.PERMISSION_READ_EINVOICES)
                )
            }
            17 -> {
                // The device owner code and the store-scoped device code are removed for every
                // such message, but logout follows only when the message contains this device's
                // id.
                val editor = sharedPreferences.edit()
                editor.remove("pref_device_owner_code")
                // Reads 0 when no store id is stored, and that key is then the one removed.
                val prevStoreId = sharedPreferences.getInt("pref_store_id", 0)
                editor.remove(SPPrefsConstant.getDeviceCodePref(prevStoreId))
                editor.apply()
                val deviceId = SPGetInfoDevice.getDeviceId(SPApplication.getInstance())
                // A null message still removes the codes but never logs out.
                event.message?.let {
                    if (it.contains(deviceId)) {
                        logoutWithMessage()
                    }
                }
            }
            52 -> {
                setupKitchen()
            }
            54 -> {
                // Uses the first element of the message, or an empty string when it is null or
                // empty. A cart error triggers both the error dialog and goToCartError from the
                // callback.
                mCartManage.getCart(event.message?.firstOrNull() ?: "") { it, nameItem ->
                    showDialogCartItemError(nameItem, it.name) { goToCart(it, "TYPE_OLD_ORDER") }
                    goToCartError(it, "TYPE_OLD_ORDER")
                }
            }
            23 -> {
                // Reactivates with the stored owner code; the outcome returns through
                // deviceResponse or errorResponse, which are observed in onCreate.
                viewModel.setDeviceCode(sharedPreferences.getString("pref_device_owner_code", "")!!)
                viewModel.activeDevice()
            }
            24 -> {
                // Restores the status icon (host-offline while connected to the host PC, green
                // otherwise) and hides the sync link that network failures show.
                binding?.layoutLeftMenu?.ivStatusSync?.setImageResource(R.drawable.ic_host_offline.takeIf { isConnectHostPc() } ?: R.drawable.ic_wf_green)
                binding?.layoutLeftMenu?.viewSyncInternet?.visibility = GONE
            }
            // Types 20 and 40 both refresh the store-management entries from the shift setting and
            // permissions; only type 20 also refreshes the customer-debit entry.
            20 -> {
                leftMenuAdapter.setStoreManage(
                        isEnableShiftManagement(),
                        SPRoleManage.hasPermission(SPRoleManage.PERMISSION_READ_ORDERS),
                        SPRoleManage.hasPermission(SPRoleManage.PERMISSION_READ_VOUCHERS))
                leftMenuAdapter.setCustomerDebitManage(SPRoleManage.hasPermission(SPRoleManage.PERMISSION_UPDATE_CUSTOMERS))
            }
            40 -> {
                leftMenuAdapter.setStoreManage(
                        isEnableShiftManagement(),
                        SPRoleManage.hasPermission(SPRoleManage.PERMISSION_READ_ORDERS),
                        SPRoleManage.hasPermission(SPRoleManage.PERMISSION_READ_VOUCHERS))
            }
            // Turns shift management off in the cart manager first, so later
            // isEnableShiftManagement calls agree with the menu.
            41 -> {
                mCartManage.isEnableShiftManage = false
                leftMenuAdapter.setStoreManage(
                    false,
                    SPRoleManage.hasPermission(SPRoleManage.PERMISSION_READ_ORDERS),
                    SPRoleManage.hasPermission(SPRoleManage.PERMISSION_READ_VOUCHERS)
                )
            }
        }
    }

    /**
     * Unreachable-host and no-connection states both show the red icon and the sync link. Other
     * states leave the view unchanged; sync message type 24 restores it.
     */
    fun onBusEvent(event: SPEventStateNetwork) {
        if (event.state === StateNetwork.UNREACH_HOST) {
            binding?.layoutLeftMenu?.apply {
                ivStatusSync.setImageResource(R.drawable.ic_wf_red)
                viewSyncInternet.visibility = VISIBLE
            }
            return
        }
        if (event.state === StateNetwork.UN_CONNECT) {
            binding?.layoutLeftMenu?.apply {
                ivStatusSync.setImageResource(R.drawable.ic_wf_red)
                viewSyncInternet.visibility = VISIBLE
            }
            return
        }

    }


    /**
     * Shows or hides the entry with leftId 22, which opens ManageDeviceKBankFragment, as the event
     * says.
     */
    fun onBusEvent(event: SPEventUpdateMenuKBank) {
        leftMenuAdapter.setManageDeviceKBank(event.isShow)
    }

    private fun isEnableShiftManagement(): Boolean {
        return mCartManage.isEnableShiftManage

    }

    /**
     * A null failure is ignored. Only errors that Failure.getTypeError maps to 0 clear the stored
     * device codes and force logout; other errors are dropped.
     */
    fun handleFailureActiveDevice(failure: Failure?) {
        if (failure == null) {
            return
        }
        if (Failure.getTypeError(failure) == 0) {
            val editor = sharedPreferences.edit()
            editor.remove("pref_device_owner_code")
            val prevStoreId = sharedPreferences.getInt("pref_store_id", 0)
            editor.remove(SPPrefsConstant.getDeviceCodePref((prevStoreId)))
            editor.apply()
            logoutWithMessage()
        }

    }

    /**
     * Any successful activation, whatever the device data, leads to the pass-code dialog.
     */
    fun renderActiveDeviceSuccess(device: SPMActiveDevice?) {
        logoutToPINScreen()
    }

    /**
     * Refreshes the drawer's staff name and role from config after a PIN login.
     */
    fun renderLoginByPINSuccess(record: SPMStaff?) {
        leftMenuAdapter.updateNameStaff(config.cashierName, config.cashierRole)
    }

    /**
     * Only failures of type 0 show the pass-code dialog; null and other types are ignored.
     */
    fun handleFailureLoginByPIN(failure: Failure?) {
        if (failure == null) {
            return
        }
        if (Failure.getTypeError(failure) == 0) {
            logoutToPINScreen()
        }

    }

    private fun goToOrder() {
        postNormal(EventNextHome(BillManageFragment::class.java))
    }

    /**
     * The unread count is kept in AppPreferences; this handler only redraws the badge.
     */
    @Subscribe
    fun onEventUpdate(eventUpdate: EventUpdateNotification) {
        Log.d("TAG", "onEventUpdate1: ${AppPreferences.notificationUnReadCount}")
        setCountNoti()
    }

    /**
     * Each new notification adds one to the stored unread count.
     */
    fun onBusEvent(event: EventNotification) {
        AppPreferences.notificationUnReadCount++
        setCountNoti()
    }

    /**
     * Each mark-read subtracts one; the badge hides once the count is 0 or below.
     */
    fun onBusEvent(event: EventUpdateMarkReadNotification) {
        AppPreferences.notificationUnReadCount--
        setCountNoti()
    }


    /**
     * Switches to page 2 and sets the tab bar to kitchen, the same as the kitchen branch in the
     * notification handler.
     */
    fun onBusEvent(event: EventGoKitchen) {
        Log.d("TAG", "onBusEvent: vao day kho aaa")
        binding?.viewPager?.setCurrentItem(2, true)
        binding?.customTab?.setKitchen()
    }

    /**
     * Routes a tapped notification by type. Carts and QR carts are fetched, then opened or
     * explained in a dialog; orders open only with read permission; kitchen switches pages.
     * Unknown types do nothing.
     */
    fun onBusEvent(event: EventGoToNotification) {
        when(event.type){
            "cart" -> {
                // Status created opens the cart as an old order, while cancelled, empty (not
                // found) and completed show dialogs; any other status does nothing.
                viewModel.getCartNotification(event.objectId){ cart, status ->
                    when(status){
                        "created" -> {
                            goToCart(cart, "TYPE_OLD_ORDER")
                        }
                        "cancelled" -> {
                            showDialogNotification(getString(R.string.sp_header_dialog_cart_delete), event.subTitle)
                        }
                        "" -> {
                            showDialogNotification(getString(R.string.sp_header_dialog_cart_not_found), getString(R.string.sp_title_dialog_cart_not_found))
                        }
                        "completed" -> {
                            showDialogNotification(getString(R.string.sp_header_dialog_cart_changed), getString(R.string.sp_title_dialog_cart_changed))
                        }
                    }
                }
            }
            "order" -> {
                Log.d("TAG", "onBusEvent233: ${event.objectId}")
                if(SPRoleManage.hasPermission(SPRoleManage.PERMISSION_READ_ORDERS)){
                    postNormal(EventNextHome(DetailBillFragment::class.java, bundleOf("ORDER_ID" to event.objectId, "FROM_NOTIFICATION" to true)))

                }else{

                    showDialogNotification(getString(R.string.you_have_no_permission_view_merchant), getString(R.string.title_no_permission_notification_order))
                }
            }
            "kitchen" -> {
                binding?.viewPager?.setCurrentItem(2, true)
                binding?.customTab?.setKitchen()
            }
            "qr_order" -> {
                Log.v("TAG", "handle noti qr order")
                // The four named actions fall through to the cart lookup below. Any other action
                // loads the QR message, switches to page 4 once it returns, and skips the lookup.
                when (event.action){
                    "create_qr_order_cart" -> { }
                    "approve_qr_order_cart" -> {
                    }
                    "delete_qr_order_cart" -> {
                    }
                    "merge_qr_order_cart" -> {
                    }
                    else -> {
                        viewModelMenu.getQrOrderMessage(event.objectId) {
                            binding?.viewPager?.setCurrentItem(4, true)
                            binding?.customTab?.setSelectQrOrderFragment()
                        }
                        return
                    }
                }
                viewModelMenu.getCartNotification(event.objectId){ cart, status ->
                    when(status){
                        "created" -> {
                            goToCart(cart, "TYPE_OLD_ORDER")
                        }
                        "cancelled" -> {
                            showDialogNotification(getString(R.string.sp_title_notify_deny_qr_order), event.subTitle)
                        }
                        "" -> {
                            showDialogNotification(getString(R.string.sp_header_dialog_cart_not_found), getString(R.string.sp_title_dialog_cart_not_found))
                        }
                        "completed" -> {
                            showDialogNotification(getString(R.string.sp_header_dialog_cart_changed), getString(R.string.sp_title_dialog_cart_changed))
                        }
                    }
                }
            }
        }
    }




    /**
     * Switches store. The host activity changes store first, then the new store info is saved,
     * using empty defaults when the message or its parts are null. A new cart is created and
     * background work restarts. The log lines print only whether a token is present, masked as
     * ***.
     */
    fun onBusEvent(event: SPEventChangeStore) {
        Log.d("KGM", "toke : ${if (AppPrefs.get<String>(sharedPreferences, "pref_token", null).isNullOrEmpty()) "" else "***"}")
        val message = event.message
        Log.d("KGM", "toke1 : ${if (AppPrefs.get<String>(sharedPreferences, "pref_token", null).isNullOrEmpty()) "" else "***"}")
        (activity as HomeActivity).changeStore()
        saveInfoForChangeStore(message?.first ?: SPMPackStore(), message?.third ?: SPMUser(), message?.second)
        mCartManage.createNewCart()
        Log.d("KGM", "toke2 : ${if (AppPrefs.get<String>(sharedPreferences, "pref_token", null).isNullOrEmpty()) "" else "***"}")
        SPApplication.getInstance().startWork()

    }

    /**
     * The badge is shown only for a positive unread count.
     */
    private fun setCountNoti() {
        binding?.frameTotalNotification?.visibility = if (AppPreferences.notificationUnReadCount > 0) {
            VISIBLE
        } else {
            GONE
        }
        binding?.tvNotificationCount?.setCount(AppPreferences.notificationUnReadCount)
    }

    fun showDialogNotification(header: String, title: String) {
        DialogNotification(requireContext(), header, title).show()
    }


    /**
     * Created with the fragment and handed to the binding in onViewCreated. The footer runs the
     * same sync-table check as menu id 27 and offers logout only when it reports true.
     */
    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.layout_foot_menu -> {
                viewModel.checkSyncTableIsEmpty { isEmpty ->
                    if (isEmpty == true) {
                        logoutUser()
                    }
                }
            }
            R.id.rlNotification -> {
                postNormal(EventNextHome(NotifyFragment::class.java))
            }
        }
    }

}
