/*
 * Builds CreateOrderViewModel instances from a provider of SPCartManageViewModel. get() resolves
 * the provider once per call and passes the result to newInstance, which calls the constructor.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order;

import com.norsano.fnb.staff.features.ui.SPCartManageViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateOrderViewModel_Factory implements Factory<CreateOrderViewModel> {
  private final Provider<SPCartManageViewModel> cartManageViewModelProvider;

  public CreateOrderViewModel_Factory(Provider<SPCartManageViewModel> cartManageViewModelProvider) {
    this.cartManageViewModelProvider = cartManageViewModelProvider;
  }

  @Override
  public CreateOrderViewModel get() {
    // Queries the provider on every call, so each call returns a new CreateOrderViewModel.
    return newInstance(cartManageViewModelProvider.get());
  }

  public static CreateOrderViewModel_Factory create(
      Provider<SPCartManageViewModel> cartManageViewModelProvider) {
    return new CreateOrderViewModel_Factory(cartManageViewModelProvider);
  }

  /**
   * Builds the view model directly from a ready SPCartManageViewModel, with no provider involved.
   */
  public static CreateOrderViewModel newInstance(SPCartManageViewModel cartManageViewModel) {
    return new CreateOrderViewModel(cartManageViewModel);
  }
}
