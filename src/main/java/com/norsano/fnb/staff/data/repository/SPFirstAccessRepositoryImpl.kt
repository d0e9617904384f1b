/*
 * Fills local data for the database named by dbName by asking each injected repository to fetch
 * its latest records, all with one authorization header built from the token stored in
 * SharedPreferences. fetchDataLastest runs the discount, item and menu-mapping fetches one by one,
 * then hands the same dbName to runParallel, which launches the remaining fetches as sibling
 * coroutines in a single scope and waits for them. The class keeps no mutable state of its own.
 * Each method reads the token from preferences when it runs, so both see whatever is stored at
 * that moment.
 */
package com.norsano.fnb.staff.data.repository

import android.content.SharedPreferences
import android.util.Log

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.repository.SPAreaTableRepository
import com.norsano.fnb.staff.domain.repository.SPBookingRepository
import com.norsano.fnb.staff.domain.repository.SPCartPrintRepository
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPCashRepository
import com.norsano.fnb.staff.domain.repository.SPCategoryRepository
import com.norsano.fnb.staff.domain.repository.SPComboRepository
import com.norsano.fnb.staff.domain.repository.SPDiscountRepository
import com.norsano.fnb.staff.domain.repository.SPFirstAccessRepository
import com.norsano.fnb.staff.domain.repository.SPIngredientRepository
import com.norsano.fnb.staff.domain.repository.SPItemRepository
import com.norsano.fnb.staff.domain.repository.SPKitchenReceiptRepository
import com.norsano.fnb.staff.domain.repository.SPKitchenRepository
import com.norsano.fnb.staff.domain.repository.SPMenuObjectMappingRepository
import com.norsano.fnb.staff.domain.repository.SPModifySetRepository
import com.norsano.fnb.staff.domain.repository.SPOrderPaymentMethodRepository
import com.norsano.fnb.staff.domain.repository.SPOrderWithObjectRepository
import com.norsano.fnb.staff.domain.repository.SPQrOrderRepository
import com.norsano.fnb.staff.domain.repository.SPRoleRepository
import com.norsano.fnb.staff.domain.repository.SPServiceFeeRepository
import com.norsano.fnb.staff.domain.repository.SPShipmentRepository
import com.norsano.fnb.staff.domain.repository.SPStaffRepository
import com.norsano.fnb.staff.domain.repository.SPStockRepository
import com.norsano.fnb.staff.domain.repository.SPStoreSettingRepository
import com.norsano.fnb.staff.domain.repository.SPTaxFeeRepository
import com.norsano.fnb.staff.domain.repository.SpItemDefaultRepository

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * The constructor receives every repository through injection. Each fetch uses one of them and
 * gets the same header and dbName arguments.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
