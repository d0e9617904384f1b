/*
 * Runs the e-invoice form for an order: customer phone, name and email, tax code, unit, address,
 * note, invoice partner and series symbol. onCreate takes the HomeActivity view model, its cart
 * and the EINVOICE argument. onViewCreated wires the listeners, prefills the form in updateView,
 * then loads partners and series through cart callbacks. Three flags drive everything:
 * exportLater, exportForOrganization and isTakeNotOrder. They set the isRequire* flags, which
 * setupRequire shows as labels and confirmAction enforces. A confirm click runs validation, may
 * create a customer and then calls the caller's handle with a Boolean; getModel turns the form
 * into an SPMEInvoice.
 */
package com.norsano.fnb.staff.features.ui.e_invoice

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.extensions.toast
import com.norsano.fnb.staff.databinding.FragmentEInvoiceBinding
import com.norsano.fnb.staff.domain.model.customer.SPMCustomer
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.model.e_invoice.SPMEInvoice
import com.norsano.fnb.staff.domain.model.e_invoice.SPMPartner
import com.norsano.fnb.staff.domain.model.e_invoice.SPMSeriesSInvoice
import com.norsano.fnb.staff.domain.model.e_invoice.SPMSeriesSapoInvoice
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.dialog.SPDialogConfirmHDDT
import com.norsano.fnb.staff.features.ui.dialog.SPPopupPickCustomer
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.common.AppConstant
import com.norsano.fnb.staff.features.utils.serializable
import com.norsano.fnb.staff.features.utils.setTextColorz
import com.norsano.fnb.staff.features.utils.OnItemClickString
import com.norsano.fnb.staff.features.utils.ui.setBgEnableInput
import com.norsano.fnb.staff.features.utils.ui.toHtml
import java.io.Serializable
import java.util.UUID
import javax.inject.Inject

/**
 * Form state lives in mutable fields that click handlers and async cart callbacks share. Most
 * methods go through binding?., so a callback that arrives while binding is null does nothing; the
 * methods that use binding!! do not have that guard.
 */
class EInvoiceFragment : FnbBaseFragment<FragmentEInvoiceBinding>() {
    @Inject
    lateinit var mConfigRepository: SPConfigRepository

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The injected instance is replaced in onCreate by the HomeActivity view model, so this form
     * shares that instance's cart state.
     */
    @Inject
    lateinit var viewModel: MenuAndOderListViewModel

    /**
     * Falls back to an empty SPMEInvoice when the argument is absent. updateView treats an invoice
     * equal to a default-built SPMEInvoice as having nothing to prefill.
     */
    private val eInvoiceBundle: Serializable? by serializable("EINVOICE", SPMEInvoice())

    /**
     * Only used by getModel, which copies it into the built invoice's isFromWaitConfirmFrag.
     */
    private val fromWaitConfirmFrag: Boolean by argument("FROM_WAIT_CONFIRM", false)

    /**
     * Set by an exact phone match or a popup pick in handleCustomers, or by the result of
     * addNewCustomer. getModel takes cusId from its clientId, or "" when it is null.
     */
    var mCustomer: SPMCustomerWithAddress? = null
    var mCart: SPCartManageViewModel? = null
    /**
     * Created on the first search that returns customers without an exact single match. After that
     * it is reused and refreshed with each new result list.
     */
    private var mPopupSearch: SPPopupPickCustomer? = null
    /**
     * true means the draft flow and false means sign now. It chooses the required fields and the
     * visible sections, and it sets status, type and series in getModel.
     */
    var exportLater = true
    var seriesDialog: ActionEInvoiceSeries? = null
    var eInvoice: SPMEInvoice? = null
    /**
     * Reports the clicked partner's type string to onClickPartner, which changes the selection and
     * may reset the series.
     */
    val adapterPartner: EInvoicePartnerAdapter by lazy { EInvoicePartnerAdapter() }
    var isSearch = true
    var exportForOrganization = true
    /**
     * Set means the buyer does not take the invoice: requirements drop to partner and series only,
     * and exportFor gets the anonymous_ prefix in getModel.
     */
    var isTakeNotOrder = false
    /**
     * Holds only partners whose status is "connected", mapped to display models by setPartner.
     */
    var partners: List<SPMPartner> = listOf()
    /**
     * Symbol lists per partner type. setSeries fills the m_invoice, me_invoice and sapo_invoice
     * lists, and setPartner fills the s_invoice list from invoice templates.
     */
    var seriesMInvoice: List<String> = listOf()
    var seriesMeInvoice: List<String> = listOf()
    var seriesSInvoice: List<String> = listOf()
    /**
     * Keeps each sapo series id next to its value, so getModel can send invoiceSeriesId for the
     * chosen value.
     */
    var seriesSapoInvoice: List<SPMSeriesSapoInvoice> = mutableListOf()
    /**
     * The partner type in use, such as "m_invoice", "s_invoice" or "sapo_invoice". Empty means
     * none is chosen yet, and setPartner then picks the first connected partner.
     */
    var typePartner: String = ""
    /**
     * The chosen series symbol. Empty means nothing is picked, which fails validation when
     * isRequireSeries is set.
     */
    var series = ""
    /**
     * Pairs each s_invoice template code with its symbol, so isErrorSInvoice can find the code
     * behind the chosen symbol.
     */
    var seriSInvoice = listOf<SPMSeriesSInvoice>()

