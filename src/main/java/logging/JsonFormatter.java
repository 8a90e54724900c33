/*
 * Turns a single-line JSON string into readable text in two independent steps: unescape resolves
 * backslash escapes, and format inserts newlines and tab indentation around brackets and commas.
 * Both walk the input one character at a time and build a new string. Neither tracks quoting, so
 * brackets, commas and backslashes inside string values are handled like any others. HttpLogger
 * calls unescape first and passes the result to format.
 */
package logging;

import com.welvavik.pressure.bp.StringDecoder;

/**
 * 处理一下 json 格式
 */
public class JsonFormatter {
    /**
     * Appends one tab per level; a zero or negative level appends nothing.
     */
    private static void appendIndent(StringBuilder sb, int indent) {
        for (int i = 0; i < indent; ++i) {
            sb.append('\t');
        }
    }

    public static String unescape(String s) {
        int len = s.length();
        StringBuffer sb = new StringBuffer(len);
        int i = 0;
        while (i < len) {
            char c = s.charAt(i++);
            if (c == '\\') {
                c = s.charAt(i++);
                if (c == 'u') {
                    int cp = 0;
                    for (int j = 0; j < 4; j++) {
                        char ch = s.charAt(i++);
                        switch (ch) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                cp = (cp << 4) + ch - '0';
                                break;
                            case 'A':
                            case 'B':
                            case 'C':
                            case 'D':
                            case 'E':
                            case 'F':
                                cp = (cp << 4) + 10 + ch - 'A';
                                break;
                            case 'a':
                            case 'b':
                            case 'c':
                            case 'd':
                            case 'e':
                            case 'f':
                                cp = (cp << 4) + 10 + ch - 'a';
                                break;
                            default:
                                // Any non-hex character among the four throws
                                // IllegalArgumentException.
                                throw new IllegalArgumentException(
                                        StringDecoder.decode("", ""));
                        }
                    }
                    // Each escape yields exactly one UTF-16 code unit.
                    sb.append((char) cp);
                } else {
                    if (c == 't') {
                        c = '\t';
                    } else if (c == 'r') {
                        c = '\r';
                    } else if (c == 'n') {
                        c = '\n';
                    } else if (c == 'f') {
                        c = '\f';
                    }
                    // Any other escaped character, such as a quote or a backslash, is kept as
                    // itself without the leading backslash.
                    sb.append(c);
                }
            } else {
                sb.append(c);
            }
        }

        return sb.toString();
    }

    /**
     * For {"a":1,"b":[2]} the output lines are {, then tab "a":1, then tab "b":[, then two tabs 2,
     * then tab ], then }.
     */
    public static String format(String jsonStr) {
        if (null == jsonStr || "".equals(jsonStr)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        char last = '\0';
        char current = '\0';
        int indent = 0;
        for (int i = 0; i < jsonStr.length(); i++) {
            last = current;
            current = jsonStr.charAt(i);
            switch (current) {
                case '{':
                case '[':
                    sb.append(current);
                    sb.append('\n');
                    indent++;
                    appendIndent(sb, indent);
                    break;
                case '}':
                case ']':
                    // A closing bracket goes on its own line one level shallower; unbalanced input
                    // can drive the level below zero.
                    sb.append('\n');
                    indent--;
                    appendIndent(sb, indent);
                    sb.append(current);
                    break;
                case ',':
                    sb.append(current);
                    // A comma that directly follows a backslash stays on the same line.
                    if (last != '\\') {
                        sb.append('\n');
                        appendIndent(sb, indent);
                    }
                    break;
                default:
                    sb.append(current);
            }
        }
        return sb.toString();
    }
}
