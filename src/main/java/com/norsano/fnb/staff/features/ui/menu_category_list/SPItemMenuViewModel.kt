/*
 * Keeps the menu list (mMenuMutable) and the items of the selected menu (mItemMenuMutable) as
 * LiveData for a menu-category screen. getAllMenu loads menus, and handleMenuSuccess filters and
 * sorts them and keeps the current selection. It then goes through reloadItem and setMenu, which
 * serve the items from the menu's cache in edit mode or fetch them through a use case. Edits
 * change the SPMenuModelView objects in memory and send the whole menu list to updateChangeMenu;
 * on success getAllMenu refreshes everything. mIsModeEdit controls filtering and caching, and
 * mCountHoz is saved under the "pref_menu_count_hoz" preference.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPGetItemsWithMenuUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.menu.SPCreateMenuUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.menu.SPGetAllMenuUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.menu.SPGetMenuItemUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.menu.SPUpdateMultiMenuUseCase
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.model.menu.SPMMenuWithObject
import com.norsano.fnb.staff.features.CartProvider
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncModeEdit
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.utils.LatinSmartDialMap

import javax.inject.Inject

class SPItemMenuViewModel @Inject constructor(val mCartProvider: CartProvider,
                                              val getItemWithMenu : SPGetItemsWithMenuUseCase,
                                              val pref: SharedPreferences,
                                              private val updateChangeMenu : SPUpdateMultiMenuUseCase,
                                              private val getMenuUseCase: SPGetAllMenuUseCase,
                                              private val getMenuByItemUseCase : SPGetMenuItemUseCase,
                                              private val homeMenuModelViewMapper: SPHomeMenuModelViewMapper,
                                              val createMenuUseCase: SPCreateMenuUseCase,
                                              val mMap : LatinSmartDialMap,
                                              val context : Context
) : BaseViewModel() {
    /**
     * In edit mode, menus with no content and discounts that are not enabled and active stay
     * visible, and loaded item lists are cached on each menu.
     */
    var mIsModeEdit = false
    /**
     * Read from and written to the "pref_menu_count_hoz" preference, with 4 when the preference is
     * unset.
     */
    var mCountHoz = 0
    /**
     * When its clientId is empty, reloadItem replaces it with the first loaded menu.
     */
    var mCurrentMenu : SPMenuModelView

    var mItemMenuMutable : MutableLiveData<List<Model>>
    var mMenuMutable : MutableLiveData<MutableList<SPMenuModelView>>

    init {
        mCountHoz = pref.getInt("pref_menu_count_hoz", 4)
        mCurrentMenu = SPMenuModelView()
        mItemMenuMutable = MutableLiveData()
        mMenuMutable = MutableLiveData()
    }

    fun getAllMenu(){
        getMenuUseCase.invoke(UseCase.None(), {either ->
            either.either(::handleFailure, ::handleMenuSuccess)
        })
    }

    /**
     * Edit mode keeps every menu; otherwise a menu needs itemCount + discountCount > 0, so counts
     * 0 and 2 keep it and 0 and 0 drop it; both lists are sorted by ascending orderNumber.
     */
    private fun handleMenuSuccess(it : List<SPMMenuWithObject>) {
        val listMenuResult = if(mIsModeEdit) {
            it.sortedBy {
                item -> item.orderNumber
            }
        }else{
            it.filter {
                item -> (item.itemCount + item.discountCount) > 0
            }.sortedBy {
                item -> item.orderNumber
            }
        }
        mMenuMutable.value = listMenuResult.map{
            entity -> homeMenuModelViewMapper.mapToEntity(entity)
        }.toMutableList()

        // The selection is matched by clientId and swapped for the newly mapped instance, so later
        // edits change the object held in the list; if no match is found, the selection is cleared
        // and reloadItem falls back to the first menu.
        mMenuMutable.value?.firstOrNull { it.clientId == mCurrentMenu.clientId }?.let { it ->
            mCurrentMenu = it
            reloadItem()
        }?:run{
            mCurrentMenu = SPMenuModelView()
            reloadItem()
        }
    }

    /**
     * Returns true only when the query differs from the stored mQuery, so callers can skip a
     * search that would repeat.
     */
    fun changeQuery(query : String) : Boolean {
        if(query == mQuery) {
            return false
        }else{
            mQuery = query;
            return true
        }
    }
    internal fun setMenu(menu: SPMenuModelView) {
        mCurrentMenu = menu
        // A cached list is used only in edit mode; outside it the items are always fetched again.
        if(mIsModeEdit && menu.isCache) {
            mItemMenuMutable.value = menu.items
        }else{
            getItemWithMenu.invoke(menu.clientId, { either ->
                either.either(::handleFailure, { it -> handleGetItemWithMenu(menu, it)})
            })
        }
    }

    private fun handleGetItemWithMenu(menu : SPMenuModelView, it : List<Model>) {
        // Outside edit mode, discounts are shown only when enabled and active
        val listItem = if(mIsModeEdit) it else it.filter {
            it !is SPMDiscount || (it.isEnableCondition && it.active)
        }
        // The list is stored on the menu object itself, which deleteItem, sortItem, updateMenu and
        // syncItem later change in place.
        menu.items = listItem.toMutableList()
        if(mIsModeEdit){
            menu.isCache = true
        }
        mItemMenuMutable.value = listItem.toMutableList()
    }

    fun reloadItem(){
        // With no selection and a non-empty list the first menu is chosen; with an empty or null
        // list setMenu still runs on the empty selection.
        if(mCurrentMenu.clientId.isEmpty()) mMenuMutable.value?.takeIf { it.isNotEmpty() }?.let{
            mCurrentMenu = it.first()
        }
        setMenu(mCurrentMenu)
    }

    fun reset() {
        // Observers receive null rather than an empty list.
        mItemMenuMutable.value = null
    }

    fun createMenu(menu: SPMenuModelView) {
        val menuSave = SPMMenuWithObject(name = menu.name, iconDefault = menu.iconDefault)
        // The new menu becomes current but is not added to mMenuMutable; it appears in the list
        // after the next getAllMenu.
        createMenuUseCase.invoke(menuSave, {
            it.either({failure.value = it}, { menuRes ->
                mCurrentMenu = SPMenuModelView(name = menuRes.name, iconDefault = menuRes.iconDefault?:"1", clientId = menuRes.clientId)
                EventBus.getDefault().send(SPEventToastOrder(R.string.sp_create_menu_success, false, "", false))
            })
        })
    }

    /**
     * Copies name and icon from menu onto mCurrentMenu. With reloadItem, the items are matched
     * against menu.mItemEditCache: items missing from the cache are removed and cached items not
     * yet present are added to the end, so [A,B,C] with cache [C,D] becomes [C,D].
     */
    fun updateMenu(menu: SPMenuModelView, reloadItem:Boolean = false){
        mCurrentMenu.stateUpdate = SPMenuModelView.ACTION_UPDATE
        if (reloadItem) {
            mCurrentMenu.items.apply {
                removeAll { !menu.mItemEditCache.contains(it) }
                val listAdd = menu.mItemEditCache.filter { !mCurrentMenu.items.contains(it) }
                addAll(listAdd)
                // This clears mCurrentMenu's cache, which is the same list as menu's only when the
                // caller passes mCurrentMenu.
                mCurrentMenu.mItemEditCache.clear()
            }
            mItemMenuMutable.value = mCurrentMenu.items
        }
        mCurrentMenu.name = menu.name
        mCurrentMenu.iconDefault = menu.iconDefault
        // Assigning the same list again notifies observers, because its contents were changed in
        // place.
        mMenuMutable.value = mMenuMutable.value
        mMenuMutable.value?.run {
            updateChangeMenu.invoke(this, {
                it.either(::handleFailure, {
                    getAllMenu()
                    EventBus.getDefault().send(SPEventToastOrder(R.string.sp_update_menu_success, false, "", false))
                    EventBus.getDefault().send(SPEventSyncModeEdit(null, 1))
                })
            })
        }
    }

    /**
     * A menu with hasAdded stays in the list flagged isDel and is sent to the update use case; one
     * without it is only removed locally.
     */
    fun deleteMenu(menuId : String) {
        mMenuMutable.value?.firstOrNull {
            it.clientId == menuId
        }?.let {
            it.isDel = true
            if(!it.hasAdded) mMenuMutable.value?.remove(it)
        }
        mMenuMutable.value = mMenuMutable.value
        mMenuMutable.value?.run {
            updateChangeMenu.invoke(this, {
                it.either(::handleFailure, {
                    getAllMenu()
                    EventBus.getDefault().send(SPEventToastOrder(R.string.sp_action_delete_menu, false, "", false))
                })
            })
        }
    }

    /**
     * Removes the item by equality and saves through updateMenu without reloadItem, so
     * mItemMenuMutable is not posted again.
     */
    fun deleteItem(item : SPMItem) {
        mCurrentMenu.stateUpdate = SPMenuModelView.ACTION_UPDATE
        mCurrentMenu.items.removeAll {
            it == item
        }
        updateMenu(mCurrentMenu)
    }

    /**
     * Reorders the items to match list. An item absent from list gets index -1 and moves to the
     * front. The change stays in memory until confirmChange or a later update sends the menus.
     */
    fun sortItem(list : List<Model>) {
        mCurrentMenu.stateUpdate = SPMenuModelView.ACTION_UPDATE
        mCurrentMenu.items.run {
            if(size > 1) {
                sortBy { list.indexOf(it) }
            }
        }
    }

    fun confirmChange(updateSuccess : (Boolean) -> Unit){
        // The preference is written before the update runs, so it is kept even if the update
        // fails.
        pref.edit().putInt("pref_menu_count_hoz", mCountHoz).apply()
        mMenuMutable.value?.run {
            updateChangeMenu.invoke(this, {
                it.either(::handleFailure, updateSuccess)
            })
        }
    }

    fun updateModeEdit() {
        // Reads the preference again, which drops any mCountHoz change not yet confirmed.
        mCountHoz = pref.getInt("pref_menu_count_hoz", 4)
        getAllMenu()
    }

    /**
     * getMenuByItemUseCase yields the menus that contain the item. If the current menu is one of
     * them and isAdd is false, the item is replaced by id or appended, and the same is done in
     * every other listed menu. With isAdd it is only appended to the current menu, with no check
     * for an existing copy. If the current menu is not listed, the item is removed from all menus.
     */
    fun syncItem(value : SPMItem, isAdd : Boolean = false) {
        getMenuByItemUseCase.invoke(value.clientId, {either ->
            either.either(::handleFailure, {listMenu ->
                if(listMenu.any {
                        it.clientId == mCurrentMenu.clientId
                    }) {
                    if(!isAdd) {
                        var itemExist = mCurrentMenu.items.firstOrNull {
                            it.id == value.clientId
                        }
                        if (itemExist == null) {
                            mCurrentMenu.items.add(value)
                            mItemMenuMutable.value = mCurrentMenu.items
                        } else {
                            val index = mCurrentMenu.items.indexOf(itemExist)
                            mCurrentMenu.items.removeAt(index)
                            mCurrentMenu.items.add(index, value)
                            mItemMenuMutable.value = mCurrentMenu.items
                        }
                        mMenuMutable.value?.forEach {menu ->
                            if(menu.clientId != mCurrentMenu.clientId && listMenu.any { it.clientId == menu.clientId }) {
                                itemExist = menu.items.firstOrNull {menuItem ->
                                    menuItem.id == value.clientId
                                }
                                if (itemExist == null) {
                                    menu.items.add(value)
                                } else {
                                    // Removing and inserting at the same index keeps the item's
                                    // position in the list.
                                    val index = menu.items.indexOf(itemExist!!)
                                    menu.items.removeAt(index)
                                    menu.items.add(index, value)
                                }
                            }
                        }
                    }else{
                        mCurrentMenu.items.add(value)
                        mItemMenuMutable.value = mCurrentMenu.items
                    }
                }else{
                    mMenuMutable.value?.forEach {
                        it.items.removeAll { it -> it.id == value.clientId }
                    }
                    mCurrentMenu.items.removeAll {
                        it.id == value.clientId
                    }
                    mItemMenuMutable.value = mCurrentMenu.items
                }
            })
        })
    }
}
