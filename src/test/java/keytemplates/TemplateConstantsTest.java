/*
 * Checks that TemplateConstants' two key templates exist once the class loads, and that
 * evaluateOrFalse gives FALSE for a null condition or a null evaluator result and otherwise the
 * evaluator's own result.
 */
package keytemplates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class TemplateConstantsTest {
    @Test
    public void templatesInitialiseAndConditionsDefaultToFalse() {
        assertNotNull(TemplateConstants.keyTemplateA);
        assertNotNull(TemplateConstants.keyTemplateP);
        assertEquals(Boolean.FALSE, TemplateConstants.evaluateOrFalse(null, (context, condition) -> "x", null));
        assertEquals(Boolean.FALSE, TemplateConstants.evaluateOrFalse("c", (context, condition) -> null, null));
        assertEquals("c!", TemplateConstants.evaluateOrFalse("c", (context, condition) -> condition + "!", null));
    }
}
