/*
 * Builds a one-off menu item from a typed name, a price and an optional tax percentage, then
 * either hands it straight back to the screen that opened it or creates it through the view model
 * first. Input callbacks store each value in a fragment property, and the save button copies those
 * properties into the shared item object. If the save checkbox is ticked, a request carrying the
 * chosen kitchen goes to the view model, and the mapped response is what gets posted. Otherwise a
 * local copy tagged with random client ids is posted at once, always after the screen is closed.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.quick_add_item

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.data.entity.item.SPItemResponse
import com.norsano.fnb.staff.data.entity.item.SPItemResponseMapper
import com.norsano.fnb.staff.data.entity.item.SPQuickItemRequest
import com.norsano.fnb.staff.data.entity.variants.SPVariantResponse
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.model.kitchen.SPMKitchen
import com.norsano.fnb.staff.domain.model.variant.SPMVariant
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.ui.widget.KitchenListener
import com.norsano.fnb.staff.features.ui.widget.PopupKitchen
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.formatMoney
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.runFuncWithCheckInternet
import com.norsano.fnb.staff.features.utils.toParam
import com.norsano.fnb.staff.features.utils.ui.toHtml
import com.norsano.fnb.staff.databinding.FragmentAddQuickItemBinding
import java.math.BigDecimal
import java.util.UUID
import javax.inject.Inject

class AddQuickItemFragment : FnbBaseFragment<FragmentAddQuickItemBinding>() {

    @Inject
    lateinit var itemMapper : SPItemResponseMapper
    /**
     * Resolved lazily, so the first access is the observer registration in onCreate.
     */
    val viewModel: MenuAndOderListViewModel by lazy { getMenuOrderViewModel() }
    /**
     * Toggled by the checkbox. It chooses between creating the item through the view model and
     * posting a local-only item, and it also shows or hides the kitchen picker.
     */
    var isSaveToListItem: Boolean = false
    /**
     * When false, the tax field and its three suggestion chips stay hidden, so taxItem keeps 0.0
     * and the saved item carries zero tax.
     */
    val isSettingTaxItem by argument("SETTING_TAX_ITEM", false)
    val isFromMenu by argument("FROM_SCREEN_MENU", false)
    var nameItem: String = ""
    /**
     * Starts at 0.0 and is never validated, so an item can be saved with a zero price.
     */
    var priceItem: Double = 0.0
    var taxItem: Double = 0.0
    /**
     * The clientId of the selected kitchen. It is set from the primary kitchen, or to an empty
     * string, when kitchens load, and is replaced by a popup choice. Only the backend request
     * reads it.
     */
    var kitchenId: String? = null
    private var popupkitchen: PopupKitchen? = null
    /**
     * Mutated in place on every save, then replaced by the mapped server response after creation.
     */
    var item: SPMItem = SPMItem()
    /**
     * The first entry is a placeholder meaning no kitchen, followed by the loaded kitchens.
     */
    var kitchens: MutableList<SPMKitchen> = arrayListOf()

    override fun getLayoutId() = R.layout.fragment_add_quick_item

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as lifecycle owner, so the loading dialog follows this flag
        // until the fragment itself is destroyed, not just its view.
        viewModel.isShowLoadingCreateItem.observe(this) { isLoading ->
            if (isLoading) showDialogProcess() else hiddenDialogProcess()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            binding.tvTitleItemTax.visibility = if (isSettingTaxItem) View.VISIBLE else View.GONE
            binding.edtItemTax.visibility = if (isSettingTaxItem) View.VISIBLE else View.GONE
            binding.tvTaxSuggest1.visibility = if (isSettingTaxItem) View.VISIBLE else View.GONE
            binding.tvTaxSuggest2.visibility = if (isSettingTaxItem) View.VISIBLE else View.GONE
            binding.tvTaxSuggest3.visibility = if (isSettingTaxItem) View.VISIBLE else View.GONE
            binding.ivBack.setOnClickListener {
                onBackPressed()
            }
            // The three chips set 10, 8 and 5 percent. Tapping tvTaxSuggest2, for example, stores
            // 8.0 and shows the formatted value followed by "%".
            binding.tvTaxSuggest3.setOnClickListener {
                taxItem = 10.0
                binding.edtItemTax.setText(FormatUtil.formatDouble(taxItem) + "%")
            }
            binding.tvTaxSuggest2.setOnClickListener {
                taxItem = 8.0
                binding.edtItemTax.setText(FormatUtil.formatDouble(taxItem) + "%")
            }
            binding.tvTaxSuggest1.setOnClickListener {
                taxItem = 5.0
                binding.edtItemTax.setText(FormatUtil.formatDouble(taxItem) + "%")
            }
            binding.edtItemPrice.setText(priceItem.formatMoney())
            // The checkbox and its label are hidden together without the create-items permission.
            // isSaveToListItem then stays false and every save is local-only.
            binding.cbSaveItem.visibility = if (SPRoleManage.hasPermission(SPRoleManage.PERMISSION_CREATE_ITEMS)) View.VISIBLE else View.GONE
            binding.tvCbSaveItem.visibility = if (!SPRoleManage.hasPermission(SPRoleManage.PERMISSION_CREATE_ITEMS)) View.GONE else View.VISIBLE
            binding.cbSaveItem.setOnClickListener {
                isSaveToListItem = !isSaveToListItem
                binding.cbSaveItem.setImageResource(if (isSaveToListItem) R.drawable.ic_cb_checked else R.drawable.ic_cb_check)
                binding.spViewKitchen.visibility = if (isSaveToListItem) View.VISIBLE else View.GONE
            }
            binding.edtItemTax.setOnClickListener {
                val title = getString(R.string.til_hint_tax_item)
                val subTitle = getString(R.string.percentage_type)
                // The callback stores the picked value and redisplays it with a percent sign.
                showMoneyKeyboard(subTitle, taxItem, { value ->
                    taxItem = value
                    binding.edtItemTax.setText("${FormatUtil.formatDouble(value)}%")
                }, 100.0, title, false)
            }
            binding.edtItemPrice.setOnClickListener {
                val title = getString(R.string.til_hint_price_item)
                showMoneyKeyboard(
                    title, priceItem, { value ->
                        priceItem = value
                        binding.edtItemPrice.setText(value.formatMoney())
                    }, toolbarTitle = getString(R.string.fixed_amount_type)
                )
            }
            // Only the name is checked. An empty name shows the red border and error text and
            // stops the save.
            binding.btnSave.setOnClickListener {
                if (nameItem.isEmpty()) {
                    binding.edtItemName.setBackgroundResource(R.drawable.bg_border_red_new)
                    binding.tvErrorItemName.visibility = View.VISIBLE
                } else {
                    // Local-only items get an "[E] " prefix, so "Coffee" becomes "[E] Coffee".
                    // They also get random UUID client ids, while saved items keep the plain name
                    // and empty client ids.
                    item.name = if (isSaveToListItem) nameItem else "[E] $nameItem"
                    item.itemType = "basic"
                    item.tax = BigDecimal.valueOf(taxItem)
                    item.variants = listOf(SPMVariant().apply {
                        this.name = "Giá thường"
                        this.clientId = if (isSaveToListItem) "" else UUID.randomUUID().toString()
                        this.price = BigDecimal.valueOf(priceItem)
                        priceType = "fixed"
                    })
                    item.color = "B1AFAF"
                    // Always empty on the item itself. The selected kitchen reaches only the
                    // backend request, through the kitchenId field.
                    item.kitchenId = ""
                    item.clientId = if (isSaveToListItem) "" else UUID.randomUUID().toString()
                    item.isQuickAdd = !isSaveToListItem
                    if (isSaveToListItem) runFuncWithCheckInternet {
                        createQuickItem()
                    } else {
                        // The screen closes before the event is posted, and the event type depends
                        // on whether the menu screen opened this fragment.
                        onBackPressed()
                        // Notify the menu screen or the order screen about the added item
                        if (isFromMenu) postNormal(EventUpdate(EventUpdate.ADD_QUICK_ITEM_FROM_MENU, item)) else postNormal(EventUpdate(EventUpdate.ADD_QUICK_ITEM, item))
                    }
                }
            }
            binding.edtItemName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Stored untrimmed, so a name of only spaces passes the emptiness check in the
                    // save handler.
                    nameItem = s.toString()
                    if (nameItem.isNotEmpty()) {
                        binding.tvErrorItemName.visibility = View.GONE
                        binding.edtItemName.setBackgroundResource(R.drawable.bg_border_gray_new)
                    }
                }
            })
        }
        // Each load rebuilds the list from scratch. The placeholder is added only while a context
        // exists. If no kitchen is marked primary, kitchenId becomes an empty string and the label
        // is blank.
        viewModel.getAllKitchen { data ->
            kitchens.clear()
            context?.let { context ->
                kitchens.add(SPMKitchen().apply { name = context.getString(R.string.sp_select_no_kitchen_quick_item) })
            }
            kitchens.addAll(data)
            val primaryKitchen = kitchens.firstOrNull { it.primary == true }
            kitchenId = primaryKitchen?.clientId ?: ""
            requireView().findViewById<TextView>(R.id.tvKitchen).text = primaryKitchen?.name ?: ""
        }
        // Opens the kitchen popup anchored to this label.
        requireView().findViewById<TextView>(R.id.tvKitchen).setOnClickListener {
            showPopupKitchen(it as TextView)
        }
        // The note string is rendered as HTML.
        requireView().findViewById<TextView>(R.id.tvNote).text = requireContext().getString(R.string.text_note_quick_add_item).toHtml()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the popup reference so it does not outlive the view.
        popupkitchen = null
    }

    /**
     * A new popup is built from the current kitchens list on every tap, and the listener is
     * attached after showing. Picking the placeholder, whose clientId is empty, clears the label
     * and sets kitchenId to empty.
     */
    private fun showPopupKitchen(view: TextView) {
        popupkitchen = PopupKitchen(
            requireContext(),
            kitchens
        )
        popupkitchen?.showPopupWindow(view)
        popupkitchen?.kitchenListener = (
            object : KitchenListener {
                override fun onItemClick(kitchen: SPMKitchen) {
                    requireView().findViewById<TextView>(R.id.tvKitchen).text = if (kitchen.clientId.isEmpty()) "" else kitchen.name
                    kitchenId = kitchen.clientId
                }
            }
        )
    }

    fun createQuickItem() {
        // The request uses the selected kitchenId, not item.kitchenId. Its single variant carries
        // price, name and the fixed price type, with no clientId.
        viewModel.createQuickItem(
            SPQuickItemRequest(
                SPItemResponse(
                    itemType = item.itemType,
                    name = item.name,
                    tax = item.tax,
                    color = item.color,
                    kitchenId = kitchenId.toParam(),
                    variants = listOf(
                        SPVariantResponse(
                            price = priceItem, name = "Giá thường", priceType = "fixed"
                        )
                    )
                )
            )
        ) {
            // The response is force-unwrapped. Its domain mapping replaces the local item, so the
            // posted event carries the created data rather than the form values.
            item = itemMapper.mapToDomain(it!!)
            onBackPressed()
            // Mirrors the local-only path: the screen closes, then the menu or order event is
            // posted.
            if (isFromMenu) postNormal(EventUpdate(EventUpdate.ADD_QUICK_ITEM_FROM_MENU, item)) else postNormal(EventUpdate(EventUpdate.ADD_QUICK_ITEM, item))
        }
    }

}
