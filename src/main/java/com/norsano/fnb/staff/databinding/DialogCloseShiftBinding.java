/*
 * Holds typed references to the views of dialog_close_shift. It creates them either by inflating
 * that layout or by binding an existing view tree built from it. The overloads without a component
 * pass DataBindingUtil's default component to their four- or two-argument counterparts, which call
 * inflateInternal or bind with R.layout.dialog_close_shift. The fields are final, so a binding
 * always refers to the views it was created with.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class DialogCloseShiftBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCompleted;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final View layoutDivider;

  @NonNull
  public final TextView tvActual;

  /**
   * The only AppCompatEditText in this binding, so it is the one field here that accepts text
   * typed by the user.
   */
  @NonNull
  public final AppCompatEditText tvActualMoney;

  @NonNull
  public final TextView tvDiff;

  @NonNull
  public final TextView tvDiffMoney;

  @NonNull
  public final TextView tvExceptMoney;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewCenter;

  /**
   * Arguments are assigned by position, so callers must keep exactly this order. Seven of them are
   * TextViews, so swapping a pair would compile but bind the wrong view.
   */
  protected DialogCloseShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCompleted, TextView btnConfirm, AppCompatImageView ivClose, View layoutDivider,
      TextView tvActual, AppCompatEditText tvActualMoney, TextView tvDiff, TextView tvDiffMoney,
      TextView tvExceptMoney, TextView txtContent, TextView txtTitle, View viewCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompleted = btnCompleted;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.layoutDivider = layoutDivider;
    this.tvActual = tvActual;
    this.tvActualMoney = tvActualMoney;
    this.tvDiff = tvDiff;
    this.tvDiffMoney = tvDiffMoney;
    this.tvExceptMoney = tvExceptMoney;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
    this.viewCenter = viewCenter;
  }

  /**
   * With attachToRoot true the inflated view is also added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogCloseShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloseShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCloseShiftBinding>inflateInternal(inflater, R.layout.dialog_close_shift, root, attachToRoot, component);
  }

  /**
   * Inflates parentless and unattached, since the two-argument form passes null and false to
   * inflateInternal.
   */
  @NonNull
  public static DialogCloseShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloseShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCloseShiftBinding>inflateInternal(inflater, R.layout.dialog_close_shift, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating one. The cast in the two-argument form
   * relies on that view having been inflated from dialog_close_shift.
   */
  public static DialogCloseShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCloseShiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCloseShiftBinding)bind(component, view, R.layout.dialog_close_shift);
  }
}
