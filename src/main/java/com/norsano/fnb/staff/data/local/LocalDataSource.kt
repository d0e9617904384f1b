/*
 * Base class that gives each local source the database API.
 */
package com.norsano.fnb.staff.data.local

import com.norsano.fnb.staff.data.local.db.AppDatabaseApi

abstract class LocalDataSource constructor(databaseApi: AppDatabaseApi) {
    val databaseApi: AppDatabaseApi = databaseApi
}
