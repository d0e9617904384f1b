/*
 * Exposes the views of the dialog_select_partner layout, namely search field, clear-search icon,
 * close icon, RecyclerView and title, as final typed fields. Inflating goes through
 * ViewDataBinding.inflateInternal and binding an existing view through the library's bind, both
 * keyed by R.layout.dialog_select_partner. Overloads without a component argument substitute
 * DataBindingUtil's default component before delegating. The protected constructor alone assigns
 * the five views, after the parent has been set up.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;

public abstract class DialogSelectPartnerBinding extends ViewDataBinding {
  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rclv;

  @NonNull
  public final TextView tvTitle;

  /**
   * The super call must come first because the library state is initialised there. The view fields
   * are assigned afterwards and never reassigned.
   */
  protected DialogSelectPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edSearch, ImageView ivClearSearch, AppCompatImageView ivClose, RecyclerView rclv,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.ivClearSearch = ivClearSearch;
    this.ivClose = ivClose;
    this.rclv = rclv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSelectPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's current default component and forwards to the full overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectPartnerBinding>inflateInternal(inflater, R.layout.dialog_select_partner, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false for attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectPartnerBinding>inflateInternal(inflater, R.layout.dialog_select_partner, null, false, component);
  }

  public static DialogSelectPartnerBinding bind(@NonNull View view) {
    // For a view that was inflated from dialog_select_partner, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result to this binding type for the partner layout id.
    return (DialogSelectPartnerBinding)bind(component, view, R.layout.dialog_select_partner);
  }
}
