/*
 * Binds each domain repository interface to its data-layer implementation for Dagger, so code that
 * injects an interface receives the object the graph builds for the matching implementation class.
 * Every repository provider takes the implementation as a parameter and returns it unchanged.
 * Dagger resolves that parameter first, then caches the result under the interface type for the
 * life of the component because of the Singleton scope. The one exception builds a
 * SharedPreferences instance from the Application, which the component must already be able to
 * supply. No call order is needed by hand, since Dagger derives the construction order from the
 * parameter types.
 */
package com.norsano.fnb.staff.data.di

import android.app.Application
import android.content.SharedPreferences

import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.data.repository.SPAllRoleRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPAreaRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPAreaTableRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPAuthRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPBookingCancelRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPBookingRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPCartCancelRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPCartPrintRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPCartRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPCashFlowRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPCashRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPCategoryRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPComboRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPConfigRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPCustomerAddressRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPCustomerRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPCustomerWithAddressRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPDeviceRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPDiscountRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPDiscountWithItemsRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPDistrictRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPFinancialRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPFirstAccessRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPIngredientMappingRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPIngredientRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPItemDefaultRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPItemRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPKitchenItemRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPKitchenReceiptRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPKitchenRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPLoginRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPMenuObjectMappingRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPMenuObjectRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPMenuRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPMenuWithDiscountRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPMenuWithItemsRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPModifySetRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPNotificationImpl
import com.norsano.fnb.staff.data.repository.SPOrderCancelRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPOrderComboRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPOrderDiscountRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPOrderItemRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPOrderPaymentMethodRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPOrderPaymentRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPOrderPrintRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPOrderRefundRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPOrderRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPOrderServiceFeeRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPOrderShipmentRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPOrderTableRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPOrderTaxRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPOrderWithObjectRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPPrintSettingRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPQrOrderRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPReceiverRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPRoleRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPServiceFeeRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPShiftNonCashPaymentRepositoryImp
import com.norsano.fnb.staff.data.repository.SPShipmentRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPStaffRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPStockUnitRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPStoreRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPStoreSettingRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPSyncRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPTableRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPTaxFeeRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPUserRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPVersionRepositoryImpl
import com.norsano.fnb.staff.data.repository.SpCreateQrRepositoryImpl
import com.norsano.fnb.staff.domain.repository.LoginRepository
import com.norsano.fnb.staff.domain.repository.SPAllRoleRepository
import com.norsano.fnb.staff.domain.repository.SPAreaRepository
import com.norsano.fnb.staff.domain.repository.SPAreaTableRepository
import com.norsano.fnb.staff.domain.repository.SPAuthRepository
import com.norsano.fnb.staff.domain.repository.SPBookingCancelRepository
import com.norsano.fnb.staff.domain.repository.SPBookingRepository
import com.norsano.fnb.staff.domain.repository.SPCartCancelRepository
import com.norsano.fnb.staff.domain.repository.SPCartPrintRepository
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPCashFlowRepository
import com.norsano.fnb.staff.domain.repository.SPCashRepository
import com.norsano.fnb.staff.domain.repository.SPCategoryRepository
import com.norsano.fnb.staff.domain.repository.SPComboRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPCustomerAddressRepository
import com.norsano.fnb.staff.domain.repository.SPCustomerRepository
import com.norsano.fnb.staff.domain.repository.SPCustomerWithAddressRepository
import com.norsano.fnb.staff.domain.repository.SPDeviceRepository
import com.norsano.fnb.staff.domain.repository.SPDiscountRepository
import com.norsano.fnb.staff.domain.repository.SPDiscountWithItemsRepository
import com.norsano.fnb.staff.domain.repository.SPDistrictRepository
import com.norsano.fnb.staff.domain.repository.SPFinancialRepository
import com.norsano.fnb.staff.domain.repository.SPFirstAccessRepository
import com.norsano.fnb.staff.domain.repository.SPIngredientMappingRepository
import com.norsano.fnb.staff.domain.repository.SPIngredientRepository
import com.norsano.fnb.staff.domain.repository.SPItemRepository
import com.norsano.fnb.staff.domain.repository.SPKitchenItemRepository
import com.norsano.fnb.staff.domain.repository.SPKitchenReceiptRepository
import com.norsano.fnb.staff.domain.repository.SPKitchenRepository
import com.norsano.fnb.staff.domain.repository.SPMenuObjectMappingRepository
import com.norsano.fnb.staff.domain.repository.SPMenuObjectRepository
import com.norsano.fnb.staff.domain.repository.SPMenuRepository
import com.norsano.fnb.staff.domain.repository.SPMenuWithDiscountRepository
import com.norsano.fnb.staff.domain.repository.SPMenuWithItemsRepository
import com.norsano.fnb.staff.domain.repository.SPModifySetRepository
import com.norsano.fnb.staff.domain.repository.SPNotificationRepository
import com.norsano.fnb.staff.domain.repository.SPOrderCancelRepository
import com.norsano.fnb.staff.domain.repository.SPOrderComboRepository
import com.norsano.fnb.staff.domain.repository.SPOrderDiscountRepository
import com.norsano.fnb.staff.domain.repository.SPOrderItemRepository
import com.norsano.fnb.staff.domain.repository.SPOrderPaymentMethodRepository
import com.norsano.fnb.staff.domain.repository.SPOrderPaymentRepository
import com.norsano.fnb.staff.domain.repository.SPOrderPrintRepository
import com.norsano.fnb.staff.domain.repository.SPOrderRefundRepository
import com.norsano.fnb.staff.domain.repository.SPOrderRepository
import com.norsano.fnb.staff.domain.repository.SPOrderServiceFeeRepository
import com.norsano.fnb.staff.domain.repository.SPOrderShipmentRepository
import com.norsano.fnb.staff.domain.repository.SPOrderTableRepository
import com.norsano.fnb.staff.domain.repository.SPOrderTaxRepository
import com.norsano.fnb.staff.domain.repository.SPOrderWithObjectRepository
import com.norsano.fnb.staff.domain.repository.SPPrintSettingRepository
import com.norsano.fnb.staff.domain.repository.SPQrOrderRepository
import com.norsano.fnb.staff.domain.repository.SPReceiverRepository
import com.norsano.fnb.staff.domain.repository.SPRoleRepository
import com.norsano.fnb.staff.domain.repository.SPServiceFeeRepository
import com.norsano.fnb.staff.domain.repository.SPShiftNonCashPaymentRepository
import com.norsano.fnb.staff.domain.repository.SPShipmentRepository
import com.norsano.fnb.staff.domain.repository.SPStaffRepository
import com.norsano.fnb.staff.domain.repository.SPStockRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import com.norsano.fnb.staff.domain.repository.SPStoreSettingRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.domain.repository.SPTableRepository
import com.norsano.fnb.staff.domain.repository.SPTaxFeeRepository
import com.norsano.fnb.staff.domain.repository.SPUserRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository
import com.norsano.fnb.staff.domain.repository.SpCreateQrRepository
import com.norsano.fnb.staff.domain.repository.SpItemDefaultRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Dagger creates this module itself when the component is built, because the provider methods are
 * instance methods and the class takes no constructor arguments. It holds no fields, so each
 * method depends only on its parameter. Any component that installs it must carry the Singleton
 * scope, or Dagger rejects the scoped bindings at compile time.
 */
