/*
 * Declares an empty Room DAO class with no queries or base type.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao

@Dao
abstract class SPVariantWithIngredientDao
