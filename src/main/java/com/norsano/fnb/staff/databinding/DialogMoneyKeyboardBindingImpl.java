/*
 * Concrete money-keypad binding that wires two listener variables onto the keypad views. The
 * constructor collects the views from the bindings array, clears their tags and calls
 * invalidateAll. Each setter stores its listener, sets its own dirty bit, notifies observers and
 * requests a rebind. executeBindings then takes a snapshot of the bits, clears them and re-applies
 * only the listener groups whose bits are set. mDirtyFlags is the shared state, guarded by
 * synchronizing on the binding itself.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class DialogMoneyKeyboardBindingImpl extends DialogMoneyKeyboardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only four views are looked up by id, at slots 17 to 20; mapBindings fills slots 1 to 16 from
    // the tags those views carry in the layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarTitle, 17);
    sViewsWithIds.put(2131364273, 18);
    sViewsWithIds.put(R.id.txt_price, 19);
    sViewsWithIds.put(R.id.txt_price_type, 20);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DialogMoneyKeyboardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 slots: the root at 0, the tagged views at 1 to 16 and the id-mapped views at 17 to 20.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private DialogMoneyKeyboardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices follow the slot numbers. toolbarTitle at 17, txtPrice at 19 and txtPriceType at 20
    // come from the id table, while views such as imgClose at 1 are found through the layout's
    // tags.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        );
    // Clearing the lookup tags frees each view's tag for other use. This has to come after the
    // super call, because the fields it goes through are assigned there.
    this.imgClose.setTag(null);
    this.layoutClear.setTag(null);
    this.layoutKeyboardApply.setTag(null);
    this.layoutKeyboardDelete.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtDoubleZero.setTag(null);
    this.txtEight.setTag(null);
    this.txtFive.setTag(null);
    this.txtFour.setTag(null);
    this.txtNine.setTag(null);
    this.txtOne.setTag(null);
    this.txtSeven.setTag(null);
    this.txtSix.setTag(null);
    this.txtThree.setTag(null);
    this.txtTripleZero.setTag(null);
    this.txtTwo.setTag(null);
    this.txtZero.setTag(null);
    setRootTag(root);
    // The 0x4 set here makes the first executeBindings apply both listener groups, even though
    // both listeners are still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit rather than a variable bit; both masks in executeBindings
        // include it.
        mDirtyFlags = 0x4L;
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

  // 39: onNumberKeyboardClickListener, 37: onClickListener
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (39 == variableId) {
      // An id that matches neither value makes the method return false; a non-null value of
      // another type makes the cast throw ClassCastException.
      setOnNumberKeyboardClickListener((android.view.View.OnClickListener) variable);
    }
    else if (37 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setOnNumberKeyboardClickListener(@Nullable OnClickListener OnNumberKeyboardClickListener) {
    // Assigned before the dirty bit is set so that the rebind scheduled below reads the new
    // listener.
    this.mOnNumberKeyboardClickListener = OnNumberKeyboardClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies any property-changed callbacks for this variable; requestRebind then schedules
    // executeBindings.
    notifyPropertyChanged(39);
    super.requestRebind();
  }
  @Override
  public void setOnClickListener(@Nullable OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under one lock means that a setter running after this point sets
        // its bit again and triggers another pass, so its change is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onNumberKeyboardClickListener = mOnNumberKeyboardClickListener;
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    // Mask 0x6 is onClickListener (0x2) plus invalidate-all (0x4). For example, after only
    // setOnClickListener the flags are 0x2: 0x2 & 0x6 = 0x2 updates these four views, while 0x2 &
    // 0x5 = 0 skips the keys.
    if ((dirtyFlags & 0x6L) != 0) {
      this.imgClose.setOnClickListener(onClickListener);
      this.layoutClear.setOnClickListener(onClickListener);
      this.layoutKeyboardApply.setOnClickListener(onClickListener);
      this.layoutKeyboardDelete.setOnClickListener(onClickListener);
    }
    // Mask 0x5 is onNumberKeyboardClickListener (0x1) plus invalidate-all; txtPrice, txtPriceType,
    // toolbarTitle and txtTitle belong to neither group.
    if ((dirtyFlags & 0x5L) != 0) {
      this.txtDoubleZero.setOnClickListener(onNumberKeyboardClickListener);
      this.txtEight.setOnClickListener(onNumberKeyboardClickListener);
      this.txtFive.setOnClickListener(onNumberKeyboardClickListener);
      this.txtFour.setOnClickListener(onNumberKeyboardClickListener);
      this.txtNine.setOnClickListener(onNumberKeyboardClickListener);
      this.txtOne.setOnClickListener(onNumberKeyboardClickListener);
      this.txtSeven.setOnClickListener(onNumberKeyboardClickListener);
      this.txtSix.setOnClickListener(onNumberKeyboardClickListener);
      this.txtThree.setOnClickListener(onNumberKeyboardClickListener);
      this.txtTripleZero.setOnClickListener(onNumberKeyboardClickListener);
      this.txtTwo.setOnClickListener(onNumberKeyboardClickListener);
      this.txtZero.setOnClickListener(onNumberKeyboardClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onNumberKeyboardClickListener
      flag 1 (0x2L): onClickListener
    flag mapping end*/
}
