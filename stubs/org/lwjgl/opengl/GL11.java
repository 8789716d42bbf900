// Stand-in of the host (LWJGL) for building and testing MachineLib; not the host.
package org.lwjgl.opengl;

// OpenGL calls do nothing here.
public class GL11 {
    public static final int GL_SCISSOR_TEST = 3089;

    public static void glEnable(int cap) {}

    public static void glDisable(int cap) {}

    public static void glScissor(int x, int y, int width, int height) {}
}
