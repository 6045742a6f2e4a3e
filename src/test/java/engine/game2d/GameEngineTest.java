/*
 * Checks GameEngine, the singleton GL renderer, together with GameView, Viewport and TextNode,
 * with RecordingGL standing in for GL. Before each test, a fresh GameView is built, the Viewport
 * is emptied, touch input is enabled and the engine gets onSurfaceCreated. Tests then call
 * onSurfaceChanged and onDrawFrame as a GL thread would and read the recorded calls. The engine
 * and Viewport are shared across tests, so a test that resizes the surface sets it back to 480 by
 * 800 before it ends.
 */
package engine.game2d;

import static org.junit.Assert.*;

import android.app.Application;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import engine.example.FadeInActivity;
import jjx.game.commn.Font;
import jjx.game.core.TouchInput;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi", application = Application.class) // not libmegjb's
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameEngineTest {
    /**
     * A singleton, so any state set here outlives each test.
     */
    private final GameEngine engine = GameEngine.getInstance();
    private final RecordingGL rec = new RecordingGL();
    private GameView view;

    @Before
    public void emptyScene() {
        view = new GameView(RuntimeEnvironment.getApplication());
        // Otherwise, children left by an earlier test would still take touches and draw.
        Viewport.getInstance().clearChildren(false);
        TouchInput.getInstance().setEnabled(true);
        engine.onSurfaceCreated(rec.gl, null);
    }

    @Test
    public void setTextDrawsTheTextIntoATextureOfTheFontsSize() {
        Font font = new Font(20.0F, Color.WHITE);
        TextNode text = new TextNode(font);
        text.setText("Hi");
        // The node's scale is the text's measured width by the font's height.
        assertEquals(font.measureText("Hi"), text.getScale().x, 0.0F);
        assertEquals(font.getHeight(), text.getScale().y, 0.0F);
        text.setWorldX(5.0F);
        text.setWorldYValue(7.0F);
        text.draw(rec.gl);
        // "Hi" is uploaded as a 32 by 32 texture.
        assertEquals(" 3553 0 6408 32 32 0 6408 5121", rec.after("glTexImage2D")); // padded to powers of two
        assertEquals("5.0 7.0 0.0", rec.after("glTranslatef "));
        assertEquals("5 0 4", rec.after("glDrawArrays "));
        int inked = 0;
        while (rec.pixels.hasRemaining()) if (rec.pixels.get() != 0) inked++;
        assertTrue(inked > 40);
        text.setText(""); // clears the label
        assertEquals(0.0F, text.getScale().x, 0.0F);
        // Drawing after the text is cleared must not throw.
        text.draw(rec.gl);
    }

    /**
     * Builds a MotionEvent from pointer ids and their x, y pairs in the same order, with
     * ids.length pointers. For a POINTER_DOWN or POINTER_UP, the caller shifts the pointer index
     * into the action.
     */
    private static MotionEvent event(int action, int[] ids, float... xy) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[ids.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[ids.length];
        for (int i = 0; i < ids.length; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = ids[i];
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, 0, action, ids.length, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * A node that takes a touch only when x is below maxX, and logs it. log.add returns true, so
     * take is true exactly when the touch is taken.
     */
    private static SceneNode toucher(String name, List<String> log, float maxX) {
        return new SceneNode() {
            boolean take(String kind, float x, float y) {
                return x < maxX && log.add(name + " " + kind + " " + x + " " + y);
            }

            @Override public boolean onTouchDown(float x, float y) { return take("down", x, y); }
            @Override public boolean onTouchMove(float x, float y) { return take("move", x, y); }
            @Override public boolean onTouchUp(float x, float y) { return take("up", x, y); }
        };
    }

    @Test
    public void eachPointersTouchGoesToTheTopmostNodeThatTakesIt() {
        List<String> log = new ArrayList<>();
        // top is added last and so is asked first, but its limit of 100 makes it refuse x 300.
        SceneNode bottom = toucher("bottom", log, 1000.0F), top = toucher("top", log, 100.0F);
        Viewport.getInstance().addChild(bottom);
        Viewport.getInstance().addChild(top);
        int[] ids = {0, 2};
        view.onTouchEvent(event(MotionEvent.ACTION_DOWN, new int[]{0}, 50, 60));
        // The second pointer, id 2 at index 1, goes down at (300, 400); top refuses it, so bottom
        // gets it.
        view.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), ids, 50, 60, 300, 400));
        view.onTouchEvent(event(MotionEvent.ACTION_MOVE, ids, 50, 60, 300, 400));
        // Only the pointer at index 1 lifts, so only bottom logs an up; pointer 0 never lifts.
        view.onTouchEvent(event(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), ids, 50, 60, 300, 400));
        TouchInput.getInstance().setEnabled(false);
        // With touch disabled, this down reaches no node.
        view.onTouchEvent(event(MotionEvent.ACTION_DOWN, new int[]{0}, 1, 1));
        assertEquals(List.of("top down 50.0 60.0", "bottom down 300.0 400.0", "top move 50.0 60.0", "bottom move 300.0 400.0",
                "bottom up 300.0 400.0"), log); // the second pointer's id is 2, its index 1
    }

    @Test
    public void theEngineIsTheViewsRendererAndDrawsTheScaledSceneEachFrame() {
        // The view's renderer field holds the engine itself.
        assertSame(engine, ReflectionHelpers.getField(view, "mRenderer"));
        // Before any resize, RootNode's scale x is 480.
        assertEquals(480.0F, new RootNode().getScale().x, 0.0F);
        engine.onSurfaceChanged(rec.gl, 960, 1600);
        assertEquals(1600.0F, new RootNode().getScale().y, 0.0F);
        // 960 over 480 gives a viewport scale of 2.
        assertEquals(2.0F, Viewport.getInstance().getScaleX(), 0.0F);
        SceneNode node = new SceneNode();
        node.setAlpha(0.0F);
        // From alpha 0 with a step of 0.5, the first frame reaches 0.5, drawn as a tint with all
        // four parts 0.5.
        node.startFade(0, 1.0F, 0.5F);
        Viewport.getInstance().addChild(node);
        rec.calls.clear();
        engine.onDrawFrame(rec.gl);
        // Clearing comes first in the frame.
        assertEquals("glClear 16384", rec.calls.get(0));
        assertEquals("2.0 2.0 1.0", rec.after("glScalef "));
        assertEquals("0.5 0.5 0.5 0.5", rec.after("glColor4f "));
        // Restores the size the other tests expect from the shared engine.
        engine.onSurfaceChanged(rec.gl, 480, 800);
    }

    @Test
    public void theExampleFadesItsTextInOverAboutFiftyFrames() {
        ActivityController<FadeInActivity> controller = Robolectric.buildActivity(FadeInActivity.class).setup();
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        // FadeInActivity sets a GameView as its content and adds a TextNode as the first Viewport
        // child.
        assertTrue(content.getChildAt(0) instanceof GameView);
        TextNode text = (TextNode) Viewport.getInstance().getChildren().get(0);
        engine.onSurfaceChanged(rec.gl, 480, 800);
        for (int frame = 1; frame <= 51; frame++) {
            rec.calls.clear();
            engine.onDrawFrame(rec.gl);
            assertEquals("5 0 4", rec.after("glDrawArrays "));
            // The first frame tints at 0.02, a fiftieth, so 50 frames reach full alpha.
            if (frame == 1) assertEquals("0.02 0.02 0.02 0.02", rec.after("glColor4f "));
        }
        // By frame 51 the text is opaque and no tint is set.
        assertEquals("", rec.after("glColor4f ")); // opaque: no tint
        controller.pause().stop().destroy();
        // Destroying the activity takes the text out of the Viewport.
        assertFalse(Viewport.getInstance().getChildren().contains(text));
    }
}
