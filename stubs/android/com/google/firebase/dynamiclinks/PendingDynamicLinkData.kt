// Stand-in for Firebase Dynamic Links (not served): the data of a dynamic link, its deep link.
package com.google.firebase.dynamiclinks

import android.net.Uri

class PendingDynamicLinkData(val link: Uri?)
