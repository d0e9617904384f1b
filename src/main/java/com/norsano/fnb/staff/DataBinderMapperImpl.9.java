package com.norsano.fnb.staff;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsano.fnb.staff.databinding.LayoutExtraPriceCreateBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutExtraPriceDetailBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutExtraPriceGrabBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutFooterDetailBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutFooterDetailGrabBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutHeaderGrabBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutHeaderQrOrderBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutHideDetailShiftBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutItemBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutLeftMenuBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutPaymentBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutRefundBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutShiftManageBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutToolbarWithoutCornerNewBindingImpl;
import com.norsano.fnb.staff.databinding.LoginByCodeFragmentBindingImpl;
import com.norsano.fnb.staff.databinding.LoginByUserFragmentBindingImpl;
import com.norsano.fnb.staff.databinding.PopUpConfirmCancelBindingImpl;
import com.norsano.fnb.staff.databinding.PopUpConfirmNormalBindingImpl;
import com.norsano.fnb.staff.databinding.PopUpDeliveryBindingImpl;
import com.norsano.fnb.staff.databinding.PopUpKitchenBindingImpl;
import com.norsano.fnb.staff.databinding.PopUpServicePackBindingImpl;
import com.norsano.fnb.staff.databinding.PopupPrintBindingImpl;
import com.norsano.fnb.staff.databinding.QrOrderFragmentBindingImpl;
import com.norsano.fnb.staff.databinding.TableItemBindingImpl;
import com.norsano.fnb.staff.databinding.WithdrawMoneyHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves a layout id or a root view tag to its ViewDataBinding class. Lookups that find nothing
 * yield null or 0 rather than throwing; a known layout whose view carries the wrong tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout id to a local id from 1 to 372. A missing key reads as 0, the SparseIntArray
   * default, which the callers treat as "no binding here".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(372);

  /**
   * Covers local ids 351 to 372 only. Any other id falls through and yields null. Each case checks
   * that the root tag matches exactly before building the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case 351: {
        if ("layout/layout_footer_detail_0".equals(tag)) {
          return new LayoutFooterDetailBindingImpl(component, view);
        }
        // A known id with a mismatched tag is an error, not a miss, so it throws instead of
        // returning null.
        throw new IllegalArgumentException("The tag for layout_footer_detail is invalid. Received: " + tag);
      }
      case 352: {
        if ("layout/layout_footer_detail_grab_0".equals(tag)) {
          return new LayoutFooterDetailGrabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_footer_detail_grab is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/layout_header_grab_0".equals(tag)) {
          return new LayoutHeaderGrabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_grab is invalid. Received: " + tag);
      }
      case 354: {
        if ("layout/layout_header_qr_order_0".equals(tag)) {
          return new LayoutHeaderQrOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_qr_order is invalid. Received: " + tag);
      }
      case 355: {
        if ("layout/layout_hide_detail_shift_0".equals(tag)) {
          return new LayoutHideDetailShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hide_detail_shift is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/layout_item_0".equals(tag)) {
          return new LayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item is invalid. Received: " + tag);
      }
      case 357: {
        if ("layout/layout_left_menu_0".equals(tag)) {
          return new LayoutLeftMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_left_menu is invalid. Received: " + tag);
      }
      case 358: {
        if ("layout/layout_payment_0".equals(tag)) {
          return new LayoutPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment is invalid. Received: " + tag);
      }
      case 359: {
        if ("layout/layout_refund_0".equals(tag)) {
          return new LayoutRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_refund is invalid. Received: " + tag);
      }
      case 360: {
        if ("layout/layout_shift_manage_0".equals(tag)) {
          return new LayoutShiftManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shift_manage is invalid. Received: " + tag);
      }
      case 361: {
        if ("layout/layout_toolbar_without_corner_new_0".equals(tag)) {
          return new LayoutToolbarWithoutCornerNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_without_corner_new is invalid. Received: " + tag);
      }
      case 362: {
        if ("layout/login_by_code_fragment_0".equals(tag)) {
          return new LoginByCodeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_by_code_fragment is invalid. Received: " + tag);
      }
      case 363: {
        if ("layout/login_by_user_fragment_0".equals(tag)) {
          return new LoginByUserFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_by_user_fragment is invalid. Received: " + tag);
      }
      case 364: {
        if ("layout/pop_up_confirm_cancel_0".equals(tag)) {
          return new PopUpConfirmCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_up_confirm_cancel is invalid. Received: " + tag);
      }
      case 365: {
        if ("layout/pop_up_confirm_normal_0".equals(tag)) {
          return new PopUpConfirmNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_up_confirm_normal is invalid. Received: " + tag);
      }
      case 366: {
        if ("layout/pop_up_delivery_0".equals(tag)) {
          return new PopUpDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_up_delivery is invalid. Received: " + tag);
      }
      case 367: {
        if ("layout/pop_up_kitchen_0".equals(tag)) {
          return new PopUpKitchenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_up_kitchen is invalid. Received: " + tag);
      }
      case 368: {
        if ("layout/pop_up_service_pack_0".equals(tag)) {
          return new PopUpServicePackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_up_service_pack is invalid. Received: " + tag);
      }
      case 369: {
        if ("layout/popup_print_0".equals(tag)) {
          return new PopupPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_print is invalid. Received: " + tag);
      }
      case 370: {
        if ("layout/qr_order_fragment_0".equals(tag)) {
          return new QrOrderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_order_fragment is invalid. Received: " + tag);
      }
      case 371: {
        if ("layout/table_item_0".equals(tag)) {
          return new TableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_item is invalid. Received: " + tag);
      }
      case 372: {
        if ("layout/withdraw_money_header_0".equals(tag)) {
          return new WithdrawMoneyHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for withdraw_money_header is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids that were never registered come back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This check rejects that 0, so an unknown layout returns null without reading the tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be told apart, so it fails here before
      // any block is chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each internalGetViewDataBinding method handles a block of 50 local ids
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        // Local ids 351 to 372 land here. For example, (351 - 1) / 50 = 7 and (372 - 1) / 50 = 7,
        // while 350 gives 349 / 50 = 6. The subtraction keeps 50 in block 0 and 51 in block 1.
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard returns null for a null or empty array before views[0] is read, so it cannot
    // throw an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; the other views are passed to the binding as
      // they are.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only local ids 346 to 348 take several root views. Any other registered id returns null
      // from this overload, even though the single-view overload may handle it.
      switch(localizedLayoutId) {
        case 346: {
          if ("layout/layout_extra_price_create_0".equals(tag)) {
            return new LayoutExtraPriceCreateBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_extra_price_create is invalid. Received: " + tag);
        }
        case 347: {
          if ("layout/layout_extra_price_detail_0".equals(tag)) {
            return new LayoutExtraPriceDetailBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_extra_price_detail is invalid. Received: " + tag);
        }
        case 348: {
          if ("layout/layout_extra_price_grab_0".equals(tag)) {
            return new LayoutExtraPriceGrabBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_extra_price_grab is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null or unknown tag. This is the same "not found" value the id table uses,
    // so callers need only one check.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test keeps a missing key from unboxing to a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Only the base adapters mapper is listed as a dependency. Layouts and BR ids that are not
    // registered here must come from it or go unresolved.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the same tag strings that getDataBinder compares against. The sized capacity of 372
     * matches the number of local ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(372);
  }
}
