/*
 * Declares the binding type for the item_kitchen layout: five views held as final fields and one
 * bindable KitchenViewData whose setter is left to a subclass. The static inflate and bind
 * overloads resolve the default binding component when none is given, then hand off to
 * ViewDataBinding with R.layout.item_kitchen.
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
import com.norsano.fnb.staff.features.ui.setting.print.adapter.KitchenViewData;

public abstract class ItemKitchenBinding extends ViewDataBinding {
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final ConstraintLayout layoutCounterPrint;

  @NonNull
  public final TextView tvItemKitchenConnect;

  @NonNull
  public final TextView txtNameKitchen;

  /**
   * Written by the subclass setter and returned as-is by getViewModel.
   */
  @Bindable
  protected KitchenViewData mViewModel;

  /**
   * Stores views that the caller has already located; the local field count passes straight
   * through to ViewDataBinding.
   */
  protected ItemKitchenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerBottom, AppCompatImageView imgNext, ConstraintLayout layoutCounterPrint,
      TextView tvItemKitchenConnect, TextView txtNameKitchen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerBottom = dividerBottom;
    this.imgNext = imgNext;
    this.layoutCounterPrint = layoutCounterPrint;
    this.tvItemKitchenConnect = tvItemKitchenConnect;
    this.txtNameKitchen = txtNameKitchen;
  }

  public abstract void setViewModel(@Nullable KitchenViewData viewModel);

  @Nullable
  public KitchenViewData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemKitchenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so this overload matches the four-argument
    // one with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKitchenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root or only returned.
    return ViewDataBinding.<ItemKitchenBinding>inflateInternal(inflater, R.layout.item_kitchen, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKitchenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKitchenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemKitchenBinding>inflateInternal(inflater, R.layout.item_kitchen, null, false, component);
  }

  @NonNull
  public static ItemKitchenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKitchenBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists; the cast holds only when the view was inflated from
    // item_kitchen.
    return (ItemKitchenBinding)bind(component, view, R.layout.item_kitchen);
  }
}
