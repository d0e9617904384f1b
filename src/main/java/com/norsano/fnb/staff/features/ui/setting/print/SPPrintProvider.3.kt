package com.norsano.fnb.staff.features.ui.setting.print

import android.util.Log
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.interactor.usecase.print.SPGetAllPrintUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.print.SPInsertOrUpdatePrintUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.store_setting.SPUpdateStoreSettingUseCase
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSetting
import com.norsano.fnb.staff.features.model.setting.SPPrintModelView
import com.norsano.fnb.staff.printer.SPPrinterRepository
import com.norsano.pos.model.SPMPrint
import com.norsano.pos.model.SPMPrintHost
import com.norsano.pos.model.SPMPrintInternal
import com.norsano.pos.model.SPMPrintWifi
import java.util.HashMap
import java.util.regex.Pattern
import javax.inject.Singleton

@Singleton
class SPPrintProvider private constructor() {
    companion object {
        private lateinit var IPV4_PATTERN: Pattern
    }

    private var mStoreSetting: SPMStoreSetting? = null
    private lateinit var mPrintRepository: SPPrinterRepository
    private lateinit var insertOrUpdatePrintUseCase: SPInsertOrUpdatePrintUseCase
    private lateinit var getAllPrintUseCase: SPGetAllPrintUseCase
    private lateinit var mStoreSettingUpdateUseCase: SPUpdateStoreSettingUseCase
    private lateinit var mPrintModelView: SPPrintModelView
    private lateinit var mCacheCountPrint: HashMap<String, Int>

    fun updateStoreSettingToServer() {
        // With no store setting loaded, nothing is sent.
        this.mStoreSetting?.let { mSetting ->
            mStoreSettingUpdateUseCase(mSetting) { result ->
                result.either(::updateStoreSettingToServerOnFailure, ::updateStoreSettingToServerOnSuccess)
            }
        }
    }

    private fun updateStoreSettingToServerOnFailure(failure: Failure?) {
        Log.e("SPPrintProvider", "updateStoreSettingToServer failed: $failure")
    }
    private fun updateStoreSettingToServerOnSuccess(result: Boolean) {
        Log.d("SPPrintProvider", "updateStoreSettingToServer successful: $result")
    }

    /**
     * Cập nhật lại thiết lập in từng sản phẩm
     */

    fun updatePrintSingleItem(enable: Boolean) {
        mPrintModelView.setPrintSingleItem(enable)
    }

    /**
     * Setup cấu hình kết nối máy in
     */
    fun setPrint(printModel: SPMPrint, onConnectComplete: ((success: Boolean, msgError: String?) -> Unit)?) {
        // One printer is kept per applyFor key, so this replaces any earlier entry for the same
        // target before the save below finishes.
        this.mPrintModelView.printInfoMap[printModel.applyFor] = printModel
        updateAbortInfo(printModel.applyFor, false)
        // A failed save is ignored and the in-memory entry stays as set. On success the whole list
        // is reloaded from storage.
        insertOrUpdatePrintUseCase(printModel) { result ->
            result.either({ }, ::handleUpdatePrintInfo)
        }
        // Setup starts straight away and does not wait for the save callback.
        mPrintRepository.setupPrinter(printModel, onConnectComplete)
    }

    fun updatePrintMode(printModel: SPMPrint) {
        this.mPrintModelView.printInfoMap[printModel.applyFor] = printModel
        updateAbortInfo(printModel.applyFor, false)
        insertOrUpdatePrintUseCase(printModel) { result ->
            result.either({ }, ::handleUpdatePrintInfo)
        }
        mPrintRepository.setupPrinter(printModel)
    }

    /* Xoá clientId của các máy in rồi lưu lại */
    fun cachePrint() {
        // Every printer is saved with an empty clientId and no callback, so printInfoMap is not
        // reloaded afterwards.
        this.mPrintModelView.getPrintInfoMap().values.forEach {
            it.clientId = ""
            insertOrUpdatePrintUseCase(it)
        }
    }

    /**
     * Setup việc kết nối máy in nội bộ
     */
    fun setPrintInternal(printModel: SPMPrint) {
        printModel.setDefault(true)
        printModel.setEnable(true)
        updateAbortInfo(printModel.applyFor, false)
        this.mPrintModelView.printInfoMap[printModel.applyFor] = printModel
        insertOrUpdatePrintUseCase(printModel) { result ->
            result.either({ }, ::handleUpdatePrintInfo)
        }
        mPrintRepository.connectPrintInternal(printModel.applyFor)
    }

