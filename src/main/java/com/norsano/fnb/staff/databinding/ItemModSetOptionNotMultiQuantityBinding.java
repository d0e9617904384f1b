/*
 * Holds typed references to the five views of the modifier option row that has no quantity
 * controls, plus two bindable inputs: the option to display and a click listener for the row. The
 * inflate overloads create the row from its layout, and bind attaches to a row that is already
 * inflated. Either path returns the concrete subclass, which applies both inputs on its next
 * binding pass. The setters are abstract here so the subclass can flag which input changed.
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

public abstract class ItemModSetOptionNotMultiQuantityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cbSelected;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView tvOutOfStock;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceName;

  /**
   * Row click handler. getOnClickListener returns this reference, and the subclass attaches it to
   * itemView during a binding pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Option last passed to setViewModel. Null is accepted.
   */
  @Bindable
  protected SPMModOption mViewModel;

  /**
   * Stores views that the subclass has already cast from its mapped array. _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  protected ItemModSetOptionNotMultiQuantityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView cbSelected, ConstraintLayout itemView,
      TextView tvOutOfStock, TextView txtPrice, TextView txtPriceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelected = cbSelected;
    this.itemView = itemView;
    this.tvOutOfStock = tvOutOfStock;
    this.txtPrice = txtPrice;
    this.txtPriceName = txtPriceName;
  }

  /**
   * Once the next pass runs, the listener set here replaces whatever click listener itemView had.
   * Null clears it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setViewModel(@Nullable SPMModOption viewModel);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @Nullable
  public SPMModOption getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemModSetOptionNotMultiQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModSetOptionNotMultiQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root. When false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemModSetOptionNotMultiQuantityBinding>inflateInternal(inflater, R.layout.item_mod_set_option_not_multi_quantity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemModSetOptionNotMultiQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModSetOptionNotMultiQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout, inflated with no parent and not attached.
    return ViewDataBinding.<ItemModSetOptionNotMultiQuantityBinding>inflateInternal(inflater, R.layout.item_mod_set_option_not_multi_quantity, null, false, component);
  }

  public static ItemModSetOptionNotMultiQuantityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemModSetOptionNotMultiQuantityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build for view. The result is
    // then cast to this type.
    return (ItemModSetOptionNotMultiQuantityBinding)bind(component, view, R.layout.item_mod_set_option_not_multi_quantity);
  }
}
