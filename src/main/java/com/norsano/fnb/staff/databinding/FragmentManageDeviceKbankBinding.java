/*
 * Holds typed references to four views of the fragment_manage_device_kbank layout and offers
 * static ways to get a binding, either by inflating that layout or by binding an existing view.
 * Each factory without a component argument forwards to its deprecated overload with
 * DataBindingUtil's default component. Those overloads call ViewDataBinding's inflateInternal or
 * bind with the layout id, which picks the concrete subclass for that layout.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;

public abstract class FragmentManageDeviceKbankBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final View viewTop;

  /**
   * Subclasses pass views already resolved from the layout; _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected FragmentManageDeviceKbankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, RecyclerView rcv,
      ConstraintLayout toolbar, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rcv = rcv;
    this.toolbar = toolbar;
    this.viewTop = viewTop;
  }

  @NonNull
  public static FragmentManageDeviceKbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageDeviceKbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is unchecked, so the result is only right if the layout id maps to a subclass of
    // this type.
    return ViewDataBinding.<FragmentManageDeviceKbankBinding>inflateInternal(inflater, R.layout.fragment_manage_device_kbank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManageDeviceKbankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageDeviceKbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is unattached and gets no parent layout
    // params.
    return ViewDataBinding.<FragmentManageDeviceKbankBinding>inflateInternal(inflater, R.layout.fragment_manage_device_kbank, null, false, component);
  }

  public static FragmentManageDeviceKbankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManageDeviceKbankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view that already holds this layout; the cast assumes the binding found for that
    // layout id is this type.
    return (FragmentManageDeviceKbankBinding)bind(component, view, R.layout.fragment_manage_device_kbank);
  }
}
