/*
 * Koin module of factories, so every lookup builds a new instance. Here PhoneNumberValidator is an
 * import alias for app.phone.ConfigService and PhoneNumberValidatorImpl aliases
 * app.phone.PhoneNumberValidator. The Int qualified as "numberCharactersName" must be registered
 * in another loaded module, or resolution throws.
 */
package app.koin2

import app.phone.ConfigService as PhoneNumberValidator
import app.phone.PhoneNumberValidator as PhoneNumberValidatorImpl
import app.phone.PhoneValidatorProvider
import app.phone.PhoneValidatorProviderImpl
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Each type is registered twice: unqualified and under a "Platform"-prefixed qualifier.
val appModule = module {
    factory<PhoneNumberValidator> { PhoneNumberValidatorImpl(get<Int>(named("numberCharactersName"))) }
    factory<PhoneNumberValidator>(named("Platform" + PhoneNumberValidator::class.java.name)) {
        PhoneNumberValidatorImpl(get<Int>(named("numberCharactersName")))
    }

    // Both provider bindings resolve the unqualified validator, so neither of them receives the
    // "Platform"-qualified one.
    factory<PhoneValidatorProvider> { PhoneValidatorProviderImpl(get<PhoneNumberValidator>()) }
    factory<PhoneValidatorProvider>(named("Platform" + PhoneValidatorProvider::class.java.name)) {
        PhoneValidatorProviderImpl(get<PhoneNumberValidator>())
    }
}
