/*
 * Typed handle for the item_price_bottom layout, with the same four views and the same two
 * bindable variables as the plain price row: an SPMVariant and a click listener. Every inflate and
 * bind factory passes R.layout.item_price_bottom to the base ViewDataBinding. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). The abstract setters
 * are implemented by a subclass, which stores each value in the protected fields that the getters
 * return.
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

public abstract class ItemPriceBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final MaterialRadioButton rbSelected;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceName;

  /**
   * The bound variant; null is allowed and is read on the next binding pass.
   */
  @Bindable
  protected SPMVariant mViewModel;

  /**
   * Returned by getOnClickListener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ItemPriceBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnRoot, MaterialRadioButton rbSelected, TextView txtPrice,
      TextView txtPriceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnRoot = lnRoot;
    this.rbSelected = rbSelected;
    this.txtPrice = txtPrice;
    this.txtPriceName = txtPriceName;
  }

  /**
   * Implementations store the variant and request a rebind so that the row's texts follow it.
   */
  public abstract void setViewModel(@Nullable SPMVariant viewModel);

  @Nullable
  public SPMVariant getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations keep the listener in mOnClickListener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemPriceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPriceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Links this binding class to the item_price_bottom layout through its resource id.
    return ViewDataBinding.<ItemPriceBottomBinding>inflateInternal(inflater, R.layout.item_price_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPriceBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPriceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller receives a detached root view and must attach it itself.
    return ViewDataBinding.<ItemPriceBottomBinding>inflateInternal(inflater, R.layout.item_price_bottom, null, false, component);
  }

  public static ItemPriceBottomBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPriceBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the base bind to return this binding for item_price_bottom.
    return (ItemPriceBottomBinding)bind(component, view, R.layout.item_price_bottom);
  }
}
