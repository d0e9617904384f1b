/*
 * Runs the sign-in checks for a chosen store. It fetches the account behind the store's token,
 * stops users without permission, then checks the device limit before reporting success. Each run
 * ends in one LiveData output (failure, isHaveNoPermission, hasLimit or activeSuccess), and the
 * loading indicator is turned off on every path. getListPackStore separately loads the pack-store
 * list into listStore.
 */
package com.norsano.fnb.staff.features.ui.login.store_list

import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.interactor.usecase.device.SPCheckDeviceUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.store.SPGetAccountInfoUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.store.SPStoresPackInfoUseCase
import com.norsano.fnb.staff.domain.model.auth.SPMUser
import com.norsano.fnb.staff.domain.model.device.SPMDeviceActiveByOwner
import com.norsano.fnb.staff.domain.model.store.SPMPackStore
import com.norsano.fnb.staff.features.utils.AppPreferences
import javax.inject.Inject

class StoreListViewModel @Inject internal constructor(
    private val activeByOwnerUseCase: SPCheckDeviceUseCase,
    private val accountInfoUseCase: SPGetAccountInfoUseCase,
    private val spStoresPackInfoUseCase: SPStoresPackInfoUseCase
) : BaseViewModel() {
    val isHaveNoPermission = MutableLiveData<Boolean>()
    /**
     * Holds the chosen store, the device record from the limit check (which can be null) and the
     * fetched user.
     */
    val activeSuccess = MutableLiveData<Triple<SPMPackStore, SPMDeviceActiveByOwner?, SPMUser>>()
    val hasLimit = MutableLiveData<Boolean>()
    val listStore = MutableLiveData<List<SPMPackStore>>()

    fun getAccountInfo(store: SPMPackStore) {
        showLoading()
        accountInfoUseCase(store.token) {
            it.either({
                showLoading(false)
                handleFailure(Failure.ServerError())
            }, {
                if (!it.isHasPermission) {
                    showLoading(false)
                    isHaveNoPermission.value = true
                    return@either
                }
                // Loading stays on here because checkLimitDevice turns it off in its callback. The
                // user is saved right after the check starts, so it stays saved even if the check
                // fails or hits the limit.
                checkLimitDevice(store, it)
                AppPreferences.setUser(it)
            })
        }
    }

    private fun checkLimitDevice(store: SPMPackStore, merchant: SPMUser) {
        activeByOwnerUseCase(store) {
            showLoading(false)
            it.either({
                handleFailure(Failure.ServerError())
            }, {
                // first being true means the device limit is reached. Otherwise second is the
                // device record passed on with the success.
                if (it.first) {
                    hasLimit.value = true
                } else {
                    activeSuccess.value = Triple(store, it.second, merchant)
                }
            })

        }
    }

    /**
     * Replaces listStore with the fetched stores. On error only the failure is reported, and
     * listStore keeps its previous value.
     */
    fun getListPackStore() {
        showLoading(true)
        spStoresPackInfoUseCase(UseCase.None()) {
            showLoading(false)
            it.either(
                {
                    handleFailure(Failure.ServerError())
                }, { stores ->
                    listStore.value = stores
                }
            )
        }
    }

}
