/*
 * Static entry points into the Koin graph for Java callers; Koin must be started before any call.
 */
package main;

import android.content.Context;

import com.obvador.app.platform.model.AppConfig;
import com.obvador.app.platform.model.BaseConfig;

import config.CountryConfig;
import country.GetCurrentCountryConfig;

import org.koin.java.KoinJavaComponent;

/**
 * The application's context and settings for code that is handed neither: both come from the
 * app's Koin graph. The settings' per-country values (app id, country, currency) are those of the
 * current country.
 */
public final class App {

    private App() {
    }

    public static Context getContext() {
        return KoinJavaComponent.get(Context.class);
    }

    /**
     * Builds a new BaseConfig on each call from the country that is current at that moment.
     * Switching country changes later results, but not configs already handed out.
     */
    public static AppConfig getAppConfig() {
        CountryConfig country = KoinJavaComponent.<GetCurrentCountryConfig>get(GetCurrentCountryConfig.class).invoke();
        AppConfig config = new BaseConfig(getContext());
        config.setAppId(country.getAppId());
        config.setCountryIsoCode(country.getCountryCode());
        config.setCurrencyCode(country.getCurrencyCode());
        config.setCurrencySign(country.getCurrencySign());
        return config;
    }
}
