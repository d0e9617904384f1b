/*
 * Base model whose members default to a blank name and id and no matches, and which never matches
 * a query; subclasses override them.
 */
package com.norsano.fnb.staff.domain.model

import com.norsano.fnb.staff.domain.model.menu.MatchPair
import com.norsano.fnb.staff.features.utils.LatinSmartDialMap

open class Model {

    open val nameModel: String
        get() = ""

    open val id: String
        get() = ""

    open val matches: List<MatchPair>
        get() = ArrayList()

    open fun isMatch(query: String, mMap: LatinSmartDialMap): Boolean {
        return false
    }
}
