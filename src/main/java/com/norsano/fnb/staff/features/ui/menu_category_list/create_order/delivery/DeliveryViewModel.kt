/*
 * Keeps the shipment details for the delivery step of order creation and connects them to the
 * customer and shipment repositories and use cases. The single SPShipmentInfo in shipmentInfo is
 * changed in place by the setter methods, and these do nothing while it holds no value, so a value
 * must be posted first. Address and customer lookups return Rx Observables for the caller to
 * subscribe to. Customer creation sends its result to callbacks, and loading the shipping settings
 * fills mShippingInfo.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.data.util.Constant
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.interactor.usecase.customer.SPCustomerInsertUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.shipment.SPShippingInfoUseCase
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomer
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomerAddresses
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomerFilter
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomerModel
import com.norsano.fnb.staff.domain.model.setting_store.SPMShippingMethod
import com.norsano.fnb.staff.domain.model.setting_store.SPMShippingMethodSetting
import com.norsano.fnb.staff.domain.model.shipment.SPMShipment
import com.norsano.fnb.staff.domain.repository.SPCustomerWithAddressRepository
import com.norsano.fnb.staff.domain.repository.SPShipmentRepository
import com.norsano.fnb.staff.features.model.order.SPShipmentInfo
import io.reactivex.Observable
import javax.inject.Inject

class DeliveryViewModel @Inject constructor(
    private val gson: Gson,
    private val spShipmentRepository: SPShipmentRepository,
    private val customerRepository: SPCustomerWithAddressRepository,
    val sInsertUseCase: SPCustomerInsertUseCase,
    val sharedPreferences: SharedPreferences,
    val shippingInfoUseCase: SPShippingInfoUseCase
) : BaseViewModel() {

    val shipmentInfo = MutableLiveData<SPShipmentInfo>()
    /**
     * A read-only view of the same LiveData as shipmentInfo, not a separate copy.
     */
    val shipment: LiveData<SPShipmentInfo> = shipmentInfo
    val note = MutableLiveData<String>("")

    /**
     * Starts as an empty setting and stays that way until handleGetShippingInfo finds a Grab
     * Express STORE_PROVINCE setting.
     */
    var mShippingInfo = SPMShippingMethodSetting()

    fun observerShipment() {
        // Assigns the current value back to itself so that observers fire after the setters below
        // change its fields, since changing fields in place does not notify LiveData.
        shipmentInfo.value = shipment.value
    }

    fun setCustomerId(customer: SPMCustomerWithAddress?) {
        // A null customer, a null inner customer or a null note each give an empty note.
        note.value = customer?.customer?.note?.let { it } ?: ""
        shipmentInfo.value?.customerWithAddress = customer
    }

    fun cloneShippingInfo(): SPShipmentInfo {
        // Copies the value through JSON, so changes made to the clone do not reach the object held
        // in shipmentInfo.
        gson.toJson(shipment.value).let {
            return gson.fromJson(it, SPShipmentInfo::class.java)
        }
    }
    /*
     Clears the coordinates and falls back to the customer's region (Hanoi or HCMC), otherwise empties it
     */
    fun setWhenNoAddressFound(customer: SPMCustomerWithAddress?) {
        shipmentInfo.value?.lat = null
        shipmentInfo.value?.lon = null
        shipmentInfo.value?.county = ""
        // In the region fallback, isHN is checked before isHCM, so a customer matching both gets
        // the Hanoi values.
        if (customer?.isHN() == true) {
            shipmentInfo.value?.regionA = "TPHN"
            shipmentInfo.value?.region = "Hà Nội"
        } else if (customer?.isHCM() == true) {
            shipmentInfo.value?.regionA = "TPHCM"
            shipmentInfo.value?.region = "Hồ Chí Minh"
        } else {
            shipmentInfo.value?.regionA = ""
            shipmentInfo.value?.county = ""
            shipmentInfo.value?.region = ""
        }
    }

    fun setShipmentInfoWith(shipment: SPMShipment?) {
        // A null shipment leaves the current info unchanged.
        shipment?:return
        shipmentInfo.value?.lat = shipment.lat
        shipmentInfo.value?.lon = shipment.lon
        // The address text is built from SPMShipment.toString().
        shipmentInfo.value?.address = shipment.toString()
        shipmentInfo.value?.regionA = shipment.regionA
        shipmentInfo.value?.county = shipment.country
        shipmentInfo.value?.region = shipment.region
        shipmentInfo.value?.ward = shipment.locality
    }

    fun createCustomer(
        spmCustomer: SPMCustomerWithAddress,
        handleSuccess: (SPMCustomerWithAddress) -> Unit,
        handleFailure: (Failure) -> Unit
    ) {
        // The customer is first turned into request parameters by mapping; the use case then
        // passes a Failure to handleFailure or the created customer to handleSuccess.
        sInsertUseCase(SPParamCustomer(mapping(spmCustomer))) { it.either(handleFailure, handleSuccess) }
    }

    fun searchAuto(text: String?): Observable<List<SPMShipment>> {
        // A null query is searched as an empty string, and the result is capped at 10 items.
        return spShipmentRepository.autoCompleteSearch(text ?: "", 10)
            .map {
                val set = hashSetOf<Any?>()
                val list = arrayListOf<SPMShipment>()
                for (item in it) {
                    // Drops repeats by their checkEqual key and keeps the first one in original
                    // order. For example, A, B, A2 where A2 has A's key gives A, B.
                    if (set.add(item.checkEqual())) {
                        list.add(item)
                    }
                }
                list
            }
    }

    fun searchCustomer(phone: String, token: String): Observable<List<SPMCustomerWithAddress>> {
        // The token is sent as a header through toHeader, and the phone text is used as a
        // free-text query limited to 10 results.
        return customerRepository.searchCustomer(
            token.toHeader(),
            SPParamCustomerFilter(limit = 10, query = phone)
        )
    }

    fun mapping(model: SPMCustomerWithAddress): SPParamCustomerModel {
        // Address text, note and email are trimmed; every other field is copied unchanged.
        val list = model.address.map {
            SPParamCustomerAddresses(
                countryCode = it.countryCode,
                address = it.address.trim(),
                districtCode = it.districtCode,
                provinceCode = it.provinceCode,
                clientId = it.clientId,
                zipCode = it.zipCode
            )
        }
        return SPParamCustomerModel(
            birthday = model.customer.birthday,
            clientId = model.customer.clientId,
            sex = model.customer.sex,
            phone = model.customer.phone,
            note = model.customer.note.trim(),
            lastName = model.customer.lastName,
            firstName = model.customer.firstName,
            email = model.customer.email.trim(),
            addresses = list
        )
    }

    fun getShippingInfo() {
        // A failure goes to the inherited handleFailure, and a success goes to
        // handleGetShippingInfo.
        shippingInfoUseCase(UseCase.None()) { it.either(::handleFailure, ::handleGetShippingInfo) }
    }

    private fun handleGetShippingInfo(list: List<SPMShippingMethod>) {
        // Sorting first means that if several methods are named Grab Express, the one with the
        // lowest orderNumber is used. Its first STORE_PROVINCE setting is taken, or an empty
        // setting if there is none.
        val sortedList = list.sortedBy { it.orderNumber }
        val methodPartnerGrab = sortedList.firstOrNull { it.name == Constant.SettingKeyMethodShipping.GRAB_EXPRESS }
        mShippingInfo = methodPartnerGrab?.shippingMethodSettings?.firstOrNull { it.settingKey == Constant.SettingKeyShipping.STORE_PROVINCE } ?: SPMShippingMethodSetting()
    }

}
