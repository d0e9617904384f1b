/*
 * Declares the binding for the bottom_sheet_weight_keyboard layout: it exposes the close icon, the
 * apply, clear and delete areas, the digit and dot keys, and the weight, price-type and
 * invalid-weight texts as final fields. It also holds two bindable click listeners whose setters
 * the implementing subclass supplies. The static inflate and bind overloads all end in
 * inflateInternal or bind with this layout's id, using the default component when none is passed.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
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

public abstract class BottomSheetWeightKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final RelativeLayout layoutKeyboardApply;

  @NonNull
  public final RelativeLayout layoutKeyboardClear;

  @NonNull
  public final RelativeLayout layoutKeyboardDelete;

  @NonNull
  public final TextView tvWeightInvalid;

  @NonNull
  public final TextView txtDot;

  @NonNull
  public final TextView txtEight;

  @NonNull
  public final TextView txtFive;

  @NonNull
  public final TextView txtFour;

  @NonNull
  public final TextView txtNine;

  @NonNull
  public final TextView txtOne;

  @NonNull
  public final TextView txtPriceType;

  @NonNull
  public final TextView txtSeven;

  @NonNull
  public final TextView txtSix;

  @NonNull
  public final TextView txtThree;

  @NonNull
  public final TextView txtTwo;

  @NonNull
  public final TextView txtWeight;

  @NonNull
  public final TextView txtZero;

  // variables
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Kept apart from mOnClickListener, so the number keys and the other controls can be given
   * different handlers.
   */
  @Bindable
  protected View.OnClickListener mOnNumberKeyboardClickListener;

  // constructor
  protected BottomSheetWeightKeyboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgClose, RelativeLayout layoutKeyboardApply,
      RelativeLayout layoutKeyboardClear, RelativeLayout layoutKeyboardDelete,
      TextView tvWeightInvalid, TextView txtDot, TextView txtEight, TextView txtFive,
      TextView txtFour, TextView txtNine, TextView txtOne, TextView txtPriceType,
      TextView txtSeven, TextView txtSix, TextView txtThree, TextView txtTwo, TextView txtWeight,
      TextView txtZero) {
    // Each view arrives already found by the implementing binding, which maps views before calling
    // this constructor; here they are only stored in the final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.layoutKeyboardApply = layoutKeyboardApply;
    this.layoutKeyboardClear = layoutKeyboardClear;
    this.layoutKeyboardDelete = layoutKeyboardDelete;
    this.tvWeightInvalid = tvWeightInvalid;
    this.txtDot = txtDot;
    this.txtEight = txtEight;
    this.txtFive = txtFive;
    this.txtFour = txtFour;
    this.txtNine = txtNine;
    this.txtOne = txtOne;
    this.txtPriceType = txtPriceType;
    this.txtSeven = txtSeven;
    this.txtSix = txtSix;
    this.txtThree = txtThree;
    this.txtTwo = txtTwo;
    this.txtWeight = txtWeight;
    this.txtZero = txtZero;
  }

  /**
   * Only declared here; storing the listener and applying it to views happens in the subclass's
   * bindings.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Set separately from setOnClickListener; each setter replaces only its own listener.
   */
  public abstract void setOnNumberKeyboardClickListener(
      @Nullable View.OnClickListener onNumberKeyboardClickListener);

  @Nullable
  public View.OnClickListener getOnNumberKeyboardClickListener() {
    return mOnNumberKeyboardClickListener;
  }

  @NonNull
  public static BottomSheetWeightKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it behaves like the four-argument overload called
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull

  @Deprecated
  public static BottomSheetWeightKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks what is inflated; root and attachToRoot pass through unchanged.
    return ViewDataBinding.<BottomSheetWeightKeyboardBinding>inflateInternal(inflater, R.layout.bottom_sheet_weight_keyboard, root, attachToRoot, component);
  }
  @NonNull
  public static BottomSheetWeightKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetWeightKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the root view itself.
    return ViewDataBinding.<BottomSheetWeightKeyboardBinding>inflateInternal(inflater, R.layout.bottom_sheet_weight_keyboard, null, false, component);
  }
  @NonNull
  public static BottomSheetWeightKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetWeightKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from bottom_sheet_weight_keyboard.
    return (BottomSheetWeightKeyboardBinding)bind(component, view, R.layout.bottom_sheet_weight_keyboard);
  }
}
