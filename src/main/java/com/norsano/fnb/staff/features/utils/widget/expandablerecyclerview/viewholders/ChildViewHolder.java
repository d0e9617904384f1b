package com.norsano.fnb.staff.features.utils.widget.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder for the child elements within a list's ExpandableGroup.
 */
public class ChildViewHolder extends RecyclerView.ViewHolder {

  /**
   * Adds no state of its own; the row view goes straight to RecyclerView.ViewHolder.
   */
  public ChildViewHolder(View itemView) {
    super(itemView);
  }
}
