/*
 * Common interface for JArray and JClass, each printing itself at an indent depth and reading
 * itself from text. The static helpers back JArray.fromString. getNextObj reads one value at an
 * index and returns where it stopped. It uses getNextString for quoted text, getClosing to find
 * the matching bracket or brace, and getNextValue for bare values, whose text then decides between
 * Boolean, Float and Long.
 */
package com.zaltabex.machinelib.api.json;

public interface JType {
    /**
     * depth is the number of spaces of indent, and nested values get depth + 1.
     */
    String toString(int depth);

    /**
     * A string value as printed: in quotes, with its backslashes and quotes escaped.
     */
    static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /**
     * json starts just after an opening quote. Returns the text up to the first unescaped quote,
     * with its escapes still in it: for ab\"c"x it returns ab\"c. With no closing quote, end stays
     * 0 and the result is empty.
     */
    static String getNextString(String json) {
        boolean escaped = false;
        int end = 0;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (c == '"' && !escaped) {
                end = i;
                break;
            } else if (c == '\\' && !escaped) {
                escaped = true;
            } else {
                escaped = false;
            }
        }
        return json.substring(0, end);
    }

    /**
     * Counts opening and closing characters from start, skipping any inside quoted text, and
     * returns the first index where the counts agree. Example: getClosing('[', ']', 0, "[1,[2]]")
     * returns 6. If start is not on the opening character, both counts are 0 there and start
     * itself is returned; an unbalanced input gives -1.
     */
    static int getClosing(char open, char close, int start, String json) {
        int opens = 0;
        int closes = 0;
        boolean escaped = false;
        boolean text = false;
        for (int i = start; i < json.length(); i++) {
            char c = json.charAt(i);

            if ((!escaped) && c == '"') {
                text = !text;
            }

            if ((!escaped) && (!text)) {
                if (c == open) {
                    opens++;
                } else if (c == close) {
                    closes++;
                }
            }
            if (opens == closes) {
                return i;
            }

            if (c == '\\' && !escaped) {
                escaped = true;
            } else {
                escaped = false;
            }
        }
        return -1;
    }

    JType fromString(String json);

    /**
     * Returns the text before the first ',', '}' or ']', or null if none occurs. Examples: "12,3]"
     * gives "12", and "12]" gives "12".
     */
    static String getNextValue(String json) {
        int comma = json.indexOf(',');
        int brace = json.indexOf("}");
        int bracket = json.indexOf("]");
        int end = 0;
        if (comma < 0 && brace < 0 && bracket < 0) {
            return null;
        }
        end = comma;
        // A brace or bracket before the comma wins only if it is past index 0.
        if (end < 0 || (brace < end && brace > 0)) {
            end = brace;
        }
        if (end < 0 || (bracket < end && bracket > 0)) {
            end = bracket;
        }
        return json.substring(0, end);
    }

    /**
     * Reads one value at i, after skipping whitespace. Returns the index where reading stopped and
     * the value, which is null at ']' or '}'.
     */
    static Pair<Integer,Object> getNextObj(int i,String json){
            char c = json.charAt(i);
            Object obj = "";
            // Running off the end of json while skipping whitespace throws
            // StringIndexOutOfBoundsException.
            while (Character.isWhitespace(c)) {
                i++;
                c = json.charAt(i);
            }
            if (c == '"') {//string
                String s = getNextString(json.substring(i + 1));
                // The escapes that quote adds are undone; i moves over the escaped text.
                obj = s.replaceAll("\\\\(.)", "$1");
                // The +1 covers the opening quote, so i ends on the closing quote, which JArray's
                // state 0 passes over.
                i+=s.length()+1;
            } else if (c == '{') {//json obj
                int end = JType.getClosing('{', '}', i, json);
                // The nested object is handed to JToken on the exact text from '{' to its matching
                // '}'.
                obj = new JClass().fromString(json.substring(i, end + 1));
                i = end + 1;
            } else if (c == '[') {//json arr
                // The array parses the rest of the text and stops at its own ']'; the resume index
                // comes from getClosing.
                obj = new JArray().fromString(json.substring(i));
                i = JType.getClosing('[', ']',i, json) + 1;
            } else if (c == ']' || c == '}') {//end
                // i is not advanced, so the caller sees the bracket itself.
                obj = null;
            } else {// read value
                // Trailing whitespace is trimmed; reading goes on from it to the next ',' or ']'.
                String s = getNextValue(json.substring(i)).trim();
                // true and false are matched in any case. A Float needs a '.' or an exponent, as
                // in "1.5", ".5" or "2e3", and plain digits become Long. Text that matches neither
                // leaves obj as the empty string.
                if(s.matches("(?i)^(true|false)$")){
                    obj = Boolean.parseBoolean(s);
                }
                else if(s.matches("-?(\\d*\\.\\d*|\\d+(?=[eE]))([eE][-+]?\\d+)?$")){
                    obj = Float.parseFloat(s);
                }
                else if(s.matches("-?\\d+$")){
                    obj = Long.parseLong(s);
                }
                // i moves by the trimmed length, stopping at the trimmed whitespace or at the ','
                // or ']'.
                i+=s.length();
            }

        return new Pair<>(i,obj);
    }
}
