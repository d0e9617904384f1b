package com.norsano.fnb.staff.features.ui

import android.util.Log
import android.view.ViewTreeObserver
import androidx.databinding.ViewDataBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.model.order.SPTaxItemModelView
import com.norsano.fnb.staff.features.ui.dialog.DiscountAmountKeyboard
import com.norsano.fnb.staff.features.ui.dialog.InputQuantityDialog
import com.norsano.fnb.staff.features.ui.dialog.InputQuantityWithMaxDialog
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.dialog.DialogTaxItemDetail
import com.norsano.fnb.staff.features.ui.widget.WeightKeyboard
import com.norsano.fnb.staff.features.utils.FormatUtil
import dagger.android.support.DaggerFragment
import java.math.BigDecimal

abstract class FnbBaseFragment<V : ViewDataBinding> : DaggerFragment(),
    ViewTreeObserver.OnGlobalLayoutListener {
    private var weightKeyboard: WeightKeyboard? = null
    private var dialogTaxItemDetail: DialogTaxItemDetail? = null
    fun showWeightKeyboardz(
        stockUnitName: String,
        defaultWeight: BigDecimal,
        rawQuantity: BigDecimal?,
        onApplyClick: ((weight: Double) -> Unit)
    ) {

        try {

            if (weightKeyboard != null) {
                // A previous keyboard that is still showing and not being removed blocks a second
                // one, so repeated taps cannot stack dialogs. The guard runs only when an earlier
                // instance exists.
                if (weightKeyboard?.dialog != null && weightKeyboard?.dialog?.isShowing!! && !weightKeyboard!!.isRemoving) {
                    Log.e("NONAME", "Dialog is showing not show again")
                    return
                }

                weightKeyboard =
                    WeightKeyboard.newInstance(
                        stockUnitName,
                        defaultWeight,
                        rawQuantity ?: BigDecimal.valueOf(-1.0)
                    )
                weightKeyboard?.show(childFragmentManager, "weight_keyboard")
                // The callback is attached after show(). On apply it dismisses the keyboard first
                // and then hands the weight to the caller.
                weightKeyboard?.setMCallBack(object :WeightKeyboard.CallBack{
                    override fun onApplyClickListener(weight: Double) {
                        weightKeyboard?.dismiss()
                        onApplyClick.invoke(weight)
                    }
                })

            } else {
                weightKeyboard =
                    WeightKeyboard.newInstance(stockUnitName, defaultWeight, rawQuantity)
                weightKeyboard =
                    WeightKeyboard.newInstance(
                        stockUnitName,
                        defaultWeight,
                        rawQuantity ?: BigDecimal.valueOf(-1.0)
                    )
                weightKeyboard?.show(childFragmentManager, "weight_keyboard")
                weightKeyboard?.setMCallBack(object :WeightKeyboard.CallBack{
                    override fun onApplyClickListener(weight: Double) {
                        weightKeyboard?.dismiss()
                        onApplyClick.invoke(weight)
                    }
                })

            }
        }catch (e : java.lang.Exception){
            Log.d("TAG", "justTry: ${e.message} ")
        }


    }

    fun showDetailTaxItem() {
        try {
            val listView = ArrayList<SPTaxItemModelView>();

            // This is a shallow copy of the cart's map: the item lists are still shared, but the
            // loop does not iterate the cart's own map.
            val map =
                HashMap<String, List<SPTaxItemModelView>>(cartManage.mCart.mapTaxItem)
            // Header label uses the name of the first tax that is not a service fee
            var name = cartManage.mCart.taxes.firstOrNull { it.isServiceFee == false }?.name

            // HashMap key order is unspecified, so the rate groups may appear in any order.
            for (percent in map.keys) {
                var totalMoney = BigDecimal.ZERO
                // For example, items priced 10000 and 5000 under key "8" give a header row
                // totalling 15000, labelled with the tax name and "8%".
                map[percent]?.forEach { totalMoney += it.price }
                val extras = "${name} ${FormatUtil.formatDouble(percent.toDouble())}%"
                listView.add(
                    SPTaxItemModelView(
                        extras,
                        "",
                        totalMoney,
                        true
                    )
                )
                // The items for this rate follow directly after their header row.
                listView.addAll(map[percent] ?: ArrayList())
            }

            Log.d("TAG", "showDetailTaxItem1:${map} ")
            Log.d("TAG", "showDetailTaxItem1:${cartManage.mCart.mapTaxItem} ")
            // When the cart has no tax items, no dialog is shown.
            if (listView.isEmpty()) return
            dialogTaxItemDetail = DialogTaxItemDetail(listView)
            dialogTaxItemDetail?.show(childFragmentManager, "detail_tax_item")
        } catch (e :java.lang.Exception){
            Log.d("TAG", "justTry: ${e.message} ")
        }
    }

    private var inputQuantity: InputQuantityDialog? = null
    private var inputQuantityWithMax: InputQuantityWithMaxDialog? = null
    private var immediateDiscount: DiscountAmountKeyboard? = null
    /**
     * The defaults allow up to 99999, with hint "1" and unit "EMPTY". Only an Int quantity reaches
     * quantitySelect.
     */
    fun showInputQuantity(
        title: String = "",
        currentQuantity: String? = "",
        unit: String = "EMPTY",
        maxQuantity: Int = 99999,
        hintQuantity: String = "1",
        quantitySelect: ((quantity: Int) -> Unit)
    ) {
        try {
            if (inputQuantity != null) {
                // This is the same guard as the weight keyboard: an open, non-removing dialog is
                // not shown again.
                if (inputQuantity?.dialog != null && inputQuantity?.dialog?.isShowing!! && !inputQuantity!!.isRemoving) {
                    Log.e("NONAME", "Dialog is showing not show again")
                    return
                }

                inputQuantity =
                    InputQuantityDialog.newInstance(
                        title,
                        currentQuantity,
                        unit,
                        maxQuantity,
                        hintQuantity
                    )
                inputQuantity?.show(childFragmentManager, "quantity_dialog")
                // The selection handler closes the dialog before forwarding the quantity.
                inputQuantity?.setQuantitySelect {
                    inputQuantity?.dismiss()
                    quantitySelect.invoke(it)
                }

            } else {
                inputQuantity =
                    InputQuantityDialog.newInstance(
                        title,
                        currentQuantity,
                        unit,
                        maxQuantity,
                        hintQuantity
                    )
                inputQuantity?.show(childFragmentManager, "quantity_dialog")
                inputQuantity?.setQuantitySelect {
                    inputQuantity?.dismiss()
                    quantitySelect.invoke(it)
                }
            }
        }catch (e : java.lang.Exception){
            Log.d("TAG", "justTry: ${e.message} ")
        }

    }

    /**
     * This is the BigDecimal variant. The isBigDecimal flag is passed through to the dialog
     * unchanged.
     */
    fun showInputQuantityWithMax(
        title: String = "",
        currentQuantity: String? = "",
        unit: String = "EMPTY",
        maxQuantity: BigDecimal = BigDecimal.valueOf( 99999),
        hintQuantity: String = "1",
        isBigDecimal : Boolean = false,
        quantitySelect: ((quantity: BigDecimal) -> Unit)
    ) {
        try {
            if (inputQuantityWithMax != null) {
                // This variant has its own instance, so it is guarded separately from
                // inputQuantity.
                if (inputQuantityWithMax?.dialog != null && inputQuantityWithMax?.dialog?.isShowing!! && !inputQuantityWithMax!!.isRemoving) {
                    Log.e("NONAME", "Dialog is showing not show again")
                    return
                }

                inputQuantityWithMax =
                    InputQuantityWithMaxDialog.newInstance(
                        title,
                        currentQuantity,
                        unit,
                        maxQuantity,
                        hintQuantity,
                        isBigDecimal
                    )
                // It uses the same fragment tag as showInputQuantity.
                inputQuantityWithMax?.show(childFragmentManager, "quantity_dialog")
                inputQuantityWithMax?.setQuantitySelect {
                    inputQuantityWithMax?.dismiss()
                    quantitySelect.invoke(it)
                }

            } else {
                inputQuantityWithMax =
                    InputQuantityWithMaxDialog.newInstance(
                        title,
                        currentQuantity,
                        unit,
                        maxQuantity,
                        hintQuantity,
                        isBigDecimal
                    )
                inputQuantityWithMax?.show(childFragmentManager, "quantity_dialog")
                inputQuantityWithMax?.setQuantitySelect {
                    inputQuantityWithMax?.dismiss()
                    quantitySelect.invoke(it)
                }
            }
        }catch (e : java.lang.Exception){
            Log.d("TAG", "justTry: ${e.message} ")
        }

    }


    //immediate discount
    fun showImmediateDiscountDialog(
        discount: SPMDiscount,
        totalPrice: Double,
        title: String? = "",
        onApplyClick: ((SPMDiscount) -> Unit)
    ) {
        try {
            if (immediateDiscount != null) {
                // This is the same guard that prevents a second discount keyboard over a visible
                // one.
                if (immediateDiscount?.dialog != null && immediateDiscount?.dialog?.isShowing!! && !immediateDiscount!!.isRemoving) {
                    Log.e("NONAME", "Dialog is showing not show again")
                    return
                }
                immediateDiscount =
                    DiscountAmountKeyboard.newInstance(discount, totalPrice, gson, title)
                // Here the apply listener is set before show(), unlike the other dialogs. The
                // callback is passed straight through, so this method does not dismiss the dialog.
                immediateDiscount?.setOnApplyClick(onApplyClick)
                immediateDiscount?.show(childFragmentManager, "immediate_dialog")
            } else {
                immediateDiscount =
                    DiscountAmountKeyboard.newInstance(discount, totalPrice, gson, title)
                immediateDiscount?.setOnApplyClick(onApplyClick)
                immediateDiscount?.show(childFragmentManager, "immediate_dialog")
            }
        }catch (e : java.lang.Exception){
            Log.d("TAG", "justTry: ${e.message} ")
        }

    }

}
