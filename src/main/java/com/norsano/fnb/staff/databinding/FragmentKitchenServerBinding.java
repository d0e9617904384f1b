/*
 * Abstract binding for fragment_kitchen_server. It holds two text views, txtConnect and
 * txtDisconnect, and two bindable variables, a ConnectKitchenViewModel and a click listener.
 * FragmentKitchenServerBindingImpl implements the abstract setters. It uses the model's
 * hostConnect value to pick what bindIsGone receives for each view, and it gives both views the
 * listener. Static inflate and bind overloads resolve to ViewDataBinding with
 * R.layout.fragment_kitchen_server.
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

public abstract class FragmentKitchenServerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtConnect;

  @NonNull
  public final android.widget.TextView txtDisconnect;

  /**
   * Written only by the subclass setter and returned by getOnClickListener; it is null until set.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Null until setViewModel is called. While it is null, the subclass treats hostConnect as false.
   */
  @Bindable
  protected com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.ConnectKitchenViewModel mViewModel;

  /**
   * The subclass passes 1 as _localFieldCount, the one slot used for observing hostConnect.
   */
  protected FragmentKitchenServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView txtConnect,
      android.widget.TextView txtDisconnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtConnect = txtConnect;
    this.txtDisconnect = txtDisconnect;
  }

  /**
   * Implementations must mark the model dirty and request a rebind, or the views keep their old
   * state.
   */
  public abstract void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.ConnectKitchenViewModel viewModel);

  @Nullable
  public com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.ConnectKitchenViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations attach the same listener to both text views on the next rebind.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentKitchenServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKitchenServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<FragmentKitchenServerBinding>inflateInternal(inflater, R.layout.fragment_kitchen_server, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKitchenServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKitchenServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<FragmentKitchenServerBinding>inflateInternal(inflater, R.layout.fragment_kitchen_server, null, false, component);
  }

  @NonNull
  public static FragmentKitchenServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKitchenServerBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_kitchen_server; the base bind selects the
    // binding by that layout id.
    return (FragmentKitchenServerBinding)bind(component, view, R.layout.fragment_kitchen_server);
  }
}
