/*
 * Shows the items of one kitchen entry, picked by the ITEM_ID argument, in cancel mode when
 * TYPE_KITCHEN_ITEM is 1 and in return mode otherwise. The view model loads the list and reports
 * each update result. A tapped row is sent for update after an internet check, then a result toast
 * is shown and the list reloads. If the list comes back null or empty, the fragment posts a type
 * 51 sync event with the item id and leaves. It is registered on the event bus from onCreate to
 * onDestroy, so a type 50 sync event reloads the list.
 */
package com.norsano.fnb.staff.features.ui.home.kitchen_receipt.item

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.di.viewmodel.ViewModelFactory
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.home.kitchen_receipt.adapter.KitchenItemAdapter
import com.norsano.fnb.staff.features.utils.addDefaultDecorator
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.OnItemClick
import com.norsano.fnb.staff.features.utils.runFuncWithCheckInternet
import com.norsano.fnb.staff.databinding.FragmentKitchenItemBinding
import javax.inject.Inject

class KitchenItemFragment : FnbBaseFragment<FragmentKitchenItemBinding>() {
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var viewModel: KitchenItemViewModel

    /**
     * 1 matches KitchenItemAdapter.TYPE_CONFIRM_CANCEL, and every type == 1 check below turns this
     * into the cancel flag.
     */
    internal val type: Int by argument("TYPE_KITCHEN_ITEM", 0)
    private val itemId: String by argument("ITEM_ID", "")

    /**
     * Lazy, so the type argument is read when the adapter is first used in onCreate.
     */
    private val kitchenItemAdapter: KitchenItemAdapter by lazy {
        KitchenItemAdapter(type)
    }

    private val onViewClick = View.OnClickListener {
        when (it.id) {
            R.id.ivBack -> {
                onBackPressed()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_kitchen_item
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // Replaces the injected instance before anything observes it, so every observer and call
        // below uses the same provider-scoped view model.
        viewModel = ViewModelProvider(this, factory)[KitchenItemViewModel::class.java]
        observe(viewModel.kitchenItems) {
            // nothing left for this item: tell the list to sync and leave
            if (it.isNullOrEmpty()) {
                EventBus.getDefault().post(
                    SPEventSyncMessage(
                        51,
                        listOf(itemId)
                    )
                )
                onBackPressed()
                return@observe
            }
            this.kitchenItemAdapter.items = it ?: arrayListOf()
        }
        observe(viewModel.updateKitchenState) {
            // A null result picks the failed message but passes false as the second toast
            // argument, as success does. Only an explicit false passes true.
            if (type == 1) {
                val toast =
                    SPEventToastOrder(if (it == true) R.string.cancel_success else R.string.cancel_failed, it == false)
                showToast(toast)
            } else {
                val toast =
                    SPEventToastOrder(if (it == true) R.string.return_success else R.string.return_failed, it == false)
                showToast(toast)
            }
            // Reloads after every update result, success or not, so the rows are refreshed.
            viewModel.getKitchenReceipt(false, itemId, type == 1)
        }
        observeLoading(viewModel)
        // The first load passes true and every later reload passes false.
        viewModel.getKitchenReceipt(true, itemId, type == 1)

        kitchenItemAdapter.onItemClick = object : OnItemClick {
            override fun onItemClickListener(view: View, position: Int) {
                // The position may be -1 (NO_POSITION) or out of range; getOrNull turns that into
                // a silent return.
                val item = kitchenItemAdapter.items.getOrNull(position) ?: return
                runFuncWithCheckInternet {
                    viewModel.updateKitchenReceipt(item, type == 1)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            setOnClickListener(onViewClick)
            rcvKitchen.addDefaultDecorator()
            rcvKitchen.adapter = kitchenItemAdapter
        }
    }

    fun onBusEvent(event: SPEventSyncMessage) {
        // Sync events of any type other than 50 are ignored.
        when (event.type) {
            50 -> {
                viewModel.getKitchenReceipt(false, itemId, type == 1)
            }
        }
    }
}
