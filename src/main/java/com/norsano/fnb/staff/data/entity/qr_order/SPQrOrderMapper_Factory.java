/*
 * Dagger factory for SPQrOrderMapper, which needs a Gson: get() resolves the stored provider and
 * forwards the result to newInstance, giving a new mapper per call.
 */
package com.norsano.fnb.staff.data.entity.qr_order;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPQrOrderMapper_Factory implements Factory<SPQrOrderMapper> {
    /**
     * Kept unresolved, so a Gson is obtained only when a mapper is actually requested.
     */
    private final Provider<Gson> gsonProvider;

    public SPQrOrderMapper_Factory(Provider<Gson> provider) {
        this.gsonProvider = provider;
    }

    @Override
    public SPQrOrderMapper get() {
        return newInstance(this.gsonProvider.get());
    }

    public static SPQrOrderMapper_Factory create(Provider<Gson> provider) {
        return new SPQrOrderMapper_Factory(provider);
    }

    public static SPQrOrderMapper newInstance(Gson gson) {
        return new SPQrOrderMapper(gson);
    }
}
