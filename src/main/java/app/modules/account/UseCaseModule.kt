/*
 * Registers the subscription use cases as factories, so each requester gets its own instances, and
 * registers the page loader as one shared instance. Every constructor argument comes from the
 * graph, matched by type.
 */
package app.modules.account

import addressmapper.UpdateDeliveryAddressesMapper
import app.subscription2.ApplyPromoCodeUseCase
import app.subscription2.GetSubscriptionDetailsUseCase
import app.subscription2.SkipDeliveryUseCase
import app.subscription2.StartSubscriptionPageUseCase
import app.subscription2.SubscriptionByIdActionUseCase
import app.subscription2.SubscriptionScreenUseCase
import app.subscription2.SubscriptionWithAddressesUseCase
import app.subscription2.UpdateSubscriptionUseCase
import org.koin.core.module.Module
import org.koin.dsl.module
import pageusecase.GetPageUseCase
import pageusecase.GetPageUseCaseImpl

/**
 * The use cases the screens' view models take: the subscription manager's, deliveries',
 * activation's, edit screen's and vouchers' (app/subscription2), and the content page loader.
 */
object UseCaseModule {
    /**
     * Built once, when the object is first used.
     */
    private val useCaseModule: Module = module {
        factory { SubscriptionScreenUseCase(get(), get(), get(), get()) }
        factory { StartSubscriptionPageUseCase(get(), get(), get()) }
        factory { SkipDeliveryUseCase(get()) }
        factory { GetSubscriptionDetailsUseCase(get()) }
        factory { ApplyPromoCodeUseCase(get()) }
        factory { SubscriptionByIdActionUseCase(get()) }
        factory { SubscriptionWithAddressesUseCase(get(), get()) }
        factory { UpdateSubscriptionUseCase(get(), get()) }
        factory { UpdateDeliveryAddressesMapper() }
        // single: the first request creates the page use case and every later request reuses it,
        // unlike the factories above.
        single<GetPageUseCase> { GetPageUseCaseImpl(get(), get()) }
    }

    fun getModule(): Module = useCaseModule
}
