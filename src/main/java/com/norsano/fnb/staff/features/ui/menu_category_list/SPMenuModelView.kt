/*
 * Holds one menu category for display and editing, with its entries (discounts, items and other
 * models) kept in items. sortItem turns that list into ordered objectIds records.
 * updateItemInCategory keeps a separate edit cache in step with a checklist. The companion maps
 * string icon keys to drawables, with a fallback for unknown keys.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.data.entity.menu.request.SPMenuObject
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.features.model.ModelView

data class SPMenuModelView(
    val itemCount: Int = 0,
    val discountCount: Int = 0,
    val modifiedOn: Long? = null,
    val createdOn: Long = 0,
    val imagePath: String? = null,
    var orderNumber: Int = 0,
    var name: String = "",
    var iconDefault: String? = null,
    var clientId: String = "",
    var isDel: Boolean = false,
    val dirty: Int = 0,
    var items: MutableList<Model> = mutableListOf(),
    var hasAdded: Boolean = true,
    var objectIds: List<SPMenuObject> = listOf(),
    var stateUpdate: String = "",
    var iconType: String = "icon"
) : ModelView() {
    var isCache = false
    var isSelected: Boolean = false
    /**
     * Working list that only updateItemInCategory changes; it is kept apart from items, so edits
     * do not reorder objectIds until sortItem runs on items.
     */
    var mItemEditCache: MutableList<Model> = mutableListOf()

    // Rebuilds objectIds from items, numbering positions from 1
    fun sortItem() {
        // map visits items in order, so positions follow the list: [discount d, item i, other c]
        // gives (d,"discount",1), (i,"item",2), (c,"combo",3).
        var index = 0;
        objectIds = items.map { model ->
            index += 1
            // Any model that is neither SPMDiscount nor SPMItem is labelled "combo".
            SPMenuObject(
                model.id, if (model is SPMDiscount) "discount" else if (model is SPMItem)"item" else "combo", index
            )
        }
    }


    // Drops cached entries of the category that are no longer checked, then adds the newly checked ones
    fun updateItemInCategory(categoryId: String, listCheck: List<Model>) {
        // An empty categoryId matches every entry, "categorydefault" matches every SPMItem and
        // "listdiscount" every SPMDiscount; otherwise only ids equal to categoryId match, and
        // matches still in listCheck are kept.
        mItemEditCache.removeAll { model ->
            (model.id ==  categoryId ||
            categoryId.isEmpty() || (categoryId =="categorydefault" && model is SPMItem) || (categoryId =="listdiscount" && model is SPMDiscount))  && !listCheck.contains(model)
        };
        // contains uses equals, so checked entries already cached are not added twice; new ones go
        // at the end.
        mItemEditCache.addAll(listCheck.filter { !mItemEditCache.contains(it) })
    }

    companion object {
        val ACTION_ADD = "add"
        val ACTION_UPDATE = "update"
        val ACTION_DELETE = "delete"

        val iconMenus: Map<String, Int> = hashMapOf(
            "1" to R.drawable.ic_001_chocolate_bar,
            "2" to R.drawable.ic_002_hot_drink,
            "3" to R.drawable.ic_003_wine,
            "4" to R.drawable.ic_004_pudding,
            "5" to R.drawable.ic_005_roast_chicken,
            "6" to R.drawable.ic_006_cider,
            "7" to R.drawable.ic_007_cake,
            "8" to R.drawable.ic_008_pudding_1,
            "9" to R.drawable.ic_009_bread,
            "10" to R.drawable.ic_010_pie,
            "11" to R.drawable.ic_011_cocoa,
            "12" to R.drawable.ic_012_ham,
            "13" to R.drawable.ic_013_ham_leg,
            "14" to R.drawable.ic_014_tea_cup,
            "15" to R.drawable.ic_015_chestnut,
            "16" to R.drawable.ic_016_broth,
            "17" to R.drawable.ic_017_cocktail,
            "18" to R.drawable.ic_018_tangerine,
            "19" to R.drawable.ic_019_jam,
            "20" to R.drawable.ic_020_apple,
        )

        @JvmStatic
        fun getIcon(iconDefault: String?): Int {
            // A null or unknown key such as "25" falls back to the first icon.
            return iconMenus[iconDefault] ?: R.drawable.ic_001_chocolate_bar
        }
    }
}
