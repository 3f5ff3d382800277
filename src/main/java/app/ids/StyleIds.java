package app.ids;

// Style id, named after its hex resource id.
public final class StyleIds {
    /**
     * 0x7f110005 is 2131820549, so the name and value must change together.
     */
    public static final int style7f110005 = 2131820549;
}
