/*
 * Shows the items of one cart, decoded from a JSON argument, with their kitchen serving status;
 * staff can mark items served or returned one at a time or in bulk, and each change goes out as a
 * served-items request through the view model. onCreate subscribes to the event bus and asks the
 * view model for item status and kitchen receipts, and the observed items feed the adapter. The
 * adapter reports check-state changes and quantity taps back through the listener set in
 * onViewCreated. statusCheck mirrors the adapter's selection and drives the select-all icon and
 * the confirm button, while allowUpdateUiByService lets one cart-change event after a local update
 * pass without closing the screen.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.item_status

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.data.entity.item.SPParamCartServed
import com.norsano.fnb.staff.data.entity.item.SPParamCartServedRequest
import com.norsano.fnb.staff.data.entity.item.SPParamDataCartServedRequest
import com.norsano.fnb.staff.data.entity.item.SPParamItemServed
import com.norsano.fnb.staff.databinding.FragmentDetailItemStatusBinding
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.model.order.SPCartModelView
import com.norsano.fnb.staff.features.model.order.SPItemWithKitchenModelView
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.item_status.adapter.ItemStatusAdapter
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.item_status.adapter.OnItemStatusClick
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.formatMoneyNoneCurrency
import java.math.BigDecimal
import javax.inject.Inject

class DetailItemStatusFragment :
    FnbBaseFragment<FragmentDetailItemStatusBinding>() {

    @Inject
    lateinit var mCartManage : SPCartManageViewModel


    /**
     * Selection state across all rows: setCheckAll shows the default icon for NONE, the checked
     * icon for All and the half icon for anything else, which is ANY.
     */
    enum class StatusCheckBox {
        All,
        NONE,
        ANY,
    }

    @Inject
    lateinit var viewModel: DetailItemStatusViewModel

    private val cartModelViewString by argument("cart_model_view", "")
    internal val adapter by lazy { ItemStatusAdapter() }
    /**
     * Decoded on first access, which happens in onCreate; later reads reuse the same object.
     */
    private val cart by lazy {
        gson.fromJson(cartModelViewString, SPCartModelView::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so events can also arrive while no view
        // exists; every UI touch goes through binding?.let for that reason.
        EventBus.getDefault().register(this)
        viewModel.getStatusItem(cart.clientId, cart.getListCartOld())
        viewModel.getKitchenReceipt(cart.clientId)
        observe(viewModel.items, ::handleItemKitchenModelView)
    }

    /**
     * Null emissions are ignored. The select-all icon, its header text and divider are visible
     * only while at least one item is not completed.
     */
    internal fun handleItemKitchenModelView(items : List<SPItemWithKitchenModelView>?){
        if (items == null) return
        adapter.items = items
        binding?.let { that ->
            that.ivSelect.isVisible = isHideCheckAll()
            that.tvHeaderSelect.isVisible = isHideCheckAll()
            that.viewTwo.isVisible = isHideCheckAll()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Type 50 carries receipt ids and reloads the items when one of them belongs to this cart's
     * kitchen receipts. Type 1 carries cart ids and closes the screen when this cart changed.
     */
    fun onBusEvent(event: SPEventSyncMessage) {
        when (event.type) {
          50 -> {
              // Example: with receipt clientIds [A, B] and message [C, B], B matches and isKitchen
              // is true. A null message gives false.
              val isKitchen = event.message?.any {
                  viewModel.kitchenReceipts.map({ it.clientId }).contains(
                      it
                  )
              } ?: false
                if(isKitchen){
                    viewModel.updateItem(cart.clientId, adapter.items)
                }
            }
            1 -> {
                if(event.message?.contains(cart.clientId) == true) {
                    changeUiByService {
                        onBackPressed()
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Kept in step with the adapter by the row listener, the select-all toggle and the confirm
     * paths.
     */
    var statusCheck = StatusCheckBox.NONE
    /**
     * Cleared just before this screen sends its own update, so the next matching type-1 event only
     * resets it instead of leaving the screen.
     */
    var allowUpdateUiByService = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { that ->
            that.viewModels = viewModel
            that.rvItem.adapter = adapter
            adapter.mIsManageKitchen = mCartManage.isEnableKitchenSetting
            that.ivBack.setOnClickListener {
                onBackPressed()
            }
            that.ivSelect.setOnClickListener {
                // Only toggles between NONE and All, so a partial (ANY) selection becomes NONE and
                // clears every row.
                statusCheck = if (statusCheck == StatusCheckBox.NONE) StatusCheckBox.All else StatusCheckBox.NONE
                adapter.setCheckAll(statusCheck)
                setCheckAll()
            }
            // Shows the bulk-update toast right after the request for all selected rows is queued.
            that.btnConfirm.setOnClickListener {
                confirmAll()
                showToastCustom(R.string.sp_label_update_all_status_item)
            }
            setOnClickAdapter()
            setHeader()
            setCheckAll()
        }
    }

    fun setOnClickAdapter() {
        adapter.onItemStatusClick = (object : OnItemStatusClick {
            override fun onItemCheckClickListener(status: StatusCheckBox) {
                statusCheck = status
                setCheckAll()
            }

            override fun onItemReturnedClickListener(
                count: BigDecimal,
                maxCount: BigDecimal,
                id: String,
                isBigDecimal: Boolean
            ) {
                // The returned quantity only changes locally, with true marking it as returned;
                // nothing is sent until a bulk confirm.
                showInputQuantityWithMax(
                    title = getString(R.string.sp_dialog_count_item_returned),
                    currentQuantity = count.formatMoneyNoneCurrency(),
                    hintQuantity = "",
                    maxQuantity = maxCount,
                    isBigDecimal = isBigDecimal
                ) {
                    adapter.updateCount(it, true)
                }
            }

            override fun onItemServedClickListener(
                count: BigDecimal,
                maxCount: BigDecimal,
                id: String,
                name : String,
                isBigDecimal: Boolean
            ) {
                showInputQuantityWithMax(
                    title = getString(R.string.sp_dialog_count_item_served),
                    currentQuantity = count.formatMoneyNoneCurrency(),
                    hintQuantity = "",
                    maxQuantity = maxCount,
                    isBigDecimal = isBigDecimal
                ) {
                        // Unlike a returned count, a served count is sent at once. The flag is
                        // cleared before confirm, and statusCheck is re-read from the adapter
                        // because the new count can change the selection.
                        adapter.updateCount(it, false)
                        allowUpdateUiByService = false
                            statusCheck = adapter.statusCheckAll
                            setCheckAll()
                            setupViewHeader()
                            confirm(id, it)
                        val title = getString(R.string.sp_label_update_status_item, name)
                        showToastCustom(title = title)

                    }
            }
        })
    }

    /**
     * When the flag is set, the handler runs and a notice dialog is shown. Otherwise the event is
     * swallowed once and the flag is restored for the next one.
     */
    fun changeUiByService(handler: () -> Unit) {
        if(allowUpdateUiByService){
            handler.invoke()
            showDialogNoti(R.string.sp_dialog_change_cart){}
        }else{
            allowUpdateUiByService = true
        }
    }

    fun setCheckAll() {
        val image = if (statusCheck == StatusCheckBox.NONE) R.drawable.ic_select_default else if (statusCheck == StatusCheckBox.All) R.drawable.ic_select_true else R.drawable.ic_select_haft
        binding?.let { that ->
            that.ivSelect.setImageResource(image)
            // Confirm is enabled only when at least one row is selected, whether All or ANY.
            that.btnConfirm.isEnabled = statusCheck != StatusCheckBox.NONE
            that.btnConfirm.setBackgroundResource(if (statusCheck == StatusCheckBox.NONE) R.drawable.button_confirm_disable else R.drawable.button_primary)
        }
    }

    fun setupViewHeader() {
        binding?.let { that ->
            that.ivSelect.isVisible = isHideCheckAll()
            that.tvHeaderSelect.isVisible = isHideCheckAll()
            that.viewTwo.isVisible = isHideCheckAll()
        }
    }

    /**
     * True when any item is not completed; an empty list gives false, which hides the select-all
     * controls.
     */
    fun isHideCheckAll(): Boolean {
        val item = adapter.items
        return item.any { !it.isCompleted() }
    }

    /**
     * Dine-in carts show their table text, take-away carts their name, and every other cart its
     * shipping name.
     */
    fun setHeader() {
        binding?.let { that ->
            if (cart.isDineIn()) {
                that.tvCartInfo.text = cart.getTextTables(requireContext())
            } else if (cart.isTakeAway()) {
                that.tvCartInfo.text = cart.name
            } else {
                that.tvCartInfo.text = cart.getShippingNameInStatus()
            }
        }
    }

    /**
     * The selection is reset and the flag cleared before the request is built, so the header shows
     * nothing selected and the cart-change event this update causes does not close the screen.
     */
    fun confirmAll() {
        allowUpdateUiByService = false
        statusCheck = StatusCheckBox.NONE
        setCheckAll()
        val listId = mutableListOf<SPParamItemServed>()
        adapter.items.filter { it.isSelect }.map { it.item }.forEach {
            val id = it.randomId
            // The sent value is served plus returned; for example, 2 served and 1 returned sends 3
            // for that item.
            val count = it.quantityHasServed.add(it.countReturned)
            listId.add(SPParamItemServed(id, count))
        }
        // The request list is built from the selected rows before the adapter applies the bulk
        // update.
        adapter.updateAll()
        setupViewHeader()
        updateCart(listId)
    }

    /**
     * Sends a one-item request that carries the served count entered in the dialog.
     */
    fun confirm(itemId: String, countServed: BigDecimal) {
        val listId = mutableListOf<SPParamItemServed>()
        listId.add(SPParamItemServed(itemId, countServed))
        updateCart(listId)
    }

    /**
     * Nests the item list in the request wrappers and addresses it with the cart's clientId.
     */
    fun updateCart(list: List<SPParamItemServed>) {
        val paramCart = SPParamCartServed(list)
        val param = SPParamCartServedRequest(paramCart)
        val paramData = SPParamDataCartServedRequest(cart.clientId, param)
        // update cart
        viewModel.updateCartServed(paramData)
    }

    /**
     * A non-empty title takes precedence over the string resource id. Any exception while building
     * or showing the toast is logged and not rethrown.
     */
    private fun showToastCustom (id: Int = -1,title : String = "") {
        try {
            val toast = Toast(context)
            toast.setDuration(Toast.LENGTH_SHORT)
            val view = LayoutInflater.from(context).inflate(R.layout.layout_toast_green, null, false)
            if(title.isNotEmpty()){
                view.findViewById<TextView>(R.id.text).text = title
            }
            else {
                view.findViewById<TextView>(R.id.text).setText(id)
            }

            toast.view = view
            toast.show()
        } catch (e: java.lang.Exception) {
            Log.d("TAG", "showToast: " + e.message + " ")
        }
    }
    override fun getLayoutId() = R.layout.fragment_detail_item_status
}
