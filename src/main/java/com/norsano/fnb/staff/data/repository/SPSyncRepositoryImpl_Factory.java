/*
 * Creates SPSyncRepositoryImpl instances from a Context provider and an SPSyncEntityMapper
 * provider. get() resolves both providers and passes the results to newInstance, which calls the
 * constructor directly. Every get() returns a new repository.
 */
package com.norsano.fnb.staff.data.repository;

import android.content.Context;

import com.norsano.fnb.staff.data.entity.sync.SPSyncEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPSyncRepositoryImpl_Factory implements Factory<SPSyncRepositoryImpl> {
    private final Provider<Context> contextProvider;

    private final Provider<SPSyncEntityMapper> syncMapperProvider;

    /**
     * Only stores the two providers without checking them. Nothing is resolved until get() is
     * called.
     */
    public SPSyncRepositoryImpl_Factory(Provider<Context> contextProvider,
            Provider<SPSyncEntityMapper> syncMapperProvider) {
        this.contextProvider = contextProvider;
        this.syncMapperProvider = syncMapperProvider;
    }

    @Override
    public SPSyncRepositoryImpl get() {
        // The Context is requested before the mapper. Whether repeated calls share either object
        // depends entirely on the supplied providers.
        return newInstance(contextProvider.get(), syncMapperProvider.get());
    }

    public static SPSyncRepositoryImpl_Factory create(Provider<Context> contextProvider,
            Provider<SPSyncEntityMapper> syncMapperProvider) {
        return new SPSyncRepositoryImpl_Factory(contextProvider, syncMapperProvider);
    }

    public static SPSyncRepositoryImpl newInstance(Context context, SPSyncEntityMapper syncMapper) {
        return new SPSyncRepositoryImpl(context, syncMapper);
    }
}
