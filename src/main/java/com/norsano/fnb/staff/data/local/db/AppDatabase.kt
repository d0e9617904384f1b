/*
 * Defines the app's single Room database: the @Database annotation lists the entity tables at
 * schema version 54, and the abstract getters expose one generated DAO per data area. Callers get
 * the database through the companion's synchronized get(), which builds one shared instance with
 * migrations from version 1 up to 54 and an open callback that may attach a second database file.
 * That instance stays cached until close() or forceClose() clears it; only after that does get()
 * build a new one, using whatever context and name it is then given. importDatabase() separately
 * resolves the database file on disk by name.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import android.text.format.DateUtils
import android.util.Log
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.norsano.fnb.staff.data.entity.noti.SPReadTimeDao
import com.norsano.fnb.staff.data.local.db.dao.SPAreaDao
import com.norsano.fnb.staff.data.local.db.dao.SPBookingCancelDao
import com.norsano.fnb.staff.data.local.db.dao.SPBookingDao
import com.norsano.fnb.staff.data.local.db.dao.SPCartCancelDao
import com.norsano.fnb.staff.data.local.db.dao.SPCartDao
import com.norsano.fnb.staff.data.local.db.dao.SPCartPrintCountDao
import com.norsano.fnb.staff.data.local.db.dao.SPCashDrawerDao
import com.norsano.fnb.staff.data.local.db.dao.SPCashFlowDao
import com.norsano.fnb.staff.data.local.db.dao.SPCategoryDao
import com.norsano.fnb.staff.data.local.db.dao.SPComboDao
import com.norsano.fnb.staff.data.local.db.dao.SPCustomerAddressDao
import com.norsano.fnb.staff.data.local.db.dao.SPCustomerDao
import com.norsano.fnb.staff.data.local.db.dao.SPDiscountDao
import com.norsano.fnb.staff.data.local.db.dao.SPDistrictDao
import com.norsano.fnb.staff.data.local.db.dao.SPEInvoiceDao
import com.norsano.fnb.staff.data.local.db.dao.SPIngredientDao
import com.norsano.fnb.staff.data.local.db.dao.SPIngredientMappingDao
import com.norsano.fnb.staff.data.local.db.dao.SPItemDao
import com.norsano.fnb.staff.data.local.db.dao.SPItemDefaultDao
import com.norsano.fnb.staff.data.local.db.dao.SPItemModSetDao
import com.norsano.fnb.staff.data.local.db.dao.SPItemWithStockUnitDao
import com.norsano.fnb.staff.data.local.db.dao.SPKitchenDao
import com.norsano.fnb.staff.data.local.db.dao.SPKitchenItemDao
import com.norsano.fnb.staff.data.local.db.dao.SPKitchenReceiptDao
import com.norsano.fnb.staff.data.local.db.dao.SPMenuDao
import com.norsano.fnb.staff.data.local.db.dao.SPMenuObjectDao
import com.norsano.fnb.staff.data.local.db.dao.SPMenuWithObjectDao
import com.norsano.fnb.staff.data.local.db.dao.SPModOptionDao
import com.norsano.fnb.staff.data.local.db.dao.SPModSetDao
import com.norsano.fnb.staff.data.local.db.dao.SPNotificationDao
import com.norsano.fnb.staff.data.local.db.dao.SPOrderBaseDao
import com.norsano.fnb.staff.data.local.db.dao.SPOrderBasePaymentDao
import com.norsano.fnb.staff.data.local.db.dao.SPOrderCancelDao
import com.norsano.fnb.staff.data.local.db.dao.SPOrderComboDao
import com.norsano.fnb.staff.data.local.db.dao.SPOrderDao
import com.norsano.fnb.staff.data.local.db.dao.SPOrderDiscountDao
import com.norsano.fnb.staff.data.local.db.dao.SPOrderFeeDao
import com.norsano.fnb.staff.data.local.db.dao.SPOrderItemDao
import com.norsano.fnb.staff.data.local.db.dao.SPOrderItemOptionDao
import com.norsano.fnb.staff.data.local.db.dao.SPOrderItemVariantDao
import com.norsano.fnb.staff.data.local.db.dao.SPOrderModifyOptionDao
import com.norsano.fnb.staff.data.local.db.dao.SPOrderPaymentDao
import com.norsano.fnb.staff.data.local.db.dao.SPOrderPaymentMethodDao
import com.norsano.fnb.staff.data.local.db.dao.SPOrderPrintDao
import com.norsano.fnb.staff.data.local.db.dao.SPOrderRefundDao
import com.norsano.fnb.staff.data.local.db.dao.SPOrderShipmentDao
import com.norsano.fnb.staff.data.local.db.dao.SPOrderTableDao
import com.norsano.fnb.staff.data.local.db.dao.SPOrderTaxDao
import com.norsano.fnb.staff.data.local.db.dao.SPPaymentMethodSettingDao
import com.norsano.fnb.staff.data.local.db.dao.SPPrintErrorDao
import com.norsano.fnb.staff.data.local.db.dao.SPPrintSettingDao
import com.norsano.fnb.staff.data.local.db.dao.SPProvinceDao
import com.norsano.fnb.staff.data.local.db.dao.SPQrOrderDao
import com.norsano.fnb.staff.data.local.db.dao.SPRoleDao
import com.norsano.fnb.staff.data.local.db.dao.SPServiceFeeDao
import com.norsano.fnb.staff.data.local.db.dao.SPShiftNonCashPaymentDao
import com.norsano.fnb.staff.data.local.db.dao.SPShippingMethodDao
import com.norsano.fnb.staff.data.local.db.dao.SPStockUnitDao
import com.norsano.fnb.staff.data.local.db.dao.SPStoreSettingDao
import com.norsano.fnb.staff.data.local.db.dao.SPSyncDao
import com.norsano.fnb.staff.data.local.db.dao.SPTableDao
import com.norsano.fnb.staff.data.local.db.dao.SPTaxFeeDao
import com.norsano.fnb.staff.data.local.db.dao.SPUserDao
import com.norsano.fnb.staff.data.local.db.dao.SPVariantDao
import com.norsano.fnb.staff.data.local.db.dao.SPVariantWithIngredientDao
import com.norsano.fnb.staff.data.local.db.dao.SPVersionDao
import com.norsano.fnb.staff.features.utils.handlerPostDelay
import java.io.File

/**
 * Each class listed here becomes a table in the schema. The two commented-out names are query
 * result shapes rather than tables, so adding them back would make Room treat them as tables. Any
 * change to this list or to an entity's columns must raise version past 54 and add a matching
 * 54→55 migration in get(). Otherwise, existing installs fail when Room checks the schema on open.
 * Because exportSchema is false, Room writes no schema JSON for these versions.
 */
