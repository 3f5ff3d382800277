/*
 * Registers the onboarding screen's parts with Koin. OnboardingRouter, OnboardingState and
 * OnboardingController are each built around an OnboardingViewModel, and OnboardingViewModelImpl
 * is built around a LinksViewModel. Each of these view models is first looked up on the fragment
 * found from the Context passed as a parameter, so the parts can share that fragment's instances.
 * If that lookup throws, the global Koin container supplies the view model instead. The pager
 * adapter is created from a FragmentManager passed in as a parameter.
 */
package app.platform.di

import android.content.Context
import androidx.fragment.app.FragmentManager
import util.ContextHelper
import app.zalvevo.contextParameters
import app.zalvevo.poqFactory
import app.zalvevo.poqViewModel
import links.LinksViewModel
import app.onboarding.view.OnboardingPagerAdapter
import app.onboarding.view.OnboardingPagesAdapter
import onboarding.OnboardingViewModel
import onboarding.OnboardingViewModelImpl
import onboarding.screen.OnboardingController
import onboarding.screen.OnboardingControllerImpl
import onboarding.screen.OnboardingRouter
import onboarding.screen.OnboardingRouterImpl
import onboarding.screen.OnboardingState
import onboarding.screen.OnboardingStateImpl
import app.zalvevo.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val platformModule: Module = module {
    // The lambda destructures its parameters, so a Context must be passed whenever this type is
    // resolved.
    poqViewModel<OnboardingViewModel> { (context: Context) ->
        OnboardingViewModelImpl(
            getOnboarding = get(),
            storeIsFirstTimeLaunchUseCase = get(),
            onboardingTracker = get(),
            // Uses the view model of the hosting fragment, or the root scope when there is none
            linksViewModel = try {
                // The !! turns a missing fragment into an exception, so both a null fragment and a
                // failed lookup reach the catch below.
                ContextHelper.getFragment(context)!!
                    .getViewModel(null, LinksViewModel::class, contextParameters(context, null))
            } catch (ex: Exception) {
                // The fallback resolves from the global container with the same context
                // parameters.
                org.koin.core.context.GlobalContext.get().get<LinksViewModel>(null, contextParameters(context, null))
            }
        )
    }

    poqViewModel<OnboardingRouter> { (context: Context) ->
        val onboardingViewModel = try {
            // This is the same fragment-first lookup as above, here for the onboarding view model
            // itself.
            ContextHelper.getFragment(context)!!
                .getViewModel(null, OnboardingViewModel::class, contextParameters(context, null))
        } catch (ex: Exception) {
            org.koin.core.context.GlobalContext.get().get<OnboardingViewModel>(null, contextParameters(context, null))
        }
        OnboardingRouterImpl(onboardingViewModel)
    }

    poqViewModel<OnboardingState> { (context: Context) ->
        val onboardingViewModel = try {
            ContextHelper.getFragment(context)!!
                .getViewModel(null, OnboardingViewModel::class, contextParameters(context, null))
        } catch (ex: Exception) {
            org.koin.core.context.GlobalContext.get().get<OnboardingViewModel>(null, contextParameters(context, null))
        }
        // Only the view model comes from the fragment; the tracker is resolved from this module's
        // scope.
        OnboardingStateImpl(
            viewModel = onboardingViewModel,
            tracker = get()
        )
    }

    poqViewModel<OnboardingController> { (context: Context) ->
        val onboardingViewModel = try {
            ContextHelper.getFragment(context)!!
                .getViewModel(null, OnboardingViewModel::class, contextParameters(context, null))
        } catch (ex: Exception) {
            org.koin.core.context.GlobalContext.get().get<OnboardingViewModel>(null, contextParameters(context, null))
        }
        OnboardingControllerImpl(onboardingViewModel)
    }

    // This is a factory, so each resolution builds a new adapter for the FragmentManager given.
    poqFactory<OnboardingPagerAdapter> { (fragmentManager: FragmentManager) ->
        OnboardingPagesAdapter(fragmentManager)
    }
}
