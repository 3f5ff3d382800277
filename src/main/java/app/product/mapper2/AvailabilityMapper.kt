/*
 * Maps a checkout status to an outcome. isIdle is checked first, so a status that is both idle and
 * loading gives Idle. Any other status gives Success.
 */
package app.product.mapper2

import app.outcome.CheckoutOutcome
import checkout.CheckoutStatus
import javax.inject.Inject
import mapper.ErrorMapper

internal class AvailabilityMapper
@Inject
constructor() : ErrorMapper<CheckoutOutcome, CheckoutStatus> {
    override fun map(origin: CheckoutStatus): CheckoutOutcome {
        return when {
            origin.isIdle -> CheckoutOutcome.Idle
            origin.isLoading -> CheckoutOutcome.Loading
            else -> CheckoutOutcome.Success
        }
    }
}
