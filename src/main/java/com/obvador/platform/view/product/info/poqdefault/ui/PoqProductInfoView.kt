package com.obvador.platform.view.product.info.poqdefault.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import app.BR
import app.productdetail3.ProductDetailViewModel
import com.arenaflowers.arenaflowers.R
import extensions.toViewModelStoreOwner
import messages.createMessageSource
import util.LayoutResolver
import app.analytics2.asLifecycleOwner
import app.viewmodel.koin.resolveViewModel

/**
 * The product page's info (gallery, name, price, share and wishlist), bound to the page's view
 * model (the activity's).
 */
class PoqProductInfoView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding: ViewDataBinding = LayoutResolver.bind(this, R.layout.af_product_info_without_add_to_cart_view)

    init {
        binding.lifecycleOwner = context.asLifecycleOwner()
        binding.setVariable(
            BR.viewModel,
            context.toViewModelStoreOwner().resolveViewModel(null, ProductDetailViewModel::class, context.createMessageSource(null))
        )
        binding.executePendingBindings()
    }

    /** The info takes at most the page's height. */
    fun setParentHeight(parent: View) {
        parent.post {
            if (parent.height in 1 until height) {
                layoutParams.height = parent.height
                requestLayout()
            }
        }
    }
}
