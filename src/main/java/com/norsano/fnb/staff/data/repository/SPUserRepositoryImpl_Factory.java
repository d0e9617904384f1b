/*
 * Creates SPUserRepositoryImpl instances from three providers: Context, SPAuthRemoteSource and
 * SPStoreRepository. The constructor and create only hold the providers. get() resolves them and
 * hands the values to newInstance, which calls the repository constructor. Every get() returns a
 * new repository; whether its dependencies are shared is left to the providers.
 */
package com.norsano.fnb.staff.data.repository;

import android.content.Context;

import com.norsano.fnb.staff.data.remote.datasource.SPAuthRemoteSource;
import com.norsano.fnb.staff.domain.repository.SPStoreRepository;

import dagger.internal.Factory;

public final class SPUserRepositoryImpl_Factory implements Factory<SPUserRepositoryImpl> {
    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<SPAuthRemoteSource> authRemoteSourceProvider;

    private final javax.inject.Provider<SPStoreRepository> storeRepoProvider;

    /**
     * Stores the providers unchecked. No dependency is resolved at construction time.
     */
    public SPUserRepositoryImpl_Factory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<SPAuthRemoteSource> authRemoteSourceProvider, javax.inject.Provider<SPStoreRepository> storeRepoProvider) {
        this.contextProvider = contextProvider;
        this.authRemoteSourceProvider = authRemoteSourceProvider;
        this.storeRepoProvider = storeRepoProvider;
    }

    @java.lang.Override
    public SPUserRepositoryImpl get() {
        // The providers are queried left to right: Context, then auth remote source, then store
        // repository. A failure in one stops the rest and propagates to the caller.
        return newInstance(contextProvider.get(), authRemoteSourceProvider.get(), storeRepoProvider.get());
    }

    public static SPUserRepositoryImpl_Factory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<SPAuthRemoteSource> authRemoteSourceProvider, javax.inject.Provider<SPStoreRepository> storeRepoProvider) {
        return new SPUserRepositoryImpl_Factory(contextProvider, authRemoteSourceProvider, storeRepoProvider);
    }

    /**
     * Direct construction path that bypasses the providers. The parameter order matches the
     * SPUserRepositoryImpl constructor exactly.
     */
    public static SPUserRepositoryImpl newInstance(Context context, SPAuthRemoteSource authRemoteSource, SPStoreRepository storeRepo) {
        return new SPUserRepositoryImpl(context, authRemoteSource, storeRepo);
    }
}
