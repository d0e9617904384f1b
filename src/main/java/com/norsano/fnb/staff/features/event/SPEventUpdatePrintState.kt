/*
 * An EventBus event naming an applyFor string, with a mutable success flag defaulting to true.
 */
package com.norsano.fnb.staff.features.event

class SPEventUpdatePrintState(val applyFor: String, var success: Boolean = true): EventBus.Event(){
}
