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
import com.norsano.fnb.staff.features.ui.widget.WeightKeyboard
import com.norsano.fnb.staff.features.utils.widget.stooltip.TooltipBuilder
import com.norsano.fnb.staff.features.widget.MoneyKeyboard
import dagger.android.support.DaggerFragment
import io.reactivex.disposables.Disposable
import javax.inject.Inject

abstract class FnbBaseFragment<V : ViewDataBinding> : DaggerFragment(),
    ViewTreeObserver.OnGlobalLayoutListener {

    var mActivity: Activity? = null
    private var rootView: View? = null
    private var hasInitializedRootView = false
    private var tooltipBuilder: TooltipBuilder? = null
    var binding: V? = null

    var dialogTaxAndFee: DialogTaxAndFee? = null
    var dialogTaxAndFeeByItem: DialogTaxAndFeeByItem? = null
    var dialogTaxItemDetail: DialogTaxItemDetail? = null
    var dialogOpenShift: DialogOpenShift? = null
    var dialogCloseShift: DialogCloseShift? = null
    var dialogConfirmPrintTemp: DialogCalculateTime? = null
    var dialogOutOfStock: DialogOutOfStock? = null
    var dialogSearchHost: DialogSearchHost? = null
    var dialogSearchIp: DialogSearchIp? = null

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

    @Inject
    lateinit var mGetAllTableByAreaUseCase: SPGetAllTableByAreaUseCase

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var cartManage: SPCartManageViewModel

    @Inject
    lateinit var config: SPConfigRepository

    @Inject
    lateinit var spGetImageQrUseCase: SPSaveImageQrUseCase

    @Inject
    lateinit var mRoleManage: SPRoleManage

    @Inject
    lateinit var spSocketProvider: SPSocketProvider

    @Inject
    lateinit var gsonExpose: Gson

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var analytics: FirebaseAnalytics

    private var bag = DisposeBag.create()


    @Suppress("DEPRECATION")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the fragment is attached to a context that is not an
        // Activity.
        mActivity = context as Activity
    }

    /**
     * Add disposes to [bag]
     */
    fun addDispose(vararg disposables: Disposable) {
        // Everything added here lives until onDestroy, not onDestroyView, so it outlives a
        // recreated view.
        bag.add(*disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dialog references are dropped after disposing so the fragment no longer keeps them
        // reachable.
        bag.dispose()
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
        dialogConfirmPrintTemp?.onDestroy()
    }


    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layoutId = getLayoutId()
        // The root view is inflated once and kept for the fragment's whole life, so returning from
        // the back stack reuses the same view and state. A view that still has a parent cannot be
        // added again, so it is detached from its old container first.
        if (rootView != null) {
            (rootView?.parent as? ViewGroup)?.removeView(rootView)
        } else {
            try {
                binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
                // DataBindingUtil gives null when the layout has no data-binding layout tag; such
                // layouts are inflated plainly and binding stays null.
                rootView = if (binding != null) {
                    (binding as V).root
                } else {
                    inflater.inflate(layoutId, container, false)
                }
                // Registered only on the first inflate, so a reused root view never gets this
                // listener twice.
                rootView!!.viewTreeObserver.addOnGlobalLayoutListener(this) //listen root view
            } catch (e: InflateException) {
                e.printStackTrace()
            }
        }
        return rootView
    }

    fun Context.hasConnect(): Boolean {
        val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val network = connectivityManager?.activeNetwork
            val capabilities = connectivityManager?.getNetworkCapabilities(network)
            // Only Wi-Fi, cellular and Ethernet count as connected; a network with any other
            // transport, or no active network, gives false.
            when {
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> true
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> true
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true -> true
                else -> false
            }
        } else {
            @Suppress("DEPRECATION")
            val networkInfo = connectivityManager?.activeNetworkInfo
            // A null manager or no active network yields null here, which the elvis below turns
            // into false.
            networkInfo?.isConnected
        } ?: false
    }

    /**
     * Uses the fragment's own context, so it returns false while the fragment is not attached.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboardOutSideText(view)
        tooltipBuilder?.close()
        // A clickable, focusable root consumes touches, so taps do not fall through to views
        // underneath it.
        view.isClickable = true
        view.isFocusable = true
        // Ties binding observers to the view lifecycle, so they stop when the view is destroyed
        // even though the fragment lives on.
        binding?.lifecycleOwner = viewLifecycleOwner
    }

    fun currentLanguage(): String? {
        // Returns "vi" when no language has been saved.
        return sharedPreferences.getString("language", "vi")
    }

    fun updateLanguage(context: Context, selectedLanguage: String) {
        SPApplication.getInstance().updateLanguage()
    }

    private var moneyKeyboard: MoneyKeyboard? = null

    fun showMoneyKeyboard(
        title: String = "",
        money: Double = 0.0,
        onApplyClick: (money: Double) -> Unit,
        maxValue: Double = 10_000_000_000_000_000.0,
        toolbarTitle: String? = null,
        isMoney: Boolean = true
    ) {
        try {
            // Avoids stacking a second keyboard while one is visible and not being removed.
            if (moneyKeyboard?.dialog != null && moneyKeyboard?.dialog?.isShowing == true && moneyKeyboard?.isRemoving == false){
                Log.e("NONAME", "Dialog is showing not show again")
                return
            }
            // A null toolbarTitle is passed on as an empty string. The default maxValue is 1e16.
            moneyKeyboard =
                    MoneyKeyboard.newInstance(title, toolbarTitle ?: "", money, maxValue, isMoney)
            moneyKeyboard?.setOnApplyClick(onApplyClick)
            moneyKeyboard?.show(childFragmentManager, "money_keyboard")
        }catch (ex : Exception){
            Log.d("TAG", "justTry: ${ex.message} ")
        }
    }

}
