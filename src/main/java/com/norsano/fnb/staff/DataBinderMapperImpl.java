/*
 * Turns a layout resource id and the tag on that layout's root view into a new binding object for
 * the layout. It also answers the reverse and side lookups the data binding library asks of a
 * mapper. A static table first maps each resource id to a dense local number from 1 to 372.
 * getDataBinder then picks one of eight helpers from that number in groups of fifty. The chosen
 * helper compares the view tag with the single string expected for that layout and either builds
 * the binding or throws. Two holder classes keep the tag-to-resource and number-to-variable-name
 * tables; each is filled once in a static initializer and only read afterwards.
 */
package com.norsano.fnb.staff;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsano.fnb.staff.databinding.ActivityActiveDeviceBindingImpl;
import com.norsano.fnb.staff.databinding.ActivityBlockSiteBindingImpl;
import com.norsano.fnb.staff.databinding.ActivityExpiredBindingImpl;
import com.norsano.fnb.staff.databinding.ActivityHomeBindingImpl;
import com.norsano.fnb.staff.databinding.ActivityLoginBindingImpl;
import com.norsano.fnb.staff.databinding.BillFragmentBindingImpl;
import com.norsano.fnb.staff.databinding.BillOrderFragmentBindingImpl;
import com.norsano.fnb.staff.databinding.BottomSheetWeightKeyboardBindingImpl;
import com.norsano.fnb.staff.databinding.DialogActionOrderOnlineBindingImpl;
import com.norsano.fnb.staff.databinding.DialogActionQrOrderBindingImpl;
import com.norsano.fnb.staff.databinding.DialogActiveDetailOrderBindingImpl;
import com.norsano.fnb.staff.databinding.DialogAddOrderCodeBindingImpl;
import com.norsano.fnb.staff.databinding.DialogCancelOrderBindingImpl;
import com.norsano.fnb.staff.databinding.DialogCannotSyncBindingImpl;
import com.norsano.fnb.staff.databinding.DialogCartErrorBindingImpl;
import com.norsano.fnb.staff.databinding.DialogChangeHostBindingImpl;
import com.norsano.fnb.staff.databinding.DialogChangeTimeBindingImpl;
import com.norsano.fnb.staff.databinding.DialogCloseShiftBindingImpl;
import com.norsano.fnb.staff.databinding.DialogConfirmRefundBindingImpl;
import com.norsano.fnb.staff.databinding.DialogConfirmSyncBindingImpl;
import com.norsano.fnb.staff.databinding.DialogConfirmWithdrawBindingImpl;
import com.norsano.fnb.staff.databinding.DialogCountryBindingImpl;
import com.norsano.fnb.staff.databinding.DialogDatePickerRangeBindingImpl;
import com.norsano.fnb.staff.databinding.DialogDetailBillOptionBindingImpl;
import com.norsano.fnb.staff.databinding.DialogDeviceMposBindingImpl;
import com.norsano.fnb.staff.databinding.DialogDiscountAmonutKeyboardBindingImpl;
import com.norsano.fnb.staff.databinding.DialogDistrictBindingImpl;
import com.norsano.fnb.staff.databinding.DialogEinvoiceSeriesBindingImpl;
import com.norsano.fnb.staff.databinding.DialogEvaluateFormBindingImpl;
import com.norsano.fnb.staff.databinding.DialogGenderBindingImpl;
import com.norsano.fnb.staff.databinding.DialogInputQuantityBindingImpl;
import com.norsano.fnb.staff.databinding.DialogItemCartErrorBindingImpl;
import com.norsano.fnb.staff.databinding.DialogMergeOrderWithDiscountBindingImpl;
import com.norsano.fnb.staff.databinding.DialogMoneyKeyboardBindingImpl;
import com.norsano.fnb.staff.databinding.DialogMoreDetailGrabBindingImpl;
import com.norsano.fnb.staff.databinding.DialogMorePrintCartBindingImpl;
import com.norsano.fnb.staff.databinding.DialogMorePrintEinvoiceBindingImpl;
import com.norsano.fnb.staff.databinding.DialogNoteSfBindingImpl;
import com.norsano.fnb.staff.databinding.DialogOpenShiftBindingImpl;
import com.norsano.fnb.staff.databinding.DialogOutOfStockBindingImpl;
import com.norsano.fnb.staff.databinding.DialogPaymentMethodBindingImpl;
import com.norsano.fnb.staff.databinding.DialogPaymentMethodRefundBindingImpl;
import com.norsano.fnb.staff.databinding.DialogPinBindingImpl;
import com.norsano.fnb.staff.databinding.DialogSelectCustomerBindingImpl;
import com.norsano.fnb.staff.databinding.DialogSelectFinancialCategoryBindingImpl;
import com.norsano.fnb.staff.databinding.DialogSelectGroupCustomerTypeBindingImpl;
import com.norsano.fnb.staff.databinding.DialogSelectPartnerBindingImpl;
import com.norsano.fnb.staff.databinding.DialogSelectPaymentMethodBindingImpl;
import com.norsano.fnb.staff.databinding.DialogSwitchRestaurantBindingImpl;
import com.norsano.fnb.staff.databinding.DialogTaxAndFeeBindingImpl;
import com.norsano.fnb.staff.databinding.DialogTaxAndFeeByItemBindingImpl;
import com.norsano.fnb.staff.databinding.DialogTaxItemBindingImpl;
import com.norsano.fnb.staff.databinding.DialogTestPrintBindingImpl;
import com.norsano.fnb.staff.databinding.DialogUndoAddCustomerBindingImpl;
import com.norsano.fnb.staff.databinding.DialogUpdateBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentAccountBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentActiveDeviceBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentActiveDeviceFailedBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentActiveDeviceSuccessBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentAddByHourServiceBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentAddComboBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentAddComboFlexBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentAddItemBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentAddItemInComboBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentAddItemInDiscountBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentAddNewCustomerBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentAddQuickItemBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentAreaBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentAreaHomeBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentBillManageBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentBlockSiteBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentCartSelectBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentCartSelectForMergeBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentCashBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentCashierBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentCategoryBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentChangeHostBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentChangeStoreBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentConfirmDeliveryBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentConfirmOtpBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentConnectKitchenPrintBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentConnectKitchenWifiLanBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentCounterPrinterBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentCreateFinancialBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentCreateOrderBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentCreatePasswordBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentCustomerBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentCustomerDebitBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentCustomerFilterBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDayNewBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDebitCustomerBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDeliveryBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDemandDebtBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDetailBillBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDetailCashBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDetailComboBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDetailCustomerDebitBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDetailEInvoiceBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDetailFinancialBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDetailFreeItemBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDetailItemByHourBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDetailItemStatusBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDetailNewOrderBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDetailNotificationBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDetailOrderBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDetailOrderGrabBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDetailOrderShippingBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDetailOrderWithoutCashBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDetailOtherPaymentBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDetailShiftBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDetailTakeawayBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDetailWithdrawMoneyBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDetailsItemBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDiscountBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentDiscountManagerBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentEInvoiceBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentExpiredBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentFilterBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentFreeDiscountBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentFreeItemBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentHandedOverBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentHomeBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentInternalInventoryPrintBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentInternalPrintBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentKitchenItemBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentKitchenReceiptBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentKitchenServerBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentLandingBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentListCustomerBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentListDiscountBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentListEInvoiceBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentListOrderByTableBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentListPrinterBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentListQrOrderByTableBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentLoginByAdminBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentLoginOtherBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentManageDeviceKbankBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentMenuCategoryBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentMenuListNewBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentMerchantBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentMonthBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentMposBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentNotHandOverBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentNotificationBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentOpenShiftBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentOrderAreaBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentOrderInCashBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentOtherBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentOtpBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentPayBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentPaymentBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentPaymentMethodBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentPaymentSuccessBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentPhoneBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentPrintAgainBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentPrintInventoryBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentPrintInventoryHostBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentPrintInventoryWifiBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentPrintLabelBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentPrintLabelHostBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentPrintLabelWifiBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentPrinterBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentPrinterErrorBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentQuickModeBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentRefundAndCancelBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentSelectAreaBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentSettingCartNotificationBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentSettingLanguageBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentSettingNotificationBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentSettingStoreBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentSettingTableBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentShiftBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentShiftHistoryBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentSplitOrderBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentStoreListBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentTableSelectBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentTimeReportPickerBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentTransferBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentUpdatePasswordBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentViewstubBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentVnPayBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentVouchersSampleBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentWaitConfirmBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentWaitPaymentBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentWeekBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentWithdrawMoneyBindingImpl;
import com.norsano.fnb.staff.databinding.FragmentYearBindingImpl;
import com.norsano.fnb.staff.databinding.IncludeItemPopupPickCustomerBindingImpl;
import com.norsano.fnb.staff.databinding.ItemAddComboBindingImpl;
import com.norsano.fnb.staff.databinding.ItemAreaBindingImpl;
import com.norsano.fnb.staff.databinding.ItemBillDeliveryBindingImpl;
import com.norsano.fnb.staff.databinding.ItemBillGrabBindingImpl;
import com.norsano.fnb.staff.databinding.ItemBillMergeQrOrderBindingImpl;
import com.norsano.fnb.staff.databinding.ItemBillWaitPaymentBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCartBookingPaymentBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCartComboBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCartComboGrabBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCartComboSplitBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCartDetailShippingBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCartFreeDetailShippingBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCartFreeItemBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCartGrabFreeItemBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCartItemBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCartItemByHourBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCartItemByHourGrabBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCartItemGrabBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCartSelectForMergeBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCashOtherBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCashRevenueBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCashRevenueHeaderBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCashierFilterBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCategoryBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCategoryDiscountBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCategoryDiscountNewBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCategoryDiscountSearchBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCategoryNewBindingImpl;
import com.norsano.fnb.staff.databinding.ItemComboInQuickModeBindingImpl;
import com.norsano.fnb.staff.databinding.ItemComboInShippingCartBindingImpl;
import com.norsano.fnb.staff.databinding.ItemComboNewInCartBindingImpl;
import com.norsano.fnb.staff.databinding.ItemComboRemoveInCartBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCustomerBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCustomerDebitBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCustomerDebitCashBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCustomerFilterBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCustomerSearchBindingImpl;
import com.norsano.fnb.staff.databinding.ItemCustomerSearchBottomBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDashViewBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDetailBillDiscountBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDetailBillFeeBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDetailBillRefundBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDetailComboBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDetailComboFixBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDetailCustomerDebitBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDetailDemandDebtBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDetailItemByHourBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDetailItemNewBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDetailModSetComboBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDetailModsetBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDetailNewOrderBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDetailRemoveOrderBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDetailTaxByItemBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDeviceMposBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDiscountAddItemBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDiscountBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDiscountCodeDeliveryBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDiscountFreeItemBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDiscountFreeItemCartBindingImpl;
import com.norsano.fnb.staff.databinding.ItemDistrictBindingImpl;
import com.norsano.fnb.staff.databinding.ItemEInvoiceBindingImpl;
import com.norsano.fnb.staff.databinding.ItemEInvoiceItemBindingImpl;
import com.norsano.fnb.staff.databinding.ItemEInvoicePartnerBindingImpl;
import com.norsano.fnb.staff.databinding.ItemEInvoiceSeriesBindingImpl;
import com.norsano.fnb.staff.databinding.ItemFilterBindingImpl;
import com.norsano.fnb.staff.databinding.ItemFilterCashierBindingImpl;
import com.norsano.fnb.staff.databinding.ItemFilterCustomerBindingImpl;
import com.norsano.fnb.staff.databinding.ItemFilterPaymentMethodBindingImpl;
import com.norsano.fnb.staff.databinding.ItemFinancialBindingImpl;
import com.norsano.fnb.staff.databinding.ItemFreeItemMultiBindingImpl;
import com.norsano.fnb.staff.databinding.ItemFreeItemSingleBindingImpl;
import com.norsano.fnb.staff.databinding.ItemFreeSplitCartBindingImpl;
import com.norsano.fnb.staff.databinding.ItemGroupComboBindingImpl;
import com.norsano.fnb.staff.databinding.ItemHandOverBindingImpl;
import com.norsano.fnb.staff.databinding.ItemHandOverBottomBindingImpl;
import com.norsano.fnb.staff.databinding.ItemHeaderDemandDebtBindingImpl;
import com.norsano.fnb.staff.databinding.ItemHeaderTaxByItemBindingImpl;
import com.norsano.fnb.staff.databinding.ItemHourInQuickModeBindingImpl;
import com.norsano.fnb.staff.databinding.ItemInComboCartBindingImpl;
import com.norsano.fnb.staff.databinding.ItemInComboShippingCartBindingImpl;
import com.norsano.fnb.staff.databinding.ItemInGroupComboBindingImpl;
import com.norsano.fnb.staff.databinding.ItemInGroupSingleComboBindingImpl;
import com.norsano.fnb.staff.databinding.ItemInQuickModeBindingImpl;
import com.norsano.fnb.staff.databinding.ItemKitchenBindingImpl;
import com.norsano.fnb.staff.databinding.ItemKitchenDetailBindingImpl;
import com.norsano.fnb.staff.databinding.ItemKitchenReceiptBindingImpl;
import com.norsano.fnb.staff.databinding.ItemLeftMenuHeaderBindingImpl;
import com.norsano.fnb.staff.databinding.ItemListDiscountBindingImpl;
import com.norsano.fnb.staff.databinding.ItemListMergeDiscountBindingImpl;
import com.norsano.fnb.staff.databinding.ItemLoadMoreBindingImpl;
import com.norsano.fnb.staff.databinding.ItemMenuBindingImpl;
import com.norsano.fnb.staff.databinding.ItemMenuCategoryBindingImpl;
import com.norsano.fnb.staff.databinding.ItemMenuCategorySearchBindingImpl;
import com.norsano.fnb.staff.databinding.ItemMenuChildBindingImpl;
import com.norsano.fnb.staff.databinding.ItemMenuDiscountNewBindingImpl;
import com.norsano.fnb.staff.databinding.ItemMenuHeaderBindingImpl;
import com.norsano.fnb.staff.databinding.ItemMenuListBindingImpl;
import com.norsano.fnb.staff.databinding.ItemMenuListHeaderBindingImpl;
import com.norsano.fnb.staff.databinding.ItemMenuNewBindingImpl;
import com.norsano.fnb.staff.databinding.ItemMenuNormalBindingImpl;
import com.norsano.fnb.staff.databinding.ItemMenuPlaceHolderBindingImpl;
import com.norsano.fnb.staff.databinding.ItemModSetComboBindingImpl;
import com.norsano.fnb.staff.databinding.ItemModSetNewBindingImpl;
import com.norsano.fnb.staff.databinding.ItemModSetOptionBindingImpl;
import com.norsano.fnb.staff.databinding.ItemModSetOptionMultiQuantityBindingImpl;
import com.norsano.fnb.staff.databinding.ItemModSetOptionNotMultiQuantityBindingImpl;
import com.norsano.fnb.staff.databinding.ItemModSetOptionSingleChoiceBindingImpl;
import com.norsano.fnb.staff.databinding.ItemMorePaymentBindingImpl;
import com.norsano.fnb.staff.databinding.ItemNewBillBindingImpl;
import com.norsano.fnb.staff.databinding.ItemNewCartQrOrderBindingImpl;
import com.norsano.fnb.staff.databinding.ItemNewRequestQrOrderBindingImpl;
import com.norsano.fnb.staff.databinding.ItemNotHandOverBindingImpl;
import com.norsano.fnb.staff.databinding.ItemNotHandOverBottomBindingImpl;
import com.norsano.fnb.staff.databinding.ItemNotifyBindingImpl;
import com.norsano.fnb.staff.databinding.ItemOrderBindingImpl;
import com.norsano.fnb.staff.databinding.ItemOrderInCashBindingImpl;
import com.norsano.fnb.staff.databinding.ItemOrderInCashHeaderBindingImpl;
import com.norsano.fnb.staff.databinding.ItemOrderItemBindingImpl;
import com.norsano.fnb.staff.databinding.ItemOrderWithoutCashBindingImpl;
import com.norsano.fnb.staff.databinding.ItemPaymentMethodBindingImpl;
import com.norsano.fnb.staff.databinding.ItemPaymentMethodFilterBindingImpl;
import com.norsano.fnb.staff.databinding.ItemPriceBindingImpl;
import com.norsano.fnb.staff.databinding.ItemPriceBottomBindingImpl;
import com.norsano.fnb.staff.databinding.ItemPriceSpecialDetailBindingImpl;
import com.norsano.fnb.staff.databinding.ItemPriceSpecialPolicyBindingImpl;
import com.norsano.fnb.staff.databinding.ItemPrintErrorBindingImpl;
import com.norsano.fnb.staff.databinding.ItemPrinterTypeBindingImpl;
import com.norsano.fnb.staff.databinding.ItemProgressChildBindingImpl;
import com.norsano.fnb.staff.databinding.ItemProvinceBindingImpl;
import com.norsano.fnb.staff.databinding.ItemRefundAndCancelBindingImpl;
import com.norsano.fnb.staff.databinding.ItemRefundAndCancelHeaderBindingImpl;
import com.norsano.fnb.staff.databinding.ItemSampleVoucherBindingImpl;
import com.norsano.fnb.staff.databinding.ItemSearchHostBindingImpl;
import com.norsano.fnb.staff.databinding.ItemSplitCartBindingImpl;
import com.norsano.fnb.staff.databinding.ItemSplitCartBusinessBindingImpl;
import com.norsano.fnb.staff.databinding.ItemStatusItemInCartBindingImpl;
import com.norsano.fnb.staff.databinding.ItemSubCategoryBindingImpl;
import com.norsano.fnb.staff.databinding.ItemSuggestMoneyBindingImpl;
import com.norsano.fnb.staff.databinding.ItemTableOneBindingImpl;
import com.norsano.fnb.staff.databinding.ItemTableThreeBindingImpl;
import com.norsano.fnb.staff.databinding.ItemTableTwoBindingImpl;
import com.norsano.fnb.staff.databinding.ItemTagCsatBindingImpl;
import com.norsano.fnb.staff.databinding.ItemTaxByBindingImpl;
import com.norsano.fnb.staff.databinding.ItemWaitConfirmBindingImpl;
import com.norsano.fnb.staff.databinding.ItemWaitConfirmHeaderBindingImpl;
import com.norsano.fnb.staff.databinding.ItemWaitPaymentBindingImpl;
import com.norsano.fnb.staff.databinding.ItemWaitPaymentHeaderBindingImpl;
import com.norsano.fnb.staff.databinding.ItemWithdrawMoneyBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutBusinessAddInfoBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutBusinessDetailInfoBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutBusinessHeaderBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutContactBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutCounterPrintInternalBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutCounterPrintWifiLanBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutDetailShiftManageBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutDiscountBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutEvaluteUserBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutExtraPriceCreateBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutExtraPriceDetailBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutExtraPriceGrabBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutFeeBindingImpl;
import com.norsano.fnb.staff.databinding.LayoutFooterCreateBindingImpl;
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
 * Maps a layout tag to the matching generated binding implementation for each layout id.
 */
