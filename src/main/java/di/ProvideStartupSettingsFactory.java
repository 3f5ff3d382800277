package di;

import injection.InstanceFactory;
import injection.ProvisionChecks;
import startup.StartupSettings;

/**
 * A provider-based {@link InstanceFactory} implementation for {@code @Provides}-annotated methods.
 *
 */
public final class ProvideStartupSettingsFactory implements InstanceFactory<StartupSettings> {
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

    /**
     * A null from the module fails at this point with the given message, not later at the call
     * site.
     */
    public static StartupSettings provideValue(SplashModule instance) {
        return ProvisionChecks.checkNotNull(
                instance.provideStartupSettings(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
