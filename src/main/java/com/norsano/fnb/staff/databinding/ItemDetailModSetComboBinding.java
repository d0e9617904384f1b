/*
 * Declares the view references and the single bindable DetailModSet variable for the
 * item_detail_mod_set_combo layout, along with factories that inflate it or bind to a view already
 * inflated. A subclass supplies setModel and fills both final views through the constructor. Every
 * factory path ends in inflateInternal or bind with this layout id.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.model.order.DetailModSet;

public abstract class ItemDetailModSetComboBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView tvModOption;

  /**
   * Stays null until setModel runs; getModel only returns this field.
   */
  @Bindable
  protected DetailModSet mModel;

  protected ItemDetailModSetComboBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemRoot, TextView tvModOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoot = itemRoot;
    this.tvModOption = tvModOption;
  }

  public abstract void setModel(@Nullable DetailModSet model);

  @Nullable
  public DetailModSet getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDetailModSetComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailModSetComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The deprecated overloads accept an explicit component, and the plain forms forward
    // DataBindingUtil's default.
    return ViewDataBinding.<ItemDetailModSetComboBinding>inflateInternal(inflater, R.layout.item_detail_mod_set_combo, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDetailModSetComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailModSetComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemDetailModSetComboBinding>inflateInternal(inflater, R.layout.item_detail_mod_set_combo, null, false, bindingComponent);
  }

  @NonNull
  public static ItemDetailModSetComboBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailModSetComboBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_detail_mod_set_combo.
    return (ItemDetailModSetComboBinding)bind(bindingComponent, view, R.layout.item_detail_mod_set_combo);
  }
}
