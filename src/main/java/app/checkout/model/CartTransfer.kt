package app.checkout.model

import com.obvador.app.platform.data.network.api.order.checkout.models.NetworkCartTransferPostBody
import com.obvador.app.platform.data.network.api.order.checkout.models.NetworkEndCartTransfer

/** The body that starts a cart transfer to the web checkout. */
typealias CartTransferPostBody = NetworkCartTransferPostBody

/** The body that ends a cart transfer: the order the web checkout placed. */
typealias EndCartTransfer = NetworkEndCartTransfer
