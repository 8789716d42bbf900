/*
 * Drives GuiWrapper and its components as a dependent mod would, through the screen's own input
 * and draw methods and a faked Mouse event. ShopScreen records button ids, tooltip stacks and
 * drawn stacks. Probe records clicks, releases, keys and mouse input while returning its capture
 * flag, so a test sees which component an event reached and in which coordinates. Popups take
 * screen coordinates, body children take window coordinates, and a child is handed its parent's
 * local coordinates.
 */
package com.zaltabex.machinelib.client.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zaltabex.machinelib.common.recipe.MItemIng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Mouse;

/** A screen that a dependent mod makes from GuiWrapper, and the component family in it. */
public class GuiToolkitTest {

    static final Item GEM = new Item().setRegistryName("shop", "gem");
    static final Item COIN = new Item().setRegistryName("shop", "coin");

    /** The dependent mod's screen: a 176 x 166 window at 20, 10 over the player's slots. */
    static class ShopScreen extends GuiWrapper {
        final List<Integer> pressed = new ArrayList<>();
        final List<ItemStack> tooltips = new ArrayList<>();
        final List<ItemStack> drawn = new ArrayList<>();

        ShopScreen(EntityPlayer player) {
            // 0 stands where ContainerTEContainer passes its slot count, so only the player's
            // slots exist.
            super(player.field_71071_by, new MLContainer(player.field_71071_by, 0, 0, 0), 20, 10, 176, 166);
        }

        @Override
        public ResourceLocation getBackground() {
            return new ResourceLocation("shop:textures/gui/shop.png");
        }

        @Override
        protected void func_146284_a(GuiButton button) {
            pressed.add(button.field_146127_k);
        }

        @Override
        protected void func_146285_a(ItemStack stack, int x, int y) {
            tooltips.add(stack);
        }

        /**
         * Swaps in a RenderItem that records stacks instead of drawing, then runs func_73863_a
         * with the mouse at mx, my.
         */
        void draw(int mx, int my) {
            field_146296_j = new RenderItem() {
                @Override
                public void func_180450_b(ItemStack stack, int x, int y) {
                    drawn.add(stack);
                }
            };
            func_73863_a(mx, my, 0);
        }
    }

    /** A component that records what reaches it; it takes clicks and keys when told to. */
    static class Probe extends GuiComponent {
        final List<int[]> clicks = new ArrayList<>();
        final List<int[]> wheel = new ArrayList<>();
        int releases;
        int keys;
        boolean takesKeys;

        /**
         * takes goes to GuiComponent and comes back as captureInput, which onClicked returns, so a
         * probe either stops a click or lets it fall through.
         */
        Probe(IGuiScreen parent, int x, int y, int sx, int sy, boolean takes) {
            super(parent, x, y, sx, sy, takes);
        }

        @Override
        public boolean onClicked(int mx, int my, int button) {
            clicks.add(new int[] {mx, my, button});
            return captureInput;
        }

        @Override
        public void mouseReleased(int mx, int my, int state) {
            releases++;
        }

        @Override
        public boolean keyTyped(char c, int key) {
            keys++;
            return takesKeys;
        }

        @Override
        public void handleMouseInput(int mx, int my) {
            wheel.add(new int[] {mx, my});
        }
    }

    static final Minecraft MC = Minecraft.func_71410_x();
    EntityPlayer player;
    ShopScreen screen;

    @Before
    public void show() {
        player = new EntityPlayer(new World(true));
        MC.field_71439_g = player;
        screen = new ShopScreen(player);
        MC.func_147108_a(screen);
    }

    /** Sets the raw mouse event for a point of the 427 x 240 screen (display 854 x 480). */
    static void mouse(int x, int y, int button, boolean down, int wheel) {
        // Display pixels are twice the screen's and y counts up from the bottom row, 239: screen
        // 35,25 becomes display 70,428.
        Mouse.setEvent(x * 2, (239 - y) * 2, button, down, wheel);
    }

