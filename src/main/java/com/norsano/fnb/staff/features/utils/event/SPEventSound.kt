/*
 * EventBus event with no fields, so its type is all it carries.
 */
package com.norsano.fnb.staff.features.utils.event

import com.norsano.fnb.staff.features.event.EventBus

class SPEventSound(): EventBus.Event()
