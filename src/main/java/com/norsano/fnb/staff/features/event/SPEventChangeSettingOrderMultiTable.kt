/*
 * A field-less EventBus event, distinguished from the merge-cart setting event only by type.
 */
package com.norsano.fnb.staff.features.event

class SPEventChangeSettingOrderMultiTable : EventBus.Event()
