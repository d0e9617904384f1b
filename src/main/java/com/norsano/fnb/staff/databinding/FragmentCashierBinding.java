/*
 * Declares the typed holder for fragment_cashier: a back icon and a staff RecyclerView as public
 * final fields, plus a nullable click-listener variable. The static factories pass that layout ID
 * to ViewDataBinding helpers. A subclass supplies both views through the protected constructor and
 * implements setOnClickListener, which defers applying the listener to a binding pass.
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

public abstract class FragmentCashierBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvStaff;

  /**
   * Last listener passed to the setter; FragmentCashierBindingImpl installs it on ivBack only, and
   * it is null until set.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Views come in slot order: ivBack from slot 1, rcvStaff from slot 2.
   */
  protected FragmentCashierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      androidx.recyclerview.widget.RecyclerView rcvStaff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rcvStaff = rcvStaff;
  }

  /**
   * The implementation marks the listener dirty and requests a rebind instead of setting it on a
   * view directly.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Default-component overload; root supplies layout parameters and is only added to when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentCashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashierBinding>inflateInternal(inflater, R.layout.fragment_cashier, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashierBinding>inflateInternal(inflater, R.layout.fragment_cashier, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_cashier rather than inflating a new one.
   */
  @NonNull
  public static FragmentCashierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCashierBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCashierBinding)bind(component, view, R.layout.fragment_cashier);
  }
}
