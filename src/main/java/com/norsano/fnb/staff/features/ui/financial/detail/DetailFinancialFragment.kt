/*
 * Shows one financial voucher, either a payment voucher or an incoming one, and lets a user with
 * the right permissions edit its note, original code, report switch and attached document, or
 * cancel it. The voucher from the arguments fills the screen first; getVoucherById then replaces
 * the bound copy through voucherRes. canSave compares the edits with the argument voucher to turn
 * the save button on or off. doSave sends the shared uploadVoucherParam, which also holds any
 * document picked through pickDocument and encoded in isPng. Cancel may first require opening a
 * shift, and results come back through the LiveData observers set up in onCreate.
 */
package com.norsano.fnb.staff.features.ui.financial.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.loadImageUrl
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.core.functional.SchedulerProvider
import com.norsano.fnb.staff.data.entity.voucher.Canceled
import com.norsano.fnb.staff.data.entity.voucher.DocumentParam
import com.norsano.fnb.staff.data.entity.voucher.SPCancelVoucherParam
import com.norsano.fnb.staff.data.entity.voucher.SPVoucher
import com.norsano.fnb.staff.data.entity.voucher.SPVoucherDocument
import com.norsano.fnb.staff.data.entity.voucher.UploadVoucherParam
import com.norsano.fnb.staff.databinding.FragmentDetailFinancialBinding
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.dialog.DialogOpenShiftListener
import com.norsano.fnb.staff.features.utils.parcelable
import com.norsano.fnb.staff.features.utils.checkPermissionForAndroid13Above
import com.norsano.fnb.staff.features.utils.getTextz
import com.norsano.fnb.staff.features.utils.initDialog
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.runFuncWithCheckInternet
import com.norsano.fnb.staff.features.utils.FileCompressUtils
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import id.zelory.compressor.Compressor
import java.io.File
import java.io.FileInputStream
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class DetailFinancialFragment : FnbBaseFragment<FragmentDetailFinancialBinding>() {

    companion object {
        /**
         * Request code passed to startActivityForResult in pickDocument and matched again in
         * onActivityResult.
         */
        const val ACTION_PICK_DOCUMENT = 1010
    }

    /**
     * Set in onViewCreated from PERMISSION_UPDATE_VOUCHERS before setupPermission reads it, so
     * that order must be kept.
     */
    private var hasPermissionRevenue: Boolean = false

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    /**
     * Absolute path of the last image picked in this session; while it is non-null, previewFile
     * shows this local file instead of the server document.
     */
    private var selectedImagePath: String? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var spCartManageViewModel: SPCartManageViewModel

    @Inject
    lateinit var viewModel: DetailFinancialViewModel

    /**
     * Read through the parcelable delegate under the key VOUCHER_DETAIL, with SPVoucher() as the
     * second argument. This copy, not the one later fetched into the binding, is the baseline
     * canSave compares against.
     */
    private val voucher: SPVoucher by parcelable("VOUCHER_DETAIL", SPVoucher())

    /**
     * One instance for the fragment's lifetime: isPng stores the picked document on it and doSave
     * adds note, report and code, so a pick followed by save sends both.
     */
    private val uploadVoucherParam: UploadVoucherParam by lazy {
        UploadVoucherParam()
    }

    /**
     * Only afterTextChanged does work, re-running canSave after each edit in the three fields
     * registered in updateUI.
     */
    private val onTextChange = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun afterTextChanged(p0: Editable?) {
            canSave()
        }

    }


    /**
     * Every extension accepted by validDocument; checks compare lowercased extensions, so "PDF"
     * passes.
     */
    private val extensions = listOf(
        "jpg",
        "jpeg",
        "png",
        "doc",
        "docx",
        "xls",
        "xlsx",
        "pdf",
        "ppt",
        "pptx",
        "txt"
    )
    /**
     * Image subset: these take the compress path in isPng and are the only ones previewFile will
     * open.
     */
    private val extensionsImage = listOf(
        "jpg",
        "jpeg",
        "png"
    )

    override fun getLayoutId(): Int {
        return R.layout.fragment_detail_financial
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(DetailFinancialViewModel::class.java)

        // Shows the progress dialog while the view model reports loading and hides it for false or
        // null.
        observe(viewModel.isLoading) {
            if (it == true) {
                showDialogProcess()
            } else {
                hiddenDialogProcess()
            }
        }

        // On success the toast text depends on the voucher type, an EventUpdate with
        // UPDATE_VOUCHER is posted, and the screen closes; false or null gives the failure toast.
        observe(viewModel.isCancelSuccess) {
            if (it == true) {
                showToast(
                    SPEventToastOrder(
                        if (voucher.type == "payment") R.string.voucher_cancel_voucher_out_success else R.string.voucher_cancel_voucher_in_success,
                        false
                    )
                )
                this.postNormal(EventUpdate(EventUpdate.UPDATE_VOUCHER)
                )
                onBackPressed()
            } else {
                showToast(SPEventToastOrder(R.string.cancel_voucher_failed, true))
            }
        }

        // A successful shift opening continues straight into the cancel dialog, finishing the flow
        // started from btnCancel.
        observe(viewModel.openShiftStatus) {
            if (it == true) {
                showToast(SPEventToastOrder(R.string.open_shift_manage_success, false))
                cancelFinancial()
            } else {
                showToast(SPEventToastOrder(R.string.open_shift_manage_failed))
            }
        }

        // Replaces the bound voucher with the fetched one; the voucher field used by canSave keeps
        // the argument values.
        observe(viewModel.voucherRes) {
            binding!!.voucher = it
        }

        // Same success pattern as cancel: type-specific toast, UPDATE_VOUCHER event, then back.
        observe(viewModel.isUploadSuccess) {
            if (it == true) {
                showToast(
                    SPEventToastOrder(
                        if (voucher.type == "payment") R.string.voucher_out_detail_update_successed else R.string.voucher_in_detail_update_successed,
                        false
                    )
                )
                this.postNormal(EventUpdate(EventUpdate.UPDATE_VOUCHER)
                )
                onBackPressed()
            } else {
                showToast(SPEventToastOrder(R.string.voucher_detail_update_failed))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            voucher = this@DetailFinancialFragment.voucher
            hasPermissionRevenue =
                SPRoleManage.hasPermission(SPRoleManage.PERMISSION_UPDATE_VOUCHERS)
            // Only the exact type "payment" selects the out layout; any other value, null
            // included, shows the in fields and titles.
            if (this@DetailFinancialFragment.voucher.type == "payment") {
                tilDetailFinancialValueIn.visibility = View.GONE
                tilDetailFinancialValueOut.visibility = View.VISIBLE

                tilDetailFinancialCategoryIn.visibility = View.GONE
                tilDetailFinancialCategoryOut.visibility = View.VISIBLE

                tilDetailFinancialGroupCustomerTypeIn.visibility = View.GONE
                tilDetailFinancialGroupCustomerTypeOut.visibility = View.VISIBLE

                tilDetailFinancialCode.hint = getString(R.string.voucher_number)
                tvDetailFinancialStatusTitle.text = getString(R.string.voucher_out_detail_status_title)
                tvHeaderTitle.text = getString(R.string.voucher_out_detail_title)

            } else {
                tilDetailFinancialValueIn.visibility = View.VISIBLE
                tilDetailFinancialValueOut.visibility = View.GONE

                tilDetailFinancialCategoryIn.visibility = View.VISIBLE
                tilDetailFinancialCategoryOut.visibility = View.GONE

                tilDetailFinancialGroupCustomerTypeIn.visibility = View.VISIBLE
                tilDetailFinancialGroupCustomerTypeOut.visibility = View.GONE

                tilDetailFinancialCode.hint = getString(R.string.voucher_number_in)
                tvDetailFinancialStatusTitle.text = getString(R.string.voucher_in_detail_status_title)
                tvHeaderTitle.text = getString(R.string.voucher_in_detail_title)
            }

            ivHeaderLeft.setOnClickListener {
                onBackPressed()
            }
            // A primary voucher cannot be cancelled and its report switch is not clickable;
            // setupPermission may later lock the switch anyway.
            if (this@DetailFinancialFragment.voucher.primary == true) {
                btnCancel.isSelected = false
                btnCancel.isClickable = false
                btnCancel.isEnabled = false
                btnCancel.setTextColor(Color.parseColor("#FFFFFF"))
                swDetailFinancialResult.isClickable = false
            } else {
                btnCancel.isSelected = true
                btnCancel.isClickable = true
                btnCancel.isEnabled = true
                btnCancel.setTextColor(Color.parseColor("#FF4D4D"))
                swDetailFinancialResult.isClickable = true
            }

            // The bottom bar is shown only for status "paid".
            rlDetailFinancialBottom.visibility =
                if (this@DetailFinancialFragment.voucher.status == "paid") View.VISIBLE else View.GONE

            btnSave.setOnClickListener {
                doSave()
            }

            btnCancel.setOnClickListener {
                // When shift management is enabled and no shift is open, a shift must be opened
                // first; the openShiftStatus observer then opens the cancel dialog.
                if (!viewModel.isOpenShiftManage() && spCartManageViewModel.isEnableShiftManage) {
                    openShiftManage()
                } else {
                    cancelFinancial()
                }
            }
            // Cancel is hidden entirely without PERMISSION_CANCEL_VOUCHERS, whatever the primary
            // check set above.
            btnCancel.visibility =
                if (SPRoleManage.hasPermission(SPRoleManage.PERMISSION_CANCEL_VOUCHERS)) View.VISIBLE else View.GONE
            ivDetailFinancialFile.setOnClickListener {
                upload()
            }

            edtDetailFinancialFile.setOnClickListener {
                previewFile()
            }

            rlDetailFinancialPreviewImage.setOnClickListener {
                rlDetailFinancialPreviewImage.visibility = View.GONE
            }

            ivDetailFinancialPreviewImageClose.setOnClickListener {
                rlDetailFinancialPreviewImage.visibility = View.GONE
            }

            updateUI()
            setupPermission()
        }

        // A null clientId becomes an empty string here rather than skipping the request.
        viewModel.getVoucherById(voucher.clientId.orEmpty())

    }

    private fun openShiftManage() {
        try {
            // Clears any earlier amount so insertCash cannot reuse a value from a previous dialog.
            viewModel.initMoney.value = null
            showOpenShift(object : DialogOpenShiftListener {
                override fun onInputMoney() {
                    // The money keyboard starts at 0.0; each confirmed amount goes both to the
                    // open dialog's display and to the view model's initMoney.
                    showMoneyKeyboard(
                        getString(R.string.fixed_amount_type),
                        0.0,
                        {
                            dialogOpenShift?.setInitMoney(it)
                            viewModel.initMoney.value = it
                        },
                        toolbarTitle = getString(R.string.enter_money_start_shift_title)
                    )
                }

                override fun openShift() {
                    // The dialog is dismissed and insertCash is run only inside
                    // runFuncWithCheckInternet; its outcome comes back through openShiftStatus.
                    runFuncWithCheckInternet {
                        dialogOpenShift?.dismissOpenShift()
                        viewModel.insertCash()
                    }
                }
            })
        } catch (e: Exception) {
            // Any exception while building the dialog is only logged, so the cancel tap then does
            // nothing visible.
            Log.d("TAG", "justTry: ${e.message} ")
        }
    }

    private fun cancelFinancial() {
        showCancelDialog()
    }

    /**
     * Attaches the change listeners that drive canSave; it runs after the binding has its voucher,
     * inside onViewCreated.
     */
    private fun updateUI() {
        with(binding!!) {
            swDetailFinancialResult.setOnCheckedChangeListener { compoundButton, b ->
                canSave()
            }

            edtDetailFinancialFile.addTextChangedListener(onTextChange)
            edtDetailFinancialOriginalCode.addTextChangedListener(onTextChange)
            edtDetailFinancialNote.addTextChangedListener(onTextChange)
        }
    }

    /**
     * Save stays off only when all four inputs equal the argument voucher. Null fields count as
     * empty and a null report as false, so a voucher with note null and an empty note field
     * matches. Setting the file name in isPng changes the file field and so turns save on.
     */
    private fun canSave() {
        with(binding!!) {
            if (edtDetailFinancialFile.getTextz() == (this@DetailFinancialFragment.voucher.documentName.orEmpty()) && edtDetailFinancialOriginalCode.getTextz() == (this@DetailFinancialFragment.voucher.voucherCode.orEmpty())
                && edtDetailFinancialNote.getTextz() == (this@DetailFinancialFragment.voucher.note.orEmpty())
                && swDetailFinancialResult.isChecked == (this@DetailFinancialFragment.voucher.report ?: false)
            ) {
                btnSave.isEnabled = false
                btnSave.isSelected = false
            } else {
                btnSave.isEnabled = true
                btnSave.isSelected = true
            }
        }
    }

    /**
     * Copies the current inputs onto the shared param; document stays whatever isPng last set, or
     * unset if nothing was picked.
     */
    private fun doSave() {
        with(binding!!) {
            uploadVoucherParam.note = edtDetailFinancialNote.getTextz()
            uploadVoucherParam.report = swDetailFinancialResult.isChecked
            uploadVoucherParam.voucherCode = edtDetailFinancialOriginalCode.getTextz()

            // Requires a non-null clientId; the !! throws otherwise.
            viewModel.uploadEvidence(id = this@DetailFinancialFragment.voucher.clientId!!, document = DocumentParam(voucherDocument = uploadVoucherParam))
        }
    }


    private fun previewFile() {
        // A locally picked image takes priority and is loaded from its file path.
        selectedImagePath?.let {
            with(binding!!) {
                ivDetailFinancialPreviewImage.loadImageUrl(url = it)
                rlDetailFinancialPreviewImage.visibility = View.VISIBLE
            }
            return
        }

        if (voucher.documentName?.isNotEmpty() == true) {
            // Extension is the text after the last dot, or empty with no dot: "scan.final.PNG"
            // gives "PNG", which lowercases to "png" and counts as an image, while "scan" gives ""
            // and shows the not-image toast.
            val extension = (voucher.documentName ?: "").split(".").let {
                val length: Int = it.size
                if (length > 1) {
                    it.last()
                } else ""
            }
            if (extensionsImage.contains(extension.lowercase(Locale.getDefault()))) {
                // This branch only makes the preview container visible; nothing in this method
                // loads the server document into the image view.
                binding!!.rlDetailFinancialPreviewImage.visibility = View.VISIBLE
            } else {
                showToast(
                    event = SPEventToastOrder(
                        R.string.voucher_detail_not_image,
                        false
                    )
                )
            }
        }
    }

    private fun upload() {
        // pickDocument runs only through checkPermissionForAndroid13Above's callback.
        requireActivity().checkPermissionForAndroid13Above("", 0) {
            pickDocument()
        }
    }


    private fun showCancelDialog() {
        val factory = LayoutInflater.from(context)
        // With a non-null root, inflate attaches the layout to the new FrameLayout and returns
        // that FrameLayout, so the findViewById calls below search inside it; with no context the
        // root is null and the layout itself is returned.
        val cancelFinancialView = factory.inflate(R.layout.dialog_cancel_financial, context?.let { FrameLayout(it) })
        val dialog = AlertDialog.Builder(requireContext()).setView(cancelFinancialView).create()

        dialog.initDialog(true)
        cancelFinancialView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            dialog.dismiss()
        }
        cancelFinancialView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            // The dialog is dismissed before the request, and the result is handled by the
            // isCancelSuccess observer.
            dialog.dismiss()
            cancelVoucher()
        }
        dialog.show()
    }


    private fun cancelVoucher() {
        // The reason is a fixed string chosen by voucher type, not user input.
        val canceled = Canceled(
            voucherId = voucher.clientId,
            reason = getString(if (voucher.type == "payment") R.string.cancel_voucher_out else R.string.cancel_voucher_in)
        )
        viewModel.cancelVoucher(voucher.clientId.orEmpty(), SPCancelVoucherParam(canceled = canceled))
    }

    private fun pickDocument() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // Any MIME type is offered; the extension check happens afterwards in onActivityResult.
        intent.setType("*/*")
        // CATEGORY_OPENABLE limits the picker to content that can be opened as a stream.
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(intent, ACTION_PICK_DOCUMENT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            ACTION_PICK_DOCUMENT -> {
                // Cancelled picks are ignored. Any exception, including a null result intent
                // hitting the !!, is caught and only printed.
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        val file = FileCompressUtils.from(context, data!!.data)
                        file?.let {
                            // The file's extension decides acceptance; a rejected type shows
                            // extension_invalid and leaves the param unchanged.
                            if (validDocument(it.extension.lowercase(Locale.getDefault()))) {
                                isPng(
                                    it.extension.lowercase(Locale.getDefault()),
                                    it,
                                )
                            } else {
                                showToast(
                                    SPEventToastOrder(
                                        R.string.extension_invalid,
                                        true
                                    )
                                )
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    }

    private fun validDocument(url: String): Boolean {
        return extensions.contains(url.lowercase(Locale.getDefault()))
    }

    /**
     * Routes by extension: images are compressed and encoded here, other documents are encoded by
     * the view model.
     */
    private fun isPng(url: String, file: File) {
        if (extensionsImage.contains(url.lowercase(Locale.getDefault()))) {
            // Runs in lifecycleScope because Compressor.compress suspends.
            lifecycleScope.launch {
                val compressedImageFile = Compressor.compress(requireContext(), file)


                val stream =
                    FileInputStream(compressedImageFile)
                val bytes = stream.use { it.readBytes() }
                // Images larger than 1 MB after compression are rejected
                if (bytes.size > 1024 * 1024) {
                    showToast(SPEventToastOrder(R.string.size_too_large))
                    return@launch
                }
                // The preview path is the original file, while the uploaded bytes and the
                // displayed name come from the compressed file.
                selectedImagePath = file.absolutePath

                uploadVoucherParam.document = SPVoucherDocument(
                    base64 = Base64.encodeToString(bytes, Base64.DEFAULT),
                    sourceFileName = compressedImageFile.name
                )

                binding!!.edtDetailFinancialFile.setText(compressedImageFile.name)
            }
        } else {
            viewModel.parseToBase64(
                file
            ) { pair ->
                if (pair.first) {
                    uploadVoucherParam.document = SPVoucherDocument(
                        base64 = pair.second.orEmpty(),
                        sourceFileName = file.name
                    )
                    binding!!.edtDetailFinancialFile.setText(file.name)
                } else {
                    showToast(SPEventToastOrder(R.string.size_too_large))
                }
            }
        }
    }

    private fun setupPermission() {
        // Runs only when permission is missing, so nothing here ever re-enables a view.
        if (!hasPermissionRevenue) {
            binding?.apply {
                swDetailFinancialResult.isClickable = hasPermissionRevenue
                edtDetailFinancialFile.isClickable = hasPermissionRevenue
                edtDetailFinancialOriginalCode.isClickable = hasPermissionRevenue
                edtDetailFinancialOriginalCode.isFocusable = hasPermissionRevenue
                // Removing the key listener stops typing even if the field still gets focus some
                // other way.
                edtDetailFinancialOriginalCode.keyListener = null
                edtDetailFinancialNote.isClickable = hasPermissionRevenue
                edtDetailFinancialNote.isFocusable = hasPermissionRevenue
                edtDetailFinancialNote.keyListener = null
                ivDetailFinancialFile.isClickable = hasPermissionRevenue
            }
        }
    }
}