@Database(
    entities = [
        Menu::class,
        CommonMenuData::class,
        // MenuWithObjectData::class, (SPMenuWithObject is a query result, not a table)
        Category::class,
        Item::class,
        Modificator::class,
        Discount::class,
        com.norsano.fnb.staff.data.entity.kitchen_receipt.SPKitchenReceiptEntity::class,
        User::class,
        Cart::class,
        Order::class,
        Shipment::class,
        OrderDiscount::class,
        OrderPayment::class,
        OrderPaymentMethod::class,
        OrderRefund::class,
        OrderItem::class,
        OrderItemVariant::class,
        ItemUnit::class,
        UnitIngredient::class,
        OrderItemOption::class,
        Variant::class,
        PrintSetting::class,
        OrderItemCombo::class,
        Combo::class,
        PrintError::class,
        BookingReservation::class,
        Table::class,
        ProvinceEntity::class,
        DistrictEntity::class,
        CashFlow::class,
        TaxFee::class,
        OrderTable::class,
        IngredientEntity::class,
        StoreSetting::class,
        ItemDefault::class,
        OrderModifyOption::class,
        com.norsano.fnb.staff.data.entity.order.SPOrderCancelEntity::class,
        ServiceFeeEntity::class,
        com.norsano.fnb.staff.data.entity.order.SPOrderCartCancelEntity::class,
        com.norsano.fnb.staff.data.entity.tax.SPOrderTaxEntity::class,
        AreaEntity::class,
        KitchenEntity::class,
        OrderPrintEntity::class,
        KitchenItemEntity::class,
        CartPrintCount::class ,
        qrOrderEntity::class,
        SyncTime::class,
        com.norsano.fnb.staff.data.entity.booking.SPBookingCancelEntity::class,
        Customer::class,
        CustomerAddress::class,
        Version::class,
        Notification::class,
        CashDrawer::class,
        ShiftNonCashPayment::class,
        // ItemWithStockUnit::class, (SPItemWithStockUnit is a query result, not a table)
        RoleEntity::class,
        com.norsano.fnb.staff.data.entity.service_fee.SPOrderServiceFeeEntity::class,
        PaymentMethodSetting::class,
        ModOptionMapping::class,
        ModSetMapping::class,
        ShippingMethodEntity::class,
        E_InvoiceEntity::class,
        com.norsano.fnb.staff.data.entity.noti.SPReadTimeEntity::class
               ],
                version = 54, exportSchema = false)
