/*
 * Typed holder for the item_hand_over layout. It exposes the layout's six views as final fields
 * and stores one bindable SPMCash model. Callers obtain it through inflate or bind and pass data
 * with setModel, whose behaviour is left to a subclass. getModel returns the last model stored.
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

public abstract class ItemHandOverBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final TextView tvDiffAmount;

  @NonNull
  public final TextView tvExpectAmount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewH;

  /**
   * Backing field for the SPMCash model. It is protected so the subclass setter can assign it.
   */
  @Bindable
  protected SPMCash mModel;

  /**
   * Views arrive already resolved from the layout and are assigned once. Their order must match
   * what a subclass passes.
   */
  protected ItemHandOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemRoot, AppCompatImageView ivNext, TextView tvDiffAmount,
      TextView tvExpectAmount, TextView tvTime, View viewH) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoot = itemRoot;
    this.ivNext = ivNext;
    this.tvDiffAmount = tvDiffAmount;
    this.tvExpectAmount = tvExpectAmount;
    this.tvTime = tvTime;
    this.viewH = viewH;
  }

  public abstract void setModel(@Nullable SPMCash model);

  @Nullable
  public SPMCash getModel() {
    return mModel;
  }

  /**
   * Inflates with the default component. When attachToRoot is true, the inflated root is added to
   * root.
   */
  @NonNull
  public static ItemHandOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_hand_over with an explicit component through inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemHandOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHandOverBinding>inflateInternal(inflater, R.layout.item_hand_over, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHandOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the row is not attached and parent layout params are not
   * applied.
   */
  @NonNull
  @Deprecated
  public static ItemHandOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHandOverBinding>inflateInternal(inflater, R.layout.item_hand_over, null, false, component);
  }

  /**
   * Binds an already-inflated item_hand_over view with the default component.
   */
  public static ItemHandOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHandOverBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding by the item_hand_over layout id, and the result is
    // cast to this type.
    return (ItemHandOverBinding)bind(component, view, R.layout.item_hand_over);
  }
}
