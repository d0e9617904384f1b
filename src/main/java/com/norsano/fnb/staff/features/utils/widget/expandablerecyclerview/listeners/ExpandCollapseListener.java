/*
 * Callback pair reporting a group's flat position and item count when it is expanded or collapsed.
 */
package com.norsano.fnb.staff.features.utils.widget.expandablerecyclerview.listeners;

public interface ExpandCollapseListener {
  void onGroupExpanded(int flatPos, int itemCount);

  void onGroupCollapsed(int flatPos, int itemCount);
}
