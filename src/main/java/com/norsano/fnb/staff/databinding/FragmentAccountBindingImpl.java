/*
 * Keeps fragment_account's views in step with an AccountSettingViewModel in both directions. Each
 * setter and each LiveData change callback ORs one bit into mDirtyFlags under the object lock and
 * requests a rebind. executeBindings then takes and clears the bits, re-reads only the LiveData
 * whose bits (or the viewModel bit 0x40) are set, renews their observation slots and writes the
 * results into the views. The three InverseBindingListeners write text typed into the email,
 * full-name and phone fields back into the matching MutableLiveData, and that change returns
 * through onFieldChange as a new dirty bit.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.setting.account.AccountSettingViewModel;

public class FragmentAccountBindingImpl extends FragmentAccountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only three views are looked up by id, at slots 13 to 15, while the constructor takes the
        // other bound views from slots 0 to 12. Slot 15 being the highest is why 16 is passed
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.tvTitle, 14);
        sViewsWithIds.put(R.id.email, 15);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The root and the text views at slots 3 and 8 have no public field in the superclass, so they
     * are held here for the owner bindings.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener textInputEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of textInputEmail back into viewModel.staffEmail
            String textString = TextViewBindingAdapter.getTextString(textInputEmail);
            // The view model is read once into a local, so the null check and the write use the
            // same instance.
            AccountSettingViewModel viewModel = mViewModel;
            // With no view model, or a getter that returns null, the typed text is dropped and
            // nothing is written.
            if (viewModel != null) {
                MutableLiveData<String> viewModelStaffEmail = viewModel.getStaffEmail();
                if (viewModelStaffEmail != null) {
                    // LiveData.setValue must run on the main thread, where text-change callbacks
                    // are delivered. It notifies this binding, which sets bit 0x8 and rebinds.
                    // TextViewBindingAdapter.setText then finds the same text and leaves the field
                    // alone, so the edit does not loop.
                    viewModelStaffEmail.setValue(textString);
                }
            }
        }
    };
    private InverseBindingListener textInputFullnameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of textInputFullname back into viewModel.staffFullName
            String textString = TextViewBindingAdapter.getTextString(textInputFullname);
            AccountSettingViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelStaffFullName = viewModel.getStaffFullName();
                if (viewModelStaffFullName != null) {
                    // Same flow as the email listener; the full-name LiveData's change comes back
                    // as bit 0x4.
                    viewModelStaffFullName.setValue(textString);
                }
            }
        }
    };
    private InverseBindingListener textInputPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of textInputPhone back into viewModel.staffPhone
            String textString = TextViewBindingAdapter.getTextString(textInputPhone);
            AccountSettingViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelStaffPhone = viewModel.getStaffPhone();
                if (viewModelStaffPhone != null) {
                    // Same flow as the email listener; the phone LiveData's change comes back as
                    // bit 0x10.
                    viewModelStaffPhone.setValue(textString);
                }
            }
        }
    };

    public FragmentAccountBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // 16 slots cover the highest mapped slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentAccountBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // A local field count of 5 matches LiveData slots 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange. Argument order must follow
        // FragmentAccountBinding's constructor: for example, bindings[10] becomes
        // editTextPasscode.
        super(
                bindingComponent,
                root,
                5,
                (com.google.android.material.textfield.TextInputEditText) bindings[10],
                (android.widget.TextView) bindings[15],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (android.widget.TextView) bindings[12],
                (com.google.android.material.textfield.TextInputEditText) bindings[6],
                (androidx.appcompat.widget.AppCompatEditText) bindings[5],
                (androidx.appcompat.widget.AppCompatEditText) bindings[7],
                (com.google.android.material.textfield.TextInputLayout) bindings[9],
                (androidx.appcompat.widget.AppCompatEditText) bindings[4],
                (android.widget.TextView) bindings[11],
                (android.widget.RelativeLayout) bindings[13],
                (android.widget.TextView) bindings[14]);
        this.editTextPasscode.setTag(null);
        this.ivBack.setTag(null);
        this.ivDone.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.text.setTag(null);
        this.textInputEmail.setTag(null);
        this.textInputFullname.setTag(null);
        this.textInputPhone.setTag(null);
        this.textInputPinCode.setTag(null);
        this.textInputUsername.setTag(null);
        this.textViewChangePassword.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; the all-ones initial value of mDirtyFlags is replaced by
        // 0x80 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the initial-pass bit. Every mask tested in executeBindings includes it, so a
            // full invalidation runs every branch, and it is the only bit that attaches the text
            // watchers.
            mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This binding uses 37 for onClickListener and 53 for viewModel, the same ids it sends to
        // notifyPropertyChanged. Any other id returns false, so the caller knows it was not
        // handled.
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.setting.account.AccountSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is stored before the bit is set, so the pass that sees bit 0x20 reads the new
        // listener.
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.setting.account.AccountSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x40 is in every mask that reads the view model, so replacing it re-reads all
            // five LiveData and moves their observers to the new instance.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is loginByAdmin, 1
        // staffModel, 2 staffFullName, 3 staffEmail and 4 staffPhone. Returning true tells the
        // base class to request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoginByAdmin((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelStaffModel((androidx.lifecycle.LiveData<com.norsano.fnb.staff.domain.model.parameter.staff.SPStaffUpdateModel>) object, fieldId);
            case 2:
                return onChangeViewModelStaffFullName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelStaffEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelStaffPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoginByAdmin(androidx.lifecycle.LiveData<Boolean> ViewModelLoginByAdmin, int fieldId) {
        // LiveData changes arrive with fieldId 0, the whole-object id; any other id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 is tested by masks 0xc3 and 0xc2, so a new staff model refreshes the passcode,
     * username, phone binding and owner bindings.
     */
    private boolean onChangeViewModelStaffModel(androidx.lifecycle.LiveData<com.norsano.fnb.staff.domain.model.parameter.staff.SPStaffUpdateModel> ViewModelStaffModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelStaffFullName(androidx.lifecycle.MutableLiveData<String> ViewModelStaffFullName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelStaffEmail(androidx.lifecycle.MutableLiveData<String> ViewModelStaffEmail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Apart from the outer 0xdf, bit 0x10 is tested only by mask 0xd0, so a phone change rewrites
     * just the phone field.
     */
    private boolean onChangeViewModelStaffPhone(androidx.lifecycle.MutableLiveData<String> ViewModelStaffPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A change arriving during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock, like mViewModel below, so the pass uses the values present when
        // it starts.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean loginByAdmin = false;
        java.lang.String staffFullNameValue = null;
        java.lang.String staffPhoneValue = null;
        java.lang.String staffEmailValue = null;
        com.norsano.fnb.staff.domain.model.parameter.staff.SPStaffUpdateModel staffModelGetValue = null;
        androidx.lifecycle.LiveData<com.norsano.fnb.staff.domain.model.parameter.staff.SPStaffUpdateModel> viewModelStaffModel = null;
        java.lang.String viewModelStaffPasscode = null;
        com.norsano.fnb.staff.features.ui.setting.account.AccountSettingViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStaffFullName = null;
        java.lang.String viewModelStaffUsername = null;
        androidx.lifecycle.MutableLiveData<String> viewModelStaffEmail = null;
        java.lang.Boolean viewModelLoginByAdminGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStaffPhone = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoginByAdmin = null;

        // 0xdf is every bit except 0x20, so a pass caused only by a new click listener skips all
        // view-model reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc3 covers the initial bit, viewModel, loginByAdmin and staffModel. Both LiveData
            // are read together because bindIsOwner takes both values.
            if ((dirtyFlags & 0xc3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginByAdmin
                        viewModelLoginByAdmin = viewModel.getLoginByAdmin();
                        // read viewModel.staffModel
                        viewModelStaffModel = viewModel.getStaffModel();
                    }
                    // Passing null, as when the view model is null, drops the observer in that
                    // slot; passing a LiveData observes it. This way the slots always follow the
                    // current view model.
                    updateLiveDataRegistration(0, viewModelLoginByAdmin);
                    updateLiveDataRegistration(1, viewModelStaffModel);


                    // A null LiveData or a null value leaves the Boolean null, which safeUnbox
                    // turns into false.
                    if (viewModelLoginByAdmin != null) {
                        // read viewModel.loginByAdmin.getValue()
                        viewModelLoginByAdminGetValue = viewModelLoginByAdmin.getValue();
                    }
                    if (viewModelStaffModel != null) {
                        // read viewModel.staffModel.getValue()
                        staffModelGetValue = viewModelStaffModel.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.loginByAdmin.getValue())
                    loginByAdmin = ViewDataBinding.safeUnbox(viewModelLoginByAdminGetValue);


                // Example: only loginByAdmin changed, so the flags are 0x1. 0x1 & 0xc3 is nonzero
                // but 0x1 & 0xc2 is 0, so the owner bindings rerun while passcode and username are
                // not re-read.
                if ((dirtyFlags & 0xc2L) != 0) {



                        // A null staff model leaves passcode and username null, and setText with
                        // null empties those fields.
                        if (staffModelGetValue != null) {
                            // read viewModel.staffModel.getValue().getPasscode()
                            viewModelStaffPasscode = staffModelGetValue.getPasscode();
                            // read viewModel.staffModel.getValue().getUsername()
                            viewModelStaffUsername = staffModelGetValue.getUsername();
                        }
                }
            }
            // Each text LiveData has its own slot and mask, so a change to one re-reads only that
            // one.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.staffFullName
                        viewModelStaffFullName = viewModel.getStaffFullName();
                    }
                    updateLiveDataRegistration(2, viewModelStaffFullName);


                    if (viewModelStaffFullName != null) {
                        // read viewModel.staffFullName.getValue()
                        staffFullNameValue = viewModelStaffFullName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.staffEmail
                        viewModelStaffEmail = viewModel.getStaffEmail();
                    }
                    updateLiveDataRegistration(3, viewModelStaffEmail);


                    if (viewModelStaffEmail != null) {
                        // read viewModel.staffEmail.getValue()
                        staffEmailValue = viewModelStaffEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.staffPhone
                        viewModelStaffPhone = viewModel.getStaffPhone();
                    }
                    updateLiveDataRegistration(4, viewModelStaffPhone);


                    if (viewModelStaffPhone != null) {
                        // read viewModel.staffPhone.getValue()
                        staffPhoneValue = viewModelStaffPhone.getValue();
                    }
            }
        }
        // Example: a staffModel change sets 0x2. It passes 0xdf, 0xc3 and 0xc2, so this block and
        // the owner block run, while the email, full-name and phone text blocks do not.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPasscode, viewModelStaffPasscode);
            // The phone field is written here from the staff model and again below from
            // staffPhone. When both blocks run, as on the first pass, the staffPhone text is
            // applied last.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.bindPhone(this.textInputPhone, staffModelGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInputUsername, viewModelStaffUsername);
        }
        // Runs when either loginByAdmin or staffModel changed, since bindIsOwner takes both.
        if ((dirtyFlags & 0xc3L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.bindIsOwner(this.editTextPasscode, staffModelGetValue, loginByAdmin);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.bindIsOwner(this.mboundView3, staffModelGetValue, loginByAdmin);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.bindIsOwner(this.mboundView8, staffModelGetValue, loginByAdmin);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.bindIsOwner(this.textInputPinCode, staffModelGetValue, loginByAdmin);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.bindIsOwner(this.textInputUsername, staffModelGetValue, loginByAdmin);
        }
        // 0xa0 is the new-listener bit plus the initial bit; the same listener is set on all four
        // clickable views.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.ivBack.setOnClickListener(onClickListener);
            this.ivDone.setOnClickListener(onClickListener);
            this.text.setOnClickListener(onClickListener);
            this.textViewChangePassword.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInputEmail, staffEmailValue);
        }
        // Only invalidateAll sets 0x80, so the watchers are attached on the first pass and not on
        // ordinary updates. Each call replaces the watcher set before it rather than adding
        // another.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInputEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInputEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInputFullname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInputFullnameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInputPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInputPhoneandroidTextAttrChanged);
        }
        // Bit 0x4 or a view-model change rewrites the full-name field from the value read above.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInputFullname, staffFullNameValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInputPhone, staffPhoneValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginByAdmin
        flag 1 (0x2L): viewModel.staffModel
        flag 2 (0x4L): viewModel.staffFullName
        flag 3 (0x8L): viewModel.staffEmail
        flag 4 (0x10L): viewModel.staffPhone
        flag 5 (0x20L): onClickListener
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
