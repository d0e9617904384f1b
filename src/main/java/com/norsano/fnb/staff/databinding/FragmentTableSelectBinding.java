/*
 * Gives typed access to the fragment_table_select layout, whose one exposed view is a TagView held
 * in rootView. Callers either inflate the layout through one of the inflate overloads or wrap an
 * already inflated tree with bind. The overloads without a component argument pass
 * DataBindingUtil's default component to the ones that take it. The concrete subclass supplies the
 * constructor arguments and the rebinding logic.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.widget.TagView;

public abstract class FragmentTableSelectBinding extends ViewDataBinding {
  @NonNull
  public final TagView rootView;

  protected FragmentTableSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagView rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentTableSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTableSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the new tree as a child of root; with
    // attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<FragmentTableSelectBinding>inflateInternal(inflater, R.layout.fragment_table_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTableSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTableSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTableSelectBinding>inflateInternal(inflater, R.layout.fragment_table_select, null, false, component);
  }

  public static FragmentTableSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTableSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTableSelectBinding)bind(component, view, R.layout.fragment_table_select);
  }
}
