/*
 * Abstract binding for the item_tag_csat layout that exposes its single TextView and supplies
 * factory methods. Every inflate overload ends in inflateInternal with that layout id, and the
 * bind overloads attach to a view that is already inflated; overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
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

import com.norsano.fnb.staff.R;

public abstract class ItemTagCsatBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNameItem;

  /**
   * Subclasses pass in the view for tvNameItem; the field is final and set only here.
   */
  protected ItemTagCsatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNameItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNameItem = tvNameItem;
  }

  @NonNull
  public static ItemTagCsatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // This overload requires a non-null root, unlike the four-argument form it delegates to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagCsatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTagCsatBinding>inflateInternal(inflater, R.layout.item_tag_csat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagCsatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagCsatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false creates a detached view, which the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<ItemTagCsatBinding>inflateInternal(inflater, R.layout.item_tag_csat, null, false, component);
  }

  public static ItemTagCsatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagCsatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_tag_csat.
    return (ItemTagCsatBinding)bind(component, view, R.layout.item_tag_csat);
  }
}
