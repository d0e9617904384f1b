/*
 * Shows a two-option language picker whose check icons follow the view model's English and
 * Vietnamese LiveData flags. Tapping a row only changes the pending choice in the view model. The
 * save button writes it to preferences and then calls changeLanguage(). Both observers redraw both
 * icons, so the screen stays consistent whichever flag changes last.
 */
package com.norsano.fnb.staff.features.ui.setting.language

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.facebook.accountkit.internal.AccountKitController
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentSettingLanguageBinding
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.home.HomeActivity

import javax.inject.Inject

class LanguageFragment : FnbBaseFragment<FragmentSettingLanguageBinding>() {
	override fun getLayoutId(): Int
		= R.layout.fragment_setting_language

	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory

	@Inject
	lateinit var viewModel: LanguageViewModel


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Replaces the field-injected instance with the one ViewModelProvider keeps for this
		// fragment, so the pending selection survives configuration changes; viewModelFactory must
		// already be injected at this point.
		viewModel = ViewModelProvider(this, viewModelFactory).get(LanguageViewModel::class.java)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Gives the single listener to the layout binding; clicks are then routed by view id
		// inside clickListener.
		binding?.setOnClickListener(clickListener)
		setupUI()
	}

	private fun setupUI() {
		observe(viewModel.englishSelected, ::handleEnglishSelected)
		observe(viewModel.vietnameseSelected, ::handleVietnamSelected)
	}

	private fun restartApp() {
		val mStartActivity = Intent(AccountKitController.getApplicationContext(), HomeActivity::class.java)
		// NEW_TASK is needed for CLEAR_TASK to take effect; together they clear the existing back
		// stack so HomeActivity starts as the new root.
		mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
		startActivity(mStartActivity)
	}


	private var clickListener = View.OnClickListener {
		when (it.id) {
			R.id.ivBack -> onBackPressed()
			// Choosing a row only updates the pending choice in the view model; nothing is saved
			// until tvSaveLanguage is tapped.
			R.id.layout_english -> {
				viewModel.setLanguageSelect("en")
			}
			R.id.layout_vietnamese -> {
				viewModel.setLanguageSelect("vi")
			}
			R.id.tvSaveLanguage -> {
				// The preference is written before changeLanguage() runs.
				viewModel.saveLanguage()
				changeLanguage()
			}
		}
	}

	/**
	 * Null or false counts as Vietnamese selected, so exactly one check icon is always shown;
	 * handleVietnamSelected applies the same logic from the other flag's side.
	 */
	internal fun handleEnglishSelected(isEnglishSelected: Boolean?) {
		binding?.let { binding ->
			if (isEnglishSelected == true) {
				binding.imgEnglishSelect.setImageResource(R.drawable.ic_check_payment)
				binding.imgVietnamSelect.setImageResource(R.drawable.ic_uncheck_payment)
			} else {
				binding.imgVietnamSelect.setImageResource(R.drawable.ic_check_payment)
				binding.imgEnglishSelect.setImageResource(R.drawable.ic_uncheck_payment)
			}
		}
	}

	internal fun handleVietnamSelected(isVietnamSelected: Boolean?) {
		binding?.let { binding ->
			if (isVietnamSelected == true) {
				binding.imgVietnamSelect.setImageResource(R.drawable.ic_check_payment)
				binding.imgEnglishSelect.setImageResource(R.drawable.ic_uncheck_payment)
			} else {
				binding.imgEnglishSelect.setImageResource(R.drawable.ic_check_payment)
				binding.imgVietnamSelect.setImageResource(R.drawable.ic_uncheck_payment)
			}
		}
	}
}
