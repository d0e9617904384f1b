/*
 * Provides string helpers for a request header, number formatting, null fallbacks, type-flag
 * checks and search prefixes for names. toPrefix builds candidate prefixes with the given
 * LatinSmartDialMap, and filterNamePrefixes prunes them before they are joined with semicolons.
 */
package com.norsano.fnb.staff.core.extensions

import com.norsano.fnb.staff.features.utils.LatinSmartDialMap
import java.util.Locale

fun String.toHeader(): Map<String, String> {
    return hashMapOf("X-Fnb-Token" to this)
}

/**
 * Zeros are stripped only when a dot is present, so "100" stays intact; "12.500" becomes "12.5",
 * and "12.00" becomes "12." and then "12".
 */
fun String.trimTrailingZero(): String {
    if (!this.contains(".")) {
        return this
    } else {
        return this.replace("0*$".toRegex(), "").replace("\\.$".toRegex(), "")
    }
}

fun String?.getReplace(other: String): String {
    return if (this.isNullOrEmpty()) other else this
}

/**
 * The full mapped name is kept only if mapping changed some character. A multi-word name adds
 * itself without spaces and, for each split point, initials of the leading words followed by the
 * rest whole: "an bao cuong" gives "anbaocuong;abaocuong;abcuong". A single unchanged word, or any
 * exception, gives "".
 */
fun String.toPrefix(mMap: LatinSmartDialMap): String {
    if (isEmpty()) {
        return ""
    }

    try {
        val namePrefixes: MutableList<String> = ArrayList()
        val sb: StringBuilder = StringBuilder()
        var matched = false
        for (c in this.lowercase(Locale.getDefault()).toCharArray()) {
            val mappingChar = mMap.normalizeCharacter(c)
            if (c != mappingChar) {
                matched = true
            }
            sb.append(mappingChar)
        }

        if (matched) {
            namePrefixes.add(sb.toString())
        }

        if (sb.contains(" ")) {
            namePrefixes.add(sb.replace(" ".toRegex(), ""))
            val words =
                sb.replace("  ".toRegex(), " ").split(" ").toTypedArray()
            for (i in 0 until words.size - 1) {
                val prefix = StringBuilder()
                for (j in 0 until i + 1) {
                    if (words[j].isNotEmpty()) {
                        prefix.append(words[j][0])
                    }
                }
                if (i + 1 <= words.size) {
                    for (j in i + 1 until words.size) {
                        if (words[j].isNotEmpty()) {
                            prefix.append(words[j])
                        }
                    }
                }
                namePrefixes.add(prefix.toString())
            }
        }
        val output = StringBuilder()
        for (t in filterNamePrefixes(namePrefixes)) {
            if (output.isNotEmpty()) {
                output.append(";")
            }
            output.append(t)
        }
        return output.toString()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}

/**
 * Empties the input list. An entry is kept only if it is not yet kept and no later entry starts
 * with it, so of two equal entries only the last survives.
 */
private fun filterNamePrefixes(namePrefixes: MutableList<String>): MutableList<String> {
    val filtered: MutableList<String> = ArrayList()
    while (namePrefixes.isNotEmpty()) {
        val current: String = namePrefixes[0]
        namePrefixes.removeAt(0)

        if (!filtered.contains(current)) {
            var coveredByOther = false
            for (other in namePrefixes) {
                if (other.startsWith(current)) {
                    coveredByOther = true
                    break
                }
            }

            if (!coveredByOther) {
                filtered.add(current)
            }
        }
    }
    return filtered
}

fun String.isWeight() = this == "unitpricing"
fun String?.isFixType() = this == "fixed"
fun String?.isOnDemandType() = this == "ondemand"
fun String?.isBusinessByHour() = this == "time"