    /**
     * Becomes true whenever the phone field holds non-blank text. It is cleared by an exact match,
     * a popup pick or the start of updateView. While true, confirmAction tries to create a
     * customer before confirming.
     */
    var newCustomer = false
    override fun getLayoutId(): Int {
        return R.layout.fragment_e_invoice
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires the host activity to be a HomeActivity; the hard cast throws otherwise.
        viewModel = (mActivity as HomeActivity).viewModel
        mCart = viewModel.cartManageViewModel
        // Requires the argument to be an SPMEInvoice; the hard cast throws for null or any other
        // type.
        eInvoice = eInvoiceBundle as SPMEInvoice
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            it.onClickListener = it.onClickListener
            it.viewModel = viewModel
            it.rcvPartner.adapter = adapterPartner
            adapterPartner.onItemClick = (object : OnItemClickString {
                override fun onItemClickListener(view: View, value: String) {
                    onClickPartner(value)
                }
            })
            setViewCorner(it.ivTypeNow)
            setViewCorner(it.ivTypeLater)

            it.viewInputSeries.setOnClickListener { showSeries() }

            it.spViewRootTypeLater.setOnClickListener { onClickViewLater() }

            it.spViewRootTypeNow.setOnClickListener { onClickViewNow() }

            // The flag is flipped first, because onClickViewTakeOrder reads it to pick the
            // checkbox icon and the required fields.
            it.spViewTakeOrder.setOnClickListener {
                isTakeNotOrder = !isTakeNotOrder
                onClickViewTakeOrder()
            }

            // Without the create-einvoice permission the "now" option is hidden, so the user can
            // only choose the later flow from this screen.
            it.spViewRootTypeNow.isVisible = SPRoleManage.hasPermission(SPRoleManage.PERMISSION_CREATE_EINVOICES)
        }

