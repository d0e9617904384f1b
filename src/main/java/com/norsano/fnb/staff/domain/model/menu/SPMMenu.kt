/*
 * Locates where a search query occurs in a display string, returning each hit as a MatchPair of
 * start and end offsets, and declares the menu record. getMatchName moves through stages, exact
 * lowercase, then normalized through LatinSmartDialMap, then with spaces and apostrophes
 * collapsed, and stops at the first stage that finds a word-start hit. getMatchServerName instead
 * gathers every occurrence from both lowercase and normalized forms. All scans share one loop in
 * which offsets are relative to a shrinking tail and end adds back the dropped length.
 */
package com.norsano.fnb.staff.domain.model.menu

import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.features.utils.LatinSmartDialMap

fun String.getMatchName(query: String, mMap: LatinSmartDialMap): ArrayList<MatchPair> {
    val list = arrayListOf<MatchPair>()
    // Set when any query character is changed by normalizeCharacter; the later stages then search
    // with a normalized query.
    var isLatin = false
    // find query is latin
    for (c in query.toCharArray()){
        if (c != mMap.normalizeCharacter(c)){
            isLatin = true
        }
    }
    var name = this.lowercase()
    var prefix = query.lowercase()

    // find match full diacritics
    var end = 0
    // Example: name "ga ga", query "ga" gives (0,2); the tail "a ga" then hits at 2, absolute 3,
    // after a space, giving (3,5).
    while (name.contains(prefix)) {
        val start = name.indexOf(prefix)
        // Hits inside a word are skipped.
        if (start + end == 0 || this[start + end - 1] == ' ') {
            list.add(MatchPair(start + end, start + end + prefix.length))
        }
        end += start + 1
        name = name.substring(start + 1)
    }
    // find match without diacritics
    if (list.isEmpty()) {
        prefix = query.lowercase()
        val sBuilder = StringBuilder()
        for (c in this.lowercase().toCharArray()) {
            sBuilder.append(mMap.normalizeCharacter(c))
        }
        name = sBuilder.toString()
        end = 0
        // Unchanged queries are searched as typed; changed ones are normalized so both sides
        // compare alike.
        if (!isLatin) {
            while (name.contains(prefix)) {
                val start = name.indexOf(prefix)
                if (start + end == 0 || this[start + end - 1] == ' ') {
                    list.add(MatchPair(start + end, start + end + prefix.length))
                }
                end += start + 1
                name = name.substring(start + 1)
            }
        } else {
            // find match with latin query
            val prefixBuilder = StringBuilder()
            for (c in prefix.toCharArray()) {
                prefixBuilder.append(mMap.normalizeCharacter(c))
            }
            prefix = prefixBuilder.toString()
            while (name.contains(prefix)) {
                val start = name.indexOf(prefix)
                if (start + end == 0 || this[start + end - 1] == ' ') {
                    list.add(MatchPair(start + end, start + end + prefix.length))
                }
                end += start + 1
                name = name.substring(start + 1)
            }
        }
        // find acronym match
        if (list.isEmpty()) {
            var acronym = sBuilder.toString().replace(Regex(" "), "")
            acronym = acronym.replace(Regex("'"), "")
            end = 0
            while (acronym.contains(prefix)) {
                var start = acronym.indexOf(prefix)
                if (start + end == 0 || (start > 0 && acronym[start - 1] == ' ')) {
                    val from = start + end
                    // widen the range by the spaces and apostrophes removed from the acronym
                    val subString = this.substring(from, from + prefix.length)
                    // Example: for "Ca Phe" and a four-letter prefix at 0, window "Ca P" holds one
                    // space and "Ca Ph" also holds one, giving (0,5).
                    val numberOfSpace = subString.length - subString.replace(Regex(" "), "").replace(Regex("'"), "").length
                    val fullString = this.substring(from, from + prefix.length + numberOfSpace)
                    val fullNumberOfSpace = fullString.length - fullString.replace(Regex(" "), "").replace(Regex("'"), "").length
                    list.add(
                        MatchPair(
                            from,
                            from + (prefix.length + fullNumberOfSpace)
                        )
                    )
                }
                end += start + 1
                acronym = acronym.substring(start + 1)
            }
        }
    }
    return list
}

/**
 * Records every occurrence, with no word-start rule, and always runs both passes.
 */
fun String.getMatchServerName(
    query: String,
    mMap: LatinSmartDialMap
): ArrayList<MatchPair> {
    val list = arrayListOf<MatchPair>()

    // get serverName
    var serverName = this.lowercase()
    var queryName = query.lowercase()

    // find match full diacritics
    var end = 0
    while (serverName.contains(queryName)) {
        val start = serverName.indexOf(queryName)
        list.add(MatchPair(start + end, start + end + queryName.length))
        end += start + 1
        serverName = serverName.substring(start + 1)
    }

    // find match without diacritics
    val sBuilder = StringBuilder()
    for (c in this.lowercase().toCharArray()) {
        sBuilder.append(mMap.normalizeCharacter(c))
    }
    serverName = sBuilder.toString()
    end = 0
    while (serverName.contains(queryName)) {
        val start = serverName.indexOf(queryName)
        // The query stays unnormalized here; a range already found by the lowercase pass is not
        // added twice.
        val isDuplicate = list.any { it.start == start + end && it.end == start + end + queryName.length }
        if (!isDuplicate) {
            list.add(MatchPair(start + end, start + end + queryName.length))
        }
        end += start + 1
        serverName = serverName.substring(start + 1)
    }
    return list
}

/**
 * Every field has a default, the optional ones null.
 */
data class SPMMenu(
    val itemCount: Int = 0,
    val discountCount: Int = 0,
    val storeId: Int = 0,
    val modifiedOn: Long? = null,
    val createdOn:Long = 0,
    val imagePath:String? = null,
    val orderNumber:Int = 0,
    val name:String = "",
    val iconDefault : String? = null,
    val clientId: String = "",
    val isDel: Boolean = false,
    val dirty:Int =0,
    val iconType: String = "icon"
):Model()
