/*
 * Abstract binding base for the subscriptions screen. It exposes the subscription count text, the
 * delivery ViewPager2 and the TabLayout as public fields, and holds a
 * BaseSubscriptionManagerViewModel for the concrete binding to read.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class SubscriptionsBaseBinding extends androidx.databinding.ViewDataBinding {
@NonNull
public final androidx.appcompat.widget.AppCompatTextView subscriptionCountText;
@NonNull
public final androidx.viewpager2.widget.ViewPager2 deliveryPager;
@NonNull
public final com.google.android.material.tabs.TabLayout tabLayout;
protected subscription.viewmodel.BaseSubscriptionManagerViewModel viewModel;
/**
 * Parameters follow the order the concrete subclass uses when casting each view from its
 * mapBindings slot; three of the seven views are kept as fields.
 */
protected SubscriptionsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.appcompat.widget.LinearLayoutCompat deliveriesAndSubscriptions
    , com.google.android.material.tabs.TabItem deliveriesTab
    , androidx.appcompat.widget.LinearLayoutCompat infoBlock
    , androidx.appcompat.widget.AppCompatTextView subscriptionCountText
    , androidx.viewpager2.widget.ViewPager2 deliveryPager
    , com.google.android.material.tabs.TabLayout tabLayout
    , com.google.android.material.tabs.TabItem subscriptionsTab
) {
  super(_bindingComponent, _root, _localFieldCount);
  this.subscriptionCountText = subscriptionCountText;
  this.deliveryPager = deliveryPager;
  this.tabLayout = tabLayout;
}
}