/**
 * The converter is registered at database level, so its conversions apply to every entity and DAO
 * listed here, not just one table.
 */
@TypeConverters(ListStringConverter::class)
abstract class AppDatabase : RoomDatabase() {

    // Room generates the body of every abstract DAO getter below at build time. Each DAO runs
    // against this same database instance, so DAOs obtained from one get() share its connection
    // and transactions.
    abstract fun menuDao(): SPMenuDao

    abstract fun menuObjectDao(): SPMenuObjectDao

    abstract fun menuWithObjectDao(): SPMenuWithObjectDao

    abstract fun categoryDao(): SPCategoryDao

    abstract fun itemDao(): SPItemDao

    abstract fun modOptionDao(): SPModOptionDao

    abstract fun discountDao(): SPDiscountDao

    abstract fun versionDao(): SPVersionDao

    abstract fun userDao(): SPUserDao

    abstract fun cartDao(): SPCartDao

    abstract fun orderDao(): SPOrderDao

    abstract fun orderBaseDao(): SPOrderBaseDao

    abstract fun orderItemDao(): SPOrderItemDao

    abstract fun orderItemOptionDao(): SPOrderItemOptionDao

    abstract fun orderItemVariantDao(): SPOrderItemVariantDao

    abstract fun orderDiscountDao(): SPOrderDiscountDao

    abstract fun orderPaymentDao(): SPOrderPaymentDao

    abstract fun orderPaymentMethodDao(): SPOrderPaymentMethodDao

    abstract fun orderRefundDao(): SPOrderRefundDao

    // The getter and its return type differ in wording here, as they do for orderTax and
    // itemIngredientDap below; callers must use the names as declared.
    abstract fun orderServiceFee(): SPOrderFeeDao

    abstract fun orderShipmentDao(): SPOrderShipmentDao

    abstract fun orderTax(): SPOrderTaxDao

    abstract fun stockUnitDao(): SPStockUnitDao

    abstract fun itemIngredientDap(): SPIngredientMappingDao

    abstract fun variantDao(): SPVariantDao

    abstract fun variantWithIngredientDao(): SPVariantWithIngredientDao

    abstract fun printSettingDao(): SPPrintSettingDao

    abstract fun orderComboDao(): SPOrderComboDao

    abstract fun comboDao(): SPComboDao

    abstract fun printErrorDao(): SPPrintErrorDao

    abstract fun bookingDao(): SPBookingDao

    abstract fun tableDao(): SPTableDao

    abstract fun provinceDao(): SPProvinceDao

    abstract fun districtDao(): SPDistrictDao

    abstract fun taxDao(): SPTaxFeeDao

    abstract fun cashFlowDao(): SPCashFlowDao

    abstract fun orderTableDao(): SPOrderTableDao

    abstract fun ingredientDao(): SPIngredientDao

    abstract fun storeSettingDao(): SPStoreSettingDao

    abstract fun itemDefaultDao(): SPItemDefaultDao

    abstract fun modSetDao(): SPModSetDao

    abstract fun orderModifyOptionDao(): SPOrderModifyOptionDao

    abstract fun orderBasePaymentDao(): SPOrderBasePaymentDao

    abstract fun serviceFeeDao(): SPServiceFeeDao

    abstract fun itemModSetDao(): SPItemModSetDao

    abstract fun areaDao(): SPAreaDao

    abstract fun itemWithStockUnitDao(): SPItemWithStockUnitDao

    abstract fun cancelCartDao(): SPCartCancelDao

    abstract fun kitchenDao(): SPKitchenDao

    abstract fun orderPrintDao(): SPOrderPrintDao

    abstract fun kitchenReceiptDao(): SPKitchenReceiptDao

    abstract fun kitchenItemDao(): SPKitchenItemDao

    abstract fun cartPrintCountDao(): SPCartPrintCountDao

    abstract fun qrOrderDao(): SPQrOrderDao

    abstract fun syncDao(): SPSyncDao

    abstract fun customerDao(): SPCustomerDao

    abstract fun customerAddressDao(): SPCustomerAddressDao

    abstract fun notificationDao(): SPNotificationDao

    abstract fun cashDrawerDao(): SPCashDrawerDao

    abstract fun cancelOrderDao(): SPOrderCancelDao

    abstract fun roleDao(): SPRoleDao

    abstract fun paymentMethodSettingDao(): SPPaymentMethodSettingDao

