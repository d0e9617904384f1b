/*
 * Builds the grouped menu shown as category tabs: a discount group from the passed discounts, then
 * an all-items group, then one group per stored category sorted by name. Categories and items are
 * fetched concurrently using the database name from config. Each group's row list starts with a
 * header row whose menuPosition matches the group's order. A failed fetch yields an empty list for
 * that source, so the result is always Either.Right.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.item

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.category.SPMCategory
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.repository.SPCategoryRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPItemRepository
import com.norsano.fnb.staff.features.ui.menu_category_list.SPMenuModelView
import com.norsano.fnb.staff.features.ui.menu_category_list.category.CategoryModelNewView
import com.norsano.fnb.staff.features.ui.menu_category_list.menu.ItemModelView
import java.text.Collator
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class SPGetCategoryWithItemUseCase @Inject constructor(
        val itemRepository: SPItemRepository,
        val categoryRepository: SPCategoryRepository,
        val config: SPConfigRepository
) : UseCase<List<CategoryModelNewView>, List<SPMDiscount>>() {
    override suspend fun run(
            params: List<SPMDiscount>
    ): Either<Failure, List<CategoryModelNewView>> {
        try {
            val listCategory = ArrayList<CategoryModelNewView>()
            // productsCount counts the discounts passed in, not the header row added below.
            val discountCategory = SPMCategory(name = "Khuyến mại", productsCount = params.size, clientId = "DISCOUNT")
            val discountViewItemFake =
                    SPMenuModelView(name = "Khuyến mại")
            val discountViewItem = ItemModelView(discountViewItemFake, null, 0)
            val listItemViewDiscount = params.mapTo(ArrayList<ItemModelView>()) {
                // Each discount is wrapped in a synthetic SPMItem flagged isDiscount, so it can be
                // listed like a menu item.
                ItemModelView(menuPosition = 0, header = null, item = SPMItem(name = it.name, discounts = listOf(it), isDiscount = true))
            }
            // The header row goes at index 0, so it precedes the discount rows.
            listItemViewDiscount.add(index = 0, element = discountViewItem)
            listCategory += CategoryModelNewView(discountCategory, listItemViewDiscount)

            coroutineScope {
                // Both queries start before either is awaited, so they run in parallel within this
                // scope.
                val categories = async { categoryRepository.getAll(config.getDBName()) }
                val itemsTemp = async { itemRepository.getAllItems(config.getDBName()) }

                // A failed item fetch becomes an empty list, and categories still load.
                val listItem: List<SPMItem> = try {
                    itemsTemp.await().value
                } catch (e: Exception) { ArrayList() }

                val listCategoryItem: List<SPMCategory> = try {
                    categories.await().value
                } catch (e: Exception) { ArrayList() }

                // Names are trimmed and lowercased, then compared with the default-locale
                // Collator. A null name compares as the text "null".
                val listCategorySort = listCategoryItem.sortedWith { categoryItem1, categoryItem2 ->
                    val collator: Collator = Collator.getInstance()
                    collator.compare(
                            categoryItem1.name.toString().trim().lowercase(),
                            categoryItem2.name.toString().trim().lowercase()
                    )
                }

                val allCategoryItem = SPMCategory(name = "Tất cả", productsCount = listItem.size, clientId = "ALLITEM")
                val allItemViewFake =
                        SPMenuModelView(name = "Tất cả")
                // Position 1 places the all-items group right after the discount group at position
                // 0.
                val allItemViewItem = ItemModelView(allItemViewFake, null, 1)
                val listItemViewAll = listItem.mapTo(ArrayList<ItemModelView>()) { ItemModelView(null, it, 1) }
                listItemViewAll.add(index = 0, element = allItemViewItem)
                listCategory += CategoryModelNewView(allCategoryItem, listItemViewAll)

                //Get Danh mục
                listCategorySort.forEachIndexed { index, categoryItem ->
                    val itemsTemp = listItem.filter { item ->
                        item.category?.clientId == categoryItem.clientId
                    }
                    val newCategoryItem = SPMenuModelView(name = categoryItem.name ?: "")
                    // The sorted index plus 2 gives the position after the two fixed groups. For
                    // example, the third sorted category (index 2) gets menuPosition 4.
                    val newCategoryItemView =
                            ItemModelView(newCategoryItem, null, index + 2)
                    // Items join a category by matching clientId. A category with no matching
                    // items still gets a group that holds only its header.
                    val itemViewList = itemsTemp.mapTo(ArrayList<ItemModelView>()) { ItemModelView(null, it, index + 2) }
                    itemViewList.add(index = 0, element = newCategoryItemView)
                    listCategory.add(CategoryModelNewView(categoryItem, itemViewList))
                }
            }

            return Either.Right(listCategory)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any other exception is printed and turned into an empty successful result, so
            // callers never receive a Failure from this use case.
            return Either.Right(ArrayList<CategoryModelNewView>())
        }
    }
}
