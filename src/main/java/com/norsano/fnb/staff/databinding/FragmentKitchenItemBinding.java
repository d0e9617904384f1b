/*
 * Declares view handles for the fragment_kitchen_item layout, a back image, a RecyclerView and a
 * top view, plus one bindable click listener. The inflate overloads and bind all resolve to that
 * layout id, and the subclass applies the listener.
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

public abstract class FragmentKitchenItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvKitchen;

  @NonNull
  public final View viewTop;

  /**
   * This is the only value bound into this layout; no view model is declared.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * The three views arrive already located in the inflated layout and are kept as final fields.
   */
  protected FragmentKitchenItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      androidx.recyclerview.widget.RecyclerView rcvKitchen, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rcvKitchen = rcvKitchen;
    this.viewTop = viewTop;
  }

  /**
   * Implementations record the listener and queue a rebind rather than applying it at once.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentKitchenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKitchenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new root is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentKitchenItemBinding>inflateInternal(inflater, R.layout.fragment_kitchen_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKitchenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKitchenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are ignored until the view is added to
    // one.
    return ViewDataBinding.<FragmentKitchenItemBinding>inflateInternal(inflater, R.layout.fragment_kitchen_item, null, false, component);
  }

  public static FragmentKitchenItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKitchenItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_kitchen_item layout.
    return (FragmentKitchenItemBinding)bind(component, view, R.layout.fragment_kitchen_item);
  }
}
