package com.obvador.platform.view.checkout.cart.ui

import common.BaseFragment

/**
 * Base of the cart screen's fragments (the start destination of the cart's navigation graph).
 */
abstract class BaseCartFragment : BaseFragment()
