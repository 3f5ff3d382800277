/*
 * The target index is this instance's own state, so the calls must reach one instance in order.
 * showPage syncs the index, the step methods only change the number, and the pager does not move
 * until navigateNext.
 */
package app.onboarding.navigation

import androidx.fragment.app.FragmentActivity
import com.obvador.app.platform.view.main.onboarding.OnboardingActivity

/**
 * Moves the pager of the onboarding's host: [showPage] starts from the page shown, [showNext] and
 * [navigatePrevious] pick the page after or before it, [navigateNext] goes to the page picked.
 */
class PagerOnboardingCoordinator : OnboardingCoordinator {
    private var target = 0

    override fun showPage(activity: FragmentActivity?) {
        // A null or non-onboarding activity resets the target to 0. For example, showPage(null),
        // then showNext, then navigateNext aims at page 1.
        target = (activity as? OnboardingActivity)?.pager?.currentItem ?: 0
    }

    override fun showNext(activity: FragmentActivity?) {
        target += 1
    }

    override fun navigatePrevious(activity: FragmentActivity?) {
        // Nothing clamps the target here; the pager's accepted range decides what a negative or
        // too large value does.
        target -= 1
    }

    override fun navigateNext(activity: FragmentActivity?) {
        (activity as? OnboardingActivity)?.pager?.currentItem = target
    }
}
