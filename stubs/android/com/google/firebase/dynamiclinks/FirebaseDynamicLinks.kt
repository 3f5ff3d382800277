// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links, not served): the
// members the app calls. A dynamic link carries the app's deep link in its `link` query parameter;
// this reads it from the intent's data, and builds links of that form, with no Firebase service
// behind it.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDynamicLinks private constructor() {

    /** The deep link of the dynamic link the intent opens, or null data when it carries none. */
    fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData?> =
        Tasks.forResult(intent.data?.getQueryParameter("link")?.let { PendingDynamicLinkData(Uri.parse(it)) })

    fun createDynamicLink(): DynamicLink.Builder = DynamicLink.Builder()

    companion object {
        // A new instance per call, whereas Firebase returns one shared instance.
        @JvmStatic
        fun getInstance(): FirebaseDynamicLinks = FirebaseDynamicLinks()
    }
}
