/*
 * Declares Dagger Android injector bindings for the UI classes it imports, so that each of those
 * classes can have its @Inject members filled at runtime. For every abstract method, Dagger
 * generates a subcomponent and an injector factory. It puts that factory into a map keyed by the
 * method's return type. A dispatching injector in whatever component includes this module looks up
 * the runtime class of the object it is handed and runs the matching factory. Nothing here is
 * called directly, and the order of the methods has no effect; a class that no method returns
 * cannot be injected through these bindings.
 */
package com.norsano.fnb.staff.features.di

import com.norsano.fnb.staff.features.ui.add_new_customer.AddNewCustomerFragment
import com.norsano.fnb.staff.features.ui.bill_managment.BillManageFragment
import com.norsano.fnb.staff.features.ui.bill_managment.detail.DetailBillFragment
import com.norsano.fnb.staff.features.ui.bill_managment.filter.FilterFragment
import com.norsano.fnb.staff.features.ui.bill_managment.filter.cashier.CashierFragment
import com.norsano.fnb.staff.features.ui.bill_managment.filter.customer.CustomerFilterFragment
import com.norsano.fnb.staff.features.ui.bill_managment.filter.payment_method.PaymentMethodFragment
import com.norsano.fnb.staff.features.ui.block_site.BlockSiteFragment
import com.norsano.fnb.staff.features.ui.block_site.ExpiredFragment
import com.norsano.fnb.staff.features.ui.change_store.ChangeStoreFragment
import com.norsano.fnb.staff.features.ui.customer_debit.DetailCustomerDebitFragment
import com.norsano.fnb.staff.features.ui.customer_debit.DetailDemandDebtFragment
import com.norsano.fnb.staff.features.ui.customer_debit.ManagementCustomerDebitFragment
import com.norsano.fnb.staff.features.ui.dialog.DiscountAmountKeyboard
import com.norsano.fnb.staff.features.ui.dialog.InputQuantityDialog
import com.norsano.fnb.staff.features.ui.dialog.InputQuantityWithMaxDialog
import com.norsano.fnb.staff.features.ui.e_invoice.ActionEInvoiceSeries
import com.norsano.fnb.staff.features.ui.e_invoice.ActionPrintEInvoice
import com.norsano.fnb.staff.features.ui.e_invoice.DetailEInvoiceFragment
import com.norsano.fnb.staff.features.ui.e_invoice.EInvoiceFragment
import com.norsano.fnb.staff.features.ui.e_invoice.ListEInvoiceFragment
import com.norsano.fnb.staff.features.ui.financial.TransferManagementFragment
import com.norsano.fnb.staff.features.ui.financial.create.CreateVoucherFragment
import com.norsano.fnb.staff.features.ui.financial.detail.DetailFinancialFragment
import com.norsano.fnb.staff.features.ui.financial.dialog.SPDialogSelectCustomer
import com.norsano.fnb.staff.features.ui.financial.dialog.SPDialogSelectFinancialCategoryVoucher
import com.norsano.fnb.staff.features.ui.financial.dialog.SPDialogSelectGroupCustomerType
import com.norsano.fnb.staff.features.ui.financial.dialog.SPDialogSelectPartner
import com.norsano.fnb.staff.features.ui.financial.dialog.SPDialogSelectPaymentMethod
import com.norsano.fnb.staff.features.ui.financial.sample_voucher.SampleVoucherFragment
import com.norsano.fnb.staff.features.ui.home.HomeFragment
import com.norsano.fnb.staff.features.ui.home.area.AreaFragment
import com.norsano.fnb.staff.features.ui.home.area.detail.ListOrderByTableFragment
import com.norsano.fnb.staff.features.ui.home.bill.BillFragment
import com.norsano.fnb.staff.features.ui.home.bill.CartSelectFragment
import com.norsano.fnb.staff.features.ui.home.kitchen_receipt.KitchenReceiptFragment
import com.norsano.fnb.staff.features.ui.home.kitchen_receipt.item.KitchenItemFragment
import com.norsano.fnb.staff.features.ui.home.pay.PayFragment
import com.norsano.fnb.staff.features.ui.home.pay.order_confirm.WaitConfirmFragment
import com.norsano.fnb.staff.features.ui.home.pay.wait_payment.WaitPaymentFragment
import com.norsano.fnb.staff.features.ui.home.qr_order.QrOrderFragment
import com.norsano.fnb.staff.features.ui.host.ChangeHostFragment
import com.norsano.fnb.staff.features.ui.kbank.ManageDeviceKBankFragment
import com.norsano.fnb.staff.features.ui.list_customer.ListCustomerFragment
import com.norsano.fnb.staff.features.ui.login.login_by_admin.LoginByAdminFragment
import com.norsano.fnb.staff.features.ui.login.login_by_code.LoginByCodeFragment
import com.norsano.fnb.staff.features.ui.login.login_by_user.LoginByUserFragment
import com.norsano.fnb.staff.features.ui.login.merchant.MerchantFragment
import com.norsano.fnb.staff.features.ui.login.other.LoginOtherFragment
import com.norsano.fnb.staff.features.ui.login.otp.OtpFragment
import com.norsano.fnb.staff.features.ui.login.phone.PhoneFragment
import com.norsano.fnb.staff.features.ui.login.store_list.StoreListFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndCategoryListFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.AddComboFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.flex.AddComboFlexFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.add_item.AddItemFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.add_item.combo.AddItemInComboFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.add_service.AddItemByHourFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.detail_service.DetailItemByHourFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.category.CategoryFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.CreateOrderFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.customer.CustomerFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.DeliveryFirstAhamoveFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.DeliveryFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.DeliveryTwoFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.confirm.ConfirmDeliveryFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.detail_takaeway.DetailTakeawayFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.discount.DiscountFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.discount.list.ListDiscountFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.discount.manager.DiscountManagerFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.FreeItemFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.add_item.AddItemInDiscountFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.detail.DetailFreeItemFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.list.FreeDiscountFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.grab.DetailOrderGrabFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.seletct_table.SelectAreaFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_combo.DetailComboFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.ActionDetailOrder
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.ActionMoreGrab
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.ActionOrderOnline
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.ActionOrderSF
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.ActionPrintCart
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.ActionQrOrder
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.DetailOrderFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.DetailOrderShippingFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.item_status.DetailItemStatusFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.merge_order.CartSelectForMergeFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.merge_order.OrdersAndAreaFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.merge_order.area_order.AreaOrderFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.merge_order.area_order.detail.OrdersByTableFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.merge_order.area_order.detail.QrOrdersByTableFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.merge_order.bill_order.BillOrderFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.new_items_order.DetailNewItemsOrderFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.quick_add_item.AddQuickItemFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.split_cart.SplitOrderFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.details_item.DetailsItemFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.menu.MenuFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.quick.QuickModeFragment
import com.norsano.fnb.staff.features.ui.notification.DetailNotificationFragment
import com.norsano.fnb.staff.features.ui.notification.NotifyFragment
import com.norsano.fnb.staff.features.ui.notification.setting.NotifySettingCartFragment
import com.norsano.fnb.staff.features.ui.notification.setting.NotifySettingFragment
import com.norsano.fnb.staff.features.ui.payment.MPosFragment
import com.norsano.fnb.staff.features.ui.payment.PaymentFragment
import com.norsano.fnb.staff.features.ui.payment.method.vnpay.VnPayFragment
import com.norsano.fnb.staff.features.ui.payment_success.PaymentSuccessFragment
import com.norsano.fnb.staff.features.ui.print_again.PrintAgainFragment
import com.norsano.fnb.staff.features.ui.setting.account.AccountFragment
import com.norsano.fnb.staff.features.ui.setting.account.admin.CreatePasswordFragment
import com.norsano.fnb.staff.features.ui.setting.account.confirm.ConfirmOtpFragment
import com.norsano.fnb.staff.features.ui.setting.account.update_password.UpdatePasswordFragment
import com.norsano.fnb.staff.features.ui.setting.language.LanguageFragment
import com.norsano.fnb.staff.features.ui.setting.print.PrinterErrorFragment
import com.norsano.fnb.staff.features.ui.setting.print.PrinterFragment
import com.norsano.fnb.staff.features.ui.setting.print.counter_printer.CounterPrinterFragment
import com.norsano.fnb.staff.features.ui.setting.print.inventory.InternaInventorylPrinterFragment
import com.norsano.fnb.staff.features.ui.setting.print.inventory.PrintInventoryFragment
import com.norsano.fnb.staff.features.ui.setting.print.inventory.PrintInventoryHostFragment
import com.norsano.fnb.staff.features.ui.setting.print.inventory.PrintInventoryWifiFragment
import com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.ConnectKitchenPrintFragment
import com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.host.KitchenPrintHostFragment
import com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.internal_printer.InternalPrinterFragment
import com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.wifi_lan.KitchenPrintWifiLanFragment
import com.norsano.fnb.staff.features.ui.setting.print.label.PrintLabelFragment
import com.norsano.fnb.staff.features.ui.setting.print.label.host.PrintLabelHostFragment
import com.norsano.fnb.staff.features.ui.setting.print.label.wifi.PrintLabelWifiFragment
import com.norsano.fnb.staff.features.ui.setting.print.list.ListPrinterFragment
import com.norsano.fnb.staff.features.ui.setting.setting_store.SettingStoreFragment
import com.norsano.fnb.staff.features.ui.setting.setting_table.SettingTableFragment
import com.norsano.fnb.staff.features.ui.shift_manage.DetailCashPaymentFragment
import com.norsano.fnb.staff.features.ui.shift_manage.DetailOrderInCashPaymentFragment
import com.norsano.fnb.staff.features.ui.shift_manage.DetailOrderWithoutCashFragment
import com.norsano.fnb.staff.features.ui.shift_manage.DetailOtherPaymentFragment
import com.norsano.fnb.staff.features.ui.shift_manage.cash.CashFragment
import com.norsano.fnb.staff.features.ui.shift_manage.debit_customer.DebitCustomerFragment
import com.norsano.fnb.staff.features.ui.shift_manage.detail.DetailShiftFragment
import com.norsano.fnb.staff.features.ui.shift_manage.history.ShiftHistoryFragment
import com.norsano.fnb.staff.features.ui.shift_manage.history.handed_over.HandedOverFragment
import com.norsano.fnb.staff.features.ui.shift_manage.history.not_hand_over.NotHandOverFragment
import com.norsano.fnb.staff.features.ui.shift_manage.refund.RefundAndCancelFragment
import com.norsano.fnb.staff.features.ui.shift_manage.shift.OpenShiftFragment
import com.norsano.fnb.staff.features.ui.shift_manage.shift.ShiftFragment
import com.norsano.fnb.staff.features.ui.shift_manage.withdraw_money.DetailWithdrawMoneyFragment
import com.norsano.fnb.staff.features.ui.shift_manage.withdraw_money.WithdrawMoneyFragment
import com.norsano.fnb.staff.features.ui.splash_active.active.ActiveDeviceFailedFragment
import com.norsano.fnb.staff.features.ui.splash_active.active.ActiveDeviceFragment
import com.norsano.fnb.staff.features.ui.splash_active.active.ActiveDeviceSuccessFragment
import com.norsano.fnb.staff.features.ui.splash_active.landing.LandingFragment
import com.norsano.fnb.staff.features.ui.table.TableSelectFragment
import com.norsano.fnb.staff.features.ui.widget.DialogUpdate
import com.norsano.fnb.staff.features.utils.widget.time_picker.TimeReportPickerFragment
import com.norsano.fnb.staff.features.utils.widget.time_picker.day.DayFragment
import com.norsano.fnb.staff.features.utils.widget.time_picker.month.MonthFragment
import com.norsano.fnb.staff.features.utils.widget.time_picker.other.OtherFragment
import com.norsano.fnb.staff.features.utils.widget.time_picker.week.WeekFragment
import com.norsano.fnb_admin.scenes.home.report.time.year.YearFragment