    @Test
    public void clicksGoToPopupThenBodyThenTheContainersSlots() throws Exception {
        assertEquals(20, screen.body.getX());
        assertEquals(20, screen.getGuiLeft());
        // inBody covers body 10..50, screen 30..70 by 20..60; the popup covers screen 25..45 by
        // 15..35.
        Probe inBody = new Probe(screen, 10, 10, 40, 40, true);
        screen.body.addChild(inBody);
        Probe popup = new Probe(screen, 25, 15, 20, 20, true);
        screen.setPopup(popup);

        // A press at 35,25 lies in both: as a raw event it becomes a click the popup takes, while
        // the mouse-input call reaches both, inBody at body x 15.
        mouse(35, 25, 0, true, 0);
        screen.func_146274_d();
        assertEquals(1, popup.clicks.size());
        assertTrue(inBody.clicks.isEmpty());
        assertEquals(1, popup.wheel.size());
        assertEquals(15, inBody.wheel.get(0)[0]);

        // 50,40 misses the popup and reaches inBody at body x 30, 50 less the window's 20.
        screen.func_73864_a(50, 40, 0);
        assertEquals(30, inBody.clicks.get(0)[0]);
        mouse(50, 40, 0, false, 0);
        screen.func_146274_d();
        assertEquals(1, popup.releases);
        assertEquals(1, inBody.releases);

        // outside both: the popup closes and the player's first slot (8, 84 in the window) is clicked
        player.field_71071_by.func_70299_a(9, new ItemStack(GEM, 3));
        screen.func_73864_a(20 + 10, 10 + 90, 0);
        assertNull(screen.popup);
        assertEquals(3, player.field_71071_by.func_70445_o().func_190916_E());
        assertTrue(player.field_71071_by.func_70301_a(9).func_190926_b());
    }

    @Test
    public void componentTreesWalkChildrenInLocalCoordinates() throws Exception {
        // root sits at screen 10,10; first and second overlap exactly, and low, at 0,60, doesn't
        // capture.
        GuiComponent root = new GuiComponent(screen, 10, 10, 100, 100);
        Probe first = new Probe(screen, 5, 5, 20, 20, true);
        Probe second = new Probe(screen, 5, 5, 20, 20, true);
        Probe low = new Probe(screen, 0, 60, 10, 30, false);
        root.addChild(first);
        root.addChild(second);
        root.addChild(low);
        // 20,20 is root-local 10,10, inside first, which captures, so second, added later, sees
        // nothing: children are tried in order and a capture ends the search.
        assertTrue(root.mouseClicked(20, 20, 0));
        assertEquals(10, first.clicks.get(0)[0]);
        assertTrue(second.clicks.isEmpty());
        // 10,85 is root-local 0,75, inside only low; low records it but returns false, and so does
        // root.
        assertFalse(root.mouseClicked(10, 85, 0));
        assertEquals(1, low.clicks.size());
        assertFalse(root.mouseClicked(200, 20, 0));
        assertTrue(new GuiComponent(screen, 0, 0, 10, 10, true).mouseClicked(5, 5, 0));

        assertFalse(root.keyTyped('a', 30));
        second.takesKeys = true;
        // Now second takes the key: first and second count 2 and low stays at 1, so the walk stops
        // at second.
        assertTrue(root.keyTyped('a', 30));
        assertEquals(2, first.keys);
        assertEquals(2, second.keys);
        assertEquals(1, low.keys);
        // Content height is the lowest child bottom, low's 60 + 30 = 90; with no children it is 0.
        assertEquals(90, root.getContentHeight(0, 0));
        assertEquals(0, new GuiComponent(screen, 0, 0, 1, 1).getContentHeight(0, 0));
    }

