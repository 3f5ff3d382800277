/*
 * Fragment that forwards creation and lifecycle callbacks to the injected CategoryView and listens
 * to CategoryViewModel for navigation. A refresh reloads through CategoryViewModel rather than the
 * view.
 */
package category.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import category2.CategoryView
import cm.CategoryViewModel
import com.obvador.app.platform.view.product.plp.ProductListActivity
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * The home's category list: hosts the injected [CategoryView], reloads the categories on pull to
 * refresh, and opens the product list of the category a row opens.
 */
class CategoryFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * JvmName gives the internal property's setter a plain JVM name, so Java injection code can
     * call it.
     */
    @Inject
    @set:JvmName("setViewModel")
    internal lateinit var viewModel: CategoryView

    @Inject
    lateinit var categoryViewModel: CategoryViewModel

    /**
     * Injects before super.onAttach so both fields are set before any later callback; a host
     * context that is not a HasAndroidInjector makes the cast throw.
     */
    override fun onAttach(context: Context) {
        (context as HasAndroidInjector).androidInjector().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel.onCreateView(inflater, container)
        // Throws if onCreateView left rootView null.
        return viewModel.rootView!!.also {
            // Binds the view's LiveData to the view lifecycle, so updates stop when the view is
            // destroyed even if the fragment lives on.
            DataBindingUtil.findBinding<ViewDataBinding>(it)?.lifecycleOwner = viewLifecycleOwner
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner drops the observer with the view, so a recreated view
        // does not get duplicate navigations.
        categoryViewModel.navigationEvent.observe(viewLifecycleOwner) {
            // The id arrives as a string; toInt throws for a non-numeric one.
            startActivity(ProductListActivity.createIntent(requireContext(), it.id.toInt(), it.title))
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onStop() {
        viewModel.onStop()
        super.onStop()
    }

    override fun onRefresh() {
        categoryViewModel.loadCategories()
    }

    override fun onDestroy() {
        viewModel.onDestroy()
        super.onDestroy()
    }
}
