/*
 * Lists four kinds of selection, whose names match the four drop-down fields of
 * EditSubscriptionData.
 */
package subscription2

enum class SelectionKind {
    FREQUENCY,
    DELIVERY_DAY,
    SUBSCRIPTION_TYPE,

    DELIVERY_ADDRESS,
}