import dagger.android.ContributesAndroidInjector

@dagger.Module
abstract class FragmentBuildersModule {
    @ContributesAndroidInjector
    abstract fun contributeFragmentBuildersModule(): FragmentBuildersModule

    /**
     * Dagger keys the binding by the return type alone, not the method name: contributeVnFragment
     * yields the VnPayFragment entry. Renaming a method changes nothing at runtime, while changing
     * its return type moves the binding to another class. Two methods returning the same type
     * would be rejected by Dagger as a duplicate map key.
     */
    @ContributesAndroidInjector
    abstract fun contributeVnFragment(): VnPayFragment

    /**
     * DialogUpdate, from the ui.widget package, is matched by its exact runtime class, like every
     * entry here. A subclass of it would need its own method, because the dispatching injector
     * does not walk up superclasses and throws IllegalArgumentException when no factory is bound
     * for the class it receives.
     */
    @ContributesAndroidInjector
    abstract fun contributeDialogUpdate(): DialogUpdate

    @ContributesAndroidInjector
    abstract fun contributeHomeFragment(): HomeFragment

    /**
     * The generated subcomponents are all siblings under the including component, even where
     * packages nest, as home.area and home.area.detail do. One fragment's subcomponent cannot see
     * another's bindings, so any object shared between screens must come from the parent graph.
     */
    @ContributesAndroidInjector
    abstract fun contributeAreaFragment(): AreaFragment

