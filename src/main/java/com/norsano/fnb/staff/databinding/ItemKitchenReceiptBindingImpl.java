/*
 * Concrete kitchen receipt binding that maps the inflated views into the base fields and pushes
 * the current kitchen group into them on each rebind. setKitchenGroup and invalidateAll set bits
 * in mDirtyFlags under the object's lock and then request a rebind. executeBindings later takes
 * and clears those bits in one step, reads the group's name, and passes the group to the kitchen
 * receipt binding adapters for each bound view. Bit 0x1 marks a new group and bit 0x2 a full
 * refresh, and either one triggers the same complete update.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemKitchenReceiptBindingImpl extends ItemKitchenReceiptBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // frameImage has no binding expression, so it is found by id and placed in slot 8, past slots
    // 0 to 7 used by the bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frameImage, 8);
  }

  // views
  @NonNull
  private final android.widget.TextView mboundView7;

  public ItemKitchenReceiptBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: indices 0 to 7 hold views with expressions and index 8 holds frameImage.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemKitchenReceiptBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields are declared, which is why onFieldChange has nothing to handle;
    // each array slot is cast to the type the base constructor expects at that position.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[6]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // Tags are cleared only on the views that receive expressions; frameImage, found by id, keeps
    // its tag.
    this.frameDeny.setTag(null);
    this.frameReturn.setTag(null);
    this.imgItemMenu.setTag(null);
    this.lnItem.setTag(null);
    // The slot-7 text view has no public field but is kept privately because executeBindings
    // writes to it.
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.nameCart.setTag(null);
    this.tvDesc.setTag(null);
    this.tvQuantity.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first rebind fills every view even before a group is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. The value 0x2 alone is enough because executeBindings tests
        // against the mask 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the all-ones starting value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the kitchen group variable id is handled; any other id leaves the state untouched and
    // returns false.
    if (25 == variableId) {
      setKitchenGroup((com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenGroup) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setKitchenGroup(@Nullable com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenGroup KitchenGroup) {
    // The field is written before the flag is set, so the rebind that follows reads the new group;
    // notifyPropertyChanged then tells listeners about this binding's own property.
    this.mKitchenGroup = KitchenGroup;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never marks anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags under the same lock means a setter that runs during this
    // update sets fresh bits for the next pass instead of having them wiped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenGroup kitchenGroup = mKitchenGroup;
    java.lang.String kitchenGroupName = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null group, kitchenGroupName stays null, so nameCart gets null text and every
        // adapter below receives null.
        if (kitchenGroup != null) {
            // read kitchenGroup.name
            kitchenGroupName = kitchenGroup.getName();
        }
    }
    // Both bits share one mask, so a new group or a full invalidation rebinds all seven views
    // together.
    if ((dirtyFlags & 0x3L) != 0) {

        com.norsano.fnb.staff.features.ui.bindingadapter.BindingKitchenReceiptAdapterKt.setDenyKitchen(this.frameDeny, kitchenGroup);
        // frameReturn and the slot-7 text view both go through setTypeKitchenItem with the same
        // group.
        com.norsano.fnb.staff.features.ui.bindingadapter.BindingKitchenReceiptAdapterKt.setTypeKitchenItem(this.frameReturn, kitchenGroup);
        com.norsano.fnb.staff.features.ui.bindingadapter.BindingKitchenReceiptAdapterKt.setAvatarSubCategory(this.imgItemMenu, kitchenGroup);
        com.norsano.fnb.staff.features.ui.bindingadapter.BindingKitchenReceiptAdapterKt.setTypeKitchenItem(this.mboundView7, kitchenGroup);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameCart, kitchenGroupName);
        com.norsano.fnb.staff.features.ui.bindingadapter.BindingKitchenReceiptAdapterKt.setQuantityKitchenItemDesc(this.tvDesc, kitchenGroup);
        com.norsano.fnb.staff.features.ui.bindingadapter.BindingKitchenReceiptAdapterKt.setQuantityKitchenItem(this.tvQuantity, kitchenGroup);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): kitchenGroup
      flag 1 (0x2L): null
    flag mapping end*/
}
