/*
 * Names the key templates; the constants match TemplateSpec's one for one and in the same order,
 * and TemplatePair joins one of each.
 */
package keytemplates;

/**
 * The names of the key templates.
 */
public enum TemplateName {
    UNSTORED_FIRST,
    UNSTORED_SECOND,
    TEMPLATE_A,
    TEMPLATE_B,
    TEMPLATE_C,
    TEMPLATE_D,
    TEMPLATE_E,
    TEMPLATE_F,
    TEMPLATE_G,
    TEMPLATE_H,
    TEMPLATE_I,
    TEMPLATE_J,
    TEMPLATE_K,
    TEMPLATE_L,
    TEMPLATE_M,
    TEMPLATE_N,
    TEMPLATE_O,
    TEMPLATE_P,
    TEMPLATE_Q,
    TEMPLATE_R,
    TEMPLATE_S,
    TEMPLATE_T
}
