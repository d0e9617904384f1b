/*
 * Keeps a per-database local booking store in step with a remote booking service, and serves reads
 * and writes from both. Most methods first call createOrOpenDB to point bookingLocal at the named
 * database. They then read or write through the local source, using bookingMapper to convert
 * between entities and domain models. Remote calls go through bookingRemote and the request
 * helpers, and their responses are mapped with bookingResponseMapper. fetchDataLastest drives
 * syncing: it compares the stored "table_booking" version with the remote one, then either
 * downloads everything (asynFetchAll) or applies only the changes (handleVersion), and records the
 * new version afterwards.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.booking.SPBookingEntity
import com.norsano.fnb.staff.data.entity.booking.SPBookingEntityMapper
import com.norsano.fnb.staff.data.entity.booking.SPBookingFilterArea
import com.norsano.fnb.staff.data.entity.booking.request.SPParamBookingAddReference
import com.norsano.fnb.staff.data.entity.booking.request.SPParamBookingMapper
import com.norsano.fnb.staff.data.entity.booking.request.SPParamReceiveBooking
import com.norsano.fnb.staff.data.entity.booking.request.SPParamUpdateBooking
import com.norsano.fnb.staff.data.entity.booking.response.SPBookingResponseMapper
import com.norsano.fnb.staff.data.entity.version.SPVersionResponseMapper
import com.norsano.fnb.staff.data.local.datasource.SPBookingLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.requestApiAsyn
import com.norsano.fnb.staff.data.remote.requestApiWithFailure
import com.norsano.fnb.staff.data.remote.requestApiWithoutFailure
import com.norsano.fnb.staff.data.remote.requestDBWithoutFailure
import com.norsano.fnb.staff.data.remote.requestDb
import com.norsano.fnb.staff.data.remote.datasource.SPBookingRemoteSource
import com.norsano.fnb.staff.domain.model.booking.SPMBooking
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.domain.repository.SPBookingCancelRepository
import com.norsano.fnb.staff.domain.repository.SPBookingRepository
import com.norsano.fnb.staff.domain.repository.SPItemRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository

import javax.inject.Inject

/**
 * Every dependency is injected except the local source, which depends on which database name a
 * caller opens.
 */
