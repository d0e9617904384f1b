/*
 * Creates SPTaxFeeRepositoryImpl instances from six providers: Context, tax entity mapper, tax fee
 * remote source, tax response mapper, an SPVersionRepository and an SPConfigRepository. The
 * constructor and create only store the providers. get() pulls one value from each provider, in
 * field order, and passes the values to newInstance, which invokes the repository constructor
 * directly. The factory has no mutable state, so it can be asked repeatedly, and each call yields
 * a new repository built from whatever the providers return at that moment.
 */
package com.norsano.fnb.staff.data.repository;

import android.content.Context;

import com.norsano.fnb.staff.data.entity.tax.SPTaxEntityMapper;
import com.norsano.fnb.staff.data.entity.tax.SPTaxResponseMapper;
import com.norsano.fnb.staff.data.remote.datasource.SPTaxFeeRemoteSource;
import com.norsano.fnb.staff.domain.repository.SPConfigRepository;
import com.norsano.fnb.staff.domain.repository.SPVersionRepository;

import dagger.internal.Factory;

public final class SPTaxFeeRepositoryImpl_Factory implements Factory<SPTaxFeeRepositoryImpl> {
    /**
     * Every field is a provider, not a resolved value. Resolution is deferred until get(), so the
     * factory can be built before its dependencies exist.
     */
    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<SPTaxEntityMapper> spTaxEntityMapperProvider;

    private final javax.inject.Provider<SPTaxFeeRemoteSource> spTaxFeeRemoteSourceProvider;

    private final javax.inject.Provider<SPTaxResponseMapper> spTaxResponseMapperProvider;

    private final javax.inject.Provider<SPVersionRepository> versionRepositoryProvider;

    /**
     * The config dependency is typed as the domain interface SPConfigRepository. Its
     * implementation is chosen by the provider supplied, not here.
     */
    private final javax.inject.Provider<SPConfigRepository> configProvider;

    /**
     * Stores the six providers in the order given, without validation. A null provider only fails
     * later, inside get().
     */
    public SPTaxFeeRepositoryImpl_Factory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<SPTaxEntityMapper> spTaxEntityMapperProvider, javax.inject.Provider<SPTaxFeeRemoteSource> spTaxFeeRemoteSourceProvider, javax.inject.Provider<SPTaxResponseMapper> spTaxResponseMapperProvider, javax.inject.Provider<SPVersionRepository> versionRepositoryProvider, javax.inject.Provider<SPConfigRepository> configProvider) {
        this.contextProvider = contextProvider;
        this.spTaxEntityMapperProvider = spTaxEntityMapperProvider;
        this.spTaxFeeRemoteSourceProvider = spTaxFeeRemoteSourceProvider;
        this.spTaxResponseMapperProvider = spTaxResponseMapperProvider;
        this.versionRepositoryProvider = versionRepositoryProvider;
        this.configProvider = configProvider;
    }

    @java.lang.Override
    public SPTaxFeeRepositoryImpl get() {
        // Java's left-to-right argument evaluation means Context is resolved first and config
        // last. If, for example, the remote source provider throws, the tax response mapper,
        // version and config providers are never called and no repository is returned.
        return newInstance(contextProvider.get(), spTaxEntityMapperProvider.get(), spTaxFeeRemoteSourceProvider.get(), spTaxResponseMapperProvider.get(), versionRepositoryProvider.get(), configProvider.get());
    }

    /**
     * Static equivalent of the constructor. Because all six parameter types differ, passing them
     * out of order is rejected by the compiler.
     */
    public static SPTaxFeeRepositoryImpl_Factory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<SPTaxEntityMapper> spTaxEntityMapperProvider, javax.inject.Provider<SPTaxFeeRemoteSource> spTaxFeeRemoteSourceProvider, javax.inject.Provider<SPTaxResponseMapper> spTaxResponseMapperProvider, javax.inject.Provider<SPVersionRepository> versionRepositoryProvider, javax.inject.Provider<SPConfigRepository> configProvider) {
        return new SPTaxFeeRepositoryImpl_Factory(contextProvider, spTaxEntityMapperProvider, spTaxFeeRemoteSourceProvider, spTaxResponseMapperProvider, versionRepositoryProvider, configProvider);
    }

    /**
     * Takes already-resolved dependencies and skips the providers entirely. The parameter list
     * mirrors the SPTaxFeeRepositoryImpl constructor one-to-one, so the two must change together.
     */
    public static SPTaxFeeRepositoryImpl newInstance(Context context, SPTaxEntityMapper spTaxEntityMapper, SPTaxFeeRemoteSource spTaxFeeRemoteSource, SPTaxResponseMapper spTaxResponseMapper, SPVersionRepository versionRepository, SPConfigRepository config) {
        return new SPTaxFeeRepositoryImpl(context, spTaxEntityMapper, spTaxFeeRemoteSource, spTaxResponseMapper, versionRepository, config);
    }
}
