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

/**
 * View model behind the menu and order list screen: its flags, use cases and
 * repositories, and the live data and search state it exposes to the screen.
 */
class MenuAndOderListViewModel() : BaseViewModel() {
    /**
     * Every lateinit property in this class throws UninitializedPropertyAccessException if read
     * before it is assigned. The class body assigns none of them, so each must be set before its
     * first use.
     */
    private lateinit var categoryViewModel: CategoryViewModel
    lateinit var cartManageViewModel: SPCartManageViewModel
    /**
     * These LiveData holders are public vars, so the whole instance can be replaced. Observers
     * attached to the old instance then stop receiving updates and must re-attach to the new one.
     */
    lateinit var cartManageViewModelOrder: MutableLiveData<SPCartManageViewModel>
    lateinit var cartManageViewModelOrderPrint: MutableLiveData<SPCartManageViewModel>
    private lateinit var _categoryViewModelOrder: MutableLiveData<CategoryViewModel>


    private lateinit var discountManager: SPDiscountManager
    private lateinit var gson: Gson
    internal lateinit var config: SPConfigRepository
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var changePartnerUseCase: SPChangePartnerUseCase
    private lateinit var mGetCustomerInfo: SPGetCustomerByIdUseCase
    private lateinit var addOrInsertUseCase: SPAddOrInsertCustomerUseCase
    private lateinit var getCartByIdUseCase: SPGetCartByIdsUseCase
    private lateinit var spAcceptCartUseCase: SPAcceptCartUseCase
    private lateinit var spRejectCartUseCase: SPRejectCartUseCase
    private var isConfirmWithOtherPartner: Boolean = false
    private lateinit var getNotification: SPGetNotificationUseCase
    private lateinit var getNotificationNew: SPGetNotificationNewUseCase
    private lateinit var mGetOrderById: SPOrderGetByIdUseCase
    private lateinit var isNotValidTime: MutableLiveData<Boolean>
    private lateinit var spGetNotificationByIds: SPGetNotificationByIdUseCase
    private lateinit var checkLatestCartUseCase: SPCheckLatestCartUseCase
    private lateinit var sPUpdateNotificationMarkReadUseCase: SPUpdateNotificationMarkReadUseCase
    private lateinit var sPUpdateNotificationMarkReadsUseCase: SPUpdateNotificationMarkReadsUseCase
    private lateinit var getCartNotificationByIdUseCase: SPGetCartNotificationByIdsUseCase

    private lateinit var spCartVersionNotifiactionUseCase: SPCartVersionNotificationUseCase
    private lateinit var spOrderVersionNotificationUseCase: SPOrderVersionNotificationUseCase
    private lateinit var getVersionFirstNotification: SPGetVersionFirstNotificationUseCase
    private lateinit var getVersionReadTime: SPGetReadTimeNotificationUseCase
    private lateinit var orderRepository: SPOrderRepository
    private lateinit var getQrOrderMessageByIdUseCase: SPGetQrOrderMessageByIdUseCase
    private lateinit var spQrOrderVersionNotificationUseCase: SPQrOrderVersionNotificationUseCase

    /**
     * Starts as true, so an observer reads true before anything has set this flag.
     */
    private val isScrollToBottom: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Each condition is its own QueryNotification instance, so changing one never changes the
     * other.
     */
    private var mCondition: QueryNotification = QueryNotification()
    private var mConditionType: QueryNotification = QueryNotification()

    private lateinit var getCartByTableUseCase: SPGetCartByTableUseCase
    private lateinit var createQuickItemUseCase: SPCreateQuickItemUseCase


    private lateinit var _listSearchItem: MutableLiveData<List<Model>>
    lateinit var listItem: List<Model>

    private lateinit var _listResultSearch: MutableLiveData<List<Model>>

    /**
     * Starts as false. The screen observes the read-only isSearch, and only this class can change
     * the value through the mutable holder.
     */
    private val _isSearch: MutableLiveData<Boolean> = MutableLiveData(false)
    val isSearch: LiveData<Boolean> = _isSearch
    lateinit var keySearch: String

    private lateinit var isShowButtonAddQuickItem: LiveData<Boolean>
    private lateinit var isShowLoadingCreateItem: MutableLiveData<Boolean>
    /**
     * A BehaviorSubject replays its most recent string to each new subscriber, so a late
     * subscriber still gets the last emitted value.
     */
    lateinit var subject: BehaviorSubject<String>

    private var textSearchFilter = false

    private lateinit var textWatcher: TextWatcher


