/*
 * Drives animation players built by zServiceAnim from a bitmap-and-image pair, and checks their
 * timing and how their sprites are shared. updatesUntilOver counts Update calls until IsAnimOver,
 * and the tests read GetFrameRect and GetSprite afterwards. AnimDestroy with both flags hands a
 * player back. The sprite test shows that loading the same paths again returns the same sprite
 * until every hold on it has been given up.
 */
package cn.valnevel.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import launch.J2meRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

@RunWith(J2meRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimPlayerTest {

    /** anim_test.bmp: one anim of two aframes, shown 2 and 3 updates. */
    private static int updatesUntilOver(zAnimPlayer anim) {
        // Capped at 1000, so an endless loop count returns 1000 instead of hanging the test.
        int n = 0;
        while (!anim.IsAnimOver() && n < 1000) {
            anim.Update();
            n++;
        }
        return n;
    }

    @Test
    public void animPlaysItsLoopsAndThenIsOver() {
        zAnimPlayer anim = zServiceAnim.AnimCreate("/anim_test.bmp", "/anim_test.png");
        anim.SetAnim(0, 2);
        // Two loops of 2 plus 3 updates each: 2 × 5 = 10.
        assertEquals(10, updatesUntilOver(anim));
        anim.SetAnim(0, 1);
        assertEquals("SetAnim starts the anim again", 5, updatesUntilOver(anim));
        anim.SetAnim(0, -1);
        // A loop count of -1 never ends, so only the cap stops the count.
        assertEquals(1000, updatesUntilOver(anim));
        // With zero loops the anim counts as over at once, with no Update.
        anim.SetAnim(0, 0);
        assertTrue(anim.IsAnimOver());

        assertArrayEquals(new int[] { -2, -2, 2, 2 }, anim.GetFrameRect(0, 0));
        assertArrayEquals(new int[] { 0, 0, 4, 4 }, anim.GetFrameRect(0, 1));
        assertEquals(4, anim.GetSprite().GetFrameWidth(1));
        zServiceAnim.AnimDestroy(anim, true, true);
    }

    @Test
    public void spritesAreSharedUntilTheLastIsGivenBack() {
        zAnimPlayer a = zServiceAnim.AnimCreate("/anim_test.bmp", "/anim_test.png");
        zAnimPlayer b = zServiceAnim.AnimCreate(a.GetSprite());
        // A third load of the same paths gives back the very same sprite object.
        assertSame(a.GetSprite(), zServiceAnim.AnimCreate("/anim_test.bmp", "/anim_test.png").GetSprite());
        zSprite shared = a.GetSprite();
        zServiceAnim.AnimDestroy(a, true, true);
        zServiceAnim.AnimDestroy(b, true, true);
        // With a and b destroyed, the player made by the third load still holds the sprite, so a
        // new load returns it again.
        assertSame(shared, zServiceAnim.AnimCreate("/anim_test.bmp", "/anim_test.png").GetSprite());
        // Two Put calls give up the holds of the two players made from the paths and never
        // destroyed; after that, a load builds a new sprite.
        zServiceSprite.Put(shared, true, true);
        zServiceSprite.Put(shared, true, true);
        assertNotSame(shared, zServiceAnim.AnimCreate("/anim_test.bmp", "/anim_test.png").GetSprite());
        assertNull("a sprite that is missing gives no anim", zServiceAnim.AnimCreate("/none.bmp", "/none.png"));
        // Destroying a also cleared its sprite reference.
        assertFalse(a.GetSprite() != null);
    }
}
