package reviewdata

/**
 * One review as the reviews' pages bring it. No member is read by the files that compile yet.
 */
interface ReviewDetailData
