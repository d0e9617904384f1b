/*
 * Generic Room write methods shared by the entity DAOs: inserts replace any row with a clashing
 * key, and updates overwrite rows matched by primary key and skip unmatched ones.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

@Dao
interface SPAbstractDao<E> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: E)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun inserts(entitys: List<E>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(entity: E)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(entitys: List<E>)
}
