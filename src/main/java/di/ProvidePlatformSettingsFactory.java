/*
 * Returns the PlatformSettings made by SplashModule.providePlatformSettings. get and the static
 * provideValue share one path, so any caller gets the same check, where a null from the module
 * becomes a NullPointerException with the message shown. Repeated calls repeat the module call.
 */
package di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import platform.PlatformSettings;

/**
 * A provider-based {@link Factory} implementation for {@code @Provides}-annotated methods.
 *
 */
public final class ProvidePlatformSettingsFactory implements Factory<PlatformSettings> {
    private final SplashModule module;

    public ProvidePlatformSettingsFactory(SplashModule module) {
        this.module = module;
    }

    @Override
    public PlatformSettings get() {
        return provideValue(module);
    }

    public static ProvidePlatformSettingsFactory create(SplashModule module) {
        return new ProvidePlatformSettingsFactory(module);
    }

    public static PlatformSettings provideValue(SplashModule instance) {
        return Preconditions.checkNotNull(
                instance.providePlatformSettings(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
