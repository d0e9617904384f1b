/*
 * Shows a bottom sheet that is injected on attach, opens fully expanded and fills its views from a
 * cart once the view exists. The cart comes from HomeActivity's view model when that holds one;
 * otherwise the injected SPCartManageViewModel is used, so injection must happen before
 * onViewCreated. Callers create it with newInstance and show it through showDialog.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.DialogNoteSfBinding
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Information sheet of a ShopeeFood order still waiting to be confirmed or denied: the customer's
 * name and phone (tap to copy) and the order note, as ActionOrderOnline shows for online orders.
 */
class ActionOrderSF : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(): ActionOrderSF = ActionOrderSF()
    }

    private lateinit var binding: DialogNoteSfBinding

    @Inject
    lateinit var cartManage: SPCartManageViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so cartManage is already set when onViewCreated
        // falls back to it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // On show the sheet is forced to STATE_EXPANDED; if the design_bottom_sheet view is
        // missing or not a FrameLayout, the safe cast skips this.
        dialog.setOnShowListener {
            (dialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout)?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, which runs before onCreateDialog builds the dialog, so the
        // SheetDialog theme applies to it.
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogNoteSfBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cart shown in the detail screen; outside HomeActivity the injected one is used.
        val mCartManage = (activity as? HomeActivity)?.viewModel?.cartManageViewModelOrder?.value ?: cartManage
        val cart = mCartManage.mCart
        val customer = cart.customerInfo
        // With no customerInfo the whole customer block is hidden, and the name and phone texts
        // are set to null.
        binding.viewCustomer.visibility = if (customer == null) View.GONE else View.VISIBLE
        binding.tvName.text = customer?.name
        binding.tvPhone.text = customer?.phone
        binding.tvPhone.setOnClickListener {
            // The trimmed phone text is copied, and any failure while copying is swallowed, so a
            // tap never crashes the sheet.
            try {
                val clipboard = it.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("label", binding.tvPhone.text.trim().toString()))
            } catch (ignored: Exception) {
            }
        }
        binding.tvNote.text = cart.note
        // Only an empty note hides the note block; a note of spaces still shows it.
        binding.rlOrderOnline.visibility = if (cart.note.isEmpty()) View.GONE else View.VISIBLE
    }

    fun showDialog(fragmentManager: FragmentManager) {
        show(fragmentManager, "dialog_action_order_sf")
    }
}