        // init installs the text watchers before updateView writes the prefilled texts. So those
        // texts go through the watchers too: a prefilled phone longer than three characters starts
        // a customer search and sets newCustomer again.
        init()
        updateView()
        setUpViewByExport()
        // Both loads answer through callbacks. setPartner keeps a typePartner that updateView has
        // already restored, and only falls back to the first partner when it is still empty.
        setPartner()
        setSeries()
    }

    private fun showSeries() {
        // The list is chosen from typePartner. Any value other than the three named types,
        // including an empty one, falls through to the me_invoice list; for sapo_invoice only the
        // values are shown.
        var listSeries = when (typePartner) {
            "m_invoice" -> seriesMInvoice
            "s_invoice" -> seriesSInvoice
            "sapo_invoice" -> seriesSapoInvoice.map { it.value }
            else -> seriesMeInvoice
        }
        seriesDialog = ActionEInvoiceSeries(listSeries, series)
        seriesDialog!!.show(childFragmentManager, "SERIES_DIALOG")
        seriesDialog?.onActionListener = (object : OnActionSeriesListener {
            override fun onItemClick(value: String) {
                series = value
                // indexOf gives -1 when the value is not in the list. isErrorSInvoice later
                // overwrites this index for s_invoice.
                positionSeries = listSeries.indexOf(value)
                setInputSymbol(value)
            }
        })
    }

    /**
     * isDefault paints the text in the placeholder colour for the "select symbol" label. Any call
     * also clears the symbol error and its red border.
     */
    fun setInputSymbol(value: String, isDefault: Boolean = false) {

        binding?.let { binding ->
            binding.spInputSymbol.setText(value)
            binding.spInputSymbol.setTextColorz(
                if (isDefault) {
                    R.color.clr_sub
                } else
                    R.color.clr_main_dark
            )
            binding.spInputSymbol.setBackgroundResource(R.drawable.bg_rounded_border_white)
            binding.spTextSymbolError.isVisible = false
        }
    }

    fun onClickPartner(value: String?) {
        if (value == null) return
        binding?.let { binding ->
            if (typePartner != value) {
                val defaultText = getString(R.string.sp_lable_select_symbol)
                setInputSymbol(defaultText, true)
                series = ""
            }
            typePartner = value
            binding.spTextDistributorError.isVisible = false
        }
    }

    /**
     * When the user does not take the invoice and the name is empty, the name field gets a fixed
     * label so it is not left blank. The required fields are then recomputed for the current mode;
     * in later mode nothing is required.
     */
    fun onClickViewTakeOrder() {
        binding?.let { binding ->
            val name = binding.spInputName.text.toString()
            binding.ivTakeOrder.setImageResource(if (isTakeNotOrder) R.drawable.ic_check_true_einvoice else R.drawable.ic_check_false_einvoice)

            if (isTakeNotOrder && name.isEmpty()) {
                requireView().findViewById<AppCompatEditText>(R.id.sp_input_name).setText(requireContext().getString(R.string.sp_lable_user_does_not_take_invoice))
            }
            if (exportLater) {
                setupExportLater()
            } else {
                setupTakeOrderRequire()
            }
        }
    }

    private fun setSeries() {
        // Splits the fetched series by type, with a null value becoming "". It does nothing when
        // the callback arrives while binding is null.
        mCart?.getEInvoiceSeries {
            if (binding != null) {
                seriesMInvoice = it.filter { it.type == "m_invoice" }.map {
                    it.value ?: ""
                }

                seriesMeInvoice = it.filter { it.type == "me_invoice" }.map {
                    it.value ?: ""
                }
                seriesSapoInvoice = it.filter { it.type == "sapo_invoice" }.map {
                    SPMSeriesSapoInvoice(it.value ?: "", it.id ?: "")
                }
            }
        }
    }

    private fun setPartner() {
        mCart?.getEInvoicePartner {
            binding?.let { binding ->
                partners = it.filter { it.status == "connected" }.map { it.mapToModel() }.map {
                    SPMPartner(it.getTypeDisplay(), it.type, it.version)
                }
                // With no connected partner the symbol picker is disabled and the empty message is
                // shown instead.
                if (partners.isEmpty()) {
                    binding.rcvPartner.isVisible = false
                    binding.tvOnePartner.isVisible = false
                    binding.tvPartnerEmpty.isVisible = true

                    binding.viewInputSeries.setEnabled(false)
                    binding.spInputSymbol.setBgEnableInput(false)
                } else {
                    val firstPartner = partners.firstOrNull() ?: SPMPartner()

                    // The first partner becomes the default only when no type has been set yet,
                    // for example by updateView.
                    if (typePartner.isEmpty()) {
                        firstPartner.isSelected = true
                        typePartner = firstPartner.type ?: ""
                    }
                    binding.tvOnePartner.text = firstPartner.name
                    binding.rcvPartner.isVisible = partners.size > 1
                    binding.tvOnePartner.isVisible = partners.size == 1
                    binding.tvPartnerEmpty.isVisible = false

                    binding.viewInputSeries.setEnabled(true)
                    binding.spInputSymbol.setBgEnableInput(true)

                    adapterPartner.items = partners.toMutableList()
                    // Marks the current type as selected in the adapter, so a type restored from
                    // the invoice is shown as the chosen one.
                    if (typePartner.isNotEmpty()) {
                        adapterPartner.setItem(typePartner)
                    }
                }

                // s_invoice templates are read from the unfiltered partner list, so they load even
                // when that partner is not connected.
                val sInvoice = it.firstOrNull { it.type == "s_invoice" }
                seriesSInvoice = sInvoice?.invoiceTemplates?.map { it.symbol ?: "" }.orEmpty()
                seriSInvoice = sInvoice?.invoiceTemplates?.map {
                    SPMSeriesSInvoice(it.code ?: "", it.symbol ?: "")
                }.orEmpty()
            }
        }
    }

    /**
     * Switches to the later flow: selection style, no required fields, visible sections, then
     * cleared error marks. onClickViewNow does the same for the sign-now flow.
     */
    fun onClickViewLater() {
        exportLater = true
        setUpExport(true)
        setupExportLater()
        setUpViewByExport()
        clearTextError()
    }

    fun onClickViewNow() {
        exportLater = false
        setUpExport(false)
        setupTakeOrderRequire()
        setUpViewByExport()
        clearTextError()
    }

    /**
     * These flags are written by setupExportLater, setupTakeOrder and setupExportForRequire. They
     * are read by setupRequire for the labels and by confirmAction for validation.
     */
    var isRequireName = false
    var isRequireUnit = false
    var isRequireAddress = false
    var isRequirePartner = false
    var isRequireSeries = false
    /**
     * Only used for the sign-now flow. Anonymous buyers get the reduced rules; otherwise the rules
     * depend on organization or personal. The labels are then refreshed.
     */
    fun setupTakeOrderRequire() {
        if (isTakeNotOrder) {
            setupTakeOrder()
        } else {
            setupExportForRequire()
        }
        setupRequire()
    }

    fun setupExportForRequire() {
        // An organization needs unit and address, a person needs name and address. Partner and
        // series are required in both cases.
        if (exportForOrganization) {
            isRequireUnit = true
            isRequireAddress = true
            isRequireName = false
            isRequirePartner = true
            isRequireSeries = true
        } else {
            isRequireUnit = false
            isRequireAddress = true
            isRequireName = true
            isRequirePartner = true
            isRequireSeries = true
        }
    }

    fun setupTakeOrder() {
        isRequireUnit = false
        isRequireAddress = false
        isRequireName = false
        isRequirePartner = true
        isRequireSeries = true
    }

    /**
     * The sign-now section and the send-and-print button are shown for opposite modes; the bottom
     * description shows only in later mode.
     */
    fun setUpViewByExport() {
        binding?.apply {
            spViewRootForExportNow.isVisible = !exportLater
            spActionConfirmSendAndPrint.isVisible = exportLater
            spDesHddt.isGone = !exportLater
        }
    }

    fun clearTextError() {
        binding?.apply {
            spTextTaxError.isVisible = false
            spTextUnitError.isVisible = false
            spTextAddressError.isVisible = false
            spTextNameError.isVisible = false
            spTextEmailError.isVisible = false
            spTextDistributorError.isVisible = false
            spTextSymbolError.isVisible = false
            spTextPhoneValidate.isVisible = false

            spInputTax.setBackgroundResource(R.drawable.bg_rounded_border_white)
            spInputUnit.setBackgroundResource(R.drawable.bg_rounded_border_white)
            spInputAddress.setBackgroundResource(R.drawable.bg_rounded_border_white)
            spInputName.setBackgroundResource(R.drawable.bg_rounded_border_white)
            spInputEmail.setBackgroundResource(R.drawable.bg_rounded_border_white)
            spInputPhone.setBackgroundResource(R.drawable.bg_rounded_border_white)

            // With no partners the symbol field keeps the disabled-looking background that
            // setPartner implies, instead of the normal white one.
            spInputSymbol.setBackgroundResource(
                if (partners.isEmpty()) {
                    R.drawable.bg_rounded_border_order_online_false
                } else
                    R.drawable.bg_rounded_border_white
            )
        }
    }

    /**
     * Resets both options to the unselected style first, then highlights only the chosen one, so
     * at most one option looks active.
     */
    private fun setUpExport(isExportLater: Boolean) {
        binding?.apply {
            spViewRootTypeLater.setBackgroundResource(R.drawable.bg_white_border_gray_radius_3)
            spViewRootTypeNow.setBackgroundResource(R.drawable.bg_white_border_gray_radius_3)
            tvTypeLater.setTextColorz(R.color.clr_main_dark)
            tvTypeNow.setTextColorz(R.color.clr_main_dark)
            ivTypeLater.isVisible = false
            ivTypeNow.isVisible = false
            if (isExportLater) {
                spViewRootTypeLater.setBackgroundResource(R.drawable.bg_rounded_border_blue_3dp)
                ivTypeLater.isVisible = true
                tvTypeLater.setTextColorz(R.color.color_promo_code_done)
            } else {
                spViewRootTypeNow.setBackgroundResource(R.drawable.bg_rounded_border_blue_3dp)
                ivTypeNow.isVisible = true
                tvTypeNow.setTextColorz(R.color.color_promo_code_done)
            }
        }
    }

    /**
     * The later flow requires nothing, so confirmAction only checks the format of email and phone
     * and the partner and series checks that ignore the flags.
     */
    fun setupExportLater() {
        isRequireUnit = false
        isRequireAddress = false
        isRequireName = false
        isRequirePartner = false
        isRequireSeries = false
        setupRequire()
    }

    fun setupRequire() {
        // Returns early when no context is attached, since every label below calls requireContext.
        context ?: return

        binding?.let { binding ->
            binding.tvUnit.text = if (isRequireUnit) {
                requireContext().getString(R.string.dialog_title_unit_hddt_require).toHtml()
            } else {
                requireContext().getString(R.string.dialog_title_unit_hddt)
            }

            binding.tvAddress.text = if (isRequireAddress) {
                requireContext().getString(R.string.dialog_title_address_hddt_require).toHtml()
            } else {
                requireContext().getString(R.string.dialog_title_address_hddt)
            }

            binding.tvCustomerName.text = if (isRequireName) {
                requireContext().getString(R.string.sp_customer_name_require).toHtml()
            } else {
                requireContext().getString(R.string.customer_name_not_required)
            }


            binding.tvPartner.text = if (isRequirePartner) {
                requireContext().getString(R.string.sp_lable_type_distributor_require).toHtml()
            } else {
                requireContext().getString(R.string.sp_lable_type_distributor)
            }

            binding.tvSeries.text = if (isRequireSeries) {
                requireContext().getString(R.string.sp_lable_symbol_require).toHtml()
            } else {
                requireContext().getString(R.string.sp_lable_symbol)
            }
        }
    }

    /**
     * Rounds only the bottom-right corner, using the _3sdp dimension as the radius.
     */
    private fun setViewCorner(view: ShapeableImageView) {
        val radius: Float = view.context.resources.getDimension(R.dimen._3sdp)
        view.shapeAppearanceModel = view.shapeAppearanceModel.toBuilder()
            .setBottomRightCorner(CornerFamily.ROUNDED, radius).build()
    }

    fun init() {
        Log.d("TAG", "initView: vao day")
        // Clears both cart search queries so a search from an earlier visit does not carry over.
        mCart?.mQueryTax = ""
        mCart?.mQuery = ""
        binding?.let { binding ->
            binding.spDialogBtnClose.setOnClickListener {
                // Of the three callbacks, only the second one does anything: it pops this fragment
                // off the parent back stack.
                SPDialogConfirmHDDT.showInstance(
                    context,
                    {},
                    { parentFragmentManager.popBackStack() },
                    {}
                )
            }
            binding.spInputPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Works on the trimmed text. A search runs only past three characters; for
                    // example "0912" searches and "091" does not. Non-blank text marks the
                    // customer as new until a match clears the flag.
                    val search = s?.trim().toString()

                    newCustomer = true
                    if (search.isEmpty()) newCustomer = false
                    if (search.length > 3) {
                        mCart?.filterCustomers(search) { handleCustomers(it) }
                    }
                    // Uses the untrimmed text. Typing a first character again clears a phone error
                    // left by a failed confirm.
                    if (s.toString().length == 1) {
                        binding.spTextPhoneValidate.isVisible = false
                        binding.spInputPhone.setBackgroundResource(R.drawable.bg_rounded_border_white)
                    }
                }
            })
            binding.spInputTax.doAfterTextChanged {
                binding.spTextTaxError.isVisible = false
                binding.spInputTax.setBackgroundResource(R.drawable.bg_rounded_border_white)
            }
            binding.spInputUnit.doAfterTextChanged {
                binding.spTextUnitError.isVisible = false
                binding.spInputUnit.setBackgroundResource(R.drawable.bg_rounded_border_white)
            }
            binding.spInputAddress.doAfterTextChanged {
                binding.spTextAddressError.isVisible = false
                binding.spInputAddress.setBackgroundResource(R.drawable.bg_rounded_border_white)
            }
            binding.spInputName.doAfterTextChanged {
                binding.spTextNameError.isVisible = false
                binding.spInputName.setBackgroundResource(R.drawable.bg_rounded_border_white)
            }
            binding.spInputEmail.doAfterTextChanged {
                binding.spTextEmailError.isVisible = false
                binding.spInputEmail.setBackgroundResource(R.drawable.bg_rounded_border_white)
            }
            binding.spSearchTax.setOnClickListener {
                // Hides the keyboard before the tax lookup starts.
                requireView().findViewById<AppCompatImageView>(R.id.sp_search_tax)?.windowToken?.let { it1 ->
                    dismissKeyboard(
                        it1
                    )
                }
                // Looks up the entered tax code through the cart and passes the result to
                // EInvoiceTaxLookup, whatever that result is.
                mCart?.filterTax(binding.spInputTax.text.toString()) { result ->
                    EInvoiceTaxLookup(this, binding).invoke(result)
                    // No company found for the entered tax code
                    if (result == null) {
                        binding.spTextTaxError.isVisible = true
                        binding.spInputTax.setBackgroundResource(R.drawable.bg_rounded_border_red)
                    }
                }
            }

            binding.spDesHddt.text = context?.getString(R.string.dialog_content_bottom_hddt)?.toHtml()
            binding.spActionConfirmSend.setOnClickListener {
                // confirmAction returns early on any error, so the result is posted and the screen
                // popped only after validation. handle may run later, once addNewCustomer calls
                // back. The invoice goes to the payment screens as EventGetEInvoice (print "0").
                confirmAction(EInvoiceSubmitToggle(this@EInvoiceFragment))
            }
            // Same as the send action, but the model's print is "1".
            binding.spActionConfirmSendAndPrint.setOnClickListener {
                confirmAction(EInvoiceGetToggle(this@EInvoiceFragment))
            }

            // The radio buttons are switched by hand in onClickViewTypeExportFor instead of
            // relying on a group.
            binding.rbOrganization.setOnClickListener { onClickViewTypeExportFor(true) }
            binding.rbPersional.setOnClickListener { onClickViewTypeExportFor(false) }
        }
    }

    /**
     * Sets both radio buttons so only one is checked, then recomputes the required fields for the
     * current mode and clears old error marks.
     */
    private fun onClickViewTypeExportFor(isOrganization: Boolean) {
        binding?.let {
            it.rbPersional.isChecked = !isOrganization
            it.rbOrganization.isChecked = isOrganization
        }
        exportForOrganization = isOrganization
        if (exportLater) {
            setupExportLater()
        } else {
            setupTakeOrderRequire()
        }
        clearTextError()
    }

    fun updateView() {
        Log.d("TAG", "updateView322: ${eInvoice} ")
        // Reset first. The setText calls below may set it again through the phone watcher.
        newCustomer = false

        binding?.let { binding ->
            val nullEInvoice = eInvoice == SPMEInvoice()
            if (!nullEInvoice) {
                binding.spInputPhone.setText(eInvoice?.cusPhone)
                binding.spInputName.setText(eInvoice?.cusName)
                binding.spInputEmail.setText(eInvoice?.cusEmail)
                binding.spInputTax.setText(eInvoice?.tax)
                binding.spInputUnit.setText(eInvoice?.taxRec)
                binding.spInputAddress.setText(eInvoice?.taxRecAddress)
                binding.spInputNote.setText(eInvoice?.note)
                // When the invoice has no phone, the phone of mCustomer is used instead, if one is
                // set.
                if (eInvoice?.cusPhone.isNullOrEmpty()) {
                    binding.spInputPhone.setText(mCustomer?.customer?.phone)
                }

                // Any status other than "waiting_to_sign", including null, restores the later
                // flow.
                exportLater = eInvoice?.status != "waiting_to_sign"

                // An unknown or null exportFor leaves both flags at their current values, which
                // are organization and not anonymous at first.
                when (eInvoice?.exportFor) {
                    "organization" -> {
                        exportForOrganization = true
                        isTakeNotOrder = false
                    }
                    "personal" -> {
                        exportForOrganization = false
                        isTakeNotOrder = false
                    }
                    "anonymous_organization" -> {
                        exportForOrganization = true
                        isTakeNotOrder = true
                    }
                    "anonymous_personal" -> {
                        exportForOrganization = false
                        isTakeNotOrder = true
                    }
                }
                // Applies the restored organization choice to the radio buttons and the
                // requirement flags.
                onClickViewTypeExportFor(exportForOrganization)

                binding.ivTakeOrder.setImageResource(if (isTakeNotOrder) R.drawable.ic_check_true_einvoice else R.drawable.ic_check_false_einvoice)

                // Partner and series are restored only when the invoice has a type. An empty
                // series keeps the placeholder symbol.
                if (eInvoice?.type.isNullOrEmpty().not()) {
                    typePartner = eInvoice?.type.orEmpty()
                    adapterPartner.setItem(typePartner)
                    series = eInvoice?.series.orEmpty()
                    if (series.isNotEmpty()) {
                        setInputSymbol(series)
                    }
                }

                // Runs last, so the labels, sections and cleared errors match the restored mode.
                if (exportLater) {
                    onClickViewLater()
                } else {
                    onClickViewNow()
                }
            } else {
                // A new invoice copies phone, name and email from mCustomer only when that
                // customer has a phone.
                if (mCustomer?.customer?.phone.isNullOrEmpty().not()) {
                    binding.spInputPhone.setText(mCustomer?.customer?.phone)
                    binding.spInputName.setText(mCustomer?.customer?.displayName)
                    binding.spInputEmail.setText(mCustomer?.customer?.email)
                }
            }
        }
    }

    /**
     * A single result whose phone equals the typed text exactly is picked at once, for example
     * typing the full stored number. A single result with a different phone, or several results,
     * shows the popup; no results closes it.
     */
    fun handleCustomers(customers: List<SPMCustomerWithAddress>?) {
        binding ?: return
        if (customers?.size == 1 && customers.firstOrNull()?.customer?.phone == binding!!.spInputPhone.text.toString()) {
            mCustomer = customers.firstOrNull()
            displayCustomer(mCustomer)
            mPopupSearch?.dismiss()
            newCustomer = false
            binding!!.spInputPhone?.windowToken?.let { dismissKeyboard(it) }
            return
        }

        if (customers.isNullOrEmpty()) {
            mPopupSearch?.dismiss()
        } else {

            // The popup is built once from the first result list. Its pick callback selects the
            // customer and clears newCustomer; later searches only refresh its list.
            if (mPopupSearch == null) {
                mPopupSearch = SPPopupPickCustomer(
                    customers,
                    binding!!.spInputPhone.context,
                    binding!!.spInputPhone
                ) {
                    mCustomer = it
                    newCustomer = false
                    displayCustomer(mCustomer)
                    dismissKeyboard(binding!!.spInputPhone.windowToken)
                }
            }

            mPopupSearch!!.updateView(customers, binding!!.spInputPhone)
            mPopupSearch!!.showAsDropDown(binding!!.spInputPhone)
        }
    }

    /**
     * null clears the contact fields. When the picked phone equals the invoice's phone, the
     * invoice's name and email win over the customer record's values.
     */
    fun displayCustomer(customerWithAddress: SPMCustomerWithAddress?) {
        if (customerWithAddress == null) {
            binding!!.let {
                it.spInputPhone.setText(null)
                it.spInputName.setText(null)
                it.spInputEmail.setText(null)
            }
        } else {
            binding!!.let {
                customerWithAddress.customer.apply {
                    it.spInputPhone.setText(phone)
                    if (phone == eInvoice?.cusPhone) {
                        it.spInputEmail.setText(eInvoice?.cusEmail)
                        it.spInputName.setText(eInvoice?.cusName)
                    } else {
                        it.spInputEmail.setText(email)
                        it.spInputName.setText(displayName)
                    }
                }
            }
            Log.d("TAG", "displayCustomer12:")
            // For another customer, that customer's e-invoice data is fetched by clientId to fill
            // email, tax, unit and address. A result equal to a default SPMEInvoice clears those
            // fields.
            if (eInvoice?.cusPhone != customerWithAddress.customer.phone) {
                mCart?.getEInvoiceRemote(customerWithAddress.customer.clientId) {
                    binding?.apply {
                        if (it != SPMEInvoice()) {

                            spInputEmail.setText(it.cusEmail)
                            spInputTax.setText(it.tax)
                            spInputUnit.setText(it.taxRec)
                            spInputAddress.setText(it.taxRecAddress)
                        } else {

                            spInputEmail.setText(null)
                            spInputTax.setText(null)
                            spInputUnit.setText(null)
                            spInputAddress.setText(null)
                        }
                    }
                }
            }

        }
    }

    /**
     * Every check runs before any return, so all invalid fields are marked at once. When both
     * kinds fail, the format-error toast is shown rather than the empty-field toast.
     */
    fun confirmAction(handle: (Boolean) -> Unit) {
        binding?.let { binding ->
            val phone = binding.spInputPhone.text.toString()
            val email = binding.spInputEmail.text.toString()
            val name = binding.spInputName.text.toString()
            val tax = binding.spInputTax.text.toString()
            val unit = binding.spInputUnit.text.toString()
            val address = binding.spInputAddress.text.toString()

            var isError = false
            var isEmpty = false
            var isValidate = false

            if (isRequireUnit && unit.isEmpty()) {
                binding.spTextUnitError.isVisible = true
                binding.spInputUnit.setBackgroundResource(R.drawable.bg_rounded_border_red)
                isError = true
                isEmpty = true
            }

            if (isRequireAddress && address.isEmpty()) {
                binding.spTextAddressError.isVisible = true
                binding.spInputAddress.setBackgroundResource(R.drawable.bg_rounded_border_red)
                isError = true
                isEmpty = true
            }


            if (isRequireName && name.isEmpty()) {
                binding.spTextNameError.isVisible = true
                binding.spInputName.setBackgroundResource(R.drawable.bg_rounded_border_red)
                isError = true
                isEmpty = true
            }

            // Email and phone are optional and only their format is checked when they are filled,
            // so isValidate is set here rather than isEmpty.
            if (email.isNotEmpty() && !AppConstant.isValidEmail(email)) {
                binding.spTextEmailError.setText(R.string.sp_lable_validate_email_invoice)
                binding.spTextEmailError.isVisible = true
                binding.spInputEmail.setBackgroundResource(R.drawable.bg_rounded_border_red)
                isError = true
                isValidate = true
            }

            if (isRequirePartner && typePartner.isEmpty()) {
                binding.spTextDistributorError.isVisible = true
                binding.spInputUnit.setBackgroundResource(R.drawable.bg_rounded_border_red)
                isError = true
                isEmpty = true
            }

            if (isRequireSeries && series.isEmpty()) {
                binding.spTextSymbolError.isVisible = true
                binding.spInputSymbol.setBackgroundResource(R.drawable.bg_rounded_border_red)
                isError = true
                isEmpty = true
            }

            if ((phone.isNotEmpty()) && (!AppConstant.isValidPhoneNew(phone))) {
                binding.spTextPhoneValidate.isVisible = true
                binding.spInputPhone.setBackgroundResource(R.drawable.bg_rounded_border_red)
                isError = true
                isValidate = true
            }
            // The following partner, series and network checks apply only to the sign-now flow and
            // show their own toasts.
            if (!exportLater && !isMInvoice2()) {
                showToast(SPEventToastOrder(R.string.sp_lable_error_2_m_invoice, true))
                isError = true
            }

            if (!exportLater && typePartner == "m_invoice" && isTakeNotOrder && checkErrorSeriesMInvoice()) {
                showToast(SPEventToastOrder(R.string.sp_lable_error_m_invoice, true))
                isError = true
            }

            if (!exportLater && !SPApplication.instance.hasConnect()) {
                showToast(SPEventToastOrder(R.string.sp_lable_invoice_error_network, true))
                isError = true
            }

            // Runs in both flows, unlike the checks just above.
            if (isErrorSInvoice()) {
                showToast(SPEventToastOrder(R.string.sp_lable_error_e_invoice, true))
                isError = true
            }

            if (isError) {
                if (isValidate) {
                    showToast(SPEventToastOrder(R.string.sp_lable_confirm_invoice_error_validate, true))
                } else if (isEmpty) {
                    showToast(SPEventToastOrder(R.string.sp_lable_confirm_invoice_error_empty, true))
                }
                return
            }

            if (newCustomer) {
                // Splits the name at the first space: the part before it becomes lastName and the
                // rest firstName. For example "Ab Cd Ef" gives lastName "Ab" and firstName "Cd
                // Ef"; a name without spaces goes wholly to firstName.
                var firstName = name
                var lastName = ""
                if (name.contains(" ")) {
                    val lastIndex = name.indexOf(" ")
                    firstName = name.substring(lastIndex).trim()
                    lastName = name.substring(0, lastIndex).trim()
                }
                val customer = SPMCustomer(
                    lastName = lastName,
                    firstName = firstName,
                    phone = phone
                )
                val model = SPMCustomerWithAddress(customer)

                // With no phone and no name there is nothing to create, so confirmation goes ahead
                // directly.
                if (model.customer.phone.isNullOrEmpty() && model.customer.firstName.isNullOrEmpty()) {
                    confirmClick(handle)
                } else {
                    // Online, the customer is created first; a null result shows a toast and
                    // handle is never called. Offline, confirmation goes ahead without creating
                    // the customer.
                    if (SPApplication.instance?.hasConnect() == true) {
                        mCart?.addNewCustomer(model) {
                            if (it == null) {
                                activity.toast(R.string.sp_notice_unauthorized)
                            } else {
                                mCustomer = it
                                confirmClick(handle)
                            }
                        }
                    } else {
                        confirmClick(handle)
                    }
                }
            } else {
                confirmClick(handle)
            }
        }
    }

    /**
     * Index of the chosen series, set by showSeries and isErrorSInvoice and copied into the built
     * model.
     */
    var positionSeries = 0

    /**
     * For other partners it is true when the symbol starts with "2". For s_invoice the template
     * code behind the symbol is checked. An unknown symbol gives index -1, the lookup throws and
     * the result is false, leaving positionSeries at -1.
     */
    fun isErrorSInvoice(): Boolean {
        return try {
            if (typePartner != "s_invoice") {
                series.startsWith("2")
            } else {
                positionSeries = seriSInvoice.indexOfFirst {
                    it.symbol == series
                }
                seriSInvoice[positionSeries].code.startsWith("2")
            }
        } catch (e: Exception) {
            false
        }
    }

    fun checkErrorSeriesMInvoice(): Boolean {
        // True for a symbol longer than five characters whose fifth character is 'T'; for example
        // "ABCDTX" gives true and "ABCDT" gives false.
        return (series.length > 5 && series[4] == 'T')
    }

    fun isMInvoice2(): Boolean {

        // Only for m_invoice, and only when getClientTime() is above the fixed threshold, is a
        // version-2 m_invoice partner required. If no such partner is in the list, the result is
        // false.
        return if (getClientTime() > 1704042000 && typePartner == "m_invoice") {
            partners.firstOrNull { it.type == "m_invoice" }?.isVersion2() ?: false
        } else {
            true
        }
    }

    /**
     * In later mode handle gets true only when email, tax, unit and address are all non-blank
     * after trimming. In sign-now mode it always gets true.
     */
    fun confirmClick(handle: (Boolean) -> Unit) {
        if (exportLater) {
            if (binding!!.spInputEmail.text.toString().trim().isNotEmpty()
                && binding!!.spInputTax.text.toString().trim().isNotEmpty()
                && binding!!.spInputUnit.text.toString().trim().isNotEmpty()
                && binding!!.spInputAddress.text.toString().trim().isNotEmpty()
            ) {
                handle(true)
            } else {
                handle(false)
            }
        } else {
            handle(true)
        }
    }

    fun getModel(print: String): SPMEInvoice {
        // A sapo series id is sent only in sign-now mode. It stays null when no sapo series has
        // the chosen value.
        val idSapo = if (!exportLater && typePartner == "sapo_invoice") {
            seriesSapoInvoice.firstOrNull { it.value == series }?.id
        } else null
        // Each call creates a fresh random clientId, so two calls build invoices with different
        // ids.
        return binding!!.let {
            SPMEInvoice(
                clientId = UUID.randomUUID().toString(),
                // the order that the calling screen handed over with EINVOICE
                orderId = eInvoice?.orderId ?: "",
                cusPhone = it.spInputPhone.text.toString(),
                cusName = it.spInputName.text.toString(),
                cusId = mCustomer?.customer?.clientId ?: "",
                cusEmail = it.spInputEmail.text.toString(),
                tax = it.spInputTax.text.toString(),
                taxRec = it.spInputUnit.text.toString(),
                taxRecAddress = it.spInputAddress.text.toString(),
                note = it.spInputNote.text.toString(),
                print = print,
                exportFor = if (exportForOrganization) {
                    // Organization or personal, each with an anonymous_ variant when the buyer
                    // does not take the invoice. These are the four values that updateView maps
                    // back.
                    if (isTakeNotOrder) {
                        "anonymous_organization"
                    } else
                        "organization"
                } else {
                    if (isTakeNotOrder) {
                        "anonymous_personal"
                    } else
                        "personal"
                },
                status = if (exportLater) "draft" else "waiting_to_sign",
                type = if (!exportLater) typePartner else "",
                series = if (!exportLater) series else "",
                invoiceSeriesId = idSapo
            ).apply {
                // Set after construction, as extra properties on the built model.
                isFromWaitConfirmFrag = this@EInvoiceFragment.fromWaitConfirmFrag
                positionSeries = this@EInvoiceFragment.positionSeries
            }
        }
    }

}
