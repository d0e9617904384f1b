/*
 * Creates SPGetDiscountOrderByIdsUseCase objects from three providers: an Android Context, an
 * SPDiscountRepository and an SPConfigRepository. The providers are stored at construction and
 * resolved only inside get(). Each get() passes the three results to newInstance, producing a new
 * use case per call.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.order;

import android.content.Context;

import com.norsano.fnb.staff.domain.repository.SPConfigRepository;
import com.norsano.fnb.staff.domain.repository.SPDiscountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPGetDiscountOrderByIdsUseCase_Factory implements Factory<SPGetDiscountOrderByIdsUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<SPDiscountRepository> discountRepoProvider;

  private final Provider<SPConfigRepository> configProvider;

  /**
   * Stores the providers in the order Context, discount repository, config. get() and newInstance
   * rely on that same order.
   */
  public SPGetDiscountOrderByIdsUseCase_Factory(Provider<Context> contextProvider,
      Provider<SPDiscountRepository> discountRepoProvider,
      Provider<SPConfigRepository> configProvider) {
    this.contextProvider = contextProvider;
    this.discountRepoProvider = discountRepoProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SPGetDiscountOrderByIdsUseCase get() {
    // Context is requested first. If its provider throws, the repositories are never requested.
    return newInstance(contextProvider.get(), discountRepoProvider.get(), configProvider.get());
  }

  public static SPGetDiscountOrderByIdsUseCase_Factory create(
      Provider<Context> contextProvider, Provider<SPDiscountRepository> discountRepoProvider,
      Provider<SPConfigRepository> configProvider) {
    return new SPGetDiscountOrderByIdsUseCase_Factory(contextProvider, discountRepoProvider, configProvider);
  }

  /**
   * Builds the use case from objects already in hand, skipping the providers.
   */
  public static SPGetDiscountOrderByIdsUseCase newInstance(Context context,
      SPDiscountRepository discountRepo, SPConfigRepository config) {
    return new SPGetDiscountOrderByIdsUseCase(context, discountRepo, config);
  }
}
