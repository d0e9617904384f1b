/*
 * A bottom sheet with a ten-key pad that collects a four-digit PIN in a StringBuilder, mirrors it
 * into tvPin and passes it to validatePinStatus once the fourth digit is typed. Digit keys append
 * to the builder and the delete key removes its last character. clearPin empties both the builder
 * and the field so the caller can take another entry. onCreateDialog opens the sheet fully
 * expanded and turns off cancelling, which leaves the close icon as the way out.
 */
package com.norsano.fnb.staff.features.ui.dialog

import android.os.Bundle
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.DialogPinBinding

class PinDialog(): BottomSheetDialogFragment() {
    private lateinit var binding: DialogPinBinding
    /**
     * Set by the owner; it receives the four-character PIN each time the fourth digit is added,
     * and while it is null the taps only fill the field.
     */
    var validatePinStatus:((pin:String) -> Unit)?=null

    /**
     * Digits typed so far, never longer than 4; shared by the key, delete and clearPin handlers.
     */
    private val builder=StringBuilder()
    private val listTextView = mutableListOf<TextView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it belongs here rather than in
        // onCreateDialog.
        setStyle(STYLE_NORMAL,R.style.SheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding=DialogPinBinding.inflate(inflater,container,false)

        val context=context?:return binding.root

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgClose.setOnClickListener { dismissAllowingStateLoss() }

        // The order sets the digit mapping: index 0 to 8 append index+1 and index 9 appends "0",
        // so txtFive at index 4 appends "5".
        listTextView.add(binding.txtOne)
        listTextView.add(binding.txtTwo)
        listTextView.add(binding.txtThree)
        listTextView.add(binding.txtFour)
        listTextView.add(binding.txtFive)
        listTextView.add(binding.txtSix)
        listTextView.add(binding.txtSeven)
        listTextView.add(binding.txtEight)
        listTextView.add(binding.txtNine)
        listTextView.add(binding.txtZero)
        listTextView.forEachIndexed { index, textView ->
            textView.setOnClickListener {
                // Once four digits are in, further key taps are ignored until delete or clearPin
                // shortens the builder.
                if(builder.length==4){
                    return@setOnClickListener
                }
                if(index==9){
                    builder.append("0")
                }else{
                    builder.append((index+1).toString())
                }
                binding.tvPin.setText(builder)
                validatePin()
            }
        }
        // The delete key goes through the shared onClickListener, which branches on the view id.
        binding.layoutKeyboardDelete.setOnClickListener(onClickListener)
    }

    val onClickListener= View.OnClickListener { view->
        when(view.id){
            R.id.layout_keyboard_delete ->{
                // On an empty builder the tap does nothing; a removal does not call validatePin,
                // so the callback fires again only when a fourth digit is retyped.
                if(builder.isNotEmpty()){
                    builder.delete(builder.length-1,builder.length)
                    binding.tvPin.setText(builder)
                }
            }

        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog= super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            // After the dialog is shown, the material sheet container is found and forced to
            // STATE_EXPANDED so it opens at full height instead of the peek height.
            val bottomSheet=dialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            bottomSheet?.let {
                val sheetBehavior=BottomSheetBehavior.from(it)
                sheetBehavior.state=BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // Back press and outside touches do not close the sheet; imgClose does.
        isCancelable = false
        return dialog
    }

    private fun validatePin(){
        if(builder.length!=4){
            return
        }
        validatePinStatus?.invoke(builder.toString())
    }

    /**
     * Needs the view to exist, because binding is lateinit; it resets the field and the builder so
     * the next taps start again from an empty PIN.
     */
    fun clearPin(){
        binding.tvPin.text?.clear()
        binding.tvPin.clearComposingText()
        builder.clear()
    }
}
