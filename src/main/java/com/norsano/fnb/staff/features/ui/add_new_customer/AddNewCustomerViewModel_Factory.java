/*
 * Builds AddNewCustomerViewModel objects from five use-case providers. create stores the
 * providers, and get() resolves each one and passes the results to newInstance, which calls the
 * view model's constructor. Code that already holds the five use cases can call newInstance
 * directly and skip the providers.
 */
package com.norsano.fnb.staff.features.ui.add_new_customer;

import com.norsano.fnb.staff.domain.interactor.usecase.customer.SPCustomerInsertUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.customer.SPCustomerUpdateUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.customer.SPGetCustomerByIdUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.receiver.SPGetDistrictsByProvinceUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.receiver.SPGetProvincesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNewCustomerViewModel_Factory implements Factory<AddNewCustomerViewModel> {
  private final Provider<SPGetProvincesUseCase> spGetProvincesProvider;

  private final Provider<SPCustomerUpdateUseCase> sUpdateUseCaseProvider;

  private final Provider<SPGetDistrictsByProvinceUseCase> spGetDistrictProvider;

  private final Provider<SPCustomerInsertUseCase> sInsertUseCaseProvider;

  private final Provider<SPGetCustomerByIdUseCase> getCustomerByIdUseCaseProvider;

  public AddNewCustomerViewModel_Factory(
      Provider<SPGetProvincesUseCase> spGetProvincesProvider,
      Provider<SPCustomerUpdateUseCase> sUpdateUseCaseProvider,
      Provider<SPGetDistrictsByProvinceUseCase> spGetDistrictProvider,
      Provider<SPCustomerInsertUseCase> sInsertUseCaseProvider,
      Provider<SPGetCustomerByIdUseCase> getCustomerByIdUseCaseProvider) {
    this.spGetProvincesProvider = spGetProvincesProvider;
    this.sUpdateUseCaseProvider = sUpdateUseCaseProvider;
    this.spGetDistrictProvider = spGetDistrictProvider;
    this.sInsertUseCaseProvider = sInsertUseCaseProvider;
    this.getCustomerByIdUseCaseProvider = getCustomerByIdUseCaseProvider;
  }

  /**
   * Each call resolves the five providers again and returns a new view model, so this factory does
   * no caching or scoping of its own.
   */
  @Override
  public AddNewCustomerViewModel get() {
    return newInstance(spGetProvincesProvider.get(), sUpdateUseCaseProvider.get(), spGetDistrictProvider.get(), sInsertUseCaseProvider.get(), getCustomerByIdUseCaseProvider.get());
  }

  /**
   * No provider is resolved here; it only records them for later get() calls.
   */
  public static AddNewCustomerViewModel_Factory create(
      Provider<SPGetProvincesUseCase> spGetProvincesProvider,
      Provider<SPCustomerUpdateUseCase> sUpdateUseCaseProvider,
      Provider<SPGetDistrictsByProvinceUseCase> spGetDistrictProvider,
      Provider<SPCustomerInsertUseCase> sInsertUseCaseProvider,
      Provider<SPGetCustomerByIdUseCase> getCustomerByIdUseCaseProvider) {
    return new AddNewCustomerViewModel_Factory(spGetProvincesProvider, sUpdateUseCaseProvider, spGetDistrictProvider, sInsertUseCaseProvider, getCustomerByIdUseCaseProvider);
  }

  /**
   * Parameter order must match the AddNewCustomerViewModel constructor: provinces, update,
   * districts, insert, then get-by-id. All five types differ, so a misordered call fails to
   * compile rather than silently mixing up use cases.
   */
  public static AddNewCustomerViewModel newInstance(SPGetProvincesUseCase spGetProvinces,
      SPCustomerUpdateUseCase sUpdateUseCase, SPGetDistrictsByProvinceUseCase spGetDistrict,
      SPCustomerInsertUseCase sInsertUseCase, SPGetCustomerByIdUseCase getCustomerByIdUseCase) {
    return new AddNewCustomerViewModel(spGetProvinces, sUpdateUseCase, spGetDistrict, sInsertUseCase, getCustomerByIdUseCase);
  }
}