@Module
class RepositoryModule {

    /**
     * Dagger keys each binding by the return type (plus any qualifier), not by the method name.
     * Renaming a method here changes nothing for callers, while a second provider with the same
     * return type would be a duplicate-binding error.
     */
    @Provides
    @Singleton
    fun providerSPCategoryRepository(repository: SPCategoryRepositoryImpl): SPCategoryRepository {
        // Returning the parameter as is means the interface binding and the implementation are the
        // same object; the interface only narrows which members consumers can call.
        return repository
    }

    /**
     * The implementation parameter must itself be buildable by Dagger, through an injectable
     * constructor or another binding, or the graph fails to compile; this holds for every
     * repository provider in the class.
     */
    @Provides
    @Singleton
    fun providerSPIngredientRespository(repository: SPIngredientRepositoryImpl): SPIngredientRepository {
        return repository
    }

    /**
     * Dagger ignores parameter names, so naming this one mappingRepository instead of repository
     * has no effect on resolution.
     */
    @Provides
    @Singleton
    fun providerSPItemIngredientRepository(mappingRepository: SPIngredientMappingRepositoryImpl): SPIngredientMappingRepository {
        return mappingRepository
    }

    /**
     * Singleton caches the interface binding: the first request builds the implementation, and
     * every later injection of SPModifySetRepository in the same component receives that one
     * object.
     */
    @Provides
    @Singleton
    fun providerSPModifySetRepository(repository: SPModifySetRepositoryImpl): SPModifySetRepository {
        return repository
    }

