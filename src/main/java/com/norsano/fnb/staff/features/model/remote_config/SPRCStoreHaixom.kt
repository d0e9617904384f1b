/*
 * Holds remote-config string settings that Gson maps from JSON keys through SerializedName and
 * that Android passes between components as a Parcelable. writeToParcel writes the nine fields in
 * declaration order. Creator.createFromParcel reads them back by position, in that same order,
 * into the constructor, so the two lists must change together. CREATOR exposes a Creator instance
 * under the static field name that Android's Parcelable lookup requires.
 */
package com.norsano.fnb.staff.features.model.remote_config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SPRCStoreHaixom(
    @SerializedName("list_store_for_order_code") val listStoreOrderCode: String? = "",
    @SerializedName("list_store_for_hide_total_money") val listStoreHideTotalMoney: String? = "",
    @SerializedName("list_store_for_hide_print_again") val listStoreHidePrintAgain: String? = "",
    @SerializedName("list_store_for_hide_action_merge_split") val listStoreHideActionMergeSplit: String? = "",
    @SerializedName("list_store_for_hide_go_food") val listStoreHideGoFood: String? = "",
    @SerializedName("list_store_for_hide_host") val listStoreHideHost: String? = "",
    @SerializedName("url_sapo_invoice") val urlSapoInvoice: String? = "",
    @SerializedName("list_store_log_print") val listStoreLogPrint: String? = "",
    @SerializedName("list_store_for_show_host") val listStoreShowHost: String? = ""
) : Parcelable {

    /**
     * The order here is the wire format: each write pairs with the readString at the same position
     * in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(listStoreOrderCode)
        parcel.writeString(listStoreHideTotalMoney)
        parcel.writeString(listStoreHidePrintAgain)
        parcel.writeString(listStoreHideActionMergeSplit)
        parcel.writeString(listStoreHideGoFood)
        parcel.writeString(listStoreHideHost)
        parcel.writeString(urlSapoInvoice)
        parcel.writeString(listStoreLogPrint)
        parcel.writeString(listStoreShowHost)
    }

    /**
     * Zero flags no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SPRCStoreHaixom> {
        override fun createFromParcel(parcel: Parcel): SPRCStoreHaixom {
            // readString may return null, which the nullable String? parameters accept.
            return SPRCStoreHaixom(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SPRCStoreHaixom?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SPRCStoreHaixom> = Creator()
    }

}