    fun setPrintHost(printModel: SPMPrint) {
        // Keeps the clientId of a host already listed for the same applyFor, so the saved record
        // stays tied to that client. If several match, the last one wins.
        mPrintModelView.printInfos.forEach {
            if (it is SPMPrintHost && it.applyFor == printModel.applyFor) {
                printModel.clientId = it.clientId
            }
        }
        printModel.setDefault(true)
        printModel.setEnable(true)
        // Unlike the other setters, this one starts no printer setup or connection.
        this.mPrintModelView.printInfoMap[printModel.applyFor] = printModel

        insertOrUpdatePrintUseCase(printModel) { result ->
            result.either({ }, ::handleUpdatePrintInfo)
        }
    }

    /**
     * Cập nhật lại thông tin các máy in
     */
    fun handleUpdatePrintInfo(success: Boolean) {
        if (success) {
            // Reloaded entries overwrite by applyFor. Keys missing from the result stay in the
            // map.
            getAllPrintUseCase(UseCase.None()) { either ->
                either.either({ }, { prints -> prints.forEach { mPrintModelView.printInfoMap[it.applyFor] = it } })
            }
        }
    }

    /**
     * Same reload as handleUpdatePrintInfo, without needing a successful save first.
     */
    fun handleUpdatePrintInfoFirst() {
        getAllPrintUseCase(UseCase.None()) { either ->
            either.either({ }, { prints -> prints.forEach { mPrintModelView.printInfoMap[it.applyFor] = it } })
        }
    }

    /**
     * Kiểm tra máy in đã kết nối thành công
     */
    fun isConnectPrint(applyFor: String, checkAgain: Boolean = false, acceptHost: Boolean = true): Boolean {
        val mSetting = mPrintModelView.printInfoMap[applyFor]
        // With acceptHost false, a host printer counts as not connected even if enabled.
        if (mSetting != null && mSetting.isEnable() && (acceptHost || mSetting !is SPMPrintHost)) {
            Log.d("TAG", "isConnectPrint: ${mPrintRepository.isConnectPrint(applyFor, checkAgain)} ")
            return mPrintRepository.isConnectPrint(applyFor, checkAgain)
        }
        return false
    }

    /**
     * Kiểm tra máy in host có trong danh sách máy in
     */

    fun isConnectPrintHost(applyFor: String): Boolean {
        val mSetting = mPrintModelView.printInfoMap[applyFor]
        if (mSetting != null && mSetting.isEnable() && mSetting is SPMPrintHost) {
            // A host counts only while an equal entry is still in printInfos.
            return this.mPrintModelView.printInfos.contains(mSetting)
        }
        return false
    }

    fun isNeedPrint(applyFor: String, acceptHost: Boolean = true): Boolean {
        val mSetting = mPrintModelView.printInfoMap[applyFor]
        if (mSetting != null && mSetting.isEnable() && (acceptHost || mSetting !is SPMPrintHost)) {
            return true
        }
        // For "kitchen", any enabled entry whose key isKitchen accepts is enough.
        if (applyFor == "kitchen") {
            return this.mPrintModelView.getPrintInfoMap().entries.firstOrNull {
                return@firstOrNull isKitchen(it.key) && it.value.isEnable() && (acceptHost || it.value !is SPMPrintHost)
            } != null
        }
        return false
    }

    /**
     * Kết nối các máy in cần thiết
     */
    fun connectPrintIfNeed(applyFor: String, updateView: ((String) -> Unit)? = null, handlerFailure: Boolean = false) {
        val mSetting = mPrintModelView.printInfoMap[applyFor]
        if (mSetting != null && mSetting.isEnable()) {
            if (mSetting is SPMPrintWifi) {
                mPrintRepository.reconnectWifiIfNeed(applyFor, updateView, handlerFailure)
            } else if (mSetting is SPMPrintInternal && !mPrintRepository.isConnectPrint(applyFor)) {
                mPrintRepository.connectPrintInternal(applyFor)
            }
        }
    }

    fun getInfo(applyFor: String): SPMPrint? {
        // A disabled printer gives null, the same as no printer.
        return mPrintModelView.printInfoMap[applyFor]?.takeIf { it.isEnable() == true }
    }

    fun checkIsValid(ip: String): Boolean {
        // matches() needs the whole string to fit, so text around an address fails.
        return IPV4_PATTERN.matcher(ip).matches()
    }

    fun getMCacheCountPrint(): HashMap<String, Int> {
        return mCacheCountPrint
    }
}
