/*
 * Typed handle for the item_price layout: it exposes the root LinearLayout, a MaterialRadioButton
 * and two TextViews, and carries an SPMVariant and a click listener as bindable state. Every
 * inflate and bind factory reaches the base class with R.layout.item_price. Those without a
 * component argument supply DataBindingUtil.getDefaultComponent(). Both variables are set through
 * abstract setters implemented by a subclass, and that subclass decides which of them refreshes
 * the views.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.variant.SPMVariant;

public abstract class ItemPriceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final MaterialRadioButton rbSelected;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceName;

  /**
   * The variant shown by the row; it is read during binding and may be null.
   */
  @Bindable
  protected SPMVariant mViewModel;

  /**
   * Held for getOnClickListener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ItemPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnRoot, MaterialRadioButton rbSelected, TextView txtPrice,
      TextView txtPriceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnRoot = lnRoot;
    this.rbSelected = rbSelected;
    this.txtPrice = txtPrice;
    this.txtPriceName = txtPriceName;
  }

  /**
   * The subclass stores the variant and marks it dirty so that the next bind redraws the row.
   */
  public abstract void setViewModel(@Nullable SPMVariant viewModel);

  @Nullable
  public SPMVariant getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass keeps the listener in mOnClickListener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_price and returns it as this binding type; the layout id is what links the
    // two.
    return ViewDataBinding.<ItemPriceBinding>inflateInternal(inflater, R.layout.item_price, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row comes back detached and without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave attaching the view to the caller.
    return ViewDataBinding.<ItemPriceBinding>inflateInternal(inflater, R.layout.item_price, null, false, component);
  }

  public static ItemPriceBinding bind(@NonNull View view) {
    // Binds an existing view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an inflated item_price view; the cast expects the base bind to return this type for
    // the layout id.
    return (ItemPriceBinding)bind(component, view, R.layout.item_price);
  }
}
