/*
 * Builds a LinksViewModel by passing the AppCompatActivity from its provider to
 * SplashModule.provideLinksViewModel. get fetches the activity and hands it to the static
 * provideValue, which can also be called directly with an activity already at hand. A null result
 * from the module ends in a NullPointerException carrying the message shown.
 */
package di;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import links.LinksViewModel;

/**
 * A provider-based {@link Factory} implementation for {@code @Provides}-annotated methods.
 *
 */
public final class ProvideLinksViewModelFactory implements Factory<LinksViewModel> {
    /**
     * Builds LinksViewModel from an AppCompatActivity taken from its provider.
     */
    private final SplashModule module;

    private final Provider<AppCompatActivity> providerProvider;

    public ProvideLinksViewModelFactory(SplashModule module, Provider<AppCompatActivity> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public LinksViewModel get() {
        // The activity provider is called once on each get.
        return provideValue(module, providerProvider.get());
    }

    public static ProvideLinksViewModelFactory create(SplashModule module,
            Provider<AppCompatActivity> providerProvider) {
        return new ProvideLinksViewModelFactory(module, providerProvider);
    }

    /**
     * No caching happens here, so two get calls make two module calls and may yield two view
     * models.
     */
    public static LinksViewModel provideValue(SplashModule instance,
                                              AppCompatActivity provider) {
        return Preconditions.checkNotNull(
                instance.provideLinksViewModel(provider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
