package com.obvador.app.platform.view.product.plp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ProductListBinding
import app.productlist.ui.ProductListViewModelApi
import com.arenaflowers.arenaflowers.R
import navigation.Navigator
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import productlisting.ListingFactory
import productsearch.SearchType
import settings.ListingSettingsProvider

/**
 * Hosts the product list (layout af_product_list_view) over the product list view model: the
 * products paged into the listing adapter in a grid, their load state handed back to the view
 * model; a row opens its product. A category's list loads at once, a search's when a keyword is
 * searched.
 */
class ProductListFragment : Fragment() {

    private lateinit var binding: ProductListBinding
    private lateinit var viewModel: ProductListViewModelApi

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.af_product_list_view, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val navigator = get<Navigator> { parametersOf(requireActivity()) }
        viewModel = get { parametersOf(requireContext()) }
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        val adapter = get<ListingFactory>().createListing { _, productId, externalId, url, _ ->
            navigator.openProduct(productId, externalId, url, PRODUCT_LIST, null, null)
        }
        binding.productRecyclerView.layoutManager = GridLayoutManager(requireContext(), ListingSettingsProvider.SPAN_COUNT).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = adapter.getSpanCount(position)
            }
        }
        binding.productRecyclerView.adapter = adapter
        adapter.addLoadStateListener { viewModel.updateLoadState(it, adapter.snapshot().items) }
        viewModel.productListResult.observe(viewLifecycleOwner) { adapter.submitData(viewLifecycleOwner.lifecycle, it) }
        val arguments = requireArguments()
        if (arguments.getBoolean(ProductListActivity.EXTRA_SEARCH)) {
            val input = requireActivity().findViewById<EditText>(R.id.search_input)
            input.visibility = View.VISIBLE
            input.setOnEditorActionListener { _, actionId, _ ->
                (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search(input.text.toString()) }
            }
            arguments.getString(ProductListActivity.EXTRA_KEYWORD)?.let(::search)
        } else if (!viewModel.isLoadedOnce) {
            viewModel.loadProductList(
                SearchType.Category(arguments.getInt(ProductListActivity.EXTRA_CATEGORY_ID), arguments.getString(ProductListActivity.EXTRA_TITLE)),
            )
        }
    }

    private fun search(keyword: String) {
        if (keyword.isNotBlank()) {
            viewModel.loadProductList(SearchType.Keyword(keyword.trim()))
        }
    }

    companion object {
        private const val PRODUCT_LIST = "productList"
    }
}
