/*
 * Gives typed, public access to the views of the dialog_input_quantity layout: a close icon, a
 * title, input and quantity fields, a unit label, digit keys zero to nine, a dot key and three
 * keyboard action panels. Every static inflate and bind method ends in a ViewDataBinding call that
 * carries R.layout.dialog_input_quantity, and callers then read the final view fields directly.
 * The class exposes no bindable variables or setters, so text and click handling are set on the
 * fields by whoever holds the binding.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class DialogInputQuantityBinding extends ViewDataBinding {
  public final AppCompatImageView imgClose;

  public final RelativeLayout layoutKeyboardApply;

  public final RelativeLayout layoutKeyboardClear;

  public final RelativeLayout layoutKeyboardDelete;

  public final TextView tvInput;

  /**
   * The only field typed as an editable AppCompatEditText; tvInput beside it is a plain TextView.
   */
  public final AppCompatEditText tvQuantity;

  public final TextView tvTitleDialog;

  public final TextView tvUnit;

  public final TextView txtDot;

  public final TextView txtEight;

  public final TextView txtFive;

  public final TextView txtFour;

  public final TextView txtNine;

  public final TextView txtOne;

  public final TextView txtSeven;

  public final TextView txtSix;

  public final TextView txtThree;

  public final TextView txtTwo;

  public final TextView txtZero;

  /**
   * Receives each view already looked up by the concrete subclass and stores it. The argument
   * order must match the subclass's call exactly: neighbouring parameters share a type, so a swap
   * would still compile but would wire the wrong key to the field.
   */
  protected DialogInputQuantityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgClose, RelativeLayout layoutKeyboardApply,
      RelativeLayout layoutKeyboardClear, RelativeLayout layoutKeyboardDelete, TextView tvInput,
      AppCompatEditText tvQuantity, TextView tvTitleDialog, TextView tvUnit, TextView txtDot,
      TextView txtEight, TextView txtFive, TextView txtFour, TextView txtNine, TextView txtOne,
      TextView txtSeven, TextView txtSix, TextView txtThree, TextView txtTwo, TextView txtZero) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.layoutKeyboardApply = layoutKeyboardApply;
    this.layoutKeyboardClear = layoutKeyboardClear;
    this.layoutKeyboardDelete = layoutKeyboardDelete;
    this.tvInput = tvInput;
    this.tvQuantity = tvQuantity;
    this.tvTitleDialog = tvTitleDialog;
    this.tvUnit = tvUnit;
    this.txtDot = txtDot;
    this.txtEight = txtEight;
    this.txtFive = txtFive;
    this.txtFour = txtFour;
    this.txtNine = txtNine;
    this.txtOne = txtOne;
    this.txtSeven = txtSeven;
    this.txtSix = txtSix;
    this.txtThree = txtThree;
    this.txtTwo = txtTwo;
    this.txtZero = txtZero;
  }

  @NonNull
  public static DialogInputQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component from DataBindingUtil, then delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding created for it; when attachToRoot is
    // false and root is non-null, root only supplies layout parameters.
    return ViewDataBinding.<DialogInputQuantityBinding>inflateInternal(inflater, R.layout.dialog_input_quantity, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attach, so the returned root view is detached and
    // gets no parent layout parameters until the caller adds it to a container.
    return ViewDataBinding.<DialogInputQuantityBinding>inflateInternal(inflater, R.layout.dialog_input_quantity, null, false, component);
  }

  public static DialogInputQuantityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputQuantityBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is already inflated; the cast relies on that view having
    // come from dialog_input_quantity.
    return (DialogInputQuantityBinding)bind(component, view, R.layout.dialog_input_quantity);
  }
}
