/*
 * Gives typed, non-null handles to the views of the dialog_update layout and the static ways to
 * obtain them. The inflate overloads build the view tree from R.layout.dialog_update, and bind
 * wraps a tree that already exists. The forms without a component forward DataBindingUtil's
 * default component to the deprecated forms, which delegate to ViewDataBinding. A subclass sets
 * all six final fields in one constructor call.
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

public abstract class DialogUpdateBinding extends ViewDataBinding {
  /**
   * Typed as plain View, as is dividerVertical, because no text or other widget API is needed for
   * them.
   */
  @NonNull
  public final android.view.View dividerHorizontal;

  @NonNull
  public final android.view.View dividerVertical;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView txtUpdateContent;

  @NonNull
  public final android.widget.TextView txtUpdateLater;

  @NonNull
  public final android.widget.TextView txtUpdateNow;

  /**
   * Only a subclass calls this, with the views already found. _localFieldCount is how many
   * observable fields the binding watches.
   */
  protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View dividerHorizontal,
      android.view.View dividerVertical,
      android.widget.TextView tvContent,
      android.widget.TextView txtUpdateContent,
      android.widget.TextView txtUpdateLater,
      android.widget.TextView txtUpdateNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerHorizontal = dividerHorizontal;
    this.dividerVertical = dividerVertical;
    this.tvContent = tvContent;
    this.txtUpdateContent = txtUpdateContent;
    this.txtUpdateLater = txtUpdateLater;
    this.txtUpdateNow = txtUpdateNow;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, and the caller attaches the
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a container.
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, component);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to choose the binding class for a view with no binding yet. The cast
    // expects that class to be this one.
    return (DialogUpdateBinding)bind(component, view, R.layout.dialog_update);
  }
}
