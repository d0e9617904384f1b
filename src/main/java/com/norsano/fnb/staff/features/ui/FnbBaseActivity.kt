/*
 * Base activity for data-bound screens. `onCreate` applies the stored language (default "vi"),
 * sets the layout from `getLayoutId` into `binding`, then hands control to the subclass through
 * `updateUI`. It holds injected view models, use cases and providers, and it creates its dialogs
 * lazily, reusing them across calls until `onDestroy` drops the references. Lifecycle pairs must
 * stay matched: the connectivity receiver is registered in `onResume` and removed in `onPause`,
 * and the `EventBus` registration spans `onStart` to `onStop`. Fragment helpers tag each entry
 * with the class simple name so that later pop-by-name calls find it, and the sync-message handler
 * sends each numeric type to cart, role or print refreshes.
 */
package com.norsano.fnb.staff.features.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.work.WorkManager

import com.facebook.accountkit.internal.AccountKitController
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.core.functional.SchedulerProvider
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.data.remote.socket.SPSocketProvider
import com.norsano.fnb.staff.data.service.ConnectivityReceiver
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPGetCartVersionActiveUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart_print.SPDeleteCartPrintUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPGetAllCashRemoteUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPUpdateCashIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.combo.SPGetAllComboUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.database.SPUploadDatabaseUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.database.SPUploadFileErrorUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.device.SPUpdateDeviceUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPGetAllBaseItemUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPGetAllDiscountLocalUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.kbank.SPActiveDeviceKBankUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.kitchen.SPGetAllKitchenRemoteUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.offline.SPGetDataSwitchHostUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPCreateKBankUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPInsertEInvoiceUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPUpdateOrderUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.print_error.SPInsertPrintErrorUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.store.SPGetSurveyUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.version.SPUpdateVersionUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.version.SPUpdateVersionWithWorkerUseCase
import com.norsano.fnb.staff.domain.model.print_error.SPMPrintAgainData
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.features.SPCashManagerViewModel
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventPrintAgainMessage
import com.norsano.fnb.staff.features.event.SPEventPrintConnectMessage
import com.norsano.fnb.staff.features.event.SPEventPrintErrorMessage
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.model.SPContent
import com.norsano.fnb.staff.features.model.SPUpdateModelView
import com.norsano.fnb.staff.features.model.remote_config.SPRCStoreHaixom
import com.norsano.fnb.staff.features.ui.block_site.BlockSiteActivity
import com.norsano.fnb.staff.features.ui.dialog.DialogChangeMoney
import com.norsano.fnb.staff.features.ui.dialog.DialogPrint
import com.norsano.fnb.staff.features.ui.dialog.DialogPrintConnect
import com.norsano.fnb.staff.features.ui.dialog.DialogPrinterError
import com.norsano.fnb.staff.features.ui.dialog.DialogProcess
import com.norsano.fnb.staff.features.ui.home.ExpiredActivity
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.home.HomeFragment
import com.norsano.fnb.staff.features.ui.payment.PaymentFragment
import com.norsano.fnb.staff.features.ui.payment_success.PaymentSuccessFragment
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.features.ui.splash_active.ActiveDeviceActivity
import com.norsano.fnb.staff.features.ui.splash_active.SplashActivity
import com.norsano.fnb.staff.features.ui.widget.DialogChangeHostByApi
import com.norsano.fnb.staff.features.ui.widget.DialogReconnectServerByApi
import com.norsano.fnb.staff.features.ui.widget.DialogUpdate
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.KeyboardUtils
import com.norsano.fnb.staff.features.utils.LogUtil
import com.norsano.fnb.staff.features.utils.RemoteConfigUtil
import com.norsano.fnb.staff.features.utils.SNTPClient
import com.norsano.fnb.staff.features.utils.checkPermissionForAndroid13Above
import com.norsano.fnb.staff.features.utils.handlerPostDelay
import com.norsano.fnb.staff.features.utils.initDialog
import com.norsano.fnb.staff.features.utils.startActivity
import com.norsano.fnb.staff.features.utils.ui.toHtml
import com.norsano.fnb.staff.features.widget.Boast
import com.norsano.fnb.staff.features.widget.DialogReconnectServer
import com.norsano.fnb.staff.printer.draw.SPDrawPrintRepository
import com.norsano.fnb.staff.worker.SPSocketManage
import com.norsano.fnb.staff.worker.SPWorkerManage

import dagger.android.support.DaggerAppCompatActivity

import java.util.Locale

import javax.inject.Inject

/**
 * `V` is the generated binding type. Subclasses supply the layout id and build their screen in
 * `updateUI`, which runs only after `binding` has been assigned.
 */
abstract class FnbBaseActivity<V : ViewDataBinding> : DaggerAppCompatActivity() {

    /**
     * Assigned in `onCreate` by `DataBindingUtil.setContentView`, so reading it before `onCreate`
     * throws `UninitializedPropertyAccessException`.
     */
    lateinit var binding: V

    @Inject
    lateinit var cartMenuItemViewModel: SPCartMenuItemViewModel

    @Inject
    lateinit var mCartManage: SPCartManageViewModel

    @Inject
    lateinit var mRoleManage: SPRoleManage

    @Inject
    lateinit var mCashManage: SPCashManagerViewModel

    @Inject
    lateinit var mDrawPrint: SPDrawPrintRepository

    @Inject
    lateinit var deleteCartPrintUseCase: SPDeleteCartPrintUseCase

    @Inject
    lateinit var spUpdateVersionUseCase: SPUpdateVersionUseCase