/**
 * Turns a layout id in a range of fragment and item layouts into its
 * matching binding implementation, after checking that the supplied tag
 * is the expected one.
 */
/**
 * Data binder mapper that maps layout IDs to their generated binding
 * implementations, checking each view tag before creating the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource IDs to internal layout IDs.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(372);

  static {
    // Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
    // hold, and getDataBinder reads 0 as an unknown layout. The numbers rise by one per entry up
    // to 372, which is also the capacity passed to the constructor, so every number from 1 to 372
    // names exactly one layout. The same numbers are the case labels in the eight helpers.
    // Renumbering an entry here therefore means renumbering its case and keeping the
    // divide-by-fifty grouping in getDataBinder in step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.activity_active_device, 1);
    // Every number takes the same path; take 2 as an example. getDataBinder computes (2 - 1) / 50,
    // which is 0 in integer division, so internalGetViewDataBinding0 runs its case 2. That case
    // accepts only the tag layout/activity_block_site_0 and builds an
    // ActivityBlockSiteBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.activity_block_site, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.activity_expired, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.activity_home, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.activity_login, 5);
    // bill_fragment and bill_order_fragment get 6 and 7. Entries are listed in alphabetical order
    // of layout name and numbered in that order, so activity_, bill_ and bottom_sheet_ names all
    // come before the dialog_ names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.bill_fragment, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.bill_order_fragment, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.bottom_sheet_weight_keyboard, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_action_order_online, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_action_qr_order, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_active_detail_order, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_add_order_code, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_cancel_order, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_cannot_sync, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_cart_error, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_change_host, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_change_time, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_close_shift, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_confirm_refund, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_confirm_sync, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_confirm_withdraw, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_country, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_date_picker_range, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_detail_bill_option, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_device_mpos, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_discount_amonut_keyboard, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_district, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_einvoice_series, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_evaluate_form, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_gender, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_input_quantity, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_item_cart_error, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_merge_order_with_discount, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_money_keyboard, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_more_detail_grab, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_more_print_cart, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_more_print_einvoice, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_note_sf, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_open_shift, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_out_of_stock, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_payment_method, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_payment_method_refund, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_pin, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_select_customer, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_select_financial_category, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_select_group_customer_type, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_select_partner, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_select_payment_method, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_switch_restaurant, 49);
    // dialog_tax_and_fee is number 50, the last of the first group. (50 - 1) / 50 is 49 / 50,
    // which truncates to 0, so its case sits in internalGetViewDataBinding0 with numbers 1 to 49.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_tax_and_fee, 50);
    // dialog_tax_and_fee_by_item is number 51 and opens the second group. (51 - 1) / 50 is exactly
    // 1, so its case lives in internalGetViewDataBinding1, even though its name sorts right after
    // number 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_tax_and_fee_by_item, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_tax_item, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_test_print, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_undo_add_customer, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.dialog_update, 55);
    // fragment_account is 56. (56 - 1) / 50 = 55 / 50 = 1, so internalGetViewDataBinding1 builds
    // FragmentAccountBindingImpl once the tag equals layout/fragment_account_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_account, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_active_device, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_active_device_failed, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_active_device_success, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_add_by_hour_service, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_add_combo, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_add_combo_flex, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_add_item, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_add_item_in_combo, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_add_item_in_discount, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_add_new_customer, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_add_quick_item, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_area, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_area_home, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_bill_manage, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_block_site, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_cart_select, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_cart_select_for_merge, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_cash, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_cashier, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_category, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_change_host, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_change_store, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_confirm_delivery, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_confirm_otp, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_connect_kitchen_print, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_connect_kitchen_wifi_lan, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_counter_printer, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_create_financial, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_create_order, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_create_password, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_customer, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_customer_debit, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_customer_filter, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_day_new, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_debit_customer, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_delivery, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_demand_debt, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_detail_bill, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_detail_cash, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_detail_combo, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_detail_customer_debit, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_detail_e_invoice, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_detail_financial, 99);
    // fragment_detail_free_item is 100, the last number of the second group. 99 / 50 truncates to
    // 1, so it is still served by internalGetViewDataBinding1 and not by the third helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_detail_free_item, 100);
    // fragment_detail_item_by_hour is 101. (101 - 1) / 50 is exactly 2, the first number routed to
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_detail_item_by_hour, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_detail_item_status, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_detail_new_order, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_detail_notification, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_detail_order, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_detail_order_grab, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_detail_order_shipping, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_detail_order_without_cash, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_detail_other_payment, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_detail_shift, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_detail_takeaway, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_detail_withdraw_money, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_details_item, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_discount, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_discount_manager, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_e_invoice, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_expired, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_filter, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_free_discount, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_free_item, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_handed_over, 121);
    // fragment_home is 122. (122 - 1) / 50 = 121 / 50 = 2, so internalGetViewDataBinding2 handles
    // it; activity_home, a different layout, is number 4 and is built by the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_home, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_internal_inventory_print, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_internal_print, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_kitchen_item, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_kitchen_receipt, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_kitchen_server, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_landing, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_list_customer, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_list_discount, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_list_e_invoice, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_list_order_by_table, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_list_printer, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_list_qr_order_by_table, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_login_by_admin, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_login_other, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_manage_device_kbank, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_menu_category, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_menu_list_new, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_merchant, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_month, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_mpos, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_not_hand_over, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_notification, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_open_shift, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_order_area, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_order_in_cash, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_other, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_otp, 149);
    // fragment_pay is 150, the last number of the third group: 149 / 50 truncates to 2. The next
    // entry, fragment_payment, moves to the fourth helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_pay, 150);
    // fragment_payment is 151, and (151 - 1) / 50 = 3 routes it to internalGetViewDataBinding3.
    // Its name shares the prefix of fragment_pay, but the grouping depends only on the number,
    // never on the name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_payment, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_payment_method, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_payment_success, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_phone, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_print_again, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_print_inventory, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_print_inventory_host, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_print_inventory_wifi, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_print_label, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_print_label_host, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_print_label_wifi, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_printer, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_printer_error, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_quick_mode, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_refund_and_cancel, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_select_area, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_setting_cart_notification, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_setting_language, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_setting_notification, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_setting_store, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_setting_table, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_shift, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_shift_history, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_split_order, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_store_list, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_table_select, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_time_report_picker, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_transfer, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_update_password, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_viewstub, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_vn_pay, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_vouchers_sample, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_wait_confirm, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_wait_payment, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_week, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_withdraw_money, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.fragment_year, 187);
    // include_item_popup_pick_customer is 188. (188 - 1) / 50 = 187 / 50 = 3, so
    // internalGetViewDataBinding3 builds IncludeItemPopupPickCustomerBindingImpl when the tag is
    // layout/include_item_popup_pick_customer_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.include_item_popup_pick_customer, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_add_combo, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_area, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_bill_delivery, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_bill_grab, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_bill_merge_qr_order, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_bill_wait_payment, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_cart_booking_payment, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_cart_combo, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_cart_combo_grab, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_cart_combo_split, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_cart_detail_shipping, 199);
    // item_cart_free_detail_shipping is 200. 199 / 50 truncates to 3, making it the last case of
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_cart_free_detail_shipping, 200);
    // item_cart_free_item is 201. (201 - 1) / 50 is exactly 4, the first number of
    // internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_cart_free_item, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_cart_grab_free_item, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_cart_item, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_cart_item_by_hour, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_cart_item_by_hour_grab, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_cart_item_grab, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_cart_select_for_merge, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_cash_other, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_cash_revenue, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_cash_revenue_header, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_cashier_filter, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_category, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_category_discount, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_category_discount_new, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_category_discount_search, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_category_new, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_combo_in_quick_mode, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_combo_in_shipping_cart, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_combo_new_in_cart, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_combo_remove_in_cart, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_customer, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_customer_debit, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_customer_debit_cash, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_customer_filter, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_customer_search, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_customer_search_bottom, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_dash_view, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_detail_bill_discount, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_detail_bill_fee, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_detail_bill_refund, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_detail_combo, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_detail_combo_fix, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_detail_customer_debit, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_detail_demand_debt, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_detail_item_by_hour, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_detail_item_new, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_detail_mod_set_combo, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_detail_modset, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_detail_new_order, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_detail_remove_order, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_detail_tax_by_item, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_device_mpos, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_discount, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_discount_add_item, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_discount_code_delivery, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_discount_free_item, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_discount_free_item_cart, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_district, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_e_invoice, 249);
    // item_e_invoice_item is 250, the last of the fifth group, since 249 / 50 truncates to 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_e_invoice_item, 250);
    // item_e_invoice_partner is 251. 250 / 50 = 5 sends it to internalGetViewDataBinding5, apart
    // from its neighbour item_e_invoice_item in the fourth helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_e_invoice_partner, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_e_invoice_series, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_filter, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_filter_cashier, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_filter_customer, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_filter_payment_method, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_financial, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_free_item_multi, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_free_item_single, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_free_split_cart, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_group_combo, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_hand_over, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_hand_over_bottom, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_header_demand_debt, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_header_tax_by_item, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_hour_in_quick_mode, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_in_combo_cart, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_in_combo_shipping_cart, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_in_group_combo, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_in_group_single_combo, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_in_quick_mode, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_kitchen, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_kitchen_detail, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_kitchen_receipt, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_left_menu_header, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_list_discount, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_list_merge_discount, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_load_more, 278);
    // item_menu is 279. (279 - 1) / 50 = 278 / 50 = 5, so the tag layout/item_menu_0 is checked in
    // internalGetViewDataBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_menu, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_menu_category, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_menu_category_search, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_menu_child, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_menu_discount_new, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_menu_header, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_menu_list, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_menu_list_header, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_menu_new, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_menu_normal, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_menu_place_holder, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_mod_set_combo, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_mod_set_new, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_mod_set_option, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_mod_set_option_multi_quantity, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_mod_set_option_not_multi_quantity, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_mod_set_option_single_choice, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_more_payment, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_new_bill, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_new_cart_qr_order, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_new_request_qr_order, 299);
    // item_not_hand_over is 300, the last number of the sixth group: 299 / 50 truncates to 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_not_hand_over, 300);
    // item_not_hand_over_bottom is 301. 300 / 50 = 6, so it is built by
    // internalGetViewDataBinding6, not next to item_not_hand_over.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_not_hand_over_bottom, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_notify, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_order, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_order_in_cash, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_order_in_cash_header, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_order_item, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_order_without_cash, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_payment_method, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_payment_method_filter, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_price, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_price_bottom, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_price_special_detail, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_price_special_policy, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_print_error, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_printer_type, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_progress_child, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_province, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_refund_and_cancel, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_refund_and_cancel_header, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_sample_voucher, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_search_host, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_split_cart, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_split_cart_business, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_status_item_in_cart, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_sub_category, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_suggest_money, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_table_one, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_table_three, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_table_two, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_tag_csat, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_tax_by, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_wait_confirm, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_wait_confirm_header, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_wait_payment, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_wait_payment_header, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.item_withdraw_money, 336);
    // layout_business_add_info is 337, the first of the layout_ names. 336 / 50 = 6, so it is
    // still in the seventh group, which runs from 301 to 350.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_business_add_info, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_business_detail_info, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_business_header, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_contact, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_counter_print_internal, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_counter_print_wifi_lan, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_detail_shift_manage, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_discount, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_evalute_user, 345);
    // layout_extra_price_create is 346. 345 / 50 = 6 sends it to internalGetViewDataBinding6. It
    // is also one of the three numbers the View-array overload of getDataBinder recognises,
    // because its binding constructor takes an array of views.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_extra_price_create, 346);
    // layout_extra_price_detail, number 347, follows the same two paths as 346: the single-view
    // helper wraps the view in a one-element array, and the array overload passes the caller's
    // array on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_extra_price_detail, 347);
    // layout_extra_price_grab, number 348, is the third and last layout handled by the View-array
    // overload. 347 / 50 = 6 routes its single-view form to internalGetViewDataBinding6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_extra_price_grab, 348);
    // layout_fee is 349 and goes back to the ordinary single-view constructor, even though its
    // neighbours 346 to 348 take arrays.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_fee, 349);
    // layout_footer_create is 350. 349 / 50 truncates to 6, so it is the last case of
    // internalGetViewDataBinding6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_footer_create, 350);
    // layout_footer_detail is 351. 350 / 50 = 7 opens the last group, served by
    // internalGetViewDataBinding7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_footer_detail, 351);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_footer_detail_grab, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_header_grab, 353);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_header_qr_order, 354);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_hide_detail_shift, 355);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_item, 356);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_left_menu, 357);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_payment, 358);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_refund, 359);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_shift_manage, 360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.layout_toolbar_without_corner_new, 361);
    // login_by_code_fragment is 362. (362 - 1) / 50 = 361 / 50 = 7, so internalGetViewDataBinding7
    // checks for layout/login_by_code_fragment_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.login_by_code_fragment, 362);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.login_by_user_fragment, 363);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.pop_up_confirm_cancel, 364);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.pop_up_confirm_normal, 365);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.pop_up_delivery, 366);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.pop_up_kitchen, 367);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.pop_up_service_pack, 368);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.popup_print, 369);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.qr_order_fragment, 370);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.table_item, 371);
    // withdraw_money_header is 372, the highest number; 371 / 50 = 7. A 373rd entry would still
    // divide to 7 and need only a new case in internalGetViewDataBinding7. Entry 401 would divide
    // to 8, which would need a ninth helper and a case 8 in getDataBinder; without them
    // getDataBinder would fall out of its switch and return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsano.fnb.staff.R.layout.withdraw_money_header, 372);
  }

  /**
   * Builds the binding for local numbers 1 to 50. Every case ends in either return or throw, so
   * control never falls from one case into the next. The component argument goes to the binding
   * constructor unchanged; this method never dereferences it. The view is likewise only passed on,
   * because the tag was already read once by getDataBinder and handed in as the last argument.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch is on the local number, not on the tag. The tag only confirms the layout chosen
    // by the resource id; it never selects a different one.
    switch(internalId) {
      // Case 1 shows the shape every case repeats: one exact tag, one binding class, and an
      // exception naming the layout when the tag differs. Suppose the tag layout/activity_home_0
      // arrives with the resource id of activity_active_device. It is rejected here and not
      // rerouted to activity_home, because the case was chosen from the resource id.
      case  1: {
        // equals is called on the literal rather than on tag, so a tag of any type can be
        // compared. A non-String tag, such as an Integer, simply compares unequal and reaches the
        // exception below instead of a ClassCastException.
        if ("layout/activity_active_device_0".equals(tag)) {
          // Builds a fresh binding on every call. The mapper keeps no reference to it, so two
          // calls for the same view return two distinct objects.
          return new ActivityActiveDeviceBindingImpl(component, view);
        }
        // The message names the layout and appends the received tag by string concatenation, so an
        // Integer tag 7 reads as "Received: 7". IllegalArgumentException is unchecked, needs no
        // throws clause, and propagates out of getDataBinder unchanged.
        throw new IllegalArgumentException("The tag for activity_active_device is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_block_site_0".equals(tag)) {
          return new ActivityBlockSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_block_site is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_expired_0".equals(tag)) {
          return new ActivityExpiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expired is invalid. Received: " + tag);
      }
      case  4: {
        // activity_home is number 4. (4 - 1) / 50 = 0, so a root tagged layout/activity_home_0
        // becomes an ActivityHomeBindingImpl here; any other tag value throws below.
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  6: {
        // bill_fragment, number 6, has a name that does not start with fragment_, but the pattern
        // of the expected tag is the same: layout/, then the layout name, then _0.
        if ("layout/bill_fragment_0".equals(tag)) {
          return new BillFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_fragment is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/bill_order_fragment_0".equals(tag)) {
          return new BillOrderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_order_fragment is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/bottom_sheet_weight_keyboard_0".equals(tag)) {
          return new BottomSheetWeightKeyboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_weight_keyboard is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/dialog_action_order_online_0".equals(tag)) {
          return new DialogActionOrderOnlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_action_order_online is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/dialog_action_qr_order_0".equals(tag)) {
          return new DialogActionQrOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_action_qr_order is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/dialog_active_detail_order_0".equals(tag)) {
          return new DialogActiveDetailOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_active_detail_order is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/dialog_add_order_code_0".equals(tag)) {
          return new DialogAddOrderCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_order_code is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/dialog_cancel_order_0".equals(tag)) {
          return new DialogCancelOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_order is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/dialog_cannot_sync_0".equals(tag)) {
          return new DialogCannotSyncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cannot_sync is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/dialog_cart_error_0".equals(tag)) {
          return new DialogCartErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cart_error is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/dialog_change_host_0".equals(tag)) {
          return new DialogChangeHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_host is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/dialog_change_time_0".equals(tag)) {
          return new DialogChangeTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_time is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/dialog_close_shift_0".equals(tag)) {
          return new DialogCloseShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_close_shift is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/dialog_confirm_refund_0".equals(tag)) {
          return new DialogConfirmRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_refund is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/dialog_confirm_sync_0".equals(tag)) {
          return new DialogConfirmSyncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_sync is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/dialog_confirm_withdraw_0".equals(tag)) {
          return new DialogConfirmWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_withdraw is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/dialog_country_0".equals(tag)) {
          return new DialogCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_country is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/dialog_date_picker_range_0".equals(tag)) {
          return new DialogDatePickerRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_picker_range is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/dialog_detail_bill_option_0".equals(tag)) {
          return new DialogDetailBillOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_detail_bill_option is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/dialog_device_mpos_0".equals(tag)) {
          return new DialogDeviceMposBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_mpos is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/dialog_discount_amonut_keyboard_0".equals(tag)) {
          return new DialogDiscountAmonutKeyboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_discount_amonut_keyboard is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/dialog_district_0".equals(tag)) {
          return new DialogDistrictBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_district is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/dialog_einvoice_series_0".equals(tag)) {
          return new DialogEinvoiceSeriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_einvoice_series is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/dialog_evaluate_form_0".equals(tag)) {
          return new DialogEvaluateFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_evaluate_form is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/dialog_gender_0".equals(tag)) {
          return new DialogGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gender is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/dialog_input_quantity_0".equals(tag)) {
          return new DialogInputQuantityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_quantity is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/dialog_item_cart_error_0".equals(tag)) {
          return new DialogItemCartErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_item_cart_error is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/dialog_merge_order_with_discount_0".equals(tag)) {
          return new DialogMergeOrderWithDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_merge_order_with_discount is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/dialog_money_keyboard_0".equals(tag)) {
          return new DialogMoneyKeyboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_money_keyboard is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/dialog_more_detail_grab_0".equals(tag)) {
          return new DialogMoreDetailGrabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_more_detail_grab is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/dialog_more_print_cart_0".equals(tag)) {
          return new DialogMorePrintCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_more_print_cart is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/dialog_more_print_einvoice_0".equals(tag)) {
          return new DialogMorePrintEinvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_more_print_einvoice is invalid. Received: " + tag);
      }
      case  38: {
        // dialog_note_sf is number 38, and 37 / 50 = 0, so it is checked here. The tag must match
        // layout/dialog_note_sf_0 exactly, including case, because String.equals is case
        // sensitive.
        if ("layout/dialog_note_sf_0".equals(tag)) {
          return new DialogNoteSfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_note_sf is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/dialog_open_shift_0".equals(tag)) {
          return new DialogOpenShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_shift is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/dialog_out_of_stock_0".equals(tag)) {
          return new DialogOutOfStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_out_of_stock is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/dialog_payment_method_0".equals(tag)) {
          return new DialogPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payment_method is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/dialog_payment_method_refund_0".equals(tag)) {
          return new DialogPaymentMethodRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payment_method_refund is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/dialog_pin_0".equals(tag)) {
          return new DialogPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pin is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/dialog_select_customer_0".equals(tag)) {
          return new DialogSelectCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_customer is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/dialog_select_financial_category_0".equals(tag)) {
          return new DialogSelectFinancialCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_financial_category is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/dialog_select_group_customer_type_0".equals(tag)) {
          return new DialogSelectGroupCustomerTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_group_customer_type is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/dialog_select_partner_0".equals(tag)) {
          return new DialogSelectPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_partner is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/dialog_select_payment_method_0".equals(tag)) {
          return new DialogSelectPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_payment_method is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/dialog_switch_restaurant_0".equals(tag)) {
          return new DialogSwitchRestaurantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_switch_restaurant is invalid. Received: " + tag);
      }
      case  50: {
        // Number 50 is the last case this helper handles. Its routing depends on subtracting 1
        // before dividing in getDataBinder: dividing 50 directly would give 1 and reach a helper
        // with no case 50.
        if ("layout/dialog_tax_and_fee_0".equals(tag)) {
          return new DialogTaxAndFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tax_and_fee is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 1 to 50. getDataBinder sends a number here only when
    // (number - 1) / 50 is 0, and every such number has a case above, so this null is not returned
    // on that path.
    return null;
  }


  // Checks the view tag against the expected layout for ids 51..100 and returns the matching binding.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Number 51 arrives here because (51 - 1) / 50 = 1, and so does 100 because 99 / 50 = 1. The
    // labels below run without a gap from 51 to 100, so every number routed here finds its case.
    switch(internalId) {
        case  51: {
          // Same check as in every case: the literal's equals accepts any Object. A tag belonging
          // to another layout, such as layout/dialog_tax_item_0, is refused here and raises the
          // exception below.
          if ("layout/dialog_tax_and_fee_by_item_0".equals(tag)) {
            return new DialogTaxAndFeeByItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tax_and_fee_by_item is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/dialog_tax_item_0".equals(tag)) {
            return new DialogTaxItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tax_item is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/dialog_test_print_0".equals(tag)) {
            return new DialogTestPrintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_test_print is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/dialog_undo_add_customer_0".equals(tag)) {
            return new DialogUndoAddCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_undo_add_customer is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  56: {
          // fragment_account is number 56 in the lookup table. If the tag matches,
          // FragmentAccountBindingImpl is built from the caller's component and the root view.
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/fragment_active_device_0".equals(tag)) {
            return new FragmentActiveDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_active_device is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/fragment_active_device_failed_0".equals(tag)) {
            return new FragmentActiveDeviceFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_active_device_failed is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/fragment_active_device_success_0".equals(tag)) {
            return new FragmentActiveDeviceSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_active_device_success is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/fragment_add_by_hour_service_0".equals(tag)) {
            return new FragmentAddByHourServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_by_hour_service is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/fragment_add_combo_0".equals(tag)) {
            return new FragmentAddComboBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_combo is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/fragment_add_combo_flex_0".equals(tag)) {
            return new FragmentAddComboFlexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_combo_flex is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/fragment_add_item_0".equals(tag)) {
            return new FragmentAddItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_item is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/fragment_add_item_in_combo_0".equals(tag)) {
            return new FragmentAddItemInComboBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_item_in_combo is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/fragment_add_item_in_discount_0".equals(tag)) {
            return new FragmentAddItemInDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_item_in_discount is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/fragment_add_new_customer_0".equals(tag)) {
            return new FragmentAddNewCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_new_customer is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/fragment_add_quick_item_0".equals(tag)) {
            return new FragmentAddQuickItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_quick_item is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/fragment_area_0".equals(tag)) {
            return new FragmentAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_area is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/fragment_area_home_0".equals(tag)) {
            return new FragmentAreaHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_area_home is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/fragment_bill_manage_0".equals(tag)) {
            return new FragmentBillManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill_manage is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/fragment_block_site_0".equals(tag)) {
            return new FragmentBlockSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_block_site is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/fragment_cart_select_0".equals(tag)) {
            return new FragmentCartSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart_select is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/fragment_cart_select_for_merge_0".equals(tag)) {
            return new FragmentCartSelectForMergeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart_select_for_merge is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/fragment_cash_0".equals(tag)) {
            return new FragmentCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/fragment_cashier_0".equals(tag)) {
            return new FragmentCashierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cashier is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/fragment_change_host_0".equals(tag)) {
            return new FragmentChangeHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_host is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/fragment_change_store_0".equals(tag)) {
            return new FragmentChangeStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_store is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/fragment_confirm_delivery_0".equals(tag)) {
            return new FragmentConfirmDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_delivery is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/fragment_confirm_otp_0".equals(tag)) {
            return new FragmentConfirmOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_otp is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/fragment_connect_kitchen_print_0".equals(tag)) {
            return new FragmentConnectKitchenPrintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connect_kitchen_print is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/fragment_connect_kitchen_wifi_lan_0".equals(tag)) {
            return new FragmentConnectKitchenWifiLanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connect_kitchen_wifi_lan is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/fragment_counter_printer_0".equals(tag)) {
            return new FragmentCounterPrinterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_counter_printer is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/fragment_create_financial_0".equals(tag)) {
            return new FragmentCreateFinancialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_financial is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/fragment_create_order_0".equals(tag)) {
            return new FragmentCreateOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_order is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/fragment_create_password_0".equals(tag)) {
            return new FragmentCreatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_password is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/fragment_customer_0".equals(tag)) {
            return new FragmentCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/fragment_customer_debit_0".equals(tag)) {
            return new FragmentCustomerDebitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_debit is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/fragment_customer_filter_0".equals(tag)) {
            return new FragmentCustomerFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_filter is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/fragment_day_new_0".equals(tag)) {
            return new FragmentDayNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_day_new is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/fragment_debit_customer_0".equals(tag)) {
            return new FragmentDebitCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_debit_customer is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/fragment_delivery_0".equals(tag)) {
            return new FragmentDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/fragment_demand_debt_0".equals(tag)) {
            return new FragmentDemandDebtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_demand_debt is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/fragment_detail_bill_0".equals(tag)) {
            return new FragmentDetailBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_bill is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/fragment_detail_cash_0".equals(tag)) {
            return new FragmentDetailCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_cash is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/fragment_detail_combo_0".equals(tag)) {
            return new FragmentDetailComboBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_combo is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/fragment_detail_customer_debit_0".equals(tag)) {
            return new FragmentDetailCustomerDebitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_customer_debit is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/fragment_detail_e_invoice_0".equals(tag)) {
            return new FragmentDetailEInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_e_invoice is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/fragment_detail_financial_0".equals(tag)) {
            return new FragmentDetailFinancialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_financial is invalid. Received: " + tag);
        }
        // Number 100 is the highest in this helper. The next number, 101, goes to
        // internalGetViewDataBinding2 because 100 / 50 = 2.
        case  100: {
          if ("layout/fragment_detail_free_item_0".equals(tag)) {
            return new FragmentDetailFreeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_free_item is invalid. Received: " + tag);
        }
    }
    // Through getDataBinder only 51 to 100 reach this method, and each has a case above, so this
    // null is a fallback for other callers and not the normal outcome.
    return null;
  }

  /**
   * Maps layout ids 101-150 to their generated binding implementations,
   * validating the layout tag before creating each one.
   */
  private final ViewDataBinding internalGetViewDataBinding2(
      DataBindingComponent component, View view, int internalId, Object tag) {
    // Numbers 101 to 150 reach this switch. For example 101 gives 100 / 50 = 2 and 150 gives 149 /
    // 50 = 2 in integer division.
    switch(internalId) {
          // The deeper indent of these case labels has no effect. Java switch matching depends
          // only on the label values, and each block still ends in return or throw.
          case  101: {
        if ("layout/fragment_detail_item_by_hour_0".equals(tag)) {
          return new FragmentDetailItemByHourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_item_by_hour is invalid. Received: " + tag);
      }
          case  102: {
        if ("layout/fragment_detail_item_status_0".equals(tag)) {
          return new FragmentDetailItemStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_item_status is invalid. Received: " + tag);
      }
          case  103: {
        if ("layout/fragment_detail_new_order_0".equals(tag)) {
          return new FragmentDetailNewOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_new_order is invalid. Received: " + tag);
      }
          case  104: {
        if ("layout/fragment_detail_notification_0".equals(tag)) {
          return new FragmentDetailNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_notification is invalid. Received: " + tag);
      }
          case  105: {
        if ("layout/fragment_detail_order_0".equals(tag)) {
          return new FragmentDetailOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_order is invalid. Received: " + tag);
      }
          case  106: {
        if ("layout/fragment_detail_order_grab_0".equals(tag)) {
          return new FragmentDetailOrderGrabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_order_grab is invalid. Received: " + tag);
      }
          case  107: {
        if ("layout/fragment_detail_order_shipping_0".equals(tag)) {
          return new FragmentDetailOrderShippingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_order_shipping is invalid. Received: " + tag);
      }
          case  108: {
        if ("layout/fragment_detail_order_without_cash_0".equals(tag)) {
          return new FragmentDetailOrderWithoutCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_order_without_cash is invalid. Received: " + tag);
      }
          case  109: {
        if ("layout/fragment_detail_other_payment_0".equals(tag)) {
          return new FragmentDetailOtherPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_other_payment is invalid. Received: " + tag);
      }
          case  110: {
        if ("layout/fragment_detail_shift_0".equals(tag)) {
          return new FragmentDetailShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_shift is invalid. Received: " + tag);
      }
          case  111: {
        if ("layout/fragment_detail_takeaway_0".equals(tag)) {
          return new FragmentDetailTakeawayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_takeaway is invalid. Received: " + tag);
      }
          case  112: {
        if ("layout/fragment_detail_withdraw_money_0".equals(tag)) {
          return new FragmentDetailWithdrawMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_withdraw_money is invalid. Received: " + tag);
      }
          case  113: {
        if ("layout/fragment_details_item_0".equals(tag)) {
          return new FragmentDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_details_item is invalid. Received: " + tag);
      }
          case  114: {
        if ("layout/fragment_discount_0".equals(tag)) {
          return new FragmentDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discount is invalid. Received: " + tag);
      }
          case  115: {
        if ("layout/fragment_discount_manager_0".equals(tag)) {
          return new FragmentDiscountManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discount_manager is invalid. Received: " + tag);
      }
          case  116: {
        if ("layout/fragment_e_invoice_0".equals(tag)) {
          return new FragmentEInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e_invoice is invalid. Received: " + tag);
      }
          case  117: {
        if ("layout/fragment_expired_0".equals(tag)) {
          return new FragmentExpiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expired is invalid. Received: " + tag);
      }
          case  118: {
        if ("layout/fragment_filter_0".equals(tag)) {
          return new FragmentFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
      }
          case  119: {
        if ("layout/fragment_free_discount_0".equals(tag)) {
          return new FragmentFreeDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_discount is invalid. Received: " + tag);
      }
          case  120: {
        if ("layout/fragment_free_item_0".equals(tag)) {
          return new FragmentFreeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_item is invalid. Received: " + tag);
      }
          case  121: {
        if ("layout/fragment_handed_over_0".equals(tag)) {
          return new FragmentHandedOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_handed_over is invalid. Received: " + tag);
      }
          case  122: {
        // fragment_home, number 122, is built here only when its root carries
        // layout/fragment_home_0. Given the fragment_home resource id with an activity_home tag,
        // the call throws instead of building an ActivityHomeBindingImpl.
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
          case  123: {
        if ("layout/fragment_internal_inventory_print_0".equals(tag)) {
          return new FragmentInternalInventoryPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_internal_inventory_print is invalid. Received: " + tag);
      }
          case  124: {
        if ("layout/fragment_internal_print_0".equals(tag)) {
          return new FragmentInternalPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_internal_print is invalid. Received: " + tag);
      }
          case  125: {
        if ("layout/fragment_kitchen_item_0".equals(tag)) {
          return new FragmentKitchenItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kitchen_item is invalid. Received: " + tag);
      }
          case  126: {
        if ("layout/fragment_kitchen_receipt_0".equals(tag)) {
          return new FragmentKitchenReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kitchen_receipt is invalid. Received: " + tag);
      }
          case  127: {
        if ("layout/fragment_kitchen_server_0".equals(tag)) {
          return new FragmentKitchenServerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kitchen_server is invalid. Received: " + tag);
      }
          case  128: {
        if ("layout/fragment_landing_0".equals(tag)) {
          return new FragmentLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_landing is invalid. Received: " + tag);
      }
          case  129: {
        if ("layout/fragment_list_customer_0".equals(tag)) {
          return new FragmentListCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_customer is invalid. Received: " + tag);
      }
          case  130: {
        if ("layout/fragment_list_discount_0".equals(tag)) {
          return new FragmentListDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_discount is invalid. Received: " + tag);
      }
          case  131: {
        if ("layout/fragment_list_e_invoice_0".equals(tag)) {
          return new FragmentListEInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_e_invoice is invalid. Received: " + tag);
      }
          case  132: {
        if ("layout/fragment_list_order_by_table_0".equals(tag)) {
          return new FragmentListOrderByTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_order_by_table is invalid. Received: " + tag);
      }
          case  133: {
        if ("layout/fragment_list_printer_0".equals(tag)) {
          return new FragmentListPrinterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_printer is invalid. Received: " + tag);
      }
          case  134: {
        if ("layout/fragment_list_qr_order_by_table_0".equals(tag)) {
          return new FragmentListQrOrderByTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_qr_order_by_table is invalid. Received: " + tag);
      }
          case  135: {
        if ("layout/fragment_login_by_admin_0".equals(tag)) {
          return new FragmentLoginByAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_by_admin is invalid. Received: " + tag);
      }
          case  136: {
        if ("layout/fragment_login_other_0".equals(tag)) {
          return new FragmentLoginOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_other is invalid. Received: " + tag);
      }
          case  137: {
        if ("layout/fragment_manage_device_kbank_0".equals(tag)) {
          return new FragmentManageDeviceKbankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_device_kbank is invalid. Received: " + tag);
      }
          case  138: {
        if ("layout/fragment_menu_category_0".equals(tag)) {
          return new FragmentMenuCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_category is invalid. Received: " + tag);
      }
          case  139: {
        if ("layout/fragment_menu_list_new_0".equals(tag)) {
          return new FragmentMenuListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_list_new is invalid. Received: " + tag);
      }
          case  140: {
        if ("layout/fragment_merchant_0".equals(tag)) {
          return new FragmentMerchantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_merchant is invalid. Received: " + tag);
      }
          case  141: {
        if ("layout/fragment_month_0".equals(tag)) {
          return new FragmentMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_month is invalid. Received: " + tag);
      }
          case  142: {
        if ("layout/fragment_mpos_0".equals(tag)) {
          return new FragmentMposBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mpos is invalid. Received: " + tag);
      }
          case  143: {
        if ("layout/fragment_not_hand_over_0".equals(tag)) {
          return new FragmentNotHandOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_not_hand_over is invalid. Received: " + tag);
      }
          case  144: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
          case  145: {
        if ("layout/fragment_open_shift_0".equals(tag)) {
          return new FragmentOpenShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_shift is invalid. Received: " + tag);
      }
          case  146: {
        if ("layout/fragment_order_area_0".equals(tag)) {
          return new FragmentOrderAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_area is invalid. Received: " + tag);
      }
          case  147: {
        if ("layout/fragment_order_in_cash_0".equals(tag)) {
          return new FragmentOrderInCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_in_cash is invalid. Received: " + tag);
      }
          case  148: {
        if ("layout/fragment_other_0".equals(tag)) {
          return new FragmentOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other is invalid. Received: " + tag);
      }
          case  149: {
        if ("layout/fragment_otp_0".equals(tag)) {
          return new FragmentOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
      }
          // Number 150 closes this helper. fragment_pay is matched exactly, so a fragment_payment
          // tag arriving with fragment_pay's resource id fails here even though one name is a
          // prefix of the other.
          case  150: {
        if ("layout/fragment_pay_0".equals(tag)) {
          return new FragmentPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay is invalid. Received: " + tag);
      }
      }
    // Only numbers 101 to 150 are passed in by getDataBinder, and each has a case, so this null is
    // a fallback only.
    return null;
  }


  @SuppressWarnings("unchecked")
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Numbers 151 to 200 reach this switch: 151 gives 150 / 50 = 3 and 200 gives 199 / 50 = 3. The
    // case blocks below cover each of those numbers once.
    switch(internalId) {
      case  151: {
        // fragment_payment is number 151, the first case here. Its tag must be
        // layout/fragment_payment_0; the shorter tag layout/fragment_pay_0 belongs to number 150
        // in the previous helper.
        if ("layout/fragment_payment_0".equals(tag)) {
          return new FragmentPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_payment_method_0".equals(tag)) {
          return new FragmentPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_method is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_payment_success_0".equals(tag)) {
          return new FragmentPaymentSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_success is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_phone_0".equals(tag)) {
          return new FragmentPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_print_again_0".equals(tag)) {
          return new FragmentPrintAgainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_print_again is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_print_inventory_0".equals(tag)) {
          return new FragmentPrintInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_print_inventory is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/fragment_print_inventory_host_0".equals(tag)) {
          return new FragmentPrintInventoryHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_print_inventory_host is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/fragment_print_inventory_wifi_0".equals(tag)) {
          return new FragmentPrintInventoryWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_print_inventory_wifi is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/fragment_print_label_0".equals(tag)) {
          return new FragmentPrintLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_print_label is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/fragment_print_label_host_0".equals(tag)) {
          return new FragmentPrintLabelHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_print_label_host is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/fragment_print_label_wifi_0".equals(tag)) {
          return new FragmentPrintLabelWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_print_label_wifi is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/fragment_printer_0".equals(tag)) {
          return new FragmentPrinterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_printer is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/fragment_printer_error_0".equals(tag)) {
          return new FragmentPrinterErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_printer_error is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/fragment_quick_mode_0".equals(tag)) {
          return new FragmentQuickModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_mode is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/fragment_refund_and_cancel_0".equals(tag)) {
          return new FragmentRefundAndCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refund_and_cancel is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/fragment_select_area_0".equals(tag)) {
          return new FragmentSelectAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_area is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/fragment_setting_cart_notification_0".equals(tag)) {
          return new FragmentSettingCartNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_cart_notification is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/fragment_setting_language_0".equals(tag)) {
          return new FragmentSettingLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_language is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/fragment_setting_notification_0".equals(tag)) {
          return new FragmentSettingNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_notification is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/fragment_setting_store_0".equals(tag)) {
          return new FragmentSettingStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_store is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/fragment_setting_table_0".equals(tag)) {
          return new FragmentSettingTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_table is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/fragment_shift_0".equals(tag)) {
          return new FragmentShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shift is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/fragment_shift_history_0".equals(tag)) {
          return new FragmentShiftHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shift_history is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/fragment_split_order_0".equals(tag)) {
          return new FragmentSplitOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_split_order is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/fragment_store_list_0".equals(tag)) {
          return new FragmentStoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_list is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/fragment_table_select_0".equals(tag)) {
          return new FragmentTableSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_table_select is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/fragment_time_report_picker_0".equals(tag)) {
          return new FragmentTimeReportPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_report_picker is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/fragment_transfer_0".equals(tag)) {
          return new FragmentTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/fragment_update_password_0".equals(tag)) {
          return new FragmentUpdatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_password is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/fragment_viewstub_0".equals(tag)) {
          return new FragmentViewstubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_viewstub is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/fragment_vn_pay_0".equals(tag)) {
          return new FragmentVnPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vn_pay is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/fragment_vouchers_sample_0".equals(tag)) {
          return new FragmentVouchersSampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vouchers_sample is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/fragment_wait_confirm_0".equals(tag)) {
          return new FragmentWaitConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wait_confirm is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/fragment_wait_payment_0".equals(tag)) {
          return new FragmentWaitPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wait_payment is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/fragment_week_0".equals(tag)) {
          return new FragmentWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_week is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/fragment_withdraw_money_0".equals(tag)) {
          return new FragmentWithdrawMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_money is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/fragment_year_0".equals(tag)) {
          return new FragmentYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_year is invalid. Received: " + tag);
      }
      case  188: {
        // include_item_popup_pick_customer, number 188, is the only include_ layout in the table.
        // It follows the same tag rule as the others.
        if ("layout/include_item_popup_pick_customer_0".equals(tag)) {
          return new IncludeItemPopupPickCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_item_popup_pick_customer is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/item_add_combo_0".equals(tag)) {
          return new ItemAddComboBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_combo is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/item_area_0".equals(tag)) {
          return new ItemAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/item_bill_delivery_0".equals(tag)) {
          return new ItemBillDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_delivery is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/item_bill_grab_0".equals(tag)) {
          return new ItemBillGrabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_grab is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/item_bill_merge_qr_order_0".equals(tag)) {
          return new ItemBillMergeQrOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_merge_qr_order is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/item_bill_wait_payment_0".equals(tag)) {
          return new ItemBillWaitPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_wait_payment is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/item_cart_booking_payment_0".equals(tag)) {
          return new ItemCartBookingPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_booking_payment is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/item_cart_combo_0".equals(tag)) {
          return new ItemCartComboBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_combo is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/item_cart_combo_grab_0".equals(tag)) {
          return new ItemCartComboGrabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_combo_grab is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/item_cart_combo_split_0".equals(tag)) {
          return new ItemCartComboSplitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_combo_split is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/item_cart_detail_shipping_0".equals(tag)) {
          return new ItemCartDetailShippingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_detail_shipping is invalid. Received: " + tag);
      }
      case  200: {
        // Number 200 is the last case of this helper, since 199 / 50 truncates to 3. The next
        // number, 201, goes to internalGetViewDataBinding4.
        if ("layout/item_cart_free_detail_shipping_0".equals(tag)) {
          return new ItemCartFreeDetailShippingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_free_detail_shipping is invalid. Received: " + tag);
      }
    }
    // Numbers 151 to 200 each have a case above, so getDataBinder never gets null from this line
    // for a registered layout.
    return null;
  }


  /**
   * Creates the generated binding for layout ids 201 to 250 after checking
   * that the view's tag matches the expected layout tag.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Numbers 201 to 250 reach this switch; for example 201 gives 200 / 50 = 4 and 250 gives 249 /
    // 50 = 4.
    switch(internalId) {
      case  201: {
        // item_cart_free_item is number 201, the first case here. Its tag differs from
        // item_cart_grab_free_item's, number 202, by the word order within the name, and each case
        // accepts only its own string.
        if ("layout/item_cart_free_item_0".equals(tag)) {
          return new ItemCartFreeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_free_item is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/item_cart_grab_free_item_0".equals(tag)) {
          return new ItemCartGrabFreeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_grab_free_item is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/item_cart_item_0".equals(tag)) {
          return new ItemCartItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_item is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/item_cart_item_by_hour_0".equals(tag)) {
          return new ItemCartItemByHourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_item_by_hour is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/item_cart_item_by_hour_grab_0".equals(tag)) {
          return new ItemCartItemByHourGrabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_item_by_hour_grab is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/item_cart_item_grab_0".equals(tag)) {
          return new ItemCartItemGrabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_item_grab is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/item_cart_select_for_merge_0".equals(tag)) {
          return new ItemCartSelectForMergeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_select_for_merge is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/item_cash_other_0".equals(tag)) {
          return new ItemCashOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_other is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/item_cash_revenue_0".equals(tag)) {
          return new ItemCashRevenueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_revenue is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/item_cash_revenue_header_0".equals(tag)) {
          return new ItemCashRevenueHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_revenue_header is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/item_cashier_filter_0".equals(tag)) {
          return new ItemCashierFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cashier_filter is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/item_category_0".equals(tag)) {
          return new ItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/item_category_discount_0".equals(tag)) {
          return new ItemCategoryDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_discount is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/item_category_discount_new_0".equals(tag)) {
          return new ItemCategoryDiscountNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_discount_new is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/item_category_discount_search_0".equals(tag)) {
          return new ItemCategoryDiscountSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_discount_search is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/item_category_new_0".equals(tag)) {
          return new ItemCategoryNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_new is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/item_combo_in_quick_mode_0".equals(tag)) {
          return new ItemComboInQuickModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_combo_in_quick_mode is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/item_combo_in_shipping_cart_0".equals(tag)) {
          return new ItemComboInShippingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_combo_in_shipping_cart is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/item_combo_new_in_cart_0".equals(tag)) {
          return new ItemComboNewInCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_combo_new_in_cart is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/item_combo_remove_in_cart_0".equals(tag)) {
          return new ItemComboRemoveInCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_combo_remove_in_cart is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/item_customer_0".equals(tag)) {
          return new ItemCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/item_customer_debit_0".equals(tag)) {
          return new ItemCustomerDebitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_debit is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/item_customer_debit_cash_0".equals(tag)) {
          return new ItemCustomerDebitCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_debit_cash is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/item_customer_filter_0".equals(tag)) {
          return new ItemCustomerFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_filter is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/item_customer_search_0".equals(tag)) {
          return new ItemCustomerSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_search is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/item_customer_search_bottom_0".equals(tag)) {
          return new ItemCustomerSearchBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_search_bottom is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/item_dash_view_0".equals(tag)) {
          return new ItemDashViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dash_view is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/item_detail_bill_discount_0".equals(tag)) {
          return new ItemDetailBillDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_bill_discount is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/item_detail_bill_fee_0".equals(tag)) {
          return new ItemDetailBillFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_bill_fee is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/item_detail_bill_refund_0".equals(tag)) {
          return new ItemDetailBillRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_bill_refund is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/item_detail_combo_0".equals(tag)) {
          return new ItemDetailComboBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_combo is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/item_detail_combo_fix_0".equals(tag)) {
          return new ItemDetailComboFixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_combo_fix is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/item_detail_customer_debit_0".equals(tag)) {
          return new ItemDetailCustomerDebitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_customer_debit is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/item_detail_demand_debt_0".equals(tag)) {
          return new ItemDetailDemandDebtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_demand_debt is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/item_detail_item_by_hour_0".equals(tag)) {
          return new ItemDetailItemByHourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_item_by_hour is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/item_detail_item_new_0".equals(tag)) {
          return new ItemDetailItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_item_new is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/item_detail_mod_set_combo_0".equals(tag)) {
          return new ItemDetailModSetComboBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_mod_set_combo is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/item_detail_modset_0".equals(tag)) {
          return new ItemDetailModsetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_modset is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/item_detail_new_order_0".equals(tag)) {
          return new ItemDetailNewOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_new_order is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/item_detail_remove_order_0".equals(tag)) {
          return new ItemDetailRemoveOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_remove_order is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/item_detail_tax_by_item_0".equals(tag)) {
          return new ItemDetailTaxByItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_tax_by_item is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/item_device_mpos_0".equals(tag)) {
          return new ItemDeviceMposBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_mpos is invalid. Received: " + tag);
      }
      case  243: {
        // item_discount is number 243. (243 - 1) / 50 = 242 / 50 = 4, so its
        // ItemDiscountBindingImpl is built here when the tag equals layout/item_discount_0.
        if ("layout/item_discount_0".equals(tag)) {
          return new ItemDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discount is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/item_discount_add_item_0".equals(tag)) {
          return new ItemDiscountAddItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discount_add_item is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/item_discount_code_delivery_0".equals(tag)) {
          return new ItemDiscountCodeDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discount_code_delivery is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/item_discount_free_item_0".equals(tag)) {
          return new ItemDiscountFreeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discount_free_item is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/item_discount_free_item_cart_0".equals(tag)) {
          return new ItemDiscountFreeItemCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discount_free_item_cart is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/item_district_0".equals(tag)) {
          return new ItemDistrictBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_district is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/item_e_invoice_0".equals(tag)) {
          return new ItemEInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_invoice is invalid. Received: " + tag);
      }
      case  250: {
        // Number 250, item_e_invoice_item, is the last case here. item_e_invoice_partner, number
        // 251, is handled by the next helper.
        if ("layout/item_e_invoice_item_0".equals(tag)) {
          return new ItemEInvoiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_invoice_item is invalid. Received: " + tag);
      }
    }
    // All numbers from 201 to 250 have cases above, so this null is not returned for a layout
    // routed here by getDataBinder.
    return null;
  }

    // Maps layout ids 251 to 300 to their matching item binding implementations,
    // checking each layout tag before creating the binding.
    private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
          View view, int internalId, Object tag) {
        // Numbers 251 to 300 reach this switch: 251 gives 250 / 50 = 5 and 300 gives 299 / 50 = 5.
        // The different indentation of this method has no effect on matching.
        switch(internalId) {
          case 251: {
            // item_e_invoice_partner is number 251, the first case here. Its root must carry the
            // tag layout/item_e_invoice_partner_0, or the exception below reports the tag actually
            // found.
            if ("layout/item_e_invoice_partner_0".equals(tag)) {
              return new ItemEInvoicePartnerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_e_invoice_partner is invalid. Received: " + tag);
          }
          case  252: {
            if ("layout/item_e_invoice_series_0".equals(tag)) {
              return new ItemEInvoiceSeriesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_e_invoice_series is invalid. Received: " + tag);
          }
          case  253: {
            if ("layout/item_filter_0".equals(tag)) {
              return new ItemFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
          }
          case  254: {
            if ("layout/item_filter_cashier_0".equals(tag)) {
              return new ItemFilterCashierBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_filter_cashier is invalid. Received: " + tag);
          }
          case  255: {
            if ("layout/item_filter_customer_0".equals(tag)) {
              return new ItemFilterCustomerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_filter_customer is invalid. Received: " + tag);
          }
          case  256: {
            if ("layout/item_filter_payment_method_0".equals(tag)) {
              return new ItemFilterPaymentMethodBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_filter_payment_method is invalid. Received: " + tag);
          }
          case  257: {
            if ("layout/item_financial_0".equals(tag)) {
              return new ItemFinancialBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_financial is invalid. Received: " + tag);
          }
          case  258: {
            if ("layout/item_free_item_multi_0".equals(tag)) {
              return new ItemFreeItemMultiBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_free_item_multi is invalid. Received: " + tag);
          }
          case  259: {
            if ("layout/item_free_item_single_0".equals(tag)) {
              return new ItemFreeItemSingleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_free_item_single is invalid. Received: " + tag);
          }
          case  260: {
            if ("layout/item_free_split_cart_0".equals(tag)) {
              return new ItemFreeSplitCartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_free_split_cart is invalid. Received: " + tag);
          }
          case  261: {
            if ("layout/item_group_combo_0".equals(tag)) {
              return new ItemGroupComboBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_group_combo is invalid. Received: " + tag);
          }
          case  262: {
            if ("layout/item_hand_over_0".equals(tag)) {
              return new ItemHandOverBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_hand_over is invalid. Received: " + tag);
          }
          case  263: {
            if ("layout/item_hand_over_bottom_0".equals(tag)) {
              return new ItemHandOverBottomBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_hand_over_bottom is invalid. Received: " + tag);
          }
          case  264: {
            if ("layout/item_header_demand_debt_0".equals(tag)) {
              return new ItemHeaderDemandDebtBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_header_demand_debt is invalid. Received: " + tag);
          }
          case  265: {
            if ("layout/item_header_tax_by_item_0".equals(tag)) {
              return new ItemHeaderTaxByItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_header_tax_by_item is invalid. Received: " + tag);
          }
          case  266: {
            if ("layout/item_hour_in_quick_mode_0".equals(tag)) {
              return new ItemHourInQuickModeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_hour_in_quick_mode is invalid. Received: " + tag);
          }
          case  267: {
            if ("layout/item_in_combo_cart_0".equals(tag)) {
              return new ItemInComboCartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_in_combo_cart is invalid. Received: " + tag);
          }
          case  268: {
            if ("layout/item_in_combo_shipping_cart_0".equals(tag)) {
              return new ItemInComboShippingCartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_in_combo_shipping_cart is invalid. Received: " + tag);
          }
          case  269: {
            if ("layout/item_in_group_combo_0".equals(tag)) {
              return new ItemInGroupComboBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_in_group_combo is invalid. Received: " + tag);
          }
          case  270: {
            if ("layout/item_in_group_single_combo_0".equals(tag)) {
              return new ItemInGroupSingleComboBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_in_group_single_combo is invalid. Received: " + tag);
          }
          case  271: {
            if ("layout/item_in_quick_mode_0".equals(tag)) {
              return new ItemInQuickModeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_in_quick_mode is invalid. Received: " + tag);
          }
          case  272: {
            if ("layout/item_kitchen_0".equals(tag)) {
              return new ItemKitchenBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_kitchen is invalid. Received: " + tag);
          }
          case  273: {
            if ("layout/item_kitchen_detail_0".equals(tag)) {
              return new ItemKitchenDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_kitchen_detail is invalid. Received: " + tag);
          }
          case  274: {
            if ("layout/item_kitchen_receipt_0".equals(tag)) {
              return new ItemKitchenReceiptBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_kitchen_receipt is invalid. Received: " + tag);
          }
          case  275: {
            if ("layout/item_left_menu_header_0".equals(tag)) {
              return new ItemLeftMenuHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_left_menu_header is invalid. Received: " + tag);
          }
          case  276: {
            if ("layout/item_list_discount_0".equals(tag)) {
              return new ItemListDiscountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_discount is invalid. Received: " + tag);
          }
          case  277: {
            if ("layout/item_list_merge_discount_0".equals(tag)) {
              return new ItemListMergeDiscountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_merge_discount is invalid. Received: " + tag);
          }
          case  278: {
            if ("layout/item_load_more_0".equals(tag)) {
              return new ItemLoadMoreBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_load_more is invalid. Received: " + tag);
          }
          case  279: {
            // item_menu, number 279, is checked here. The expected tag layout/item_menu_0 is also
            // the key getLayoutId uses to map back to R.layout.item_menu, so the two lookups agree
            // on this layout.
            if ("layout/item_menu_0".equals(tag)) {
              return new ItemMenuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
          }
          case  280: {
            if ("layout/item_menu_category_0".equals(tag)) {
              return new ItemMenuCategoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_menu_category is invalid. Received: " + tag);
          }
          case  281: {
            if ("layout/item_menu_category_search_0".equals(tag)) {
              return new ItemMenuCategorySearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_menu_category_search is invalid. Received: " + tag);
          }
          case  282: {
            if ("layout/item_menu_child_0".equals(tag)) {
              return new ItemMenuChildBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_menu_child is invalid. Received: " + tag);
          }
          case  283: {
            if ("layout/item_menu_discount_new_0".equals(tag)) {
              return new ItemMenuDiscountNewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_menu_discount_new is invalid. Received: " + tag);
          }
          case  284: {
            if ("layout/item_menu_header_0".equals(tag)) {
              return new ItemMenuHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_menu_header is invalid. Received: " + tag);
          }
          case  285: {
            if ("layout/item_menu_list_0".equals(tag)) {
              return new ItemMenuListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_menu_list is invalid. Received: " + tag);
          }
          case  286: {
            if ("layout/item_menu_list_header_0".equals(tag)) {
              return new ItemMenuListHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_menu_list_header is invalid. Received: " + tag);
          }
          case  287: {
            if ("layout/item_menu_new_0".equals(tag)) {
              return new ItemMenuNewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_menu_new is invalid. Received: " + tag);
          }
          case  288: {
            if ("layout/item_menu_normal_0".equals(tag)) {
              return new ItemMenuNormalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_menu_normal is invalid. Received: " + tag);
          }
          case  289: {
            if ("layout/item_menu_place_holder_0".equals(tag)) {
              return new ItemMenuPlaceHolderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_menu_place_holder is invalid. Received: " + tag);
          }
          case  290: {
            if ("layout/item_mod_set_combo_0".equals(tag)) {
              return new ItemModSetComboBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_mod_set_combo is invalid. Received: " + tag);
          }
          case  291: {
            if ("layout/item_mod_set_new_0".equals(tag)) {
              return new ItemModSetNewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_mod_set_new is invalid. Received: " + tag);
          }
          case  292: {
            if ("layout/item_mod_set_option_0".equals(tag)) {
              return new ItemModSetOptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_mod_set_option is invalid. Received: " + tag);
          }
          case  293: {
            if ("layout/item_mod_set_option_multi_quantity_0".equals(tag)) {
              return new ItemModSetOptionMultiQuantityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_mod_set_option_multi_quantity is invalid. Received: " + tag);
          }
          case  294: {
            if ("layout/item_mod_set_option_not_multi_quantity_0".equals(tag)) {
              return new ItemModSetOptionNotMultiQuantityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_mod_set_option_not_multi_quantity is invalid. Received: " + tag);
          }
          case  295: {
            if ("layout/item_mod_set_option_single_choice_0".equals(tag)) {
              return new ItemModSetOptionSingleChoiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_mod_set_option_single_choice is invalid. Received: " + tag);
          }
          case  296: {
            if ("layout/item_more_payment_0".equals(tag)) {
              return new ItemMorePaymentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_more_payment is invalid. Received: " + tag);
          }
          case  297: {
            if ("layout/item_new_bill_0".equals(tag)) {
              return new ItemNewBillBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_new_bill is invalid. Received: " + tag);
          }
          case  298: {
            if ("layout/item_new_cart_qr_order_0".equals(tag)) {
              return new ItemNewCartQrOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_new_cart_qr_order is invalid. Received: " + tag);
          }
          case  299: {
            if ("layout/item_new_request_qr_order_0".equals(tag)) {
              return new ItemNewRequestQrOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_new_request_qr_order is invalid. Received: " + tag);
          }
          case  300: {
            // Number 300 is the last case here. item_not_hand_over_bottom, number 301, is built by
            // internalGetViewDataBinding6 even though its name extends this one.
            if ("layout/item_not_hand_over_0".equals(tag)) {
              return new ItemNotHandOverBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_not_hand_over is invalid. Received: " + tag);
          }
        }
        // Only 251 to 300 are routed here by getDataBinder and each has a case, so this null is a
        // fallback only.
        return null;
    }

  /**
   * Builds the binding for numbers 301 to 350. Most cases hand the root view to a constructor
   * taking one View. Numbers 346, 347 and 348 differ: their constructors take a View array, so the
   * single view is wrapped in a new one-element array.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
        View view, int internalId, Object tag) {
    switch(internalId) {
      case  301: {
        // item_not_hand_over_bottom is number 301, the first case here, since 300 / 50 = 6.
        if ("layout/item_not_hand_over_bottom_0".equals(tag)) {
          return new ItemNotHandOverBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_not_hand_over_bottom is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/item_notify_0".equals(tag)) {
          return new ItemNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notify is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/item_order_in_cash_0".equals(tag)) {
          return new ItemOrderInCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_in_cash is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/item_order_in_cash_header_0".equals(tag)) {
          return new ItemOrderInCashHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_in_cash_header is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/item_order_item_0".equals(tag)) {
          return new ItemOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_item is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/item_order_without_cash_0".equals(tag)) {
          return new ItemOrderWithoutCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_without_cash is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/item_payment_method_0".equals(tag)) {
          return new ItemPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/item_payment_method_filter_0".equals(tag)) {
          return new ItemPaymentMethodFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_method_filter is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/item_price_0".equals(tag)) {
          return new ItemPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_price is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/item_price_bottom_0".equals(tag)) {
          return new ItemPriceBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_price_bottom is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/item_price_special_detail_0".equals(tag)) {
          return new ItemPriceSpecialDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_price_special_detail is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/item_price_special_policy_0".equals(tag)) {
          return new ItemPriceSpecialPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_price_special_policy is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/item_print_error_0".equals(tag)) {
          return new ItemPrintErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_print_error is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/item_printer_type_0".equals(tag)) {
          return new ItemPrinterTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_printer_type is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/item_progress_child_0".equals(tag)) {
          return new ItemProgressChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress_child is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/item_province_0".equals(tag)) {
          return new ItemProvinceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_province is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/item_refund_and_cancel_0".equals(tag)) {
          return new ItemRefundAndCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refund_and_cancel is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/item_refund_and_cancel_header_0".equals(tag)) {
          return new ItemRefundAndCancelHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refund_and_cancel_header is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/item_sample_voucher_0".equals(tag)) {
          return new ItemSampleVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sample_voucher is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/item_search_host_0".equals(tag)) {
          return new ItemSearchHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_host is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/item_split_cart_0".equals(tag)) {
          return new ItemSplitCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_split_cart is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/item_split_cart_business_0".equals(tag)) {
          return new ItemSplitCartBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_split_cart_business is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/item_status_item_in_cart_0".equals(tag)) {
          return new ItemStatusItemInCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_status_item_in_cart is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/item_sub_category_0".equals(tag)) {
          return new ItemSubCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_category is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/item_suggest_money_0".equals(tag)) {
          return new ItemSuggestMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suggest_money is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/item_table_one_0".equals(tag)) {
          return new ItemTableOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_table_one is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/item_table_three_0".equals(tag)) {
          return new ItemTableThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_table_three is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/item_table_two_0".equals(tag)) {
          return new ItemTableTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_table_two is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/item_tag_csat_0".equals(tag)) {
          return new ItemTagCsatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_csat is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/item_tax_by_0".equals(tag)) {
          return new ItemTaxByBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tax_by is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/item_wait_confirm_0".equals(tag)) {
          return new ItemWaitConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wait_confirm is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/item_wait_confirm_header_0".equals(tag)) {
          return new ItemWaitConfirmHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wait_confirm_header is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/item_wait_payment_0".equals(tag)) {
          return new ItemWaitPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wait_payment is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/item_wait_payment_header_0".equals(tag)) {
          return new ItemWaitPaymentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wait_payment_header is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/item_withdraw_money_0".equals(tag)) {
          return new ItemWithdrawMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdraw_money is invalid. Received: " + tag);
      }
      case  337: {
        // layout_business_add_info is number 337, the first of the layout_ group. It follows the
        // usual single-view construction.
        if ("layout/layout_business_add_info_0".equals(tag)) {
          return new LayoutBusinessAddInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_business_add_info is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/layout_business_detail_info_0".equals(tag)) {
          return new LayoutBusinessDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_business_detail_info is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/layout_business_header_0".equals(tag)) {
          return new LayoutBusinessHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_business_header is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/layout_contact_0".equals(tag)) {
          return new LayoutContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/layout_counter_print_internal_0".equals(tag)) {
          return new LayoutCounterPrintInternalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_counter_print_internal is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/layout_counter_print_wifi_lan_0".equals(tag)) {
          return new LayoutCounterPrintWifiLanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_counter_print_wifi_lan is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/layout_detail_shift_manage_0".equals(tag)) {
          return new LayoutDetailShiftManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_shift_manage is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/layout_discount_0".equals(tag)) {
          return new LayoutDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_discount is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/layout_evalute_user_0".equals(tag)) {
          return new LayoutEvaluteUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_evalute_user is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/layout_extra_price_create_0".equals(tag)) {
          // The View-array constructor is fed a one-element array holding only this root view. The
          // View-array overload of getDataBinder calls the same constructor with the caller's own
          // array instead.
          return new LayoutExtraPriceCreateBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_extra_price_create is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/layout_extra_price_detail_0".equals(tag)) {
          // As with number 346, layout_extra_price_detail gets its single view wrapped in an
          // array. The tag has already been checked against layout/extra_price_detail's expected
          // string before the array is built.
          return new LayoutExtraPriceDetailBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_extra_price_detail is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/layout_extra_price_grab_0".equals(tag)) {
          // layout_extra_price_grab, number 348, is the last array-built layout. Its tag check and
          // exception follow the same form as every other case.
          return new LayoutExtraPriceGrabBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_extra_price_grab is invalid. Received: " + tag);
      }
      case  349: {
        // layout_fee, number 349, goes back to the single-view constructor. Only 346 to 348 are
        // wrapped in arrays.
        if ("layout/layout_fee_0".equals(tag)) {
          return new LayoutFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fee is invalid. Received: " + tag);
      }
      case  350: {
        // Number 350 is the last case of this helper, since 349 / 50 truncates to 6.
        // layout_footer_detail, number 351, moves to internalGetViewDataBinding7.
        if ("layout/layout_footer_create_0".equals(tag)) {
          return new LayoutFooterCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_footer_create is invalid. Received: " + tag);
      }
    }
    // Numbers 301 to 350 all have cases above, so this null is not reached through getDataBinder.
    return null;
  }



  /**
   * Builds the binding for the last group, numbers 351 to 372. This group holds only 22 numbers,
   * since the table stops at 372. A layout added at number 373 would belong here, as 372 / 50 = 7.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // layout_footer_detail is number 351. 350 / 50 = 7 makes it the first case of this helper.
      case 351: {
        if ("layout/layout_footer_detail_0".equals(tag)) {
          return new LayoutFooterDetailBindingImpl(component, view);
        }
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
        // login_by_code_fragment is number 362; its tag layout/login_by_code_fragment_0 is
        // compared exactly. login_by_user_fragment, number 363, needs its own tag.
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
        // Number 372, withdraw_money_header, is the highest case in the mapper: 371 / 50 = 7
        // routes it here. No local number maps to a quotient of 8.
        if ("layout/withdraw_money_header_0".equals(tag)) {
          return new WithdrawMoneyHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for withdraw_money_header is invalid. Received: " + tag);
      }
    }
    // Every number from 351 to 372 has a case above, and getDataBinder sends no higher number, so
    // this null is a fallback only.
    return null;
  }

  /**
   * Entry point for a binding built from one root view. It turns the resource id into a local
   * number, reads the view's tag, and hands off to the helper for that number's group of fifty. It
   * returns null when the resource id is not in the table, and throws when the tag is absent or
   * does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the resource id into the local number. Any id not put into the table comes back as
    // 0. SparseIntArray finds the key by binary search, so 372 keys take at most about nine
    // comparisons.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value above 0 means the layout is registered, because the table holds only values 1 to
    // 372. For an unregistered id the tag is never read and the method returns null at the end, so
    // an untagged view with an unknown layout does not throw.
    if(localizedLayoutId > 0) {
      // The tag is read once, after the layout is known to be registered, and passed down in a
      // final local so every comparison sees the same object. The view must not be null, since
      // getTag is called on it directly.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag is rejected before any helper runs. That is why
      // the helpers never receive null, although their comparisons would also treat null as a
      // mismatch.
      if(tag == null) {
        // A plain RuntimeException, unlike the IllegalArgumentException the helpers throw for a
        // wrong tag. Both are unchecked, so a caller that wants to tell them apart must catch the
        // narrower type first.
        throw new RuntimeException("view must have a tag");
      }
      // Each internalGetViewDataBinding method handles a block of 50 local ids
      switch((localizedLayoutId - 1) / 50) {
        // Numbers 1 to 50 land here. For 1, (1 - 1) / 50 is 0; for 50, 49 / 50 is still 0 because
        // integer division truncates. Subtracting 1 first is what keeps 50 in this group.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100 land here. 51 gives 50 / 50 = 1 and 100 gives 99 / 50 = 1, while 101
        // gives 100 / 50 = 2 and moves on to the next case.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Numbers 101 to 150 land here; for example fragment_home, number 122, gives 121 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Numbers 151 to 200 land here; for example include_item_popup_pick_customer, number 188,
        // gives 187 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Numbers 201 to 250 land here; for example item_discount, number 243, gives 242 / 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Numbers 251 to 300 land here; for example item_menu, number 279, gives 278 / 50 = 5.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        // Numbers 301 to 350 land here, including the three layouts whose helper cases wrap the
        // single view in a one-element array; for example 346 gives 345 / 50 = 6.
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        // Numbers 351 to 372 land here; the highest, 372, gives 371 / 50 = 7. The switch has no
        // default, and no number in the table yields a quotient above 7.
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Each quotient from 0 to 7 has a case that returns, and each helper covers its whole group.
    // This null is therefore reached only when the resource id was not in the table.
    return null;
  }

  /**
   * Overload for a binding built from several root views at once. Only numbers 346, 347 and 348
   * are handled. Every other registered layout returns null here even with a correct tag; those
   * layouts are built through the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so it raises nothing. A null element
    // at index 0 would still throw at getTag below, since only the array itself is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id table as the single-view overload, so an unregistered id yields 0
    // and falls through to null without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The value above 0 is tested before any tag is read. An unknown layout therefore returns null
    // even when every view in the array is untagged.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other entries of the array go to the binding
      // constructor without their tags being examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same null-tag failure and message as the single-view overload, so both paths report a
        // missing tag identically.
        throw new RuntimeException("view must have a tag");
      }
      // There is no grouping by fifty here: the three handled numbers are matched directly. This
      // switch needs no change when the table grows, unless another layout needs array
      // construction.
      switch(localizedLayoutId) {
        case 346: {
          // Accepts layout_extra_price_create's tag only. The caller's array itself is passed to
          // the constructor, whereas the single-view path builds a one-element array for the same
          // constructor.
          if ("layout/layout_extra_price_create_0".equals(tag)) {
            return new LayoutExtraPriceCreateBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_extra_price_create is invalid. Received: " + tag);
        }
        case 347: {
          // Same check for number 347; a tag from 346 or 348 fails here, because each layout's
          // string is distinct.
          if ("layout/layout_extra_price_detail_0".equals(tag)) {
            return new LayoutExtraPriceDetailBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_extra_price_detail is invalid. Received: " + tag);
        }
        case 348: {
          // Same check for number 348. The exception text matches the one its single-view case
          // produces.
          if ("layout/layout_extra_price_grab_0".equals(tag)) {
            return new LayoutExtraPriceGrabBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_extra_price_grab is invalid. Received: " + tag);
        }
      }
    }
    // Returned for an empty or null array, an unknown resource id, or a registered layout other
    // than 346 to 348.
    return null;
  }

  /**
   * The reverse of the table lookup used by getDataBinder. It turns a root tag such as
   * layout/item_menu_0 into R.layout.item_menu, which getDataBinder then maps to 279. A result of
   * 0 means not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so the holder class is not loaded for it.
    if (tag == null) {
      return 0;
    }
    // The first call that reaches this line loads InnerLayoutIdLookup and runs its static block,
    // filling all 372 entries. Class initialisation happens once, so later calls only read. The
    // match is exact and case sensitive: layout/item_menu_1 and Layout/item_menu_0 both miss.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss gives null, which becomes 0; a hit is unboxed from Integer to int. The null test has
    // to come before the unboxing, because unboxing null throws a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric variable id back into its name, for ids 0 to 58 in InnerBrLookup. getLayoutId
   * answers 0 on a miss, but this method answers null for any id outside that range, such as 59 or
   * -1.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access loads InnerBrLookup and fills its 59 entries. SparseArray.get locates the
    // key by binary search and returns null when it is absent.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The name is returned as stored, with no null check, so a missing id gives the caller null.
    return tmpVal;
  }

  /**
   * Tells the library which other mappers to consult alongside this one. It returns a new list
   * with exactly one element: a new instance of the mapper from
   * androidx.databinding.library.baseAdapters. Nothing is cached, so repeated calls give separate
   * lists and separate mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below, so the backing array never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required. The simple name DataBinderMapperImpl inside this file
    // refers to this class, so an unqualified name would add a second instance of this mapper
    // instead of the library's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The caller receives a mutable ArrayList. Changes it makes touch only that list, since a new
    // one is built on every call.
    return result;
  }


  /** Maps layout tags to layout resource ids. */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are root-view tags and values are R.layout ids, covering the same 372 layouts as
     * INTERNAL_LAYOUT_ID_LOOKUP but keyed by string. HashMap rounds the requested capacity of 372
     * up to 512 buckets; with the default load factor of 0.75 the resize threshold is 384, so all
     * 372 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(372);

    static {
      // Each key is the same literal the matching helper case compares against, here the one for
      // case 1. A key changed here but not in its case would make getLayoutId and getDataBinder
      // disagree about which tag belongs to the layout.
      sKeys.put("layout/activity_active_device_0", com.norsano.fnb.staff.R.layout.activity_active_device);
      sKeys.put("layout/activity_block_site_0", com.norsano.fnb.staff.R.layout.activity_block_site);
      sKeys.put("layout/activity_expired_0", com.norsano.fnb.staff.R.layout.activity_expired);
      sKeys.put("layout/activity_home_0", com.norsano.fnb.staff.R.layout.activity_home);
      sKeys.put("layout/activity_login_0", com.norsano.fnb.staff.R.layout.activity_login);
      sKeys.put("layout/bill_fragment_0", com.norsano.fnb.staff.R.layout.bill_fragment);
      sKeys.put("layout/bill_order_fragment_0", com.norsano.fnb.staff.R.layout.bill_order_fragment);
      sKeys.put("layout/bottom_sheet_weight_keyboard_0", com.norsano.fnb.staff.R.layout.bottom_sheet_weight_keyboard);
      sKeys.put("layout/dialog_action_order_online_0", com.norsano.fnb.staff.R.layout.dialog_action_order_online);
      sKeys.put("layout/dialog_action_qr_order_0", com.norsano.fnb.staff.R.layout.dialog_action_qr_order);
      sKeys.put("layout/dialog_active_detail_order_0", com.norsano.fnb.staff.R.layout.dialog_active_detail_order);
      sKeys.put("layout/dialog_add_order_code_0", com.norsano.fnb.staff.R.layout.dialog_add_order_code);
      sKeys.put("layout/dialog_cancel_order_0", com.norsano.fnb.staff.R.layout.dialog_cancel_order);
      sKeys.put("layout/dialog_cannot_sync_0", com.norsano.fnb.staff.R.layout.dialog_cannot_sync);
      sKeys.put("layout/dialog_cart_error_0", com.norsano.fnb.staff.R.layout.dialog_cart_error);
      sKeys.put("layout/dialog_change_host_0", com.norsano.fnb.staff.R.layout.dialog_change_host);
      sKeys.put("layout/dialog_change_time_0", com.norsano.fnb.staff.R.layout.dialog_change_time);
      sKeys.put("layout/dialog_close_shift_0", com.norsano.fnb.staff.R.layout.dialog_close_shift);
      sKeys.put("layout/dialog_confirm_refund_0", com.norsano.fnb.staff.R.layout.dialog_confirm_refund);
      sKeys.put("layout/dialog_confirm_sync_0", com.norsano.fnb.staff.R.layout.dialog_confirm_sync);
      sKeys.put("layout/dialog_confirm_withdraw_0", com.norsano.fnb.staff.R.layout.dialog_confirm_withdraw);
      sKeys.put("layout/dialog_country_0", com.norsano.fnb.staff.R.layout.dialog_country);
      sKeys.put("layout/dialog_date_picker_range_0", com.norsano.fnb.staff.R.layout.dialog_date_picker_range);
      sKeys.put("layout/dialog_detail_bill_option_0", com.norsano.fnb.staff.R.layout.dialog_detail_bill_option);
      sKeys.put("layout/dialog_device_mpos_0", com.norsano.fnb.staff.R.layout.dialog_device_mpos);
      sKeys.put("layout/dialog_discount_amonut_keyboard_0", com.norsano.fnb.staff.R.layout.dialog_discount_amonut_keyboard);
      sKeys.put("layout/dialog_district_0", com.norsano.fnb.staff.R.layout.dialog_district);
      sKeys.put("layout/dialog_einvoice_series_0", com.norsano.fnb.staff.R.layout.dialog_einvoice_series);
      sKeys.put("layout/dialog_evaluate_form_0", com.norsano.fnb.staff.R.layout.dialog_evaluate_form);
      sKeys.put("layout/dialog_gender_0", com.norsano.fnb.staff.R.layout.dialog_gender);
      sKeys.put("layout/dialog_input_quantity_0", com.norsano.fnb.staff.R.layout.dialog_input_quantity);
      sKeys.put("layout/dialog_item_cart_error_0", com.norsano.fnb.staff.R.layout.dialog_item_cart_error);
      sKeys.put("layout/dialog_merge_order_with_discount_0", com.norsano.fnb.staff.R.layout.dialog_merge_order_with_discount);
      sKeys.put("layout/dialog_money_keyboard_0", com.norsano.fnb.staff.R.layout.dialog_money_keyboard);
      sKeys.put("layout/dialog_more_detail_grab_0", com.norsano.fnb.staff.R.layout.dialog_more_detail_grab);
      sKeys.put("layout/dialog_more_print_cart_0", com.norsano.fnb.staff.R.layout.dialog_more_print_cart);
      sKeys.put("layout/dialog_more_print_einvoice_0", com.norsano.fnb.staff.R.layout.dialog_more_print_einvoice);
      sKeys.put("layout/dialog_note_sf_0", com.norsano.fnb.staff.R.layout.dialog_note_sf);
      sKeys.put("layout/dialog_open_shift_0", com.norsano.fnb.staff.R.layout.dialog_open_shift);
      sKeys.put("layout/dialog_out_of_stock_0", com.norsano.fnb.staff.R.layout.dialog_out_of_stock);
      sKeys.put("layout/dialog_payment_method_0", com.norsano.fnb.staff.R.layout.dialog_payment_method);
      sKeys.put("layout/dialog_payment_method_refund_0", com.norsano.fnb.staff.R.layout.dialog_payment_method_refund);
      sKeys.put("layout/dialog_pin_0", com.norsano.fnb.staff.R.layout.dialog_pin);
      sKeys.put("layout/dialog_select_customer_0", com.norsano.fnb.staff.R.layout.dialog_select_customer);
      sKeys.put("layout/dialog_select_financial_category_0", com.norsano.fnb.staff.R.layout.dialog_select_financial_category);
      sKeys.put("layout/dialog_select_group_customer_type_0", com.norsano.fnb.staff.R.layout.dialog_select_group_customer_type);
      sKeys.put("layout/dialog_select_partner_0", com.norsano.fnb.staff.R.layout.dialog_select_partner);
      sKeys.put("layout/dialog_select_payment_method_0", com.norsano.fnb.staff.R.layout.dialog_select_payment_method);
      sKeys.put("layout/dialog_switch_restaurant_0", com.norsano.fnb.staff.R.layout.dialog_switch_restaurant);
      // The fiftieth key. Unlike the local-number table, this map has no groups; entries can be
      // listed in any order, since HashMap lookup does not depend on insertion order.
      sKeys.put("layout/dialog_tax_and_fee_0", com.norsano.fnb.staff.R.layout.dialog_tax_and_fee);
      sKeys.put("layout/dialog_tax_and_fee_by_item_0", com.norsano.fnb.staff.R.layout.dialog_tax_and_fee_by_item);
      sKeys.put("layout/dialog_tax_item_0", com.norsano.fnb.staff.R.layout.dialog_tax_item);
      sKeys.put("layout/dialog_test_print_0", com.norsano.fnb.staff.R.layout.dialog_test_print);
      sKeys.put("layout/dialog_undo_add_customer_0", com.norsano.fnb.staff.R.layout.dialog_undo_add_customer);
      sKeys.put("layout/dialog_update_0", com.norsano.fnb.staff.R.layout.dialog_update);
      sKeys.put("layout/fragment_account_0", com.norsano.fnb.staff.R.layout.fragment_account);
      sKeys.put("layout/fragment_active_device_0", com.norsano.fnb.staff.R.layout.fragment_active_device);
      sKeys.put("layout/fragment_active_device_failed_0", com.norsano.fnb.staff.R.layout.fragment_active_device_failed);
      sKeys.put("layout/fragment_active_device_success_0", com.norsano.fnb.staff.R.layout.fragment_active_device_success);
      sKeys.put("layout/fragment_add_by_hour_service_0", com.norsano.fnb.staff.R.layout.fragment_add_by_hour_service);
      sKeys.put("layout/fragment_add_combo_0", com.norsano.fnb.staff.R.layout.fragment_add_combo);
      sKeys.put("layout/fragment_add_combo_flex_0", com.norsano.fnb.staff.R.layout.fragment_add_combo_flex);
      sKeys.put("layout/fragment_add_item_0", com.norsano.fnb.staff.R.layout.fragment_add_item);
      sKeys.put("layout/fragment_add_item_in_combo_0", com.norsano.fnb.staff.R.layout.fragment_add_item_in_combo);
      sKeys.put("layout/fragment_add_item_in_discount_0", com.norsano.fnb.staff.R.layout.fragment_add_item_in_discount);
      sKeys.put("layout/fragment_add_new_customer_0", com.norsano.fnb.staff.R.layout.fragment_add_new_customer);
      sKeys.put("layout/fragment_add_quick_item_0", com.norsano.fnb.staff.R.layout.fragment_add_quick_item);
      sKeys.put("layout/fragment_area_0", com.norsano.fnb.staff.R.layout.fragment_area);
      sKeys.put("layout/fragment_area_home_0", com.norsano.fnb.staff.R.layout.fragment_area_home);
      sKeys.put("layout/fragment_bill_manage_0", com.norsano.fnb.staff.R.layout.fragment_bill_manage);
      sKeys.put("layout/fragment_block_site_0", com.norsano.fnb.staff.R.layout.fragment_block_site);
      sKeys.put("layout/fragment_cart_select_0", com.norsano.fnb.staff.R.layout.fragment_cart_select);
      sKeys.put("layout/fragment_cart_select_for_merge_0", com.norsano.fnb.staff.R.layout.fragment_cart_select_for_merge);
      sKeys.put("layout/fragment_cash_0", com.norsano.fnb.staff.R.layout.fragment_cash);
      sKeys.put("layout/fragment_cashier_0", com.norsano.fnb.staff.R.layout.fragment_cashier);
      sKeys.put("layout/fragment_category_0", com.norsano.fnb.staff.R.layout.fragment_category);
      sKeys.put("layout/fragment_change_host_0", com.norsano.fnb.staff.R.layout.fragment_change_host);
      sKeys.put("layout/fragment_change_store_0", com.norsano.fnb.staff.R.layout.fragment_change_store);
      sKeys.put("layout/fragment_confirm_delivery_0", com.norsano.fnb.staff.R.layout.fragment_confirm_delivery);
      sKeys.put("layout/fragment_confirm_otp_0", com.norsano.fnb.staff.R.layout.fragment_confirm_otp);
      sKeys.put("layout/fragment_connect_kitchen_print_0", com.norsano.fnb.staff.R.layout.fragment_connect_kitchen_print);
      sKeys.put("layout/fragment_connect_kitchen_wifi_lan_0", com.norsano.fnb.staff.R.layout.fragment_connect_kitchen_wifi_lan);
      sKeys.put("layout/fragment_counter_printer_0", com.norsano.fnb.staff.R.layout.fragment_counter_printer);
      sKeys.put("layout/fragment_create_financial_0", com.norsano.fnb.staff.R.layout.fragment_create_financial);
      sKeys.put("layout/fragment_create_order_0", com.norsano.fnb.staff.R.layout.fragment_create_order);
      sKeys.put("layout/fragment_create_password_0", com.norsano.fnb.staff.R.layout.fragment_create_password);
      sKeys.put("layout/fragment_customer_0", com.norsano.fnb.staff.R.layout.fragment_customer);
      sKeys.put("layout/fragment_customer_debit_0", com.norsano.fnb.staff.R.layout.fragment_customer_debit);
      sKeys.put("layout/fragment_customer_filter_0", com.norsano.fnb.staff.R.layout.fragment_customer_filter);
      sKeys.put("layout/fragment_day_new_0", com.norsano.fnb.staff.R.layout.fragment_day_new);
      sKeys.put("layout/fragment_debit_customer_0", com.norsano.fnb.staff.R.layout.fragment_debit_customer);
      sKeys.put("layout/fragment_delivery_0", com.norsano.fnb.staff.R.layout.fragment_delivery);
      sKeys.put("layout/fragment_demand_debt_0", com.norsano.fnb.staff.R.layout.fragment_demand_debt);
      sKeys.put("layout/fragment_detail_bill_0", com.norsano.fnb.staff.R.layout.fragment_detail_bill);
      sKeys.put("layout/fragment_detail_cash_0", com.norsano.fnb.staff.R.layout.fragment_detail_cash);
      sKeys.put("layout/fragment_detail_combo_0", com.norsano.fnb.staff.R.layout.fragment_detail_combo);
      sKeys.put("layout/fragment_detail_customer_debit_0", com.norsano.fnb.staff.R.layout.fragment_detail_customer_debit);
      sKeys.put("layout/fragment_detail_e_invoice_0", com.norsano.fnb.staff.R.layout.fragment_detail_e_invoice);
      sKeys.put("layout/fragment_detail_financial_0", com.norsano.fnb.staff.R.layout.fragment_detail_financial);
      sKeys.put("layout/fragment_detail_free_item_0", com.norsano.fnb.staff.R.layout.fragment_detail_free_item);
      sKeys.put("layout/fragment_detail_item_by_hour_0", com.norsano.fnb.staff.R.layout.fragment_detail_item_by_hour);
      sKeys.put("layout/fragment_detail_item_status_0", com.norsano.fnb.staff.R.layout.fragment_detail_item_status);
      sKeys.put("layout/fragment_detail_new_order_0", com.norsano.fnb.staff.R.layout.fragment_detail_new_order);
      sKeys.put("layout/fragment_detail_notification_0", com.norsano.fnb.staff.R.layout.fragment_detail_notification);
      sKeys.put("layout/fragment_detail_order_0", com.norsano.fnb.staff.R.layout.fragment_detail_order);
      sKeys.put("layout/fragment_detail_order_grab_0", com.norsano.fnb.staff.R.layout.fragment_detail_order_grab);
      sKeys.put("layout/fragment_detail_order_shipping_0", com.norsano.fnb.staff.R.layout.fragment_detail_order_shipping);
      sKeys.put("layout/fragment_detail_order_without_cash_0", com.norsano.fnb.staff.R.layout.fragment_detail_order_without_cash);
      sKeys.put("layout/fragment_detail_other_payment_0", com.norsano.fnb.staff.R.layout.fragment_detail_other_payment);
      sKeys.put("layout/fragment_detail_shift_0", com.norsano.fnb.staff.R.layout.fragment_detail_shift);
      sKeys.put("layout/fragment_detail_takeaway_0", com.norsano.fnb.staff.R.layout.fragment_detail_takeaway);
      sKeys.put("layout/fragment_detail_withdraw_money_0", com.norsano.fnb.staff.R.layout.fragment_detail_withdraw_money);
      sKeys.put("layout/fragment_details_item_0", com.norsano.fnb.staff.R.layout.fragment_details_item);
      sKeys.put("layout/fragment_discount_0", com.norsano.fnb.staff.R.layout.fragment_discount);
      sKeys.put("layout/fragment_discount_manager_0", com.norsano.fnb.staff.R.layout.fragment_discount_manager);
      sKeys.put("layout/fragment_e_invoice_0", com.norsano.fnb.staff.R.layout.fragment_e_invoice);
      sKeys.put("layout/fragment_expired_0", com.norsano.fnb.staff.R.layout.fragment_expired);
      sKeys.put("layout/fragment_filter_0", com.norsano.fnb.staff.R.layout.fragment_filter);
      sKeys.put("layout/fragment_free_discount_0", com.norsano.fnb.staff.R.layout.fragment_free_discount);
      sKeys.put("layout/fragment_free_item_0", com.norsano.fnb.staff.R.layout.fragment_free_item);
      sKeys.put("layout/fragment_handed_over_0", com.norsano.fnb.staff.R.layout.fragment_handed_over);
      sKeys.put("layout/fragment_home_0", com.norsano.fnb.staff.R.layout.fragment_home);
      sKeys.put("layout/fragment_internal_inventory_print_0", com.norsano.fnb.staff.R.layout.fragment_internal_inventory_print);
      sKeys.put("layout/fragment_internal_print_0", com.norsano.fnb.staff.R.layout.fragment_internal_print);
      sKeys.put("layout/fragment_kitchen_item_0", com.norsano.fnb.staff.R.layout.fragment_kitchen_item);
      sKeys.put("layout/fragment_kitchen_receipt_0", com.norsano.fnb.staff.R.layout.fragment_kitchen_receipt);
      sKeys.put("layout/fragment_kitchen_server_0", com.norsano.fnb.staff.R.layout.fragment_kitchen_server);
      sKeys.put("layout/fragment_landing_0", com.norsano.fnb.staff.R.layout.fragment_landing);
      sKeys.put("layout/fragment_list_customer_0", com.norsano.fnb.staff.R.layout.fragment_list_customer);
      sKeys.put("layout/fragment_list_discount_0", com.norsano.fnb.staff.R.layout.fragment_list_discount);
      sKeys.put("layout/fragment_list_e_invoice_0", com.norsano.fnb.staff.R.layout.fragment_list_e_invoice);
      sKeys.put("layout/fragment_list_order_by_table_0", com.norsano.fnb.staff.R.layout.fragment_list_order_by_table);
      sKeys.put("layout/fragment_list_printer_0", com.norsano.fnb.staff.R.layout.fragment_list_printer);
      sKeys.put("layout/fragment_list_qr_order_by_table_0", com.norsano.fnb.staff.R.layout.fragment_list_qr_order_by_table);
      sKeys.put("layout/fragment_login_by_admin_0", com.norsano.fnb.staff.R.layout.fragment_login_by_admin);
      sKeys.put("layout/fragment_login_other_0", com.norsano.fnb.staff.R.layout.fragment_login_other);
      sKeys.put("layout/fragment_manage_device_kbank_0", com.norsano.fnb.staff.R.layout.fragment_manage_device_kbank);
      sKeys.put("layout/fragment_menu_category_0", com.norsano.fnb.staff.R.layout.fragment_menu_category);
      sKeys.put("layout/fragment_menu_list_new_0", com.norsano.fnb.staff.R.layout.fragment_menu_list_new);
      sKeys.put("layout/fragment_merchant_0", com.norsano.fnb.staff.R.layout.fragment_merchant);
      sKeys.put("layout/fragment_month_0", com.norsano.fnb.staff.R.layout.fragment_month);
      sKeys.put("layout/fragment_mpos_0", com.norsano.fnb.staff.R.layout.fragment_mpos);
      sKeys.put("layout/fragment_not_hand_over_0", com.norsano.fnb.staff.R.layout.fragment_not_hand_over);
      sKeys.put("layout/fragment_notification_0", com.norsano.fnb.staff.R.layout.fragment_notification);
      sKeys.put("layout/fragment_open_shift_0", com.norsano.fnb.staff.R.layout.fragment_open_shift);
      sKeys.put("layout/fragment_order_area_0", com.norsano.fnb.staff.R.layout.fragment_order_area);
      sKeys.put("layout/fragment_order_in_cash_0", com.norsano.fnb.staff.R.layout.fragment_order_in_cash);
      sKeys.put("layout/fragment_other_0", com.norsano.fnb.staff.R.layout.fragment_other);
      sKeys.put("layout/fragment_otp_0", com.norsano.fnb.staff.R.layout.fragment_otp);
      sKeys.put("layout/fragment_pay_0", com.norsano.fnb.staff.R.layout.fragment_pay);
      sKeys.put("layout/fragment_payment_0", com.norsano.fnb.staff.R.layout.fragment_payment);
      sKeys.put("layout/fragment_payment_method_0", com.norsano.fnb.staff.R.layout.fragment_payment_method);
      sKeys.put("layout/fragment_payment_success_0", com.norsano.fnb.staff.R.layout.fragment_payment_success);
      sKeys.put("layout/fragment_phone_0", com.norsano.fnb.staff.R.layout.fragment_phone);
      sKeys.put("layout/fragment_print_again_0", com.norsano.fnb.staff.R.layout.fragment_print_again);
      sKeys.put("layout/fragment_print_inventory_0", com.norsano.fnb.staff.R.layout.fragment_print_inventory);
      sKeys.put("layout/fragment_print_inventory_host_0", com.norsano.fnb.staff.R.layout.fragment_print_inventory_host);
      sKeys.put("layout/fragment_print_inventory_wifi_0", com.norsano.fnb.staff.R.layout.fragment_print_inventory_wifi);
      sKeys.put("layout/fragment_print_label_0", com.norsano.fnb.staff.R.layout.fragment_print_label);
      sKeys.put("layout/fragment_print_label_host_0", com.norsano.fnb.staff.R.layout.fragment_print_label_host);
      sKeys.put("layout/fragment_print_label_wifi_0", com.norsano.fnb.staff.R.layout.fragment_print_label_wifi);
      sKeys.put("layout/fragment_printer_0", com.norsano.fnb.staff.R.layout.fragment_printer);
      sKeys.put("layout/fragment_printer_error_0", com.norsano.fnb.staff.R.layout.fragment_printer_error);
      sKeys.put("layout/fragment_quick_mode_0", com.norsano.fnb.staff.R.layout.fragment_quick_mode);
      sKeys.put("layout/fragment_refund_and_cancel_0", com.norsano.fnb.staff.R.layout.fragment_refund_and_cancel);
      sKeys.put("layout/fragment_select_area_0", com.norsano.fnb.staff.R.layout.fragment_select_area);
      sKeys.put("layout/fragment_setting_cart_notification_0", com.norsano.fnb.staff.R.layout.fragment_setting_cart_notification);
      sKeys.put("layout/fragment_setting_language_0", com.norsano.fnb.staff.R.layout.fragment_setting_language);
      sKeys.put("layout/fragment_setting_notification_0", com.norsano.fnb.staff.R.layout.fragment_setting_notification);
      sKeys.put("layout/fragment_setting_store_0", com.norsano.fnb.staff.R.layout.fragment_setting_store);
      sKeys.put("layout/fragment_setting_table_0", com.norsano.fnb.staff.R.layout.fragment_setting_table);
      sKeys.put("layout/fragment_shift_0", com.norsano.fnb.staff.R.layout.fragment_shift);
      sKeys.put("layout/fragment_shift_history_0", com.norsano.fnb.staff.R.layout.fragment_shift_history);
      sKeys.put("layout/fragment_split_order_0", com.norsano.fnb.staff.R.layout.fragment_split_order);
      sKeys.put("layout/fragment_store_list_0", com.norsano.fnb.staff.R.layout.fragment_store_list);
      sKeys.put("layout/fragment_table_select_0", com.norsano.fnb.staff.R.layout.fragment_table_select);
      sKeys.put("layout/fragment_time_report_picker_0", com.norsano.fnb.staff.R.layout.fragment_time_report_picker);
      sKeys.put("layout/fragment_transfer_0", com.norsano.fnb.staff.R.layout.fragment_transfer);
      sKeys.put("layout/fragment_update_password_0", com.norsano.fnb.staff.R.layout.fragment_update_password);
      sKeys.put("layout/fragment_viewstub_0", com.norsano.fnb.staff.R.layout.fragment_viewstub);
      sKeys.put("layout/fragment_vn_pay_0", com.norsano.fnb.staff.R.layout.fragment_vn_pay);
      sKeys.put("layout/fragment_vouchers_sample_0", com.norsano.fnb.staff.R.layout.fragment_vouchers_sample);
      sKeys.put("layout/fragment_wait_confirm_0", com.norsano.fnb.staff.R.layout.fragment_wait_confirm);
      sKeys.put("layout/fragment_wait_payment_0", com.norsano.fnb.staff.R.layout.fragment_wait_payment);
      sKeys.put("layout/fragment_week_0", com.norsano.fnb.staff.R.layout.fragment_week);
      sKeys.put("layout/fragment_withdraw_money_0", com.norsano.fnb.staff.R.layout.fragment_withdraw_money);
      sKeys.put("layout/fragment_year_0", com.norsano.fnb.staff.R.layout.fragment_year);
      sKeys.put("layout/include_item_popup_pick_customer_0", com.norsano.fnb.staff.R.layout.include_item_popup_pick_customer);
      sKeys.put("layout/item_add_combo_0", com.norsano.fnb.staff.R.layout.item_add_combo);
      sKeys.put("layout/item_area_0", com.norsano.fnb.staff.R.layout.item_area);
      sKeys.put("layout/item_bill_delivery_0", com.norsano.fnb.staff.R.layout.item_bill_delivery);
      sKeys.put("layout/item_bill_grab_0", com.norsano.fnb.staff.R.layout.item_bill_grab);
      sKeys.put("layout/item_bill_merge_qr_order_0", com.norsano.fnb.staff.R.layout.item_bill_merge_qr_order);
      sKeys.put("layout/item_bill_wait_payment_0", com.norsano.fnb.staff.R.layout.item_bill_wait_payment);
      sKeys.put("layout/item_cart_booking_payment_0", com.norsano.fnb.staff.R.layout.item_cart_booking_payment);
      sKeys.put("layout/item_cart_combo_0", com.norsano.fnb.staff.R.layout.item_cart_combo);
      sKeys.put("layout/item_cart_combo_grab_0", com.norsano.fnb.staff.R.layout.item_cart_combo_grab);
      sKeys.put("layout/item_cart_combo_split_0", com.norsano.fnb.staff.R.layout.item_cart_combo_split);
      sKeys.put("layout/item_cart_detail_shipping_0", com.norsano.fnb.staff.R.layout.item_cart_detail_shipping);
      sKeys.put("layout/item_cart_free_detail_shipping_0", com.norsano.fnb.staff.R.layout.item_cart_free_detail_shipping);
      sKeys.put("layout/item_cart_free_item_0", com.norsano.fnb.staff.R.layout.item_cart_free_item);
      sKeys.put("layout/item_cart_grab_free_item_0", com.norsano.fnb.staff.R.layout.item_cart_grab_free_item);
      sKeys.put("layout/item_cart_item_0", com.norsano.fnb.staff.R.layout.item_cart_item);
      sKeys.put("layout/item_cart_item_by_hour_0", com.norsano.fnb.staff.R.layout.item_cart_item_by_hour);
      sKeys.put("layout/item_cart_item_by_hour_grab_0", com.norsano.fnb.staff.R.layout.item_cart_item_by_hour_grab);
      sKeys.put("layout/item_cart_item_grab_0", com.norsano.fnb.staff.R.layout.item_cart_item_grab);
      sKeys.put("layout/item_cart_select_for_merge_0", com.norsano.fnb.staff.R.layout.item_cart_select_for_merge);
      sKeys.put("layout/item_cash_other_0", com.norsano.fnb.staff.R.layout.item_cash_other);
      sKeys.put("layout/item_cash_revenue_0", com.norsano.fnb.staff.R.layout.item_cash_revenue);
      sKeys.put("layout/item_cash_revenue_header_0", com.norsano.fnb.staff.R.layout.item_cash_revenue_header);
      sKeys.put("layout/item_cashier_filter_0", com.norsano.fnb.staff.R.layout.item_cashier_filter);
      sKeys.put("layout/item_category_0", com.norsano.fnb.staff.R.layout.item_category);
      sKeys.put("layout/item_category_discount_0", com.norsano.fnb.staff.R.layout.item_category_discount);
      sKeys.put("layout/item_category_discount_new_0", com.norsano.fnb.staff.R.layout.item_category_discount_new);
      sKeys.put("layout/item_category_discount_search_0", com.norsano.fnb.staff.R.layout.item_category_discount_search);
      sKeys.put("layout/item_category_new_0", com.norsano.fnb.staff.R.layout.item_category_new);
      sKeys.put("layout/item_combo_in_quick_mode_0", com.norsano.fnb.staff.R.layout.item_combo_in_quick_mode);
      sKeys.put("layout/item_combo_in_shipping_cart_0", com.norsano.fnb.staff.R.layout.item_combo_in_shipping_cart);
      sKeys.put("layout/item_combo_new_in_cart_0", com.norsano.fnb.staff.R.layout.item_combo_new_in_cart);
      sKeys.put("layout/item_combo_remove_in_cart_0", com.norsano.fnb.staff.R.layout.item_combo_remove_in_cart);
      sKeys.put("layout/item_customer_0", com.norsano.fnb.staff.R.layout.item_customer);
      sKeys.put("layout/item_customer_debit_0", com.norsano.fnb.staff.R.layout.item_customer_debit);
      sKeys.put("layout/item_customer_debit_cash_0", com.norsano.fnb.staff.R.layout.item_customer_debit_cash);
      sKeys.put("layout/item_customer_filter_0", com.norsano.fnb.staff.R.layout.item_customer_filter);
      sKeys.put("layout/item_customer_search_0", com.norsano.fnb.staff.R.layout.item_customer_search);
      sKeys.put("layout/item_customer_search_bottom_0", com.norsano.fnb.staff.R.layout.item_customer_search_bottom);
      sKeys.put("layout/item_dash_view_0", com.norsano.fnb.staff.R.layout.item_dash_view);
      sKeys.put("layout/item_detail_bill_discount_0", com.norsano.fnb.staff.R.layout.item_detail_bill_discount);
      sKeys.put("layout/item_detail_bill_fee_0", com.norsano.fnb.staff.R.layout.item_detail_bill_fee);
      sKeys.put("layout/item_detail_bill_refund_0", com.norsano.fnb.staff.R.layout.item_detail_bill_refund);
      sKeys.put("layout/item_detail_combo_0", com.norsano.fnb.staff.R.layout.item_detail_combo);
      sKeys.put("layout/item_detail_combo_fix_0", com.norsano.fnb.staff.R.layout.item_detail_combo_fix);
      sKeys.put("layout/item_detail_customer_debit_0", com.norsano.fnb.staff.R.layout.item_detail_customer_debit);
      sKeys.put("layout/item_detail_demand_debt_0", com.norsano.fnb.staff.R.layout.item_detail_demand_debt);
      sKeys.put("layout/item_detail_item_by_hour_0", com.norsano.fnb.staff.R.layout.item_detail_item_by_hour);
      sKeys.put("layout/item_detail_item_new_0", com.norsano.fnb.staff.R.layout.item_detail_item_new);
      sKeys.put("layout/item_detail_mod_set_combo_0", com.norsano.fnb.staff.R.layout.item_detail_mod_set_combo);
      sKeys.put("layout/item_detail_modset_0", com.norsano.fnb.staff.R.layout.item_detail_modset);
      sKeys.put("layout/item_detail_new_order_0", com.norsano.fnb.staff.R.layout.item_detail_new_order);
      sKeys.put("layout/item_detail_remove_order_0", com.norsano.fnb.staff.R.layout.item_detail_remove_order);
      sKeys.put("layout/item_detail_tax_by_item_0", com.norsano.fnb.staff.R.layout.item_detail_tax_by_item);
      sKeys.put("layout/item_device_mpos_0", com.norsano.fnb.staff.R.layout.item_device_mpos);
      sKeys.put("layout/item_discount_0", com.norsano.fnb.staff.R.layout.item_discount);
      sKeys.put("layout/item_discount_add_item_0", com.norsano.fnb.staff.R.layout.item_discount_add_item);
      sKeys.put("layout/item_discount_code_delivery_0", com.norsano.fnb.staff.R.layout.item_discount_code_delivery);
      sKeys.put("layout/item_discount_free_item_0", com.norsano.fnb.staff.R.layout.item_discount_free_item);
      sKeys.put("layout/item_discount_free_item_cart_0", com.norsano.fnb.staff.R.layout.item_discount_free_item_cart);
      sKeys.put("layout/item_district_0", com.norsano.fnb.staff.R.layout.item_district);
      sKeys.put("layout/item_e_invoice_0", com.norsano.fnb.staff.R.layout.item_e_invoice);
      sKeys.put("layout/item_e_invoice_item_0", com.norsano.fnb.staff.R.layout.item_e_invoice_item);
      sKeys.put("layout/item_e_invoice_partner_0", com.norsano.fnb.staff.R.layout.item_e_invoice_partner);
      sKeys.put("layout/item_e_invoice_series_0", com.norsano.fnb.staff.R.layout.item_e_invoice_series);
      sKeys.put("layout/item_filter_0", com.norsano.fnb.staff.R.layout.item_filter);
      sKeys.put("layout/item_filter_cashier_0", com.norsano.fnb.staff.R.layout.item_filter_cashier);
      sKeys.put("layout/item_filter_customer_0", com.norsano.fnb.staff.R.layout.item_filter_customer);
      sKeys.put("layout/item_filter_payment_method_0", com.norsano.fnb.staff.R.layout.item_filter_payment_method);
      sKeys.put("layout/item_financial_0", com.norsano.fnb.staff.R.layout.item_financial);
      sKeys.put("layout/item_free_item_multi_0", com.norsano.fnb.staff.R.layout.item_free_item_multi);
      sKeys.put("layout/item_free_item_single_0", com.norsano.fnb.staff.R.layout.item_free_item_single);
      sKeys.put("layout/item_free_split_cart_0", com.norsano.fnb.staff.R.layout.item_free_split_cart);
      sKeys.put("layout/item_group_combo_0", com.norsano.fnb.staff.R.layout.item_group_combo);
      sKeys.put("layout/item_hand_over_0", com.norsano.fnb.staff.R.layout.item_hand_over);
      sKeys.put("layout/item_hand_over_bottom_0", com.norsano.fnb.staff.R.layout.item_hand_over_bottom);
      sKeys.put("layout/item_header_demand_debt_0", com.norsano.fnb.staff.R.layout.item_header_demand_debt);
      sKeys.put("layout/item_header_tax_by_item_0", com.norsano.fnb.staff.R.layout.item_header_tax_by_item);
      sKeys.put("layout/item_hour_in_quick_mode_0", com.norsano.fnb.staff.R.layout.item_hour_in_quick_mode);
      sKeys.put("layout/item_in_combo_cart_0", com.norsano.fnb.staff.R.layout.item_in_combo_cart);
      sKeys.put("layout/item_in_combo_shipping_cart_0", com.norsano.fnb.staff.R.layout.item_in_combo_shipping_cart);
      sKeys.put("layout/item_in_group_combo_0", com.norsano.fnb.staff.R.layout.item_in_group_combo);
      sKeys.put("layout/item_in_group_single_combo_0", com.norsano.fnb.staff.R.layout.item_in_group_single_combo);
      sKeys.put("layout/item_in_quick_mode_0", com.norsano.fnb.staff.R.layout.item_in_quick_mode);
      sKeys.put("layout/item_kitchen_0", com.norsano.fnb.staff.R.layout.item_kitchen);
      sKeys.put("layout/item_kitchen_detail_0", com.norsano.fnb.staff.R.layout.item_kitchen_detail);
      sKeys.put("layout/item_kitchen_receipt_0", com.norsano.fnb.staff.R.layout.item_kitchen_receipt);
      sKeys.put("layout/item_left_menu_header_0", com.norsano.fnb.staff.R.layout.item_left_menu_header);
      sKeys.put("layout/item_list_discount_0", com.norsano.fnb.staff.R.layout.item_list_discount);
      sKeys.put("layout/item_list_merge_discount_0", com.norsano.fnb.staff.R.layout.item_list_merge_discount);
      sKeys.put("layout/item_load_more_0", com.norsano.fnb.staff.R.layout.item_load_more);
      sKeys.put("layout/item_menu_0", com.norsano.fnb.staff.R.layout.item_menu);
      sKeys.put("layout/item_menu_category_0", com.norsano.fnb.staff.R.layout.item_menu_category);
      sKeys.put("layout/item_menu_category_search_0", com.norsano.fnb.staff.R.layout.item_menu_category_search);
      sKeys.put("layout/item_menu_child_0", com.norsano.fnb.staff.R.layout.item_menu_child);
      sKeys.put("layout/item_menu_discount_new_0", com.norsano.fnb.staff.R.layout.item_menu_discount_new);
      sKeys.put("layout/item_menu_header_0", com.norsano.fnb.staff.R.layout.item_menu_header);
      sKeys.put("layout/item_menu_list_0", com.norsano.fnb.staff.R.layout.item_menu_list);
      sKeys.put("layout/item_menu_list_header_0", com.norsano.fnb.staff.R.layout.item_menu_list_header);
      sKeys.put("layout/item_menu_new_0", com.norsano.fnb.staff.R.layout.item_menu_new);
      sKeys.put("layout/item_menu_normal_0", com.norsano.fnb.staff.R.layout.item_menu_normal);
      sKeys.put("layout/item_menu_place_holder_0", com.norsano.fnb.staff.R.layout.item_menu_place_holder);
      sKeys.put("layout/item_mod_set_combo_0", com.norsano.fnb.staff.R.layout.item_mod_set_combo);
      sKeys.put("layout/item_mod_set_new_0", com.norsano.fnb.staff.R.layout.item_mod_set_new);
      sKeys.put("layout/item_mod_set_option_0", com.norsano.fnb.staff.R.layout.item_mod_set_option);
      sKeys.put("layout/item_mod_set_option_multi_quantity_0", com.norsano.fnb.staff.R.layout.item_mod_set_option_multi_quantity);
      sKeys.put("layout/item_mod_set_option_not_multi_quantity_0", com.norsano.fnb.staff.R.layout.item_mod_set_option_not_multi_quantity);
      sKeys.put("layout/item_mod_set_option_single_choice_0", com.norsano.fnb.staff.R.layout.item_mod_set_option_single_choice);
      sKeys.put("layout/item_more_payment_0", com.norsano.fnb.staff.R.layout.item_more_payment);
      sKeys.put("layout/item_new_bill_0", com.norsano.fnb.staff.R.layout.item_new_bill);
      sKeys.put("layout/item_new_cart_qr_order_0", com.norsano.fnb.staff.R.layout.item_new_cart_qr_order);
      sKeys.put("layout/item_new_request_qr_order_0", com.norsano.fnb.staff.R.layout.item_new_request_qr_order);
      sKeys.put("layout/item_not_hand_over_0", com.norsano.fnb.staff.R.layout.item_not_hand_over);
      sKeys.put("layout/item_not_hand_over_bottom_0", com.norsano.fnb.staff.R.layout.item_not_hand_over_bottom);
      sKeys.put("layout/item_notify_0", com.norsano.fnb.staff.R.layout.item_notify);
      sKeys.put("layout/item_order_0", com.norsano.fnb.staff.R.layout.item_order);
      sKeys.put("layout/item_order_in_cash_0", com.norsano.fnb.staff.R.layout.item_order_in_cash);
      sKeys.put("layout/item_order_in_cash_header_0", com.norsano.fnb.staff.R.layout.item_order_in_cash_header);
      sKeys.put("layout/item_order_item_0", com.norsano.fnb.staff.R.layout.item_order_item);
      sKeys.put("layout/item_order_without_cash_0", com.norsano.fnb.staff.R.layout.item_order_without_cash);
      sKeys.put("layout/item_payment_method_0", com.norsano.fnb.staff.R.layout.item_payment_method);
      sKeys.put("layout/item_payment_method_filter_0", com.norsano.fnb.staff.R.layout.item_payment_method_filter);
      sKeys.put("layout/item_price_0", com.norsano.fnb.staff.R.layout.item_price);
      sKeys.put("layout/item_price_bottom_0", com.norsano.fnb.staff.R.layout.item_price_bottom);
      sKeys.put("layout/item_price_special_detail_0", com.norsano.fnb.staff.R.layout.item_price_special_detail);
      sKeys.put("layout/item_price_special_policy_0", com.norsano.fnb.staff.R.layout.item_price_special_policy);
      sKeys.put("layout/item_print_error_0", com.norsano.fnb.staff.R.layout.item_print_error);
      sKeys.put("layout/item_printer_type_0", com.norsano.fnb.staff.R.layout.item_printer_type);
      sKeys.put("layout/item_progress_child_0", com.norsano.fnb.staff.R.layout.item_progress_child);
      sKeys.put("layout/item_province_0", com.norsano.fnb.staff.R.layout.item_province);
      sKeys.put("layout/item_refund_and_cancel_0", com.norsano.fnb.staff.R.layout.item_refund_and_cancel);
      sKeys.put("layout/item_refund_and_cancel_header_0", com.norsano.fnb.staff.R.layout.item_refund_and_cancel_header);
      sKeys.put("layout/item_sample_voucher_0", com.norsano.fnb.staff.R.layout.item_sample_voucher);
      sKeys.put("layout/item_search_host_0", com.norsano.fnb.staff.R.layout.item_search_host);
      sKeys.put("layout/item_split_cart_0", com.norsano.fnb.staff.R.layout.item_split_cart);
      sKeys.put("layout/item_split_cart_business_0", com.norsano.fnb.staff.R.layout.item_split_cart_business);
      sKeys.put("layout/item_status_item_in_cart_0", com.norsano.fnb.staff.R.layout.item_status_item_in_cart);
      sKeys.put("layout/item_sub_category_0", com.norsano.fnb.staff.R.layout.item_sub_category);
      sKeys.put("layout/item_suggest_money_0", com.norsano.fnb.staff.R.layout.item_suggest_money);
      sKeys.put("layout/item_table_one_0", com.norsano.fnb.staff.R.layout.item_table_one);
      sKeys.put("layout/item_table_three_0", com.norsano.fnb.staff.R.layout.item_table_three);
      sKeys.put("layout/item_table_two_0", com.norsano.fnb.staff.R.layout.item_table_two);
      sKeys.put("layout/item_tag_csat_0", com.norsano.fnb.staff.R.layout.item_tag_csat);
      sKeys.put("layout/item_tax_by_0", com.norsano.fnb.staff.R.layout.item_tax_by);
      sKeys.put("layout/item_wait_confirm_0", com.norsano.fnb.staff.R.layout.item_wait_confirm);
      sKeys.put("layout/item_wait_confirm_header_0", com.norsano.fnb.staff.R.layout.item_wait_confirm_header);
      sKeys.put("layout/item_wait_payment_0", com.norsano.fnb.staff.R.layout.item_wait_payment);
      sKeys.put("layout/item_wait_payment_header_0", com.norsano.fnb.staff.R.layout.item_wait_payment_header);
      sKeys.put("layout/item_withdraw_money_0", com.norsano.fnb.staff.R.layout.item_withdraw_money);
      sKeys.put("layout/layout_business_add_info_0", com.norsano.fnb.staff.R.layout.layout_business_add_info);
      sKeys.put("layout/layout_business_detail_info_0", com.norsano.fnb.staff.R.layout.layout_business_detail_info);
      sKeys.put("layout/layout_business_header_0", com.norsano.fnb.staff.R.layout.layout_business_header);
      sKeys.put("layout/layout_contact_0", com.norsano.fnb.staff.R.layout.layout_contact);
      sKeys.put("layout/layout_counter_print_internal_0", com.norsano.fnb.staff.R.layout.layout_counter_print_internal);
      sKeys.put("layout/layout_counter_print_wifi_lan_0", com.norsano.fnb.staff.R.layout.layout_counter_print_wifi_lan);
      sKeys.put("layout/layout_detail_shift_manage_0", com.norsano.fnb.staff.R.layout.layout_detail_shift_manage);
      sKeys.put("layout/layout_discount_0", com.norsano.fnb.staff.R.layout.layout_discount);
      sKeys.put("layout/layout_evalute_user_0", com.norsano.fnb.staff.R.layout.layout_evalute_user);
      // These three keys belong to the layouts the View-array overload of getDataBinder also
      // handles. getLayoutId maps them like any other entry.
      sKeys.put("layout/layout_extra_price_create_0", com.norsano.fnb.staff.R.layout.layout_extra_price_create);
      sKeys.put("layout/layout_extra_price_detail_0", com.norsano.fnb.staff.R.layout.layout_extra_price_detail);
      sKeys.put("layout/layout_extra_price_grab_0", com.norsano.fnb.staff.R.layout.layout_extra_price_grab);
      sKeys.put("layout/layout_fee_0", com.norsano.fnb.staff.R.layout.layout_fee);
      sKeys.put("layout/layout_footer_create_0", com.norsano.fnb.staff.R.layout.layout_footer_create);
      sKeys.put("layout/layout_footer_detail_0", com.norsano.fnb.staff.R.layout.layout_footer_detail);
      sKeys.put("layout/layout_footer_detail_grab_0", com.norsano.fnb.staff.R.layout.layout_footer_detail_grab);
      sKeys.put("layout/layout_header_grab_0", com.norsano.fnb.staff.R.layout.layout_header_grab);
      sKeys.put("layout/layout_header_qr_order_0", com.norsano.fnb.staff.R.layout.layout_header_qr_order);
      sKeys.put("layout/layout_hide_detail_shift_0", com.norsano.fnb.staff.R.layout.layout_hide_detail_shift);
      sKeys.put("layout/layout_item_0", com.norsano.fnb.staff.R.layout.layout_item);
      sKeys.put("layout/layout_left_menu_0", com.norsano.fnb.staff.R.layout.layout_left_menu);
      sKeys.put("layout/layout_payment_0", com.norsano.fnb.staff.R.layout.layout_payment);
      sKeys.put("layout/layout_refund_0", com.norsano.fnb.staff.R.layout.layout_refund);
      sKeys.put("layout/layout_shift_manage_0", com.norsano.fnb.staff.R.layout.layout_shift_manage);
      sKeys.put("layout/layout_toolbar_without_corner_new_0", com.norsano.fnb.staff.R.layout.layout_toolbar_without_corner_new);
      sKeys.put("layout/login_by_code_fragment_0", com.norsano.fnb.staff.R.layout.login_by_code_fragment);
      sKeys.put("layout/login_by_user_fragment_0", com.norsano.fnb.staff.R.layout.login_by_user_fragment);
      sKeys.put("layout/pop_up_confirm_cancel_0", com.norsano.fnb.staff.R.layout.pop_up_confirm_cancel);
      sKeys.put("layout/pop_up_confirm_normal_0", com.norsano.fnb.staff.R.layout.pop_up_confirm_normal);
      sKeys.put("layout/pop_up_delivery_0", com.norsano.fnb.staff.R.layout.pop_up_delivery);
      sKeys.put("layout/pop_up_kitchen_0", com.norsano.fnb.staff.R.layout.pop_up_kitchen);
      sKeys.put("layout/pop_up_service_pack_0", com.norsano.fnb.staff.R.layout.pop_up_service_pack);
      sKeys.put("layout/popup_print_0", com.norsano.fnb.staff.R.layout.popup_print);
      sKeys.put("layout/qr_order_fragment_0", com.norsano.fnb.staff.R.layout.qr_order_fragment);
      sKeys.put("layout/table_item_0", com.norsano.fnb.staff.R.layout.table_item);
      // The 372nd and last key, matching the last entry of INTERNAL_LAYOUT_ID_LOOKUP. A layout
      // added to one table needs an entry in the other as well as a helper case, or the lookups
      // fall out of step.
      sKeys.put("layout/withdraw_money_header_0", com.norsano.fnb.staff.R.layout.withdraw_money_header);
    }
  }

  // Maps integer binding IDs to their binding variable names.
  private static class InnerBrLookup {
    /**
     * Maps variable ids 0 to 58 to their names and is read only by convertBrIdToString. The
     * capacity of 59 equals the number of entries, since the keys run without gaps from 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(59);

    static {
      // Id 0 is "_all", the id the data binding library uses to signal that every property of an
      // object changed. It is stored here like any other name.
      sKeys.put(0, "_all");
      // The other names follow in character-code order with ids rising by one. Uppercase letters
      // sort before lowercase, which is why disCounts (14) comes before discount (15) and
      // payViewModel (43) before payment (44).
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
      // onCLickListener (36) and onClickListener (37) are separate entries with separate ids. The
      // second character differs in case, and uppercase L (code 76) sorts before lowercase l (code
      // 108).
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
      // viewModel is 53 and viewModelParent is 54, because a name that is a prefix of another
      // sorts first. viewModels is 55, because uppercase P sorts before lowercase s.
      sKeys.put(53, "viewModel");
      sKeys.put(54, "viewModelParent");
      sKeys.put(55, "viewModels");
      sKeys.put(56, "vnPayViewModel");
      sKeys.put(57, "voucher");
      // waitConfirmViewModel at 58 is the last entry. convertBrIdToString(58) returns it, while 59
      // returns null.
      sKeys.put(58, "waitConfirmViewModel");
    }
  }

}
