/*
 * An EventBus event with no fields; its class is the whole signal to subscribers.
 */
package com.norsano.fnb.staff.features.event

class SPEventChangeSettingMergeCart : EventBus.Event()
