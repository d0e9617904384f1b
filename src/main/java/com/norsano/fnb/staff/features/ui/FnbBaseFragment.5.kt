package com.norsano.fnb.staff.features.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.combo.SPMCombo
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.ui.bill_managment.filter.cashier.CashierFragment
import com.norsano.fnb.staff.features.ui.bill_managment.filter.customer.CustomerFilterFragment
import com.norsano.fnb.staff.features.ui.bill_managment.filter.payment_method.PaymentMethodFragment
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.menu_category_list.getItemDetail
import com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.AddComboFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.flex.AddComboFlexFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.add_item.AddItemFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.add_service.AddItemByHourFragment
import com.norsano.fnb.staff.features.utils.common.AppConstant
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.handlerPost
import com.norsano.fnb.staff.features.utils.handlerPostDelay
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.widget.time_picker.RangeSelectedListener
import com.norsano.fnb.staff.features.utils.widget.time_picker.TimeReportPickerFragment
import dagger.android.support.DaggerFragment

abstract class FnbBaseFragment<V : ViewDataBinding> : DaggerFragment(),
    ViewTreeObserver.OnGlobalLayoutListener {

    fun addItemInCart(item: Model, screen : Int, animation: () -> Unit) {
        // Quick mode is on when the preference was never set.
        val isQuickMode  = sharedPreferences.getBoolean("pref_quick_mode", true)
        if(item is SPMItem) {
            val bungle = bundleOf(Pair("item", gsonExpose.toJson(item)),
                    Pair("FROM_SCREEN", screen))
            // Items are added straight to the cart only when they can be added and quick mode is
            // on. Otherwise the add screen opens, the hourly-service one for by-hour items.
            if(item.isCanAdd && isQuickMode) {
                menuOrderViewModel.getItemDetail(item) {
                    Log.d("TAG", "addItemInCart: ${it?.tax}")
                    // Without item detail, fall back to the full add screen.
                    if(it == null)  postNormal(EventNextHome(AddItemFragment::class.java,bungle))
                    else {
                        val stateStock: Int = it.stateStock
                        // The out-of-stock warning is shown again only after 4 hours
                        val checkTime = System.currentTimeMillis() - timeOutOfStock
                        // 14400000 ms is 4 × 60 × 60 × 1000, so the warning comes back only once
                        // timeOutOfStock is more than four hours old.
                        val isCheckTime = checkTime > 14400000L
                        // A stateStock of 0 adds at once. Any other value inside the window opens
                        // the dialog, and the item is added only from its callback.
                        if (stateStock != 0 && isCheckTime) {
                            showDialogOutOfStock(stateStock) {
                                menuOrderViewModel.addProduct(it, isQuickAdd = true)
                                handlerPost { animation() }
                            }
                        } else {
                            menuOrderViewModel.addProduct(it, isQuickAdd = true)
                            handlerPost { animation() }
                        }
                    }
                }
            }  else {
                if(item.isBusinessByHour){
                    postNormal(EventNextHome(AddItemByHourFragment::class.java, bungle))
                }else {
                    postNormal(EventNextHome(AddItemFragment::class.java, bungle))
                }

            }

        } else if(item is SPMCombo) {
            val bungle = bundleOf(Pair("combo", gsonExpose.toJson(item)),
                    Pair("FROM_SCREEN", screen))
            // Only fixed combos can be quick-added; flexible ones always open their own screen.
            if(item.isFixed) {
                if(isQuickMode) {
                    menuOrderViewModel.getComboDetail(item, {
                        if(it == null) {
                            postNormal(EventNextHome(AddComboFragment::class.java, bungle))
                        } else {
                            val stateStock: Int = it.stateStock
                            val checkTime = System.currentTimeMillis() - timeOutOfStock
                            val isCheckTime = checkTime > 14400000L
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
                        // This second callback runs when the combo has no items to add.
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

    fun showTimePicker(type: String?, typeCompare: String = "", start: Long,endTime: Long, isShowCompare: Boolean = false, isCompare: Boolean = false, rangeTimeSelected: (start1: String?, end1: String?, time_pair: Pair<Long, Long>, comparePair: Pair<Long, Long>, isCompare: Boolean, isNotCompare: Boolean) -> Unit){
        // A null type is passed on as an empty string.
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
            rangeSelectedListener = RangeSelectedListener { start1, end1, time_pair, comparePair, is_compare, isNotCompare_ ->
                rangeTimeSelected.invoke(start1, end1, time_pair, comparePair, is_compare, isNotCompare_)
            }
        }
        showPickTimeFragment(timeReportPickerFragment)
    }

    open fun showPickTimeFragment(timeReportPickerFragment: TimeReportPickerFragment){
        // The picker is hosted only in HomeActivity's container; from any other activity the call
        // does nothing.
        if(activity !is HomeActivity) {
            return
        }
        // A picker already on top is not stacked a second time.
        if((activity as HomeActivity).isCurrentFragment(TimeReportPickerFragment::class.java, R.id.container_home)) {
            return
        }
        val stackTitle = "TimeReportPickerFragment"
        try {
            // If a picker entry is already on the back stack, popping to it with flags 0 keeps
            // that entry on top and the new fragment is dropped. Only when nothing was popped is a
            // new one added.
            if ((activity as HomeActivity).supportFragmentManager.popBackStackImmediate(stackTitle, 0)) {
            } else {
                try {
                    val manager = (activity as HomeActivity).supportFragmentManager
                    val transaction = manager.beginTransaction()
                    transaction.add(R.id.container_home, timeReportPickerFragment,stackTitle)
                    transaction.addToBackStack(stackTitle)
                    // The commit still goes through after the activity has saved its state; the
                    // transaction can then be lost on restore.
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

    fun addItemDefault(pair : Pair<List<SPMItem>, List<SPMCombo>>) {
        val items =  pair.first
        val combos =  pair.second
        var listError = run {  Pair(ArrayList<SPMItem>(), ArrayList<SPMCombo>())}
        listError.first.clear()
        listError.second.clear()
        items.forEach {
            if (it.isCanAdd) {
                // Default items ask for stock with isAddDefault set. Ones that would warn are
                // collected rather than added.
                val stateStock = it.getStateStock(isAddDefault = true)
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
                    val stateStock: Int? = it?.stateStock
                    val checkTime = System.currentTimeMillis() - timeOutOfStock
                    val isCheckTime = checkTime > 14400000L
                    // stateStock is nullable here, so a null combo detail counts as not 0. Past
                    // the four-hour window it lands in the error list; otherwise the safe cast
                    // below yields null and nothing is added.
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
        var time_ = run { "" }
        // The list is read 500 ms later when combos were requested, so only combos added to it by
        // getComboDetail callbacks within that delay appear. With no combos it runs without delay.
        // The lists are only logged.
        handlerPostDelay({
            listError.second.forEach { time_ += "${it.name} " }
            Log.v("KMG", "out of stock : ${listError.first.size} $time_")
        }, if(combos.isNotEmpty()) 500L else 0)
    }

    fun addDiscount(item: SPMDiscount?, animation: () -> Unit) {
        // A null discount is ignored.
        item?: return
        // A discount already in the cart is not added twice; a toast is sent instead.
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
        // Only fragments whose isTrackScreen returns true log a screen view, once on every resume.
        if (isTrackScreen()) {
            trackScreen()
        }
    }

    private fun trackScreen() {
        setCurrentScreen()
    }

    private fun setCurrentScreen() {
        // The name is the runtime subclass's simple name, so each screen reports under its own
        // class.
        val screenName = javaClass.simpleName
        val data = Bundle()
        data.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        data.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenName)
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, data)
    }
    private var paymentFilter: PaymentMethodFragment? = null
    @SuppressLint("UseRequireInsteadOfGet")
    fun showFilterPaymentDialog(paymentMethod: String, paymentMethodId: String) {
        // Any exception while showing is logged and swallowed, so the caller gets no signal.
        try {
            if (paymentFilter == null) {
                paymentFilter = PaymentMethodFragment.newInstance(
                    paymentMethod,
                    paymentMethodId
                )
                paymentFilter?.show(childFragmentManager, "filter_payment_dialog")
            } else {
                // A dialog still showing and not being removed blocks a second one. Otherwise a
                // fresh instance replaces the old reference.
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

    private var customerFilter: CustomerFilterFragment? = null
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
                // Same rule as the payment filter: no second dialog while one is showing.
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

    private var cashierFilter: CashierFragment? = null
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
                // Same rule as the payment filter: no second dialog while one is showing.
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
}
