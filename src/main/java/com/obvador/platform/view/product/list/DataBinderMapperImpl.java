/*
 * Resolves the product list module's three layouts to their binding classes for the data-binding
 * framework. getDataBinder first maps a layout id to a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then switches on that constant. getLayoutId maps a root view's tag
 * back to a layout id through KEYS. Both tables must list the same three layouts, or one direction
 * of the lookup misses.
 */
package com.obvador.platform.view.product.list;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.arenaflowers.arenaflowers.R;

import java.util.HashMap;

import app.databinding.ItemListingBinding;
import app.databinding.ProductListBinding;
import app.databinding.ProductListToolbarBindingImpl;

/**
 * The product list module's data-binding mapper: its layouts (the list, its sort and filter bar, a
 * product row) to their bindings, in the form the data-binding compiler generates.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The constants start at 1 because SparseIntArray returns 0 for an absent key, so 0 can mean
     * "not this module's layout".
     */
    private static final int LAYOUT_PRODUCTLIST = 1;
    private static final int LAYOUT_TOOLBARSORTFILTER = 2;
    private static final int LAYOUT_ITEMLISTING = 3;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);
    private static final HashMap<String, Integer> KEYS = new HashMap<>(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.af_product_list_view, LAYOUT_PRODUCTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_sort_filter, LAYOUT_TOOLBARSORTFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.af_item_listing, LAYOUT_ITEMLISTING);
        KEYS.put("layout/af_product_list_view_0", R.layout.af_product_list_view);
        KEYS.put("layout/toolbar_sort_filter_0", R.layout.toolbar_sort_filter);
        KEYS.put("layout/af_item_listing_0", R.layout.af_item_listing);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // An id that is not one of this module's layouts gets null, so this mapper does not bind
        // it.
        if (localizedLayoutId == 0) {
            return null;
        }
        Object tag = view.getTag();
        // A root without a tag was not inflated as a binding layout and is rejected with an
        // exception.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case LAYOUT_PRODUCTLIST:
                return new ProductListBinding(component, view);
            case LAYOUT_TOOLBARSORTFILTER:
                return new ProductListToolbarBindingImpl(component, view);
            // Only LAYOUT_ITEMLISTING reaches this branch, since the lookup holds just the three
            // constants and 0 has already returned.
            default:
                return new ItemListingBinding(component, view);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0.
        Integer layoutId = tag == null ? null : KEYS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only variable id 0 has a name.
        return localId == 0 ? "_all" : null;
    }
}
