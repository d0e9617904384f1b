/*
 * Assembles SPGetDataSwitchHostUseCase from six dependencies: four repositories (cart,
 * order-with-object, booking, config), SharedPreferences and an SPUpdateVersionUseCase. The last
 * one means another use case is a constructor dependency of this one. The constructor or create
 * stores the six providers. get() asks each provider once per call and passes the results
 * positionally to newInstance, which calls the use case constructor. A new use case object comes
 * out of every get().
 */
package com.norsano.fnb.staff.domain.interactor.usecase.offline;

import android.content.SharedPreferences;

import com.norsano.fnb.staff.domain.interactor.usecase.version.SPUpdateVersionUseCase;
import com.norsano.fnb.staff.domain.repository.SPBookingRepository;
import com.norsano.fnb.staff.domain.repository.SPCartRepository;
import com.norsano.fnb.staff.domain.repository.SPConfigRepository;
import com.norsano.fnb.staff.domain.repository.SPOrderWithObjectRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPGetDataSwitchHostUseCase_Factory implements Factory<SPGetDataSwitchHostUseCase> {
    /**
     * Stores the six providers without resolving them, so none of the repositories or the version
     * use case is obtained until get() runs.
     */
    public SPGetDataSwitchHostUseCase_Factory(Provider<SPCartRepository> cartRepositoryProvider, Provider<SPOrderWithObjectRepository> orderRepositoryProvider, Provider<SPBookingRepository> bookingRepositoryProvider, Provider<SPConfigRepository> configProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<SPUpdateVersionUseCase> updateVersionRepositoryProvider) {
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
        this.configProvider = configProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.updateVersionRepositoryProvider = updateVersionRepositoryProvider;
    }

    @Override
    public SPGetDataSwitchHostUseCase get() {
        // Providers are queried left to right, cart repository first and the version use case
        // last. A provider that throws stops the ones after it from being asked. The six values
        // are matched by position, so this order, newInstance's parameter order and the use case
        // constructor's order must stay aligned.
        return newInstance(cartRepositoryProvider.get(), orderRepositoryProvider.get(), bookingRepositoryProvider.get(), configProvider.get(), sharedPreferencesProvider.get(), updateVersionRepositoryProvider.get());
    }

    private final Provider<SPCartRepository> cartRepositoryProvider;
    private final Provider<SPOrderWithObjectRepository> orderRepositoryProvider;
    private final Provider<SPBookingRepository> bookingRepositoryProvider;
    private final Provider<SPConfigRepository> configProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * Although the field is named like a repository, it supplies an SPUpdateVersionUseCase. That
     * object becomes the last constructor argument of the new use case.
     */
    private final Provider<SPUpdateVersionUseCase> updateVersionRepositoryProvider;

    public static SPGetDataSwitchHostUseCase_Factory create(Provider<SPCartRepository> cartRepositoryProvider, Provider<SPOrderWithObjectRepository> orderRepositoryProvider, Provider<SPBookingRepository> bookingRepositoryProvider, Provider<SPConfigRepository> configProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<SPUpdateVersionUseCase> updateVersionRepositoryProvider) {
        return new SPGetDataSwitchHostUseCase_Factory(cartRepositoryProvider, orderRepositoryProvider, bookingRepositoryProvider, configProvider, sharedPreferencesProvider, updateVersionRepositoryProvider);
    }

    /**
     * Direct construction path for callers that already hold all six objects. It calls the
     * constructor with the arguments in the same order as get().
     */
    public static SPGetDataSwitchHostUseCase newInstance(SPCartRepository cartRepository, SPOrderWithObjectRepository orderRepository, SPBookingRepository bookingRepository, SPConfigRepository config, SharedPreferences sharedPreferences, SPUpdateVersionUseCase updateVersionRepository) {
        return new SPGetDataSwitchHostUseCase(cartRepository, orderRepository, bookingRepository, config, sharedPreferences, updateVersionRepository);
    }
}
