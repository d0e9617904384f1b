/*
 * Wires the app's ViewModels into Dagger. One method binds ViewModelFactory as the implementation
 * of ViewModelProvider.Factory. Every other method is a @Binds @IntoMap entry that adds one
 * ViewModel class to a single map multibinding, keyed by the class named in its @ViewModelKey, and
 * Dagger merges all these entries into that one map. Code that injects ViewModelProvider.Factory
 * receives ViewModelFactory. A ViewModel with no entry here is absent from the map, so adding a
 * new screen ViewModel means adding one more such method.
 */
package com.norsano.fnb.staff.features.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.norsano.fnb.staff.core.di.viewmodel.ViewModelFactory
import com.norsano.fnb.staff.core.di.viewmodel.ViewModelKey
import com.norsano.fnb.staff.features.ui.add_new_customer.AddNewCustomerViewModel
import com.norsano.fnb.staff.features.ui.bill_managment.BillManageViewModel
import com.norsano.fnb.staff.features.ui.bill_managment.detail.DetailBillViewModel
import com.norsano.fnb.staff.features.ui.bill_managment.filter.FilterViewModel
import com.norsano.fnb.staff.features.ui.bill_managment.filter.cashier.CashierViewModel
import com.norsano.fnb.staff.features.ui.bill_managment.filter.customer.CustomerFilterViewModel
import com.norsano.fnb.staff.features.ui.bill_managment.filter.payment_method.PaymentMethodViewModel
import com.norsano.fnb.staff.features.ui.customer_debit.ManagementCustomerDebitViewModel
import com.norsano.fnb.staff.features.ui.e_invoice.EInvoiceViewModel
import com.norsano.fnb.staff.features.ui.financial.TransferManagementViewModel
import com.norsano.fnb.staff.features.ui.financial.create.CreateVoucherViewModel
import com.norsano.fnb.staff.features.ui.financial.detail.DetailFinancialViewModel
import com.norsano.fnb.staff.features.ui.home.HomeActivityViewModel
import com.norsano.fnb.staff.features.ui.home.HomeViewModel
import com.norsano.fnb.staff.features.ui.home.area.AreaViewModel
import com.norsano.fnb.staff.features.ui.home.area.detail.ListOrderByTableViewModel
import com.norsano.fnb.staff.features.ui.home.bill.BillViewModel
import com.norsano.fnb.staff.features.ui.home.kitchen_receipt.KitchenReceiptViewModel
import com.norsano.fnb.staff.features.ui.home.kitchen_receipt.item.KitchenItemViewModel
import com.norsano.fnb.staff.features.ui.home.pay.PayViewModel
import com.norsano.fnb.staff.features.ui.home.pay.order_confirm.WaitConfirmViewModel
import com.norsano.fnb.staff.features.ui.home.pay.wait_payment.WaitPaymentViewModel
import com.norsano.fnb.staff.features.ui.home.qr_order.QrOrderViewModel
import com.norsano.fnb.staff.features.ui.host.HostViewModel
import com.norsano.fnb.staff.features.ui.kbank.KBViewModel
import com.norsano.fnb.staff.features.ui.list_customer.ListCustomerViewModel
import com.norsano.fnb.staff.features.ui.login.LoginByOwnerViewModel
import com.norsano.fnb.staff.features.ui.login.LoginViewModel
import com.norsano.fnb.staff.features.ui.login.store_list.StoreListViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.AddComboViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.flex.AddComboFlexViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.add_item.AddItemViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.add_item.combo.AddItemInComboViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.add_service.AddItemByHourViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.detail_service.DetailItemByHourViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.category.CategoryViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.CreateOrderViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.customer.CustomerViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.DeliveryViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.confirm.ConfirmDeliveryViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.detail_takaeway.DetailTakeawayViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.FreeItemViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.add_item.AddItemInDiscountViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.detail.DetailFreeItemViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.list.FreeDiscountViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.grab.DetailGrabViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_combo.DetailComboViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.TaxAndFeeViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.item_status.DetailItemStatusViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.new_items_order.DetailNewItemsOrderViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.details_item.DetailsItemViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.menu.MenuListViewModel
import com.norsano.fnb.staff.features.ui.payment.PaymentViewModel
import com.norsano.fnb.staff.features.ui.payment.method.vnpay.VnPayViewModel
import com.norsano.fnb.staff.features.ui.payment_success.PaymentSuccessViewModel
import com.norsano.fnb.staff.features.ui.setting.account.AccountSettingViewModel
import com.norsano.fnb.staff.features.ui.setting.account.admin.CreatePasswordViewModel
import com.norsano.fnb.staff.features.ui.setting.account.confirm.ConfirmOtpViewModel
import com.norsano.fnb.staff.features.ui.setting.account.update_password.UpdatePasswordViewModel
import com.norsano.fnb.staff.features.ui.setting.language.LanguageViewModel
import com.norsano.fnb.staff.features.ui.setting.print.counter_printer.CounterPrintViewModel
import com.norsano.fnb.staff.features.ui.setting.print.inventory.PrintInventoryViewModel
import com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.ConnectKitchenViewModel
import com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.wifi_lan.KitchenPrintWifiLanViewModel
import com.norsano.fnb.staff.features.ui.setting.print.label.PrintLabelViewModel
import com.norsano.fnb.staff.features.ui.setting.setting_table.SettingTableViewModel
import com.norsano.fnb.staff.features.ui.shift_manage.DetailOrderInCashPaymentViewModel
import com.norsano.fnb.staff.features.ui.shift_manage.debit_customer.CashDebitCustomerViewModel
import com.norsano.fnb.staff.features.ui.shift_manage.history.handed_over.HandOverViewModel
import com.norsano.fnb.staff.features.ui.shift_manage.history.not_hand_over.NotHandOverViewModel
import com.norsano.fnb.staff.features.ui.shift_manage.shift.OpenShiftViewModel
import com.norsano.fnb.staff.features.ui.shift_manage.withdraw_money.WithdrawMoneyViewModel
import com.norsano.fnb.staff.features.ui.splash_active.active.ActiveDeviceViewModel
import com.norsano.fnb.staff.features.utils.widget.time_picker.TimePickerViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(providerFactory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(ActiveDeviceViewModel::class)
    abstract fun bindsActiveDeviceViewModel(splashViewModel: ActiveDeviceViewModel): ViewModel

    /**
     * HomeActivityViewModel and HomeViewModel are distinct classes, so they form two separate map
     * keys; a request for one never yields the other, even though both sit in the home package.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeActivityViewModel::class)
    abstract fun bindsHomeActivityViewModel(viewModel: HomeActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun bindsHomeViewModel(homeViewModel: HomeViewModel): ViewModel

    /**
     * Dagger reads only the annotations and the parameter and return types; method names such as
     * this one are never looked up, so renaming a method changes nothing at runtime.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MenuAndOderListViewModel::class)
    abstract fun bindsMenuAndOderListModel(menuAndOderListModel: MenuAndOderListViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(AreaViewModel::class)
    abstract fun bindsAreaViewModel(areaViewModel: AreaViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MenuListViewModel::class)
    abstract fun bindsMenuListViewModel(menuListViewModel: MenuListViewModel): ViewModel

    /**
     * The position of an entry in this class has no effect on the map, so entries for one feature,
     * such as the menu screens around here, can be grouped or moved freely.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CategoryViewModel::class)
    abstract fun bindsCategoryViewModel(categoryViewModel: CategoryViewModel): ViewModel

    /**
     * The parameter name is irrelevant to Dagger; it resolves the type DetailsItemViewModel, which
     * matches the key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DetailsItemViewModel::class)
    abstract fun bindsDetailsItemViewModel(customerViewModel: DetailsItemViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DetailItemStatusViewModel::class)
    abstract fun bindsDetailItemStatusViewModel(detailItemStatusViewModel: DetailItemStatusViewModel): ViewModel

    /**
     * DetailItemStatusViewModel and DetailNewItemsOrderViewModel come from different packages
     * under detail_order but share the one flat map. The key is the class object, so classes with
     * the same simple name in different packages would still be distinct keys.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DetailNewItemsOrderViewModel::class)
    abstract fun bindsDetailNewItemsOrderViewModel(detailNewItemsOrderViewModel: DetailNewItemsOrderViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindsLoginViewModel(loginViewModel: LoginViewModel): ViewModel

    /**
     * LoginViewModel and LoginByOwnerViewModel are registered separately, so a login screen can
     * request either one by class and gets an instance of that exact type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoginByOwnerViewModel::class)
    abstract fun bindsLoginByOwnerViewModel(loginByOwnerViewModel: LoginByOwnerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StoreListViewModel::class)
    abstract fun bindsStoreListViewModel(storeListViewModel: StoreListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DetailTakeawayViewModel::class)
    abstract fun bindsDetailTakeawayViewModel(detailTakeawayViewModel: DetailTakeawayViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BillViewModel::class)
    abstract fun bindsBillViewModel(billViewModel: BillViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayViewModel::class)
    abstract fun bindsPayViewModel(payViewModel: PayViewModel): ViewModel

    /**
     * As the import shows, this is the PaymentMethodViewModel from the bill management filter
     * package; a class with the same simple name elsewhere would need its own entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PaymentMethodViewModel::class)
    abstract fun bindsPaymentMethodViewModel(viewModel: PaymentMethodViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateOrderViewModel::class)
    abstract fun bindsCreateOrderViewModel(createOrderViewModel: CreateOrderViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CustomerViewModel::class)
    abstract fun bindsCustomerViewModel(customerViewModel: CustomerViewModel): ViewModel

    /**
     * Dagger must be able to build DetailGrabViewModel's own dependencies from the component that
     * includes this module. A missing dependency for any ViewModel here fails the whole graph at
     * compile time, not just that one screen.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DetailGrabViewModel::class)
    abstract fun bindsDetailGrabViewModel(viewModel: DetailGrabViewModel) : ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(PaymentViewModel::class)
    abstract fun bindsPaymentViewModel(viewModel: PaymentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(KBViewModel::class)
    abstract fun bindsKBViewModel(viewModel: KBViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BillManageViewModel::class)
    abstract fun bindsBillManageViewModel(viewModel: BillManageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FilterViewModel::class)
    abstract fun bindsFilterViewModel(viewModel: FilterViewModel): ViewModel

    /**
     * This entry registers KitchenReceiptViewModel under its own class key; the method name plays
     * no part in lookups.
     */
    @Binds
    @IntoMap
    @ViewModelKey(KitchenReceiptViewModel::class)
    abstract fun bindsDetailTicketViewModel(viewModel: KitchenReceiptViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(KitchenItemViewModel::class)
    abstract fun bindsKitchenItemViewModel(viewModel: KitchenItemViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ListOrderByTableViewModel::class)
    abstract fun bindsListOrderByTableViewModel(listOrderByTableViewModel: ListOrderByTableViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddItemViewModel::class)
    abstract fun bindsAddItemViewModel(addItemViewModel: AddItemViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddComboViewModel::class)
    abstract fun bindsAddComboViewModel(viewModel: AddComboViewModel): ViewModel

    /**
     * AddComboFlexViewModel and AddItemInComboViewModel, the next entry, are separate keys, so the
     * flex combo screen resolves only its own class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddComboFlexViewModel::class)
    abstract fun bindsAddItemInComboFlexViewModel(viewModel: AddComboFlexViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddItemInComboViewModel::class)
    abstract fun bindsAddItemInComboViewModel(viewModel: AddItemInComboViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DetailComboViewModel::class)
    abstract fun bindsDetailComboViewModel(viewModel: DetailComboViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(AddItemByHourViewModel::class)
    abstract fun bindsAddItemByHourViewModel(viewModel: AddItemByHourViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DetailItemByHourViewModel::class)
    abstract fun bindsDetailItemByHourViewModel(viewModel: DetailItemByHourViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeliveryViewModel::class)
    abstract fun bindsDeliveryViewModel(viewModel : DeliveryViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ConfirmDeliveryViewModel::class)
    abstract fun bindsConfirmDeliveryViewModel(viewModel: ConfirmDeliveryViewModel) : ViewModel

    /**
     * Shift handling is spread over OpenShiftViewModel here and the hand-over, withdrawal,
     * cash-debit and cash-payment entries near the end of the class; each one is an independent
     * key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OpenShiftViewModel::class)
    abstract fun bindsOpenShiftViewModel(viewModel: OpenShiftViewModel): ViewModel

    /**
     * The printer-setting ViewModels (kitchen, label, counter, inventory and, further down,
     * kitchen Wi-Fi/LAN) each have their own entry. Two screens requesting the same class share
     * the key but not necessarily the instance, since ViewModelProvider caches per store.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ConnectKitchenViewModel::class)
    abstract fun bindsConnectKitchenViewModel(connectKitchenViewModel: ConnectKitchenViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PrintLabelViewModel::class)
    abstract fun bindsPrintLabelViewModel(connectKitchenViewModel: PrintLabelViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CounterPrintViewModel::class)
    abstract fun bindsCounterPrintViewModel(viewModel: CounterPrintViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PrintInventoryViewModel::class)
    abstract fun bindsPrintInventoryViewModel(connectInventoryViewModel: PrintInventoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentSuccessViewModel::class)
    abstract fun bindsPaymentSuccessViewModel(viewModel: PaymentSuccessViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TaxAndFeeViewModel::class)
    abstract fun bindsTaxAndFeeViewModel(viewModel: TaxAndFeeViewModel): ViewModel

    /**
     * CashierViewModel and CustomerFilterViewModel come from the bill filter packages, alongside
     * FilterViewModel and PaymentMethodViewModel registered earlier; all four are looked up
     * independently.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CashierViewModel::class)
    abstract fun bindsCashierViewModel(viewModel: CashierViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CustomerFilterViewModel::class)
    abstract fun bindsCustomerFilterViewModel(viewModel: CustomerFilterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddItemInDiscountViewModel::class)
    abstract fun bindsAddItemInDiscountViewModel(viewModel: AddItemInDiscountViewModel): ViewModel

    /**
     * The free-item discount flow uses four entries (AddItemInDiscountViewModel,
     * FreeDiscountViewModel, DetailFreeItemViewModel and FreeItemViewModel), so each step of that
     * flow resolves its own class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FreeDiscountViewModel::class)
    abstract fun bindsFreeDiscountViewModel(viewModel: FreeDiscountViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DetailFreeItemViewModel::class)
    abstract fun bindsDetailFreeItemViewModel(viewModel: DetailFreeItemViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(FreeItemViewModel::class)
    abstract fun bindsFreeItemViewModel(viewModel: FreeItemViewModel): ViewModel

    /**
     * VnPayViewModel is registered through the same map as the general PaymentViewModel; nothing
     * in this module links the two, so any state they share would have to come from their injected
     * dependencies.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VnPayViewModel::class)
    abstract fun bindsVnPayViewModel(viewModel: VnPayViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddNewCustomerViewModel::class)
    abstract fun bindsAddNewCustomerViewModel(viewModel: AddNewCustomerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ListCustomerViewModel::class)
    abstract fun bindsCustomerSearchViewModel(viewModel: ListCustomerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingTableViewModel::class)
    abstract fun bindsSettingTableViewModel(settingTableViewModel: SettingTableViewModel): ViewModel

    /**
     * TimePickerViewModel sits in a utils widget package rather than a screen package; it is
     * registered the same way and resolved by its class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TimePickerViewModel::class)
    abstract fun bindsTimePickerViewModel(viewModel: TimePickerViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(QrOrderViewModel::class)
    abstract fun bindsQrOrderViewModel(viewModel: QrOrderViewModel) : ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(HostViewModel::class)
    abstract fun bindsHostViewModel(viewModel: HostViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(KitchenPrintWifiLanViewModel::class)
    abstract fun bindsKitchenPrintWifiLanViewModel(kitchenPrintWifiLanViewModel: KitchenPrintWifiLanViewModel): ViewModel

    /**
     * The voucher creation, transfer management and financial detail entries are three separate
     * keys; changing one screen's ViewModel class means changing its key and its parameter type
     * together.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CreateVoucherViewModel::class)
    abstract fun bindsCreateVoucherViewModel(viewModel: CreateVoucherViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TransferManagementViewModel::class)
    abstract fun bindsTransferManagementViewModel(viewModel: TransferManagementViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DetailFinancialViewModel::class)
    abstract fun bindsDetailFinancialViewModel(viewModel: DetailFinancialViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DetailBillViewModel::class)
    abstract fun bindsDetailBillViewModel(viewModel: DetailBillViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AccountSettingViewModel::class)
    abstract fun bindsAccountSettingViewModel(viewModel: AccountSettingViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ConfirmOtpViewModel::class)
    abstract fun bindsConfirmOtpViewModel(viewModel: ConfirmOtpViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UpdatePasswordViewModel::class)
    abstract fun bindsUpdatePassWordViewModel(viewModel: UpdatePasswordViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LanguageViewModel::class)
    abstract fun bindsLanguageViewModel(languageViewModel: LanguageViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreatePasswordViewModel::class)
    abstract fun bindsCreatePasswordViewModel(viewModel: CreatePasswordViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HandOverViewModel::class)
    abstract fun bindsHandOverViewModel(viewModel: HandOverViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotHandOverViewModel::class)
    abstract fun bindsNotHandOverViewModel(viewModel: NotHandOverViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WithdrawMoneyViewModel::class)
    abstract fun bindsWithdrawMoneyViewModel(viewModel: WithdrawMoneyViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WaitPaymentViewModel::class)
    abstract fun bindsWaitPaymentViewModel(viewModel: WaitPaymentViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DetailOrderInCashPaymentViewModel::class)
    abstract fun bindsDetailOrderInCashPaymentViewModel(viewModel: DetailOrderInCashPaymentViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CashDebitCustomerViewModel::class)
    abstract fun bindsCashDebitCustomerViewModel(viewModel: CashDebitCustomerViewModel) : ViewModel

    /**
     * WaitConfirmViewModel, like WaitPaymentViewModel above, comes from the pay package under home
     * and is keyed by its own class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WaitConfirmViewModel::class)
    abstract fun bindsOrderConfirmViewModel(viewModel: WaitConfirmViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EInvoiceViewModel::class)
    abstract fun bindsEInvoiceViewModel(viewModel: EInvoiceViewModel) : ViewModel

    /**
     * Dagger reports a compile-time error if two methods in the graph contribute the same
     * ViewModelKey class to this map, so each new entry must use a class not yet listed here or in
     * any other module feeding the same map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ManagementCustomerDebitViewModel::class)
    abstract fun bindsManagementCustomerDebitViewModel(viewModel: ManagementCustomerDebitViewModel) : ViewModel
}
