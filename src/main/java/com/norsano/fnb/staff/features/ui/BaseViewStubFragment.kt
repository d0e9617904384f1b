/*
 * Defers inflation of a subclass's layout: onCreateView returns a container holding a ViewStub and
 * a progress bar, and the real layout is inflated either at once, when the fragment is already
 * marked visible, or on the next onResume. The visible and hasInflated flags steer these two paths
 * so each created view inflates its stub only once, and onDestroyView and onDetach clear
 * hasInflated so a recreated view inflates again. Subclasses supply the layout id and bind their
 * views in onCreateViewAfterViewStubInflated. The class also forwards view-model loading state to
 * the host activity's progress dialog and routes a cart to the matching screen of HomeActivity.
 */
package com.norsano.fnb.staff.features.ui

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ProgressBar
import com.google.gson.Gson
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.di.viewmodel.ViewModelFactory
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.core.platform.DisposeBag
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndCategoryListFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.confirm.ConfirmDeliveryFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.grab.DetailOrderGrabFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.DetailOrderFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.DetailOrderShippingFragment
import com.norsano.fnb.staff.features.ui.payment.PaymentFragment
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import dagger.android.support.DaggerFragment
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@SuppressLint("CheckResult")
abstract class BaseViewStubFragment : DaggerFragment() {
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var cartManage: SPCartManageViewModel

    @Inject
    lateinit var roleManager: SPRoleManage

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var config: SPConfigRepository

    @Inject
    lateinit var gson: Gson

    /**
     * Holds the Rx subscriptions registered through addDispose; all of them are disposed together
     * in onDestroyView.
     */
    private val bag by lazyOf(DisposeBag.create())

    private var mViewStub: ViewStub? = null
    /**
     * True only between onResume and onPause, so onCreateView inflates directly only in that
     * window and otherwise leaves inflation to onResume.
     */
    private var visible: Boolean = false
    /**
     * Guards against a second inflate() on the same stub, since a ViewStub removes itself from its
     * parent on inflation and cannot be inflated again.
     */
    private var hasInflated: Boolean = false
    /**
     * Kept so the deferred inflation in onResume can still hand the restored state to the
     * subclass.
     */
    private var mSavedInstanceState: Bundle? = null

