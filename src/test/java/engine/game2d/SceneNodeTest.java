/*
 * Checks SceneNode's child list, its draw sequence, and its per-frame fade, scale, move and shake
 * animations against a RecordingGL. Nodes made by node() log "content <name>" into the same list
 * as the GL calls, so one list shows both drawing order and GL state. alpha and shakeY draw a node
 * into a fresh recorder and read back its tint or its y offset. A GameView is built before each
 * test, and the expected scissor y is worked out from an 800-pixel screen height.
 */
package engine.game2d;

import static org.junit.Assert.*;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Application;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi", application = Application.class) // not libmegjb's
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SceneNodeTest {
    private final RecordingGL rec = new RecordingGL();

    @Before
    public void screenOfTheLayoutsSize() {
        new GameView(RuntimeEnvironment.getApplication());
    }

    private SceneNode node(String name) {
        SceneNode n = new SceneNode() {
            @Override
            public void onDrawContent(GL10 gl) {
                rec.calls.add("content " + getName());
            }
        };
        n.setName(name);
        return n;
    }

    /**
     * Lists each child's name with its private index field, so the test also checks that index
     * follows position.
     */
    private static String order(SceneNode parent) {
        StringBuilder s = new StringBuilder();
        for (Object o : parent.getChildren()) {
            SceneNode c = (SceneNode) o;
            s.append(c.getName()).append((int) ReflectionHelpers.getField(c, "index")).append(' ');
        }
        return s.toString().trim();
    }

    @Test
    public void childrenKeepTheirOrderAndIndices() {
        SceneNode root = node("root"), a = node("a"), b = node("b"), c = node("c"), n = node("n");
        root.addChild(a);
        root.addChild(b);
        root.addChild(c);
        // a already has a parent, so this second add leaves the list unchanged.
        root.addChild(a); // has a parent already
        assertEquals("a0 b1 c2", order(root));
        // addChild appends; insertChild shifts the rest back
        ReflectionHelpers.callInstanceMethod(root, "insertChild", from(SceneNode.class, n), from(int.class, 1));
        assertEquals("a0 n1 b2 c3", order(root));
        root.removeChild(b, false);
        assertEquals("a0 n1 c2", order(root));
        // Removal also hides the removed child.
        assertFalse(b.isVisible());
        assertSame(c, root.findChild("c"));
        assertNull(root.findChild("b"));
        root.clearChildren(false);
        assertTrue(root.getChildren().isEmpty());
        // clearChildren also detaches the children from their parent.
        assertNull(a.getParent());
    }

    @Test
    public void drawVisitsChildrenInOrderWithScaleTintAndClip() {
        SceneNode root = node("root"), a = node("a"), b = node("b"), c = node("c");
        root.addChild(a);
        root.addChild(b);
        root.addChild(c);
        root.setScaleXValue(2.0F);
        a.setAlpha(0.5F);
        b.enableClipping();
        b.setBounds(new Rect(10, 20, 110, 220));
        // The invisible c draws nothing at all, not even a push.
        c.setVisible(false);
        root.draw(rec.gl);
        // Only root translates and scales; a tints at 0.5 and resets to 1. b's bounds Rect(10, 20,
        // 110, 220) clip with y flipped: 800 − 220 = 580, size 100 by 200.
        assertEquals(Arrays.asList("glPushMatrix", "glTranslatef 0.0 0.0 0.0", "glScalef 2.0 1.0 1.0",
                "glTranslatef -0.0 -0.0 0.0", "content root",
                "glPushMatrix", "glColor4f 0.5 0.5 0.5 0.5", "content a", "glColor4f 1.0 1.0 1.0 1.0", "glPopMatrix",
                "glPushMatrix", "glEnable 3089", "glScissor 10 580 100 200", "content b", "glDisable 3089", "glPopMatrix",
                "glPopMatrix"), rec.calls);
    }

    private static String alpha(SceneNode n) {
        // The alpha is the last part of the first tint, or "" when no tint was drawn, since
        // splitting "" yields one empty piece.
        String[] tint = RecordingGL.draw(n).after("glColor4f ").split(" ");
        return tint[tint.length - 1];
    }

    private static String shakeY(SceneNode n) {
        String move = RecordingGL.draw(n).after("glTranslatef ");
        // The first translate's y, cut to an int; "0" when no translate was drawn.
        return move.isEmpty() ? "0" : String.valueOf((int) Float.parseFloat(move.split(" ")[1]));
    }

    @Test
    public void fadeAndScaleClampToTheirTargetsAndTellTheirListeners() {
        SceneNode n = new SceneNode();
        int[] ends = new int[2];
        n.setFadeListener(() -> ends[0]++);
        n.setScaleListener(() -> ends[1]++);
        // After the first update the alpha is 1, which draws no tint, hence the "" below.
        n.startFade(0, 0.0F, 0.25F); // from the constructor's 255: the first step is clamped to 1
        n.startScale(2.0F, 0.75F);
        List<String> alphas = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            n.update();
            alphas.add(alpha(n));
        }
        // Alpha falls by 0.25 each update and stays at 0 once there.
        assertEquals(Arrays.asList("", "0.75", "0.5", "0.25", "0.0", "0.0"), alphas);
        assertEquals("2.0 2.0 1.0", RecordingGL.draw(n).after("glScalef ")); // 1.75, then 2.5 held at 2
        assertArrayEquals(new int[]{1, 1}, ends);
        // From 0 the fade rises 0.25, 0.5, 0.75, then 1.0, which is held at 0.9; the fade listener
        // runs a second time.
        n.startFade(0, 0.9F, 0.25F);
        for (int i = 0; i < 5; i++) n.update();
        assertEquals("0.9", alpha(n)); // 1.0 passed the target: held there
        assertEquals(2, ends[0]);
    }

    @Test
    public void moveCarriesDescendantsAndSnapsToItsTarget() {
        SceneNode a = new SceneNode(), b = new SceneNode(), c = new SceneNode();
        a.addChild(b);
        b.addChild(c);
        b.setWorldX(10.0F);
        c.setWorldYValue(-5.0F);
        int[] ends = {0};
        a.setMoveListener(() -> ends[0]++);
        // startMove with no arguments heads for (749, 321).
        a.startMove();
        int frames = 0;
        // Loops until x reaches 749, capped at 1000 frames, and checks that the listener has not
        // yet run and that no step passes the target.
        while (a.getWorldX() != 749.0F && frames++ < 1000) {
            assertEquals(0, ends[0]);
            a.update();
            assertTrue(a.getWorldX() <= 749.0F && a.getWorldY() <= 321.0F);
        }
        assertEquals(321.0F, a.getWorldY(), 0.0F); // exact: the last step is cut to the target
        // Children move with a: b, at 10, ends at 759, and c, at -5, ends at 316.
        assertEquals(759.0F, b.getWorldX(), 0.01F);
        assertEquals(316.0F, c.getWorldY(), 0.01F);
        assertEquals(1, ends[0]);
        // One more update keeps a on its target.
        a.update();
        assertEquals(749.0F, a.getWorldX(), 0.0F);
    }

    @Test
    public void shakeRoundsShortenByTwoFramesAndStillNodesStandStill() {
        SceneNode n = new SceneNode();
        n.startShake();
        StringBuilder ys = new StringBuilder();
        for (int i = 0; i < 13; i++) {
            n.update();
            ys.append(shakeY(n)).append(' ');
        }
        // Rounds of five, three and one frames alternate 6 and -6, each followed by a frame at 0;
        // after the last round the node stays still.
        assertEquals("6 -6 6 -6 6 0 6 -6 6 0 6 0 0", ys.toString().trim());

        SceneNode stopped = new SceneNode(), hidden = new SceneNode(), child = new SceneNode();
        stopped.addChild(child);
        child.startShake();
        stopped.setStopped(true);
        hidden.setVisible(false);
        hidden.startShake();
        // A stopped parent does not advance its child's shake, and a hidden node does not advance
        // its own, so neither shows an offset.
        stopped.update();
        hidden.update();
        hidden.setVisible(true);
        assertEquals("0", shakeY(child));
        assertEquals("0", shakeY(hidden));
    }
}
