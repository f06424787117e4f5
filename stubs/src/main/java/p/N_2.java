// Stands in for the type of an unused ProgressReporter constructor's parameter.
package p;

public final class N_2 {
}
