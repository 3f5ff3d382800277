package base

import androidx.fragment.app.Fragment

/**
 * The base of the app's fragments; each one inflates its own view in onCreateView.
 */
abstract class BaseFragment : Fragment()
