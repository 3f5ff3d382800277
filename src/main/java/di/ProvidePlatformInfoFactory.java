package di;

import injection.InstanceFactory;
import injection.ProvisionChecks;
import platform.PlatformInfo;

/**
 * A provider-based {@link InstanceFactory} implementation for {@code @Provides}-annotated methods.
 *
 */
public final class ProvidePlatformInfoFactory implements InstanceFactory<PlatformInfo> {
    /**
     * Factory for providePlatformInfo on SplashModule, with no dependencies.
     */
    private final SplashModule module;

    public ProvidePlatformInfoFactory(SplashModule module) {
        this.module = module;
    }

    @Override
    public PlatformInfo get() {
        return provideValue(module);
    }

    public static ProvidePlatformInfoFactory create(SplashModule module) {
        return new ProvidePlatformInfoFactory(module);
    }

    public static PlatformInfo provideValue(SplashModule instance) {
        return ProvisionChecks.checkNotNull(
                instance.providePlatformInfo(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
