/*
 * Shows the selected tables as deletable tags in a TagView held by rootView. Callers feed it
 * through addTag, addEmptyTag and hideView. When the user deletes a tag, the tag is removed from
 * the view and an SPEventRemoveTableSelect carrying that table model is posted so listeners can
 * drop the selection. The menu view model comes lazily from the base fragment's
 * menuOrderViewModel.
 */
package com.norsano.fnb.staff.features.ui.table

import android.os.Bundle
import android.view.View
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentTableSelectBinding
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventRemoveTableSelect
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.home.area.TableModelView
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.widget.TagView

class TableSelectFragment : FnbBaseFragment<FragmentTableSelectBinding>() {
    /**
     * Lazy delays reading menuOrderViewModel until first use, which is the observe call in
     * onCreate.
     */
    val menuListViewModel: MenuAndOderListViewModel by lazy { menuOrderViewModel }

    override fun getLayoutId(): Int = R.layout.fragment_table_select
    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed without handling the emitted value
        observe(menuListViewModel.cartManageViewModelOrder) {

        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            rootView.setOnTagDeleteListener(object : TagView.OnTagDeleteListener {
                override fun onTagDeleted(view: TagView?, tag: TableModelView?, position: Int) {
                    // A null tag is skipped entirely: nothing is removed and no event is posted.
                    if(tag != null){
                        // The tag is removed by position before the event is posted, so listeners
                        // run after the view has changed.
                        rootView.remove(position)
                        EventBus.getDefault().post(SPEventRemoveTableSelect(tag))
                    }
                }
            })

        }
    }

    /**
     * Does nothing when the view is not created, because binding is then null.
     */
    fun addTag(list: List<TableModelView>) {
        binding?.apply {
            // Visibility is set before adding, which undoes an earlier hideView.
            rootView.visibility = View.VISIBLE
            rootView.addTags(list)
        }
    }

    fun hideView() {
        binding?.apply {
            rootView.visibility = View.GONE
        }
    }

    fun addEmptyTag() {
        // Unlike addTag, this leaves visibility unchanged.
        binding?.rootView?.addTags(emptyList())
    }
}
