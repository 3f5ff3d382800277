/*
 * Contract the product detail screen relies on: one load call, observable loading, failure,
 * selection and add-to-cart state, and the collaborators it exposes.
 */
package app.productdetail3

import addtocart.AddToCartViewDTO as AddToCartViewDto
import androidx.lifecycle.LiveData
import app.productdetail.ProductDetailSource
import app.selection.ListSelectionViewModel
import app.selection2.ProductSelector
import productdetail.FormModel
import product.ProductVariantImpl
import result.Failure
import selection.Selection

interface ProductDetailViewModelApi {
    fun loadProductDetail(productDetailIds: FormModel, source: String)
    val loadingLiveData: LiveData<Boolean>
    val resultLiveData: LiveData<Failure>
    /**
     * This is a plain flag and cannot be observed, while loadingLiveData is the observable loading
     * signal.
     */
    val isLoading: Boolean
    val selectionLiveData: LiveData<Selection<ProductVariantImpl>>
    val productDetailViewModel: ProductDetailSource
    val formsViewModel: ListSelectionViewModel
    val selectionHandler: ProductSelector<ProductVariantImpl>
    val productDetailLiveData: LiveData<AddToCartViewDto<ProductVariantImpl>>
}
