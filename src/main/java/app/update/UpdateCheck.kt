package app.update

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun UpdateCheck(
    context: Context,
    updateState: MutableStateFlow<String>,
    currentVersionCode: Long,
    updateStatus: MutableStateFlow<UpdateStage>,
    downloadedFile: MutableStateFlow<File?>,
    updateError: MutableStateFlow<String?>,
) {
    val progress = ProgressReporter(updateState, currentVersionCode)
    // Exactly one result branch runs; each sets both the stage and the user-facing text.
    when (val result = withContext(Dispatchers.IO) { FetchUpdate(progress, context) }) {
        is UpdateResult.UpToDate -> {
            updateStatus.value = UpdateStage.Idle
            updateState.value = "You're on the latest version."
        }
        is UpdateResult.Success -> {
            // The file is stored before the stage changes, so ReadyToInstall always has a file to
            // install.
            downloadedFile.value = result.apk
            updateStatus.value = UpdateStage.ReadyToInstall
            updateState.value = "Update downloaded \u2014 tap to install."
        }
        is UpdateResult.Failure -> {
            updateStatus.value = UpdateStage.Failed
            updateState.value = result.message
        }
    }
    // Cleared after every outcome; failure text goes to updateState instead.
    updateError.value = null
}
