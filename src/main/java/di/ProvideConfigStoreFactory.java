/*
 * Hands out the ConfigStore from SplashModule.provideConfigStore. Nothing is cached: each get
 * reaches the static provideValue, which asks the module again and turns a null result into a
 * NullPointerException with the message shown.
 */
package di;

import config.ConfigStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provider-based {@link Factory} implementation for {@code @Provides}-annotated methods.
 *
 */
public final class ProvideConfigStoreFactory implements Factory<ConfigStore> {
    private final SplashModule module;

    public ProvideConfigStoreFactory(SplashModule module) {
        this.module = module;
    }

    @Override
    public ConfigStore get() {
        return provideValue(module);
    }

    public static ProvideConfigStoreFactory create(SplashModule module) {
        return new ProvideConfigStoreFactory(module);
    }

    public static ConfigStore provideValue(SplashModule instance) {
        return Preconditions.checkNotNull(
                instance.provideConfigStore(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
