/*
 * Drives the menu and order screen around one shared cart manager, SPCartManageViewModel. newCart,
 * oldCart and undoCart post that manager into cartManageViewModelOrder; until then most cart
 * methods do nothing, because they reach it through safe calls. Edits follow one path: a method
 * changes the manager's mCart, then calls observeData, which refreshes the shipping commission,
 * recomputes money and re-posts the same instance so observers redraw. Search text goes from
 * textWatcher through a debounced subject into setTextSearch, which filters the item and discount
 * list built by onSuccessItem. setListSetting turns the _setting switches into key strings and
 * stores them in AppPreferences; those keys feed the notification queries and the token update.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import android.content.SharedPreferences
import android.text.TextWatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPAcceptCartUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPCartVersionNotificationUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPChangePartnerUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPCheckLatestCartUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPDeleteCartUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPGetCartByIdsUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPGetCartByTableUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPGetCartNotificationByIdsUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPGetCartToUpdate
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPRejectCartUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart_print.SPGetCartPrintByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart_print.SPUpdateCartPrintByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.combo.SPGetComboDetailWithItemUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.customer.SPAddOrInsertCustomerUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.customer.SPGetCustomerByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPCreateQuickItemUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPGetAllItemUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPGetItemByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.kitchen.SPGetKitchenUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.kitchen_receipt.item.SPGetKitchenCancelUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.notification.QueryNotification
import com.norsano.fnb.staff.domain.interactor.usecase.notification.SPGetNotificationByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.notification.SPGetNotificationNewUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.notification.SPGetNotificationUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.notification.SPGetReadTimeNotificationUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.notification.SPGetVersionFirstNotificationUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.notification.SPUpdateNotificationMarkReadUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.notification.SPUpdateNotificationMarkReadsUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.notification.SPUpdateNotificationUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.notification.SPUpdateTokenUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPOrderGetByIdRemoteUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPOrderGetByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPOrderVersionNotificationUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.qr_order.SPGetQrOrderMessageByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.qr_order.SPQrOrderVersionNotificationUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.staff.SPFinStaffByPinUseCase
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.model.notification.SPMNotification
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderRepository
import com.norsano.fnb.staff.features.model.order.SPShipmentInfo
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.SPDiscountManager
import com.norsano.fnb.staff.features.ui.menu_category_list.category.CategoryViewModel
import io.reactivex.subjects.BehaviorSubject
import android.text.Editable
import androidx.lifecycle.map
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.features.SPRoleManage
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import android.util.Log
import com.norsano.fnb.staff.domain.model.parameter.shipment.SPAhaMoveRequest
import com.google.firebase.messaging.FirebaseMessaging
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
import com.norsano.fnb.staff.domain.model.parameter.notification.SPParamDeviceNotification
import com.norsano.fnb.staff.domain.model.parameter.notification.SPParamUpdateNotification
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.SPGetInfoDevice
import com.norsano.fnb.staff.features.utils.UnsignUtils
import com.norsano.fnb.staff.features.utils.ui.splitString
import java.util.Locale
import android.content.Context
import com.norsano.fnb.staff.data.entity.print_count.SPCartPrintParam
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.SPCartModelView
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.printer.model.SPPrintBill
import com.norsano.fnb.staff.core.platform.safeLaunch
import com.norsano.fnb.staff.domain.interactor.usecase.customer.SPParamAddOrInsert
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSelectBill
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.model.e_invoice.SPMEInvoice
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.features.event.SPEventInvoice
import java.math.BigDecimal
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.ui.compareWithLocal
import com.norsano.fnb.staff.domain.interactor.usecase.staff.ValidPin
import com.norsano.fnb.staff.domain.model.customer.SPMCustomer
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerAddress
import com.norsano.fnb.staff.features.ui.payment.PaymentInformation
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.domain.model.combo.SPMCombo
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.model.order.closingTime
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.core.extensions.getRandomId
import com.norsano.fnb.staff.domain.model.cart.SPMCartCancel
import com.norsano.fnb.staff.domain.model.discount.SPMDiscountVariants
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenGroup
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.features.model.order.getDiscountFreeApplyForOrder
import com.norsano.fnb.staff.features.model.order.getDiscountFreeItem
import com.norsano.fnb.staff.features.model.order.getFreeWithItem
import com.norsano.fnb.staff.features.utils.handlerPostDelay
import com.norsano.fnb.staff.data.entity.item.SPItemResponse
import com.norsano.fnb.staff.data.entity.item.SPQuickItemRequest
import com.norsano.fnb.staff.domain.model.kitchen.SPMKitchen
import com.norsano.fnb.staff.domain.model.qr_order.SPMQrOrder

/**
 * View model behind the menu and order list screen: its flags, use cases and
 * repositories, and the live data and search state it exposes to the screen.
 */
// Takes the injected use cases and repositories, sets up the live data for search,
// permissions and notifications, and wires the search text watcher to a debounced subject.
/**
 * Holds the use cases and screen state for the menu and order list screen, shared by its fragments
 * through LiveData fields.
 */
