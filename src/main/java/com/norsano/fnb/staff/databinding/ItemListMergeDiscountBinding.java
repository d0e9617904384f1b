/*
 * Declares the typed view holder for the item_list_merge_discount layout: one final field for each
 * referenced view, plus the discount that drives them. The static inflate and bind factories all
 * end in ViewDataBinding.inflateInternal or bind, called with this layout id. A concrete subclass
 * supplies setDiscount and the rebinding logic. The overloads without a component fetch the
 * default one from DataBindingUtil and pass it to their deprecated counterparts.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount;

/**
 * Callers work through this type, while a subclass stores the discount and copies it into the
 * views.
 */
public abstract class ItemListMergeDiscountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox chkSelectDiscount;

  @NonNull
  public final TextView textDiscountName;

  @NonNull
  public final TextView textViewDelete;

  @NonNull
  public final TextView textViewDiscountCondition;

  @NonNull
  public final TextView textViewDiscountValue;

  @NonNull
  public final View view2;

  /**
   * Holds the value last passed to setDiscount, and getDiscount returns it as it is. It stays null
   * until a discount is set.
   */
  @Bindable
  protected SPMDiscount mDiscount;

  /**
   * Takes views that were already located during inflation, so each final field is assigned once,
   * before any rebinding reads it. _localFieldCount goes straight to the base class.
   */
  protected ItemListMergeDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox chkSelectDiscount, TextView textDiscountName, TextView textViewDelete,
      TextView textViewDiscountCondition, TextView textViewDiscountValue, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkSelectDiscount = chkSelectDiscount;
    this.textDiscountName = textDiscountName;
    this.textViewDelete = textViewDelete;
    this.textViewDiscountCondition = textViewDiscountCondition;
    this.textViewDiscountValue = textViewDiscountValue;
    this.view2 = view2;
  }

  /**
   * An implementation stores the value in mDiscount and schedules a rebind. A null discount is
   * accepted.
   */
  public abstract void setDiscount(@Nullable SPMDiscount discount);

  @Nullable
  public SPMDiscount getDiscount() {
    return mDiscount;
  }

  @NonNull
  public static ItemListMergeDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // yet added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemListMergeDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which views the created binding expects, so it must match this binding
    // type.
    return ViewDataBinding.<ItemListMergeDiscountBinding>inflateInternal(inflater, R.layout.item_list_merge_discount, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListMergeDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemListMergeDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout parameters apply and the view is left unattached.
    return ViewDataBinding.<ItemListMergeDiscountBinding>inflateInternal(inflater, R.layout.item_list_merge_discount, null, false, component);
  }

  @NonNull
  public static ItemListMergeDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemListMergeDiscountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_list_merge_discount.
    return (ItemListMergeDiscountBinding)bind(component, view, R.layout.item_list_merge_discount);
  }
}
