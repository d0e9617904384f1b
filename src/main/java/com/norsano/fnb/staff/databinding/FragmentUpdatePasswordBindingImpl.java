/*
 * Binds the update-password screen to an UpdatePasswordViewModel, with two-way text binding on
 * both password fields. The constructor maps the views. Setters and LiveData change callbacks OR
 * bits into mDirtyFlags and request a rebind. executeBindings then takes the flags, zeroes them
 * under the lock, and refreshes only the views whose mask overlaps them. Edits typed into either
 * field flow back through the inverse listeners into the view model's MutableLiveData. One click
 * listener is shared by the back icon and the next label.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class FragmentUpdatePasswordBindingImpl extends FragmentUpdatePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no binding expressions, so they are found by id: toolbar fills
     * index 5 and tvTitle index 6 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textInputNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.NewPassWord.getValue()
            //         is viewModelNewPassWord1.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textInputNewPassword);
            // localize variables for thread safety
            // viewModel
            com.norsano.fnb.staff.features.ui.setting.account.update_password.UpdatePasswordViewModel viewModel = mViewModel;
            // viewModel.NewPassWord
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassWord1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNewPassWord1 = viewModel.getNewPassWord();

                boolean viewModelNewPassWordJavaLangObjectNull = false;
                viewModelNewPassWordJavaLangObjectNull = (viewModelNewPassWord1) != (null);
                if (viewModelNewPassWordJavaLangObjectNull) {

                    viewModelNewPassWord1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the new-password listener for the retype field and getReNewPassWord; the resulting
     * LiveData change marks bit 0x2.
     */
    private androidx.databinding.InverseBindingListener textInputRePasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ReNewPassWord.getValue()
            //         is viewModelReNewPassWord1.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textInputRePassword);
            // localize variables for thread safety
            // viewModel
            com.norsano.fnb.staff.features.ui.setting.account.update_password.UpdatePasswordViewModel viewModel = mViewModel;
            // viewModel.ReNewPassWord
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReNewPassWord1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelReNewPassWord1 = viewModel.getReNewPassWord();

                boolean viewModelReNewPassWordJavaLangObjectNull = false;
                viewModelReNewPassWordJavaLangObjectNull = (viewModelReNewPassWord1) != (null);
                if (viewModelReNewPassWordJavaLangObjectNull) {

                    viewModelReNewPassWord1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Fills a 7-slot array from the root's view tree: slots 0 to 4 are the tagged bound views, and
     * slots 5 and 6 are found through sViewsWithIds.
     */
    public FragmentUpdatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the NewPassWord LiveData uses slot 0 and
        // ReNewPassWord uses slot 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the lookup tags that mapBindings used to locate the bound views.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInputNewPassword.setTag(null);
        this.textInputRePassword.setTag(null);
        this.tvNext.setTag(null);
        // Associates this binding with the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Forces the first full bind; the all-ones initial value of mDirtyFlags is overwritten
        // here before any pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 rather than OR-ing it in; every mask in executeBindings includes
                // 0x10, so this bit refreshes all views and attaches the text watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x10 from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 37 routes to setOnClickListener and 53 to setViewModel; any other id returns
        // false. A wrong object type throws ClassCastException at the cast.
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.setting.account.update_password.UpdatePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Marks bit 0x4, which only mask 0x14 includes, so only the listeners on ivBack and tvNext
        // are reapplied; observers of property 37 are notified before the rebind is scheduled.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.setting.account.update_password.UpdatePasswordViewModel ViewModel) {
        // Marks bit 0x8, which is in both 0x19 and 0x1a, so both LiveData are re-read and
        // re-registered and both fields are refreshed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 for NewPassWord, 1 for
        // ReNewPassWord); returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewPassWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReNewPassWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewPassWord(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPassWord, int fieldId) {
        // Only fieldId 0, the whole-value change, sets bit 0x1; any other id returns false and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReNewPassWord(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReNewPassWord, int fieldId) {
        // Same rule for the retype field, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while the views
        // update sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingAdaptersTextViewBindingAdapterArg0 = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassWord = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReNewPassWord = null;
        com.norsano.fnb.staff.features.ui.setting.account.update_password.UpdatePasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelReNewPassWordGetValue = null;
        java.lang.String viewModelNewPassWordGetValue = null;

        // 0x1b is 0x1 | 0x2 | 0x8 | 0x10, every cause that needs the view model's LiveData read; a
        // change of only the click listener (0x4) skips this block.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 is 0x10 | 0x8 | 0x1. Example: if only NewPassWord changed, dirtyFlags is 0x1;
            // 0x1 & 0x19 is nonzero, so this branch runs, while 0x1 & 0x1a is zero, so the retype
            // field is left untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.NewPassWord
				if (viewModel != null) {
					viewModelNewPassWord = viewModel.getNewPassWord();
				}
                // Runs on every pass through this branch; with a null view model it registers
                // null, which removes the observer from whatever LiveData slot 0 held before.
                updateLiveDataRegistration(0, viewModelNewPassWord);

                if (viewModelNewPassWord != null) {
					// read viewModel.NewPassWord.getValue()
					viewModelNewPassWordGetValue = viewModelNewPassWord.getValue();
                }

                // Stays null when the view model or its LiveData is missing, so the field is given
                // null text.
                androidxDatabindingAdaptersTextViewBindingAdapterArg0 = viewModelNewPassWordGetValue;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.ReNewPassWord
				if (viewModel != null) {
					viewModelReNewPassWord = viewModel.getReNewPassWord();
				}
                // Same registration rule, for slot 1.
                updateLiveDataRegistration(1, viewModelReNewPassWord);

                if (viewModelReNewPassWord != null) {
					// read viewModel.ReNewPassWord.getValue()
					viewModelReNewPassWordGetValue = viewModelReNewPassWord.getValue();
                }
            }
        }
        // 0x14 is 0x10 | 0x4, so the listener is reapplied on a full bind or after
        // setOnClickListener. Both views get the same listener, so it has to tell them apart by
        // the View it receives.
        if ((dirtyFlags & 0x14L) != 0) {

            this.ivBack.setOnClickListener(onClickListener);
            this.tvNext.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInputNewPassword, androidxDatabindingAdaptersTextViewBindingAdapterArg0);
        }
        // Only the full-bind bit attaches the watchers, so setViewModel alone does not re-add
        // them. The inverse listeners read mViewModel at each change, so they follow a replaced
        // view model without being reattached.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInputNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInputNewPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInputRePassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInputRePasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInputRePassword, viewModelReNewPassWordGetValue);
        }
    }
}
