/*
 * Connects a fragment layout to an AddItemByHourViewModel and an OnClickListener, and keeps both
 * in step with the views. The constructor maps the inflated view tree into a 30-slot array, passes
 * the typed views to the superclass and marks everything dirty. Setters and LiveData observers OR
 * bits into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * re-reads only the LiveData whose own bit, the viewModel bit or the full-refresh bit is set, and
 * pushes the values into views through binding adapters. The note field is two-way, and the
 * included layoutBusiness binding shares the view model, listener and lifecycle owner.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.add_service.AddItemByHourViewModel;

public class FragmentAddByHourServiceBindingImpl extends FragmentAddByHourServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 30 slots are the indices of the bindings array filled by mapBindings. Slot 2
        // (mboundView2, a LinearLayout) hosts the layout_business_add_info include, and that
        // include's binding is stored at slot 15, which the constructor passes on as
        // layoutBusiness.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(2, 
            new String[] {"layout_business_add_info"},
            new int[] {15},
            new int[] {R.layout.layout_business_add_info});
        // Views listed here have ids but no binding expressions, and mapBindings puts them in
        // slots 16 to 29. The views in slots 0 to 14 carry binding expressions and are found by
        // their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.tvOperator, 17);
        sViewsWithIds.put(R.id.nestScrollView, 18);
        sViewsWithIds.put(R.id.layout_item_info, 19);
        sViewsWithIds.put(R.id.constraint_item_info, 20);
        sViewsWithIds.put(R.id.txt_note, 21);
        sViewsWithIds.put(R.id.tvDiscountItem, 22);
        sViewsWithIds.put(R.id.tvNextDiscount, 23);
        sViewsWithIds.put(R.id.tvReasonDiscount, 24);
        sViewsWithIds.put(R.id.txt_discount, 25);
        sViewsWithIds.put(R.id.tvNext, 26);
        sViewsWithIds.put(R.id.ivDashDiscount, 27);
        sViewsWithIds.put(R.id.rc_discount, 28);
        sViewsWithIds.put(R.id.layout_add_item, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This view is the host of the include registered at slot 2 in the static block. It is kept
     * only so that its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * This view receives the discount count through setDiscountCount whenever the itemDiscount bit
     * is set.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private  InverseBindingListener edtNoteandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.note.getValue()
            //         is viewModel.note.setValue((java.lang.String) callbackArg0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(edtNote);
            // localize variables for thread safety
            // viewModel
            AddItemByHourViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.note
            MutableLiveData<String> viewModelNote1 = null;



            // One boolean is reused for both null checks. The second check overwrites the first,
            // and that only happens after the first has passed.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNote1 = viewModel.getNote();

                viewModelJavaLangObjectNull = (viewModelNote1) != (null);
                if (viewModelJavaLangObjectNull) {




                    // setValue must run on the main thread, which holds because text-change
                    // callbacks arrive there. The change comes back through onChangeViewModelNote
                    // as bit 0x80 and triggers a rebind. The rebind then calls setText with the
                    // same string, and TextViewBindingAdapter skips the write when the content is
                    // unchanged, so the loop does not repeat.
                    viewModelNote1.setValue(((String) (callbackArg0)));
                }
            }
        }
    };

    public FragmentAddByHourServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 30-element array using sIncludes and
        // sViewsWithIds. The private constructor below then picks views out of that array by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentAddByHourServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the number of local observable slots, 0 to 9. It matches the cases
        // handled in onFieldChange and the slots used with updateLiveDataRegistration. The views
        // after it follow the field order of the superclass.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.norsano.fnb.staff.databinding.LayoutBusinessAddInfoBinding) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.norsano.fnb.staff.features.widget.TicketViewNew) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            );
        // Views that carry expressions were tagged so that mapBindings could find them. Clearing
        // each tag leaves the view's tag free for other code.
        this.edtNote.setTag(null);
        this.imgItem.setTag(null);
        this.ivFixedAmount.setTag(null);
        this.ivPaymentBack.setTag(null);
        this.ivPercent.setTag(null);
        // This links the included binding to this one as its container. invalidateAll,
        // hasPendingBindings and executeBindings here all forward to that included binding.
        setContainedBinding(this.layoutBusiness);
        this.layoutDiscount.setTag(null);
        this.lnDiscount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlDiscount.setTag(null);
        this.tvDiscountValue.setTag(null);
        this.tvDiscountValueNew.setTag(null);
        this.txtAddItem.setTag(null);
        this.txtItemName.setTag(null);
        // This attaches the binding to the root view so that the binding can later be looked up
        // from the view.
        setRootTag(root);
        // This runs the first full refresh. It replaces the all-ones initial value of mDirtyFlags
        // with the single bit 0x1000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1000 is part of every mask tested in executeBindings, so a pass after this call
        // re-reads every LiveData and updates every view. It is also the only bit that installs
        // the edtNote text watcher.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The include must be invalidated as well. Otherwise its views would keep stale values
        // after a full refresh of this binding.
        layoutBusiness.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writers of mDirtyFlags, so a bit set on another thread is not
        // missed here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding too, even when this
        // binding's own flags are zero.
        if (layoutBusiness.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setOnCLickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.add_service.AddItemByHourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnCLickListener(@Nullable android.view.View.OnClickListener OnCLickListener) {
        // The field is written outside the lock, but the dirty bit is set inside it. The next
        // executeBindings pass reads the field after it takes the flags under that lock.
        this.mOnCLickListener = OnCLickListener;
        synchronized(this) {
            // Bit 0x400 is tested only by the click-listener block, mask 0x1400. It is not part of
            // the outer read mask 0x1bf7, so changing only the listener re-reads no LiveData.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.add_service.AddItemByHourViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every LiveData read mask includes 0x800; for example, 0x1801 is 0x1000, 0x800 and
            // 0x1 together. A new view model therefore re-reads and re-registers all nine LiveData
            // and also hands itself to layoutBusiness.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(53);
        // requestRebind schedules executeBindings for later instead of running it here, so several
        // setter calls in a row collapse into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registrations only observe while a lifecycle owner is set. The include needs
        // the same owner, or its own LiveData-driven views would not update.
        super.setLifecycleOwner(lifecycleOwner);
        layoutBusiness.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPermissionDirectDiscount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPermissionDiscount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsGoneLayoutDiscount((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLayoutBusiness((com.norsano.fnb.staff.databinding.LayoutBusinessAddInfoBinding) object, fieldId);
            case 4 :
                return onChangeViewModelItemName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDiscountItemValueLive((androidx.lifecycle.LiveData<java.math.BigDecimal>) object, fieldId);
            case 6 :
                return onChangeViewModelDiscountItemTypeLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelItemDiscount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelItemWithDiscountModelView((androidx.lifecycle.LiveData<com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView>) object, fieldId);
        }
        // Unknown slots change no flags and report that no rebind is needed.
        return false;
    }
    private boolean onChangeViewModelPermissionDirectDiscount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPermissionDirectDiscount, int fieldId) {
        // Each handler accepts only fieldId 0, the id reported for a whole-value change. It sets
        // the single bit listed for its slot in the flag mapping at the end of the class.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPermissionDiscount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPermissionDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGoneLayoutDiscount(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsGoneLayoutDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBusiness(com.norsano.fnb.staff.databinding.LayoutBusinessAddInfoBinding LayoutBusiness, int fieldId) {
        // Bit 0x8 is not part of any mask tested in executeBindings. Setting it only makes
        // hasPendingBindings return true and leads to a pass that updates nothing here except the
        // include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountItemValueLive(androidx.lifecycle.LiveData<java.math.BigDecimal> ViewModelDiscountItemValueLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountItemTypeLive(androidx.lifecycle.LiveData<java.lang.String> ViewModelDiscountItemTypeLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemDiscount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelItemDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemWithDiscountModelView(androidx.lifecycle.LiveData<com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView> ViewModelItemWithDiscountModelView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits for a later pass and is not lost when the copy is
        // cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null. When a block's bit is unset, its value stays null, but the
        // view update that would use it is guarded by the same mask and is skipped as well.
        java.lang.Boolean viewModelPermissionDirectDiscountValue = null;
        java.lang.Integer viewModelItemDiscountValue = null;
        android.view.View.OnClickListener onCLickListener = mOnCLickListener;
        com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView viewModelItemWithDiscountModelViewGetValueItem = null;
        com.norsano.fnb.staff.features.model.order.SPItemModelView viewModelItemWithDiscountModelViewGetValueMItem = null;
        java.lang.Boolean viewModelIsGoneLayoutDiscountValue = null;
        java.math.BigDecimal viewModelDiscountItemValueLiveValue = null;
        java.lang.String viewModelItemNameValue = null;
        java.lang.Boolean viewModelPermissionDiscountValue = null;
        java.lang.String viewModelNoteValue = null;
        // The view model is read once into a local, so every block in this pass sees the same
        // instance even if setViewModel runs at the same time.
        com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.add_service.AddItemByHourViewModel viewModel = mViewModel;
        com.norsano.fnb.staff.domain.model.item.SPMItem viewModelItemWithDiscountModelViewGetValueItemRawData = null;
        java.lang.String viewModelDiscountItemTypeLiveValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPermissionDirectDiscount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPermissionDiscount = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsGoneLayoutDiscount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelItemName = null;
        androidx.lifecycle.LiveData<java.math.BigDecimal> viewModelDiscountItemValueLive = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDiscountItemTypeLive = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelItemDiscount = null;
        androidx.lifecycle.LiveData<com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView> viewModelItemWithDiscountModelView = null;

        // 0x1bf7 is the union of all read masks. Worked example: if only the listener changed, the
        // flags are 0x400, and 0x400 & 0x1bf7 is 0, so no LiveData is touched.
        if ((dirtyFlags & 0x1bf7L) != 0) {


            // The block runs for a full refresh, a new view model, or a change in
            // permissionDirectDiscount (0x1).
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.permissionDirectDiscount
                        viewModelPermissionDirectDiscount = viewModel.getPermissionDirectDiscount();
                    }
                    // Registration runs even when the LiveData is null. A null here drops the
                    // observer previously held in slot 0, so an old view model stops driving these
                    // views.
                    updateLiveDataRegistration(0, viewModelPermissionDirectDiscount);


                    // The value stays null if the LiveData is null or has never been set, and that
                    // null is then passed to the adapters below.
                    if (viewModelPermissionDirectDiscount != null) {
                        // read viewModel.permissionDirectDiscount.getValue()
                        viewModelPermissionDirectDiscountValue = viewModelPermissionDirectDiscount.getValue();
                    }
            }
            // This block is the same pattern for permissionDiscount, using slot 1 and bit 0x2.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.permissionDiscount
                        viewModelPermissionDiscount = viewModel.getPermissionDiscount();
                    }
                    updateLiveDataRegistration(1, viewModelPermissionDiscount);


                    if (viewModelPermissionDiscount != null) {
                        // read viewModel.permissionDiscount.getValue()
                        viewModelPermissionDiscountValue = viewModelPermissionDiscount.getValue();
                    }
            }
            // This block is the same pattern for isGoneLayoutDiscount, using slot 2 and bit 0x4.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGoneLayoutDiscount
                        viewModelIsGoneLayoutDiscount = viewModel.isGoneLayoutDiscount();
                    }
                    updateLiveDataRegistration(2, viewModelIsGoneLayoutDiscount);


                    if (viewModelIsGoneLayoutDiscount != null) {
                        // read viewModel.isGoneLayoutDiscount.getValue()
                        viewModelIsGoneLayoutDiscountValue = viewModelIsGoneLayoutDiscount.getValue();
                    }
            }
            // This block is the same pattern for itemName, using slot 4 and bit 0x10.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemName
                        viewModelItemName = viewModel.getItemName();
                    }
                    updateLiveDataRegistration(4, viewModelItemName);


                    if (viewModelItemName != null) {
                        // read viewModel.itemName.getValue()
                        viewModelItemNameValue = viewModelItemName.getValue();
                    }
            }
            // Value and type share one block because setDiscountItemValue needs both. Example: a
            // value-only change sets 0x20, and 0x20 & 0x1860 is non-zero, so both are re-read and
            // both registrations are refreshed.
            if ((dirtyFlags & 0x1860L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.discountItemValueLive
                            viewModelDiscountItemValueLive = viewModel.getDiscountItemValueLive();
                            // read viewModel.discountItemTypeLive
                            viewModelDiscountItemTypeLive = viewModel.getDiscountItemTypeLive();
                        }
                        updateLiveDataRegistration(5, viewModelDiscountItemValueLive);
                        updateLiveDataRegistration(6, viewModelDiscountItemTypeLive);


                        if (viewModelDiscountItemValueLive != null) {
                            // read viewModel.discountItemValueLive.getValue()
                            viewModelDiscountItemValueLiveValue = viewModelDiscountItemValueLive.getValue();
                        }
                        if (viewModelDiscountItemTypeLive != null) {
                            // read viewModel.discountItemTypeLive.getValue()
                            viewModelDiscountItemTypeLiveValue = viewModelDiscountItemTypeLive.getValue();
                        }
            }
            // This block is the same pattern for note, using slot 7 and bit 0x80.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.note
                        viewModelNote = viewModel.getNote();
                    }
                    updateLiveDataRegistration(7, viewModelNote);


                    if (viewModelNote != null) {
                        // read viewModel.note.getValue()
                        viewModelNoteValue = viewModelNote.getValue();
                    }
            }
            // This block is the same pattern for itemDiscount, using slot 8 and bit 0x100.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemDiscount
                        viewModelItemDiscount = viewModel.getItemDiscount();
                    }
                    updateLiveDataRegistration(8, viewModelItemDiscount);


                    if (viewModelItemDiscount != null) {
                        // read viewModel.itemDiscount.getValue()
                        viewModelItemDiscountValue = viewModelItemDiscount.getValue();
                    }
            }
            // This block reads a chain: the LiveData value, then getMItem, then getRawData.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemWithDiscountModelView
                        viewModelItemWithDiscountModelView = viewModel.getItemWithDiscountModelView();
                    }
                    updateLiveDataRegistration(9, viewModelItemWithDiscountModelView);


                    if (viewModelItemWithDiscountModelView != null) {
                        // read viewModel.itemWithDiscountModelView.getValue()
                        viewModelItemWithDiscountModelViewGetValueItem = viewModelItemWithDiscountModelView.getValue();
                    }

                        // Each step is guarded, so a null anywhere in the chain leaves the raw
                        // data null, and null is what setAvatarImageView receives.
                        if (viewModelItemWithDiscountModelViewGetValueItem != null) {
                            // read viewModel.itemWithDiscountModelView.getValue().getMItem()
                            viewModelItemWithDiscountModelViewGetValueMItem = viewModelItemWithDiscountModelViewGetValueItem.getMItem();
                        }

                        if (viewModelItemWithDiscountModelViewGetValueMItem != null) {
                            // read viewModel.itemWithDiscountModelView.getValue().getMItem().getRawData()
                            viewModelItemWithDiscountModelViewGetValueItemRawData = viewModelItemWithDiscountModelViewGetValueMItem.getRawData();
                        }
            }
        }
        // The note text is set before the watcher is attached in the next block. On the first
        // pass, filling the field therefore does not echo back into viewModel.note.
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNote, viewModelNoteValue);
        }
        // The watcher is installed only on a full refresh, 0x1000, and is not reattached on
        // ordinary passes.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNote, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNoteandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setAvatarImageView(this.imgItem, viewModelItemWithDiscountModelViewGetValueItemRawData);
        }
        // Mask 0x1840 leaves out the value bit because these two icons depend only on the discount
        // type.
        if ((dirtyFlags & 0x1840L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setDiscountFixAmount(this.ivFixedAmount, viewModelDiscountItemTypeLiveValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setDiscountPercent(this.ivPercent, viewModelDiscountItemTypeLiveValue);
        }
        // The same listener, which may be null, goes to all eight click targets, including the
        // include through its own setter.
        if ((dirtyFlags & 0x1400L) != 0) {

            this.ivFixedAmount.setOnClickListener(onCLickListener);
            this.ivPaymentBack.setOnClickListener(onCLickListener);
            this.ivPercent.setOnClickListener(onCLickListener);
            this.layoutBusiness.setOnCLickListener(onCLickListener);
            this.layoutDiscount.setOnClickListener(onCLickListener);
            this.lnDiscount.setOnClickListener(onCLickListener);
            this.rlDiscount.setOnClickListener(onCLickListener);
            this.txtAddItem.setOnClickListener(onCLickListener);
        }
        // The include receives the view model on a full refresh or when setViewModel runs; a
        // LiveData change alone does not resend it.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.layoutBusiness.setViewModel(viewModel);
        }
        // The itemDiscount value drives both the discount background and the count shown in
        // mboundView5.
        if ((dirtyFlags & 0x1900L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setDiscountBackground(this.layoutDiscount, viewModelItemDiscountValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setDiscountCount(this.mboundView5, viewModelItemDiscountValue);
        }
        // layoutDiscount is driven by permissionDiscount here and by isGoneLayoutDiscount in the
        // next block, each under its own bit. A change in one re-runs only its own adapter.
        if ((dirtyFlags & 0x1802L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.permissionDiscountNew(this.layoutDiscount, viewModelPermissionDiscountValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.layoutDiscount, viewModelIsGoneLayoutDiscountValue);
        }
        // Both direct-discount rows follow the same permission value.
        if ((dirtyFlags & 0x1801L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.permissionDiscountNew(this.lnDiscount, viewModelPermissionDirectDiscountValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.permissionDiscountNew(this.rlDiscount, viewModelPermissionDirectDiscountValue);
        }
        // Both discount text views receive the same type and value, with the last two arguments
        // always null.
        if ((dirtyFlags & 0x1860L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setDiscountItemValue(this.tvDiscountValue, viewModelDiscountItemTypeLiveValue, viewModelDiscountItemValueLiveValue, null, null);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setDiscountItemValue(this.tvDiscountValueNew, viewModelDiscountItemTypeLiveValue, viewModelDiscountItemValueLiveValue, null, null);
        }
        // Bit 0x10 alone, or a full refresh, or a new view model, updates the item name.
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtItemName, viewModelItemNameValue);
        }
        // The include's pending bindings run at the end of this pass, after this binding's views
        // are updated.
        executeBindingsOn(layoutBusiness);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.permissionDirectDiscount
        flag 1 (0x2L): viewModel.permissionDiscount
        flag 2 (0x4L): viewModel.isGoneLayoutDiscount
        flag 3 (0x8L): layoutBusiness
        flag 4 (0x10L): viewModel.itemName
        flag 5 (0x20L): viewModel.discountItemValueLive
        flag 6 (0x40L): viewModel.discountItemTypeLive
        flag 7 (0x80L): viewModel.note
        flag 8 (0x100L): viewModel.itemDiscount
        flag 9 (0x200L): viewModel.itemWithDiscountModelView
        flag 10 (0x400L): onCLickListener
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
