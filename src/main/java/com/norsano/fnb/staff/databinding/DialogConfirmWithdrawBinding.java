/*
 * Declares the typed handle for the confirm-withdraw dialog layout: six public final view fields
 * and the static entry points that create or attach a binding. Each inflate overload without a
 * component argument passes DataBindingUtil's default component to the deprecated overload that
 * takes one. That overload inflates R.layout.dialog_confirm_withdraw through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that has already been inflated
 * from that same layout and return it as this type.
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

public abstract class DialogConfirmWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnSuccess;

  @NonNull
  public final android.widget.TextView btnSuccessAndPrint;

  @NonNull
  public final android.widget.EditText edtNote;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  @NonNull
  public final android.widget.TextView tvMoneyWithdraw;

  @NonNull
  public final android.widget.TextView tvUserWithdraw;

  /**
   * Receives the views already picked out of the inflated tree by the concrete subclass and stores
   * them once. The fields are final and cannot be replaced afterwards.
   */
  protected DialogConfirmWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnSuccess,
      android.widget.TextView btnSuccessAndPrint,
      android.widget.EditText edtNote,
      androidx.appcompat.widget.AppCompatImageView ivClose,
      android.widget.TextView tvMoneyWithdraw,
      android.widget.TextView tvUserWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSuccess = btnSuccess;
    this.btnSuccessAndPrint = btnSuccessAndPrint;
    this.edtNote = edtNote;
    this.ivClose = ivClose;
    this.tvMoneyWithdraw = tvMoneyWithdraw;
    this.tvUserWithdraw = tvUserWithdraw;
  }

  @NonNull
  public static DialogConfirmWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root, which may
    // be null, only supplies layout parameters.
    return ViewDataBinding.<DialogConfirmWithdrawBinding>inflateInternal(inflater, R.layout.dialog_confirm_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false inflates a detached tree, which the caller must add to a
    // window or container itself.
    return ViewDataBinding.<DialogConfirmWithdrawBinding>inflateInternal(inflater, R.layout.dialog_confirm_withdraw, null, false, component);
  }

  @NonNull
  public static DialogConfirmWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works because the lookup is keyed by this dialog's layout id. The view must come
    // from R.layout.dialog_confirm_withdraw.
    return (DialogConfirmWithdrawBinding)bind(component, view, R.layout.dialog_confirm_withdraw);
  }
}
