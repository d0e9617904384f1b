/*
 * Declares the abstract binding for the item_add_combo layout: public references to its views and
 * one bindable SPItemModelView model. The static inflate overloads create the views from the
 * layout, and the bind overloads wrap a view that already exists. All of them go through
 * ViewDataBinding, which returns the concrete subclass that fills these fields and implements
 * setModel.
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

public abstract class ItemAddComboBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout frameName;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final RecyclerView rcvModOption;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOutOfStock;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final AppCompatImageView viewTop;

  /**
   * Written by the subclass's setModel and read back by getModel without any locking.
   */
  @Bindable
  protected SPItemModelView mModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and it is passed
   * unchanged to ViewDataBinding; each view argument is stored in the field of the same name.
   */
  protected ItemAddComboBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout frameName, ConstraintLayout itemRoot, AppCompatImageView ivNext,
      RecyclerView rcvModOption, TextView tvName, TextView tvNote, TextView tvOutOfStock,
      TextView tvQuantity, TextView tvWeight, View viewBottom, AppCompatImageView viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameName = frameName;
    this.itemRoot = itemRoot;
    this.ivNext = ivNext;
    this.rcvModOption = rcvModOption;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvOutOfStock = tvOutOfStock;
    this.tvQuantity = tvQuantity;
    this.tvWeight = tvWeight;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind; null is allowed.
   */
  public abstract void setModel(@Nullable SPItemModelView Model);

  @Nullable
  public SPItemModelView getModel() {
    return mModel;
  }

  @NonNull
  public static ItemAddComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_add_combo under the given parent and returns the binding that was
    // created for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_add_combo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the parent's layout params are not applied and
    // the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_add_combo, null, false, component);
  }

  public static ItemAddComboBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddComboBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_add_combo; the cast assumes the view
    // really came from that layout.
    return (ItemAddComboBinding)bind(component, view, R.layout.item_add_combo);
  }
}
