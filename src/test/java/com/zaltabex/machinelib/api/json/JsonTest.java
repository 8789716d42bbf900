/*
 * Tests the JSON classes: a document with // comments, escapes, negative and decimal numbers,
 * booleans and nesting, and printing and reparsing to the same text. It also covers
 * JArray.fromString on mixed values. Integers read as Long, decimals and exponents as Float, and a
 * null value leaves its key out.
 */
package com.zaltabex.machinelib.api.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class JsonTest {

    /**
     * The string value is a"b\c after both Java and JSON escapes; one comment fills a line,
     * another follows a value.
     */
    private static final String DOC = "// settings\n{\"name\": \"a\\\"b\\\\c\", \"n\": -12, \"f\": 1.5, \"nf\": -0.25,\n"
            + " \"on\": true, \"off\": false, // inline comment\n"
            + " \"list\": [1, \"x\", [2.5, -3], {\"k\": \"v\"}, true], \"obj\": {\"in\": {\"deep\": 7}}}";

    @Test
    public void parsesPrintsAndReadsBack() {
        JClass c = (JClass) JToken.parse(DOC);
        assertEquals("a\"b\\c", c.getString("name"));
        // Numbers without a point come back as Long and with one as Float, hence -12L and 1.5f.
        assertEquals(-12L, c.get("n"));
        assertEquals(1.5f, c.get("f"));
        assertEquals(-0.25f, c.get("nf"));
        assertEquals(true, c.get("on"));
        assertEquals(false, c.get("off"));
        assertEquals(7L, c.getJClass("obj").getJClass("in").get("deep"));
        JArray list = c.getArray("list");
        assertEquals(5, list.size());
        assertEquals(1L, list.get(0));
        assertEquals("x", list.get(1));
        assertEquals(-3L, ((JArray) list.get(2)).get(1));
        assertEquals("v", ((JClass) list.get(3)).getString("k"));
        assertEquals(true, list.get(4));

        // A small float checks that printing keeps a form fromString reads back to the same value.
        c.put("small", 1.0E-4f);
        JClass back = new JClass().fromString(c.toString());
        assertEquals(1.0E-4f, back.get("small"));
        assertEquals(c.toString(), back.toString());
        assertEquals("a\"b\\c", back.getString("name"));
        assertEquals(c.getArray("list").toString(), ((JArray) JToken.parse(c.getArray("list").toString())).toString());
    }

    @Test
    public void arrayFromStringReadsEveryValue() {
        JArray a = new JArray();
        // The comma inside quotes and the nested arrays and object must not split elements: eight
        // values.
        a.fromString("[1, \"a,b\", [2, -3], {\"k\": \"v\", \"m\": [4]}, [5], true, -4, 2.5]");
        assertEquals(8, a.size());
        assertEquals(1L, a.get(0));
        assertEquals("a,b", a.get(1));
        assertEquals(-3L, ((JArray) a.get(2)).get(1));
        JClass inner = (JClass) a.get(3);
        assertEquals("v", inner.getString("k"));
        assertEquals(4L, inner.getArray("m").get(0));
        assertEquals(5L, ((JArray) a.get(4)).get(0));
        assertEquals(true, a.get(5));
        assertEquals(-4L, a.get(6));
        assertEquals(2.5f, a.get(7));
    }

    @Test
    public void arrayReadsBackWhatItPrints() {
        JArray nested = new JArray(), a = new JArray();
        nested.add(7L);
        // Quotes and backslashes must be escaped on print for fromString to restore them.
        a.addAll(java.util.Arrays.asList("say \"yes\" \\ no", 2L, 1.5f, true, nested, -3L));
        JArray back = (JArray) new JArray().fromString(a.toString());
        assertEquals(a.toString(), back.toString());
        assertEquals("say \"yes\" \\ no", back.get(0));
        assertEquals(7L, ((JArray) back.get(4)).get(0));
    }

    @Test
    public void numbersBooleansAndCommentsInArrays() {
        // The comment's quotes and bracket are skipped up to the line end, leaving five values.
        JArray a = (JArray) JToken.parse("[3, 3.0, -7, false, // skipped \"text\" [9]\n true]");
        assertEquals(5, a.size());
        assertEquals(3L, a.get(0));
        // 3.0 stays a Float though it is whole.
        assertEquals(3.0f, a.get(1));
        assertEquals(-7L, a.get(2));
        assertEquals(false, a.get(3));
        assertEquals(true, a.get(4));
    }

    @Test
    public void nullLeavesItsKeyUnsetAndExponentsGiveFloats() {
        JClass c = (JClass) JToken.parse("{\"a\": null, \"b\": \"x\", \"e\": 1e3, \"f\": -2.5E-1, \"g\": 2e+2}");
        // A null value is not stored, so the key is absent.
        assertFalse(c.hasKey("a"));
        assertEquals("x", c.getString("b"));
        // An exponent gives a Float even without a point: 1e3 is 1000f, 2e+2 is 200f.
        assertEquals(1000f, c.get("e"));
        assertEquals(-0.25f, c.get("f"));
        assertEquals(200f, c.get("g"));
        JArray a = (JArray) new JArray().fromString("[1e3, -1.0E-4]");
        assertEquals(1000f, a.get(0));
        assertEquals(-1.0E-4f, a.get(1));
    }
}
