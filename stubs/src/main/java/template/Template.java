// Stands in for the template model class that the key templates are built from.
package template;

public class Template {
    public final Object name;
    public final int size;
    public final Object spec;

    public Template(Object name, int size, Object spec) {
        this.name = name;
        this.size = size;
        this.spec = spec;
    }
}
