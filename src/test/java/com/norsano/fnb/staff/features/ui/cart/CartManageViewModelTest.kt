package com.norsano.fnb.staff.features.ui.cart

import android.os.Looper
import com.norsano.fnb.staff.StandInSession
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.model.setting_store.SPMTaxFee
import com.norsano.fnb.staff.domain.model.variant.SPMVariant
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.time.Duration

/**
 * The cart job on the shared SPCartManageViewModel, as HomeActivity's MenuAndOderListViewModel
 * holds it (both from the app's Dagger graph): a new take-away cart, an item added, its totals
 * with the store's tax, the save to Room and the read back through the view model.
 */
@RunWith(RobolectricTestRunner::class)
class CartManageViewModelTest {
    @After
    fun close() = StandInSession.stop()

    /** Idles the main looper until the app's use cases (IO, then Main) have answered. */
    private fun <T : Any> awaitMain(check: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            check()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no answer in 10 s")
    }

    @Test
    fun aNewCartWithAnItemIsTotalledWithTaxAndSavedToRoom() {
        StandInSession.start()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val cartManage = home.viewModel.cartManageViewModel

        // The seed's VAT as the tax sync stores it, then its sync code 36, before any cart is open
        runBlocking {
            cartManage.getTaxFeeUseCase.repository.save(cartManage.config.getDBName(),
                SPMTaxFee(clientId = "tax-vat", name = "VAT", percentage = 8.0, type = "vat"))
        }
        EventBus.getDefault().post(SPEventSyncMessage(36))
        awaitMain { cartManage.mTaxFee.firstOrNull() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        // What goToCart sets before HomeActivity starts a new cart
        cartManage.keyIntent = "TYPE_CREATE_ORDER"
        cartManage.typeBill = "take_away"
        home.viewModel.newCart(null, "take_away") {}
        val coffee = SPMItem(clientId = "item-1", name = "Iced coffee", itemType = "normal",
            variants = listOf(SPMVariant(clientId = "var-1", name = "Regular", price = BigDecimal(25000), priceType = "fixed")))
        home.addProduct(SPItemModelView(coffee, mCount = BigDecimal(2)), emptyList(), false)

        val cart = cartManage.mCart
        assertEquals(50000.0, cart.mRawPrice.toDouble(), 0.0)
        assertEquals(4000.0, cart.taxValue.toDouble(), 0.0)
        assertEquals(54000.0, cart.totalPrice.toDouble(), 0.0)

        home.viewModel.saveCart(home, home.isCreateOrder())
        val saved = awaitMain {
            var found: SPMCart? = null
            cartManage.getCart(cart.clientId) { c, _ -> found = c }
            awaitMain { found }.takeIf { it.clientId == cart.clientId }
        }
        assertEquals("created", saved.status)
        assertEquals("take_away", saved.dineType)
        assertEquals(54000.0, saved.totalPrice.toDouble(), 0.0)
        assertEquals(listOf("Iced coffee" to 2), saved.items.map { it.itemName to it.quantity })
        assertEquals(listOf("VAT"), saved.taxes.map { it.name })
        assertNotEquals(cart.clientId, cartManage.mCart.clientId)
    }
}
