/*
 * Opens the Room database through AppDatabaseApiImpl.get under a separate file name per test, then
 * checks three things: the schema version that SQLite records on disk, a cart written and read
 * through the cart DAO, and a file rewritten to look like version 53 being carried forward. Before
 * the raw file is read with its own SQLiteDatabase handle, the database is forced closed, and it
 * is forced closed again after each test.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.norsano.fnb.staff.data.entity.cart.SPCartEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Room database as the repositories open it: AppDatabaseApiImpl.get(context, name). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppDatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun close() = AppDatabaseApiImpl.forceClose()

    /**
     * Reads the user_version straight from the file on disk with the framework API. Room must have
     * closed the file first, which is why callers force-close before calling this.
     */
    private fun version(name: String): Int =
        SQLiteDatabase.openDatabase(context.getDatabasePath(name).path, null, SQLiteDatabase.OPEN_READONLY).use { it.version }

    @Test
    fun aNewDatabaseOpensAtVersion54() {
        val api = AppDatabaseApiImpl.get(context, "fresh.db")
        // The query makes Room create and open the file. Without it, there may be no file on disk
        // to read a version from.
        runBlocking { api.cartDao().getCartByIdsAsync(arrayOf("none")) }
        AppDatabaseApiImpl.forceClose()
        assertEquals(54, version("fresh.db"))
    }

    @Test
    fun aCartSavedThroughTheCartDaoReadsBack() {
        val dao = AppDatabaseApiImpl.get(context, "cart.db").cartDao()
        val cart = runBlocking {
            dao.insert(SPCartEntity(clientId = "c1", storeId = 7, cartName = "Table 4", cartStatus = "new", totalPrice = 45000.0))
            dao.getCartById("c1")
        }
        assertEquals("Table 4", cart?.cartName)
        // A delta of 0.0 demands exactly 45000.0 back.
        assertEquals(45000.0, cart!!.totalPrice, 0.0)
    }

    @Test
    fun aVersion53DatabaseMigratesAndOpens() {
        // Build the version 53 file: the version 54 layout without the two columns 53->54 adds.
        runBlocking { AppDatabaseApiImpl.get(context, "old.db").cartDao().getCartByIdsAsync(arrayOf("none")) }
        AppDatabaseApiImpl.forceClose()
        SQLiteDatabase.openDatabase(context.getDatabasePath("old.db").path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
            for ((table, column) in listOf("sp_order_item_options" to "option_class", "sp_order_items" to "discount_same_price")) {
                // Takes the table's CREATE statement from sqlite_master so the table can be
                // rebuilt from it. The regex then strips the comma, any whitespace and the column
                // with its TEXT type, so ", `option_class` TEXT" disappears from the statement.
                val sql = db.rawQuery("SELECT sql FROM sqlite_master WHERE name = ?", arrayOf(table)).use { it.moveToFirst(); it.getString(0) }
                db.execSQL("DROP TABLE `$table`")
                db.execSQL(sql.replace(Regex(",\\s*`$column` TEXT"), ""))
            }
            // Marking the file as version 53 makes the next Room open take the 53 to 54 migration
            // instead of the create path.
            db.version = 53
        }

        val dao = AppDatabaseApiImpl.get(context, "old.db").cartDao()
        runBlocking { dao.insert(SPCartEntity(clientId = "c2")) }
        assertEquals("c2", runBlocking { dao.getCartById("c2") }?.clientId)
        AppDatabaseApiImpl.forceClose()
        // After the migrated open, the file on disk reports version 54.
        assertEquals(54, version("old.db"))
    }
}
