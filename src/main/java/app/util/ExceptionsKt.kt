/*
 * Helpers for recognising one exception type by name and for rethrowing a throwable from
 * expression position.
 */
package app.util

fun Throwable.isProcessCanceledException(): Boolean {
  // Walks up from the runtime class through its superclasses, so a subclass of the named exception
  // also matches.
  var clazz: Class<*>? = javaClass
  do {
    if (clazz?.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") {
      return true
    }
    clazz = clazz?.superclass
  } while (clazz != null)

  return false
}

/**
 * Throws [e] unchanged.
 */
fun rethrow(e: Throwable): RuntimeException = throw e
