/*
 * Inflates a product card layout and caches its image, brand, title, price and rating views. At
 * construction it connects the price view to the injected pricing view model once. bindProduct
 * stores the product and pushes its fields into those views. Price details go to the pricing view
 * model rather than straight into a text view. Blank currency and promo-label strings are passed
 * on as null, and a missing rating shows as zero.
 */
package product

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.pricing.viewmodel.PricingViewModelContract
import com.obvador.app.platform.view.common.BrandTextView
import com.obvador.app.platform.view.common.ProductImageView
import com.obvador.core.ui.view.price.PriceView
import m70.RColor
import m70.RId
import m70.RLayout
import oi.loadImage
import wk.Product

class ProductItemViewImpl(
    private val context: Context,
    parent: ViewGroup,
    private val priceViewModel: PricingViewModelContract
) : ProductItemView {

    /**
     * Inflated eagerly with attachToRoot false, so the caller adds it to a parent; init below
     * depends on it already existing.
     */
    override val view: View = LayoutInflater.from(context)
        .inflate(RLayout.home_view_product_item, parent, false)

    private lateinit var pictureImageView: ProductImageView
    private lateinit var brandTextView: BrandTextView
    private lateinit var titleTextView: TextView
    private lateinit var priceView: PriceView
    private lateinit var ratingBar: RatingBar
    private var product: Product? = null

    /**
     * Runs after view is inflated; the lateinit fields must be bound here before the price view
     * can take its view model.
     */
    init {
        bindViews()
        priceView.setViewModel(priceViewModel)
    }

    private fun bindViews() {
        view.apply {
            pictureImageView = findViewById(RId.product_view_progress_image_view)
            brandTextView = findViewById(RId.product_view_body_brand_text_view)
            titleTextView = findViewById(RId.product_view_body_title_text_view)
            priceView = findViewById<View>(RId.product_view_body_price_view) as PriceView
            ratingBar = findViewById(RId.product_view_body_rating_bar)
        }
    }

    private fun bindPriceData() {
        // Without a product or price, the pricing view model keeps whatever details it had before.
        val productPrice = product?.price ?: return

        // Discount is sent only when flagged: hasDiscount false gives null even if discountPrice
        // holds a value.
        val discountPrice = if (productPrice.hasDiscount) productPrice.discountPrice else null
        val currency = productPrice.currency.takeIf { !it.isBlank() }
        val promoLabel = productPrice.promoLabel.takeIf { !it.isBlank() }

        priceViewModel.setPriceDetails(
            productPrice.price,
            discountPrice,
            currency,
            promoLabel
        )
    }

    private fun bindRating() {
        ratingBar.apply {
            DrawableCompat.setTint(
                progressDrawable,
                ContextCompat.getColor(this@ProductItemViewImpl.context, RColor.product_rating_color)
            )
            rating = product?.rating?.rating ?: 0f
        }
    }

    private fun bindData() {
        pictureImageView.loadImage(product?.image, null, null, null, null, null)
        brandTextView.setupBrand(product?.brand)
        titleTextView.text = product?.name

        bindPriceData()
        bindRating()
    }

    override fun bindProduct(product: Product) {
        this.product = product
        bindData()
    }
}
