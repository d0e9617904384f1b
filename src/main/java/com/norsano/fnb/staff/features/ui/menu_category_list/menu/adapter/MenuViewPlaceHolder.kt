package com.norsano.fnb.staff.features.ui.menu_category_list.menu.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemMenuPlaceHolderBinding

/** Empty cell that pads a short category list to a full column; nothing is bound. */
class MenuViewPlaceHolder(val binding: ItemMenuPlaceHolderBinding) : RecyclerView.ViewHolder(binding.root)
