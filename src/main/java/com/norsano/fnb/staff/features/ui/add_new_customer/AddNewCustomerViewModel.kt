/*
 * Holds the add or edit customer form as LiveData fields and keeps a save flag that is on only
 * while both name and phone are non-empty. getCustomerById fills the fields from a stored
 * customer, matching the province against the cached listProvince, so getAllProvince must have
 * loaded it first; the district comes from a fresh district lookup. createCustomer and
 * updateCustomer turn a customer model into an insert or update parameter through mapping and
 * report results to the caller's callbacks. Province and district lookups keep each entity list
 * and a name list in step by index, and their failures go to the failure LiveData.
 */
package com.norsano.fnb.staff.features.ui.add_new_customer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.interactor.usecase.customer.SPCustomerInsertUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.customer.SPCustomerUpdateUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.customer.SPGetCustomerByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.receiver.SPGetDistrictsByProvinceUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.receiver.SPGetProvincesUseCase
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomer
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomerAddresses
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomerModel
import com.norsano.fnb.staff.domain.model.receiver.SPMDistrict
import com.norsano.fnb.staff.domain.model.receiver.SPMProvince
import javax.inject.Inject

class AddNewCustomerViewModel @Inject constructor(
    val spGetProvinces: SPGetProvincesUseCase,
    val sUpdateUseCase: SPCustomerUpdateUseCase,
    val spGetDistrict: SPGetDistrictsByProvinceUseCase,
    val sInsertUseCase: SPCustomerInsertUseCase,
    val getCustomerByIdUseCase: SPGetCustomerByIdUseCase
) : ViewModel() {
    companion object {
        const val MALE = "male"
        const val FEMALE = "female"
        const val UPDATE = "UPDATE"
        const val ADD_NEW = "ADD_NEW"
    }

    /**
     * Set only by setDataCustomer: the loaded customer's clientId and the clientId of its first
     * address, or null when it has no address.
     */
    var customerId: String? = null
    var addressId: String? = null

    val type = MutableLiveData(ADD_NEW)
    val fullName = MutableLiveData("")
    val phone = MutableLiveData("")
    val email = MutableLiveData("")
    /**
     * Kept as two separate flags starting as male; a loaded sex that equals neither MALE nor
     * FEMALE leaves both false.
     */
    val isMen = MutableLiveData(true)
    val isFemale = MutableLiveData(false)
    val address = MutableLiveData("")
    val note = MutableLiveData("")
    val saveEnable = MutableLiveData(false)
    var failure = MutableLiveData<Failure>()
    val dateOfBirth: MutableLiveData<Long?> = MutableLiveData(null)

    var listProvince: MutableList<SPMProvince> = mutableListOf()
    /**
     * Parallel to listProvince: entry i is the name of listProvince[i], rebuilt by
     * handleGetProvince.
     */
    var arrNameProvince: ArrayList<String> = arrayListOf()

    var listDistrict: MutableList<SPMDistrict> = mutableListOf()
    var arrNameDistrict: ArrayList<String> = arrayListOf()

    val provinceSelected = MutableLiveData<SPMProvince?>(null)
    val districtsSelected = MutableLiveData<SPMDistrict?>(null)
    var loyaltyPoint: Int? = 0


    init {
        // Each observer recomputes saveEnable from both fields, so the order of edits does not
        // matter. For example, name "An" with phone "" gives false, and typing phone "1" then
        // gives true. The observers also fire at once on the initial empty values, which sets
        // saveEnable to false.
        fullName.observeForever { lastName ->
            if (lastName.isNotEmpty()) {
                saveEnable.value = phone.value?.isNotEmpty() ?: false
            } else {
                saveEnable.value = false
            }

        }

        phone.observeForever { phoneNumber ->
            if (phoneNumber.isNotEmpty()) {
                saveEnable.value = fullName.value?.isNotEmpty() ?: false
            } else {
                saveEnable.value = false
            }
        }
    }

    fun getCustomerById(id: String) {
        // Failure goes to the failure LiveData and success to setDataCustomer.
        getCustomerByIdUseCase(id) {
            it.either(::handleFailure) { customer ->
                setDataCustomer(customer)
            }
        }
    }

    private fun setDataCustomer(customer: SPMCustomerWithAddress) {
        customerId = customer.customer.clientId
        addressId = customer.address.firstOrNull()?.clientId

        this.fullName.value = customer.customer.displayName
        this.phone.value = customer.customer.phone
        this.dateOfBirth.value = customer.customer.birthday
        this.email.value = customer.customer.email
        this.isMen.value = customer.customer.sex == MALE
        this.isFemale.value = customer.customer.sex == FEMALE
        this.note.value = customer.customer.note

        this.address.value = customer.address.firstOrNull()?.address ?: ""
        this.loyaltyPoint = customer.customer.loyaltyPoint
        // Only the first address is read; later addresses are ignored when filling the form.
        val provinceCode = customer.address.firstOrNull()?.provinceCode
        if (!provinceCode.isNullOrEmpty()) {
            // Resolves to null when the province list is not loaded yet or holds no matching code.
            this.provinceSelected.value = listProvince.firstOrNull { it.code == provinceCode }

            val districtCode = customer.address.firstOrNull()?.districtCode
            if (districtCode.isNullOrEmpty()) {
                this.districtsSelected.value = null

            } else {
                // The district arrives asynchronously, and this lookup also replaces listDistrict
                // and arrNameDistrict with the province's districts.
                getDistrictById(provinceCode, districtCode) { district ->
                    this.districtsSelected.value = district
                }
            }
        } else {
            this.provinceSelected.value = null
        }

    }

    /**
     * Fetches every district of the province and passes the one whose code matches, or null, to
     * onSuccess before refreshing the cached district lists.
     */
    private fun getDistrictById(
        provinceCode: String, districtCode: String,
        onSuccess: (SPMDistrict?) -> Unit
    ) =
        spGetDistrict(provinceCode) {
            it.either(::handleFailure) { list ->
                val district = list.firstOrNull { it.code == districtCode }
                onSuccess.invoke(district)
                handleGetDistrict(list)
            }
        }

    fun getAllProvince() {
        // Fetches only while the cache is empty, so repeated calls make no request once provinces
        // are loaded; an empty result lets the next call fetch again.
        if (listProvince.isEmpty()) {
            spGetProvinces(UseCase.None()) {
                it.either(::handleFailure, ::handleGetProvince)
            }
        }

    }

    fun createCustomer(
        spmCustomer: SPMCustomerWithAddress,
        handleSuccess: (SPMCustomerWithAddress) -> Unit,
        handleFailure: (Failure) -> Unit
    ) {
        // Unlike the lookups, results here bypass the failure LiveData and go straight to the
        // caller's callbacks.
        sInsertUseCase(SPParamCustomer(mapping(spmCustomer))) {
            it.either(handleFailure, handleSuccess)
        }

    }

    fun updateCustomer(
        spmCustomer: SPMCustomerWithAddress,
        handleSuccess: (SPMCustomerWithAddress) -> Unit,
        handleFailure: (Failure) -> Unit
    ) {
        sUpdateUseCase(SPParamCustomer(mapping(spmCustomer))) {
            it.either(handleFailure, handleSuccess)
        }
    }

    /**
     * Email, address text and note are trimmed, while names and phone pass through unchanged.
     * Address fields are passed by position, so their order must match the
     * SPParamCustomerAddresses constructor.
     */
    fun mapping(model: SPMCustomerWithAddress): SPParamCustomerModel {
        return SPParamCustomerModel(
            birthday = model.customer.birthday,
            clientId = model.customer.clientId,
            sex = model.customer.sex,
            phone = model.customer.phone,
            lastName = model.customer.lastName,
            firstName = model.customer.firstName,
            email = model.customer.email.trim(),
            addresses = model.address.map {
                SPParamCustomerAddresses(
                    it.countryCode, it.address.trim(),
                    it.districtCode, it.provinceCode,
                    it.clientId, it.zipCode
                )
            }, note = model.customer.note.trim(),
            loyaltyPoint = model.customer.loyaltyPoint
        )
    }


    fun updateListDistrict(provinceCode: String) {
        // An empty code skips the request and only clears listDistrict.
        if (provinceCode.isNotEmpty()) spGetDistrict(provinceCode) {
            it.either(::handleFailure, ::handleGetDistrict)
        }
        else listDistrict.clear()
    }

    private fun handleGetProvince(list: List<SPMProvince>) {
        arrNameProvince.clear()
        // listProvince now refers to the returned list itself. Names are appended in the same
        // order, so index i refers to the same province in both lists.
        listProvince = list as MutableList<SPMProvince>
        for (i in listProvince.indices) arrNameProvince.add(listProvince[i].name)
    }

    private fun handleGetDistrict(list: List<SPMDistrict>) {
        // The old entries are cleared before the new list is taken, and names are rebuilt so that
        // arrNameDistrict[i] matches listDistrict[i].
        listDistrict.clear()
        arrNameDistrict.clear()
        listDistrict = list as MutableList<SPMDistrict>
        for (i in listDistrict.indices) arrNameDistrict.add(listDistrict[i].name)
    }

    private fun handleFailure(failure: Failure) {
        // Holds only the latest failure from province, district and customer lookups; create and
        // update failures do not reach it.
        this.failure.value = failure
    }
}
