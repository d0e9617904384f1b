/*
 * Defines how a print model is turned into a bitmap at a given width using store display settings.
 * Callers can also switch the drawing language and clear cached drawing data.
 */
package com.norsano.fnb.staff.printer.draw

import android.content.Context
import android.graphics.Bitmap

import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingModel
import com.norsano.pos.model.SPPrintModel

import java.io.IOException

interface SPDrawPrintRepository {

    /**
     * Implementations may throw IOException while drawing, and callers must handle it.
     */
    @Throws(IOException::class)
    fun draw(model: SPPrintModel, widthModel: Int, printDisplaySetting: SPMStoreSettingModel): Bitmap

    /*
    * Description: function set language
    * */
    fun updateLanguage(mLocalContext: Context)

    /*
    * Description: clear all cache draw data
    * */
    fun clearCacheImage()
}
