/*
 * Produces the ShortcutPublisher that SplashModule.provideShortcutPublisher returns for a given
 * DynamicShortcutPublisher. The constructor and the static create only store the module and the
 * provider. The work happens in get, which passes the resolved publisher to the static
 * provideValue, and provideValue throws a NullPointerException with the message shown when the
 * module yields null.
 */
package di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.shortcut.DynamicShortcutPublisher;
import app.shortcut.ShortcutPublisher;

/**
 * A provider-based {@link Factory} implementation for {@code @Provides}-annotated methods.
 *
 */
public final class ProvideShortcutPublisherFactory implements Factory<ShortcutPublisher> {
    /**
     * Builds a ShortcutPublisher from a DynamicShortcutPublisher fetched on each get.
     */
    private final SplashModule module;

    private final Provider<DynamicShortcutPublisher> providerProvider;

    public ProvideShortcutPublisherFactory(SplashModule module, Provider<DynamicShortcutPublisher> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public ShortcutPublisher get() {
        return provideValue(module, providerProvider.get());
    }

    public static ProvideShortcutPublisherFactory create(SplashModule module,
            Provider<DynamicShortcutPublisher> providerProvider) {
        return new ProvideShortcutPublisherFactory(module, providerProvider);
    }

    /**
     * Can also be called directly when a DynamicShortcutPublisher is already resolved, skipping
     * the provider.
     */
    public static ShortcutPublisher provideValue(SplashModule instance,
                                                 DynamicShortcutPublisher provider) {
        return Preconditions.checkNotNull(
                instance.provideShortcutPublisher(provider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