    /**
     * Scoped bindings are created lazily, on first request, not when the component is built, so an
     * implementation nobody injects is never constructed.
     */
    @Provides
    @Singleton
    fun providerSPItemRepository(repository: SPItemRepositoryImpl): SPItemRepository {
        return repository
    }

    /**
     * The implementation class, SPStockUnitRepositoryImpl, and the interface, SPStockRepository,
     * have different base names. Only the signature's types matter, so code that injects
     * SPStockRepository receives the SPStockUnitRepositoryImpl instance.
     */
    @Provides
    @Singleton
    fun providerSPStockRepository(repository: SPStockUnitRepositoryImpl): SPStockRepository {
        return repository
    }

    /**
     * The methods are not listed in dependency order. Dagger works out the construction sequence
     * from parameter types, so moving methods within the class is harmless.
     */
    @Provides
    @Singleton
    fun providerSPMenuRepository(repository: SPMenuRepositoryImpl): SPMenuRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerSPMenuObjectRepository(repository: SPMenuObjectRepositoryImpl): SPMenuObjectRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerSPMenuObjectMappingRepository(repository: SPMenuObjectMappingRepositoryImpl): SPMenuObjectMappingRepository {
        return repository
    }

    /**
     * Injecting SPRoleRepositoryImpl directly, rather than SPRoleRepository, bypasses this method
     * and uses whatever binding the implementation type has. That may not be the same cached
     * object unless the implementation class is scoped too.
     */
    @Provides
    @Singleton
    fun providerSPRoleRepository(repository: SPRoleRepositoryImpl): SPRoleRepository {
        return repository
    }


    @Provides
    @Singleton
    fun providerSPUserRepository(repository: SPUserRepositoryImpl): SPUserRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerSPVersionRepository(repository: SPVersionRepositoryImpl): SPVersionRepository {
        return repository
    }

    /**
     * Any state an implementation keeps in its fields is shared by every consumer of the interface
     * only because of this single cached instance; without Singleton, each injection site would
     * get its own copy.
     */
    @Provides
    @Singleton
    fun providerSPAuthRepository(repository: SPAuthRepositoryImpl): SPAuthRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerSPFirstAccessRepository(repository: SPFirstAccessRepositoryImpl): SPFirstAccessRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerSPMenuWithItemsRepository(repository: SPMenuWithItemsRepositoryImpl): SPMenuWithItemsRepository {
        return repository
    }

    /**
     * Dagger's scoped providers guard creation with a double-checked lock, so even concurrent
     * first requests from several threads yield one instance.
     */
    @Provides
    @Singleton
    fun providerSPCartRepository(repository: SPCartRepositoryImpl): SPCartRepository {
        return repository
    }

    /**
     * If two implementations needed each other's interfaces as direct constructor parameters,
     * Dagger would report a dependency cycle at compile time.
     */
    @Provides
    @Singleton
    fun providerSPAreaRepository(repository: SPAreaRepositoryImpl): SPAreaRepository {
        return repository
    }


    @Provides
    @Singleton
    fun providerSPTableRepository(repository: SPTableRepositoryImpl): SPTableRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerSPAreaTableRepository(repository: SPAreaTableRepositoryImpl): SPAreaTableRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerSPDiscountRepository(repository: SPDiscountRepositoryImpl): SPDiscountRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerSPDiscountWithItemsRepository(repository: SPDiscountWithItemsRepositoryImpl): SPDiscountWithItemsRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerSPMenuWithDiscountRepository(repository: SPMenuWithDiscountRepositoryImpl): SPMenuWithDiscountRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerSPCartCancelRepository(repository: SPCartCancelRepositoryImpl): SPCartCancelRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerSPOrderPaymentMethodRepository(repository: SPOrderPaymentMethodRepositoryImpl): SPOrderPaymentMethodRepository {
        return repository
    }

