/*
 * Exposes the three named views of the item_menu_list layout, an image view and two text views, as
 * final fields that the constructor fills once. The static inflate and bind overloads create or
 * attach a binding for that one layout resource. The overloads without a component argument supply
 * DataBindingUtil's default component and call the deprecated ones, which do the work through
 * ViewDataBinding.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norsano.fnb.staff.R;

public abstract class ItemMenuListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgItemMenu;

  @NonNull
  public final TextView txtItemMenuPrice;

  @NonNull
  public final TextView txtMenuItemName;

  /**
   * The view order here must match the order in which the subclass passes its views. Swapping the
   * two TextView arguments would still compile but would put the price view into txtMenuItemName.
   */
  protected ItemMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgItemMenu, TextView txtItemMenuPrice, TextView txtMenuItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemMenu = imgItemMenu;
    this.txtItemMenuPrice = txtItemMenuPrice;
    this.txtMenuItemName = txtMenuItemName;
  }

  @NonNull
  public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, there is nothing to attach to, and the view is returned unattached whatever
    // attachToRoot says.
    return ViewDataBinding.<ItemMenuListBinding>inflateInternal(inflater, R.layout.item_menu_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuListBinding>inflateInternal(inflater, R.layout.item_menu_list, null, false, component);
  }

  @NonNull
  public static ItemMenuListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one. The view must come
    // from item_menu_list for the cast to hold.
    return (ItemMenuListBinding)bind(component, view, R.layout.item_menu_list);
  }
}