class SPBookingRepositoryImpl@Inject constructor(val bookingRemote: SPBookingRemoteSource
, val bookingMapper: SPBookingEntityMapper
, val bookingResponseMapper: SPBookingResponseMapper
, val versionMapper: SPVersionResponseMapper
, val context: Context
, val storeRepo: SPStoreRepository
, val versionRepository: SPVersionRepository
, val paramMapper: SPParamBookingMapper
, val itemRepository: SPItemRepository
, val bookingCancel: SPBookingCancelRepository
) : SPBookingRepository{

    /**
     * Shared by every method and replaced on each createOrOpenDB call, so it points at the most
     * recently opened database. Reading it before any createOrOpenDB call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bookingLocal : SPBookingLocalSource

    override fun createOrOpenDB(dbName: String) {
        // Builds the local source from the database returned for dbName. Callers invoke this at
        // the start of nearly every method, so it must be cheap to repeat.
        this.bookingLocal = SPBookingLocalSource.get(dbName,AppDatabaseApiImpl.get(context,dbName))
    }


    override suspend fun fetchVersionBooking(header: Map<String, String>): Int {
        // Passes 0 as the fallback value. A version of 0 is never greater than a positive local
        // version, so fetchDataLastest then skips the incremental sync.
        return requestApiWithoutFailure(bookingRemote.getVersion(header), { it.version },0)
    }

    override suspend fun updateBookingRemote(header: Map<String, String>, booking: SPMBooking): Either<Failure, Boolean> {
        // This call does not open a database, so bookingLocal must already have been set by an
        // earlier createOrOpenDB. The helper yields a Failure, or null when the request succeeded.
        val paramBookingEntity = requestApiWithFailure(bookingRemote.update(header,SPParamUpdateBooking(paramMapper.mapToEntity(booking))))
        return  paramBookingEntity?.let {
            Either.Left(it)
        } ?:run {
            // The local copy is written only after the remote update succeeded, so a failed
            // request leaves the local row unchanged.
            bookingMapper.mapToEntity(booking).let {
                bookingLocal.update(it)
            }
            Either.Right(true)
        }
    }

    override suspend fun addReference(header: Map<String, String>, id: String, param: SPParamBookingAddReference): Boolean {
        // Returns true on success and false as the fallback. updatePaymentCart uses the same
        // endpoint but returns the mapped booking.
        return requestApiWithoutFailure(bookingRemote.addReference(header, id, param), { true },false)
    }

    override suspend fun fetchDataLastest(header: Map<String, String>, dbName: String) {
        createOrOpenDB(dbName)
        // Example: local 0 leads to a full download. Local 5 with remote 8 leads to
        // handleVersion(5→8). Local 8 with remote 8 does nothing. If the remote version request
        // fails, it yields 0 and nothing happens.
        versionRepository.findByVersionKey(dbName, "table_booking").let { versionObject ->
            if (versionObject.versionValue <= 0) {
                // No local version yet: fetch all bookings
                return asynFetchAll(header, dbName)
            }
            // Lay ra verison local va verison remote de so sanh
            fetchVersionBooking(header).let { versionRemote ->
                if (versionObject.versionValue < versionRemote) {
                    // Argument order is local version, remote version, key. handleVersion fetches
                    // changes starting from versionDB and stores versionRemote once every change
                    // is applied.
                    SPMVersionDiff(versionObject.versionValue,versionRemote,"table_booking").let{version ->
                        handleVersion(header, dbName,version)
                    }
                }
            }
        }
    }
    override suspend fun findbyIds(dbName: String, ids: List<String>): List<SPBookingEntity> {
        createOrOpenDB(dbName)
        // Returns raw entities rather than domain models, unlike the other local reads.
        return bookingLocal.findByIds(ids)
    }

    override suspend fun getByDate(dbName: String, params: Long): Either<Failure,List<SPMBooking>> {
        createOrOpenDB(dbName)
        // Each local entity is mapped to a domain model, with an empty list passed as the
        // fallback.
        return requestDb(bookingLocal.getByDate(params), {it.map { bookingMapper.mapToDomain(it) }.toList()},listOf())
    }


    override suspend fun getUpcoming(dbName: String, params: Long): Either<Failure, List<SPMBooking>> {
        createOrOpenDB(dbName)
        return requestDb(bookingLocal.getUpcoming(params), {it.map { bookingMapper.mapToDomain(it) }.toList()}, listOf())
    }

    override suspend fun completeBooking(header: Map<String, String>, booking: SPMBooking): Either<Failure,SPMBooking> {
        // Sends only eatTime for the booking identified by clientId. The returned booking is not
        // written to the local store here.
        return requestApiAsyn(bookingRemote.complete(header,booking.clientId,SPParamReceiveBooking(eatTime = booking.eatTime)), { bookingResponseMapper.mapToDomain(it.booking) },SPMBooking())
    }

    override suspend fun insertBookingRemote(header: Map<String, String>, data: SPMBooking): Either<Failure, SPMBooking> {
        // Creates the booking remotely and returns the server's version of it. Saving it locally
        // is left to the caller.
        return requestApiAsyn(bookingRemote.create(header,SPParamUpdateBooking(paramMapper.mapToEntity(data))), { bookingResponseMapper.mapToDomain(it.booking) },SPMBooking())
    }

    override suspend fun insert(dbName: String, data: SPMBooking): Either<Failure, Boolean> {
        createOrOpenDB(dbName)
        // Turns any exception from the local save into Failure.Error, using the exception message
        // or a fixed fallback text.
        try {
            save(dbName,data)
            return Either.Right(true)
        }catch (e : Exception){
            return Either.Left(Failure.Error(e.message ?: "Có lỗi xảy ra, kiểm tra lại!"))
        }
    }

    override suspend fun update(dbName: String, data: SPMBooking): Either<Failure, Boolean> {
        createOrOpenDB(dbName)
        try {
            bookingMapper.mapToEntity(data).let {
                bookingLocal.update(it)
                // The status must exactly equal "canceled". The void record is then saved to the
                // same database, after the booking row has been updated.
                if(data.status == "canceled" && data.void != null){
                    bookingCancel.save(dbName, data.void!!)
                }
                return Either.Right(true)
            }
        }catch (e : Exception){
            return Either.Left(Failure.Error(e.message ?: "Có lỗi xảy ra, kiểm tra lại!"))
        }

    }

    override suspend fun save(dbName: String, data: SPMBooking) {
        createOrOpenDB(dbName)
        // Opens dbName first, so save also works when called directly rather than through insert.
        bookingLocal.save(bookingMapper.mapToEntity(data))
    }

    override suspend fun saves(dbName: String, datas: List<SPMBooking>) {
        createOrOpenDB(dbName)
        // asynFetchAll relies on this method to open the database before writing.
        bookingLocal.saves(datas.map { bookingMapper.mapToEntity(it) })
    }

    override suspend fun fetchBookingVersion(header: Map<String, String>, version: Int): Either<Failure, List<SPMVersion>> {
        // Each returned record carries an action ("add", "update" or "cancel") and the objectId it
        // applies to.
        return requestApi(bookingRemote.getBookingByVersion(header,version), { it.versions.map { versionMapper.mapToDomain(it) }.toList() }, listOf())
    }

    override suspend fun fetchListBookingFromIds(header: Map<String, String>, ids: List<String>): Either<Failure, List<SPMBooking>> {
        // Fetches the full current state of the listed bookings. handleVersion uses this for each
        // action group.
        return requestApi(bookingRemote.getByIds(header,ids), { it.bookings.map { bookingResponseMapper.mapToDomain(it) }.toList() }, listOf())
    }

    override suspend fun asynFetchAll(header: Map<String, String>, dbName: String) {
        // Set from inside the mapping lambda, so it stays 0 unless the response was mapped.
        var versionRemote = 0
        requestApi(bookingRemote.getAll(header), {versionRemote = it.metaData.version;it.bookings.map { bookingResponseMapper.mapToDomain(it) }.toList()},listOf()).let {
            // On failure nothing is saved and the version record is untouched, so the next
            // fetchDataLastest call tries the full download again.
            if(it.isRight){
                it.value.let { data ->
                    //Lưu lại data booking và version cho nó
                    if(data.isNotEmpty()){
                        saves(dbName,data)
                    }
                    // The version is stored even when no bookings came back, so later syncs take
                    // the incremental path.
                    versionRepository.updateOrCreateVersionObject(dbName,"table_booking",versionRemote)
                }
            }
        }
    }

    override suspend fun getAll(dbName: String): Either<Failure,List<SPMBooking>> {
        createOrOpenDB(dbName)
        return requestDb(bookingLocal.getAll(), {it.map {  bookingMapper.mapToDomain(it) }.toList() },listOf())
    }

    override suspend fun findById(dbName: String, id: String): SPMBooking {
        createOrOpenDB(dbName)
        // If the lookup fails, an empty SPMBooking() is returned instead of a failure, so callers
        // must check its fields.
        return requestDBWithoutFailure(bookingLocal.findById(id), { bookingMapper.mapToDomain(it) },SPMBooking())
    }

    override suspend fun handleVersion(header: Map<String, String>, dbName: String, version: SPMVersionDiff): List<String> {
        createOrOpenDB(dbName)
        // Every local write below happens only if this change list was fetched.
        fetchBookingVersion(header,version.versionDB).also {
            if(it.isRight){
                //Lấy ra các record có canh thay đổi
                val bookingUpdateIdsTemp = it.value.filter { it.action.equals("update") }.map { it.objectId }
                val bookingAddIdsTemp = it.value.filter { it.action.equals("add") }.map { it.objectId }
                val bookingCancelIdsTemp = it.value.filter { it.action.equals("cancel") }.map { it.objectId }
                //Lay ra ds booking dang bi da goi sync
                val bookingAbortSync = bookingLocal.getBookingAbortSync()

                // "add" takes precedence. Example: adds [a,b], updates [b,c], cancels [c,d],
                // aborted [d] give adds [a,b], cancels [c], updates [c].
                val bookingAddIds = bookingAddIdsTemp.filterNot { it in bookingAbortSync }
                val bookingCancelIds = bookingCancelIdsTemp.filterNot { it in bookingAddIds || it in bookingAbortSync }
                val bookingUpdateIds = bookingUpdateIdsTemp.filterNot { it in bookingAddIds || it in bookingAbortSync }

                val bookingUpdates = if(bookingUpdateIds.isNotEmpty()){
                    fetchListBookingFromIds(header,bookingUpdateIds).let {
                        if(it.isRight){
                            it.value
                        }else{
                            // Leaving before any local write also skips the version update, so the
                            // next sync retries from the same version.
                            return emptyList()
//                            Thoát ngay ko làm gì nữa
                        }
                    }
                }else{
                    listOf()
                }

                val bookingAdds = if(bookingAddIds.isNotEmpty()){
                    fetchListBookingFromIds(header,bookingAddIds).let {
                        if(it.isRight){
                            it.value
                        }else{
                            return emptyList()
//                            Thoát ngay ko làm gì nữa
                        }
                    }
                }else{
                    listOf()
                }

                val bookingCancels = if(bookingCancelIds.isNotEmpty()){
                    fetchListBookingFromIds(header,bookingCancelIds).let {
                        if(it.isRight){
                            it.value
                        }else{
                            return emptyList()
//                            Thoát ngay ko làm gì nữa
                        }
                    }
                }else{
                    listOf()
                }

                // Collects clientIds in order of cancels, then adds, then updates. An id that is
                // both canceled and updated appears twice.
                val ids = ArrayList<String>()
                //Update canceled bookings
                if(bookingCancels.isNotEmpty()){
                    // Cancels are written before updates, so when one id is in both groups, the
                    // update's data is written last and wins.
                    bookingLocal.updates(bookingCancels.map { bookingMapper.mapToEntity(it) }.toList())
                }
                ids.addAll(bookingCancels.map { it.clientId })

                //Add ds đơn mới về
                if(bookingAdds.isNotEmpty()){
                    // New bookings are inserted rather than updated, because they should not yet
                    // exist locally.
                    bookingLocal.saves(bookingAdds.map { bookingMapper.mapToEntity(it) }.toList())
                }
                ids.addAll(bookingAdds.map { it.clientId })

                //Update changed bookings
                if(bookingUpdates.isNotEmpty()){
                    bookingLocal.updates(bookingUpdates.map { bookingMapper.mapToEntity(it) }.toList())
                }
                ids.addAll(bookingUpdates.map { it.clientId })

                // The version advances only after all three groups are written. The caller
                // receives the affected ids.
                versionRepository.updateOrCreateVersionObject(dbName,"table_booking",version.versionRemote)
                return ids
            }else{
                // If the change list could not be fetched, nothing is written and the stored
                // version stays as it was.
                return listOf()
            }
        }
    }

    override suspend fun filterByArea(dbName: String, params: SPBookingFilterArea): Either<Failure, List<SPMBooking>> {
        createOrOpenDB(dbName)
        // Applies the area filter in the local store and maps the matching rows to domain models.
        return requestDb(bookingLocal.filterByArea(params), {it.map { bookingMapper.mapToDomain(it) }.toList() },listOf())
    }

    override suspend fun filterCountByArea(dbName: String, params: SPBookingFilterArea): List<String> {
        createOrOpenDB(dbName)
        // Returns the local source's result directly, without mapping or failure wrapping.
        return bookingLocal.filterCountByArea(params)
    }

    override suspend fun updatePaymentCart(header: Map<String, String>, booking: SPMBooking): Either<Failure, SPMBooking> {
        // Sends only the booking's reference, keyed by clientId. It returns the mapped booking, or
        // an empty SPMBooking() as the fallback.
        return requestApi(bookingRemote.addReference(header,booking.clientId,SPParamBookingAddReference(booking.reference)), { bookingResponseMapper.mapToDomain(it.booking)  }, SPMBooking())
    }

    override suspend fun updateReference(dbName: String,model: SPMBooking) {
        // Opens dbName first, so the reference is written to that store's database.
        createOrOpenDB(dbName)
        bookingLocal.updateReference(model)
    }

    override suspend fun deleteDatabase(dbName: String) {
        createOrOpenDB(dbName)
        // Clears the bookings in that database only. The "table_booking" version record is not
        // reset here.
        bookingLocal.deleteAll()
    }
}
