/*
 * Shows a searchable customer list and lets staff pick a customer for the current order. The view
 * model's listCustomer feed drives handleListCustomer, which switches the empty-state texts and
 * hands the list to the adapter. Queries come from three places: the first load in onViewCreated,
 * debounced search text, and an EventUpdate with msg 3 while the fragment is started. A row tap
 * goes through customerAdapterCallBack, which stores the chosen customer and copies its ids into
 * the cart. It then either pops back or posts a navigation event, depending on the from_payment
 * argument.
 */
package com.norsano.fnb.staff.features.ui.list_customer

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.widget.RxTextView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.core.functional.SchedulerProvider
import com.norsano.fnb.staff.databinding.FragmentListCustomerBinding
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.add_new_customer.AddNewCustomerFragment
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.list_customer.adapter.CustomerAdapter
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.customer.CustomerFragment
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.CommonUtils
import com.norsano.fnb.staff.features.utils.ListOfSomething
import com.norsano.fnb.staff.features.utils.clearText
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.removeDrawable
import com.norsano.fnb.staff.features.utils.setDrawableStart
import com.norsano.fnb.staff.features.utils.unregisterGreen
import org.greenrobot.eventbus.Subscribe
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ListCustomerFragment : FnbBaseFragment<FragmentListCustomerBinding>() {
    @Inject
    lateinit var viewModel: ListCustomerViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var schedulerProvider: SchedulerProvider


    /**
     * Defaults to false when the argument is absent. When true, a row tap moves on to
     * CustomerFragment instead of popping back, and the flag is passed unchanged to
     * AddNewCustomerFragment.
     */
    private val fromPayment: Boolean by argument("from_payment", false)

    /**
     * Parses the asset once, on first use, into color ints for the adapter. Color.parseColor
     * throws on an entry it cannot parse, and that first use happens in onCreate through
     * customerAdapter.
     */
    private val colorRawz by lazy {
        val jsonString = CommonUtils.loadJSONFromAsset(context, "color_customer.json")
        gson.fromJson<MutableList<ColorRawChart>>(
            jsonString,
            ListOfSomething(ColorRawChart::class.java)
        ).map {
            Color.parseColor(it.resId)
        }
    }

    /**
     * First touched in onCreate, so the context must already be attached by then for the asset
     * read.
     */
    private val customerAdapter by lazy {
        CustomerAdapter(colorRawz)
    }


    override fun getLayoutId(): Int = R.layout.fragment_list_customer


    /**
     * The add-new branch drops focus from the search field before posting the navigation event.
     */
    private var clickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.tvCustomerAddNew -> {
                binding!!.edtCustomerSearch.clearFocus()
                postNormal(
                    EventNextHome(
                        AddNewCustomerFragment::class.java,
                        bundleOf(
                            "from_payment" to fromPayment
                        )
                    )
                )
            }
            R.id.ivCustomerBack -> {
                popToBackStack()
            }
        }
    }

    /**
     * The injected viewModel is replaced here by the provider's instance scoped to this fragment,
     * so every later call, including the search stream, uses that instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(ListCustomerViewModel::class.java).also { model ->
                observe(model.listCustomer, ::handleListCustomer)
            }
        customerAdapter.callback = customerAdapterCallBack
    }

    override fun onStart() {
        super.onStart()
        registerGreen()
    }

    /**
     * Unregistering before super.onStop mirrors registering after super.onStart, so event-bus
     * events reach onEventUpdate only between those two calls.
     */
    override fun onStop() {
        unregisterGreen()
        super.onStop()
    }

    /**
     * Only msg 3 causes a reload, and it always queries with an empty string, so any text still in
     * the search field is not reapplied.
     */
    @Subscribe
    fun onEventUpdate(eventUpdate: EventUpdate) {
        if (eventUpdate.msg == 3) {
            viewModel.geListCustomer("")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            this.onClickListener = clickListener
            rvCustomerCustomer.adapter = customerAdapter
            ivDelete.setOnClickListener {
                edtCustomerSearch.clearText()
                ivDelete.visibility = View.GONE
            }
            // The add-new footer is shown only when the role grants the create-customers
            // permission.
            rltPaymentFoot.visibility =
                if (SPRoleManage.hasPermission(SPRoleManage.PERMISSION_CREATE_CUSTOMERS)) View.VISIBLE
                else View.GONE
        }
        // Initial unfiltered load; the search stream below skips its first emission because of
        // this call.
        viewModel.geListCustomer("")


        // The text stream emits the current text on subscribe, so skipInitialValue drops that first
        // value, since the list is already loaded above. Typing is debounced 500 ms, trimmed, and
        // repeats are ignored, so "ab " then "ab" makes no second query.
        addDispose(
            RxTextView.textChanges(binding!!.edtCustomerSearch).skipInitialValue()
                .debounce(500L, TimeUnit.MILLISECONDS)
                .map { it.trim().toString() }
                .distinctUntilChanged()
                .observeOn(schedulerProvider.mainThreadScheduler)
                .subscribe { str ->
                    activity?.runOnUiThread {
                        // The clear button and the search icon swap. With "" the icon returns and
                        // the button hides; with "ab" the icon is removed and the button shows.
                        binding!!.ivDelete.visibility = if (str.isEmpty()) View.GONE else View.VISIBLE
                        binding!!.edtCustomerSearch.apply {
                            if (str.isEmpty())
                                setDrawableStart(R.drawable.ic_search_toolbar)
                            else removeDrawable()
                        }
                    }
                    viewModel.geListCustomer(str)
                }
        )
    }

    private fun handleListCustomer(listCustomer: List<SPMCustomerWithAddress>?) {
        binding!!.apply {
            // A null list and an empty list are treated alike, and both show both messages.
            tvInfoAdd.visibility = if (listCustomer.isNullOrEmpty()) View.VISIBLE else View.GONE
            tvNotFound.visibility = if (listCustomer.isNullOrEmpty()) View.VISIBLE else View.GONE
            customerAdapter.submitList(listCustomer)
        }
    }

    private val customerAdapterCallBack = object : ListAdapterCallback {
        override fun onCustomerClickListener(pos: Int) {
            hideKeyboard()
            // When getCustomer returns null for pos, nothing further happens, although the
            // keyboard has already been hidden.
            customerAdapter.getCustomer(pos)?.let { customerWithAddress ->
                (activity as? HomeActivity)?.apply {
                    viewModel.customerPaymentSelected.value = customerWithAddress
                    // These assignments are skipped if cartManageViewModelOrder holds no cart.
                    // loyaltyIds becomes null when the customer has no loyalty card.
                    viewModel.cartManageViewModelOrder.value?.mCart?.customerId = customerWithAddress.customer.clientId
                    viewModel.cartManageViewModelOrder.value?.mCart?.collectionIds = customerWithAddress.customer.collectionIds
                    viewModel.cartManageViewModelOrder.value?.mCart?.loyaltyIds = customerWithAddress.customer.loyaltyCard?.clientId
                }
                // Outside the payment flow the screen just closes. Inside it, CustomerFragment is
                // opened with from_payment set to true.
                if (!fromPayment) {
                    popToBackStack()
                } else {
                    this@ListCustomerFragment.postNormal(
                        EventNextHome(
                            CustomerFragment::class.java,
                            bundleOf("from_payment" to true)
                        )
                    )
                }
            }
        }
    }
}
