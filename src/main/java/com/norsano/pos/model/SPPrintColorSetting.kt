/*
 * Mutable brightness and red, green and blue ratios, whose default ratios add up to 100.
 */
package com.norsano.pos.model

data class SPPrintColorSetting(
    var brightness: Int = 50,
    var redRatio: Int = 30,
    var greenRatio: Int = 59,
    var blueRatio: Int = 11
)
