/*
 * Declares the typed handle for the item_combo_in_shipping_cart row: seven non-null view
 * references set once by the constructor, including a RecyclerView and the ConstraintLayout
 * containers, plus bindable variables for a cart combo view model, a position and a list count.
 * The getters return the protected backing fields, and the abstract setters that write them are
 * left to a subclass. The static inflate and bind overloads route to ViewDataBinding with this
 * layout resource, and the forms without a component argument supply the default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView;

public abstract class ItemComboInShippingCartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout linearCount;

  @NonNull
  public final TextView nameCart;

  @NonNull
  public final TextView priceCart;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final RecyclerView rcvItem;

  @NonNull
  public final TextView tvNoteCombo;

  /**
   * Backing value for the viewModels variable (plural, matching its setter and getter), null until
   * setViewModels is called.
   */
  @Bindable
  protected SPCartComboModelView mViewModels;

  /**
   * Boxed Integer, so the position can be null as well as any int.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Boxed like mPosition; it holds a list size as an Integer and may be null.
   */
  @Bindable
  protected Integer mListCount;

  /**
   * The shipping-cart implementation passes 0 as _localFieldCount, so this row watches no
   * observable fields; the view references are stored as given.
   */
  protected ItemComboInShippingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, ConstraintLayout linearCount, TextView nameCart,
      TextView priceCart, TextView quantity, RecyclerView rcvItem, TextView tvNoteCombo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.linearCount = linearCount;
    this.nameCart = nameCart;
    this.priceCart = priceCart;
    this.quantity = quantity;
    this.rcvItem = rcvItem;
    this.tvNoteCombo = tvNoteCombo;
  }

  public abstract void setViewModels(@Nullable SPCartComboModelView viewModels);

  @Nullable
  public SPCartComboModelView getViewModels() {
    return mViewModels;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setListCount(@Nullable Integer listCount);

  @Nullable
  public Integer getListCount() {
    return mListCount;
  }

  @NonNull
  public static ItemComboInShippingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component installed with DataBindingUtil.setDefaultComponent, or null if none was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComboInShippingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params and the row is not added to
    // it.
    return ViewDataBinding.<ItemComboInShippingCartBinding>inflateInternal(inflater, R.layout.item_combo_in_shipping_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComboInShippingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComboInShippingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<ItemComboInShippingCartBinding>inflateInternal(inflater, R.layout.item_combo_in_shipping_cart, null, false, component);
  }

  public static ItemComboInShippingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComboInShippingCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one, and casts
    // the result to this type.
    return (ItemComboInShippingCartBinding)bind(component, view, R.layout.item_combo_in_shipping_cart);
  }
}
