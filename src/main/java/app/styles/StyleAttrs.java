/*
 * Holds two attribute-id arrays and two indexes, both 0, all set in a static block. Because they
 * are blank finals, the indexes are not inlined into the classes that read them.
 */
package app.styles;

public abstract class StyleAttrs {
    public static final int indexFirst;
    public static final int indexSecond;
    public static final int[] attrs;
    public static final int[] attrsSimple;

    static {
        indexFirst = 0;
        indexSecond = 0;
        attrs = new int[]{16842927, 2130969309, 2130969423};
        attrsSimple = new int[]{16842931};
    }
}
