/*
 * Holds typed references to the views of the fragment_customer layout, plus two bindable variables
 * (a click listener and a CustomerViewModel) for a concrete subclass to bind. Callers get an
 * instance through the static inflate or bind methods, which pass the layout id to the
 * ViewDataBinding base; the base builds the matching subclass, whose constructor hands every view
 * in through the protected constructor here. The views are fixed once built, while the two
 * variables change through the abstract setters and are read back through the getters.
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

public abstract class FragmentCustomerBinding extends ViewDataBinding {
  /**
   * All view fields are final and set once in the constructor; the non-null annotation holds only
   * if the subclass finds each view in the inflated layout.
   */
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText editTextCustomerNote;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDeleteCustomer;

  @NonNull
  public final android.widget.TextView ivDetailOrderCustomerEdit;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutDetailOrderCustomerInfo;

  @NonNull
  public final android.widget.RelativeLayout rltPaymentToolbar;

  @NonNull
  public final android.widget.TextView textViewCustomerNumber;

  @NonNull
  public final android.widget.TextView textViewSaveCustomer;

  @NonNull
  public final android.widget.TextView tvAccumulatedMoney;

  @NonNull
  public final android.widget.TextView tvAccumulatedPoints;

  @NonNull
  public final android.widget.TextView tvClassCard;

  @NonNull
  public final android.widget.TextView tvDetailOrderCustomerName;

  @NonNull
  public final android.widget.TextView tvIdCard;

  @NonNull
  public final android.view.View viewTop;

  /**
   * Null until a subclass setter stores a listener; nothing in this class writes it, and
   * getOnClickListener returns whatever was stored last.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Follows the same rule as the listener: it is null until setCustomerViewModel in a subclass
   * stores a model.
   */
  @Bindable
  protected com.norsano.fnb.staff.features.ui.menu_category_list.create_order.customer.CustomerViewModel mCustomerViewModel;

  /**
   * _localFieldCount tells the base how many observable fields the subclass tracks. The views must
   * arrive in exactly this order, and many of them are TextViews, so swapping two would compile
   * but wire the wrong widget.
   */
  protected FragmentCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View divider,
      androidx.appcompat.widget.AppCompatEditText editTextCustomerNote,
      androidx.appcompat.widget.AppCompatImageView imageViewClose,
      androidx.appcompat.widget.AppCompatImageView ivDeleteCustomer,
      android.widget.TextView ivDetailOrderCustomerEdit,
      androidx.constraintlayout.widget.ConstraintLayout layoutDetailOrderCustomerInfo,
      android.widget.RelativeLayout rltPaymentToolbar,
      android.widget.TextView textViewCustomerNumber,
      android.widget.TextView textViewSaveCustomer,
      android.widget.TextView tvAccumulatedMoney,
      android.widget.TextView tvAccumulatedPoints,
      android.widget.TextView tvClassCard,
      android.widget.TextView tvDetailOrderCustomerName,
      android.widget.TextView tvIdCard,
      android.view.View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.editTextCustomerNote = editTextCustomerNote;
    this.imageViewClose = imageViewClose;
    this.ivDeleteCustomer = ivDeleteCustomer;
    this.ivDetailOrderCustomerEdit = ivDetailOrderCustomerEdit;
    this.layoutDetailOrderCustomerInfo = layoutDetailOrderCustomerInfo;
    this.rltPaymentToolbar = rltPaymentToolbar;
    this.textViewCustomerNumber = textViewCustomerNumber;
    this.textViewSaveCustomer = textViewSaveCustomer;
    this.tvAccumulatedMoney = tvAccumulatedMoney;
    this.tvAccumulatedPoints = tvAccumulatedPoints;
    this.tvClassCard = tvClassCard;
    this.tvDetailOrderCustomerName = tvDetailOrderCustomerName;
    this.tvIdCard = tvIdCard;
    this.viewTop = viewTop;
  }

  /**
   * Abstract so the subclass can both store the listener and schedule a rebind; the parameter is
   * annotated nullable.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setCustomerViewModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.create_order.customer.CustomerViewModel customerViewModel);

  @Nullable
  public com.norsano.fnb.staff.features.ui.menu_category_list.create_order.customer.CustomerViewModel getCustomerViewModel() {
    return mCustomerViewModel;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil; with attachToRoot false, root
   * only lends layout parameters and the inflated view is not added to it.
   */
  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; together with its detached sibling, this is where the layout id
   * is passed for inflation.
   */
  @Deprecated
  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerBinding>inflateInternal(inflater, R.layout.fragment_customer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent yet.
   */
  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerBinding>inflateInternal(inflater, R.layout.fragment_customer, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_customer, using the same default component as the
   * inflate overloads.
   */
  @NonNull
  public static FragmentCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base resolving the binding class from the layout id; a view from
    // another layout would not yield this type.
    return (FragmentCustomerBinding)bind(component, view, R.layout.fragment_customer);
  }
}
