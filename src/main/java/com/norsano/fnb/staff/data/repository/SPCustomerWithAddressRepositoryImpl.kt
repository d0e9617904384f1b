/*
 * Wraps the customer remote source so callers get customers with their addresses as domain models,
 * and keeps a local customer and address store in step with the server through a numeric version
 * stored under the key "customer". Most read calls go through customerRemote and map each response
 * item with customerResponseMapper, returning either an Either or a plain value with a default.
 * fetchDataLastest drives syncing: a local version of zero or less leads to a full download
 * through fetchAsync, while a local version below the remote one leads to handlerVersion, which
 * applies the add, update and delete entries of the version log. Both sync paths write rows with
 * dirty set to 1 and then store the new version through versionRepository.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.SPMetadata
import com.norsano.fnb.staff.data.entity.customers.SPCustomerDebitResponse
import com.norsano.fnb.staff.data.entity.customers.SPCustomerResponse
import com.norsano.fnb.staff.data.entity.customers.SPCustomerResponseMapper
import com.norsano.fnb.staff.data.entity.customers.SPCustomersResponse
import com.norsano.fnb.staff.data.entity.customers.SPUpdateDebtResponse
import com.norsano.fnb.staff.data.entity.version.SPVersionResponseMapper
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.requestApiNotResponseWithoutFailure
import com.norsano.fnb.staff.data.remote.requestApiWithoutFailure
import com.norsano.fnb.staff.data.remote.datasource.SPCustomerRemoteSource
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomer
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomerDelete
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomerFilter
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomerOrderDebt
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.domain.repository.SPCustomerAddressRepository
import com.norsano.fnb.staff.domain.repository.SPCustomerRepository
import com.norsano.fnb.staff.domain.repository.SPCustomerWithAddressRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository
import com.norsano.fnb.staff.features.utils.LogUtil

import io.reactivex.Observable

import javax.inject.Inject

/**
 * The injected repositories hold local data per database name, customerRemote issues the remote
 * calls, and the two mappers turn response objects into domain models.
 */
