package com.norsano.fnb.staff.features.widget.inputmask.model

/**
 * Result of a state accepting a character: the state to go on with, the character to write
 * (null writes nothing), whether the input character was consumed, and the character added to the
 * extracted value (null adds nothing).
 */
data class Next(val state: State, val insert: Char?, val pass: Boolean, val value: Char?)
