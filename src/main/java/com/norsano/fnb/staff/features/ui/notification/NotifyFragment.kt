/*
 * Shows the unread count of the cart_order, shipping and kitchen_receipt categories and a list of
 * the latest notifications from MenuAndOderListViewModel. Each list emission zeroes the three
 * counts in AppPreferences, rebuilds them from the unread rows and redraws the badges. A row tap
 * marks the row read at once, lowers its category's count and sends the read mark. It then opens
 * the cart, the bill or the kitchen, or shows a dialog.
 */
package com.norsano.fnb.staff.features.ui.notification

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.data.entity.noti.MessageUsers
import com.norsano.fnb.staff.databinding.FragmentNotificationBinding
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
import com.norsano.fnb.staff.features.utils.event.EventGoKitchen
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.event.EventUpdateListNotification
import com.norsano.fnb.staff.features.utils.event.EventUpdateNotification
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.updateCount
import com.norsano.fnb.staff.features.utils.updateCountAll
import javax.inject.Inject

/**
 * Notification centre opened from the home menu: the unread count of each category (carts,
 * delivery, kitchen), each opening DetailNotificationFragment for its type, and the latest
 * notifications of every enabled category.
 */
class NotifyFragment : FnbBaseFragment<FragmentNotificationBinding>(), OnItemNotificationClick {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewModel: MenuAndOderListViewModel

    @Inject
    lateinit var mConfigRepository: SPConfigRepository

    private val notifyAdapter: NotifyAdapter by lazy { NotifyAdapter(mConfigRepository, sharedPreferences) }

