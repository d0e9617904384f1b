/*
 * Typed handle for the activity_block_site layout. It exposes the tv_block_site_back TextView as
 * tvBlockSiteBack and declares no bindable variables. A caller gets an instance by inflating the
 * layout or by binding an inflated view. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to those that take one, which build the binding
 * through ViewDataBinding using R.layout.activity_block_site.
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

public abstract class ActivityBlockSiteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBlockSiteBack;

  protected ActivityBlockSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvBlockSiteBack) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass hands in the view it found in the layout, so the field holds the same TextView
    // that is on screen.
    this.tvBlockSiteBack = tvBlockSiteBack;
  }

  @NonNull
  public static ActivityBlockSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root, while false uses root only for layout parameters,
    // as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlockSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlockSiteBinding>inflateInternal(inflater, R.layout.activity_block_site, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlockSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlockSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null root and without attaching, leaving the caller to place the view.
    return ViewDataBinding.<ActivityBlockSiteBinding>inflateInternal(inflater, R.layout.activity_block_site, null, false, component);
  }

  @NonNull
  public static ActivityBlockSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlockSiteBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the layout id and casts it to this type.
    return (ActivityBlockSiteBinding)bind(component, view, R.layout.activity_block_site);
  }
}
