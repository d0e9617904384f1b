/*
 * Base type carrying a database name that defaults to fnb2019 and that subclasses may override.
 */
package com.norsano.fnb.staff.domain.model.parameter

open class SPParam(open val dbName: String = "fnb2019")