// Handling of notification lists, their refresh, and the stored notification switches.
// The callback classes below are declared elsewhere and are only called here:
// GetListNotificationRemoteFailure(viewModel: MenuAndOderListViewModel): (Failure) -> Unit
// GetListNotificationRemoteSuccess(handle: () -> Unit): (List<SPMNotification>) -> Unit
// GetListTypeNotificationFailure(viewModel: MenuAndOderListViewModel): (Failure) -> Unit
// GetListTypeNotificationSuccess(viewModel: MenuAndOderListViewModel, type: String, handle: (List<SPMNotification>) -> Unit): (List<SPMNotification>) -> Unit
// GetNotificationNewFailure(viewModel: MenuAndOderListViewModel): (Failure) -> Unit
// GetNotificationNewSuccess(viewModel: MenuAndOderListViewModel, handle: (List<SPMNotification>) -> Unit): (List<SPMNotification>) -> Unit
// VersionFirstNotificationDelay(viewModel: MenuAndOderListViewModel, handle: (List<SPMNotification>) -> Unit): () -> Unit
// UpdateSettingResult(viewModel: MenuAndOderListViewModel, result: String, handle: () -> Unit): (Any?) -> Unit
class MenuAndOderListViewModel @Inject constructor(
            val getAllItemUseCase: SPGetAllItemUseCase,
            val getCartByIdUseCase: SPGetCartByIdsUseCase,
            var cartManageViewModel: SPCartManageViewModel,
            var categoryViewModel: CategoryViewModel,
            var getByIdUseCase: SPOrderGetByIdRemoteUseCase,
            val changePartnerUseCase: SPChangePartnerUseCase,
            val addOrInsertUseCase: SPAddOrInsertCustomerUseCase,
            val mGetCustomerInfo: SPGetCustomerByIdUseCase,
    //region variable
            var getComboDetailWithItemUseCase: SPGetComboDetailWithItemUseCase,
            val getPinStaff: SPFinStaffByPinUseCase,
            val getCartToUpdate: SPGetCartToUpdate,
            private var discountManager: SPDiscountManager,
            val gson: Gson,
            val config: SPConfigRepository,
            val spAcceptCartUseCase: SPAcceptCartUseCase,
            val spRejectCartUseCase: SPRejectCartUseCase,
            val sharedPreferences: SharedPreferences,
            var getItemByIdUseCase: SPGetItemByIdUseCase,
            var getKitchenCancelUseCase: SPGetKitchenCancelUseCase,
            val checkLatestCartUseCase: SPCheckLatestCartUseCase,
            val spDeleteCartUseCase: SPDeleteCartUseCase,
            val getNotification: SPGetNotificationUseCase,
            val spUpdateTokenUseCase: SPUpdateTokenUseCase,
            val spUpdateSetting: SPUpdateNotificationUseCase,
        val sPUpdateNotificationMarkReadUseCase: SPUpdateNotificationMarkReadUseCase,
        val getCartNotificationByIdUseCase: SPGetCartNotificationByIdsUseCase,
        val mGetOrderById: SPOrderGetByIdUseCase,
    // ======= use case ======
        val spGetNotificationByIds: SPGetNotificationByIdUseCase,
        val sPUpdateNotificationMarkReadsUseCase: SPUpdateNotificationMarkReadsUseCase,
        val spOrderVersionNotificationUseCase: SPOrderVersionNotificationUseCase,
        val spCartVersionNotifiactionUseCase: SPCartVersionNotificationUseCase,
        val spQrOrderVersionNotificationUseCase: SPQrOrderVersionNotificationUseCase,
            val getNotificationNew: SPGetNotificationNewUseCase,
            val getVersionFirstNotification: SPGetVersionFirstNotificationUseCase,
            val getVersionReadTime: SPGetReadTimeNotificationUseCase,
        val orderRepository: SPOrderRepository,
        val getQrOrderMessageByIdUseCase: SPGetQrOrderMessageByIdUseCase,
        val getCartByTableUseCase: SPGetCartByTableUseCase,
        val createQuickItemUseCase: SPCreateQuickItemUseCase,
        val spGetKitchenUseCase: SPGetKitchenUseCase,
            val getCartPrintById: SPGetCartPrintByIdUseCase,
            val updateCartPrintByIdUseCase: SPUpdateCartPrintByIdUseCase,
    // ======= end use case ======
) : BaseViewModel() {
    // Empty until newCart, oldCart or undoCart posts the injected cartManageViewModel into it, so
    // afterwards it and cartManageViewModel name the same object. Most methods below read it
    // through ?. and silently do nothing while it is empty. Re-posting the same instance, as
    // observeData does, is how observers learn that the cart inside changed.
    val cartManageViewModelOrder = MutableLiveData<SPCartManageViewModel>()
    // A second cart manager, read only by observeDataPrint, printLabelPrint and
    // getFreeWithItemPrint. This class only re-posts its value; its first value has to be set from
    // outside, otherwise those three methods do nothing or return an empty list.
    var cartManageViewModelOrderPrint = MutableLiveData<SPCartManageViewModel>()
    private val _categoryViewModelOrder = MutableLiveData<CategoryViewModel>()
    // saveDataCart clears this back to false after every save, so it holds only for the next cart
    // saved.
    var isConfirmWithOtherPartner: Boolean = false
    //Thời gian không còn nằm trong time slot ở màn cập nhật đơn
    val isNotValidTime = MutableLiveData<Boolean>()

    // Starts true and is exposed read-only through getScrollToBottom; nothing in this class
    // changes it.
    val isScrollToBottom = MutableLiveData(true)

    // The query used by getListNotificationRemote. It is replaced by a fresh query with mIsFirst
    // set when no notification switch is on; otherwise it is reused with mIsLocal forced to false.
    lateinit var mCondition: QueryNotification
    // getListTypeNotification rebuilds this from that type's switches on each call for a known
    // type; for any other type the previous query is reused.
    lateinit var mConditionType: QueryNotification

    // The full searchable list, items followed by discounts, that setTextSearch filters; only
    // onSuccessDiscount fills it.
    private val _listSearchItem = MutableLiveData<List<Model>>()
    // The same list object is posted to _listSearchItem and, when no query is active, to
    // _listResultSearch, so clearing it in onSuccessItem also changes the list those LiveData
    // already hold.
    lateinit var listItem: MutableList<Model>

    // What the screen shows: the whole list when the query is empty, otherwise the ordered matches
    // from setTextSearch.
    private val _listResultSearch = MutableLiveData<List<Model>>()

    private val _isSearch: MutableLiveData<Boolean> = MutableLiveData(false)
    val isSearch: LiveData<Boolean> = _isSearch
    //key tìm kiếm
    lateinit var keySearch: String

    val isSearchNoResult = MutableLiveData(false)
    // True only while isSearchNoResult is true and the cart manager allows quick add. The map
    // reruns only when isSearchNoResult changes, and only while something observes it, so a later
    // change of isEnableQuickAdd alone shows up only with the next isSearchNoResult update.
    val isShowButtonAddQuickItem: LiveData<Boolean> =
            isSearchNoResult.map {
                cartManageViewModel.isEnableQuickAdd && it == true
            }
    val isShowLoadingCreateItem = MutableLiveData<Boolean>()
    /**
     * A BehaviorSubject replays its most recent string to each new subscriber, so a late
     * subscriber still gets the last emitted value.
     */
    // A BehaviorSubject also hands its latest value to any subscriber that arrives later. Here the
    // only subscriber is the one set up in init.
    val subject: BehaviorSubject<String> = BehaviorSubject.create()

    // True while a non-empty query is applied. onSuccessDiscount checks it so that reloading items
    // does not overwrite filtered results with the whole list.
    private var textSearchFilter = false

    // Assigned once in init. The screen must attach it to its search field; only afterTextChanged
    // forwards text, into subject.
    lateinit var textWatcher: TextWatcher
        private set

    /**
     * These permission holders start with no value. Observers receive nothing and value reads
     * return null until each flag is first set, so readers of value must handle null.
     */
    // Permission flags are read once, when the view model is created. They keep those values until
    // something sets them again.
    private val _permissionPayment = MutableLiveData(SPRoleManage.hasPermission(SPRoleManage.PERMISSION_PAYMENT))
    //permission nè
    val permissionPayment: LiveData<Boolean> get() = _permissionPayment
    private val _permissionTax = MutableLiveData(SPRoleManage.hasPermission(SPRoleManage.PERMISSION_UPDATE_TAX_FEE_CART))
    val permissionTax: LiveData<Boolean> get() = _permissionTax
    private val _permissionDirectDiscount = MutableLiveData(SPRoleManage.hasPermission(SPRoleManage.PERMISSION_DIRECT_DISCOUNT_CART))
    val permissionDirectDiscount: LiveData<Boolean> get() = _permissionDirectDiscount
    private val _permissionDiscount = MutableLiveData(SPRoleManage.hasPermission(SPRoleManage.PERMISSION_UPDATE_PROMOTION_CART))
    val permissionDiscount: LiveData<Boolean> get() = _permissionDiscount
    private val _permissionCancel = MutableLiveData(SPRoleManage.hasPermission(SPRoleManage.PERMISSION_CANCEL_CART))
    val permissionCancel: LiveData<Boolean> get() = _permissionCancel
    // Computed at construction, when cartManageViewModelOrder (declared above) has no value yet,
    // so this starts false; it changes only when resetPermissionPayment runs after a cart is
    // loaded.
    private val _permissionCartTemp = MutableLiveData(isHasPermissionUpdateCartTemp())
    val permissionCartTemp: LiveData<Boolean> get() = _permissionCartTemp

    var mListNotification = MutableLiveData<List<SPMNotification>>()

    var grabState = "NONE"
    var createQrSuccess = false
    var createMposSucess = false

    // onSuccessGetCartById sets this to true once a reloaded cart's products have been fetched;
    // nothing here resets it.
    val notifyWhenCartChange = MutableLiveData<Boolean>()
    // onSuccessGetCartById sets this to true when the lookup returns no cart.
    lateinit var cartNotExist: MutableLiveData<Boolean>

    lateinit var mConditionView: MutableLiveData<QueryNotification>
        private set
    lateinit var mConditionTypeView: MutableLiveData<QueryNotification>
        private set
    var mListTypeNotification = MutableLiveData<List<SPMNotification>>()
    // The notification keys for the switches that are on. setListSetting rebuilds it,
    // updateSetting sends it with the device token, and the two initSetting methods only clear it.
    lateinit var listSetting: MutableList<String>
        private set

    // Each _setting flag starts false in init. initSettingNotification loads it from
    // AppPreferences, setSettingAll or setSettingCartAll change it, and setListSetting turns it
    // back into keys and saves it. setListSetting does not read _settingCart or _settingAll; it
    // derives their stored values from the other flags.
    lateinit var _settingAll: MutableLiveData<Boolean>
        private set

    lateinit var _settingDelivery: MutableLiveData<Boolean>
        private set

    lateinit var _settingKitchen: MutableLiveData<Boolean>
        private set

    lateinit var _settingOrder: MutableLiveData<Boolean>
        private set

    lateinit var _settingQrOrder: MutableLiveData<Boolean>
        private set

    lateinit var _settingCart: MutableLiveData<Boolean>
        private set

    lateinit var _settingCartAtStore: MutableLiveData<Boolean>
        private set

    lateinit var _settingCartChanel: MutableLiveData<Boolean>
        private set

    lateinit var _settingCartChangeItem: MutableLiveData<Boolean>
        private set

    lateinit var _settingCartDelete: MutableLiveData<Boolean>
        private set

    // Every getNotificationNew(handle) call reuses this query and sets mIsLocal to true on it each
    // time; any other state inside the query carries over between calls.
    var mConditionNew = QueryNotification()

    // init assigns this same object to isCanSplit, so setCanSplit is the only writer needed.
    private lateinit var _isCanSplit: MutableLiveData<Boolean>
    lateinit var isCanSplit: LiveData<Boolean>
    lateinit var changePartnerStatus: MutableLiveData<Boolean>

    // One-shot print requests read by saveCart and saveDataCart. saveCart clears printKitchen, and
    // clears printItemHourPause on its temporary-bill path. saveDataCart clears printBillTemp.
    // cancelPrint clears all three.
    var printKitchen = false
    var printBillTemp = false
    var printItemHourPause = false //kiểm tra xem có in hàng chờ hay k
    // Only updateDiscount reads this: when true, the recomputed commission is also copied into
    // feeShip.
    var isAllowChangeFeeShip = true

    // Gates the partner fee recalculation in observeData, observeDataPrint and updateDiscount;
    // when false, those methods only recompute money.
    var isAllowChangeFeeCommission = true
    // Always holds an object: it starts with a default SPShipmentInfo, and saveDataCart replaces
    // it with a fresh one after each save. Most readers go through shipmentInfoLive, which is this
    // same LiveData.
    val shipmentInfo: MutableLiveData<SPShipmentInfo> = MutableLiveData(SPShipmentInfo())
    var takeNow = false
    // Taken once, when the view model is built, and passed to printWithItemByHour by saveCart;
    // nothing here refreshes it.
    var timePrintItemHour: Long = getClientTime()

    /**
     * The type is nullable, so null can be set on purpose as well as being the value before the
     * first set.
     */
    // Starts as null until a payment customer is chosen.
    val customerPaymentSelected =
            MutableLiveData<SPMCustomerWithAddress>(null)

    // Field initializers above run before this block in declaration order, so subject already
    // exists when this block subscribes to it.
    init {
        keySearch = ""

        textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                subject.onNext(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        }

        // Only a value that stays unchanged for 300 ms gets through: typing p, ph, pho quickly
        // sends just pho. distinctUntilChanged runs before the trim, so pho followed by 'pho '
        // both reach setTextSearch, with the same trimmed query. Results arrive on the main
        // thread, which setTextSearch needs because it sets LiveData values directly.
        subject.debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<String> {
                    override fun onComplete() {}
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(s: String) {
                        setTextSearch(s.trim())
                    }

                    override fun onError(e: Throwable) {}
                })

        // init assigns all of these lateinit fields, so they are ready as soon as construction
        // ends; the setting flags stay false until initSettingNotification loads the stored ones.
        cartNotExist = MutableLiveData(false)
        listItem = ArrayList()

        changePartnerStatus = MutableLiveData()
        _isCanSplit = MutableLiveData(false)
        isCanSplit = _isCanSplit

        mCondition = QueryNotification()
        mConditionType = QueryNotification()
        mConditionView = androidx.lifecycle.MutableLiveData()
        mConditionTypeView = androidx.lifecycle.MutableLiveData()

        listSetting = ArrayList()
        _settingAll = MutableLiveData(false)
        _settingDelivery = MutableLiveData(false)
        _settingKitchen = MutableLiveData(false)
        _settingOrder = MutableLiveData(false)
        _settingQrOrder = MutableLiveData(false)
        _settingCart = MutableLiveData(false)
        _settingCartAtStore = MutableLiveData(false)
        _settingCartChanel = MutableLiveData(false)
        _settingCartChangeItem = MutableLiveData(false)
        _settingCartDelete = MutableLiveData(false)

        mListNotification = androidx.lifecycle.MutableLiveData()
        mListTypeNotification = androidx.lifecycle.MutableLiveData()

        mConditionNew = QueryNotification()
    }
    fun getScrollToBottom(): LiveData<Boolean> {
        return isScrollToBottom
    } // giá trị dành cho cuộn danh sách món ăn xuống cuối
    val shipmentInfoLive: LiveData<SPShipmentInfo>
        get() = shipmentInfo
    val listResultSearch: LiveData<List<Model>>
        get() = _listResultSearch
    val categoryViewModelOrder: LiveData<CategoryViewModel>
        get() = _categoryViewModelOrder

    // Copies through a JSON round trip so the caller can edit the result without touching the live
    // shipment info; only what Gson serializes is copied.
    fun cloneShippingInfo(): SPShipmentInfo {
        val gson = gson.toJson(shipmentInfoLive.value)
        Log.d("TAG", "cloneShippingInfo: $gson")
        return this.gson.fromJson(gson, SPShipmentInfo::class.java)
    }
    // ahamovePath is parsed as an SPAhaMoveRequest only to get its serviceId. With a null or
    // malformed path, fromJson returns null or throws, the catch swallows the resulting exception,
    // and the id stays null, which mapToShipment then receives.
    fun setShippingInfoInCart() {
        var ahaMoveId: String? = null
        try {
            val ahaMoveRequest = gson.fromJson(
                shipmentInfo.value?.ahamovePath,
                SPAhaMoveRequest::class.java
            )
            ahaMoveId = ahaMoveRequest.serviceId
        } catch (_: Exception) {
        }
        // Nothing happens when no cart is loaded; with no shipment info, the cart's spShipmentInfo
        // becomes null.
        cartManageViewModelOrder.value?.mCart?.spShipmentInfo =
            shipmentInfoLive.value?.mapToShipment(ahaMoveId)
    }

    // Re-posts the current shipment info so observers are notified again
    fun observerShipment() {
        val gson = shipmentInfoLive.value ?: return
        shipmentInfo.value = gson
    }

    // Re-reads every role flag. Call it after the staff or the loaded cart changes, since the
    // provisional-cart flag depends on the current cart.
    fun resetPermissionPayment() {
        _permissionPayment.value = SPRoleManage.hasPermission(SPRoleManage.PERMISSION_PAYMENT)
        _permissionTax.value = SPRoleManage.hasPermission(SPRoleManage.PERMISSION_UPDATE_TAX_FEE_CART)
        _permissionDirectDiscount.value = SPRoleManage.hasPermission(SPRoleManage.PERMISSION_DIRECT_DISCOUNT_CART)
        _permissionCancel.value = SPRoleManage.hasPermission(SPRoleManage.PERMISSION_CANCEL_CART)
        _permissionDiscount.value = SPRoleManage.hasPermission(SPRoleManage.PERMISSION_UPDATE_PROMOTION_CART)
        _permissionCartTemp.value = isHasPermissionUpdateCartTemp()
    }

    // A provisional cart needs the edit permission; any other existing cart may be edited
    private fun isHasPermissionUpdateCartTemp(): Boolean {
        return cartManageViewModelOrder.value?.mCart?.let {
            if (it.isTemp) SPRoleManage.hasPermission(SPRoleManage.PERMISSION_EDIT_CART_PROVISIONAL) else true
        } ?: false
    }

    // Both lists come from the current cart and are empty when none is loaded; setWeightItem
    // indexes into them by position.
    fun getListItemDecrease(): List<ModelView> {
        return cartManageViewModelOrder.value?.mCart?.getListCartDecrease() ?: arrayListOf()
    }

    fun getListItemIncrease(): List<ModelView> {
        return cartManageViewModelOrder.value?.mCart?.getListCartIncrease() ?: arrayListOf()
    }

    // The empty string is the use case parameter; the two handlers receive the result.
    fun getAllItem() {
        getAllItemUseCase.invoke("") {
            it.either(GetAllItemFailureHandler(this), GetAllItemSuccessHandler(this))
        }
    }

    // The token arrives asynchronously. Only a successful fetch sends it, with null settings; on
    // failure the exception is logged and handle is never called. The try covers only starting the
    // fetch, not code run inside the listener.
    fun updateToken(handle: () -> Unit) {
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val token = task.result
                    val notification = SPParamUpdateNotification(SPParamDeviceNotification(token, 0, null))
                    spUpdateTokenUseCase.invoke(notification, UpdateTokenResultHandler(this, token, handle))
                } else {
                    Log.d("TAG", "updateToken: ${task.exception}")
                }
            }
        } catch (e: Exception) {
            Log.d("TAG", "updateToken1: ${e.message}")
            e.printStackTrace()
        }
    }

    // Items whose name (or its shortcut) contains the query as typed come first,
    // then those matching only without diacritics; each group ordered by match position
    fun setTextSearch(q: String) {
        textSearchFilter = q.isNotEmpty()
        keySearch = q
        if (q != "") {
            if (_listSearchItem.value != null && _listSearchItem.value!!.isNotEmpty()) {
                val filterList = mutableListOf<Model>()
                val query = q.uppercase(Locale.getDefault())
                val queryUnsign = UnsignUtils.getUnsign(query)

                val matchQueryHasSign = mutableListOf<Model>()
                val matchQueryUnsign = mutableListOf<Model>()
                val listModel = _listSearchItem.value!!
                listModel.forEach {
                    val itemName = it.nameModel.uppercase(Locale.getDefault())
                    val itemNameUnsign = UnsignUtils.getUnsign(itemName)
                    val itemNameShortcut = splitString(itemName)
                    val itemNameShortcutUnsign = UnsignUtils.getUnsign(itemNameShortcut)
                    val contain = itemName.contains(query) || itemNameShortcut.contains(query)
                    val containUnsign = itemNameUnsign.contains(queryUnsign) || itemNameShortcutUnsign.contains(queryUnsign)
                    if (contain) {
                        matchQueryHasSign.add(it)
                    } else if (containUnsign) {
                        matchQueryUnsign.add(it)
                    }
                }

                matchQueryHasSign.sortBy { getFirstIndex(it.nameModel.uppercase(Locale.getDefault()), query) }
                matchQueryUnsign.sortBy { getFirstIndex(UnsignUtils.getUnsign(it.nameModel.uppercase(Locale.getDefault())), queryUnsign) }

                filterList.clear()
                filterList.addAll(matchQueryHasSign)
                filterList.addAll(matchQueryUnsign)

                _listResultSearch.value = filterList
            } else {
                _listResultSearch.value = emptyList()
            }
        } else {
            _listResultSearch.value = _listSearchItem.value
        }
    }

    // Maps a missing query (-1) to Int.MAX_VALUE so such entries sort after every real position.
    private fun getFirstIndex(name: String, query: String): Int {
        val index = name.indexOf(query)
        return if (index == -1) Int.MAX_VALUE else index
    }

    // True when the cart manager has at least one shipping method; null and empty both count as
    // none.
    fun isHasSettingShipment(): Boolean {
        val items = cartManageViewModel.getShippingDelivery()
        return !(items == null || items.isEmpty())
    }

    // Table mode gives dine_in; anything else, false or null, gives take_away. The first shipping
    // method, or null when there is none, goes into shipmentInfo before mapToShipment copies it
    // into the new cart. action runs after the post, so it sees the new cart.
    fun newCart(action: () -> Unit) {
        cartManageViewModel.createNewCart()
        if (cartManageViewModel.mIsModeManageTable != null && cartManageViewModel.mIsModeManageTable == true) {
            cartManageViewModel.mCart.dineType = "dine_in"
        } else {
            cartManageViewModel.mCart.dineType = "take_away"
        }
        shipmentInfo.value?.spmShippingMethod = cartManageViewModel.getShippingDelivery().getOrNull(0)
        cartManageViewModel.mCart.spShipmentInfo = shipmentInfoLive.value?.mapToShipment()

        cartManageViewModelOrder.value = cartManageViewModel
        action()
    }

    // Same setup as the variant above, plus three rules: cartVersion becomes 1 unless the active
    // cart version is 2, a non-empty orderCode becomes the cart name, and a table wins over
    // typeBill. Example: typeBill shipping with no shipping method and table mode on fails both
    // the shipping and the take_away tests, so it ends in setDefaultDineIn.
    fun newCart(
        table: SPMCartItemTable? = null,
        typeBill: String?,
        orderCode: String = "",
        action: () -> Unit,
    ) {
        cartManageViewModel.createNewCart()
        if (AppPreferences.cartVersionActive != 2) {
            cartManageViewModel.mCart.cartVersion = 1
        }
        if (cartManageViewModel.mIsModeManageTable != null && cartManageViewModel.mIsModeManageTable == true) {
            cartManageViewModel.mCart.dineType = "dine_in"
        } else {
            cartManageViewModel.mCart.dineType = "take_away"
        }

        if (orderCode.isNotEmpty())
            cartManageViewModel.mCart.name = orderCode

        shipmentInfo.value?.spmShippingMethod = cartManageViewModel.getShippingDelivery().getOrNull(0)
        cartManageViewModel.mCart.spShipmentInfo = shipmentInfoLive.value?.mapToShipment()

        if (table != null) {
            cartManageViewModel.chooseTableAndSaveIfNeed(mutableListOf(table))
        } else {
            if (typeBill == "shipping" && isHasSettingShipment()) {
                cartManageViewModel.setDefaultDelivery()
            } else if (typeBill == "take_away" || cartManageViewModel.mIsModeManageTable == false) {
                cartManageViewModel.setDefaultTakeAway()
            } else {
                cartManageViewModel.setDefaultDineIn()
            }
        }

        cartManageViewModelOrder.value = cartManageViewModel
        action()
    }

    // Channel carts move to version 2 when that version is active. The post and action both wait
    // for getDataProducts, so observers see the loaded cart only after its products are fetched.
    fun oldCart(cart: SPMCart, action: (() -> Unit)? = null) {
        Log.d("TAG", "oldCart:${cart.taxes} ")
        if (cart.isChannel()) {
            if (AppPreferences.cartVersionActive == 2) {
                cart.cartVersion = 2
            }
        }

        cartManageViewModel.setCart(cart.genModelView(), false)
        cartManageViewModel.getDataProducts {
            cartManageViewModelOrder.value = cartManageViewModel
            action?.invoke()
        }
    }

    // Restores the cart from mRawCart. Unlike oldCart, it posts at once without waiting for
    // getDataProducts; updateMoney then recomputes totals and posts again.
    fun undoCart() {
        cartManageViewModel.setCart(cartManageViewModel.mRawCart, false)
        cartManageViewModel.getDataProducts {}
        cartManageViewModelOrder.value = cartManageViewModel
        updateMoney()
    }

    fun getCartPrint(id: String) {
        getCartPrintById.invoke(id) {
            it.either(GetCartPrintFailureHandler(this), GetCartPrintSuccessHandler(this))
        }
    }

    // Does nothing when no cart is loaded; otherwise the manager adds the line, and observeData
    // recomputes and re-posts.
    fun addProduct(
        item: ModelView,
        items: List<SPItemModelView> = emptyList(),
        isQuickMode: Boolean = false
    ) {
        cartManageViewModelOrder.value?.apply {
            addProduct(item, items, isQuickMode)
            this@MenuAndOderListViewModel.observeData()
        }
    }

    // isHasChange can only set the change flag, never clear it.
    fun updateMoney(isHasChange: Boolean = false) {
        if (isHasChange)
            cartManageViewModelOrder.value?.mIsHasChange = true
        observeData()
    }

    // A null customerCount or note leaves that field alone. For old carts, any non-null count sets
    // mIsHasChange, and so does a changed note or customer id. The customer id, collections and
    // loyalty id reach the cart only when mIsHasChange is true at that point, whether it was set
    // here or before. That case also posts UPDATE_CART_WITH_CUSTOMER on greenrobot's default bus,
    // not the project's EventBus. mCustomerCache is always set; money is recomputed only for old
    // carts.
    fun addCustomer(
        id: String,
        customerCount: Int? = 1,
        note: String? = "",
        isOldCart: Boolean,
        collectionIds: List<String>? = null,
        loyaltyIds:String ?= null,
        customer: SPMCustomerWithAddress?
    ) {
        if (customerCount != null) {
            cartManageViewModelOrder.value?.mCart?.customerCount = customerCount
            if (isOldCart) {
                cartManageViewModelOrder.value?.mIsHasChange = true
            }
        }
        if(note != null){
            if(cartManageViewModelOrder.value?.mCart?.note!= note){
                cartManageViewModelOrder.value?.mCart?.note = note
                if (isOldCart)
                    cartManageViewModelOrder.value?.mIsHasChange = true
            }
        }

        val currentID = cartManageViewModelOrder.value?.mCart?.customerId

        if (currentID != id) {
            if (isOldCart)
                cartManageViewModelOrder.value?.mIsHasChange = true
        }
        if (cartManageViewModelOrder.value?.mIsHasChange == true) {
            cartManageViewModelOrder.value?.mCart?.customerId = id
            cartManageViewModelOrder.value?.mCart?.collectionIds = collectionIds
            cartManageViewModelOrder.value?.mCart?.loyaltyIds = loyaltyIds
            org.greenrobot.eventbus.EventBus.getDefault().post(EventUpdate(EventUpdate.UPDATE_CART_WITH_CUSTOMER))
        }
        cartManageViewModelOrder.value?.mCustomerCache = customer
        if (isOldCart) {
            cartManageViewModelOrder.value?.mCustomerCache = customer
            cartManageViewModelOrder.value?.mCart?.updateMoney()
        }
    }

    // The category view model is posted right after its load starts, so observers may see it
    // before the list is filled.
    fun getCategory() {
        categoryViewModel.loadListCategory()
        _categoryViewModelOrder.value = categoryViewModel
    }

    // Zero when no cart is loaded or when reading the size throws.
    fun getCountCart(): Int {
        try {
            return cartManageViewModelOrder.value?.mCart?.mSize ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    // The fee branch runs only for a delivery cart, with commission changes allowed, and with a
    // shipping method whose isAhamoveOrGrab() is false. A null method gives null, which is not
    // false, so the branch is skipped. The commission is computed before mCart.updateMoney, then
    // the same manager is re-posted so observers redraw.
    fun observeData() {
        cartManageViewModelOrder.value?.apply {
            if(isDelivery() && isAllowChangeFeeCommission && shipmentInfoLive.value?.spmShippingMethod?.isAhamoveOrGrab() == false){

                shipmentInfo.value?.feeShipCommission = calculateFeeOther()
                mCart.spShipmentInfo = shipmentInfoLive.value?.mapToShipmentNotAhamove()

            }
            mCart.updateMoney()
            cartManageViewModelOrder.value = this
        }
    }

    // Counterpart of observeData for the print copy: it tests isAhamove() instead of
    // isAhamoveOrGrab(), maps with mapToShipment, then re-posts cartManageViewModelOrderPrint.
    fun observeDataPrint() {
        cartManageViewModelOrderPrint.value?.apply {
            if(isDelivery() && isAllowChangeFeeCommission &&shipmentInfoLive.value?.spmShippingMethod?.isAhamove() == false ){
                shipmentInfo.value?.feeShipCommission = calculateFeeOther()
                mCart.spShipmentInfo = shipmentInfoLive.value?.mapToShipment()
            }
            mCart.updateMoney()
            cartManageViewModelOrderPrint.value = this
        }
    }

    // Partner fee is either a fixed amount or a percentage of the total without shipping
    private fun calculateFeeOther(calculateNow : Boolean = false): Double {
        var feeShip = 0.0
        if(shipmentInfoLive.value?.spmShippingMethod?.partnerFeeType == "fixed_amount"){
            feeShip = shipmentInfoLive.value?.spmShippingMethod?.partnerFeeValue ?: feeShip
        }
        else{
            val totalPrice = totalPriceWithOutFeeShip()
            feeShip = shipmentInfoLive.value?.spmShippingMethod?.partnerFeeValue ?: feeShip
            feeShip = totalPrice * feeShip / 100
        }
        return feeShip
    }

    // Marks the cart changed first, even when the fee branch is skipped. Unlike observeData, it
    // tests isAhamove(), and when isAllowChangeFeeShip is on it copies the new commission into
    // feeShip, using 0.0 when the commission is null.
    fun updateDiscount() {
        cartManageViewModelOrder.value?.mIsHasChange = true
        cartManageViewModelOrder.value?.apply {
            if(isDelivery() && isAllowChangeFeeCommission && shipmentInfoLive.value?.spmShippingMethod?.isAhamove() == false){
                shipmentInfo.value?.feeShipCommission = calculateFeeOther()
                if(isAllowChangeFeeShip)
                    shipmentInfo.value?.feeShip = shipmentInfo.value?.feeShipCommission ?: 0.0
                mCart.spShipmentInfo = shipmentInfoLive.value?.mapToShipment()
            }
            mCart.updateMoney()
            cartManageViewModelOrder.value = this
        }
    }

    // Three paths. With printBillTemp, the old clientId is read before any override, so the
    // updateCartPrintByIdUseCase call targets the previous id. The save runs only inside the print
    // callback, so this method returns before it happens; printItemHourPause is cleared as soon as
    // printing starts. With printKitchen, the kitchen send starts and the cart is saved at once
    // with no bills. Otherwise the cart is just saved.
    fun saveCart(context: Context, isCreateCart: Boolean = false, clientId : String = "", cartApprove: Boolean = true) {
        var printBills = arrayListOf<SPPrintBill>()
        if (printBillTemp) {
            val oldClientId = cartManageViewModelOrder.value?.mCart?.clientId ?: ""
            if(clientId.isNotEmpty()){
                cartManageViewModelOrder.value?.mCart?.clientId = clientId
            }

            if(isHasItemByHour()){
                printWithItemByHour(context ,printItemHourPause, timePrintItemHour) {
                    if (it != null) {
                        printBills.addAll(it)
                    }
                    updateCartPrintByIdUseCase.invoke(Pair(SPCartPrintParam(1, 0), oldClientId)) { }
                    saveDataCart(isCreateCart, cartApprove, printBills)
                }
            }else{
                printCartTemp(context){
                    if (it != null) {
                        printBills.addAll(it)
                    }
                    updateCartPrintByIdUseCase.invoke(Pair(SPCartPrintParam(1, 0), oldClientId)) { }
                    saveDataCart(isCreateCart, cartApprove, printBills)
                }
            }
            printItemHourPause = false
            return
        } else if (printKitchen) {
            setCartToKitchen(true, { })
            printKitchen = false
        }
        saveDataCart(isCreateCart, cartApprove, arrayListOf())
    }

    // dineType and printBillTemp are read before anything changes. The flag is cleared here so the
    // next save does not print again, while this save still gets its value.
    fun saveDataCart(isCreateCart: Boolean, cartApprove: Boolean, printBills: List<SPPrintBill>) {
        val dineType = cartManageViewModelOrder.value?.mCart?.dineType
        if (isCreateCart) {
            cartManageViewModelOrder.value?.mCart?.clientTime = getClientTime()
        }
        val printBillTemp = this.printBillTemp
        this.printBillTemp = false
        when {
            // A delivery customer known only by phone is saved first, then the cart
            isDelivery() &&
                    shipmentInfoLive.value?.customerWithAddress?.customer?.clientId.isNullOrEmpty() &&
                    !shipmentInfoLive.value?.customerWithAddress?.customer?.phone.isNullOrEmpty() -> {
                // The parameter is built now from the current shipment info, so the reset of
                // shipmentInfo below does not change it. Because saveCart follows either(), the
                // cart is saved after the customer call on both success and failure.
                addOrInsertUseCase.invoke(SPParamAddOrInsert(shipmentInfoLive.value ?: SPShipmentInfo())) {
                    it.either(SaveDataCartFailureObserver(), SaveDataCartCustomerHandler(this@MenuAndOderListViewModel))
                    cartManageViewModelOrder.value?.saveCart(
                        isPrintTemp = printBillTemp,
                        printBills = printBills,
                        cartApprove = cartApprove
                    )
                }
            }
            else -> cartManageViewModelOrder.value?.saveCart(isPrintTemp = printBillTemp, printBills = printBills, cartApprove = cartApprove)
        }
        // These resets run as soon as the save has started, not after it finishes.
        isConfirmWithOtherPartner = false
        shipmentInfo.value = SPShipmentInfo(customerWithAddress = null)
        // Only new carts switch the bill list tab: shipping posts 3, take_away 2 and dine_in 1;
        // any other dine type posts nothing.
        if (isCreateCart && dineType != null) {
            when (dineType) {
                "shipping" -> {
                    EventBus.getDefault().post(SPEventSelectBill(3))
                }
                "take_away" -> {
                    EventBus.getDefault().post(SPEventSelectBill(2))
                }
                "dine_in" -> {
                    EventBus.getDefault().post(SPEventSelectBill(1))
                }
            }
        }
    }

    // Runs on GlobalScope with Dispatchers.IO, so the split is not tied to this view model's
    // lifetime, and nothing here waits for it or re-posts afterwards; the same holds for the
    // variant below.
    fun splitCart(  orderCode: String = "") {
        safeLaunch(GlobalScope, Dispatchers.IO) {
            cartManageViewModelOrder.value?.splitCart(orderCode)
        }
    }

    fun splitCart() {
        safeLaunch(GlobalScope, Dispatchers.IO) {
            cartManageViewModelOrder.value?.splitCart()
        }
    }

    // Collection ids are fetched first, as an empty list when the cart has no customer or the
    // lookup fails, and handed to MergeCartHandler. The table list is then rebuilt as the current
    // cart's tables followed by the merged cart's, with duplicates kept: [T1] and [T2] give [T1,
    // T2].
    fun mergeCart(spmCart: SPMCart) {
        getCustomerInfoWhenMergeCart(spmCart.customerId) {
            MergeCartHandler(spmCart, this@MenuAndOderListViewModel)(it)
            val listItemTableMap = arrayListOf<SPMCartItemTable>()
            cartManageViewModelOrder.value?.mCart?.tables?.let {
                listItemTableMap.addAll(it)
            }
            spmCart.tables.let {
                listItemTableMap.addAll(it)
            }
            cartManageViewModelOrder.value?.mCart?.tables = listItemTableMap
        }
    }

    // Like mergeCart, except that only the current cart's own tables are copied into the fresh
    // list; the tables of carts and cartEnd are not added here.
    fun mergeCarts(carts: List<SPMCart>, cartEnd: SPMCart) {
        getCustomerInfoWhenMergeCart(cartEnd.customerId) {
            MergeCartsHandler(cartEnd, this@MenuAndOderListViewModel, carts)(it)
            val listItemTableMap = arrayListOf<SPMCartItemTable>()
            cartManageViewModelOrder.value?.mCart?.tables?.let {
                listItemTableMap.addAll(it)
            }
            cartManageViewModelOrder.value?.mCart?.tables = listItemTableMap
        }
    }

    // Same steps as mergeCart, with MergeCartByQrOrderHandler doing the merge.
    fun mergeCartByQrOrder(spmCart: SPMCart) {
        getCustomerInfoWhenMergeCart(spmCart.customerId) {
            MergeCartByQrOrderHandler(spmCart, this@MenuAndOderListViewModel)(it)
            val listItemTableMap = arrayListOf<SPMCartItemTable>()
            cartManageViewModelOrder.value?.mCart?.tables?.let {
                listItemTableMap.addAll(it)
            }
            spmCart.tables.let {
                listItemTableMap.addAll(it)
            }
            cartManageViewModelOrder.value?.mCart?.tables = listItemTableMap
        }
    }

    // This setter and the three below change the manager's cart, then run observeData so money and
    // observers follow.
    fun saveTableCart(sPMCartItemTables: List<SPMCartItemTable>) {
        cartManageViewModelOrder.value?.chooseTableAndSaveIfNeed(sPMCartItemTables.toMutableList())
        observeData()
    }

    fun setDefaultDelivery() {
        cartManageViewModelOrder.value?.setDefaultDelivery()
        observeData()
    }

    fun setDefaultTakeAway() {
        cartManageViewModelOrder.value?.setDefaultTakeAway()
        observeData()
    }

    fun setDefaultDineIn() {
        cartManageViewModelOrder.value?.setDineInSelect()
        observeData()
    }

    // Posts only on a real change, so observers do not rerun for the same state.
    fun setIsSearch(isSearch: Boolean) {
        if (isSearch != _isSearch.value) {
            _isSearch.value = isSearch
        }
    }

    // Returns true even when no cart is loaded and nothing was added.
    fun addDiscount(discount: SPMDiscount): Boolean {
        cartManageViewModelOrder.value?.also { viewModel ->
            viewModel.mCart.mListDiscount.add(discount)
            viewModel.mIsHasChange = true
            observeData()
        }
        return true
    }

    // Only the item's first discount is added. Returns true for a discount item whose first
    // discount is non-null, even if no cart is loaded, and false otherwise.
    fun addDiscount(spmItem: SPMItem?): Boolean {
        if (spmItem != null && spmItem.isDiscount) {
            spmItem.discounts?.first()?.also {
                cartManageViewModelOrder.value?.also { viewModel ->
                    viewModel.mCart.mListDiscount.add(it)
                    viewModel.mIsHasChange = true
                    observeData()
                }
                return true
            }
        }
        return false
    }

    // position indexes the cart's raw items list. The cart is then marked changed and its totals
    // recomputed.
    fun removeItem(position: Int) {
        cartManageViewModelOrder.value?.mCart?.items?.removeAt(position)
        cartManageViewModelOrder.value?.also { viewModel ->
            viewModel.mIsHasChange = true
        }
        updateMoney()
    }

    // Loads the cart by id; the two handlers decide what follows.
    fun checkCartChange(id: String) {
        getCartByIdUseCase.invoke(listOf(id)) {
            it.either(CheckCartChangeOnFailure(this), CheckCartChangeOnSuccess(this))
        }
    }

    fun checkCartChange(id: String, flag: Boolean) {
        getCartByIdUseCase.invoke(listOf(id)) {
            when {
                it.isLeft -> {
                    handleFailure(it.getFailure())
                }
                it.isRight -> {
                    onSuccessGetCartById(it.getValue(), flag)
                }
            }
        }
    }

    // The try covers only launching the coroutine on GlobalScope IO; errors inside it do not reach
    // this catch. Nothing calls handleSuccess when no cart is loaded, and success from the cart
    // manager always reports true.
    fun printWithVnPay(
        priceReceive: Double,
        paymentMethods: List<SPMOrderPaymentMethod>,
        reference: String,
        moneyTip: Double,
        printOrder: Boolean,
        actContext: Context, orderId: String,
        handleSuccess: (isSuccess: Boolean) -> Unit,
        isUseLoyalty: Boolean,
        pointLoyalty: Int,
        nameCardLoyalty: String,
        clientId: String,
        eInvoice: SPMEInvoice?,
    ) {
        try {
            GlobalScope.safeLaunch(Dispatchers.IO) {
                cartManageViewModelOrder.value?.let {
                    val mRawCart = it.mRawCart
                    val mCart = it.mCart
                    val price = it.mCart.totalPrice
                    it.printOrderWithVnPay(
                        mRawCart,
                        mCart,
                        price,
                        BigDecimal(priceReceive),
                        paymentMethods.toMutableList(),
                        reference,
                        BigDecimal(moneyTip),
                        printOrder,
                        actContext,
                        orderId,
                        { handleSuccess(true) },
                        isUseLoyalty,
                        pointLoyalty,
                        nameCardLoyalty,
                        clientId,
                        eInvoice
                    )
                }
            }
        } catch (e: Exception) {
            handleSuccess.invoke(false)
        }
    }

    // The header carries the stored token, or an empty string when none is stored. Nothing is sent
    // when the stored e-invoice has no order_id. On success the local copy is deleted and
    // SPEventInvoice is posted with false; on failure the copy is kept and the event is posted
    // with true.
    fun createEInvoice(order: SPMOrder) {
        val objectId = order.clientId
        val token = AppPrefs.get<String>(sharedPreferences, "pref_token")
        val header = hashMapOf(
            "X-Fnb-Token" to (token ?: ""),
            "X-Object-Id" to objectId
        )
        GlobalScope.safeLaunch(Dispatchers.IO) {
            val dbName = config.getDBName()
            val orderRepository = orderRepository

            val spParamEInvoices = orderRepository.getEInvoice(dbName, order)
            Log.d("TAG", "execute3232: $spParamEInvoices ")
            val invoice = spParamEInvoices.spParamEInvoices?.order_id
            if (invoice == null || (invoice.length) <= 0) {
                return@safeLaunch
            }

            val res = orderRepository.insertEInvoice(header, spParamEInvoices)
            if (res.isRight) {
                orderRepository.deleteEInvoice(dbName, order.clientId)
                EventBus.getDefault().post(SPEventInvoice(spParamEInvoices, false))
            } else {
                EventBus.getDefault().post(SPEventInvoice(spParamEInvoices, true))
            }
        }
    }

    // A negative totalPrice is sent as zero, so -5000 becomes 0. The catch covers only launching
    // the coroutine.
    fun createOrder(
        eInvoice: SPMEInvoice? = null,
        priceReceive: Double,
        paymentMethods: List<SPMOrderPaymentMethod>,
        reference: String = "",
        moneyTip: Double,
        printOrder: Boolean = false,
        actContext: Context, handleSuccess: (isSuccess: Boolean, orderId: String) -> Unit,
        billNumber: String = "",
        isUseLoyalty: Boolean,
        pointLoyalty: Int,
        nameCardLoyalty: String,
        clientId: String, fromPayment: Boolean,
        exessMoney: Double,
        debitMoney: Double,
    ) {
        try {
            GlobalScope.safeLaunch(Dispatchers.IO) {
                cartManageViewModelOrder.value?.let {
                    val price = if (it.mCart.totalPrice < 0.toBigDecimal()) {
                        BigDecimal.ZERO
                    } else {
                        it.mCart.totalPrice
                    }

                    val mRawCart = it.mRawCart
                    val mCart = it.mCart
                    it.createOrder(
                        eInvoice,
                        mRawCart,
                        mCart,
                        price,
                        BigDecimal(priceReceive),
                        paymentMethods,
                        reference,
                        BigDecimal(moneyTip),
                        printOrder,
                        actContext,
                        handleSuccess,
                        billNumber,
                        isUseLoyalty,
                        pointLoyalty,
                        nameCardLoyalty,
                        clientId,
                        fromPayment,
                        exessMoney,
                        BigDecimal(debitMoney)
                    )
                }
            }
        } catch (e: Exception) {
            handleSuccess.invoke(false, "")
        }

    }

    // priceTotal is roundTotalMoney clamped at zero, while finalPriceValue passes it unchanged:
    // with -2000, the first is 0 and the second -2000. A launch failure gives handleSuccess null.
    fun createOrderWithMarkPaid(
        priceReceive: Double,
        paymentMethods: List<SPMOrderPaymentMethod>,
        paymentMethod: SPMOrderPaymentMethod,
        reference: String,
        moneyTip: Double,
        printOrder: Boolean,
        actContext: Context,
        orderId: String,
        handleSuccess: ((Boolean?) -> Unit),
        isUseLoyalty: Boolean,
        pointLoyalty: Int,
        nameCardLoyalty: String,
        clientId: String,
        pointInVnPay: Boolean,
        moneyDebit: Double,
        eInvoice: SPMEInvoice? = null
    ) {
        try {
            GlobalScope.safeLaunch(Dispatchers.IO) {
                cartManageViewModelOrder.value?.let { cartManageViewModel ->

                    val priceTotal = if (cartManageViewModel.mCart.roundTotalMoney < BigDecimal.valueOf(
                            0L)) BigDecimal.ZERO else cartManageViewModel.mCart.roundTotalMoney
                    val rawCart = cartManageViewModel.mRawCart
                    val currentCart = cartManageViewModel.mCart
                    val finalPriceValue = cartManageViewModel.mCart.roundTotalMoney
                    cartManageViewModel.createOrderWithMarkPaid(
                        orderId,
                        rawCart,
                        currentCart,
                        priceTotal,
                        finalPriceValue,
                        BigDecimal(priceReceive),
                        paymentMethods,
                        paymentMethod,
                        reference,
                        BigDecimal(moneyTip),
                        printOrder,
                        actContext,
                        handleSuccess,
                        isUseLoyalty,
                        pointLoyalty,
                        nameCardLoyalty,
                        clientId,
                        pointInVnPay,
                        BigDecimal(moneyDebit),
                         eInvoice)
                }
            }
        }catch (e: Exception){
            handleSuccess.invoke(null)
        }
    }

    // Same clamping as createOrder; a launch failure reports two empty strings.
    fun createOrderWithClientId(
        priceReceive: Double,
        paymentMethods: List<SPMOrderPaymentMethod>,
        reference: String = "",
        moneyTip: Double,
        printOrder: Boolean = false,
        actContext: Context,
        handleSuccess: ((code: String, message: String) -> Unit),
        isUseLoyalty: Boolean,
        pointLoyalty: Int,
        nameCardLoyalty: String,
        clientId: String
    ) {
        try {
            GlobalScope.safeLaunch(Dispatchers.IO) {
                cartManageViewModelOrder.value?.let { cartManageViewModel ->

                    val priceTotal = if (cartManageViewModel.mCart.totalPrice < BigDecimal.valueOf(
                            0L)) BigDecimal.ZERO else cartManageViewModel.mCart.totalPrice
                    val initialCartData = cartManageViewModel.mRawCart
                    val modifiedCartData = cartManageViewModel.mCart
                    cartManageViewModel.createOrderWithClientId(
                        initialCartData,
                        modifiedCartData,
                        priceTotal,
                        BigDecimal(priceReceive),
                        paymentMethods,
                        reference,
                        BigDecimal(moneyTip),
                        printOrder,
                        actContext,
                        handleSuccess,
                        isUseLoyalty,
                        pointLoyalty,
                        nameCardLoyalty,
                        clientId
                    )
                }
            }
        }catch (e:Exception){
            handleSuccess.invoke("","")
        }
    }

    // This variant re-posts through observeData.
    fun updateImmediateDiscount(spmDiscount: SPMDiscount) {
        cartManageViewModelOrder.value?.let {
            it.updateImmediateDiscount(spmDiscount)
            observeData()
        }
    }

    // This variant does not re-post, so the caller must run observeData or updateMoney to show the
    // change.
    fun updateImmediateDiscount(spmDiscount: SPMDiscount, use: Boolean) {
        cartManageViewModelOrder.value?.let {
            it.updateImmediateDiscount(spmDiscount,use)
        }
    }
    // Loading is hidden here only when the cart has no loyalty_card discount, and only the first
    // cart of the list is used. With the same customer, the local cart is copied before setCart
    // replaces it so the two can be compared once products load. With a different customer, the
    // new customer is fetched first and OnSuccessGetCartByIdHandler continues from there.
    internal fun onSuccessGetCartById(listCart: List<SPMCart>?) {
        cartManageViewModelOrder.value?.let { cartManageViewModel ->
            Log.d("TAG", "onSuccessGetCartById: ??????? $listCart")
            val spm =
                cartManageViewModel.mCart.discounts.firstOrNull { it.discountType == "loyalty_card" }
            if (spm == null) {
                showLoading(false)
            }
            if (listCart.isNullOrEmpty()) {
                cartNotExist.value = true
            } else {
                listCart.firstOrNull()?.genModelView()?.let { cartModelView ->
                    if (cartModelView.customerId == cartManageViewModel.mCart.customerId) {
                        val localCart = cartManageViewModel.mCart.copy()
                        cartManageViewModel.setCart(cartModelView, false, true)
                        cartManageViewModel.getDataProducts {
                            notifyWhenCartChange.value = true
                            // The cart as it was before setCart is compared with the cart setCart
                            // just made. When they differ, other screens are told the cart changed
                            // elsewhere.
                            if (localCart.compareWithLocal(cartManageViewModel.mCart)) {
                                Log.d("TAG", " cartManage.getDataProducts ")
                            } else {
                                Log.d(
                                    "TAG",
                                    "post(SPEventSyncMessage(SPEventSyncMessage.SYNC_CART_CHANGE_OTHER_DEVICE))"
                                )
                                // 43: cart changed on another device
                                EventBus.getDefault()
                                    .post(SPEventSyncMessage(43))
                            }
                            cartManageViewModelOrder.value = cartManageViewModel
                        }
                    } else {
                        getCustomerChange(cartModelView.customerId, OnSuccessGetCartByIdHandler(this, cartManageViewModel, cartModelView))
                    }
                }
            }
        }
    }
    // The list is rebuilt in place: items first, then the discount manager's current discounts.
    // Example: 3 items and 2 discounts give 5 entries, with the items at positions 0 to 2.
    internal fun onSuccessItem(it: List<Model>) {
       listItem.clear()
        listItem.addAll(it)
        onSuccessDiscount(discountManager.discounts)
    }
    // While a query is active, the shown results are not replaced and setTextSearch does not run
    // again, so they keep the filtering from before the reload until the query changes.
    private fun onSuccessDiscount(model: List<SPMDiscount>){
        listItem.addAll(model)
        _listSearchItem.value = listItem
        if (!textSearchFilter) {
            _listResultSearch.value = listItem
        }
    }

    // Uses the remote order use case; getOrderByIdAction sets what the callback receives.
    fun getOrderById(orderId: String, handleSuccess: ((isGetByIdLoyal: Boolean,
                                                                     failMessage: String?, order: SPMOrder?) -> Unit)) {
        getByIdUseCase.invoke(orderId, getOrderByIdAction(handleSuccess))
    }

    fun getOrderByIdByLoyalty(orderId: String,isKBank:Boolean = false, handleSuccess: ((isGetByIdLoyal: Boolean,
                                                                         failMessage: String?, order: SPMOrder?) -> Unit)) {
        getByIdUseCase.invoke(orderId, getOrderByIdByLoyaltyAction(handleSuccess,isKBank))

    }

    fun getOrderByIdByLoyaltyVnPay(
        orderId: String,
        handleSuccess: ((isGetByIdLoyal: String,
                         failMessage: String?, order: SPMOrder?) -> Unit)
    ) {
        getByIdUseCase.invoke(orderId, getOrderByIdByLoyaltyVnPayAction(handleSuccess))

    }

    // A found order reports true with the id of the device that completed it; a failure reports
    // false with the failure text and no order.
    private fun getOrderByIdAction(handleSuccess: (Boolean, String?, SPMOrder?) -> Unit): (Either<Failure, SPMOrder>) -> Unit =
        { it.either({ f -> handleSuccess(false, f.toString(), null) }, { order -> handleSuccess(true, order.deviceId, order) }) }

    private fun getOrderByIdByLoyaltyAction(handleSuccess: (Boolean, String?, SPMOrder?) -> Unit, isKBank: Boolean) =
        getOrderByIdAction(handleSuccess)

    // Same as getOrderByIdAction, but reports the outcome as the string success or failure.
    private fun getOrderByIdByLoyaltyVnPayAction(handleSuccess: (String, String?, SPMOrder?) -> Unit): (Either<Failure, SPMOrder>) -> Unit =
        { it.either({ f -> handleSuccess("failure", f.toString(), null) }, { order -> handleSuccess("success", order.deviceId, order) }) }

    // Answers at once from SPRoleManage: first whether a PIN must be asked for, then whether the
    // current user holds the permission. The three variants differ only in the permission checked.
    fun getPinCodeSetting(
        activeCode: (Boolean, Boolean) -> Unit) {
        activeCode.invoke(SPRoleManage.mIsNeedRequestPin, SPRoleManage.hasPermission(SPRoleManage.PERMISSION_CANCEL_CART))
    }

    fun getPinCodeSettingRemoveItem(activeCode: (Boolean, Boolean) -> Unit) {
        activeCode.invoke(SPRoleManage.mIsNeedRequestPin, SPRoleManage.hasPermission(SPRoleManage.PERMISSION_UPDATE_ITEMS_CART))
    }

    fun getPinCodeSettingChannel(activeCode: ((Boolean, Boolean) -> Unit)) {
        activeCode(
            SPRoleManage.mIsNeedRequestPin,
            SPRoleManage.hasPermission(SPRoleManage.PERMISSION_REJECT_CONFIRM_ONLINE_CART)
        )
    }

    // getPinStaff is a use case called through invoke; CheckPinCodeResult receives codeValid and
    // the code.
    fun checkPinCode(
        code: String,
        codeValid: ((ValidPin) -> Unit)
    ) {
        getPinStaff(
            code,
            CheckPinCodeResult(codeValid, code)
        )
    }

    fun checkPinCode(
        code: String,
        permission: String,
        codeValid: ((ValidPin) -> Unit)
    ) {
        getPinStaff(
            code,
            CheckPinCodeWithPermissionResult(codeValid, code, permission),
        )
    }

    // Null when there is no cart, no method list or no matching clientId; a null
    // paymentInformation matches only a method whose clientId is null.
    fun getPaymentMethod(paymentInformation: PaymentInformation?): SPMOrderPaymentMethod? {
        return cartManageViewModelOrder.value?.mListMethod?.value?.find {
            it.clientId == paymentInformation?.paymentMethodId
        }

    }

    // Reads the injected cartManageViewModel directly, not cartManageViewModelOrder; after newCart
    // or oldCart, both hold the same object.
    fun totalPrice(): Double {
        return cartManageViewModel.mCart.totalPrice.toDouble()
    }

    fun totalPriceWithOutFeeShip(calculateNow: Boolean = false): Double {
        return cartManageViewModel.mCart.getMoneyWithoutFeeShip(calculateNow)
            .toDouble();
    }

    fun getItemInCart(): List<ModelView>? {
        return cartManageViewModelOrder.value?.mCart?.getListItemsInCart()
    }

    // The dine types dine_in, take_away, shipping and channel are matched exactly; with no cart,
    // all four checks return false.
    fun isDineIn(): Boolean {
        return cartManageViewModelOrder.value?.mCart?.dineType == "dine_in"
    }

    fun isTakeAway(): Boolean {
        return cartManageViewModelOrder.value?.mCart?.dineType == "take_away"
    }

    fun isDelivery(): Boolean {
        return cartManageViewModelOrder.value?.mCart?.dineType == "shipping"
    }

    fun isGrabFood(): Boolean {
        return cartManageViewModelOrder.value?.mCart?.dineType == "channel"
    }

    // True when the cart's shipment clientId matches a configured shipping method. With no cart,
    // the id is null and matches only a method whose clientId is null.
    fun isCurrentSelected(): Boolean {
        val shipmentClientId =
            cartManageViewModelOrder.value?.mCart?.spShipmentInfo?.clientId
        return cartManageViewModel.getShippingDelivery().any {
            it.clientId == shipmentClientId
        }
    }

    // Call only with a cart loaded; the !! throws otherwise.
    fun getTableId(): String {
        return cartManageViewModelOrder.value?.mCart!!.mTableId
    }

    // position indexes getListCartIncrease when adding and getListCartDecrease otherwise; an
    // out-of-range position returns with no change. The new weight is computed from mRawQuantity,
    // not the current weight, so calls do not add up: raw 1.5 with add 0.3 gives 1.8 each time,
    // and subtract gives 1.2. The Double becomes a BigDecimal through its string, so 0.3 stays
    // exactly 0.3. Other line types are left alone, but observeData still runs.
    fun setWeightItem(position: Int, weight: Double, isAdd: Boolean) {
        val item: ModelView?
        if (isAdd) {
            item = cartManageViewModelOrder.value?.mCart?.getListCartIncrease()?.getOrNull(position)
                ?: return
        } else {
            item = cartManageViewModelOrder.value?.mCart?.getListCartDecrease()?.getOrNull(position)
                ?: return
        }
        when (item) {
            is SPItemModelView -> {
                if (isAdd) {
                    item.mWeight = item.mRawQuantity.add(BigDecimal(weight.toString()))
                    item.mCount = item.mWeight
                } else {
                    item.mWeight =
                        item.mRawQuantity.subtract(BigDecimal(weight.toString()))
                    item.mCount = item.mWeight
                }
            }
        }
        observeData()
    }

    // False when there is no shipment info or no commission. Otherwise cod is compared with
    // totalPrice() by exact Double equality; the commission only has to be non-null.
    fun isNotChangeCod(): Boolean {
        return shipmentInfoLive.value?.run {
            feeShipCommission?.run {
                cod == totalPrice()
            }
        } ?: false
    }

    // Loading is turned off before the result handlers run, on failure and success alike.
    fun changePartner(cart: SPMCart) {
        showLoading()
        changePartnerUseCase(cart) {
            showLoading(false)
            it.either(ChangePartnerOnFailure(this), ChangePartnerOnSuccess(this))
        }
    }

    // Returns isAhamoveOrGrab() of the chosen method, and false when none is chosen.
    fun isAhamove() = shipmentInfoLive.value?.spmShippingMethod?.isAhamoveOrGrab() ?: false

    fun isGrabExpress() = shipmentInfoLive.value?.spmShippingMethod?.isGrabExpress() ?: false
    // True when the method reports either isGrabExpress() or isAhamove(); false with no method.
    fun isAhamoveOrGrabExpress(): Boolean {
        if (shipmentInfoLive.value?.spmShippingMethod?.isGrabExpress() == true) {
            return true

        }
        if (shipmentInfoLive.value?.spmShippingMethod?.isAhamove() == true) {
            return true
        }
        return false
    }

    // Copies the customer from the shipment info into the cart and resets the count to 1. A
    // missing customer gives an empty customerId and null collections and loyalty id. Unlike the
    // longer addCustomer, it does not set mIsHasChange.
    fun addCustomer() {
        cartManageViewModelOrder.value?.mCart?.customerCount = 1
        cartManageViewModelOrder.value?.mCart?.note =
            shipmentInfoLive.value?.note ?: ""
        cartManageViewModelOrder.value?.mCart?.customerId =
            shipmentInfoLive.value?.customerWithAddress?.customer?.clientId ?: ""
        cartManageViewModelOrder.value?.mCart?.collectionIds =
            shipmentInfoLive.value?.customerWithAddress?.customer?.collectionIds
        cartManageViewModelOrder.value?.mCart?.loyaltyIds =
            shipmentInfoLive.value?.customerWithAddress?.customer?.loyaltyCard?.clientId
    }

    // Same as above, except that the customer comes from the argument; the note still comes from
    // the shipment info.
    fun addCustomer(spmCustomerAddress: SPMCustomerWithAddress) {
        cartManageViewModelOrder.value?.mCart?.customerCount = 1
        cartManageViewModelOrder.value?.mCart?.note =
            shipmentInfoLive.value?.note ?: ""
        cartManageViewModelOrder.value?.mCart?.customerId = spmCustomerAddress.customer.clientId
        cartManageViewModelOrder.value?.mCart?.collectionIds =
            spmCustomerAddress.customer.collectionIds
        cartManageViewModelOrder.value?.mCart?.loyaltyIds =
            spmCustomerAddress.customer.loyaltyCard?.clientId
    }

    // The phone, names and note come from the shipment info fields, not from the stored customer;
    // the id, member code, points and loyalty card come from the stored customer. Missing strings
    // become empty and missing points 0. The single address comes from getAddressDetailToAdd.
    fun mapWithSpCustomerAddress(): SPMCustomerWithAddress {
        return SPMCustomerWithAddress(
            customer = SPMCustomer(
                clientId = shipmentInfoLive.value?.customerWithAddress?.customer?.clientId
                    ?: "",
                phone = shipmentInfoLive.value?.phone ?: "",
                firstName = shipmentInfoLive.value?.getFirstName() ?: "",
                lastName = shipmentInfoLive.value?.getLastName() ?: "",
                note = shipmentInfoLive.value?.note ?: "",
                memberCode = shipmentInfoLive.value?.customerWithAddress?.customer?.memberCode
                    ?: "",
                loyaltyPoint = shipmentInfoLive.value?.customerWithAddress?.customer?.loyaltyPoint
                    ?: 0,
                loyaltyCard = shipmentInfoLive.value?.customerWithAddress?.customer?.loyaltyCard
            ),
            address = listOf(
                SPMCustomerAddress(
                    address = shipmentInfoLive.value?.getAddressDetailToAdd() ?: "",
                )
            )
        )
    }

    // With no shipment info, success runs at once. Otherwise the customer is saved first; on
    // failure only handleFailure runs, and success is never called.
    fun addCustomerInDelivery(success: () -> Unit) {
        if (shipmentInfoLive.value == null) {
            success.invoke()
        } else {
            Log.d("TAG", "addCustomerInDelivery: ${shipmentInfoLive.value!!.phone}")
            val info = shipmentInfoLive.value!!
            addOrInsertUseCase.invoke(SPParamAddOrInsert(info)) {
                it.either(::handleFailure) { success.invoke() }
            }
        }
    }

    fun isHasSettingShipmentAddress(): Boolean {
        return !shipmentInfoLive.value?.phone.isNullOrEmpty() &&
                !shipmentInfoLive.value?.name.isNullOrEmpty()
    }

    fun getCollectionIds(): List<String>? {
        return cartManageViewModelOrder.value?.mCart?.collectionIds
    }

    fun getLoyaltyIds(): String? {
        return cartManageViewModelOrder.value?.mCart?.loyaltyIds
    }

    // getCustomerInfo, getCustomer and getCustomerChange skip the use case for a null or empty id,
    // and report null both for that and for a failed lookup.
    fun getCustomerInfo(clientId: String?, action: (List<String>?) -> Unit) {
        if (clientId.isNullOrEmpty()) {
            action.invoke(null)
            return
        }
        mGetCustomerInfo.invoke(clientId) {
            it.either({ action.invoke(null) }, { customer -> action.invoke(customer.customer.collectionIds) })
        }
    }

    fun getCustomer(clientId: String?, action: (SPMCustomerWithAddress?) -> Unit) {
        if (clientId.isNullOrEmpty()) {
            action.invoke(null)
            return
        }
        mGetCustomerInfo.invoke(clientId) {
            it.either({ action.invoke(null) }, { customer -> action.invoke(customer) })
        }
    }

    // A use case failure still calls action, with a null customer; on success, the customer is the
    // second value of the returned pair.
    fun getCustomerAndCart(spmCart: SPMCart, action: (Pair<SPMCart, SPMCustomerWithAddress?>) -> Unit) {
        getCartToUpdate.invoke(spmCart) {
            it.either({ action.invoke(Pair(spmCart, null)) }, { customer -> action.invoke(Pair(spmCart, customer.second)) })
        }
    }

    fun getCustomerChange(clientId: String?, action: (SPMCustomerWithAddress?) -> Unit) {
        if (clientId.isNullOrEmpty()) {
            action.invoke(null)
            return
        }
        mGetCustomerInfo.invoke(clientId) {
            it.either({ action.invoke(null) }, { customer -> action.invoke(customer) })
        }
    }

    // Reports an empty list, never null, for a missing id, a failed lookup or a customer without
    // collections.
    private fun getCustomerInfoWhenMergeCart(clientId: String?, action: (List<String>) -> Unit) {
        if (clientId.isNullOrEmpty()) {
            action.invoke(emptyList())
            return
        }
        mGetCustomerInfo.invoke(clientId) {
            it.either({ action.invoke(emptyList()) }, { customer -> action.invoke(customer.customer.collectionIds ?: emptyList()) })
        }
    }

    // True when any cart discount is limited to customer collections or loyalty cards; false with
    // no cart.
    fun isHasDiscountWithCustomer(): Boolean {
        return cartManageViewModelOrder.value?.mCart?.mListDiscount?.any {
            !it.collectionApply.isNullOrEmpty() || !it.loyaltyApply.isNullOrEmpty()
        } == true
    }

    // Ids of enabled discounts with a non-empty clientId, in cart order; empty with no cart.
    fun discountApply(): List<String> {
        return cartManageViewModelOrder.value?.mCart?.mListDiscount
            ?.filter { it.mIsEnable && it.clientId.isNotEmpty() }
            ?.map { it.clientId }
            ?: arrayListOf()
    }

    // Exactly one of isAdd and isFailed runs. A failure calls handleFailure and isFailed; a
    // success calls isAdd only when checkValidCombo passes.
    fun getComboDetail(combo: SPMCombo, isAdd: (SPCartComboModelView) -> Unit, isFailed: () -> Unit) {
        getComboDetailWithItemUseCase.invoke(combo) {
            it.either({ failure ->
                handleFailure(failure)
                isFailed.invoke()
            }, { comboModelView ->
                if (checkValidCombo(comboModelView.model)) isAdd.invoke(comboModelView.model) else isFailed.invoke()
            })
        }
    }

    // Every item of the combo must have all of its mod sets valid
    fun checkValidCombo(comboModelView: SPCartComboModelView): Boolean {
        // An item with no mod sets counts as valid, and a combo with no items is valid, because
        // all() on an empty list is true.
        return comboModelView.mItems.all { view ->
            view.rawData.modSets?.all { view.isValid(it) } ?: true
        }
    }

    // The note is cleared before the combo is added.
    fun addComboInCart(combo: SPCartComboModelView, isQuickMode: Boolean = false) {
        combo.mNote = ""
        cartManageViewModelOrder.value?.addProduct(combo, isQuickMode = isQuickMode)
        observeData()
    }

    // With no cart, or in print test mode, printHandler is not called; the test mode prints the
    // temporary bill without a callback. Otherwise printHandler always runs: with the bills when
    // the order printer is connected and temporary printing is on, or with an empty list after a
    // toast. saveCart saves only inside printHandler.
    fun printCartTemp(context: Context, printHandler: (List<SPPrintBill>) -> Unit) {
        val value = cartManageViewModelOrder.value ?: return
        if (SPApplication.isPrintTest) {
            value.printTempOrder(context)
            return
        }
        if (value.mSPPrintProvider.isConnectPrint("order")) {
            if (value.mSPPrintProvider.mPrintModelView.isPrintTempOrder) {
                value.printTempOrder(context) { printHandler.invoke(it) }
            } else {
                EventBus.getDefault()
                    .send(SPEventToastOrder(R.string.dialog_content_check_connect_print_temp, false))
                printHandler.invoke(emptyList())
            }
        } else {
            EventBus.getDefault()
                .send(SPEventToastOrder(R.string.dialog_content_check_connect_print, false))
            printHandler.invoke(emptyList())
        }
    }

    fun printBillsWithoutKitchen(modelPrint: List<SPPrintBill>?) {
        cartManageViewModelOrder.value?.mSPPrintProvider?.printOderWithOutKitchen(modelPrint)
    }

    // isGrab chooses the toast. isSendPrintToKitchen learns at once, before printing, whether
    // printing goes through the host. Online carts go through printOnlineCartHost, which takes
    // none of the print flags.
    fun setCartToKitchen(
        isPrintHost: Boolean = true,
        isSendPrintToKitchen: (Boolean) -> Unit,
        printLabel: Boolean = false,
        printItem: Boolean = false,
        isGrab: Boolean = false,
        isCartOnline: Boolean = false,
        printAgain: Boolean = false
    ) {
        val value = cartManageViewModelOrder.value ?: return
        if (isGrab) {
            EventBus.getDefault()
                .send(SPEventToastOrder(R.string.send_message_to_print_again, false))
        } else {
            EventBus.getDefault()
                .send(SPEventToastOrder(R.string.send_message_to_kitchen, false))
        }
        isSendPrintToKitchen.invoke(value.mSPPrintProvider.isPrintByHost())
        if (!isCartOnline) {
            value.printCart(isPrintHost, printItem, printLabel, printAgain)
        } else {
            value.printOnlineCartHost()
        }
    }

    // printLabel and printLabelPrint both print labels only; the second uses the print copy.
    fun printLabel(isPrintHost: Boolean = false) {
        val value = cartManageViewModelOrder.value ?: return
        EventBus.getDefault()
            .send(SPEventToastOrder(R.string.send_message_to_label, false))
        value.printCart(isPrintHost, printLabel = true)
    }

    fun printInventory(isPrintHost: Boolean = false) {
        val value = cartManageViewModelOrder.value ?: return
        value.printInventory()
    }

    fun printLabelPrint(isPrintHost: Boolean = false) {
        val value = cartManageViewModelOrderPrint.value ?: return
        EventBus.getDefault()
            .send(SPEventToastOrder(R.string.send_message_to_label, false))
        value.printCart(isPrintHost, printLabel = true)
    }

    // For by-hour items, the closing time is taken and money recomputed before anything is printed
    // or saved. The temporary bill prints only with a connected order printer, temporary printing
    // on and the draft print permission. The status becomes wait_print_pay after temporary_print
    // and waiting_payment otherwise, and isKeepStatus keeps it through the save. The success toast
    // and action follow as soon as saveCart returns, whether or not the save has finished.
    fun sentPayment(context: Context, action: () -> Unit) {
        val value = cartManageViewModelOrder.value ?: return
        if (isHasItemByHour()) {
            value.mCart.closingTime()
            value.mCart.updateMoney()
        }
        if (value.mSPPrintProvider.isConnectPrint("order")
            && value.mSPPrintProvider.mPrintModelView.isPrintTempOrder
            && SPRoleManage.hasPermission(SPRoleManage.PERMISSION_PRINT_DRAFT_CART)
        ) {
            value.printTempOrder(context) { printBillsWithoutKitchen(it) }
        }
        val clientId = value.mCart.clientId
        updateCartPrintByIdUseCase.invoke(Pair(SPCartPrintParam(1, 0), clientId)) {}
        val status = value.mCart.status
        value.mCart.status = if (status == "temporary_print") "wait_print_pay" else "waiting_payment"
        value.mCart.isKeepStatus = true
        value.mCart.isAddWaitPaymentLogVersion = true
        saveCart(context)
        EventBus.getDefault()
            .send(SPEventToastOrder(R.string.send_pay_order_success, false))
        action.invoke()
    }

    // itemFrees is copied into a mutable list for the manager; observeData then recomputes and
    // re-posts.
    fun updateModelView(
        modelView: ModelView,
        stateUpdate: String = "UPDATE",
        count: BigDecimal = BigDecimal.ONE,
        itemFrees: List<SPItemModelView>? = null,
        currentReferenceId: String? = null,
        staffInfo: SPMStaff? = null,
        isPrint: Boolean = false
    ) {
        Log.d("TAG", "updateModelView1: " + isPrint)


        cartManageViewModelOrder.value?.let {
            it.updateModelView(
                modelView,
                stateUpdate,
                count,
                itemFrees?.toMutableList(),
                currentReferenceId,
                staffInfo
            )
            observeData()
        }
    }

    // Both split helpers change the split state through the manager and re-post through
    // observeData; resetSplitCart below does not re-post.
    fun setCheckedSplitCart(modelView: ModelView) {
        cartManageViewModelOrder.value?.let {
            it.checkSplitModelView(
                modelView
            )
            observeData()
        }

    }

    fun updateModelViewSplit(
        modelView: ModelView,
        stateUpdate: String = "UPDATE",
        count: Int = 1,
        weight: Double = 0.0
    ) {
        cartManageViewModelOrder.value?.let {
            it.updateModelViewSplit(modelView, stateUpdate, count, weight)
            observeData()
        }
    }

    fun resetSplitCart() {
        cartManageViewModelOrder.value?.let { it.resetSplitCart() }
    }

    fun setCanSplit(isCanSplit: Boolean) {
        this._isCanSplit.value = isCanSplit
    }

    // Empty list when no cart is loaded; the print variant reads cartManageViewModelOrderPrint
    // instead.
    fun getFreeWithItem(modelView: SPItemModelView): MutableList<SPItemModelView> {
        return cartManageViewModelOrder.value?.mCart?.getFreeWithItem(modelView)?.toMutableList()
            ?: ArrayList()
    }

    fun getFreeWithItemPrint(modelView: SPItemModelView): MutableList<SPItemModelView> {
        return cartManageViewModelOrderPrint.value?.mCart?.getFreeWithItem(modelView)?.toMutableList()
            ?: ArrayList()
    }

    fun getDiscountFreeApplyForOrder(): List<SPMDiscount> {
        return cartManageViewModelOrder.value?.mCart?.getDiscountFreeApplyForOrder()
            ?: ArrayList()
    }

    fun getDiscountFreeItem(modelView: SPItemModelView): SPMDiscount? {
        return cartManageViewModelOrder.value?.mCart?.getDiscountFreeItem(modelView)
    }

    // An item not yet ordered (mIsOrdered false or null) is checked against its own discounts, an
    // ordered one against the discount manager's list. A discount is kept when it applies to the
    // cart's customer, gives free items, targets this item and variant (by SPMDiscountVariants
    // equality), and is either for all or has an id and is valid today; && binds before ||. Null
    // discounts on the item give an empty list.
    fun getDiscountFreeItems(modelView: SPItemModelView): List<SPMDiscount> {
        val order = if (modelView.mIsOrdered != true) {
            modelView.rawData.discounts?.filter { spmDiscount ->
                spmDiscount.isApplyWithCustomer(
                    getCollectionIds(),
                    getLoyaltyIds()
                ) &&
                        (spmDiscount.isApplyForAll() || spmDiscount.clientId.isNotEmpty() && spmDiscount.isDayValid()) &&
                        spmDiscount.isFreeItem() &&
                        spmDiscount.targetVariants.contains(
                            SPMDiscountVariants(
                                modelView.rawData.clientId,
                                modelView.mVariant?.itemVariantId
                            )
                        )
            }
        } else {
            discountManager.mListDiscount.filter { spmDiscount ->
                spmDiscount.isApplyWithCustomer(
                    getCollectionIds(),
                    getLoyaltyIds()
                ) &&
                        (spmDiscount.isApplyForAll() || spmDiscount.clientId.isNotEmpty() && spmDiscount.isDayValid()) &&
                        spmDiscount.isFreeItem() &&
                        spmDiscount.targetVariants.contains(
                            SPMDiscountVariants(
                                modelView.rawData.clientId,
                                modelView.mVariant?.itemVariantId
                            )
                        )
            }
        }
        return order ?: emptyList()
    }

    // Filters the discount manager's current discounts.
    fun getDiscountApplyForAll(): List<SPMDiscount> {
        return discountManager.discounts.filter {
            it.isApplyForAll()
        }
    }

    // The note is written to the raw cart, and the cancel record goes on the raw cart too, with a
    // new random id and the reason and user from config. With isUpdate, that record is mapped onto
    // ordered lines and combos whose updateCount is below zero: an ordered line at -2 gets it, one
    // at +1 does not.
    fun updateCancelCartParam(
        note: String,
        staff: SPMStaff?,
        isUpdate: Boolean = false
    ) {
        var cart = cartManageViewModelOrder.value?.mRawCart
        cart?.note = note
        cart = cartManageViewModelOrder.value?.mRawCart
        cart?.apply {
            val userId = config.userId
            val userName = config.userName
            val userType = config.userType
            val fullName = config.fullName
            val cartId = cartManageViewModelOrder.value?.mRawCart?.clientId ?: ""
            val spMCart: SPMCartCancel = SPMCartCancel(
                clientId = getRandomId(),
                cartId = cartId,
                reason = note,
                userId = userId,
                userType = userType,
                userName = userName,
                fullName = fullName,
            )

            // Without a confirming staff member, the cancelling user confirms the cancellation
            if (staff?.clientId.isNullOrEmpty()) {
                spMCart.confirmUserId = spMCart.userId
                spMCart.confirmUserType = spMCart.userType
                spMCart.confirmFullName = spMCart.fullName
                spMCart.confirmUserName = spMCart.userName
            } else {
                spMCart.confirmUserId = staff?.clientId
                spMCart.confirmUserType = "staff"
                spMCart.confirmFullName = staff?.staffName
                spMCart.confirmUserName = staff?.userName
            }
            this.mCancelInfo = spMCart
        }
        if (isUpdate) {
            cartManageViewModelOrder.value?.let { spCartManage ->
                spCartManage.mCart.items.forEach { spMCartItem ->
                    if (spMCartItem.mIsOrdered == true && spMCartItem.updateCount < BigDecimal.ZERO) {
                        spMCartItem.mCancelInfo =
                            spCartManage.mRawCart.mCancelInfo?.mapToSpCancelItem()
                    }
                }
                spCartManage.mCart.combos.forEach { spMCartItem ->
                    if (spMCartItem.mIsOrdered == true && spMCartItem.updateCount < BigDecimal.ZERO) {
                        spMCartItem.mCancelInfo =
                            spCartManage.mRawCart.mCancelInfo?.mapToSpCancelItem()
                    }
                }
            }
        }
    }

    // Saves the cart with saveCart's defaults and no print options.
    fun updateCartGrab() {
        cartManageViewModelOrder.value?.saveCart()
    }

    // False with no cart; setting it with no cart does nothing.
    var inCart: Boolean
        get() = cartManageViewModelOrder.value?.isInCart ?: false
        set(isInCart) {
        cartManageViewModelOrder.value?.isInCart = isInCart
    }

    // With no cart id, or with the kitchen setting off, action runs at once. Otherwise the kitchen
    // groups are loaded. A failure does nothing more. Groups found show a dialog naming them
    // joined by ', ' (A and B give 'A, B'), and action does not run. No groups runs action.
    fun containKitchenReceipt(action: () -> Unit) {
        val cartId = cartManageViewModelOrder.value?.mCart?.clientId ?: ""
        if (cartId.isNotEmpty() && cartManageViewModel.isEnableKitchenSetting) {
            getKitchenCancelUseCase(cartId) {
                it.either(
                    fun(_: Failure) {
                    },
                    fun(kitchenGroups: List<SPMKitchenGroup>) {
                        showLoading(false)
                        if (kitchenGroups.isNotEmpty()) {
                            val builder = StringBuilder()
                            kitchenGroups.forEach {
                                if (builder.isNotEmpty()) {
                                    builder.append(", ")
                                }
                                builder.append(it.name)
                            }
                            showError(
                                ErrorDisplay.DialogError(
                                    "Đơn hàng đã được in phiếu bếp \"${builder.toString()}\". Bạn cần điều chỉnh phiếu bếp cho các món thêm mới/hủy",
                                    "Đóng"
                                )
                            )
                        } else {
                            action()
                        }
                    }
                )
            }
        } else {
            action()
        }
    }

    // With no cart, or a cart whose status is empty, function gets true without any check, and a
    // failed check also gives true. When the check returns false, function is never called: an
    // error dialog appears that navigates back once confirmed, and pending prints are cleared.
    fun checkCartSync(function: (Boolean) -> Unit) {
        cartManageViewModelOrder.value?.mCart?.let { cart ->
            if (cart.status == "") {
                function(true)
                return
            }
            showLoading()
            checkLatestCartUseCase(cart) {
                it.either(
                    {
                        showLoading(false)
                        function(true)
                    },
                    { isOut ->
                        showLoading(false)
                        if (isOut) {
                            function(true)
                        } else {
                            showError(
                                ErrorDisplay.DialogError(
                                    "Đã có một người khác thao tác trên đơn hàng này lưu trên thiết bị #${SPGetInfoDevice.getDeviceId(SPApplication.instance)}. Bạn cần tạo đơn hàng mới",
                                    btnStr = "ĐỒNG Ý", isSingle = true
                                ) {
                                    navigateBack()
                                }
                            )
                            cancelPrint(cart)
                        }
                    }
                )
            }
        } ?: function(true)
    }

    // The screen observes these: errorDisplay shows a dialog, navigateBackEvent leaves the screen.
    val errorDisplay = MutableLiveData<ErrorDisplay>()
    val navigateBackEvent = MutableLiveData<Boolean>()

    // Reset to false when a payment screen is opened for an existing cart (FnbBaseFragment).
    val transferCartSuccessLive = MutableLiveData<Boolean>()
    val splitBillSuccessLive = MutableLiveData<Boolean>()

    // showError and navigateBack only post values; the screen observing errorDisplay and
    // navigateBackEvent does the work.
    fun showError(error: ErrorDisplay) {
        errorDisplay.value = error
    }

    fun navigateBack() {
        navigateBackEvent.value = true
    }

    // The cart is held elsewhere now, so the prints this screen still had pending for it are dropped.
    fun cancelPrint(cart: SPCartModelView) {
        printBillTemp = false
        printKitchen = false
        printItemHourPause = false
    }

    /**
     * The callback receives true when the use case succeeds and false when it fails.
     */
    fun deleteCart(cart: SPMCart, function: (Boolean) -> Unit) {
        spDeleteCartUseCase(cart) {
            it.either({ function(false) }, { function(true) })
        }
    }

    // Read-only views of the _setting flags; the flags themselves change only through the set and
    // init methods below.
    fun getSettingAll(): LiveData<Boolean> {
        return _settingAll
    }

    fun getSettingDelivery(): LiveData<Boolean> {
        return _settingDelivery
    }

    fun getSettingKitchen(): LiveData<Boolean> {
        return _settingKitchen
    }

    fun getSettingOrder(): LiveData<Boolean> {
        return _settingOrder
    }

    fun getSettingQrOrder(): LiveData<Boolean> {
        return _settingQrOrder
    }

    fun getSettingCart(): LiveData<Boolean> {
        return _settingCart
    }

    fun getSettingCartAtStore(): LiveData<Boolean> {
        return _settingCartAtStore
    }

    fun getSettingCartChanel(): LiveData<Boolean> {
        return _settingCartChanel
    }

    fun getSettingCartChangeItem(): LiveData<Boolean> {
        return _settingCartChangeItem
    }

    fun getSettingCartDelete(): LiveData<Boolean> {
        return _settingCartDelete
    }

    // Loads all ten flags from AppPreferences. listSetting is only cleared here; setListSetting
    // rebuilds it.
    fun initSettingNotification() {
        listSetting.clear()
        _settingAll.value = AppPreferences.settingAll
        _settingCart.value = AppPreferences.settingCart
        _settingCartAtStore.value = AppPreferences.settingCartAtStore
        _settingCartChanel.value = AppPreferences.settingCartChannel
        _settingCartChangeItem.value = AppPreferences.settingCartChangeItem
        _settingCartDelete.value = AppPreferences.settingCartDelete
        _settingDelivery.value = AppPreferences.settingDelivery
        _settingKitchen.value = AppPreferences.settingKitchen
        _settingOrder.value = AppPreferences.settingOrder
        _settingQrOrder.value = AppPreferences.settingQrOrder
    }

    // Loads only the cart and qr order flags; the delivery, kitchen, order and all flags keep
    // their current values.
    fun initSettingCartNotification() {
        listSetting.clear()
        _settingCart.value = AppPreferences.settingCart
        _settingCartAtStore.value = AppPreferences.settingCartAtStore
        _settingCartChanel.value = AppPreferences.settingCartChannel
        _settingCartChangeItem.value = AppPreferences.settingCartChangeItem
        _settingCartDelete.value = AppPreferences.settingCartDelete
        _settingQrOrder.value = AppPreferences.settingQrOrder
    }

    // setListSetting runs first, so the switches are saved as well. With no key on, the query is
    // reset with mIsFirst, observers get an empty list and handle runs at once. Otherwise the
    // query is run remotely; a call with a query argument resolves to the getNotificationNew use
    // case property, not the member function of that name below.
    fun getListNotificationRemote(handle: () -> Unit) {
        setListSetting()
        Log.d("TAG", "getListNotification: $listSetting")
        if (listSetting.isEmpty()) {
            mCondition = QueryNotification().apply { mIsFirst = true }
            mConditionView.value = mCondition
            mListNotification.value = ArrayList()
            handle()
        } else {
            mCondition.mIsLocal = false
            getNotificationNew(mCondition) {
                it.either(GetListNotificationRemoteFailure(this), GetListNotificationRemoteSuccess(handle))
            }
        }
    }

    // cart_order, kitchen_receipt and shipping each build the query from their own switches; any
    // other type keeps the previous query. With no switch on for the type, observers and handle
    // get an empty list. Otherwise the query runs locally for that type.
    fun getListTypeNotification(type: String, isLoadMore: Boolean, handle: (List<SPMNotification>) -> Unit) {
        when (type) {
            "cart_order" -> mConditionType = QueryNotification(settings = setListSettingCart())
            "kitchen_receipt" -> mConditionType = QueryNotification(settings = setListSettingKitchen())
            "shipping" -> mConditionType = QueryNotification(settings = setListSettingShipping())
        }
        if (mConditionType.settings.isEmpty()) {
            mConditionType = QueryNotification().apply { mIsFirst = true }
            mConditionTypeView.value = mConditionType
            mListTypeNotification.value = ArrayList()
            handle(ArrayList())
        } else {
            mConditionType.mIsLocal = true
            mConditionType.type = type
            getNotificationNew(mConditionType, {
                it.either(GetListTypeNotificationFailure(this), GetListTypeNotificationSuccess(this, type, handle))
            })
        }
    }
    // Runs the shared mConditionNew query locally.
    fun getNotificationNew(handle: (List<SPMNotification>) -> Unit) {
        mConditionNew.mIsLocal = true
        getNotificationNew(mConditionNew, {
            it.either(GetNotificationNewFailure(this), GetNotificationNewSuccess(this, handle))
        })
    }

    // Waits for getListNotificationRemote to call its handler, then runs
    // GetVersionFirstNotificationAction after a 1500 ms delay.
    fun getVersionFirstNotification(handle: (List<SPMNotification>) -> Unit) {
        Log.d("TAG", "getVersionFirstNotification: ")
        getListNotificationRemote {
            handlerPostDelay(GetVersionFirstNotificationAction(this, handle), 1500)
        }
    }

    // setListSetting runs before the token is fetched, so the switches are saved locally even when
    // the fetch fails; in that case nothing is sent and handle is not called.
    fun updateSetting(handle: () -> Unit) {
        setListSetting()
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val token = task.result
                    val params = SPParamUpdateNotification(
                        SPParamDeviceNotification(
                            token,
                            0,
                            listSetting
                        )
                    )
                    spUpdateSetting(params, UpdateSettingResultHandler(this, token, handle))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Copies the stored unread counts for cart, kitchen and shipping into the query; does nothing
    // when the query has no notificationUnRead.
    fun updateCountNotification(mCondition: QueryNotification) {
        mCondition.notificationUnRead?.cart_order_count = AppPreferences.notificationUnReadCartCount
        mCondition.notificationUnRead?.kitchen_receipt_count = AppPreferences.notificationUnReadKitchenCount
        mCondition.notificationUnRead?.shipping_count = AppPreferences.notificationUnReadShipmentCount
    }

    // Keys follow the flags one to one: delivery on and kitchen off give shipment-cart but not
    // kitchen-receipt. settingCart is stored true only when all five cart switches (at store,
    // channel, change item, cancel, qr) are on. When the server notification setting is enabled, a
    // group counts toward settingAll only if its key lists the staff device, so a cart key without
    // staff makes settingCart irrelevant. Enabled with null settings, every group is skipped and
    // settingAll is true.
    private fun setListSetting() {
        listSetting.clear()
        if (_settingCartAtStore.value == true) {
            listSetting.add("at-store-cart")
        }
        if (_settingCartChanel.value == true) {
            listSetting.add("channel-cart")
        }
        if (_settingCartChangeItem.value == true) {
            listSetting.add("change-item-cart")
        }
        if (_settingCartDelete.value == true) {
            listSetting.add("cancel-cart")
        }
        if (_settingDelivery.value == true) {
            listSetting.add("shipment-cart")
        }
        if (_settingKitchen.value == true) {
            listSetting.add("kitchen-receipt")
        }
        if (_settingOrder.value == true) {
            listSetting.add("order")
        }
        if (_settingQrOrder.value == true) {
            listSetting.add("qr-cart")
        }
        val settingsCause = if (cartManageViewModel.mNotificationSetting?.enable == true) {
            cartManageViewModel.mNotificationSetting?.settings
        } else {
            ArrayList()
        }

        val isAddCart = settingsCause?.firstOrNull { it.key == "cart" }?.device?.contains("staff") == true
        val isAddShipping = settingsCause?.firstOrNull { it.key == "shipping" }?.device?.contains("staff") == true
        val isAddKitchen = settingsCause?.firstOrNull { it.key == "kitchen_receipt" }?.device?.contains("staff") == true
        val isAddOrder = settingsCause?.firstOrNull { it.key == "order" }?.device?.contains("staff") == true

        AppPreferences.settingCartAtStore = listSetting.contains("at-store-cart")
        AppPreferences.settingCartChannel = listSetting.contains("channel-cart")
        AppPreferences.settingQrOrder = listSetting.contains("qr-cart")
        AppPreferences.settingCartChangeItem = listSetting.contains("change-item-cart")
        AppPreferences.settingCartDelete = listSetting.contains("cancel-cart")
        AppPreferences.settingDelivery = listSetting.contains("shipment-cart")
        AppPreferences.settingKitchen = listSetting.contains("kitchen-receipt")
        AppPreferences.settingOrder = listSetting.contains("order")
        AppPreferences.settingCart = AppPreferences.settingCartAtStore && AppPreferences.settingCartChannel && AppPreferences.settingCartChangeItem && AppPreferences.settingCartDelete && AppPreferences.settingQrOrder
        if (cartManageViewModel.mNotificationSetting?.enable == true) {
            AppPreferences.settingAll = (AppPreferences.settingCart || !isAddCart) &&
                    (AppPreferences.settingDelivery || !isAddShipping) &&
                    (AppPreferences.settingKitchen || !isAddKitchen) &&
                    (AppPreferences.settingOrder || !isAddOrder)
        } else {
            AppPreferences.settingAll = AppPreferences.settingCart && AppPreferences.settingDelivery && AppPreferences.settingKitchen && AppPreferences.settingOrder
        }
    }

    // The cart type's keys are the four cart switches plus order and qr-cart.
    private fun setListSettingCart(): List<String> {
        val settingCart = ArrayList<String>()
        if (_settingCartAtStore.value == true) {
            settingCart.add("at-store-cart")
        }
        if (_settingCartChanel.value == true) {
            settingCart.add("channel-cart")
        }
        if (_settingCartChangeItem.value == true) {
            settingCart.add("change-item-cart")
        }
        if (_settingCartDelete.value == true) {
            settingCart.add("cancel-cart")
        }
        if (_settingOrder.value == true) {
            settingCart.add("order")
        }
        if (_settingQrOrder.value == true) {
            settingCart.add("qr-cart")
        }
        return settingCart
    }

    private fun setListSettingShipping(): List<String> {
        val settingShipping = ArrayList<String>()
        if (_settingDelivery.value == true) {
            settingShipping.add("shipment-cart")
        }
        return settingShipping
    }

    private fun setListSettingKitchen(): List<String> {
        val settingKitchen = ArrayList<String>()
        if (_settingKitchen.value == true) {
            settingKitchen.add("kitchen-receipt")
        }
        return settingKitchen
    }

    // Each group is on only when isSetting and its add flag are both true, and all six cart
    // switches follow isAddCart. Example: isSetting true with only isAddKitchen true turns kitchen
    // on and everything else off.
    fun setSettingAll(isSetting: Boolean, isAddCart: Boolean, isAddShipping: Boolean, isAddKitchen: Boolean, isAddOrder: Boolean) {
        _settingOrder.value = isSetting && isAddOrder
        _settingKitchen.value = isSetting && isAddKitchen
        _settingDelivery.value = isSetting && isAddShipping
        _settingCart.value = isSetting && isAddCart
        _settingCartAtStore.value = isSetting && isAddCart
        _settingCartChanel.value = isSetting && isAddCart
        _settingCartDelete.value = isSetting && isAddCart
        _settingCartChangeItem.value = isSetting && isAddCart
        _settingQrOrder.value = isSetting && isAddCart
    }

    // Sets the five cart sub-switches but not _settingCart; setListSetting derives the stored cart
    // value from them.
    fun setSettingCartAll(isSetting: Boolean) {
        _settingCartAtStore.value = isSetting
        _settingCartChanel.value = isSetting
        _settingCartDelete.value = isSetting
        _settingCartChangeItem.value = isSetting
        _settingQrOrder.value = isSetting
    }

    // Failures go to MarkReadNotificationFailureHandler; handle gets the use case's Boolean only
    // on success.
    fun updateMarkReadNotification(ids: List<String>, handle: (Boolean) -> Unit) =
        sPUpdateNotificationMarkReadUseCase.invoke(ids) {
            it.either(MarkReadNotificationFailureHandler(this), { result -> handle(result) })
        }

    fun getCartNotification(id: String, handle: (cart: SPMCart, id: String) -> Unit) =
        getCartNotificationByIdUseCase.invoke(id) {
            // The second value is the cart's status ("" for a cart not found), which the callers
            // switch on.
            it.either(GetCartNotificationFailureHandler(this), { cart -> cart?.let(GetCartNotificationSuccessHandler(handle)) })
        }

    // getQrOrderMessage and getDetailOrder call handle only on success; failures go to their
    // handlers with this view model.
    fun getQrOrderMessage(id: String, handle: (qrOrder: SPMQrOrder) -> Unit) =
        getQrOrderMessageByIdUseCase.invoke(id) {
            it.either(GetQrOrderMessageFailureHandler(this), { qrOrder -> handle(qrOrder) })
        }

    fun getDetailOrder(clientId: String, handle: (order: SPMOrder) -> Unit) =
        mGetOrderById.invoke(clientId) {
            it.either(DetailOrderFailureHandler(this), { order -> handle(order) })
        }

    fun getNotificationByIds(
        ids: List<String>, isAdd: Boolean = false, handle: (list: List<SPMNotification>) -> Unit
    ) {
        var queryNotification = QueryNotification()
        queryNotification.ids = ids
        // The fresh query carries only the ids; a failure goes to handleFailure and handle is not
        // called.
        spGetNotificationByIds.invoke(queryNotification) {
            // when appending, an empty page adds nothing
            it.either(::handleFailure, { list -> if (list.isNotEmpty() || !isAdd) handle(list) })
        }
    }

    fun updateMarkReadNotifications(type: String, handle: () -> Unit) =
        sPUpdateNotificationMarkReadsUseCase.invoke(type) {
            it.either(MarkReadNotificationsFailureHandler(this), { handle() })
        }

    // Both outcomes are ignored by these three calls; only what the use cases themselves do takes
    // effect.
    fun checkVersionCartNotification() =
        spCartVersionNotifiactionUseCase.invoke("") {
            it.either({}, {})
        }

    fun checkVersionOrderNotification() =
        spOrderVersionNotificationUseCase.invoke("") {
            it.either({}, {})
        }

    fun checkVersionQrOrderNotification() =
        spQrOrderVersionNotificationUseCase.invoke("") {
            it.either({}, {})
        }

    fun getCartForMergeQrOrderByIdTable(id: String, idCart: String, handler: (list: List<SPMCart>) -> Unit) =
        getCartByTableUseCase.invoke(id) {
            // Drops the cart being merged into (idCart is its clientId) and carts not approved. On
            // failure the handler is never called.
            GetCartForMergeEitherHandler(handler, idCart)(it)
        }

    // True when any active tax fee has type item.
    fun isSettingTaxItem(): Boolean = cartManageViewModel.mTaxFee.any { it.active && it.type == "item" }

    // The loading flag is cleared here only on success; on failure, CreateQuickItemFailureHandler
    // handles it.
    fun createQuickItem(item: SPQuickItemRequest, handle: (itemResponse: SPItemResponse?) -> Unit) {
        isShowLoadingCreateItem.value = true
        createQuickItemUseCase(item) {
            it.either(CreateQuickItemFailureHandler(this), { itemResponse ->
                isShowLoadingCreateItem.value = false
                handle(itemResponse)
            })
        }
    }

    // A failure is ignored and handle is not called.
    fun getAllKitchen(handle: (List<SPMKitchen>) -> Unit) {
        spGetKitchenUseCase(params = "", onResult = {
            it.either({}, { kitchens -> handle(kitchens) })
        })
    }

    // Zero with no cart or no booking; totalPriceCart below is likewise zero without a cart.
    val depositCart: BigDecimal get() {
        return cartManageViewModelOrder.value?.mCart?.tableBooking?.depositMoney ?: BigDecimal.ZERO
    }

    val totalPriceCart: BigDecimal get() {
        return cartManageViewModelOrder.value?.mCart?.totalPrice ?: BigDecimal.ZERO
    }

    // Uses integer division, with a targetQuantity of 0 treated as 1. Example: 5 items with target
    // 2 give 2 sets; with maxQuantityDiscount 1, up to 2 gifts are allowed, so 3 gifts is an
    // error. Only a basic, non-gift item can be flagged; a null item never is.
    fun isErrorDiscountFeeItem(
        rawItem: SPItemModelView?,
        countItem: Int,
        countGift: Int,
        targetQuantity: Int,
        maxQuantityDiscount: Int
    ): Boolean {
        rawItem ?: return false
        val amount = countItem / if (targetQuantity == 0) 1 else targetQuantity
        return rawItem.isBasicType() && !rawItem.isGifted() && (amount * maxQuantityDiscount) < countGift
    }

    // With applyForGiftItem, the count is (quantity / target quantity for the variant) *
    // maxDiscountVariant in integer division: 7 / 3 = 2, times 2 gives 4. Otherwise
    // getItemCountForFreeItem decides. A null item gives 1, and so does any exception thrown on
    // the way, division by zero included.
    fun getMaxCountFreeItem(mItem: SPItemModelView?, discount: SPMDiscount): Int {
        mItem ?: return 1
        try {
            return if (discount.applyForGiftItem ) {
                val countDiscount = (discount.findQuantityTargetByVariant(mItem.mVariant?.itemVariantId))
                (mItem.quantityToInt/countDiscount)*discount.maxDiscountVariant
            } else {
                getItemCountForFreeItem(mItem, discount)
            }
        } catch (e: Exception) {
            return  1
        }
    }

    // For each target variant, the count is how many times its quantity fits (integer division)
    // times maxDiscountVariant. It is taken from this item when the variant matches, else from the
    // first cart line with that variant, else 0, and the smallest count wins. Example: targets A
    // x2 and B x1, max 1, this item A with 5, B with 3 in the cart: 2 and 3 give 2. An empty
    // target list makes min() throw.
    fun getItemCountForFreeItem(mItem: SPItemModelView?, discount: SPMDiscount): Int {
        mItem ?: return 1
        return discount.targetVariants.map { target ->
            if (mItem.mVariant?.itemVariantId == target.variantId) {
                (mItem.quantityToInt / target.quantity) * discount.maxDiscountVariant
            } else {
                val itemFind = cartManageViewModel.mCart.items.find { it.mVariant?.itemVariantId == target.variantId }
                itemFind?.let {
                    (itemFind.quantityToInt / target.quantity) * discount.maxDiscountVariant
                } ?: 0
            }
        }.min()
    }

    private fun onSuccessGetCartById(listCart: List<SPMCart>, isRefresh: Boolean) {}
}
