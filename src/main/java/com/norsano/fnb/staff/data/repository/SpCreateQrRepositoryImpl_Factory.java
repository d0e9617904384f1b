/*
 * Creates SpCreateQrRepositoryImpl instances whose only dependency is an SPCreateQrCodeSource.
 * get() resolves the single provider and passes the source to newInstance, which calls the
 * constructor. Each call returns a new repository.
 */
package com.norsano.fnb.staff.data.repository;

import com.norsano.fnb.staff.data.remote.datasource.SPCreateQrCodeSource;

import dagger.internal.Factory;

public final class SpCreateQrRepositoryImpl_Factory implements Factory<SpCreateQrRepositoryImpl> {
    private final javax.inject.Provider<SPCreateQrCodeSource> qrCodeSourceProvider;

    public SpCreateQrRepositoryImpl_Factory(
            javax.inject.Provider<SPCreateQrCodeSource> qrCodeSourceProvider) {
        this.qrCodeSourceProvider = qrCodeSourceProvider;
    }

    @java.lang.Override
    public SpCreateQrRepositoryImpl get() {
        // The QR code source is fetched from the provider on each call. Whether successive
        // repositories share it depends on how that provider is bound.
        return newInstance(qrCodeSourceProvider.get());
    }

    public static SpCreateQrRepositoryImpl_Factory create(
            javax.inject.Provider<SPCreateQrCodeSource> qrCodeSourceProvider) {
        return new SpCreateQrRepositoryImpl_Factory(qrCodeSourceProvider);
    }

    /**
     * Builds the repository directly from a ready source, without going through any provider.
     */
    public static SpCreateQrRepositoryImpl newInstance(SPCreateQrCodeSource qrCodeSource) {
        return new SpCreateQrRepositoryImpl(qrCodeSource);
    }
}
