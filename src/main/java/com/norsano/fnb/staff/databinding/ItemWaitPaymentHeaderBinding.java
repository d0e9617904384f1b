/*
 * Holds typed references to the three named views of the item_wait_payment_header layout, plus the
 * bindable SPMCart that feeds them. The inflate overloads create the layout, and bind wraps an
 * existing view from it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which call into the data binding library. setViewModel is
 * implemented by the subclass, which stores the cart in mViewModel and schedules a rebind.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.cart.SPMCart;
import com.norsano.fnb.staff.features.widget.RoundRectCornerImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemWaitPaymentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivColor;

  @NonNull
  public final RoundRectCornerImageView ivHeader;

  @NonNull
  public final TextView tvCount;

  /**
   * Cart for the header, null until setViewModel is called.
   */
  @Bindable
  protected SPMCart mViewModel;

  /**
   * Stores the already cast views. The argument order must match the order in which the caller
   * passes them.
   */
  protected ItemWaitPaymentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivColor, RoundRectCornerImageView ivHeader, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivColor = ivColor;
    this.ivHeader = ivHeader;
    this.tvCount = tvCount;
  }

  public abstract void setViewModel(@Nullable SPMCart ViewModel);

  @Nullable
  public SPMCart getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWaitPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWaitPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the header is added to root.
    return ViewDataBinding.<ItemWaitPaymentHeaderBinding>inflateInternal(inflater, R.layout.item_wait_payment_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWaitPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWaitPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the header is returned unattached.
    return ViewDataBinding.<ItemWaitPaymentHeaderBinding>inflateInternal(inflater, R.layout.item_wait_payment_header, null, false, component);
  }

  public static ItemWaitPaymentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWaitPaymentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_wait_payment_header, since that layout id is passed to bind.
    return (ItemWaitPaymentHeaderBinding)bind(component, view, R.layout.item_wait_payment_header);
  }
}
