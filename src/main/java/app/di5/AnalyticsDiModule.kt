/*
 * Declares a Koin module made only of factory definitions, so each lookup builds a fresh tracker
 * or mapper. Resolution for WebCheckoutAnalyticsTracker is chained: the tracker, then a ListMapper
 * found by qualifier name, then the single-item WebCheckoutOrderItemMapper that the ListMapper
 * wraps.
 */
package app.di5

import analyticsitems.ZenvoVoOrderItem
import checkout.WebCheckoutAnalyticsTracker
import checkout.WebCheckoutOrderItemMapper
import mapper.ListMapper
import mapper.ErrorMapper as Mapper
import order.OrderItem
import org.koin.core.qualifier.named
import org.koin.dsl.module
import tracking.ActionAnalyticsTracker
import tracking.EventAnalyticsTracker
import app.analytics2.BagAnalyticsTracker
import app.analytics2.BagTracker

// Each definition is registered twice: under its own qualifier and under a "Platform" qualifier
val analyticsModule = module {

    //Bag
    factory<BagTracker> { BagAnalyticsTracker(get()) }
    // The qualifier is "Platform" followed by the class's JVM name, e.g.
    // "Platformapp.analytics2.BagTracker", and callers must build exactly that string to resolve
    // it.
    factory<BagTracker>(named("Platform" + BagTracker::class.java.name)) { BagAnalyticsTracker(get()) }

    factory { EventAnalyticsTracker(get()) }
    factory(named("Platform" + EventAnalyticsTracker::class.java.name)) { EventAnalyticsTracker(get()) }

    factory { ActionAnalyticsTracker(get()) }
    factory(named("Platform" + ActionAnalyticsTracker::class.java.name)) { ActionAnalyticsTracker(get()) }

    //Order
    factory {
        // The second get() is resolved by a qualifier string that must match listMapperName
        // exactly. A mismatch fails only at resolution time, not at compile time.
        WebCheckoutAnalyticsTracker(
            get(),
            get(named("orderItemToAnalyticsZenvoVoOrderItemListMapperName"))
        )
    }
    // Uses the same unqualified-name list mapper as the default definition, not the Platform-named
    // list mapper.
    factory(named("Platform" + WebCheckoutAnalyticsTracker::class.java.name)) {
        WebCheckoutAnalyticsTracker(
            get(),
            get(named("orderItemToAnalyticsZenvoVoOrderItemListMapperName"))
        )
    }

    //Order item mapper
    val listMapperName = named("orderItemToAnalyticsZenvoVoOrderItemListMapperName")
    // Koin keys definitions by class and qualifier, not by generic arguments, so only the
    // qualifier separates this from the item mapper of the same Mapper class.
    factory<Mapper<List<ZenvoVoOrderItem>, List<OrderItem>>>(listMapperName) {
        ListMapper(
            get<Mapper<ZenvoVoOrderItem, OrderItem>>(named("orderItemToAnalyticsZenvoVoOrderItemMapperName"))
        )
    }
    // Gives "orderItemToAnalyticsZenvoVoOrderItemListMapperNamePlatformmapper.ErrorMapper". This
    // is not the "Platform"-prefix form used for the trackers.
    factory<Mapper<List<ZenvoVoOrderItem>, List<OrderItem>>>(
        named(listMapperName.value + "Platform" + Mapper::class.java.name)
    ) {
        ListMapper(
            get<Mapper<ZenvoVoOrderItem, OrderItem>>(named("orderItemToAnalyticsZenvoVoOrderItemMapperName"))
        )
    }

    val itemMapperName = named("orderItemToAnalyticsZenvoVoOrderItemMapperName")
    // Has no dependencies and builds a new instance on every request.
    factory<Mapper<ZenvoVoOrderItem, OrderItem>>(itemMapperName) { WebCheckoutOrderItemMapper() }
    // Gives "orderItemToAnalyticsZenvoVoOrderItemMapperNamePlatformmapper.ErrorMapper"; no list
    // mapper here requests it.
    factory<Mapper<ZenvoVoOrderItem, OrderItem>>(
        named(itemMapperName.value + "Platform" + Mapper::class.java.name)
    ) { WebCheckoutOrderItemMapper() }
}
