package com.norsano.fnb.staff.features.ui.notification

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.data.entity.noti.MessageUsers
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.databinding.FragmentDetailNotificationBinding
import com.norsano.fnb.staff.domain.model.notification.SPMNotification
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.bill_managment.detail.DetailBillFragment
import com.norsano.fnb.staff.features.ui.dialog.DialogMarkAsReadNotification
import com.norsano.fnb.staff.features.ui.dialog.DialogNotification
import com.norsano.fnb.staff.features.ui.home.HomeFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.ui.notification.setting.NotifySettingFragment
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.OnItemNotificationClick
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.goToMessageQrOrder
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.updateCountAll
import com.norsano.fnb.staff.features.utils.event.EventDetailMarkReadNotification
import com.norsano.fnb.staff.features.utils.event.EventDetailNotification
import com.norsano.fnb.staff.features.utils.event.EventGoKitchen
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.event.EventNotification
import com.norsano.fnb.staff.features.utils.event.EventUpdateListNotification
import com.norsano.fnb.staff.features.utils.event.EventUpdateNotification
import javax.inject.Inject

class DetailNotificationFragment : FnbBaseFragment<FragmentDetailNotificationBinding>(),
    OnItemNotificationClick {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewModel: MenuAndOderListViewModel

    @Inject
    lateinit var mConfigRepository: SPConfigRepository
    private var loading = false

    private val notifyAdapter: NotifyAdapter by lazy {
        NotifyAdapter(mConfigRepository, sharedPreferences)
    }
    var language = "vi"

    override fun getLayoutId(): Int =
        R.layout.fragment_detail_notification

    fun onBusEvent(event: EventNotification) {}

    fun onBusEvent(event: EventDetailNotification) {
        val listNotification = event.list.filter {
            it.messageCategory == type
        }
        if (listNotification.isNotEmpty()) {
            notifyAdapter.items.addAll(0, listNotification)
            resetViewEmty()
            binding?.viewRootRcv?.visibility = View.VISIBLE
            notifyAdapter.notifyDataSetChanged()
            setDataCount()
        }
    }

    fun onBusEvent(event: EventUpdateListNotification) {
        viewModel.getNotificationNew {
            setDataCount()
        }
    }


    fun onBusEvent(event: EventDetailMarkReadNotification) {
        val listNotification = event.list.filter {
            it.messageCategory == type
        }
        if (listNotification.isNotEmpty()) {
            val list = listNotification.firstOrNull()
            val item = notifyAdapter.items.firstOrNull {
                it.client_id == list?.client_id
            }
            item?.isCheck = true
            item?.message_users?.add(MessageUsers(true, config.userId))
            notifyAdapter.notifyDataSetChanged()
            setDataCount()
        }
    }

    fun setDataCount() {
        updateCountAll()
        val notificationUnRead = viewModel.mConditionTypeView.value?.notificationUnRead

        val count = when (type) {
            "cart_order" -> {
                AppPreferences.notificationUnReadCartCount
            }
            "shipping" -> {
                AppPreferences.notificationUnReadShipmentCount
            }
            "kitchen_receipt" -> {
                AppPreferences.notificationUnReadKitchenCount
            }
            else -> 0
        }
        Log.d("TAG", "setDataCount: $notificationUnRead")
        binding?.tvMarkAsReadAll?.text = if (count > 0) {
            getString(R.string.title_mark_as_read_notify, count)
        } else {
            getString(R.string.title_mark_as_read_notify, 0)
        }
        binding?.tvMarkAsReadAll?.setOnClickListener {
            if (count > 0) {
                showDialogMarkAsRead(count)
            }
        }
        if (count > 0) {
            binding?.tvMarkAsReadAll?.setTextColor(resources.getColor(R.color.sp_color_blue))
        } else {
            binding?.tvMarkAsReadAll?.setTextColor(resources.getColor(R.color.sp_color_time_notification))
        }

    }

    private fun showDialogMarkAsRead(countRead: Int) {
        val dialog = DialogMarkAsReadNotification(requireContext(), countRead)
        dialog.callBack = (object : DialogMarkAsReadNotification.CallBack {
            override fun onCLickListener() {
                dialog.dismiss()
                viewModel.updateMarkReadNotifications(type) {
                    EventBus.getDefault().send(EventUpdateListNotification())
                    viewModel.getListTypeNotification(type, false) {
                        setDataCount()
                    }
                }

            }
        })
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(MenuAndOderListViewModel::class.java)
        observe(viewModel.mListTypeNotification) {
            viewModel.showLoading(false)
            handlerOrder(it ?: ArrayList())
        }
        observe(viewModel.mConditionTypeView) {
            viewModel.showLoading(false)
            setDataCount()
        }
        viewModel.initSettingNotification()
        viewModel.getListTypeNotification(type, false) {
            setDataCount()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            setOnClickListener(clickListener)
            setViewModels(viewModel)
            rcvNotify.adapter = notifyAdapter
            notifyAdapter.onItemClick = this@DetailNotificationFragment
            language = AppPrefs.get<String>(sharedPreferences, "language") ?: "vi"

            tvEmtyKitchen.setOnClickListener {
                this@DetailNotificationFragment.postNormal(EventNextHome(NotifySettingFragment::class.java))
            }
        }
        setupUI()

    }

    private fun loadMore() {
        if (loading) {
            loading = false
            if (viewModel.mConditionType.mMaxServer > viewModel.mConditionType.mCacheOrders.size && notifyAdapter.items.isNotEmpty()) {
                viewModel.getListTypeNotification(type, true) {
                    setDataCount()
                }
            }
        }
    }


    private var clickListener = View.OnClickListener {
        when (it.id) {
            R.id.ivBack -> onBackPressed()
        }
    }

    private fun handlerOrder(
        notifications: List<SPMNotification>
    ) {
        Log.d("TAG", "handlerOrder12: ${notifications.size} ")
        if (viewModel.mConditionType.mIsFirst) {
            viewModel.mConditionType.mIsFirst = false
            resetViewEmty()
            if(notifications.isEmpty()){
                binding!!.viewRootRcv.visibility = View.GONE
                if (type == "cart_order") {
                    binding!!.viewRootEmtyCart.visibility = View.VISIBLE
                } else    if (type == "shipping") {
                    binding!!.viewRootEmtyShipping.visibility = View.VISIBLE
                } else    if (type == "kitchen_receipt") {
                    binding!!.viewRootEmtyKitchen.visibility = View.VISIBLE
                }
            }else{
                binding!!.viewRootRcv.visibility = View.VISIBLE
            }
            notifyAdapter.items = notifications.toMutableList()
        } else {
            notifyAdapter.appendOrder(notifications)
        }
        Log.d(
            "TAG",
            "handlerOrder: ${viewModel.mConditionType.mMaxServer} : ${viewModel.mConditionType.mCacheOrders.size} "
        )
        loading =
            viewModel.mConditionType.mMaxServer > viewModel.mConditionType.mCacheOrders.size
    }

    private fun resetViewEmty() {
        if (binding != null) {
            requireView().findViewById<RelativeLayout>(R.id.view_root_emty_cart).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.view_root_emty_kitchen).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.view_root_emty_shipping).visibility = View.GONE
        }
    }

    override fun onItemCartClickListener(
        view: View,
        position: Int,
        clientId: String,
        objectId: String,
        subtitle: String
    ) {
        updateNotification(position, clientId, objectId)
        viewModel.getCartNotification(objectId) { cart, status ->
            when (status) {
                "created" -> {
                    goToCart(cart, "TYPE_OLD_ORDER")
                }
                "cancelled" -> {
                    val headerTitle = getString(R.string.sp_header_dialog_cart_delete)
                    showDialogNotification(headerTitle, subtitle)
                }
                "completed" -> {
                    val headerTitle = getString(R.string.sp_header_dialog_cart_changed)
                    val subTitle = getString(R.string.sp_title_dialog_cart_changed)
                    showDialogNotification(headerTitle, subTitle)
                }
                "" -> {
                    val headerTitle = getString(R.string.sp_header_dialog_cart_not_found)
                    val subTitle = getString(R.string.sp_title_dialog_cart_not_found)
                    showDialogNotification(headerTitle, subTitle)
                }
            }
        }
    }

    override fun onQrOrderMessageClickListener(
        view: View,
        position: Int,
        clientId: String,
        objectId: String,
        action: String,
        subTitle: String
    ) {
        updateNotification(position, clientId, objectId)
        when (action) {
            "create_qr_order_cart", "approve_qr_order_cart", "delete_qr_order_cart",
            "merge_qr_order_cart" -> {
                viewModel.getCartNotification(objectId) { cart, status ->
                    when (status) {
                        "created" -> {
                            goToCart(cart, "TYPE_OLD_ORDER")
                        }
                        "cancelled" -> {
                            val title = getString(R.string.sp_title_notify_deny_qr_order)
                            showDialogNotification(title, subTitle)
                        }
                        "completed" -> {
                            val headerTitle = getString(R.string.sp_header_dialog_cart_changed)
                            val subTitle = getString(R.string.sp_title_dialog_cart_changed)
                            showDialogNotification(headerTitle, subTitle)
                        }
                        "" -> {
                            val headerTitle = getString(R.string.sp_header_dialog_cart_not_found)
                            val subTitle = getString(R.string.sp_title_dialog_cart_not_found)
                            showDialogNotification(headerTitle, subTitle)
                        }
                    }
                }
            }
            else -> {
                viewModel.getQrOrderMessage(objectId) {
                    when {
                        action.goToMessageQrOrder() -> {
                            val header = getString(R.string.sp_title_notify_accept_message)
                            showDialogNotification(header, subTitle)
                        }
                        listOf(
                            "qr_order_call_staff",
                            "qr_order_waiting_payment"
                        ).contains(action) -> {
                            if (it.messageStatus == "processing") {
                                onBackPressed()
                            } else {
                                val header = getString(R.string.sp_title_notify_accept_message)
                                val newSubTitle =
                                    getString(R.string.sp_sub_title_qr_order_message_is_completed)
                                showDialogNotification(header, newSubTitle)
                            }
                        }
                        else -> {
                            val title = getString(R.string.sp_title_notify_accept_message)
                            showDialogNotification(title, subTitle)
                        }
                    }
                }
            }
        }
    }

    override fun onItemOrderClickListener(view: View, position: Int, clientId: String, objectId: String) {
        updateNotification(position, clientId, objectId)
        if(SPRoleManage.hasPermission(SPRoleManage.PERMISSION_READ_ORDERS)) {
            this.postNormal(EventNextHome(DetailBillFragment::class.java,
                bundleOf(
                    "ORDER_ID" to objectId,
                    "FROM_NOTIFICATION" to true
                )))
        } else {
            val title = getString(R.string.you_have_no_permission_view_merchant)
            val headerTitle = getString(R.string.title_no_permission_notification_order)
            showDialogNotification(title, headerTitle)
        }
    }


    override fun onItemKitchenClickListener(view: View, position: Int, clientId: String, objectId: String) {
        updateNotification(position, clientId, objectId)
        this.postNormal(EventNextHome(HomeFragment::class.java,bundleOf("GO_KITCHEN" to true)))
        EventBus.getDefault().send(EventGoKitchen())
    }
    private fun updateNotification(position: Int, client_id: String, id: String) {
        if (!notifyAdapter.items[position].isCheck) {
            notifyAdapter.items[position].isCheck = true
            notifyAdapter.items[position].message_users?.add(MessageUsers(true,config.userId))
            notifyAdapter.notifyItemChanged(position)
            val item = notifyAdapter.items[position]
            if (item.messageCategory == "cart_order") {
                AppPreferences.notificationUnReadCartCount -= 1
            } else if (item.messageCategory == "shipping") {
                AppPreferences.notificationUnReadShipmentCount -= 1
            } else if (item.messageCategory == "kitchen_receipt") {
                AppPreferences.notificationUnReadKitchenCount -= 1
            }
            Log.d("TAG", "updateNotification: ")
            setDataCount()
            viewModel.updateMarkReadNotification(listOf(client_id)) {
                org.greenrobot.eventbus.EventBus.getDefault().post(EventUpdateNotification())
                EventBus.getDefault().send(EventUpdateListNotification())
            }
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        Log.d("TAG", "onStop: ")
    }

    private fun setupUI() {}

    private val type by argument<String>("NOTIFICATION_TYPE", "")

    private fun showDialogNotification(
        headerTitle: String,
        subTitle: String
    ) {
        DialogNotification(requireContext(), headerTitle, subTitle).show()
    }

}
