/*
 * Ordered list of JSON values (String, Long, Float, Boolean or a nested JType), with a
 * character-driven parser and indented printing. fromString switches between waiting for '[' or
 * ',' and reading one value through JType.getNextObj, which returns the index to resume at. Both
 * toString forms print the elements in list order, quote strings with JType.quote and recurse into
 * nested JType values one level deeper.
 */
package com.zaltabex.machinelib.api.json;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class JArray implements JType{

    /**
     * Elements in insertion order; duplicates are allowed.
     */
    List<Object> objs = new ArrayList<>();

    @Override
    public JType fromString(String json) {
        // State 0 waits for '[' or ',' and ignores other characters; state 1 reads one value. A
        // ']' seen in either state ends parsing and returns this.
        int state = 0;
        for(int i = 0; i<json.length();i++){
            char c = json.charAt(i);
            switch (state){
                case 0:
                    if(c=='['||c==','){
                        state = 1;
                    }else if(c==']'){
                        return this;
                    }
                    break;
                case 1:
                    if(c==']'){
                        return this;
                    }
                    Pair<Integer,Object> p = JType.getNextObj(i, json);
                    // The minus one offsets the loop's i++. Example: for "[ ]", getNextObj skips
                    // the space and stops on ']' (index 2), so i becomes 1, then 2, and state 0
                    // returns at the ']'.
                    i = p.first -1;
                    // getNextObj gives null when it lands on a closing bracket, so nothing is
                    // added for it.
                    if(p.second!=null)
                        objs.add(p.second);
                    state = 0;
                    break;
                default:throw new IllegalArgumentException("Unexpected value: " + state);
            }
        }
        return this;
    }

    @Override
    public String toString() {
        String s = "[\n";
        {
            int i = 0;
            for (Object o : objs) {
                if (o instanceof String) {
                    s += JType.quote((String) o);
                } else if (o instanceof JType) {
                    // A nested value is printed at depth 1, so it is indented one space.
                    s += ((JType) o).toString(1);
                } else {
                    s += o;
                }
                i++;
                // A comma separator follows every element except the last.
                if (i != objs.size()) {
                    s += ",\n";
                }
            }
        }
        return s + "]\n";
    }

    public int size() {
        return objs.size();
    }

    public Object get(int i){
        return objs.get(i);
    }

    public void add(Object msg) {
        objs.add(msg);
    }

    public void addAll(Collection<?> keySet) {
        for(Object o : keySet){
            add(o);
        }
    }

    public List<String> asStringList() {
        List<String> l1 = new ArrayList<>();
        for(Object o : objs){
            if(o instanceof String){
                l1.add((String)o);
            }
        }
        return l1;
    }

    /**
     * List.remove(Object) drops only the first equal element.
     */
    public void remove(Object string){
        if(objs.contains(string)){
            objs.remove(string);
        }
    }

    @Override
    public String toString(int depth) {
        String space = "";
        for(int i = 0; i<depth; i++){
            space+=" ";
        }
        // An empty array prints "[" followed directly by the indent and "]", with no newline
        // between them.
        String s = "[" + (size()>0?"\n":"");
        {
            int i = 0;
            for (Object o : objs) {
                s+=space;
                if (o instanceof String) {
                    s += JType.quote((String) o);
                } else if (o instanceof JType) {
                    s += ((JType) o).toString(depth+1);
                } else {
                    s += o;
                }
                i++;
                if (i != objs.size()) {
                    s += ",\n";
                }
            }
        }
        return s + space+"]\n";
    }
}
