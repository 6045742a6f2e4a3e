/*
 * Exercises the menu, text, tile and math helpers of the lib package. Menu subclasses zMenuTouch,
 * sets its line geometry and back-key rectangle in the constructor, and answers the callbacks from
 * the fixed DEFS table. The menu test drives it through Init, keyPressed and pointerPressed, then
 * reads m_rootID, m_itemsCount and m_visible. The other tests call the static helpers of cCP,
 * zTileLayer and cMath directly.
 */
package cn.valnevel.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;

import org.junit.Test;

public class MenuAndLayoutTest {

    /** A menu tree as the game defines one: {bg, sprite, id, depth, hidden, -, action}. */
    static class Menu extends zMenuTouch {
        /**
         * Children follow their parent row with a depth one greater: id 1 holds ids 2, 3 and 6,
         * and id 3 holds ids 4 and 5.
         */
        static final int[][] DEFS = {
                { 0, -1, 1, 0, 0, 1, 0 },
                { 0, 0, 2, 1, 0, 0, 2 },
                { 1, 0, 3, 1, 0, 0, 3 },
                { 1, 0, 4, 2, 0, 0, 4 },
                { 1, 0, 5, 2, 0, 0, 5 },
                { 0, 0, 6, 1, 0, 0, 6 },
        };
        /**
         * selected records the row handed to OnItemSelected; top records that OnDistoryApp ran.
         */
        int[] selected;
        boolean top;

        Menu() {
            FrameRect = new int[] { -100, -30, 100, 30 };
            LINE_WIDTH = 200;
            LINE_HEIGHT = 60;
            LRSKRect = new int[] { 440, 760, 100, 100 };
            setMenuModeV = true;
        }

        public void OnInit() {
            SetMenu(1);
        }

        public int[][] OnGetDefines() {
            return DEFS;
        }

        /**
         * This region places the lines so that the point (240, 400) falls on the second line,
         * which the tap test depends on.
         */
        public int[] OnGetDrawRegion(int rootid) {
            return new int[] { 240, 400, 200, 600 };
        }

        public void OnDrawBackground(Graphics g, int bg_id) {
        }

        public void OnMenuChange() {
        }

        public boolean OnItemSelected(int[] Itemline) {
            selected = Itemline;
            return false;
        }

        public void OnDrawLRSK(boolean Isneed, Graphics g) {
        }

        public void OnDistoryApp() {
            top = true;
        }
    }

    @Test
    public void menuTreeOpensChildrenSelectsLeavesAndGoesBack() {
        Menu menu = new Menu();
        menu.Init();
        // After Init, SetMenu(1) makes id 1 the root, with its three depth-1 children 2, 3 and 6.
        assertEquals(1, menu.m_rootID);
        assertEquals(3, menu.m_itemsCount);

        // the lines are touch buttons: a tap on the second line (y 400) is its key code
        int key = cTouch.GetBtnKey(240, 400);
        assertEquals(0x80 | 1, key);
        // A point outside every line gives key 0.
        assertEquals(0, cTouch.GetBtnKey(20, 20));
        menu.keyPressed(key);
        assertEquals("an item with children opens them", 3, menu.m_rootID);
        // Id 3 has exactly the two children 4 and 5.
        assertEquals(2, menu.m_itemsCount);

        // After -2, the fire key -5 lands on id 5, the second child, whose row is DEFS[4].
        menu.keyPressed(-2);
        menu.keyPressed(-5);
        assertSame("fire on the focused leaf hands on its row", Menu.DEFS[4], menu.selected);

        // (450, 780) lies inside the LRSKRect set in the constructor.
        menu.pointerPressed(450, 780);
        assertEquals("a tap on the back soft key returns to the parent", 1, menu.m_rootID);
        // The third line of root 1 is id 6, a leaf, so its row DEFS[5] is handed on.
        menu.keyPressed(0x80 | 2);
        assertSame(Menu.DEFS[5], menu.selected);

        menu.keyPressed(-7);
        assertFalse("back at the top hides the menu", menu.m_visible);
        assertTrue(menu.top);
        // A hidden menu no longer takes keys, so keyPressed returns false.
        assertFalse(menu.keyPressed(-5));
    }

    @Test
    public void textFitsTheWidthAtCharWidthPerCharacter() {
        // At 20 per character, a width of 60 holds three characters a line.
        cCP.charWidth = 20;
        assertEquals("一二三\n四五六\n七", cCP.TextFitToFixedWidth("一二三四五六七", 60));
        // An existing newline starts a new line and resets the count, so "cdef" breaks after three
        // characters.
        assertEquals("ab\ncde\nf", cCP.TextFitToFixedWidth("ab\ncdef", 60));
        // Split keeps the empty piece after a trailing separator.
        assertArrayEquals(new String[] { "a", "bc", "" }, cCP.Split("a\nbc\n", "\n"));
    }

    @Test
    public void tileLayerIsReadFromMapBytes() {
        zTileLayer layer = new zTileLayer();
        layer.Tileset_Init(1, 480, 800, 97, 97);
        // The first bytes give the size as big-endian shorts: 3 wide and 2 high. The tiles follow
        // as six big-endian shorts in rows: 1, 0, 7, then 2, 3, and 0x104 from the bytes 1 and 4.
        layer.Tileset_LoadLayer(0, new byte[] { 0, 3, 0, 2 }, new byte[] { 0, 1, 0, 0, 0, 7, 0, 2, 0, 3, 1, 4 },
                null, null, false, 16, 2, 2);
        assertEquals(3, layer.Tileset_GetLayerTileCountWidth(0));
        assertEquals(2, layer.Tileset_GetLayerTileCountHeight(0));
        // GetTile takes layer, column and row, so column 2 of row 0 is 7.
        assertEquals(7, layer.Tileset_GetTile(0, 2, 0));
        assertEquals(2, layer.Tileset_GetTile(0, 0, 1));
        assertEquals(0x104, layer.Tileset_GetTile(0, 2, 1));
    }

    @Test
    public void randStaysFromAUpToBMinusOne() {
        boolean low = false, high = false;
        for (int i = 0; i < 2000; i++) {
            // Math_Rand(1, 7) acts as a die: it gives 1 through 6, and 7 never appears.
            int face = cMath.Math_Rand(1, 7);
            assertTrue(face >= 1 && face <= 6);
            low |= face == 1;
            high |= face == 6;
        }
        assertTrue(low && high);
        // The rect's corner (10, 10) is inside; x 15, which is 10 plus 5, is not.
        assertTrue(cMath.Math_PointInRect(10, 10, new int[] { 10, 10, 5, 5 }));
        assertFalse(cMath.Math_PointInRect(15, 10, new int[] { 10, 10, 5, 5 }));
    }
}
