/*
 * Callback invoked with the full OTP string when OTP entry completes.
 */
package com.norsano.fnb.staff.features.utils.widget.otp;

public interface OnOtpCompletionListener {
  void onOtpCompleted(String otp);
}
