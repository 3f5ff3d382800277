/*
 * Declares what a product-cards screen can trigger and observe: one load call, plus loading, error
 * and card streams exposed as LiveData.
 */
package app.productcards

import androidx.lifecycle.LiveData
import productmodel.ProductModel
import result.Failure
import productdetail.FormModel

interface ProductCardsContract {
    fun loadProductDetails(productDetailIdsList: List<FormModel>)

    fun getLoadingState(): LiveData<Boolean>

    fun getErrorEvents(): LiveData<Failure>

    val isLoading: Boolean

    fun getProductCards(): LiveData<List<ProductModel>>
}
