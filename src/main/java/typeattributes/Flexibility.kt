/*
 * Tags a type as inflexible, or as the upper or lower bound of a flexible type.
 */
package typeattributes

enum class Flexibility {
	INFLEXIBLE, FLEXIBLE_UPPER_BOUND, FLEXIBLE_LOWER_BOUND
}
