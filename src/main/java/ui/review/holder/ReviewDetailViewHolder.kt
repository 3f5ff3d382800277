/*
 * Renders a review detail through data binding. Each holder gets its own ReviewDetailView from
 * Koin, built from the view's context, and sets it as the layout's viewModel variable once. Every
 * bind then sets the lifecycle owner, passes in the new review and flushes the bindings.
 */
package ui.review.holder

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import app.BR

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

import reviewdetail.ReviewDetailView

import reviewmodel.UiReviewDetail

import util.ContextHelper

open class ReviewDetailViewHolder(private val view: View) : ReviewDetailHolder(view), KoinComponent {

    /**
     * Resolved lazily on first access, which happens in init.
     */
    private val viewModel: ReviewDetailView by inject { parametersOf(view.context) }

    private var binding: ViewDataBinding? = DataBindingUtil.bind(view)

    init {
        binding?.setVariable(BR.viewModel, viewModel)
    }

    override fun bind(uiReviewDetail: UiReviewDetail.Review) {
        binding?.setLifecycleOwner(ContextHelper.fromContext(view.context))
        // The view model is updated before executePendingBindings() so the flush sees the new detail.
        viewModel.bindReviewDetail(uiReviewDetail)
        binding?.executePendingBindings()
    }

}
