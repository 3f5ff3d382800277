package config

import io.reactivex.Single

/** The app's settings as the shop's server gives them, as names and values. */
interface ConfigSource {
    fun fetch(): Single<Map<String, String>>
}
