/*
 * Order line for analytics, with Gson field names fixed by annotations; equality and hashing
 * compare all four fields by value.
 */
package checkout.analytics

import com.google.gson.annotations.SerializedName

class CheckoutOrderItem(
	@SerializedName("id")
	private val id: String,
	@SerializedName("quantity")
	private val quantity: Int,
	@SerializedName("description")
	private val description: String,
	@SerializedName("price")
	private val price: Float
) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CheckoutOrderItem) return false

		if (id != other.id) return false
		if (quantity != other.quantity) return false
		if (description != other.description) return false
		// Float compareTo treats NaN as equal to itself and tells 0.0 apart from -0.0, which
		// matches Float.hashCode, so equal items also hash alike.
		if (price.compareTo(other.price) != 0) return false

		return true
	}

	override fun hashCode(): Int {
		var result = id.hashCode()
		result = 31 * result + quantity
		result = 31 * result + description.hashCode()
		result = 31 * result + price.hashCode()
		return result
	}

	override fun toString(): String {
		return "FacebookAnalyticsZenvoVoOrderItem(id=$id, quantity=$quantity, description=$description, price=$price)"
	}
}
