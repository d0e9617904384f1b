/*
 * Declares the typed binding for the date-range picker dialog. It exposes two TextView buttons and
 * a calendar view typed only as a plain View, so callers must cast it to use anything beyond View
 * methods. The inflate overloads without a component pass DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those overloads inflate R.layout.dialog_date_picker_range.
 * The bind overloads wrap an already-inflated tree of that layout.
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

public abstract class DialogDatePickerRangeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnConfirm;

  /**
   * The field's type is View, so the stored calendar widget is reachable here only through View's
   * methods.
   */
  @NonNull
  public final android.view.View slyCalendarView;

  /**
   * The subclass supplies these views after mapping the tree, and each is assigned exactly once.
   */
  protected DialogDatePickerRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnCancel,
      android.widget.TextView btnConfirm,
      android.view.View slyCalendarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.slyCalendarView = slyCalendarView;
  }

  @NonNull
  public static DialogDatePickerRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDatePickerRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and may be null.
    return ViewDataBinding.<DialogDatePickerRangeBinding>inflateInternal(inflater, R.layout.dialog_date_picker_range, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDatePickerRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDatePickerRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Produces a tree with no parent, which suits content that is set into a dialog later.
    return ViewDataBinding.<DialogDatePickerRangeBinding>inflateInternal(inflater, R.layout.dialog_date_picker_range, null, false, component);
  }

  @NonNull
  public static DialogDatePickerRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDatePickerRangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry this layout's binding data, since the result is cast straight to this
    // type.
    return (DialogDatePickerRangeBinding)bind(component, view, R.layout.dialog_date_picker_range);
  }
}