    /**
     * These permission holders start with no value. Observers receive nothing and value reads
     * return null until each flag is first set, so readers of value must handle null.
     */
    private val _permissionPayment: MutableLiveData<Boolean> = MutableLiveData()
    val permissionPayment: LiveData<Boolean> = _permissionPayment
    private val _permissionTax: MutableLiveData<Boolean> = MutableLiveData()
    val permissionTax: LiveData<Boolean> = _permissionTax
    private val _permissionDirectDiscount: MutableLiveData<Boolean> = MutableLiveData()
    val permissionDirectDiscount: LiveData<Boolean> = _permissionDirectDiscount
    private val _permissionDiscount: MutableLiveData<Boolean> = MutableLiveData()
    val permissionDiscount: LiveData<Boolean> = _permissionDiscount
    private val _permissionCancel: MutableLiveData<Boolean> = MutableLiveData()
    val permissionCancel: LiveData<Boolean> = _permissionCancel
    private val _permissionCartTemp: MutableLiveData<Boolean> = MutableLiveData()
    val permissionCartTemp: LiveData<Boolean> = _permissionCartTemp

    /**
     * Starts with an empty list rather than null, so observers and value reads get a list before
     * the first load.
     */
    private var mListNotification: MutableLiveData<List<SPMNotification>> = MutableLiveData(listOf())


    private var isGrabState: String = ""
    private var createQrSuccess = false
    private var createMposSucess = false

    /**
     * Both flags start as false, so observers receive false immediately instead of waiting for a
     * first value.
     */
    private val isSearchNoResult: MutableLiveData<Boolean> = MutableLiveData(false)
    private val notifyWhenCartChange: MutableLiveData<Boolean> = MutableLiveData(false)
    private lateinit var spUpdateTokenUseCase: SPUpdateTokenUseCase
    private lateinit var spGetKitchenUseCase: SPGetKitchenUseCase
    private lateinit var spUpdateSetting: SPUpdateNotificationUseCase
    lateinit var cartNotExist: MutableLiveData<Boolean>

    /**
     * The view-side conditions hold their own QueryNotification instances, separate from
     * mCondition and mConditionType. A change to one side shows up on the other only if it is
     * copied across.
     */
    private val mConditionView: MutableLiveData<QueryNotification> =
        MutableLiveData(QueryNotification())
    private val mConditionTypeView: MutableLiveData<QueryNotification> =
        MutableLiveData(QueryNotification())
    private var mListTypeNotification: MutableLiveData<List<SPMNotification>> =
        MutableLiveData(listOf())
    private lateinit var listSetting: MutableList<String>

    /**
     * The notification setting flags have no initial value and read null until first set.
     */
    private val _settingAll: MutableLiveData<Boolean> = MutableLiveData()

    private val _settingDelivery: MutableLiveData<Boolean> = MutableLiveData()

    private val _settingKitchen: MutableLiveData<Boolean> = MutableLiveData()

    private val _settingOrder: MutableLiveData<Boolean> = MutableLiveData()

    private val _settingQrOrder: MutableLiveData<Boolean> = MutableLiveData()

    private val _settingCart: MutableLiveData<Boolean> = MutableLiveData()

    private val _settingCartAtStore: MutableLiveData<Boolean> = MutableLiveData()

    private val _settingCartChanel: MutableLiveData<Boolean> = MutableLiveData()

    private val _settingCartChangeItem: MutableLiveData<Boolean> = MutableLiveData()

    private val _settingCartDelete: MutableLiveData<Boolean> = MutableLiveData()

    private lateinit var mConditionNew: QueryNotification

    /**
     * isCanSplit exposes this holder read-only. It has no initial value, so observers of
     * isCanSplit receive nothing until it is first set.
     */
    private val _isCanSplit: MutableLiveData<Boolean> = MutableLiveData()
    val isCanSplit: LiveData<Boolean> = _isCanSplit
    private lateinit var getKitchenCancelUseCase: SPGetKitchenCancelUseCase
    private lateinit var getPinStaff: SPFinStaffByPinUseCase
    private lateinit var getCartToUpdate: SPGetCartToUpdate
    private lateinit var spDeleteCartUseCase: SPDeleteCartUseCase
    private lateinit var getByIdUseCase: SPOrderGetByIdRemoteUseCase
    lateinit var changePartnerStatus: MutableLiveData<Boolean>
    private lateinit var getCartPrintById: SPGetCartPrintByIdUseCase
    private lateinit var getAllItemUseCase: SPGetAllItemUseCase
    private lateinit var updateCartPrintByIdUseCase: SPUpdateCartPrintByIdUseCase

    private lateinit var getItemByIdUseCase: SPGetItemByIdUseCase
    private lateinit var getComboDetailWithItemUseCase: SPGetComboDetailWithItemUseCase

    private var printKitchen = false
    private var printBillTemp = false
    private var printItemHourPause = false
    private var isAllowChangeFeeShip = false

    private var isAllowChangeFeeCommission = false
    /**
     * Reads null until a shipment info is first set.
     */
    private val shipmentInfo: MutableLiveData<SPShipmentInfo> = MutableLiveData()
    private var takeNow: Boolean = false
    private var timePrintItemHour: Long = 0

    /**
     * The type is nullable, so null can be set on purpose as well as being the value before the
     * first set.
     */
    private val customerPaymentSelected: MutableLiveData<SPMCustomerWithAddress?> =
        MutableLiveData()


}
