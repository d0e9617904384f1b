/*
 * Draws the shipping-cart combo row's name, note and weight from one SPItemModelView. setModel
 * sets bit 0x1 and invalidateAll sets bit 0x2, and both request a rebind. executeBindings clears
 * the bits under the lock and, when either bit was set, calls the same adapters as the combo cart
 * row.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.features.model.order.SPItemModelView;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt;

public class ItemInComboShippingCartBindingImpl extends ItemInComboShippingCartBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts and no id-only views, so mapBindings relies on binding tags alone.
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemInComboShippingCartBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 root, 1 tvName, 2 tvWeight, 3 tvNote.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemInComboShippingCartBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Clearing the tags after lookup keeps the tag values from staying on the views.
    this.itemRoot.setTag(null);
    this.tvName.setTag(null);
    this.tvNote.setTag(null);
    this.tvWeight.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-invalidate bit; because mask 0x3 includes it, the constructor's pass
      // redraws with whatever model is set, null at first.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 33, which matches setModel's notifyPropertyChanged call, is accepted; the method
    // returns false otherwise.
    if (33 == variableId) {
      setModel((SPItemModelView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable SPItemModelView Model) {
    this.mModel = Model;
    synchronized(this) {
      // ORs in 0x1 so a pending full invalidate is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so a field change never triggers a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing inside one lock means each setter call is drawn in exactly one later
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SPItemModelView model = mModel;
    java.lang.String modelMNote = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null model the note text passed to visibilityText stays null.
      if (model != null) {
        modelMNote = model.getMNote();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingComboAdapterKt.setNameItemInComboCart(this.tvName, model);
      // visibilityText runs first and setNoteItemInCart second on the same tvNote.
      BindingAdapterKt.visibilityText(this.tvNote, modelMNote);
      BindingComboAdapterKt.setNoteItemInCart(this.tvNote, model);
      BindingComboAdapterKt.setDetailItemWeight(this.tvWeight, model);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}
