/*
 * Paging metadata with a derived page count.
 */
package com.norsano.fnb.staff.domain.model

data class SPMMetaData(
    val total: Int = 0,
    val page: Int = 0,
    val limit: Int = 0,
    val version: Int = 0
) : Model() {
    /**
     * Total 25 with limit 10 gives 3, and total 20 gives 2; a total of 0 or a limit of 0 gives 1.
     */
    fun totalPage() =
        try {
            (total / limit) + if (total > 0 && total % limit == 0) 0 else 1
        } catch (ignore: java.lang.Exception) {
            1
        }
}
