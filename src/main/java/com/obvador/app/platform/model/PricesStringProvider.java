/*
 * Formats prices with the app-wide price pattern and fills price label resources. Its protected
 * methods can be overridden to supply the pattern and labels without going through App.
 */
package com.obvador.app.platform.model;

import main.App;

public class PricesStringProvider {

    public String formatPrice(final float price) {
        return String.format(getProductPriceStringFormat(), price);
    }

    protected String getProductPriceStringFormat() {
        return App.getAppConfig().getProductPriceStringFormat();
    }

    /**
     * resId must be a string resource that takes one format argument, into which the already
     * formatted price is placed.
     */
    protected String getSpecialPrice(final int resId, final String price) {
        return App.getContext().getString(resId, price);
    }
}
