/*
 * Lets the data binding runtime ask this module for bindings, layout ids and variable names. Its
 * id table and its tag map are both empty, so every lookup here falls through to a null or zero
 * result. Any real binding has to come from the two mappers that collectDependencies returns.
 */
package com.obvador.filter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keyed by layout resource id and valued by a local index. SparseIntArray.get returns 0 for a
     * missing key, and the binder methods read 0 as a layout this mapper does not know.
     */
    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(0);

    // Maps layout tags to layout ids; this module has no bound layouts.
    private static class LayoutNames {
        static final HashMap<String, Integer> names = new HashMap<>(0);
    }

    /**
     * Builds a new list and new mapper instances on every call. These are the mappers that can
     * answer for layouts this one does not know.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The mappers of the modules this app holds (shared.presentation, cartbadge,
        // core.presentation and pricerange hold no layouts here).
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.obvador.app.platform.domain.account.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The table is empty, so every id gives 0: the tag check is skipped and null is returned.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns before views[0] is read, so an empty array never throws.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // This module declares no binding variables of its own: only BR._all (0) has a name.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A tag missing from the empty map gives 0, the same result as a null tag.
        Integer tmpVal = LayoutNames.names.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

}
