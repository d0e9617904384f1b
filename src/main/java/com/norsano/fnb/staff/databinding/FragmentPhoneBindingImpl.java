/*
 * Binds the phone login layout's views to a LoginByOwnerViewModel and keeps the tvLoginSapo
 * button's enabled state in step with that view model's enable LiveData. The constructor places
 * each mapped view in a slot of a bindings array and passes them to the superclass, then
 * invalidateAll marks the whole binding dirty. setViewModels and LiveData change callbacks OR bits
 * into mDirtyFlags under the object's lock. executeBindings takes and clears those bits in one
 * step, re-registers the LiveData observer and pushes the unboxed value to the button.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class FragmentPhoneBindingImpl extends FragmentPhoneBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 (the root RelativeLayout and
        // tvLoginSapo) are absent because they are found through their layout tags, which the
        // constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameTop, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.image_logo, 4);
        sViewsWithIds.put(R.id.tvEnter, 5);
        sViewsWithIds.put(R.id.layout_username, 6);
        sViewsWithIds.put(R.id.edtLoginSapoPhone, 7);
        sViewsWithIds.put(R.id.edt_phone_code, 8);
        sViewsWithIds.put(R.id.text_retry, 9);
        sViewsWithIds.put(R.id.tvOtherMethod, 10);
        sViewsWithIds.put(R.id.lnOr, 11);
        sViewsWithIds.put(R.id.tvOr, 12);
        sViewsWithIds.put(R.id.btnLoginByStaff, 13);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the length of the bindings array, covering slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, which is only the enable LiveData at local id
        // 0. Arguments follow the superclass parameter order rather than slot order, so
        // bindings[13] comes first.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLoginSapo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; executeBindings tests mask 0x7, so this bit
                // alone forces the button to be refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since sIncludes is null and there are no
            // nested bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 55 is the variable id for viewModels; any other id leaves the binding unchanged and
        // returns false.
        if (55 == variableId) {
            setViewModels((com.norsano.fnb.staff.features.ui.login.LoginByOwnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModels(com.norsano.fnb.staff.features.ui.login.LoginByOwnerViewModel ViewModels) {
        this.mViewModels = ViewModels;
        synchronized(this) {
            // Bit 0x2 marks a replaced view model so the next pass re-reads getEnable() and moves
            // the observer to the new LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...)
                // in executeBindings; any other id reports no change.
                return onChangeViewModelsEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelsEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelsEnable, int fieldId) {
        // Only fieldId 0 sets bit 0x1; returning true tells the library to schedule a rebind,
        // while false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together means a change arriving mid-bind sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.features.ui.login.LoginByOwnerViewModel viewModels = mViewModels;
        java.lang.Boolean viewModelsEnableGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelsEnable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelsEnableGetValue = false;

        // Any of the three bits re-reads the whole chain. For example, dirtyFlags 0x1 (the value
        // changed) still fetches viewModels.getEnable() again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModels != null) {
                    // read viewModels.enable
                    viewModelsEnable = viewModels.getEnable();
                }
                // This runs even when viewModelsEnable is null, so setting a null view model
                // unregisters the previous LiveData.
                updateLiveDataRegistration(0, viewModelsEnable);


                if (viewModelsEnable != null) {
                    // read viewModels.enable.getValue()
                    viewModelsEnableGetValue = viewModelsEnable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModels.enable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelsEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelsEnableGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.tvLoginSapo.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelsEnableGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModels.enable
        flag 1 (0x2L): viewModels
        flag 2 (0x4L): null
    flag mapping end*/
}
