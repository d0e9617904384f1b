/*
 * Creates SPVersionRepositoryImpl instances from three providers: Context, SPVersionRemoteSource
 * and SPStoreRepository. Construction and create only store the providers. get() resolves each of
 * them and passes the results to newInstance, which calls the repository constructor directly. A
 * fresh repository object is returned on every get().
 */
package com.norsano.fnb.staff.data.repository;

import android.content.Context;

import com.norsano.fnb.staff.data.remote.datasource.SPVersionRemoteSource;
import com.norsano.fnb.staff.domain.repository.SPStoreRepository;

import dagger.internal.Factory;

public final class SPVersionRepositoryImpl_Factory implements Factory<SPVersionRepositoryImpl> {
    private final javax.inject.Provider<Context> contextProvider;

    /**
     * Held as a provider so the remote source is obtained only when a repository is actually
     * requested.
     */
    private final javax.inject.Provider<SPVersionRemoteSource> remoteVersionSourceProvider;

    private final javax.inject.Provider<SPStoreRepository> storeRepoProvider;

    public SPVersionRepositoryImpl_Factory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<SPVersionRemoteSource> remoteVersionSourceProvider, javax.inject.Provider<SPStoreRepository> storeRepoProvider) {
        this.contextProvider = contextProvider;
        this.remoteVersionSourceProvider = remoteVersionSourceProvider;
        this.storeRepoProvider = storeRepoProvider;
    }

    @java.lang.Override
    public SPVersionRepositoryImpl get() {
        // Evaluation order is Context, then remote version source, then store repository. If one
        // provider throws, the later ones are skipped and nothing is built.
        return newInstance(contextProvider.get(), remoteVersionSourceProvider.get(), storeRepoProvider.get());
    }

    public static SPVersionRepositoryImpl_Factory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<SPVersionRemoteSource> remoteVersionSourceProvider, javax.inject.Provider<SPStoreRepository> storeRepoProvider) {
        return new SPVersionRepositoryImpl_Factory(contextProvider, remoteVersionSourceProvider, storeRepoProvider);
    }

    /**
     * The parameters must line up with the SPVersionRepositoryImpl constructor. Because the types
     * are all distinct, a wrong order is caught at compile time.
     */
    public static SPVersionRepositoryImpl newInstance(Context context, SPVersionRemoteSource remoteVersionSource, SPStoreRepository storeRepo) {
        return new SPVersionRepositoryImpl(context, remoteVersionSource, storeRepo);
    }
}
