/*
 * Loads a product's detail through an Rx use case, tracks the view, resolves a variant selection
 * and publishes the results into LiveData for the page. loadProductDetail raises the loading
 * flags, and the result comes back on the main thread to handleResult. On success,
 * bindProductDetail leads into onProductDetailLoaded, which feeds the mapper, recently-viewed
 * saving, the detail source and the forms view model. Every subscription is added to
 * compositeDisposable, so clearing the view model ends them.
 */
package app.productdetail3

import addtocart.AddToCartViewDTO as AddToCartViewDto
import androidx.lifecycle.MutableLiveData
import app.productdetail.ProductDetailSource
import app.selection.ListSelectionViewModel
import app.selection2.ProductSelector
import base.BaseViewModel
import livedata.SingleLiveEvent
import mapper.DomainToUiProductDetailMapper
import mapper.ErrorMapper
import productdetail.FormModel
import productdetail.FormOrigin
import product.ProductDetail
import product.ProductVariantImpl
import recentlyviewed.GetRecentlyViewedProducts
import result.Failure
import result.Result
import io.reactivex.rxkotlin.addTo
import io.reactivex.android.schedulers.AndroidSchedulers
import selection.Selection
import tracking.PdpCatalogueTracker
import app.product.model.UiProductDetail
import usecase.GetProductDetail

class ProductDetailViewModel(
    private val getProductDetail: GetProductDetail,
    override val formsViewModel: ListSelectionViewModel,
    override val selectionHandler: ProductSelector<ProductVariantImpl>,
    private val pdpCatalogueTracker: PdpCatalogueTracker,
    override val productDetailViewModel: ProductDetailSource,
    private val domainToUIProductDetailMapper: DomainToUiProductDetailMapper,
    private val saveRecentlyViewedProduct: GetRecentlyViewedProducts,
    private val productDetailToRecentlyViewedIdsMapper: ErrorMapper<FormOrigin, UiProductDetail>
) : BaseViewModel(), ProductDetailViewModelApi {

    /**
     * A plain flag that is set true on load and false on either outcome. Unlike loadingLiveData,
     * it cannot be observed.
     */
    override var isLoading = false
    override val loadingLiveData = MutableLiveData<Boolean>()
    override val resultLiveData = SingleLiveEvent<Failure>()
    override val selectionLiveData = MutableLiveData<Selection<ProductVariantImpl>>()
    override val productDetailLiveData = MutableLiveData<AddToCartViewDto<ProductVariantImpl>>()

    /**
     * Only the failure event and isLoading are set here, because handleResult has already cleared
     * loadingLiveData before calling this.
     */
    private fun handleFailure(result: Result.Error<Failure>) {
        resultLiveData.value = result.value
        isLoading = false
    }

    private fun handleResult(result: Result<ProductDetail, Failure>, origin: String) {
        loadingLiveData.value = false

        when (result) {
            is Result.Success -> {
                isLoading = false
                bindProductDetail(result.value, origin)
            }
            is Result.Error -> {
                handleFailure(result)
            }
        }
    }

    /**
     * Tracking uses the first variant's category and its first price entry. With no variants or no
     * prices, the category id falls back to an empty string and the price to 0f, so an empty
     * variants list tracks that empty id with a price of 0f. Tracking runs before the selection is
     * resolved.
     */
    private fun bindProductDetail(productDetail: ProductDetail, origin: String) {
        val variant = productDetail.variants.getOrNull(0)
        val categoryId = variant?.categoryId ?: ""
        val categoryName = productDetail.categoryName
        val currencyName = productDetail.currencyName
        val price = variant?.prices?.entries?.firstOrNull()?.value?.amount ?: 0f

        pdpCatalogueTracker.trackProductView(
            categoryName, currencyName, categoryId, origin, price
        )
        // Each selection the selector emits reruns onProductDetailLoaded with the same
        // productDetail.
        selectionHandler
            .selectProduct(productDetail)
            .subscribe {
                onProductDetailLoaded(productDetail, it)
            }.addTo(compositeDisposable)
    }

    /**
     * selectionLiveData is published before mapping and productDetailLiveData is set last, so
     * observers of the add-to-cart data find a selection already posted.
     */
    private fun onProductDetailLoaded(
        productDetail: ProductDetail,
        selection: Selection<ProductVariantImpl>
    ) {
        selectionLiveData.value = selection
        val productGallery = domainToUIProductDetailMapper.map(productDetail, selection)

        // Save Recently Viewed [Begin]
        val data = productDetailToRecentlyViewedIdsMapper.map(productGallery)
        // Fire-and-forget; errors are ignored, and the subscription is still tied to
        // compositeDisposable so clearing the view model ends it.
        saveRecentlyViewedProduct.getRecentlyViewedProducts(data)
            .subscribe({}, {})
            .addTo(compositeDisposable)
        // Save Recently Viewed [End]

        productDetailViewModel.bindProductDetail(productGallery)
        formsViewModel.updateSelection(selection)
        productDetailLiveData.value = AddToCartViewDto(productDetail, selection)
    }

    override fun loadProductDetail(productDetailIds: FormModel, source: String) {
        // isLoading is reset on success as well as on failure.
        isLoading = true
        loadingLiveData.value = true

        // Results are observed on the main thread because handleResult sets LiveData values
        // directly, and LiveData requires that on the main thread.
        getProductDetail(productDetailIds)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                handleResult(result, source)
            }.addTo(compositeDisposable)
    }
}
