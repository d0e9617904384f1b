package com.norsano.fnb.staff.features.ui.menu_category_list

import android.content.SharedPreferences
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.google.gson.Gson
import com.norsano.fnb.staff.core.extensions.getClientTime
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
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderRepository
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.model.order.SPShipmentInfo
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.SPDiscountManager
import com.norsano.fnb.staff.features.ui.menu_category_list.category.CategoryViewModel
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

// Takes the injected use cases and repositories, sets up the live data for search,
// permissions and notifications, and wires the search text watcher to a debounced subject.
class MenuAndOderListViewModel @Inject constructor(
        private val getAllItemUseCase: SPGetAllItemUseCase,
        private val getCartByIdUseCase: SPGetCartByIdsUseCase,
        private var cartManageViewModel: SPCartManageViewModel,
        private var categoryViewModel: CategoryViewModel,
        private var getByIdUseCase: SPOrderGetByIdRemoteUseCase,
        private val changePartnerUseCase: SPChangePartnerUseCase,
        private val addOrInsertUseCase: SPAddOrInsertCustomerUseCase,
        private val mGetCustomerInfo: SPGetCustomerByIdUseCase,
        private var getComboDetailWithItemUseCase: SPGetComboDetailWithItemUseCase,
        private val getPinStaff: SPFinStaffByPinUseCase,
        private val getCartToUpdate: SPGetCartToUpdate,
        private var discountManager: SPDiscountManager,
        private val gson: Gson,
        val config: SPConfigRepository,
        private val spAcceptCartUseCase: SPAcceptCartUseCase,
        private val spRejectCartUseCase: SPRejectCartUseCase,
        private val sharedPreferences: SharedPreferences,
        private var getItemByIdUseCase: SPGetItemByIdUseCase,
        private var getKitchenCancelUseCase: SPGetKitchenCancelUseCase,
        private val checkLatestCartUseCase: SPCheckLatestCartUseCase,
        private val spDeleteCartUseCase: SPDeleteCartUseCase,
        private val getNotification: SPGetNotificationUseCase,
        private val spUpdateTokenUseCase: SPUpdateTokenUseCase,
        private val spUpdateSetting: SPUpdateNotificationUseCase,
        private val sPUpdateNotificationMarkReadUseCase: SPUpdateNotificationMarkReadUseCase,
        private val getCartNotificationByIdUseCase: SPGetCartNotificationByIdsUseCase,
        private val mGetOrderById: SPOrderGetByIdUseCase,
        private val spGetNotificationByIds: SPGetNotificationByIdUseCase,
        private val sPUpdateNotificationMarkReadsUseCase: SPUpdateNotificationMarkReadsUseCase,
        private val spOrderVersionNotificationUseCase: SPOrderVersionNotificationUseCase,
        private val spCartVersionNotifiactionUseCase: SPCartVersionNotificationUseCase,
        private val spQrOrderVersionNotificationUseCase: SPQrOrderVersionNotificationUseCase,
        private val getNotificationNew: SPGetNotificationNewUseCase,
        private val getVersionFirstNotification: SPGetVersionFirstNotificationUseCase,
        private val getVersionReadTime: SPGetReadTimeNotificationUseCase,
        private val orderRepository: SPOrderRepository,
        private val getQrOrderMessageByIdUseCase: SPGetQrOrderMessageByIdUseCase,
        private val getCartByTableUseCase: SPGetCartByTableUseCase,
        private val createQuickItemUseCase: SPCreateQuickItemUseCase,
        private val spGetKitchenUseCase: SPGetKitchenUseCase,
        private val getCartPrintById: SPGetCartPrintByIdUseCase,
        private val updateCartPrintByIdUseCase: SPUpdateCartPrintByIdUseCase,
) : BaseViewModel() {

    private var isAllowChangeFeeShip: Boolean = true
    private var isAllowChangeFeeCommission: Boolean = true
    // Captured once at construction. It does not follow the clock afterwards.
    private var timePrintItemHour = getClientTime()

    val isScrollToBottom = MutableLiveData(true)
    var isGrabState = "NONE"
    val shipmentInfo: MutableLiveData<SPShipmentInfo> = MutableLiveData(SPShipmentInfo())
    val isNotValidTime = MutableLiveData<Boolean>()

    private val _listSearchItem = MutableLiveData<List<Model>>()

    val notifyWhenCartChange = MutableLiveData<Boolean>()
    private val _listResultSearch = MutableLiveData<List<Model>>()
    // Starts as null until a payment customer is chosen.
    val customerPaymentSelected =
            MutableLiveData<SPMCustomerWithAddress>(null)

    private val _isSearch = MutableLiveData(false)
    val isSearch: LiveData<Boolean>
        get() = _isSearch
    val isSearchNoResult = MutableLiveData(false)

    // The map runs only when isSearchNoResult emits, and only while observed. isEnableQuickAdd is
    // read at that moment, so a later change to it shows only after the next isSearchNoResult
    // value. Comparing with true treats a null value as false.
    val isShowButtonAddQuickItem: LiveData<Boolean> =
            Transformations.map(isSearchNoResult) {
                cartManageViewModel.isEnableQuickAdd && it == true
            }
    val isShowLoadingCreateItem = MutableLiveData<Boolean>()

    // A BehaviorSubject also hands its latest value to any subscriber that arrives later. Here the
    // only subscriber is the one set up in init.
    private val subject: BehaviorSubject<String> = BehaviorSubject.create()
    val cartManageViewModelOrder = MutableLiveData<SPCartManageViewModel>()

    var cartManageViewModelOrderPrint =
            MutableLiveData<SPCartManageViewModel>()

    private val _categoryViewModelOrder = androidx.lifecycle.MutableLiveData<CategoryViewModel>()

    // Permission flags are read once, when the view model is created. They keep those values until
    // something sets them again.
    private val _permissionPayment = MutableLiveData(SPRoleManage.hasPermission(SPRoleManage.PERMISSION_PAYMENT))
    val permissionPayment: LiveData<Boolean> get() = _permissionPayment
    private val _permissionTax = MutableLiveData(SPRoleManage.hasPermission(SPRoleManage.PERMISSION_UPDATE_TAX_FEE_CART))
    val permissionTax: LiveData<Boolean> get() = _permissionTax

    private val _permissionDirectDiscount = MutableLiveData(SPRoleManage.hasPermission(SPRoleManage.PERMISSION_DIRECT_DISCOUNT_CART))
    val permissionDirectDiscount: LiveData<Boolean> get() = _permissionDirectDiscount

    private val _permissionDiscount = MutableLiveData(SPRoleManage.hasPermission(SPRoleManage.PERMISSION_UPDATE_PROMOTION_CART))
    val permissionDiscount: LiveData<Boolean> get() = _permissionDiscount

    private val _permissionCancel = MutableLiveData(SPRoleManage.hasPermission(SPRoleManage.PERMISSION_CANCEL_CART))
    val permissionCancel: LiveData<Boolean> get() = _permissionCancel

    private val _permissionCartTemp = MutableLiveData(isHasPermissionUpdateCartTemp())
    val permissionCartTemp: LiveData<Boolean> get() = _permissionCartTemp

    // Property initializers above run before this block in declaration order. That order lets
    // subject be subscribed here.
    init {
        keySearch = ""

        textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit goes into the subject rather than straight to the search. A null
                // Editable becomes the text "null" through Kotlin's nullable toString.
                subject.onNext(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        }

        // Typing is debounced, so only text that has stayed unchanged for 300 ms is emitted.
        // distinctUntilChanged then drops a value equal to the previous emission. For example,
        // typing "ab", deleting to "a" and retyping "ab" within the quiet period emits "ab" only
        // once. Debounce delivers on RxJava's computation scheduler, so results are moved to the
        // main thread before setTextSearch runs.
        subject.debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<String> {
                    override fun onComplete() {}
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(s: String) {
                        // Trimming happens after distinctUntilChanged, which compares the raw
                        // text. So "ab" followed by "ab " passes both times and reaches
                        // setTextSearch twice as the same "ab".
                        setTextSearch(s.trim())
                    }

                    override fun onError(e: Throwable) {}
                })

        cartNotExist = MutableLiveData(false)
        listItem = ArrayList()

        changePartnerStatus = MutableLiveData()
        // isCanSplit is the same instance as _isCanSplit. Values posted to _isCanSplit reach
        // observers of isCanSplit.
        _isCanSplit = MutableLiveData(false)
        isCanSplit = _isCanSplit

        // The query conditions are separate instances, not one shared object.
        mCondition = QueryNotification()
        mConditionType = QueryNotification()
        mConditionView = androidx.lifecycle.MutableLiveData()
        mConditionTypeView = androidx.lifecycle.MutableLiveData()

        listSetting = ArrayList()
        // Every notification setting flag starts as false.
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

}
