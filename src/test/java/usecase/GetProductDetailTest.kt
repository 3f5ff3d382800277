/*
 * Runs GetProductDetail, resolved from Koin, against the ShopServer test server, which starts as
 * each test instance is built and shuts down after each test. A known product id must give a
 * Success whose variants each carry one price. An id the server lacks must give Result.Error.
 */
package usecase

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import productdetail.FormModel
import product.ProductDetail
import result.Result
import stubs.server.ShopServer

@RunWith(RobolectricTestRunner::class)
class GetProductDetailTest {

    private val server = ShopServer().apply { start() }
    /**
     * The lazy delegate defers the Koin lookup until a test first uses it.
     */
    private val getProductDetail: GetProductDetail by lazy { GlobalContext.get().get() }

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun loadsTheServersProductWithAPricePerSize() {
        val result = getProductDetail(FormModel("101", "11")).blockingGet()

        val detail = (result as Result.Success<ProductDetail>).value
        assertEquals("Rose bouquet 1", detail.name)
        // 21 and 31 match the Catalog's bouquet rule for id 101: Standard costs 20 + 1, and Deluxe
        // costs ten more. single() throws if a variant has other than one price.
        assertEquals(listOf("Standard" to 21f, "Deluxe" to 31f), detail.variants.map { it.name to it.prices.values.single().amount })
    }

    @Test
    fun aProductTheServerDoesntHoldIsAFailure() {
        assertTrue(getProductDetail(FormModel("999", null)).blockingGet() is Result.Error)
    }
}
