package productcard2

import android.view.View
import productcard.ProductCardPresenter

interface ProductViewFactory {
    fun create(view: View): ProductCardPresenter
}