    @ContributesAndroidInjector
    abstract fun contributePayFragment(): PayFragment

    /**
     * No scope annotation is attached either, so the subcomponent keeps no instances for reuse. A
     * dependency is shared between two fragments only if the parent component scopes it.
     */
    @ContributesAndroidInjector
    abstract fun contributeQrOrderFragment(): QrOrderFragment

    @ContributesAndroidInjector
    abstract fun contributeListOrderByTableFragment(): ListOrderByTableFragment

    /**
     * PhoneFragment opens a run of classes from the login subpackages. LoginByAdminFragment and
     * LoginByCodeFragment appear further down, so a search for all login bindings must cover the
     * whole class rather than this block.
     */
    @ContributesAndroidInjector
    abstract fun contributePhoneFragment(): PhoneFragment

    @ContributesAndroidInjector
    abstract fun contributeOtpFragment(): OtpFragment

    @ContributesAndroidInjector
    abstract fun contributeStoreListFragment(): StoreListFragment

    /**
     * The method name and the type differ here: contributeMenuListFragment binds MenuFragment from
     * menu_category_list.menu, not MenuAndCategoryListFragment, which has its own entry further
     * down.
     */
    @ContributesAndroidInjector
    abstract fun contributeMenuListFragment(): MenuFragment

    @ContributesAndroidInjector
    abstract fun contributeLoginOtherFragment(): LoginOtherFragment

