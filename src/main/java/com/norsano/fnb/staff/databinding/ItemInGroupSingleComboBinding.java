/*
 * Declares the typed view holder for the item_in_group_single_combo layout. It keeps final
 * references to the layout's thirteen views, the two bindable variables mModel and mIsLast, and
 * static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout, and every bind overload casts the result of the library's bind for an existing view. The
 * setters are abstract, so ItemInGroupSingleComboBindingImpl decides how a new value reaches the
 * views, while the getters only return the stored field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.model.order.SPItemModelView;

public abstract class ItemInGroupSingleComboBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final LinearLayout frameName;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivSample;

  @NonNull
  public final AppCompatImageView rbSelected;

  @NonNull
  public final RecyclerView rcvModOption;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOutOfStock;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView txtPriceName;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewMod;

  /**
   * Written by setModel in the subclass before it marks the model dirty, and read there when the
   * bindings run.
   */
  @Bindable
  protected SPItemModelView mModel;

  @Bindable
  protected Boolean mIsLast;

  /**
   * Each view argument is stored once here and never reassigned, as the fields are final.
   * _localFieldCount tells the base class how many observable fields to watch.
   */
  protected ItemInGroupSingleComboBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintTop, LinearLayout frameName, ConstraintLayout itemView,
      AppCompatImageView ivNext, AppCompatImageView ivSample, AppCompatImageView rbSelected,
      RecyclerView rcvModOption, TextView tvNote, TextView tvOutOfStock, TextView tvWeight,
      TextView txtPriceName, View viewBottom, View viewMod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTop = constraintTop;
    this.frameName = frameName;
    this.itemView = itemView;
    this.ivNext = ivNext;
    this.ivSample = ivSample;
    this.rbSelected = rbSelected;
    this.rcvModOption = rcvModOption;
    this.tvNote = tvNote;
    this.tvOutOfStock = tvOutOfStock;
    this.tvWeight = tvWeight;
    this.txtPriceName = txtPriceName;
    this.viewBottom = viewBottom;
    this.viewMod = viewMod;
  }

  /**
   * ItemInGroupSingleComboBindingImpl implements this by storing the value, setting dirty bit 0x1
   * and requesting a rebind.
   */
  public abstract void setModel(@Nullable SPItemModelView Model);

  @Nullable
  public SPItemModelView getModel() {
    return mModel;
  }

  public abstract void setIsLast(@Nullable Boolean IsLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  @NonNull
  public static ItemInGroupSingleComboBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component. When attachToParent is true, the inflated root is added
    // to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInGroupSingleComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemInGroupSingleComboBinding>inflateInternal(inflater, R.layout.item_in_group_single_combo, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ItemInGroupSingleComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInGroupSingleComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent, so layout params from a parent are not applied and the root is not
    // attached.
    return ViewDataBinding.<ItemInGroupSingleComboBinding>inflateInternal(inflater, R.layout.item_in_group_single_combo, null, false, bindingComponent);
  }

  @NonNull
  public static ItemInGroupSingleComboBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInGroupSingleComboBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes the layout id so the library builds the binding for that layout. The cast assumes the
    // view was inflated from item_in_group_single_combo.
    return (ItemInGroupSingleComboBinding)bind(bindingComponent, view, R.layout.item_in_group_single_combo);
  }
}
