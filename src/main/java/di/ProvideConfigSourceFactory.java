/*
 * Supplies the ConfigSource built by SplashModule.provideConfigSource, which has no dependencies.
 * get delegates to the static provideValue, which calls the module on every use and throws a
 * NullPointerException carrying the message shown if the module returns null.
 */
package di;

import config.ConfigSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provider-based {@link Factory} implementation for {@code @Provides}-annotated methods.
 *
 */
public final class ProvideConfigSourceFactory implements Factory<ConfigSource> {
    private final SplashModule module;

    public ProvideConfigSourceFactory(SplashModule module) {
        this.module = module;
    }

    @Override
    public ConfigSource get() {
        return provideValue(module);
    }

    public static ProvideConfigSourceFactory create(SplashModule module) {
        return new ProvideConfigSourceFactory(module);
    }

    public static ConfigSource provideValue(SplashModule instance) {
        return Preconditions.checkNotNull(
                instance.provideConfigSource(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