    @ContributesAndroidInjector
    abstract fun contributeLoginByUserFragment(): LoginByUserFragment

    @ContributesAndroidInjector
    abstract fun contributeMerchantFragment(): MerchantFragment

    /**
     * LandingFragment and the three ActiveDevice classes below come from the splash_active
     * packages. The success and failed variants are separate classes, so each needs its own
     * binding even though they share a package with ActiveDeviceFragment.
     */
    @ContributesAndroidInjector
    abstract fun contributeLandingFragment(): LandingFragment

    @ContributesAndroidInjector
    abstract fun contributeActiveDeviceFragment(): ActiveDeviceFragment

    @ContributesAndroidInjector
    abstract fun contributeActiveDeviceSuccessFragment(): ActiveDeviceSuccessFragment

    @ContributesAndroidInjector
    abstract fun contributeLoginByAdminFragment(): LoginByAdminFragment

    @ContributesAndroidInjector
    abstract fun contributeActiveFailedFragment(): ActiveDeviceFailedFragment

    /**
     * Binds CategoryFragment from menu_category_list.category, despite the CategoryList wording in
     * the method name.
     */
    @ContributesAndroidInjector
    abstract fun contributeCategoryListFragment(): CategoryFragment

    @ContributesAndroidInjector
    abstract fun contributeMenuAndCategoryListFragment(): MenuAndCategoryListFragment

    /**
     * DetailsItemFragment is distinct from DetailItemStatusFragment and DetailItemByHourFragment,
     * which are bound elsewhere. These near-identical names are separate keys, and a binding for
     * one never covers the others.
     */
    @ContributesAndroidInjector
    abstract fun contributeDetailsItemFragment(): DetailsItemFragment

    @ContributesAndroidInjector
    abstract fun contributeLoginByCodeFragment(): LoginByCodeFragment

    @ContributesAndroidInjector
    abstract fun contributeAddItemFragment(): AddItemFragment

    @ContributesAndroidInjector
    abstract fun contributeAddComboFragment(): AddComboFragment

    @ContributesAndroidInjector
    abstract fun contributeAddComboFlexFragment(): AddComboFlexFragment

    /**
     * AddItemInComboFragment lives in add_item.combo, while AddItemInDiscountFragment, bound much
     * lower, lives in free_item.add_item. They are unrelated keys despite the parallel names.
     */
    @ContributesAndroidInjector
    abstract fun contributeAddItemInComboFragment(): AddItemInComboFragment

    @ContributesAndroidInjector
    abstract fun contributeBillFragment(): BillFragment

    /**
     * CreateOrderFragment sits at the root of the create_order package. Classes from its customer,
     * delivery, discount, free_item, grab, seletct_table and detail_takaeway subpackages are bound
     * at scattered places in this module.
     */
    @ContributesAndroidInjector
    abstract fun contributeCreateOrderFragment(): CreateOrderFragment

    /**
     * contributeMapCustomerToBillFragment binds CustomerFragment from create_order.customer,
     * whereas contributeCustomerFragment lower down binds ListCustomerFragment. When tracing
     * either, search by the returned type, not the method name.
     */
    @ContributesAndroidInjector
    abstract fun contributeMapCustomerToBillFragment(): CustomerFragment

    @ContributesAndroidInjector
    abstract fun contributeDetailOrderFragment(): DetailOrderFragment

    @ContributesAndroidInjector
    abstract fun contributeDetailOrderGrabFragment(): DetailOrderGrabFragment

    /**
     * ActionMoreGrab and the other Action classes below are bound exactly like the fragments.
     * Dagger imposes no naming rule; it only needs the type that the dispatching injector will be
     * asked to inject.
     */
    @ContributesAndroidInjector
    abstract fun contributeActionMoreGrab(): ActionMoreGrab

    /**
     * QrOrdersByTableFragment and OrdersByTableFragment share the merge_order.area_order.detail
     * package but are two keys. An object of one class is never routed to the other's factory.
     */
    @ContributesAndroidInjector
    abstract fun contributeQrOrdersByTableFragment(): QrOrdersByTableFragment

    @ContributesAndroidInjector
    abstract fun contributeOrdersByTableFragment(): OrdersByTableFragment

    @ContributesAndroidInjector
    abstract fun contributeAreaOrderFragment(): AreaOrderFragment

    @ContributesAndroidInjector
    abstract fun contributeOrdersAndAreaFragment(): OrdersAndAreaFragment