    /**
     * Order-related repositories such as this one follow the same pattern as the rest: one
     * interface, one implementation, one cached instance per component.
     */
    @Provides
    @Singleton
    fun providerSPOrderTableRepository(repository: SPOrderTableRepositoryImpl): SPOrderTableRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerSPOrderDiscountRepository(repository: SPOrderDiscountRepositoryImpl): SPOrderDiscountRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerSPOrderPaymentRepository(repository: SPOrderPaymentRepositoryImpl): SPOrderPaymentRepository {
        return repository
    }

    /**
     * The return type SPOrderWithObjectRepository, not the method name, is what consumers must ask
     * for.
     */
    @Provides
    @Singleton
    fun providerSPOrderWithObjectRespository(repository: SPOrderWithObjectRepositoryImpl): SPOrderWithObjectRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerSPOrderRepository(repository: SPOrderRepositoryImpl): SPOrderRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerSPOrderItemRepository(repository: SPOrderItemRepositoryImpl): SPOrderItemRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerSPOrderRefundRepository(repository: SPOrderRefundRepositoryImpl): SPOrderRefundRepository {
        return repository
    }

    /**
     * Singleton instances live as long as the component that owns them, so objects bound here
     * outlive any single screen that injects them when the component is held above that screen.
     */
    @Provides
    @Singleton
    fun providerSPStoreSettingRepository(repository: SPStoreSettingRepositoryImpl): SPStoreSettingRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerSPCustomerRepository(repository: SPCustomerRepositoryImpl): SPCustomerRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerSPCustomerAddressRepository(repository: SPCustomerAddressRepositoryImpl): SPCustomerAddressRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerSPCustomerWithAddressRepository(repository: SPCustomerWithAddressRepositoryImpl): SPCustomerWithAddressRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerSPOrderServiceFeeRepository(repository: SPOrderServiceFeeRepositoryImpl): SPOrderServiceFeeRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerSPOrderTaxRepository(repository: SPOrderTaxRepositoryImpl): SPOrderTaxRepository {
        return repository
    }

    /**
     * To substitute another implementation, change the parameter type to a different class that
     * implements SPDeviceRepository; consumers keep injecting the interface and need no change.
     */
    @Provides
    @Singleton
    fun providerSPDeviceRepository(repository: SPDeviceRepositoryImpl): SPDeviceRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerSPStaffRepository(repository: SPStaffRepositoryImpl): SPStaffRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerSPStoreRepository(repository: SPStoreRepositoryImpl): SPStoreRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerSPConfigRepository(repository: SPConfigRepositoryImpl): SPConfigRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerSPReceiverRepository(repository: SPReceiverRepositoryImpl): SPReceiverRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerSPDistrictRepository(repository: SPDistrictRepositoryImpl): SPDistrictRepository {
        return repository
    }

    /**
     * This is the only binding with the return type SharedPreferences, so every injected
     * SharedPreferences in the component is this one instance from AppPrefs.customPrefs.
     * Application has no provider in this module, so the component must receive or bind it
     * elsewhere, or compilation fails.
     */
    @Provides
    @Singleton
    fun providesSharedPreferences(application: Application): SharedPreferences {
        // Every consumer gets the store opened under this one fixed name. A second
        // SharedPreferences binding with another name would need a qualifier, because both would
        // share the same return type.
        return AppPrefs.customPrefs(application, "sp_shared_pref")
    }

    /**
     * The method prefix provides rather than provider makes no difference to Dagger; the binding
     * is for SPPrintSettingRepository.
     */
    @Provides
    @Singleton
    fun providesSPPrintRepository(repository: SPPrintSettingRepositoryImpl): SPPrintSettingRepository {
        return repository
    }

    /**
     * A repository injected into other singletons is handed out as the same instance here, so
     * objects that hold it all see the same instance.
     */
    @Provides
    @Singleton
    fun providesSPSyncRepository(repository: SPSyncRepositoryImpl): SPSyncRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerSPServiceFeeRepository(repository: SPServiceFeeRepositoryImpl): SPServiceFeeRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerTaxFeeRepository(repository: SPTaxFeeRepositoryImpl): SPTaxFeeRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerSPKitchenRepository(repository: SPKitchenRepositoryImpl): SPKitchenRepository {
        return repository
    }

