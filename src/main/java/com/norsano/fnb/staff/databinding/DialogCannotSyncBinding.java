/*
 * Base binding for R.layout.dialog_cannot_sync: it keeps final references to a divider and three
 * text views and exposes static inflate and bind factories. The factories without a component
 * argument fetch DataBindingUtil's default component and delegate to the deprecated overloads,
 * which call ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class DialogCannotSyncBinding extends ViewDataBinding {
  public final View dividerHorizontal;

  public final TextView tvDialogConfirmSyncApplyNow;

  public final TextView tvDialogConfirmSyncContent;

  public final TextView tvDialogConfirmSyncTitle;

  /**
   * The subclass must pass the views in this order; the three TextViews could be swapped without
   * any type error.
   */
  protected DialogCannotSyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerHorizontal, TextView tvDialogConfirmSyncApplyNow,
      TextView tvDialogConfirmSyncContent, TextView tvDialogConfirmSyncTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerHorizontal = dividerHorizontal;
    this.tvDialogConfirmSyncApplyNow = tvDialogConfirmSyncApplyNow;
    this.tvDialogConfirmSyncContent = tvDialogConfirmSyncContent;
    this.tvDialogConfirmSyncTitle = tvDialogConfirmSyncTitle;
  }

  public static DialogCannotSyncBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root only lends layout parameters when attachToRoot is false; when true the inflated view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCannotSyncBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogCannotSyncBinding>inflateInternal(inflater, R.layout.dialog_cannot_sync, root, attachToRoot, component);
  }

  public static DialogCannotSyncBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCannotSyncBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the caller attaches getRoot() to a hierarchy itself.
    return ViewDataBinding.<DialogCannotSyncBinding>inflateInternal(inflater, R.layout.dialog_cannot_sync, null, false, component);
  }

  public static DialogCannotSyncBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCannotSyncBinding bind(View view, Object component) {
    // Casts the result, so view must come from this layout.
    return (DialogCannotSyncBinding)bind(component, view, R.layout.dialog_cannot_sync);
  }
}