    override fun getLayoutId() = R.layout.fragment_notification

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the injected instance with the one scoped to this fragment, so the observer and
        // the calls below all use it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MenuAndOderListViewModel::class.java)
        observe(viewModel.mListNotification) {
            // Every emission, including null, which is shown as an empty list, hides the loading
            // state.
            viewModel.showLoading(false)
            showNotifications(it ?: emptyList())
        }
        viewModel.initSettingNotification()
        // The fetched result is not shown directly: loadNotifications is the completion callback
        // and reads the list again.
        viewModel.getListNotificationRemote(::loadNotifications)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            setOnClickListener(clickListener)
            setViewModels(viewModel)
            rcvNotify.adapter = notifyAdapter
        }
        // Without this, row taps would not reach the four click listeners below.
        notifyAdapter.onItemClick = this
        // Draws the badges from the stored counts before the list arrives.
        setDataCount()
    }

    override fun onStart() {
        super.onStart()
        // onBusEvent runs only between here and onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /** The store has new notifications (a sync or a change of the settings): they are listed again. */
    fun onBusEvent(event: EventUpdateListNotification) {
        loadNotifications()
    }

    /** Lists the stored notifications of the enabled categories from the first page. */
    private fun loadNotifications() {
        // Resets the paging condition so the fetch starts again from the first page.
        viewModel.mConditionNew.reload()
        viewModel.getNotificationNew { viewModel.mListNotification.value = it }
    }

    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.ivBack -> onBackPressed()
            R.id.ivSetting -> this.postNormal(EventNextHome(NotifySettingFragment::class.java))
            R.id.rlCart -> openType("cart_order")
            R.id.rlDelivery -> openType("shipping")
            R.id.rlKitchen -> openType("kitchen_receipt")
            // The mark-all dialog opens only when the total unread count is above zero.
            R.id.tvMarkAsReadAll -> AppPreferences.notificationUnReadCount.takeIf { count -> count > 0 }?.let(::showDialogMarkAsRead)
        }
    }

    private fun openType(type: String) {
        this.postNormal(EventNextHome(DetailNotificationFragment::class.java, bundleOf("NOTIFICATION_TYPE" to type)))
    }

    private fun showNotifications(notifications: List<SPMNotification>) {
        binding?.viewRootRcv?.visibility = if (notifications.isEmpty()) View.GONE else View.VISIBLE
        binding?.viewRootEmty?.visibility = if (notifications.isEmpty()) View.VISIBLE else View.GONE
        notifyAdapter.items = notifications.toMutableList()
        // the unread counts of each category are those of the rows listed
        AppPreferences.notificationUnReadCartCount = 0
        AppPreferences.notificationUnReadShipmentCount = 0
        AppPreferences.notificationUnReadKitchenCount = 0
        updateCount(notifications.filter { it.isUnread() })
        setDataCount()
    }

    /** Unread as NotifyAdapter shows it: not older than the category's read time and not read by this user. */
    private fun SPMNotification.isUnread(): Boolean {
        // Categories other than the three get a read time of 0, so only the per-user check decides
        // for them.
        val readTime = when (messageCategory) {
            "cart_order" -> AppPreferences.realTimeCartOrderNotification
            "kitchen_receipt" -> AppPreferences.realTimeKitchenNotification
            "shipping" -> AppPreferences.realTimeShippingNotification
            else -> 0L
        }
        // A null created_on counts as 0. A null message_users makes the row read, because none on
        // null gives null, not true.
        return (created_on ?: 0) >= readTime && message_users?.none { it.user_id == config.userId } == true
    }

    private fun setDataCount() {
        // Called before notificationUnReadCount is read below.
        updateCountAll()
        val binding = binding ?: return
        listOf(
            Triple(AppPreferences.notificationUnReadCartCount, binding.tvCartCount, binding.frameTotalCart),
            Triple(AppPreferences.notificationUnReadShipmentCount, binding.tvDeliveryCount, binding.frameTotalDelivery),
            Triple(AppPreferences.notificationUnReadKitchenCount, binding.tvKitchenCount, binding.frameTotalKitchen)
        ).forEach { (count, text, frame) ->
            frame.visibility = if (count > 0) View.VISIBLE else View.GONE
            // For example, 150 shows "99+" and 42 shows "42".
            text.text = if (count > 99) "99+" else count.toString()
        }
        val total = AppPreferences.notificationUnReadCount
        binding.tvMarkAsReadAll.text = getString(R.string.title_mark_as_read_notify, total)
        // Blue only while something is unread.
        binding.tvMarkAsReadAll.setTextColor(resources.getColor(if (total > 0) R.color.sp_color_blue else R.color.sp_color_time_notification))
    }

    /** Marks every category read, then reloads the list and the counts. */
    private fun showDialogMarkAsRead(count: Int) {
        val dialog = DialogMarkAsReadNotification(requireContext(), count)
        dialog.callBack = object : DialogMarkAsReadNotification.CallBack {
            override fun onCLickListener() {
                dialog.dismiss()
                // Makes one call per category, and each completion sends its own refresh event, so
                // onBusEvent may reload the list once for each.
                listOf("cart_order", "shipping", "kitchen_receipt").forEach { type ->
                    viewModel.updateMarkReadNotifications(type) {
                        EventBus.getDefault().send(EventUpdateListNotification())
                    }
                }
            }
        }
        dialog.show()
    }

    private fun markRead(position: Int) {
        // Nothing happens for a position that has no notification.
        val item = notifyAdapter.getNotification(position) ?: return
        // Rows already read return here, so a repeat tap does not lower the count twice.
        if (item.isCheck) return
        item.isCheck = true
        // Adds this user to the readers so isUnread treats the row as read on the next recount;
        // nothing is added when message_users is null.
        item.message_users?.add(MessageUsers(true, config.userId))
        notifyAdapter.notifyItemChanged(position)
        // Categories other than the three keep their counts.
        when (item.messageCategory) {
            "cart_order" -> AppPreferences.notificationUnReadCartCount -= 1
            "shipping" -> AppPreferences.notificationUnReadShipmentCount -= 1
            "kitchen_receipt" -> AppPreferences.notificationUnReadKitchenCount -= 1
        }
        setDataCount()
        // A null client_id is sent as an empty string. The completion posts
        // EventUpdateNotification, which this fragment's onBusEvent does not take.
        viewModel.updateMarkReadNotification(listOf(item.client_id ?: "")) {
            org.greenrobot.eventbus.EventBus.getDefault().post(EventUpdateNotification())
        }
    }

    private fun openCart(objectId: String, deletedTitle: String, subTitle: String) {
        // The status picks the outcome. "created" opens the cart as an old order, "cancelled"
        // shows the caller's title, "completed" shows the changed-cart dialog, and any other
        // status shows not found.
        viewModel.getCartNotification(objectId) { cart, status ->
            when (status) {
                "created" -> goToCart(cart, "TYPE_OLD_ORDER")
                "cancelled" -> showDialogNotification(deletedTitle, subTitle)
                "completed" -> showDialogNotification(
                    getString(R.string.sp_header_dialog_cart_changed), getString(R.string.sp_title_dialog_cart_changed)
                )
                else -> showDialogNotification(
                    getString(R.string.sp_header_dialog_cart_not_found), getString(R.string.sp_title_dialog_cart_not_found)
                )
            }
        }
    }

    override fun onItemCartClickListener(view: View, position: Int, clientId: String, objectId: String, subTitle: String) {
        markRead(position)
        openCart(objectId, getString(R.string.sp_header_dialog_cart_delete), subTitle)
    }

    override fun onQrOrderMessageClickListener(
        view: View, position: Int, clientId: String, objectId: String, action: String, subTitle: String
    ) {
        markRead(position)
        // Only these four actions look up the cart; any other action shows the accept message.
        if (action in listOf("create_qr_order_cart", "approve_qr_order_cart", "delete_qr_order_cart", "merge_qr_order_cart")) {
            openCart(objectId, getString(R.string.sp_title_notify_deny_qr_order), subTitle)
        } else {
            showDialogNotification(getString(R.string.sp_title_notify_accept_message), subTitle)
        }
    }

    override fun onItemOrderClickListener(view: View, position: Int, clientId: String, objectId: String) {
        markRead(position)
        // The row is marked read before the permission check, so a user without permission still
        // clears it.
        if (SPRoleManage.hasPermission(SPRoleManage.PERMISSION_READ_ORDERS)) {
            this.postNormal(EventNextHome(DetailBillFragment::class.java, bundleOf("ORDER_ID" to objectId, "FROM_NOTIFICATION" to true)))
        } else {
            showDialogNotification(
                getString(R.string.you_have_no_permission_view_merchant), getString(R.string.title_no_permission_notification_order)
            )
        }
    }

    override fun onItemKitchenClickListener(view: View, position: Int, clientId: String, objectId: String) {
        markRead(position)
        // Opens the home screen with GO_KITCHEN and also sends EventGoKitchen.
        this.postNormal(EventNextHome(HomeFragment::class.java, bundleOf("GO_KITCHEN" to true)))
        EventBus.getDefault().send(EventGoKitchen())
    }

    private fun showDialogNotification(headerTitle: String, subTitle: String) {
        DialogNotification(requireContext(), headerTitle, subTitle).show()
    }
}
