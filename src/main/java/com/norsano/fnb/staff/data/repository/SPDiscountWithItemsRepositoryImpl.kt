/*
 * Builds the item lists shown to staff by combining menu items with discounts, where each discount
 * is wrapped as an SPMItem flagged isDiscount. A single item gets its matching discounts attached
 * through the discount manager. Menu lists either put discount entries ahead of the items or merge
 * both by orderNumber. Each method returns Right with the result or Left with a Failure.Error.
 */
package com.norsano.fnb.staff.data.repository

import android.util.Log

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.core.functional.Either.Left
import com.norsano.fnb.staff.core.functional.Either.Right
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.model.item.SPMMenuWithItem
import com.norsano.fnb.staff.domain.repository.SPDiscountRepository
import com.norsano.fnb.staff.domain.repository.SPDiscountWithItemsRepository
import com.norsano.fnb.staff.domain.repository.SPItemRepository
import com.norsano.fnb.staff.domain.repository.SPMenuWithDiscountRepository
import com.norsano.fnb.staff.domain.repository.SPMenuWithItemsRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import com.norsano.fnb.staff.features.ui.SPDiscountManager

import javax.inject.Inject

/**
 * Item and menu lookups are scoped by dbName, while discount lookups through discountManager take
 * item and category client ids or no arguments.
 */
class SPDiscountWithItemsRepositoryImpl @Inject constructor(
    val itemRepository:SPItemRepository,
    val discountRepository:SPDiscountRepository,
    val menuWithItemRepository:SPMenuWithItemsRepository,
    val menuWithDiscountRepository:SPMenuWithDiscountRepository,
    val discountManager: SPDiscountManager,
    val storeRepo: SPStoreRepository
) : SPDiscountWithItemsRepository {
    override suspend fun getItemWithDiscount(dbName: String, id: String,disCountActive: Int): Either<Failure, SPMItem> {
        var item = itemRepository.getById(dbName,id)
        Log.d("TAG", "getItemWithDiscount: ${item.tax} ")
        // A loaded item with an empty clientId is treated as missing and gives Left "Not found".
        if(item.clientId.isNotEmpty()){
            // Discounts are matched on the item's clientId and its category's clientId, which is
            // null when the item has no category.
            val discount = discountManager.getDiscountWithItems(item.clientId,item.category?.clientId)
            // copy keeps every other field of the loaded item and replaces only discounts.
            item = item.copy(discounts = discount)
            return Either.Right(item)
        }else{
            return Either.Left(Failure.Error(message = "Not found"))
        }

    }

    override suspend fun getAllItemsByMenuWithDiscount(
        dbName: String,
        menuId: String,
        disCountActive: Int
    ): Either<Failure, List<SPMItem>>{

        // These two reads run before the try, so an exception thrown here reaches the caller
        // instead of becoming a Left.
        val menuItems = menuWithItemRepository.findItemsByMenuId(dbName,menuId)
        val discountItems = menuWithDiscountRepository.findItemsByMenuId(dbName,menuId,disCountActive)
        return try {
            val items = ArrayList<SPMItem>()
            val  discountItemTemps = ArrayList<SPMItem>()
            discountItems.forEach {
                discountItemTemps.add(SPMItem(
                    name = it.name, discounts = listOf(it), isDiscount = true
                ))
            }
            // Discount entries come first, in repository order, followed by the menu items. For
            // example, two discounts and three items give five entries with the discounts at
            // positions 0 and 1.
            items.addAll(discountItemTemps)
            items.addAll(menuItems)
            Right(  items)
        } catch (ex: Exception) {
            ex.printStackTrace()
            Left(Failure.Error(message = ex.message ?: "Ex"))
        }
    }
    //Each active discount is wrapped as an item that shows the discount button
    override suspend fun getAllDiscountActive(
        dbName: String,
        disCountActive: Int
    ): Either<Failure, List<SPMItem>> {
        return try {
            // If the manager returns no discounts, the result is Right with an empty list.
            val discountItems = discountManager.getDiscountsAsync()
            val items = ArrayList<SPMItem>()
            if(discountItems.isNotEmpty()){
                discountItems.forEach {
                    items.add(SPMItem(
                        name = it.name, discounts = listOf(it), isDiscount = true
                    ))
                }
            }

            Right(  items)
        } catch (ex: Exception) {
            ex.printStackTrace()
            Left(Failure.Error(message = ex.message ?:"getAllDiscountActive Error"))
        }
    }

    override suspend fun getAllItemsIdsWithDiscount(
        dbName: String,
        ids: List<String>,
        disCountActive: Int
    ): Either<Failure, List<SPMItem>> {
        return try {
            // Items are returned exactly as getByIds loads them, and no discount entries are
            // added.
            val ds = itemRepository.getByIds(dbName,ids)
            Right(ds)
        }catch (ex: Exception) {
            Left(Failure.Error(message = ex.message ?: "Ex"))
        }
    }

    override suspend fun getAllItemsSortByMenuWithDiscount(
        dbName: String,
        menuId: String,
        disCountActive: Int
    ): Either<Failure, List<SPMItem>> {
        // As in the unsorted variant, these reads happen outside the try.
        val menuItems = menuWithItemRepository.findMenuItemsByMenuId(dbName,menuId)
        val menuDiscountItems = menuWithDiscountRepository.findMenuWithDiscountsByMenuId(dbName,menuId,disCountActive)
        return try {
            val items = ArrayList<SPMMenuWithItem>()
            val  discountItemTemps = ArrayList<SPMMenuWithItem>()
            menuDiscountItems.forEach {
                discountItemTemps.add(
                    SPMMenuWithItem(
                        orderNumber = it.orderNumber,
                        item = SPMItem(
                        name = it.discount.name, discounts = listOf(it.discount), isDiscount = true
                    )
                ))
            }
            items.addAll(discountItemTemps)
            // Menu items are placed before discount entries, and sortedBy is stable, so on a tied
            // orderNumber the menu item stays first. For example, items at 2 and 3 and a discount
            // at 1 sort to discount, item, item.
            val itemResult = menuItems + items
            // After sorting, only the SPMItem of each entry is kept, and orderNumber is dropped.
            val sortItems = itemResult.sortedBy { it.orderNumber }.map { it.item }
            Right(sortItems)
        } catch (ex: Exception) {
            ex.printStackTrace()
            Left(Failure.Error(message = ex.message ?: "Error---->getAllItemsSortByMenuWithDiscount"))
        }
    }

}
