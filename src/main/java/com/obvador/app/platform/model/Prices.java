/*
 * Deprecated holder for a product's price. It copies the regular price, special price, their range
 * texts and the clearance flag from a ProductPrice, then builds display strings through a
 * PricesStringProvider. isSpecialPrice decides both getFinalPrice and which strings are produced.
 * Range texts take precedence over formatted numbers throughout.
 */
package com.obvador.app.platform.model;

import common.StringUtils;

import main.StringIds;

import product.Product;
import product.ProductPrice;

@Deprecated
public class Prices {

    public String priceRange;
    public String specialPriceRange;

    public boolean isClearance;
    public float price;
    public float specialPrice;

    private final PricesStringProvider pricesStringProvider;

    public Prices(final Product product) {
        // The default provider formats through the app-wide config and context. The two-argument
        // constructors let a different provider be supplied.
        this(product, new PricesStringProvider());

    }

    public Prices(final Product product, final PricesStringProvider pricesStringProvider) {
        // The product's ProductPrice is read directly, so it must not be null.
        ProductPrice productPrice = product.getProductPrice();
        price = productPrice.getPrice();
        specialPrice = productPrice.getSpecialPrice();
        priceRange = productPrice.getPriceRange();
        specialPriceRange = productPrice.getSpecialPriceRange();
        isClearance = productPrice.isClearance();

        this.pricesStringProvider = pricesStringProvider;
    }

    public Prices(final ProductPrice productPrice) {
        this(productPrice, new PricesStringProvider());
    }

    public Prices(final ProductPrice productPrice, final PricesStringProvider pricesStringProvider) {
        price = productPrice.getPrice();
        specialPrice = productPrice.getSpecialPrice();
        priceRange = productPrice.getPriceRange();
        specialPriceRange = productPrice.getSpecialPriceRange();
        isClearance = productPrice.isClearance();

        this.pricesStringProvider = pricesStringProvider;
    }


    public String getClearancePrice() {
        // A non-clearance price gives "". A clearance item with no special price and no special
        // range also ends up "" through getSpecialPriceString.
        if (!isClearance) {
            return "";
        } else {
            return getSpecialPriceString(StringIds.clearance_price);
        }
    }

    public float getFinalPrice() {
        return isSpecialPrice() ? specialPrice : price;
    }

    public String getNormalPrice() {
        // For example, price 20 with no range gives formatPrice(20); when a special price applies,
        // that text is wrapped in the normal_price string resource.
        String price = (!StringUtils.isEmpty(priceRange)) ? priceRange : pricesStringProvider.formatPrice(this.price);
        return isSpecialPrice() ?
                pricesStringProvider.getSpecialPrice(StringIds.normal_price, price) : price;
    }

    public String getSpecialPrice() {
        return getSpecialPriceString(StringIds.special_price);
    }

    public boolean isSpecialPrice() {
        // && binds tighter than ||. Price 20 with special 15 counts as special; special 20 or 0
        // does not, unless specialPriceRange is non-empty.
        return this.specialPrice > 0 && this.price != this.specialPrice || !StringUtils.isEmpty(specialPriceRange);
    }


    private String getSpecialPriceString(int resId) {
        // The range text is preferred. Otherwise the formatted special price is used only when a
        // special price applies, and "" is returned in every other case.
        if (!StringUtils.isEmpty(specialPriceRange)) {
            return pricesStringProvider.getSpecialPrice(resId, specialPriceRange);
        } else if (isSpecialPrice()) {
            return pricesStringProvider.getSpecialPrice(resId, pricesStringProvider.formatPrice(specialPrice));
        } else {
            return "";
        }
    }
}