    abstract fun eInvoiceDao(): SPEInvoiceDao

    abstract fun shiftNonCashDao(): SPShiftNonCashPaymentDao

    abstract fun bookingCancelDao(): SPBookingCancelDao

    abstract fun shippingMethodDao(): SPShippingMethodDao

    abstract fun readTimeDao(): SPReadTimeDao


    // The companion holds the process-wide cached instance. get() is @Synchronized, but close()
    // and forceClose() are not, so they update the cached reference without that lock.
    companion object {


        /**
         * Stays null until the first get(), and is reset to null by close() and forceClose().
         * While it is non-null, every get() returns it unchanged.
         */
        private var instance: AppDatabase? = null

        /**
         * Builds the database only on the first call or the first call after a close; any later
         * call returns the cached instance and ignores its context and dbName. For example,
         * get(ctx, "a") followed by get(ctx, "b") returns the database opened as "a".
         */
        @Synchronized
        fun get(context: Context, dbName: String): AppDatabase {
            // This path sits under the app's files directory, not the directory Room uses for
            // databases (context.getDatabasePath). It is only read by the onOpen callback below,
            // which checks whether a file exists there to attach.
            val dbPath: String = context.filesDir.path + "/databases/" + dbName
            if (instance == null) {
                // Passing applicationContext keeps the cached instance from holding an Activity or
                // other short-lived context. Each addMigrations call registers one step, from 1→2
                // through 53→54. Room chains the steps it needs from the installed version up to
                // 54: a device on version 50 runs 50→51, 51→52, 52→53 and 53→54 in that order. If
                // any step in that chain is missing, Room throws when opening, because no
                // destructive fallback is configured. The builder also receives the callback below
                // and ends with build().
                instance = Room.databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java,
                        dbName)
                        .addMigrations(SPMigration.migration12(context, dbName))
                        .addMigrations(SPMigration.migration23(context, dbName))
                        .addMigrations(SPMigration.migration34())
                        .addMigrations(SPMigration.migration45())
                        .addMigrations(SPMigration.migration56())
                        .addMigrations(SPMigration.migration67())
                        .addMigrations(SPMigration.migration78())
                        .addMigrations(SPMigration.migration89(context, dbName))
                        .addMigrations(SPMigration.migration910(context, dbName))
                        .addMigrations(SPMigration.migration1011(context, dbName))
                        .addMigrations(SPMigration.migration1112(context, dbName))
                        .addMigrations(SPMigration.migration1213(context, dbName))
                        .addMigrations(SPMigration.migration1314(context, dbName))
                        .addMigrations(SPMigration.migration1415(context, dbName))
                        .addMigrations(SPMigration.migration1516(context, dbName))
                        .addMigrations(SPMigration.migration1617(context, dbName))
                        .addMigrations(SPMigration.migration1718(context, dbName))
                        .addMigrations(SPMigration.migration1819(context, dbName))
                        .addMigrations(SPMigration.migration1920(context, dbName))
                        .addMigrations(SPMigration.migration2021(context, dbName))
                        .addMigrations(SPMigration.migration2122(context, dbName))
                        .addMigrations(SPMigration.migration2223(context, dbName))
                        .addMigrations(SPMigration.migration2324(context, dbName))
                        .addMigrations(SPMigration.migration2425(context, dbName))
                        .addMigrations(SPMigration.migration2526(context, dbName))
                        .addMigrations(SPMigration.migration2627(context, dbName))
                        .addMigrations(SPMigration.migration_2728(context, dbName))
                        .addMigrations(SPMigration.migration_2829(context, dbName))
                        .addMigrations(SPMigration.migration_2930(context, dbName))
                        .addMigrations(SPMigration.migration_3031(context, dbName))
                        .addMigrations(SPMigration.migration_3132(context, dbName))
                        .addMigrations(SPMigration.migration_3233(context, dbName))
                        .addMigrations(SPMigration.migration_3334(context, dbName))
                        .addMigrations(SPMigration.migration_3435(context, dbName))
                        .addMigrations(SPMigration.migration_3536(context, dbName))
                        .addMigrations(SPMigration.migration_3637(context, dbName))
                        .addMigrations(SPMigration.migration_3738(context, dbName))
                        .addMigrations(SPMigration.migration_3839(context, dbName))
                        .addMigrations(SPMigration.migration_3940(context, dbName))
                        .addMigrations(SPMigration.migration_4041(context, dbName))
                        .addMigrations(SPMigration.migration_4142(context, dbName))
                        .addMigrations(SPMigration.migration_4243(context, dbName))
                        .addMigrations(SPMigration.migration_4344(context, dbName))
                        .addMigrations(SPMigration.migration_4445(context, dbName))
                        .addMigrations(SPMigration.migration_4546(context, dbName))
                        .addMigrations(SPMigration.migration_4647(context, dbName))
                        .addMigrations(SPMigration.migration_4748(context, dbName))
                        .addMigrations(SPMigration.migration_4849(context, dbName))
                        .addMigrations(SPMigration.migration_4950(context, dbName))
                        .addMigrations(SPMigration.migration_5051(context, dbName))
                        .addMigrations(SPMigration.migration_5152(context, dbName))
                        .addMigrations(SPMigration.migration_5253(context, dbName))
                        .addMigrations(SPMigration.migration_5354(context, dbName))
                        .addCallback(object : RoomDatabase.Callback() {
                            // Runs every time Room opens the database, after any migrations for
                            // that open have finished.
                            override fun onOpen(db: SupportSQLiteDatabase) {
                                // Runs the base callback's open handling first, before any check
                                // of the path or attach step.
                                super.onOpen(db)
                                Log.d("DbTraceLife", "Database open $dbName -  $dbName")
                                // db.path can be null (for example, for an in-memory database).
                                // The safe call in the next check treats a null path as not
                                // matching.
                                Log.d("DB", "Path|Open======>" + db.path)
                                val path = db.path
                                // If the opened file's path contains dbName, the main database is
                                // already the named one and nothing is attached. For example, a
                                // path ending in "/databases/store1" opened with dbName "store1"
                                // takes this branch.
                                if (path?.contains(dbName) == true) {
                                    super.onOpen(db)
                                } else {
                                    // Reached when the opened path does not contain dbName. The
                                    // file under the files directory is attached only if it
                                    // exists. The statement below attaches it under the alias
                                    // dbName, so SQL can then refer to its tables as dbName.table
                                    // on this connection.
                                    if (File(dbPath).exists()) {
                                        Log.d("DB", "Path|======>$dbPath")
                                        //- Attach other db
                                        db.execSQL("ATTACH DATABASE '" + dbPath + "' AS '" + dbName + "'")
                                        super.onOpen(db)
                                    } else {
                                        // Used when there is neither a matching path nor a file to
                                        // attach. This anonymous callback does not override
                                        // onCreate, so the call runs RoomDatabase.Callback's own
                                        // onCreate with this db.
                                        onCreate(db)
                                    }
                                }
                            }
                        })
                        .build()
            }
            // Never null here: the block above either found a cached instance or just assigned a
            // newly built one.
            return instance!!
        }

