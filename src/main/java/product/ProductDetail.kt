package product

/**
 * A product page's detail as its detail source binds it (app.productdetail.ProductDetailSource).
 * No member is read by the files that compile yet.
 */
interface ProductDetail
