/*
 * Gives typed access to the fragment_time_report_picker layout, exposing a TabLayout, a ViewPager
 * and the included toolbar layout as a nested binding. Instances come from the inflate overloads,
 * which build the view tree, or from bind, which wraps an existing tree. The overloads without a
 * component argument pass DataBindingUtil's default component. The field values are fixed by the
 * constructor, which the concrete subclass calls with views taken from its mapped bindings array.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norsano.fnb.staff.R;

public abstract class FragmentTimeReportPickerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LayoutToolbarWithoutCornerNewBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentTimeReportPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabs, LayoutToolbarWithoutCornerNewBinding toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentTimeReportPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeReportPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeReportPickerBinding>inflateInternal(inflater, R.layout.fragment_time_report_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimeReportPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeReportPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout params on the XML root are not resolved against any
    // container.
    return ViewDataBinding.<FragmentTimeReportPickerBinding>inflateInternal(inflater, R.layout.fragment_time_report_picker, null, false, component);
  }

  public static FragmentTimeReportPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimeReportPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTimeReportPickerBinding)bind(component, view, R.layout.fragment_time_report_picker);
  }
}