    @Inject
    lateinit var spUpdateVersionWithWorkerUseCase: SPUpdateVersionWithWorkerUseCase

    @Inject
    lateinit var updateDevice: SPUpdateDeviceUseCase

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var mSocketManage: SPSocketManage

    @Inject
    lateinit var spSocketProvider: SPSocketProvider

    @Inject
    lateinit var mImportUseCase: SPUploadDatabaseUseCase

    @Inject
    lateinit var mImportFileErrorUseCase: SPUploadFileErrorUseCase

    @Inject
    lateinit var activeDeviceKBank: SPActiveDeviceKBankUseCase

    @Inject
    lateinit var mWorkerManage: SPWorkerManage

    @Inject
    lateinit var getAllComboUseCase: SPGetAllComboUseCase

    @Inject
    lateinit var createKBank: SPCreateKBankUseCase

    @Inject
    lateinit var updateCashId: SPUpdateCashIdUseCase

    @Inject
    lateinit var getCartVersionActiveUseCase: SPGetCartVersionActiveUseCase

    @Inject
    lateinit var getAllBaseItemUseCase: SPGetAllBaseItemUseCase

    @Inject
    lateinit var updateOrderKBank: SPUpdateOrderUseCase

    @Inject
    lateinit var insertEInvoiceUseCase: SPInsertEInvoiceUseCase

    @Inject
    lateinit var getCashRemoteUseCase: SPGetAllCashRemoteUseCase

    @Inject
    lateinit var getDataSwitchHostUseCase: SPGetDataSwitchHostUseCase

    @Inject
    lateinit var getSurveyUseCase: SPGetSurveyUseCase

    @Inject
    lateinit var configuration: SPConfigRepository

    @Inject
    lateinit var getAllKitchen: SPGetAllKitchenRemoteUseCase

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var mSPPrintProvider: SPPrintProvider

    @Inject
    lateinit var getAllDiscount: SPGetAllDiscountLocalUseCase

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var insertPrintErrorsUseCase: SPInsertPrintErrorUseCase

    /**
     * Read only by `checkTime`; while it is null, `checkTime` returns without asking `SNTPClient`
     * for the date.
     */
    var listener: SNTPClient.Listener? = null

    /**
     * Built on first need by `initDialogUpdate` and then reused. `checkVersionApp` sets it back to
     * null when any step throws, so the next call builds it afresh.
     */
    var dialogUpdate: DialogUpdate? = null

    /**
     * Whole seconds, since the integer division truncates: 1700000000999 ms becomes 1700000000.
     */
    protected val currentTime: Long
        get() = System.currentTimeMillis() / 1000

    /**
     * Lazy, so `onResume` and `onPause` pass the same instance; `unregisterReceiver` needs the
     * exact object that was registered.
     */
    private val connectReceiver: ConnectivityReceiver by lazy { ConnectivityReceiver() }

    /**
     * Layout resource that `onCreate` passes to `DataBindingUtil.setContentView`; it must be a
     * data-binding layout whose binding class is `V`.
     */
    @LayoutRes
    protected abstract fun getLayoutId(): Int

    /**
     * Called once per `onCreate`, after `binding` is set, with the same saved-state bundle the
     * activity received.
     */
    protected abstract fun updateUI(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale is applied before the content view is inflated, so the layout resolves its
        // strings in the chosen language.
        updateLanguage(this,
            AppPrefs.get<String>(sharedPreferences, "language") ?: "vi"
        )
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        updateUI(savedInstanceState)
    }

