/*
 * Builds ConfirmOtpViewModel objects for Dagger from four providers: a SchedulerProvider, the
 * SPUpdatePasswordUseCase and SPReloginUseCase, and a LoginRepository. The get method reads all
 * four and passes them to newInstance, which calls the constructor with them in that same order.
 */
package com.norsano.fnb.staff.features.ui.setting.account.confirm;

import com.norsano.fnb.staff.core.functional.SchedulerProvider;
import com.norsano.fnb.staff.domain.interactor.usecase.staff.SPReloginUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.staff.SPUpdatePasswordUseCase;
import com.norsano.fnb.staff.domain.repository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmOtpViewModel_Factory implements Factory<ConfirmOtpViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<SPUpdatePasswordUseCase> updateUseCaseProvider;

  private final Provider<SPReloginUseCase> reloginUseCaseProvider;

  private final Provider<LoginRepository> repositoryProvider;

  public ConfirmOtpViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<SPUpdatePasswordUseCase> updateUseCaseProvider,
      Provider<SPReloginUseCase> reloginUseCaseProvider,
      Provider<LoginRepository> repositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.updateUseCaseProvider = updateUseCaseProvider;
    this.reloginUseCaseProvider = reloginUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Nothing is cached here. Each call reads the four providers again and constructs a new
   * ConfirmOtpViewModel, so any reuse has to come from the caller.
   */
  @Override
  public ConfirmOtpViewModel get() {
    return newInstance(schedulerProvider.get(), updateUseCaseProvider.get(), reloginUseCaseProvider.get(), repositoryProvider.get());
  }

  /**
   * Passes the providers unchanged and in order to the constructor.
   */
  public static ConfirmOtpViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SPUpdatePasswordUseCase> updateUseCaseProvider,
      Provider<SPReloginUseCase> reloginUseCaseProvider,
      Provider<LoginRepository> repositoryProvider) {
    return new ConfirmOtpViewModel_Factory(schedulerProvider, updateUseCaseProvider, reloginUseCaseProvider, repositoryProvider);
  }

  /**
   * Lets code that already holds the four values build the view model without providers. The
   * argument order must match the constructor's.
   */
  public static ConfirmOtpViewModel newInstance(SchedulerProvider schedulerProvider,
      SPUpdatePasswordUseCase updateUseCase, SPReloginUseCase reloginUseCase,
      LoginRepository repository) {
    return new ConfirmOtpViewModel(schedulerProvider, updateUseCase, reloginUseCase, repository);
  }
}
