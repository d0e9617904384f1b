/*
 * Gives typed access to the two icons and two text views of the layout_contact layout, with no
 * bindable variables. Instances come from the inflate overloads or from bind on an existing view.
 * Each path passes this layout's id to ViewDataBinding, which builds the implementation class for
 * the layout. The view fields are final and are set once by the constructor from views found in
 * the inflated hierarchy.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class LayoutContactBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgHotlineContact;

  @NonNull
  public final AppCompatImageView imgWebContact;

  @NonNull
  public final TextView txtHotlineContact;

  @NonNull
  public final TextView txtWebContact;

  /**
   * Declares no bindable variables, so this type has no setter and its views are reached only
   * through these fields.
   */
  protected LayoutContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgHotlineContact, AppCompatImageView imgWebContact,
      TextView txtHotlineContact, TextView txtWebContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHotlineContact = imgHotlineContact;
    this.imgWebContact = imgWebContact;
    this.txtHotlineContact = txtHotlineContact;
    this.txtWebContact = txtWebContact;
  }

  @NonNull
  public static LayoutContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutContactBinding>inflateInternal(inflater, R.layout.layout_contact, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must place the returned root in a view tree.
    return ViewDataBinding.<LayoutContactBinding>inflateInternal(inflater, R.layout.layout_contact, null, false, component);
  }

  public static LayoutContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the implementation for this layout id through ViewDataBinding's bind and casts the
    // result to this type.
    return (LayoutContactBinding)bind(component, view, R.layout.layout_contact);
  }
}
