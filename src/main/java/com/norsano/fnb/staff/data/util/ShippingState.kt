/*
 * Maps shipping states to the status strings they carry. FoundShip and Accepted share "ACCEPTED",
 * so a lookup by value cannot tell them apart.
 */
package com.norsano.fnb.staff.data.util

enum class ShippingState(val value: String) {
    FindingShip(value = "ASSIGNING"),
    FoundShip(value = "ACCEPTED"),
    InProgress(value = "IN PROCESS"),
    Completed(value = "COMPLETED"),
    Accepted(value = "ACCEPTED"),
    Cancelled(value = "CANCELLED"),
    NotFoundShip(value = ""),
    CallShip(value = "CALL SHIP"),
    Empty(value = ""),
    FAILED(value = "FAILED"),
    IDLE(value = "IDLE")
}
