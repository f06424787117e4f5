/*
 * Provides a helper that evaluates an optional condition, defaulting to Boolean.FALSE. Also
 * builds, once when the class is loaded, a fixed set of templates, each pairing a TemplateName
 * with the TemplateSpec of the same name. The static block runs in source order: it first touches
 * SharedTemplates.DEFAULT_TEMPLATE, then builds the templates in sequence. Two templates are built
 * but not stored, and three of the stored ones are TemplatePair objects instead of Template.
 */
package keytemplates;

import common.EvaluationContext;
import common.Evaluator;
import common.SharedTemplates;

import template.Template;

public abstract class TemplateConstants {

    /**
     * Returns the evaluator's result for the condition. A null condition skips the evaluator
     * entirely, and a null result is replaced by Boolean.FALSE, so callers never get null back.
     */
    public static final Object evaluateOrFalse(Object condition, Evaluator evaluator, EvaluationContext context) {
        if (condition != null) {
            Object evaluated = evaluator.evaluate(context, condition);
            if (evaluated != null) {
                return evaluated;
            }
        }
        return Boolean.FALSE;
    }

    static {
        TemplateName firstName = TemplateName.UNSTORED_FIRST;
        TemplateSpec firstSpec = TemplateSpec.UNSTORED_FIRST;
        // Unused read; it initializes SharedTemplates before the first template is built.
        Template sharedDefault = SharedTemplates.DEFAULT_TEMPLATE;
        // The template is built and then dropped, so only its constructor's effects remain. This
        // also holds for UNSTORED_SECOND.
        new Template(firstName, 4, firstSpec);
        keyTemplateA = new Template(TemplateName.TEMPLATE_A, 4, TemplateSpec.TEMPLATE_A);
        keyTemplateB = new Template(TemplateName.TEMPLATE_B, 4, TemplateSpec.TEMPLATE_B);
        keyTemplateC = new Template(TemplateName.TEMPLATE_C, 4, TemplateSpec.TEMPLATE_C);
        keyTemplateD = new Template(TemplateName.TEMPLATE_D, 4, TemplateSpec.TEMPLATE_D);
        keyTemplateE = new Template(TemplateName.TEMPLATE_E, 4, TemplateSpec.TEMPLATE_E);
        keyTemplateF = new Template(TemplateName.TEMPLATE_F, 4, TemplateSpec.TEMPLATE_F);
        keyTemplateG = new Template(TemplateName.TEMPLATE_G, 4, TemplateSpec.TEMPLATE_G);
        keyTemplateH = new Template(TemplateName.TEMPLATE_H, 4, TemplateSpec.TEMPLATE_H);
        keyTemplateI = new Template(TemplateName.TEMPLATE_I, 4, TemplateSpec.TEMPLATE_I);
        keyTemplateJ = new Template(TemplateName.TEMPLATE_J, 4, TemplateSpec.TEMPLATE_J);
        keyTemplateK = new Template(TemplateName.TEMPLATE_K, 4, TemplateSpec.TEMPLATE_K);
        keyTemplateL = new Template(TemplateName.TEMPLATE_L, 4, TemplateSpec.TEMPLATE_L);
        keyTemplateM = new Template(TemplateName.TEMPLATE_M, 4, TemplateSpec.TEMPLATE_M);
        keyTemplateN = new Template(TemplateName.TEMPLATE_N, 4, TemplateSpec.TEMPLATE_N);
        new Template(TemplateName.UNSTORED_SECOND, 4, TemplateSpec.UNSTORED_SECOND);
        keyTemplateO = new Template(TemplateName.TEMPLATE_O, 4, TemplateSpec.TEMPLATE_O);
        // TemplatePair takes only a name and a spec, without the 4 that every Template constructor
        // call here receives.
        keyTemplateP = new TemplatePair(TemplateName.TEMPLATE_P, TemplateSpec.TEMPLATE_P);
        keyTemplateQ = new TemplatePair(TemplateName.TEMPLATE_Q, TemplateSpec.TEMPLATE_Q);
        keyTemplateR = new TemplatePair(TemplateName.TEMPLATE_R, TemplateSpec.TEMPLATE_R);
        keyTemplateS = new Template(TemplateName.TEMPLATE_S, 4, TemplateSpec.TEMPLATE_S);
        keyTemplateT = new Template(TemplateName.TEMPLATE_T, 4, TemplateSpec.TEMPLATE_T);
    }

    /**
     * These blank finals are declared after the static block. Java allows the block to assign them
     * by simple name but would reject reading one there before its declaration. Each must be
     * assigned exactly once in that block.
     */
    public static final Template keyTemplateA;
    public static final Template keyTemplateB;
    public static final Template keyTemplateC;
    public static final Template keyTemplateD;
    public static final Template keyTemplateE;
    public static final Template keyTemplateF;
    public static final Template keyTemplateG;
    public static final Template keyTemplateH;
    public static final Template keyTemplateI;
    public static final Template keyTemplateJ;
    public static final Template keyTemplateK;
    public static final Template keyTemplateL;
    public static final Template keyTemplateM;
    public static final Template keyTemplateN;
    public static final Template keyTemplateO;
    public static final TemplatePair keyTemplateP;
    public static final TemplatePair keyTemplateQ;
    public static final TemplatePair keyTemplateR;
    public static final Template keyTemplateS;
    public static final Template keyTemplateT;
}
