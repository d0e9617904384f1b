/*
 * Pairs an item id and variant id with a quantity, defaulting to 1, and a discount id; equality
 * and hashing use only the two ids, with null read as empty.
 */
package com.norsano.fnb.staff.domain.model.discount

class SPMDiscountVariants(

    var itemId: String? = null,

    var variantId: String? = null,

    val quantity: Int = 1
) {

    var discountId = ""

    /**
     * Equal only when both sides have non-empty, matching item and variant ids, so an instance
     * missing either id equals nothing, not even itself.
     */
    override fun equals(other: Any?): Boolean {
        return other is SPMDiscountVariants
                && ((itemId ?: "") == (other.itemId ?: ""))
                && (variantId ?: "") == (other.variantId ?: "")
                && !variantId.isNullOrEmpty()
                && !itemId.isNullOrEmpty()
                && !other.variantId.isNullOrEmpty()
                && !other.itemId.isNullOrEmpty()
    }

    /**
     * Hashes the joined ids, so equal instances share a hash; ids "ab"+"c" and "a"+"bc" also
     * collide.
     */
    override fun hashCode(): Int {
        return ((itemId ?: "") + (variantId ?: "")).hashCode()
    }
}
