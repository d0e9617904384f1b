/*
 * Gives the app's data-bound fragments a common base. It inflates the root view once and reuses
 * it, keeps Rx subscriptions in a dispose bag that onDestroy clears, and forwards keyboard,
 * loading, toast and navigation requests to the hosting FnbBaseActivity or HomeActivity. Most
 * dialog helpers keep the last dialog in a field and skip a new show while that dialog is still on
 * screen, building a fresh instance otherwise. The cart helpers read and write the injected
 * SPCartManageViewModel and HomeActivity's view model, either adding an item, combo or cart
 * directly or posting navigation events to an add or detail screen. A per-store timestamp in
 * shared preferences, read by several methods, decides when the out-of-stock warning appears.
 */
package com.norsano.fnb.staff.features.ui

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.platform.DisposeBag
import com.norsano.fnb.staff.data.remote.socket.SPSocketProvider
import com.norsano.fnb.staff.domain.interactor.usecase.area.SPGetAllTableByAreaUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPSaveImageQrUseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.ui.bill_managment.filter.cashier.CashierFragment
import com.norsano.fnb.staff.features.ui.bill_managment.filter.customer.CustomerFilterFragment
import com.norsano.fnb.staff.features.ui.bill_managment.filter.payment_method.PaymentMethodFragment
import com.norsano.fnb.staff.features.ui.dialog.DialogCloseShift
import com.norsano.fnb.staff.features.ui.dialog.DialogNoti
import com.norsano.fnb.staff.features.ui.dialog.DialogOpenShift
import com.norsano.fnb.staff.features.ui.dialog.DialogSearchHost
import com.norsano.fnb.staff.features.ui.dialog.DialogSearchIp
import com.norsano.fnb.staff.features.ui.dialog.DiscountAmountKeyboard
import com.norsano.fnb.staff.features.ui.dialog.InputQuantityDialog
import com.norsano.fnb.staff.features.ui.dialog.InputQuantityWithMaxDialog
import com.norsano.fnb.staff.features.ui.dialog.SPDialogCartError
import com.norsano.fnb.staff.features.ui.dialog.SPDialogItemCartError
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.dialog.DialogTaxItemDetail
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogAddOrderCode
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogCalculateTime
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogTaxAndFee
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogTaxAndFeeByItem
import com.norsano.fnb.staff.features.ui.widget.ConfirmSyncDialog
import com.norsano.fnb.staff.features.ui.widget.DialogOutOfStock
import kotlin.jvm.internal.Ref
import com.norsano.fnb.staff.features.ui.widget.WeightKeyboard
import com.norsano.fnb.staff.features.utils.widget.stooltip.TooltipBuilder
import com.norsano.fnb.staff.features.widget.MoneyKeyboard
import dagger.android.support.DaggerFragment
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.model.order.SPTaxItemModelView
import com.norsano.fnb.staff.features.utils.FormatUtil
import java.math.BigDecimal
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.activity.addCallback
import androidx.core.os.bundleOf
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
import com.norsano.fnb.staff.features.ui.splash_active.ActiveDeviceActivity
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.event.EventNextActive
import com.norsano.fnb.staff.features.utils.event.EventNextLogin
import com.norsano.fnb.staff.features.utils.handlerPostDelay
import com.norsano.fnb.staff.features.utils.isStoreBlock
import com.norsano.fnb.staff.features.utils.isStoreExpired
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.startActivity
import io.reactivex.subjects.Subject
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.domain.model.cash.SPMCashFlow
import com.norsano.fnb.staff.domain.model.combo.SPMCombo
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.model.item.SPMItemModifier
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView
import com.norsano.fnb.staff.features.ui.dialog.DialogCloseShiftListener
import com.norsano.fnb.staff.features.ui.dialog.DialogOpenShiftListener
import com.norsano.fnb.staff.features.ui.menu_category_list.getItemDetail
import android.annotation.SuppressLint
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.AddComboFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.flex.AddComboFlexFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.add_item.AddItemFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.add_service.AddItemByHourFragment
import com.norsano.fnb.staff.features.utils.common.AppConstant
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.handlerPost
import com.norsano.fnb.staff.features.utils.widget.time_picker.RangeSelectedListener
import com.norsano.fnb.staff.features.utils.widget.time_picker.TimeReportPickerFragment
import com.norsano.fnb.staff.domain.model.cart.SPMCartServiceFee
import com.norsano.fnb.staff.domain.model.cart.SPMCartTaxFee
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.OnApplyByItemListener
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.OnApplyListener
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndCategoryListFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.confirm.ConfirmDeliveryFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.grab.DetailOrderGrabFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.DetailOrderFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.DetailOrderShippingFragment
import com.norsano.fnb.staff.features.ui.payment.PaymentFragment
import com.norsano.fnb.staff.features.utils.checkStoreHaiXom
import android.os.IBinder
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.norsano.fnb.staff.features.ui.host.ChangeHostFragment
import com.norsano.fnb.staff.features.utils.widget.stooltip.Position
import com.norsano.fnb.staff.features.utils.widget.stooltip.Tooltip
import javax.inject.Named

