/*
 * Supplies AddItemInDiscountViewModel objects through Dagger's Factory interface. One shared
 * factory serves every caller, and each get call builds a new view model with no arguments.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.add_item;

import dagger.internal.Factory;

public final class AddItemInDiscountViewModel_Factory implements Factory<AddItemInDiscountViewModel> {
  @Override
  public AddItemInDiscountViewModel get() {
    return newInstance();
  }

  public static AddItemInDiscountViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddItemInDiscountViewModel newInstance() {
    return new AddItemInDiscountViewModel();
  }

  /**
   * The JVM initializes INSTANCE once, on the first create call, and class initialization makes
   * this thread-safe.
   */
  private static final class InstanceHolder {
    private static final AddItemInDiscountViewModel_Factory INSTANCE = new AddItemInDiscountViewModel_Factory();
  }
}
