/*
 * Holds typed references to the ten views of the multi-quantity modifier option row, and the
 * SPMModOption shown in it. Callers get an instance from the inflate overloads, which inflate the
 * row layout, or from bind, which attaches to a row that is already inflated. Each of these
 * returns the concrete subclass that ViewDataBinding builds for this layout. After that,
 * setViewModel stores the option and schedules a rebind, and the subclass copies the option's
 * fields into the views.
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
import com.norsano.fnb.staff.domain.model.item.SPMModOption;

public abstract class ItemModSetOptionMultiQuantityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cbSelected;

  @NonNull
  public final AppCompatImageView imgMinus;

  @NonNull
  public final AppCompatImageView imgPlus;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatImageView ivDash;

  @NonNull
  public final ConstraintLayout lnInput;

  @NonNull
  public final TextView tvOutOfStock;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceName;

  @NonNull
  public final TextView txtTotalItem;

  /**
   * Last option passed to setViewModel. It may be null, and getViewModel returns this same
   * reference.
   */
  @Bindable
  protected SPMModOption mViewModel;

  /**
   * The view arguments arrive already cast from the array that the subclass maps from the root
   * view. _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ItemModSetOptionMultiQuantityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView cbSelected, AppCompatImageView imgMinus,
      AppCompatImageView imgPlus, ConstraintLayout itemView, AppCompatImageView ivDash,
      ConstraintLayout lnInput, TextView tvOutOfStock, TextView txtPrice, TextView txtPriceName,
      TextView txtTotalItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelected = cbSelected;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.itemView = itemView;
    this.ivDash = ivDash;
    this.lnInput = lnInput;
    this.tvOutOfStock = tvOutOfStock;
    this.txtPrice = txtPrice;
    this.txtPriceName = txtPriceName;
    this.txtTotalItem = txtTotalItem;
  }

  /**
   * Implementations store the option, mark it dirty and request a rebind, so the views change on
   * the next binding pass rather than inside this call. Null is accepted.
   */
  public abstract void setViewModel(@Nullable SPMModOption viewModel);

  @Nullable
  public SPMModOption getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemModSetOptionMultiQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModSetOptionMultiQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root. Otherwise root only supplies
    // layout parameters, and the row is not attached.
    return ViewDataBinding.<ItemModSetOptionMultiQuantityBinding>inflateInternal(inflater, R.layout.item_mod_set_option_multi_quantity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemModSetOptionMultiQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModSetOptionMultiQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's root layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ItemModSetOptionMultiQuantityBinding>inflateInternal(inflater, R.layout.item_mod_set_option_multi_quantity, null, false, component);
  }

  public static ItemModSetOptionMultiQuantityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemModSetOptionMultiQuantityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build for view. The result is
    // then cast to this type.
    return (ItemModSetOptionMultiQuantityBinding)bind(component, view, R.layout.item_mod_set_option_multi_quantity);
  }
}
