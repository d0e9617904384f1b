/*
 * Brings the local database up to date with the server by comparing version numbers for each data
 * key. run reads the saved token and fetches the remote version list and the local one for the
 * configured database name. compareVersion turns these into SPMVersionDiff entries for keys that
 * are missing locally, behind the server, or, for cart and order while connected to a host PC,
 * ahead of it. An empty local list triggers one full first-access fetch instead; otherwise each
 * diff goes by key to its repository, and most branches post an SPEventSyncMessage whose type
 * comes from convertType.
 */
package com.norsano.fnb.staff.worker

import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.norsano.fnb.staff.domain.model.version.SPMAllVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.domain.repository.SPAreaTableRepository
import com.norsano.fnb.staff.domain.repository.SPBookingRepository
import com.norsano.fnb.staff.domain.repository.SPCartPrintRepository
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPCategoryRepository
import com.norsano.fnb.staff.domain.repository.SPComboRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPCustomerWithAddressRepository
import com.norsano.fnb.staff.domain.repository.SPDiscountRepository
import com.norsano.fnb.staff.domain.repository.SPFirstAccessRepository
import com.norsano.fnb.staff.domain.repository.SPIngredientRepository
import com.norsano.fnb.staff.domain.repository.SPItemRepository
import com.norsano.fnb.staff.domain.repository.SPKitchenReceiptRepository
import com.norsano.fnb.staff.domain.repository.SPKitchenRepository
import com.norsano.fnb.staff.domain.repository.SPMenuObjectMappingRepository
import com.norsano.fnb.staff.domain.repository.SPModifySetRepository
import com.norsano.fnb.staff.domain.repository.SPNotificationRepository
import com.norsano.fnb.staff.domain.repository.SPOrderPaymentMethodRepository
import com.norsano.fnb.staff.domain.repository.SPOrderWithObjectRepository
import com.norsano.fnb.staff.domain.repository.SPQrOrderRepository
import com.norsano.fnb.staff.domain.repository.SPRoleRepository
import com.norsano.fnb.staff.domain.repository.SPServiceFeeRepository
import com.norsano.fnb.staff.domain.repository.SPShipmentRepository
import com.norsano.fnb.staff.domain.repository.SPStaffRepository
import com.norsano.fnb.staff.domain.repository.SPStockRepository
import com.norsano.fnb.staff.domain.repository.SPStoreSettingRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.domain.repository.SPTaxFeeRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository
import com.norsano.fnb.staff.domain.repository.SpItemDefaultRepository
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.utils.getRealId
import com.norsano.fnb.staff.features.utils.isConnectHostPc
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every repository it dispatches to arrives through injection; syncRepository is not kept as a
 * property and is only handed to the SyncWorker base.
 */
