/*
 * Gives typed access to the three TextViews of the item_price_special_detail layout: the
 * applicable days, the special time, and the money for that time. It declares no bindable
 * variables, so callers set these views' contents directly through the public fields. Every
 * inflate and bind factory passes R.layout.item_price_special_detail to the base ViewDataBinding.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class ItemPriceSpecialDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDayApply;

  @NonNull
  public final TextView tvSpecialTime;

  @NonNull
  public final TextView tvSpecialTimeMoney;

  protected ItemPriceSpecialDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDayApply, TextView tvSpecialTime,
      TextView tvSpecialTimeMoney) {
    // Stores the views that the subclass has already located in the inflated tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDayApply = tvDayApply;
    this.tvSpecialTime = tvSpecialTime;
    this.tvSpecialTimeMoney = tvSpecialTimeMoney;
  }

  @NonNull
  public static ItemPriceSpecialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPriceSpecialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id binds this class to item_price_special_detail.
    return ViewDataBinding.<ItemPriceSpecialDetailBinding>inflateInternal(inflater, R.layout.item_price_special_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPriceSpecialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPriceSpecialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the caller attaches the view.
    return ViewDataBinding.<ItemPriceSpecialDetailBinding>inflateInternal(inflater, R.layout.item_price_special_detail, null, false, component);
  }

  public static ItemPriceSpecialDetailBinding bind(@NonNull View view) {
    // Wraps an existing view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPriceSpecialDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the base bind to return this type for the layout id.
    return (ItemPriceSpecialDetailBinding)bind(component, view, R.layout.item_price_special_detail);
  }
}
