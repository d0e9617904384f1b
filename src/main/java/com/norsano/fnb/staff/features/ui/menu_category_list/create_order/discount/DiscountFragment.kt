/*
 * Lists the order cart's discounts and keeps the rows, the empty-state label and a badge count in
 * step. Rows are loaded once from the shared order view model. Later additions and removals arrive
 * as EventUpdate messages, which are handled only between onStart and onStop. Swiping a row and
 * the row callback both open a confirmation dialog. Confirming removes the row, posts
 * REMOVE_DISCOUNT and the new count, and records the clientId in discountNotUse.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.discount

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentDiscountBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.ui.widget.SwipeToDeleteCallback
import com.norsano.fnb.staff.features.utils.SPCalculatorUtil
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.handlerPost
import com.norsano.fnb.staff.features.utils.initDialog
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.unregisterGreen
import java.math.BigDecimal
import org.greenrobot.eventbus.Subscribe

class DiscountFragment : FnbBaseFragment<FragmentDiscountBinding>() {

    val discountAdapter:DiscountAdapter by lazy {
        DiscountAdapter()
    }
    private val viewModel: MenuAndOderListViewModel by lazy {
        menuOrderViewModel
    }
    /**
     * Removal started from a row opens the same dialog as a swipe, but with no redraw on cancel,
     * since no row was swiped away.
     */
    private val itemAdapterCallBack=object :ListAdapterCallback{
        override fun onItemDiscountRemove(position: Int) {
            showDeleteDialog(position)
        }
    }
    override fun getLayoutId(): Int =
        R.layout.fragment_discount

    /**
     * Paired with unregisterGreen in onStop, so onEventUpdate gets nothing while the fragment is
     * stopped.
     */
    override fun onStart() {
        super.onStart()
        registerGreen()
    }
    override fun onStop() {
        super.onStop()
        unregisterGreen()

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            recyclerViewListDiscount.adapter=discountAdapter
            discountAdapter.callback = itemAdapterCallBack
        }
        enableSwipeToDeleteNew()
        getListDiscount()
        // The count is read when the handlerPost block runs, after getListDiscount has filled the
        // adapter.
        handlerPost {
            // 16: report the current number of discounts
            postNormal(EventUpdate(EventUpdate.UPDATE_BADGE,Pair(1,discountAdapter.items.size)))
        }
    }

    private fun showDeleteDialog(position:Int,isDismiss:Boolean = false){
        // A var copy lets the confirm click clear it, so the dismiss listener skips a redraw after
        // a deletion that has already notified the adapter.
        var isDismiss=isDismiss
        val builder = context?.let { AlertDialog.Builder(it) }
        val alertLayout = layoutInflater.inflate(R.layout.dialog_delete_discount, context?.let { FrameLayout(it) })
       builder!!.setView(alertLayout)
        val dialog = builder.create()
        dialog.initDialog(true)
        dialog.show()
        alertLayout.findViewById<TextView>(R.id.text_view_cancel).setOnClickListener {
            dialog.dismiss()
        }
        alertLayout.findViewById<TextView>(R.id.text_view_confirm).setOnClickListener {
            isDismiss=false
            deleteDiscount(position)
            dialog.dismiss()
        }
        // Redraw the list so a swiped-away row comes back when deletion is not confirmed
        dialog.setOnDismissListener {
            if (isDismiss){
                discountAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun enableSwipeToDeleteNew(){

        val swipeToDeleteCallback = object:SwipeToDeleteCallback(context){
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The position is captured at swipe time and later indexes items in
                // deleteDiscount, so the list must not change before the user confirms.
                val position = viewHolder.adapterPosition
                showDeleteDialog(position,true)
            }
        }
        val itemTouchHelper= ItemTouchHelper(swipeToDeleteCallback)
        itemTouchHelper.attachToRecyclerView(binding!!.recyclerViewListDiscount)
    }

    private fun getListDiscount(){
        // When no order cart is set, the adapter and the label are left untouched.
        viewModel.cartManageViewModelOrder.value?.let {
            val listDiscount=it.mCart.mListDiscount
            // Only discounts with a non-empty clientId that are not free items are shown. For
            // example, of three discounts where one has an empty clientId and one is a free item,
            // a single row appears.
            val listedDiscounts=listDiscount.filter { (it.clientId.isNotEmpty()&&!it.isFreeItem()) }
            val listItemCategory=viewModel.listResultSearch.value
            val listCategory=viewModel.categoryViewModelOrder.value?.listCategory?.value
            for (item in listedDiscounts){
                item.listCategory=listCategory
                item.listItemCategory=listItemCategory
            }
            discountAdapter.items=listedDiscounts.toMutableList()
            binding!!.tvNoItem.visibility=
                if (discountAdapter.items.isEmpty()){
                    View.VISIBLE
                }else{
                    View.GONE
                }
        }

    }

    @Subscribe
     fun onEventUpdate(eventUpdate: EventUpdate) {
        // 15: a discount to add, sent as JSON
        if (eventUpdate.msg == EventUpdate.ADD_DISCOUNT) {
            val discount=gson.fromJson(eventUpdate.value as String,SPMDiscount::class.java)
                // listTemp, holding the old rows plus the new one, becomes the shown list. The new
                // discount is also appended to the adapter's own list without a notify, and that
                // list is what updateDiscount receives.
                val listTemp = ArrayList<SPMDiscount>()
                listTemp.addAll(discountAdapter.items)
                listTemp.add(discount)
                discountAdapter.items.add(discount)

                val listItem = viewModel.cartManageViewModelOrder.value?.mCart?.items ?: ArrayList()
                val listCombo =
                    viewModel.cartManageViewModelOrder.value?.mCart?.combos ?: ArrayList()

                // Cart items and combos fall back to empty lists when no cart is set, and the
                // results are matched back to rows by clientId below.
                val listDiscountTemp = SPCalculatorUtil.updateDiscount(listItem,listCombo,discountAdapter.items,viewModel.getCollectionIds(),viewModel.getLoyaltyIds(),BigDecimal.ZERO)
                Log.d("TAG", "onEventUpdate: ${viewModel.getLoyaltyIds()}")
                Log.d("TAG", "onEventUpdate_cll: ${viewModel.getCollectionIds()}")
                // A row stays enabled only if the result has its clientId, that match is enabled,
                // and the row applies to the current collection and loyalty ids. A missing
                // clientId disables the row.
                for (item in listTemp) {
                    val discountTemp = listDiscountTemp.firstOrNull { discount1 -> discount1.clientId == item.clientId
                    }
                    val listDiscount = discountTemp?.discountVariants
                    Log.d("TAG", "onEventUpdate: $listDiscount")

                    if (discountTemp != null) {
                        item.mIsEnable=
                            discountTemp.mIsEnable && item.isApplyWithCustomer(viewModel.getCollectionIds(),viewModel.getLoyaltyIds())

                    }else{
                        item.mIsEnable=false

                    }
                    Log.d("TAG", "onEventUpdate1: ${item.mIsEnable}")
                }
                // Reassigning goes through the setter, which redraws the rows with their new
                // flags.
                discountAdapter.items = listTemp
            binding!!.tvNoItem.visibility=
            if (discountAdapter.items.isEmpty()){
                View.VISIBLE
            }else{
                View.GONE
            }
             postNormal(EventUpdate(EventUpdate.UPDATE_BADGE,Pair(1,discountAdapter.items.size)))

        // 18: client id of a discount to drop from the list
        }else  if (eventUpdate.msg == EventUpdate.REMOVE_DISCOUNT_IN_LIS) {
            // Removal is by clientId, so value must be a String. Unlike deleteDiscount, no
            // REMOVE_DISCOUNT is posted and nothing is added to discountNotUse.
            discountAdapter.removeItem(eventUpdate.value as String)
            binding!!.tvNoItem.visibility=
                if (discountAdapter.items.isEmpty()){
                    View.VISIBLE
                }else{
                    View.GONE
                }
            postNormal(EventUpdate(EventUpdate.UPDATE_BADGE,Pair(1,discountAdapter.items.size)))
        }
    }

    private fun deleteDiscount(position: Int){
        val listTemp=cartManage.mCart.discountNotUse
        val discount =discountAdapter.items[position]
        // position indexes the adapter's list directly, and if it is out of range, removeAt throws
        // IndexOutOfBoundsException.
        discountAdapter.items.removeAt(position)
        discountAdapter.notifyDataSetChanged()
        // 14: the removed discount
        postNormal(EventUpdate(EventUpdate.REMOVE_DISCOUNT,discount))
        // The badge gets the reduced count; for example, 2 rows before deletion posts Pair(1, 1).
        postNormal(EventUpdate(EventUpdate.UPDATE_BADGE,Pair(1,discountAdapter.items.size)))
        binding!!.tvNoItem.visibility=
            if (discountAdapter.items.isEmpty()){
                View.VISIBLE
            }else{
                View.GONE
            }


        // Adding only when absent keeps discountNotUse free of duplicate clientIds.
        if (!listTemp.contains(discount.clientId)){
            cartManage.mCart.discountNotUse.add(discount.clientId)
        }

    }
}
