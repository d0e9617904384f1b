/*
 * Saves a booking from its view model locally and queues it for sync: the mapped booking is
 * inserted when it has no client id yet and updated otherwise. A matching sync entry is then
 * stored and the background worker is started. A failed insert or update returns its Failure
 * before any sync entry or work is queued.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.booking

import com.norsano.fnb.staff.SPConstantSync
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.sync.toSyncData
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.SPMSync
import com.norsano.fnb.staff.domain.repository.SPBookingRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.features.ui.booking.model.SPBookingMapper
import com.norsano.fnb.staff.features.ui.booking.model.SPBookingModelView
import com.norsano.fnb.staff.worker.SPWorkerManage
import java.util.UUID
import javax.inject.Inject

open class SPBookingCreateOrUpdateUseCase @Inject constructor(val repository: SPBookingRepository,
                                                              val config: SPConfigRepository,
                                                              val workerManage: SPWorkerManage,
                                                              val syncRepository: SPSyncRepository,
                                                              val bookingMapper: SPBookingMapper) :
    UseCase<Boolean, SPBookingModelView>() {

    override suspend fun run(param: SPBookingModelView): Either<Failure, Boolean> {
        // Here run is the inline standard-library block, so the return inside it leaves this
        // method directly.
        return run {
            val data = bookingMapper.mapToDomain(param)
            var sync: SPMSync? = null
            var result: Either<Failure, Boolean>? = null
            val dbName = config.getDBName()
            // An empty clientId marks a new booking: "" takes the create path, while any non-empty
            // id such as "abc" takes the update path.
            val idClient = data.clientId.isEmpty()
            if (idClient) {
                data.cashierName = config.cashierName
                data.userId = config.userId
                data.userType = config.userType
                // New bookings get a random UUID as clientId, plus cashier and user fields from
                // config, before toSyncData is called on them.
                data.clientId = UUID.randomUUID().toString()
                data.clientTime = getClientTime()
                sync = data.toSyncData("create", SPConstantSync.PRIORITY_CREATE_BOOKING)
            } else {
                sync = data.toSyncData("update", SPConstantSync.PRIORITY_UPDATE_BOOKING)
            }
            result = if (idClient) {
                repository.insert(dbName, data)
            } else {
                repository.update(dbName, data)
            }
            // The method stops on Failure, so no sync entry is stored and no work is started for a
            // booking that was not saved.
            if (!result.isRight) {
                return result
            }
            // insertIfNeed gets the create or update sync entry built above from the same data
            // that was just stored.
            syncRepository.insertIfNeed(dbName, sync)
            workerManage.startWork()
            result
        }
    }
}
