/*
 * Shows the stores saved locally for one merchant and lets staff pick one to sign into. Tapping a
 * row first checks the store's active and device-limit flags on the device. If both pass, it
 * clears the saved token and asks StoreListViewModel for the account. The view model's LiveData
 * outputs then lead to a toast, the limit dialog or saveInfo. Observers and the click handler are
 * set up in onCreate, while the list is bound in onViewCreated once the binding exists.
 */
package com.norsano.fnb.staff.features.ui.login.store_list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.di.viewmodel.ViewModelFactory
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.databinding.FragmentStoreListBinding
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.login.store_list.adapter.StoreListAdapter
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.OnItemClick
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.runFuncWithCheckInternet
import javax.inject.Inject

class StoreListFragment : FnbBaseFragment<FragmentStoreListBinding>() {
    @Inject
    lateinit var viewModel: StoreListViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val storeListAdapter by lazy { StoreListAdapter() }
    /**
     * Falls back to merchant 1 when the MERCHANT_ID argument is missing, and decides which saved
     * stores are listed.
     */
    private val merchantId: Int by argument("MERCHANT_ID", 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = ViewModelProvider(this, viewModelFactory).get(StoreListViewModel::class.java)
        observe(model.isHaveNoPermission) {
            showToast(SPEventToastOrder(R.string.you_have_no_permission_view_merchant))
        }
        observe(model.failure) {
            showToast(SPEventToastOrder(R.string.some_thing_wrong))
        }
        observe(model.hasLimit) {
            showLimitDeviceDialog()
        }
        // activeSuccess holds (store, device, user), but saveInfo takes them as store, user,
        // device, which is why the second and third items are swapped.
        observe(model.activeSuccess) { triple ->
            triple?.let { saveInfo(it.first, it.third, it.second) }
        }
        viewModel = model
        observeLoading(viewModel)
        storeListAdapter.onItemClick = object : OnItemClick {
            override fun onItemClickListener(view: View, position: Int) {
                val store = storeListAdapter.getStore(position)
                // Inactive and device-limited stores are turned away using local flags before any
                // network call, so the saved token is left alone for them.
                if (!store.isActive) {
                    showToast(SPEventToastOrder(R.string.message_staff_inactive_1))
                    return
                }
                if (store.isLimitDevice) {
                    // Passes the store's own limit value to the dialog, unlike the limit reported
                    // later by the view model, which shows the dialog with no argument.
                    showLimitDeviceDialog(store.limitDivice)
                    return
                }
                runFuncWithCheckInternet {
                    // Clear the previous token before loading the selected store's account
                    AppPrefs.set(sharedPreferences, "pref_token", "")
                    viewModel.getAccountInfo(storeListAdapter.getStore(position))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            imgBack.setOnClickListener { onBackPressed() }
            rcvStoreList.setHasFixedSize(true)
            rcvStoreList.adapter = storeListAdapter
        }
        // Items are read from preferences rather than from the view model, so the list shows
        // whatever was saved for this merchant.
        storeListAdapter.items = AppPreferences.getStoreByMerchant(merchantId)
    }

    override fun getLayoutId(): Int = R.layout.fragment_store_list
}
