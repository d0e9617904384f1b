/*
 * Supplies SPShippingMethodEntityMapper to Dagger: get() pulls a Gson from the stored provider and
 * hands it to newInstance, which constructs the mapper.
 */
package com.norsano.fnb.staff.data.entity.shipment;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPShippingMethodEntityMapper_Factory implements Factory<SPShippingMethodEntityMapper> {
    private final Provider<Gson> gsonProvider;

    public SPShippingMethodEntityMapper_Factory(Provider<Gson> provider) {
        // Stores the provider only; the Gson is not requested until get() is called.
        this.gsonProvider = provider;
    }

    @Override
    public SPShippingMethodEntityMapper get() {
        return newInstance(this.gsonProvider.get());
    }

    public static SPShippingMethodEntityMapper_Factory create(Provider<Gson> provider) {
        return new SPShippingMethodEntityMapper_Factory(provider);
    }

    public static SPShippingMethodEntityMapper newInstance(Gson gson) {
        return new SPShippingMethodEntityMapper(gson);
    }
}
