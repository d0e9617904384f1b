/*
 * Shows the list of published e-invoices and lets staff search it. onCreate binds the view model,
 * observes its published-invoice list and starts the first load. Every result, including one after
 * a search, comes back through handleListEInvoice, which picks between the list and one of three
 * empty views. onViewCreated wires the adapter, item taps, the Wi-Fi settings link and a debounced
 * search box that writes the view model's query and reloads. Tapping an item posts a navigation
 * event carrying that invoice to the detail screen.
 */
package com.norsano.fnb.staff.features.ui.e_invoice

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.widget.RxTextView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.di.viewmodel.ViewModelFactory
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.core.functional.SchedulerProvider
import com.norsano.fnb.staff.databinding.FragmentListEInvoiceBinding
import com.norsano.fnb.staff.domain.model.e_invoice.SPMInvoicePublished
import com.norsano.fnb.staff.features.event.StateNetwork
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.utils.OnItemClick
import com.norsano.fnb.staff.features.utils.clearText
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.removeDrawable
import com.norsano.fnb.staff.features.utils.setDrawableStart
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ListEInvoiceFragment : FnbBaseFragment<FragmentListEInvoiceBinding>() {
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var viewModel: EInvoiceViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    /**
     * Created once on first use, so every view creation reuses the same adapter and its items.
     */
    private val adapter by lazy { EInvoiceAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the injected view model with one from ViewModelProvider and the factory.
        // Observing before getListInvoicePublished makes the first result reach
        // handleListEInvoice.
        viewModel = ViewModelProvider(this, factory).get(EInvoiceViewModel::class.java).apply {
            this@ListEInvoiceFragment.observe(this.mListInvoicePublished) {
                handleListEInvoice(it)
            }
        }
        viewModel.getListInvoicePublished()
    }

    private fun handleListEInvoice(list: List<SPMInvoicePublished>?) {
        // A null list is ignored, so the views and the adapter keep their current state.
        if (list != null) {
            binding?.let {
                // All empty views are hidden first, so at most one is shown after this pass.
                it.viewEmptyNoHost.isVisible = false
                it.viewEmptyNoInternet.isVisible = false
                it.viewEmpty.isVisible = false

                if (list.isEmpty()) {
                    // Any state other than CONNECT or UN_CONNECT shows the no-host view.
                    when (viewModel.stateInternet) {
                        StateNetwork.CONNECT -> it.viewEmpty.isVisible = true
                        StateNetwork.UN_CONNECT -> it.viewEmptyNoInternet.isVisible = true
                        else -> {
                            it.viewEmptyNoHost.isVisible = true
                        }
                    }
                }

                it.rcvOrder.isVisible = list.isNotEmpty()
            }
            // The adapter gets a mutable copy even when the list is empty, which clears old rows.
            adapter.items = list.toMutableList()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.setOnClickListener(onClick)
            it.rcvOrder.adapter = adapter
            adapter.onItemClick = (object : OnItemClick {
                override fun onItemClickListener(view: View, position: Int) {
                    // Sends the invoice at the tapped position under the key "DETAIL_EINVOICE".
                    this@ListEInvoiceFragment.postNormal(EventNextHome(
                            DetailEInvoiceFragment::class.java,
                            bundleOf("DETAIL_EINVOICE" to adapter.getItem(position))
                        )
                    )
                }
            })

            it.tvGoSettingWf.setOnClickListener {
                // A failure to open the Wi-Fi settings screen is only logged.
                try {
                    val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                    startActivity(intent)
                } catch (e: Exception) {
                    Log.d("TAG", "justTry: ${e.message} ")
                }
            }

            // Clearing the text also feeds the search stream: after the debounce "" passes the
            // filter and reloads the full list, unless the last query was already "".
            it.ivDelete.setOnClickListener { _ ->
                it.edtSearch.clearText()
                it.ivDelete.isVisible = false
            }

            // Example: "ab" never searches, but "ab " (length 3) passes and is trimmed to "ab".
            // distinctUntilChanged drops a repeat of the same trimmed query. skipInitialValue drops
            // the text present when subscribing, so onCreate's load is not repeated.
            val disposable: Disposable = RxTextView.textChanges(binding!!.edtSearch).skipInitialValue()
                .debounce(500L, TimeUnit.MILLISECONDS)
                // Search only on blank input or on more than two characters
                .filter { inText ->
                    inText.isBlank() || inText.length > 2
                }
                .map { charSequence ->
                    charSequence.trim().toString()
                }
                .distinctUntilChanged()
                .observeOn(schedulerProvider.mainThreadScheduler)
                .subscribe {
                    // When the fragment has no activity, the icon update is skipped but the search
                    // below still runs.
                    activity?.runOnUiThread {
                        binding!!.run {
                            ivDelete.visibility =
                                if (it.isEmpty()) View.GONE else View.VISIBLE
                            if (it.isNotEmpty()) {
                                edtSearch.removeDrawable()
                            } else {
                                edtSearch.setDrawableStart(R.drawable.ic_search_toolbar)
                            }
                        }
                    }
                    searchEInvoice(it)
                }
            // The subscription goes to the base fragment's addDispose to be disposed of later.
            addDispose(disposable)
        }
    }


    /**
     * The query must be set before the reload, because getListInvoicePublished is the call that
     * sends the new result through the observed list.
     */
    fun searchEInvoice(query: String) {
        viewModel.mQuery = query
        viewModel.getListInvoicePublished()
    }


    /**
     * Only the back button is handled; clicks on any other id do nothing.
     */
    private val onClick: View.OnClickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.ivBack -> onBackPressed()
        }
    }


    override fun getLayoutId(): Int = R.layout.fragment_list_e_invoice


}
