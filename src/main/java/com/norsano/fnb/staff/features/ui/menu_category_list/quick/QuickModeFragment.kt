/*
 * Shows the quick-mode rows of the current order cart in a RecyclerView and turns actions on those
 * rows into cart changes or screen navigation. In onCreate the fragment observes the view model's
 * cartManageViewModelOrder, filters it through getItemInQuickMode and gives the result to the
 * adapter, then posts an UPDATE_HIDE_BLUR event that says whether the list is empty. Row taps,
 * steppers, removal and quantity input come in through quickModeCallback. Each handler finds the
 * row's model in the adapter by position, then either calls updateModelView with an action string
 * or posts an EventNextHome that carries the row as JSON. The fragment listens on the event bus
 * only between onStart and onStop, and a RESET_QUICK_MODE event received there empties the list.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.quick

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentQuickModeBinding
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.ext.isDiscountVariant
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.getItemInQuickMode
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.AddComboFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.flex.AddComboFlexFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.add_item.AddItemFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.add_service.AddItemByHourFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.add_item.AddItemInDiscountFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.quick.adapter.QuickModeAdapter
import com.norsano.fnb.staff.features.ui.menu_category_list.quick.adapter.QuickModeCallback
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.unregisterGreen
import org.greenrobot.eventbus.Subscribe

class QuickModeFragment : FnbBaseFragment<FragmentQuickModeBinding>() {
    /**
     * Lazy, so the view model is first fetched by the observe call in onCreate.
     */
    val menuListViewModel: MenuAndOderListViewModel by lazy {
        getMenuOrderViewModel()
    }

    /**
     * The adapter is a fragment field rather than part of the view, so the rows it holds outlive a
     * destroyed view, and onViewCreated attaches it to each new RecyclerView.
     */
    val quickModeAdapter: QuickModeAdapter by lazy {
        QuickModeAdapter()
    }

    /**
     * Each handler reads the row from the adapter by position and does nothing when getItem
     * returns null.
     */
    val quickModeCallback = object : QuickModeCallback {
        override fun onItemDecreaseProductCart(position: Int) {
            hideKeyboard()
            quickModeAdapter.getItem(position)?.run {
                // The strings "DECREASE", "INCREASE", "REMOVE" and "UPDATE_COUNT" are the action
                // verbs this screen passes to updateModelView.
                menuListViewModel.updateModelView(this, "DECREASE")
            }
        }

        override fun onItemIncreaseProductCart(position: Int) {
            hideKeyboard()
            quickModeAdapter.getItem(position)?.run {
                menuListViewModel.updateModelView(this, "INCREASE")
            }

        }

        // Chooses the editor screen by row type: discount-variant items, hourly items, other
        // items, fixed combos and flexible combos each get their own fragment, and rows of any
        // other type are ignored.
        override fun onItemCLickListener(position: Int) {
            hideKeyboard()
            quickModeAdapter.getItem(position)?.run {
                if (this is SPItemModelView) {
                    // The discount check runs before isBusinessByHour, so an item that passes both
                    // opens the discount screen, whose bundle has FROM_CART instead of
                    // changePosition.
                    if (this.isDiscountVariant()) {
                        this@QuickModeFragment.postNormal(
                            EventNextHome(
                                AddItemInDiscountFragment::class.java,
                                bundleOf(
                                    "item_model_view" to gson.toJson(this),
                                    "FROM_CART" to true
                                )
                            )
                        )
                    } else if (this.isBusinessByHour()) {
                        this@QuickModeFragment.postNormal(
                            EventNextHome(
                                AddItemByHourFragment::class.java,
                                bundleOf(
                                    "item_model_view" to gson.toJson(this),
                                    "changePosition" to position
                                )
                            )
                        )
                    } else {
                        this@QuickModeFragment.postNormal(
                            EventNextHome(
                                AddItemFragment::class.java,
                                bundleOf(
                                    "item_model_view" to gson.toJson(this),
                                    "changePosition" to position
                                )
                            )
                        )
                    }
                } else if (this is SPCartComboModelView) {
                    // Both combo screens receive sp_state "UPDATE" and the row position; only
                    // rawData.isFixed decides which of the two opens.
                    if (this.rawData.isFixed) {
                        this@QuickModeFragment.postNormal(
                            EventNextHome(
                                AddComboFragment::class.java,
                                bundleOf(
                                    "combo_model_view" to gson.toJson(this),
                                    "sp_state" to "UPDATE",
                                    "changePosition" to position
                                )
                            )
                        )
                    } else {
                        this@QuickModeFragment.postNormal(
                            EventNextHome(
                                AddComboFlexFragment::class.java,
                                bundleOf(
                                    "combo_model_view" to gson.toJson(this),
                                    "sp_state" to "UPDATE",
                                    "changePosition" to position
                                )
                            )
                        )
                    }


                }

            }
        }

        override fun onItemRemoveClickListener(position: Int) {
            hideKeyboard()
            quickModeAdapter.getItem(position)?.run {
                menuListViewModel.updateModelView(this, "REMOVE")
            }
        }

        override fun onInputQuantity(view: View, position: Int) {
            hideKeyboard()
            quickModeAdapter.getItem(position)?.run {
                showInputQuantity(this)
            }
        }

        override fun onItemWeightCLickListener(position: Int) {
            hideKeyboard()
            showWeightKeyboard(position)
        }

        // Unlike the other handlers, the two note handlers do not call hideKeyboard and leave all
        // note state to the adapter.
        override fun onNoteClick(view: View, position: Int) {
            quickModeAdapter.updateNote(position)
        }

        override fun onEnterNote(view: View, position: Int) {
            quickModeAdapter.enterNote(view, position)
        }


    }

    /**
     * Registration is tied to onStart and onStop, so RESET_QUICK_MODE events are received only
     * while the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        registerGreen()
    }

    override fun onStop() {
        super.onStop()
        unregisterGreen()
    }

    @Subscribe
    fun onEventUpdate(eventUpdate: EventUpdate) {
        // This clears the list without going through handleQuickMode, so no UPDATE_HIDE_BLUR event is
        // posted for it.
        if (eventUpdate.msg == EventUpdate.RESET_QUICK_MODE) {
            quickModeAdapter.items = emptyList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null cart gives a null list, which handleQuickMode turns into an empty one.
        observe(menuListViewModel.cartManageViewModelOrder) {
            handleQuickMode(it?.getItemInQuickMode())
        }
        quickModeAdapter.callback = quickModeCallback

    }

    /**
     * For example, a cart with three quick-mode rows sets three items and posts UPDATE_HIDE_BLUR
     * with false, while a null or empty list posts true.
     */
    private fun handleQuickMode(itemInQuickMode: List<ModelView>?) {
        itemInQuickMode?.run {
            quickModeAdapter.items = this
        } ?: run {
            quickModeAdapter.items = listOf()
        }

        this@QuickModeFragment.postNormal(
            EventUpdate(EventUpdate.UPDATE_HIDE_BLUR, quickModeAdapter.items.isEmpty())
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_quick_mode
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When binding is null, neither the adapter nor swipe-to-delete is attached.
        binding?.run {
            rcvQuickMode.setHasFixedSize(true)
            rcvQuickMode.adapter = quickModeAdapter
            // Called after the adapter is set, inside the non-null binding block.
            enableSwipeToDelete()
        }
    }

    /**
     * Lets code outside this fragment close the adapter's inline editing through hideKey.
     */
    fun hideEdit() {
        quickModeAdapter.hideKey()
    }
}