    /**
     * CartSelectForMergeFragment from merge_order is a different class from CartSelectFragment in
     * home.bill, which is bound a few entries below.
     */
    @ContributesAndroidInjector
    abstract fun contributeCartSelectForMergeFragment(): CartSelectForMergeFragment

    @ContributesAndroidInjector
    abstract fun contributeBillOrderFragment(): BillOrderFragment

    @ContributesAndroidInjector
    abstract fun contributeDetailComboFragment(): DetailComboFragment

    @ContributesAndroidInjector
    abstract fun contributeDetailItemStatusFragment(): DetailItemStatusFragment

    @ContributesAndroidInjector
    abstract fun contributeDetailNewItemsOrderFragment(): DetailNewItemsOrderFragment

    @ContributesAndroidInjector
    abstract fun contributeCartSelectFragment(): CartSelectFragment

    /**
     * contributeActionPrintCartFragment returns ActionPrintCart; the Fragment suffix exists only
     * in the method name.
     */
    @ContributesAndroidInjector
    abstract fun contributeActionPrintCartFragment(): ActionPrintCart

    @ContributesAndroidInjector
    abstract fun contributeActionQrOrderFragment(): ActionQrOrder

    @ContributesAndroidInjector
    abstract fun contributeActionOrderOnline(): ActionOrderOnline

    @ContributesAndroidInjector
    abstract fun contributeActionOrderSF(): ActionOrderSF

    @ContributesAndroidInjector
    abstract fun contributeActionDetailOrder(): ActionDetailOrder

    @ContributesAndroidInjector
    abstract fun contributeSplitOrderFragment(): SplitOrderFragment

    /**
     * QuickModeFragment from menu_category_list.quick is unrelated to AddQuickItemFragment from
     * detail_order.quick_add_item, which is bound further down.
     */
    @ContributesAndroidInjector
    abstract fun contributeQuickModeFragment(): QuickModeFragment

    @ContributesAndroidInjector
    abstract fun contributeAddNewCustomerFragment(): AddNewCustomerFragment

    /**
     * MPosFragment shares the payment package with PaymentFragment, whose binding appears much
     * later. VnPayFragment, from payment.method.vnpay, sits at the top of the class.
     */
    @ContributesAndroidInjector
    abstract fun contributeMPosFragment(): MPosFragment

    /**
     * Binds AddItemByHourFragment from bussiness_by_hour.add_service; the Service wording in the
     * method name follows the package, not the class.
     */
    @ContributesAndroidInjector
    abstract fun contributeAddServiceFragment(): AddItemByHourFragment

    /**
     * Binds KitchenPrintHostFragment from kitchen_printer.host; the method name says Server while
     * the class says Host.
     */
    @ContributesAndroidInjector
    abstract fun contributeKitchenPrintServerFragment(): KitchenPrintHostFragment

    /**
     * ShiftHistoryFragment comes from shift_manage.history. Its HandedOverFragment and
     * NotHandOverFragment, from the history subpackages, are bound near the end of the class.
     */
    @ContributesAndroidInjector
    abstract fun contributeShiftHistoryFragment(): ShiftHistoryFragment

    @ContributesAndroidInjector
    abstract fun contributeTableSelectFragment(): TableSelectFragment

    @ContributesAndroidInjector
    abstract fun contributeManageDeviceKBankFragment(): ManageDeviceKBankFragment

    /**
     * ShiftFragment and OpenShiftFragment both come from shift_manage.shift; the OpenShiftFragment
     * entry is near the end.
     */
    @ContributesAndroidInjector
    abstract fun contributeShiftFragment(): ShiftFragment

    @ContributesAndroidInjector
    abstract fun contributeCashFragment(): CashFragment

    /**
     * The Detail…Payment classes here, DetailOrderInCashPaymentFragment and
     * DetailOrderWithoutCashFragment further down all come from the top-level shift_manage
     * package.
     */
    @ContributesAndroidInjector
    abstract fun contributeDetailCashPaymentFragment(): DetailCashPaymentFragment

    @ContributesAndroidInjector
    abstract fun contributeDetailOtherPaymentFragment(): DetailOtherPaymentFragment

    @ContributesAndroidInjector
    abstract fun contributeDetailOrderInCashPaymentFragment(): DetailOrderInCashPaymentFragment

    @ContributesAndroidInjector
    abstract fun contributeDetailShiftFragment(): DetailShiftFragment

    /**
     * Printer settings span several groups: the general and kitchen classes here, the inventory
     * classes after the delivery entries, and the label classes near the end. Each host, wifi and
     * internal variant is its own key.
     */
    @ContributesAndroidInjector
    abstract fun contributePrinterFragment(): PrinterFragment

    @ContributesAndroidInjector
    abstract fun contributeListPrinterFragment(): ListPrinterFragment

    @ContributesAndroidInjector
    abstract fun contributeInternalPrinterFragment(): InternalPrinterFragment

