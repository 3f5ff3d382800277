/*
 * Exposes one ResourceDelegate through a read-only property.
 */
package app.contracts

import resources.ResourceDelegate

interface ResourceProvider {
    val delegate: ResourceDelegate
}
