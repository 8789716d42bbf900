// Stand-in of the host (LWJGL) for building and testing MachineLib; not the host.
package org.lwjgl.input;

// The current mouse event, in display pixels with y growing upward; the host sets it.
public class Mouse {
    private static int x;
    private static int y;
    private static int button = -1;
    private static boolean down;
    private static int dWheel;

    public static void setEvent(int eventX, int eventY, int eventButton, boolean buttonDown, int wheel) {
        x = eventX;
        y = eventY;
        button = eventButton;
        down = buttonDown;
        dWheel = wheel;
    }

    public static int getEventX() {
        return x;
    }

    public static int getEventY() {
        return y;
    }

    public static int getEventButton() {
        return button;
    }

    public static boolean getEventButtonState() {
        return down;
    }

    public static int getEventDWheel() {
        return dWheel;
    }
}
