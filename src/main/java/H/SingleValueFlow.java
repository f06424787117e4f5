/*
 * Flow that sends its stored value to each collector with one emit, then completes. If emit
 * suspends, COROUTINE_SUSPENDED is passed up so the caller resumes later; otherwise collect
 * returns Unit.
 */
package H;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SingleValueFlow implements Flow {
    public Object value;

    public SingleValueFlow(Object obj) {
        this.value = obj;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object objE = flowCollector.emit(this.value, continuation);
        return objE == CoroutineSingletons.COROUTINE_SUSPENDED ?
                objE : Unit.INSTANCE;
    }

    /**
     * The no-argument constructor leaves value null, so collecting emits null.
     */
    public SingleValueFlow() {}
}
