/*
 * Screen where staff add a note and a title to a takeaway order, then save it or go on to payment.
 * It edits the cart held by the host activity's shared view model: each save or pay first copies
 * the note and title into mCart and sets the dine type to take_away. With an empty type argument,
 * saving stores the cart and returns home, or, when a temporary bill is to be printed for a
 * non-delivery order, fetches the saved cart back by id and opens it. With a non-empty type it
 * only recalculates money and pops back.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.detail_takaeway

import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.core.extensions.getRandomId
import com.norsano.fnb.staff.databinding.FragmentDetailTakeawayBinding
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.home.HomeFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.updateItemByHour
import com.norsano.fnb.staff.features.ui.payment.PaymentFragment
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.disableCopyAndPaste
import com.norsano.fnb.staff.features.utils.getTextz
import com.norsano.fnb.staff.features.utils.handlerPostDelay
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.removeDoubleSpace
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import javax.inject.Inject

class DetailTakeawayFragment : FnbBaseFragment<FragmentDetailTakeawayBinding>() {

    @Inject
    lateinit var detailTakeawayViewModel: DetailTakeawayViewModel

    private lateinit var viewModel: MenuAndOderListViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val type: String by argument("type", "")

    override fun getLayoutId(): Int =
        R.layout.fragment_detail_takeaway

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared view model is taken from the host activity, so edits reach the same cart
        // other screens use. The cast throws if the host is not HomeActivity.
        viewModel = (mActivity as HomeActivity).viewModel
        // The injected instance is replaced with one scoped to this fragment and built by the
        // factory.
        detailTakeawayViewModel = ViewModelProvider(this, viewModelFactory)[DetailTakeawayViewModel::class.java]

        detailTakeawayViewModel.type.value = type
        // The cart is emitted after getCart(uuid) in saveOrder. A non-null value is opened through
        // goToCart as an old dine_in order.
        observe(detailTakeawayViewModel.cart) {
            Log.d("TAG", "onCreate234: $it")
            if (it != null) goToCart(it, "TYPE_OLD_ORDER", "dine_in", true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            takeawayViewModel = detailTakeawayViewModel
            viewModel = this@DetailTakeawayFragment.viewModel
            onClickListener = clickListener
            ivBack.setOnClickListener {
                popToBackStack()
            }
            note.addTextChangedListener(detailTakeawayViewModel.textWatcher)
            orderTitle.addTextChangedListener(detailTakeawayViewModel.textWatcherTitle)
            // Only letters, digits and whitespace are accepted, capped at 30 characters.
            orderTitle.filters = arrayOf(editTextFilter, InputFilter.LengthFilter(30))
            orderTitle.disableCopyAndPaste()
        }
        // Prefills the note from the shared cart. The value is null when there is no order view
        // model.
        detailTakeawayViewModel.note.value = viewModel.cartManageViewModelOrder.value?.mCart?.note
    }

    private val clickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.tvDetailTakeAwaySave -> {
                // The length is taken after removeDoubleSpace. For example, "ab" gives 2 and shows
                // the toast. An empty title passes, because the second condition requires text.
                val name = binding!!.orderTitle.getTextz().removeDoubleSpace().length
                if (name < 3 && binding!!.orderTitle.getTextz().isNotEmpty()) {
                    showToast(SPEventToastOrder(R.string.name_take_away_valid))
                } else {
                    // A non-empty type stores nothing here. It only writes the fields into the
                    // cart, sets takeNow, updates money and goes back.
                    if (type.isEmpty()) saveOrder()
                    else {
                        viewModel.takeNow = true
                        if (saveOrderInformation()) {
                            viewModel.updateMoney(true)
                            popToBackStack()
                        }
                    }
                }
            }
            R.id.tvDetailTakeAwayPayment -> payOrder()
        }
    }

    private fun saveOrder() {
        if (saveOrderInformation()) {
            viewModel.updateItemByHour()
            // With printBillTemp on a non-delivery order, the cart is saved under a fresh id. It
            // is fetched 500 ms later, and the observer in onCreate opens it.
            if (viewModel.printBillTemp) {
                val uuid = getRandomId()
                if (viewModel.isDelivery()) {
                    viewModel.saveCart(requireContext(), cartManage.keyIntent == "TYPE_CREATE_ORDER")
                    EventBus.getDefault()
                        .send(SPEventToastOrder(R.string.create_order_success, false))
                    popTo(HomeFragment::class.java)
                } else {
                    viewModel.saveCart(
                        requireContext(),
                        cartManage.keyIntent == "TYPE_CREATE_ORDER",
                        uuid
                    )
                    handlerPostDelay({ detailTakeawayViewModel.getCart(uuid) }, 500)
                }
            } else {
                viewModel.saveCart(requireContext(), cartManage.keyIntent == "TYPE_CREATE_ORDER")
                EventBus.getDefault().send(SPEventToastOrder(R.string.create_order_success, false))
                popTo(HomeFragment::class.java)
            }
        } else EventBus.getDefault().send(SPEventToastOrder(R.string.create_order_fail))
    }

    private fun payOrder() {
        if (saveOrderInformation()) {
            // Navigation to payment happens only after the cart fields are written.
            postNormal(
                EventNextHome(PaymentFragment::class.java)
            )
        }
    }

    /**
     * Returns false only when cartManageViewModelOrder has no value. The note is overwritten only
     * when it is non-blank and the title only when it is non-empty, so empty input keeps the
     * cart's existing values.
     */
    private fun saveOrderInformation(): Boolean {
        viewModel.cartManageViewModelOrder.value?.let { orderViewModel ->
            if (detailTakeawayViewModel.note.value?.trim().isNullOrEmpty().not())
                orderViewModel.mCart.note = detailTakeawayViewModel.note.value?.trim().toString().removeDoubleSpace()
            if (detailTakeawayViewModel.titleOrder.value?.isNotEmpty() == true) orderViewModel.mCart.name =
                detailTakeawayViewModel.titleOrder.value?.trim().toString().removeDoubleSpace()
            orderViewModel.mCart.dineType = "take_away"
            return true
        }
        return false
    }

    /**
     * Each read of the getter builds a new filter. Returning null keeps the typed text unchanged.
     * Otherwise only the allowed characters are returned, with spans copied for Spanned input; for
     * example, pasting "a-b" inserts "ab".
     */
    private val editTextFilter: InputFilter
        get() = InputFilter { source, start, end, _, _, _ ->
            // only allow letters, digits and whitespace
            val builder = StringBuilder(end - start)
            var allowed = true
            for (i in start until end) {
                val c = source[i]
                if (isCharAllowed(c)) builder.append(c)
                else allowed = false
            }
            when {
                allowed -> null
                source is Spanned -> {
                    val sp = SpannableString(builder)
                    TextUtils.copySpansFrom(source, start, builder.length, null, sp, 0)
                    sp
                }
                else -> {
                    builder
                }
            }
        }

    private fun isCharAllowed(c: Char): Boolean {
        return Character.isLetterOrDigit(c) || c.isWhitespace()
    }


    companion object {
        const val TYPE_EDIT = "TYPE_EDIT"
    }
}