    /**
     * Kotlin type names are case-sensitive, so the bound type is SpCreateQrRepository, distinct
     * from any SP-prefixed name, and consumers must inject exactly that type.
     */
    @Provides
    @Singleton
    fun provideCreateQrCode(repository: SpCreateQrRepositoryImpl): SpCreateQrRepository {
        return repository
    }

    @Provides
    @Singleton
    fun provideSPAllRole(repository: SPAllRoleRepositoryImpl): SPAllRoleRepository {
        return repository
    }

    /**
     * The interface here is LoginRepository, without the SP prefix, so that is the type consumers
     * inject to receive SPLoginRepositoryImpl.
     */
    @Provides
    @Singleton
    fun providerSPLoginRepository(repository: SPLoginRepositoryImpl): LoginRepository {
        return repository
    }


    @Provides
    @Singleton
    fun providerSPShipmentRepository(repository: SPShipmentRepositoryImpl): SPShipmentRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerSPComboRepository(repository: SPComboRepositoryImpl): SPComboRepository {
        return repository
    }

    /**
     * An implementation that takes another repository interface as a constructor parameter
     * receives the same cached instance every other consumer sees, because resolution goes through
     * these scoped methods.
     */
    @Provides
    @Singleton
    fun providerSPCashRepository(repository: SPCashRepositoryImpl): SPCashRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerSPOrderComboRepository(repository: SPOrderComboRepositoryImpl): SPOrderComboRepository {
        return repository
    }


    @Provides
    @Singleton
    fun providerSPBookingRepository(repository: SPBookingRepositoryImpl): SPBookingRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerSPBookingCancelRepository(repository: SPBookingCancelRepositoryImpl): SPBookingCancelRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerSPOrderPrintRepository(repository: SPOrderPrintRepositoryImpl): SPOrderPrintRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerSPOrderCancelRepository(repository: SPOrderCancelRepositoryImpl): SPOrderCancelRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerSPCashFlowRepository(repository: SPCashFlowRepositoryImpl): SPCashFlowRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerSPOrderShipmentRepository(repository: SPOrderShipmentRepositoryImpl): SPOrderShipmentRepository {
        return repository
    }

    /**
     * The parameter type is SPShiftNonCashPaymentRepositoryImp, spelled as it stands; it binds
     * SPShiftNonCashPaymentRepository exactly like the other pairs.
     */
    @Provides
    @Singleton
    fun providerSPShiftNonCashPaymentRepository(repository: SPShiftNonCashPaymentRepositoryImp): SPShiftNonCashPaymentRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerSPKitchenReceiptRepository(repository: SPKitchenReceiptRepositoryImpl): SPKitchenReceiptRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerSPKitchenItemRepository(repository: SPKitchenItemRepositoryImpl): SPKitchenItemRepository {
        return repository
    }

    /**
     * SPNotificationImpl, despite its shorter name, is bound as SPNotificationRepository, so it is
     * reached only through that interface type unless it has its own binding.
     */
    @Provides
    @Singleton
    fun providerSPNotificationRepository(repository: SPNotificationImpl): SPNotificationRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerSPQrOrderRepository(repository: SPQrOrderRepositoryImpl): SPQrOrderRepository {
        return repository
    }

    /**
     * The interface is SpItemDefaultRepository, with a lowercase p, while the implementation is
     * SPItemDefaultRepositoryImpl. Consumers must inject the lowercase-p type.
     */
    @Provides
    @Singleton
    fun providerSPItemDefaultRepository(repository: SPItemDefaultRepositoryImpl): SpItemDefaultRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providerSPFinancialRepository(repository: SPFinancialRepositoryImpl): SPFinancialRepository {
        return repository
    }

    /**
     * Each new repository interface needs exactly one provider like this. If some class injects an
     * interface with no binding, Dagger reports the missing binding at compile time rather than at
     * runtime.
     */
    @Provides
    @Singleton
    fun providerCartPrintRepository(repository: SPCartPrintRepositoryImpl): SPCartPrintRepository {
        return repository
    }

}
