package tsou.lib.config;

/** Type ids that pick a list's row layout, and the content types handed to Skip. */
public class TypeConstant {
    public static final String ID_2 = "2";
    /** Grid of three images a row; an id of its own, apart from the ids the adapters list. */
    public static final String ID_3 = "300";
    public static final String ID_5 = "5";
    public static final String ID_400 = "400";
    public static final String ID_2501 = "2501";
    public static final String COMPANY = "company";
}
