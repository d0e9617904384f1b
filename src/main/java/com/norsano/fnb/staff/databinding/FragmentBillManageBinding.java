/*
 * Declares the view fields and two bindable variables for the fragment_bill_manage layout, plus
 * static helpers that inflate or bind that layout. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the overloads that take one. Those overloads
 * call into ViewDataBinding with R.layout.fragment_bill_manage. The constructor only stores the
 * views it is given; the subclass finds them and decides which slot fills which field. The two
 * setters are abstract, so the subclass decides what a change marks dirty and whether it schedules
 * a rebind.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.bill_managment.BillManageViewModel;

public abstract class FragmentBillManageBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edtCustomerSearch;

  @NonNull
  public final FrameLayout frameSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView rcvOrder;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvNoItem;

  @NonNull
  public final View viewTop;

  /**
   * Holds the layout's viewModels variable. It is read through getViewModels and written only by
   * the subclass setter.
   */
  @Bindable
  protected BillManageViewModel mViewModels;

  /**
   * The subclass gives this one listener to both the back and the filter icons on each bind pass
   * that needs it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentBillManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText edtCustomerSearch, FrameLayout frameSearch, AppCompatImageView ivBack,
      AppCompatImageView ivDelete, AppCompatImageView ivFilter, SwipeRefreshLayout pullToRefresh,
      RecyclerView rcvOrder, ConstraintLayout toolbar, TextView tvNoItem, View viewTop) {
    // The local field count tells the base class how many observable fields to watch; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCustomerSearch = edtCustomerSearch;
    this.frameSearch = frameSearch;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivFilter = ivFilter;
    this.pullToRefresh = pullToRefresh;
    this.rcvOrder = rcvOrder;
    this.toolbar = toolbar;
    this.tvNoItem = tvNoItem;
    this.viewTop = viewTop;
  }

  public abstract void setViewModels(@Nullable BillManageViewModel viewModels);

  @Nullable
  public BillManageViewModel getViewModels() {
    return mViewModels;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentBillManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding created for its
    // root view.
    return ViewDataBinding.<FragmentBillManageBinding>inflateInternal(inflater, R.layout.fragment_bill_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the new view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentBillManageBinding>inflateInternal(inflater, R.layout.fragment_bill_manage, null, false, component);
  }

  @NonNull
  public static FragmentBillManageBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without one do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_bill_manage layout.
    return (FragmentBillManageBinding)bind(component, view, R.layout.fragment_bill_manage);
  }
}
