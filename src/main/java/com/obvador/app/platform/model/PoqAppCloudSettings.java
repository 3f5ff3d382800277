/*
 * Reads settings stored in the app's default SharedPreferences, using string resources as the
 * preference keys. Each getter resolves the resource id to its key text through the injected
 * Context. It then reads the value from the default preferences of App.getContext(). A key that
 * was never stored gives false, 0 or an empty string, so callers cannot tell a missing setting
 * from a stored default.
 */
package com.obvador.app.platform.model;

import android.content.Context;
import android.content.SharedPreferences;

import android.preference.PreferenceManager;

import main.App;

public class PoqAppCloudSettings implements AppCloudSettings {
    private static String checkoutJavaScript;
    private static String checkoutContinueShoppingURL;
    private static String registryTermsAndConditionsURL;
    private static String privacyPolicyURL;
    private static String myProfileBannerBackgroundURL;
    private static String checkoutCSS;
    private static String checkoutCompleteTitle;
    private static String checkoutCompleteURL;
    private static String orderSummaryURL;
    private static String orderSummaryParser;
    private static String orderNumberParser;
    private static String orderItemsSummaryParser;
    private static String forceUpdateUrl_Android;
    private static String forceUpdateButtonText_Android;
    private static String forceUpdateText_Android;
    private static String forceUpdateGooglePlayLink;
    private static boolean forceUpdate_Android;
    private static String shopHeaderImageURL_iPhone;
    private static float shopHeaderViewHeight;
    private static String loginPasswordRegex_Android;
    private static String registerPasswordRegex_Android;
    private static String loginPasswordError_Android;
    private static String registerPasswordError_Android;
    private static float loginPageId;
    private static float signUpPageId;
    private static float productListFilterType;
    private static float searchType;
    private static float checkoutCompleteType;
    private static String mobileCSS;
    private static String fragmentSuffix;
    private static String clientDomain;
    private static String clientCookieDomain;
    private static boolean isOnboardingAvailable;
    private static boolean enableScanOnSearchBar;
    private static float plpNewestSortingOptionPosition;
    private static float plpPriceSortingOptionPosition;
    private static float plpFeaturedSortingOptionPosition;
    private static float plpRatingSortingOptionPosition;
    private static float plpSellerSortingOptionPosition;
    private static boolean isPlpColorSwatchesEnabled;
    private static boolean isStoriesCarouselOnHomeEnabled;
    private static float appStoriesCarouselImageRatio;
    private final Context context;

    public PoqAppCloudSettings(Context context) {
        this.context = context;
    }

    /**
     * Returns a new instance bound to App.getContext() on every call rather than a cached one.
     */
    public static PoqAppCloudSettings getInstance() {
        return new PoqAppCloudSettings(App.getContext());
    }

    @Override
    public boolean getBoolean(int id) {
        // The key is the resource's string text, so two ids whose strings are equal read the same
        // preference.
        final String key = getStringFromResource(id);
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.getContext());
        // A key that is absent gives false. SharedPreferences throws ClassCastException if the
        // stored value under the key is not a boolean.
        return sharedPreferences.getBoolean(key, false);
    }

    @Override
    public float getFloat(int id) {
        final String key = getStringFromResource(id);
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.getContext());
        // A key that is absent gives 0f, which looks the same as a stored zero.
        return sharedPreferences.getFloat(key, 0f);

    }

    @Override
    public String getString(int id) {
        final String key = getStringFromResource(id);
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.getContext());
        // A key that is absent gives an empty string rather than null.
        return sharedPreferences.getString(key, "");
    }

    @Override
    public String getStringFromResource(int id) {
        // Throws Resources.NotFoundException if the id is not a string resource. It resolves
        // through the constructor's Context, while the value reads use App.getContext().
        return context.getString(id);
    }
}