// Opens the tax and fee dialogs: one for whole-cart taxes and fees, and one for
// taxes and fees set per item.
abstract class FnbBaseFragment<V : ViewDataBinding> : DaggerFragment(),
    ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Set in onAttach from the attaching context; showDialogNoti builds its dialog and resolves
     * its text through this reference.
     */
    var mActivity: Activity? = null
    /**
     * Cached for the fragment's whole lifetime: once set, onCreateView returns this same view
     * again instead of inflating a new one.
     */
    private var rootView: View? = null
    private var hasInitializedRootView = false
    /**
     * The tooltip last built by showToolTip or passed to setTooltipBuilder; onViewCreated,
     * showToolTip and hideToolTip close it.
     */
    private var tooltipBuilder: TooltipBuilder? = null
    /**
     * Holds the data binding for getLayoutId's layout, or null when inflation did not produce one;
     * in that case rootView comes from plain inflation.
     */
    var binding: V? = null

    /**
     * Each public dialog field keeps the instance its show method last built, so the next call can
     * test whether that dialog is still on screen before building another.
     */
    var dialogTaxAndFee: DialogTaxAndFee? = null
    var dialogTaxAndFeeByItem: DialogTaxAndFeeByItem? = null
    var dialogTaxItemDetail: DialogTaxItemDetail? = null
    var dialogOpenShift: DialogOpenShift? = null
    var dialogCloseShift: DialogCloseShift? = null
    /**
     * Among the methods here, only onDestroy touches this field, calling the dialog's own
     * onDestroy.
     */
    var dialogConfirmPrintTemp: DialogCalculateTime? = null
    var dialogOutOfStock: DialogOutOfStock? = null
    var dialogSearchHost: DialogSearchHost? = null
    var dialogSearchIp: DialogSearchIp? = null

    /**
     * Private counterparts of the dialog fields above, used the same way by their show methods and
     * mostly set to null in onDestroy.
     */
    private var cashierFilter: CashierFragment? = null
    private var confirmSyncDialog: ConfirmSyncDialog? = null
    private var customerFilter: CustomerFilterFragment? = null
    private var dialogCartError: SPDialogCartError? = null
    private var dialogCartItemError: SPDialogItemCartError? = null
    private var dialogNoti: DialogNoti? = null
    private var immediateDiscount: DiscountAmountKeyboard? = null
    private var inputQuantity: InputQuantityDialog? = null
    private var inputQuantityWithMax: InputQuantityWithMaxDialog? = null
    private var orderCodeDialog: DialogAddOrderCode? = null
    private var paymentFilter: PaymentMethodFragment? = null
    private var weightKeyboard: WeightKeyboard? = null

    /**
     * Used by goToCart for table carts with an area, to load that area's tables before a cart is
     * created.
     */
    @Inject
    lateinit var mGetAllTableByAreaUseCase: SPGetAllTableByAreaUseCase

    /**
     * Backs the language setting, the quick mode flag, the out-of-stock timestamp and all login
     * data that saveInfo writes.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Shared cart state: goToCart and goToCartError write isInCart, spmCart, keyIntent and
     * typeBill here before loading the kitchen group.
     */
    @Inject
    lateinit var cartManage: SPCartManageViewModel

    /**
     * Supplies the staff for isOwner and the store id that keys the out-of-stock timestamp; store
     * must be non-null whenever that timestamp is read or written.
     */
    @Inject
    lateinit var config: SPConfigRepository

    @Inject
    lateinit var spGetImageQrUseCase: SPSaveImageQrUseCase

    @Inject
    lateinit var mRoleManage: SPRoleManage

    @Inject
    lateinit var spSocketProvider: SPSocketProvider

    /**
     * The Gson instance named gson_expose; addItemInCart uses it to turn an item or combo into the
     * JSON placed in the navigation bundle.
     */
    @Inject
    @Named("gson_expose")
    lateinit var gsonExpose: Gson

    /**
     * Serializes the staff and store objects into preferences and is also handed to the discount
     * keyboard and the close-shift dialog.
     */
    @Inject
    lateinit var gson: Gson

    /**
     * Receives the screen_view event that onResume logs through setCurrentScreen.
     */
    @Inject
    lateinit var analytics: FirebaseAnalytics

    /**
     * Collects subscriptions from addDispose, receiveTextChangesFrom and receiveClicksFrom;
     * disposed in onDestroy, so they live until the fragment itself is destroyed, across any
     * recreation of its view.
     */
    private var bag = DisposeBag.create()

    @Suppress("DEPRECATION")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached through a context that is
        // not an Activity.
        mActivity = context as Activity
    }

    /**
     * Add disposes to [bag]
     */
    fun addDispose(vararg disposables: Disposable) {
        // Spreads the vararg into the bag, so one call can register several subscriptions at once.
        bag.add(*disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends every subscription registered through the bag before the dialog references are
        // dropped.
        bag.dispose()
        // Dropping these references lets the dialog objects be collected; the next show call finds
        // null and builds a fresh instance.
        weightKeyboard = null
        moneyKeyboard = null
        inputQuantity = null
        immediateDiscount = null
        dialogOpenShift = null
        dialogCloseShift = null
        paymentFilter = null
        dialogTaxAndFee = null
        dialogTaxAndFeeByItem = null
        dialogTaxItemDetail = null
        dialogOutOfStock = null
        dialogCartError = null
        dialogCartItemError = null
        dialogNoti = null
        dialogSearchHost = null
        dialogSearchIp = null
        // This dialog is not set to null; it gets its own onDestroy call instead.
        dialogConfirmPrintTemp?.onDestroy()
    }

    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layoutId = getLayoutId()
        // On a second call the cached view may still sit in its old parent; Android throws
        // IllegalStateException when a view that already has a parent is added again, so it is
        // detached first.
        if (rootView != null) {
            (rootView?.parent as? ViewGroup)?.removeView(rootView)
        } else {
            try {
                // attachToRoot is false because the fragment framework adds the returned view to
                // the container itself.
                binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
                rootView = if (binding != null) {
                    (binding as V).root
                } else {
                    inflater.inflate(layoutId, container, false)
                }
                // Registers onGlobalLayout, which removes this listener again after the first
                // layout pass.
                rootView!!.viewTreeObserver.addOnGlobalLayoutListener(this) //listen root view
            } catch (e: InflateException) {
                e.printStackTrace()
            }
        }
        return rootView
    }

    /**
     * Connectivity test on any Context receiver. From Android P it returns true only when the
     * active network has a Wi-Fi, cellular or Ethernet transport; below P it uses the older
     * activeNetworkInfo.isConnected. A missing manager, no active network or null capabilities all
     * end in false through the final elvis.
     */
    fun Context.hasConnect(): Boolean {
        val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val network = connectivityManager?.activeNetwork
            val capabilities = connectivityManager?.getNetworkCapabilities(network)
            when {
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> true
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> true
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true -> true
                else -> false
            }
        } else {
            @Suppress("DEPRECATION")
            val networkInfo = connectivityManager?.activeNetworkInfo
            networkInfo?.isConnected
        } ?: false
    }

    /**
     * Same test as the Context extension, run with the fragment's own context; when the fragment
     * is detached, context is null, the manager is null and the result is false.
     */
    fun hasConnect(): Boolean {
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val network = connectivityManager?.activeNetwork
            val capabilities = connectivityManager?.getNetworkCapabilities(network)
            when {
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> true
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> true
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true -> true
                else -> false
            }
        } else {
            @Suppress("DEPRECATION")
            val networkInfo = connectivityManager?.activeNetworkInfo
            networkInfo?.isConnected
        } ?: false
    }

    /**
     * After the view exists, it wires the host's tap-outside-to-hide-keyboard handling to the
     * root, closes any tooltip left from an earlier view, and makes the root clickable and
     * focusable so touches on empty areas stop at this view instead of reaching views beneath it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboardOutSideText(view)
        tooltipBuilder?.close()
        view.isClickable = true
        view.isFocusable = true
        // Using the view's lifecycle lets LiveData in the layout update only while this view
        // exists.
        binding?.lifecycleOwner = viewLifecycleOwner
    }

    /**
     * Falls back to vi when no language has been saved yet.
     */
    fun currentLanguage(): String? {
        return sharedPreferences.getString("language", "vi")
    }

    fun updateLanguage(context: Context, selectedLanguage: String) {
        SPApplication.getInstance().updateLanguage()
    }

    /**
     * The money keyboard last shown; showMoneyKeyboard checks it to avoid opening a second one on
     * top.
     */
    private var moneyKeyboard: MoneyKeyboard? = null

    /**
     * Opens the money keyboard unless the previous one is still showing and not being removed.
     * Each call builds a new instance with the given title, amount, maximum and isMoney flag; a
     * null toolbarTitle becomes an empty string. Any exception, for example from showing after the
     * state was saved, is logged and swallowed.
     */
    fun showMoneyKeyboard(
        title: String = "",
        money: Double = 0.0,
        onApplyClick: (money: Double) -> Unit,
        maxValue: Double = 10_000_000_000_000_000.0,
        toolbarTitle: String? = null,
        isMoney: Boolean = true
    ) {
        try {
            if (moneyKeyboard?.dialog != null && moneyKeyboard?.dialog?.isShowing == true && moneyKeyboard?.isRemoving == false){
                Log.e("NONAME", "Dialog is showing not show again")
                return
            }
            moneyKeyboard =
                    MoneyKeyboard.newInstance(title, toolbarTitle ?: "", money, maxValue, isMoney)
            // The callback is set on the instance itself, so the caller receives the amount the
            // user applies.
            moneyKeyboard?.onApplyClick = onApplyClick
            moneyKeyboard?.show(childFragmentManager, "money_keyboard")
        }catch (ex : Exception){
            Log.d("TAG", "justTry: ${ex.message} ")
        }
    }
    /**
     * Opens the weight keyboard for a unit name and default weight and returns the applied weight
     * through onApplyClick. The dialog is skipped while a previous one is showing and not being
     * removed; otherwise a new instance is built and shown under the weight_keyboard tag.
     * Exceptions are logged and swallowed.
     */
    fun showWeightKeyboardz(
        stockUnitName: String,
        defaultWeight: BigDecimal,
        rawQuantity: BigDecimal? = null,
        onApplyClick: ((weight: Double) -> Unit)
    ) {

        try {

            if (weightKeyboard != null) {
                // Reopening is refused only when all three hold: a dialog exists, it is showing,
                // and its fragment is not being removed.
                if (weightKeyboard?.dialog != null && weightKeyboard?.dialog?.isShowing!! && !weightKeyboard!!.isRemoving) {
                    Log.e("NONAME", "Dialog is showing not show again")
                    return
                }

                weightKeyboard =
                    WeightKeyboard.newInstance(
                        stockUnitName,
                        defaultWeight,
                        rawQuantity ?: BigDecimal.valueOf(-1.0)
                    )
                // show only schedules the fragment transaction, so assigning mCallBack right after
                // it still happens before the user can tap apply.
                weightKeyboard?.show(childFragmentManager, "weight_keyboard")
                weightKeyboard?.mCallBack = object :WeightKeyboard.CallBack{
                    override fun onApplyClickListener(weight: Double) {
                        // The wrapper dismisses the keyboard first and then hands the weight to
                        // the caller.
                        weightKeyboard?.dismiss()
                        onApplyClick.invoke(weight)
                    }
                }

            } else {
                weightKeyboard =
                    WeightKeyboard.newInstance(stockUnitName, defaultWeight, rawQuantity)
                weightKeyboard =
                    WeightKeyboard.newInstance(
                        stockUnitName,
                        defaultWeight,
                        rawQuantity ?: BigDecimal.valueOf(-1.0)
                    )
                weightKeyboard?.show(childFragmentManager, "weight_keyboard")
                weightKeyboard?.mCallBack = object :WeightKeyboard.CallBack{
                    override fun onApplyClickListener(weight: Double) {
                        weightKeyboard?.dismiss()
                        onApplyClick.invoke(weight)
                    }
                }

            }
        }catch (e : java.lang.Exception){
            Log.d("TAG", "justTry: ${e.message} ")
        }


    }

    /**
     * Builds the list for the per-item tax detail dialog from the cart's mapTaxItem, grouped by
     * tax percent: each group gets a header row holding the tax name, the percent and the sum of
     * the group's prices, followed by the group's own rows. For example, a key of 10 with rows
     * priced 20000 and 30000 gives a header for 10% with 50000, then those two rows.
     */
    fun showDetailTaxItem() {
        try {
            val listView = ArrayList<SPTaxItemModelView>();

            // A HashMap copy, so the loop walks a snapshot of the keys; HashMap order is not
            // sorted, so the groups may appear in any order.
            val map =
                HashMap<String, List<SPTaxItemModelView>>(cartManage.mCart.mapTaxItem)
            // Header label uses the name of the first tax that is not a service fee
            var name = cartManage.mCart.taxes.firstOrNull { it.isServiceFee() == false }?.name

            for (percent in map.keys) {
                var totalMoney = BigDecimal.ZERO
                // BigDecimal sum of the price of every row in the group; a missing group leaves it
                // at zero.
                map[percent]?.forEach { totalMoney += it.price }
                val extras = "${name} ${FormatUtil.formatDouble(percent.toDouble())}%"
                listView.add(
                    SPTaxItemModelView(
                        extras,
                        "",
                        totalMoney,
                        true
                    )
                )
                listView.addAll(map[percent] ?: ArrayList())
            }

            Log.d("TAG", "showDetailTaxItem1:${map} ")
            Log.d("TAG", "showDetailTaxItem1:${cartManage.mCart.mapTaxItem} ")
            // With no tax groups there is nothing to show, so no dialog is opened.
            if (listView.isEmpty()) return
            // A new detail dialog is built on every call; this method has no check for one already
            // showing.
            dialogTaxItemDetail = DialogTaxItemDetail(listView)
            dialogTaxItemDetail?.show(childFragmentManager, "detail_tax_item")
        } catch (e :java.lang.Exception){
            Log.d("TAG", "justTry: ${e.message} ")
        }
    }
    /**
     * Opens an integer quantity dialog with defaults of unit EMPTY, maximum 99999 and hint 1.
     * While an earlier dialog is still showing and not being removed it returns; otherwise it
     * builds a new one, shows it under quantity_dialog and wraps the callback so the dialog closes
     * before the caller receives the quantity.
     */
    fun showInputQuantity(
        title: String = "",
        currentQuantity: String? = "",
        unit: String = "EMPTY",
        maxQuantity: Int = 99999,
        hintQuantity: String = "1",
        quantitySelect: ((quantity: Int) -> Unit)
    ) {
        try {
            if (inputQuantity != null) {
                if (inputQuantity?.dialog != null && inputQuantity?.dialog?.isShowing!! && !inputQuantity!!.isRemoving) {
                    Log.e("NONAME", "Dialog is showing not show again")
                    return
                }

                inputQuantity =
                    InputQuantityDialog.newInstance(
                        title,
                        currentQuantity,
                        unit,
                        maxQuantity,
                        hintQuantity
                    )
                inputQuantity?.show(childFragmentManager, "quantity_dialog")
                // The wrapper dismisses the dialog first and then passes the chosen Int on.
                inputQuantity?.quantitySelect = {
                    inputQuantity?.dismiss()
                    quantitySelect.invoke(it)
                }

            } else {
                inputQuantity =
                    InputQuantityDialog.newInstance(
                        title,
                        currentQuantity,
                        unit,
                        maxQuantity,
                        hintQuantity
                    )
                inputQuantity?.show(childFragmentManager, "quantity_dialog")
                inputQuantity?.quantitySelect = {
                    inputQuantity?.dismiss()
                    quantitySelect.invoke(it)
                }
            }
        }catch (e : java.lang.Exception){
            Log.d("TAG", "justTry: ${e.message} ")
        }

    }

    /**
     * BigDecimal variant of showInputQuantity: the same showing check and dismiss-then-forward
     * wrapper, a default maximum of 99999 as BigDecimal, and isBigDecimal passed through to the
     * dialog. It shows under the same quantity_dialog tag as showInputQuantity.
     */
    fun showInputQuantityWithMax(
        title: String = "",
        currentQuantity: String? = "",
        unit: String = "EMPTY",
        maxQuantity: BigDecimal = BigDecimal.valueOf( 99999),
        hintQuantity: String = "1",
        isBigDecimal : Boolean = false,
        quantitySelect: ((quantity: BigDecimal) -> Unit)
    ) {
        try {
            if (inputQuantityWithMax != null) {
                if (inputQuantityWithMax?.dialog != null && inputQuantityWithMax?.dialog?.isShowing!! && !inputQuantityWithMax!!.isRemoving) {
                    Log.e("NONAME", "Dialog is showing not show again")
                    return
                }

                inputQuantityWithMax =
                    InputQuantityWithMaxDialog.newInstance(
                        title,
                        currentQuantity,
                        unit,
                        maxQuantity,
                        hintQuantity,
                        isBigDecimal
                    )
                inputQuantityWithMax?.show(childFragmentManager, "quantity_dialog")
                // The listener is installed through setQuantitySelect; it closes the dialog before
                // forwarding the BigDecimal.
                inputQuantityWithMax?.setQuantitySelect {
                    inputQuantityWithMax?.dismiss()
                    quantitySelect.invoke(it)
                }

            } else {
                inputQuantityWithMax =
                    InputQuantityWithMaxDialog.newInstance(
                        title,
                        currentQuantity,
                        unit,
                        maxQuantity,
                        hintQuantity,
                        isBigDecimal
                    )
                inputQuantityWithMax?.show(childFragmentManager, "quantity_dialog")
                inputQuantityWithMax?.setQuantitySelect {
                    inputQuantityWithMax?.dismiss()
                    quantitySelect.invoke(it)
                }
            }
        }catch (e : java.lang.Exception){
            Log.d("TAG", "justTry: ${e.message} ")
        }

    }

    //immediate discount
    fun showImmediateDiscountDialog(
        discount: SPMDiscount,
        totalPrice: Double,
        title: String? = "",
        onApplyClick: ((SPMDiscount) -> Unit)
    ) {
        try {
            if (immediateDiscount != null) {
                if (immediateDiscount?.dialog != null && immediateDiscount?.dialog?.isShowing!! && !immediateDiscount!!.isRemoving) {
                    Log.e("NONAME", "Dialog is showing not show again")
                    return
                }
                immediateDiscount =
                    DiscountAmountKeyboard.newInstance(discount, totalPrice, gson, title ?: "")
                immediateDiscount?.onApplyClick = onApplyClick
                immediateDiscount?.show(childFragmentManager, "immediate_dialog")
            } else {
                immediateDiscount =
                    DiscountAmountKeyboard.newInstance(discount, totalPrice, gson, title ?: "")
                immediateDiscount?.onApplyClick = onApplyClick
                immediateDiscount?.show(childFragmentManager, "immediate_dialog")
            }
        }catch (e : java.lang.Exception){
            Log.d("TAG", "justTry: ${e.message} ")
        }

    }

    /**
     * Shows the order code dialog, built with the given context, unless its inner
     * dialogCancelDialog is already showing; this check does not look at isRemoving. Each new
     * instance gets cartName, the apply listener and isCreate before showDialogTax opens it.
     * Exceptions are printed and swallowed.
     */
    fun showDialogAddOrderCode(context: Context, onApplyClick: ((code: String) -> Unit)?,
                               isCreate: Boolean, cartName: String = "") {
        try {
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

    /**
     * Forwards to the activity; does nothing while the fragment is detached.
     */
    fun onBackPressed() {
        activity?.onBackPressed()
    }

    /**
     * This helper and the ones below it forward to the hosting FnbBaseActivity and do nothing when
     * the host is another activity or the fragment is detached.
     */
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

    /**
     * Runs action when the IME Done action fires; returning false leaves the event unconsumed, so
     * the system still does its default Done handling.
     */
    fun onKeyDone(editText: EditText, action: () -> Unit) {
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

    /**
     * One-shot listener: it unregisters itself on the first layout pass and does nothing else
     * here.
     */
    override fun onGlobalLayout() {
        rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }

    /**
     * The callback is bound to this fragment's lifecycle, so it handles back presses only while
     * the fragment is at least started and is removed when the fragment is destroyed. Each call
     * adds another callback, and the one added last runs first.
     */
    fun handleBackPressed(action: () -> Unit) {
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

    /**
     * Forwards a pop to the given fragment class to the host activity; no effect outside
     * FnbBaseActivity.
     */
    fun popTo(c: Class<*>) {
        (activity as? FnbBaseActivity<*>)?.popTo(c)
    }

    protected fun popToInclusive(c: Class<*>) {
        (activity as? FnbBaseActivity<*>)?.popToInclusive(c)
    }

    /**
     * Returns null when the host is not an FnbBaseActivity.
     */
    fun currentFragment(containerId: Int): Fragment? {
        return (activity as? FnbBaseActivity<*>)?.currentFragment(containerId)
    }

    /**
     * The order id lives on HomeActivity; outside it this returns null and setOrderId does
     * nothing.
     */
    fun getOrderId() = (activity as? HomeActivity)?.orderId

    fun setOrderId(orderId: String?) {
        (activity as? HomeActivity)?.orderId = orderId
    }

    fun getKeyIntentOrder(): String {
        return cartManage.keyIntent
    }

    /**
     * Hard cast: it throws when the fragment is not attached to a HomeActivity, and so does every
     * use of menuOrderViewModel.
     */
    fun getMenuOrderViewModel(): MenuAndOderListViewModel {
        return (activity as HomeActivity).viewModel
    }
    /**
     * A plain property getter here would compile to getMenuOrderViewModel and clash with the
     * function above, so the getter gets a different JVM name.
     */
    @get:JvmName("menuOrderViewModel")
    val menuOrderViewModel: MenuAndOderListViewModel get() = getMenuOrderViewModel()

    fun showToast(event: SPEventToastOrder) {
        (activity as? FnbBaseActivity<*>)?.showToast(event)
    }

    /**
     * False when the host is not a HomeActivity.
     */
    fun isCreateOrder() = (activity as? HomeActivity)?.isCreateOrder() ?: false

    /**
     * skipInitialValue drops the text that is present at subscribe time, so the subject only sees
     * later changes; the subscription lives in the bag.
     */
    fun Subject<String>.receiveTextChangesFrom(editText: EditText) {
        RxTextView.textChanges(editText).skipInitialValue().subscribe { a ->
            this.onNext(a.toString())
        }.disposedBy(bag)
    }

    /**
     * Each click on the view is pushed into the subject as Unit; the subscription lives in the
     * bag.
     */
    fun Subject<Unit>.receiveClicksFrom(view: View) {
        RxView.clicks(view).subscribe {
            this.onNext(Unit)
        }.disposedBy(bag)
    }

    /**
     * Completes a login for a store. An expired store leads to ExpiredFragment and a blocked one
     * to BlockSiteFragment, through the active-device event when hosted by ActiveDeviceActivity
     * and through the login event otherwise; nothing is saved in those cases. Expiry is checked
     * first, so a store that is both expired and blocked goes to ExpiredFragment. Otherwise it
     * updates the cached staff, writes the session into preferences, shuts the database, opens
     * HomeActivity, refreshes staff data and finishes.
     */
    protected fun saveInfo(store: SPMPackStore, merchant: SPMUser, device: SPMDeviceActiveByOwner? = null) {
        if (isStoreExpired(store)) {
            if (activity is ActiveDeviceActivity) {
                postNormal(EventNextActive(nextScreen = ExpiredFragment::class.java))
            } else {
                postNormal(EventNextLogin(clazz = ExpiredFragment::class.java))
            }
            return
        }
        if (isStoreBlock(store)) {
            if (activity is ActiveDeviceActivity) {
                postNormal(EventNextActive(nextScreen = BlockSiteFragment::class.java))
            } else {
                postNormal(EventNextLogin(clazz = BlockSiteFragment::class.java))
            }
            return
        }
        val user: SPMStaff? = AppPreferences.getUserRaw()
        // Owner comes from the store pack here, while saveInfoForChangeStore takes it from
        // merchant.accountOwner; a null merchant role is replaced with an empty SPMRole.
        user?.owner = store.owner
        user?.role = merchant.role ?: SPMRole()
        user?.hasPassword = merchant.hasPassword
        AppPrefs.set(sharedPreferences, "pref_token", store.token)
        AppPrefs.set(sharedPreferences, "pref_login_by_admin", true)
        AppPrefs.set(sharedPreferences, "pref_order_number", device?.orderNumber)
        // The store id is written under both pref_store_id and pref_store_id_host, and the
        // merchant id under both merchant keys.
        AppPrefs.set(sharedPreferences, "pref_store_id", store.store.serverId)
        AppPrefs.set(sharedPreferences, "pref_store_id_host", store.store.serverId)
        AppPrefs.set(sharedPreferences, "pref_merchant_id", store.merchant.serverId)
        AppPrefs.set(sharedPreferences, "pref_merchant_id_db", store.merchant.serverId)
        AppPrefs.set(sharedPreferences, "pref_staff_info", gson.toJson(user))
        AppPrefs.set(sharedPreferences, "pref_cashier_name", user?.staffName)
        // Owners get a fixed owner label; other staff get their role name, or a fixed no-role
        // label when that name is null.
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
        // Without a device, the device code saved is login_by_admin.
        AppPrefs.set(sharedPreferences, "pref_device_owner_code", device?.deviceCode
            ?: "login_by_admin")
        // Per-store device code key; falls back to the plain key when no store id is saved
        val storeId = AppPrefs.get(sharedPreferences, "pref_store_id", 0) ?: 0
        // The store id was written a few lines above, so the key belongs to the new store; a saved
        // id of 25 gives pref_device_owner_code_25, and here a missing device stores an empty
        // code.
        val keyDeviceCode = if (storeId != 0) "pref_device_owner_code_$storeId" else "pref_device_owner_code"
        AppPrefs.set(sharedPreferences, keyDeviceCode, device?.deviceCode ?: "")
        // Both database handles are shut before HomeActivity is started.
        AppDatabase.close()
        AppDatabaseApiImpl.exit()
        // The order is start HomeActivity with FROM_LOGIN, refresh staff data through mRoleManage,
        // then finish the current activity.
        startActivity(HomeActivity::class.java, bundleOf("FROM_LOGIN" to true))
        mRoleManage.getDataStaff()
        finish()
    }

    /**
     * Store switch version of saveInfo, with four differences: an expired or blocked store returns
     * silently without navigating, owner comes from merchant.accountOwner, the database is not
     * closed and staff data is not refreshed, and the activity is finished before HomeActivity is
     * started. The preference keys written are the same.
     */
    protected fun saveInfoForChangeStore(store: SPMPackStore, merchant: SPMUser, device: SPMDeviceActiveByOwner? = null) {

        if (isStoreExpired(store)) {
            return
        }

        if (isStoreBlock(store)) {
            return
        }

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
        // Same per-store key rule as in saveInfo, read here through getValue; an id of 7 writes
        // the code under pref_device_owner_code_7.
        AppPrefs.set(
            sharedPreferences,
            if (pref != 0) "pref_device_owner_code" + "_" + pref else "pref_device_owner_code",
            device?.deviceCode ?: "",
        )

        finish()
        startActivity(HomeActivity::class.java, bundleOf("FROM_LOGIN" to true))
    }

    /**
     * auto show and hide loading dialog when viewModel is loading.
     */
    protected fun <VM : BaseViewModel> observeLoading(viewModel: VM) {
        // Follows the view model's isLoading: true shows the progress dialog, while false or null
        // hides it.
        observe(viewModel.isLoading) {
            if (it == true) {
                showDialogProcess()
            } else {
                hiddenDialogProcess()
            }
        }
    }

    /**
     * Default limit is 10; nothing happens when the host is not an FnbBaseActivity.
     */
    fun showLimitDeviceDialog(limit: Int = 10) {
        if (activity is FnbBaseActivity<*>) {
            (activity as FnbBaseActivity<*>).showDialogLimitDevice(limit)
        }
    }

    fun isOwner(): Boolean {
        return config.staff.isOwner()
    }

    /**
     * Builds and shows a new open-shift dialog unless the previous one's dialogShift is on screen.
     * requireContext throws when the fragment is detached, and no try block surrounds it.
     */
    fun showOpenShift(dialogOpenShiftListener: DialogOpenShiftListener? = null) {
        if (dialogOpenShift == null) {
            dialogOpenShift = DialogOpenShift(requireContext(), dialogOpenShiftListener)
            dialogOpenShift!!.showOpenShift()
        } else {
            if (dialogOpenShift!!.dialogShift != null && dialogOpenShift!!.dialogShift!!.isShowing) {
                Log.e("NONAME", "Dialog is showing not show again")
            } else {
                dialogOpenShift = DialogOpenShift(requireContext(), dialogOpenShiftListener)
                dialogOpenShift!!.showOpenShift()
            }
        }
    }

    /**
     * Close-shift counterpart of showOpenShift; its parameter keeps the name
     * dialogOpenShiftListener but carries a DialogCloseShiftListener, and the dialog also receives
     * gson.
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
     * Prints a cash record only from HomeActivity with a non-null mCartManage. With a printer
     * connected, actionPrint runs first and then the print; without one, a toast appears only when
     * isCheckPrinter is true, and nothing happens otherwise.
     */
    fun printCash(spmCash: SPMCash, hasSignal: Boolean = true, isCheckPrinter: Boolean = false, isHistory: Boolean = false, actionPrint: (() -> Unit)? = null) {
        (activity as? HomeActivity)?.apply {
            mCartManage?.apply {
                if (isConnectPrinter()) {
                    actionPrint?.invoke()
                    // Inside the apply blocks this resolves to mCartManage's printCash; isHistory
                    // is passed positionally after the named hasSignal.
                    this.printCash(spmCash, hasSignal = hasSignal, isHistory)
                } else {
                    if (isCheckPrinter) {
                        // The label is needed because inside HomeActivity's apply a bare showToast
                        // would resolve to the activity's method.
                        this@FnbBaseFragment.showToast(SPEventToastOrder(R.string.dialog_content_check_connect_print))
                    }
                }
            }
        }
    }

    /**
     * Like printCash, but with no printer it always shows the connect-printer toast.
     */
    fun printWithdraw(spmCash: SPMCashFlow, actionPrint: (() -> Unit)? = null) {

        (activity as? HomeActivity)?.apply {
            mCartManage?.apply {
                if (isConnectPrinter()) {
                    actionPrint?.invoke()
                    printWithdraw(spmCash)
                } else {
                    this@FnbBaseFragment.showToast(SPEventToastOrder(R.string.dialog_content_check_connect_print))
                }
            }
        }
    }

    /**
     * Adds an item or combo straight to the cart with default quantities, used for default items.
     * A weight item gets its default as weight, a time item is added once per default unit with no
     * detail lookup, and any other item gets its default truncated to a whole count, so 2.5
     * becomes 2. Fixed combos are loaded and added through addProduct; flexible combos are
     * ignored.
     */
    fun addItemInCartClone(item: Model) {
        if (item is SPMItem) {
            val view = SPItemModelView(item).apply {
                    isInQuickMode = true
                }
            val modelView = SPItemWithDiscountModelView(view, mutableListOf())

            if (modelView.mItem.isWeightType()) {
                modelView.mItem.mWeight = item.quantityDefault.toString().toBigDecimal()
            } else if (modelView.mItem.isTimeItem()) {
                // A time item with a default of 3 calls addProduct three times, each with an empty
                // list.
                for (i in 1..item.quantityDefault.toInt()) {
                    menuOrderViewModel.addProduct(modelView.mItem, emptyList(), true)
                }
            } else {
                modelView.mItem.mCount = BigDecimal.valueOf(item.quantityDefault.toInt().toLong())
            }
            // For non-time items the product is added only once the item detail arrives, inside
            // the callback.
            if (!modelView.mItem.isTimeItem()) {
                menuOrderViewModel.getItemDetail(item) { detail ->
                    modelView.detail = detail

                    val modifier = mutableListOf<SPMItemModifier>()

                    // The first option of each non-empty modifier group is preselected; the flag
                    // ends up true only when no option was preselected.
                    modelView.detail?.listModifier?.forEach {
                        if (it.value?.isNullOrEmpty() == false) {
                            modifier.add(it.value!!.get(0))
                            (menuOrderViewModel.appProduct720Version())
                                ?.isGroupModifier = false
                        } else {
                            (menuOrderViewModel.appProduct720Version())
                                ?.isGroupModifier = modifier.isEmpty()
                        }
                    }

                    // The selected options become the item's modifier list before its cost is
                    // worked out.
                    modelView.mItem.mListModifier = modifier
                    var finalTotal = BigDecimal.ZERO
                    // Sums the cost of each preselected option as BigDecimal.
                    for (modifier in modelView.mItem.mListModifier) {
                        val modifierTotal = BigDecimal(modifier.mCost)
                        finalTotal = finalTotal.plus(modifierTotal)
                    }
                    var cost = item.mCost
                    // When options were preselected the flag is false and their total is added to
                    // the base: base 30000 with options of 5000 and 0 gives 35000. When the flag
                    // is true, the base cost stays and the flag goes back to false for the next
                    // call.
                    if ((menuOrderViewModel.appProduct720Version())?.isGroupModifier == false) {
                        cost = cost?.plus(finalTotal)!!
                    } else {
                        cost = item.mCost
                        (menuOrderViewModel.appProduct720Version())?.isGroupModifier = false
                    }
                    modelView.mItem.mCost = cost

                    modelView.mItem?.run {
                        menuOrderViewModel.addProduct(modelView.mItem, emptyList(), true)
                    }
                }
            }
        } else if (item is SPMCombo) {
            // Only fixed combos are handled; the error callback shows the no-item-in-combo toast.
            if (item.isFixed) {
                menuOrderViewModel.getComboDetail(item, {
                    addProduct(it)
                })
                {
                    showToast(SPEventToastOrder(R.string.no_item_in_combo, true))
                }
            }
        }
    }

    /**
     * Entry point for adding from the menu. Quick mode, true by default, adds items and fixed
     * combos directly once their detail loads; otherwise, or when the detail is null, it opens the
     * add screen with the object's JSON and FROM_SCREEN in the bundle. Items that fail isCanAdd
     * open AddItemByHourFragment for business-by-hour items and AddItemFragment for the rest.
     * Flexible combos always open AddComboFlexFragment.
     */
    fun addItemInCart(item: Model, screen : Int, animation: () -> Unit) {
        val isQuickMode  = sharedPreferences.getBoolean("pref_quick_mode", true)
        if(item is SPMItem) {
            val bungle = bundleOf(Pair("item", gsonExpose.toJson(item)),
                    Pair("FROM_SCREEN", screen))
            if(item.isCanAdd() && isQuickMode) {
                menuOrderViewModel.getItemDetail(item) {
                    Log.d("TAG", "addItemInCart: ${it?.tax}")
                    if(it == null)  postNormal(EventNextHome(AddItemFragment::class.java,bungle))
                    else {
                        val stateStock: Int = it.stateStock
                        // The out-of-stock warning is shown again only after 4 hours
                        val checkTime = System.currentTimeMillis() - timeOutOfStock
                        // Worked case: if the timestamp was saved at T, at T plus 3 hours the
                        // difference is 10,800,000 and no dialog appears, while at T plus 5 hours
                        // it does. With no timestamp saved, the default 0 makes the difference the
                        // current epoch time, so the dialog shows whenever stateStock is non-zero.
                        val isCheckTime = checkTime > 14400000L
                        if (stateStock != 0 && isCheckTime) {
                            showDialogOutOfStock(stateStock) {
                                // Inside the dialog callback, it still refers to the loaded item
                                // detail, which is what gets added.
                                menuOrderViewModel.addProduct(it, isQuickMode = true)
                                // The animation is posted after the add, so it runs on a later
                                // message rather than inside this callback.
                                handlerPost { animation() }
                            }
                        } else {
                            menuOrderViewModel.addProduct(it, isQuickMode = true)
                            handlerPost { animation() }
                        }
                    }
                }
            }  else {
                if(item.isBusinessByHour()){
                    postNormal(EventNextHome(AddItemByHourFragment::class.java, bungle))
                }else {
                    postNormal(EventNextHome(AddItemFragment::class.java, bungle))
                }

            }

        } else if(item is SPMCombo) {
            val bungle = bundleOf(Pair("combo", gsonExpose.toJson(item)),
                    Pair("FROM_SCREEN", screen))
            if(item.isFixed) {
                if(isQuickMode) {
                    menuOrderViewModel.getComboDetail(item, {
                        if(it == null) {
                            postNormal(EventNextHome(AddComboFragment::class.java, bungle))
                        } else {
                            val stateStock: Int = it.stateStock
                            val checkTime = System.currentTimeMillis() - timeOutOfStock
                            val isCheckTime = checkTime > 14400000L
                            // Same stock and time rule as for items, with the dialog marked as a
                            // combo warning.
                            if (stateStock != 0 && isCheckTime) {
                                showDialogOutOfStock(stateStock, true) {
                                    menuOrderViewModel.addComboInCart(it, true)
                                    handlerPost { animation() }
                                }
                            } else {
                                menuOrderViewModel.addComboInCart(it, true)
                                handlerPost { animation() }
                            }
                        }
                    }, {
                        showToast(SPEventToastOrder(R.string.no_item_in_combo, true))
                    })

                } else {
                    postNormal(EventNextHome(AddComboFragment::class.java,bungle))
                }
            } else {
                postNormal(EventNextHome(AddComboFlexFragment::class.java,bungle))
            }
        }
    }

    /**
     * Builds the arguments for the report time picker and adapts its listener to the given lambda,
     * which receives the start and end labels, the selected range, the compare range and both
     * compare flags; showPickTimeFragment places the picker.
     */
    fun showTimePicker(type: String?, typeCompare: String = "", start: Long,endTime: Long, isShowCompare: Boolean = false, isCompare: Boolean = false, rangeTimeSelected: (start1: String?, end1: String?, time_pair: Pair<Long, Long>, comparePair: Pair<Long, Long>, isCompare: Boolean, isNotCompare: Boolean) -> Unit){
        val bundle = bundleOf(
                "TYPE_TIME_PICKER" to (type?:""),
                "TYPE_TIME_COMPARE" to (typeCompare),
                "IS_COMPARE" to (isCompare),
                "IS_SHOW_COMPARE" to (isShowCompare),
                AppConstant.DatePicker.START_TIME to start,
                AppConstant.DatePicker.END_TIME to endTime
        )
        val timeReportPickerFragment = TimeReportPickerFragment().apply {
            arguments = bundle
            rangeSelectedListener = object : RangeSelectedListener { override fun onApplyClick(start1: String, end1: String, time_pair: Pair<Long, Long>, comparePair: Pair<Long, Long>, is_compare: Boolean, isNotCompare_: Boolean) {
                rangeTimeSelected.invoke(start1, end1, time_pair, comparePair, is_compare, isNotCompare_)
            } }
        }
        showPickTimeFragment(timeReportPickerFragment)
    }

    /**
     * Adds the picker to HomeActivity's container_home. It does nothing outside HomeActivity or
     * when the picker is already the current fragment there. When a back stack entry with the
     * picker's name exists, popping back to it brings back the earlier picker and the fragment
     * passed in is not added.
     */
    open fun showPickTimeFragment(timeReportPickerFragment: TimeReportPickerFragment){
        if(activity !is HomeActivity) {
            return
        }
        if((activity as HomeActivity).isCurrentFragment(TimeReportPickerFragment::class.java, R.id.container_home)) {
            return
        }
        val stackTitle = "TimeReportPickerFragment"
        try {
            // Flags 0 keeps the named entry and pops only the entries above it; the call returns
            // false when no entry has that name.
            if ((activity as HomeActivity).supportFragmentManager.popBackStackImmediate(stackTitle, 0)) {
            } else {
                try {
                    val manager = (activity as HomeActivity).supportFragmentManager
                    val transaction = manager.beginTransaction()
                    // The picker is added, not replacing, so the screen beneath keeps its view
                    // while the picker sits on top.
                    transaction.add(R.id.container_home, timeReportPickerFragment,stackTitle)
                    transaction.addToBackStack(stackTitle)
                    // Allowing state loss lets the commit go through even after the activity has
                    // saved its state.
                    transaction.commitAllowingStateLoss()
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
     * Adds a cart's default items and combos. Items that pass isCanAdd are added through
     * addItemInCartClone unless their default stock state is non-zero and the warning window has
     * elapsed; those go into the error list. Items failing isCanAdd are skipped without notice.
     * Fixed combos are loaded one by one and either added with their default quantity or listed as
     * errors.
     */
    fun addItemDefault(pair : Pair<List<SPMItem>, List<SPMCombo>>) {
        val items =  pair.first
        val combos =  pair.second
        var listError = run {  Pair(ArrayList<SPMItem>(), ArrayList<SPMCombo>())}
        listError.first.clear()
        listError.second.clear()
        items.forEach {
            if (it.isCanAdd()) {
                // The stock state is computed for a default item, so it may differ from the state
                // used by addItemInCart.
                val stateStock = it.getStateStock(isDefaultItem = true)
                val checkTime = System.currentTimeMillis() - timeOutOfStock
                val isCheckTime = checkTime > 14400000L
                if (stateStock != 0 && isCheckTime) {
                    listError.first.add(it)
                } else {
                    addItemInCartClone(it)
                }
            }
        }
        combos.forEach { it1 ->
            Log.v("KMG", "combo name : ${it1.name} " )
            if(it1.isFixed) {
                menuOrderViewModel.getComboDetail(it1, {
                    // A null detail gives a null stateStock, which counts as non-zero: past the
                    // window the combo is listed as an error, and inside it the cast in the else
                    // branch yields null and nothing is added.
                    val stateStock: Int? = it?.stateStock
                    val checkTime = System.currentTimeMillis() - timeOutOfStock
                    val isCheckTime = checkTime > 14400000L
                    if (stateStock != 0 && isCheckTime) {
                        Log.v("KMG", "combo khong co du nguyen lieu hehe" )
                        listError.second.add(it1)
                        Log.v("KMG", listError.second.toString())
                    } else {
                        Log.v("KMG", "add combo hehe" )
                        (it as? SPCartComboModelView)?.mQuantity = it1.quantityDefault.toInt()
                        (it as? SPCartComboModelView)?.also {
                            menuOrderViewModel.addComboInCart(it, true)
                        }
                    }
                    Log.v("KMG", "combo name : ${it1.name}  -- stateofstock : $stateStock" )
                }, {
                    showToast(SPEventToastOrder(R.string.no_item_in_combo, true))
                })
            }
        }
        // The list is read 500 ms later when combos were requested, so only combos added to it by
        // getComboDetail callbacks within that delay appear. With no combos it runs without delay.
        // The names are then shown in one out-of-stock dialog whose confirm adds them anyway.
        handlerPostDelay(OutOfStockNamesAction(Ref.ObjectRef<Pair<List<SPMItem>, List<SPMCombo>>>().apply { element = listError },
            Ref.ObjectRef<String>().apply { element = "" }, this), if(combos.isNotEmpty()) 500L else 0)
    }

    /**
     * Adds a discount to the HomeActivity cart unless the cart's discount list already contains it
     * by SPMDiscount equality; a duplicate only sends the already-have toast through EventBus. A
     * null discount returns at once, and requireActivity plus the cast throw when not attached to
     * a HomeActivity.
     */
    fun addDiscount(item: SPMDiscount?, animation: () -> Unit) {
        item?: return
        val isCurent = (requireActivity() as HomeActivity).viewModel.cartManageViewModel.mCart.mListDiscount.contains(item)
        if(isCurent == false){
            (requireActivity() as HomeActivity).viewModel.addDiscount(item)
            animation.invoke()
        } else {
            EventBus.getDefault().send(SPEventToastOrder(R.string.sp_notice_promo_already_have))
        }
    }

    override fun onResume() {
        super.onResume()
        // Subclasses can return false from isTrackScreen to stop the screen event.
        if (isTrackScreen()) {
            trackScreen()
        }
    }

    private fun trackScreen() {
        setCurrentScreen()
    }

    private fun setCurrentScreen() {
        // The runtime class name is logged, so each subclass reports under its own name, such as
        // PaymentFragment.
        val screenName = javaClass.simpleName
        val data = Bundle()
        data.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        data.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenName)
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, data)
    }
    @SuppressLint("UseRequireInsteadOfGet")
    fun showFilterPaymentDialog(paymentMethod: String, paymentMethodId: String) {
        try {
            if (paymentFilter == null) {
                paymentFilter = PaymentMethodFragment.newInstance(
                    paymentMethod,
                    paymentMethodId
                )
                paymentFilter?.show(childFragmentManager, "filter_payment_dialog")
            } else {
                if (paymentFilter?.dialog != null && paymentFilter?.dialog?.isShowing!! && paymentFilter?.isRemoving == false) {
                    Log.e("NONAME", "Dialog is showing not show again")
                    return
                }
                paymentFilter =
                    PaymentMethodFragment.newInstance(paymentMethod, paymentMethodId)
                paymentFilter?.show(childFragmentManager, "filter_payment_dialog")
            }
        } catch (e: java.lang.Exception) {
            Log.d("TAG", "justTry: " + e.message + " ")
        }
    }
    @SuppressLint("UseRequireInsteadOfGet")
    fun showFilterCustomerDialog(paymentMethod: String, paymentMethodId: String) {
        try {
            if (customerFilter == null) {
                customerFilter = CustomerFilterFragment.newInstance(
                    paymentMethod,
                    paymentMethodId
                )
                customerFilter?.show(childFragmentManager, "filter_customer_dialog")
            } else {
                if (customerFilter?.dialog != null && customerFilter?.dialog?.isShowing!! && customerFilter?.isRemoving == false) {
                    Log.e("NONAME", "Dialog is showing not show again")
                    return
                }
                customerFilter =
                    CustomerFilterFragment.newInstance(paymentMethod, paymentMethodId)
                customerFilter?.show(childFragmentManager, "filter_customer_dialog")
            }
        } catch (e: java.lang.Exception) {
            Log.d("TAG", "justTry: " + e.message + " ")
        }
    }
    @SuppressLint("UseRequireInsteadOfGet")
    fun showFilterCashierDialog(staff: String, staffId: String) {
        try {
            if (cashierFilter == null) {
                cashierFilter = CashierFragment.newInstance(
                        staff,
                        staffId
                )
                cashierFilter?.show(childFragmentManager, "filter_cashier_dialog")
            } else {
                if (cashierFilter?.dialog != null && cashierFilter?.dialog?.isShowing!! && cashierFilter?.isRemoving == false) {
                    Log.e("NONAME", "Dialog is showing not show again")
                    return
                }
                cashierFilter =
                        CashierFragment.newInstance(staff, staffId)
                cashierFilter?.show(childFragmentManager, "filter_cashier_dialog")
            }
        } catch (e: java.lang.Exception) {
            Log.d("TAG", "justTry: " + e.message + " ")
        }
    }

    /**
     * Opens the whole-cart tax and fee dialog unless its dialogCancelDialog is showing. The
     * cartManage parameter hides the injected field throughout this method. The tax is the current
     * cart's first percentage tax, else the raw cart's first tax of any kind; the fee is the
     * current cart's first service fee, else the raw cart's first.
     */
    fun showDialogTaxAndFee(
        context: Context,
        cartManage: SPCartManageViewModel,
        onApplyListener: OnApplyListener,
        fromCreate: Boolean = false
    ) {
        try {
            if (dialogTaxAndFee == null) {
                val taxItemAll =
                    cartManage.mCart.taxes.firstOrNull { it.isPercentage() }?.copy()
                        ?: cartManage.mRawCart.taxes.firstOrNull()?.copy()
                // Only when creating and no cart has a tax does it fall back to the first
                // configured tax fee, wrapped as SPMCartTaxFee and disabled; with fromCreate false
                // and no taxes anywhere, the dialog gets null.
                val taxItem = if (fromCreate && taxItemAll == null)
                    cartManage.mTaxFee.map{SPMCartTaxFee(it).apply {
                        this@apply.isEnable = false
                    }}.firstOrNull()?.copy()
                else
                    taxItemAll

                val feeItem = cartManage.mCart.serviceFee.firstOrNull()?.copy()
                    ?: cartManage.mRawCart.serviceFee.firstOrNull()?.copy()
                // Fee fallback follows the tax rule: with fromCreate and no cart fee, the first
                // configured service fee is wrapped and disabled.
                val feeItemAll = if (fromCreate && feeItem == null)
                    cartManage.mServiceFees.map{SPMCartServiceFee(it)
                        .apply {
                            this@apply.isEnable = false
                        }}.firstOrNull()?.copy()
                else
                    feeItem

                dialogTaxAndFee = DialogTaxAndFee.newInstance(
                    context,
                    taxItem,
                    feeItemAll,
                    fromCreate
                )
                dialogTaxAndFee?.onApplyListener = onApplyListener
                dialogTaxAndFee?.showDialogTax()
            } else {
                // A dialog whose inner dialog is on screen is left alone; otherwise the choices
                // are recomputed from the current cart state and a new dialog replaces the field.
                if (dialogTaxAndFee?.dialogCancelDialog != null && dialogTaxAndFee?.dialogCancelDialog?.isShowing!!) {
                    Log.e("NONAME", "Dialog is showing not show again")
                } else {
                    val taxItemAll =
                        cartManage.mCart.taxes.firstOrNull { it.isPercentage() }?.copy()
                            ?: cartManage.mRawCart.taxes.firstOrNull()?.copy()
                    val taxItem = if (fromCreate && taxItemAll == null)
                        cartManage.mTaxFee.map{SPMCartTaxFee(it).apply {
                            this@apply.isEnable = false
                        }}.firstOrNull()?.copy()
                    else
                        taxItemAll

                    val feeItem = cartManage.mCart.serviceFee.firstOrNull()?.copy()
                        ?: cartManage.mRawCart.serviceFee.firstOrNull()?.copy()
                    val feeItemAll = if (fromCreate && feeItem == null)
                        cartManage.mServiceFees.map{SPMCartServiceFee(it)
                            .apply {
                                this@apply.isEnable = false
                            }}.firstOrNull()?.copy()
                    else
                        feeItem


                    dialogTaxAndFee = DialogTaxAndFee.newInstance(
                        context,
                        taxItem,
                        feeItemAll,
                        fromCreate
                    )
                    dialogTaxAndFee?.onApplyListener = onApplyListener
                    dialogTaxAndFee?.showDialogTax()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Per-item version of showDialogTaxAndFee. It prefers per-item taxes from the current cart and
     * then from the raw cart, uses the same fee choice and the same disabled fallbacks when
     * creating, and passes the cart's tax value and a new HashMap built from mapTaxItem.
     */
    fun showDialogTaxAndFeeByItem(
        context: Context,
        cartManage: SPCartManageViewModel,
        onApplyListener: OnApplyByItemListener,
        fromCreate: Boolean = false
    ) {
        try {
            if (dialogTaxAndFeeByItem == null) {
                val mapTaxItem = cartManage.mCart.mapTaxItem
                val taxValue = cartManage.mCart.taxValue
                // Prefers a per-item tax from the current cart, falling back to the raw cart's
                // first per-item tax.
                val taxValueAll =
                    cartManage.mCart.taxes.firstOrNull { it.isItem() }?.copy()
                        ?: cartManage.mRawCart.taxes.firstOrNull { it.isItem() }?.copy()
                val taxValueAlls = if (fromCreate && taxValueAll == null)
                    cartManage.mTaxFee.map{SPMCartTaxFee(it).apply {
                        this@apply.isEnable = false
                    }}.firstOrNull()?.copy()
                else
                    taxValueAll
                val feeItem = cartManage.mCart.serviceFee.firstOrNull()?.copy()
                    ?: cartManage.mRawCart.serviceFee.firstOrNull()?.copy()
                val feeItemAll = if (fromCreate && feeItem == null)
                    cartManage.mServiceFees.map{SPMCartServiceFee(it)
                        .apply {
                            this@apply.isEnable = false
                        }}.firstOrNull()?.copy()
                else
                    feeItem

                // The map is handed over as a new HashMap, so adding or removing keys in the
                // dialog's map leaves the cart's map unchanged.
                dialogTaxAndFeeByItem = DialogTaxAndFeeByItem.newInstance(
                    context,
                    taxValueAlls,
                    feeItemAll,
                    fromCreate,
                    HashMap(mapTaxItem),
                    taxValue,
                )
                dialogTaxAndFeeByItem?.onApplyListener = onApplyListener
                dialogTaxAndFeeByItem?.showDialogTax()
            } else {
                if (dialogTaxAndFeeByItem?.dialogCancelDialog != null && dialogTaxAndFeeByItem?.dialogCancelDialog?.isShowing!!) {
                    Log.e("NONAME", "Dialog is showing not show again")
                } else {
                    val mapTaxItem = cartManage.mCart.mapTaxItem
                    val taxValue = cartManage.mCart.taxValue
                    val taxValueAll = cartManage.mCart.taxes.firstOrNull { it.isItem() }
                        ?.copy()
                        ?: cartManage.mRawCart.taxes.firstOrNull { it.isItem() }
                            ?.copy()
                    val taxValueAlls = if (fromCreate && taxValueAll == null)
                        cartManage.mTaxFee.map{SPMCartTaxFee(it).apply {
                            this@apply.isEnable = false
                        }}.firstOrNull()?.copy()
                    else
                        taxValueAll
                    val feeItem = cartManage.mCart.serviceFee.firstOrNull()?.copy()
                        ?: cartManage.mRawCart.serviceFee.firstOrNull()?.copy()
                    val feeItemAll = if (fromCreate && feeItem == null)
                        cartManage.mServiceFees.map{SPMCartServiceFee(it)
                            .apply {
                                this@apply.isEnable = false
                            }}.firstOrNull()?.copy()
                    else
                        feeItem
                    dialogTaxAndFeeByItem = DialogTaxAndFeeByItem.newInstance(
                        context,
                        taxValueAlls,
                        feeItemAll,
                        fromCreate,
                        HashMap(mapTaxItem),
                        taxValue,
                    )
                    dialogTaxAndFeeByItem?.onApplyListener = onApplyListener
                    dialogTaxAndFeeByItem?.showDialogTax()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Opens a cart. It first writes isInCart, spmCart, keyIntent and typeBill into cartManage,
     * then waits for the kitchen group of the cart's client id; everything else runs in that
     * callback and stops when the host is no longer a HomeActivity. The callback resets the order
     * and QR state, picks a screen from keyIntent, and then creates a table cart, creates a new
     * cart or reloads the old one.
     */
    fun goToCart(
        cart: SPMCart? = null,
        keyIntent: String = "TYPE_CREATE_ORDER",
        typeBill: String = "dine_in",
        print: Boolean = false,
        isApprove: Boolean = true,
        isAddOrderCode: String = ""
    ) {
        var orderCode: String? = null
        AppPreferences.applyTimeOver = false
        Log.d("TAG", "goToCart1121: ${cart?.clientId} ")
        Log.d("TAG", "goToCart1121: ${cart?.shipment} ")
        cartManage.isInCart = true
        cartManage.spmCart = cart
        cartManage.keyIntent = keyIntent
        cartManage.typeBill = typeBill
        cartManage.getKitchenGroupByCartId(cart?.clientId) {
            val mActivity = activity as? HomeActivity ?: return@getKitchenGroupByCartId

            // The order view model is cleared when it holds a different cart; a null cart compares
            // against an empty id.
            if (mActivity.viewModel.cartManageViewModelOrder.value?.mCart?.clientId != (cart?.clientId
                    ?: "")
            ) mActivity.viewModel.cartManageViewModelOrder.value = null
            mActivity.orderId = null
            mActivity.createQr = false
            mActivity.viewModel.createQrSuccess = false
            mActivity.viewModel.createMposSucess = false
            // Carts waiting for confirmation start in the DEFAULT_CART grab state; all others
            // start in NONE.
            mActivity.viewModel.grabState = if (cartManage.spmCart?.isWaitConfirm() == true){ "DEFAULT_CART"} else { "NONE" }
            val screen = when (cartManage.keyIntent) {
                "TYPE_OLD_ORDER" -> {
                    // Old orders: an approved delivery with no ship call or a failed one opens
                    // DetailOrderFragment; an approved delivery whose ship call neither is missing
                    // nor failed opens DetailOrderShippingFragment; otherwise channel or waiting
                    // bills open DetailOrderGrabFragment, and everything else DetailOrderFragment.
                    if (cartManage.spmCart?.isDelivery() == true && (cart?.notCallShip() == true || (cart?.callShipError() == true)) && cartManage.spmCart?.isBillApprove() ==true )
                        DetailOrderFragment::class.java
                    else if (cartManage.spmCart?.isDelivery() == true  && cart?.notCallShip() == false && cart.callShipError() == false  && cartManage.spmCart?.isBillApprove() ==true){
                        DetailOrderShippingFragment::class.java
                    } else if (cartManage.spmCart?.isChannel() == true|| cartManage.spmCart?.isBillWait() ==true ){
                        DetailOrderGrabFragment::class.java
                    }
                    else{
                        Log.d("TAG", "goToCartScrenn: ")
                        DetailOrderFragment::class.java
                   }
                }
                "TYPE_CHANGE_PARTNER" -> ConfirmDeliveryFragment::class.java
                "TYPE_TABLE" -> {
                    // For table and create intents, the order code dialog or the default items are
                    // started here, while the screen is being chosen and before newCart is called
                    // below; getListItemDefault delivers its list through a callback.
                    if (checkStoreHaiXom()) {

                        showDialogAddOrderCode(requireContext(), {
                            if (it is String) {
                                // The entered code is stored as the cart note before the default
                                // items are added.
                                cartManage.mCart?.note = it
                                if (cartManage.mItemDefaultSetting?.active == true) {
                                    cartManage.getListItemDefault {
                                        addItemDefault(it)
                                    }
                                }
                            }
                        }, true)
                    } else {
                        if (cartManage.mItemDefaultSetting?.active == true) {
                            cartManage.getListItemDefault {
                                addItemDefault(it)
                            }
                        }
                    }
                    MenuAndCategoryListFragment::class.java
                }
                "TYPE_CREATE_ORDER" -> {
                    if (checkStoreHaiXom()) {

                        showDialogAddOrderCode(requireContext(), {
                            if (it is String) {
                                cartManage.mCart?.note = it
                                if (cartManage.mItemDefaultSetting?.active == true) {
                                    cartManage.getListItemDefault {
                                        addItemDefault(it)
                                    }
                                }
                            }
                        }, true)
                    } else {
                        if (cartManage.mItemDefaultSetting?.active == true) {
                            cartManage.getListItemDefault {
                                addItemDefault(it)
                            }
                        }
                    }
                    MenuAndCategoryListFragment::class.java
                }
                "TYPE_PAYMENT" -> PaymentFragment::class.java
                "TYPE_WAIT_CONFIRM" -> PaymentFragment::class.java
                else -> MenuAndCategoryListFragment::class.java
            }
            val spmCart = cartManage.spmCart
            // Table carts go to the menu first; with an area id, the table check is done through
            // the area's table list, and without one a cart is created for cartItemTable directly.
            if (cartManage.keyIntent == "TYPE_TABLE") {
                mActivity.onEventNextHome(
                        EventNextHome(
                                MenuAndCategoryListFragment::class.java,
                        )
                )
                val tableId = mActivity.mCartManage.cartItemTable?.tableId ?: ""
                val areaId = mActivity.mCartManage.cartItemTable?.areaId ?: ""
                // With an area, the cart is made only while the area still has this table;
                // otherwise a dialog clears the table and goes back.
                if (areaId.isNotEmpty()) {
                    mGetAllTableByAreaUseCase(areaId, HandleEitherResult(tableId, mActivity, this, typeBill))
                } else {
                    mActivity.viewModel.newCart(
                            cartManage.cartItemTable,
                            typeBill,
                    ) {
                        cartManage.isInCart = true
                    }
                }
                return@getKitchenGroupByCartId
            }

            // With no cart to reopen, the menu is shown and a new cart of typeBill is created.
            if (spmCart == null) {
                mActivity.onEventNextHome(
                        EventNextHome(
                                MenuAndCategoryListFragment::class.java,
                        )
                )
                if (orderCode.isNullOrEmpty()) {
                    mActivity.viewModel.newCart(
                            null,
                            typeBill,
                    ) {}
                } else {
                    mActivity.viewModel.newCart(
                            null,
                            typeBill,
                            orderCode ?: "",
                    ) {}
                }
                return@getKitchenGroupByCartId
            }
            when (keyIntent) {
                "TYPE_OLD_ORDER", "TYPE_CHANGE_PARTNER", "TYPE_WAIT_CONFIRM", "TYPE_PAYMENT" -> {
                    // old cart
                    Log.d("TAG", "goToCart111: ${cartManage.spmCart?.customerId} ")
                    // Shipment info is rebuilt for partner changes, deliveries, payments and
                    // channel carts, by matching the cart's shippingMethodId against the shipping
                    // methods' clientId.
                    if (keyIntent == "TYPE_CHANGE_PARTNER"
                            || cartManage.spmCart?.isDelivery() == true
                            || keyIntent == "TYPE_PAYMENT"
                            ||cartManage.spmCart?.dineType=="channel"
                    ) {
                        val shipmentId = cartManage.spmCart?.shipment?.shippingMethodId
                        val shipmentMethod = mActivity.viewModel.cartManageViewModel
                                .mShippingInfo.firstOrNull {
                                    it.clientId == shipmentId
                                }

                        mActivity.viewModel.shipmentInfo.value =
                                cartManage.spmCart?.shipment?.mapToShipmentInfoLive(mActivity.gson,
                                        shipmentMethod,
                                        cartManage.spmCart?.totalPrice?.toDouble(),
                                        cartManage.spmCart?.customerId,
                                        cartManage.spmCart?.note ?: "")
                    }
                    // Payment and wait-confirm intents reload the cart and then decide in its
                    // callback whether to go to payment now or wait for a split bill.
                    if (keyIntent == "TYPE_PAYMENT" || keyIntent == "TYPE_WAIT_CONFIRM") {
                        mActivity.oldCart(spmCart) {
                            mActivity.viewModel.transferCartSuccessLive.value = false
                            fun onSuccessSplitBill() {
                                mActivity.viewModel.splitBillSuccessLive.value = false
                            }
                            if (isApprove) {
                                if (cart?.isBillApprove() == true)
                                    mActivity.onEventNextHome(EventNextHome(PaymentFragment::class.java))
                                else {
                                    // Observers this fragment already owns are removed first, so
                                    // repeated calls do not stack them; when a split succeeds, the
                                    // flag is set back to false.
                                    mActivity.viewModel.splitBillSuccessLive.removeObservers(this)
                                    mActivity.viewModel.splitBillSuccessLive.observe(this) {
                                        if (it == true) onSuccessSplitBill()
                                    }
                                }
                            } else
                                mActivity.onEventNextHome(EventNextHome(screen))
                        }
                    } else {
                        // Other old-order intents reload the cart and open the chosen screen right
                        // away.
                        mActivity.oldCart(spmCart)
                        mActivity.onEventNextHome(
                                EventNextHome(
                                        screen,
                                )
                        )
                    }
                }
                else -> { // new Cart
                    // Any other intent with a cart present shows the menu and starts a new cart of
                    // typeBill.
                    mActivity.onEventNextHome(
                            EventNextHome(
                                    MenuAndCategoryListFragment::class.java,
                            )
                    )
                    mActivity.viewModel.newCart(
                            null,
                            typeBill,
                    ) {}
                }
            }
        }
    }

    /**
     * No-op unless the default-item setting exists and is active; the loaded pair goes to
     * addItemDefault.
     */
    fun addItemDefault() {
        if (cartManage.mItemDefaultSetting?.active == true) {
            cartManage.getListItemDefault {
                addItemDefault(it)
            }
        }
    }
    /**
     * Runs the same setup and state reset as goToCart but does no navigation: for old-order
     * intents it only reloads the cart through oldCart with true, and for any other intent it
     * stops after the reset.
     */
    fun goToCartError(
            cart: SPMCart? = null,
            keyIntent: String = "TYPE_CREATE_ORDER",
            typeBill: String = "dine_in",
            print: Boolean = false,
            isApprove: Boolean = true,
    ) {
        Log.d("TAG", "goToCart1121: ${cart?.discounts} ")
        Log.d("TAG", "goToCart1121: ${cart?.shipment} ")
        cartManage.isInCart = true
        cartManage.spmCart = cart
        cartManage.keyIntent = keyIntent
        cartManage.typeBill = typeBill

        cartManage.getKitchenGroupByCartId(cart?.clientId) {
            val mActivity = activity as? HomeActivity ?: return@getKitchenGroupByCartId

            if (mActivity.viewModel.cartManageViewModelOrder.value?.mCart?.clientId != (cart?.clientId
                            ?: "")
            ) mActivity.viewModel.cartManageViewModelOrder.value = null
            mActivity.orderId = null
            mActivity.createQr = false
            mActivity.viewModel.createQrSuccess = false
            mActivity.viewModel.createMposSucess = false
            mActivity.viewModel.grabState = if (cartManage.spmCart?.isWaitConfirm() == true){ "DEFAULT_CART"} else { "NONE" }
            cartManage.spmCart?.let {
                when (keyIntent) {
                    "TYPE_OLD_ORDER", "TYPE_CHANGE_PARTNER", "TYPE_WAIT_CONFIRM", "TYPE_PAYMENT" -> {
                        mActivity.oldCart(it, true)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Tracking is on by default; subclasses override to turn the screen event off.
     */
    open fun isTrackScreen(): Boolean {
        return true
    }

    /**
     * Forwards to HomeActivity's view model; it does nothing under another host and logs and
     * swallows any exception.
     */
    fun addProduct(item: ModelView, items : List<SPItemModelView> = emptyList(), isQuickMode :Boolean = false) {
        try {
            val activity: HomeActivity? = activity as? HomeActivity
            activity?.getViewModel()?.addProduct(item, items, isQuickMode)
        } catch (e: Exception) {
            Log.d("TAG", "justTry: ${e.message} ")
        }
    }
    /**
     * Same forwarding and exception handling as addProduct, for observeData.
     */
    fun observeData() {
        try {
            val activity: HomeActivity? = activity as? HomeActivity
            activity?.getViewModel()?.observeData()
        } catch (e: Exception) {
            Log.d("TAG", "justTry: ${e.message} ")
        }
    }

    fun getTooltipBuilder() = tooltipBuilder

    fun setTooltipBuilder(tooltip: TooltipBuilder?) {
        this.tooltipBuilder = tooltip
    }
    /**
     * Closes any earlier tooltip and anchors a new one to view with the price update text, hidden
     * on tap and placed below. With no context the elvis returns before tooltipBuilder is
     * reassigned, so the field keeps the tooltip that was just closed.
     */
    fun showToolTip(view: View){
        if (tooltipBuilder!= null)
            tooltipBuilder?.close()
        tooltipBuilder = Tooltip.on(view)
                    .text(R.string.price_update_desc)
                    .color(ContextCompat.getColor(context?:return,R.color.clr_main_dark))
                    .clickToHide(true)
                    .corner(10)
                    .position(Position.BOTTOM)
        // show is called with 2_000.
        tooltipBuilder?.show(2_000)
    }
    fun hideToolTip(){
        tooltipBuilder?.close()
    }
    abstract fun getLayoutId(): Int
    fun changeLanguage() {
        (activity as? HomeActivity)?.changeLanguage()
    }
    /**
     * Shows the out-of-stock warning for a stock state and runs function when the user chooses to
     * keep selling. Ticking the box stores the current time, so callers skip the warning until
     * their window has passed; the dialog closes before function runs. A dialog for a different
     * stock state is always replaced, and with no context nothing is shown.
     */
    fun showDialogOutOfStock(stateStock: Int ,isCombo : Boolean = false, listItem: String = "", function: () -> Unit) {
        //check show dialog
        if (dialogOutOfStock != null && dialogOutOfStock?.stateStock == stateStock) {
            // Same stock state: reopen only when the previous dialog exists and is no longer showing
            if (dialogOutOfStock?.dialogSync?.isShowing == false) {
                // When dialogSync is null, the isShowing == false test fails and nothing is shown.
                dialogOutOfStock = DialogOutOfStock(
                    context?: return,
                    stateStock, isCombo,
                    object : DialogOutOfStock.Callback {
                        override fun onSellContinueCLickListener(isChecked: Boolean) {
                            if (isChecked) {
                                setTimeOutOfStock()
                            }
                            dialogOutOfStock?.dismiss()
                            function()
                        }
                    }, listItem
                ).also { it.show() }
            }

        } else {
            dialogOutOfStock =
                DialogOutOfStock(context ?: return, stateStock, isCombo,
                    object : DialogOutOfStock.Callback {
                        override fun onSellContinueCLickListener(isChecked: Boolean) {
                            if (isChecked) {
                                setTimeOutOfStock()
                            }
                            dialogOutOfStock?.dismiss()
                            function()
                        }
                    }, listItem
                )
                    .apply {
                        show()
                    }
        }
    }
    /**
     * Every ACTION_MOVE on the root flips view between visible and gone, so one drag can toggle it
     * many times. Returning true consumes every touch on the root. rootView!! throws if this runs
     * before onCreateView has built the view.
     */
    fun onHideView(view: View) {
        rootView!!.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_MOVE -> {
                    if (view.visibility == View.VISIBLE){
                        view.visibility = View.GONE
                    }else{
                        view.visibility = View.VISIBLE

                    }
                }
            }
            true
        }
    }

    /**
     * Time of the last don't-show-again choice, stored per store id; 0 when never saved.
     * config.store!! throws when no store is loaded.
     */
    val timeOutOfStock : Long get() {
        return sharedPreferences.getLong("pref_show_dialog_out_of_stock_later${config.store!!.serverId}",0L)
    }

    /**
     * Saves the current time under the same per-store key that timeOutOfStock reads.
     */
    fun setTimeOutOfStock() {
        AppPrefs.set(
            sharedPreferences,
            "pref_show_dialog_out_of_stock_later${config.store!!.serverId}",
            System.currentTimeMillis()
        )
    }

    fun dismissKeyboard(windowToken: IBinder) {
        val imm = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE)
        if (imm is InputMethodManager) {
            // Flags 0 hides the keyboard without special conditions; nothing happens if the
            // service is not an InputMethodManager.
            imm.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    /**
     * Built on the first call and reused afterwards, so the dialog keeps the actionConfirm it was
     * created with; with no context nothing is shown.
     */
    fun  showDialogCartError(actionConfirm: (() -> Unit)? = null) {
        try {
            if (dialogCartError == null) {
                dialogCartError = SPDialogCartError(context?:return,actionConfirm)
            }
            dialogCartError?.show()
        }catch (e : Exception){
            Log.d("TAG", "justTry: ${e.message} ")
        }
    }
    fun  showDialogCartItemError(nameItem: String, nameCart: String, actionConfirm: (() -> Unit)? = null) {
        try {
            // A new dialog is built on each call, naming the item and the cart; this method does
            // not check whether one is already showing.
            dialogCartItemError = SPDialogItemCartError(context?:return,nameItem,nameCart,actionConfirm)
            dialogCartItemError?.show()
        }catch (e : Exception){
            Log.d("TAG", "justTry: ${e.message} ")
        }
    }

    /**
     * Posts the ChangeHostFragment navigation as both a login event and an active-device event.
     */
    fun showDialogChangeHost() {
        postNormal(
            EventNextLogin(ChangeHostFragment::class.java)
        )
        postNormal(
            EventNextActive(ChangeHostFragment::class.java)
        )
    }

    fun showDialogNoti(idText: Int, handler: () -> Unit) {

        try {
               // Nothing shows while mActivity is null. A new dialog is built unless the previous one is still showing.
                if (dialogNoti?.isShowing == true) {
                    return
                }
               // The text comes from the string resource, resolved through the activity; the
               // handler is wrapped in a lambda for the dialog.
               dialogNoti = mActivity?.let { DialogNoti(it.getString(idText), it, { handler() }) }

                dialogNoti?.show()


        } catch (e: Exception) {
            Log.d("TAG", "showDialogNoti: 121 ${e.message}")

        }
    }
}

/** Flag of addItemInCartClone: true when no modifier option was preselected (no store setting holds it). */
class QuickAddModifierFlag(var isGroupModifier: Boolean = false)

/**
 * One flag object shared by the whole process; every caller of appProduct720Version reads and
 * writes this same instance.
 */
private val quickAddModifierFlag = QuickAddModifierFlag()

/**
 * Ignores its receiver and always returns the shared flag, so the result is never null even though
 * the type allows it.
 */
internal fun MenuAndOderListViewModel.appProduct720Version(): QuickAddModifierFlag? = quickAddModifierFlag
