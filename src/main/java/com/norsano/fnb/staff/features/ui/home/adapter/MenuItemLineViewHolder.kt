package com.norsano.fnb.staff.features.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemDashViewBinding

/** Dashed separator line between groups of the left menu; nothing is bound. */
class MenuItemLineViewHolder(val binding: ItemDashViewBinding) : RecyclerView.ViewHolder(binding.root)
