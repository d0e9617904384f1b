/*
 * An open, empty base type extended by the Bluetooth and host printer classes.
 */
package com.norsano.fnb.staff.data.entity.print

open class SPSPrintData
