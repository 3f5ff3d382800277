/*
 * Builds the SplashUseCase from six dependencies, each taken from its own provider on every get
 * and passed in order to SplashModule.provideSplashUseCase: a StartupInitializer, a
 * UserRepository, a SessionManager, UserPreferences, DeviceInfo and a boolean flag. Arguments are
 * evaluated left to right, so the providers are asked first to sixth. A null result from the
 * module is turned into a NullPointerException with the message shown.
 */
package di;

import javax.inject.Provider;

import device.DeviceInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import session.SessionManager;
import startup.SplashUseCase;
import startup.StartupInitializer;
import user.UserPreferences;
import user.UserRepository;

/**
 * A provider-based {@link Factory} implementation for {@code @Provides}-annotated methods.
 *
 */
public final class ProvideSplashUseCaseFactory implements Factory<SplashUseCase> {
    private final SplashModule module;

    private final Provider<StartupInitializer> firstProvider;
    private final Provider<UserRepository> secondProvider;
    private final Provider<SessionManager> thirdProvider;
    private final Provider<UserPreferences> fourthProvider;
    private final Provider<DeviceInfo> fifthProvider;
    /**
     * This is the only provider of a boxed type. get unboxes its value with booleanValue, so a
     * null Boolean from it throws a NullPointerException before the module is called.
     */
    private final Provider<Boolean> sixthProvider;

    public ProvideSplashUseCaseFactory(SplashModule module,
            Provider<StartupInitializer> firstProvider, Provider<UserRepository> secondProvider,
            Provider<SessionManager> thirdProvider, Provider<UserPreferences> fourthProvider,
            Provider<DeviceInfo> fifthProvider, Provider<Boolean> sixthProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    @Override
    public SplashUseCase get() {
        return provideValue(module, firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), sixthProvider.get().booleanValue());
    }

    public static ProvideSplashUseCaseFactory create(SplashModule module,
            Provider<StartupInitializer> firstProvider, Provider<UserRepository> secondProvider,
            Provider<SessionManager> thirdProvider, Provider<UserPreferences> fourthProvider,
            Provider<DeviceInfo> fifthProvider, Provider<Boolean> sixthProvider) {
        return new ProvideSplashUseCaseFactory(module, firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider);
    }

    /**
     * Takes the flag as a primitive boolean, so a direct caller cannot pass null here.
     */
    public static SplashUseCase provideValue(SplashModule instance,
                                             StartupInitializer first, UserRepository second, SessionManager third,
                                             UserPreferences fourth, DeviceInfo fifth, boolean sixth) {
        return Preconditions.checkNotNull(
                instance.provideSplashUseCase(first, second, third, fourth, fifth, sixth),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
