/*
 * Click callback that receives both the clicked view and the Tooltip.
 */
package com.norsano.fnb.staff.features.utils.widget.stooltip;

import android.view.View;

public interface TooltipClickListener {
  void onClick(View view, Tooltip tooltip);
}
