/*
 * Runs the game as MyActivity starts it under Robolectric and checks the static State machine, the
 * saved player data, the exit dialog, pause and resume, and touch effects. A frame is one drawing
 * of the decor view into a 480x800 bitmap after the main looper has run its posted work, and the
 * tests count frames to reach a state. State and St_Wzlz keep static fields that outlive an
 * activity, so reset rewinds them before each test.
 */
package gameState;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.security.Permission;
import java.util.Arrays;

import me.wzdr.MyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import shit.tools.Tools;

/** The game as MyActivity starts it, driven frame by frame by drawing its window. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi", application = Application.class) // not libmegjb's
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StateTest {
	private ActivityController<MyActivity> controller;

	@Before
	public void reset() throws Exception {
		// the state machine is static and outlives an activity, as in one process
		State.gamestate = State.lastgamestate = State.ST_DEFAYLT;
		State.set_state_game(State.ST_DEFAYLT, false);
		// Nulls every slot of State's private stArray through reflection, so nothing an earlier
		// test put there is seen by this one.
		Field f = State.class.getDeclaredField("stArray");
		f.setAccessible(true);
		Arrays.fill((Object[]) f.get(null), null);
		Arrays.fill(St_Wzlz.rank, 0);
		Arrays.fill(St_Wzlz.messData, 0);
		St_Wzlz.demoIndex = 0;
	}

	private MyActivity start() {
		controller = Robolectric.buildActivity(MyActivity.class).setup();
		return controller.get();
	}

	private Bitmap frame() {
		// Running posted work first lets what the previous frame or an event queued take effect
		// before this drawing.
		ShadowLooper.idleMainLooper();
		Bitmap b = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		controller.get().getWindow().getDecorView().draw(new Canvas(b));
		return b;
	}

	@Test
	public void logoFillsWhiteThenLeavesBeforeTheTestStateEnters() {
		// Transitions are checked through what they print, so stdout is captured in a byte stream
		// for this test.
		PrintStream out = System.out;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setOut(new PrintStream(log, true));
		try {
			start();
			assertEquals(Color.WHITE, frame().getPixel(240, 400));
			assertEquals(State.ST_LOGO, State.gamestate);
			// Two frames leave the logo: the centre now has the test state's colour and
			// lastgamestate remembers ST_LOGO.
			assertEquals(0xFF1E3A5F, frame().getPixel(240, 400));
			assertEquals(State.ST_测试, State.gamestate);
			assertEquals(State.ST_LOGO, State.lastgamestate);
			String s = log.toString();
			assertTrue(s.indexOf("退出:gameState.St_Open") < s.indexOf("进入:gameState.St_Wzlz"));
			// no pending state: the switch does nothing
			int length = log.size();
			State.nextState();
			assertEquals(length, log.size());
			assertEquals(State.ST_LOGO, State.lastgamestate);
		} finally {
			System.setOut(out);
		}
	}

	@Test
	public void playerDataIsWrittenOnPauseAndReadOnTheNextStart() throws Exception {
		start();
		frame();
		frame();
		assertFalse(State.hasSave);
		St_Wzlz.rank[4] = 7;
		St_Wzlz.demoIndex = 3;
		St_Wzlz.messData[9] = 5;
		// Pause writes the fields and destroy ends this activity; zeroing them afterwards means
		// the values seen after the next start can only come from the file.
		controller.pause().stop().destroy();
		St_Wzlz.rank[4] = St_Wzlz.demoIndex = St_Wzlz.messData[9] = 0;
		start();
		assertTrue(State.hasSave);
		assertEquals(7, St_Wzlz.rank[4]);
		assertEquals(3, St_Wzlz.demoIndex);
		assertEquals(5, St_Wzlz.messData[9]);
	}

	@Test
	public void aSaveShorterThanTheArraysIsReadAsFarAsItGoes() throws Exception {
		MyActivity activity = start();
		OutputStream file = activity.openFileOutput("palyerData.dat", 0);
		// The bytes read as two 4-byte big-endian ints, 8 and 9, so loading fills rank[0] and
		// rank[1] and then runs out of input.
		file.write(new byte[] {0, 0, 0, 8, 0, 0, 0, 9});
		file.close();
		try {
			State.load_PlayerData();
			fail();
		} catch (EOFException expected) {
		}
		assertEquals(8, St_Wzlz.rank[0]);
		assertEquals(9, St_Wzlz.rank[1]);
		State.getST(State.ST_测试).enter();
		assertFalse(State.hasSave);
	}

	@Test
	public void backAsksToExitCancelStaysConfirmSavesAndFinishes() {
		MyActivity activity = start();
		frame();
		frame();
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		St_Wzlz.demoIndex = 4;
		SecurityException exit = null;
		// System.exit from the confirm path now throws a SecurityException naming its status
		// instead of ending the JVM; the empty checkPermission keeps every other action allowed.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission perm) {
			}
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			ShadowLooper.idleMainLooper();
		} catch (SecurityException e) {
			exit = e;
		} finally {
			System.setSecurityManager(null);
		}
		assertEquals("exit 0", exit.getMessage());
		// Finishing and saving must have happened before the exit call, which threw and cut that
		// path short.
		assertTrue(activity.isFinishing());
		assertNotNull(State.loadFile("palyerData.dat"));
	}

	@Test
	public void pauseAndResumeReachTheCurrentState() {
		start();
		frame();
		frame();
		controller.pause();
		assertTrue(Tools.isMusicPause);
		assertNotNull(State.loadFile("palyerData.dat"));
		controller.resume();
		assertFalse(Tools.isMusicPause);
	}

	@Test
	public void aTouchPutsAnEffectWhereItLands() {
		MyActivity activity = start();
		frame();
		frame();
		long t = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
		// The pixel checked is 30 px right of the touch point at the same height, on the frame
		// after the touch.
		assertEquals(0xFF43A047, frame().getPixel(130, 600));
	}
}
