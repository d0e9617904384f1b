/*
 * Adds a customer sync step to SPCheckVersionWorker that returns at once without calling any
 * repository or posting an event.
 */
package com.norsano.fnb.staff.worker

suspend fun SPCheckVersionWorker.syncCustomer() {}
