/*
 * Renders each EffectAll type into a 480 by 800 bitmap, then checks sampled pixels and how many
 * run calls pass before isCanRemove. setUp starts MyActivity and points Tools.canvas at the
 * bitmap, so paint draws where the test can read it. Each test alternates paint and run as a game
 * state would each frame.
 */
package effect;

import static org.junit.Assert.*;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import me.wzdr.MyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import shit.tools.Tools;

/** Each effect type as a state uses it: created, run and painted each frame until removable. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi", application = Application.class) // not libmegjb's
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectAllTest {
	private Bitmap screen = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);

	@Before
	public void setUp() {
		Robolectric.buildActivity(MyActivity.class).setup();
		// paint draws into Tools.canvas, so pointing it at screen lets getPixel read what was
		// painted.
		Tools.canvas = new Canvas(screen);
	}

	private int runsUntilRemovable(EffectAll e) {
		int runs = 0;
		// Counts run calls until the effect is removable; there is no cap, so an effect that never
		// finishes hangs here.
		for (; !e.isCanRemove(); runs++) {
			e.run();
		}
		return runs;
	}

	@Test
	public void type0PlaysTheSixStripFramesCentred() {
		EffectAll e = new EffectAll((byte) 0, 240, 400, 0);
		e.paint();
		// The first frame colours this point near the centre (240, 400).
		assertEquals(0xFF43A047, screen.getPixel(225, 374));
		e.run();
		// The bitmap is cleared first so the check sees only the second frame, which leaves this
		// point empty.
		screen.eraseColor(0);
		e.paint();
		assertEquals(0, screen.getPixel(225, 374));
		// One run already made plus four more: five runs in all.
		assertEquals(4, runsUntilRemovable(e));
	}

	@Test
	public void type1ShowsItsNumberOnABadgeAndRises30() {
		EffectAll e = new EffectAll((byte) 1, 100, 600, 42, false);
		e.paint();
		// A badge pixel just left of and below the given (100, 600).
		assertEquals(0xFFFB8C00, screen.getPixel(95, 610));
		int dark = 0;
		// Counts dark pixels in a 34 by 23 box where the number 42 is drawn; more than 20 shows
		// the text was drawn.
		for (int x = 100; x < 134; x++) {
			for (int y = 600; y < 623; y++) {
				dark += Color.red(screen.getPixel(x, y)) < 64 ? 1 : 0;
			}
		}
		assertTrue(dark > 20);
		assertEquals(31, runsUntilRemovable(e));
	}

	@Test
	public void type2ShowsItsFourImagesTwiceThenRises() {
		EffectAll e = new EffectAll((byte) 2, 240, 400, true);
		int[] colours = {0xFFE53935, 0xFF555555, 0xFFFFFFFF, 0xFFFDD835};
		for (int i = 0; i < 8; i++) {
			e.paint();
			// Each of the four colours shows for two frames, hence colours[i / 2].
			assertEquals(colours[i / 2], screen.getPixel(240, 400));
			e.run();
		}
		// The image loaded under this resource id is 64 pixels wide.
		assertEquals(64, Tools.getImage(2130837588).getWidth());
		assertEquals(14, runsUntilRemovable(e));
	}
}