    override fun onBackPressed() {
        // Keyboard hiding is posted 150 ms later instead of running at once, and the back handling
        // below does not wait for it.
        handlerPostDelay({ hideKeyboard() }, 150L)
        // Leaving the payment screen while `isApplyTimeOver` is set clears the flag and recomputes
        // the cart's money before the pop.
        if (currentFragment(R.id.container_home) is PaymentFragment && AppPreferences.isApplyTimeOver) {
            AppPreferences.isApplyTimeOver = false
            mCartManage.mCart.updateMoney()
        }
        // With one entry left, the activity finishes instead of popping, so the container is never
        // left empty on screen.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Applied again on every resume, so a language chosen while another screen was in front
        // takes effect on return.
        updateLanguage(this,
            AppPrefs.get<String>(sharedPreferences, "language") ?: "vi"
        )
        // Registered here and removed in `onPause`. A second register without the matching
        // unregister would leave a duplicate receiver.
        registerReceiver(connectReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(connectReceiver)
    }

    override fun onStart() {
        super.onStart()
        // Registration spans `onStart` to `onStop`, so this activity is known to the bus only
        // while it is visible.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialogs were built with this activity as their context. Clearing the fields here
        // means no reference to them outlives the activity.
        dialogProcess = null
        reconnectDialog = null
        dialogTimeErr = null
        dialogLimitDevice = null
        dialogChangeMoney = null
        printerErrorDialog = null
        reconnectByApiDialog = null
        changeHostByApiDialog = null
        mDialogPrint = null
        mDialogPrintConnect = null
    }

    /**
     * Sets the JVM-wide default `Locale` and pushes a fresh `Configuration`, with only the locale
     * set, into this context's resources. It is used by `onCreate`, `onResume` and
     * `changeLanguage`.
     */
    private fun updateLanguage(context: Context, selectedLanguage: String) {
        val locale = Locale(selectedLanguage)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        context.resources.updateConfiguration(config, null)
    }

    /**
     * One progress dialog per activity, created on first `showDialogProcess` and reused until
     * `onDestroy`.
     */
    private var dialogProcess: DialogProcess? = null

    /**
     * Creation and `show` are wrapped, so a failure such as showing on a window that is going away
     * is only logged. The caller gets no signal that the dialog did not appear.
     */
    fun showDialogProcess() {
        try {
            if (dialogProcess == null) {
                dialogProcess = DialogProcess(this)
            }
            dialogProcess?.show()
        }catch (e: Exception) {
            Log.d("TAG", "justTry: ${e.message} ")
        }
    }

    /**
     * Safe to call before any show: while the dialog is null, the call does nothing.
     */
    fun hiddenDialogProcess() {
        dialogProcess?.dismiss()
    }

    /**
     * Reads one remote-config string, parses it with Gson into `SPRCStoreHaixom` and copies its
     * nine fields into preferences, writing an empty string for each null field. An empty config
     * value skips every write, so earlier stored values stay. Parsing runs before the first write,
     * so malformed JSON is caught and nothing is written.
     */
    fun getListStoreHaixom() {
        try {
            val storeHaiXom = FirebaseRemoteConfig.getInstance().getString("store_id_haixom")
            if (storeHaiXom.isNotEmpty()) {
                val storeIdHaiXom = gson.fromJson(
                    storeHaiXom,
                    SPRCStoreHaixom::class.java
                )
                AppPrefs.set(
                    sharedPreferences,
                    "LIST_STORE_FOR_ORDER_CODE",
                    storeIdHaiXom.listStoreOrderCode ?: ""
                )
                AppPrefs.set(
                    sharedPreferences,
                    "LIST_STORE_FOR_HIDE_TOTAL_MONEY",
                    storeIdHaiXom.listStoreHideTotalMoney ?: ""
                )
                AppPrefs.set(
                    sharedPreferences,
                    "LIST_STORE_FOR_HIDE_PRINT_AGAIN",
                    storeIdHaiXom.listStoreHidePrintAgain ?: ""
                )
                AppPrefs.set(
                    sharedPreferences,
                    "LIST_STORE_FOR_HIDE_ACTION_MERGE_SPLIT",
                    storeIdHaiXom.listStoreHideActionMergeSplit ?: ""
                )
                AppPrefs.set(
                    sharedPreferences,
                    "LIST_STORE_FOR_HIDE_GO_FOOD",
                    storeIdHaiXom.listStoreHideGoFood ?: ""
                )
                AppPrefs.set(
                    sharedPreferences,
                    "LIST_STORE_FOR_HIDE_HOST",
                    storeIdHaiXom.listStoreHideHost ?: ""
                )
                AppPrefs.set(
                    sharedPreferences,
                    "URL_SAPO_INVOICE",
                    storeIdHaiXom.urlSapoInvoice ?: ""
                )
                AppPrefs.set(
                    sharedPreferences,
                    "LIST_STORE_LOG_PRINT",
                    storeIdHaiXom.listStoreLogPrint ?: ""
                )
                AppPrefs.set(
                    sharedPreferences,
                    "LIST_STORE_FOR_SHOW_HOST",
                    storeIdHaiXom.listStoreShowHost ?: ""
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks `RemoteConfigUtil` for a config fetch with the value 600, whose callback refreshes the
     * store lists through `getListStoreHaixom`. The version checks below run right after that
     * call, not inside the callback, so they use whatever values the remote-config instance
     * already holds. The outcome is an update dialog, a one-time content dialog, or only a stored
     * version value.
     */
    protected fun checkVersionApp() {
        try {
            RemoteConfigUtil.requestFirebaseConfig(600L) {
                getListStoreHaixom()
            }
            val versionName =
                FirebaseRemoteConfig.getInstance().getString("version_android")
            if (versionName.isNotEmpty()) {
                // Dots are stripped before parsing: "2.2.38" becomes 2238. A non-numeric value
                // throws `NumberFormatException`, which the outer catch turns into `dialogUpdate =
                // null`.
                val value =
                    versionName.replace(Regex("\\."), "").toInt()
                val showContentUpdate =
                    FirebaseRemoteConfig.getInstance().getBoolean("show_content_update")
                val contentString =
                    FirebaseRemoteConfig.getInstance().getString("content")

                // Both the parsed content and the `accept_cancel` flag go into the model that the
                // dialog receives. Here the flag becomes `isCancelable` in `initDialogUpdate`.
                val content: SPContent = gson.fromJson(
                    contentString,
                    SPContent::class.java
                )

                val modelView =
                    SPUpdateModelView(
                        versionName,
                        content,
                        FirebaseRemoteConfig.getInstance()
                            .getBoolean("accept_cancel")
                    )
                // Three outcomes. A value above 2237 shows the update dialog. A value equal to
                // 2237 with `show_content_update` set shows it once. Every other case only records
                // 2237 in the stored version, or dismisses a dialog if 2237 is already recorded.
                if (value > 2237) {
                    // Only a cancellable update is skipped once seen. With `accept_cancel` true, a
                    // stored value of 2238 and a remote value of 2238 return early. With it false,
                    // the dialog is shown on every call.
                    if (FirebaseRemoteConfig.getInstance().getBoolean("accept_cancel")) {
                        val versionCurrent: Int? =
                            AppPrefs.get(sharedPreferences, "pref_version_current", 0)
                        if (versionCurrent != null && versionCurrent == value) {
                            return
                        }
                    }

                    // The remote value is stored before the dialog is shown.
                    AppPrefs.set(
                        sharedPreferences,
                        "pref_version_current",
                        value
                    )
                    // An existing dialog is reused as is, so its arguments keep the model from its
                    // first creation even if the remote values have changed since.
                    if (dialogUpdate == null) {
                        initDialogUpdate(modelView)
                    }
                    dialogUpdate?.show(supportFragmentManager, "update")
                    // Logs 2237, the parsed remote value and the device model after the show
                    // request.
                    LogUtil.error(
                        "FirebaseRemoteConfig",
                        "Must Update New Verrsion! " + 2237 + " " + value + " " + Build.MODEL
                    )
                } else if (showContentUpdate && 2237 == value) {
                    // Equal-version branch. The first call stores 2237 and shows the dialog; later
                    // calls find 2237 stored and show nothing.
                    val versionCurrent: Int? =
                        AppPrefs.get(sharedPreferences, "pref_version_current", 0)
                    if (versionCurrent == null || versionCurrent != 2237) {
                        AppPrefs.set(
                            sharedPreferences,
                            "pref_version_current",
                            2237
                        )
                        if (dialogUpdate == null) {
                            initDialogUpdate(modelView)
                        }
                        dialogUpdate?.show(supportFragmentManager, "update")
                    }
                } else {
                    // Reached when the value is below 2237, or equal to it with
                    // `show_content_update` false. The first call records 2237, and later calls
                    // dismiss any existing update dialog.
                    val versionCurrent: Int? =
                        AppPrefs.get(sharedPreferences, "pref_version_current", 0)
                    if (versionCurrent == null || versionCurrent != 2237) {
                        AppPrefs.set(
                            sharedPreferences,
                            "pref_version_current",
                            2237
                        )
                    } else {
                        dialogUpdate?.dismiss()
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure in the steps above only clears the cached dialog. No error reaches the
            // caller.
            dialogUpdate = null
        }
    }

    /**
     * `bundleOf` accepts the model only if its type can be stored in a `Bundle`; otherwise it
     * throws `IllegalArgumentException`, which the catch in `checkVersionApp` absorbs.
     */
    private fun initDialogUpdate(modelUpdate: SPUpdateModelView) {
        dialogUpdate = DialogUpdate()
        dialogUpdate?.apply {
            isCancelable = modelUpdate.isCancel
            arguments = bundleOf(
                "SP_UPDATE_MODEL_VIEW" to modelUpdate
            )
        }
    }

    /**
     * A non-zero `textId` wins over `text`, and `isFail` picks the error or success background.
     * Unlike `showToast`, this variant has no HTML path.
     */
    fun processEvent(event: SPEventToastOrder) {
        val inflater = layoutInflater
        val layout: View = inflater.inflate(
            R.layout.custom_toast,
            findViewById(R.id.custom_toast_container)
        )
        if (event.textId != 0) {
            layout.findViewById<TextView>(R.id.text).setText(event.textId)
        } else {
            layout.findViewById<TextView>(R.id.text).text = event.text
        }
        layout.setBackgroundResource(if (event.isFail) R.drawable.round_corner_error else R.drawable.round_corner_success)
        val toast = Boast.makeCustom(this, layout)
        toast.show(true)
    }

    /**
     * The event is kept in `mEventPrint` before anything else. `applyFor` comes from the first
     * item's printer and falls back to "order" when the list is empty or the printer is null.
     */
    fun handlerMessagePrint(event: SPEventPrintAgainMessage) {
        mEventPrint = event
        val applyFor = mEventPrint.data.firstOrNull()?.printer?.applyFor ?: "order"
        if (!isFinishing) {
            // Each failed item is recorded as a `SPMPrintAgainData` of printer and data. The use
            // case's result callback is empty, so a failed insert goes unnoticed here.
            insertPrintErrorsUseCase.invoke(event.data.map {
                SPMPrintAgainData(printer = it.printer, data = it.data)
            }) { }
        }
        if (mDialogPrint?.isShowing != true) {
            mDialogPrint = DialogPrint(this,
                { isFromSetting -> if (isFromSetting) mSPPrintProvider.updateAbortInfo(applyFor) },
                PrintAgainErrorCleanup(event, this)
            )
        }
        // A dialog that is not showing is rebuilt, so the callbacks capture this event's applyFor
        // and data.
        if (!isFinishing && mDialogPrint?.isShowing == false) {
            // the connect dialog takes precedence while it is visible
            if (mDialogPrintConnect?.isShowing == true) {
                return
            }
            try {
                // A failing `show` is logged and swallowed, so the dialog may stay hidden while
                // `mEventPrint` already holds the new event.
                mDialogPrint?.show()
            }catch (e: Exception) {
                Log.d("TAG", "justTry: ${e.message} ")
            }
        }
    }

    /**
     * Records the errors the same way as the print-again path. Here, however, the dialog is built
     * only when the field is null, so its callbacks keep the `applyFor` and event of the first
     * message that created it.
     */
    fun handlerMessageConnectPrint(event: SPEventPrintConnectMessage) {
        val applyFor = event.data.firstOrNull()?.printer?.applyFor ?: "order"
        if (!isFinishing) {
            insertPrintErrorsUseCase.invoke(event.data.map {
                SPMPrintAgainData(printer = it.printer, data = it.data)
            }) { }
        }
        // When `acceptShowPrint` returns false for this `applyFor`, the errors are still recorded
        // but no dialog is built or shown.
        if (mSPPrintProvider.acceptShowPrint(applyFor)) {
            if (mDialogPrintConnect == null) {
                mDialogPrintConnect = DialogPrintConnect(this,
                    { isFromSetting -> if (isFromSetting) mSPPrintProvider.updateAbortInfo(applyFor) },
                    ConnectPrintErrorCleanup(event, this)
                )
            }
            if (!isFinishing && mDialogPrintConnect?.isShowing == false) {
                // Counterpart of the rule in `handlerMessagePrint`: while the print-again dialog
                // is visible, the connect dialog stays hidden, so the two are never shown
                // together.
                if (mDialogPrint?.isShowing == true) {
                    return
                }
                try {
                    // The view is refreshed before every show, because the same dialog instance is
                    // reused across messages.
                    mDialogPrintConnect?.updateView()
                    mDialogPrintConnect?.show()
                }catch (e: Exception) {
                    Log.d("TAG", "justTry: ${e.message} ")
                }
            }
        }
    }

    /**
     * Created once and reused, and cleared in `onDestroy`.
     */
    private var printerErrorDialog: DialogPrinterError? = null

    /**
     * Showing is skipped while the dialog is already visible, so repeated error events do not
     * stack dialogs.
     */
    fun handlerMessagePrintError(event: SPEventPrintErrorMessage) {
        try {
            if (printerErrorDialog == null) {
                printerErrorDialog = DialogPrinterError(this)
            }
            if (printerErrorDialog?.isShowing != true) {
                printerErrorDialog?.show()
            }
        }catch (e: Exception) {
            Log.d("TAG", "justTry: ${e.message} ")
        }
    }

    /**
     * Plain reconnect dialog. `showDialogReconnectServerByApi` dismisses it, and it will not show
     * while the API variant is visible.
     */
    private var reconnectDialog: DialogReconnectServer? = null

    /**
     * On API 28 (P) and above, the device counts as connected only if the active network reports a
     * cellular, Wi-Fi or Ethernet transport; any other transport returns false. Older versions use
     * `activeNetworkInfo.isConnected`. A null connectivity manager returns false on both paths.
     */
    fun hasConnect(): Boolean {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        var existed = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val networkCapabilities =
                manager?.getNetworkCapabilities(manager.activeNetwork)
            if (networkCapabilities != null
                && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            ) {
                existed = true
            }
        } else {
            val activeNetwork = manager?.activeNetworkInfo
            if (activeNetwork?.isConnected == true) {
                existed = true
            }
        }
        return existed
    }

    private var dialogChangeMoney: DialogChangeMoney? = null

    private fun showDialogChangeMoney() {
        // A new dialog is built on every call unless one is showing; confirming it restarts the app.
        if (dialogChangeMoney?.isShowing == true) {
            return
        }

        dialogChangeMoney = DialogChangeMoney(this) {
            restartApp()
        }

        dialogChangeMoney?.show()
    }

    /**
     * The API reconnect dialog has priority: while it is visible, this plain dialog is dismissed
     * and not shown.
     */
    fun showDialogReconnectServer() {
        try {
            if (reconnectDialog == null) {
                reconnectDialog = DialogReconnectServer(this)
            }
            if (reconnectByApiDialog?.isShowing == true) {
                reconnectDialog?.dismiss()
                return
            }
            if (reconnectDialog?.isShowing == false) {
                reconnectDialog?.show()
            }
        }catch (e: Exception) {
            Log.d("TAG", "justTry: ${e.message} ")
        }
    }

    private var reconnectByApiDialog: DialogReconnectServerByApi? = null

    /**
     * `isLossContext` reaches the constructor only when the dialog is first built. Later calls
     * pass it through `updateView` after `show`. If the dialog is already showing, `updateView` is
     * not called and the dialog keeps its current state.
     */
    fun showDialogReconnectServerByApi(isLossContext: Boolean) {
        try {
            if (reconnectByApiDialog == null) {
                reconnectByApiDialog = DialogReconnectServerByApi(this, isLossContext)
            }
            // The plain reconnect dialog is closed first, so only one of the two reconnect dialogs
            // is on screen.
            if (reconnectDialog?.isShowing == true) {
                reconnectDialog?.dismiss()
            }
            if (reconnectByApiDialog?.isShowing == false) {
                reconnectByApiDialog?.show()
                reconnectByApiDialog?.updateView(isLossContext)
            }
        }catch (e: Exception) {
            Log.d("TAG", "justTry: ${e.message} ")
        }
    }

    private var changeHostByApiDialog: DialogChangeHostByApi? = null

    /**
     * `onConfirm` is reassigned on every call, even while the dialog is showing. Confirming starts
     * the application's init work and closes the API reconnect dialog.
     */
    fun showDialogChangeHostByApi() {
        try {
            if (changeHostByApiDialog == null) {
                changeHostByApiDialog = DialogChangeHostByApi(this)
            }
            if (changeHostByApiDialog?.isShowing == false) {
                changeHostByApiDialog?.show()
            }
            changeHostByApiDialog?.onConfirm = {
                SPApplication.getInstance().startWorkInit()
                reconnectByApiDialog?.dismiss()
            }
        }catch (e: Exception) {
            Log.d("TAG", "justTry: ${e.message} ")
        }
    }

    /**
     * `CLEAR_TASK` with `NEW_TASK` starts `SplashActivity` as the root of a new task and removes
     * this activity's stack. The intent's component is built from the application context that
     * `AccountKitController` returns.
     */
    private fun restartApp() {
        val intent = Intent(AccountKitController.getApplicationContext(), SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Same task-clearing flags as `restartApp`, so no earlier screen stays reachable behind
     * `BlockSiteActivity`.
     */
    private fun directionBlockSite() {
        val intent = Intent(this, BlockSiteActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Types that are not listed are ignored. Types 4, 6 and 7 share one menu refresh, 11 runs the
     * widest reload, and 26 and 35 both log out.
     */
    fun processEvent(event: SPEventSyncMessage) {
        when (event.type) {
            4, 6, 7 -> {
                cartMenuItemViewModel.updateData()
            }
            9 -> {
                mCartManage.mDiscountManager.initDiscounts()
                cartMenuItemViewModel.updateData()
            }
            13 -> {
                mCartManage.updateDataNoShipping()
            }
            14 -> {
                mCartManage.getDataSetting()
                mSPPrintProvider.updateStore()
                mRoleManage.getDataSetting()
            }
            18 -> {
                mCartManage.updateData()
            }
            33 -> {
                mSPPrintProvider.handleUpdatePrintInfoFirst()
            }
            34 -> showDialogChangeMoney()
            32 -> {
                mSPPrintProvider.updateKitchen()
            }
            // Preferences and work are cleared before the try block. If the socket disconnect or
            // the navigation throws, the exception is swallowed, the state already written stays,
            // and the activity does not finish.
            26 -> {
                AppPreferences.logOut()
                mWorkerManage.stopWork()
                AppPrefs.set(sharedPreferences, "pref_need_log_in", true)
                WorkManager.getInstance(SPApplication.getInstance()).cancelAllWork()
                try {
                    spSocketProvider.disconnect()
                    startActivity(Intent(this, ExpiredActivity::class.java))
                    finishAffinity()
                } catch (ignored: Exception) {

                }
            }
            // Full reload after the process dialog is hidden: staff, settings, cart, menu, printer
            // values and discounts, in that order.
            11 -> {
                hiddenDialogProcess()
                mRoleManage.getDataStaff()
                mRoleManage.getDataSetting()
                mCartManage.updateData()
                cartMenuItemViewModel.updateData()
                mSPPrintProvider.initValue(this)
                mCartManage.mDiscountManager.initDiscounts()
            }
            35 -> {
                AppPreferences.logOut()
                directionBlockSite()
            }
            47 -> {
                mSPPrintProvider.initValue(this)
            }
            36 -> {
                // The money recompute is posted 200 ms later and is not chained to the tax fetch
                // finishing. The no-argument `Handler()` binds to the calling thread's `Looper`
                // and throws on a thread that has none.
                mCartManage.getTaxes()
                Handler().postDelayed({ mCartManage.mCart.updateMoney() }, 200)
            }
            27 -> {
                // Same pattern with a 100 ms delay after the service-fee fetch.
                mCartManage.getServiceFee()
                Handler().postDelayed({ mCartManage.mCart.updateMoney() }, 100)
            }
            30 -> {
                exportData()
            }
            37 -> {
                // Same pattern with a 200 ms delay after the shipping fetch.
                mCartManage.getShippingInfo()
                Handler().postDelayed({ mCartManage.mCart.updateMoney() }, 200)
            }
            55 -> {
                exportFileError()
            }
        }
    }

    /**
     * The upload use case runs only inside the callback of `checkPermissionForAndroid13Above`, and
     * its result callback is empty. `exportFileError` follows the same pattern with the file-error
     * use case.
     */
    private fun exportData() {
        checkPermissionForAndroid13Above("") {
            mImportUseCase.invoke(UseCase.None()) { }
        }
    }

    private fun exportFileError() {
        checkPermissionForAndroid13Above("") {
            mImportFileErrorUseCase.invoke(UseCase.None()) { }
        }
    }

    /**
     * These keyboard and focus helpers pass this activity to `KeyboardUtils` and add no logic of
     * their own.
     */
    fun hideKeyboard() = KeyboardUtils.hideKeyboard(this)

    fun hideKeyboardOutSide(view: View) = KeyboardUtils.hideKeyBoardWhenClickOutSide(view, this)

    fun hideFocusOutSide(view: View, action: () -> Unit) =
        KeyboardUtils.hideFocusWhenClickOutSide(view, this, action)

    fun hideViewOutSide(view: View, viewHide: View, viewClick: View) =
        KeyboardUtils.hideViewWhenClickOutSide(view, viewHide, viewClick, this)

    fun hideKeyboardOutSideText(view: View) =
        KeyboardUtils.hideKeyBoardWhenClickOutSideText(view, this)

    /**
     * Takes the first fragment of the activity's manager, then the first fragment of that
     * fragment's child manager. `first()` throws `NoSuchElementException` when either list is
     * empty.
     */
    fun currentFragment(): Fragment {
        val f = supportFragmentManager.fragments.first().childFragmentManager.fragments.first()
        return f
    }

    /**
     * Despite the name, it returns the child fragment list itself, not a count, and it throws on
     * an empty top-level list just as `currentFragment()` does.
     */
    fun getTotalSizeInBackStack(): List<Fragment> {
        return supportFragmentManager.fragments.first().childFragmentManager.fragments
    }

    /**
     * The tag is the class simple name plus `tagZ`, so one class can hold several entries, for
     * example "X" and "X2". `popBackStackImmediate(tag, 0)` pops down to an existing entry and
     * leaves it on top. Only when no entry matches is a new fragment built with its no-argument
     * constructor. A class that is not a `Fragment` makes `asSubclass` throw `ClassCastException`,
     * which the outer catch only prints.
     */
    open fun openFragment(
        resId: Int,
        fragmentClazz: Class<*>,
        args: Bundle? = null,
        addBackStack: Boolean = true,
        tagZ: String = "",
    ) {
        val tag = fragmentClazz.simpleName + tagZ
        try {
            if (!supportFragmentManager.popBackStackImmediate(tag, 0)) {
                try {
                    val fragment = fragmentClazz.asSubclass(Fragment::class.java).newInstance()
                    fragment.arguments = args
                    val ft = supportFragmentManager.beginTransaction()
                    // `add` rather than `replace`, so earlier fragments stay in the container
                    // under the new one.
                    ft.add(resId, fragment, tag)
                    if (addBackStack) {
                        ft.addToBackStack(tag)
                    }
                    // `commitAllowingStateLoss` lets the add run even after state has been saved.
                    // A transaction committed that way can be lost if the activity is then
                    // recreated.
                    ft.commitAllowingStateLoss()
                } catch (e: InstantiationException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same flow as the overload above, without a tag suffix. An `IllegalStateException` from the
     * immediate pop, thrown for example once state is saved, is swallowed and treated as "not
     * found", so a new fragment is added instead.
     */
    open fun openFragment(
        resId: Int,
        fragmentClazz: Class<*>,
        args: Bundle? = null,
        addBackStack: Boolean = true,
    ) {
        val tag = fragmentClazz.simpleName
        var backStackPresent = false
        try {
            try {
                backStackPresent = supportFragmentManager.popBackStackImmediate(tag, 0)
            } catch (e: IllegalStateException) {

            }
            if (!backStackPresent) {
                try {
                    @Suppress("UNCHECKED_CAST")
                    val fragment = (fragmentClazz as Class<Fragment>).newInstance()
                    fragment.arguments = args
                    val ft = supportFragmentManager.beginTransaction()
                    ft.add(resId, fragment, tag)
                    if (addBackStack) {
                        ft.addToBackStack(tag)
                    }
                    ft.commitAllowingStateLoss()
                } catch (e: InstantiationException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * No pop-by-tag lookup here: every call adds a new `PaymentSuccessFragment` on top, even if
     * one is already in the back stack.
     */
    open fun openFragmentSuccess(bundle: Bundle) {
        try {
            val fragment = PaymentSuccessFragment()
            fragment.arguments = bundle
            val ft = supportFragmentManager.beginTransaction()
            ft.add(R.id.container_home, fragment, PaymentSuccessFragment::class.java.simpleName)
            ft.addToBackStack(PaymentSuccessFragment::class.java.simpleName)
            ft.commitAllowingStateLoss()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both `args` and `addBackStack` must be given, which keeps calls with animations apart from
     * the other overloads. Custom animations are applied only when exactly four ids are passed
     * (enter, exit, popEnter, popExit); any other count adds the fragment without them.
     */
    open fun openFragment(
        resId: Int,
        fragmentClazz: Class<*>,
        args: Bundle?,
        addBackStack: Boolean,
        vararg aniInt: Int,
    ) {
        val tag = fragmentClazz.simpleName
        try {
            if (!supportFragmentManager.popBackStackImmediate(tag, 0)) {
                try {
                    @Suppress("UNCHECKED_CAST")
                    val fragment = (fragmentClazz as Class<Fragment>).newInstance()
                    fragment.arguments = args
                    val ft = supportFragmentManager.beginTransaction()
                    if (aniInt.size == 4) {
                        ft.setCustomAnimations(aniInt[0], aniInt[1], aniInt[2], aniInt[3])
                    }
                    ft.add(resId, fragment, tag)
                    if (addBackStack) {
                        ft.addToBackStack(tag)
                    }
                    ft.commitAllowingStateLoss()
                } catch (e: InstantiationException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * `popBackStack` is asynchronous, so the pop happens after this call returns.
     */
    fun popToBackStack() {
        try {
            supportFragmentManager.popBackStack()
        }catch (e: Exception) {
            Log.d("TAG", "justTry: ${e.message} ")
        }
    }

    /**
     * Flag 0 keeps the named entry on top. Returning to `HomeFragment` inside `HomeActivity`
     * clears `inCart` first. The match uses simple names, as the tags from `openFragment` do.
     */
    fun popTo(clazz: Class<*>) {
        try {
            if (clazz.simpleName == HomeFragment::class.simpleName) {
                if (this is HomeActivity) {
                    this.getViewModel().inCart = false
                }
            }
            supportFragmentManager.popBackStack(clazz.simpleName, 0)
        }catch (e: Exception) {
            Log.d("TAG", "justTry: ${e.message} ")
        }
    }

    /**
     * Flag 1 is `POP_BACK_STACK_INCLUSIVE`, so the named entry is popped along with everything
     * above it.
     */
    fun popToInclusive(clazz: Class<*>) {
        try {
            supportFragmentManager.popBackStack(clazz.simpleName, 1)
        }catch (e: Exception) {
            Log.d("TAG", "justTry: ${e.message} ")
        }
    }

    /**
     * Compares the exact runtime class, so a subclass of `c` in the container does not count as a
     * match.
     */
    fun isCurrentFragment(c: Class<*>, containerId: Int) =
        supportFragmentManager.findFragmentById(containerId)?.javaClass == c

    fun currentFragment(containerId: Int): Fragment? =
        supportFragmentManager.findFragmentById(containerId)

    /**
     * Set on each print-again event. Reading it before the first such event throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var mEventPrint: SPEventPrintAgainMessage

    private var mDialogPrint: Dialog? = null

    private var mDialogPrintConnect: DialogPrintConnect? = null

    /**
     * `isHtml` applies only to resource text, which is converted with `toHtml`; plain `text` is
     * always set as is.
     */
    fun showToast(event: SPEventToastOrder) {
        val inflater = layoutInflater
        val layout: View =
            inflater.inflate(R.layout.custom_toast, findViewById(R.id.custom_toast_container))
        if (event.textId != 0) {
            if (event.isHtml) {
                layout.findViewById<TextView>(R.id.text).text = getString(event.textId).toHtml()
            } else {
                layout.findViewById<TextView>(R.id.text).setText(event.textId)
            }
        } else {
            layout.findViewById<TextView>(R.id.text).text = event.text
        }
        layout.setBackgroundResource(if (event.isFail) R.drawable.round_corner_error else R.drawable.round_corner_success)
        val toast = Boast.makeCustom(this, layout)
        toast.show(true)
    }

    private var dialogTimeErr: AlertDialog? = null
    private var dialogLimitDevice: AlertDialog? = null

    /**
     * The dialog is built once and never reset before `onDestroy`, so the `action` from the first
     * call is the one that runs on close, whatever later calls pass.
     */
    fun showSettingTimeErr(action: () -> Unit) {
        if (dialogTimeErr == null) {
            initSettingTimeErr(action)
        }
        if (dialogTimeErr?.isShowing == false) {
            dialogTimeErr?.show()
        }
    }

    /**
     * Unlike the time-error dialog, this one is cleared on dismiss, so the next call rebuilds it
     * with the new limit. A limit of 3 fills the description with "3".
     */
    fun showDialogLimitDevice(limit: Int) {
        if (dialogLimitDevice == null) {
            initDialogLimitDevice(limit)
        }
        if (dialogLimitDevice?.isShowing == false) {
            dialogLimitDevice?.show()
        }
    }

    fun hideSettingTimeErr() {
        dialogTimeErr?.dismiss()
    }

    private fun initSettingTimeErr(action: () -> Unit) {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        // Inflating with a non-null root and no attach flag attaches the layout to the throwaway
        // `FrameLayout` and returns that frame. The dialog's view is therefore the frame wrapping
        // the layout, and `findViewById` still reaches the inner views.
        val dialogView = inflater.inflate(R.layout.dialog_setting_time_err, FrameLayout(this))
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        dialogTimeErr = alertDialog
        dialogTimeErr?.initDialog()
        val tvClose = dialogView.findViewById<TextView>(R.id.tvClose)
        tvClose.setOnClickListener {
            dialogTimeErr?.dismiss()
            action()
        }
    }

    private fun initDialogLimitDevice(limit: Int) {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_limit_device, FrameLayout(this))
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        dialogLimitDevice = alertDialog
        dialogLimitDevice?.initDialog()
        val tvClose = dialogView.findViewById<TextView>(R.id.tvCloseLimit)
        tvClose.setOnClickListener {
            dialogLimitDevice?.dismiss()
        }
        dialogLimitDevice?.setOnDismissListener {
            dialogLimitDevice = null
        }
        val tvDesc = dialogView.findViewById<TextView>(R.id.text_view_description)
        tvDesc.text = getString(R.string.limit_device_desc, limit.toString())
    }

    /**
     * Logs out and then tells the config repository whether this was an admin login into a
     * different store. With `pref_login_by_admin` true, a previous store id of 5 and a store id of
     * 7, it passes true; equal ids or a non-admin login pass false. It then clears the owner code,
     * opens the activation screen and finishes.
     */
    protected fun resetData() {
        AppPreferences.logOut()
        val loginByAdmin = sharedPreferences.getBoolean("pref_login_by_admin", false)
        val idAdmin = sharedPreferences.getInt("pref_previous_store_id", -1)
        val idStaff = sharedPreferences.getInt("pref_store_id", -1)
        configuration.logOut(loginByAdmin && idStaff != idAdmin, spSocketProvider)
        AppPrefs.set(sharedPreferences, "pref_device_owner_code", "")
        startActivity(ActiveDeviceActivity::class.java)
        finish()
    }

    /**
     * Clears the owner code like `resetData` does, but it does not log out or navigate; the
     * repository does the switching with the socket provider.
     */
    fun changeStore() {
        val loginByAdmin = sharedPreferences.getBoolean("pref_login_by_admin", false)
        val idAdmin = sharedPreferences.getInt("pref_previous_store_id", -1)
        val idStaff = sharedPreferences.getInt("pref_store_id", -1)
        configuration.changeStore(spSocketProvider)
        AppPrefs.set(sharedPreferences, "pref_device_owner_code", "")
    }

    /**
     * A `true` value shows the progress dialog, while `false` or null hides it.
     */
    protected fun <VM : BaseViewModel> observeLoading(viewModel: VM) {
        observe(viewModel.isLoading) {
            if (it == true) showDialogProcess() else hiddenDialogProcess()
        }
    }

    /**
     * The stored locale is applied again, the whole back stack is popped inclusively, and a new
     * `HomeFragment` replaces the container's content. Plain `commit` throws if it runs after
     * state has been saved. The print renderer's language is updated last.
     */
    fun changeLanguage() {
        updateLanguage(this,
            AppPrefs.get<String>(sharedPreferences, "language") ?: "vi"
        )
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction().replace(R.id.container_home, HomeFragment())
            .addToBackStack(HomeFragment::class.java.simpleName).commit()
        mDrawPrint.updateLanguage(this)
    }

    /**
     * Returns early without a `listener`. Otherwise the result arrives through that listener, not
     * from this call.
     */
    fun checkTime() {
        val mListener = listener ?: return
        SNTPClient.getDate(_listener = mListener)
    }
}
