package app.ids;

import com.arenaflowers.arenaflowers.R;

// View ids, named after their hex resource ids.
public final class ViewIds {
    /**
     * Each value equals its hex name read as a number: 0x7f0b0002 is 2131427330. Renaming or
     * changing one without the other breaks that link.
     */
    public static final int viewId7f0b0002 = 2131427330;
    public static final int viewId7f0b0029 = 2131427369;

    // The list screens' views, by name.
    public static final int recyclerView = R.id.recycler_view;
    public static final int swipeRefresh = R.id.swipe_refresh_layout;
    public static final int shimmer = R.id.shimmer;
}
