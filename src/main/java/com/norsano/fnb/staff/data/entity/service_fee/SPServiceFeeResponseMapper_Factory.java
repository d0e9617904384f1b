/*
 * Dagger factory for SPServiceFeeResponseMapper: the constructor keeps a Gson provider, and get()
 * resolves it and passes the Gson to newInstance to build a new mapper.
 */
package com.norsano.fnb.staff.data.entity.service_fee;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPServiceFeeResponseMapper_Factory implements Factory<SPServiceFeeResponseMapper> {
    private final Provider<Gson> gsonProvider;

    public SPServiceFeeResponseMapper_Factory(Provider<Gson> provider) {
        this.gsonProvider = provider;
    }

    @Override
    public SPServiceFeeResponseMapper get() {
        return newInstance(this.gsonProvider.get());
    }

    public static SPServiceFeeResponseMapper_Factory create(Provider<Gson> provider) {
        return new SPServiceFeeResponseMapper_Factory(provider);
    }

    /**
     * Static constructor path shared by get() and by callers that already hold a Gson.
     */
    public static SPServiceFeeResponseMapper newInstance(Gson gson) {
        return new SPServiceFeeResponseMapper(gson);
    }
}
