package app.update

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the update check on the IO dispatcher and, when an update is
 * available, publishes the new stage and status message.
 */
class UpdateCheckCoroutine(
    private val context: Context,
    private val statusState: runtime.MutableState<UpdateStage>,
    private val messageState: runtime.MutableState<String>,
    completion: Continuation<*>?, // Java callers pass a trailing null, as for a compiled suspend lambda
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The check blocks on network work, so it runs on the IO dispatcher. The state is written
        // only after control returns to the caller's context.
        val result = withContext(Dispatchers.IO, CheckForUpdateCoroutine(context, null) as suspend CoroutineScope.() -> ManifestCheckResult)
        // Any other result leaves both states unchanged, so an earlier stage and message stay
        // visible.
        if (result is UpdateAvailable) {
            statusState.value = UpdateStage.Available
            messageState.value = "Update available — tap Download."
        }
    }
}