    @ContributesAndroidInjector
    abstract fun contributeCounterPrinterFragment(): CounterPrinterFragment

    @ContributesAndroidInjector
    abstract fun contributePrinterErrorFragment(): PrinterErrorFragment

    @ContributesAndroidInjector
    abstract fun contributeConnectKitchenPrintFragment(): ConnectKitchenPrintFragment

    @ContributesAndroidInjector
    abstract fun contributeKitchenPrintWifiLanFragment(): KitchenPrintWifiLanFragment

    @ContributesAndroidInjector
    abstract fun contributeDetailTakeawayFragment(): DetailTakeawayFragment

    /**
     * The two e-invoice Action classes are bound here, apart from EInvoiceFragment,
     * ListEInvoiceFragment and DetailEInvoiceFragment near the end of the class.
     */
    @ContributesAndroidInjector
    abstract fun contributeActionEInvoiceSeries(): ActionEInvoiceSeries

    @ContributesAndroidInjector
    abstract fun contributeActionPrintEInvoice(): ActionPrintEInvoice

    /**
     * DeliveryFragment and DeliveryTwoFragment are bound here. DeliveryFirstAhamoveFragment and
     * ConfirmDeliveryFragment, from the same delivery packages, come later.
     */
    @ContributesAndroidInjector
    abstract fun contributeDeliveryFragment(): DeliveryFragment

    @ContributesAndroidInjector
    abstract fun contributeDeliveryTwoFragment(): DeliveryTwoFragment

    @ContributesAndroidInjector
    abstract fun contributeAddQuickItemFragment(): AddQuickItemFragment

    /**
     * InternaInventorylPrinterFragment is used exactly as the class is declared. If the class is
     * renamed, the import and this return type must change together, while the method name may
     * stay as it is.
     */
    @ContributesAndroidInjector
    abstract fun contributeInternaInventorylPrinterFragment(): InternaInventorylPrinterFragment

    @ContributesAndroidInjector
    abstract fun contributePrintInventoryFragment(): PrintInventoryFragment

    @ContributesAndroidInjector
    abstract fun contributePrintInventoryHostFragment(): PrintInventoryHostFragment

    @ContributesAndroidInjector
    abstract fun contributePrintInventoryWifiFragment(): PrintInventoryWifiFragment

    /**
     * DiscountFragment, DiscountManagerFragment and ListDiscountFragment come from the discount
     * package tree; ListDiscountFragment's entry is the one named contributeApply.
     */
    @ContributesAndroidInjector
    abstract fun contributeDiscountFragment(): DiscountFragment

    @ContributesAndroidInjector
    abstract fun contributeDiscountManager(): DiscountManagerFragment

    @ContributesAndroidInjector
    abstract fun contributeSelectAreaFragment(): SelectAreaFragment

    /**
     * The SPDialogSelect classes come from financial.dialog. Three are bound here, and the
     * payment-method and financial-category-voucher ones are bound at the end.
     */
    @ContributesAndroidInjector
    abstract fun contributeDialogSelectCustomer(): SPDialogSelectCustomer

    @ContributesAndroidInjector
    abstract fun contributeDialogSelectPartner(): SPDialogSelectPartner

    @ContributesAndroidInjector
    abstract fun contributeDialogSelectGroupCustomerType(): SPDialogSelectGroupCustomerType

    /**
     * contributeDetailTicketFragment binds KitchenItemFragment from kitchen_receipt.item, and
     * contributeTicketFragment below binds KitchenReceiptFragment; Ticket appears only in the
     * method names.
     */
    @ContributesAndroidInjector
    abstract fun contributeDetailTicketFragment(): KitchenItemFragment

    @ContributesAndroidInjector
    abstract fun contributeInputQuantityDialog(): InputQuantityDialog

    @ContributesAndroidInjector
    abstract fun contributeInputQuantityWithMaxDialog(): InputQuantityWithMaxDialog

    @ContributesAndroidInjector
    abstract fun contributeApply(): ListDiscountFragment

    @ContributesAndroidInjector
    abstract fun contributeTicketFragment(): KitchenReceiptFragment

    @ContributesAndroidInjector
    abstract fun contributeSettingStoreFragment(): SettingStoreFragment

    /**
     * FilterFragment and the three classes from its cashier, customer and payment_method
     * subpackages are four keys. PaymentMethodFragment here is not the same class as
     * SPDialogSelectPaymentMethod from the financial dialogs.
     */
    @ContributesAndroidInjector
    abstract fun contributeFilterFragment(): FilterFragment

    @ContributesAndroidInjector
    abstract fun contributeCustomerFilterFragment(): CustomerFilterFragment

    @ContributesAndroidInjector
    abstract fun contributeCashierFragment(): CashierFragment

    @ContributesAndroidInjector
    abstract fun contributePaymentMethodFragment(): PaymentMethodFragment

