/*
 * Maps a network status string to the domain status enum, matching ACTIVE and CANCELLED regardless
 * of letter case.
 */
package app.mapper

import com.obvador.app.client.data.subscriptions.model.NetworkSubscriptionStatus
import mapper.ErrorMapper
import subscription2.SubscriptionStatus

/**
 * Mapper to convert NetworkSubscriptionStatus to domain SubscriptionStatus.
 */
public class SubscriptionStatusMapper : ErrorMapper<SubscriptionStatus, NetworkSubscriptionStatus?> {

    public override fun map(origin: NetworkSubscriptionStatus?): SubscriptionStatus {
        // Kotlin's uppercase() is locale-independent, so "active" matches ACTIVE; a null status,
        // null value or any other text yields UNKNOWN.
        return when (origin?.value?.uppercase()) {
            "ACTIVE" -> SubscriptionStatus.ACTIVE
            "CANCELLED" -> SubscriptionStatus.CANCELLED
            else -> SubscriptionStatus.UNKNOWN
        }
    }
}
