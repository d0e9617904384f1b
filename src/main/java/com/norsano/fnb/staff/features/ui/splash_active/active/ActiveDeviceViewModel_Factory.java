/*
 * Builds ActiveDeviceViewModel instances for Dagger. get resolves an SPActiveDeviceUseCase from
 * the stored provider on each call and passes it to newInstance, which calls the view model's
 * constructor.
 */
package com.norsano.fnb.staff.features.ui.splash_active.active;

import com.norsano.fnb.staff.domain.interactor.usecase.device.SPActiveDeviceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveDeviceViewModel_Factory implements Factory<ActiveDeviceViewModel> {
  private final Provider<SPActiveDeviceUseCase> activeDeviceUseCaseProvider;

  public ActiveDeviceViewModel_Factory(
      Provider<SPActiveDeviceUseCase> activeDeviceUseCaseProvider) {
    this.activeDeviceUseCaseProvider = activeDeviceUseCaseProvider;
  }

  /**
   * Each call asks the provider again, so two calls can yield two view models.
   */
  @Override
  public ActiveDeviceViewModel get() {
    return newInstance(activeDeviceUseCaseProvider.get());
  }

  public static ActiveDeviceViewModel_Factory create(
      Provider<SPActiveDeviceUseCase> activeDeviceUseCaseProvider) {
    return new ActiveDeviceViewModel_Factory(activeDeviceUseCaseProvider);
  }

  /**
   * Static, so the view model can be built from a use case already in hand, with no factory
   * object.
   */
  public static ActiveDeviceViewModel newInstance(SPActiveDeviceUseCase activeDeviceUseCase) {
    return new ActiveDeviceViewModel(activeDeviceUseCase);
  }
}
