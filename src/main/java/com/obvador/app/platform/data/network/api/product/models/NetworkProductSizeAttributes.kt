/*
 * Pairs an attribute ID with an option ID for a product size.
 */
package com.obvador.app.platform.data.network.api.product.models

open class NetworkProductSizeAttributes(var attributeId: String?, var optionId: String?) {

    /**
     * False only when both IDs are non-null and non-empty.
     */
    fun isEmpty() : Boolean {
        return attributeId == null || attributeId?.isEmpty() == true || optionId == null || optionId?.isEmpty() == true
    }
}
