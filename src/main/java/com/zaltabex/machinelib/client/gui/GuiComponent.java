/*
 * Base node of a tree of GUI components. Each node has a position relative to its parent
 * component, a size, a parent screen and an ordered list of children. Clicks, mouse input and
 * drawing pass down the tree with coordinates shifted by the node's x and y, while key presses and
 * releases are forwarded unshifted. Drawing runs the background layer and then the foreground
 * layer, each with children offset into the node's frame and given an absolute origin built up
 * level by level.
 */
package com.zaltabex.machinelib.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector2f;

import net.minecraft.client.renderer.GlStateManager;

public class GuiComponent implements IGuiComponent {
    public int x;
    public int y;
    protected int sx;
    protected int sy;
    /**
     * When true, a click inside the bounds that no child takes is still reported as handled,
     * through onClicked.
     */
    protected boolean captureInput;

    protected IGuiScreen parent;
    /**
     * Order matters: input reaches children from first to last, and the first child to accept a
     * key or click wins.
     */
    protected List<IGuiComponent> children = new ArrayList<>();

    public GuiComponent(IGuiScreen parent, int x, int y, int sx, int sy, boolean captureInput) {
        this.x = x;
        this.y = y;
        this.sx = sx;
        this.sy = sy;
        this.parent = parent;
        this.captureInput = captureInput;
    }

    public GuiComponent(IGuiScreen parent, int x, int y, int sx, int sy) {
        this(parent, x, y, sx, sy, false);
    }

    @Override
    public boolean keyTyped(char typedChar, int keyCode) throws IOException {
        // The loop stops at the first child that consumes the key, so later children never see it.
        for (IGuiComponent child : children)
            if (child.keyTyped(typedChar, keyCode))
                return true;
        return false;
    }

    public void addChild(IGuiComponent component) {
        children.add(component);
    }

    /**
     * Reached from mouseClicked when the click lies inside the bounds and no child took it.
     * Subclasses override it to act; the default only returns captureInput.
     */
    public boolean onClicked(int mx, int my, int mouseButton) {
        return captureInput;
    }

    @Override
    public boolean contains(int mx, int my) {
        // Both edges are inclusive, so a component 10 wide at x = 5 accepts mx from 5 through 15,
        // which is 11 pixels.
        return mx >= x && mx <= x + sx && my >= y && my <= y + sy;
    }

    @Override
    public boolean mouseClicked(int mx, int my, int mouseButton) {
        // Children are tested in this node's local frame: with x = 20, a click at mx = 25 reaches
        // a child as 5. onClicked still gets the outer coordinates.
        if (contains(mx, my)) {
            for (IGuiComponent child : children) {
                if (child.contains(mx - x, my - y) && child.mouseClicked(mx - x, my - y, mouseButton))
                    return true;
            }
            return onClicked(mx, my, mouseButton);
        }
        return false;
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int state) {
        // Release coordinates are passed on without the x, y shift used for clicks.
        for (IGuiComponent comp : children)
            comp.mouseReleased(mouseX, mouseY, state);
    }

    @Override
    public int getContentHeight(int mouseX, int mouseY) {
        // The result is the lowest bottom edge among the children, in this node's frame, or 0 with
        // no children. A child at y 10 with height 20 gives 30. The mouse arguments are not used.
        int h = 0;
        for (IGuiComponent comp : children) {
            if (comp.getY() + comp.getHeight() > h)
                h = comp.getY() + comp.getHeight();
        }
        return h;
    }

    /**
     * The background is drawn before the foreground, so foreground content lies on top.
     */
    public void drawScreen(int mouseX, int mouseY, float partialTicks, Vector2f absolute) {
        GlStateManager.func_179094_E();
        drawGuiContainerBackgroundLayer(partialTicks, mouseX, mouseY, absolute);
        drawGuiContainerForegroundLayer(mouseX, mouseY, absolute);
        GlStateManager.func_179121_F();
    }

    @Override
    public int getY() {
        return y;
    }

    @Override
    public int getX() {
        return x;
    }

    public void clearChildren() {
        children.clear();
    }

    @Override
    public int getHeight() {
        return sy;
    }

    @Override
    public void handleMouseInput(int mouseX, int mouseY) {
        // Mouse coordinates are shifted into each child's frame, the same way as for clicks.
        for (IGuiComponent comp : children)
            comp.handleMouseInput(mouseX - x, mouseY - y);
    }

    @Override
    public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY, Vector2f absolute) {
        GlStateManager.func_179094_E();
        // Children draw offset by x and y. Their mouse coordinates and absolute origin are shifted
        // by the same amount, so a nested child has both its local and its screen position.
        GlStateManager.func_179109_b(x, y, 0.0F);
        for (IGuiComponent comp : children)
            comp.drawGuiContainerBackgroundLayer(partialTicks, mouseX - x, mouseY - y, new Vector2f(absolute.x + x, absolute.y + y));
        GlStateManager.func_179121_F();
    }

    @Override
    public void drawGuiContainerForegroundLayer(int mouseX, int mouseY, Vector2f absolute) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(x, y, 0.0F);
        for (IGuiComponent comp : children)
            comp.drawGuiContainerForegroundLayer(mouseX - x, mouseY - y, new Vector2f(absolute.x + x, absolute.y + y));
        GlStateManager.func_179121_F();
    }
}
