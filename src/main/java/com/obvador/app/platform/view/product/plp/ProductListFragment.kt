package com.obvador.app.platform.view.product.plp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.paging.LoadState
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.data.repository.SearchRepository
import app.databinding.ProductListBinding
import app.productlist.ui.ProductListViewModelApi
import app.search.analytics.SearchAnalytics
import com.arenaflowers.arenaflowers.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import navigation.Navigator
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import productlisting.ListingFactory
import productmodel.ListItem
import productsearch.SearchType
import productsearch.SortFilter

/**
 * Hosts the product list (layout af_product_list_view) over the product list view model: the
 * products paged into the listing adapter in a grid, their load state handed back to the view
 * model; a row opens its product. A category's list loads at once, a search's when a keyword is
 * searched. A search is kept in the search history, which the search screen lists (a tap searches it
 * again), and is tracked, as is a search that finds nothing. The sort button reloads the list in the
 * order chosen; the filter button opens the filters screen.
 */
class ProductListFragment : Fragment() {

    private lateinit var binding: ProductListBinding
    private lateinit var viewModel: ProductListViewModelApi
    private val searchRepository by lazy { get<SearchRepository>() }
    private val searchAnalytics by lazy { get<SearchAnalytics>() }
    private val disposables = CompositeDisposable()
    /** The keyword searched whose result hasn't loaded yet, and whether its load has begun. */
    private var pendingKeyword: String? = null
    private var pendingLoading = false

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
        binding.productRecyclerView.layoutManager = get<GridLayoutManager> { parametersOf(requireContext()) }.apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = adapter.getSpanCount(position)
            }
        }
        binding.productRecyclerView.adapter = adapter
        adapter.addLoadStateListener {
            viewModel.updateLoadState(it, adapter.snapshot().items)
            trackResult(it.refresh, adapter.snapshot().items)
        }
        viewModel.productListResult.observe(viewLifecycleOwner) { adapter.submitData(viewLifecycleOwner.lifecycle, it) }
        binding.toolbarSortFilter.root.findViewById<View>(R.id.toolbar_sort_button).setOnClickListener { chooseSort() }
        binding.toolbarSortFilter.filterButton.setOnClickListener {
            if (viewModel.isLoadedOnce) FiltersFragment().show(childFragmentManager, FILTERS)
        }
        val arguments = requireArguments()
        if (arguments.getBoolean(ProductListActivity.EXTRA_SEARCH)) {
            val input = requireActivity().findViewById<EditText>(R.id.search_input)
            input.visibility = View.VISIBLE
            input.setOnEditorActionListener { _, actionId, _ ->
                (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search(input.text.toString()) }
            }
            arguments.getString(ProductListActivity.EXTRA_KEYWORD)?.let(::search)
            showSearchHistory(input)
        } else if (!viewModel.isLoadedOnce) {
            viewModel.loadProductList(
                SearchType.Category(arguments.getInt(ProductListActivity.EXTRA_CATEGORY_ID), arguments.getString(ProductListActivity.EXTRA_TITLE)),
            )
        }
    }

    private fun search(keyword: String) {
        if (keyword.isNotBlank()) {
            pendingKeyword = keyword.trim()
            pendingLoading = false
            searchAnalytics.trackSearch(keyword.trim())
            disposables.add(searchRepository.saveKeyword(keyword.trim()).onErrorComplete().subscribe())
            viewModel.loadProductList(SearchType.Keyword(keyword.trim()))
        }
    }

    /** Offers the sort orders; the one chosen reloads the list, with its search and filters. */
    private fun chooseSort() {
        val values = resources.getStringArray(R.array.sort_values)
        AlertDialog.Builder(requireContext())
            .setItems(R.array.sort_titles) { _, which ->
                if (viewModel.isLoadedOnce) {
                    viewModel.loadProductList(sortType = values[which].takeIf { it.isNotEmpty() }?.let { SortFilter.Option(it) } ?: SortFilter.Default)
                }
            }
            .show()
    }

    /** Once a search's result has loaded, tracks whether it failed, found none or found some. */
    private fun trackResult(refresh: LoadState, items: List<ListItem>) {
        val keyword = pendingKeyword ?: return
        if (refresh is LoadState.Loading) {
            pendingLoading = true
        } else if (pendingLoading) {
            pendingKeyword = null
            when {
                refresh is LoadState.Error -> searchAnalytics.trackUnsuccessful(keyword)
                items.none { it is ListItem.Product } -> searchAnalytics.trackNoResults(keyword)
                else -> searchAnalytics.trackSuccessful(keyword)
            }
        }
    }

    /** Lists the searches made before, newest first; a tap on one searches it again. */
    private fun showSearchHistory(input: EditText) {
        val history = requireActivity().findViewById<LinearLayout>(R.id.search_history)
        disposables.add(searchRepository.getSearchItems().observeOn(AndroidSchedulers.mainThread()).subscribe({ items ->
            history.removeAllViews()
            items.forEach { item ->
                history.addView(TextView(requireContext()).apply {
                    text = item.keyword
                    setOnClickListener {
                        searchAnalytics.trackHistory(item.keyword)
                        input.setText(item.keyword)
                        search(item.keyword)
                    }
                })
            }
        }, {}))
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        private const val PRODUCT_LIST = "productList"
        private const val FILTERS = "filters"
    }
}
