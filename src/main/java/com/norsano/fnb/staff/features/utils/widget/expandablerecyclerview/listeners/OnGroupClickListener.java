/*
 * Callback for a group click at a flat position, returning a boolean result.
 */
package com.norsano.fnb.staff.features.utils.widget.expandablerecyclerview.listeners;

public interface OnGroupClickListener {
  boolean onGroupClick(int flatPos);
}
