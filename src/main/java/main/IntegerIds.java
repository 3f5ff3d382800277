/*
 * Re-exports one integer resource id from the app's generated R class as a public constant.
 */
package main;

import com.arenaflowers.arenaflowers.R;

/** Integer resource ids read by the app settings. */
public final class IntegerIds {
    public static final int plp_title_lines = R.integer.plp_title_lines;
}
