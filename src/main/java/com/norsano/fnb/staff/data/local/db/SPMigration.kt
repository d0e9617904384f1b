/*
 * Gathers factory functions that each construct one schema migration step for Room, returning a
 * new Migration instance on every call. The steps defined in this package cover versions 1 to 2
 * and 10 to 15, each declaring its start and end version in its constructor. Most factories
 * forward a Context and database name so the step can delete that database file when its SQL
 * fails; five factories take no arguments. Callers hand the results to the Room builder, which
 * chains steps whose end and start versions meet.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context

import androidx.room.migration.Migration

object SPMigration {
    /**
     * Returns Migration1To2, whose base constructor declares start version 1 and end version 2.
     */
    fun migration12(context: Context, dbName: String): Migration {
        return Migration1To2(context, dbName)
    }

    fun migration23(context: Context, dbName: String): Migration {
        return Migration23(context, dbName)
    }

    /**
     * This and the next four factories take no parameters, so the steps they return receive
     * neither a context nor a database name.
     */
    fun migration34(): Migration {
        return SPMigration3To4()
    }

    fun migration45(): Migration {
        return SPMigration4To5()
    }

    /**
     * Each factory builds its step from scratch on every call and keeps no state in the object.
     */
    fun migration56(): Migration {
        return SPMigration5To6()
    }

    fun migration67(): Migration {
        return SPMigration6To7()
    }

    fun migration78(): Migration {
        return SPMigration7To8()
    }

    fun migration89(context: Context, dbName: String): Migration {
        return SPMigration8To9(context, dbName)
    }

    fun migration910(context: Context, dbName: String): Migration {
        return SPMigration9To10(context, dbName)
    }

    /**
     * Returns Migration10To11; dbName must match the name the database was built under, since that
     * step passes it to Context.deleteDatabase when its ALTER fails.
     */
    fun migration1011(context: Context, dbName: String): Migration {
        return Migration10To11(context, dbName)
    }

    /**
     * Migration11To12 clears menu rows before creating the combo table; registering it is what
     * lets Room move a version 11 database to 12.
     */
    fun migration1112(context: Context, dbName: String): Migration {
        return Migration11To12(context, dbName)
    }

    /**
     * Returns the 12 to 13 booking step, which prints the stack trace before deleting the file.
     */
    fun migration1213(context: Context, dbName: String): Migration {
        return Migration12To13(context, dbName)
    }

    fun migration1314(context: Context, dbName: String): Migration {
        return Migration13To14(context, dbName)
    }

    /**
     * Returns the step that adds the four confirm columns to sp_order_cancel.
     */
    fun migration1415(context: Context, dbName: String): Migration {
        return Migration14To15(context, dbName)
    }

    /**
     * From here the returned class names drop the To separator, yet each factory still passes the
     * same two arguments.
     */
    fun migration1516(context: Context, dbName: String): Migration {
        return Migration1516(context, dbName)
    }

    fun migration1617(context: Context, dbName: String): Migration {
        return Migration1617(context, dbName)
    }

    fun migration1718(context: Context, dbName: String): Migration {
        return Migration1718(context, dbName)
    }

    fun migration1819(context: Context, dbName: String): Migration {
        return Migration1819(context, dbName)
    }

    fun migration1920(context: Context, dbName: String): Migration {
        return Migration1920(context, dbName)
    }

    fun migration2021(context: Context, dbName: String): Migration {
        return Migration2021(context, dbName)
    }

    fun migration2122(context: Context, dbName: String): Migration {
        return Migration2122(context, dbName)
    }

    fun migration2223(context: Context, dbName: String): Migration {
        return Migration2223(context, dbName)
    }

    fun migration2324(context: Context, dbName: String): Migration {
        return Migration2324(context, dbName)
    }

    fun migration2425(context: Context, dbName: String): Migration {
        return Migration2425(context, dbName)
    }

    fun migration2526(context: Context, dbName: String): Migration {
        return Migration2526(context, dbName)
    }

    /**
     * From this factory on, the returned classes carry the SP prefix again, starting at 26 to 27.
     */
    fun migration2627(context: Context, dbName: String): Migration {
        return SPMigration26To27(context, dbName)
    }

    /**
     * Factory names from here on have an underscore after migration; callers must use these exact
     * names.
     */
    fun migration_2728(context: Context, dbName: String): Migration {
        return SPMigration27To28(context, dbName)
    }

    fun migration_2829(context: Context, dbName: String): Migration {
        return SPMigration28To29(context, dbName)
    }

    fun migration_2930(context: Context, dbName: String): Migration {
        return SPMigration29To30(context, dbName)
    }

    fun migration_3031(context: Context, dbName: String): Migration {
        return SPMigration30To31(context, dbName)
    }

    fun migration_3132(context: Context, dbName: String): Migration {
        return SPMigration31To32(context, dbName)
    }

    fun migration_3233(context: Context, dbName: String): Migration {
        return SPMigration32To33(context, dbName)
    }

    fun migration_3334(context: Context, dbName: String): Migration {
        return SPMigration33To34(context, dbName)
    }

    fun migration_3435(context: Context, dbName: String): Migration {
        return SPMigration34To35(context, dbName)
    }

    fun migration_3536(context: Context, dbName: String): Migration {
        return SPMigration35To36(context, dbName)
    }

    fun migration_3637(context: Context, dbName: String): Migration {
        return Migration36To37(context, dbName)
    }

    fun migration_3738(context: Context, dbName: String): Migration {
        return Migration37To38(context, dbName)
    }

    fun migration_3839(context: Context, dbName: String): Migration {
        return Migration38To39(context, dbName)
    }

    fun migration_3940(context: Context, dbName: String): Migration {
        return Migration39To40(context, dbName)
    }

    fun migration_4041(context: Context, dbName: String): Migration {
        return Migration40To41(context, dbName)
    }

    fun migration_4142(context: Context, dbName: String): Migration {
        return Migration41To42(context, dbName)
    }

    fun migration_4243(context: Context, dbName: String): Migration {
        return Migration42To43(context, dbName)
    }

    fun migration_4344(context: Context, dbName: String): Migration {
        return Migration43To44(context, dbName)
    }

    fun migration_4445(context: Context, dbName: String): Migration {
        return Migration44To45(context, dbName)
    }

    fun migration_4546(context: Context, dbName: String): Migration {
        return Migration45To46(context, dbName)
    }

    fun migration_4647(context: Context, dbName: String): Migration {
        return Migration46To47(context, dbName)
    }

    fun migration_4748(context: Context, dbName: String): Migration {
        return Migration47To48(context, dbName)
    }

    fun migration_4849(context: Context, dbName: String): Migration {
        return Migration48To49(context, dbName)
    }

    fun migration_4950(context: Context, dbName: String): Migration {
        return Migration49To50(context, dbName)
    }

    fun migration_5051(context: Context, dbName: String): Migration {
        return Migration50To51(context, dbName)
    }

    fun migration_5152(context: Context, dbName: String): Migration {
        return Migration51To52(context, dbName)
    }

    fun migration_5253(context: Context, dbName: String): Migration {
        return Migration52To53(context, dbName)
    }

    /**
     * Last factory here; like the others it only constructs the step, so no SQL runs until Room
     * opens a database stored at the older version.
     */
    fun migration_5354(context: Context, dbName: String): Migration {
        return Migration53To54(context, dbName)
    }
}
