// Stand-in of the host (Minecraft 1.12.2) for building and testing MachineLib; not the host.
package net.minecraft.client.gui;

// A one-line text field with real text, cursor, focus and typing; drawing does nothing.
public class GuiTextField extends Gui {
    private final int id;
    public int field_146209_f;
    public int field_146210_g;
    public int field_146218_h;
    public int field_146219_i;
    private String text = "";
    private int cursor;
    private int maxLength = 32;
    private boolean focused;

    public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {
        this.id = id;
        this.field_146209_f = x;
        this.field_146210_g = y;
        this.field_146218_h = width;
        this.field_146219_i = height;
    }

    public int func_175206_d() {
        return id;
    }

    public String func_146179_b() {
        return text;
    }

    // Sets the text, cut to the maximum length, and puts the cursor at its end.
    public void func_146180_a(String value) {
        text = value == null ? null : value.length() > maxLength ? value.substring(0, maxLength) : value;
        cursor = text == null ? 0 : text.length();
    }

    public boolean func_146206_l() {
        return focused;
    }

    public void func_146195_b(boolean focused) {
        this.focused = focused;
    }

    public void func_146185_a(boolean background) {}

    // Focuses the field when the click is inside it and unfocuses it otherwise; true when inside.
    public boolean func_146192_a(int mouseX, int mouseY, int mouseButton) {
        boolean inside = mouseX >= field_146209_f && mouseX < field_146209_f + field_146218_h
                && mouseY >= field_146210_g && mouseY < field_146210_g + field_146219_i;
        focused = inside;
        return inside;
    }

    // Keys of a focused field: backspace (14), delete (211), left (203), right (205), home (199),
    // end (207), and printable characters typed at the cursor. False when not focused or ignored.
    public boolean func_146201_a(char typedChar, int keyCode) {
        if (!focused) {
            return false;
        }
        if (text == null) {
            text = "";
        }
        switch (keyCode) {
            case 14:
                if (cursor > 0) {
                    text = text.substring(0, cursor - 1) + text.substring(cursor);
                    cursor--;
                }
                return true;
            case 211:
                if (cursor < text.length()) {
                    text = text.substring(0, cursor) + text.substring(cursor + 1);
                }
                return true;
            case 203:
                cursor = Math.max(0, cursor - 1);
                return true;
            case 205:
                cursor = Math.min(text.length(), cursor + 1);
                return true;
            case 199:
                cursor = 0;
                return true;
            case 207:
                cursor = text.length();
                return true;
            default:
                if (Character.isISOControl(typedChar)) {
                    return false;
                }
                if (text.length() < maxLength) {
                    text = text.substring(0, cursor) + typedChar + text.substring(cursor);
                    cursor++;
                }
                return true;
        }
    }

    public void func_146194_f() {}
}
