/*
 * Holds non-null handles to the views of the dialog_add_order_code layout, including an EditText,
 * a clear-icon image, two TextViews used as buttons, a title and separator views. It offers the
 * same inflate and bind entry points as the other layout bindings, each resolving to
 * R.layout.dialog_add_order_code, with the default component supplied when none is passed.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class DialogAddOrderCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText edtOrderCode;

  @NonNull
  public final AppCompatImageView ivClearText;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View viewSplitVertical;

  /**
   * Views must come in alphabetical name order; btnCancel and btnConfirm share a type, as do
   * divider, view and viewSplitVertical, so swapped arguments still compile and bind the wrong
   * views.
   */
  protected DialogAddOrderCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, View divider, EditText edtOrderCode,
      AppCompatImageView ivClearText, LinearLayout lnBottom, TextView tvTitle, View view,
      View viewSplitVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.divider = divider;
    this.edtOrderCode = edtOrderCode;
    this.ivClearText = ivClearText;
    this.lnBottom = lnBottom;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewSplitVertical = viewSplitVertical;
  }

  @NonNull
  public static DialogAddOrderCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddOrderCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this binding type without a separate cast.
    return ViewDataBinding.<DialogAddOrderCodeBinding>inflateInternal(inflater, R.layout.dialog_add_order_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddOrderCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddOrderCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root unattached and without parent layout
    // parameters.
    return ViewDataBinding.<DialogAddOrderCodeBinding>inflateInternal(inflater, R.layout.dialog_add_order_code, null, false, component);
  }

  @NonNull
  public static DialogAddOrderCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddOrderCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns, and the layout id
    // names the layout the view came from.
    return (DialogAddOrderCodeBinding)bind(component, view, R.layout.dialog_add_order_code);
  }
}
