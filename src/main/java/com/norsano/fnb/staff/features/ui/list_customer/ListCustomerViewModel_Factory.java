/*
 * Builds ListCustomerViewModel objects from a provider of SPCustomerFilterUseCase. get() fetches a
 * use case and hands it to newInstance, which calls the constructor.
 */
package com.norsano.fnb.staff.features.ui.list_customer;

import com.norsano.fnb.staff.domain.interactor.usecase.customer.SPCustomerFilterUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListCustomerViewModel_Factory implements Factory<ListCustomerViewModel> {
  private final Provider<SPCustomerFilterUseCase> sFilterUseCaseProvider;

  public ListCustomerViewModel_Factory(
      Provider<SPCustomerFilterUseCase> sFilterUseCaseProvider) {
    this.sFilterUseCaseProvider = sFilterUseCaseProvider;
  }

  /**
   * Nothing is cached here, so each call asks the provider again and returns a new view model.
   */
  @Override
  public ListCustomerViewModel get() {
    return newInstance(sFilterUseCaseProvider.get());
  }

  public static ListCustomerViewModel_Factory create(
      Provider<SPCustomerFilterUseCase> sFilterUseCaseProvider) {
    return new ListCustomerViewModel_Factory(sFilterUseCaseProvider);
  }

  public static ListCustomerViewModel newInstance(SPCustomerFilterUseCase sFilterUseCase) {
    return new ListCustomerViewModel(sFilterUseCase);
  }
}
