/*
 * Records failed print jobs. run walks the given SPMPrintAgainData items, tags each with a
 * typeData and dataId taken from its payload's runtime type and a typePrinter from its printer's
 * type, and gathers a keyed copy of each item whose payload type is recognised and whose clientId
 * is non-empty. The gathered copies go to the settings repository in one savePrintErrors call for
 * the current database name, after which run returns Right(true).
 */
package com.norsano.fnb.staff.domain.interactor.usecase.print_error

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.print_error.SPMPrintAgainData
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPPrintSettingRepository
import com.norsano.fnb.staff.printer.model.SPPrintBill
import com.norsano.fnb.staff.printer.model.SPPrintItemChange
import com.norsano.fnb.staff.printer.model.SPPrintLabel
import com.norsano.fnb.staff.printer.model.SPPrintNewCart
import com.norsano.pos.model.SPMPrintInternal
import com.norsano.pos.model.SPMPrintUsb
import com.norsano.pos.model.SPMPrintWifi
import javax.inject.Inject

class SPInsertPrintErrorUseCase @Inject constructor(
    val repository: SPPrintSettingRepository,
    val configRepository: SPConfigRepository
) : UseCase<Boolean, List<SPMPrintAgainData>>() {
    /**
     * Items are tagged in place, so the caller's objects keep their new typeData, dataId and
     * typePrinter even when they are left out of the saved list.
     */
    override suspend fun run(params: List<SPMPrintAgainData>): Either<Failure, Boolean> {
        val listPrintError = mutableListOf<SPMPrintAgainData>()
        for (item in params) {
            val printerAgainData = item.data
            var isError = false
            if (printerAgainData is SPPrintNewCart) {
                item.typeData = "kitchen_new_cart"
                item.dataId = printerAgainData.clientId
                if (item.dataId.isEmpty()) {
                    isError = true
                }
            } else if (printerAgainData is SPPrintBill) {
                item.typeData = "order"
                item.dataId = printerAgainData.clientId
                if (item.dataId.isEmpty()) {
                    isError = true
                }
            } else if (printerAgainData is SPPrintItemChange) {
                item.typeData = "kitchen"
                item.dataId = printerAgainData.clientId
                if (item.dataId.isEmpty()) {
                    isError = true
                }
            } else if (printerAgainData is SPPrintLabel) {
                item.typeData = "label"
                item.dataId = printerAgainData.clientId
                if (item.dataId.isEmpty()) {
                    isError = true
                }
            } else {
                // Any other payload type is skipped, and its typeData and dataId stay as they
                // were.
                isError = true
            }
            // A printer of none of these three types keeps its previous typePrinter and does not
            // keep the item out of the saved list.
            val printer = item.printer
            if (printer is SPMPrintWifi) {
                item.typePrinter = "wifi"
            } else if (printer is SPMPrintInternal) {
                item.typePrinter = "internal"
            } else if (printer is SPMPrintUsb) {
                item.typePrinter = "usb"
            }

            // Kept under the payload's id and its printer's applyFor (one printer per applyFor), so
            // the copies of one receipt and its later failures on a printer are one row, and each
            // printer it failed on keeps its own.
            if (!isError) {
                // For example, a bill whose clientId is B7 on a printer whose applyFor prints as 2
                // is saved with clientId B7:2, while the tagged item itself keeps its old
                // clientId.
                listPrintError.add(item.copy(clientId = item.dataId + ":" + item.printer.applyFor))
            }
        }
        // Called even when no item qualified, so an empty list can reach savePrintErrors.
        repository.savePrintErrors(configRepository.getDBName(),listPrintError)
        return Either.Right(true)
    }
}
