/*
 * Drives a customer dropdown for either the phone field or the name field, chosen by isPhoneEdt.
 * getItem supplies the text put into the field (phone or display name), while getView shows the
 * fuller getFullDisplay line. ListFilter copies the list it was built with into dataListAllItems
 * on its first run. publishResults then swaps dataList for the filtered list. getCount, getItem,
 * getView and getCustomer all read that current dataList, so their positions always refer to the
 * latest filter result.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress

class CustomerArrayAdapter(
    mContext: Context, private val itemLayout: Int, private var dataList: List<SPMCustomerWithAddress>, val isPhoneEdt: Boolean = true): ArrayAdapter<Any>(mContext, itemLayout, dataList) {

    override fun getCount(): Int {
        return dataList.size
    }

    /**
     * Reads the filtered dataList, so a position from an older result can point at a different
     * customer or go out of range.
     */
    override fun getItem(position: Int): String? {
        return if (isPhoneEdt)
            dataList[position].customer.phone
        else dataList[position].customer.displayName
    }

    /**
     * Reuses convertView when given; itemLayout must contain a TextView with id
     * android.R.id.text1.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(parent.context)
            .inflate(itemLayout, parent, false)
        view.findViewById<TextView>(android.R.id.text1).text =
            dataList[position].getFullDisplay().trim()
        return view
    }

    /**
     * Null until the first performFiltering; after that every filter pass starts from this list,
     * so typing "091" and then deleting back to "09" brings back rows that "091" hid.
     */
    private var dataListAllItems: List<SPMCustomerWithAddress>? = null
    private val listFilter: ListFilter = ListFilter()

    override fun getFilter(): Filter {
        return listFilter
    }

    /**
     * Use with a position from the dropdown's current rows, since dataList is replaced on each
     * publish.
     */
    fun getCustomer(position: Int): SPMCustomerWithAddress{
       return dataList[position]
    }

    /**
     * Filters customers by phone number prefix; for the name field every customer is kept.
     */
    inner class ListFilter: Filter() {
        private val lock = Any()
        override fun performFiltering(prefix: CharSequence): FilterResults {
            val results = FilterResults()

            if (dataListAllItems == null) {
                // Remember the full list before the first filtering
                synchronized(lock) { dataListAllItems = dataList }
            }
            // An empty prefix restores the whole original list instead of matching it.
            if (prefix.isNullOrEmpty()) {
                // No filter implemented, we send all the list content
                synchronized(lock) {
                    results.values = dataListAllItems
                    results.count = dataListAllItems!!.size
                }
            } else {
                // We perform filtering operation
                val prefixString = prefix.toString().lowercase()
                val foundValues: MutableList<SPMCustomerWithAddress> = ArrayList()
                // In the name field the condition is true for every row, so the prefix "an" keeps
                // all customers.
                for (values in dataListAllItems!!) {
                    // Case-insensitive prefix match on phone, e.g. "09" matches "0912…" but not
                    // "8409…". The name field keeps what the server matched for the name.
                    if (!isPhoneEdt || values.customer.phone.lowercase().startsWith(prefixString))
                    {
                        foundValues.add(values)
                    }
                }
                results.values = foundValues
                results.count = foundValues.size
            }
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // Replaces the list behind getCount and getItem; null values give an empty list.
            dataList = if (results.values != null) {
                results.values as ArrayList<SPMCustomerWithAddress>
            } else {
                arrayListOf()
            }
            when {
                (results.count > 0) -> notifyDataSetChanged()
                else -> notifyDataSetInvalidated()
            }
        }
    }
}
