/*
 * Dagger factory with no dependencies: get and newInstance each construct a fresh
 * TimePickerViewModel, while create always returns one shared factory.
 */
package com.norsano.fnb.staff.features.utils.widget.time_picker;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimePickerViewModel_Factory implements Factory<TimePickerViewModel> {
  @Override
  public TimePickerViewModel get() {
    return newInstance();
  }

  public static TimePickerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimePickerViewModel newInstance() {
    return new TimePickerViewModel();
  }

  // The JVM initializes this holder class once, on the first use of create, and that is when the
  // single INSTANCE is built.
  private static final class InstanceHolder {
    private static final TimePickerViewModel_Factory INSTANCE = new TimePickerViewModel_Factory();
  }
}
