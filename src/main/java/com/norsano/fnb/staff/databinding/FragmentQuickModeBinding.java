/*
 * Declares the quick mode layout binding: a list and a top text, both set once from the subclass,
 * plus static factories that inflate fragment_quick_mode or bind an existing view of it. It has no
 * bindable variables, so it only gives typed access to views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;

public abstract class FragmentQuickModeBinding extends ViewDataBinding {
  public final RecyclerView rcvQuickMode;

  public final TextView tvTop;

  /**
   * The views arrive already located and cast by the subclass; _localFieldCount is passed straight
   * to the base class.
   */
  protected FragmentQuickModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvQuickMode, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvQuickMode = rcvQuickMode;
    this.tvTop = tvTop;
  }

  /**
   * Uses the default component and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentQuickModeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickModeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickModeBinding>inflateInternal(inflater, R.layout.fragment_quick_mode, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  public static FragmentQuickModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickModeBinding>inflateInternal(inflater, R.layout.fragment_quick_mode, null, false, component);
  }

  /**
   * Binds an existing view of fragment_quick_mode using the default component.
   */
  public static FragmentQuickModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuickModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuickModeBinding)bind(component, view, R.layout.fragment_quick_mode);
  }
}
