/*
 * Six z_2 values, each passed through b_2.m, kept in listed order.
 */
package app.formats

import hc0.z_2
import xc0.b_2

internal object SupportedTypes {
    val supportedTypes: Set<b_2> = listOf(
        z_2.a,
        z_2.h,
        z_2.i,
        z_2.c,
        z_2.d,
        z_2.f
    ).mapTo(LinkedHashSet<b_2>()) { b_2.m(it) }
}
