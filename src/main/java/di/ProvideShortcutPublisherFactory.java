package di;

import javax.inject.Provider;

import injection.InstanceFactory;
import injection.ProvisionChecks;
import shortcutdata.ShortcutDataSource;
import app.shortcut.ShortcutPublisher;

/**
 * A provider-based {@link InstanceFactory} implementation for {@code @Provides}-annotated methods.
 *
 */
public final class ProvideShortcutPublisherFactory implements InstanceFactory<ShortcutPublisher> {
    /**
     * Builds a ShortcutPublisher from a ShortcutDataSource fetched on each get.
     */
    private final SplashModule module;

    private final Provider<ShortcutDataSource> providerProvider;

    public ProvideShortcutPublisherFactory(SplashModule module, Provider<ShortcutDataSource> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public ShortcutPublisher get() {
        // The data source is resolved before the module is called.
        return provideValue(module, providerProvider.get());
    }

    public static ProvideShortcutPublisherFactory create(SplashModule module,
            Provider<ShortcutDataSource> providerProvider) {
        return new ProvideShortcutPublisherFactory(module, providerProvider);
    }

    public static ShortcutPublisher provideValue(SplashModule instance,
                                                 ShortcutDataSource provider) {
        return ProvisionChecks.checkNotNull(
                instance.provideShortcutPublisher(provider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
