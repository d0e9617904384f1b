package com.norsano.fnb.staff.features.ui

import android.app.Activity
import android.os.IBinder
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.google.gson.Gson
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.dialog.DialogNoti
import com.norsano.fnb.staff.features.ui.dialog.SPDialogCartError
import com.norsano.fnb.staff.features.ui.dialog.SPDialogItemCartError
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.host.ChangeHostFragment
import com.norsano.fnb.staff.features.ui.widget.DialogOutOfStock
import com.norsano.fnb.staff.features.utils.event.EventNextActive
import com.norsano.fnb.staff.features.utils.event.EventNextLogin
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.widget.stooltip.Position
import com.norsano.fnb.staff.features.utils.widget.stooltip.Tooltip
import com.norsano.fnb.staff.features.utils.widget.stooltip.TooltipBuilder
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import javax.inject.Named

/**
 * Base for screens hosted in HomeActivity. It keeps one instance of each dialog so repeated calls
 * can reuse or replace it.
 */
abstract class FnbBaseFragment<V : ViewDataBinding> : DaggerFragment() ,
    ViewTreeObserver.OnGlobalLayoutListener  {

    private var mActivity: Activity? = null
    private var rootView: View? = null

    private var dialogNoti: DialogNoti? = null
    private var dialogOutOfStock: DialogOutOfStock? = null
    private var dialogCartError: SPDialogCartError? = null
    private var dialogCartItemError: SPDialogItemCartError? = null

    open fun isTrackScreen(): Boolean {
        return true
    }

    fun addProduct(item: SPItemModelView, items : List<SPItemModelView>, isQuickMode :Boolean) {
        try {
            // Does nothing when the host is not HomeActivity. Failures are only logged.
            val activity: HomeActivity? = activity as? HomeActivity
            activity?.getViewModel()?.addProduct(item, items, isQuickMode)
        } catch (e: Exception) {
            Log.d("TAG", "justTry: ${e.message} ")
        }
    }
    fun observeData() {
        try {
            val activity: HomeActivity? = activity as? HomeActivity
            activity?.getViewModel()?.observeData()
        } catch (e: Exception) {
            Log.d("TAG", "justTry: ${e.message} ")
        }
    }
    private var tooltipBuilder : TooltipBuilder? = null

    fun getTooltipBuilder() = tooltipBuilder

    fun setTooltipBuilder(tooltip: TooltipBuilder?) {
        this.tooltipBuilder = tooltip
    }
    /**
     * If context is null, the old tooltip is closed but not replaced.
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
        // Auto-hides after 2000 ms.
        tooltipBuilder?.show(2_000)
    }
    fun hideToolTip(){
        tooltipBuilder?.close()
    }
    abstract val layoutId: Int
    @Inject
    @Named("gson_expose")
    lateinit var gsonExpose: Gson
    fun changeLanguage() {
        (activity as? HomeActivity)?.changeLanguage()
    }
    fun showDialogOutOfStock(stateStock: Int ,isCombo : Boolean = false, listItem: String = "", function: () -> Unit) {
        //check show dialog
        if (dialogOutOfStock != null && dialogOutOfStock?.getStateStock() == stateStock) {
            // Same stock state: reopen only when the previous dialog exists and is no longer showing
            if (dialogOutOfStock?.getDialogSync()?.isShowing == false) {
                // The previous dialog was dismissed, so a fresh one is built. If the old one is
                // still showing, the call does nothing.
                dialogOutOfStock = DialogOutOfStock(
                    context?: return,
                    stateStock, isCombo,
                    object : DialogOutOfStock.Callback {
                        // The callback dismisses whatever dialogOutOfStock holds when it fires,
                        // which is the dialog built here.
                        override fun onSellContinueCLickListener(isChecked: Boolean) {
                            // When checked, the current time is stored so getTimeOutOfStock can be
                            // compared against it later.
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
            // The stock state differs or no dialog exists yet, so a new one always replaces the
            // field, even if another is showing.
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
    fun onHideView(view: View) {
        // Requires rootView to be non-null, otherwise this throws. Returning true consumes every
        // touch on rootView.
        rootView!!.setOnTouchListener { _, event ->
            when (event.action) {
                // Each move event flips visibility, so one drag can toggle the view many times.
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

    fun getTimeOutOfStock() : Long {
        // The key is per store serverId. It returns 0 when nothing was ever stored.
        return getSharedPreferences().getLong("pref_show_dialog_out_of_stock_later${getConfig().store.serverId}",0L)
    }

    fun setTimeOutOfStock() {
        AppPrefs.set(
            getSharedPreferences(),
            "pref_show_dialog_out_of_stock_later${getConfig().store.serverId}",
            System.currentTimeMillis()
        )
    }

    fun dismissKeyboard(windowToken: IBinder) {
        val imm = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE)
        if (imm is InputMethodManager) {
            imm.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    fun  showDialogCartError(actionConfirm: (() -> Unit)? = null) {
        try {
            // The dialog is built once, so later calls keep the first actionConfirm.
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
            if (dialogCartItemError == null) {
                dialogCartItemError = SPDialogItemCartError(context?:return,nameItem,nameCart,actionConfirm)
            }
            dialogCartItemError?.show()
        }catch (e : Exception){
            Log.d("TAG", "justTry: ${e.message} ")
        }
    }

    /**
     * Posts both the login and the active navigation events for ChangeHostFragment.
     */
    fun showDialogChangeHost() {
        postNormal(
            this,
            EventNextLogin(ChangeHostFragment::class.java)
        )
        postNormal(
            this,
            EventNextActive(ChangeHostFragment::class.java)
        )
    }

    fun showDialogNoti(idText: Int, handler: () -> Unit) {

        try {
               // Nothing shows while mActivity is null. A new dialog is built on every call.
               dialogNoti = mActivity?.let { DialogNoti(it.getString(idText), it, { handler() }) }

                if (dialogNoti?.isShowing == true) {
                    return
                }
                dialogNoti?.show()


        } catch (e: Exception) {
            Log.d("TAG", "showDialogNoti: 121 ${e.message}")

        }
    }

}
