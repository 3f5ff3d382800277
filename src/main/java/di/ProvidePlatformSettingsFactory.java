package di;

import injection.InstanceFactory;
import injection.ProvisionChecks;
import platform.PlatformSettings;

/**
 * A provider-based {@link InstanceFactory} implementation for {@code @Provides}-annotated methods.
 *
 */
public final class ProvidePlatformSettingsFactory implements InstanceFactory<PlatformSettings> {
    /**
     * Factory for providePlatformSettings on SplashModule, with no dependencies.
     */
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
        return ProvisionChecks.checkNotNull(
                instance.providePlatformSettings(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
