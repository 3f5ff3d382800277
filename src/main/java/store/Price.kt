/*
 * A closed hierarchy: a when over Price covers Regular.Simple, Regular.WithAfterDiscount,
 * Discounted.Percent and Discounted.Savings. A new case makes such exhaustive whens fail to
 * compile until it is handled.
 */
package store

/**
 * A product price as a listing or product page shows it: a regular price (optionally with the
 * price after a discount) or a discounted one (by a percentage, or as savings on the original).
 */
sealed class Price {

    sealed class Regular : Price() {
        data class Simple(val price: Float) : Regular()

        data class WithAfterDiscount(val price: Float, val priceAfterDiscount: Float) : Regular()
    }

    sealed class Discounted : Price() {
        data class Percent(val discount: Amount) : Discounted()

        data class Savings(val original: Amount, val savings: Amount) : Discounted()
    }

    /** An amount and the percentage it stands for. */
    data class Amount(val price: Float, val percent: Float)
}
