/*
 * Declares the typed view fields for the dialog_out_of_stock layout and the static factories that
 * produce a binding for it. The inflate overloads inflate that layout through inflateInternal. The
 * bind overloads wrap a view that was already inflated from it. Overloads without a component
 * argument pass DataBindingUtil's default component. The views come in through the constructor and
 * are stored in final fields.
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

/**
 * Holds a checkbox and four text views; subclasses supply them in this constructor order.
 */
public abstract class DialogOutOfStockBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbShowLater;

  @NonNull
  public final android.widget.TextView txtTitle;

  @NonNull
  public final android.widget.TextView txtContent;

  @NonNull
  public final android.widget.TextView txtCancel;

  @NonNull
  public final android.widget.TextView txtSellContinue;

  /**
   * The local field count is passed on to ViewDataBinding to size its table of observed fields.
   */
  protected DialogOutOfStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbShowLater,
      android.widget.TextView txtTitle,
      android.widget.TextView txtContent,
      android.widget.TextView txtCancel,
      android.widget.TextView txtSellContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbShowLater = cbShowLater;
    this.txtTitle = txtTitle;
    this.txtContent = txtContent;
    this.txtCancel = txtCancel;
    this.txtSellContinue = txtSellContinue;
  }

  @NonNull
  public static DialogOutOfStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOutOfStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout id and component are both fixed here, so callers get a binding only for
    // dialog_out_of_stock.
    return ViewDataBinding.<DialogOutOfStockBinding>inflateInternal(inflater, R.layout.dialog_out_of_stock, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOutOfStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOutOfStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the layout is inflated standalone and the
    // caller must add binding.getRoot() to a parent.
    return ViewDataBinding.<DialogOutOfStockBinding>inflateInternal(inflater, R.layout.dialog_out_of_stock, null, false, component);
  }

  @NonNull
  public static DialogOutOfStockBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOutOfStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_out_of_stock, because the result is cast to this binding
    // type.
    return (DialogOutOfStockBinding)bind(component, view, R.layout.dialog_out_of_stock);
  }
}
