/*
 * Holds typed references to the views of the fragment_detail_customer_debit layout: the header,
 * the totals, the pull-to-refresh container, the order list and the dividers. The constructor sets
 * each reference once. The class declares no bindable variables, so it only gives typed access to
 * views and leaves filling them to the calling code. The static inflate and bind factories all
 * pass the R.layout.fragment_detail_customer_debit id to the ViewDataBinding helpers.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norsano.fnb.staff.R;

public abstract class FragmentDetailCustomerDebitBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final ConstraintLayout constraintCustomer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivTotalDebit;

  @NonNull
  public final AppCompatImageView ivTotalOrder;

  @NonNull
  public final LinearLayout lnHeader;

  @NonNull
  public final LinearLayout lnSave;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView rcvOrderDebit;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDebitHeader;

  @NonNull
  public final TextView tvRefHeader;

  @NonNull
  public final TextView tvTimeHeader;

  @NonNull
  public final TextView tvTitleTotalOrder;

  @NonNull
  public final TextView tvTotalDebit;

  @NonNull
  public final TextView tvTotalDebitMoney;

  @NonNull
  public final TextView tvTotalOrder;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  @NonNull
  public final View viewTop;

  /**
   * Stores the views in the order received. _localFieldCount is handed to the base class as the
   * number of observable slots the subclass tracks.
   */
  protected FragmentDetailCustomerDebitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCreate, ConstraintLayout constraintCustomer,
      AppCompatImageView ivBack, AppCompatImageView ivTotalDebit, AppCompatImageView ivTotalOrder,
      LinearLayout lnHeader, LinearLayout lnSave, SwipeRefreshLayout pullToRefresh,
      RecyclerView rcvOrderDebit, TextView tvCustomerName, TextView tvDebitHeader,
      TextView tvRefHeader, TextView tvTimeHeader, TextView tvTitleTotalOrder,
      TextView tvTotalDebit, TextView tvTotalDebitMoney, TextView tvTotalOrder, View viewDivider1,
      View viewDivider2, View viewDivider3, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.constraintCustomer = constraintCustomer;
    this.ivBack = ivBack;
    this.ivTotalDebit = ivTotalDebit;
    this.ivTotalOrder = ivTotalOrder;
    this.lnHeader = lnHeader;
    this.lnSave = lnSave;
    this.pullToRefresh = pullToRefresh;
    this.rcvOrderDebit = rcvOrderDebit;
    this.tvCustomerName = tvCustomerName;
    this.tvDebitHeader = tvDebitHeader;
    this.tvRefHeader = tvRefHeader;
    this.tvTimeHeader = tvTimeHeader;
    this.tvTitleTotalOrder = tvTitleTotalOrder;
    this.tvTotalDebit = tvTotalDebit;
    this.tvTotalDebitMoney = tvTotalDebitMoney;
    this.tvTotalOrder = tvTotalOrder;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.viewTop = viewTop;
  }

  /**
   * Uses the default binding component and hands off to the overload that takes one.
   */
  @NonNull
  public static FragmentDetailCustomerDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated root is added to the given parent; otherwise the parent,
   * if given, only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentDetailCustomerDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailCustomerDebitBinding>inflateInternal(inflater, R.layout.fragment_detail_customer_debit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, the same as passing null and false to the
   * three-argument form.
   */
  @NonNull
  public static FragmentDetailCustomerDebitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailCustomerDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailCustomerDebitBinding>inflateInternal(inflater, R.layout.fragment_detail_customer_debit, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one. The view is expected to be the root of
   * a fragment_detail_customer_debit inflation.
   */
  public static FragmentDetailCustomerDebitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the base bind is cast to this class because it was looked up with this layout's
   * id.
   */
  @Deprecated
  public static FragmentDetailCustomerDebitBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDetailCustomerDebitBinding)bind(component, view, R.layout.fragment_detail_customer_debit);
  }
}
