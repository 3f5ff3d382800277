/*
 * A frame that inflates the given share layout once and turns taps into a system share. The first
 * setUp inflates the layout and observes the share view model's content, launching a chooser with
 * the content's title and URL each time content arrives. Every setUp replaces the click listener,
 * so a tap sends the latest ShareData to the model and then calls share.
 */
package com.obvador.platform.view.product.share.ui

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import app.share.ShareContent
import app.share2.ShareViewModel
import app.viewmodel.koin.resolveViewModel
import extensions.toViewModelStoreOwner
import livedata.observe
import messages.createMessageSource
import share.ShareData

/**
 * The product page's share button (the given layout): shares the product through the page's
 * [ShareViewModel] (which tracks the share and hands back the content with its link), whose link
 * and title go to the system's share sheet.
 */
class PoqShareSectionView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Lazy, so the view model is resolved from the context only when setUp first needs it.
     */
    private val shareViewModel by lazy {
        context.toViewModelStoreOwner().resolveViewModel(null, ShareViewModel::class, context.createMessageSource(null))
    }

    fun setUp(shareData: ShareData, @LayoutRes layout: Int) {
        // No children marks the first call, so later calls keep the inflated layout and the single
        // observer.
        if (childCount == 0) {
            LayoutInflater.from(context).inflate(layout, this, true)
            shareViewModel.shareContentData.observe(context) { content ->
                val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, content.productTitle).putExtra(Intent.EXTRA_TEXT, content.productUrl)
                context.startActivity(Intent.createChooser(send, content.productTitle))
            }
        }
        setOnClickListener {
            shareViewModel.setShareContent(ShareContent(shareData.productId, shareData.title, shareData.url))
            shareViewModel.share()
        }
    }
}
