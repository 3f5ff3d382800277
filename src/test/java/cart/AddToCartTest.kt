/*
 * Checks the add-to-cart use case against a local stub shop server. JUnit builds a new test
 * instance for each test, so each test gets a freshly started server, and the @After method shuts
 * it down. The use case is taken from Koin's global context. Each test runs one request and checks
 * two things: the Result type, and the lines the server's cart then holds.
 */
package cart

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import result.Result
import stubs.server.ShopServer

@RunWith(RobolectricTestRunner::class)
class AddToCartTest {

    private val server = ShopServer().apply { start() }
    /**
     * The lazy delegate runs the Koin lookup on first use inside a test, not when the test
     * instance is built.
     */
    private val addToCart: AddToCartUseCase by lazy { GlobalContext.get().get() }

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun addsTheChosenSizeToTheServersCart() {
        // Only the Success type is checked here. What was added is read from the server's state
        // below.
        assertTrue(addToCart(AddToCartRequest("1012", 2, null)).blockingGet() is Result.Success)

        // Lines of every key are flattened together, and single() fails on zero or several lines.
        // Exactly one line must exist across the whole cart.
        val line = server.cart.lines.values.flatten().single()
        // Title, size name and quantity are compared as one list of strings, so a failure reports
        // all three values at once.
        assertEquals(listOf("Rose bouquet 1", "Deluxe", "2"), listOf(line.product.title, line.size.name, line.quantity.toString()))
    }

    @Test
    fun aVariantTheShopDoesntHoldIsRefused() {
        assertTrue(addToCart(AddToCartRequest("999", 1, null)).blockingGet() is Result.Error)
        // A refused request must leave the server's cart with no line under any key.
        assertTrue(server.cart.lines.values.flatten().isEmpty())
    }
}
