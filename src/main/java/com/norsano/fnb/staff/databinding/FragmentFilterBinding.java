/*
 * Holds typed references to the views of the filter screen layout and to its three included filter
 * sections, plus two bindable variables: a FilterViewModel and a shared click listener. Callers
 * get an instance from inflate or bind. Each of these resolves the layout resource and lets the
 * data binding runtime build the concrete subclass, which wires the views into this constructor.
 * The variable setters are abstract, so how a new view model or listener reaches the views is
 * decided by the subclass.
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
import com.norsano.fnb.staff.features.ui.bill_managment.filter.FilterViewModel;

public abstract class FragmentFilterBinding extends ViewDataBinding {
  /**
   * Bindable view model, read back through getViewModels; the concrete subclass forwards it to the
   * cashier, customer and payment method sections when it binds.
   */
  @Bindable
  protected FilterViewModel mViewModels;

  /**
   * Single listener shared by the back button, the filter text and all three included sections; a
   * view can tell which was clicked only by its id.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  public final AppCompatImageView ivBack;

  /**
   * Child binding of an included layout rather than a plain view, so the parent must pass
   * variables to it and run its bindings.
   */
  public final ItemFilterCashierBinding layoutCashier;

  public final ItemFilterCustomerBinding layoutCustomer;

  public final ItemFilterPaymentMethodBinding layoutPaymentMethod;

  public final RecyclerView rcvDineType;

  public final RecyclerView rcvStatusOrder;

  public final RecyclerView rcvTimePayment;

  public final ConstraintLayout toolbar;

  public final TextView tvDineType;

  public final TextView tvFilter;

  public final TextView tvStatusOrder;

  public final TextView tvTitleTimePayment;

  public final View viewTop;

  /**
   * Only stores the references it is given; finding each view in the inflated tree is the
   * subclass's job. The _localFieldCount tells the base class how many observable fields to track.
   */
  protected FragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, ItemFilterCashierBinding layoutCashier,
      ItemFilterCustomerBinding layoutCustomer, ItemFilterPaymentMethodBinding layoutPaymentMethod,
      RecyclerView rcvDineType, RecyclerView rcvStatusOrder, RecyclerView rcvTimePayment,
      ConstraintLayout toolbar, TextView tvDineType, TextView tvFilter, TextView tvStatusOrder,
      TextView tvTitleTimePayment, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutCashier = layoutCashier;
    this.layoutCustomer = layoutCustomer;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.rcvDineType = rcvDineType;
    this.rcvStatusOrder = rcvStatusOrder;
    this.rcvTimePayment = rcvTimePayment;
    this.toolbar = toolbar;
    this.tvDineType = tvDineType;
    this.tvFilter = tvFilter;
    this.tvStatusOrder = tvStatusOrder;
    this.tvTitleTimePayment = tvTitleTimePayment;
    this.viewTop = viewTop;
  }

  public abstract void setViewModels(FilterViewModel viewModels);

  public FilterViewModel getViewModels() {
    return mViewModels;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Inflates the filter layout under the given parent with the default binding component;
   * attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, root, attachToRoot, component);
  }

  /**
   * With no parent the root view's layout parameters are not resolved against any container, and
   * the caller must attach the view itself.
   */
  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, the same as the one-argument overload but with
    // an explicit component.
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, null, false, component);
  }

  /**
   * Binds an already inflated filter layout view; the cast holds only when the view came from the
   * fragment_filter layout.
   */
  public static FragmentFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFilterBinding)bind(component, view, R.layout.fragment_filter);
  }
}
