/*
 * Declares the typed holder for fragment_cash: a back icon, a RecyclerView and a shift-history
 * TextView as public final fields, plus a nullable click-listener variable. The static factories
 * send that layout ID to ViewDataBinding helpers. A subclass receives the three views through the
 * protected constructor and implements setOnClickListener.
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

public abstract class FragmentCashBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvCash;

  @NonNull
  public final android.widget.TextView tvShiftHistory;

  /**
   * The one listener FragmentCashBindingImpl installs on both ivBack and tvShiftHistory; it is
   * null until set.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Parameters arrive in the implementation's slot order, 1 to 3, taken from its bindings array.
   */
  protected FragmentCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      androidx.recyclerview.widget.RecyclerView rcvCash,
      android.widget.TextView tvShiftHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rcvCash = rcvCash;
    this.tvShiftHistory = tvShiftHistory;
  }

  /**
   * Storing the listener does not touch the views; it is applied on the next binding pass.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default component; pass attachToRoot true only when the tree should be added to root
   * at once.
   */
  @NonNull
  public static FragmentCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashBinding>inflateInternal(inflater, R.layout.fragment_cash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashBinding>inflateInternal(inflater, R.layout.fragment_cash, null, false, component);
  }

  /**
   * Binds an existing fragment_cash view instead of inflating a new one.
   */
  @NonNull
  public static FragmentCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCashBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCashBinding)bind(component, view, R.layout.fragment_cash);
  }
}
