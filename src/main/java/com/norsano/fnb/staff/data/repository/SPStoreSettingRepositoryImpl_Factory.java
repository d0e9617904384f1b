/*
 * Builds SPStoreSettingRepositoryImpl objects for Dagger from eight javax.inject providers. The
 * constructor only stores the providers, and create is a static shortcut to it. Each get() pulls
 * one value from every provider and hands them to newInstance, which calls the repository
 * constructor directly. The factory keeps no other state. Nothing is built until get() runs, and
 * every get() returns a separate repository object because newInstance always uses new.
 */
package com.norsano.fnb.staff.data.repository;

import android.content.Context;

import com.norsano.fnb.staff.data.entity.store_setting.SPStoreSettingEntityMapper;
import com.norsano.fnb.staff.data.entity.store_setting.SPStoreSettingResponseMapper;
import com.norsano.fnb.staff.data.entity.version.SPVersionResponseMapper;
import com.norsano.fnb.staff.data.remote.datasource.SPStoreSettingRemoteSource;
import com.norsano.fnb.staff.domain.repository.SPStoreRepository;
import com.norsano.fnb.staff.domain.repository.SPSyncRepository;
import com.norsano.fnb.staff.domain.repository.SPVersionRepository;

import dagger.internal.Factory;

/**
 * Implementing dagger.internal.Factory, which extends javax.inject.Provider, lets this object be
 * passed wherever a Provider of the repository is expected, including into other factories' create
 * methods.
 */
public final class SPStoreSettingRepositoryImpl_Factory implements Factory<SPStoreSettingRepositoryImpl> {
    /**
     * Providers are stored unevaluated and resolved only inside get(). Whether a dependency is
     * shared or rebuilt on each call is decided by the provider passed in, not by this class.
     */
    private final javax.inject.Provider<SPStoreSettingRemoteSource> remoteSourceProvider;

    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<SPStoreSettingEntityMapper> storeSettingMapperProvider;

    private final javax.inject.Provider<SPStoreSettingResponseMapper> storeSettingResponseMapperProvider;

    private final javax.inject.Provider<SPVersionResponseMapper> versionResponseMapperProvider;

    private final javax.inject.Provider<SPVersionRepository> versionRepositoryProvider;

    /**
     * The store and sync dependencies are typed as domain repository interfaces. The concrete
     * objects behind them come from whatever providers the caller supplies.
     */
    private final javax.inject.Provider<SPStoreRepository> storeRepoProvider;

    private final javax.inject.Provider<SPSyncRepository> syncRepositoryProvider;

    /**
     * No null checks are made here. A null provider surfaces only later, as a NullPointerException
     * when get() dereferences it.
     */
    public SPStoreSettingRepositoryImpl_Factory(javax.inject.Provider<SPStoreSettingRemoteSource> remoteSourceProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<SPStoreSettingEntityMapper> storeSettingMapperProvider, javax.inject.Provider<SPStoreSettingResponseMapper> storeSettingResponseMapperProvider, javax.inject.Provider<SPVersionResponseMapper> versionResponseMapperProvider, javax.inject.Provider<SPVersionRepository> versionRepositoryProvider, javax.inject.Provider<SPStoreRepository> storeRepoProvider, javax.inject.Provider<SPSyncRepository> syncRepositoryProvider) {
        this.remoteSourceProvider = remoteSourceProvider;
        this.contextProvider = contextProvider;
        this.storeSettingMapperProvider = storeSettingMapperProvider;
        this.storeSettingResponseMapperProvider = storeSettingResponseMapperProvider;
        this.versionResponseMapperProvider = versionResponseMapperProvider;
        this.versionRepositoryProvider = versionRepositoryProvider;
        this.storeRepoProvider = storeRepoProvider;
        this.syncRepositoryProvider = syncRepositoryProvider;
    }

    @java.lang.Override
    public SPStoreSettingRepositoryImpl get() {
        // Java evaluates arguments left to right, so the providers are queried in field order,
        // from the remote source first to the sync repository last. If one of them throws, the
        // later providers are never asked and no repository is created.
        return newInstance(remoteSourceProvider.get(), contextProvider.get(), storeSettingMapperProvider.get(), storeSettingResponseMapperProvider.get(), versionResponseMapperProvider.get(), versionRepositoryProvider.get(), storeRepoProvider.get(), syncRepositoryProvider.get());
    }

    /**
     * Same as calling the constructor. The eight parameters are positional and must be given in
     * the order the fields are declared.
     */
    public static SPStoreSettingRepositoryImpl_Factory create(javax.inject.Provider<SPStoreSettingRemoteSource> remoteSourceProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<SPStoreSettingEntityMapper> storeSettingMapperProvider, javax.inject.Provider<SPStoreSettingResponseMapper> storeSettingResponseMapperProvider, javax.inject.Provider<SPVersionResponseMapper> versionResponseMapperProvider, javax.inject.Provider<SPVersionRepository> versionRepositoryProvider, javax.inject.Provider<SPStoreRepository> storeRepoProvider, javax.inject.Provider<SPSyncRepository> syncRepositoryProvider) {
        return new SPStoreSettingRepositoryImpl_Factory(remoteSourceProvider, contextProvider, storeSettingMapperProvider, storeSettingResponseMapperProvider, versionResponseMapperProvider, versionRepositoryProvider, storeRepoProvider, syncRepositoryProvider);
    }

    /**
     * Bypasses the providers and takes ready values. The parameter order mirrors the
     * SPStoreSettingRepositoryImpl constructor, so changing that constructor's signature means
     * changing this method, create, the constructor and get() together.
     */
    public static SPStoreSettingRepositoryImpl newInstance(SPStoreSettingRemoteSource remoteSource, Context context, SPStoreSettingEntityMapper storeSettingMapper, SPStoreSettingResponseMapper storeSettingResponseMapper, SPVersionResponseMapper versionResponseMapper, SPVersionRepository versionRepository, SPStoreRepository storeRepo, SPSyncRepository syncRepository) {
        return new SPStoreSettingRepositoryImpl(remoteSource, context, storeSettingMapper, storeSettingResponseMapper, versionResponseMapper, versionRepository, storeRepo, syncRepository);
    }
}
