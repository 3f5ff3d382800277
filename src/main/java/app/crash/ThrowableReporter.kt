/*
 * Collects throwables reported against an object. After enable, report adds the object to a weakly
 * held ignored set, and when the Facebook SDK's automatic app event logging is on it runs
 * ExceptionAnalyzer and saves CrashShield instrument data, then calls rethrowOnMainThread. Before
 * enable, report does nothing.
 */
package app.crash

import android.os.Handler
import android.os.Looper
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap

object ThrowableReporter {
    private var enabled = false
    /**
     * Backed by a WeakHashMap, so entries do not keep objects alive and vanish once an object is
     * collected.
     */
    private val ignoredObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun enable() {
        enabled = true
    }

    @JvmStatic
    fun isIgnored(p: Any): Boolean {
        return ignoredObjects.contains(p)
    }

    @JvmStatic
    fun report(p: Throwable?, o: Any) {
        if (!enabled) {
            return
        }
        ignoredObjects.add(o)
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(p)
            InstrumentData.Builder.build(p, InstrumentData.Type.CrashShield).save()
        }

        rethrowOnMainThread(p)
    }

    @JvmStatic
    fun rethrowOnMainThread(p: Throwable?) {
        if (shouldRethrow()) {
            Handler(Looper.getMainLooper()).post { throw RuntimeException(p) }
        }
    }

    @JvmStatic
    fun shouldRethrow(): Boolean {
        return false
    }
}
