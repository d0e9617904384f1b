package com.norsano.fnb.staff.features.ui

import android.util.Log
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import com.google.gson.Gson
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.auth.SPMRole
import com.norsano.fnb.staff.domain.model.auth.SPMUser
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.domain.model.cash.SPMCashFlow
import com.norsano.fnb.staff.domain.model.combo.SPMCombo
import com.norsano.fnb.staff.domain.model.device.SPMDeviceActiveByOwner
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.model.item.SPMItemModifier
import com.norsano.fnb.staff.domain.model.store.SPMPackStore
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView
import com.norsano.fnb.staff.features.ui.dialog.DialogCloseShift
import com.norsano.fnb.staff.features.ui.dialog.DialogCloseShiftListener
import com.norsano.fnb.staff.features.ui.dialog.DialogOpenShift
import com.norsano.fnb.staff.features.ui.dialog.DialogOpenShiftListener
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.menu_category_list.getItemDetail
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.isStoreBlock
import com.norsano.fnb.staff.features.utils.isStoreExpired
import com.norsano.fnb.staff.features.utils.startActivity
import dagger.android.support.DaggerFragment
import java.math.BigDecimal
import javax.inject.Inject

abstract class FnbBaseFragment<V : ViewDataBinding> : DaggerFragment(), ViewTreeObserver.OnGlobalLayoutListener {

    private var dialogCloseShift: DialogCloseShift? = null

    private var dialogOpenShift: DialogOpenShift? = null

    @Inject
    lateinit var gson: Gson

    /**
     * Returns without saving anything or navigating when the store is expired or blocked, so no
     * preference is written for that store.
     */
    protected fun saveInfoForChangeStore(store: SPMPackStore, merchant: SPMUser, device: SPMDeviceActiveByOwner? = null) {

        if (store.isStoreExpired) {
            return
        }

        if (store.isStoreBlock) {
            return
        }

        // The user may be null, and then the owner, role and password fields are never set, and
        // the saved staff info is Gson's "null".
        val user = AppPreferences.userRaw
        user?.owner = merchant.accountOwner
        user?.role = merchant.role ?: SPMRole()
        user?.hasPassword = merchant.hasPassword
        AppPrefs.set(sharedPreferences, "pref_token", store.token)
        AppPrefs.set(sharedPreferences, "pref_login_by_admin", true)
        AppPrefs.set(sharedPreferences, "pref_order_number", device?.orderNumber)
        AppPrefs.set(sharedPreferences, "pref_store_id", store.store.serverId)
        AppPrefs.set(sharedPreferences, "pref_store_id_host", store.store.serverId)
        AppPrefs.set(sharedPreferences, "pref_merchant_id", store.merchant.serverId)
        AppPrefs.set(sharedPreferences, "pref_merchant_id_db", store.merchant.serverId)
        AppPrefs.set(sharedPreferences, "pref_staff_info", gson.toJson(user))
        AppPrefs.set(sharedPreferences, "pref_cashier_name", user?.staffName)
        // Owners always get the fixed owner label; otherwise the role name is used, and the
        // fallback label only when there is no role name.
        AppPrefs.set(
            sharedPreferences,
            "pref_cashier_role",
            if (user?.owner == true) "Chủ cửa hàng" else user?.role?.name ?: "Chưa phân quyền",
        )
        AppPrefs.set(sharedPreferences, "pref_store_info", gson.toJson(store.store))
        AppPrefs.set(sharedPreferences, "pref_owner_name", merchant.merchantName)
        AppPrefs.set(sharedPreferences, "pref_account_id", merchant.accountId)
        AppPrefs.set(sharedPreferences, "pref_account_type", merchant.accountType)
        AppPrefs.set(sharedPreferences, "pref_email", merchant.email)

        AppPrefs.set(
            sharedPreferences,
            "pref_device_owner_code",
            device?.deviceCode ?: "login_by_admin",
        )
        // The device code is also kept per store when a store id is known
        val pref = AppPrefs.getValue(sharedPreferences, "pref_store_id", 0) ?: 0
        // The key carries the store id, e.g. id 42 gives "pref_device_owner_code_42"; with id 0 it
        // is the same key written just above, and that value is overwritten here.
        AppPrefs.set(
            sharedPreferences,
            if (pref != 0) "pref_device_owner_code" + "_" + pref else "pref_device_owner_code",
            device?.deviceCode ?: "",
        )

        // The current screen is finished, then HomeActivity is opened with FROM_LOGIN set to true.
        finish()
        startActivity(HomeActivity::class.java, bundleOf("FROM_LOGIN" to true))
    }

    /**
     * auto show and hide loading dialog when viewModel is loading.
     */
    protected fun <VM : BaseViewModel> observeLoading(viewModel: VM) {
        // A null loading value is treated as not loading and hides the dialog.
        observe(viewModel.isLoading) {
            if (it == true) {
                showDialogProcess()
            } else {
                hiddenDialogProcess()
            }
        }
    }

    fun showLimitDeviceDialog(limit: Int = 10) {
        // Does nothing unless the host activity is an FnbBaseActivity.
        if (activity is FnbBaseActivity<*>) {
            (activity as FnbBaseActivity<*>).showDialogLimitDevice(limit)
        }
    }

    fun isOwner(): Boolean {
        return config.getStaff().isOwner
    }

