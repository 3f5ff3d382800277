@file:JvmName("ProductImages")

package productimage

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.productdetail.ProductDetailSource

/** The product page's main image URL. */
fun getImageUrl(source: ProductDetailSource?): LiveData<String>? =
    source?.let { Transformations.map(it.getProductDetail()) { detail -> detail.image.url } }
