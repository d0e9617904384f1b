/*
 * Creates SPTableRepositoryImpl instances from three providers: a Context, an SPTableEntityMapper
 * and an SPStoreRepository. create or the constructor stores the providers. get() resolves each
 * provider once per call and forwards the values to newInstance, which calls the repository
 * constructor directly. As a result, every get() produces a distinct repository object.
 */
package com.norsano.fnb.staff.data.repository;

import android.content.Context;

import com.norsano.fnb.staff.data.entity.area.SPTableEntityMapper;
import com.norsano.fnb.staff.domain.repository.SPStoreRepository;

import dagger.internal.Factory;

public final class SPTableRepositoryImpl_Factory implements Factory<SPTableRepositoryImpl> {
    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<SPTableEntityMapper> tableEntityMapperProvider;

    private final javax.inject.Provider<SPStoreRepository> storeRepoProvider;

    /**
     * Providers are kept as given, with no null checks. A missing binding shows up only when get()
     * is invoked.
     */
    public SPTableRepositoryImpl_Factory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<SPTableEntityMapper> tableEntityMapperProvider, javax.inject.Provider<SPStoreRepository> storeRepoProvider) {
        this.contextProvider = contextProvider;
        this.tableEntityMapperProvider = tableEntityMapperProvider;
        this.storeRepoProvider = storeRepoProvider;
    }

    @java.lang.Override
    public SPTableRepositoryImpl get() {
        // Arguments are evaluated left to right, so the order is Context, then table mapper, then
        // store repository. An exception from an earlier provider stops the later ones from being
        // queried.
        return newInstance(contextProvider.get(), tableEntityMapperProvider.get(), storeRepoProvider.get());
    }

    public static SPTableRepositoryImpl_Factory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<SPTableEntityMapper> tableEntityMapperProvider, javax.inject.Provider<SPStoreRepository> storeRepoProvider) {
        return new SPTableRepositoryImpl_Factory(contextProvider, tableEntityMapperProvider, storeRepoProvider);
    }

    /**
     * The parameter order must match the SPTableRepositoryImpl constructor. All three types
     * differ, so a mismatch fails at compile time rather than silently swapping values.
     */
    public static SPTableRepositoryImpl newInstance(Context context, SPTableEntityMapper tableEntityMapper, SPStoreRepository storeRepo) {
        return new SPTableRepositoryImpl(context, tableEntityMapper, storeRepo);
    }
}
