/*
 * Resolves data binding requests for seven checkout and cart layouts. A static SparseIntArray
 * turns a layout id into a local index from 1 to 7. getDataBinder switches on that index and
 * compares the root view's tag string before building the matching binding class. getLayoutId goes
 * the other way, from tag string to layout id, through LayoutNames. Both tables are filled in
 * static initialisers, so they are complete before any lookup. Adding a layout needs an entry in
 * each table and a switch case, with the same index and tag.
 */
package com.obvador.nativecheckout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AppliedVoucherBinding;
import app.databinding.CartItemBinding;
import app.databinding.CartSummaryBinding;
import app.databinding.ToggleBindingImpl;
import app.databinding.ViewCartBinding;
import app.databinding.VoucherInputBinding;
import checkoutbinding.OrderConfirmationViewBinding;
import com.arenaflowers.arenaflowers.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.main.BindingIds;

/**
 * Binding mapper for the checkout module's layouts: order_confirmation_view and the cart's view_cart,
 * item_cart_list, checkout_panel_view and voucher rows, each picked out by its id and confirmed by
 * the root view's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Capacity 7 matches the seven entries below. Index 0 is never stored, because get returns 0
     * for absent ids and that value marks a layout as not handled here.
     */
    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(7);

    static {
        // The first key comes from BindingIds and the rest from R.layout. Each value is the case
        // number that getDataBinder's switch uses for that layout.
        LAYOUT_IDS.put(BindingIds.orderConfirmationView, 1);
        LAYOUT_IDS.put(R.layout.view_cart, 2);
        LAYOUT_IDS.put(R.layout.item_cart_list, 3);
        LAYOUT_IDS.put(R.layout.checkout_panel_view, 4);
        LAYOUT_IDS.put(R.layout.af_item_cart_list_voucher_title, 5);
        LAYOUT_IDS.put(R.layout.af_item_cart_list_add_voucher, 6);
        LAYOUT_IDS.put(R.layout.af_item_cart_list_applied_voucher, 7);
    }

    // Maps layout tags to layout ids.
    private static class LayoutNames {
        static final HashMap<String, Integer> names = new HashMap<>(7);

        static {
            // Each key is the tag string that getDataBinder compares against the view's tag for
            // the same layout id, so the two tables must stay in step.
            names.put("layout/order_confirmation_view_0", BindingIds.orderConfirmationView);
            names.put("layout/view_cart_0", R.layout.view_cart);
            names.put("layout/item_cart_list_0", R.layout.item_cart_list);
            names.put("layout/checkout_panel_view_0", R.layout.checkout_panel_view);
            names.put("layout/af_item_cart_list_voucher_title_0", R.layout.af_item_cart_list_voucher_title);
            names.put("layout/af_item_cart_list_add_voucher_0", R.layout.af_item_cart_list_add_voucher);
            names.put("layout/af_item_cart_list_applied_voucher_0", R.layout.af_item_cart_list_applied_voucher);
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The mappers of the modules this app holds (shared.presentation, cartbadge and
        // core.presentation hold no layouts here).
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.obvador.app.platform.domain.account.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.item_cart_list maps to 3, so case 3 runs. If the tag equals
        // layout/item_cart_list_0, a CartItemBinding is built; any other tag throws
        // IllegalArgumentException naming the layout and the tag received.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view carries no tag fails here with a RuntimeException and
            // never reaches the switch.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The binding classes do not follow the layout names, so each case pairs its index
            // with its class by hand, for example 4 with CartSummaryBinding and 5 with
            // ToggleBindingImpl.
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/order_confirmation_view_0".equals(tag)) {
                        return new OrderConfirmationViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_confirmation_view is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/view_cart_0".equals(tag)) {
                        return new ViewCartBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_cart is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/item_cart_list_0".equals(tag)) {
                        return new CartItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cart_list is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/checkout_panel_view_0".equals(tag)) {
                        return new CartSummaryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for checkout_panel_view is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/af_item_cart_list_voucher_title_0".equals(tag)) {
                        return new ToggleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for af_item_cart_list_voucher_title is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/af_item_cart_list_add_voucher_0".equals(tag)) {
                        return new VoucherInputBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for af_item_cart_list_add_voucher is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/af_item_cart_list_applied_voucher_0".equals(tag)) {
                        return new AppliedVoucherBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for af_item_cart_list_applied_voucher is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids missing from LAYOUT_IDS, because each case from 1 to 7 either
        // returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // This overload builds no binding. A known id only goes through the tag check on views[0]
        // and then returns null, and an unknown id returns null at once.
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
        // A null tag, or one not in LayoutNames, gives 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutNames.names.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

}
