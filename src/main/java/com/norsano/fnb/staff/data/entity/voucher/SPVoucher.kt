/*
 * Holds one voucher record mapped from JSON through Gson field names, and lets it travel between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor form a pair that
 * must stay in step. Each nullable number, boolean, category or list is preceded by a 1/0 presence
 * flag, while strings and the BigDecimal carry their own null marker. Every field is written and
 * read in constructor order. The CREATOR companion is what the platform calls to rebuild
 * instances, and two computed properties derive display text from the category and the creation
 * time.
 */
package com.norsano.fnb.staff.data.entity.voucher

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.features.utils.DateTimeUtil
import com.norsano.fnb.staff.features.utils.common.AppConstant
import java.math.BigDecimal
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

data class SPVoucher(
  @SerializedName("category")
  var category: SPCategory? = null,
  var primary: Boolean? = false,
  @SerializedName("client_id")
  var clientId: String? = null,
  @SerializedName("client_time")
  var clientTime: Long? = null,
  @SerializedName("created_on")
  var createdOn: Long? = null,
  @SerializedName("document_name")
  var documentName: String? = null,
  @SerializedName("document_path")
  var documentPath: String? = null,
  @SerializedName("money")
  var money: BigDecimal? = null,
  @SerializedName("note")
  var note: String? = null,
  @SerializedName("partner_id")
  var partnerId: String? = null,
  @SerializedName("partner_name")
  var partnerName: String? = null,
  @SerializedName("partner_type")
  var partnerType: String? = null,
  @SerializedName("payment_id")
  var paymentId: String? = null,
  @SerializedName("payment_name")
  var paymentName: String? = null,
  @SerializedName("payment_type")
  var paymentType: String? = null,
  @SerializedName("reference_code")
  var referenceCode: String? = null,
  @SerializedName("report")
  var report: Boolean? = null,
  @SerializedName("schedule")
  var schedule: Boolean? = null,
  @SerializedName("status")
  var status: String? = null,
  @SerializedName("total_money")
  var totalMoney: Double? = null,
  @SerializedName("type")
  var type: String? = null,
  @SerializedName("user_id")
  var userId: String? = null,
  @SerializedName("user_name")
  var userName: String? = null,
  @SerializedName("user_type")
  var userType: String? = null,
  @SerializedName("voucher_code")
  var voucherCode: String? = null,
  @SerializedName("object_reference_code")
  var objectReferenceCode: List<ObjectReferenceCode>? = emptyList()
) : Parcelable {
  // Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering a
  // field on one side without the other shifts every later read onto the wrong bytes and breaks
  // the rebuilt object.
  constructor(parcel: Parcel) : this(
    // category
    if (parcel.readInt() != 0)
      SPCategory.CREATOR.createFromParcel(parcel)
    else null,
    // primary
    if (parcel.readInt() != 0)
      parcel.readInt() != 0
    else
      null,
    parcel.readString(),
    // clientTime
    if (parcel.readInt() != 0)
      parcel.readLong()
    else
      null,
    // createdOn
    if (parcel.readInt() != 0)
      parcel.readLong()
    else
      null,
    parcel.readString(),
    parcel.readString(),
    // money
    parcel.readSerializable() as BigDecimal?,
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    // report
    if (parcel.readInt() != 0)
      parcel.readInt() != 0
    else
      null,
    // schedule
    if (parcel.readInt() != 0)
      parcel.readInt() != 0
    else
      null,
    parcel.readString(),
    // totalMoney
    if (parcel.readInt() != 0)
      parcel.readDouble()
    else
      null,
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    // objectReferenceCode: size followed by the items
    if (parcel.readInt() != 0) {
      // Only reached when the presence flag was 1. An empty list written as flag 1 and size 0
      // comes back as an empty list, while a null list comes back null rather than as the
      // emptyList default.
      val size = parcel.readInt()
      ArrayList<ObjectReferenceCode>(size).apply {
        // Each item is read with the Parcelize-generated creator, matching the per-item
        // writeToParcel calls on the write side one for one.
        repeat(size) { add(parcelableCreator<ObjectReferenceCode>().createFromParcel(parcel)) }
      }
    } else
      null
  ) {
  }

  // Declared in the class body, so it takes no part in equals, hashCode, copy or the parcel; after
  // a parcel round trip it is always null.
  var tags: List<Any>? = null

  // Mirrors the Parcel constructor field by field, so any change here needs the same change there.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // category
    if (category == null)
      parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      // The category writes its own fields right after the flag, and the reader hands the same
      // position to SPCategory.CREATOR.
      category!!.writeToParcel(parcel, flags)
    }
    // primary
    if (primary == null)
      parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      // A Boolean takes two ints: true gives 1 then 1, false gives 1 then 0, and null gives a
      // single 0 with no second int.
      parcel.writeInt(if (primary!!) 1 else 0)
    }
    // clientId
    parcel.writeString(clientId)
    // clientTime
    if (clientTime == null)
      parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeLong(clientTime!!)
    }
    // createdOn
    if (createdOn == null)
      parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeLong(createdOn!!)
    }
    // documentName
    parcel.writeString(documentName)
    // documentPath
    parcel.writeString(documentPath)
    // money
    parcel.writeSerializable(money)
    // note
    parcel.writeString(note)
    // partnerId
    parcel.writeString(partnerId)
    // partnerName
    parcel.writeString(partnerName)
    // partnerType
    parcel.writeString(partnerType)
    // paymentId
    parcel.writeString(paymentId)
    // paymentName
    parcel.writeString(paymentName)
    // paymentType
    parcel.writeString(paymentType)
    // referenceCode
    parcel.writeString(referenceCode)
    // report
    if (report == null)
      parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeInt(if (report!!) 1 else 0)
    }
    // schedule
    if (schedule == null)
      parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeInt(if (schedule!!) 1 else 0)
    }
    // status
    parcel.writeString(status)
    // totalMoney
    if (totalMoney == null)
      parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeDouble(totalMoney!!)
    }
    // type
    parcel.writeString(type)
    // userId
    parcel.writeString(userId)
    // userName
    parcel.writeString(userName)
    // userType
    parcel.writeString(userType)
    // voucherCode
    parcel.writeString(voucherCode)
    // objectReferenceCode
    if (objectReferenceCode == null)
      parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      // The size goes before the items so the reader can presize its ArrayList and knows how many
      // items to read.
      parcel.writeInt(objectReferenceCode!!.size)
      for (code in objectReferenceCode!!) {
        code.writeToParcel(parcel, flags)
      }
    }
  }

  override fun describeContents(): Int {
    // Zero means the parcel carries no file descriptors.
    return 0
  }

  // Falls back to an empty string when there is no category or its name is null.
  val voucherName: String
    get() = category?.name ?: ""

  // A null createdOn is passed to the formatter as 0 rather than skipped.
  val modifyOn: String
    get() = DateTimeUtil.formatTimeStamp(createdOn ?: 0, AppConstant.DateTime.DD_MM_YYYY)

  // Named CREATOR so Kotlin exposes it as the static CREATOR field that Parcelable requires;
  // createFromParcel only delegates to the Parcel constructor.
  companion object CREATOR : Parcelable.Creator<SPVoucher> {
    override fun createFromParcel(parcel: Parcel): SPVoucher {
      return SPVoucher(parcel)
    }

    override fun newArray(size: Int): Array<SPVoucher?> {
      // Every slot starts null and is filled by the caller.
      return arrayOfNulls(size)
    }

  }

}
