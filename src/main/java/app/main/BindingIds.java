/*
 * Holds constants for binding variable ids and one layout id; VIEW_MODEL is an alias of viewModel,
 * so both always hold the same value.
 */
package app.main;

import com.arenaflowers.arenaflowers.R;

/**
 * Binding variable ids (the same values as app.BR) and the layout id of the order confirmation
 * binding.
 */
public final class BindingIds {
    public static final int viewModel = 10;
    public static final int VIEW_MODEL = viewModel;
    public static final int systemMessageHandler = 7;
    public static final int orderConfirmationView = R.layout.order_confirmation_view;
}
