/*
 * Holds a combo menu entry whose @Expose fields are serialized with Gson, and can also rebuild a
 * combo from a cart combo plus the cart's items. The secondary constructor copies the combo's own
 * fields, then derives groups from the cart items tagged with this combo's id, one group per
 * distinct group id. isMatch stores its result in mMatches, and matches exposes that list, so
 * matches reflects the last query. getItemsId reads item ids from variants for fixed combos and
 * from the groups' variants otherwise.
 */
package com.norsano.fnb.staff.domain.model.combo

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.cart.SPMCartCombo
import com.norsano.fnb.staff.domain.model.menu.MatchPair
import com.norsano.fnb.staff.domain.model.menu.getMatchName
import com.norsano.fnb.staff.features.utils.LatinSmartDialMap
import java.math.BigDecimal

data class SPMCombo(
    @Expose val clientId: String = "",
    @Expose val color: String? = "",
    @Expose val imagePath: String? = null,
    @Expose val name: String? = "",
    @Expose val price: BigDecimal = BigDecimal.ZERO,
    @Expose val type: String? = "",
    @Expose var groups: List<SPMComboVariantsGroup>? = emptyList(),
    @Expose val variants: List<SPMComboVariant>? = emptyList(),

    val modifiedOn: Long? = 0,
    val createdOn: Long = 0,
    val channels: List<String> = emptyList(),
    var tax: Double = 0.0
) : Model() {
    var quantityDefault: Double = 0.0
    var stateOfStock: Int = 0
    var mMatches: List<MatchPair> = ArrayList()

    companion object {
        val TYPE_FLEXIBLE = "flexible"
        val TYPE_FIXED = "fixed"
    }

    constructor(combo: SPMCartCombo, cart: SPMCart) : this(
        clientId = combo.comboId,
        name = combo.name,
        price = combo.price,
        type = combo.type,
        tax = combo.tax
    ) {
        val groups = mutableListOf<SPMComboVariantsGroup>()
        // Only items whose comboId equals this combo's clientId count; blank group ids are
        // skipped, and a repeated id keeps the first item's group name.
        cart.items.filter { it.comboId == clientId }.forEach { cartItem ->
            val groupId = cartItem.comboGroupId
            if (!groupId.isNullOrBlank() && !groups.any { it.clientId == groupId }) {
                groups.add(
                    SPMComboVariantsGroup(
                        clientId = groupId,
                        name = cartItem.comboGroupName
                    )
                )
            }
        }

        // Replaces the empty default from the primary constructor, while variants stays empty.
        this.groups = groups
    }

    val isFixed: Boolean
        get() = type == TYPE_FIXED

    override fun isMatch(query: String, mMap: LatinSmartDialMap): Boolean {
        mMatches = ArrayList()
        // An empty query matches with no highlighted pairs.
        if (query.isEmpty()) {
            return true
        }
        try {
            // A null name throws here, and the catch leaves mMatches empty, so the result is
            // false.
            mMatches = name!!.getMatchName(query, mMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mMatches.isNotEmpty()
    }

    override val id: String get() = clientId

    override val matches: List<MatchPair> get() = mMatches

    override val nameModel: String get() {
        return name ?: ""
    }

    fun getItemsId(): MutableList<String> {
        // A set, so an item shared by several variants or groups appears once, in first-seen
        // order.
        val result: MutableSet<String> = mutableSetOf()
        if (isFixed) {
            variants?.forEach { result.add(it.itemId) }
        } else {
            groups?.forEach { group -> group.variants?.forEach { result.add(it.itemId) } }
        }
        return result.toMutableList()
    }
}
