/*
 * Exposes three views of item_search_host, two TextViews and one plain View, as public final
 * fields and declares no data variables, so nothing here sets their content. The constructor
 * stores the views as given. The static inflate and bind overloads reach ViewDataBinding with the
 * item_search_host layout id, and the overloads without a component argument pass
 * DataBindingUtil's default component.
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

public abstract class ItemSearchHostBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Typed as a plain View, so callers get no layout-specific methods on it without a cast.
   */
  @NonNull
  public final android.view.View viewRoot;

  /**
   * A subclass must pass the three views in this order: tvAddress, tvName, then viewRoot.
   */
  protected ItemSearchHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvAddress,
      android.widget.TextView tvName,
      android.view.View viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.viewRoot = viewRoot;
  }

  @NonNull
  public static ItemSearchHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemSearchHostBinding>inflateInternal(inflater, R.layout.item_search_host, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and left unattached.
    return ViewDataBinding.<ItemSearchHostBinding>inflateInternal(inflater, R.layout.item_search_host, null, false, component);
  }

  @NonNull
  public static ItemSearchHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHostBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item_search_host view rather than inflating one.
    return (ItemSearchHostBinding)bind(component, view, R.layout.item_search_host);
  }
}
