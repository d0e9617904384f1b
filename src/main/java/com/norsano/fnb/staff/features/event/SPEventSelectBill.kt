/*
 * An EventBus event carrying the bill type as a plain Int code.
 */
package com.norsano.fnb.staff.features.event

class SPEventSelectBill(val billType: Int) : EventBus.Event()
