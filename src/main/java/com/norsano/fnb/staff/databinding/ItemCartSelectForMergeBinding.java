/*
 * Declares the binding for the item_cart_select_for_merge row layout. It holds final references to
 * seven views and declares no bindable variables, so callers set the views' content directly
 * through these fields. Instances come from the static inflate or bind factories keyed to
 * R.layout.item_cart_select_for_merge.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class ItemCartSelectForMergeBinding extends ViewDataBinding {
  public final RelativeLayout spContent;

  public final ImageView spIvSelect;

  public final TextView spTvCartName;

  public final TextView spTvCustomer;

  public final TextView spTvTableName;

  public final TextView spTvTotalPrice;

  public final AppCompatImageView viewDash;

  /**
   * Views arrive already located by the concrete binding. With no variables, nothing in this class
   * schedules a rebind.
   */
  protected ItemCartSelectForMergeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout spContent, ImageView spIvSelect, TextView spTvCartName,
      TextView spTvCustomer, TextView spTvTableName, TextView spTvTotalPrice,
      AppCompatImageView viewDash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spContent = spContent;
    this.spIvSelect = spIvSelect;
    this.spTvCartName = spTvCartName;
    this.spTvCustomer = spTvCustomer;
    this.spTvTableName = spTvTableName;
    this.spTvTotalPrice = spTvTotalPrice;
    this.viewDash = viewDash;
  }

  @NonNull
  public static ItemCartSelectForMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so every inflate path
    // ends in inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartSelectForMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartSelectForMergeBinding>inflateInternal(inflater, R.layout.item_cart_select_for_merge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartSelectForMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartSelectForMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view starts without container layout
    // params.
    return ViewDataBinding.<ItemCartSelectForMergeBinding>inflateInternal(inflater, R.layout.item_cart_select_for_merge, null, false, component);
  }

  public static ItemCartSelectForMergeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartSelectForMergeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and the given view, then casts it to this type.
    return (ItemCartSelectForMergeBinding)bind(component, view, R.layout.item_cart_select_for_merge);
  }
}
