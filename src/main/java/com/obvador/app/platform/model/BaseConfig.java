/*
 * Resource-backed implementation of AppConfig. Most getters read a string, integer or boolean from
 * the Context's resources on every call, so a configuration change is picked up without caching.
 * App id, country and currency are plain fields that stay 0 or null until their setters run. The
 * two composite price formats are built from whatever config App.getAppConfig() returns, which
 * need not be this instance.
 */
package com.obvador.app.platform.model;

import android.content.Context;

import java.util.ArrayList;

import main.App;
import main.BooleanIds;
import main.IntegerIds;
import main.StringIds;

public class BaseConfig implements AppConfig {
    private static final float mapsMarkerColor = 0.0F;
    /**
     * Anonymous ArrayList subclass filled in its instance initializer. Every caller gets this same
     * shared list, so a change made through one reference is seen by all.
     */
    private static final ArrayList<Integer> FIND_STORE_FRAGMENTS_TYPE_LIST = new ArrayList<Integer>() {
        {
            add(1);
            add(2);
            add(3);
        }
    };
    private final Context context;
    private int appId;
    private String countryIsoCode;
    private String currencyCode;
    private String currencySign;

    public BaseConfig(Context context) {
        this.context = context;
    }

    @Override
    public final String getApiFilter() {
        return context.getString(StringIds.api_filter);
    }

    @Override
    public final int getAppId() {
        return appId;
    }

    @Override
    public final String getCountryIsoCode() {
        return countryIsoCode;
    }

    @Override
    public final String getCurrencyCode() {
        return currencyCode;
    }

    @Override
    public final String getCurrencySign() {
        return currencySign;
    }

    @Override
    public ArrayList<Integer> getFindStoreFragmentsTypeList() {
        return FIND_STORE_FRAGMENTS_TYPE_LIST;
    }

    @Override
    public float getMapsMarkerColor() {
        return mapsMarkerColor;
    }

    @Override
    public final int getPlpTitleLines() {
        return context.getResources().getInteger(IntegerIds.plp_title_lines);
    }

    @Override
    public final String getProductPriceFormat() {
        return context.getString(StringIds.product_price_format);
    }

    @Override
    public String getProductPriceNegativeStringFormat() {
        // Builds a String.format pattern. For example, a currency sign "£" and a product format
        // "%.2f" give "-£%.2f". A currency sign that was never set appears as the text null.
        return "-" + App.getAppConfig().getCurrencySign() + App.getAppConfig().getProductPriceFormat();
    }

    @Override
    public String getProductPriceStringFormat() {
        // Same pattern without the minus sign. PricesStringProvider passes it to String.format
        // together with the price.
        return App.getAppConfig().getCurrencySign() + App.getAppConfig().getProductPriceFormat();
    }

    @Override
    public final boolean isCustomMapMarker() {
        return context.getResources().getBoolean(BooleanIds.custom_map_marker);
    }

    @Override
    public final boolean isPhoneMandatoryInMyAccount() {
        return context.getResources().getBoolean(BooleanIds.phone_mandatory_in_my_account);
    }

    @Override
    public final Boolean isShowSearchBarInFindStore() {
        // The primitive from getBoolean is autoboxed to match the interface's Boolean return type.
        return context.getResources().getBoolean(BooleanIds.show_search_bar_in_find_store);
    }

    @Override
    public final void setAppId(int appId) {
        this.appId = appId;
    }

    @Override
    public final void setCountryIsoCode(String countryIsoCode) {
        this.countryIsoCode = countryIsoCode;
    }

    @Override
    public final void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @Override
    public final void setCurrencySign(String currencySign) {
        this.currencySign = currencySign;
    }
}
