package com.obvador.nativecheckout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import checkoutbinding.OrderConfirmationViewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.main.BindingIds;

/**
 * Binding mapper for one layout, order_confirmation_view, picked out by its id and confirmed by
 * the root view's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

    static {
        // Maps the layout id to local case 1; any unlisted id reads back as 0 and falls through to
        // null.
        LAYOUT_IDS.put(BindingIds.orderConfirmationView, 1);
    }

    // Maps layout tags to layout ids.
    private static class LayoutNames {
        static final HashMap<String, Integer> names = new HashMap<>(1);

        static {
            // The "_0" suffix must equal the tag the binding in getDataBinder compares against, or
            // the layout resolves to an id but fails the tag check.
            names.put("layout/order_confirmation_view_0", BindingIds.orderConfirmationView);
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Five mappers are added below, matching the capacity of 5.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.obvador.app.platform.domain.account.DataBinderMapperImpl());
        result.add(new com.obvador.app.platform.shared.presentation.DataBinderMapperImpl());
        result.add(new com.obvador.cartbadge.DataBinderMapperImpl());
        result.add(new com.obvador.core.presentation.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // Only layouts this module registers reach the tag check; others return null with no
        // exception.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The case number is the value put in LAYOUT_IDS, not the layout id itself.
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/order_confirmation_view_0".equals(tag)) {
                        return new OrderConfirmationViewBinding(bindingComponent, view);
                    }
                    // A registered layout whose root carries a different tag is an error rather
                    // than a miss, so a stale tag fails loudly here.
                    throw new IllegalArgumentException("The tag for order_confirmation_view is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // No multi-view case is listed, so after the tag check this still returns null for every
        // layout.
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
        Integer tmpVal = LayoutNames.names.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

}
