/*
 * Hosts a subscription checkout in a web view inside a data-bound layout. setUp binds the view
 * model, starts the subscription unless the view model reports it already started, and feeds each
 * checkoutState value to the web view controller. It then wires URL tracking, the error-screen
 * retry and the view model's close, retry and error events. Back and close presses leave at once
 * when subscriptionEvents holds a value, and otherwise fall back to web history or a confirmation
 * dialog. onDestroy releases the controller before the base lifecycle handling runs.
 */
package com.obvador.app.client.presentation.zenvovo.ui

import app.BR
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.arenaflowers.arenaflowers.R
import com.obvador.core.ui.view.screen.ErrorScreen
import com.obvador.platform.view.webview.layout.ui.WebViewLayout
import dialog.CustomDialog
import result.Failure
import extensions.findActivity as activityOf
import app.analytics2.resolveView as bindLayout
import extensions.bindVariable
import extensions.hideKeyboard
import app.analytics2.asLifecycleOwner as lifecycleOwnerOf
import injection.viewModel
import io.reactivex.disposables.CompositeDisposable
import livedata.LiveDataExtensions.observe
import navigation.WebCheckoutNavigator
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import tracking.WebCheckoutTracker
import app.zenvovo.ZenvoVoScreenViewModel as SubscriptionZenvoVoViewModel
import webview.WebViewController

class AfSubscriptionZenvoVoView(
    context: Context,
    attrs: AttributeSet?
) : SubscriptionZenvoVoView(context, attrs) {
    private val binding = bindLayout<ViewDataBinding>(R.layout.subscription_web_checkout_modular_view)
    private val disposables = CompositeDisposable()
    private val zenvoVoViewModel: SubscriptionZenvoVoViewModel by viewModel(context)
    private val zenvoVoWebViewController: WebViewController by inject()
    /**
     * Both the dialog and the navigator get the enclosing activity as an injection parameter,
     * resolved on first use.
     */
    private val customDialog: CustomDialog by inject { parametersOf(context.activityOf()) }
    private val zenvoVoNavigator: WebCheckoutNavigator by inject { parametersOf(context.activityOf()) }
    private val webViewLayout: WebViewLayout by lazy { findViewById(R.id.web_view_layout) }
    private val zenvoVoTracker: WebCheckoutTracker by inject()

    /**
     * Any non-null value counts as checkout data, and it lets back and close skip the
     * confirmation.
     */
    private fun hasCheckoutData() = zenvoVoViewModel.subscriptionEvents.value != null

    private fun bindObservers() {
        observe(zenvoVoViewModel.closeEvents, context) {
            zenvoVoNavigator.close(context)
        }
        observe(zenvoVoViewModel.retryEvents, context) {
            zenvoVoWebViewController.reload()
        }
        observe(zenvoVoViewModel.eventsViewModel.error, context) {
            // Only ServerMessage failures show a dialog, with the server's own text. Other
            // failures are ignored here, and the OK callback does nothing.
            if (it is Failure.ServerMessage) {
                customDialog.showError(resources.getString(R.string.title_error), it.message, resources.getString(R.string.action_ok)) {
                }
            }
        }
    }

    private fun showCloseConfirmation() {
        customDialog.show(
            title = resources.getString(R.string.title_close_checkout),
            message = resources.getString(R.string.message_close_checkout),
            positiveAction = resources.getString(R.string.action_close),
            negativeAction = resources.getString(R.string.action_cancel)
        ) {
            // Confirming hides the keyboard first and then finishes the whole host activity, not
            // just this view.
            context.activityOf().run {
                hideKeyboard()
                finish()
            }
        }
    }

    /**
     * Order matters. Finished checkout closes, then web history is walked one page per press, and
     * only at the first page is confirmation asked.
     */
    override fun onBackPressed() {
        if (hasCheckoutData()) {
            zenvoVoNavigator.close(context)
        } else if (webViewLayout.webView.canGoBack()) {
            webViewLayout.webView.goBack()
        } else {
            showCloseConfirmation()
        }
    }

    override fun onClosePressed() {
        if (hasCheckoutData()) {
            zenvoVoNavigator.close(context)
        } else {
            showCloseConfirmation()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        zenvoVoWebViewController.release()
        disposables.dispose()
        super.onDestroy(owner)
    }

    private fun bindViewModel() {
        // 10 is the generated binding variable id the view model is bound to
        binding.bindVariable(BR.viewModel, zenvoVoViewModel)
        // Applies the just-bound view model at once instead of waiting for the next frame.
        binding.executePendingBindings()
        binding.lifecycleOwner = context.lifecycleOwnerOf()
    }

    private fun observeUrlChanges() {
        observe(webViewLayout.customWebViewClient.pageUrl, context) {
            // The title is whatever the chrome client holds when the URL changes and may be null,
            // so it is tracked as an empty string.
            val title = webViewLayout.customWebChromeClient.pageTitle.value as String?
            zenvoVoTracker.track(url = it, title = title.orEmpty())
        }
    }

    private fun setUpErrorScreen(startSubscriptionUrl: String) {
        val errorScreen = binding.root.findViewById<ErrorScreen>(R.id.web_checkout_error_screen)
        // Retrying restarts with the same URL given to setUp and hides the error screen.
        errorScreen.setButtonAction {
            zenvoVoViewModel.startSubscription(startSubscriptionUrl)
            errorScreen.setVisibility(View.GONE)
        }
    }

    override fun setUp(startSubscriptionUrl: String) {
        bindViewModel()
        // Keeps a repeated setUp on an already started view model from starting the subscription
        // again.
        if (!zenvoVoViewModel.isStarted) {
            zenvoVoViewModel.startSubscription(startSubscriptionUrl)
        }
        // Every checkoutState emission loads into the same web view layout.
        observe(zenvoVoViewModel.checkoutState, context) {
            zenvoVoWebViewController.load(webViewLayout, it)
        }
        observeUrlChanges()
        setUpErrorScreen(startSubscriptionUrl)
        bindObservers()
    }
}
