package com.norsano.fnb.staff.features.utils

import javax.inject.Inject

/**
 * Maps a character to its plain Latin letter ('ế' to 'e', 'Đ' to 'D'); others stay as they are.
 * One character gives one character, so search ranges keep their positions.
 */
class LatinSmartDialMap @Inject constructor() {
    fun normalizeCharacter(c: Char): Char = UnsignUtils.getUnsign(c.toString()).firstOrNull() ?: c
}
