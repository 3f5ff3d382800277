/*
 * Keeps a product-list app bar in step with a ProductListViewModelApi: the sort-type LiveData is
 * shown on the sort button, and the active-filter list goes to the app bar together with the
 * supplied Toolbar. Setting the toolbar or the model, or a change in either observed LiveData,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then refreshes only the outputs
 * whose mask contains a set bit. Bit 0x10 forces a full refresh and is set at construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.arenaflowers.arenaflowers.R;
import com.google.android.material.appbar.AppBarLayout;
import com.obvador.platform.view.product.list.ui.ProductListBindingAdapters;

import productsearch.SearchFilter;
import productsearch.SortFilter;
import app.productlist.ui.ProductListViewModelApi;

import java.util.List;

public class ProductListToolbarBindingImpl extends ProductListToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The sort/filter layout and the filter button in bindings[3] have no bound attributes and
        // get ids only for lookup.
        sViewsWithIds = new SparseIntArray();        sViewsWithIds.put(R.id.toolbar_sort_filter, 2);        sViewsWithIds.put(R.id.toolbar_filter_button, 3);    }
    // views
    private final AppBarLayout appBar;
    private final Button sortButton;

    public ProductListToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four view slots, 0 to 3; slots 2 and 3 are filled by the id lookup above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductListToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData fields: id 0 for the sort type, id 1 for the active
        // filters.
        super(bindingComponent, root, 2
            , (Button) bindings[1]
            , (Button) bindings[3]
            , (LinearLayout) bindings[2]
            );
        // Slot 0 is the app-bar root, which receives the active filters in executeBindings.
        this.appBar = (AppBarLayout) bindings[0];
        this.appBar.setTag(null);
        this.sortButton = (Button) bindings[1];
        this.sortButton.setTag(null);

        setRootTag(root);
        // Sets only bit 0x10, which both update masks contain, so the first pass reads both
        // LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 9 is the variable id of toolbar, 10 that of viewModel
        if (9 == variableId) {
            setToolbar((Toolbar) variable);
        }
        else if (10 == variableId) {
            setViewModel((ProductListViewModelApi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 appears only in the 0x1e mask, so a new toolbar re-runs the active-filter update but
     * not the sort-type one. The Toolbar itself is not observed; only another call to this setter
     * brings a change.
     */
    @Override
    public void setToolbar(Toolbar Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in both masks, so a new model, or null, makes the next pass re-read and
     * re-register both LiveData values.
     */
    @Override
    public void setViewModel(ProductListViewModelApi ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the updateLiveDataRegistration calls for getSortType and
        // getActiveFilters.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSortFilter((LiveData<SortFilter>) object, fieldId);
            case 1 :
                return onChangeViewModelSortOptions((LiveData<List<SearchFilter>>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets the bit only for fieldId 0, the id a LiveData change comes with; any other id causes no
     * rebind.
     */
    private boolean onChangeViewModelSortFilter(LiveData<SortFilter> ViewModelSortFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortOptions(LiveData<List<SearchFilter>> ViewModelSortOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing the flags under the lock leaves any change made during the pass for a
     * later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SortFilter viewModelSortTypeGetValue = null;
        Toolbar toolbar = mToolbar;
        LiveData<List<SearchFilter>> viewModelActiveFilters = null;
        List<SearchFilter> viewModelActiveFiltersGetValue = null;
        ProductListViewModelApi viewModel = mViewModel;
        LiveData<SortFilter> viewModelSortFilter = null;

        // 0x1f is all five bits. Example: if only the active filters change, the flags are 0x2, so
        // only the 0x1e block reads and only setActiveFilters runs.
        if (((dirtyFlags & 0x1fL) != 0)) {


            // 0x19 is the sort bit 0x1, the model bit 0x8 and the full-refresh bit 0x10. The
            // toolbar bit 0x4 is left out because the sort update does not use the toolbar.
            if (((dirtyFlags & 0x19L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.sortType
                    viewModelSortFilter = viewModel.getSortType();
                }
                // Null drops observation of a previous model's LiveData under id 0.
                updateLiveDataRegistration(0, viewModelSortFilter);


                if (viewModelSortFilter != null) {
                    // read viewModel.sortType.getValue()
                    viewModelSortTypeGetValue = viewModelSortFilter.getValue();
                }
            }
            if (((dirtyFlags & 0x1eL) != 0)) {

                if (viewModel != null) {
                    // read viewModel.activeFilters
                    viewModelActiveFilters = viewModel.getActiveFilters();
                }
                updateLiveDataRegistration(1, viewModelActiveFilters);


                if (viewModelActiveFilters != null) {
                    // read viewModel.activeFilters.getValue()
                    viewModelActiveFiltersGetValue = viewModelActiveFilters.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Receives a null list when the model or its LiveData is missing, and a null toolbar
            // if setToolbar was never called.
            ProductListBindingAdapters.setActiveFilters(this.appBar, toolbar, viewModelActiveFiltersGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The sort type is shown on the sort button, bindings[1].
            ProductListBindingAdapters.setSortType(this.sortButton, viewModelSortTypeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sortType
        flag 1 (0x2L): viewModel.activeFilters
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
