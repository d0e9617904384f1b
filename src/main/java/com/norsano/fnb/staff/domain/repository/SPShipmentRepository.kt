/*
 * Declares shipping-method storage plus shipment helpers. Shipping methods follow the versioned
 * pattern of the other repositories here: header-driven fetches into a named database, a remote
 * version number read, and a version diff resolved to a list of strings. They can also be read or
 * deleted per integer store id. Location autocomplete, discount-code listing by type and fee
 * estimation complete the interface, and the last two return Either<Failure, ...>.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.parameter.shipment.SPEstimationFee
import com.norsano.fnb.staff.domain.model.setting_store.SPMShippingMethod
import com.norsano.fnb.staff.domain.model.shipment.SPMDiscountCodeShipment
import com.norsano.fnb.staff.domain.model.shipment.SPMEstimateFee
import com.norsano.fnb.staff.domain.model.shipment.SPMShipment
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff

import io.reactivex.Observable

interface SPShipmentRepository : CRUDRepository<SPMShippingMethod, String> {
    /**
     * Both the outer result and the Either inside it can be null.
     */
    suspend fun getShippingMethodsVersion(header: Map<String, String>, version: Int): Either<Failure, List<SPMVersion>>?
    suspend fun fetchAsync(header: Map<String, String>, dbName: String)
    suspend fun fetchVersionShippingMethod(header: Map<String, String>): Int
    suspend fun fetchDataLastest(header: Map<String, String>, dbName: String)
    suspend fun handleVersion(header: Map<String, String>, dbName: String, versionDiff: SPMVersionDiff): List<String>
    suspend fun getShippingMethodByStoreId(dbName: String, storeId: Int): Either<Failure, List<SPMShippingMethod>>
    suspend fun deleteShippingMethodByStoreId(dbName: String, storeId: Int)
    suspend fun autoCompleteLocation(text: String, size: Int): List<SPMShipment>
    /**
     * This is the non-suspending counterpart of autoCompleteLocation. Results arrive through an
     * RxJava Observable, so the caller subscribes instead of awaiting a value.
     */
    fun autoCompleteSearch(text: String, size: Int): Observable<List<SPMShipment>>
    suspend fun getListDiscountCode(header: Map<String, String>, type: String): Either<Failure, List<SPMDiscountCodeShipment>>
    suspend fun estimateFee(header: Map<String, String>, param: SPEstimationFee): Either<Failure, SPMEstimateFee>
}
