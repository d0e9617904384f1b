/*
 * Declares the eighteen views and two bindable variables, isLast and model, of one item row in a
 * combo group (layout item_in_group_combo). It also provides the static inflate and bind helpers.
 * The constructor only stores the views, and an implementing class must supply setIsLast and
 * setModel and draw the values. Callers reach the views through the public final fields.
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

public abstract class ItemInGroupComboBinding extends ViewDataBinding {
  /**
   * Views are public and final, so adapters and click handlers can reach them without
   * findViewById; each field is set once in the constructor.
   */
  @NonNull
  public final AppCompatImageView cbSelected;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final LinearLayout frameName;

  @NonNull
  public final AppCompatImageView imgMinus;

  @NonNull
  public final AppCompatImageView imgPlus;

  /**
   * A ConstraintLayout field named itemView, set from the constructor like the other views.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatImageView ivDash;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivSample;

  @NonNull
  public final ConstraintLayout lnInput;

  /**
   * rcvModOption is a RecyclerView; this class gives it no adapter or layout manager.
   */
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
  public final TextView txtTotalItem;

  /**
   * viewBottom and viewMod are typed as plain View, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewMod;

  /**
   * Boxed Boolean, so a binding that never sets isLast returns null from getIsLast, not false.
   */
  @Bindable
  protected Boolean mIsLast;

  /**
   * Last item model given to setModel; may be null.
   */
  @Bindable
  protected SPItemModelView mModel;

  /**
   * Takes the views in alphabetical field order; passing them in another order would put a view in
   * the wrong field, or fail the cast made by the implementing class.
   */
  protected ItemInGroupComboBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cbSelected, ConstraintLayout constraintTop, LinearLayout frameName,
      AppCompatImageView imgMinus, AppCompatImageView imgPlus, ConstraintLayout itemView,
      AppCompatImageView ivDash, AppCompatImageView ivNext, AppCompatImageView ivSample,
      ConstraintLayout lnInput, RecyclerView rcvModOption, TextView tvNote, TextView tvOutOfStock,
      TextView tvWeight, TextView txtPriceName, TextView txtTotalItem, View viewBottom,
      View viewMod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelected = cbSelected;
    this.constraintTop = constraintTop;
    this.frameName = frameName;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.itemView = itemView;
    this.ivDash = ivDash;
    this.ivNext = ivNext;
    this.ivSample = ivSample;
    this.lnInput = lnInput;
    this.rcvModOption = rcvModOption;
    this.tvNote = tvNote;
    this.tvOutOfStock = tvOutOfStock;
    this.tvWeight = tvWeight;
    this.txtPriceName = txtPriceName;
    this.txtTotalItem = txtTotalItem;
    this.viewBottom = viewBottom;
    this.viewMod = viewMod;
  }

  /**
   * Abstract: the implementing class decides how isLast is stored and when it is redrawn.
   */
  public abstract void setIsLast(@Nullable Boolean isLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  /**
   * The implementing class stores the model and schedules the rebind.
   */
  public abstract void setModel(@Nullable SPItemModelView model);

  @Nullable
  public SPItemModelView getModel() {
    return mModel;
  }

  @NonNull
  public static ItemInGroupComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInGroupComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_in_group_combo and returns the binding object made for that layout.
    return ViewDataBinding.<ItemInGroupComboBinding>inflateInternal(inflater, R.layout.item_in_group_combo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInGroupComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInGroupComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the root itself.
    return ViewDataBinding.<ItemInGroupComboBinding>inflateInternal(inflater, R.layout.item_in_group_combo, null, false, component);
  }

  public static ItemInGroupComboBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_in_group_combo, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInGroupComboBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is item_in_group_combo.
    return (ItemInGroupComboBinding)bind(component, view, R.layout.item_in_group_combo);
  }
}
