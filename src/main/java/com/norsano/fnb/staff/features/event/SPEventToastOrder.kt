/*
 * An order toast event whose every field has a default, so no argument is required.
 */
package com.norsano.fnb.staff.features.event

class SPEventToastOrder(val textId: Int = 0, val isFail: Boolean = true, val text: String = "", val typeOrder: Boolean = true, val isHtml: Boolean = false) :
    EventBus.Event()
