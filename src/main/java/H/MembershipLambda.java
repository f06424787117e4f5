/*
 * A one-argument function whose result depends on mode h. Modes 0 and 1 both return whether the
 * argument is in elements. Any other mode casts the argument to a List and returns whether
 * retainAll against elements changed that list.
 */
package H;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class MembershipLambda extends Lambda implements Function1 {
    public final int h;
    public final Collection elements;

    public MembershipLambda(int mode, Collection collection) {
        super(1);
        this.h = mode;
        this.elements = collection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.h) {
            case 0:
                return Boolean.valueOf(this.elements.contains(obj));
            case 1:
                return Boolean.valueOf(this.elements.contains(obj));
            default:
                // This branch changes the argument list itself and keeps only the members of
                // elements, so callers must pass a List they own.
                return Boolean.valueOf(((List) obj).retainAll(this.elements));
        }
    }
}
