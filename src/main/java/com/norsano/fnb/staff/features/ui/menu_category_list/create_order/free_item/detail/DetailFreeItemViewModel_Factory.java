/*
 * Builds DetailFreeItemViewModel objects through Dagger's Factory interface. Each one is given the
 * SPDiscountManager that the held provider returns at that moment.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.detail;

import com.norsano.fnb.staff.features.ui.SPDiscountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailFreeItemViewModel_Factory implements Factory<DetailFreeItemViewModel> {
  private final Provider<SPDiscountManager> spDiscountManagerProvider;

  public DetailFreeItemViewModel_Factory(Provider<SPDiscountManager> spDiscountManagerProvider) {
    this.spDiscountManagerProvider = spDiscountManagerProvider;
  }

  @Override
  public DetailFreeItemViewModel get() {
    // Every call asks the provider again and constructs a new view model, so the factory caches
    // nothing.
    return newInstance(spDiscountManagerProvider.get());
  }

  /**
   * Returns a new factory on each call and does not call the provider yet.
   */
  public static DetailFreeItemViewModel_Factory create(
      Provider<SPDiscountManager> spDiscountManagerProvider) {
    return new DetailFreeItemViewModel_Factory(spDiscountManagerProvider);
  }

  public static DetailFreeItemViewModel newInstance(SPDiscountManager spDiscountManager) {
    return new DetailFreeItemViewModel(spDiscountManager);
  }
}
