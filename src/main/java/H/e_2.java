package H;

import H1.Unit;
import L1.Continuation;
import M1.CoroutineSingletons;
import f2.Flow;
import f2.FlowCollector;

public final class e_2 implements Flow {
    public Object h;

    public e_2(Object obj) {
        this.h = obj;
    }

    @Override
    public Object i(FlowCollector flowCollector, Continuation continuation) {
        // Emits the one held value. The suspend marker is passed through so the caller can resume;
        // otherwise Unit is returned.
        Object objE = flowCollector.e(this.h, continuation);
        return objE == CoroutineSingletons.COROUTINE_SUSPENDED ?
                objE : Unit.INSTANCE;
    }

    public e_2() {}
}
