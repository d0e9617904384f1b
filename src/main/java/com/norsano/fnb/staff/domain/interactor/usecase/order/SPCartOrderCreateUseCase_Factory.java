/*
 * Supplies SPCartOrderCreateUseCase to Dagger, built from fifteen dependencies. These are six
 * repositories (order-with-object, config, sync, store, cart, cash), SPWorkerManage,
 * SPReferenceManager, an SPOrderSyncWorker, SharedPreferences, and five other use cases:
 * SPGetCartByIdUseCase, SPOrderGetByIdUseCase, SPGetSyncInfoUseCase, SPCartUpdateNoSaveSyncUseCase
 * and SPDeleteSyncCartOrderUseCase. The constructor or create stores one provider per dependency.
 * get() resolves all fifteen in declared order and hands them positionally to newInstance, which
 * calls the use case constructor. Each get() creates a new use case. Whether the dependencies it
 * receives are shared objects depends on the providers passed in.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.order;

import android.content.SharedPreferences;

import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPCartUpdateNoSaveSyncUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPDeleteSyncCartOrderUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPGetCartByIdUseCase;
import com.norsano.fnb.staff.domain.interactor.usecase.sync.SPGetSyncInfoUseCase;
import com.norsano.fnb.staff.domain.repository.SPCartRepository;
import com.norsano.fnb.staff.domain.repository.SPCashRepository;
import com.norsano.fnb.staff.domain.repository.SPConfigRepository;
import com.norsano.fnb.staff.domain.repository.SPOrderWithObjectRepository;
import com.norsano.fnb.staff.domain.repository.SPStoreRepository;
import com.norsano.fnb.staff.domain.repository.SPSyncRepository;
import com.norsano.fnb.staff.features.SPReferenceManager;
import com.norsano.fnb.staff.worker.SPOrderSyncWorker;
import com.norsano.fnb.staff.worker.SPWorkerManage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPCartOrderCreateUseCase_Factory implements Factory<SPCartOrderCreateUseCase> {
    /**
     * The parameter order here is the order that get(), create and newInstance all follow. Two
     * repository types sit in similarly named slots: repositoryProvider holds the
     * SPOrderWithObjectRepository and repositoryCartProvider the SPCartRepository. Adding,
     * removing or reordering a dependency means editing every one of these lists together.
     */
    public SPCartOrderCreateUseCase_Factory(Provider<SPOrderWithObjectRepository> repositoryProvider, Provider<SPConfigRepository> configProvider, Provider<SPWorkerManage> workerMangeProvider, Provider<SPSyncRepository> syncRepositoryProvider, Provider<SPReferenceManager> referenceManagerProvider, Provider<SPStoreRepository> storeRepositoryProvider, Provider<SPOrderSyncWorker> orderWorkerProvider, Provider<SPGetCartByIdUseCase> getCartByIdUseCaseProvider, Provider<SPOrderGetByIdUseCase> mGetOrderByIdProvider, Provider<SPGetSyncInfoUseCase> mGetSyncByIdProvider, Provider<SPCartRepository> repositoryCartProvider, Provider<SPCartUpdateNoSaveSyncUseCase> saveCartNoCompletedProvider, Provider<SPDeleteSyncCartOrderUseCase> deleteCartOrderSyncProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<SPCashRepository> cashRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
        this.workerMangeProvider = workerMangeProvider;
        this.syncRepositoryProvider = syncRepositoryProvider;
        this.referenceManagerProvider = referenceManagerProvider;
        this.storeRepositoryProvider = storeRepositoryProvider;
        this.orderWorkerProvider = orderWorkerProvider;
        this.getCartByIdUseCaseProvider = getCartByIdUseCaseProvider;
        this.mGetOrderByIdProvider = mGetOrderByIdProvider;
        this.mGetSyncByIdProvider = mGetSyncByIdProvider;
        this.repositoryCartProvider = repositoryCartProvider;
        this.saveCartNoCompletedProvider = saveCartNoCompletedProvider;
        this.deleteCartOrderSyncProvider = deleteCartOrderSyncProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.cashRepositoryProvider = cashRepositoryProvider;
    }

    @Override
    public SPCartOrderCreateUseCase get() {
        // All fifteen providers are asked on every call, in the order written, with the order
        // repository first and the cash repository last. Java evaluates the arguments left to
        // right, so a provider that throws leaves the later ones unqueried and no use case is
        // returned.
        return newInstance(repositoryProvider.get(), configProvider.get(), workerMangeProvider.get(), syncRepositoryProvider.get(), referenceManagerProvider.get(), storeRepositoryProvider.get(), orderWorkerProvider.get(), getCartByIdUseCaseProvider.get(), mGetOrderByIdProvider.get(), mGetSyncByIdProvider.get(), repositoryCartProvider.get(), saveCartNoCompletedProvider.get(), deleteCartOrderSyncProvider.get(), sharedPreferencesProvider.get(), cashRepositoryProvider.get());
    }

    /**
     * Provides the SPOrderWithObjectRepository. The cart repository comes from a separate field,
     * repositoryCartProvider.
     */
    private final Provider<SPOrderWithObjectRepository> repositoryProvider;
    private final Provider<SPConfigRepository> configProvider;
    private final Provider<SPWorkerManage> workerMangeProvider;
    private final Provider<SPSyncRepository> syncRepositoryProvider;
    private final Provider<SPReferenceManager> referenceManagerProvider;
    private final Provider<SPStoreRepository> storeRepositoryProvider;
    /**
     * Supplies an SPOrderSyncWorker object as a direct dependency. This is separate from the
     * SPWorkerManage that workerMangeProvider supplies.
     */
    private final Provider<SPOrderSyncWorker> orderWorkerProvider;
    private final Provider<SPGetCartByIdUseCase> getCartByIdUseCaseProvider;
    /**
     * SPOrderGetByIdUseCase needs no import because it lives in this same package.
     */
    private final Provider<SPOrderGetByIdUseCase> mGetOrderByIdProvider;
    private final Provider<SPGetSyncInfoUseCase> mGetSyncByIdProvider;
    private final Provider<SPCartRepository> repositoryCartProvider;
    private final Provider<SPCartUpdateNoSaveSyncUseCase> saveCartNoCompletedProvider;
    private final Provider<SPDeleteSyncCartOrderUseCase> deleteCartOrderSyncProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<SPCashRepository> cashRepositoryProvider;

    /**
     * Static counterpart of the constructor. It takes the same fifteen providers in the same order
     * and returns a new factory.
     */
    public static SPCartOrderCreateUseCase_Factory create(Provider<SPOrderWithObjectRepository> repositoryProvider, Provider<SPConfigRepository> configProvider, Provider<SPWorkerManage> workerMangeProvider, Provider<SPSyncRepository> syncRepositoryProvider, Provider<SPReferenceManager> referenceManagerProvider, Provider<SPStoreRepository> storeRepositoryProvider, Provider<SPOrderSyncWorker> orderWorkerProvider, Provider<SPGetCartByIdUseCase> getCartByIdUseCaseProvider, Provider<SPOrderGetByIdUseCase> mGetOrderByIdProvider, Provider<SPGetSyncInfoUseCase> mGetSyncByIdProvider, Provider<SPCartRepository> repositoryCartProvider, Provider<SPCartUpdateNoSaveSyncUseCase> saveCartNoCompletedProvider, Provider<SPDeleteSyncCartOrderUseCase> deleteCartOrderSyncProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<SPCashRepository> cashRepositoryProvider) {
        return new SPCartOrderCreateUseCase_Factory(repositoryProvider, configProvider, workerMangeProvider, syncRepositoryProvider, referenceManagerProvider, storeRepositoryProvider, orderWorkerProvider, getCartByIdUseCaseProvider, mGetOrderByIdProvider, mGetSyncByIdProvider, repositoryCartProvider, saveCartNoCompletedProvider, deleteCartOrderSyncProvider, sharedPreferencesProvider, cashRepositoryProvider);
    }

    /**
     * Constructs the use case straight from fifteen resolved objects, bypassing providers. Its
     * argument order must match the use case constructor exactly, since values are passed by
     * position.
     */
    public static SPCartOrderCreateUseCase newInstance(SPOrderWithObjectRepository repository, SPConfigRepository config, SPWorkerManage workerMange, SPSyncRepository syncRepository, SPReferenceManager referenceManager, SPStoreRepository storeRepository, SPOrderSyncWorker orderWorker, SPGetCartByIdUseCase getCartByIdUseCase, SPOrderGetByIdUseCase mGetOrderById, SPGetSyncInfoUseCase mGetSyncById, SPCartRepository repositoryCart, SPCartUpdateNoSaveSyncUseCase saveCartNoCompleted, SPDeleteSyncCartOrderUseCase deleteCartOrderSync, SharedPreferences sharedPreferences, SPCashRepository cashRepository) {
        return new SPCartOrderCreateUseCase(repository, config, workerMange, syncRepository, referenceManager, storeRepository, orderWorker, getCartByIdUseCase, mGetOrderById, mGetSyncById, repositoryCart, saveCartNoCompleted, deleteCartOrderSync, sharedPreferences, cashRepository);
    }
}
