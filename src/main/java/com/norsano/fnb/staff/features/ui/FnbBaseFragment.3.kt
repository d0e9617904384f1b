package com.norsano.fnb.staff.features.ui

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.norsano.fnb.staff.core.platform.disposedBy
import com.norsano.fnb.staff.data.local.db.AppDatabase
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.model.auth.SPMRole
import com.norsano.fnb.staff.domain.model.auth.SPMUser
import com.norsano.fnb.staff.domain.model.device.SPMDeviceActiveByOwner
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.domain.model.store.SPMPackStore
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.block_site.BlockSiteFragment
import com.norsano.fnb.staff.features.ui.block_site.ExpiredFragment
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogAddOrderCode
import com.norsano.fnb.staff.features.ui.splash_active.ActiveDeviceActivity
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.event.EventNextActive
import com.norsano.fnb.staff.features.utils.event.EventNextLogin
import com.norsano.fnb.staff.features.utils.handlerPostDelay
import com.norsano.fnb.staff.features.utils.isStoreBlock
import com.norsano.fnb.staff.features.utils.isStoreExpired
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.startActivity
import dagger.android.support.DaggerFragment
import io.reactivex.subjects.Subject

abstract class FnbBaseFragment<V : ViewDataBinding> : DaggerFragment(),
    ViewTreeObserver.OnGlobalLayoutListener {
    private var orderCodeDialog: DialogAddOrderCode? = null

    private var rootView: View? = null

    fun showDialogAddOrderCode(context: Context, onApplyClick: ((code: String) -> Unit)?,
                               isCreate: Boolean, cartName: String) {
        try {
            // If the previous dialog's cancel dialog is still showing, nothing new is shown. In
            // every other case a fresh dialog replaces the old reference. Any exception is only
            // printed.
            if(orderCodeDialog!=null){
                if(orderCodeDialog?.dialogCancelDialog!=null){
                    if(orderCodeDialog?.dialogCancelDialog?.isShowing!!){
                        Log.e("NONAME", "Dialog is showing not show again")
                        return
                    }
                }
                orderCodeDialog = DialogAddOrderCode.newInstance(context)
                orderCodeDialog?.cartName = cartName
                orderCodeDialog?.onApplyListener = onApplyClick
                orderCodeDialog?.isCreate = isCreate
                orderCodeDialog?.showDialogTax()
            }else{
                orderCodeDialog = DialogAddOrderCode.newInstance(context)
                orderCodeDialog?.onApplyListener = onApplyClick
                orderCodeDialog?.cartName = cartName
                orderCodeDialog?.isCreate = isCreate
                orderCodeDialog?.showDialogTax()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun onBackPressed() {
        activity?.onBackPressed()
    }

    fun hideKeyboard() {
        (activity as? FnbBaseActivity<*>)?.hideKeyboard()
    }

    fun hideKeyboardOutSide(view: View) {
        (activity as? FnbBaseActivity<*>)?.hideKeyboardOutSide(view)
    }

    fun hideFocusOutSide(view: View, action: () -> Unit){
        (activity as? FnbBaseActivity<*>)?.hideFocusOutSide(view, action)
    }

    fun hideViewOutSide(view: View, viewHide: View, viewClick: View){
        (activity as? FnbBaseActivity<*>)?.hideViewOutSide(view,viewHide,viewClick)
    }

    fun hideKeyboardOutSideText(view: View) {
        (activity as? FnbBaseActivity<*>)?.hideKeyboardOutSideText(view)
    }

    fun showDialogProcess() {
        (activity as? FnbBaseActivity<*>)?.showDialogProcess()
    }

    fun hiddenDialogProcess() {
        (activity as? FnbBaseActivity<*>)?.hiddenDialogProcess()
    }

    fun onKeyDone(editText: EditText, action: () -> Unit) {
        // Returning false leaves the event unconsumed, so the editor's default Done handling still
        // runs after the action.
        editText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                action()
            }
            return@setOnEditorActionListener false
        }
    }

    fun finish() {
        activity?.finish()
    }

    override fun onGlobalLayout() {
        // The listener detaches on its first layout pass, so it fires once per registration.
        rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }

    fun handleBackPressed(action: () -> Unit) {
        // Bound to this fragment's lifecycle, the callback replaces the default back behaviour
        // only while the fragment is active.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            action()
        }
    }

    /**
     * Pops the back stack; the keyboard is hidden after a 150 ms delay
     * **/
    internal fun popToBackStack() {
        handlerPostDelay({ hideKeyboard() }, 150)
        (activity as? FnbBaseActivity<*>)?.popToBackStack()
    }

    fun popTo(c: Class<*>) {
        (activity as? FnbBaseActivity<*>)?.popTo(c)
    }

    protected fun popToInclusive(c: Class<*>) {
        (activity as? FnbBaseActivity<*>)?.popToInclusive(c)
    }

    fun currentFragment(containerId: Int): Fragment? {
        return (activity as? FnbBaseActivity<*>)?.currentFragment(containerId)
    }

    fun getOrderId() = (activity as? HomeActivity)?.orderId

    fun setOrderId(orderId: String?) {
        (activity as? HomeActivity)?.orderId = orderId
    }

    fun getKeyIntentOrder(): String {
        return cartManage.keyIntent
    }

    fun getMenuOrderViewModel(): MenuAndOderListViewModel {
        // This is a hard cast, so it throws outside HomeActivity, unlike the null-safe helpers
        // around it.
        return (activity as HomeActivity).viewModel
    }

    fun showToast(event: SPEventToastOrder) {
        (activity as? FnbBaseActivity<*>)?.showToast(event)
    }

    fun isCreateOrder() = (activity as? HomeActivity)?.isCreateOrder() ?: false

    fun Subject<String>.receiveTextChangesFrom(editText: EditText) {
        // The current text is skipped, so only user edits reach the subject. The subscription is
        // disposed together with the bag.
        RxTextView.textChanges(editText).skipInitialValue().subscribe { a ->
            this.onNext(a.toString())
        }.disposedBy(bag)
    }

    fun Subject<Unit>.receiveClicksFrom(view: View) {
        RxView.clicks(view).subscribe {
            this.onNext(Unit)
        }.disposedBy(bag)
    }

    /**
     * Nothing is saved when the store is expired or blocked. Expiry is checked first, so an
     * expired store that is also blocked goes to ExpiredFragment. Inside ActiveDeviceActivity the
     * redirect is sent as EventNextActive, otherwise as EventNextLogin.
     */
    protected fun saveInfo(store: SPMPackStore, merchant: SPMUser, device: SPMDeviceActiveByOwner? = null) {
        if (isStoreExpired(store)) {
            if (activity is ActiveDeviceActivity) {
                postNormal(this, EventNextActive(nextScreen = ExpiredFragment::class.java))
            } else {
                postNormal(this, EventNextLogin(nextScreen = ExpiredFragment::class.java))
            }
            return
        }
        if (isStoreBlock(store)) {
            if (activity is ActiveDeviceActivity) {
                postNormal(this, EventNextActive(nextScreen = BlockSiteFragment::class.java))
            } else {
                postNormal(this, EventNextLogin(nextScreen = BlockSiteFragment::class.java))
            }
            return
        }
        // The stored staff record is patched here and serialized below. If none is stored, the
        // staff info, cashier name and role fields get no user data.
        val user: SPMStaff? = AppPreferences.getUserRaw()
        user?.owner = store.owner
        user?.role = merchant.role ?: SPMRole()
        user?.hasPassword = merchant.hasPassword
        AppPrefs.set(sharedPreferences, "pref_token", store.token)
        AppPrefs.set(sharedPreferences, "pref_login_by_admin", true)
        AppPrefs.set(sharedPreferences, "pref_order_number", device?.orderNumber)
        // The same server ids are written under two keys each, store and merchant, so readers of
        // either key see the same value.
        AppPrefs.set(sharedPreferences, "pref_store_id", store.store.serverId)
        AppPrefs.set(sharedPreferences, "pref_store_id_host", store.store.serverId)
        AppPrefs.set(sharedPreferences, "pref_merchant_id", store.merchant.serverId)
        AppPrefs.set(sharedPreferences, "pref_merchant_id_db", store.merchant.serverId)
        AppPrefs.set(sharedPreferences, "pref_staff_info", gson.toJson(user))
        AppPrefs.set(sharedPreferences, "pref_cashier_name", user?.staffName)
        AppPrefs.set(
            sharedPreferences,
            "pref_cashier_role",
            if (user?.owner == true) "Chủ cửa hàng" else (user?.role?.name
                ?: "Chưa phân quyền")
        )
        AppPrefs.set(sharedPreferences, "pref_store_info", gson.toJson(store.store))
        AppPrefs.set(sharedPreferences, "pref_owner_name", merchant.merchantName)
        AppPrefs.set(sharedPreferences, "pref_account_id", merchant.accountId)
        AppPrefs.set(sharedPreferences, "pref_account_type", merchant.accountType)
        AppPrefs.set(
            sharedPreferences,
            "pref_email",
            merchant.email
        )
        AppPrefs.set(sharedPreferences, "pref_device_owner_code", device?.deviceCode
            ?: "login_by_admin")
        // Per-store device code key; falls back to the plain key when no store id is saved
        val storeId = AppPrefs.get(sharedPreferences, "pref_store_id", 0) ?: 0
        val keyDeviceCode = if (storeId != 0) "pref_device_owner_code_$storeId" else "pref_device_owner_code"
        // Unlike the plain key above, which falls back to "login_by_admin", this key stores an
        // empty string when no device is given.
        AppPrefs.set(sharedPreferences, keyDeviceCode, device?.deviceCode ?: "")
        // This runs only after every preference is written, and before HomeActivity is started.
        AppDatabase.close()
        AppDatabaseApiImpl.exit()
        startActivity(HomeActivity::class.java, bundleOf("FROM_LOGIN" to true))
        mRoleManage.getDataStaff()
        finish()
    }

}
