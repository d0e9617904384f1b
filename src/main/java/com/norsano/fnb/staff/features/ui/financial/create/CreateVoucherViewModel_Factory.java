/*
 * Builds CreateVoucherViewModel objects for Dagger from thirteen providers: twelve use cases and a
 * Gson. The constructor and create just keep the providers. get asks each provider for a value and
 * hands all of them to newInstance, which calls the view model constructor with the same argument
 * order. Nothing is cached here, so each get call constructs a new view model, while the
 * dependencies passed in may be shared or new depending on how their providers are bound.
 * newInstance also lets a caller build the view model from ready values without any provider.
 */
package com.norsano.fnb.staff.features.ui.financial.create;

import com.google.gson.Gson;
import com.norsano.fnb.staff.domain.interactor.usecase.customer.SPCustomerFilterUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.financial.SPCancelVoucherUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.financial.SPCreateVoucherUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.financial.SPDeleteVoucherSampleUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.financial.SPGetCategoriesUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.financial.SPGetPartnerByIdUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.financial.SPGetPartnersUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.financial.SPGetVoucherByIdUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.financial.SPGetVoucherSampleUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.financial.SPParseToBase64UseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.financial.SPUploadEvidenceUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.payment_method.SPGetAllPaymentMethodUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Suppresses unchecked and raw type warnings on the generic Provider and Factory types.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateVoucherViewModel_Factory implements Factory<CreateVoucherViewModel> {
  // The fields hold providers, not values, so each dependency is resolved only when get is called.
  private final Provider<SPGetVoucherByIdUseCase> getVoucherByIdUseCaseProvider;

  private final Provider<SPCancelVoucherUseCase> cancelVoucherUseCaseProvider;

  private final Provider<SPUploadEvidenceUseCase> uploadEvidenceUseCaseProvider;

  private final Provider<SPParseToBase64UseCase> parseToBase64UseCaseProvider;

  private final Provider<SPGetCategoriesUseCase> getCategoriesUseCaseProvider;

  private final Provider<SPGetPartnersUseCase> getPartnerUseCaseProvider;

  private final Provider<SPCustomerFilterUseCase> getCustomerUseCaseProvider;

  private final Provider<SPGetPartnerByIdUseCase> getPartnerByIdUseCaseProvider;

  // Feeds the mSPMethodUseCase parameter of newInstance, the ninth argument, of type
  // SPGetAllPaymentMethodUseCase.
  private final Provider<SPGetAllPaymentMethodUseCase> mSPMethodUseCaseProvider;

  private final Provider<SPCreateVoucherUseCase> createVoucherUseCaseProvider;

  private final Provider<SPGetVoucherSampleUseCase> getVoucherSampleUseCaseProvider;

  // Bound to the deleteSampleVoucher parameter; unlike its neighbours its name has no UseCase
  // suffix, but it supplies an SPDeleteVoucherSampleUseCase.
  private final Provider<SPDeleteVoucherSampleUseCase> deleteSampleVoucherProvider;

  // The only dependency that is not a use case; get passes it last.
  private final Provider<Gson> gsonProvider;

  // Stores the providers without calling any of them.
  public CreateVoucherViewModel_Factory(
      Provider<SPGetVoucherByIdUseCase> getVoucherByIdUseCaseProvider,
      Provider<SPCancelVoucherUseCase> cancelVoucherUseCaseProvider,
      Provider<SPUploadEvidenceUseCase> uploadEvidenceUseCaseProvider,
      Provider<SPParseToBase64UseCase> parseToBase64UseCaseProvider,
      Provider<SPGetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<SPGetPartnersUseCase> getPartnerUseCaseProvider,
      Provider<SPCustomerFilterUseCase> getCustomerUseCaseProvider,
      Provider<SPGetPartnerByIdUseCase> getPartnerByIdUseCaseProvider,
      Provider<SPGetAllPaymentMethodUseCase> mSPMethodUseCaseProvider,
      Provider<SPCreateVoucherUseCase> createVoucherUseCaseProvider,
      Provider<SPGetVoucherSampleUseCase> getVoucherSampleUseCaseProvider,
      Provider<SPDeleteVoucherSampleUseCase> deleteSampleVoucherProvider,
      Provider<Gson> gsonProvider) {
    // Each assignment keeps one provider; a null provider is stored as is and only fails later,
    // when get calls it.
    this.getVoucherByIdUseCaseProvider = getVoucherByIdUseCaseProvider;
    this.cancelVoucherUseCaseProvider = cancelVoucherUseCaseProvider;
    this.uploadEvidenceUseCaseProvider = uploadEvidenceUseCaseProvider;
    this.parseToBase64UseCaseProvider = parseToBase64UseCaseProvider;
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
    this.getPartnerUseCaseProvider = getPartnerUseCaseProvider;
    this.getCustomerUseCaseProvider = getCustomerUseCaseProvider;
    this.getPartnerByIdUseCaseProvider = getPartnerByIdUseCaseProvider;
    this.mSPMethodUseCaseProvider = mSPMethodUseCaseProvider;
    this.createVoucherUseCaseProvider = createVoucherUseCaseProvider;
    this.getVoucherSampleUseCaseProvider = getVoucherSampleUseCaseProvider;
    this.deleteSampleVoucherProvider = deleteSampleVoucherProvider;
    this.gsonProvider = gsonProvider;
  }

  // Calls the providers left to right in field order; if one throws, the later ones are not called
  // and no view model is made.
  @Override
  public CreateVoucherViewModel get() {
    // All thirteen argument types differ, so a wrong argument order fails to compile instead of
    // silently mixing up dependencies.
    return newInstance(getVoucherByIdUseCaseProvider.get(), cancelVoucherUseCaseProvider.get(), uploadEvidenceUseCaseProvider.get(), parseToBase64UseCaseProvider.get(), getCategoriesUseCaseProvider.get(), getPartnerUseCaseProvider.get(), getCustomerUseCaseProvider.get(), getPartnerByIdUseCaseProvider.get(), mSPMethodUseCaseProvider.get(), createVoucherUseCaseProvider.get(), getVoucherSampleUseCaseProvider.get(), deleteSampleVoucherProvider.get(), gsonProvider.get());
  }

  // Static alternative to the constructor with the same parameters in the same order; it creates a
  // new factory on each call.
  public static CreateVoucherViewModel_Factory create(
      Provider<SPGetVoucherByIdUseCase> getVoucherByIdUseCaseProvider,
      Provider<SPCancelVoucherUseCase> cancelVoucherUseCaseProvider,
      Provider<SPUploadEvidenceUseCase> uploadEvidenceUseCaseProvider,
      Provider<SPParseToBase64UseCase> parseToBase64UseCaseProvider,
      Provider<SPGetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<SPGetPartnersUseCase> getPartnerUseCaseProvider,
      Provider<SPCustomerFilterUseCase> getCustomerUseCaseProvider,
      Provider<SPGetPartnerByIdUseCase> getPartnerByIdUseCaseProvider,
      Provider<SPGetAllPaymentMethodUseCase> mSPMethodUseCaseProvider,
      Provider<SPCreateVoucherUseCase> createVoucherUseCaseProvider,
      Provider<SPGetVoucherSampleUseCase> getVoucherSampleUseCaseProvider,
      Provider<SPDeleteVoucherSampleUseCase> deleteSampleVoucherProvider,
      Provider<Gson> gsonProvider) {
    // Returns a new factory wrapping the given providers, in the constructor's parameter order.
    return new CreateVoucherViewModel_Factory(getVoucherByIdUseCaseProvider, cancelVoucherUseCaseProvider, uploadEvidenceUseCaseProvider, parseToBase64UseCaseProvider, getCategoriesUseCaseProvider, getPartnerUseCaseProvider, getCustomerUseCaseProvider, getPartnerByIdUseCaseProvider, mSPMethodUseCaseProvider, createVoucherUseCaseProvider, getVoucherSampleUseCaseProvider, deleteSampleVoucherProvider, gsonProvider);
  }

  // Builds the view model from values the caller already holds, skipping every provider. get
  // routes through here, so both paths construct the view model the same way.
  public static CreateVoucherViewModel newInstance(
      SPGetVoucherByIdUseCase getVoucherByIdUseCase, SPCancelVoucherUseCase cancelVoucherUseCase,
      SPUploadEvidenceUseCase uploadEvidenceUseCase,
      SPParseToBase64UseCase parseToBase64UseCase, SPGetCategoriesUseCase getCategoriesUseCase,
      SPGetPartnersUseCase getPartnerUseCase, SPCustomerFilterUseCase getCustomerUseCase,
      SPGetPartnerByIdUseCase getPartnerByIdUseCase,
      SPGetAllPaymentMethodUseCase mSPMethodUseCase,
      SPCreateVoucherUseCase createVoucherUseCase,
      SPGetVoucherSampleUseCase getVoucherSampleUseCase,
      SPDeleteVoucherSampleUseCase deleteSampleVoucher, Gson gson) {
    // Arguments go to the constructor unchanged and in parameter order; for example gson, the
    // thirteenth parameter, becomes the last constructor argument.
    return new CreateVoucherViewModel(getVoucherByIdUseCase, cancelVoucherUseCase, uploadEvidenceUseCase, parseToBase64UseCase, getCategoriesUseCase, getPartnerUseCase, getCustomerUseCase, getPartnerByIdUseCase, mSPMethodUseCase, createVoucherUseCase, getVoucherSampleUseCase, deleteSampleVoucher, gson);
  }
}
