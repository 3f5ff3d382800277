/*
 * Inflates the product info layout, binds it to the activity's ProductDetailViewModel and adds
 * inline video playback. Construction resolves the view model from the context's view-model store,
 * then sets the lifecycle owner and variable and runs the bindings at once. It then observes the
 * product's video and points the video view's click at play. play tracks the video, marks the
 * store as loading, prepares a player, attaches a TextureView beside the video view and starts the
 * load, using the three injected video services.
 */
package com.obvador.platform.view.product.info.poqdefault.ui

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import app.BR
import app.productdetail3.ProductDetailViewModel
import app.productdetail3.productVideoLiveData
import app.video.VideoPlayerProvider
import app.video2.ProductVideoHandler
import app.video2.ProductVideoStore
import com.arenaflowers.arenaflowers.R
import com.obvador.platform.view.video.model.ProductVideo
import extensions.toViewModelStoreOwner
import livedata.observe
import messages.createMessageSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import util.LayoutResolver
import app.analytics2.asLifecycleOwner
import app.viewmodel.koin.resolveViewModel

/**
 * The product page's info (gallery, name, price, share and wishlist), bound to the page's view
 * model (the activity's); a product with a video shows its play button, which plays the video in
 * the gallery's frame and tracks it.
 */
class PoqProductInfoView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), KoinComponent {

    private val binding: ViewDataBinding = LayoutResolver.bind(this, R.layout.af_product_info_without_add_to_cart_view)

    private val videoHandler: ProductVideoHandler by inject()
    private val videoStore: ProductVideoStore by inject()
    private val playerProvider: VideoPlayerProvider by inject()

    init {
        val viewModel = context.toViewModelStoreOwner().resolveViewModel(null, ProductDetailViewModel::class, context.createMessageSource(null))
        // The layout's LiveData expressions update only while a lifecycle owner is set.
        binding.lifecycleOwner = context.asLifecycleOwner()
        binding.setVariable(BR.viewModel, viewModel)
        binding.executePendingBindings()
        // Each new video replaces the click listener, so a tap plays the most recent one.
        viewModel.productDetailViewModel.productVideoLiveData().observe(context) { video ->
            findViewById<View>(R.id.video_view).setOnClickListener { play(video) }
        }
    }

    private fun play(video: ProductVideo) {
        videoHandler.trackVideo(video)
        videoStore.startLoading()
        val player = playerProvider.preparePlayer(video.source)
        (findViewById<View>(R.id.video_view).parent as ViewGroup).addView(TextureView(context).also(player::setVideoTextureView))
        videoStore.loadVideo(video.source)
    }

    /** The info takes at most the page's height. */
    fun setParentHeight(parent: View) {
        parent.post {
            // Posted so the parent has been laid out first. The height only ever shrinks: an info
            // 1200 px tall in an 800 px parent becomes 800. A parent of height 0, or one at least
            // as tall as the info, leaves it unchanged.
            if (parent.height in 1 until height) {
                layoutParams.height = parent.height
                requestLayout()
            }
        }
    }
}
