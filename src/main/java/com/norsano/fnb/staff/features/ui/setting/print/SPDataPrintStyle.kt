/*
 * Holds one print style choice, and getPrinterTypeShow puts its name and desc on separate lines.
 */
package com.norsano.fnb.staff.features.ui.setting.print

data class SPDataPrintStyle(
    val type: Int,
    val name: String,
    var desc: String = "",
    var isSelected: Boolean = false
) {
    fun getPrinterTypeShow(): String {
        return name + "\n" + desc
    }
}
