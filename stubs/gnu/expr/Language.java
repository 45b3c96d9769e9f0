// Small replacement of Kawa 1.x's gnu.expr.Language, written for this project: a language, one of them the default.
package gnu.expr;

public abstract class Language {
    private static Language defaultLanguage;

    /**
     * Kawa's also makes lang the current language; this stub only stores it.
     */
    public static void setDefaults(Language lang) {
        defaultLanguage = lang;
    }
}
