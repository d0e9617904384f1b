/*
 * Describes the item_filter row, exposing its root ConstraintLayout and one bindable FilterRaw
 * variable. Callers obtain the binding through inflate or bind, then give it a FilterRaw through
 * setFilterRaw. The concrete subclass implements that setter by storing the value and scheduling a
 * rebind. getFilterRaw returns whatever was stored last.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.model.filter.FilterRaw;

public abstract class ItemFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @Bindable
  protected FilterRaw mFilterRaw;

  protected ItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  /**
   * ItemFilterBindingImpl implements this by storing the value in mFilterRaw, marking it dirty and
   * requesting a rebind.
   */
  public abstract void setFilterRaw(@Nullable FilterRaw filterRaw);

  @Nullable
  public FilterRaw getFilterRaw() {
    return mFilterRaw;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so whichever component is registered as the default
    // applies to this row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated and added for compatibility only.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated and added for compatibility only.
   * Use {@link #inflate(LayoutInflater)} instead
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, whatever container the row later goes into.
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, null, false, component);
  }

  public static ItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated and added for compatibility only.
   * Use {@link #bind(View)} instead
   * @deprecated
   */
  @Deprecated
  public static ItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing item_filter root view; the cast relies on the layout id matching this
    // binding type.
    return (ItemFilterBinding)bind(component, view, R.layout.item_filter);
  }
}
