/*
 * Registers Facebook analytics components with Koin. Each nested creator object is a Koin
 * definition that takes its dependencies from the scope and builds one component, and
 * registerModule binds fourteen of them to qualifiers. Resolution runs top-down. The tracker asks
 * for the dispatching event factory, the filter and the wrapper. The dispatcher asks for seven
 * per-event factories. The order and start-checkout factories share one list mapper, which wraps
 * the item mapper, and the wrapper needs the SDK initializer, which needs the Android application.
 * Qualifier strings are the only link between a creator's lookup and a registration.
 */
package app.analytics.facebook

import analytics.AnalyticsItem
import app.analytics.AnalyticsEventFactory
import app.analytics.AnalyticsEventsSource
import app.analytics.AnalyticsFilter
import app.analytics.AnalyticsTracker
import app.analytics.EventTypeFilter
import app.analytics.facebook2.FacebookAddToCartEventFactory
import app.analytics.facebook2.FacebookAddToWishlistEventFactory
import app.analytics.facebook2.FacebookEventFactoryDispatcher
import app.analytics.facebook2.FacebookInitiatedCheckoutEventFactory
import app.analytics.facebook2.FacebookOrderEventFactory
import app.analytics.facebook2.FacebookProductViewEventFactory
import app.analytics.facebook2.FacebookSearchEventFactory
import app.analytics.facebook2.FacebookTutorialCompletionEventFactory
import checkout.analytics.CheckoutOrderItem
import com.google.gson.Gson
import country.GetCurrentCountryConfig
import country.ObserveCurrentCountryConfig
import mapper.ErrorMapper
import mapper.ListMapper
import mapper3.OriginMapper
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import payload.OrderItemPayload
import org.koin.android.ext.koin.androidApplication

/**
 * Implements (Module) -> Unit, so it can be passed directly as Koin's module declaration lambda;
 * invoke only forwards to registerModule.
 */
