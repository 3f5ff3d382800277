// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served): the members
// the app calls. One instance for the app; it sends nothing (no Firebase project here).
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {

    /**
     * Drops every event, unlike Firebase, which records it.
     */
    fun logEvent(name: String, params: Bundle?) = Unit

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
