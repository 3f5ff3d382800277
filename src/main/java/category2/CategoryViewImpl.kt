/*
 * Builds and drives the category screen. onCreateView inflates a data-binding layout and wires the
 * view model and message handler into it. It then looks up the recycler, refresh and scroll views,
 * attaches the list adapter and swipe listener, and finally asks the view model to load. Each
 * looked-up view is nullable, so later calls are skipped when the layout lacks that id. onStop
 * clears the adapter and stops the view model; onDestroy releases the recycler's adapter, then
 * clears the view model.
 */
package category2

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import messages.SystemMessageHandler
import cm.CategoryViewModel
import com.obvador.app.platform.view.category.CategoriesRecyclerView
import util.LayoutResolver.resolveLayout
import javax.inject.Inject
import app.BR
import com.arenaflowers.arenaflowers.R.id as RId
import com.arenaflowers.arenaflowers.R.layout as RLayout
import model.UiCategory
import ui.list.FactoryListAdapter

internal class CategoryViewImpl @Inject constructor(
    private val activity: Activity,
    private val viewModel: CategoryViewModel,
    private val systemMessageHandler: SystemMessageHandler,
    private val adapter: FactoryListAdapter<UiCategory>,
    private val swipeRefreshListener: OnRefreshListener
) : CategoryView {

    /**
     * Assigned in inflateBinding; reading rootView before onCreateView throws because this is
     * still uninitialised.
     */
    private lateinit var binding: ViewDataBinding
    /**
     * Nullable because findViewById returns null when the resolved layout has no such id.
     */
    private var recyclerView: CategoriesRecyclerView? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    private var scrollView: NestedScrollView? = null

    override val rootView: View
        get() = binding.root

    override fun onDestroy() {
        recyclerView?.releaseAdapter()
        viewModel.clear()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        adapter.clear()
        viewModel.stop()
    }

    override fun scrollToTop() {
        scrollView?.smoothScrollTo(0, 0)
    }

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?) {
        // Order matters: views are looked up from the inflated binding before they are configured,
        // and loading starts only after the list and refresh wiring is done.
        inflateBinding(layoutInflater, container)
        bindViews()
        setupRecyclerView()
        setupRefreshLayout()
        viewModel.load()
    }

    private fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?) {
        binding = DataBindingUtil.inflate(
            inflater,
            resolveLayout(activity.resources, RLayout.cat_fragment_category),
            group,
            false
        )
        // Exposes the view model and message handler to the layout's binding expressions.
        binding.setVariable(BR.viewModel, viewModel)
        binding.setVariable(BR.systemMessageHandler, systemMessageHandler)
    }

    private fun bindViews() {
        binding.root.apply {
            recyclerView = findViewById(RId.categories_recycler_view)
            refreshLayout = findViewById(RId.categories_swipe_refresh_layout)
            scrollView = findViewById(RId.categories_scroll_view)
        }
    }

    private fun setupRecyclerView() {
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(activity)
            // Hands the adapter plus the view model's category and selected-category sources to
            // the custom recycler view.
            setupWith(this@CategoryViewImpl.adapter, viewModel.categories, viewModel.selectedCategory)
        }
    }

    private fun setupRefreshLayout() {
        refreshLayout?.setOnRefreshListener(swipeRefreshListener)
    }
}
