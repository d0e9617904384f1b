/*
 * Builds an AlertDialog from the dialog_out_of_stock layout that warns about low or missing stock
 * and asks whether to keep selling. The constructor inflates the binding, wires the cancel and
 * sell-continue texts, and then fills the title and message from stateStock, isCombo and
 * listItemName. Sell-continue passes the cbShowLater checkbox state to mCallback, while cancel
 * only dismisses. Both show and dismiss act on the single dialogSync created in init.
 */
package com.norsano.fnb.staff.features.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.R.id as ViewIds
import com.norsano.fnb.staff.databinding.DialogOutOfStockBinding
import com.norsano.fnb.staff.features.utils.initDialog
import com.norsano.fnb.staff.features.utils.ui.toHtml

/**
 * stateStock, isCombo and listItemName are read only once, during init. Changing them after
 * construction does not update the texts.
 */
class DialogOutOfStock(
    private val context: Context,
    var stateStock: Int = 0,
    var isCombo: Boolean = false,
    var mCallback: Callback? = null,
    var listItemName: String = ""
) {
    /**
     * This receives the checkbox state when sell-continue is tapped. The dialog stays open, so the
     * implementer decides whether to call dismiss.
     */
    interface Callback {
        fun onSellContinueCLickListener(isChecked: Boolean)
    }

    /**
     * This is assigned in init before setUpAction and setUpUI, which both read it.
     */
    private lateinit var binding: DialogOutOfStockBinding

    var dialogSync: AlertDialog? = null

    private val clickListener = View.OnClickListener {
        when (it?.id) {
            // The checkbox is read at click time, so the callback gets its state as the user last
            // left it.
            ViewIds.txt_sell_continue -> {
                mCallback?.onSellContinueCLickListener(binding.cbShowLater.isChecked)
            }
            ViewIds.txt_cancel -> {
                dialogSync?.dismiss()
            }
        }
    }

    init {
        val builder = AlertDialog.Builder(context)
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_out_of_stock,
                FrameLayout(context),
                false
        )
        builder.setView(binding.root)
        dialogSync = builder.create()
        dialogSync?.initDialog(true)
        setUpAction()
        setUpUI()
    }

    private fun setUpUI() {
        // Combo items keep the title and message defined in the layout.
        if (isCombo) return
        println("listItemName : $listItemName")
        println("stockstate : $stateStock")
        // States 1 to 4 set the title and build the message as the title text plus ". " plus the
        // continue-selling question. State 5 sets only the message, an HTML-formatted string with
        // listItemName inserted, and leaves the layout's title. Any other value, including the
        // default 0, changes nothing.
        when (stateStock) {
            1 -> {
                binding.run {
                    txtTitle.text = context.getString(R.string.about_to_out_of_ingredient)
                    txtContent.text =
                            context.getString(R.string.about_to_out_of_ingredient) + ". " + context.getString(
                                    R.string.question_continue_sell
                            )
                }
            }
            2 -> {
                binding.run {
                    txtTitle.text = context.getString(R.string.out_of_ingredient)
                    txtContent.text =
                            context.getString(R.string.out_of_ingredient) + ". " + context.getString(
                                    R.string.question_continue_sell
                            )
                }
            }
            3 -> {
                binding.run {
                    txtTitle.text = context.getString(R.string.about_to_out_of_stock)
                    txtContent.text =
                            context.getString(R.string.about_to_out_of_stock) + ". " + context.getString(
                                    R.string.question_continue_sell
                            )
                }
            }
            4 -> {
                binding.run {
                    txtTitle.text = context.getString(R.string.title_out_of_stock)
                    txtContent.text =
                            context.getString(R.string.title_out_of_stock) + ". " + context.getString(
                                    R.string.question_continue_sell
                            )
                }
            }
            5 -> {
                binding.run {
                    txtContent.text = context.getString(
                            R.string.noti_out_of_stock_item_default_desc,
                            listItemName
                    ).toHtml()
                }
            }
        }
    }

    companion object {
        const val TIME_LIMIT = 1000L * 3600 * 4
    }

    private fun setUpAction() {
        binding.run {
            txtCancel.setOnClickListener(clickListener)
            txtSellContinue.setOnClickListener(clickListener)
        }
    }

    fun dismiss() {
        dialogSync?.dismiss()
    }

    fun show() {
        // Returns early when the dialog is already visible. If dialogSync is null, nothing
        // happens.
        if (dialogSync?.isShowing == true) return
        dialogSync?.show()
    }

}
