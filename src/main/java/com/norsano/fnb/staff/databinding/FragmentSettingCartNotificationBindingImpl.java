/*
 * Binds fragment_setting_cart_notification and routes one click listener to the back button, six
 * switch images and the save text. Two variables can be set, directly or through setVariable: a
 * menu view model and the listener. Each setter records a dirty bit, notifies property observers
 * and requests a rebind. executeBindings later reads the bits and updates the views. Only the
 * listener reaches any view; the view model is stored, but no view reads it here.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norsano.fnb.staff.R;

public class FragmentSettingCartNotificationBindingImpl extends FragmentSettingCartNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 11 in the bindings array, matching the order of the casts passed to
        // the base constructor.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.lnQuickMode, 2);
        sViewsWithIds.put(R.id.switchAll, 3);
        sViewsWithIds.put(R.id.switchAtStore, 4);
        sViewsWithIds.put(R.id.switchCancel, 5);
        sViewsWithIds.put(R.id.switchChanel, 6);
        sViewsWithIds.put(R.id.switchChangeItem, 7);
        sViewsWithIds.put(R.id.switchQrOrder, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tvQuickMode, 10);
        sViewsWithIds.put(R.id.tvSave, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSettingCartNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSettingCartNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind. Bits 0x1 and 0x2 belong to the view model and
                // listener setters.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id selects the setter: 55 goes to setViewModels and 37 to setOnClickListener. Any
        // other id changes nothing and returns false. A value of the wrong type for a matched id
        // makes the cast throw ClassCastException.
        if (55 == variableId) {
            setViewModels((com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel) variable);
        }
        else if (37 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModels(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel ViewModels) {
        this.mViewModels = ViewModels;
        synchronized(this) {
            // Marks the view model as changed. The bit is ORed in, so other pending bits are kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for id 55 hear of the change before the rebind is requested.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Marks the listener as changed without dropping other pending bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read once and shared by all eight views below.
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Mask 0x6 covers the listener bit and the full-rebind bit. After the constructor the
        // flags are 0x4, and 0x4 & 0x6 = 4, so the current listener is applied even if it is null.
        // After setViewModels alone the flags are 0x1, and 0x1 & 0x6 = 0, so no view is touched.
        if ((dirtyFlags & 0x6L) != 0) {
            // Every view receives the same listener object, so the listener must tell the clicks
            // apart itself, for example by view id.
            this.ivBack.setOnClickListener(onClickListener);
            this.switchAll.setOnClickListener(onClickListener);
            this.switchAtStore.setOnClickListener(onClickListener);
            this.switchCancel.setOnClickListener(onClickListener);
            this.switchChanel.setOnClickListener(onClickListener);
            this.switchChangeItem.setOnClickListener(onClickListener);
            this.switchQrOrder.setOnClickListener(onClickListener);
            this.tvSave.setOnClickListener(onClickListener);
        }
    }


}
