/*
 * Loads one subscription through EditSubscriptionViewModel, shows who it will be delivered to, and
 * saves it when the button is pressed. bindSubscription must be called after construction: it
 * starts the load, wires the save button for that id and subscribes to three LiveData streams. The
 * deliver-to stream rewrites a text line, the error stream opens a dialog, and the success stream
 * flags the previous back-stack entry for refresh and shows a snackbar. During construction the
 * view also registers itself as an observer of the context's lifecycle.
 */
package com.obvador.app.client.presentation.account.subscriptions.manager.edit.ui

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import com.arenaflowers.arenaflowers.R
import util.ContextHelper
import util.DataBindingUtils
import util.LayoutResolver
import livedata.observe as observeWithContext
import messages.createMessageSource
import androidx.navigation.fragment.findNavController
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import app.subscriptions.edit.EditSubscriptionViewModel
import views.BaseView
import dialog.CustomDialog
import snackbar.CustomSnackBar
import app.viewmodel.koin.resolveViewModel as getViewModel

class AfEditSubscriptionView(
    context: Context,
    attrs: AttributeSet?
) : BaseView(context, attrs), DefaultLifecycleObserver {

    /**
     * Although lazy, the init block reads it, so the layout is inflated as soon as the view is
     * constructed.
     */
    private val binding: ViewDataBinding by lazy {
        LayoutResolver.inflate(this, R.layout.af_edit_subscription_view)
    }

    private val deliverToTextView: TextView? by lazy {
        binding.root.findViewById(R.id.deliver_to_text_view)
    }

    private val saveSubscriptionButton: Button? by lazy {
        binding.root.findViewById(R.id.save_subscription_button)
    }

    private val customDialog: CustomDialog by inject { parametersOf(ContextHelper.getParameterFromContext(context)) }

    private val customSnackBar: CustomSnackBar by inject()

    /**
     * First resolved in init. Any exception from the fragment-scoped lookup, including the one
     * thrown by !! when there is no fragment, leads to the fallback below.
     */
    private val viewModel: EditSubscriptionViewModel by lazy {
       try {
           val fragment = ContextHelper.getFragment(context)

           fragment!!.getViewModel(null, EditSubscriptionViewModel::class, context.createMessageSource(
               null)
           ) as EditSubscriptionViewModel

        }catch (e: Exception){
           // Falls back to the root Koin scope when the fragment-scoped lookup fails
           val koin = org.koin.core.context.GlobalContext.get()

           koin.scopeRegistry.rootScope.get<EditSubscriptionViewModel>(
               EditSubscriptionViewModel::class,
               null,
               context.createMessageSource(null)
           )
        }
    }

    /**
     * Binds the view model before giving the binding a lifecycle owner; addObserver lets lifecycle
     * callbacks reach this view.
     */
    init {
        DataBindingUtils.bindViewModel(
            binding,
            10,
            viewModel
        )
        binding.executePendingBindings()
        binding.lifecycleOwner = ContextHelper.getLifecycleOwner(context)

        ContextHelper.getLifecycle(context).addObserver(this)
    }

    private fun requestSubscriptionManagerRefresh(){
        val navController = ContextHelper.getFragment(context)?.findNavController()
        // Sets a flag in the previous screen's saved state handle under the key
        // "subscriptionManagerRefreshKey". A screen reading that key can reload after a successful
        // update. If there is no nav controller or handle, nothing is set.
        navController?.previousBackStackEntry?.savedStateHandle?.set("subscriptionManagerRefreshKey", true)
    }

    private fun observeDeliverToMessage(){
       viewModel.getDeliverToMessage().observeWithContext(
            context
        ) {
            deliverToTextView?.let { textView ->
                val stringBuilder = SpannableStringBuilder()
                // The trailing space is counted in the prefix. The bold span starts at the prefix
                // length, so with a 20-character prefix and a 12-character address, indices 20 up
                // to but not including 32 are bold.
                val deliverToMessage = resources.getString(R.string.we_will_deliver_to_message) + " "
                stringBuilder.append(deliverToMessage)
                stringBuilder.append(it)
                stringBuilder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    deliverToMessage.length,
                    stringBuilder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                textView.text = stringBuilder
            }
        }
    }

    private fun observeErrorMessages(){
        viewModel.getErrorMessages().observeWithContext(context){
            // Each emitted value becomes the dialog body, under a fixed error title with an OK
            // action.
            customDialog.showError(resources.getString(R.string.title_error), it, resources.getString(R.string.action_ok))
        }
    }

    private fun observeUpdateSuccess(){
        viewModel.getUpdateSuccess().observeWithContext(context){
            // The flag is set before the snackbar on every success emission, so a screen that
            // reads it sees the flag on navigating back.
            requestSubscriptionManagerRefresh()

            val rootView = binding.root
            val msg = context.getString(R.string.update_subscription_success)
            customSnackBar.show(rootView, msg)

        }
    }

    private fun onSaveSubscriptionClicked(subscriptionId: Long, view: View?){
        viewModel.saveSubscription(subscriptionId)
    }

    /**
     * The id is captured when the listener is set; a later bindSubscription call replaces the
     * listener with one for the new id.
     */
    private fun setUpSaveSubscriptionButtonListener(subcriptionId: Long){
        saveSubscriptionButton?.setOnClickListener{
            onSaveSubscriptionClicked(subcriptionId, it)
        }
    }


    /**
     * The load starts before the observers attach; a LiveData observer still receives the latest
     * value when it attaches, so an early result is not lost.
     */
    fun bindSubscription(subscriptionId: Long, shopifyUserId: Long){
        viewModel.loadSubscription(subscriptionId, shopifyUserId)
        setUpSaveSubscriptionButtonListener(subscriptionId)

        observeDeliverToMessage()
        observeErrorMessages()
        observeUpdateSuccess()

    }
}
