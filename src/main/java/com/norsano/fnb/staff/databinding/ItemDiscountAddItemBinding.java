/*
 * Typed binding base for the item_discount_add_item layout. It exposes two image views, the row
 * container and three text views, plus an SPMDiscount view model and a click listener, both marked
 * bindable. Its setters are abstract for a generated subclass to supply. The static inflate and
 * bind overloads hand the layout id to ViewDataBinding, using the default binding component when
 * none is given.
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

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount;

public abstract class ItemDiscountAddItemBinding extends ViewDataBinding {
  @Bindable
  protected SPMDiscount mViewModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  public final AppCompatImageView cbSelected;

  public final ConstraintLayout itemView;

  public final AppCompatImageView ivNext;

  public final TextView txtDiscountContent;

  public final TextView txtDiscountName;

  public final TextView txtDiscountValue;

  /**
   * The three TextView parameters share a type, so a call with them reordered still compiles; the
   * order alone decides which view lands in which field.
   */
  protected ItemDiscountAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cbSelected, ConstraintLayout itemView, AppCompatImageView ivNext,
      TextView txtDiscountContent, TextView txtDiscountName, TextView txtDiscountValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelected = cbSelected;
    this.itemView = itemView;
    this.ivNext = ivNext;
    this.txtDiscountContent = txtDiscountContent;
    this.txtDiscountName = txtDiscountName;
    this.txtDiscountValue = txtDiscountValue;
  }

  public abstract void setViewModel(@Nullable SPMDiscount viewModel);

  @Nullable
  public SPMDiscount getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemDiscountAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, keeping the given root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params for the
    // inflated view.
    return ViewDataBinding.<ItemDiscountAddItemBinding>inflateInternal(inflater, R.layout.item_discount_add_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscountAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<ItemDiscountAddItemBinding>inflateInternal(inflater, R.layout.item_discount_add_item, null, false, component);
  }

  public static ItemDiscountAddItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscountAddItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from this layout and casts it to this type.
    return (ItemDiscountAddItemBinding)bind(component, view, R.layout.item_discount_add_item);
  }
}
