/*
 * Pushes queued booking sync entries to the server one at a time, in list order. A cancel entry
 * sends its stored cancellation. Any other entry loads the local booking, links it to a server
 * customer when needed, then creates, updates or completes it remotely. Each outcome goes to
 * updateDatabase with a success flag and, where one exists, the failure. One header built from the
 * stored token and one database name serve every entry in the run.
 */
package com.norsano.fnb.staff.worker

import android.content.SharedPreferences
import android.util.Log
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.data.entity.booking.request.SPParamBookingCancel
import com.norsano.fnb.staff.domain.model.SPMSync
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomer
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomerFilter
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomerModel
import com.norsano.fnb.staff.domain.repository.SPBookingCancelRepository
import com.norsano.fnb.staff.domain.repository.SPBookingRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPCustomerWithAddressRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.features.utils.getFirstName
import com.norsano.fnb.staff.features.utils.getLastName
import java.util.UUID
import javax.inject.Inject

/**
 * syncRepository is only handed to SyncWorker and is not kept as a field of this class.
 */
class SPBookingSyncWorker @Inject constructor(
        val sharedPreferences: SharedPreferences,
        val bookingRepository: SPBookingRepository,
        val configRepository: SPConfigRepository,
        val customerRepository: SPCustomerWithAddressRepository,
        val bookingCancelRepository: SPBookingCancelRepository,
        syncRepository: SPSyncRepository
) : SyncWorker<List<SPMSync>>(syncRepository) {
	override suspend fun run(params: List<SPMSync>) {
		Log.v("Jdoe worker", "SPCashFlowSyncWorker run")
		val token = sharedPreferences.getString("pref_token", "")
		// orEmpty covers the nullable result of getString before the header is built.
		val header = token.orEmpty().toHeader()
		val dbName = configRepository.getDBName()
		// Exceptions are caught per entry, so one bad entry does not stop later ones; only a
		// failed cancel ends the run early.
		for (sync in params) {
			try {
				if (sync.action == "cancel") {
					// A cancel entry's client id is the booking id. With no cancel row this throws,
					// and the catch below marks the entry failed.
					val cancel = bookingCancelRepository.findByBookingId(dbName, sync.clientId)!!
					val cancelParam = SPParamBookingCancel(cancel.reason, cancel.clientTime, cancel.money.toDouble(), cancel.userId, cancel.userType, cancel.fullName)
					val failure = bookingCancelRepository.remoteUpdateBookingCancel(header, cancel.bookingId, cancelParam)
					if (failure == null) {
						updateDatabase(true, dbName, sync)
					} else {
						// A failed cancel stops the whole sync run
						updateDatabase(false, dbName, sync, failure)
						return
					}
				} else {
					// The booking is modified in place below, so the remote call sends the
					// customer id linked here.
					val booking = bookingRepository.findById(dbName, sync.clientId)
					// A booking with no customer id is first linked to a server customer, found by
					// phone or newly created; without a customer name or phone it is pushed as it is.
					if (booking.customerId.isEmpty() && booking.customerName.isNotEmpty() && booking.customerPhone.isNotEmpty()) {
						val customerFilter = SPParamCustomerFilter(query = booking.customerPhone)
						// The search uses only the phone number, and when several customers match,
						// the first one is used.
						val customers = customerRepository.fetchCustomerFilter(header, customerFilter)
						if (customers.isEmpty()) {
							// The new customer gets a fresh random client id, the booking's name
							// split by getFirstName and getLastName, and sex "other".
							val spParamCustomerModel = SPParamCustomerModel(clientId = UUID.randomUUID().toString(),
									lastName = booking.customerName.getLastName(),
									firstName = booking.customerName.getFirstName(),
									phone = booking.customerPhone,
									sex = "other")
							val customer = SPParamCustomer(spParamCustomerModel)
							val customerResult = customerRepository.remoteInsertCustomer(header, customer)
							// If the customer cannot be created, the entry is recorded as failed
							// and the booking itself is not pushed.
							if (!customerResult.isRight) {
								updateDatabase(false, dbName, sync, customerResult.failure)
								continue
							}
							booking.customerId = customerResult.value.customer.clientId
							// Saving the link locally means a retry of this entry skips the
							// lookup, because customerId is no longer empty.
							bookingRepository.update(dbName, booking)
						} else {
							booking.customerId = customers.first().customer.clientId
							bookingRepository.update(dbName, booking)
						}
					}
					// Any action other than create, update or complete makes no remote call and no
					// updateDatabase call.
					when (sync.action) {
						"create" -> {
							val result = bookingRepository.insertBookingRemote(header, booking)
							// eitherAsync runs the first lambda with the failure and the second on
							// success.
							result.eitherAsync(
									{ failure -> updateDatabase(false, dbName, sync, failure) },
									{ updateDatabase(true, dbName, sync) }
							)
						}
						"update" -> {
							val result = bookingRepository.updateBookingRemote(header, booking)
							result.eitherAsync(
									{ failure -> updateDatabase(result.isRight, dbName, sync, failure) },
									{ updateDatabase(true, dbName, sync) }
							)
						}
						"complete" -> {
							val result = bookingRepository.completeBooking(header, booking)
							result.eitherAsync(
									{ failure -> updateDatabase(result.isRight, dbName, sync, failure) },
									{ updateDatabase(true, dbName, sync) }
							)
						}
					}
				}
			} catch (ex: Exception) {
				// No failure object is available here, so the entry is recorded as failed without
				// one.
				updateDatabase(false, dbName, sync)
			}
		}
	}
}
