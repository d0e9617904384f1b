/*
 * Builds SPShipmentResponseMapper, which depends on an SPFeatureResponseMapper rather than a Gson;
 * the stored provider can be SPFeatureResponseMapper_Factory, since that class is itself a Factory
 * of that type.
 */
package com.norsano.fnb.staff.data.entity.shipment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPShipmentResponseMapper_Factory implements Factory<SPShipmentResponseMapper> {
    private final Provider<SPFeatureResponseMapper> spFeatureResponseMapperProvider;

    public SPShipmentResponseMapper_Factory(Provider<SPFeatureResponseMapper> provider) {
        this.spFeatureResponseMapperProvider = provider;
    }

    @Override
    public SPShipmentResponseMapper get() {
        // The feature mapper is resolved on each call, so each shipment mapper gets whatever that
        // provider returns, a new instance when it is SPFeatureResponseMapper_Factory.
        return newInstance(this.spFeatureResponseMapperProvider.get());
    }

    public static SPShipmentResponseMapper_Factory create(Provider<SPFeatureResponseMapper> provider) {
        return new SPShipmentResponseMapper_Factory(provider);
    }

    public static SPShipmentResponseMapper newInstance(SPFeatureResponseMapper spFeatureResponseMapper) {
        return new SPShipmentResponseMapper(spFeatureResponseMapper);
    }
}
