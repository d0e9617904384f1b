/*
 * Each picker dialog writes its choice into a field here and echoes the name into the matching
 * input. createVoucher reads those fields and the raw inputs to build one create request. Receipt
 * and payment share the fields but use separate input rows, chosen by isReceipt. The result
 * returns through createFinancialStatus. The sample list loads once in onCreate, and its selected
 * mark follows the sample field through list taps and the EventBus event, which is received only
 * between onStart and onStop.
 */
package com.norsano.fnb.staff.features.ui.financial.create

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.extensions.getRandomId
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.data.entity.voucher.SPCategory
import com.norsano.fnb.staff.data.entity.voucher.SPSampleVoucher
import com.norsano.fnb.staff.data.entity.voucher.SPVoucherCreateParam
import com.norsano.fnb.staff.data.entity.voucher.SPVoucherParamRaw
import com.norsano.fnb.staff.databinding.FragmentCreateFinancialBinding
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.financial.adapter.VoucherSampleAdapter
import com.norsano.fnb.staff.features.ui.financial.dialog.SPDialogSelectCustomer
import com.norsano.fnb.staff.features.ui.financial.dialog.SPDialogSelectFinancialCategoryVoucher
import com.norsano.fnb.staff.features.ui.financial.dialog.SPDialogSelectGroupCustomerType
import com.norsano.fnb.staff.features.ui.financial.dialog.SPDialogSelectPartner
import com.norsano.fnb.staff.features.ui.financial.dialog.SPDialogSelectPaymentMethod
import com.norsano.fnb.staff.features.ui.financial.sample_voucher.SampleVoucherFragment
import com.norsano.fnb.staff.features.utils.DateTimeUtil
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.common.AppConstant
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.unregisterGreen
import org.greenrobot.eventbus.Subscribe
import java.util.Calendar
import javax.inject.Inject

/**
 * Creates a receipt ("receipt", money in) or payment ("payment", money out) voucher: category,
 * who pays or receives it (customer, partner or other), amount, payment method, recorded time,
 * reference code and note; optionally saved as a sample. A sample picked from the list (or from
 * SampleVoucherFragment) becomes the voucher's parent. On success the voucher list reloads
 * (EventUpdate 40) and the screen closes.
 */
