/*
 * Lets Dagger build SPSPrintInfoEntityMapper: get() fetches a Gson from the stored provider and
 * passes it to the mapper's constructor via newInstance, returning a new object per call.
 */
package com.norsano.fnb.staff.data.entity.print;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPSPrintInfoEntityMapper_Factory implements Factory<SPSPrintInfoEntityMapper> {
    private final Provider<Gson> gsonProvider;

    public SPSPrintInfoEntityMapper_Factory(Provider<Gson> provider) {
        this.gsonProvider = provider;
    }

    @Override
    public SPSPrintInfoEntityMapper get() {
        return newInstance(this.gsonProvider.get());
    }

    public static SPSPrintInfoEntityMapper_Factory create(Provider<Gson> provider) {
        return new SPSPrintInfoEntityMapper_Factory(provider);
    }

    /**
     * Can also be called directly when a Gson is already available.
     */
    public static SPSPrintInfoEntityMapper newInstance(Gson gson) {
        return new SPSPrintInfoEntityMapper(gson);
    }
}
