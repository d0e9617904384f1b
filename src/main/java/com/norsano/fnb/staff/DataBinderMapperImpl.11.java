package com.norsano.fnb.staff;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps integer binding IDs to their binding variable names.
  private static class InnerBrLookup {
    /**
     * Capacity 59 matches the 59 keys 0 to 58, so filling it never grows the array. Raise it when
     * adding a key.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(59);

    static {
      // ID 0 is the data binding "_all" entry, which stands for every variable at once rather than
      // one property.
      sKeys.put(0, "_all");
      // Keys are put in ascending order, so each put lands at the end of the SparseArray instead
      // of shifting entries.
      sKeys.put(1, "activeDeviceViewModel");
      sKeys.put(2, "address");
      sKeys.put(3, "areaViewModels");
      sKeys.put(4, "cashFlow");
      sKeys.put(5, "categoryViewModel");
      sKeys.put(6, "combo");
      sKeys.put(7, "confirmViewModel");
      sKeys.put(8, "context");
      sKeys.put(9, "count");
      sKeys.put(10, "countItem");
      sKeys.put(11, "customer");
      sKeys.put(12, "customerViewModel");
      sKeys.put(13, "detailNewItemsOrderViewModel");
      sKeys.put(14, "disCounts");
      sKeys.put(15, "discount");
      sKeys.put(16, "discountz");
      sKeys.put(17, "enableSplit");
      sKeys.put(18, "filterRaw");
      sKeys.put(19, "filterViewModel");
      sKeys.put(20, "isCheckPurchase");
      sKeys.put(21, "isDescrease");
      // Names are case-sensitive, so this and the next entry are separate variables with separate
      // IDs.
      sKeys.put(22, "isGrab");
      sKeys.put(23, "isInList");
      sKeys.put(24, "isLast");
      sKeys.put(25, "kitchenGroup");
      sKeys.put(26, "kitchenItem");
      sKeys.put(27, "listCount");
      sKeys.put(28, "loginViewModel");
      sKeys.put(29, "maxQuantity");
      sKeys.put(30, "menuListViewModel");
      sKeys.put(31, "menuViewModel");
      sKeys.put(32, "minWidth");
      sKeys.put(33, "model");
      sKeys.put(34, "moneySuggest");
      sKeys.put(35, "notification");
      sKeys.put(36, "onCLickListener");
      sKeys.put(37, "onClickListener");
      sKeys.put(38, "onFocusChangeListener");
      sKeys.put(39, "onNumberKeyboardClickListener");
      sKeys.put(40, "order");
      sKeys.put(41, "orderBase");
      sKeys.put(42, "orderModel");
      sKeys.put(43, "payViewModel");
      sKeys.put(44, "payment");
      sKeys.put(45, "paymentSuccessViewModel");
      sKeys.put(46, "paymentViewModel");
      sKeys.put(47, "position");
      sKeys.put(48, "spmCart");
      sKeys.put(49, "staff");
      sKeys.put(50, "takeawayViewModel");
      sKeys.put(51, "type");
      sKeys.put(52, "viewHolder");
      sKeys.put(53, "viewModel");
      sKeys.put(54, "viewModelParent");
      sKeys.put(55, "viewModels");
      sKeys.put(56, "vnPayViewModel");
      sKeys.put(57, "voucher");
      sKeys.put(58, "waitConfirmViewModel");
    }
  }

}
