/*
 * Lets staff configure one menu item in a discount flow (modifier options, quantities, variant
 * price, weight, note) and then hand it back. The item comes in as a JSON argument, is decoded in
 * onCreate and passed to AddItemInDiscountViewModel. The view model's itemWithDiscountModelView
 * and note streams drive handleItemModelView and handleNote. Those fill a modifier-set adapter and
 * a price adapter and may open weight or price keyboards. Adapter callbacks change adapter state
 * first and then pass the result to the view model. On confirm, the item is posted as an
 * UPDATE_ITEM_DISCOUNT event or given to the shared MenuAndOderListViewModel, depending on the
 * FROM_CART argument, and the fragment pops itself.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.add_item

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.core.extensions.isOnDemandType
import com.norsano.fnb.staff.databinding.FragmentAddItemInDiscountBinding
import com.norsano.fnb.staff.domain.model.variant.SPMVariant
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView
import com.norsano.fnb.staff.features.model.order.isInputPrice
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.add_item.adapter.ModSetAdapter
import com.norsano.fnb.staff.features.ui.menu_category_list.add_item.adapter.ModSetListener
import com.norsano.fnb.staff.features.ui.menu_category_list.add_item.adapter.PriceAdapter
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.postNormal
import java.math.BigDecimal
import javax.inject.Inject

class AddItemInDiscountFragment : FnbBaseFragment<FragmentAddItemInDiscountBinding>() {

    /**
     * Decoded once in onCreate from the item_model_view argument. If decoding yields null, the
     * view model is never seeded and nothing is rendered from it.
     */
    private var spItemModelView: SPItemModelView? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The injected instance is replaced in onCreate by the ViewModelProvider instance, so the
     * provider-scoped one is the object that is observed and bound to the layout.
     */
    @Inject
    lateinit var viewModel: AddItemInDiscountViewModel

    /**
     * Filled from rawData.stockUnit.name in handleItemModelView. It is the unit suffix for the
     * weight text and keyboard titles, and orEmpty turns null into a blank unit.
     */
    private var stockUnitName: String? = null

    private val spmItemModelViewString by argument("item_model_view", "")

    /**
     * When true, the result goes back through the shared menu-and-order view model rather than an
     * event bus post.
     */
    private val isFromCart by argument("FROM_CART", false)

    /**
     * Holds the most recent emission. The weight click handler and handleNote read from it, so
     * both work on the last item the view model published.
     */
    var spItemWithDiscountModelView: SPItemWithDiscountModelView? = null

    /**
     * Created on first access, which only happens in the cart branch of handleAddItem.
     */
    private val menuAndOderListViewModel: MenuAndOderListViewModel by lazy {
        getMenuOrderViewModel()
    }

    override fun getLayoutId() = R.layout.fragment_add_item_in_discount

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered before setItemModelView runs, so the item set a few lines below
        // reaches handleItemModelView once the lifecycle is started.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(AddItemInDiscountViewModel::class.java)
            .apply {
                observe(itemWithDiscountModelView, ::handleItemModelView)
                observe(note, ::handleNote)
            }
        spItemModelView =
            gson.fromJson(spmItemModelViewString, object : TypeToken<SPItemModelView>() {}.type)
        // Wiring the callback here creates the lazy PriceAdapter before the view exists.
        priceAdapter.callback = priceAdapterCallback
        spItemModelView?.let {
            viewModel.setItemModelView(it)
        }
        // Every handler changes the adapter first and then passes adapter.items along, so the view
        // model always receives the already-updated modifier state.
        modSetNewAdapter.callback = object : ModSetListener {
            override fun onPlusQuantity(modSetPos: Int, modOptionPos: Int) {
                modSetNewAdapter.plusQuantity(modSetPos, modOptionPos)
                viewModel.updateQuantity(
                    modSets = modSetNewAdapter.items,
                    modSet = modSetPos,
                    modOption = modOptionPos
                )
            }

            override fun onMinusQuantity(modSetPos: Int, modOptionPos: Int) {
                modSetNewAdapter.minusQuantity(modSetPos, modOptionPos)
                viewModel.updateQuantity(
                    modSets = modSetNewAdapter.items,
                    modSet = modSetPos,
                    modOption = modOptionPos
                )
            }

            override fun onCheckModOptionClick(modSetPos: Int, modOptionPos: Int) {
                modSetNewAdapter.setCheckModOption(modSetPos, modOptionPos)
                // A mutable copy of the adapter's list is handed over rather than the adapter's
                // own list reference.
                viewModel.setModSetOption(modSetNewAdapter.items.toMutableList())
            }

            override fun onShowQuantity(modSetPos: Int, modOptionPos: Int) {
                // The quantity dialog opens only when the adapter reports that the option can
                // still be increased. The current quantity and its maximum are read from the
                // adapter.
                if (modSetNewAdapter.isCanPlus(modSetPos, modOptionPos)) {
                    val modOptionQuantity =
                        modSetNewAdapter.getModOptionQuantity(modSetPos, modOptionPos)
                    val maxModOptionQuantity =
                        modSetNewAdapter.getMaxModOptionQuantity(modSetPos, modOptionPos)
                    showInputQuantity(
                        getString(R.string.quantity),
                        if (modOptionQuantity > 0) "$modOptionQuantity" else "",
                        maxQuantity = maxModOptionQuantity
                    ) { inputQuantity: Int ->
                        if (inputQuantity != 0) {
                            modSetNewAdapter.setModOptionQuantity(
                                modSetPos,
                                modOptionPos,
                                inputQuantity
                            )
                            viewModel.updateQuantity(
                                modSets = modSetNewAdapter.items,
                                modSet = modSetPos,
                                modOption = modOptionPos
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->
            binding.viewModel = viewModel
            binding.onCLickListener = clickListener
            binding.rcModSet.adapter = modSetNewAdapter
            binding.rcPrice.adapter = priceAdapter
            // The note field's background reflects whether it holds any non-blank text, updated
            // after each edit.
            binding.edtNote.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    binding.edtNote.setBackgroundResource(
                        if (s.isNullOrBlank())
                            R.drawable.bg_white_normal
                        else R.drawable.bg_item_add
                    )
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
            // The watcher only fires on edits, so the starting background is set here from the
            // note value the view model already holds.
            binding.edtNote.setBackgroundResource(
                if (viewModel.note.value.isNullOrBlank())
                    R.drawable.bg_white_normal
                else R.drawable.bg_item_add
            )
        }
    }


    private var clickListener = View.OnClickListener { v ->
        when (v.id) {

            R.id.txt_add_item -> {
                handleAddItem()
            }

            R.id.edt_weight -> {
                // Falls back to zero when no item or weight is present yet, so the keyboard always
                // opens with a number.
                val weightDefault = spItemWithDiscountModelView?.mItem?.mWeight ?: BigDecimal.ZERO
                showWeightKeyboard(weightDefault)
            }

            R.id.ivPaymentBack -> {
                popToBackStack()
            }
        }
    }

    private fun showWeightKeyboard(weightDefault: BigDecimal?) {
        showWeightKeyboardz(
            stockUnitName.orEmpty(),
            weightDefault ?: BigDecimal.ZERO, null
        ) { weight ->
            val weightFormat =
                "$weight ${stockUnitName.orEmpty()}"
            binding!!.edtWeight.setText(weightFormat)
            viewModel.setWeight(weight)
        }
    }

    /**
     * Marks the item as having its toppings chosen. In both branches the fragment closes after
     * handing the item on.
     */
    fun handleAddItem(item: SPItemModelView) {
        item.isHasSelectToping = true
        if (!isFromCart) {
            postNormal(EventUpdate(EventUpdate.UPDATE_ITEM_DISCOUNT, item))
            popToBackStack()
        } else {
            menuAndOderListViewModel.updateModelView(item, "UPDATE")
            popToBackStack()
        }
    }

    val modSetNewAdapter by lazy {
        ModSetAdapter()
    }

    internal val priceAdapter: PriceAdapter by lazy { PriceAdapter() }
    private val priceAdapterCallback = object : ListAdapterCallback {
        override fun onItemCLickListener(position: Int) {
            // Selecting a row passes the adapter's variant straight to the view model, with no
            // price change.
            viewModel.setVariant(priceAdapter.items[position])
        }

        override fun onItemWeightCLickListener(position: Int) {
            // The keyboard starts at zero. It starts at the selected variant's rawPrice only when
            // the raw variant whose clientId matches the selected itemVariantId has priceType
            // "ondemand". For example, a fixed-price variant opens at 0.0, while an on-demand one
            // with rawPrice 25000 opens at 25000.
            var defaultPrice: BigDecimal? = BigDecimal.ZERO
            viewModel.itemWithDiscountModelView.value?.mItem?.rawData?.variants?.forEach {
                if (it.clientId == viewModel.itemWithDiscountModelView.value?.mItem?.mVariant?.itemVariantId) {
                    if (it.priceType == "ondemand") {
                        defaultPrice = viewModel.itemWithDiscountModelView.value?.mItem?.mVariant?.rawPrice
                            ?: BigDecimal.ZERO
                    }
                }
            }

            showMoneyKeyboard(
                title = getString(R.string.price_type_keyboard, stockUnitName.orEmpty()),
                money = defaultPrice!!.toDouble(),
                {
                    // The typed price is shown in the row, then set on an SPMVariant built from
                    // that row, which is sent as the selected variant.
                    priceAdapter.setPrice(position, it)
                    val currentVariant = SPMVariant(priceAdapter.items[position])
                    currentVariant.price = BigDecimal.valueOf(it)
                    viewModel.setVariant(currentVariant)
                }
            )
        }
    }

    /**
     * Runs on every emission and replaces both adapters' contents, so earlier adapter-side edits
     * are overwritten by whatever the view model publishes.
     */
    internal fun handleItemModelView(spItemWithDiscountModelView: SPItemWithDiscountModelView?) {
        this.spItemWithDiscountModelView = spItemWithDiscountModelView
        modSetNewAdapter.items = spItemWithDiscountModelView?.mItem?.rawData?.modSets ?: emptyList()
        stockUnitName = spItemWithDiscountModelView?.mItem?.rawData?.stockUnit?.name
        // Keeps only the raw variants whose clientId equals the currently selected variant's
        // itemVariantId. A missing item or variant list gives an empty list.
        priceAdapter.items = spItemWithDiscountModelView?.mItem?.rawData?.variants?.filter {
            it.clientId == spItemWithDiscountModelView?.mItem?.mVariant?.itemVariantId
        } ?: emptyList()
        priceAdapter.mItem = spItemWithDiscountModelView?.mItem
        when {
            // Weight-type items open the weight keyboard on every emission, starting from the
            // item's current weight.
            spItemWithDiscountModelView?.mItem?.isWeightType() == true -> {
                showWeightKeyboard(spItemWithDiscountModelView.mItem!!.mWeight)
            }
        }

        try {
            // A single on-demand variant asks for its price right away
            val firstVariant = priceAdapter.items.firstOrNull()
            // The prompt needs exactly one matching variant of on-demand type and an item that
            // reports isInputPrice. The variant's isInputPrice field is set to false before the
            // keyboard opens at 0.0.
            if (priceAdapter.items.size == 1 && firstVariant != null && firstVariant.priceType.isOnDemandType()
                && spItemWithDiscountModelView?.mItem?.isInputPrice() == true
            ) {
                spItemWithDiscountModelView.mItem?.mVariant?.isInputPrice = false
                showMoneyKeyboard(
                    getString(
                        R.string.price_type_keyboard,
                        stockUnitName.orEmpty()
                    ), 0.0,
                    {
                        priceAdapter.setPrice(0, it)
                        val currentVariant =
                            SPMVariant(priceAdapter.items[0])
                        currentVariant.price = BigDecimal.valueOf(it)
                        viewModel.setVariant(currentVariant)
                    }
                )
            }
        } catch (e: Exception) {
            // Any exception while building the price prompt is printed and swallowed, and the rest
            // of the screen stays as already rendered.
            e.printStackTrace()
        }
    }

    internal fun handleNote(s: String?) {
        // The note is trimmed and null becomes empty. Before the first item emission there is no
        // target, so the note is dropped.
        spItemWithDiscountModelView?.mItem?.mNote = s?.trim() ?: ""
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses and drops the out-of-stock dialog so it is not left attached after the
        // fragment is destroyed.
        dialogOutOfStock?.dismiss()
        dialogOutOfStock = null
    }
}
