/*
 * Requests payment artefacts for an order through injected use cases and publishes each result in
 * LiveData for the screen to observe. Each request wraps its arguments in a model, and the
 * use-case callback splits the result with either: failures go to handleFailure, and successes are
 * written into the matching LiveData. getDeviceMpos loads payment settings for an order's M-POS
 * client and keeps the active ones, with the first one as the default device.
 */
package com.norsano.fnb.staff.features.ui.payment.method.vnpay

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.ConstantUI
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.data.entity.qr.MPosResponse
import com.norsano.fnb.staff.data.entity.qr.QrResponse
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPOrderGetByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.payment_method.SPGetAllPaymentMethodSettingUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.qr.SpCreateMPosUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.qr.SpCreateQrCodeUseCase
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.domain.model.parameter.qr.MPosParam
import com.norsano.fnb.staff.domain.model.parameter.qr.QrParam
import com.norsano.fnb.staff.domain.model.payment.SPMPaymentMethodSetting
import com.norsano.fnb.staff.domain.model.qr.MPosModel
import com.norsano.fnb.staff.domain.model.qr.QrCodeModel
import javax.inject.Inject

class VnPayViewModel @Inject constructor(
    val spCreateQrCodeUseCase: SpCreateQrCodeUseCase,
    val mGetOrderById: SPOrderGetByIdUseCase,
    val spCreateMPosUseCase: SpCreateMPosUseCase,
    var mSPMethodSettingUseCase: SPGetAllPaymentMethodSettingUseCase,
) : BaseViewModel() {
    /**
     * Holds the filtered settings from the latest successful getDeviceMpos call. It starts as an
     * empty list, and each success replaces it, even with an empty list.
     */
    var mListMethodSetting: MutableLiveData<MutableList<SPMPaymentMethodSetting>> =
        MutableLiveData(mutableListOf())
    /**
     * Starts as a default-constructed setting. It is replaced only when the filtered list has
     * entries, so it can hold a device from an earlier call.
     */
    var mDeviceMPos: MutableLiveData<SPMPaymentMethodSetting> =
        MutableLiveData(SPMPaymentMethodSetting())
    var mOrder = MutableLiveData<SPMOrder>()

    val qrResponseLiveData: MutableLiveData<QrResponse> = MutableLiveData()
    val qrOCBResponseLiveData: MutableLiveData<QrResponse> = MutableLiveData()
    val mposResponseLiveData: MutableLiveData<MPosResponse> = MutableLiveData()


    /**
     * The id and type are wrapped in QrCodeModel with a QrParam; a success ends up in
     * qrResponseLiveData.
     */
    fun createQrCode(id: String, type: String) {
        spCreateQrCodeUseCase.invoke(
            QrCodeModel(id, QrParam(type))
        ) {
            it.either(::handleFailure, ::createQrSuccess)
        }
    }

    private fun createQrSuccess(qrCodeResponse: QrResponse) {
        qrResponseLiveData.value = qrCodeResponse
    }

    private fun createQrOCBSuccess(qrCodeResponse: QrResponse) {
        qrOCBResponseLiveData.value = qrCodeResponse
    }

    /**
     * Works like createQrCode, but a success is written to mposResponseLiveData.
     */
    fun createMpos(id: String, mposParam: MPosParam) {
        spCreateMPosUseCase.invoke(
            MPosModel(id, mposParam)
        ) {
            it.either(::handleFailure, ::createMPosSuccess)
        }
    }

    private fun createMPosSuccess(mPosResponse: MPosResponse) {
        mposResponseLiveData.value = mPosResponse
    }
    fun getDeviceMpos(methods: List<SPMOrderPaymentMethod>) {
        // Uses the clientId of the first method whose type is M_POS. If no method matches or its
        // clientId is null, an empty string is sent.
        mSPMethodSettingUseCase.invoke(
            methods.find { it.type == ConstantUI.M_POS }?.clientId
                ?: ""
        ) {
            // Failures are ignored here; only active M-POS devices are kept on success
            it.either(
                {}, { mutableListMethodSetting: List<SPMPaymentMethodSetting> ->
                    var listDeviceMPos =
                        mutableListMethodSetting.filter { it.spPaymentMethodSetting.active && it.spPaymentMethodSetting.status == ConstantUI.ACTIVE }
                            .toMutableList()


                    // A setting is kept only if its active flag is true and its status equals
                    // ACTIVE. For example, an active setting with any other status is dropped.
                    mListMethodSetting.value = listDeviceMPos
                    if (listDeviceMPos.isNotEmpty()) {
                        // The first kept setting becomes the default device.
                        mDeviceMPos.value = listDeviceMPos[0]
                    }
                    Log.d(
                        "TAG",
                        "handleGetMethodSuccess123: " + mListMethodSetting + " "
                    )
                }
            )
        }
    }
}
