/*
 * Builds AccountSettingViewModel objects for Dagger from two use-case providers. get() pulls one
 * value from each provider and passes them to newInstance, which calls the constructor, so every
 * get() call yields a new view model object.
 */
package com.norsano.fnb.staff.features.ui.setting.account;

import com.norsano.fnb.staff.domain.interactor.usecase.staff.SPAccountOwnerUpdateUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.staff.SPStaffUpdateInfoByIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSettingViewModel_Factory implements Factory<AccountSettingViewModel> {
  private final Provider<SPStaffUpdateInfoByIdUseCase> staffUpdateInfoByIdProvider;

  private final Provider<SPAccountOwnerUpdateUseCase> accountUseCaseProvider;

  public AccountSettingViewModel_Factory(
      Provider<SPStaffUpdateInfoByIdUseCase> staffUpdateInfoByIdProvider,
      Provider<SPAccountOwnerUpdateUseCase> accountUseCaseProvider) {
    this.staffUpdateInfoByIdProvider = staffUpdateInfoByIdProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
  }

  @Override
  public AccountSettingViewModel get() {
    return newInstance(staffUpdateInfoByIdProvider.get(), accountUseCaseProvider.get());
  }

  public static AccountSettingViewModel_Factory create(
      Provider<SPStaffUpdateInfoByIdUseCase> staffUpdateInfoByIdProvider,
      Provider<SPAccountOwnerUpdateUseCase> accountUseCaseProvider) {
    return new AccountSettingViewModel_Factory(staffUpdateInfoByIdProvider, accountUseCaseProvider);
  }

  /**
   * Takes already-built use cases, so a caller holding both objects can build the view model
   * without any providers. The staff-update use case comes first and the account-owner use case
   * second, as in the constructor.
   */
  public static AccountSettingViewModel newInstance(
      SPStaffUpdateInfoByIdUseCase staffUpdateInfoByIdUseCase,
      SPAccountOwnerUpdateUseCase accountUseCase) {
    return new AccountSettingViewModel(staffUpdateInfoByIdUseCase, accountUseCase);
  }
}
