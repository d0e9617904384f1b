/*
 * Callback pair that receives the ExpandableGroup object itself whenever that group is expanded or
 * collapsed.
 */
package com.norsano.fnb.staff.features.utils.widget.expandablerecyclerview.listeners;

import com.norsano.fnb.staff.features.utils.widget.expandablerecyclerview.models.ExpandableGroup;

public interface GroupExpandCollapseListener {
  void onGroupExpanded(ExpandableGroup group);

  void onGroupCollapsed(ExpandableGroup group);
}
