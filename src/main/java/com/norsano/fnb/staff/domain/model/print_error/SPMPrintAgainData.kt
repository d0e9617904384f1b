/*
 * Holds a printer, a print payload and mutable string tags describing them.
 */
package com.norsano.fnb.staff.domain.model.print_error

import com.norsano.fnb.staff.domain.model.Model
import com.norsano.pos.model.SPMPrint
import com.norsano.pos.model.SPPrintModel
import java.util.UUID

/**
 * The default clientId is a fresh random UUID for each instance, so two otherwise identical
 * records are unequal unless the same clientId is passed in.
 */
data class SPMPrintAgainData(
    val clientId: String = UUID.randomUUID().toString(),
    val printer: SPMPrint,
    val data: SPPrintModel,
    var dataId: String = "",
    var typeData: String = "",
    var typePrinter: String = ""
) : Model()
