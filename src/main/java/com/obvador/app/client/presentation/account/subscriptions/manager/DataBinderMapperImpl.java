package com.obvador.app.client.presentation.account.subscriptions.manager;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseArray;
import android.view.View;

import com.arenaflowers.arenaflowers.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The binder mapper of the subscriptions manager's layouts (the manager, its subscriptions and
 * deliveries tabs and their rows): layout id or root tag to the binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private interface Binder {
        ViewDataBinding bind(DataBindingComponent component, View view);
    }

    private static final SparseArray<Binder> BINDERS = new SparseArray<>();
    private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();

    private static void put(int layoutId, String layoutName, Binder binder) {
        BINDERS.put(layoutId, binder);
        LAYOUT_IDS.put("layout/" + layoutName + "_0", layoutId);
    }

    static {
        put(R.layout.af_subscriptions_manager_view, "af_subscriptions_manager_view", app.databinding.SubscriptionsBinding::new);
        put(R.layout.af_subscription_manager_subscriptions_view, "af_subscription_manager_subscriptions_view", app.databinding.ListFooterBindingImpl::new);
        put(R.layout.af_subscription_content_item_view, "af_subscription_content_item_view", app.databinding.CouponSummaryBinding::new);
        put(R.layout.af_subscription_status_item_view, "af_subscription_status_item_view", app.databinding.SubscriptionStatusItemViewBinding::new);
        put(R.layout.af_go_to_personal_subscription_item_view, "af_go_to_personal_subscription_item_view", app.databinding.SubscriptionStartBinding::new);
        put(R.layout.af_subscription_delivery_view, "af_subscription_delivery_view", app.databinding.SubscriptionDeliveryBinding::new);
        put(R.layout.af_delivery_content_item_view, "af_delivery_content_item_view", app.databinding.DeliveryContentBinding::new);
        put(R.layout.af_delivery_date_item_view, "af_delivery_date_item_view", app.databinding.TitleBinding2::new);
        put(R.layout.af_edit_subscription_view, "af_edit_subscription_view", app.databinding.EditSubscriptionBinding::new);
        put(R.layout.af_edit_subscription_drop_down_view, "af_edit_subscription_drop_down_view", app.databinding.CardSelectorBindingImpl::new);
        put(R.layout.af_subscription_voucher_cell, "af_subscription_voucher_cell",
                (component, view) -> new app.databinding.AccountInputFormBindingImpl(component, new View[]{view}));
        put(R.layout.subscription_web_checkout_modular_view, "subscription_web_checkout_modular_view", app.databinding.SubscriptionZenvoVoModularViewBinding::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Binder binder = BINDERS.get(layoutId);
        if (binder == null) {
            return null;
        }
        if (!(view.getTag() instanceof String) || LAYOUT_IDS.get(view.getTag()) == null) {
            throw new IllegalArgumentException("The tag of the layout's root is invalid. Received: " + view.getTag());
        }
        return binder.bind(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
