/*
 * Declares typed handles for the views of a discount list item and one bindable SPMDiscount, along
 * with static factories for creating a binding. The inflate overloads build
 * R.layout.item_list_discount through ViewDataBinding.inflateInternal, either attached to a parent
 * or standalone. bind wraps an existing view from that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass implements setDiscount, and getDiscount
 * returns the stored value.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount;

public abstract class ItemListDiscountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final TextView textDiscountName;

  @NonNull
  public final TextView textViewDelete;

  @NonNull
  public final TextView textViewDiscountCondition;

  @NonNull
  public final TextView textViewDiscountValue;

  @NonNull
  public final AppCompatImageView view2;

  /**
   * Holds the last discount given to setDiscount, possibly null; getDiscount hands it back
   * unchanged.
   */
  @Bindable
  protected SPMDiscount mDiscount;

  /**
   * The six views are stored exactly as passed; _localFieldCount is forwarded as the number of
   * observable fields the binding tracks.
   */
  protected ItemListDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCheck, TextView textDiscountName, TextView textViewDelete,
      TextView textViewDiscountCondition, TextView textViewDiscountValue,
      AppCompatImageView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.textDiscountName = textDiscountName;
    this.textViewDelete = textViewDelete;
    this.textViewDiscountCondition = textViewDiscountCondition;
    this.textViewDiscountValue = textViewDiscountValue;
    this.view2 = view2;
  }

  public abstract void setDiscount(@Nullable SPMDiscount discount);

  @Nullable
  public SPMDiscount getDiscount() {
    return mDiscount;
  }

  @NonNull
  public static ItemListDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the row is added to root; otherwise root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListDiscountBinding>inflateInternal(inflater, R.layout.item_list_discount, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is inflated detached and without container layout
    // parameters.
    return ViewDataBinding.<ItemListDiscountBinding>inflateInternal(inflater, R.layout.item_list_discount, null, false, component);
  }

  public static ItemListDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The looked-up binding is cast to this type, which holds when view was inflated from
    // item_list_discount.
    return (ItemListDiscountBinding)bind(component, view, R.layout.item_list_discount);
  }
}
