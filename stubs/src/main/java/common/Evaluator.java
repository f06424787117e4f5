// Stands in for the condition evaluator that TemplateConstants.evaluateOrFalse calls.
package common;

public interface Evaluator {
    Object evaluate(EvaluationContext context, Object condition);
}