class SPCheckVersionWorker @Inject constructor(
	val versionRepository:SPVersionRepository,
	val itemRepository: SPItemRepository,
	val stockUnitRepository:SPStockRepository,
	val categoryRepository: SPCategoryRepository,
	val areaRepository:SPAreaTableRepository,
	val modifySetRepository:SPModifySetRepository,
	val menuObjectMappingRepository:SPMenuObjectMappingRepository,
	val cartRepository: SPCartRepository,
	val discountRepository:SPDiscountRepository,
	val paymentMethodRepository:SPOrderPaymentMethodRepository,
	val orderWithObjectRepository :SPOrderWithObjectRepository,
	val storeSettingRepository: SPStoreSettingRepository,
	val customerWithAddressRepository:SPCustomerWithAddressRepository,
	val serviceFeeRepository:SPServiceFeeRepository,
	val taxFeeRepository: SPTaxFeeRepository,
	val spShipmentRepository:SPShipmentRepository,
	val kitchenRepository: SPKitchenRepository,
	var sharedPreferences: SharedPreferences,
	val gson: Gson,
	val configRepository: SPConfigRepository,
	val ingredientRepository:SPIngredientRepository,
	val firstAccessRepo: SPFirstAccessRepository,
	val config:SPConfigRepository,
	val comboRepository:SPComboRepository,
	val bookingRepository :SPBookingRepository,
	val roleRepository:SPRoleRepository,
	val staffRepository:SPStaffRepository,
	syncRepository: SPSyncRepository,
	val kitchenReceiptRepository: SPKitchenReceiptRepository,
	val notificationRepository:SPNotificationRepository,
	val qrOrderRepository: SPQrOrderRepository,
	val itemDefaultRepository: SpItemDefaultRepository,
	val cartPrintRepository: SPCartPrintRepository
	) : SyncWorker<Unit>(syncRepository) {
	override suspend fun run(params: Unit) {
			// A missing token becomes an empty string, so a logged-out device returns here before
			// any network or database call.
			val token = sharedPreferences.getString("pref_token", null) ?: ""
			if (token.isEmpty()) return
			// get version from pc and db
			val header = hashMapOf("X-Fnb-Token" to token)
			// This read sits outside the try, so an exception from getDBName propagates out of run
			// instead of being printed.
			val dbName = configRepository.getDBName()
		try {
			var listVersionRemote =
				versionRepository.fetchAllVersion(header).toMutableList()
			val listVersionLocal = versionRepository.findAll(dbName)

			// compare new version

			val versionDiffs = compareVersion(listVersionRemote, listVersionLocal)
			// Shared mutable flag handed to the item, category, menu, cart and order syncs; if any
			// of them sets it, event 11 is posted once after the loop.
			val getInfoPlan = Ref.BooleanRef()


			// if local empty -> fetch All
			if (listVersionLocal.isEmpty()) {
				firstAccessRepo.fetchDataLastest(config.getDBName())
				Log.v("DevVersion", "logic 1")

				EventBus.getDefault().post(SPEventSyncMessage(11))
				return
			}

		// check trường hợp trên remote không có nhưng trên local đang có data -> resync all data
		if (isConnectHostPc() && versionDiffs.any { it.versionDB == -2 }) {
				EventBus.getDefault().post(SPEventSyncMessage(60))
		}

		Log.v("DevVersion", "logic 2")
		// Diffs are handled one at a time in the order of the remote list; each withContext call
		// suspends the loop until that key's sync finishes on the IO dispatcher.
		for (version in versionDiffs) {
				when (version.versionKey) {

				"cart_print" -> {
					// versionDB 0 means the key had no local version, so the whole data set is
					// fetched; any other value hands the diff to the repository for an update
					// based on that version range.
					if (version.versionDB == 0) {
						cartPrintRepository.fetchDataLastest(header, dbName)
					} else {
						cartPrintRepository.handleCartPrintVersion(header, dbName, version)
					}
					EventBus.getDefault().post(SPEventSyncMessage(convertType("cart_print")))
				}
				"user" -> {
						// User and role are always fetched in full, whatever the version gap, and
						// both post type 13.
						staffRepository.fetchDataLastest(header, dbName)
						EventBus.getDefault().post(SPEventSyncMessage(convertType("user")))
				}
				"role" -> {
						roleRepository.fetchDataLastest(header, dbName)
						EventBus.getDefault().post(SPEventSyncMessage(convertType("role")))
				}
				"kitchen" -> {
					withContext(Dispatchers.IO) {
						syncKitchen(version, header, dbName)
					}
				}
				"table_booking" -> {
				}

				"combo" -> {
					comboRepository.fetchDataLastest(header, dbName)
					EventBus.getDefault().post(SPEventSyncMessage(convertType("combo")))
				}

				"ingredient" -> {
					withContext(Dispatchers.IO) {
						syncIngredient(version, header, dbName)
					}
				}

				"stock_unit" -> {
					withContext(Dispatchers.IO) {
						syncStockUnit(version, header, dbName)
					}
				}

				"customer" -> {
					withContext(Dispatchers.IO) {
						syncCustomer()
					}
				}
					"read_time" -> {
						// This branch is keyed the other way from its neighbours: a positive local
						// version takes the full read-time fetch, while 0 goes to
						// handleReadTimeVersion, which receives no diff.
						if (version.versionDB > 0) {
							notificationRepository.fetchDataLastestReadTime(header, dbName)
						} else {
							notificationRepository.handleReadTimeVersion(header, dbName)
						}
						EventBus.getDefault().post(SPEventSyncMessage(convertType("read_time")))
					}

				"qr_message" -> {
					println("TAG : checkversionQRMESSAGE")
					if (version.versionDB == 0) {
						qrOrderRepository.fetchDataLastest(header, dbName)

						println("TAG : version.versionDB == 0")
					} else {
						qrOrderRepository.handleQrOrderVersion(header, dbName, version)
						println("TAG : version.versionDB > 0 ${version.versionDB}")
									
					}
								EventBus.getDefault().post(SPEventSyncMessage(convertType("qr_message")))
				}

					"kitchen_receipt" -> {
						if (version.versionDB == 0) {
							// A full fetch posts without a list, so listeners get no specific
							// receipt ids in that case.
							kitchenReceiptRepository.fetchDataLastest(header, dbName)
							EventBus.getDefault().post(SPEventSyncMessage(convertType("kitchen_receipt")))
						} else {
							// The update path returns the ids it touched; getRealId maps each one
							// before they are attached to the event.
							val listReceiptId = kitchenReceiptRepository.handleKitchenVersion(
								header,
								dbName,
								version
							)
							val listData =
								listReceiptId.map { it.getRealId() }
							EventBus.getDefault().post(SPEventSyncMessage(convertType("kitchen_receipt"), listData))
						}

					}

				"message" -> {
					if (version.versionDB == 0) {
						notificationRepository.fetchDataLastest(header, dbName)
					} else {
						notificationRepository.handleNotificationVersion(header, dbName, version)
					}
					EventBus.getDefault().post(SPEventSyncMessage(convertType("message")))
				}

				"default_item" -> {
					if (version.versionDB == 0) {
						itemDefaultRepository.fetchDataLastest(header, dbName)
					} else {
						itemDefaultRepository.handleItemDefaultVersion(header, dbName, version)
					}
					EventBus.getDefault().post(SPEventSyncMessage(convertType("default_item")))
				}

				"area" -> {
					withContext(Dispatchers.IO) {
						syncArea(version, header, dbName)
					}
				}

				"modify_set" -> {
						withContext(Dispatchers.IO) {
							syncModifySet(version, header, dbName)
						}
				}

				"item" -> {
						withContext(Dispatchers.IO) {
							syncItem(version, header, dbName, getInfoPlan)
						}
				}
				"category" -> {
						withContext(Dispatchers.IO) {
							syncCategory(version, header, dbName, getInfoPlan)
						}
				}

				"menu" -> {
						withContext(Dispatchers.IO) {
							syncMenu(version, header, dbName, getInfoPlan)
						}
				}

				"cart" -> {
						withContext(Dispatchers.IO) {
							syncCart(version, header, dbName, getInfoPlan)
						}
				}
				"order" -> {
						withContext(Dispatchers.IO) {
							syncOrder(version, header, dbName, getInfoPlan)
						}
				}
				"service_fee" -> {
						withContext(Dispatchers.IO) {
							syncServiceFee(version, header, dbName)
						}
				}
				"discount" -> {
						withContext(Dispatchers.IO) {
							syncDiscount(version, header, dbName)
						}
				}
				"shipping_method" -> {
						withContext(Dispatchers.IO) {
							syncShipping(version, header, dbName)
						}
				}
				"tax" -> {
						withContext(Dispatchers.IO) {
							syncTax(version, header, dbName)
						}
				}
				"payment_method" -> {
						withContext(Dispatchers.IO) {
							syncPaymentMethod(version, header, dbName)
						}
				}
				"store_setting" -> {
						withContext(Dispatchers.IO) {
							syncStoreSetting(version, header, dbName)
						}
				}

				else -> {}
			}
		}
		// Only the item, category, menu, cart and order syncs can set this flag, since they are
		// the only calls that receive it.
		if (getInfoPlan.element) {
				EventBus.getDefault().post(SPEventSyncMessage(11))
		}
	} catch (e: Exception)
	{
			// The exception is printed and swallowed, so run returns normally; keys after the
			// failing one are skipped and the final event 11 is not posted.
			e.printStackTrace()
	}

	}

	 // Maps a version key to the integer type carried by SPEventSyncMessage, for example
	 // "qr_message" gives 56. Unlisted keys, including read_time and default_item, give 0, and
	 // role and user share 13.
	 fun convertType(type: String): Int {
		when (type) {
			"cart_print" -> return 61
			"cart" -> return 1
			"area" -> return 2
			"menu" -> return 4
			"category" -> return 5
			"item" -> return 6
			"modify_set" -> return 7
			"payment_method" -> return 8
			"discount" -> return 9
			"order" -> return 10
			"store_setting" -> return 14
			"store" -> return 15
			"shipping_method" -> return 37
			"service_fee" -> return 27
			"ingredient" -> return 29
			"kitchen" -> return 32
			"tax" -> return 36
			"table_booking" -> return 42
			"combo" -> return 39
			"message" -> return 53
			"qr_message" -> return 56
			"role" -> return 13
			"user" -> return 13
			"kitchen_receipt" -> return 50
			else -> return 0
		}
	}



	// Only keys present in the remote list can produce a diff. Local keys the remote lacks are
	// ignored, and equal versions produce nothing.
	private fun compareVersion(
		newList: List<SPMAllVersion>,
		oldList: List<SPMAllVersion>
	): List<SPMVersionDiff> {
		val listUpdateVersion = mutableListOf<SPMVersionDiff>()
		newList.forEach { remoteVersion ->
			val localVerion = oldList.firstOrNull { it.versionKey == remoteVersion.versionKey }
			if(localVerion == null) {
				// A key unknown locally gets 0 as its first argument, which run reads as versionDB
				// == 0 and handles with a full fetch.
				listUpdateVersion.add(
					SPMVersionDiff(
						0,
						remoteVersion.versionValue,
						remoteVersion.versionKey
					)
				)
			}else if(localVerion.versionValue < remoteVersion.versionValue) {
				// Example: local cart at 3 and remote at 5 give a diff of (3, 5, "cart"), so the
				// repository catches up from version 3.
				listUpdateVersion.add(
					SPMVersionDiff(
						localVerion.versionValue,
						remoteVersion.versionValue,
						remoteVersion.versionKey
					)
				)
			}else if(localVerion.versionValue > remoteVersion.versionValue
				&& isConnectHostPc()
				&& listOf(
						"cart",
						"order"
					)
					.contains(remoteVersion.versionKey)) {
				// Example: local order at 7, remote at 5 and a host PC connection give (-2, 5,
				// "order"). The same gap on other keys, or without that connection, is dropped.
				listUpdateVersion.add(
					SPMVersionDiff(
						-2,
						remoteVersion.versionValue,
						remoteVersion.versionKey
					)
				)
			}
		}

		return listUpdateVersion
	}
}
