/*
 * Declares a Koin module that binds three interfaces to their implementations as factories, so
 * each lookup builds a new instance. Each definition lambda is stored once and reused for the
 * plain and the qualified binding, so both construct the same type.
 */
package app.di.reviews

import app.productmapping.ProductSummaryConverter
import app.productmapping.ProductSummaryMapper
import app.productmapping.WishlistItemConverter
import app.productmapping.WishlistItemMapper
import app.productdetail.ProductDetailSource
import app.productdetail.ProductDetailViewModel
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Every definition is registered twice: unqualified and under a "Platform" qualifier
val reviewDiModule = module {
    val productSummaryConverter: Definition<ProductSummaryConverter> = { ProductSummaryMapper() }
    // Qualifier strings join "Platform" with the JVM class name, e.g.
    // "Platformapp.productmapping.ProductSummaryConverter".
    listOf(
        factory(definition = productSummaryConverter),
        factory(named("Platform" + ProductSummaryConverter::class.java.name), productSummaryConverter)
    )

    // The middle argument is resolved only under the "reviewToUiReviewMapperName" qualifier, so
    // that binding must exist when this factory runs.
    val productDetailSource: Definition<ProductDetailSource> = {
        ProductDetailViewModel(
            get(),
            get(named("reviewToUiReviewMapperName")),
            get()
        )
    }
    listOf(
        factory(definition = productDetailSource),
        factory(named("Platform" + ProductDetailSource::class.java.name), productDetailSource)
    )

    val wishlistItemConverter: Definition<WishlistItemConverter> = { WishlistItemMapper() }
    listOf(
        factory(definition = wishlistItemConverter),
        factory(named("Platform" + WishlistItemConverter::class.java.name), wishlistItemConverter)
    )
}
