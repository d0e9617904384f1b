/*
 * An EventBus event carrying a read-only list of SPMLogPrint records, which may be empty.
 */
package com.norsano.fnb.staff.features.event

import com.norsano.fnb.staff.domain.model.log_print.SPMLogPrint

class SPEventLogPrint (val models : List<SPMLogPrint>): EventBus.Event()
