package com.norsano.fnb.staff.features.widget.inputmask.model

/**
 * A text with the position of the caret in it.
 */
data class CaretString(val string: String, val caretPosition: Int)
