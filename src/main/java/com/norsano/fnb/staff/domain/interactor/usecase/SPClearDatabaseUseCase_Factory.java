/*
 * Builds SPClearDatabaseUseCase objects for Dagger from three repository providers: cart,
 * order-with-object and config. The constructor or create stores the providers. Each call to get
 * pulls a repository from every provider and hands them, in that fixed order, to newInstance,
 * which calls the use case constructor. The class keeps no state apart from the three providers.
 */
package com.norsano.fnb.staff.domain.interactor.usecase;

import com.norsano.fnb.staff.domain.repository.SPCartRepository;
import com.norsano.fnb.staff.domain.repository.SPConfigRepository;
import com.norsano.fnb.staff.domain.repository.SPOrderWithObjectRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPClearDatabaseUseCase_Factory implements Factory<SPClearDatabaseUseCase> {
  private final Provider<SPCartRepository> cartRepositoryProvider;

  private final Provider<SPOrderWithObjectRepository> orderRepositoryProvider;

  private final Provider<SPConfigRepository> configRepositoryProvider;

  public SPClearDatabaseUseCase_Factory(Provider<SPCartRepository> cartRepositoryProvider,
      Provider<SPOrderWithObjectRepository> orderRepositoryProvider,
      Provider<SPConfigRepository> configRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public SPClearDatabaseUseCase get() {
    // Each call asks all three providers again, so whether two use cases share one repository
    // depends on the providers, not on this class. Arguments are evaluated left to right, so an
    // exception from one provider stops the later ones from being called.
    return newInstance(cartRepositoryProvider.get(), orderRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static SPClearDatabaseUseCase_Factory create(
      Provider<SPCartRepository> cartRepositoryProvider,
      Provider<SPOrderWithObjectRepository> orderRepositoryProvider,
      Provider<SPConfigRepository> configRepositoryProvider) {
    return new SPClearDatabaseUseCase_Factory(cartRepositoryProvider, orderRepositoryProvider, configRepositoryProvider);
  }

  /**
   * Builds the use case from repositories already at hand, with no Provider involved.
   */
  public static SPClearDatabaseUseCase newInstance(SPCartRepository cartRepository,
      SPOrderWithObjectRepository orderRepository, SPConfigRepository configRepository) {
    return new SPClearDatabaseUseCase(cartRepository, orderRepository, configRepository);
  }
}
