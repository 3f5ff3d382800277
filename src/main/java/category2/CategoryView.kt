/*
 * Category screen view that can also scroll back to the top.
 */
package category2

import cm.CategoryViewModel
import screen.ScreenView

internal interface CategoryView : ScreenView<CategoryViewModel> {
    fun scrollToTop()
}
