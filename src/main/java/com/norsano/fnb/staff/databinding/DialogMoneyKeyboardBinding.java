/*
 * Describes the money-entry keypad of the dialog_money_keyboard layout: digit keys, double-zero
 * and triple-zero keys, price labels, titles, and close, clear, delete and apply controls. Unlike
 * the plainer bindings, it carries two bindable listener variables, one for the digit keys and one
 * for the control views. Their setters are abstract so that the concrete subclass can mark them
 * dirty and rebind. Callers create an instance through the static inflate or bind methods, then
 * supply listeners through the setters rather than on each view.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class DialogMoneyKeyboardBinding extends ViewDataBinding {
  /**
   * Held here so that the getter can return it; only the subclass setter changes it, and that
   * setter also schedules the views to pick it up.
   */
  @Bindable
  protected OnClickListener mOnClickListener;

  /**
   * Kept apart from mOnClickListener so that the keys and the controls can have separate handlers;
   * either one may be null.
   */
  @Bindable
  protected OnClickListener mOnNumberKeyboardClickListener;

  public final AppCompatImageView imgClose;

  public final RelativeLayout layoutClear;

  public final RelativeLayout layoutKeyboardApply;

  public final RelativeLayout layoutKeyboardDelete;

  public final TextView toolbarTitle;

  public final TextView txtDoubleZero;

  public final TextView txtEight;

  public final TextView txtFive;

  public final TextView txtFour;

  public final TextView txtNine;

  public final TextView txtOne;

  /**
   * txtPrice and txtPriceType are plain labels and receive neither listener.
   */
  public final TextView txtPrice;

  public final TextView txtPriceType;

  public final TextView txtSeven;

  public final TextView txtSix;

  public final TextView txtThree;

  public final TextView txtTitle;

  public final TextView txtTripleZero;

  public final TextView txtTwo;

  public final TextView txtZero;

  /**
   * Stores the views found by the subclass. Most of the parameters share the TextView type, so
   * their order must match the subclass call exactly.
   */
  protected DialogMoneyKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgClose, RelativeLayout layoutClear, RelativeLayout layoutKeyboardApply,
      RelativeLayout layoutKeyboardDelete, TextView toolbarTitle, TextView txtDoubleZero,
      TextView txtEight, TextView txtFive, TextView txtFour, TextView txtNine, TextView txtOne,
      TextView txtPrice, TextView txtPriceType, TextView txtSeven, TextView txtSix,
      TextView txtThree, TextView txtTitle, TextView txtTripleZero, TextView txtTwo,
      TextView txtZero) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.layoutClear = layoutClear;
    this.layoutKeyboardApply = layoutKeyboardApply;
    this.layoutKeyboardDelete = layoutKeyboardDelete;
    this.toolbarTitle = toolbarTitle;
    this.txtDoubleZero = txtDoubleZero;
    this.txtEight = txtEight;
    this.txtFive = txtFive;
    this.txtFour = txtFour;
    this.txtNine = txtNine;
    this.txtOne = txtOne;
    this.txtPrice = txtPrice;
    this.txtPriceType = txtPriceType;
    this.txtSeven = txtSeven;
    this.txtSix = txtSix;
    this.txtThree = txtThree;
    this.txtTitle = txtTitle;
    this.txtTripleZero = txtTripleZero;
    this.txtTwo = txtTwo;
    this.txtZero = txtZero;
  }

  @Nullable
  public OnClickListener getOnClickListener() {
    // Returns the last value given to setOnClickListener, or null before any call.
    return mOnClickListener;
  }

  /**
   * Implementations must store the listener and request a rebind; assigning the field alone would
   * not reach the views.
   */
  public abstract void setOnClickListener(@Nullable OnClickListener OnClickListener);

  @Nullable
  public OnClickListener getOnNumberKeyboardClickListener() {
    return mOnNumberKeyboardClickListener;
  }

  public abstract void setOnNumberKeyboardClickListener(
      @Nullable OnClickListener OnNumberKeyboardClickListener);

  @NonNull
  public static DialogMoneyKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMoneyKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_money_keyboard and returns its binding; both listener variables start null
    // until a setter is called.
    return ViewDataBinding.<DialogMoneyKeyboardBinding>inflateInternal(inflater, R.layout.dialog_money_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMoneyKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMoneyKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attach set to false.
    return ViewDataBinding.<DialogMoneyKeyboardBinding>inflateInternal(inflater, R.layout.dialog_money_keyboard, null, false, component);
  }

  public static DialogMoneyKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoneyKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_money_keyboard.
    return (DialogMoneyKeyboardBinding)bind(component, view, R.layout.dialog_money_keyboard);
  }
}
