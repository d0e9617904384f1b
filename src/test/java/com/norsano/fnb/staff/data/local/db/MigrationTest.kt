package com.norsano.fnb.staff.data.local.db

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The committed schema migrations, run on a real SQLite file. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MigrationTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * The helper opens at version 16 with an empty onUpgrade. The create lambda therefore runs
     * only when the file does not exist yet, and asking for writableDatabase is what triggers that
     * creation.
     */
    private fun open(name: String, create: (SupportSQLiteDatabase) -> Unit): SupportSQLiteDatabase {
        val config = SupportSQLiteOpenHelper.Configuration.builder(context).name(name)
            .callback(object : SupportSQLiteOpenHelper.Callback(16) {
                override fun onCreate(db: SupportSQLiteDatabase) = create(db)
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build()
        return FrameworkSQLiteOpenHelperFactory().create(config).writableDatabase
    }

    /**
     * Column names sit at index 1 of each table_info row. generateSequence stops at the first
     * null, which is returned once the cursor runs out.
     */
    private fun columns(db: SupportSQLiteDatabase, table: String): Set<String> =
        db.query("PRAGMA table_info(`$table`)").use { c -> generateSequence { if (c.moveToNext()) c.getString(1) else null }.toSet() }

    @Test
    fun migration16To17AddsCashTablesAndColumnsAndDropsTheOrderVersion() {
        val db = open("m16.db") {
            it.execSQL("CREATE TABLE sp_versions (version_key TEXT PRIMARY KEY NOT NULL, version INTEGER)")
            it.execSQL("CREATE TABLE sp_order_cancel_not_cart (client_id TEXT PRIMARY KEY NOT NULL)")
            it.execSQL("CREATE TABLE sp_sync (id TEXT PRIMARY KEY NOT NULL)")
            it.execSQL("CREATE TABLE sp_order_refund (client_id TEXT PRIMARY KEY NOT NULL)")
            // The test expects two outcomes from these two rows: the migration deletes the "order"
            // row and keeps the "item" row.
            it.execSQL("INSERT INTO sp_versions VALUES ('order', 3), ('item', 5)")
        }
        // The migration runs on the already open handle, so every check below reads through that
        // same handle.
        Migration1617(context, "m16.db").migrate(db)

        assertTrue(columns(db, "sp_cash_drawer").containsAll(listOf("client_id", "expected_money", "deposit_refund")))
        assertTrue(columns(db, "sp_order_refund").containsAll(listOf("confirm_user_id", "full_name", "cash_id")))
        assertTrue("cash_id" in columns(db, "sp_order_cancel_not_cart"))
        assertTrue("diff_value" in columns(db, "sp_sync"))
        val keys = db.query("SELECT version_key FROM sp_versions").use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        assertEquals(listOf("item"), keys)
        db.close()
    }

    @Test
    fun aFailedMigrationDeletesTheDatabaseFile() {
        // no sp_versions table: the first statement fails and the migration deletes the file
        val db = open("broken.db") { it.execSQL("CREATE TABLE other (id INTEGER)") }
        // This precondition shows that the file existed before the migration, so its absence
        // afterwards can only come from the migration.
        assertTrue(context.getDatabasePath("broken.db").exists())
        Migration1617(context, "broken.db").migrate(db)
        db.close()
        assertFalse(context.getDatabasePath("broken.db").exists())
    }
}
