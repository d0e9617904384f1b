/*
 * Gives typed access to the six views of dialog_confirm_sync, which are two divider Views and four
 * TextViews. It creates the binding either by inflating that layout through inflateInternal or by
 * wrapping, with bind, a view tree already built from it. Overloads without a component argument
 * pass DataBindingUtil's default component to the matching overload.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class DialogConfirmSyncBinding extends ViewDataBinding {
  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final TextView tvDialogConfirmSyncApplyNow;

  @NonNull
  public final TextView tvDialogConfirmSyncCancel;

  @NonNull
  public final TextView tvDialogConfirmSyncContent;

  @NonNull
  public final TextView tvDialogConfirmSyncTitle;

  /**
   * Arguments are assigned by position. The four TextViews share a type, so swapping two would
   * compile but bind the wrong view.
   */
  protected DialogConfirmSyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerHorizontal, View dividerVertical, TextView tvDialogConfirmSyncApplyNow,
      TextView tvDialogConfirmSyncCancel, TextView tvDialogConfirmSyncContent,
      TextView tvDialogConfirmSyncTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerHorizontal = dividerHorizontal;
    this.dividerVertical = dividerVertical;
    this.tvDialogConfirmSyncApplyNow = tvDialogConfirmSyncApplyNow;
    this.tvDialogConfirmSyncCancel = tvDialogConfirmSyncCancel;
    this.tvDialogConfirmSyncContent = tvDialogConfirmSyncContent;
    this.tvDialogConfirmSyncTitle = tvDialogConfirmSyncTitle;
  }

  /**
   * With attachToRoot true the new view is also added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogConfirmSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmSyncBinding>inflateInternal(inflater, R.layout.dialog_confirm_sync, root, attachToRoot, component);
  }

  /**
   * Inflates parentless and unattached, since the two-argument form passes null and false.
   */
  @NonNull
  public static DialogConfirmSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmSyncBinding>inflateInternal(inflater, R.layout.dialog_confirm_sync, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one. The cast relies on the view having come from
   * dialog_confirm_sync.
   */
  public static DialogConfirmSyncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns ViewDataBinding's binding for this view and R.layout.dialog_confirm_sync, cast to this
   * type.
   */
  @Deprecated
  public static DialogConfirmSyncBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogConfirmSyncBinding)bind(component, view, R.layout.dialog_confirm_sync);
  }
}
