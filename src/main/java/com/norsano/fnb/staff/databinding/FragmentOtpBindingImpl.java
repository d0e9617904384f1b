/*
 * Ties a LoginByOwnerViewModel to a layout so that the view model's enable LiveData decides
 * whether one button (the view at binding index 1) is enabled. The constructor collects 13 views
 * from the layout into an array and then requests a full rebind. Calling setViewModels, or a
 * change in the observed LiveData, ORs a bit into mDirtyFlags. executeBindings later reads and
 * clears those bits under the lock, re-registers the LiveData observer and pushes the unboxed
 * value to the button.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.login.LoginByOwnerViewModel;

public class FragmentOtpBindingImpl extends FragmentOtpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is that view's slot in the bindings array; slots 0 and 1 are missing here and
        // are the root and the button, the two views the constructor clears tags on.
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
        sViewsWithIds.put(R.id.btnLoginByAdmin, 12);
    }

    // bit 0: viewModels.enable, bit 1: viewModels, bit 2: full rebind
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    public FragmentOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering indexes 0 to 12 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed slot, 0, used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1, (TextView) bindings[12], (TextInputEditText) bindings[7], (AppCompatEditText) bindings[8], (FrameLayout) bindings[2], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3], (TextInputLayout) bindings[6], (LinearLayout) bindings[11], (TextView) bindings[9], (TextView) bindings[5], (AppCompatButton) bindings[1], (TextView) bindings[10]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLoginSapo.setTag(null);
        setRootTag(root);
        // Sets only bit 0x4, which falls inside the 0x7 mask, so the first executeBindings sets
        // the button state even when no view model has been set yet; it then ends disabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, since a full rebind already covers any other
            // pending bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 55 is accepted; any other id returns false and leaves the binding unchanged.
        if (55 == variableId) {
            setViewModels((LoginByOwnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModels(@Nullable LoginByOwnerViewModel ViewModels) {
        this.mViewModels = ViewModels;
        synchronized(this) {
            // The field is written before the lock is taken, and only the flag update is
            // synchronized.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelsEnable((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelsEnable(MutableLiveData<Boolean> ViewModelsEnable, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks the binding dirty; any other id
        // returns false.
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
            // Copying and clearing in one locked step means a change that arrives during this pass
            // sets fresh bits for a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Boolean> viewModelsEnable = null;
        boolean viewModelsEnableGet = false;
        LoginByOwnerViewModel viewModels = mViewModels;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModels != null) {
                    // read viewModels.enable
                    viewModelsEnable = viewModels.getEnable();
                }
                // Runs even when the LiveData is null, so replacing or clearing the view model
                // stops observing the old LiveData in slot 0.
                updateLiveDataRegistration(0, viewModelsEnable);


                if (viewModelsEnable != null) {
                    // read viewModels.enable.getValue()
                    viewModelsEnableGet = ViewDataBinding.safeUnbox(viewModelsEnable.getValue());
                }
        }
        // Uses the same 0x7 mask, so any of the three bits leads to setEnabled.
        if ((dirtyFlags & 0x7L) != 0) {

            this.tvLoginSapo.setEnabled(viewModelsEnableGet);
        }
    }
}
