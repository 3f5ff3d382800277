/*
 * Product flags that can be read but not set from outside. Each defaults to null, which means "not
 * supplied" and differs from false or 0f.
 */
package app.params

open class ProductFlags(
    rating: Boolean? = null,
    available: Boolean? = null,
    featured: Float? = null,
    newArrival: Boolean? = null,
) {
    var rating: Boolean? = rating
        private set

    var available: Boolean? = available
        private set

    var featured: Float? = featured
        private set

    var newArrival: Boolean? = newArrival
        private set
}
