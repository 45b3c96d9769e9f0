// Small replacement of Kawa 1.x's gnu.kawa.functions.Format, written for this project: the ~A and ~~ directives of format.
package gnu.kawa.functions;

public class Format {
    /** args[arg] is the format (arg is 0 here), the ones after it its arguments. */
    public static String formatToString(int arg, Object... args) {
        String format = args[arg].toString();
        StringBuilder out = new StringBuilder();
        int next = arg + 1;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            if (c == '~' && i + 1 < format.length()) {
                char directive = format.charAt(++i);
                if (directive == 'A' || directive == 'a') {
                    out.append(args[next++]);
                } else if (directive == '~') {
                    out.append('~');
                } else {
                    // Other directives stay literal; Kawa's format interprets them.
                    out.append(c).append(directive);
                }
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
