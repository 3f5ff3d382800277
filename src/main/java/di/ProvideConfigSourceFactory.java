package di;

import config.ConfigSource;
import injection.InstanceFactory;
import injection.ProvisionChecks;

/**
 * A provider-based {@link InstanceFactory} implementation for {@code @Provides}-annotated methods.
 *
 */
public final class ProvideConfigSourceFactory implements InstanceFactory<ConfigSource> {
    /**
     * Factory for provideConfigSource on SplashModule, with no dependencies.
     */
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
        return ProvisionChecks.checkNotNull(
                instance.provideConfigSource(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
