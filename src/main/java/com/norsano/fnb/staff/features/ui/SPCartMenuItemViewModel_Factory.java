/*
 * Supplies SPCartMenuItemViewModel objects to Dagger: each get() call asks the category use case
 * provider and the menu use case provider for one value each, then passes both to newInstance,
 * which calls the constructor with them in that order.
 */
package com.norsano.fnb.staff.features.ui;

import com.norsano.fnb.staff.domain.interactor.usecase.category.SPGetCategoryUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.menu.SPGetAllMenuWithObjectUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPCartMenuItemViewModel_Factory implements Factory<SPCartMenuItemViewModel> {
  private final Provider<SPGetCategoryUseCase> getCategoryProvider;

  private final Provider<SPGetAllMenuWithObjectUseCase> spGetAllMenuWithObjectUseCaseProvider;

  public SPCartMenuItemViewModel_Factory(Provider<SPGetCategoryUseCase> getCategoryProvider,
      Provider<SPGetAllMenuWithObjectUseCase> spGetAllMenuWithObjectUseCaseProvider) {
    this.getCategoryProvider = getCategoryProvider;
    this.spGetAllMenuWithObjectUseCaseProvider = spGetAllMenuWithObjectUseCaseProvider;
  }

  @Override
  public SPCartMenuItemViewModel get() {
    // A new view model is built on every call; this factory caches nothing.
    return newInstance(getCategoryProvider.get(), spGetAllMenuWithObjectUseCaseProvider.get());
  }

  public static SPCartMenuItemViewModel_Factory create(
      Provider<SPGetCategoryUseCase> getCategoryProvider,
      Provider<SPGetAllMenuWithObjectUseCase> spGetAllMenuWithObjectUseCaseProvider) {
    return new SPCartMenuItemViewModel_Factory(getCategoryProvider, spGetAllMenuWithObjectUseCaseProvider);
  }

  /**
   * Static, so code that already holds both use cases can build the view model without going
   * through providers.
   */
  public static SPCartMenuItemViewModel newInstance(SPGetCategoryUseCase getCategory,
      SPGetAllMenuWithObjectUseCase spGetAllMenuWithObjectUseCase) {
    return new SPCartMenuItemViewModel(getCategory, spGetAllMenuWithObjectUseCase);
  }
}
