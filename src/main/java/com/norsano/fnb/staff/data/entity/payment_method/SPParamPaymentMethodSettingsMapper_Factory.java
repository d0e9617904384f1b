/*
 * Supplies SPParamPaymentMethodSettingsMapper objects to Dagger: get() asks the stored provider
 * for a Gson and hands it to newInstance, which calls the mapper's constructor.
 */
package com.norsano.fnb.staff.data.entity.payment_method;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPParamPaymentMethodSettingsMapper_Factory implements Factory<SPParamPaymentMethodSettingsMapper> {
    private final Provider<Gson> gsonProvider;

    public SPParamPaymentMethodSettingsMapper_Factory(Provider<Gson> provider) {
        this.gsonProvider = provider;
    }

    @Override
    public SPParamPaymentMethodSettingsMapper get() {
        // The provider is queried on every call, so each get() returns a new mapper; whether the
        // Gson is shared depends on how the provider is bound.
        return newInstance(this.gsonProvider.get());
    }

    public static SPParamPaymentMethodSettingsMapper_Factory create(Provider<Gson> provider) {
        return new SPParamPaymentMethodSettingsMapper_Factory(provider);
    }

    public static SPParamPaymentMethodSettingsMapper newInstance(Gson gson) {
        return new SPParamPaymentMethodSettingsMapper(gson);
    }
}
