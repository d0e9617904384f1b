/*
 * Lets staff configure one item inside a combo: the variant, a price for on-demand variants, the
 * weight, modifier options with quantities, and a note, before handing the item back to the
 * previous screen. The JSON argument is parsed in onCreate and seeded into
 * AddItemInComboViewModel. The view model's itemWithDiscountModelView LiveData then drives
 * handleItemModelView, which refills both adapters and caches the item and unit name. Adapter
 * callbacks and keyboards push each change back into the view model, and the add button checks
 * validity and stock before posting an EventUpdate and popping the back stack.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.add_item.combo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentAddItemInComboBinding
import com.norsano.fnb.staff.domain.model.variant.SPMVariant
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.menu_category_list.add_item.adapter.ModSetAdapter
import com.norsano.fnb.staff.features.ui.menu_category_list.add_item.adapter.ModSetListener
import com.norsano.fnb.staff.features.ui.menu_category_list.add_item.adapter.PriceAdapter
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import java.math.BigDecimal
import javax.inject.Inject

class AddItemInComboFragment : FnbBaseFragment<FragmentAddItemInComboBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_item_in_combo
    }

    /**
     * JSON of an SPItemModelView passed under the "item_model_view" key; onCreate parses it once
     * to seed the view model.
     */
    private val spmItemModelViewString by argument("item_model_view", "")

    /**
     * Parsed from the argument in onCreate and used only to seed the view model; later reads use
     * spItemWithDiscountModelView.
     */
    private var spItemModelView: SPItemModelView? = null

    /**
     * Latest value from the view model's LiveData, cached by handleItemModelView so the click
     * handlers can read the current item synchronously.
     */
    private var spItemWithDiscountModelView: SPItemWithDiscountModelView? = null

    /**
     * Unit name from the item's stock unit, shown in the weight field and the price keyboard
     * title; it falls back to an empty string when null.
     */
    private var stockUnitName: String? = null

    @Inject
    lateinit var viewModel: AddItemInComboViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal val modSetNewAdapter by lazy {
        ModSetAdapter()
    }

    internal val priceAdapter by lazy {
        PriceAdapter()
    }


    private val clickListener: View.OnClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.edt_weight -> {
                showWeightKeyboard(spItemWithDiscountModelView?.mItem?.mWeight ?: BigDecimal.ZERO)
            }
            R.id.ivPaymentBack -> {
                popToBackStack()
            }
            R.id.txt_add_item -> {
                // Clicks before the view model has emitted an item, or with no mItem, or with
                // modifier sets the adapter reports invalid, are ignored.
                val spItemWithDiscountModelView = spItemWithDiscountModelView ?: return@OnClickListener
                val item = spItemWithDiscountModelView.mItem
                if (item == null || !modSetNewAdapter.isModSetValid()) return@OnClickListener
                var isValidMod = true

                // An item without a variant is never added; the click does nothing.
                if (!item.hasVariant()) {
                    isValidMod = false
                }
                if (isValidMod) {
                    var isOutOfStockVariant = false
                    var isOutOfStockMod = false
                    // Carries the statusStock of whichever selection is out of stock, giving the
                    // variant priority: variant status 0 and a chosen option with status 2 gives
                    // 2.
                    var valueOutOfStock = 0

                    item.rawData.variants?.forEach { variant ->
                        if (variant.clientId == item.mVariant?.itemVariantId) {
                            valueOutOfStock = variant.statusStock
                            // Any nonzero statusStock counts as out of stock.
                            isOutOfStockVariant = variant.statusStock != 0
                        }
                    }

                    if (!isOutOfStockVariant) {
                        // Mod options are checked only when the variant is in stock, and the
                        // labelled break stops at the first selected option with a nonzero status,
                        // so later selections can't reset the flag.
                        loop@ for (modSet in item.rawData.modSets ?: emptyList()) {
                            for (modOption in item.mModOptions) {
                                if (modOption.modSetId == modSet.clientId) {
                                    for (option in modSet.modOptions ?: emptyList()) {
                                        if (option.clientId == modOption.modOptionId) {
                                            isOutOfStockMod = option.statusStock != 0
                                            if (isOutOfStockMod) {
                                                if (valueOutOfStock == 0) {
                                                    valueOutOfStock = option.statusStock
                                                }
                                                break@loop
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // more than 4 hours since timeOutOfStock
                    val minDiffWeight = System.currentTimeMillis() - timeOutOfStock > 4 * 60 * 60 * 1000
                    // The out-of-stock dialog appears only when more than four hours have passed
                    // since timeOutOfStock; otherwise, or when everything is in stock, the item is
                    // added directly, and from the dialog it is added only through its callback.
                    if ((isOutOfStockVariant || isOutOfStockMod) && minDiffWeight) {
                        showDialogOutOfStock(valueOutOfStock) {
                            handleAddItem(item)
                        }
                    } else {
                        handleAddItem(item)
                    }
                }
            }
        }
    }

    private val priceAdapterCallback = object : ListAdapterCallback {
        override fun onItemCLickListener(position: Int) {
            // Tapping a price row makes that row's variant the selected one in the view model.
            viewModel.setVariant(priceAdapter.items[position])
        }

        override fun onItemWeightCLickListener(position: Int) {
            // The keyboard starts at the variant's raw price only when the selected variant has
            // priceType "ondemand"; otherwise it starts at zero.
            var priceDefault = BigDecimal.ZERO
            val itemModelView =
                viewModel.itemWithDiscountModelView.value
            itemModelView?.mItem?.let { item ->
                item.rawData.variants?.forEach { variant ->
                    if (variant.clientId == item.mVariant?.itemVariantId && variant.priceType == "ondemand") {
                        priceDefault = item.mVariant?.rawPrice ?: BigDecimal.ZERO
                    }
                }
            }

            val title = getString(R.string.price_type_keyboard, (stockUnitName ?: ""))
            showMoneyKeyboard(title, priceDefault.toDouble(), { d ->
                priceAdapter.setPrice(position, d)
                // After updating the adapter row, an SPMVariant built from that row gets the typed
                // price and is sent to the view model, so the chosen price reaches the item.
                val variant = SPMVariant(priceAdapter.items[position])
                variant.price = BigDecimal.valueOf(d)
                viewModel.setVariant(variant)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the injected instance with the one from the provider, so the field, the
        // observers and the binding all share this fragment-scoped view model.
        val viewModel = ViewModelProvider(this, viewModelFactory)[AddItemInComboViewModel::class.java]
        observe(viewModel.itemWithDiscountModelView, ::handleItemModelView)
        observe(viewModel.note, ::handleNote)
        this.viewModel = viewModel

        // Parsed before seeding; if the result is null, setItemModelView is never called and the
        // screen stays empty.
        val spmItem: SPItemModelView? = gson.fromJson(spmItemModelViewString, object : TypeToken<SPItemModelView>() {}.type)
        spItemModelView = spmItem


        priceAdapter.callback = priceAdapterCallback
        spItemModelView?.let {
            viewModel.setItemModelView(it)
        }
        modSetNewAdapter.callback = (object : ModSetListener {
            override fun onCheckModOptionClick(modSetPos: Int, modOptionPos: Int) {
                // Each change goes to the adapter first, and then the whole adapter list goes to
                // the view model, so both keep the same selection.
                modSetNewAdapter.setCheckModOption(modSetPos, modOptionPos)
                viewModel.setModSetOption(modSetNewAdapter.items)
            }

            override fun onShowQuantity(modSetPos: Int, modOptionPos: Int) {
                // The quantity dialog opens only when the adapter allows increasing this option.
                if (!modSetNewAdapter.isCanPlus(modSetPos, modOptionPos)) return

                val minQuantity = modSetNewAdapter.getModOptionQuantity(modSetPos, modOptionPos)
                val maxQuantity = modSetNewAdapter.getMaxModOptionQuantity(modSetPos, modOptionPos)

                val title = getString(R.string.quantity)
                // Prefilled with the current quantity only when it is positive, and capped at the
                // option's maximum.
                showInputQuantity(
                    title,
                    if (minQuantity > 0) {
                        minQuantity.toString()
                    } else {
                        ""
                    }, maxQuantity = maxQuantity
                ) { i ->
                    if (i == 0) return@showInputQuantity
                    modSetNewAdapter.setModOptionQuantity(modSetPos, modOptionPos, i)
                    viewModel.updateQuantity(
                        modSetNewAdapter.items,
                        modSetPos,
                        modOptionPos
                    )
                }
            }

            override fun onMinusQuantity(modSetPos: Int, modOptionPos: Int) {
                modSetNewAdapter.minusQuantity(modSetPos, modOptionPos)
                viewModel.updateQuantity(modSetNewAdapter.items, modSetPos, modOptionPos)
            }

            override fun onPlusQuantity(modSetPos: Int, modOptionPos: Int) {
                modSetNewAdapter.plusQuantity(modSetPos, modOptionPos)
                viewModel.updateQuantity(modSetNewAdapter.items, modSetPos, modOptionPos)
            }

        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            binding.viewModel = viewModel
            binding.onCLickListener = clickListener

            binding.rcModSet.adapter = modSetNewAdapter
            binding.rcPrice.adapter = priceAdapter

            binding.edtNote.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(p0: Editable?) {
                    // A non-blank note switches the field to the highlighted background.
                    binding.edtNote.setBackgroundResource(if (p0.isNullOrBlank()) R.drawable.bg_white_normal else R.drawable.bg_item_add)
                }
            })
            // The watcher fires only on edits, so the starting background is set here from the
            // note already in the view model.
            binding.edtNote.setBackgroundResource(if (viewModel.note.value.isNullOrBlank()) R.drawable.bg_white_normal else R.drawable.bg_item_add)
        }
    }

    internal fun handleAddItem(item: SPItemModelView) {
        // The configured item goes back through an UPDATE_ITEM_COMBO event before this screen
        // leaves the back stack.
        postNormal(EventUpdate(EventUpdate.UPDATE_ITEM_COMBO, item))
        popToBackStack()
    }

    private fun showWeightKeyboard(weightDefault: BigDecimal?) {
        showWeightKeyboardz(stockUnitName ?: "", weightDefault ?: BigDecimal.ZERO) { d ->
            binding!!.edtWeight.setText("$d ${stockUnitName ?: ""}")
            viewModel.setWeight(d)
        }
    }

    internal fun handleItemModelView(item: SPItemWithDiscountModelView?) {
        spItemWithDiscountModelView = item
        // A null item clears both adapters to empty lists.
        modSetNewAdapter.items = item?.mItem?.rawData?.modSets ?: emptyList()
        stockUnitName = item?.mItem?.rawData?.stockUnit?.name
        // The price list shows only the selected variant: variants A and B with B selected give a
        // single row B.
        val variantOfItem =
            item?.mItem?.rawData?.variants?.filter { it.clientId == item.mItem?.mVariant?.itemVariantId }
                ?: emptyList()
        priceAdapter.items = variantOfItem
        priceAdapter.mItem = spItemWithDiscountModelView?.mItem

        // For weight-type items the weight keyboard opens each time this observer receives an
        // item.
        spItemWithDiscountModelView?.mItem?.let { item ->
            if (item.isWeightType()) {
                showWeightKeyboard(item.mWeight)
            }
        }
    }

    internal fun handleNote(note: String?) {
        val item = spItemWithDiscountModelView?.mItem ?: return
        // The note is trimmed, a null note becomes an empty string, and notes that arrive before
        // any item are dropped.
        item.mNote = note?.trim() ?: ""
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes any open out-of-stock dialog so it doesn't outlive the fragment.
        dialogOutOfStock?.dismiss()
        dialogOutOfStock = null
    }
}
