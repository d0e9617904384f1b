/*
 * Data holder pairing a paper style's display name with its numeric code.
 */
package com.norsano.fnb.staff.features.ui.setting.print

data class PaperStyle(
    var styleName: String,
    var styleCode: Int
)
