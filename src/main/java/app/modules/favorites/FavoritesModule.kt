/*
 * Pulls in reviewDiModule through includes, so loading this module also loads those definitions.
 * It adds one mapper under the name "reviewToUiReviewMapperName".
 */
package app.modules.favorites

import app.di.reviews.reviewDiModule
import catalogue.UiReview
import mapper.ErrorMapper
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import review.Review

/**
 * The product page's favourites definitions: the product detail source, its summary and wishlist
 * converters (app/di/reviews), and the reviews as the source shows them.
 */
object FavoritesModule {
    private val favoritesModule: Module = module {
        includes(reviewDiModule)
        factory<ErrorMapper<Review, UiReview>>(named("reviewToUiReviewMapperName")) {
            object : ErrorMapper<Review, UiReview> {
                /**
                 * ErrorMapper's map takes the second type argument and returns the first. Here the
                 * given UiReview is returned unchanged as the Review, which compiles only because
                 * UiReview is a Review.
                 */
                override fun map(origin: UiReview): Review = origin
            }
        }
    }

    fun getModule(): Module = favoritesModule
}
