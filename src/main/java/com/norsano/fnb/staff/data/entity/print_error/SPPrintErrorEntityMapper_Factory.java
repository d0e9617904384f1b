/*
 * Creates SPPrintErrorEntityMapper objects for injection; their single dependency is a Gson,
 * obtained from the stored provider each time get() runs.
 */
package com.norsano.fnb.staff.data.entity.print_error;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPPrintErrorEntityMapper_Factory implements Factory<SPPrintErrorEntityMapper> {
    private final Provider<Gson> gsonProvider;

    public SPPrintErrorEntityMapper_Factory(Provider<Gson> provider) {
        this.gsonProvider = provider;
    }

    @Override
    public SPPrintErrorEntityMapper get() {
        return newInstance(this.gsonProvider.get());
    }

    public static SPPrintErrorEntityMapper_Factory create(Provider<Gson> provider) {
        // Each call returns a new factory that wraps the provider it was given; nothing is cached.
        return new SPPrintErrorEntityMapper_Factory(provider);
    }

    public static SPPrintErrorEntityMapper newInstance(Gson gson) {
        return new SPPrintErrorEntityMapper(gson);
    }
}
