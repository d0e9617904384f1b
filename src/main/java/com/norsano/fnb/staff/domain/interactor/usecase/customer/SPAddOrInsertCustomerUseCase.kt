/*
 * Resolves the customer for an order's shipment info by phone number. run filters remote customers
 * by the phone. When no listed customer has that exact phone and the phone is non-empty, it maps
 * the shipment info to a new customer with mapping, inserts it remotely and returns the
 * repository's result. Otherwise it builds a customer with one address locally from the shipment
 * info, with no remote write. That local customer carries the matched client id, or an empty one
 * when nothing matched.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.customer

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.util.Log
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.getRandomId
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.customer.SPMCustomer
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerAddress
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomer
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomerAddresses
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomerFilter
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomerModel
import com.norsano.fnb.staff.domain.repository.SPCustomerWithAddressRepository
import com.norsano.fnb.staff.features.model.order.SPShipmentInfo
import javax.inject.Inject

class SPAddOrInsertCustomerUseCase @Inject constructor(
    private val repo: SPCustomerWithAddressRepository,
    val sharedPreferences: SharedPreferences
) :
    UseCase<SPMCustomerWithAddress, SPParamAddOrInsert>() {

    @SuppressLint("LogNotTimber")
    override suspend fun run(params: SPParamAddOrInsert): Either<Failure, SPMCustomerWithAddress> {
        // Both are set only in the success branch of the filter result; they stay false and empty
        // when the lookup fails.
        var isUpdate = false
        var customerId = ""
        val token =
            sharedPreferences.getString("pref_token", null)
                ?: ""
        val phone = params.spShipmentInfo.phone
        val header = token.toHeader()
        val paramFilter =
            SPParamCustomerFilter(query = phone)
        // If the lookup fails and the phone is non-empty, the failure is returned and nothing
        // is inserted.
        var filterFailure: Failure? = null
        this.repo.remtoteCustomerFilter(header, paramFilter)
            .either({ failure ->
                filterFailure = failure
            }, { list ->
                val firstOrNull = list.firstOrNull { it.customer?.phone == phone }
                isUpdate = firstOrNull != null
                customerId = firstOrNull?.customer?.clientId ?: ""
            })

        // With an empty phone a failed lookup is ignored, and the local customer below is built
        // with an empty client id.
        filterFailure?.let { if (phone.isNotEmpty()) return Either.Left(it) }

        // Only a new customer with a phone number is created remotely
        if (!isUpdate && phone.isNotEmpty()) {
            Log.d("TAG", "run2121: true ")
            val model = mapping(params.spShipmentInfo)
            var customers = SPParamCustomer(model)
            val header = token.toHeader()
            return repo.remoteInsertCustomer(header, customers)
        }
        Log.d("TAG", "run2121: false ")
        // Reached when a customer matched, or when the phone is empty; clientId is the matched id,
        // or empty when nothing matched, and the address list holds one address from the shipment
        // info.
        val spMCustomer = SPMCustomer(
            phone = params.spShipmentInfo.phone,
            lastName = params.spShipmentInfo.getLastName(),
            firstName = params.spShipmentInfo.getFirstName(),
            note = params.spShipmentInfo.note ?: "",
            memberCode = params.spShipmentInfo.customerWithAddress?.customer?.memberCode ?: "",
            loyaltyPoint = params.spShipmentInfo.customerWithAddress?.customer?.loyaltyPoint ?: 0,
            loyaltyCard = params.spShipmentInfo.customerWithAddress?.customer?.loyaltyCard,
            clientId = customerId
        )
        val spmCustomerAddress =
            SPMCustomerAddress(address = params.spShipmentInfo.getAddressDetailToAdd())
        val listCustomerAddress = listOf(spmCustomerAddress)
        return Either.Right(
            SPMCustomerWithAddress(
                spMCustomer, listCustomerAddress
            )
        )
    }

    /**
     * Builds the insert payload with a fresh random client id, sex fixed to "other" and one
     * address that holds only the detail text, with its other fields null; member code and loyalty
     * point fall back to empty and 0 when the shipment info carries no customer.
     */
    fun mapping(model: SPShipmentInfo): SPParamCustomerModel {
        val cusAddress =
            SPParamCustomerAddresses(null, model.getAddressDetailToAdd(), null, null, null, null)
        val listAdd = listOf(cusAddress)
        return SPParamCustomerModel(
            null,
            phone = model.phone,
            note = model.note,
            addresses = listAdd,
            sex = "other",
            lastName = model.getLastName(),
            clientId = getRandomId(),
            firstName = model.getFirstName(),
            memberCode = model.customerWithAddress?.customer?.memberCode ?: "",
            loyaltyPoint = model.customerWithAddress?.customer?.loyaltyPoint ?: 0,
            loyaltyCard = model.customerWithAddress?.customer?.loyaltyCard,
        )
    }
}
