/*
 * Binds the product list screen to a ProductListViewModelApi and a Toolbar: the view model's
 * loading, empty, selected-filter and error LiveData decide what the shimmer, error screen, empty
 * screen, no-results view and RecyclerView show. LiveData changes arrive through onFieldChange as
 * dirty bits, setToolbar and setViewModel add bits of their own, and executeBindings consumes them
 * under the same lock. The binding also forwards the toolbar, view model, lifecycle owner,
 * invalidation and pending-binding checks to the included toolbar binding, and that binding runs
 * at the end of every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.arenaflowers.arenaflowers.R;
import com.obvador.core.ui.view.screen.EmptyScreen;
import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.view.product.list.ui.NoSearchResultView;
import com.obvador.platform.view.product.list.ui.ProductListBindingAdapters;
import com.obvador.platform.view.product.list.ui.ShimmerProductListView;

import util.ContextDrawables;
import app.productlist.ui.ProductListViewModelApi;
import productsearch.SearchFilter;
import bindings.ViewBindingAdapters;

import java.util.List;

public class ProductListBinding extends AbstractProductListBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final CoordinatorLayout coordinatorLayout;

    static {
        // The one include sits under the root in slot 0: the layout tagged toolbar_sort_filter
        // becomes binding slot 6. No view is mapped by id alone, so viewsWithIds is null.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, new String[]{"toolbar_sort_filter"}, new int[]{6}, new int[]{R.layout.toolbar_sort_filter});
        viewsWithIds = null;
    }

    /**
     * Bits: 0x1 loading, 0x2 empty state, 0x4 selected filters, 0x8 included toolbar, 0x10 error,
     * 0x20 toolbar, 0x40 view model, 0x80 invalidateAll.
     */
    private long dirtyFlags;

    public ProductListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 7 slots: the coordinator at 0, the five state and list views at 1 to
        // 5, and the include's binding at 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private ProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 reserves observer slots 0 to 4: four LiveData slots plus slot 3, which onFieldChange
        // treats as the include.
        super(bindingComponent, root, 5
                , (ErrorScreen) bindings[3]
                , (ShimmerProductListView) bindings[1]
                , (EmptyScreen) bindings[5]
                , (NoSearchResultView) bindings[4]
                , (RecyclerView) bindings[2]
                , (ProductListToolbarBinding) bindings[6]
        );
        this.dirtyFlags = -1L;
        this.errorScreen.setTag(null);
        this.shimmerProductList.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.emptyScreen.setTag(null);
        this.noSearchResults.setTag(null);
        this.productRecyclerView.setTag(null);
        // Makes the include a child of this binding; its work is run from executeBindings through
        // executeBindingsOn.
        this.setContainedBinding(this.toolbarSortFilter);
        this.setRootTag(root);
        // Replaces the -1 set above with 0x80, which lies in every mask executeBindings tests, and
        // invalidates the include as well.
        this.invalidateAll();
    }

    /**
     * Handles a change reported for slot 3, the included toolbar binding: fieldId 0 sets 0x8 and
     * requests a rebind, and any other id is ignored.
     */
    private boolean onIncludedChanged(ProductListToolbarBinding localFieldObject, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                }
                return true;

            default:
                return false;
        }
    }

    /**
     * Slot 1 holds getEmptyState, read into hasNextPage; bit 0x2 rebinds the empty screen, the
     * no-results view and the RecyclerView.
     */
    private boolean onHasNextPageChanged(LiveData<Boolean> localFieldObject, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;

            default:
                return false;
        }
    }

    /**
     * Slot 4 holds getErrorState; bit 0x10 rebinds the error screen, the empty screen and the
     * no-results view.
     */
    private boolean onEmptyChanged(LiveData<Boolean> localFieldObject, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                return true;

            default:
                return false;
        }
    }

    /**
     * Slot 0 holds getLoadingState; bit 0x1 rebinds the shimmer, the empty screen, the no-results
     * view and the RecyclerView.
     */
    private boolean onRefreshingChanged(LiveData<Boolean> localFieldObject, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;

            default:
                return false;
        }
    }

    /**
     * Slot 2 holds getSelectedFilterList; bit 0x4 rebinds only the empty screen and the no-results
     * view.
     */
    private boolean onProductsChanged(LiveData<List<SearchFilter>> localFieldObject, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;

            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock, so changes that arrive during the pass stay
        // in the field for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Toolbar toolbar = this.toolbar;
        ProductListViewModelApi screenModel = this.screenModel;
        Boolean isRefreshing = null;
        Boolean hasNextPage = null;
        List<SearchFilter> products = null;
        Boolean hasError = null;
        LiveData<Boolean> isRefreshingData = null;
        LiveData<Boolean> hasNextPageData = null;
        LiveData<List<SearchFilter>> productsData = null;
        LiveData<Boolean> hasErrorData = null;
        boolean shimmerVisible = false;
        boolean errorScreenVisible = false;

        // 0xd7 means any LiveData bit, the view model or a full invalidation; all four LiveData
        // are then re-read and re-registered together, so one change refreshes every value. With a
        // null view model every slot is unregistered and every value is null.
        if ((dirtyFlags & 0xd7L) != 0) {
            if (screenModel != null) {
                isRefreshingData = screenModel.getLoadingState();
                hasNextPageData = screenModel.getEmptyState();
                productsData = screenModel.getSelectedFilterList();
                hasErrorData = screenModel.getErrorState();
            }
            this.updateLiveDataRegistration(0, isRefreshingData);
            this.updateLiveDataRegistration(1, hasNextPageData);
            this.updateLiveDataRegistration(2, productsData);
            this.updateLiveDataRegistration(4, hasErrorData);
            isRefreshing = isRefreshingData != null ? isRefreshingData.getValue() : null;
            hasNextPage = hasNextPageData != null ? hasNextPageData.getValue() : null;
            products = productsData != null ? productsData.getValue() : null;
            hasError = hasErrorData != null ? hasErrorData.getValue() : null;
            // 0xc1 means loading, the view model or a full invalidation; a null loading value
            // unboxes to false and hides the shimmer.
            if ((dirtyFlags & 0xc1L) != 0) {
                shimmerVisible = ViewDataBinding.safeUnbox(isRefreshing);
            }
            // 0xd0 means error, the view model or a full invalidation; the error screen shows only
            // for a true error value.
            if ((dirtyFlags & 0xd0L) != 0) {
                errorScreenVisible = ViewDataBinding.safeUnbox(hasError);
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ViewBindingAdapters.setVisible(this.errorScreen, errorScreenVisible);
        }
        // Only invalidateAll sets 0x80, so the fixed titles, texts and icon are loaded from
        // resources once per full invalidation and never on data changes.
        if ((dirtyFlags & 0x80L) != 0) {
            ErrorScreen view = this.errorScreen;
            view.setTitleText(view.getResources().getString(R.string.product_list_error_screen_title));
            EmptyScreen view1 = this.emptyScreen;
            view1.setButtonText(view1.getResources().getString(R.string.button_no_filter_result));
            EmptyScreen view2 = this.emptyScreen;
            view2.setIconDrawable(ContextDrawables.getDrawable(view2.getContext(), R.drawable.icon_no_filters_results));
            EmptyScreen view3 = this.emptyScreen;
            view3.setMessageText(view3.getResources().getString(R.string.message_no_filter_result));
            EmptyScreen view4 = this.emptyScreen;
            view4.setTitleText(view4.getResources().getString(R.string.title_no_filter_result));
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewBindingAdapters.setVisible(this.shimmerProductList, shimmerVisible);
        }
        if ((dirtyFlags & 0xd7L) != 0) {
            // Both adapters get the raw boxed values, which are null when the view model or a
            // value is missing.
            ProductListBindingAdapters.bindEmptyScreen(this.emptyScreen, isRefreshing, hasNextPage, products, hasError);
            ProductListBindingAdapters.bindNoSearchResultView(this.noSearchResults, isRefreshing, hasNextPage, products, hasError);
        }
        // 0xc3 adds the empty-state bit to the loading mask; filter and error changes leave the
        // RecyclerView alone.
        if ((dirtyFlags & 0xc3L) != 0) {
            ProductListBindingAdapters.bindRecyclerView(this.productRecyclerView, hasNextPage, isRefreshing);
        }
        // 0xa0 passes the toolbar on only after setToolbar or invalidateAll; 0xc0 does the same
        // for the view model.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.toolbarSortFilter.setToolbar(toolbar);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.toolbarSortFilter.setViewModel(screenModel);
        }
        // Runs after the variables are pushed, so the include binds the new toolbar and view model
        // in the same pass; it runs on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.toolbarSortFilter);
    }

    /**
     * Sets 0x20, which only forwards the toolbar into the include; 9 is the same id that
     * setVariable accepts.
     */
    public void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
        synchronized (this) {
            this.dirtyFlags |= 0x20;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Sets 0x40, which lies in every data mask, so all four LiveData are re-read and re-registered
     * on the new model and the model is passed to the include.
     */
    public void setViewModel(ProductListViewModelApi screenModel) {
        this.screenModel = screenModel;
        synchronized (this) {
            this.dirtyFlags |= 0x40;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return toolbarSortFilter.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x80;
        }
        this.toolbarSortFilter.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onRefreshingChanged((LiveData<Boolean>) object, fieldId);
            case 1:
                return this.onHasNextPageChanged((LiveData<Boolean>) object, fieldId);
            case 2:
                return this.onProductsChanged((LiveData<List<SearchFilter>>) object, fieldId);
            case 3:
                return this.onIncludedChanged((ProductListToolbarBinding) object, fieldId);
            case 4:
                return this.onEmptyChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarSortFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Wrongly typed values throw ClassCastException at the casts; unknown ids return false and
        // change nothing.
        boolean variableSet = true;
        // 9 is the id of the toolbar variable, 10 that of the view model.
        if (9 == variableId) {
            this.setToolbar((Toolbar) variable);
        } else if (10 == variableId) {
            this.setViewModel((ProductListViewModelApi) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
