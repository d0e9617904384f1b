/*
 * Gson TypeToken subclass that captures the full SPMStore type for reflective deserialization.
 */
package com.norsano.fnb.staff.features.ui.setting.print

import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.domain.model.store.SPMStore

class SPMStoreTypeToken : TypeToken<SPMStore>()
