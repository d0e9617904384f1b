/*
 * Gives typed, non-null handles to the views of the dialog_pin layout and the static ways to get
 * them. Callers either inflate R.layout.dialog_pin through an inflate overload or wrap an already
 * inflated view with bind. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated ones, which hand the work to ViewDataBinding. A concrete subclass
 * assigns the final fields once in its constructor, so each field refers to the same view for the
 * life of the binding.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norsano.fnb.staff.R;

public abstract class DialogPinBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgClose;

  @NonNull
  public final android.widget.LinearLayout layoutKeyboardDelete;

  /**
   * The only EditText among the fields. The ten digit keys are TextViews and the delete key is a
   * LinearLayout.
   */
  @NonNull
  public final android.widget.EditText tvPin;

  @NonNull
  public final android.widget.TextView txtEight;

  @NonNull
  public final android.widget.TextView txtFive;

  @NonNull
  public final android.widget.TextView txtFour;

  @NonNull
  public final android.widget.TextView txtNine;

  @NonNull
  public final android.widget.TextView txtOne;

  @NonNull
  public final android.widget.TextView txtSeven;

  @NonNull
  public final android.widget.TextView txtSix;

  @NonNull
  public final android.widget.TextView txtThree;

  @NonNull
  public final android.widget.TextView txtTwo;

  @NonNull
  public final android.widget.TextView txtZero;

  /**
   * Only subclasses call this, after they have looked the views up. _localFieldCount is the number
   * of observable fields the binding tracks; the subclass shown here passes 0.
   */
  protected DialogPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imgClose,
      android.widget.LinearLayout layoutKeyboardDelete,
      android.widget.EditText tvPin,
      android.widget.TextView txtEight,
      android.widget.TextView txtFive,
      android.widget.TextView txtFour,
      android.widget.TextView txtNine,
      android.widget.TextView txtOne,
      android.widget.TextView txtSeven,
      android.widget.TextView txtSix,
      android.widget.TextView txtThree,
      android.widget.TextView txtTwo,
      android.widget.TextView txtZero) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.layoutKeyboardDelete = layoutKeyboardDelete;
    this.tvPin = tvPin;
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
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned binding's root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPinBinding>inflateInternal(inflater, R.layout.dialog_pin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false gives the inflated root no layout parameters from a container until
    // the caller attaches it somewhere.
    return ViewDataBinding.<DialogPinBinding>inflateInternal(inflater, R.layout.dialog_pin, null, false, component);
  }

  @NonNull
  public static DialogPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for a view that has none yet.
    // The cast assumes that class is this one.
    return (DialogPinBinding)bind(component, view, R.layout.dialog_pin);
  }
}