class SPCustomerWithAddressRepositoryImpl @Inject constructor(
    val customerRepository: SPCustomerRepository,
    val customerAddRepository: SPCustomerAddressRepository,
    val customerRemote: SPCustomerRemoteSource,
    val customerResponseMapper: SPCustomerResponseMapper,
    val versionRepository: SPVersionRepository,
    val versionMapper: SPVersionResponseMapper
) : SPCustomerWithAddressRepository {
    /**
     * Returns the mapped list directly rather than an Either, handing requestApiWithoutFailure an
     * empty list as its default; handlerVersion uses this call to fetch the whole customer list
     * before matching ids.
     */
    override suspend fun fetchCustomerFilter(
        header: Map<String, String>,
        param: SPParamCustomerFilter
    ): List<SPMCustomerWithAddress> {
        return requestApiWithoutFailure(
            customerRemote.customerFilter(
                header,
                param
            ), transform = {
                it.customers.map { p ->
                    customerResponseMapper.mapToDomain(p)
                }
            }, default = emptyList()
        )
    }

    /**
     * Same request and mapping as fetchCustomerFilter, but the result stays wrapped in Either so a
     * caller can tell a failure from an empty result; the response's customers are also logged at
     * debug level before mapping.
     */
    override suspend fun remtoteCustomerFilter(
        header: Map<String, String>,
        param: SPParamCustomerFilter
    ): Either<Failure, List<SPMCustomerWithAddress>> {
        return requestApi(
            customerRemote.customerFilter(
                header,
                param
            ), transform = {
                LogUtil.debug("tester", it.customers.toString())
                it.customers.map { p ->
                    customerResponseMapper.mapToDomain(p)
                }
            }, emptyList()
        )
    }

    /**
     * Stays reactive: each emission of the remote Observable is mapped item by item to domain
     * models, and since no default is supplied, stream errors reach subscribers unchanged.
     */
    override fun searchCustomer(
        header: Map<String, String>,
        param: SPParamCustomerFilter
    ): Observable<List<SPMCustomerWithAddress>> {
        return customerRemote.searchCustomer(
            header,
            param
        ).map { list -> list.customers.map { customerResponseMapper.mapToDomain(it) } }
    }

    /**
     * Returns the raw response without mapping; the default given to requestApi is a response with
     * no items and empty metadata.
     */
    override fun getCustomerDebit(
        header: Map<String, String>,
        param: SPParamCustomerFilter
    ): Either<Failure, SPCustomerDebitResponse> {
        return requestApi(customerRemote.getCustomerDebit(header, param),
            SPCustomerDebitResponse(emptyList(), SPMetadata()))
    }

    /**
     * The id goes to the remote call separately from the body, and the raw update response is
     * returned with an empty SPUpdateDebtResponse as the default.
     */
    override fun updateCustomerOrderDebt(
        header: Map<String, String>,
        id : String,
        param: SPParamCustomerOrderDebt
    ): Either<Failure, SPUpdateDebtResponse> {
        return requestApi(customerRemote.updateCustomerOrderDebt(header, id, param),
            SPUpdateDebtResponse()
        )
    }

    /**
     * Unwraps the single customer from the response and maps it, with an empty
     * SPMCustomerWithAddress as the default value.
     */
    override suspend fun remoteCustomerById(
        header: Map<String, String>,
        id: String
    ): Either<Failure, SPMCustomerWithAddress> {
        return requestApi(
            customerRemote.getCustomerById(header, id),
            transform = {
                customerResponseMapper.mapToDomain(
                    it.customer
                )
            },
            SPMCustomerWithAddress()
        )
    }

    /**
     * Returns raw customer responses for a list of ids, splitting the work into requests of at
     * most 100 ids once the list reaches 100.
     */
    override fun getCustomersByIds(
        header: Map<String, String>,
        ids: List<String>
    ): Either<Failure, SPCustomersResponse> {
        // duoi 100 item thi request mot lan
        if(ids.size < 100){
            // Fewer than 100 ids, an empty list included, go out in a single request whose Either
            // is returned as is, server metadata included.
            return requestApi(customerRemote.getCustomersByIds(header,ids),
                SPCustomersResponse(SPMetadata(), emptyList())
            )
        }
        //Todo: gioi han trong 1 lan request 100 item
        val data = arrayListOf<SPCustomerResponse>()

        // chunked(100) keeps the ids in order, so 250 ids give chunks of 100, 100 and 50 and three
        // requests; exactly 100 ids take this path as one chunk.
        val data100Items = ids.chunked(100)
        for(i in data100Items.indices){
            val response =  requestApi(customerRemote.getCustomersByIds(header,data100Items[i]),
                SPCustomersResponse(SPMetadata(), emptyList())
            )
            // A chunk whose request fails ends the loop and its Left is returned to the caller.
            if(!response.isRight) return response
            // Customers are appended in chunk order, so the merged list follows the order of the
            // id chunks.
            data.addAll(response.value.customers)
        }
        // The merged response carries a fresh SPMetadata rather than the metadata of any chunk.
        return Either.Right(SPCustomersResponse(SPMetadata(), data))
    }

    /**
     * Sends the new customer and maps the customer object of the response to a domain model,
     * defaulting to an empty SPMCustomerWithAddress.
     */
    override suspend fun remoteInsertCustomer(
        header: Map<String, String>,
        model: SPParamCustomer
    ): Either<Failure, SPMCustomerWithAddress> {
        return requestApi(
            customerRemote.insertCustomer(header, model),
            transform = {
                customerResponseMapper.mapToDomain(
                    it.customer
                )
            },
            SPMCustomerWithAddress()
        )
    }

    override suspend fun remoteUpdateCustomer(
        header: Map<String, String>,
        model: SPParamCustomer
    ): Either<Failure, SPMCustomerWithAddress> {
        // The customer's clientId is the id passed to the remote update; a null clientId is sent
        // as an empty string.
        return requestApi(
            customerRemote.updateCustomer(header, model.customer.clientId ?: "", model),
            transform = {
                customerResponseMapper.mapToDomain(
                    it.customer
                )
            }, SPMCustomerWithAddress()
        )
    }

    /**
     * The result is the Boolean from requestApiNotResponseWithoutFailure; any exception thrown
     * there or by the remote call becomes a Left holding Failure.Error with the exception message.
     */
    override suspend fun remoteDeleteCustomer(
        header: Map<String, String>,
        id: String
    ): Either<Failure, Boolean> {
         return try {
            val data = requestApiNotResponseWithoutFailure(customerRemote.deleteCustomer(header, id))
            Either.Right(data)
        } catch (e: Exception) {
            Either.Left(Failure.Error("remoteDeleteCustomer||===> ${e.message}"))
        }
    }

    /**
     * Same try and catch pattern as remoteDeleteCustomer, with a request body in place of a single
     * id.
     */
    override suspend fun remoteMultitpleDeleteCustomer(
        header: Map<String, String>,
        body: SPParamCustomerDelete
    ): Either<Failure, Boolean> {
        return try {
            val data = requestApiNotResponseWithoutFailure(customerRemote.multipleDelete(header, body))
            Either.Right(data)
        } catch (e: Exception) {
            Either.Left(Failure.Error("remoteDeleteCustomer||===> ${e.message}"))
        }
    }

    /**
     * Chooses between a full download, an incremental update or no work for the database named
     * dbName. Example: local 5 and remote 8 give a diff from 5 to 8 for handlerVersion; local 8
     * with remote 5 or 8 returns at once.
     */
    override suspend fun fetchDataLastest(header: Map<String, String>, dbName: String) {
        // fetchAsync and handlerVersion write their versions under this same literal, so all three
        // must agree.
        val keyVersion = "customer"
        //1. kiem tra xem de db local dua vao keyVersion
        val currentVersionCustomer = versionRepository.findByVersionKey(dbName, keyVersion)
        //2.neu =0 , fetch fullData
        if (currentVersionCustomer.versionValue <= 0) {
            // A version of zero or less means nothing has been synced, so all customers are
            // downloaded with a default filter and the remote version is not requested.
            return fetchAsync(header, SPParamCustomerFilter(), dbName)
        }
        //3. fetChVerSion
        val remoteVersion = fetchVersionCustomer(header)
        //4. so sanh version
        if (currentVersionCustomer.versionValue == remoteVersion||currentVersionCustomer.versionValue > remoteVersion) return

        // The local version is the starting point of the version log request, and the remote
        // version is the value stored once the log has been applied.
        val versionDiff = SPMVersionDiff(
            versionDB = currentVersionCustomer.versionValue,
            versionRemote = remoteVersion,
            versionKey = currentVersionCustomer.versionKey
        )
        //5. va giai quyet
        handlerVersion(header, dbName, versionDiff)
        return
    }

    /**
     * Downloads customers with the given filter, saves them and their addresses locally and
     * records the version reported in the response metadata.
     */
    override suspend fun fetchAsync(
        header: Map<String, String>,
        param: SPParamCustomerFilter,
        dbName: String
    ) {
        // Set inside the transform lambda as a side effect, so it holds the metadata version only
        // when the transform ran and stays 0 otherwise.
        var versionUpdate = 0
        val data = requestApi(
            customerRemote.customerFilter(
                header,
                param
            ), transform = {
                versionUpdate = it.metaData.version
                it.customers.map { p ->
                    customerResponseMapper.mapToDomain(p)
                }
            }, emptyList()
        )
        // On failure nothing is written and the stored version is left as it was, so a version of
        // zero or less makes fetchDataLastest attempt the full download again.
        if (!data.isRight) return
        data.value.run {
            // An empty result writes nothing, the version included, so a server with no customers
            // leaves the local version unchanged.
            if (!this.isNullOrEmpty()) {
                val customers = this.map { model -> model.customer }
                // Customers are stored with dirty set to 1, the same flag handlerVersion sets on
                // every row it writes.
                customerRepository.saves(
                    dbName,
                    customers.map { it.copy(dirty = 1) }
                )
                // gan clientId cua khach hang cho tung dia chi
                val addressCustomers =
                    this.flatMap { customer ->
                        customer.address.map { address ->
                            address.copy(customerId = customer.customer.clientId, dirty = 1)
                        }
                    }
                // Addresses of all customers are saved in one batch after the customers.
                addressCustomers.run {
                    customerAddRepository.saves(
                        dbName,
                        this
                    )
                }

                // The version is written last, after both saves, using the value captured from the
                // metadata.
                versionRepository.updateOrCreateVersionObject(
                    dbName,
                    versionKey = "customer",
                    versionValue = versionUpdate
                )
            }
        }
        return
    }



    /**
     * Returns the server's current customer version as a plain Int, with 0 given as the default.
     */
    override suspend fun fetchVersionCustomer(header: Map<String, String>): Int {
        return requestApiWithoutFailure(customerRemote.getVersionCustomer(header),
            transform = {
                it.version
            }, default = 0)
    }

    /**
     * Requests the version log starting from the given version and maps each entry to SPMVersion.
     */
    override suspend fun fetchCustomerByVersion(
        header: Map<String, String>,
        version: Int
    ): Either<Failure, List<SPMVersion>> {
        return requestApi(customerRemote.getCustomerVersion(header, version),
            transform = {
                it.versions.map { dto -> versionMapper.mapToDomain(dto) }
            }, emptyList())
    }

    /**
     * Applies the version log from versionDB to local storage and returns the object ids of every
     * log entry, or an empty list when the log request fails.
     */
    override suspend fun handlerVersion(
        header: Map<String, String>,
        dbName: String,
        versionDiff: SPMVersionDiff
    ): List<String> {
        //1. goi request lay data
        val data = fetchCustomerByVersion(header, versionDiff.versionDB)
            //1. fetchData tu versionDB -> versionRemote
        if(!data.isRight) return emptyList()

        data.value.run {
            if(!this.isNullOrEmpty()){
                // 3. filter update clientId
                val lstUpdate = this.filter { dt -> dt.action == "update" }.map { it.objectId }
                //4. filter add clientId
                val lstAdd = this.filter { dt -> dt.action == "add" }.map { it.objectId }
                //5. filter lstDelete
                val lstDelete = this.filter { dt -> dt.action == "delete" }.map { it.objectId }
               //1.1 request remote voi loai bo cac model bi update hay add
                if(lstUpdate.isNotEmpty() || lstAdd.isNotEmpty()){
                    // 6.1 call data data
                    val param = SPParamCustomerFilter()
                    // Added and updated customers are not requested by id: the whole list is
                    // fetched with a default filter and matched on clientId. Example: a log with
                    // add for A and update for B, and a list holding only A, saves A and leaves B
                    // untouched.
                    val lstDataFiltered = fetchCustomerFilter(header,param)
                    // 7.1 filter tiep lst update
                    val lstUpdateFiltered = lstDataFiltered.filter { tx-> lstUpdate.contains(tx.customer.clientId) }
                    // 7.2 filter tiep lst add
                    val lstAddFiltered = lstDataFiltered.filter { tx-> lstAdd.contains(tx.customer.clientId) }
                    //8.0 check if lstAdd not empty
                    if(lstAddFiltered.isNotEmpty()){
                        //8.1 insert local voi lstDataFiltered filter from lstAdd
                        customerRepository.saves(dbName,lstAddFiltered.map { it.customer.copy(dirty = 1) })
                        // Addresses of added customers take their parent's clientId as customerId,
                        // as in fetchAsync.
                        customerAddRepository.saves(dbName,lstAddFiltered.flatMap {
                            it.address.map { p-> p.copy(customerId = it.customer.clientId, dirty = 1) }
                        })

                    }
                    //9.0 check if lstUpdate not empty
                    if(lstUpdateFiltered.isNotEmpty()){
                        //9.1 update ra local voi lstDataFiltered filter from lstUpdate
                        customerRepository.updates(dbName,lstUpdateFiltered.map { it.customer.copy(dirty = 1) })
                        // Updated customers and their addresses go through updates instead of
                        // saves, with the same customerId and dirty rules.
                        customerAddRepository.updates(dbName,lstUpdateFiltered.flatMap {
                            it.address.map { p-> p.copy(customerId = it.customer.clientId, dirty = 1) }
                        })

                    }
                }
                //10.0 check if lstDelete not empty
                if(lstDelete.isNotEmpty()){
                    //11.1 danh dau isDeleted cho khach hang va dia chi trong lstDelete
                    val customers = customerRepository.findByIds(dbName,lstDelete).map {
                        it.copy(dirty = 1, isDeleted = true)
                    }
                    // Deletion is soft: customers and their addresses are read back locally and
                    // written again with isDeleted true and dirty 1.
                    val addresses = customerAddRepository.findByCustomerIds(dbName,lstDelete)
                    customerRepository.updates(dbName,customers)
                    customerAddRepository.updates(dbName,addresses.map {
                        it.copy(dirty = 1, isDeleted = true)
                    })
                }
            }
        }
        // Reached whenever the log request succeeded, even for an empty log, so the stored version
        // moves to versionRemote however many entries matched.
        versionRepository.updateOrCreateVersionObject(
            dbName,
            versionKey = "customer",
            versionValue = versionDiff.versionRemote
        )
        // Ids come from every log entry whatever its action, including entries absent from the
        // fetched customer list.
        return data.value.map { dt -> dt.objectId }
    }

    /**
     * Unlike getCustomersByIds, sends all ids in one request and maps each customer of the
     * response to a domain model.
     */
    override suspend fun remoteCustomerByIds(
        header: Map<String, String>,
        ids: List<String>
    ): Either<Failure, List<SPMCustomerWithAddress>> {
        return requestApi(customerRemote.getCustomerByIds(header, ids),
            transform = {
                it.customers.map { dt-> customerResponseMapper.mapToDomain(dt) }
            }, emptyList())
    }


}
