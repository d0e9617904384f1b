/*
 * Holds the pending language choice as two mutually exclusive LiveData flags. They start from the
 * "language" preference, which defaults to "vi", and are written back only when saveLanguage is
 * called. It also forwards cash-drawer requests to SPPrintProvider.
 */
package com.norsano.fnb.staff.features.ui.setting.language

import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider

import javax.inject.Inject

class LanguageViewModel @Inject constructor(
	private val sharedPreferences: SharedPreferences,
	val printProvider: SPPrintProvider
) : ViewModel() {
	private val _englishSelected = MutableLiveData<Boolean>()
	val englishSelected: LiveData<Boolean> = _englishSelected

	private val _vietnameseSelected = MutableLiveData<Boolean>()
	val vietnameseSelected: LiveData<Boolean> = _vietnameseSelected

	/**
	 * A stored value other than "en" or "vi" leaves both flags unset, so observers get no initial
	 * value and neither icon is updated.
	 */
	init {
		val language = sharedPreferences.getString("language", "vi")
		if (language == "en") {
			_englishSelected.value = true
			_vietnameseSelected.value = false
		} else if (language == "vi") {
			_englishSelected.value = false
			_vietnameseSelected.value = true
		}
	}

	/**
	 * Writes the code whose flag is true; if neither flag is set (an unknown stored code and no
	 * selection yet), nothing is written.
	 */
	fun saveLanguage() {
		if (_englishSelected.value == true) {
			AppPrefs.set(sharedPreferences, "language", "en")
		}
		if (_vietnameseSelected.value == true) {
			AppPrefs.set(sharedPreferences, "language", "vi")
		}
	}

	/**
	 * Codes other than "en" and "vi" are ignored, so the previous selection stays.
	 */
	fun setLanguageSelect(language: String) {
		if (language == "en") {
			_englishSelected.value = true
			_vietnameseSelected.value = false
		} else if (language == "vi") {
			_englishSelected.value = false
			_vietnameseSelected.value = true
		}
	}

	fun openCashDrawer() {
		printProvider.openCashDrawer()
	}
}
