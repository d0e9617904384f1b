/*
 * Holds start and end character offsets marking one text match.
 */
package com.norsano.fnb.staff.domain.model.menu

class MatchPair(internal val start: Int, internal val end: Int) {
}
