/*
 * An EventBus event with no fields; subscribers match it by class alone.
 */
package com.norsano.fnb.staff.features.event

class SPEventSyncAreaOffline : EventBus.Event()
