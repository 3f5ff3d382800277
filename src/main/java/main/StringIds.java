/*
 * Re-exports two string resource ids from the app's generated R class as public constants.
 */
package main;

import com.arenaflowers.arenaflowers.R;

/** String resource ids read by the app settings. */
public final class StringIds {
    public static final int api_filter = R.string.api_filter;
    public static final int product_price_format = R.string.product_price_format;
}
