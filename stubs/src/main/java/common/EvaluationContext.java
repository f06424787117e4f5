// Stands in for the context an Evaluator reads; a type only.
package common;

public interface EvaluationContext {
}
