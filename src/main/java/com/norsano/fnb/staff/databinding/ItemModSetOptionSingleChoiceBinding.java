/*
 * Holds typed references to the five views of the single-choice modifier option row, whose
 * selection marker is rbSelected. It also holds the option shown and a click listener for the row.
 * The inflate overloads create the row from its layout, and bind attaches to a row already
 * inflated; both return the concrete subclass. That subclass reads the two bindable inputs on each
 * binding pass, so the abstract setters are the way to change what the row shows or does.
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

public abstract class ItemModSetOptionSingleChoiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatImageView rbSelected;

  @NonNull
  public final TextView tvOutOfStock;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceName;

  /**
   * Row click handler. getOnClickListener returns this reference, which reaches itemView only on
   * the next binding pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Option last given to setViewModel. Null is accepted.
   */
  @Bindable
  protected SPMModOption mViewModel;

  /**
   * Stores views that the subclass has already cast, with itemView first and rbSelected second.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemModSetOptionSingleChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemView, AppCompatImageView rbSelected,
      TextView tvOutOfStock, TextView txtPrice, TextView txtPriceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.rbSelected = rbSelected;
    this.tvOutOfStock = tvOutOfStock;
    this.txtPrice = txtPrice;
    this.txtPriceName = txtPriceName;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Implementations flag the option as changed and schedule a rebind rather than updating the
   * views at once.
   */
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
  public static ItemModSetOptionSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModSetOptionSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root. When false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemModSetOptionSingleChoiceBinding>inflateInternal(inflater, R.layout.item_mod_set_option_single_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemModSetOptionSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModSetOptionSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout, inflated with no parent and not attached.
    return ViewDataBinding.<ItemModSetOptionSingleChoiceBinding>inflateInternal(inflater, R.layout.item_mod_set_option_single_choice, null, false, component);
  }

  public static ItemModSetOptionSingleChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemModSetOptionSingleChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build for view. The result is
    // then cast to this type.
    return (ItemModSetOptionSingleChoiceBinding)bind(component, view, R.layout.item_mod_set_option_single_choice);
  }
}
