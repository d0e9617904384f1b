/*
 * Base binding for R.layout.dialog_cart_error holding two TextView references, with static
 * factories that inflate the layout or bind an existing view through ViewDataBinding, using
 * DataBindingUtil's default component when the caller supplies none.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class DialogCartErrorBinding extends ViewDataBinding {
  public final TextView spButtonCashStartSeason;

  public final TextView tvTitle;

  /**
   * Both views are TextViews, so the subclass must pass them in declared order; reversing them
   * would compile and bind each field to the other view.
   */
  protected DialogCartErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView spButtonCashStartSeason, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spButtonCashStartSeason = spButtonCashStartSeason;
    this.tvTitle = tvTitle;
  }

  public static DialogCartErrorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCartErrorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogCartErrorBinding>inflateInternal(inflater, R.layout.dialog_cart_error, root, attachToRoot, component);
  }

  public static DialogCartErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCartErrorBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and attachToRoot false, leaving placement of getRoot() to the
    // caller.
    return ViewDataBinding.<DialogCartErrorBinding>inflateInternal(inflater, R.layout.dialog_cart_error, null, false, component);
  }

  public static DialogCartErrorBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCartErrorBinding bind(View view, Object component) {
    // The cast requires view to belong to this layout.
    return (DialogCartErrorBinding)bind(component, view, R.layout.dialog_cart_error);
  }
}
