/*
 * Wraps the item_menu_list_header layout, whose only named view is the tvName TextView, stored in
 * a final field by the constructor. Callers get an instance from the static inflate overloads,
 * which inflate that layout, or from bind, which attaches to a view already inflated from it. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norsano.fnb.staff.R;

public abstract class ItemMenuListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  protected ItemMenuListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemMenuListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean decides whether the inflated view is added to root or only given layout
    // parameters by it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuListHeaderBinding>inflateInternal(inflater, R.layout.item_menu_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuListHeaderBinding>inflateInternal(inflater, R.layout.item_menu_list_header, null, false, component);
  }

  @NonNull
  public static ItemMenuListHeaderBinding bind(@NonNull View view) {
    // Passing the default component keeps bind consistent with inflate when the caller chooses no
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMenuListHeaderBinding)bind(component, view, R.layout.item_menu_list_header);
  }
}
