/*
 * Holds one queued sync action for a typed item, with its status, retry count, server response and
 * optional diff.
 */
package com.norsano.fnb.staff.domain.model

import com.norsano.fnb.staff.core.extensions.getClientTime

data class SPMSync(
    var syncId: String = "",
    var clientId: String = "",
    var modified: Long = 0,

    val type: String = "",

    var status: Int = 0,
    val priority: Int = 0,
    var retry: Int = 0,
    val action: String = "create",

    var response: String = "",

    var diffValue: String? = null,

    var timeUpdate: Long = getClientTime()
) : Model() {

    /**
     * Declared in the class body, so the data-class equals, hashCode and copy ignore it.
     */
    var mDataCache:Model?=null
    /**
     * Returns the cached model only if it is a T; otherwise calls the supplier and does not store
     * its result back in the cache.
     */
    inline fun <reified T : Model> getData(getData: () -> T?): T? {
        return if (mDataCache != null && mDataCache is T) {
            mDataCache as T
        } else {
            getData.invoke()
        }
    }


    fun isNotNull(): Boolean {
        return this.syncId.isNotEmpty()
    }



    override fun toString(): String {
        return "$action $type $clientId on $modified and $timeUpdate"
    }
}
