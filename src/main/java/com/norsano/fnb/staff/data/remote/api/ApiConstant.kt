/*
 * Fixed page sizes, 20 and 50, shared as compile-time constants.
 */
package com.norsano.fnb.staff.data.remote.api

object ApiConstant {

    const val PER_PAGE = 20

    const val PER_PAGE_ORDER = 50

}
