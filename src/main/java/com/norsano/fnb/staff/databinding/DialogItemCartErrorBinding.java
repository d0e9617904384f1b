/*
 * Gives typed access to the two text views of the dialog_item_cart_error layout,
 * spButtonCashStartSeason and tvTitle. The static inflate and bind entry points all end in
 * ViewDataBinding calls that carry R.layout.dialog_item_cart_error. No bindable variables are
 * declared, so callers set text and listeners on the fields directly.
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

public abstract class DialogItemCartErrorBinding extends ViewDataBinding {
  public final TextView spButtonCashStartSeason;

  public final TextView tvTitle;

  /**
   * Stores the two views the concrete subclass found; both are TextView, so the compiler cannot
   * catch a swap in their argument order.
   */
  protected DialogItemCartErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView spButtonCashStartSeason, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spButtonCashStartSeason = spButtonCashStartSeason;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogItemCartErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogItemCartErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogItemCartErrorBinding>inflateInternal(inflater, R.layout.dialog_item_cart_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogItemCartErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogItemCartErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<DialogItemCartErrorBinding>inflateInternal(inflater, R.layout.dialog_item_cart_error, null, false, component);
  }

  public static DialogItemCartErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogItemCartErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (DialogItemCartErrorBinding)bind(component, view, R.layout.dialog_item_cart_error);
  }
}
