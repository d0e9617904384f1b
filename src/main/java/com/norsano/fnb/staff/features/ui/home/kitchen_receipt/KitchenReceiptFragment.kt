/*
 * Shows kitchen receipt groups in a list and lets staff confirm returns, cancel items or open a
 * group's item detail. The view model publishes groups through kitchenGroup, which fill the
 * adapter and report their count in an EventUpdate. Confirm results either reload the list or post
 * an error toast. Adapter callbacks look up the group by position, then call the view model behind
 * an internet check or navigate through EventNextHome or goToCart. The fragment stays registered
 * with EventBus from onCreate to onDestroy, so sync messages can reload or prune the list.
 */
package com.norsano.fnb.staff.features.ui.home.kitchen_receipt

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.di.viewmodel.ViewModelFactory
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentKitchenReceiptBinding
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.home.kitchen_receipt.adapter.KitchenGroupListener
import com.norsano.fnb.staff.features.ui.home.kitchen_receipt.adapter.KitchenReceiptAdapter
import com.norsano.fnb.staff.features.ui.home.kitchen_receipt.item.KitchenItemFragment
import com.norsano.fnb.staff.features.utils.addDefaultDecorator
import com.norsano.fnb.staff.features.utils.greaterThan
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.runFuncWithCheckInternet
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import javax.inject.Inject

class KitchenReceiptFragment : FnbBaseFragment<FragmentKitchenReceiptBinding>() {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var viewModel: KitchenReceiptViewModel

    private val kitchenReceiptAdapter by lazy { KitchenReceiptAdapter() }

    override fun getLayoutId(): Int = R.layout.fragment_kitchen_receipt

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            rcBill.addDefaultDecorator()
            rcBill.adapter = kitchenReceiptAdapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here is paired with unregister in onDestroy, so sync messages reach the
        // fragment for its whole lifetime.
        EventBus.getDefault().register(this)

        // The provider scopes the view model to this fragment and replaces the injected instance
        // before any observer is attached.
        viewModel = ViewModelProvider(this, factory).get(KitchenReceiptViewModel::class.java)


        observe(viewModel.kitchenGroup) { list ->

            binding!!.rcBill.visibility = if (!list.isNullOrEmpty()) View.VISIBLE else View.GONE

            // A null list becomes an empty one, so the adapter never holds null.
            kitchenReceiptAdapter.items = list?.toMutableList() ?: arrayListOf()

            // Posts event type 36 with the group count, or 0 when the list is null.
            postNormal(EventUpdate(36, list?.size ?: 0))

        }

        // Comparing with true treats a null state like false, so it shows the failure toast.
        observe(viewModel.confirmReturnState) {
            if (it == true)
                viewModel.getKitchenReceipt()
            else
                EventBus.getDefault().post(SPEventToastOrder(R.string.return_item_failed, true))
        }

        observe(viewModel.confirmState) {
            if (it == true)
                viewModel.getKitchenReceipt()
            else
                EventBus.getDefault().post(SPEventToastOrder(R.string.cancel_failed, true))
        }

        observeLoading(viewModel)

        kitchenReceiptAdapter.onItemClick = object: KitchenGroupListener{

            override fun onConfirmReturn(view: View, position: Int) {
                // getOrNull drops clicks whose position is no longer in the adapter's items, for
                // example after a removal.
                val group = kitchenReceiptAdapter.items.getOrNull(position)?: return

                runFuncWithCheckInternet {
                    viewModel.confirmReturn(group)
                }
            }

            override fun onConfirmCancel(view: View, position: Int) {
                val group = kitchenReceiptAdapter.items.getOrNull(position)?: return

                val kitchenItem = group.kitchenItems.firstOrNull()

                // The cart lookup uses the first kitchen item's cart id. If the group has no
                // items, the literal text "null" is used instead.
                val cartId = kitchenItem?.cartId ?: "null"

                // Shipping groups skip the cart check and go straight to cancellation.
                if(group.isShipping){
                    runFuncWithCheckInternet {
                        viewModel.confirmCancel(group)
                    }
                }else{

                    // For other groups, the order line whose clientId matches the kitchen item's
                    // lineItemId decides the path. If no cart comes back, the group is cancelled
                    // directly.
                    viewModel.getCartById(cartId) { cart ->
                        if(cart != null){
                            val orderItem = cart.items.find { it.clientId == kitchenItem?.lineItemId }

                            // Combo items are cancelled directly; other items are edited in the cart
                            if(!orderItem?.comboId.isNullOrEmpty()){
                                runFuncWithCheckInternet {
                                    viewModel.confirmCancel(group)
                                }
                            } else{
                                goToCart(cart, "TYPE_OLD_ORDER")
                            }
                        }else{
                            runFuncWithCheckInternet {
                                viewModel.confirmCancel(group)
                            }
                        }
                    }
                }
            }

            override fun onItemClickListener(view: View, position: Int) {
                val group = kitchenReceiptAdapter.items.getOrNull(position)?: return

                // Groups with exactly one kitchen item do not open a detail screen.
                if(group.kitchenItems.size == 1)return

                val itemId = group.itemId

                // A total quantity of 0 gives 1 and a total of 3 gives 0, so the flag marks groups
                // with nothing left.
                val isCancel = if (!(group.totalQuantity greaterThan (0))) 1 else 0

                postNormal(EventNextHome(KitchenItemFragment::class.java, bundleOf(
                    Pair("TYPE_KITCHEN_ITEM", isCancel),
                    Pair("ITEM_ID", itemId))
                ))
            }
        }

        // The first load runs after the observers are attached, so its result reaches them.
        viewModel.getKitchenReceipt()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Types 11 and 50 reload the whole list. Type 51 removes the adapter entry named by the first
     * element of the message, and a null or empty message leaves the list unchanged.
     */
    fun onBusEvent(event: SPEventSyncMessage){
        when (event.type) {
            11 -> {
                viewModel.getKitchenReceipt()
            }
            50 -> {
                viewModel.getKitchenReceipt()
            }
            51 -> {
                kitchenReceiptAdapter.removeItem(event.message?.firstOrNull() ?: return)
            }
        }
    }


}
