/*
 * An EventBus event carrying a single Boolean isShow flag.
 */
package com.norsano.fnb.staff.features.event

class SPEventUpdateMenuKBank(val isShow: Boolean): EventBus.Event()
