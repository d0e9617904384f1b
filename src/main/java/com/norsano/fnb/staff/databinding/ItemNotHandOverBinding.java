/*
 * Declares the typed view holder for the item_not_hand_over layout. It has final fields for the
 * root row, the next arrow, the expected-amount and time texts and a divider, plus one bindable
 * SPMCash model. setModel is abstract and is supplied by the implementing subclass, and getModel
 * only returns what the last setModel stored. The inflate overloads lead to
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps an already inflated view;
 * the short forms add DataBindingUtil's default component.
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

public abstract class ItemNotHandOverBinding extends ViewDataBinding {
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
   * Written only by the subclass's setModel. It is null until a model is set.
   */
  @Bindable
  protected SPMCash mModel;

  /**
   * Stores the views that the subclass has located and cast into the public final fields.
   */
  protected ItemNotHandOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Abstract, so the subclass can mark the model dirty and schedule a rebind.
   */
  public abstract void setModel(@Nullable SPMCash model);

  @Nullable
  public SPMCash getModel() {
    return mModel;
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static ItemNotHandOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNotHandOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path reaches this overload or the next. inflateInternal inflates
   * R.layout.item_not_hand_over and returns the binding cast to this type.
   */
  @NonNull
  @Deprecated
  public static ItemNotHandOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotHandOverBinding>inflateInternal(inflater, R.layout.item_not_hand_over, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNotHandOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNotHandOverBinding>inflateInternal(inflater, R.layout.item_not_hand_over, null, false, component);
  }

  /**
   * Wraps an existing view tree from this layout instead of inflating a new one.
   */
  public static ItemNotHandOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotHandOverBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNotHandOverBinding)bind(component, view, R.layout.item_not_hand_over);
  }
}
