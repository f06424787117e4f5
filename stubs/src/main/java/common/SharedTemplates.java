// Stands in for the shared template holder whose default the key templates read first.
package common;

import template.Template;

public final class SharedTemplates {
    public static final Template DEFAULT_TEMPLATE = null;
}
