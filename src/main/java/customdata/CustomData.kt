package customdata

/**
 * Custom data sent with a cart item: its [type] (e.g. "GREETING_CARD") and the [data] of that
 * type.
 */
data class CustomData(
    val type: String,
    val data: Any
)
