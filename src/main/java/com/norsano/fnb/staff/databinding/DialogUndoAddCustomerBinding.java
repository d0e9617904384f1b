/*
 * Exposes 21 views of dialog_undo_add_customer as public final fields: image views, RelativeLayout
 * rows, one LinearLayout container and text views. It also offers static factories that inflate
 * that layout or bind a view already inflated from it. Each overload without a component supplies
 * DataBindingUtil's default component and forwards to the deprecated overload, which hands the
 * layout id to inflateInternal or bind. The fields are set once, in the protected constructor, by
 * a concrete subclass that has located the views.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class DialogUndoAddCustomerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCustomer;

  @NonNull
  public final AppCompatImageView imgOrderPromotion;

  @NonNull
  public final AppCompatImageView imgQuickAddItem;

  @NonNull
  public final AppCompatImageView imgTakeAwaySelect;

  @NonNull
  public final AppCompatImageView imgUndo;

  @NonNull
  public final AppCompatImageView ivVib;

  @NonNull
  public final RelativeLayout layoutAddCustomer;

  @NonNull
  public final RelativeLayout layoutPrintTemp;

  @NonNull
  public final RelativeLayout layoutQuickAddItem;

  @NonNull
  public final RelativeLayout layoutUndo;

  @NonNull
  public final RelativeLayout layoutVib;

  @NonNull
  public final LinearLayout spDialogContainer;

  @NonNull
  public final TextView textCustomer;

  @NonNull
  public final TextView textDateTime;

  @NonNull
  public final TextView textOrderPromotion;

  @NonNull
  public final TextView textQuickAddItem;

  @NonNull
  public final TextView textUndo;

  @NonNull
  public final TextView tvCartName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVib;

  @NonNull
  public final TextView tvVibCard;

  /**
   * The arguments are positional, and many share a type. A subclass that passes two same-typed
   * views in swapped order still compiles, but binds those fields to the wrong views.
   */
  protected DialogUndoAddCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgCustomer, AppCompatImageView imgOrderPromotion,
      AppCompatImageView imgQuickAddItem, AppCompatImageView imgTakeAwaySelect,
      AppCompatImageView imgUndo, AppCompatImageView ivVib, RelativeLayout layoutAddCustomer,
      RelativeLayout layoutPrintTemp, RelativeLayout layoutQuickAddItem, RelativeLayout layoutUndo,
      RelativeLayout layoutVib, LinearLayout spDialogContainer, TextView textCustomer,
      TextView textDateTime, TextView textOrderPromotion, TextView textQuickAddItem,
      TextView textUndo, TextView tvCartName, TextView tvTime, TextView tvVib, TextView tvVibCard) {
    // The local field count passed on decides how many observable fields the base class tracks for
    // this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCustomer = imgCustomer;
    this.imgOrderPromotion = imgOrderPromotion;
    this.imgQuickAddItem = imgQuickAddItem;
    this.imgTakeAwaySelect = imgTakeAwaySelect;
    this.imgUndo = imgUndo;
    this.ivVib = ivVib;
    this.layoutAddCustomer = layoutAddCustomer;
    this.layoutPrintTemp = layoutPrintTemp;
    this.layoutQuickAddItem = layoutQuickAddItem;
    this.layoutUndo = layoutUndo;
    this.layoutVib = layoutVib;
    this.spDialogContainer = spDialogContainer;
    this.textCustomer = textCustomer;
    this.textDateTime = textDateTime;
    this.textOrderPromotion = textOrderPromotion;
    this.textQuickAddItem = textQuickAddItem;
    this.textUndo = textUndo;
    this.tvCartName = tvCartName;
    this.tvTime = tvTime;
    this.tvVib = tvVib;
    this.tvVibCard = tvVibCard;
  }

  @NonNull
  public static DialogUndoAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves the default component and forwards to the overload that takes one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUndoAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // in a window or container.
    return ViewDataBinding.<DialogUndoAddCustomerBinding>inflateInternal(inflater, R.layout.dialog_undo_add_customer, null, false, component);
  }

  @NonNull
  public static DialogUndoAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUndoAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout params for the inflated view, and attachToRoot true also
    // adds the view to it.
    return ViewDataBinding.<DialogUndoAddCustomerBinding>inflateInternal(inflater, R.layout.dialog_undo_add_customer, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUndoAddCustomerBinding bind(@NonNull View view) {
    // Intended for a view already inflated from dialog_undo_add_customer. It forwards with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUndoAddCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for that view, then casts the result to this type.
    return (DialogUndoAddCustomerBinding)bind(component, view, R.layout.dialog_undo_add_customer);
  }
}
