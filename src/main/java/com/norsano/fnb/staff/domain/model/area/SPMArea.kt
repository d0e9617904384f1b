/*
 * Area model whose identity is its clientId alone; the flags in the body hold selection and
 * visibility state outside the data-class constructor.
 */
package com.norsano.fnb.staff.domain.model.area

data class SPMArea(
        val modifiedOn: Long = 0L,
        val tableCount: Int = 0,
        val createdOn: Long = 0L,
        val orderNumber: Int = 0,
        val name: String = "",
        var clientId: String = "",
        val dirty: Int = 0, 
        val isDeleted: Boolean = false) {
    var hasNew = false
    var haveTableSelect = false
    var isSelect = false
    var bottomVisible = true

    /**
     * Two areas with the same clientId but different names or flags count as equal, so sets and
     * map lookups merge them.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is SPMArea) {
            false
        } else clientId == other.clientId
    }

    // Hash on clientId only, consistent with equals
    override fun hashCode(): Int {
        return clientId.hashCode()
    }
}
