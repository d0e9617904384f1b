/*
 * Exposes the views of the fragment_withdraw_money layout as public final fields and holds one
 * bindable click listener. setOnClickListener is left to the subclass, which stores the listener
 * in mOnClickListener and schedules a rebind. getOnClickListener returns whatever was last stored,
 * or null before any set. The overloads without a component use DataBindingUtil's default, and
 * every factory ends in inflateInternal or bind with the fragment_withdraw_money layout id.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;

public abstract class FragmentWithdrawMoneyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Held as a plain View, so callers get no type-specific methods on it.
   */
  @NonNull
  public final View layoutNoData;

  @NonNull
  public final RecyclerView rcvRefundAndCancel;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOpenShift;

  @NonNull
  public final View viewTop;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores each view argument unchanged; rootView receives the layout's top ConstraintLayout,
   * which the subclass takes from slot 0.
   */
  protected FragmentWithdrawMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, View layoutNoData, RecyclerView rcvRefundAndCancel,
      ConstraintLayout rootView, TextView tvOpenShift, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutNoData = layoutNoData;
    this.rcvRefundAndCancel = rcvRefundAndCancel;
    this.rootView = rootView;
    this.tvOpenShift = tvOpenShift;
    this.viewTop = viewTop;
  }

  /**
   * Accepts null; the subclass pushes whatever is stored to the views on the next rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to the given parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentWithdrawMoneyBinding>inflateInternal(inflater, R.layout.fragment_withdraw_money, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the returned root.
    return ViewDataBinding.<FragmentWithdrawMoneyBinding>inflateInternal(inflater, R.layout.fragment_withdraw_money, null, false, component);
  }

  public static FragmentWithdrawMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree instead of inflating a new one.
    return (FragmentWithdrawMoneyBinding)bind(component, view, R.layout.fragment_withdraw_money);
  }
}
