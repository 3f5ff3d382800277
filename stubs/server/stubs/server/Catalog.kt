// Part of the shop's server stand-in: the products the shop sells and its categories, which the
// listing, product, cart and wishlist endpoints serve each in the JSON shape its app model reads.
package stubs.server

data class Size(val id: Int, val name: String, val price: Double)

data class Product(
    val id: Int,
    val title: String,
    val category: Int,
    val colour: String,
    val sizes: List<Size>,
    /** standard, bouquet (with a greeting card) or personal-subscription */
    val type: String = "standard",
    /** A subscription product's plans (its flower selections), each with its price a delivery. */
    val plans: List<Size> = emptyList(),
    val description: String = "$title, hand-tied and delivered fresh.",
    val reviews: MutableList<Review> = mutableListOf(),
    /** The path of the product's video on the shop's server (the stand-in holds no media: it answers 404). */
    val video: String? = null,
    /** The name of the product's image on the shop's server (`images/{name}`). */
    val image: String = "product.png",
) {
    val externalId get() = "AF$id"
    val price get() = sizes.minOf { it.price }
}

data class Review(val author: String, val rating: Int, val text: String)

data class Category(val id: Int, val title: String, val parent: Int? = null)

class Catalog {

    val categories = mutableListOf(
        Category(1, "Flowers"), Category(11, "Roses", 1), Category(12, "Tulips", 1),
        Category(2, "Plants"), Category(21, "Orchids", 2),
    )

    /** Two categories of 30 products each (enough for two pages), and four products of the product page's kinds (a bouquet with a greeting card in one size and in two). */
    val products: MutableList<Product> = (
        (1..30).map { n -> bouquet(100 + n, "Rose bouquet $n", 11, if (n % 2 == 0) "Red" else "White", 20.0 + n) } +
            (1..30).map { n -> bouquet(200 + n, "Tulip bouquet $n", 12, if (n % 3 == 0) "Yellow" else "Pink", 15.0 + n) } +
            listOf(
                Product(301, "Greeting card bouquet", 11, "Red", listOf(Size(3011, "Standard", 35.0)), type = "bouquet"),
                Product(303, "Peony card bouquet", 1, "Pink", listOf(Size(3031, "Standard", 40.0), Size(3032, "Deluxe", 50.0)), type = "bouquet"),
                Product(302, "Flower subscription", 1, "Mixed", listOf(Size(3021, "Standard", 30.0)), type = "personal-subscription",
                    plans = listOf(Size(3022, "Seasonal bouquet", 30.0), Size(3023, "Rose subscription", 35.0)), video = "videos/flower-subscription.mp4"),
            )
        ).toMutableList()

    init {
        product(101)!!.reviews += listOf(Review("Ann", 5, "Lovely roses"), Review("Tom", 4, "Arrived on time"))
    }

    fun product(id: Int) = products.firstOrNull { it.id == id }

    fun inCategory(category: Int) = products.filter { it.category == category || categories.any { c -> c.id == it.category && c.parent == category } }

    fun search(query: String) = products.filter { it.title.contains(query, ignoreCase = true) }

    private fun bouquet(id: Int, title: String, category: Int, colour: String, price: Double) =
        Product(id, title, category, colour, listOf(Size(id * 10 + 1, "Standard", price), Size(id * 10 + 2, "Deluxe", price + 10)))
}
