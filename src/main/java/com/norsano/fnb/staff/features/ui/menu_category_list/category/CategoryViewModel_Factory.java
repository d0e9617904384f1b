/*
 * Builds CategoryViewModel instances from five providers: a category use case, an item use case, a
 * discount use case, SharedPreferences and SPDiscountManager. get() pulls one value from each
 * provider and hands them to newInstance, which calls the view model's constructor. create is a
 * static shortcut to the constructor.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.category;

import android.content.SharedPreferences;

import com.norsano.fnb.staff.domain.interactor.usecase.category.SPGetCategoryUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPGetAllDiscountUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPGetAllItemUseCase;
import com.norsano.fnb.staff.features.ui.SPDiscountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  private final Provider<SPGetCategoryUseCase> getCategoryProvider;

  private final Provider<SPGetAllItemUseCase> getAllItemUseCaseProvider;

  private final Provider<SPGetAllDiscountUseCase> getAllDiscountUseCaseProvider;

  private final Provider<SharedPreferences> prefProvider;

  private final Provider<SPDiscountManager> discountManagerProvider;

  public CategoryViewModel_Factory(Provider<SPGetCategoryUseCase> getCategoryProvider,
      Provider<SPGetAllItemUseCase> getAllItemUseCaseProvider,
      Provider<SPGetAllDiscountUseCase> getAllDiscountUseCaseProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<SPDiscountManager> discountManagerProvider) {
    this.getCategoryProvider = getCategoryProvider;
    this.getAllItemUseCaseProvider = getAllItemUseCaseProvider;
    this.getAllDiscountUseCaseProvider = getAllDiscountUseCaseProvider;
    this.prefProvider = prefProvider;
    this.discountManagerProvider = discountManagerProvider;
  }

  /**
   * Each call asks all five providers again and builds a new CategoryViewModel. Two calls never
   * return the same object.
   */
  @Override
  public CategoryViewModel get() {
    // The provider values are read left to right in constructor order. If one get() throws, the
    // later providers are not queried and no view model is built.
    return newInstance(getCategoryProvider.get(), getAllItemUseCaseProvider.get(), getAllDiscountUseCaseProvider.get(), prefProvider.get(), discountManagerProvider.get());
  }

  /**
   * Returns a new factory around the given providers without resolving any of them.
   */
  public static CategoryViewModel_Factory create(
      Provider<SPGetCategoryUseCase> getCategoryProvider,
      Provider<SPGetAllItemUseCase> getAllItemUseCaseProvider,
      Provider<SPGetAllDiscountUseCase> getAllDiscountUseCaseProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<SPDiscountManager> discountManagerProvider) {
    return new CategoryViewModel_Factory(getCategoryProvider, getAllItemUseCaseProvider, getAllDiscountUseCaseProvider, prefProvider, discountManagerProvider);
  }

  /**
   * Lets a caller build the view model from ready values, with no providers involved. The argument
   * order must match CategoryViewModel's constructor exactly.
   */
  public static CategoryViewModel newInstance(SPGetCategoryUseCase getCategory,
      SPGetAllItemUseCase getAllItemUseCase, SPGetAllDiscountUseCase getAllDiscountUseCase,
      SharedPreferences pref, SPDiscountManager discountManager) {
    return new CategoryViewModel(getCategory, getAllItemUseCase, getAllDiscountUseCase, pref, discountManager);
  }
}
