/*
 * Builds SPShippingMethodResponseMapper around an SPShippingMethodSettingResponseMapper; the
 * stored provider can be SPShippingMethodSettingResponseMapper_Factory, which implements Factory
 * for that type, so the two factories chain.
 */
package com.norsano.fnb.staff.data.entity.shipment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPShippingMethodResponseMapper_Factory implements Factory<SPShippingMethodResponseMapper> {
    private final Provider<SPShippingMethodSettingResponseMapper> methodSettingMapperProvider;

    public SPShippingMethodResponseMapper_Factory(Provider<SPShippingMethodSettingResponseMapper> provider) {
        this.methodSettingMapperProvider = provider;
    }

    @Override
    public SPShippingMethodResponseMapper get() {
        // The setting mapper is resolved per call, so each response mapper gets its own instance
        // when the provider is the setting-mapper factory, which builds a new one on every get().
        return newInstance(this.methodSettingMapperProvider.get());
    }

    public static SPShippingMethodResponseMapper_Factory create(
            Provider<SPShippingMethodSettingResponseMapper> provider) {
        return new SPShippingMethodResponseMapper_Factory(provider);
    }

    public static SPShippingMethodResponseMapper newInstance(SPShippingMethodSettingResponseMapper methodSettingMapper) {
        return new SPShippingMethodResponseMapper(methodSettingMapper);
    }
}
