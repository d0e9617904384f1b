/*
 * Declares the typed view holder for the item_not_hand_over_bottom layout. It exposes five final
 * view fields: a root ConstraintLayout, an arrow image, two texts and a divider view. It also has
 * one bindable SPMCash model, whose setter the subclass implements. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.item_not_hand_over_bottom, while bind wraps a view
 * that is already inflated. The shorter overloads supply DataBindingUtil's default component.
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
import com.norsano.fnb.staff.domain.model.cash.SPMCash;

public abstract class ItemNotHandOverBottomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final TextView tvExpectAmount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewH;

  /**
   * Holds the cash model last given to setModel. It is null until then.
   */
  @Bindable
  protected SPMCash mModel;

  /**
   * Takes the views already cast by the subclass and keeps them in the public final fields.
   */
  protected ItemNotHandOverBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemRoot, AppCompatImageView ivNext, TextView tvExpectAmount, TextView tvTime,
      View viewH) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoot = itemRoot;
    this.ivNext = ivNext;
    this.tvExpectAmount = tvExpectAmount;
    this.tvTime = tvTime;
    this.viewH = viewH;
  }

  /**
   * The subclass implements this to mark the model dirty and request a rebind.
   */
  public abstract void setModel(@Nullable SPMCash model);

  @Nullable
  public SPMCash getModel() {
    return mModel;
  }

  /**
   * Inflates with no parent and the default component, through the two-argument overload.
   */
  @NonNull
  public static ItemNotHandOverBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNotHandOverBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.item_not_hand_over_bottom into root when attachToRoot is
   * true and root is non-null. It returns the binding cast to this type.
   */
  @NonNull
  @Deprecated
  public static ItemNotHandOverBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotHandOverBottomBinding>inflateInternal(inflater, R.layout.item_not_hand_over_bottom, root, attachToRoot, component);
  }

  /**
   * With no parent, the caller must attach the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static ItemNotHandOverBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNotHandOverBottomBinding>inflateInternal(inflater, R.layout.item_not_hand_over_bottom, null, false, component);
  }

  public static ItemNotHandOverBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed here ties the bind call to item_not_hand_over_bottom before the cast.
   */
  @Deprecated
  public static ItemNotHandOverBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNotHandOverBottomBinding)bind(component, view, R.layout.item_not_hand_over_bottom);
  }
}
