/*
 * Gives each screen's layout a named constant by aliasing a generated R.layout id, so a screen
 * refers to these names instead of to R.
 */
package app.main;

import com.arenaflowers.arenaflowers.R;

/** Layout ids of the screens that pick their layout through LayoutResolver. */
public final class LayoutIds {
    public static final int homeBanners = R.layout.home_banners;
    public static final int orderDetailsLayout = R.layout.order_details;
    public static final int ACCOUNT_ACTIVITY_LAYOUT = R.layout.account_activity;
    /**
     * Address screens come in pairs, a general layout and a US one, both for adding and for
     * editing an address.
     */
    public static final int addAddressActivityLayout = R.layout.add_address_activity;
    public static final int addUSAddressActivityLayout = R.layout.add_us_address_activity;
    public static final int editAddressActivityLayout = R.layout.edit_address_activity;
    public static final int editUSAddressActivityLayout = R.layout.edit_us_address_activity;
    public static final int countryPickerLayout = R.layout.country_picker;
}
