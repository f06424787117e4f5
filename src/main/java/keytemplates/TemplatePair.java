package keytemplates;

/**
 * A key template built from a name and a spec alone.
 */
public final class TemplatePair {
    public final TemplateName name;
    public final TemplateSpec spec;

    public TemplatePair(TemplateName name, TemplateSpec spec) {
        this.name = name;
        this.spec = spec;
    }
}