class CreateVoucherFragment : FnbBaseFragment<FragmentCreateFinancialBinding>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewModel: CreateVoucherViewModel

    /**
     * The same string is sent as the voucher's type, passed to the sample and category loads, and
     * forwarded to SampleVoucherFragment.
     */
    private val type by argument("VOUCHER_TYPE", "payment")
    /**
     * Only the exact string "receipt" takes the receipt path; every other value takes the payment
     * path.
     */
    private val isReceipt get() = type == "receipt"

    private val sampleAdapter: VoucherSampleAdapter by lazy { VoucherSampleAdapterProvider() }
    /**
     * Only category is required by createVoucher. partnerType falls back to "other" and
     * partnerName to the name field's text; the rest are sent as null when unset.
     */
    private var category: SPCategory? = null
    /**
     * Choosing a group clears partnerId and partnerName, so a partner picked under one group never
     * stays with another.
     */
    private var partnerType: String? = null
    private var partnerId: String? = null
    private var partnerName: String? = null
    private var paymentMethod: SPMOrderPaymentMethod? = null
    /**
     * Sent as parentId; matched by clientId to mark the selected list item.
     */
    private var sample: SPSampleVoucher? = null
    /**
     * Held in seconds, since pickDate converts it to and from Calendar milliseconds by a factor of
     * 1000.
     */
    private var recordedTime = getClientTime()

    override fun getLayoutId() = R.layout.fragment_create_financial

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance used from here on is the one ViewModelProvider keeps for this fragment. The
        // observers below and every picker dialog share it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CreateVoucherViewModel::class.java)
        observeLoading(viewModel)
        observe(viewModel.createFinancialStatus) { status ->
            status ?: return@observe
            if (status.isSuccess) {
                showToast(SPEventToastOrder(R.string.save_order_success, false))
                postNormal(EventUpdate(EventUpdate.UPDATE_VOUCHER))
                onBackPressed()
            } else {
                // A resId of -1 carries no specific message, so the generic create-failure text is
                // shown.
                showToast(SPEventToastOrder(if (status.resId != -1) status.resId else R.string.create_voucher_failed, true))
            }
        }
        // Each loaded sample is flagged by comparing its clientId with the current sample, so a
        // choice made before the response arrives is still marked. A null response empties the
        // list.
        observe(viewModel.voucherSampleResponse) { response ->
            sampleAdapter.items = response?.sampleVouchers.orEmpty().onEach { it.selected = it.clientId == sample?.clientId }
            // The whole sample block hides when no sample came back.
            binding?.rlVoucherSample?.visibility = if (sampleAdapter.items.isEmpty()) View.GONE else View.VISIBLE
        }
        // Both loads start before any view exists; paymentMethods is read later from the view
        // model by selectPaymentMethod.
        viewModel.getVoucherSample(1, type, null, 10)
        viewModel.getPaymentMethods()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so onEventBus is active only while the fragment is
        // started.
        registerGreen()
    }

    override fun onStop() {
        super.onStop()
        unregisterGreen()
    }

    /** The sample chosen in SampleVoucherFragment (an empty one clears the choice). */
    @Subscribe
    fun onEventBus(event: EventUpdate) {
        // Other EventUpdate messages reach this subscriber too and are ignored.
        if (event.msg != EventUpdate.UPDATE_VOUCHER_SAMPLE) return
        // A value that is not a sample, or a sample with a null or empty clientId, leaves no
        // sample chosen.
        sample = (event.value as? SPSampleVoucher)?.takeIf { !it.clientId.isNullOrEmpty() }
        // Re-flags the items already shown and assigns them back, so the mark moves without
        // reloading.
        sampleAdapter.items = sampleAdapter.items.onEach { it.selected = it.clientId == sample?.clientId }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.apply {
            tvHeaderTitle.text = getString(if (isReceipt) R.string.create_voucher_in else R.string.create_voucher_out)
            // Receipt and payment each have their own category, value and group inputs. Only one
            // set is visible, and the handlers and createVoucher read the set matching isReceipt.
            tilDetailFinancialCategoryIn.visibility = if (isReceipt) View.VISIBLE else View.GONE
            tilDetailFinancialValueIn.visibility = if (isReceipt) View.VISIBLE else View.GONE
            tilDetailFinancialGroupCustomerTypeIn.visibility = if (isReceipt) View.VISIBLE else View.GONE
            tilDetailFinancialCategoryOut.visibility = if (isReceipt) View.GONE else View.VISIBLE
            tilDetailFinancialValueOut.visibility = if (isReceipt) View.GONE else View.VISIBLE
            tilDetailFinancialGroupCustomerTypeOut.visibility = if (isReceipt) View.GONE else View.VISIBLE
            // Stays hidden until the save-sample switch is turned on.
            tilSampleName.visibility = View.GONE
            edtDetailFinancialRecordedTime.setText(formatTime())
            rcvVoucherSample.adapter = sampleAdapter
            // A tap picks by position; a position past the end clears the choice.
            sampleAdapter.onSelectItem = { sample = sampleAdapter.items.getOrNull(it) }

            ivHeaderLeft.setOnClickListener { onBackPressed() }
            listOf(edtDetailFinancialCategoryIn, edtDetailFinancialCategoryOut).forEach { it.setOnClickListener { selectCategory() } }
            listOf(edtDetailFinancialGroupCustomerTypeIn, edtDetailFinancialGroupCustomerTypeOut).forEach {
                it.setOnClickListener { selectGroup() }
            }
            // Tapping the name or its icon opens the list for the chosen group, or the group
            // picker first if none is chosen.
            ivDetailFinancialCustomer.setOnClickListener { selectPartner() }
            tvDetailFinancialCustomerName.setOnClickListener { selectPartner() }
            tvDetailFinancialCustomerName.addTextChangedListener(CustomerNameTextWatcher(binding, this@CreateVoucherFragment))
            edtDetailFinancialPurchaseType.setOnClickListener { selectPaymentMethod() }
            edtDetailFinancialRecordedTime.setOnClickListener { pickDate() }
            swSaveVoucherSample.setOnCheckedChangeListener { _, checked ->
                tilSampleName.visibility = if (checked) View.VISIBLE else View.GONE
            }
            tvMoreVoucherSample.setOnClickListener {
                // Passes the type and the current sample, which is null when none is chosen.
                postNormal(EventNextHome(SampleVoucherFragment::class.java, bundleOf("VOUCHER_TYPE" to type, "VOUCHER_SAMPLE" to sample)))
            }
            btnCreate.setOnClickListener { createVoucher() }
        }
    }

    private fun selectCategory() {
        // The picked category is kept whole; createVoucher sends its clientId, and the visible
        // input shows its name.
        SPDialogSelectFinancialCategoryVoucher(viewModel, viewModelFactory).apply {
            type = this@CreateVoucherFragment.type
            onItemClick = { picked ->
                category = picked
                val binding = this@CreateVoucherFragment.binding
                (if (isReceipt) binding?.edtDetailFinancialCategoryIn else binding?.edtDetailFinancialCategoryOut)?.setText(picked.name)
            }
        }.show(childFragmentManager, "category")
    }

    private fun selectGroup() {
        SPDialogSelectGroupCustomerType().apply {
            type = this@CreateVoucherFragment.type
            // Any group other than "partner" is labelled as customer in the input.
            onItemClick = { group ->
                partnerType = group
                partnerId = null
                partnerName = null
                val binding = this@CreateVoucherFragment.binding
                (if (isReceipt) binding?.edtDetailFinancialGroupCustomerTypeIn else binding?.edtDetailFinancialGroupCustomerTypeOut)
                    ?.setText(getString(if (group == "partner") R.string.partner else R.string.customer))
                binding?.tvDetailFinancialCustomerName?.setText("")
            }
        }.show(childFragmentManager, "group")
    }

    /** The list matches the chosen group: customers, or partners. */
    private fun selectPartner() {
        // Only "customer" and "partner" have a list; any other value, including null, opens the
        // group picker instead.
        when (partnerType) {
            "customer" -> SPDialogSelectCustomer(viewModel).apply {
                onItemClick = { setPartner(it.clientId, it.nameModel) }
            }.show(childFragmentManager, "customer")
            "partner" -> SPDialogSelectPartner(viewModel).apply {
                onItemClick = { setPartner(it.clientId, it.name) }
            }.show(childFragmentManager, "partner")
            else -> selectGroup()
        }
    }

    /**
     * createVoucher sends this stored name and falls back to the field's text only when it is
     * null.
     */
    private fun setPartner(id: String?, name: String?) {
        partnerId = id
        partnerName = name
        binding?.tvDetailFinancialCustomerName?.setText(name)
    }

    private fun selectPaymentMethod() {
        SPDialogSelectPaymentMethod(viewModel).apply {
            // The current pick goes in first so the dialog can mark it. The list is empty if the
            // methods loaded in onCreate have not arrived.
            setSelectedItem(paymentMethod)
            setData(viewModel.paymentMethods.value.orEmpty().toMutableList())
            onItemClick = {
                paymentMethod = it
                this@CreateVoucherFragment.binding?.edtDetailFinancialPurchaseType?.setText(it.name)
            }
        }.show(childFragmentManager, "payment_method")
    }

    private fun pickDate() {
        // Seconds to milliseconds: 1700000000 becomes 1700000000000.
        val calendar = Calendar.getInstance().apply { timeInMillis = recordedTime * 1000 }
        DatePickerDialog(requireContext(), { _, year, month, day ->
            calendar.set(year, month, day)
            // Integer division drops the leftover milliseconds.
            recordedTime = calendar.timeInMillis / 1000
            binding?.edtDetailFinancialRecordedTime?.setText(formatTime())
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun formatTime() = DateTimeUtil.formatTimeStamp(recordedTime, AppConstant.DateTime.DD_MM_YYYY_HH_MM)

    private fun createVoucher() {
        val binding = binding ?: return
        // Every non-digit is removed before parsing, so "1.250.000" reads as 1250000. An empty
        // field or one with no digits gives 0, which the amount check rejects.
        val money = (if (isReceipt) binding.edtDetailFinancialValueIn else binding.edtDetailFinancialValueOut)
            .text?.toString()?.filter { it.isDigit() }?.toDoubleOrNull() ?: 0.0
        val sampleName = binding.edtSampleName.text?.toString()?.trim().orEmpty()
        // Checks run in order and only the first failure is shown: category, then a positive
        // amount, then a sample name when saving as a sample. Otherwise the request sends the same
        // amount as money and totalMoney, a new random clientId and recordedTime as clientTime.
        when {
            category == null -> showToast(SPEventToastOrder(
                if (isReceipt) R.string.dialog_hint_category_voucher_in else R.string.dialog_hint_category_voucher_out, true))
            money <= 0.0 -> showToast(SPEventToastOrder(R.string.wrong_price, true))
            // A blank sample name matters only with the switch on; the trimmed name is sent either
            // way, and sampleCheck tells whether to save it.
            binding.swSaveVoucherSample.isChecked && sampleName.isEmpty() ->
                showToast(SPEventToastOrder(R.string.sample_voucher_name_is_not_blank, true))
            else -> viewModel.createVoucher(
                SPVoucherCreateParam(
                    SPVoucherParamRaw(
                        categoryId = category?.clientId,
                        clientId = getRandomId(),
                        clientTime = recordedTime,
                        money = money,
                        totalMoney = money,
                        note = binding.edtDetailFinancialNote.text?.toString().orEmpty(),
                        parentId = sample?.clientId,
                        partnerId = partnerId,
                        partnerName = partnerName ?: binding.tvDetailFinancialCustomerName.text?.toString(),
                        partnerType = partnerType ?: "other",
                        paymentId = paymentMethod?.clientId,
                        paymentName = paymentMethod?.name,
                        referenceCode = binding.edtDetailFinancialOriginalCode.text?.toString()?.takeIf { it.isNotBlank() },
                        report = binding.swDetailFinancialResult.isChecked,
                        type = type,
                        userId = config.userId,
                        userName = config.userName,
                        userType = config.userType,
                        voucherCode = binding.edtDetailFinancialCode.text?.toString().orEmpty(),
                        sampleName = sampleName,
                        sampleCheck = binding.swSaveVoucherSample.isChecked
                    )
                )
            )
        }
    }
}
