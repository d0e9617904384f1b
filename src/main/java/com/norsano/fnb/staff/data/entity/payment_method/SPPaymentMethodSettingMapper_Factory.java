/*
 * Produces SPPaymentMethodSettingMapper instances on demand: the stored Gson provider is resolved
 * inside get(), not at construction, and the result feeds newInstance.
 */
package com.norsano.fnb.staff.data.entity.payment_method;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPPaymentMethodSettingMapper_Factory implements Factory<SPPaymentMethodSettingMapper> {
    private final Provider<Gson> gsonProvider;

    public SPPaymentMethodSettingMapper_Factory(Provider<Gson> provider) {
        // Only the provider is kept here; no Gson is requested until get() runs.
        this.gsonProvider = provider;
    }

    @Override
    public SPPaymentMethodSettingMapper get() {
        return newInstance(this.gsonProvider.get());
    }

    public static SPPaymentMethodSettingMapper_Factory create(Provider<Gson> provider) {
        return new SPPaymentMethodSettingMapper_Factory(provider);
    }

    public static SPPaymentMethodSettingMapper newInstance(Gson gson) {
        return new SPPaymentMethodSettingMapper(gson);
    }
}
