/*
 * A Bluetooth printer target with a name, an address and an isHost flag.
 */
package com.norsano.fnb.staff.data.entity.print

data class SPSPrintBluetoothData(
     var name: String = "",
     var address: String = "",
     var isHost: Boolean = false
) : SPSPrintData()
