/*
 * Inflates the product detail binding and gives it the ProductDetailViewModel resolved on the
 * activity, not the fragment. It observes the result and the add-to-cart size requests for the
 * lifetime of the view. It asks for a load from the navigation arguments only when the view model
 * has neither a product nor a load in progress.
 */
package com.obvador.app.platform.view.product.pdp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.BR
import app.databinding.ProductDetailBinding
import app.productdetail3.ProductDetailViewModel
import app.viewmodel.koin.resolveViewModel
import com.arenaflowers.arenaflowers.R
import com.obvador.app.platform.view.product.pdp.ProductDetailActivity.Companion.EXTRA_LISTING_ID
import com.obvador.app.platform.view.product.pdp.ProductDetailActivity.Companion.EXTRA_ORIGIN
import com.obvador.app.platform.view.product.pdp.ProductDetailActivity.Companion.EXTRA_PRODUCT_ID
import messages.createMessageSource
import productdetail.FormModel
import productselection.MainAddToCartViewModelImpl
import app.navigation.product.FormSizePickerNavigator

/**
 * The product detail (af_product_detail_view) over the page's view model (the activity's, which
 * the add-to-cart button and the card screens share), loading the product once; an add to cart
 * that waits for a size opens the size picker; a product that fails to load shows the error screen.
 */
class ProductDetailFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = requireActivity().resolveViewModel(null, ProductDetailViewModel::class, requireContext().createMessageSource(null))
        val binding = DataBindingUtil.inflate<ProductDetailBinding>(inflater, R.layout.af_product_detail_view, container, false)
        // The owner lets the layout's LiveData expressions update. It is tied to the view, so
        // observers stop when the view is destroyed even though the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(BR.viewModel, viewModel)
        // Applies the bindings now, before the view is returned, instead of on the next frame.
        binding.executePendingBindings()
        // The error screen (hidden while there is none) shows once the server refuses the product.
        viewModel.resultLiveData.observe(viewLifecycleOwner) { binding.errorScreen.visibility = View.VISIBLE }
        // Adding a product whose size isn't chosen yet asks for it first.
        requireActivity().resolveViewModel(null, MainAddToCartViewModelImpl::class, requireContext().createMessageSource(null))
            .formSelectionRequired.observe(viewLifecycleOwner) { required ->
                required?.let { FormSizePickerNavigator().showFormSelection(childFragmentManager, binding.root, it.formToSelect) }
            }
        // A view recreated on return from a card screen finds the product already held or loading,
        // and doesn't ask for it again.
        if (viewModel.productDetailLiveData.value == null && !viewModel.isLoading) {
            val arguments = requireArguments()
            // A missing product id or origin becomes an empty string; a missing listing id stays
            // null.
            viewModel.loadProductDetail(
                FormModel(arguments.getString(EXTRA_PRODUCT_ID).orEmpty(), arguments.getString(EXTRA_LISTING_ID)),
                arguments.getString(EXTRA_ORIGIN).orEmpty()
            )
        }
        return binding.root
    }
}
