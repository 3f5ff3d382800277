/*
 * Contract for app-wide configuration: resource-backed values such as the API filter, price
 * formats, store-finder options and map marker settings, plus deprecated mutable app id, country
 * and currency values.
 */
package com.obvador.app.platform.model;

import java.util.ArrayList;

public interface AppConfig {
    String getApiFilter();

    /**
     * The deprecated members are plain values set at runtime, not read from resources, and each
     * getter has a matching setter below.
     */
    @Deprecated
    int getAppId();

    @Deprecated
    String getCountryIsoCode();

    @Deprecated
    String getCurrencyCode();

    @Deprecated
    String getCurrencySign();

    ArrayList<Integer> getFindStoreFragmentsTypeList();

    float getMapsMarkerColor();

    int getPlpTitleLines();

    String getProductPriceFormat();

    String getProductPriceNegativeStringFormat();

    String getProductPriceStringFormat();

    boolean isCustomMapMarker();

    boolean isPhoneMandatoryInMyAccount();

    Boolean isShowSearchBarInFindStore();

    @Deprecated
    void setAppId(int appId);

    @Deprecated
    void setCountryIsoCode(String countryIsoCode);

    @Deprecated
    void setCurrencyCode(String currencyCode);

    @Deprecated
    void setCurrencySign(String currencySign);
}
