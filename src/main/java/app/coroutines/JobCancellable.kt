/*
 * Adapts a coroutine Job to Rx Cancellable, so calling cancel cancels the job.
 */
package app.coroutines

import io.reactivex.functions.Cancellable
import kotlinx.coroutines.Job

class JobCancellable(
    private val job: Job
) : Cancellable {

    override fun cancel() {
        job.cancel()
    }

}
