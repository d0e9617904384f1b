/*
 * Declares the block site layout's views and the static helpers that inflate or bind
 * fragment_block_site. The views include layoutFoot, the binding of a contact layout included
 * inside it. Overloads without a component pass DataBindingUtil's default component and forward to
 * the ones that take one. Each field is set once in the constructor from views the subclass
 * locates.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class FragmentBlockSiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * This is a nested binding, not a view: its root sits inside this layout, and it is rebound
   * together with this one.
   */
  @NonNull
  public final LayoutContactBinding layoutFoot;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvBlockSiteBack;

  protected FragmentBlockSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LayoutContactBinding layoutFoot, TextView textView8,
      TextView tvBlockSiteBack) {
    // The subclass passes 1 here, the one slot it uses to watch layoutFoot.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layoutFoot = layoutFoot;
    this.textView8 = textView8;
    this.tvBlockSiteBack = tvBlockSiteBack;
  }

  @NonNull
  public static FragmentBlockSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlockSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads end in inflateInternal with the fixed fragment_block_site
    // resource.
    return ViewDataBinding.<FragmentBlockSiteBinding>inflateInternal(inflater, R.layout.fragment_block_site, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlockSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlockSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentBlockSiteBinding>inflateInternal(inflater, R.layout.fragment_block_site, null, false, component);
  }

  @NonNull
  public static FragmentBlockSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlockSiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_block_site layout.
    return (FragmentBlockSiteBinding)bind(component, view, R.layout.fragment_block_site);
  }
}
