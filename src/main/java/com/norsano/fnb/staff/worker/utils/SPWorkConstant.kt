/*
 * Shared string keys for WorkManager. The long fixed values serve as work tags, and the short ones
 * as keys in a request's input Data.
 */
package com.norsano.fnb.staff.worker.utils

object SPWorkConstant {

    /**
     * A tag groups requests of one kind; SPWorkerProvider queries WorkManager by tag to decide
     * whether to enqueue more.
     */
    const val TAG_ADD_OR_UPDATE_CART = "856f28b8-663d-11e9-a923-1681be663d3e"
    const val TAG_CHANGE_CART = "d1151d82-8810-11e9-bc42-526af7764f64"
    const val TAG_CANCEL_CART = "d1151b0c-8810-11e9-bc42-526af7764f64"
    const val TAG_ADD_OR_UPDATE_ORDER = "d3458978-7214-11e9-a923-1681be663d3e"
    const val TAG_MERGE_VERSION = "d1153f82-8810-11e9-bc42-526af7764f64"
    const val TAG_START_SOCKET = "d1152282-8810-11e9-bc42-526af7764f64"
    const val TAG_REMOVE_CART = "f46cce36-6e36-11e9-a923-1681be663d3e"
    const val TAG_CHECK_VERSION = "dd042e80-61be-11e9-8647-d663bd873d93"
    const val TAG_CREATE_OR_UPDATE_STORE_SETTING = "c4eb4fda-7c81-11e9-8f9e-2a86e4085a59"
    const val TAG_UPDATE_STAFF = "d2fg1284-8424-11e9-bc42-526af7764f64"
    const val TAG_UPDATE_STORE = "921b1284-8424-11e9-bc42-526af7764f64"


    /**
     * These are keys into input Data: SPWorkerProvider writes a client id under TAG_ID and an int
     * flag under TAG_DIRTY, and the worker must read the same key back.
     */
    const val TAG_ID = "CLIENT_ID"
    const val TAG_VERSION_APP = "TAG_VERSION_APP"
    const val PARAM_VERSION = "PARAM_VERSION"
    const val TAG_DIRTY = "TAG_DIRTY"

}
