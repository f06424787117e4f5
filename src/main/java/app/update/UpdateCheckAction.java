/*
 * Starts an update check. It sets updateState to Checking and the status text to "Checking…", and
 * clears the error message. It then launches an UpdateCheck coroutine in the given scope and
 * stores the returned job in checkJob. UpdateCheck receives the same states, checkJob and the
 * click time, so results flow back through those shared states.
 */
package app.update;

import android.content.Context;

import runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ContextScope;

public final class UpdateCheckAction implements Function0 {
        public final CoroutineScope scope;

        public final MutableState updateState;

        public final MutableState statusText;

        public final MutableState errorMessage;

        public final Context context;

        public final MutableState checkJob;

        public UpdateCheckAction(ContextScope coroutineScope, MutableState updateState, MutableState statusText, MutableState errorMessage, Context context, MutableState checkJob) {
            this.scope = coroutineScope;
            this.updateState = updateState;
            this.statusText = statusText;
            this.errorMessage = errorMessage;
            this.context = context;
            this.checkJob = checkJob;
        }

        @Override
        public final Object invoke() {
            // These states are set synchronously before the launch, so the checking label and text
            // appear before the coroutine runs.
            this.updateState.setValue(UpdateStage.Checking);
            this.statusText.setValue("Checking…");
            this.errorMessage.setValue(null);
            // The current time in milliseconds is taken at the moment of the click and passed into
            // UpdateCheck.
            Object job = BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateCheck(this.context, this.statusText, System.currentTimeMillis(), this.updateState, this.errorMessage, this.checkJob, null));
            // The new job replaces any earlier reference in checkJob, and this method does not
            // cancel the earlier job.
            this.checkJob.setValue(job);
            return Unit.INSTANCE;
        }
}
