/*
 * Gives settings code fixed names for three boolean resources of the app's R class.
 */
package main;

import com.arenaflowers.arenaflowers.R;

/** Boolean resource ids read by the app settings. */
public final class BooleanIds {
    public static final int custom_map_marker = R.bool.custom_map_marker;
    public static final int phone_mandatory_in_my_account = R.bool.phone_mandatory_in_my_account;
    public static final int show_search_bar_in_find_store = R.bool.show_search_bar_in_find_store;
}
