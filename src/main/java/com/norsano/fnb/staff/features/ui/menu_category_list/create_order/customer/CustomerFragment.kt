/*
 * Shows and edits the customer attached to the current order cart. The cart is read from the
 * shared MenuAndOderListViewModel, and the cart's customer id is resolved into
 * customerPaymentSelected. That value is then mirrored into CustomerViewModel, which the layout
 * binds to. Cart-change notifications copy the note and guest count again, and allow guest-count
 * changes only for "dine_in". Clicks open an edit popup, the customer list, the add/edit screen or
 * a quantity dialog. Saving sends the selection, count and note through mainViewModel.addCustomer,
 * then either goes to payment or pops back.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.customer

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentCustomerBinding
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.add_new_customer.AddNewCustomerFragment
import com.norsano.fnb.staff.features.ui.list_customer.ListCustomerFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.customer.dialog.DialogEditCustomer
import com.norsano.fnb.staff.features.ui.payment.PaymentFragment
import com.norsano.fnb.staff.features.utils.LogUtil
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.postNormal
import javax.inject.Inject

class CustomerFragment : FnbBaseFragment<FragmentCustomerBinding>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Comes from the fragment arguments and defaults to false. It decides where saveCustomer
     * navigates after saving.
     */
    private val fromPayment: Boolean by argument("from_payment", false)

    override fun getLayoutId(): Int = R.layout.fragment_customer

    @Inject
    lateinit var viewModel: CustomerViewModel
    private lateinit var mainViewModel: MenuAndOderListViewModel
    /**
     * The observers are registered before getCustomer, so the value it writes to
     * customerPaymentSelected reaches viewModel.customerSelected through handleCustomerSelected.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(CustomerViewModel::class.java)
        mainViewModel = menuOrderViewModel
        observe(mainViewModel.customerPaymentSelected, ::handleCustomerSelected)
        observe(mainViewModel.notifyWhenCartChange) {
            // The update is skipped while no cart is set.
            val cartManage = mainViewModel.cartManageViewModelOrder.value ?: return@observe
            viewModel.customerNote.value = cartManage.mCart.note
            viewModel.setNumberCustomer(cartManage.mCart.customerCount)
            if (cartManage.mCart.dineType == "dine_in") {
                viewModel.setCanChangeGuestNumber(true)
            } else {
                viewModel.setCanChangeGuestNumber(false)

            }
        }
        getCustomer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.customerViewModel = viewModel
        binding?.onClickListener = clickListener
        // The edit icon shows only with PERMISSION_UPDATE_CUSTOMERS. Without that permission, the
        // name view still leads to the customer list.
        binding?.ivDetailOrderCustomerEdit?.visibility =if(SPRoleManage.hasPermission(SPRoleManage.PERMISSION_UPDATE_CUSTOMERS)) View.VISIBLE else View.GONE
        // The popup is created again on each view creation and released in onDestroyView.
        dialogEditCustomer = DialogEditCustomer(requireContext()).apply { mListener = editCustomerListener }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialogEditCustomer?.onDestroy()
    }

    private var dialogEditCustomer: DialogEditCustomer? = null

    /**
     * With no cart, this returns before touching the note or the count. An empty customerId clears
     * the shared selection. Otherwise the customer is looked up, and the result is posted when the
     * callback fires.
     */
    private fun getCustomer() {
        val cartManager = mainViewModel.cartManageViewModelOrder.value ?: return
        if (cartManager.mCart.customerId.isEmpty()) {
            mainViewModel.customerPaymentSelected.value = null
        } else {
            cartManager.getCustomerInfo(cartManager.mCart.customerId) {
                mainViewModel.customerPaymentSelected.value = it
            }
        }
        viewModel.customerNote.value = cartManager.mCart.note
        viewModel.setNumberCustomer(cartManager.mCart.customerCount)
        if (cartManager.mCart.dineType == "dine_in") {
            viewModel.setCanChangeGuestNumber(true)
        } else {
            viewModel.setCanChangeGuestNumber(false)

        }
    }


    private val editCustomerListener = object : DialogEditCustomer.EditCustomerListener {
        // Clears the selection in both view models and blanks the cart's customerId, so a later
        // getCustomer finds no customer.
        override fun onClickRemoveCustomer() {
            viewModel.customerSelected.value = null
            mainViewModel.customerPaymentSelected.value = null
            mainViewModel.cartManageViewModelOrder.value?.mCart?.customerId = ""
        }

        override fun onClickOtherCustomer() {
            directToListCustomerFragment()
        }
    }
    private val clickListener: View.OnClickListener = View.OnClickListener {
        when (it.id) {
            R.id.ivDetailOrderCustomerEdit -> {
                // With a selected customer, this opens the add-customer screen keyed by its
                // clientId. Otherwise it goes to the list to pick one.
                val clientId = viewModel.customerSelected.value?.customer?.clientId
                if (clientId != null) {
                    editCustomer(clientId)
                } else {
                    directToListCustomerFragment()
                }

            }
            R.id.text_view_save_customer -> {
                saveCustomer()
            }
            R.id.image_view_close -> {
                popToBackStack()
            }
            R.id.iv_delete_customer -> {
                // Only the local selection is cleared. The shared selection and the cart keep the
                // old customer until saveCustomer passes the cleared value on.
                viewModel.customerSelected.value = null
            }
            R.id.text_view_customer_number -> {
                showNumberDialog()
            }
            // With a selection, the popup is anchored to the customer info layout. Without one,
            // the list opens.
            R.id.tvDetailOrderCustomerName -> {
                if (viewModel.customerSelected.value != null)
                    dialogEditCustomer?.showPopupWindow(binding!!.layoutDetailOrderCustomerInfo)
                else directToListCustomerFragment()
            }
        }
    }

    private fun editCustomer(clientId: String) {
        postNormal(EventNextHome(AddNewCustomerFragment::class.java, bundleOf("CUSTOMER_ID" to clientId)))
    }

    /**
     * With no selected customer, an empty clientId and null collection and loyalty-card ids are
     * sent. isOldOrder is true only when cartManage.keyIntent equals "TYPE_OLD_ORDER".
     */
    private fun saveCustomer() {
        val numberCustomer = viewModel.numberCustomer.value
        val customerNote = viewModel.customerNote.value
        val isOldOrder = cartManage.keyIntent == "TYPE_OLD_ORDER"
        val customer = viewModel.customerSelected.value
        val clientId = customer?.customer?.clientId ?: ""
        val collectionIds = customer?.customer?.collectionIds
        val loyaltyCardId = customer?.customer?.loyaltyCard?.clientId
        Log.d("TAG", "saveCustomer: $loyaltyCardId")
        mainViewModel.addCustomer(clientId, numberCustomer, customerNote, isOldOrder, collectionIds, loyaltyCardId, customer)
        // observeData runs right after addCustomer and before navigation.
        mainViewModel.observeData()
        if (fromPayment) {
            this@CustomerFragment.postNormal(EventNextHome(PaymentFragment::class.java))
        } else {
            popToBackStack()
        }
    }

    private fun showNumberDialog() {
        val title = getString(R.string.title_customer_quantity)
        // The dialog is prefilled with the current count. Results of 0 or less are ignored, so
        // entering 0 keeps the previous count.
        showInputQuantity(title, viewModel.numberCustomer.value.toString(), "CUSTOMER") {
            if (it > 0) viewModel.setNumberCustomer(it)
        }

    }

    private fun directToListCustomerFragment() {
        postNormal(EventNextHome(ListCustomerFragment::class.java))
    }

    /**
     * This is the only path from the shared selection into the local view model that the layout
     * binds to.
     */
    private fun handleCustomerSelected(it: SPMCustomerWithAddress?) {
        LogUtil.error("handleCustomerSelected wtf?????")
        viewModel.customerSelected.value = it
        Log.d("TAG", "handleCustomerSelected: ${it?.customer}")

    }
}