object FacebookAnalyticsModuleDefinition : (Module) -> Unit {
  /**
   * A (Scope, ParametersHolder) -> T object is interchangeable with Koin's
   * Scope.(ParametersHolder) -> T definition type, which is why each creator here can be handed to
   * single or factory. None of them reads parameters. Resolving the wrapper also builds a
   * FacebookSdkInitializer, so it needs the Android application registered in Koin.
   */
  object TrackerCreator : (Scope, ParametersHolder) -> FacebookAnalyticsWrapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FacebookAnalyticsWrapper =
      FacebookAnalyticsWrapperImpl(scope.get(FacebookSdkInitializer::class, null, null) as FacebookSdkInitializer)
  }

  object SearchEventFactoryCreator : (Scope, ParametersHolder) -> AnalyticsEventFactory<AnalyticsItem> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AnalyticsEventFactory<AnalyticsItem> =
      FacebookSearchEventFactory()
  }

  /**
   * The two qualified lookups must match the names in registerModule character for character;
   * otherwise resolution fails when the tracker is first requested, not when the module is loaded.
   * registerModule does not register AnalyticsEventsSource or ObserveCurrentCountryConfig, so the
   * Koin application that loads this module has to define them too.
   */
  object FacebookTrackingProviderCreator : (Scope, ParametersHolder) -> AnalyticsTracker<AnalyticsItem> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AnalyticsTracker<AnalyticsItem> =
      FacebookAnalyticsEventTracker(
        scope.get(AnalyticsEventsSource::class, null, null) as AnalyticsEventsSource,
        scope.get(AnalyticsEventFactory::class,
          named("facebookAnalyticsEventFactoryName"), null) as AnalyticsEventFactory<AnalyticsItem>,
        scope.get(AnalyticsFilter::class,
          named("facebookAnalyticsFilterName"), null) as AnalyticsFilter,
        scope.get(FacebookAnalyticsWrapper::class, null, null) as FacebookAnalyticsWrapper,
        scope.get(ObserveCurrentCountryConfig::class, null, null) as ObserveCurrentCountryConfig,
      )
  }

  /**
   * Uses the same list mapper qualifier as StartCheckoutEventFactoryCreator. Because that mapper
   * is registered as a factory, each of the two event factories gets its own ListMapper. Gson is
   * looked up unqualified, and this module does not register it.
   */
  object OrderEventFactoryCreator : (Scope, ParametersHolder) -> AnalyticsEventFactory<AnalyticsItem> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AnalyticsEventFactory<AnalyticsItem> =
      FacebookOrderEventFactory(
        scope.get(Gson::class, null, null) as Gson,
        scope.get(ErrorMapper::class,
          named("analyticsToFacebookZenvoVoOrderItemListMapperName"), null) as
          ErrorMapper<List<CheckoutOrderItem>, List<OrderItemPayload>>,
      )
  }

  object OnBoardingEventFactoryCreator : (Scope, ParametersHolder) -> AnalyticsEventFactory<AnalyticsItem> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AnalyticsEventFactory<AnalyticsItem> =
      FacebookTutorialCompletionEventFactory()
  }

  /**
   * Builds the dispatcher that the tracker receives under facebookAnalyticsEventFactoryName. The
   * seven factories are passed by position and all have the same declared type, so their order
   * must follow the dispatcher's constructor; the compiler would not catch a swap.
   */
  object EventFactoriesCreator : (Scope, ParametersHolder) -> AnalyticsEventFactory<AnalyticsItem> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AnalyticsEventFactory<AnalyticsItem> =
      FacebookEventFactoryDispatcher(
        scope.get(AnalyticsEventFactory::class, named("facebookAnalyticsAddToBagEventFactoryName"), null) as AnalyticsEventFactory<AnalyticsItem>,
        scope.get(AnalyticsEventFactory::class, named("facebookAnalyticsAddToWishlistEventFactoryName"), null) as AnalyticsEventFactory<AnalyticsItem>,
        scope.get(AnalyticsEventFactory::class, named("facebookAnalyticsOnBoardingEventFactoryName"), null) as AnalyticsEventFactory<AnalyticsItem>,
        scope.get(AnalyticsEventFactory::class, named("facebookAnalyticsOrderEventFactoryName"), null) as AnalyticsEventFactory<AnalyticsItem>,
        scope.get(AnalyticsEventFactory::class, named("facebookAnalyticsProductViewEventFactoryName"), null) as AnalyticsEventFactory<AnalyticsItem>,
        scope.get(AnalyticsEventFactory::class, named("facebookAnalyticsSearchEventEventFactoryName"), null) as AnalyticsEventFactory<AnalyticsItem>,
        scope.get(AnalyticsEventFactory::class, named("facebookAnalyticsStartCheckoutEventFactoryName"), null) as AnalyticsEventFactory<AnalyticsItem>,
      )
  }

  /**
   * Like the product-view and wishlist factories, it reads the country through the unqualified
   * GetCurrentCountryConfig, which this module does not register.
   */
  object AddToBagEventFactoryCreator : (Scope, ParametersHolder) -> AnalyticsEventFactory<AnalyticsItem> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AnalyticsEventFactory<AnalyticsItem> =
      FacebookAddToCartEventFactory(scope.get(GetCurrentCountryConfig::class, null, null) as GetCurrentCountryConfig)
  }

  object StartCheckoutEventFactoryCreator : (Scope, ParametersHolder) -> AnalyticsEventFactory<AnalyticsItem> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AnalyticsEventFactory<AnalyticsItem> =
      FacebookInitiatedCheckoutEventFactory(
        scope.get(Gson::class, null, null) as Gson,
        scope.get(ErrorMapper::class,
          named("analyticsToFacebookZenvoVoOrderItemListMapperName"), null) as
          ErrorMapper<List<CheckoutOrderItem>, List<OrderItemPayload>>,
      )
  }

  /**
   * Takes nothing from the scope. Because it is registered as a factory, each tracker built gets a
   * new EventTypeFilter.
   */
  object FilterCreator : (Scope, ParametersHolder) -> AnalyticsFilter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AnalyticsFilter = EventTypeFilter()
  }

  object ProductViewEventFactoryCreator : (Scope, ParametersHolder) -> AnalyticsEventFactory<AnalyticsItem> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AnalyticsEventFactory<AnalyticsItem> =
      FacebookProductViewEventFactory(scope.get(GetCurrentCountryConfig::class, null, null) as GetCurrentCountryConfig)
  }

  /**
   * The order and start-checkout factories reach OriginMapper only through this second qualified
   * lookup. Renaming either mapper qualifier needs the same change here and in registerModule.
   */
  object ItemListMapperCreator : (Scope, ParametersHolder) -> ErrorMapper<List<CheckoutOrderItem>, List<OrderItemPayload>> {
    // Wraps the single-item mapper into a list mapper
    override fun invoke(scope: Scope, parameters: ParametersHolder): ErrorMapper<List<CheckoutOrderItem>, List<OrderItemPayload>> =
      ListMapper(scope.get(ErrorMapper::class,
        named("analyticsToFacebookZenvoVoOrderItemMapperName"), null) as
        ErrorMapper<CheckoutOrderItem, OrderItemPayload>)
  }

  object ItemMapperCreator : (Scope, ParametersHolder) -> ErrorMapper<CheckoutOrderItem, OrderItemPayload> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ErrorMapper<CheckoutOrderItem, OrderItemPayload> =
      OriginMapper()
  }

  /**
   * scope.androidApplication() returns the Application given to Koin at startup. If Koin was
   * started without an Android context, it throws, and so does any resolution of the wrapper or
   * the tracker.
   */
  object ContextDependentCreator : (Scope, ParametersHolder) -> FacebookSdkInitializer {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FacebookSdkInitializer =
      FacebookSdkInitializer(scope.androidApplication())
  }

  object AddToWishlistEventFactoryCreator : (Scope, ParametersHolder) -> AnalyticsEventFactory<AnalyticsItem> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AnalyticsEventFactory<AnalyticsItem> =
      FacebookAddToWishlistEventFactory(scope.get(GetCurrentCountryConfig::class, null, null) as GetCurrentCountryConfig)
  }

  /**
   * For example, section 1 concatenates q1.value, the literal and the JVM class name into
   * facebookAnalyticsTrackingProviderNamePlatformapp.analytics.AnalyticsTracker. Sections 13 and
   * 14 have no base qualifier, so their alias is just Platform followed by the class name. The
   * class name is the erased type, so the two ErrorMapper aliases differ only by their prefixes.
   */
  private fun registerModule(module: Module) {
    // Every definition is registered twice: once under its own qualifier, and once as a factory
    // under the qualifier "<label>Platform<type name>".

    // 1. facebookAnalyticsTrackingProviderName → FacebookTrackingProviderCreator (singleton)
    val q1 = named("facebookAnalyticsTrackingProviderName")
    // Only the tracker is a single: lookups by q1 share one instance for the life of the Koin
    // application. Its alias below is a factory, so each get through the alias builds a new
    // tracker, with a new dispatcher, filter and wrapper.
    val d1 = module.single<AnalyticsTracker<AnalyticsItem>>(q1, definition = FacebookTrackingProviderCreator)
    val u1 = named(q1.value + "Platform" + AnalyticsTracker::class.java.name)
    listOf(d1, module.factory<AnalyticsTracker<AnalyticsItem>>(u1, FacebookTrackingProviderCreator))

    // 2. facebookAnalyticsEventFactoryName → EventFactoriesCreator
    val q2 = named("facebookAnalyticsEventFactoryName")
    // This is the name the tracker looks up for its event factory. Each get builds a new
    // dispatcher and, through it, new instances of all seven per-event factories.
    val d2 = module.factory<AnalyticsEventFactory<AnalyticsItem>>(q2, EventFactoriesCreator)
    val u2 = named(q2.value + "Platform" + AnalyticsEventFactory::class.java.name)
    listOf(d2, module.factory<AnalyticsEventFactory<AnalyticsItem>>(u2, EventFactoriesCreator))

    // 3. facebookAnalyticsAddToBagEventFactoryName → AddToBagEventFactoryCreator
    val q3 = named("facebookAnalyticsAddToBagEventFactoryName")
    val d3 = module.factory<AnalyticsEventFactory<AnalyticsItem>>(q3, AddToBagEventFactoryCreator)
    val u3 = named(q3.value + "Platform" + AnalyticsEventFactory::class.java.name)
    listOf(d3, module.factory<AnalyticsEventFactory<AnalyticsItem>>(u3, AddToBagEventFactoryCreator))

    // 4. facebookAnalyticsAddToWishlistEventFactoryName → AddToWishlistEventFactoryCreator
    val q4 = named("facebookAnalyticsAddToWishlistEventFactoryName")
    val d4 = module.factory<AnalyticsEventFactory<AnalyticsItem>>(q4, AddToWishlistEventFactoryCreator)
    val u4 = named(q4.value + "Platform" + AnalyticsEventFactory::class.java.name)
    listOf(d4, module.factory<AnalyticsEventFactory<AnalyticsItem>>(u4, AddToWishlistEventFactoryCreator))

    // 5. facebookAnalyticsOnBoardingEventFactoryName → OnBoardingEventFactoryCreator
    val q5 = named("facebookAnalyticsOnBoardingEventFactoryName")
    val d5 = module.factory<AnalyticsEventFactory<AnalyticsItem>>(q5, OnBoardingEventFactoryCreator)
    val u5 = named(q5.value + "Platform" + AnalyticsEventFactory::class.java.name)
    listOf(d5, module.factory<AnalyticsEventFactory<AnalyticsItem>>(u5, OnBoardingEventFactoryCreator))

    // 6. facebookAnalyticsOrderEventFactoryName → OrderEventFactoryCreator
    val q6 = named("facebookAnalyticsOrderEventFactoryName")
    val d6 = module.factory<AnalyticsEventFactory<AnalyticsItem>>(q6, OrderEventFactoryCreator)
    val u6 = named(q6.value + "Platform" + AnalyticsEventFactory::class.java.name)
    listOf(d6, module.factory<AnalyticsEventFactory<AnalyticsItem>>(u6, OrderEventFactoryCreator))

    // 7. analyticsToFacebookZenvoVoOrderItemListMapperName → ItemListMapperCreator
    val q7 = named("analyticsToFacebookZenvoVoOrderItemListMapperName")
    // Both order-related event factories depend on this qualifier. q7 and q8 differ only by List
    // in the middle. Registering a creator under the wrong one would hand over a mapper of the
    // other shape, and the unchecked generic casts in the creators would not reject it at
    // resolution.
    val d7 = module.factory<ErrorMapper<List<CheckoutOrderItem>, List<OrderItemPayload>>>(q7, ItemListMapperCreator)
    val u7 = named(q7.value + "Platform" + ErrorMapper::class.java.name)
    listOf(d7, module.factory<ErrorMapper<List<CheckoutOrderItem>, List<OrderItemPayload>>>(u7, ItemListMapperCreator))

    // 8. analyticsToFacebookZenvoVoOrderItemMapperName → ItemMapperCreator
    val q8 = named("analyticsToFacebookZenvoVoOrderItemMapperName")
    val d8 = module.factory<ErrorMapper<CheckoutOrderItem, OrderItemPayload>>(q8, ItemMapperCreator)
    val u8 = named(q8.value + "Platform" + ErrorMapper::class.java.name)
    listOf(d8, module.factory<ErrorMapper<CheckoutOrderItem, OrderItemPayload>>(u8, ItemMapperCreator))

    // 9. facebookAnalyticsProductViewEventFactoryName → ProductViewEventFactoryCreator
    val q9 = named("facebookAnalyticsProductViewEventFactoryName")
    val d9 = module.factory<AnalyticsEventFactory<AnalyticsItem>>(q9, ProductViewEventFactoryCreator)
    val u9 = named(q9.value + "Platform" + AnalyticsEventFactory::class.java.name)
    listOf(d9, module.factory<AnalyticsEventFactory<AnalyticsItem>>(u9, ProductViewEventFactoryCreator))

    // 10. facebookAnalyticsSearchEventEventFactoryName → SearchEventFactoryCreator
    val qA = named("facebookAnalyticsSearchEventEventFactoryName")
    // EventFactoriesCreator looks up this exact string, so changing it here alone breaks
    // resolution of the dispatcher.
    val dA = module.factory<AnalyticsEventFactory<AnalyticsItem>>(qA, SearchEventFactoryCreator)
    val uA = named(qA.value + "Platform" + AnalyticsEventFactory::class.java.name)
    listOf(dA, module.factory<AnalyticsEventFactory<AnalyticsItem>>(uA, SearchEventFactoryCreator))

    // 11. facebookAnalyticsStartCheckoutEventFactoryName → StartCheckoutEventFactoryCreator
    val qB = named("facebookAnalyticsStartCheckoutEventFactoryName")
    val dB = module.factory<AnalyticsEventFactory<AnalyticsItem>>(qB, StartCheckoutEventFactoryCreator)
    val uB = named(qB.value + "Platform" + AnalyticsEventFactory::class.java.name)
    listOf(dB, module.factory<AnalyticsEventFactory<AnalyticsItem>>(uB, StartCheckoutEventFactoryCreator))

    // 12. facebookAnalyticsFilterName → FilterCreator
    val qC = named("facebookAnalyticsFilterName")
    // The tracker resolves this under qC. The alias is built from AnalyticsFilter's class name,
    // not from EventTypeFilter, which is the type actually created.
    val dC = module.factory<AnalyticsFilter>(qC, FilterCreator)
    val uC = named(qC.value + "Platform" + AnalyticsFilter::class.java.name)
    listOf(dC, module.factory<AnalyticsFilter>(uC, FilterCreator))

    // 13. Unqualified FacebookAnalyticsWrapper → TrackerCreator
    val dD = module.factory<FacebookAnalyticsWrapper>(null, TrackerCreator)
    val uD = named("Platform" + FacebookAnalyticsWrapper::class.java.name)
    listOf(dD, module.factory<FacebookAnalyticsWrapper>(uD, TrackerCreator))

    // 14. Unqualified FacebookSdkInitializer → ContextDependentCreator
    val dF = module.factory<FacebookSdkInitializer>(null, ContextDependentCreator)
    val uF = named("Platform" + FacebookSdkInitializer::class.java.name)
    listOf(dF, module.factory<FacebookSdkInitializer>(uF, ContextDependentCreator))
  }

  /**
   * Koin calls this with the module being declared, and every registration happens inside this
   * single call.
   */
  override fun invoke(module: Module) = registerModule(module)
}
