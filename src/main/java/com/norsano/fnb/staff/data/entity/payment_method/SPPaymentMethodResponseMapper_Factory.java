/*
 * Dagger factory for SPPaymentMethodResponseMapper: create() stores a Gson provider, and each
 * get() resolves it and builds a new mapper through newInstance.
 */
package com.norsano.fnb.staff.data.entity.payment_method;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPPaymentMethodResponseMapper_Factory implements Factory<SPPaymentMethodResponseMapper> {
    private final Provider<Gson> gsonProvider;

    public SPPaymentMethodResponseMapper_Factory(Provider<Gson> provider) {
        this.gsonProvider = provider;
    }

    @Override
    public SPPaymentMethodResponseMapper get() {
        return newInstance(this.gsonProvider.get());
    }

    public static SPPaymentMethodResponseMapper_Factory create(Provider<Gson> provider) {
        return new SPPaymentMethodResponseMapper_Factory(provider);
    }

    /**
     * Builds the mapper without a provider, for callers that already hold a Gson; get() delegates
     * here, so both paths construct it the same way.
     */
    public static SPPaymentMethodResponseMapper newInstance(Gson gson) {
        return new SPPaymentMethodResponseMapper(gson);
    }
}
