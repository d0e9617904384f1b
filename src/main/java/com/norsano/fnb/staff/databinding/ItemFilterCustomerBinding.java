/*
 * Describes the item_filter_customer row, exposing a customer container, a shape image and a text
 * view named tvPaymentMethod. It also holds two bindable variables: a click listener and a
 * FilterViewModel. Each is set through an abstract setter that the implementing class fills in,
 * while the getters hand back the stored value, null until first set. inflate builds the layout
 * from the item_filter_customer id, bind wraps an existing root of it, and the overloads without a
 * component forward the default one.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.bill_managment.filter.FilterViewModel;

public abstract class ItemFilterCustomerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintCustomer;

  @NonNull
  public final ShapeableImageView ivShape;

  @NonNull
  public final TextView tvPaymentMethod;

  /**
   * Holds what was last passed to setOnClickListener; the getter returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Held for the row's binding expressions; null until setFilterViewModel is called.
   */
  @Bindable
  protected FilterViewModel mFilterViewModel;

  protected ItemFilterCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintCustomer, ShapeableImageView ivShape, TextView tvPaymentMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintCustomer = constraintCustomer;
    this.ivShape = ivShape;
    this.tvPaymentMethod = tvPaymentMethod;
  }

  /**
   * An implementation must store the listener in mOnClickListener, since getOnClickListener reads
   * only that field.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * As with the listener, the getter reads mFilterViewModel, so an implementation has to assign
   * it.
   */
  public abstract void setFilterViewModel(@Nullable FilterViewModel filterViewModel);

  @Nullable
  public FilterViewModel getFilterViewModel() {
    return mFilterViewModel;
  }

  @NonNull
  public static ItemFilterCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root at once; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated and added for compatibility only.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ItemFilterCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterCustomerBinding>inflateInternal(inflater, R.layout.item_filter_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated and added for compatibility only.
   * Use {@link #inflate(LayoutInflater)} instead
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ItemFilterCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the row gets its layout parameters only when a container adds
    // it.
    return ViewDataBinding.<ItemFilterCustomerBinding>inflateInternal(inflater, R.layout.item_filter_customer, null, false, component);
  }

  public static ItemFilterCustomerBinding bind(@NonNull View view) {
    // The view must be an item_filter_customer root, since the binding is looked up by that layout
    // id and cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated and added for compatibility only.
   * Use {@link #bind(View)} instead
   * @deprecated
   */
  @Deprecated
  public static ItemFilterCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilterCustomerBinding)bind(component, view, R.layout.item_filter_customer);
  }
}
