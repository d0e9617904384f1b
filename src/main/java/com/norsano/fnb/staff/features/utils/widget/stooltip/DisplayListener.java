/*
 * Callback given a view and a flag telling whether it is shown.
 */
package com.norsano.fnb.staff.features.utils.widget.stooltip;

import android.view.View;

public interface DisplayListener {
  void onDisplay(View view, boolean isShown);
}