    /**
     * Only one open-shift dialog is shown at a time; if the previous one is closed, a new instance
     * with the new listener replaces it.
     */
    fun showOpenShift(dialogOpenShiftListener: DialogOpenShiftListener? = null) {
        if (dialogOpenShift == null) {
            dialogOpenShift = DialogOpenShift(requireContext(), dialogOpenShiftListener)
            dialogOpenShift!!.showOpenShift()
        } else {
            if (dialogOpenShift!!.getDialogShift() != null && dialogOpenShift!!.getDialogShift()!!.isShowing) {
                Log.e("NONAME", "Dialog is showing not show again")
            } else {
                dialogOpenShift = DialogOpenShift(requireContext(), dialogOpenShiftListener)
                dialogOpenShift!!.showOpenShift()
            }
        }
    }

    /**
     * Same rule as the open-shift dialog: a visible dialog blocks a second one.
     */
    fun showCloseShift(dialogOpenShiftListener: DialogCloseShiftListener? = null) {

        if (dialogCloseShift == null) {
            dialogCloseShift = DialogCloseShift(requireContext(), gson, dialogOpenShiftListener)
            dialogCloseShift!!.showCloseShift()
        } else {
            if (dialogCloseShift!!.getDialogCloseShift() != null && dialogCloseShift!!.getDialogCloseShift()!!.isShowing) {
                Log.e("NONAME", "Dialog is showing not show again")
            } else {
                dialogCloseShift = DialogCloseShift(requireContext(), gson, dialogOpenShiftListener)
                dialogCloseShift!!.showCloseShift()
            }
        }
    }

    /**
     * Works only inside HomeActivity with a cart manager; actionPrint runs before printing and
     * only when a printer is connected.
     */
    fun printCash(spmCash: SPMCash, hasSignal: Boolean = true, isCheckPrinter: Boolean = false, isHistory: Boolean = false, actionPrint: (() -> Unit)? = null) {
        (activity as? HomeActivity)?.apply {
            mCartManage?.apply {
                if (isConnectPrinter) {
                    actionPrint?.invoke()
                    this.printCash(spmCash, hasSignal = hasSignal, isHistory)
                } else {
                    // The missing-printer toast appears only when the caller asks for the check.
                    if (isCheckPrinter) {
                        this@FnbBaseFragment.showToast(SPEventToastOrder(R.string.dialog_content_check_connect_print))
                    }
                }
            }
        }
    }

    /**
     * Unlike printCash, a missing printer always shows the toast.
     */
    fun printWithdraw(spmCash: SPMCashFlow, actionPrint: (() -> Unit)? = null) {

        (activity as? HomeActivity)?.apply {
            mCartManage?.apply {
                if (isConnectPrinter) {
                    actionPrint?.invoke()
                    printWithdraw(spmCash)
                } else {
                    this@FnbBaseFragment.showToast(SPEventToastOrder(R.string.dialog_content_check_connect_print))
                }
            }
        }
    }

    /**
     * Only SPMItem and fixed SPMCombo are added; any other model is ignored.
     */
    fun addItemInCartClone(item: Model) {
        if (item is SPMItem) {
            val view = SPItemModelView(item).apply {
                    inQuickMode = true
                }
            val modelView = SPItemWithDiscountModelView(view, mutableListOf())

            // Weight items take the default quantity as their weight. Time items are added once
            // per whole unit and skip the detail fetch. Others get a count truncated to an
            // integer, e.g. 2.7 becomes 2.
            if (modelView.mItem.isWeightType) {
                modelView.mItem.mWeight = item.quantityDefault.toString().toBigDecimal()
            } else if (modelView.mItem.isTimeItem) {
                for (i in 1..item.quantityDefault.toInt()) {
                    menuOrderViewModel.addProduct(modelView.mItem, null, true)
                }
            } else {
                modelView.mItem.mCount = BigDecimal.valueOf(item.quantityDefault.toInt().toLong())
            }
            if (!modelView.mItem.isTimeItem) {
                menuOrderViewModel.getItemDetail(item) { detail ->
                    modelView.detail = detail

                    val modifier = mutableListOf<SPMItemModifier>()

                    // The first option of each non-empty modifier group is preselected; the flag
                    // ends up reflecting the last group visited.
                    modelView.detail?.listModifier?.forEach {
                        if (it.value?.isNullOrEmpty() == false) {
                            modifier.add(it.value!!.get(0))
                            (menuOrderViewModel.appProduct720Version())
                                ?.isGroupModifier = false
                        } else {
                            (menuOrderViewModel.appProduct720Version())
                                ?.isGroupModifier = true
                        }
                    }

                    modelView.mItem.mListModifier = modifier
                    var finalTotal = BigDecimal.ZERO
                    // Modifier costs are summed, e.g. 5000 + 3000 = 8000, so a base cost of 30000
                    // becomes 38000 when the flag is false.
                    for (modifier in modelView.mItem.mListModifier) {
                        val modifierTotal = BigDecimal(modifier.mCost)
                        finalTotal = finalTotal.plus(modifierTotal)
                    }
                    var cost = item.mCost
                    if ((menuOrderViewModel.appProduct720Version())?.isGroupModifier == false) {
                        cost = cost?.plus(finalTotal)!!
                    } else {
                        // The base cost is kept and the flag is reset to false for the next item.
                        cost = item.mCost
                        (menuOrderViewModel.appProduct720Version())?.isGroupModifier = false
                    }
                    modelView.mItem.mCost = cost

                    modelView.mItem?.run {
                        menuOrderViewModel.addProduct(modelView.mItem, null, true)
                    }
                }
            }
        } else if (item is SPMCombo) {
            if (item.isFixed) {
                // The second callback shows a toast when the combo has no items; combos that are
                // not fixed are never added here.
                menuOrderViewModel.getComboDetail(item, {
                    addProduct(it)
                })
                {
                    showToast(SPEventToastOrder(R.string.no_item_in_combo, true))
                }
            }
        }
    }
}