    @Test
    public void buttonsRunTheirCallbackOrTheScreensActionAndPassOtherButtonsOn() throws Exception {
        List<String> ran = new ArrayList<>();
        Probe behind = new Probe(screen, 0, 0, 176, 80, true);
        screen.body.addChild(new GuiButtonWrapper(screen, 3, "Buy", 10, 10, 40, 20));
        screen.body.addChild(new GuiButtonWrapper(screen, 5, "Sell", 60, 10, 40, 20, () -> ran.add("sell")));
        screen.body.addChild(new PopupButton(screen, 6, "Go", 10, 40, 40, 20));
        screen.body.addChild(new PopupButton(screen, 9, "Back", 60, 40, 40, 20, () -> ran.add("back")));
        screen.body.addChild(behind);
        // Left clicks at window offset 20,10 on each button: those without a callback send their
        // id to func_146284_a (3 and 6), those with one run it instead.
        screen.func_73864_a(20 + 15, 10 + 15, 0);
        screen.func_73864_a(20 + 65, 10 + 15, 0);
        screen.func_73864_a(20 + 15, 10 + 45, 0);
        screen.func_73864_a(20 + 65, 10 + 45, 0);
        assertEquals(Arrays.asList(3, 6), screen.pressed);
        assertEquals(Arrays.asList("sell", "back"), ran);
        assertTrue(behind.clicks.isEmpty());
        // Right clicks pass both button kinds and reach behind, adding no id.
        screen.func_73864_a(20 + 15, 10 + 15, 1);
        screen.func_73864_a(20 + 15, 10 + 45, 1);
        assertEquals(2, behind.clicks.size());
        assertEquals(2, screen.pressed.size());
    }

    @Test
    public void textFieldTakesFocusByClickAndTypesFilteredKeys() throws Exception {
        List<String> seen = new ArrayList<>();
        // Only digits pass the filter, and seen gets the whole text after each accepted change.
        TextFieldComponent price = new TextFieldComponent(screen, 1, screen.field_146289_q, 10, 40, 80, 12, Character::isDigit, seen::add);
        screen.body.addChild(price);
        screen.func_73869_a('1', 2);
        assertEquals("", price.getText());
        // Window 15,45 is inside the field at body 10,40 (80 by 12), which the click focuses.
        screen.func_73864_a(20 + 15, 10 + 45, 0);
        screen.func_73869_a('1', 2);
        screen.func_73869_a('x', 45);
        screen.func_73869_a('2', 3);
        assertEquals("12", price.getText());
        assertEquals(Arrays.asList("1", "12"), seen);
        assertSame(screen, MC.field_71462_r);
        screen.func_73869_a('\u001b', 1);
        assertNull(MC.field_71462_r);
    }

    @Test
    public void scrollableBoxScrollsWithinItsContentAndPassesClicks() throws Exception {
        // A 100 by 50 view at body 10,10 holding six 18-high rows every 20, so content ends at 5 *
        // 20 + 18 = 118.
        GuiScrollable list = new GuiScrollable(screen, 10, 10, 100, 50);
        List<Integer> picked = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            int n = i;
            list.addChild(new GuiClickable(screen, 0, i * 20, 50, 18, () -> picked.add(n)));
        }
        screen.body.addChild(list);
        assertTrue(list.children.isEmpty());
        // Three notches of -120 over the list give scrollHeight 27 and move box.y down from 10 by
        // the same amount.
        for (int notch = 0; notch < 3; notch++) {
            mouse(20 + 30, 10 + 30, -1, false, -120);
            screen.func_146274_d();
        }
        assertEquals(27, list.scrollHeight);
        assertEquals(10 - 27, list.box.y);
        // child 2 (box y 40..58) is now at window y 23..41
        screen.func_73864_a(20 + 15, 10 + 30, 0);
        // Only child 2 is picked, so clicks are shifted by the scroll.
        assertEquals(Arrays.asList(2), picked);
        // Scrolling stops at 100, where the last row, at 100, reaches the view's top.
        for (int notch = 0; notch < 20; notch++) {
            mouse(20 + 30, 10 + 30, -1, false, -120);
            screen.func_146274_d();
        }
        assertEquals(118 - 18, list.scrollHeight);
        assertEquals(10 - 100, list.box.y);
        mouse(20 + 30, 10 + 30, -1, false, 240 * 10);
        screen.func_146274_d();
        assertEquals(10, list.box.y);

