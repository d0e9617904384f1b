/*
 * Gives typed access to the three TextViews of the item_price_special_policy layout: the days it
 * applies, the special time, and the money for that time. There are no bindable variables or
 * setters, so callers write to the views through the public fields. Every inflate and bind factory
 * forwards R.layout.item_price_special_policy to the base ViewDataBinding. The component-less
 * overloads fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ItemPriceSpecialPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDayApply;

  @NonNull
  public final TextView tvSpecialTime;

  @NonNull
  public final TextView tvSpecialTimeMoney;

  protected ItemPriceSpecialPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDayApply, TextView tvSpecialTime,
      TextView tvSpecialTimeMoney) {
    // Keeps the views that the subclass has already found in the inflated tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDayApply = tvDayApply;
    this.tvSpecialTime = tvSpecialTime;
    this.tvSpecialTimeMoney = tvSpecialTimeMoney;
  }

  @NonNull
  public static ItemPriceSpecialPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPriceSpecialPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Links this binding class to item_price_special_policy through its resource id.
    return ViewDataBinding.<ItemPriceSpecialPolicyBinding>inflateInternal(inflater, R.layout.item_price_special_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPriceSpecialPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is detached and has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPriceSpecialPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves attaching the returned root view to the caller.
    return ViewDataBinding.<ItemPriceSpecialPolicyBinding>inflateInternal(inflater, R.layout.item_price_special_policy, null, false, component);
  }

  public static ItemPriceSpecialPolicyBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPriceSpecialPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind producing this binding type for item_price_special_policy.
    return (ItemPriceSpecialPolicyBinding)bind(component, view, R.layout.item_price_special_policy);
  }
}
