/*
 * Two-stage JSON reader: tokenize turns text into a list of JToken values, and parse builds JArray
 * and JClass trees from them. The bracket, brace, colon and null tokens are shared constants, and
 * parse compares them by reference, so only these exact instances act as structure. parse keeps
 * three stacks in step: the state of each open container, the containers being built, and object
 * keys waiting for their values. Both methods print their input to standard output as they go.
 */
package com.zaltabex.machinelib.api.json;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class JToken {
    /**
     * Only parse pushes ROOT, ARRAY and CLASS; tokenize pushes VALUE and nothing else.
     */
    public enum JState{
        ROOT,VALUE,CLASS,ARRAY
    }
    /**
     * tokenize also uses CONTEXT as its idle mode between tokens.
     */
    public enum JTokenType{
        STRING,//"
        CONTEXT,//[,],{,}
        NUMBER,// .[0-9]-
        BOOL,//f,t
        COMMENT// /
    }

    /**
     * parse tests for these singleton instances with ==, so a STRING token whose data is "[" is
     * never taken as structure.
     */
    public static final JToken ARS = new JToken(JTokenType.CONTEXT,"[");
    public static final JToken ARE = new JToken(JTokenType.CONTEXT,"]");

    public static final JToken CLS = new JToken(JTokenType.CONTEXT,"{");
    public static final JToken CLE = new JToken(JTokenType.CONTEXT,"}");

    public static final JToken Q = new JToken(JTokenType.CONTEXT,"\"");
    public static final JToken COLON = new JToken(JTokenType.CONTEXT,":");
    /**
     * tokenize emits this for any 'n' in value position.
     */
    public static final JToken NULL = new JToken(JTokenType.CONTEXT,"null");

    public final JTokenType type;
    public final String data;

    public JToken(JTokenType type,String data){
        this.data = data;
        this.type = type;
    }

    @Override
    public String toString() {
        return data;
    }

    /**
     * Compares only the data text, with either a String or another JToken, and ignores type; so a
     * STRING token "[" equals ARS.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof String){
            return obj.equals(data);
        }
        if(obj instanceof JToken){
            return ((JToken) obj).data.equals(data);
        }
        return super.equals(obj);
    }

    /**
     * Returns the outermost container once it closes, or null if none closes.
     */
    public static JType parse(String d) {
        List<JToken> t = tokenize(d);
        System.out.println(t);
        Stack<JState> context = new Stack<>();
        Stack<String> keyStack = new Stack<>();
        Stack<JType> construct = new Stack<>();
        // In ROOT only an opening bracket or brace is acted on; any other token is skipped.
        context.push(JState.ROOT);
        // Every close sets last, so after the outermost container closes it holds the whole tree.
        JType last = null;
        for(int i  = 0; i< t.size();i++){
            JToken token = t.get(i);
            JState state = context.peek();
            if(state == JState.ROOT){
                if(token == JToken.ARS){
                    context.push(JState.ARRAY);
                    construct.push(new JArray());
                }
                else if(token == JToken.CLS){
                    context.push(JState.CLASS);
                    construct.push(new JClass());
                }
            }
            else if(state == JState.ARRAY){
                // Inside an array, COLON and NULL tokens match no branch and are ignored.
                JArray current = (JArray) construct.peek();
                if(token == JToken.ARE){
                    // Popping both stacks returns to the enclosing container, or to ROOT at the
                    // top level.
                    last = construct.pop();
                    context.pop();
                }else if(token == JToken.ARS){
                    JArray j = new JArray();
                    current.add(j);
                    construct.push(j);
                    context.push(JState.ARRAY);
                }else if(token == JToken.CLS){
                    JClass j = new JClass();
                    current.add(j);
                    construct.push(j);
                    context.push(JState.CLASS);
                }else if(token.type == JTokenType.STRING){
                    current.add(token.data);
                }else if(token.type == JTokenType.NUMBER){
                    // A '.' or an exponent selects Float, otherwise Long: "3" gives 3L, "3.0" gives
                    // 3.0f and "3e2" gives 300.0f.
                    if(token.data.matches(".*[.eE].*")){
                        current.add(Float.parseFloat(token.data));
                    }else{
                        current.add(Long.parseLong(token.data));
                    }
                }else if(token.type == JTokenType.BOOL){
                    // tokenize stores bool data as just "t" or "f".
                    current.add(token.data.startsWith("t"));
                }
            }
            else if(state == JState.CLASS){
                // No comma tokens exist, so keys and values are told apart only by whether a key
                // is pending on keyStack.
                JClass current = (JClass) construct.peek();
                if(token == JToken.CLE){
                    last = construct.pop();
                    context.pop();
                }else if(token == JToken.ARS){
                    JArray j = new JArray();
                    // The key was pushed by the string token before it; the COLON token in between
                    // matches no branch.
                    current.put(keyStack.pop(),j);
                    construct.push(j);
                    context.push(JState.ARRAY);
                }else if(token == JToken.CLS){
                    JClass j = new JClass();
                    current.put(keyStack.pop(), j);
                    construct.push(j);
                    context.push(JState.CLASS);
                }else if(token.type == JTokenType.NUMBER){
                    if(token.data.matches(".*[.eE].*")){
                        current.put(keyStack.pop(),Float.parseFloat(token.data));
                    }else{
                        current.put(keyStack.pop(),Long.parseLong(token.data));
                    }
                }else if(token == JToken.NULL){
                    // A null value leaves its key unset.
                    keyStack.pop();
                }else if(token.type == JTokenType.STRING){
                    // Example: for {"a":"b"}, "a" finds keyStack empty and is pushed, then "b"
                    // pops it and stores a = "b".
                    if(keyStack.isEmpty()){
                        keyStack.push(token.data);
                    }else{
                        current.put(keyStack.pop(),token.data);
                    }

                }else if(token.type == JTokenType.BOOL){
                    if(token.data.startsWith("t")){
                        current.put(keyStack.pop(),true);
                    }else{
                        current.put(keyStack.pop(),false);
                    }
                }
            }

        }
        // Tokens after the outermost close land in ROOT and are ignored, but a second top-level
        // container would replace last.
        return last;
    }

    /**
     * Commas produce no token. Whitespace is skipped in every mode except STRING and COMMENT, so
     * inside a number it is dropped: "1 2" becomes the single token "12".
     */
    public static List<JToken> tokenize(String d){
        List<JToken> t = new ArrayList<>();
        int i = 0;
        String data = "";
        boolean escaped = false;
        // The current mode: CONTEXT reads punctuation and starts tokens, while STRING, NUMBER,
        // BOOL and COMMENT take characters until their end.
        JTokenType parseType = JTokenType.CONTEXT;
        Stack<JState> context = new Stack<>();
        // Only VALUE is ever on this stack, so the branch below depends on parseType alone.
        context.push(JState.VALUE);
        while(i < d.length()){
            char c = d.charAt(i);
            System.out.print(c);
            JState state = context.peek();

            if(Character.isWhitespace(c) && parseType != JTokenType.STRING && parseType != JTokenType.COMMENT){
                i++;
                continue;
            }
            if(state == JState.VALUE && parseType == JTokenType.CONTEXT){
                if(c=='['){
                    t.add(ARS);
                }
                else if(c ==']'){
                    t.add(ARE);
                }
                else if(c =='"'){
                    parseType = JTokenType.STRING;
                }
                else if(c =='{'){
                    t.add(CLS);
                }
                else if(c =='}'){
                    t.add(CLE);
                }
                else if(c ==':'){
                    t.add(COLON);
                }
                else if(c =='.'||Character.isDigit(c)||c=='-'){
                    // continue without i++, so the same character is read again in NUMBER mode as
                    // the number's first character.
                    parseType = JTokenType.NUMBER;
                    continue;
                }
                else if(c=='n'){
                    t.add(NULL);
                    // Jumps four characters from the 'n'.
                    i+="null".length();
                    continue;
                }
                else if(c=='t'||c=='f'){
                    // The same character is read again in BOOL mode, which picks the word from it.
                    parseType = JTokenType.BOOL;
                    continue;
                }
                else if(c=='/'){
                    // The comment runs to the end of the line; the second '/' of "//" is taken up
                    // by it.
                    parseType = JTokenType.COMMENT;
                }
            }else if(parseType == JTokenType.STRING){
                if(!escaped){
                    // The backslash is dropped and the next character read as an escape: \b, \t,
                    // \n, \f, \r and a 'u' with four hex digits give their characters, and any
                    // other character, such as a quote, is kept as it is.
                    if(c=='\\')
                        escaped = true;
                    else if(c=='"'){
                        t.add(new JToken(JTokenType.STRING,data));
                        data = "";
                        parseType = JTokenType.CONTEXT;
                    }else{
                        data+=c;
                    }
                }else{
                    int k = "btnfr".indexOf(c);
                    if(c=='u'){
                        data+=(char) Integer.parseInt(d.substring(i+1,i+5),16);
                        i+=4;
                    }else{
                        data+= k>=0 ? "\b\t\n\f\r".charAt(k) : c;
                    }
                    escaped = false;
                }

            }else if(parseType == JTokenType.NUMBER){
                // Digits, '.', signs and the exponent 'e' or 'E' extend the number, so "-1.5",
                // "1.0E-4" (how a small Float prints) and "2e+3" each become one token.
                if(Character.isDigit(c)||c=='.'||c=='-'||c=='+'||c=='e'||c=='E'){
                    data+=c;
                }else{
                    // The first character that cannot be part of a number ends it, and continue
                    // makes CONTEXT mode read that same character.
                    t.add(new JToken(JTokenType.NUMBER,data));
                    data = "";
                    parseType = JTokenType.CONTEXT;
                    continue;
                }
            }else if(parseType == JTokenType.BOOL){
                // Only the first letter is checked; i then jumps four or five characters, the
                // length of the word.
                if(c=='t'){
                    data = "t";
                    i+="true".length();
                }else{
                    data = "f";
                    i+="false".length();
                }
                t.add(new JToken(JTokenType.BOOL,data));
                data = "";
                parseType = JTokenType.CONTEXT;
                continue;
            }else if(parseType == JTokenType.COMMENT){
                // The newline is consumed along with the comment.
                if(c=='\n'){
                    parseType = JTokenType.CONTEXT;
                }
            }
            i++;
        }
        // A number that runs to the end of the input meets no terminator, so it is added here.
        if(parseType ==JTokenType.NUMBER){
            t.add(new JToken(JTokenType.NUMBER,data));
        }
        return t;
    }
}
