/*
 * Loads categories and then all menus, and turns them into one flat row list for the cart menu
 * screen. updateData starts the chain: the category use case runs first, its sorted result is
 * captured, and then the menu use case runs. On menu success the three public fields are replaced
 * and a sync event is posted. A failure at either step is only logged, so the fields keep their
 * earlier values.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.interactor.usecase.category.SPGetCategoryUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.menu.SPGetAllMenuWithObjectUseCase
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.category.SPMCategory
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.ui.menu_category_list.SPMenuModelView
import com.norsano.fnb.staff.features.ui.menu_category_list.menu.ItemModelView
import com.norsano.fnb.staff.features.utils.logErr
import java.text.Collator
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SPCartMenuItemViewModel @Inject constructor
(val getCategory: SPGetCategoryUseCase ,
 private val spGetAllMenuWithObjectUseCase: SPGetAllMenuWithObjectUseCase,
) {

    // Each menu's header row, ItemModelView(menu, null, index), is followed by one row per item,
    // ItemModelView(null, item, index). For example, menus with 2 and 1 items give 5 rows:
    // header0, item, item, header1, item.
    var itemListResponse : List<ItemModelView> = listOf()


    var menuListResponse : MutableList<SPMenuModelView> = ArrayList()

    // Items of every menu in menu order, flattened and replaced as a whole on each success.
    var listAllItem: List<Model> = listOf()

    fun updateData(){
        getMenus()
    }


    internal fun handleFailure(failure: Failure) {
        logErr(failure.toString())
    }

    private fun getMenus(){
        getCategory.invoke(UseCase.None()) { it.either(::handleFailure, ::onSuccessCategory) }
    }

    // A null model gives a null categoryList, which discount items then receive as it is; the menu
    // fetch runs either way.
    internal fun onSuccessCategory(model: List<SPMCategory>?){
        // Sort categories by trimmed, lower-cased name using the locale collator
        val categoryList = model?.sortedWith { p0, p1 ->
            Collator.getInstance().compare(p0.name.toString().trim().lowercase(), p1.name.toString().trim().lowercase())
        }
        spGetAllMenuWithObjectUseCase.invoke(UseCase.None()){
            it.either(::handleFailure){ sp ->
                handleMenuListSuccess(sp, categoryList)
            }
        }
    }
    internal fun handleMenuListSuccess(menuList: List<SPMenuModelView>, categoryList: List<SPMCategory>?){
        menuListResponse = menuList.toMutableList()
        val result: MutableList<ItemModelView> = ArrayList()

        val allItemList: MutableList<Model> = arrayListOf()
        menuList.forEach { menu ->
            allItemList.addAll(menu.items)
        }
        // listAllItem must be set before the loop below, because discount items are given this
        // list.
        listAllItem = allItemList

        menuList.forEachIndexed { index, menu ->
            result.add(ItemModelView( menu, null, index))
            menu.items.forEach { item ->
                if (item is SPMDiscount){
                    item.listCategory = categoryList
                }
                if (item is SPMDiscount){
                    item.listItemCategory = listAllItem
                }
                result.add(ItemModelView( null, item, index))
            }
        }
        itemListResponse = result

        // Posted only after all three fields are set, so subscribers read the new data.
        EventBus.getDefault().post(SPEventSyncMessage(38))
    }


    companion object

}
