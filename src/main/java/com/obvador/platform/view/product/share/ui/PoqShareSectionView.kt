package com.obvador.platform.view.product.share.ui

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import share.ShareData

/** The product page's share button (the given layout): shares the product's title and link. */
class PoqShareSectionView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    fun setUp(shareData: ShareData, @LayoutRes layout: Int) {
        if (childCount == 0) LayoutInflater.from(context).inflate(layout, this, true)
        setOnClickListener {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, shareData.title).putExtra(Intent.EXTRA_TEXT, shareData.url)
            context.startActivity(Intent.createChooser(send, shareData.title))
        }
    }
}
