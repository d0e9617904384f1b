/*
 * Gson type token for SPSPrintAbortInfoData; it is declared as a subclass because TypeToken's
 * constructor is protected.
 */
package com.norsano.fnb.staff.features.ui.setting.print

import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.data.entity.print.SPSPrintAbortInfoData

class PrintAbortInfoTypeToken : TypeToken<SPSPrintAbortInfoData>()
