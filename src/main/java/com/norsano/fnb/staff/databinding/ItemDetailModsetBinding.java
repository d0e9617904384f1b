/*
 * Declares the three text view references and the bindable DetailModSet variable for the
 * item_detail_modset layout. It also provides static factories that inflate that layout or bind to
 * an existing view. A subclass supplies setModel and fills the final views through the protected
 * constructor, while getModel reads the protected field that setter writes. All factory paths end
 * in inflateInternal or bind with R.layout.item_detail_modset.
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
import com.norsano.fnb.staff.features.model.order.DetailModSet;

public abstract class ItemDetailModsetBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvModOption;

  @NonNull
  public final TextView tvModSetName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Null until a subclass setter stores a model.
   */
  @Bindable
  protected DetailModSet mModel;

  protected ItemDetailModsetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvModOption, TextView tvModSetName, TextView tvPrice) {
    // _localFieldCount is handed to ViewDataBinding as the number of observable fields the
    // subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvModOption = tvModOption;
    this.tvModSetName = tvModSetName;
    this.tvPrice = tvPrice;
  }

  public abstract void setModel(@Nullable DetailModSet model);

  @Nullable
  public DetailModSet getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDetailModsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailModsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The deprecated overloads take an explicit component, and the non-deprecated ones reach them
    // with the default.
    return ViewDataBinding.<ItemDetailModsetBinding>inflateInternal(inflater, R.layout.item_detail_modset, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDetailModsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailModsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<ItemDetailModsetBinding>inflateInternal(inflater, R.layout.item_detail_modset, null, false, bindingComponent);
  }

  @NonNull
  public static ItemDetailModsetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailModsetBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from item_detail_modset.
    return (ItemDetailModsetBinding)bind(bindingComponent, view, R.layout.item_detail_modset);
  }
}
