/*
 * A Room DAO type that declares no queries of its own.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao

@Dao
abstract class SPItemWithVariantDao
