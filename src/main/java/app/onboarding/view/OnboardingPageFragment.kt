/*
 * Base for every onboarding page fragment. When its view is created, it reads its index from the
 * arguments, takes that page from the shared OnboardingViewModel's slides, gives it to the
 * subclass's page view model and inflates a data-bound layout. Subclasses provide the view model
 * and a light and a dark layout. getLayoutRes reads the stored page, so the page must be set
 * before inflating.
 */
package app.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.BR as BindingVariables
import app.onboarding.viewmodel.OnboardingPageViewModel
import common.BaseFragment
import extensions.bindVariable
import common.getViewModel
import util.LayoutResolver
import domain.OnboardingPage
import domain.PageKind
import onboarding.OnboardingViewModel
import org.koin.core.component.KoinComponent

abstract class OnboardingPageFragment<T : OnboardingPage> : BaseFragment(),
    KoinComponent{

    companion object {

        /**
         * The key has to match the one read back in onCreateView.
         */
        fun createArguments(pageIndex: Int): Bundle {
            return Bundle().apply {
                putInt("onboardingPageIndex", pageIndex)
            }
        }
    }
    private lateinit var binding: ViewDataBinding
    private lateinit var onboardingPage: OnboardingPage
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // getInt returns 0 when the key is missing, so the index is only null if there are no
        // arguments at all.
        val index = arguments?.getInt("onboardingPageIndex")
        // The page is only bound and inflated when the shared model, its pages and the index are all present.
        requireContext().getViewModel<OnboardingViewModel>()
            ?.getSlides()
            ?.value
            ?.also {
                // it[value] throws if the index is outside the current slide list. For example,
                // index 3 with three slides fails.
                index?.let { value ->
                    onboardingPage = it[value]
                    getPageViewModel().bindPage(onboardingPage)
                    inflateBinding(inflater, container)
                }
        }
        return binding.root
    }

    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) {
        // Inflated without attaching to the container, because the fragment's returned root is
        // added by the fragment manager.
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutResolver.resolveLayout(requireActivity().resources, getLayoutRes()),
            container,
            false
        )
        // Executing the pending bindings right away means the first drawn frame already shows the
        // model's values.
        binding.bindVariable(BindingVariables.viewModel, getPageViewModel())
        binding.executePendingBindings()
    }

    protected fun getBinding(): ViewDataBinding = binding

    protected fun getOnboardingPage(): OnboardingPage = onboardingPage

    abstract fun getPageViewModel(): OnboardingPageViewModel<T>

    abstract fun getLightLayoutRes(): Int

    abstract fun getDarkLayoutRes(): Int

    /**
     * The page's kind picks the layout. For example, a Dark page inflates the subclass's dark
     * resource.
     */
    protected open fun getLayoutRes() = when (getOnboardingPage().kind) {
        PageKind.Light -> getLightLayoutRes()
        PageKind.Dark -> getDarkLayoutRes()
    }

    protected fun setBinding(value: ViewDataBinding) {
        binding = value
    }

    protected fun setOnboardingPage(value: OnboardingPage) {
        onboardingPage = value
    }
}
