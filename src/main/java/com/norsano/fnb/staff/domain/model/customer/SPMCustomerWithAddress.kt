/*
 * Wraps a customer together with its address list for selection, display and search. The address
 * helpers read only the first address and return empty, false or null when the list is empty.
 * Phone matching stores the query, the match kind and the matched pairs on the instance. Call
 * getMatch after isMatchPhone to read those results.
 */
package com.norsano.fnb.staff.domain.model.customer

import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.menu.MatchPair
import com.norsano.fnb.staff.domain.model.menu.getMatchName
import com.norsano.fnb.staff.features.utils.LatinSmartDialMap

data class SPMCustomerWithAddress(
    val customer: SPMCustomer = SPMCustomer(),
    val address: List<SPMCustomerAddress> = listOf(),
) : Model() {
    override val nameModel: String get() {
        return customer.displayName
    }

    override fun toString(): String {
        return customer.phone
    }

    fun getFullDisplay() = customer.displayNameFull


    var isSelected = false

    //match
    var mMatchPair = mutableListOf<MatchPair>()
    var mQuery = ""
    var isPhone = true
    /**
     * True only when the first address has one of the two province codes that isHCM and isHN
     * check.
     */
    fun isValidAddress():Boolean{
        return if(address.getOrNull(0)?.provinceCode ==  "TP-Ho-Chi-Minh"|| address.getOrNull(0)?.provinceCode == "Ha-Noi"){
            true
        }else false
    }

    fun isHN():Boolean{
        return address.getOrNull(0)?.provinceCode == "Ha-Noi"
    }

    fun isHCM():Boolean{
        return address.getOrNull(0)?.provinceCode ==  "TP-Ho-Chi-Minh"
    }

    fun getCountryCode():String{
        return address.getOrNull(0)?.countryCode ?: ""
    }

    fun getDistrictCode():String{
        return address.getOrNull(0)?.districtCode ?: ""
    }


    fun getDistrictName():String{
        return address.getOrNull(0)?.district ?: ""
    }

    fun getAddressZ():String?{
        return  address.getOrNull(0)?.toString()
    }


    fun isMatchPhone(query: String, mMap: LatinSmartDialMap): Boolean {
        mQuery = query
        isPhone = true
        // An empty query matches every customer and clears any highlighted pairs.
        if (query.isEmpty()) {
            mMatchPair = mutableListOf()
            return true
        }
        mMatchPair = customer.phone.getMatchName(query, mMap)
        return mMatchPair.isNotEmpty()
    }

    fun getMatch(isPhone: Boolean): MutableList<MatchPair> {
        // Returns the stored pairs only when the requested kind equals the kind recorded by the
        // last match call, and otherwise returns a new empty list.
        return if (isPhone == this.isPhone) mMatchPair else mutableListOf()
    }
}
