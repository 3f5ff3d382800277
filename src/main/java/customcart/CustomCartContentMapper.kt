package customcart

import platformcart.CartContentMapper

/**
 * The app's cart content mapper: the platform's cart rows (every call goes to [cartContentMapper]),
 * also serving as the voucher content mapper.
 */
class CustomCartContentMapper(
    private val cartContentMapper: CartContentMapper
) : CartContentMapper by cartContentMapper, VoucherContentMapper
