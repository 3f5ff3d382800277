/*
 * Builds a ProductModel from a ProductResponse by copying its fields one by one, taking images
 * from the first variant and the first image URL, and setting the customer flag from the number of
 * variants.
 */
package data.review.mapper

import api.ProductResponse

import mapper.ErrorMapper

import model.ProductModel

internal class ReviewMapper :
    ErrorMapper<ProductModel, ProductResponse> {
    override fun map(origin: ProductResponse) = with(origin) {
        val id = origin.id
        val name = origin.name
        // Uses the first variant's first image, or an empty string if that variant has no images;
        // the response must have at least one variant.
        val imageMedia = origin.firstItem().images.getOrElse(0) { "" }
        val brand = origin.brand
        val shortName = origin.shortName
        val price = origin.price
        // Null when imageUrls is empty.
        val pieUrl = origin.imageUrls.getOrNull(0)
        // True only with two or more variants, so 1 variant gives false and 3 give true.
        val isForOurCustomer = origin.variants.size > 1
        val numberOfPhotos = origin.photoCount

        ProductModel(
            id = id,
            title = name,
            imageMedia = imageMedia,
            brand = brand,
            subtitle = shortName,
            price = price,
            thumbnailUrl = pieUrl,
            isForOurCustomer = isForOurCustomer,
            numberOfPhotos = numberOfPhotos
        )
    }

    private fun ProductResponse.firstItem() = variants[0]
}
