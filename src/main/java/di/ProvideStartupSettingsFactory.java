/*
 * Yields the StartupSettings from SplashModule.provideStartupSettings, which takes no arguments.
 * get simply forwards to the static provideValue, so every call hits the module, and a null return
 * is rejected with a NullPointerException carrying the message shown.
 */
package di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import startup.StartupSettings;

/**
 * A provider-based {@link Factory} implementation for {@code @Provides}-annotated methods.
 *
 */
public final class ProvideStartupSettingsFactory implements Factory<StartupSettings> {
    private final SplashModule module;

    public ProvideStartupSettingsFactory(SplashModule module) {
        this.module = module;
    }

    @Override
    public StartupSettings get() {
        return provideValue(module);
    }

    public static ProvideStartupSettingsFactory create(SplashModule module) {
        return new ProvideStartupSettingsFactory(module);
    }

    public static StartupSettings provideValue(SplashModule instance) {
        return Preconditions.checkNotNull(
                instance.provideStartupSettings(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
