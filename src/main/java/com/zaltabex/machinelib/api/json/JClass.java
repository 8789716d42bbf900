/*
 * String-keyed map of JSON values, printed as a JSON object and read back through JToken.parse.
 * The typed getters return a value only when it has the expected boxed type, and otherwise fall
 * back to false, "", 0, 0f or null. Printing walks the HashMap's key set, so key order in the
 * output follows the map and not insertion order. Nested JType values are printed one depth
 * deeper.
 */
package com.zaltabex.machinelib.api.json;

import java.util.HashMap;
import java.util.Set;

public class JClass implements JType{
    /**
     * Values are String, Long, Float, Boolean, JArray or JClass as produced by JToken.parse, or
     * anything passed to put.
     */
    HashMap<String, Object> contents = new HashMap<>();
    @Override
    public String toString(int depth) {
        String space = "";
        for(int i = 0; i<depth; i++){
            space+=" ";
        }
        // Unlike JArray, the opening brace is indented too.
        String s = space + "{\n";
        int v = 0;
        for (String key : contents.keySet()) {
            Object obj = get(key);
            s+=space;
            if (obj instanceof String) {
                // Keys are written between quotes exactly as they are; only string values pass
                // through quote.
                s += "\"" + key + "\":" + JType.quote((String) obj);
            } else if (obj instanceof JType) {
                s += "\"" + key + "\":" + ((JType) obj).toString(depth + 1);
            } else {
                s += "\"" + key + "\":" + obj.toString();
            }
            v++;
            // A comma goes after each entry except the last; the count v tracks the position.
            if (v != contents.keySet().size()) {
                s += ",\n";
            }
        }
        return s + space+"}\n";
    }
    @Override
    public String toString() {
        String s= "{\n";
        {
            int v = 0;
            for (String key : contents.keySet()) {
                Object obj = get(key);
                if (obj instanceof String) {
                    s += "\"" + key + "\":" + JType.quote((String) obj);
                } else if (obj instanceof JType) {
                    s += "\"" + key + "\":" + ((JType) obj).toString(1);
                } else {
                    s += "\"" + key + "\":" + obj.toString();
                }
                v++;
                if (v != contents.keySet().size()) {
                    s += ",\n";
                }
            }
        }
        return s + "}\n";
    }

    /**
     * Returns a new JClass from JToken.parse and leaves this one unchanged. If the text's top
     * level is an array, the cast throws ClassCastException.
     */
    @Override
    @Deprecated
    public JClass fromString(String json) {
        return (JClass) JToken.parse(json);
    }

    public Boolean getBoolean(String string) {
        Object o = contents.get(string);
        // Only a stored Boolean counts; a missing key or any other type gives false.
        return o instanceof Boolean?(boolean)o:false;
    }

    public String getString(String string) {
        Object o = contents.get(string);
        return o instanceof String?(String)o:"";
    }

    public long getLong(String string) {
        Object o = contents.get(string);
        // Whole numbers from JToken.parse are Long, so they read correctly here; a stored Float
        // gives 0.
        return o instanceof Long?(long)o:0;
    }

    public JArray getArray(String string){
        Object o = contents.get(string);
        return o instanceof JArray?(JArray)o:null;
    }
    public JClass getJClass(String string){
        Object o = contents.get(string);
        return o instanceof JClass?(JClass)o:null;
    }

    public Object get(String string) {
        return contents.get(string);
    }

    public void put(String key, Object object) {
        contents.put(key, object);
    }

    public void removeKey(String string) {
        contents.remove(string);
    }

    public float getFloat(String string) {
        Object o = contents.get(string);
        // Values with a '.' or an exponent parse as Float; a whole number such as 3 is a Long and
        // gives 0f here.
        return o instanceof Float?(float)o:0f;
    }

    public boolean hasKey(String name){
        return contents.containsKey(name);
    }

    public Set<String> getKeys() {
        // A live HashMap view: removing from it removes the entry itself.
        return contents.keySet();
    }
}
