/*
 * Shows the stores a staff member can use and switches the app to a tapped store. onCreate builds
 * the view model and its observers, and onViewCreated then loads the list and attaches the
 * adapter; the Android lifecycle calls onCreate first. A tap is checked in order: the current
 * store, then an inactive store, then the device limit. If it passes, the notification token is
 * updated, the saved token and device owner code are cleared, and account info is requested for
 * the store. The activeSuccess observer then routes to the expired or blocked screen, or posts
 * SPEventChangeStore.
 */
package com.norsano.fnb.staff.features.ui.change_store

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.di.viewmodel.ViewModelFactory
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.databinding.FragmentChangeStoreBinding
import com.norsano.fnb.staff.domain.interactor.usecase.notification.SPUpdateTokenUseCase
import com.norsano.fnb.staff.domain.model.parameter.notification.SPParamDeviceNotification
import com.norsano.fnb.staff.domain.model.parameter.notification.SPParamUpdateNotification
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventChangeStore
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.block_site.BlockSiteFragment
import com.norsano.fnb.staff.features.ui.block_site.ExpiredFragment
import com.norsano.fnb.staff.features.ui.change_store.adapter.StoreListAdapter
import com.norsano.fnb.staff.features.ui.login.store_list.StoreListViewModel
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.OnItemClick
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.isStoreBlock
import com.norsano.fnb.staff.features.utils.isStoreExpired
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.runFuncWithCheckInternet
import javax.inject.Inject

class ChangeStoreFragment : FnbBaseFragment<FragmentChangeStoreBinding>() {
    @Inject
    lateinit var configuration: SPConfigRepository
    /**
     * Created on first use and shared by both lifecycle methods: onCreate sets its click handler
     * and list contents, and onViewCreated attaches it to the RecyclerView.
     */
    private val storeListAdapter by lazy { StoreListAdapter() }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject lateinit var spUpdateTokenUseCase: SPUpdateTokenUseCase

    override fun getLayoutId(): Int {
        return R.layout.fragment_change_store
    }

    @Inject
    lateinit var viewModel: StoreListViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreate, so the call goes to the view model that onCreate replaced.
        viewModel.getListPackStore()
        binding?.apply {
            imgBack.setOnClickListener {
                onBackPressed()
            }
            rcvStoreList.setHasFixedSize(true)
            rcvStoreList.adapter = storeListAdapter
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Replaces the injected view model with one from ViewModelProvider, scoped to this
        // fragment, before any observer is registered.
        viewModel = ViewModelProvider(this, viewModelFactory)[StoreListViewModel::class.java].apply {
            observe(isHaveNoPermission) {
                showToast(SPEventToastOrder(R.string.you_have_no_permission_view_merchant))
            }
            observe(failure) {
                showToast(SPEventToastOrder(R.string.some_thing_wrong))
            }
            observe(hasLimit) {
                showLimitDeviceDialog()
            }
            observe(activeSuccess) {
                it?.let {
                    // Expiry is checked before blocking, so a store that is both expired and
                    // blocked opens ExpiredFragment.
                    if (isStoreExpired(it.first)) {
                        postNormal(EventNextHome(ExpiredFragment::class.java))
                        return@observe
                    }
                    if (isStoreBlock(it.first)) {
                        postNormal(EventNextHome(BlockSiteFragment::class.java))
                        return@observe
                    }
                    EventBus.getDefault().post(SPEventChangeStore(1, it))
                }
            }
            observe(listStore) {
                // Read again each time a list arrives, so the highlight follows the saved store
                // id, or 0 when none is saved.
                storeListAdapter.currentStoreId = sharedPreferences.getInt("pref_store_id", 0)
                storeListAdapter.items = it ?: emptyList()
            }
        }
        observeLoading(viewModel)
        // Each guard returns early, so only an active store other than the saved one, with no
        // device limit, reaches the token update.
        storeListAdapter.onItemClick = object : OnItemClick {
            override fun onItemClickListener(view: View, position: Int) {
             val store =   storeListAdapter.getStore(position)
                // If the saved id is 12 and the tapped store's serverId is also 12, nothing is
                // updated and the screen just closes.
                if (store.store.serverId == sharedPreferences.getInt("pref_store_id", 0)) {
                    onBackPressed()
                    return
                }
                if (!store.isActive) {
                    showToast(SPEventToastOrder(R.string.message_staff_inactive_1))
                    return
                }
                if (store.isLimitDevice) {
                    showLimitDeviceDialog(store.limitDivice)
                    return
                }
                    // The whole token update and store switch runs inside
                    // runFuncWithCheckInternet.
                    runFuncWithCheckInternet {
                        // The parameter takes the token held in AppPreferences at tap time; on
                        // success that token is cleared.
                        val param =
                                SPParamUpdateNotification(
                                        SPParamDeviceNotification(
                                                AppPreferences.tokenFirebase,
                                                1,
                                                null
                                        )
                                )
                        // On failure an error is logged and a toast is shown: the saved token and owner code stay
                        // as they were and the store does not change.
                        spUpdateTokenUseCase(param) {
                            it.either(fnL = { failure ->
                                Log.e("TAG", "${Failure.getTypeError(failure)}")
                                showToast(SPEventToastOrder(R.string.some_thing_wrong))
                            }) {
                                // Clearing happens only in the success branch, so a failed update
                                // keeps the old token.
                                AppPreferences.tokenFirebase = ""
                                AppPrefs.set(sharedPreferences, "pref_token", "")
                                // The device owner code is stored per store id; fall back to the bare key without one
                                val preferences = sharedPreferences
                                // Nothing in this flow has rewritten pref_store_id yet, so this is
                                // still the id of the store being left.
                                val storeId = preferences.getInt("pref_store_id", 0)
                                val key = if (storeId != 0) "pref_device_owner_code_$storeId" else "pref_device_owner_code"
                                AppPrefs.set(preferences, key, "")
                                // Called last, after both preference entries are cleared; the
                                // tapped store is passed as it came from the adapter.
                                viewModel.getAccountInfo(store)
                            }
                        }
                    }

            }
        }
    }

}
