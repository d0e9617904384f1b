/*
 * Assembles SPCartItemResponseMapper objects for Dagger from nine collaborating mappers: eight
 * from this package and a same-price discount mapper from the domain parameter package. The
 * factory keeps one Provider per collaborator and does nothing with them until get. get then
 * resolves all nine in a fixed order and forwards them to newInstance, which calls the mapper
 * constructor with the same order. create wraps a given set of providers in a new factory.
 * newInstance can also be called directly with mappers that are already built.
 */
package com.norsano.fnb.staff.data.entity.cart;

import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamCartItemDiscountSamePriceMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("cast")
public final class SPCartItemResponseMapper_Factory implements Factory<SPCartItemResponseMapper> {
  private final Provider<SPCartItemModOptionResponseMapper> modOptionMapperProvider;

  private final Provider<SPCartItemVariantResponseMapper> variantMapperProvider;

  private final Provider<SPCartItemCategoryResponseMapper> categoryMapperProvider;

  private final Provider<SPCartItemStockUnitResponseMapper> stockUnitMapperProvider;

  private final Provider<SPCartItemShipmentResponseMapper> shipmentMapperProvider;

  /**
   * Supplies an SPCartItemImmediateDiscountResponseMapper, which get and newInstance pass in the
   * sixth constructor slot.
   */
  private final Provider<SPCartItemImmediateDiscountResponseMapper> spCartItemDiscountResponseMapperProvider;

  /**
   * Supplies the free-discount mapper, which is passed seventh to the SPCartItemResponseMapper
   * constructor.
   */
  private final Provider<SPCartFreeDiscountResponseMapper> spmCartFreeDiscountMapperProvider;

  private final Provider<SPCartItemOptionResponseMapper> itemOptionMapperProvider;

  /**
   * This is the one dependency that comes from the domain parameter package. It is passed last to
   * the mapper constructor.
   */
  private final Provider<SPParamCartItemDiscountSamePriceMapper> cartItemDiscountSamePriceProvider;

  /**
   * The constructor only stores the providers and calls none of them. Building the factory
   * therefore constructs no mapper, and resolution waits until get.
   */
  public SPCartItemResponseMapper_Factory(
      Provider<SPCartItemModOptionResponseMapper> modOptionMapperProvider,
      Provider<SPCartItemVariantResponseMapper> variantMapperProvider,
      Provider<SPCartItemCategoryResponseMapper> categoryMapperProvider,
      Provider<SPCartItemStockUnitResponseMapper> stockUnitMapperProvider,
      Provider<SPCartItemShipmentResponseMapper> shipmentMapperProvider,
      Provider<SPCartItemImmediateDiscountResponseMapper> spCartItemDiscountResponseMapperProvider,
      Provider<SPCartFreeDiscountResponseMapper> spmCartFreeDiscountMapperProvider,
      Provider<SPCartItemOptionResponseMapper> itemOptionMapperProvider,
      Provider<SPParamCartItemDiscountSamePriceMapper> cartItemDiscountSamePriceProvider) {
    this.modOptionMapperProvider = modOptionMapperProvider;
    this.variantMapperProvider = variantMapperProvider;
    this.categoryMapperProvider = categoryMapperProvider;
    this.stockUnitMapperProvider = stockUnitMapperProvider;
    this.shipmentMapperProvider = shipmentMapperProvider;
    this.spCartItemDiscountResponseMapperProvider = spCartItemDiscountResponseMapperProvider;
    this.spmCartFreeDiscountMapperProvider = spmCartFreeDiscountMapperProvider;
    this.itemOptionMapperProvider = itemOptionMapperProvider;
    this.cartItemDiscountSamePriceProvider = cartItemDiscountSamePriceProvider;
  }

  /**
   * Each call resolves all nine providers from left to right and returns a new
   * SPCartItemResponseMapper. If any provider throws, the call stops before the constructor runs,
   * and providers that were already resolved are not undone.
   */
  @Override
  public SPCartItemResponseMapper get() {
    return newInstance(
        modOptionMapperProvider.get(), variantMapperProvider.get(), categoryMapperProvider.get(), stockUnitMapperProvider.get(), shipmentMapperProvider.get(), spCartItemDiscountResponseMapperProvider.get(), spmCartFreeDiscountMapperProvider.get(), itemOptionMapperProvider.get(), cartItemDiscountSamePriceProvider.get());
  }

  /**
   * Unlike the no-argument factories in this package, create returns a new factory on each call,
   * because the result depends on the providers passed in.
   */
  public static SPCartItemResponseMapper_Factory create(
      Provider<SPCartItemModOptionResponseMapper> modOptionMapperProvider,
      Provider<SPCartItemVariantResponseMapper> variantMapperProvider,
      Provider<SPCartItemCategoryResponseMapper> categoryMapperProvider,
      Provider<SPCartItemStockUnitResponseMapper> stockUnitMapperProvider,
      Provider<SPCartItemShipmentResponseMapper> shipmentMapperProvider,
      Provider<SPCartItemImmediateDiscountResponseMapper> spCartItemDiscountResponseMapperProvider,
      Provider<SPCartFreeDiscountResponseMapper> spmCartFreeDiscountMapperProvider,
      Provider<SPCartItemOptionResponseMapper> itemOptionMapperProvider,
      Provider<SPParamCartItemDiscountSamePriceMapper> cartItemDiscountSamePriceProvider) {
    return new SPCartItemResponseMapper_Factory(modOptionMapperProvider, variantMapperProvider, categoryMapperProvider, stockUnitMapperProvider, shipmentMapperProvider, spCartItemDiscountResponseMapperProvider, spmCartFreeDiscountMapperProvider, itemOptionMapperProvider, cartItemDiscountSamePriceProvider);
  }

  /**
   * Callers can use this to build the mapper directly from collaborators they already have,
   * without providers. get also comes through here, so the argument order must stay in line with
   * the SPCartItemResponseMapper constructor.
   */
  public static SPCartItemResponseMapper newInstance(
      SPCartItemModOptionResponseMapper modOptionMapper,
      SPCartItemVariantResponseMapper variantMapper,
      SPCartItemCategoryResponseMapper categoryMapper,
      SPCartItemStockUnitResponseMapper stockUnitMapper,
      SPCartItemShipmentResponseMapper shipmentMapper,
      SPCartItemImmediateDiscountResponseMapper spCartItemDiscountResponseMapper,
      SPCartFreeDiscountResponseMapper spmCartFreeDiscountMapper,
      SPCartItemOptionResponseMapper itemOptionMapper,
      SPParamCartItemDiscountSamePriceMapper cartItemDiscountSamePrice) {
    return new SPCartItemResponseMapper(modOptionMapper, variantMapper, categoryMapper, stockUnitMapper, shipmentMapper, spCartItemDiscountResponseMapper, spmCartFreeDiscountMapper, itemOptionMapper, cartItemDiscountSamePrice);
  }
}
