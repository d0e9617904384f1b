/*
 * Holds one staff member's record, with a default for every field, plus helpers to display and
 * search it. The display name puts the last name before the first name, and nameModel trims it for
 * the Model base class. isMatch stores its match pairs in mMatchPair, so that list always reflects
 * the most recent query.
 */
package com.norsano.fnb.staff.domain.model.staff

import android.content.Context
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.auth.SPMRole
import com.norsano.fnb.staff.domain.model.menu.MatchPair
import com.norsano.fnb.staff.domain.model.menu.getMatchName
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.LatinSmartDialMap
import com.norsano.fnb.staff.features.utils.removeDoubleSpace

data class SPMStaff(
        val active: Boolean = false,
        val clientId: String = "",
        val createdOn: Long = 0,
        val description: String = "",
        val email: String = "",
        val firstName: String = "",
        val lastName: String = "",
        val limitedAccess: Boolean = false,
        val modifiedOn: Long = 0,
        val passCode: String = "",
        val phone: String = "",
        val userName: String = "",
        val receivedAnnouncements: Boolean = false,
        var role: SPMRole = SPMRole(),
        val passWord: String = "",
        val merchantId: Int = -1,
        var owner: Boolean? = false,
        var hasPassword: Boolean? = false,
        val lastLogin: Long? = 0,
        val primaryUser: Boolean? = false,
        val version: Int = 0
) : Model() {

    /**
     * Declared in the class body, so it is left out of the data class's equals, hashCode and copy.
     */
    var isSelected: Boolean = false

    /**
     * Also outside the data class's equality.
     */
    var mMatchPair: List<MatchPair> = mutableListOf()

    fun isOwner(): Boolean {
        // owner is nullable, and null counts as not an owner.
        return owner == true
    }

    val staffName: String get() {
        val fullName = "$lastName $firstName"
        return fullName.removeDoubleSpace()
    }

    fun getRoleName(context: Context?): String {
        var rtv = ""
        // This flag comes from the signed-in user in AppPreferences, not from this record, and it
        // overrides the owner check. A missing user counts as false.
        val isMerchantStaff: Boolean = AppPreferences.user?.isMerchantStaff ?: false

        when {
            // A null context gives an empty string.
            isMerchantStaff -> rtv = context?.getString(R.string.merchant_staff) ?: ""
            isOwner() -> rtv = context?.getString(R.string.sp_label_owner) ?: ""
            else -> {
                rtv = role.name
            }
        }
        return rtv
    }

    override val nameModel: String get() {
        return this.staffName.trim()
    }

    override fun isMatch(query: String, mMap: LatinSmartDialMap): Boolean {
        // An empty query matches every staff member and clears any earlier match pairs.
        if (query.isEmpty()) {
            mMatchPair = mutableListOf()
            return true
        } else {
            mMatchPair = staffName.getMatchName(query, mMap)
            return mMatchPair.isNotEmpty()
        }
    }
}