class SPFirstAccessRepositoryImpl @Inject constructor(
    val sharedPreferences: SharedPreferences,
    val categoryRepository: SPCategoryRepository,
    val stockUnitRepo: SPStockRepository,
    private val menuObjectMappingRepo: SPMenuObjectMappingRepository,
    val modifySetRepo: SPModifySetRepository,
    val ingredientRepo: SPIngredientRepository,
    private val itemRepo: SPItemRepository,
    val areaTableRepo: SPAreaTableRepository,
    val cartRepository: SPCartRepository,
    val discountRepository: SPDiscountRepository,
    val paymentMethodRepository: SPOrderPaymentMethodRepository,
    val orderWithObjectRespository: SPOrderWithObjectRepository,
    val storeSettingRepository: SPStoreSettingRepository,
    val staffRepository: SPStaffRepository,
    val serviceFeeRepository: SPServiceFeeRepository,
    val spTaxFeeRepository: SPTaxFeeRepository,
    val spKitchenRepository: SPKitchenRepository,
    val spShipmentRepository: SPShipmentRepository,
    val comboRepository: SPComboRepository,
    val bookingRepository: SPBookingRepository,
    val roleRepository: SPRoleRepository,
    val cashRepository: SPCashRepository,
    val kitchenReceiptRepository: SPKitchenReceiptRepository,
    val qrOrderRepository: SPQrOrderRepository,
    val itemDefaultRepository: SpItemDefaultRepository,
    val cartPrintRepository: SPCartPrintRepository
) : SPFirstAccessRepository {

    // The discount, item and menu mapping fetches run one after another and finish before any
    // fetch in runParallel starts. Their results are discarded, and the method returns Right(true)
    // whatever the fetches did, unless it is cancelled. An exception from these three is not
    // caught here, so it reaches the caller and the parallel batch never starts.
    override suspend fun fetchDataLastest(dbName: String): Either<Failure, Boolean> {
        Log.v("TAG", "FETCH DATA LATEST WHEN VERSION DB IS EMPTY")
        // A missing token becomes an empty string before toHeader, so no null reaches it. What
        // header that yields is up to toHeader.
        val header = (AppPrefs.prefToken(sharedPreferences) ?: "").toHeader()
        discountRepository.fetchDataLastest(header, dbName)

        itemRepo.fetchDataLastest(header, dbName)

        menuObjectMappingRepo.fetchDataLastest(header, dbName)

        // runParallel reads the token again rather than taking this header. The two headers match
        // unless the stored token changes between the reads.
        runParallel(dbName)
        return Either.Right(true)
    }

    // Starts all remaining fetches concurrently, then waits for each; failures are only logged,
    // a cancellation is rethrown.
    private suspend fun runParallel(dbName: String) {
        val header = (AppPrefs.prefToken(sharedPreferences) ?: "").toHeader()
        // Only exceptions leaving coroutineScope land in the catch below. Exceptions from the
        // three sequential fetches above are outside this try.
        try {
            // coroutineScope makes each async a child of this scope. It returns only after every
            // child has finished. If one child throws, the scope cancels the others and rethrows
            // that exception once they have stopped.
            coroutineScope {
                // async uses the default start, so each fetch is scheduled as soon as it is
                // created. All of them are launched before the first await. How far they overlap
                // depends on the caller's dispatcher and on whether each fetch suspends.
                val areaInfoDeffer = async { areaTableRepo.fetchDataLastest(header, dbName) }

                val categoryDeffer = async { categoryRepository.fetchDataLastest(header, dbName) }

                val stockDeffer = async { stockUnitRepo.fetchDataLastest(header, dbName) }

                val modifyDeffer = async { modifySetRepo.fetchDataLastest(header, dbName) }

                val ingredientDeffer = async { ingredientRepo.fetchDataLastest(header, dbName) }

                val cartDeffer = async { cartRepository.fetchDataLastest(header, dbName) }

                val storeSettingDeffer = async { storeSettingRepository.fetchDataLastest(header, dbName) }

                val staffDeffer = async { staffRepository.fetchDataLastest(header, dbName) }

                val serviceFeeDeffer = async { serviceFeeRepository.fetchDataLastest(header, dbName) }

                val taxFeeDeffer = async { spTaxFeeRepository.fetchDataLastest(header, dbName) }

                val shipmentDeffer = async { spShipmentRepository.fetchDataLastest(header, dbName) }

                val kitchenDeffer = async { spKitchenRepository.fetchDataLastest(header, dbName) }

                val paymentDeffer = async { paymentMethodRepository.fetchDataLastest(header, dbName) }

                val comboDeffer = async { comboRepository.fetchDataLastest(header, dbName) }

                // A fetch added to this batch needs an async here. It is still waited on by
                // coroutineScope even without a matching await, but awaiting it keeps the list
                // below complete.
                val orderDeffer = async { orderWithObjectRespository.fetchDataLastest(header, dbName) }
                val spRoleDeffer = async { roleRepository.fetchDataLastest(header, dbName) }
                val spKitchenReceiptDeffer = async { kitchenReceiptRepository.fetchDataLastest(header, dbName) }
                val spQrOrderDeffer = async { qrOrderRepository.fetchDataLastest(header, dbName) }
                val spitemDefaultDeffer = async { itemDefaultRepository.fetchDataLastest(header, dbName) }
                val spCartPrintDeffer = async { cartPrintRepository.fetchDataLastest(header, dbName) }
                val spCashDeffer = async { cashRepository.fetchDataLastest(header, dbName) }


                // The await order does not change which fetch finishes first or which failure is
                // reported. A child failure cancels the scope whatever line is being awaited. The
                // values returned by the fetches are discarded.
                areaInfoDeffer.await()
                categoryDeffer.await()
                serviceFeeDeffer.await()
                taxFeeDeffer.await()
                shipmentDeffer.await()
                stockDeffer.await()
                modifyDeffer.await()
                ingredientDeffer.await()
                paymentDeffer.await()
                cartDeffer.await()
                storeSettingDeffer.await()
                staffDeffer.await()
                kitchenDeffer.await()
                comboDeffer.await()
                orderDeffer.await()
                spRoleDeffer.await()
                spKitchenReceiptDeffer.await()
                spQrOrderDeffer.await()
                spitemDefaultDeffer.await()
                spCartPrintDeffer.await()
                spCashDeffer.await()
            }
        } catch (e: Exception) {
            // A failed batch reaches the caller only as a printed stack trace. fetchDataLastest
            // still returns Right(true), and tables whose fetch was cancelled are left as they
            // were. A cancellation of the caller is rethrown.
            e.printStackTrace()
            // The check goes by type, so it does not only catch a cancellation of the caller. A
            // CancellationException that comes out of one fetch's await also escapes here and
            // reaches fetchDataLastest uncaught.
            if (e is CancellationException) throw e
        }
    }

}
