/*
 * Gives typed access to the views of the fragment_wait_payment layout, a RecyclerView and a
 * SwipeRefreshLayout, and holds one bindable slot for a WaitPaymentViewModel. Every inflate and
 * bind overload ends in ViewDataBinding, either inflateInternal or the static bind, always with
 * R.layout.fragment_wait_payment. The shorter overloads differ only in passing DataBindingUtil's
 * default component. FragmentWaitPaymentBindingImpl extends this class, finds the two views and
 * implements setPayViewModel.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norsano.fnb.staff.R;

public abstract class FragmentWaitPaymentBinding extends ViewDataBinding {
  /**
   * Both view references are final and are set once by the constructor from views already located
   * in the layout, so they stay fixed for the life of the binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvPayment;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeToRefresh;

  /**
   * Holds whatever was last passed to setPayViewModel. It is null until a model is set and can be
   * set back to null.
   */
  @Bindable
  protected com.norsano.fnb.staff.features.ui.home.pay.wait_payment.WaitPaymentViewModel mPayViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the two views
   * must arrive in this order to land in the matching fields.
   */
  protected FragmentWaitPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rcvPayment,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvPayment = rcvPayment;
    this.swipeToRefresh = swipeToRefresh;
  }

  /**
   * Abstract; the subclass stores the model in mPayViewModel, marks itself dirty and schedules a
   * rebind.
   */
  public abstract void setPayViewModel(@Nullable com.norsano.fnb.staff.features.ui.home.pay.wait_payment.WaitPaymentViewModel payViewModel);

  @Nullable
  public com.norsano.fnb.staff.features.ui.home.pay.wait_payment.WaitPaymentViewModel getPayViewModel() {
    return mPayViewModel;
  }

  @NonNull
  public static FragmentWaitPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which stays null unless the app
    // sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaitPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. A non-null root also
    // supplies layout params to the new view.
    return ViewDataBinding.<FragmentWaitPaymentBinding>inflateInternal(inflater, R.layout.fragment_wait_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWaitPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaitPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // carries no parent layout params until it is added somewhere.
    return ViewDataBinding.<FragmentWaitPaymentBinding>inflateInternal(inflater, R.layout.fragment_wait_payment, null, false, component);
  }

  @NonNull
  public static FragmentWaitPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaitPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only when that view came from
    // fragment_wait_payment.
    return (FragmentWaitPaymentBinding)bind(component, view, R.layout.fragment_wait_payment);
  }
}
