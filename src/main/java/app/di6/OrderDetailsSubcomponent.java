/*
 * Gives OrderDetailsActivity an AndroidInjector. Its empty abstract Builder takes everything it
 * needs from AndroidInjector.Builder.
 */
package app.di6;

import com.obvador.app.platform.presentation.order.detail.view.OrderDetailsActivity;

import dagger.android.AndroidInjector;

/**
 * The object graph of one OrderDetailsActivity.
 */
public interface OrderDetailsSubcomponent extends AndroidInjector<OrderDetailsActivity> {

    abstract class Builder extends AndroidInjector.Builder<OrderDetailsActivity> {
    }
}