    fun addDispose(vararg disposables: Disposable) = bag.add(*disposables)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflated without attaching, because the fragment manager attaches the returned view
        // itself.
        val fragmentContainer = inflater.inflate(R.layout.fragment_viewstub, container, false)
        mViewStub = fragmentContainer.findViewById<View>(R.id.fragmentViewStub) as ViewStub
        // The layout resource must be set before any inflate() call on either path.
        mViewStub!!.layoutResource = getViewStubLayoutResource()
        mSavedInstanceState = savedInstanceState
        if (visible && !hasInflated) {
            val inflatedView = mViewStub!!.inflate()
            onCreateViewAfterViewStubInflated(inflatedView, mSavedInstanceState)
            // Gets the outer container, not the inflated view, because the progress bar lives in
            // the container.
            afterViewStubInflated(fragmentContainer)
        }
        return fragmentContainer
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A clickable, focusable root consumes touches, so taps do not fall through to views lying
        // beneath this fragment.
        view.isClickable = true
        view.isFocusable = true
    }

    protected abstract fun getViewStubLayoutResource(): Int

    protected abstract fun onCreateViewAfterViewStubInflated(inflatedView: View, savedInstanceState: Bundle?)

    /**
     * Marks inflation done and hides the loading spinner; a null container only sets the flag.
     */
    protected fun afterViewStubInflated(originalViewContainerWithViewStub: View?) {
        hasInflated = true
        originalViewContainerWithViewStub?.findViewById<ProgressBar>(R.id.inflateProgressbar)?.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        visible = true
        // mViewStub is non-null once onCreateView has run; hasInflated stops a second inflation
        // when onCreateView already did it.
        if (mViewStub != null && !hasInflated) {
            val inflatedView = mViewStub!!.inflate()
            onCreateViewAfterViewStubInflated(inflatedView, mSavedInstanceState)
            // Passes the fragment's root, which is the container returned by onCreateView.
            afterViewStubInflated(view)
        }
    }

    open fun isTrackScreen(): Boolean = true

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset so the next onCreateView, which builds a fresh stub, inflates its layout again.
        hasInflated = false
        bag.dispose()
    }

    override fun onPause() {
        super.onPause()
        visible = false
    }

    override fun onDetach() {
        super.onDetach()
        hasInflated = false
    }

    /**
     * Shows the activity's process dialog when isLoading is true and hides it on false or null;
     * nothing happens if the host is not a FnbBaseActivity.
     */
    protected fun <VM : BaseViewModel> observeLoading(viewModel: VM) {
        observe(viewModel.isLoading, { value ->
            val baseActivity = activity as? FnbBaseActivity<*>
            value?.let {
                if (it)
                    baseActivity?.showDialogProcess()
                else
                    baseActivity?.hiddenDialogProcess()
            } ?: run {
                baseActivity?.hiddenDialogProcess()
            }
        })
    }

    /**
     * Stores the cart and its intent in cartManage, then does the screen routing only after
     * getKitchenGroupByCartId calls back, and only when the host is a HomeActivity.
     */
    fun goToCart(cart: SPMCart? = null, keyIntent: String = "TYPE_CREATE_ORDER",
                         typeBill: String = "dine_in") {
        cartManage.isInCart = true
        cartManage.spmCart = cart
        cartManage.keyIntent = keyIntent
        cartManage.typeBill = typeBill
        cartManage.getKitchenGroupByCartId(cart?.clientId) {
            val activity = activity as? HomeActivity
            activity?.apply {
                // Keeps the current order state only when its cart has the same clientId; a null
                // cart is compared with "", so any other id clears it.
                if (viewModel.cartManageViewModelOrder.value?.mCart?.clientId == (cart?.clientId ?: "")) { //old cart
                } else {
                    viewModel.cartManageViewModelOrder.value = null
                }
                orderId = null
                createQr = false
                viewModel.createQrSuccess = false
                viewModel.createMposSucess = false
                viewModel.grabState = if (cartManage.spmCart?.isWaitConfirm() == true) "DEFAULT_CART" else "NONE"
                val currentKeyIntent = cartManage.keyIntent
                // Picks the destination by intent; for example "TYPE_OLD_ORDER" with a delivery
                // cart yields DetailOrderShippingFragment, as delivery is checked before channel.
                val clazz = when (currentKeyIntent) {
                    "TYPE_CREATE_ORDER" -> MenuAndCategoryListFragment::class.java
                    "TYPE_OLD_ORDER" -> if (cartManage.spmCart?.isDelivery() == true) DetailOrderShippingFragment::class.java else if (cartManage.spmCart?.isChannel() == true) DetailOrderGrabFragment::class.java else DetailOrderFragment::class.java
                    "TYPE_CHANGE_PARTNER" -> ConfirmDeliveryFragment::class.java
                    "TYPE_WAIT_CONFIRM" -> PaymentFragment::class.java
                    "TYPE_PAYMENT" -> PaymentFragment::class.java
                    else -> MenuAndCategoryListFragment::class.java
                }
                val cartChecked = cartManage.spmCart
                // A table intent always opens the menu with a new cart built from cartItemTable,
                // skipping all later steps.
                if (cartManage.keyIntent == "TYPE_TABLE") {
                    onEventNextHome(EventNextHome(MenuAndCategoryListFragment::class.java))
                    viewModel.newCart(cartManage.cartItemTable, typeBill) {
                    }
                    return@apply
                }
                // With no cart to resume, opens the menu with an empty new cart.
                if (cartChecked == null) {
                    onEventNextHome(EventNextHome(MenuAndCategoryListFragment::class.java))
                    viewModel.newCart(null, typeBill) {
                    }
                    return@apply
                }
                // Only these four intents go on with the existing cart; any other, such as
                // "TYPE_CREATE_ORDER" with a cart, opens the menu with an empty new cart.
                when (keyIntent) {
                    "TYPE_CHANGE_PARTNER", "TYPE_PAYMENT", "TYPE_WAIT_CONFIRM", "TYPE_OLD_ORDER" -> {
                        // ignore
                    }
                    else -> {
                        onEventNextHome(EventNextHome(MenuAndCategoryListFragment::class.java))
                        viewModel.newCart(null, typeBill) {
                        }
                        return@apply
                    }
                }

                // Shipment info is rebuilt for partner changes, payments, delivery carts and
                // channel carts; the shipping method is matched by clientId and may be null when
                // none matches.
                if (keyIntent == "TYPE_CHANGE_PARTNER" || cartManage.spmCart?.isDelivery() == true || keyIntent == "TYPE_PAYMENT"
                        || cartManage.spmCart?.dineType == "channel") {
                    viewModel.cartManageViewModel.mShippingInfo.firstOrNull { shippingMethod ->
                        shippingMethod.clientId == cartManage.spmCart?.shipment?.shippingMethodId
                    }.let {
                        viewModel.shipmentInfo.value = cartManage.spmCart?.shipment?.mapToShipmentInfoLive(gson, it,
                                cartManage.spmCart?.totalPrice?.toDouble(), cartManage.spmCart?.customerId,
                                cartManage.spmCart?.note.orEmpty())
                    }
                }

                // For payment and wait-confirm, navigation runs inside the callback given to
                // oldCart; for other intents it follows right after the oldCart call.
                if (keyIntent == "TYPE_PAYMENT" || keyIntent == "TYPE_WAIT_CONFIRM") {
                    // Payment
                    oldCart(cart = cartChecked) {
                        onEventNextHome(EventNextHome(clazz))
                    }
                } else {
                    oldCart(cartChecked)
                    onEventNextHome(EventNextHome(clazz))
                }
            }
        }
    }
}