    @ContributesAndroidInjector
    abstract fun contributeCustomerFragment(): ListCustomerFragment

    /**
     * BillManageFragment and DetailBillFragment come from bill_managment, spelled as in the
     * package. They are separate from BillFragment and BillOrderFragment above.
     */
    @ContributesAndroidInjector
    abstract fun contributeBillManageFragment(): BillManageFragment

    @ContributesAndroidInjector
    abstract fun contributeDetailBillFragment(): DetailBillFragment

    @ContributesAndroidInjector
    abstract fun contributeDiscountAmountKeyboard(): DiscountAmountKeyboard

    /**
     * FreeItemFragment, FreeDiscountFragment and AddItemInDiscountFragment come from the free_item
     * packages. DetailFreeItemFragment, from free_item.detail, is bound after the time-picker
     * entries.
     */
    @ContributesAndroidInjector
    abstract fun contributeFreeItemFragment(): FreeItemFragment

    @ContributesAndroidInjector
    abstract fun contributeFreeDiscountFragment(): FreeDiscountFragment

    @ContributesAndroidInjector
    abstract fun contributeAddItemInDiscountFragment(): AddItemInDiscountFragment

    /**
     * MonthFragment, OtherFragment, TimeReportPickerFragment, DayFragment and WeekFragment are all
     * imported from features.utils.widget.time_picker and its subpackages. Each needs its own
     * entry even if the screens are shown together.
     */
    @ContributesAndroidInjector
    abstract fun contributeMonthFragment(): MonthFragment

    @ContributesAndroidInjector
    abstract fun contributeOtherFragment(): OtherFragment

    @ContributesAndroidInjector
    abstract fun contributeTimeReportPickerFragment(): TimeReportPickerFragment

    @ContributesAndroidInjector
    abstract fun contributeDayFragment(): DayFragment

    @ContributesAndroidInjector
    abstract fun contributeWeekFragment(): WeekFragment

    /**
     * YearFragment comes from the com.norsano.fnb_admin package, unlike the rest of the list. This
     * module only compiles when that class is on the classpath.
     */
    @ContributesAndroidInjector
    abstract fun contributeYearFragment(): YearFragment

    /**
     * DetailFreeItemFragment completes the free_item group above. Because lookup is by exact
     * class, removing this line would break injection only for this class, not for its siblings.
     */
    @ContributesAndroidInjector
    abstract fun contributeDetailFreeItemFragment(): DetailFreeItemFragment

    @ContributesAndroidInjector
    abstract fun contributeRefundAndCancelFragment(): RefundAndCancelFragment

    /**
     * ChangeHostFragment from ui.host and ChangeStoreFragment further down are unrelated classes
     * despite the shared Change prefix.
     */
    @ContributesAndroidInjector
    abstract fun contributeChangeHostFragment(): ChangeHostFragment

    /**
     * BlockSiteFragment and ExpiredFragment share the block_site package; the ExpiredFragment
     * entry is near the end.
     */
    @ContributesAndroidInjector
    abstract fun contributeBlockSiteFragment(): BlockSiteFragment

    @ContributesAndroidInjector
    abstract fun contributePrintAgainFragment(): PrintAgainFragment

    @ContributesAndroidInjector
    abstract fun contributePaymentFragment(): PaymentFragment

    /**
     * WaitPaymentFragment from home.pay.wait_payment and WaitConfirmFragment from
     * home.pay.order_confirm are sibling classes under home.pay, bound several entries apart.
     */
    @ContributesAndroidInjector
    abstract fun contributeWaitPaymentFragment(): WaitPaymentFragment

    @ContributesAndroidInjector
    abstract fun contributePaymentSuccessFragment(): PaymentSuccessFragment

    @ContributesAndroidInjector
    abstract fun contributeDeliveryFirstAhamoveFragment(): DeliveryFirstAhamoveFragment

    @ContributesAndroidInjector
    abstract fun contributeConfirmDeliveryFragment(): ConfirmDeliveryFragment

    @ContributesAndroidInjector
    abstract fun contributeDetailOrderShippingFragment(): DetailOrderShippingFragment

    /**
     * DetailItemByHourFragment, from bussiness_by_hour.detail_service, is the counterpart of
     * AddItemByHourFragment bound higher up.
     */
    @ContributesAndroidInjector
    abstract fun contributeDetailItemByHourFragment(): DetailItemByHourFragment

    @ContributesAndroidInjector
    abstract fun contributeExpiredFragment(): ExpiredFragment

    @ContributesAndroidInjector
    abstract fun contributePrintLabelFragment(): PrintLabelFragment

    @ContributesAndroidInjector
    abstract fun contributePrintLabelHostFragment(): PrintLabelHostFragment

    @ContributesAndroidInjector
    abstract fun contributePrintLabelWifiFragment(): PrintLabelWifiFragment