        // As a popup the window is in screen coordinates: its child covers 260..280 by 30..50, so
        // 265,35 picks 99.
        GuiDraggableWindow window = new GuiDraggableWindow(screen, 250, 20, 100, 60);
        window.addChild(new GuiClickable(screen, 10, 10, 20, 20, () -> picked.add(99)));
        screen.setPopup(window);
        screen.func_73864_a(265, 35, 0);
        assertEquals(Arrays.asList(2, 99), picked);
    }

    @Test
    public void keysAndMouseInputReachComponentsInsideAScrollArea() throws Exception {
        GuiScrollable list = new GuiScrollable(screen, 10, 10, 100, 50);
        TextFieldComponent name = new TextFieldComponent(screen, 1, screen.field_146289_q, 0, 0, 80, 12, c -> true, s -> { });
        Probe probe = new Probe(screen, 0, 20, 50, 18, false);
        list.addChild(name);
        list.addChild(probe);
        screen.body.addChild(list);
        // Window 15,15 is list-local 5,5, inside the field, which takes focus through the list.
        screen.func_73864_a(20 + 15, 10 + 15, 0);
        screen.func_73869_a('a', 30);
        screen.func_73869_a('b', 48);
        assertEquals("ab", name.getText());
        mouse(20 + 30, 10 + 30, -1, false, 0);
        screen.func_146274_d();
        assertEquals(1, probe.wheel.size());
    }

    @Test
    public void popupBackgroundDragsWhileTheLeftButtonIsHeld() throws Exception {
        PopupBG bg = new PopupBG(screen, 100, 100, 40, 40, true);
        screen.setPopup(bg);
        screen.func_73864_a(110, 105, 1);
        screen.draw(150, 120);
        assertEquals(100, bg.x);
        // A left click grabs the background 10,5 from its corner, and drawing at 150,120 moves it
        // to 140,115, keeping that offset.
        screen.func_73864_a(110, 105, 0);
        screen.draw(150, 120);
        assertEquals(140, bg.x);
        assertEquals(115, bg.y);
        // After func_146286_b with button 0 the drag ends, and the background stays the popup.
        screen.func_146286_b(150, 120, 0);
        screen.draw(10, 10);
        assertEquals(140, bg.x);
        assertSame(bg, screen.popup);
    }

    @Test
    public void itemsAreDrawnByTheScreenWithTooltipsAndDropDownButtons() throws Exception {
        ItemStack gem = new ItemStack(GEM, 1);
        // The item covers body 30..48, screen 50..68 by 40..58, so the mouse at 55,45 is over it;
        // the green box draws no item.
        screen.body.addChild(new GuiItem(screen, gem, 5, 30, 30, 18, 18));
        screen.body.addChild(new GuiBox(screen, 0, 0, 10, 10, 0xFF00FF00));
        screen.draw(20 + 35, 10 + 35);
        assertEquals(Arrays.asList(gem), screen.drawn);
        assertEquals(Arrays.asList(gem), screen.tooltips);
        screen.draw(20 + 60, 10 + 35);
        assertEquals(1, screen.tooltips.size());

        ItemStack coin = new ItemStack(COIN, 2);
        // An ingredient with two stacks switches between them over time, so drawing repeats for up
        // to 1.5 seconds until both have been drawn.
        screen.body.addChild(new GuiIngredient(screen, new MItemIng(false, gem, coin), 60, 30, 18, 18, null));
        screen.drawn.clear();
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end && !(screen.drawn.contains(gem) && screen.drawn.contains(coin))) {
            screen.draw(0, 0);
            Thread.sleep(50);
        }
        assertTrue(screen.drawn.contains(coin));

        screen.setPopup(new ItemDropDown(screen, gem, 200, 100, 60, 40));
        // The drop-down at screen 200,100 turns clicks at 210,105 and 210,125 into ids 7 and 8 for
        // the screen.
        screen.func_73864_a(210, 105, 0);
        screen.func_73864_a(210, 125, 0);
        assertEquals(Arrays.asList(7, 8), screen.pressed);
    }

    @Test
    public void mousePositionIsScaledFromTheDisplayToTheScreen() {
        Mouse.setEvent(400, 0, -1, false, 0);
        assertEquals(200, screen.getMouseX());
        assertEquals(239, screen.getMouseY());
        Mouse.setEvent(853, 479, -1, false, 0);
        assertEquals(426, screen.getMouseX());
        assertEquals(0, screen.getMouseY());
    }
}
