package app.update;

import android.content.Context;

import D.MutableState;
import T1.Function0;
import H1.Unit;
import d2.BuildersKt;
import d2.CoroutineScope;
import h2.d_2;

public final class UpdateCheckAction implements Function0 {
        public final CoroutineScope scope;

        public final MutableState updateState;

        public final MutableState statusText;

        public final MutableState errorMessage;

        public final Context context;

        public final MutableState checkJob;

        public UpdateCheckAction(d_2 coroutineScope, MutableState updateState, MutableState statusText, MutableState errorMessage, Context context, MutableState checkJob) {
            this.scope = coroutineScope;
            this.updateState = updateState;
            this.statusText = statusText;
            this.errorMessage = errorMessage;
            this.context = context;
            this.checkJob = checkJob;
        }

        @Override
        public final Object a() {
            // The status is set to Checking and the old error is cleared before the check starts.
            this.updateState.setValue(UpdateState.Checking);
            this.statusText.setValue("Checking…");
            this.errorMessage.setValue(null);
            // The start time is taken here, at the click, and handed to UpdateCheck.
            Object job = BuildersKt.p(this.scope, null, 0, new UpdateCheck(this.context, this.statusText, System.currentTimeMillis(), this.updateState, this.errorMessage, this.checkJob, null), 3);
            // The launched job is kept in checkJob, so other code can reach the running check.
            this.checkJob.setValue(job);
            return Unit.INSTANCE;
        }
}
