/*
 * Concrete binding for the quantity dialog: it locates every view of the inflated layout once,
 * hands them to the abstract parent and keeps the dirty-flag bookkeeping consistent. The static
 * table maps each view id to a slot in a bindings array, mapBindings fills that array by walking
 * the view tree, and the private constructor pulls each view out of its slot by index. The layout
 * binds no variables, so executeBindings only clears the flag that invalidateAll set.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class DialogInputQuantityBindingImpl extends DialogInputQuantityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers 1 to 19 are indices into the array that mapBindings returns; slot 0 is read
    // below as the root LinearLayout, so none of the ids here can use it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_close, 1);
    sViewsWithIds.put(R.id.tvTitleDialog, 2);
    sViewsWithIds.put(R.id.tvInput, 3);
    sViewsWithIds.put(R.id.tvQuantity, 4);
    sViewsWithIds.put(R.id.tvUnit, 5);
    sViewsWithIds.put(R.id.txt_seven, 6);
    sViewsWithIds.put(R.id.txt_eight, 7);
    sViewsWithIds.put(R.id.txt_nine, 8);
    sViewsWithIds.put(R.id.txt_four, 9);
    sViewsWithIds.put(R.id.txt_five, 10);
    sViewsWithIds.put(R.id.txt_six, 11);
    sViewsWithIds.put(R.id.txt_one, 12);
    sViewsWithIds.put(R.id.txt_two, 13);
    sViewsWithIds.put(R.id.txt_three, 14);
    sViewsWithIds.put(R.id.txt_zero, 15);
    sViewsWithIds.put(R.id.txt_dot, 16);
    sViewsWithIds.put(R.id.layout_keyboard_delete, 17);
    sViewsWithIds.put(R.id.layout_keyboard_clear, 18);
    sViewsWithIds.put(R.id.layout_keyboard_apply, 19);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DialogInputQuantityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 20 is the length of the bindings array: the root at index 0 plus the 19 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private DialogInputQuantityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices are chosen by slot, not by the order of the table. For example,
    // R.id.layout_keyboard_apply is stored at slot 19, so bindings[19] becomes the second
    // argument, layoutKeyboardApply.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so that the first rebind sees every view already assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x1 marks the binding as dirty; both hasPendingBindings and the next
        // executeBindings read it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the all-ones start value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound from variables here, so clearing the flags under the lock is the whole
        // rebind.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