        /**
         - Close connection
         */
        fun close() {
            // Captures the current instance before the field is cleared, so the delayed close
            // still has the old database to act on.
            val tmpInstance = instance
            if (instance != null) {
                // Passes a lambda and 10 * DateUtils.SECOND_IN_MILLIS = 10 * 1000 = 10,000 ms to
                // handlerPostDelay. The close of the old instance is therefore deferred, giving
                // work already using it time to finish before its connection shuts.
                handlerPostDelay({
                    tmpInstance?.close()
                }, 10 * DateUtils.SECOND_IN_MILLIS)
                // Cleared right away rather than when the deferred close runs. A get() call during
                // those 10 seconds builds a new AppDatabase while the old one is still open.
                instance = null
            }
        }

        /**
         - Force Close connection
         */
        fun forceClose() {
            // Closes the cached instance immediately, with no delay. Any DAO still held from that
            // instance can no longer be used once this returns.
            instance?.close()
            // Clearing the field lets the next get() build a fresh database, possibly under a
            // different dbName.
            instance = null
        }

        /**
         - Get database file
         */
        fun importDatabase(context: Context, dbName: String): File? {
            try {
                // getDatabasePath resolves the name inside the app's database directory, which is
                // where Room stores a file opened by name. This is a different location from
                // dbPath in get().
                val currentDBPath = context.getDatabasePath(dbName).path
                val currentDB = File(currentDBPath)
                Log.d("DbTrace", "importDatabase true")
                // Constructing a File does not check the disk, so this returns a File even when no
                // database with that name exists yet. Callers must check exists() themselves.
                return currentDB

            } catch (e: Exception) {
                // Any exception while resolving the path is logged rather than thrown, and control
                // falls through to the null return.
                Log.d("DbTrace", "importDatabase false " + e)
            }
            // Null means only that an exception occurred above; a missing file still produces a
            // non-null File.
            return null
        }
    }

}
