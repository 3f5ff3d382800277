/*
 * Gives product list bindings the screen's state views, the list and the included toolbar binding
 * as public fields, plus toolbar and view model variables; ProductListBinding sets those variables
 * and decides which state view shows.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.core.ui.view.screen.EmptyScreen;
import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.view.product.list.ui.NoSearchResultView;
import com.obvador.platform.view.product.list.ui.ShimmerProductListView;

import app.productlist.ui.ProductListViewModelApi;

public abstract class AbstractProductListBinding extends ViewDataBinding {
    public final ErrorScreen errorScreen;
    public final ShimmerProductListView shimmerProductList;
    public final EmptyScreen emptyScreen;
    public final NoSearchResultView noSearchResults;
    public final RecyclerView productRecyclerView;
    /**
     * Binding of the included sort and filter toolbar layout rather than a view; the subclass
     * forwards the toolbar and view model into it.
     */
    public final ProductListToolbarBinding toolbarSortFilter;
    protected Toolbar toolbar;
    protected ProductListViewModelApi screenModel;

    /**
     * i is the number of observed-field slots that ViewDataBinding reserves; ProductListBinding
     * passes 5.
     */
    protected AbstractProductListBinding(Object object, View view, int i, ErrorScreen errorScreen, ShimmerProductListView shimmerProductList,
                                         EmptyScreen emptyScreen, NoSearchResultView noSearchResults, RecyclerView productRecyclerView,
                                         ProductListToolbarBinding toolbarSortFilterView) {
        super(object, view, i);
        this.errorScreen = errorScreen;
        this.shimmerProductList = shimmerProductList;
        this.emptyScreen = emptyScreen;
        this.noSearchResults = noSearchResults;
        this.productRecyclerView = productRecyclerView;
        this.toolbarSortFilter = toolbarSortFilterView;
    }
}
