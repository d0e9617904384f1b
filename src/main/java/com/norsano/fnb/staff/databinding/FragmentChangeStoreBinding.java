/*
 * Holds typed references to the five views of the change-store layout and offers factories that
 * inflate that layout or attach to it. Each inflate overload without a component passes the
 * default component to its deprecated twin, which calls inflateInternal with
 * fragment_change_store. bind resolves an already inflated view through the same layout id.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;

public abstract class FragmentChangeStoreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RecyclerView rcvStoreList;

  @NonNull
  public final TextView tvEnter;

  /**
   * Stores the views handed over by a concrete subclass, after the superclass has recorded the
   * component, the root and the observable-field count.
   */
  protected FragmentChangeStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameTop, AppCompatImageView imageLogo, AppCompatImageView imgBack,
      RecyclerView rcvStoreList, TextView tvEnter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameTop = frameTop;
    this.imageLogo = imageLogo;
    this.imgBack = imgBack;
    this.rcvStoreList = rcvStoreList;
    this.tvEnter = tvEnter;
  }

  @NonNull
  public static FragmentChangeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default data-binding component; attachToRoot decides whether the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeStoreBinding>inflateInternal(inflater, R.layout.fragment_change_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentChangeStoreBinding>inflateInternal(inflater, R.layout.fragment_change_store, null, false, component);
  }

  public static FragmentChangeStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from fragment_change_store and casts it to
    // this type.
    return (FragmentChangeStoreBinding)bind(component, view, R.layout.fragment_change_store);
  }
}
