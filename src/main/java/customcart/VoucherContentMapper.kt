package customcart

/**
 * Maps the cart's vouchers to voucher rows of the cart list.
 */
interface VoucherContentMapper
