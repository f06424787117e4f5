/*
 * Runs the update check on the IO dispatcher, passing a ProgressReporter built from the same
 * updateState and the current version code, and maps the result onto the update stage and message.
 * Up to date returns the stage to Idle. A ready update stores the downloaded APK for installing,
 * and an error moves the stage to Failed with its message shown.
 */
package app.update

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import java.io.File

class UpdateCheck(
    private val context: Context,
    private val updateState: runtime.MutableState<String>,
    private val currentVersionCode: Long,
    private val updateStatus: runtime.MutableState<UpdateStage>,
    private val downloadedFile: runtime.MutableState<File?>,
    private val updateError: runtime.MutableState<String?>,
    completion: Continuation<*>?, // Java callers pass a trailing null, as for a compiled suspend lambda
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val progress = ProgressReporter(updateState, currentVersionCode)
    when (val result = withContext(Dispatchers.IO) { updateCheck(progress, context) }) {
        is UpToDateState -> {
            updateStatus.value = UpdateStage.Idle
            updateState.value = "You're on the latest version."
        }
        is UpdateReadyState -> {
            downloadedFile.value = result.apk
            updateStatus.value = UpdateStage.ReadyToInstall
            updateState.value = "Update downloaded \u2014 tap to install."
        }
        is ErrorState -> {
            updateStatus.value = UpdateStage.Failed
            updateState.value = result.message
        }
    }
    // This runs after every branch, because failure text is shown through updateState rather than
    // updateError.
    updateError.value = null
  }
}
