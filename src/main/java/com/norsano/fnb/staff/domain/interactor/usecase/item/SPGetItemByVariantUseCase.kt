/*
 * Builds display labels for discounts that target item variants. For each discount it fetches the
 * target variants by id, then fetches the items that own them, and matches each target back to its
 * item and variant. The discounts are changed in place, and the same list is returned.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.item

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPItemRepository
import javax.inject.Inject

class SPGetItemByVariantUseCase @Inject constructor(
    val itemRepository: SPItemRepository,
    val config: SPConfigRepository
) : UseCase<List<SPMDiscount>, List<SPMDiscount>>() {
    override suspend fun run(params: List<SPMDiscount>): Either<Failure, List<SPMDiscount>> {
        // Rebuilds each discount's nameTargets as "item (variant) - xquantity" labels
        for (discount in params) {
            val listId = discount.targetVariants.map { it.variantId ?: "" }
            val variants = itemRepository.getVariantByIds(config.getDBName(), listId)
            val listItemId = variants.map { it.itemId }
            // The fetched variants go along with their item ids, and the matching below reads
            // item.variants, so variant names come from this call's result.
            val items = itemRepository.getItemByIdVariant(config.getDBName(), listItemId, variants)
            // The list is cleared first so that running this twice on the same discounts leaves no
            // duplicate labels.
            discount.nameTargets.clear()
            for (targetVariant in discount.targetVariants) {
                val item = items.firstOrNull { it.clientId == targetVariant.itemId }
                val variant = item?.variants?.firstOrNull { it.clientId == targetVariant.variantId }
                // A target whose item or variant isn't found is skipped, so nameTargets can be
                // shorter than targetVariants. For example, item "Latte", variant "Large" and
                // quantity 2 give "Latte (Large) - x2".
                if (item != null && variant != null) {
                    discount.nameTargets.add(item.name + " (" + variant.name + ") - x" + targetVariant.quantity)
                }
            }
        }
        // Always returns Right. An empty list makes no repository calls.
        return Either.Right(params)
    }
}
