package reviewdata

/**
 * One review as the reviews' pages bring it.
 */
interface ReviewDetailData
