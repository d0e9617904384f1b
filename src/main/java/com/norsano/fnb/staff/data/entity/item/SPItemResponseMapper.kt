/*
 * Converts an item response from the network layer into the domain item, filling missing strings
 * with empty text, missing numbers with zero and missing lists with empty lists. The nested
 * category, stock unit, modifier sets, their options and the ingredient mappings are rebuilt
 * inline. Variants are handed to the injected variant mapper. The mapper also builds a
 * semicolon-joined prefix string from the item name, using the dial map's character normalization,
 * and drops candidates that repeat or begin a later one.
 */
package com.norsano.fnb.staff.data.entity.item

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.data.entity.variants.SPVariantResponseMapper
import com.norsano.fnb.staff.domain.model.category.SPMCategory
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.model.item.SPMItemIngredientMapping
import com.norsano.fnb.staff.domain.model.item.SPMItemStockUnit
import com.norsano.fnb.staff.domain.model.item.SPMModOption
import com.norsano.fnb.staff.domain.model.modset.SPMModSet
import com.norsano.fnb.staff.features.utils.LatinSmartDialMap
import java.math.BigDecimal
import javax.inject.Inject

class SPItemResponseMapper @Inject constructor(
    val variantMapper: SPVariantResponseMapper
) : EntityMapper<SPMItem, SPItemResponse> {

    /**
     * Created once per mapper and used only by getPrefix, one character at a time.
     */
    val mMap = LatinSmartDialMap()

    override fun mapToDomain(entity: SPItemResponse): SPMItem {
        val clientId = entity.clientId ?: ""
        val type = entity.stockType ?: ""
        // Passed through as is, so it may stay null, while createdOn falls back to 0.
        val modifiedOn = entity.modifiedOn
        val createdOn = entity.createdOn ?: 0L
        val modelType = entity.itemType ?: ""
        val color = entity.color ?: ""
        val name = entity.name ?: ""
        val description = entity.description ?: ""
        val printStamp = entity.printStamp ?: false
        val imageUrl = entity.image?.publicUrl ?: ""
        val prefix = this.getPrefix(entity.name)
        // A missing category becomes a default-constructed category rather than null, so the
        // domain item always carries one.
        val category = if (entity.category == null) {
            SPMCategory()
        } else {
            val categoryId = entity.category.clientId
            val productsCount = entity.category.productsCount
            val categoryName = entity.category.name
            val categoryCreatedOn = entity.category.createdOn
            val categoryModifiedOn = entity.category.modifiedOn
            SPMCategory(
                clientId = categoryId,
                productsCount = productsCount,
                name = categoryName,
                createdOn = categoryCreatedOn,
                modifiedOn = categoryModifiedOn
            )
        }
        val kitchenId = entity.kitchenId ?: ""
        // As with the category, a missing stock unit becomes a default instance instead of null.
        val stockUnit = if (entity.stockUnit == null) {
            SPMItemStockUnit()
        } else {
            val stockUnitId = entity.stockUnit.clientId
            val stockUnitName = entity.stockUnit.name
            SPMItemStockUnit(
                clientId = stockUnitId,
                name = stockUnitName
            )
        }
        // A null max quantity also ends at 9999, because takeIf returns the null and the elvis
        // then applies; a max of 5 stays 5.
        val modSets: List<SPMModSet> = entity.modSets?.map { modSetResponse ->
            // A max quantity of 0 means "no limit"
            val maxQuantity = modSetResponse.maxQuantity.takeIf { it != 0 } ?: 9999
            val orderNumber = modSetResponse.orderNumber ?: 0
            val spModOptions = modSetResponse.modOptions?.map { modOptionResponse ->
                val price = modOptionResponse.price?.let { BigDecimal(it) }
                val optionOrderNumber = modOptionResponse.orderNumber
                val optionName = modOptionResponse.name
                val optionClientId = modOptionResponse.clientId
                val defaultSelected = modOptionResponse.defaultSelected ?: false
                val modIngredients = modOptionResponse.modIngredients?.map { ingredient ->
                    val ingredientId = ingredient.ingredientId ?: ""
                    // The decimal is built from the value's text form, and a missing amount counts
                    // as zero.
                    val amountConsume = ingredient.amountConsume?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO
                    SPMItemIngredientMapping(
                        ingredientId = ingredientId,
                        amountConsume = amountConsume
                    )
                }?.toList() ?: emptyList()
                SPMModOption(
                    price = price,
                    orderNumber = optionOrderNumber,
                    name = optionName,
                    clientId = optionClientId,
                    modIngredients = modIngredients,
                    isDefault = defaultSelected
                )
            }?.toList() ?: emptyList()
            val spModSet = SPMModSet(
                stockType = modSetResponse.stockType,
                allowMultipleQuantity = modSetResponse.allowMultipleQuantity,
                maxQuantity = maxQuantity,
                minQuantity = modSetResponse.minQuantity,
                name = modSetResponse.name,
                clientId = modSetResponse.clientId,
                orderNumber = orderNumber,
                modOptions = spModOptions
            )
            spModSet
        } ?: emptyList()
        // Unlike the other lists, variants stay null when absent rather than becoming empty.
        val map = entity.variants?.map { variantMapper.mapToDomain(it) }
        val tax = entity.tax?: java.math.BigDecimal.ZERO
        val subKitchenIds =  entity.subKitchenIds ?: emptyList()
        val channels = entity.channels ?: emptyList()
        return SPMItem(
            stockType = type,
            modifiedOn = modifiedOn,
            createdOn = createdOn,
            itemType = modelType,
            name = name,
            description = description,
            category = category,
            clientId = clientId,
            color = color,
            imagePath = imageUrl,
            stockUnit = stockUnit,
            modSets = modSets,
            variants = map,
            prefix = prefix,
            printStamp = printStamp,
            kitchenId = kitchenId,
            tax = tax,
            subKitchenIds = subKitchenIds,
            channels = channels
        )
    }


    /**
     * Returns candidate search keys joined by semicolons. For example, if normalization changes no
     * characters, "Ice Tea Big" gives "iceteabig;iteabig;itbig". A single word with no changed
     * characters gives "".
     */
    private fun getPrefix(name: String?): String {
        if (name.isNullOrEmpty()) return ""

        try {
            var list = mutableListOf<String>()

            val strTemp: StringBuilder = StringBuilder()

            val strName: String = name.lowercase()

            var isChange = false
            for(char in strName.toCharArray()){

                val getChar = mMap.normalizeCharacter(char)

                // Only a name in which normalization changed at least one character gets its full
                // normalized form added as a candidate.
                if(char != getChar){
                    isChange = true
                }

                strTemp.append(getChar)
            }

            if(isChange){
                list.add(strTemp.toString())
            }

            // Multi-word names add the name with spaces removed, plus one variant for each split
            // point.
            if(strTemp.contains(" ")) {

                var strTemp1 = strTemp.toString().replace(" ".toRegex(),"")

                list.add(strTemp1)

                // Each pair of spaces becomes one, so a run of three still leaves an empty part
                // after the split; the isNotEmpty checks skip such parts.
                var strTemp2 = strTemp.toString().replace(" {2}".toRegex(), " ").split(" ")

                // For split point i, the first i+1 words give only their first letter and the
                // remaining words are appended whole, so the last word is never shortened.
                for( i in 0 until strTemp2.size - 1){

                    val sb : StringBuilder = StringBuilder()

                    var idx = i + 1

                    for(j in 0 until idx){
                        if(strTemp2[j].isNotEmpty()){
                            sb.append(strTemp2[j][0])
                        }
                    }

                    if(idx <= strTemp2.size){
                        for(j in idx until strTemp2.size){
                            if(strTemp2[j].isNotEmpty()){
                                sb.append(strTemp2[j])
                            }
                        }
                    }

                    list.add(sb.toString())
                }
            }

            val tmpPrefix: StringBuilder = StringBuilder()



            // A copy is passed because filterNamePrefixes empties the list it receives.
            filterNamePrefixes(list.toMutableList()).forEach {
                if(tmpPrefix.isNotEmpty()){
                    tmpPrefix.append(";")
                }
                tmpPrefix.append(it)
            }

            return "$tmpPrefix"

        }catch (e: Exception){
            // Any failure while building candidates is printed, and the method then returns "".
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Takes candidates from the front and keeps each one that is not already kept and does not
     * start any later entry, preserving order. For example, ["abc","abcd"] gives ["abcd"], but
     * ["abcd","abc"] keeps both because only later entries are checked.
     */
    private fun filterNamePrefixes(namePrefixes : MutableList<String>): List<String> {
        val namePrefixesClean = mutableListOf<String>()
        while(namePrefixes.isNotEmpty()){
            val word = namePrefixes[0]
            namePrefixes.removeAt(0)
            if(namePrefixesClean.contains(word)){
                continue
            }

            var contain = false

            for (otherString in namePrefixes) {
                if (otherString.startsWith(word)) {
                    contain = true
                    break
                }
            }

            if(!contain){
                namePrefixesClean.add(word)
            }
        }
        return namePrefixesClean
    }

    override fun mapToEntity(model: SPMItem): SPItemResponse {
        TODO("not implemented")
    }

}
