/*
 * Loads product details for a list of form models and republishes the outcome as observable state.
 * loadProductDetails raises both loading flags, calls getProductDetailList.execute and subscribes,
 * adding the subscription to compositeDisposable from BaseViewModel. handleResponse then clears
 * the flags and either maps the details into product models for productCards or sends the failure
 * to the one-shot errorEvents. isLoading serves synchronous checks, while loadingState carries the
 * same change to observers.
 */
package app.productcards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import productmodel.ProductModel
import mapper.ErrorMapper
import livedata.SingleLiveEvent
import base.BaseViewModel
import productdetaillist.GetProductDetailList
import result.Failure
import result.Result
import productdetail.FormModel
import product.ProductDetail as ProductCardModel
import io.reactivex.rxkotlin.addTo

class ProductCardsViewModel(
    private val getProductDetailList: GetProductDetailList,
    private val productDetailToProductCardListMapper: ErrorMapper<List<ProductModel>, List<ProductCardModel>>
) : BaseViewModel(), ProductCardsContract {

    override var isLoading = false

    private val productCards = MutableLiveData<List<ProductModel>>()

    private val loadingState = MutableLiveData<Boolean>()

    private val errorEvents = SingleLiveEvent<Failure>()

    private fun handleResponse(
        response: Result<List<ProductCardModel>, Failure>
    ) {
        // Cleared before branching, so observers see loading end whichever way the result went.
        loadingState.value = false

        when (response) {
            is Result.Success -> {
                isLoading = false
                productCards.value = productDetailToProductCardListMapper.map(response.value)
            }

            is Result.Error -> {
                // isLoading is reset on failure as well as on success.
                isLoading = false
                errorEvents.value = response.value
            }
        }
    }

    override fun loadProductDetails(productDetailIdsList: List<FormModel>) {
        isLoading = true
        loadingState.value = true
        getProductDetailList.execute(productDetailIdsList)
                .subscribe { handleResponse(it) }
                .addTo(compositeDisposable)
    }

    override fun getErrorEvents(): LiveData<Failure> = this.errorEvents

    override fun getLoadingState(): LiveData<Boolean> = this.loadingState

    override fun getProductCards(): LiveData<List<ProductModel>> = this.productCards
}
