/*
 * Exposes the single image view of dialog_test_print, along with static factories that inflate
 * that layout or bind an existing view of it. Overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated ones. Those pass the layout id
 * to inflateInternal or to bind, and the result is cast to this type.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class DialogTestPrintBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageTestPrint;

  protected DialogTestPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageTestPrint) {
    // The local field count given here fixes how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTestPrint = imageTestPrint;
  }

  @NonNull
  public static DialogTestPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTestPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the returned root is unattached and gets no
    // parent layout params.
    return ViewDataBinding.<DialogTestPrintBinding>inflateInternal(inflater, R.layout.dialog_test_print, null, false, component);
  }

  @NonNull
  public static DialogTestPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTestPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params, and the view is added to root only if
    // attachToRoot is true.
    return ViewDataBinding.<DialogTestPrintBinding>inflateInternal(inflater, R.layout.dialog_test_print, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTestPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTestPrintBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from dialog_test_print, then casts
    // it to this type.
    return (DialogTestPrintBinding)bind(component, view, R.layout.dialog_test_print);
  }
}