    @ContributesAndroidInjector
    abstract fun contributeWaitConfirmFragment(): WaitConfirmFragment

    @ContributesAndroidInjector
    abstract fun contributeSettingTableFragment(): SettingTableFragment

    @ContributesAndroidInjector
    abstract fun contributeChangeStoreFragment(): ChangeStoreFragment

    @ContributesAndroidInjector
    abstract fun contributeEInvoiceFragment(): EInvoiceFragment

    @ContributesAndroidInjector
    abstract fun contributeListEInvoiceFragment(): ListEInvoiceFragment

    /**
     * contributeListDetailEInvoiceFragment binds DetailEInvoiceFragment; List appears only in the
     * method name, and ListEInvoiceFragment is the entry just above.
     */
    @ContributesAndroidInjector
    abstract fun contributeListDetailEInvoiceFragment(): DetailEInvoiceFragment

    /**
     * DebitCustomerFragment comes from shift_manage.debit_customer, while the two customer-debit
     * classes below come from ui.customer_debit. That package's DetailDemandDebtFragment is bound
     * among the financial entries at the end.
     */
    @ContributesAndroidInjector
    abstract fun contributeDebitCustomerFragment(): DebitCustomerFragment

    @ContributesAndroidInjector
    abstract fun contributeDetailCustomerDebitFragment(): DetailCustomerDebitFragment

    @ContributesAndroidInjector
    abstract fun contributeManagementCustomerDebitFragment(): ManagementCustomerDebitFragment

    /**
     * DetailWithdrawMoneyFragment is listed before WithdrawMoneyFragment. Both come from
     * shift_manage.withdraw_money, and neither depends on the other's binding.
     */
    @ContributesAndroidInjector
    abstract fun contributeDetailWithdrawMoneyFragment(): DetailWithdrawMoneyFragment

    @ContributesAndroidInjector
    abstract fun contributeWithdrawMoneyFragment(): WithdrawMoneyFragment

    @ContributesAndroidInjector
    abstract fun contributeDetailOrderWithoutCashFragment(): DetailOrderWithoutCashFragment

    /**
     * CreatePasswordFragment comes from setting.account.admin, the same account tree as the
     * account, password-update and OTP-confirmation classes a few entries down.
     */
    @ContributesAndroidInjector
    abstract fun contributeCreatePasswordFragment(): CreatePasswordFragment

    @ContributesAndroidInjector
    abstract fun contributeHandedOverFragment(): HandedOverFragment

    @ContributesAndroidInjector
    abstract fun contributeNotHandOverFragment(): NotHandOverFragment

    @ContributesAndroidInjector
    abstract fun contributeOpenShiftFragment(): OpenShiftFragment

    @ContributesAndroidInjector
    abstract fun contributeAccountFragment(): AccountFragment

    @ContributesAndroidInjector
    abstract fun contributeUpdatePasswordFragment(): UpdatePasswordFragment

    /**
     * ConfirmOtpFragment in setting.account.confirm is a different class from OtpFragment in
     * login.otp, so the two need separate entries.
     */
    @ContributesAndroidInjector
    abstract fun contributeConfirmOtpFragment(): ConfirmOtpFragment

    @ContributesAndroidInjector
    abstract fun contributeLanguageFragment(): LanguageFragment

    /**
     * NotifySettingCartFragment is its own key even though it shares notification.setting with
     * NotifySettingFragment; the notification list and detail classes follow.
     */
    @ContributesAndroidInjector
    abstract fun contributeNotifySettingFragment(): NotifySettingFragment

    @ContributesAndroidInjector
    abstract fun contributeNotifySettingCartFragment(): NotifySettingCartFragment

    @ContributesAndroidInjector
    abstract fun contributeNotifyFragment(): NotifyFragment

    @ContributesAndroidInjector
    abstract fun contributeDetailNotificationFragment(): DetailNotificationFragment

    /**
     * TransferManagementFragment starts the financial-package entries that fill the rest of the
     * class, apart from DetailDemandDebtFragment, which comes from customer_debit.
     */
    @ContributesAndroidInjector
    abstract fun contributeTransferManagementFragment(): TransferManagementFragment

    @ContributesAndroidInjector
    abstract fun contributeCreateVoucherFragment(): CreateVoucherFragment

    @ContributesAndroidInjector
    abstract fun contributeDetailFinancialFragment(): DetailFinancialFragment

    @ContributesAndroidInjector
    abstract fun contributeDetailDemandDebtFragment(): DetailDemandDebtFragment

    @ContributesAndroidInjector
    abstract fun contributeDialogSelectPaymentMethod(): SPDialogSelectPaymentMethod

    @ContributesAndroidInjector
    abstract fun contributeDialogSelectFinancialCategoryVoucher(): SPDialogSelectFinancialCategoryVoucher

    @ContributesAndroidInjector
    abstract fun contributeSampleVoucherFragment(): SampleVoucherFragment
}
