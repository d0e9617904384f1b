/*
 * Builds the grouped menu for the category screen by loading categories, sorting them, then
 * loading all items and merging them with the cached discounts into a list of category groups.
 * Control runs loadListCategory, then the category use case, onSuccessCategory, getAllItem,
 * onSuccessItem and binData, so items are grouped only after categories have arrived. Discounts
 * come from discountManager and are stored first so binData can read them. Results go out through
 * the LiveData fields.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.category

import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.interactor.usecase.category.SPGetCategoryUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPGetAllDiscountUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPGetAllItemUseCase
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.category.SPMCategory
import com.norsano.fnb.staff.domain.model.combo.SPMCombo
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.features.ui.SPDiscountManager
import com.norsano.fnb.staff.features.utils.logErr

import java.text.Collator
import java.util.Locale

import javax.inject.Inject

class CategoryViewModel @Inject constructor(
        val getCategory: SPGetCategoryUseCase,
        val getAllItemUseCase: SPGetAllItemUseCase,
        val getAllDiscountUseCase: SPGetAllDiscountUseCase,
        val pref: SharedPreferences,
        val discountManager: SPDiscountManager
) : ViewModel() {
    private val _listCategory = MutableLiveData<List<SPMCategory>>()
    private val _listItemCategory = MutableLiveData<List<Model>>()
    private val _itemCategory = MutableLiveData<List<Model>>()
    private val _itemDiscount = MutableLiveData<List<SPMDiscount>>(emptyList())
    private val _listMapCategory = MutableLiveData<List<CategoryModelView>>()

    val listCategory: LiveData<List<SPMCategory>>
        get() = _listCategory

    val listItemCategory: LiveData<List<Model>>
        get() = _listItemCategory

    val itemDiscount: LiveData<List<SPMDiscount>>
        get() = _itemDiscount

    val listMapCategory: LiveData<List<CategoryModelView>>
        get() = _listMapCategory
    
    /**
     * Publishes the manager's current discounts synchronously before requesting categories, so
     * _itemDiscount is already set when binData later runs. A failed category load is only logged
     * and leaves the earlier lists in place.
     */
    fun loadListCategory() {
      onSuccessDiscount(discountManager.discounts)
      getCategory(UseCase.None()) { it.either(::handleFailure) { list -> onSuccessCategory(list.orEmpty()) } }
    }

    fun getListDiscount() {
        // The callback republishes the refreshed discounts but does not rebuild listMapCategory,
        // so the discount group keeps its old contents until the next load.
        discountManager.initDiscounts { onSuccessDiscount(discountManager.discounts) }
    }

    private fun getAllItem() {
        getAllItemUseCase("") { it.either(::handleFailure, ::onSuccessItem) }
    }
    
    internal fun onSuccessCategory(model: List<SPMCategory>) {
      // Names are trimmed and lowercased before a Collator compares them, so ordering follows the
      // default locale's rules rather than raw character codes; for example "  Banh" is compared
      // as "banh".
      _listCategory.value = model.sortedWith { category1, category2 ->
          val collator: Collator = Collator.getInstance()
          collator.compare(
              category1.name.toString().trim().lowercase(Locale.getDefault()),
              category2.name.toString().trim().lowercase(Locale.getDefault())
          )
      }
      // Items are requested only after _listCategory is set, because binData reads that value with
      // a non-null assertion.
      getAllItem()
    }

    private fun onSuccessDiscount(discounts: List<SPMDiscount>?) {
        // A null list is stored as null, which makes binData skip the discount back-references and
        // give the discount group a null count and an empty item list.
        _itemDiscount.value = discounts
    }

    internal fun onSuccessItem(items: List<Model>) {
        _itemCategory.value = items
        binData(items)
    }

    fun syncCategory() {
      loadListCategory()
    }

    private fun binData(items: List<Model>) {
        val listData = arrayListOf<CategoryModelView>()
        // Each discount object is mutated in place to hold the current categories and the full
        // item list.
        _itemDiscount.value?.let { listDiscount ->
            listDiscount.forEach { discount ->
                discount.listCategory = _listCategory.value
                discount.listItemCategory = items
            }
        }
        val listItem = items.filterIsInstance<SPMItem>()
        val listCombo = items.filterIsInstance<SPMCombo>()
        // Fixed groups (discounts, all items, combos) come before the real categories
        val listDiscount = SPMCategory(
            0,
            0,
            name = "Khuyến mại",
            productsCount = _itemDiscount.value?.filter { !it.isFreeItem() }?.size,
            clientId = "DISCOUNT"
        )
        // The discount group counts and lists only discounts whose isFreeItem() is false; for
        // example, 5 discounts with 2 free-item ones give productsCount 3.
        listData.add(
            CategoryModelView(
                model = listDiscount,
                item = _itemDiscount.value?.filter { !it.isFreeItem() } ?: arrayListOf()
            )
        )
        listData.add(
            CategoryModelView(
                model = SPMCategory(
                    0,
                    0,
                    name = "Tất cả mặt hàng",
                    productsCount = listItem.size,
                    clientId = "ALLITEM"
                ), item = listItem
            )
        )
        listData.add(
            CategoryModelView(
                model = SPMCategory(
                    0,
                    0,
                    name = "Combo",
                    productsCount = listCombo.size,
                    clientId = "COMBO"
                ), item = listCombo
            )
        )
        // Throws if categories were never set. With an empty category list, only the three fixed
        // groups are emitted.
        if (_listCategory.value!!.isNotEmpty()) {
            _listCategory.value?.let { listCategory ->
                listCategory.forEach { category ->
                    val mappingList: MutableList<Model> = mutableListOf()
                    if (items.isNotEmpty()) {
                        // Each category scans the whole item list, so the cost grows with
                        // categories times items.
                        items.forEach { item ->
                            val categoryId = when (item) {
                                is SPMItem -> {
                                    // Only SPMItem entries are matched by their own category's
                                    // clientId. Combos and other models get a fixed id instead,
                                    // and they show up mainly in the fixed groups.
                                    item.category?.clientId
                                }
                                is SPMCombo -> {
                                    ""
                                }
                                else -> ""
                            }
                            if (categoryId == category.clientId) {
                                mappingList.add(item)
                            }
                        }
                    }
                    listData.add(
                        CategoryModelView(
                            model = category,
                            item = mappingList
                        )
                    )
                }
            }
        }
        // The group list is published before the raw item list, so observers of listMapCategory
        // are notified first.
        _listMapCategory.value = listData
        _listItemCategory.value = items
    }

    /**
     * Failures are only logged, and no LiveData is updated.
     */
    fun handleFailure(failure: Failure?) = logErr(failure?.toString() ?: "")
}
