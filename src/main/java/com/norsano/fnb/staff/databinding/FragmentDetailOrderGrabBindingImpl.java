/*
 * Concrete binding for the grab order detail layout. It finds every view once at construction,
 * then writes view-model data into them whenever executeBindings runs. Setters and change
 * callbacks only OR bits into mDirtyFlags and request a rebind, and executeBindings takes and
 * clears those bits under the lock, then refreshes only the view groups whose bits are set. The
 * cart LiveData read from the view model is observed as local field 1, and changes to fields 0, 1
 * and 2 arrive through onFieldChange. The lifecycle owner and invalidation are forwarded to both
 * included bindings, whose pending bindings are executed at the end of each pass.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.model.order.SPCartModelView;
import com.norsano.fnb.staff.features.model.order.SPItemModelView;
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingPartnerAdapterKt;
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel;

import java.util.List;

public class FragmentDetailOrderGrabBindingImpl extends FragmentDetailOrderGrabBinding {

  /**
   * Tells mapBindings that slot 0 (the root) includes the footer layout at slot 10, and that slot
   * 7 includes the extra price layout at slot 9. The 17 slots match the array size given to
   * mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(0, 
            new String[] {"layout_footer_detail_grab"},
            new int[] {10},
            new int[] {R.layout.layout_footer_detail_grab});
    sIncludes.setIncludes(7, 
            new String[] {"layout_extra_price_grab"},
            new int[] {9},
            new int[] {R.layout.layout_extra_price_grab});
    // Views that have an id but no binding expression, mapped to slots 11 to 16 after the tagged
    // ones.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivMore, 11);
    sViewsWithIds.put(R.id.view_top, 12);
    sViewsWithIds.put(R.id.viewCenter, 13);
    sViewsWithIds.put(R.id.viewTwo, 14);
    sViewsWithIds.put(R.id.nestScrollView, 15);
    sViewsWithIds.put(R.id.cart_rv, 16);
  }
  // views
  @NonNull
  private final LinearLayout mboundView7;
  /**
   * These three views have binding expressions but no id, so they are kept in private fields.
   * mboundView7 is the view that hosts the extra price include.
   */
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final View mboundView8;

  public FragmentDetailOrderGrabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and returns 17 slots, filled using sIncludes and
    // sViewsWithIds. The private constructor then casts those slots by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentDetailOrderGrabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observed local fields, which are ids 0 to 2 in onFieldChange. The slot
    // indices must match the layout: for example, slot 0 is the root container and slot 16 is the
    // cart list.
    super(bindingComponent, root, 3
      , (RecyclerView) bindings[16]
      , (AppCompatImageView) bindings[4]
      , (AppCompatImageView) bindings[1]
      , (AppCompatImageView) bindings[11]
      , (LayoutExtraPriceGrabBinding) bindings[9]
      , (LayoutFooterDetailGrabBinding) bindings[10]
      , (NestedScrollView) bindings[15]
      , (ConstraintLayout) bindings[0]
      , (TextView) bindings[6]
      , (TextView) bindings[5]
      , (TextView) bindings[3]
      , (View) bindings[13]
      , (View) bindings[12]
      , (View) bindings[14]
      );
    // Clears the tags that mapBindings used to find these views. This runs before setRootTag
    // places this binding on the root.
    this.imgTypeDine.setTag(null);
    this.ivBack.setTag(null);
    // Links each included binding to this one as its containing binding.
    setContainedBinding(this.layoutExtraPrice);
    setContainedBinding(this.layoutFooter);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView7 = (LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (View) bindings[8];
    this.mboundView8.setTag(null);
    this.spDialogContainer.setTag(null);
    this.textCartName.setTag(null);
    this.tvDineType.setTag(null);
    this.tvMore.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is the catch-all bit. It is part of every mask tested in executeBindings (0x2a, 0x30
      // and 0x28), so all groups rebind. Assigning it here replaces any pending bits instead of
      // adding to them.
      mDirtyFlags = 0x20L;
    }
    // The included bindings keep their own dirty flags, so they are invalidated separately.
    layoutExtraPrice.invalidateAll();
    layoutFooter.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Own bits are checked under the same lock the setters use. The included bindings are asked
      // afterwards, outside the lock.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutExtraPrice.hasPendingBindings()) {
      return true;
    }
    if (layoutFooter.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 55 and 37 are the ids this class passes to notifyPropertyChanged in setViewModels and
    // setOnClickListener. Any other id returns false and changes nothing, and a value of the wrong
    // type fails the cast with ClassCastException.
    if (55 == variableId) {
      setViewModels((MenuAndOderListViewModel) variable);
    }
    else if (37 == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModels(@Nullable MenuAndOderListViewModel ViewModels) {
    this.mViewModels = ViewModels;
    synchronized(this) {
      // Bit 0x8 is in masks 0x2a and 0x28. A new view model therefore rereads the cart and is
      // passed to both includes, while the click listeners are left untouched.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      // Bit 0x10 is only in mask 0x30, so only the four listener targets are updated.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarded so the included bindings share this owner for any LiveData they observe.
    super.setLifecycleOwner(lifecycleOwner);
    layoutExtraPrice.setLifecycleOwner(lifecycleOwner);
    layoutFooter.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true means the change dirtied this binding and a rebind is needed. Each handler
    // reacts only to fieldId 0.
    switch (localFieldId) {
        case 1 :
            return onChangeViewModelsCartManageViewModelOrder((MutableLiveData<SPCartManageViewModel>) object, fieldId);
        case 0 :
            return onChangeLayoutFooter((LayoutFooterDetailGrabBinding) object, fieldId);
        case 2 :
            return onChangeLayoutExtraPrice((LayoutExtraPriceGrabBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutFooter(LayoutFooterDetailGrabBinding LayoutFooter, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bits 0x1 and 0x4 are in none of the masks tested by executeBindings. They only keep
          // hasPendingBindings true until the next pass, and the included bindings still run
          // through executeBindingsOn.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelsCartManageViewModelOrder(MutableLiveData<SPCartManageViewModel> ViewModelsCartManageViewModelOrder, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // A new cart value sets 0x2, which only mask 0x2a contains, so only the cart-derived
          // views refresh.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutExtraPrice(LayoutExtraPriceGrabBinding LayoutExtraPrice, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes the bits and clears them under the lock, so changes made while binding set new bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each variable is read once into a local, so the whole pass uses one consistent value.
    MenuAndOderListViewModel viewModels = mViewModels;
    View.OnClickListener onClickListener = mOnClickListener;
    List<SPItemModelView> viewModelsCartManageViewModelOrderMCartItems = null;
    MutableLiveData<SPCartManageViewModel> viewModelsCartManageViewModelOrder = null;
    SPCartManageViewModel viewModelsCartManageViewModelOrderGetValue = null;
    SPCartModelView viewModelsCartManageViewModelOrderGetValueMCart = null;
    int viewModelsCartManageViewModelOrderMCartItemsSize = 0;
    boolean ifCartEmpty = false;

    if ((dirtyFlags & 0x2aL) != 0) {



        // Each read is guarded, so a null at any step leaves the later values null and the size 0.
        if (viewModels != null) {
          // read viewModels.cartManageViewModelOrder
          viewModelsCartManageViewModelOrder = viewModels.getCartManageViewModelOrder();
        }
        // Called even with null, so the observer follows the current LiveData, or drops the old
        // one when the view model or its LiveData is absent.
        updateLiveDataRegistration(1, viewModelsCartManageViewModelOrder);


        if (viewModelsCartManageViewModelOrder != null) {
          // read viewModels.cartManageViewModelOrder.getValue()
          viewModelsCartManageViewModelOrderGetValue = viewModelsCartManageViewModelOrder.getValue();
        }


        if (viewModelsCartManageViewModelOrderGetValue != null) {
          // read viewModels.cartManageViewModelOrder.getValue().mCart
          viewModelsCartManageViewModelOrderGetValueMCart = viewModelsCartManageViewModelOrderGetValue.getMCart();
        }


        if (viewModelsCartManageViewModelOrderGetValueMCart != null) {
          // read viewModels.cartManageViewModelOrder.getValue().mCart.items
          viewModelsCartManageViewModelOrderMCartItems = viewModelsCartManageViewModelOrderGetValueMCart.getItems();
        }


        // A null list counts the same as an empty one: the size stays 0, so ifCartEmpty becomes
        // true. For example, a cart with 3 items gives size 3 and false.
        if (viewModelsCartManageViewModelOrderMCartItems != null) {
          // read viewModels.cartManageViewModelOrder.getValue().mCart.items.size()
          viewModelsCartManageViewModelOrderMCartItemsSize = viewModelsCartManageViewModelOrderMCartItems.size();
        }


        // read viewModels.cartManageViewModelOrder.getValue().mCart.items.size() == 0
        ifCartEmpty = (viewModelsCartManageViewModelOrderMCartItemsSize) == (0);
    }
    // Mask 0x2a covers a changed cart value, a replaced view model or a full invalidate. The
    // adapters receive the cart state object, which can be null.
    if ((dirtyFlags & 0x2aL) != 0) {

      BindingPartnerAdapterKt.setDineType(this.imgTypeDine, viewModelsCartManageViewModelOrderGetValue);
      BindingPartnerAdapterKt.setCartNameGrabOrder(this.mboundView2, viewModelsCartManageViewModelOrderGetValue);
      BindingAdapterKt.bindIsGone(this.mboundView8, ifCartEmpty);
      BindingPartnerAdapterKt.setCartNamePartner(this.textCartName, viewModelsCartManageViewModelOrderGetValue);
      BindingPartnerAdapterKt.setDineType(this.tvDineType, viewModelsCartManageViewModelOrderGetValue);
    }
    // Mask 0x30 covers a new listener or a full invalidate. The same listener goes to the back
    // icon, the more label and both includes, so one handler receives clicks from all of them.
    if ((dirtyFlags & 0x30L) != 0) {

      this.ivBack.setOnClickListener(onClickListener);
      this.layoutExtraPrice.setOnClickListener(onClickListener);
      this.layoutFooter.setOnClickListener(onClickListener);
      this.tvMore.setOnClickListener(onClickListener);
    }
    // Mask 0x28 covers a view model change or a full invalidate, and both includes get the same
    // view model instance.
    if ((dirtyFlags & 0x28L) != 0) {

      this.layoutExtraPrice.setViewModels(viewModels);
      this.layoutFooter.setViewModels(viewModels);
    }
    // Runs the included bindings after their variables were set above, so they show the new values
    // in this same pass.
    executeBindingsOn(layoutExtraPrice);
    executeBindingsOn(layoutFooter);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutFooter
      flag 1 (0x2L): viewModels.cartManageViewModelOrder
      flag 2 (0x4L): layoutExtraPrice
      flag 3 (0x8L): viewModels
      flag 4 (0x10L): onClickListener
      flag 5 (0x20L): null
    flag mapping end*/
}
