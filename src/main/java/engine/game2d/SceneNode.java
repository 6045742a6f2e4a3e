/*
 * Node of a 2D scene tree drawn with fixed-function OpenGL ES. Each node keeps an ordered child
 * list whose entries hold their own position in index, plus a parent link that addChild and
 * removeChild keep in step. Each frame, update advances the node's fade, move, scale, bounce and
 * shake animations, calls onUpdate, then recurses into the children. draw pushes a matrix, applies
 * clipping, offset, pivot-centred rotation and scale and tint, runs onDrawContent and recurses. A
 * stopped or hidden node skips update for its whole subtree, and a disabled or hidden node skips
 * drawing for its subtree.
 */
package engine.game2d;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

import javax.microedition.khronos.opengles.GL10;

import jjx.game.commn.Color4f;
import jjx.game.commn.MathUtil;
import jjx.game.core.Animatable;

public class SceneNode extends Animatable {
    /**
     * Node size that the pivot fractions are applied to; pivotOffset is scale times pivot.
     */
    private Vector2 scale;
    /**
     * Pivot as fractions of the size, defaulting to the centre (0.5, 0.5); with a 100x40 size that
     * gives a pivotOffset of (50, 20).
     */
    private PointF pivot;
    private ArrayList children;
    private String name;
    private Rect bounds;
    private boolean visible = true;
    private int rotation = 0;
    /**
     * Kept in 0..1 by setAlpha and copied into tint.
     */
    private float alpha;
    private float scaleX = 1.0F;
    private float scaleY = 1.0F;
    private int id;
    private boolean enabled;
    private SceneNode parent;
    /**
     * Position of this node in its parent's child list, kept current by insertChild and
     * removeChild.
     */
    private int index;
    private boolean clipEnabled;

    /**
     * Point that rotation and scaling turn around. draw translates to it before glRotatef/glScalef
     * and back afterwards.
     */
    private PointF pivotOffset;
    /**
     * These flags let draw skip the matching GL calls while the transform would be the identity.
     */
    private boolean translated;
    private boolean rotated;
    private boolean scaled;
    private float offsetX;
    private float offsetY;
    /**
     * setAlpha writes alpha into all four channels, so a half-faded node is drawn with
     * glColor4f(0.5, 0.5, 0.5, 0.5).
     */
    private Color4f tint;
    private boolean tinted;

    /**
     * Scissor box in pixels, where top holds the lower GL edge and bottom the upper one.
     */
    private Rect scissorRect;
    /**
     * While true, update returns at once, which freezes this node and every descendant.
     */
    private boolean stopped;

    /**
     * The rect is stored by reference, so changing it later does not refresh scissorRect. The box
     * only takes effect after enableClipping.
     */
    public void setBounds(Rect rect) {
        bounds = rect;

        // Scissor box in screen pixels; GL counts y from the bottom.
        scissorRect.left = (int) (bounds.left * GameEngine.getScaleFactor().x);
        scissorRect.right = (int) (bounds.right * GameEngine.getScaleFactor().x);

        // Screen.height is subtracted before scaling, so bounds and Screen.height are in the same
        // unscaled units. With height 480, bounds top 100 and bottom 200, and a y factor of 2, top
        // is 560 and bottom is 760, so glScissor gets y 560 and height 200.
        scissorRect.top = (int) ((Screen.height - bounds.bottom) * GameEngine.getScaleFactor().y);
        scissorRect.bottom = (int) ((Screen.height - bounds.top) * GameEngine.getScaleFactor().y);
    }

    public final Rect getBounds() {
        return bounds;
    }

    public final void enableClipping() {
        clipEnabled = true;
    }

    /**
     * Set by removeChild. The draw and update loops restart from the first child when they see it,
     * so a removal made during iteration skips no entries, although the children already visited
     * run again.
     */
    private boolean childrenDirty;
    /**
     * Chooses whether onDrawContent runs before the children (false) or on top of them (true).
     */
    private boolean drawAfterChildren;

    /**
     * The node starts visible and enabled, with id -1, a centred pivot, unit scale factors and
     * zero size. pivotOffset stays (0, 0) until setScale gives a non-zero size.
     */
    public SceneNode() {
        alpha = 1.0F;
        name = "";
        pivot = new PointF(0.5F, 0.5F);
        visible = true;
        children = new ArrayList();
        rotation = 0;
        alpha = 255.0F;
        scaleX = 1.0F;
        scaleY = 1.0F;
        scale = new Vector2();
        pivotOffset = new PointF(0.0F, 0.0F);
        id = -1;
        enabled = true;
        parent = null;
        index = 0;
        tint = new Color4f();
        scissorRect = new Rect(0, 0, 0, 0);
    }

    /**
     * Default release hook: hides the node and releases the whole subtree through
     * clearChildren(true). A subclass that overrides it replaces this behaviour.
     */
    public void onInit(GL10 gl) {
        visible = false;
        clearChildren(true);
    }

    public final SceneNode getParent() {
        return parent;
    }

    public final ArrayList getChildren() {
        return children;
    }

    public final float getScaleX() {
        return this.scaleX;
    }

    public final float getScaleY() {
        return this.scaleY;
    }

    /**
     * Every child is detached. With release, each child's onInit runs, which by default clears
     * that child's own subtree; without release, grandchildren are detached recursively but nodes
     * keep their visible flag. The list is emptied only after the loop.
     */
    public final void clearChildren(boolean release) {
        for (int i = 0; i < this.children.size(); ++i) {
            SceneNode child = (SceneNode) this.children.get(i);
            child.parent = null;
            if (release) {
                child.onInit(GameEngine.getInstance().getGL());
            } else {
                child.clearChildren(release);
            }
        }

        this.children.clear();
    }

    /**
     * A null node is ignored, and so is a node that already has a parent, which must be removed
     * first. position equals size, so insertChild appends, and the node is made visible.
     */
    public final void addChild(SceneNode node) {

        if (node != null) {

            int size = children.size();
            if (node.parent == null) {
                if (children == null) {
                    children = new ArrayList(4);
                }

                insertChild(node, size);
                node.parent = this;
                node.visible = true;
            }

        }
    }

    // Puts the node at the given position, shifting the following children back by one.
    private void insertChild(SceneNode node, int position) {
        int i;
        if (position < this.children.size()) {
            SceneNode last = (SceneNode) this.children.get(this.children.size() - 1);
            i = this.children.size() - 1;

            while (true) {
                if (i <= position) {
                    this.children.set(position, node);
                    node.index = position;
                    this.children.add(last);
                    last.index = this.children.size() - 1;
                    break;
                }

                ((SceneNode) this.children.get(i - 1)).index = i;
                this.children.set(i, this.children.get(i - 1));
                --i;
            }
        } else {
            this.children.add(this.children.size(), node);
            node.index = this.children.size() - 1;
        }
    }

    /**
     * A node that is not a child is left alone, but the indices are renumbered in every case. A
     * removed node is detached, hidden and optionally released, and childrenDirty is raised for
     * the loops in draw and update.
     */
    public final void removeChild(SceneNode node, boolean release) {
        if (node != null) {
            if (this.children.contains(node)) {
                this.children.remove(node);
                node.parent = null;
                node.visible = false;
                this.childrenDirty = true;
                if (release) {
                    node.onInit(GameEngine.getInstance().getGL());
                }
            }

            for (int i = 0; i < this.children.size(); ++i) {
                ((SceneNode) this.children.get(i)).index = i;
            }

        }
    }

    public final void draw(GL10 gl) {
        if (this.enabled && this.visible) {
            gl.glPushMatrix();
            if (this.clipEnabled) {
                gl.glEnable(GL10.GL_SCISSOR_TEST);
                // glScissor takes x, y, width and height with y counted from the bottom, which
                // matches the values stored by setBounds.
                gl.glScissor(this.scissorRect.left, this.scissorRect.top, this.scissorRect.right - this.scissorRect.left, this.scissorRect.bottom - this.scissorRect.top);
            }

            // The offset from bounce or shake is applied before the pivot transform, so it moves
            // the node without changing the point it rotates or scales around.
            if (this.translated) {
                gl.glTranslatef(this.offsetX, this.offsetY, 0.0F);
            }

            // Translating to the pivot, rotating or scaling, and translating back keeps the pivot
            // fixed. With a size of 100x40 and a centred pivot, scaling by 2 leaves the point (50,
            // 20) in place.
            if (this.rotated || this.scaled) {
                gl.glTranslatef(pivotOffset.x, pivotOffset.y, 0.0F);
                if (this.rotated) {
                    gl.glRotatef(this.rotation, 0.0F, 0.0F, 1.0F);
                }

                if (this.scaled) {
                    gl.glScalef(this.scaleX, this.scaleY, 1.0F);
                }

                gl.glTranslatef(-pivotOffset.x, -pivotOffset.y, 0.0F);
            }

            if (this.tinted) {
                gl.glColor4f(this.tint.red, this.tint.green, this.tint.blue, this.tint.alpha);
            }

            if (!drawAfterChildren) onDrawContent(gl);

            for (int i = 0; i < this.children.size(); ++i) {
                if (this.childrenDirty) {
                    this.childrenDirty = false;
                    i = 0;
                }

                ((SceneNode) this.children.get(i)).draw(gl);
            }

            if (drawAfterChildren) onDrawContent(gl);
            // The colour is reset to opaque white so that later draws are not tinted.
            if (this.tinted) {
                gl.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            }

            if (this.translated) {
                gl.glTranslatef(-this.offsetX, -this.offsetY, 0.0F);
            }

            if (clipEnabled)
                gl.glDisable(GL10.GL_SCISSOR_TEST);
            gl.glPopMatrix();
        }
    }

    public void onDrawContent(GL10 gl) {
    }

    /**
     * Order within a frame: fade, move, scale, then either shake or bounce, then onUpdate, and
     * last the children.
     */
    public final void update() {

        if (stopped || (!visible)) return;

        // fadeDirection 0 raises alpha and 1 lowers it, and an overshoot is clamped to the target.
        // The fade ends on exact equality with the clamped alpha and then fires the listener. From
        // 0 to 1 with a step of 0.25, it takes four frames.
        if (this.fading) {
            if (this.fadeDirection == 0) {
                this.setAlpha(this.alpha + this.fadeStep);
                if (this.alpha > this.fadeTarget) {
                    this.setAlpha(this.fadeTarget);
                }
            }

            if (this.fadeDirection == 1) {
                this.setAlpha(this.alpha - this.fadeStep);
                if (this.alpha < this.fadeTarget) {
                    this.setAlpha(this.fadeTarget);
                }
            }

            if (this.alpha == this.fadeTarget) {
                this.fading = false;
                this.fadeDirection = -1;
                if (this.getFadeListener() != null) {
                    this.getFadeListener().onFadeEnd();
                }
            }
        }

        // moveX/moveY grow by stepX/stepY every frame, so each frame's displacement is larger than
        // the last. The &= still runs tweenY after x has arrived, so both axes advance each frame,
        // and an axis that has already arrived is pushed past and snapped back to its target.
        if (this.moving) {
            this.moveX = this.moveX + this.stepX;
            this.moveY = this.moveY + this.stepY;
            boolean done = this.tweenX(this.moveX, this.targetX);
            done &= this.tweenY(this.moveY, this.targetY);
            if (done) {
                this.moving = false;
                if (this.getMoveListener() != null) {
                    this.getMoveListener().onMoveEnd();
                }
            }

        }

        // Works like the fade, stepping both scale factors by one shared step, and ends only when
        // both equal the target.
        if (this.scaling) {
            if (this.scaleDirection == 0) {
                this.setScaleXValue(this.scaleX + this.scaleStep);
                this.setScaleYValue(this.scaleY + this.scaleStep);
                if (this.scaleX > this.scaleTarget) {
                    this.setScaleXValue(this.scaleTarget);
                }

                if (this.scaleY > this.scaleTarget) {
                    this.setScaleYValue(this.scaleTarget);
                }
            }

            if (this.scaleDirection == 1) {
                this.setScaleXValue(this.scaleX - this.scaleStep);
                this.setScaleYValue(this.scaleY - this.scaleStep);
                if (this.scaleX < this.scaleTarget) {
                    this.setScaleXValue(this.scaleTarget);
                }

                if (this.scaleY < this.scaleTarget) {
                    this.setScaleYValue(this.scaleTarget);
                }
            }

            if (this.scaleX == this.scaleTarget && this.scaleY == this.scaleTarget) {
                this.scaling = false;
                this.scaleDirection = -1;
                if (this.getScaleListener() != null) {
                    this.getScaleListener().onScaleEnd();
                }
            }
        }

        // A running shake takes priority, and bouncing only advances once shakeLength has reached
        // 0.
        if (this.shakeLength <= 0) {
            if (this.bouncing) {
                // Velocity grows by acceleration times the frame count. With accel 1 and a
                // starting velocity of 0, velocity goes 1, 3, 6, so the node speeds up ever
                // faster. Offsets are clamped at the target in the direction of travel.
                ++this.bounceFrame;
                this.velocityX = this.velocityX + this.accelX * this.bounceFrame;
                this.velocityY = this.velocityY + this.accelY * this.bounceFrame;
                this.setOffsetX(this.offsetX + this.velocityX);
                this.setOffsetY(this.offsetY + this.velocityY);
                if (this.velocityX < 0.0F) {
                    if (this.offsetX < this.targetOffsetX) {
                        this.setOffsetX(this.targetOffsetX);
                    }
                } else if (this.offsetX > this.targetOffsetX) {
                    this.setOffsetX(this.targetOffsetX);
                }

                if (this.velocityY < 0.0F) {
                    if (this.offsetY < this.targetOffsetY) {
                        this.setOffsetY(this.targetOffsetY);
                    }
                } else if (this.offsetY > this.targetOffsetY) {
                    this.setOffsetY(this.targetOffsetY);
                }

                if (this.offsetX == this.targetOffsetX && this.offsetY == this.targetOffsetY) {
                    this.bouncing = false;
                    if (this.getBounceListener() != null) {
                        this.getBounceListener();
                    }
                }
            }
        } else {
            if (this.shakeLength > 0) {
                ++this.shakeFrame;
                // With shakeAxis 0 the node moves along y, otherwise along x: odd frames move it
                // by +amplitude and even frames by -amplitude.
                if (this.shakeFrame % 2 == 0) {
                    this.setOffset(this.shakeAxis == 0 ? 0.0F : -this.shakeAmplitude, this.shakeAxis == 0 ? -this.shakeAmplitude : 0.0F);
                } else {
                    this.setOffset(this.shakeAxis == 0 ? 0.0F : this.shakeAmplitude, this.shakeAxis == 0 ? this.shakeAmplitude : 0.0F);
                }

                // Each round of the shake is two frames shorter than the last.
                if (this.shakeFrame >= this.shakeLength) {
                    // From startShake's length of 6, the rounds last 6, 4 and 2 frames, which is
                    // 12 in all. The offset is reset after each round.
                    this.shakeLength -= 2;
                    if (this.shakeLength < 0) {
                        this.shakeLength = 0;
                    }

                    this.shakeFrame = 0;
                    this.setOffset(0.0F, 0.0F);
                }
            }

        }

        onUpdate();

        // Children update after this node's own animations and onUpdate, with the same
        // childrenDirty restart as in draw.
        for (int i = 0; i < children.size(); i++) {

            if (childrenDirty) {
                childrenDirty = false;
                i = 0;
            }

            ((SceneNode) children.get(i)).update();
        }

    }

    public void onUpdate() {
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Searches only direct children in list order and returns the first name match, or null if
     * none matches or childName is null.
     */
    public final SceneNode findChild(String childName) {
        SceneNode child;
        if (childName == null) {
            child = null;
        } else {
            if (this.children != null) {
                for (int i = 0; i < this.children.size(); ++i) {
                    child = (SceneNode) this.children.get(i);
                    if (child.name.equals(childName)) {
                        return child;
                    }
                }
            }

            child = null;
        }

        return child;
    }

    public final Vector2 getScale() {
        return this.scale;
    }

    /**
     * Values are clamped to 0..1, and the node counts as tinted whenever alpha is not exactly 1.
     */
    public final void setAlpha(float value) {
        this.alpha = value;
        if (this.alpha < 0.0F) {
            this.alpha = 0.0F;
        }

        if (this.alpha > 1.0F) {
            this.alpha = 1.0F;
        }

        this.tint.alpha = this.alpha;
        this.tint.red = this.alpha;
        this.tint.green = this.alpha;
        this.tint.blue = this.alpha;
        this.tinted = this.alpha != 1.0F;
    }

    public final void setId(int value) {
        this.id = value;
    }

    public final void setName(String value) {
        this.name = value;
    }

    /**
     * pivotOffset is recomputed only when both size components are non-zero, so a pivot set before
     * the size is applied later by setScale.
     */
    public final void setPivot(float x, float y) {
        this.pivot = new PointF(x, y);
        if (this.scale.x != 0.0F && this.scale.y != 0.0F) {
            pivotOffset.x = this.scale.x * this.pivot.x;
            pivotOffset.y = this.scale.y * this.pivot.y;
        }

    }

    /**
     * A zero width or height leaves the previous pivotOffset in place.
     */
    public final void setScale(float x, float y) {
        this.scale.x = x;
        this.scale.y = y;
        if (this.scale.x != 0.0F && this.scale.y != 0.0F) {
            pivotOffset.x = this.scale.x * this.pivot.x;
            pivotOffset.y = this.scale.y * this.pivot.y;
        }

    }

    public final void setWorldX(float value) {
        this.worldX = value;
    }

    /**
     * The scaled flag latches: once a factor other than 1 is set, draw keeps calling glScalef,
     * which is harmless at 1.
     */
    public final void setScaleXValue(float value) {
        this.scaleX = value;
        if (!this.scaled) {
            this.scaled = this.scaleX != 1.0F;
        }

    }

    public final void setScaleYValue(float value) {
        this.scaleY = value;
        if (!this.scaled) {
            this.scaled = this.scaleY != 1.0F;
        }

    }

    public final void setEnabled(boolean value) {
        this.enabled = value;
    }

    public final void setVisible(boolean value) {
        this.visible = value;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    /**
     * Sets the pivot offset directly rather than from size times pivot. A later setPivot or
     * setScale with a non-zero size overwrites it.
     */
    public final void setOffsetPair(float x, float y) {
        pivotOffset.x = x;
        pivotOffset.y = y;
    }

    public boolean onTouchDown(float x, float y) {
        return false;
    }

    public boolean onKey(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean onTouchMove(float x, float y) {
        return false;
    }

    public boolean onTouchUp(float x, float y) {
        return false;
    }

    // Starts moving the node and its descendants towards the fixed point (749, 321).
    public final void startMove() {
        // Does nothing when the node is already at the point or while a move is running.
        // moveX/moveY receive the first frame's displacement and stepX/stepY the per-frame
        // increase, both from MathUtil.directionTo for the current world position and the target.
        if (this.worldX != 749.0F ||
                this.getWorldY() != 321.0F) {

            if (!this.moving) {
                this.moveMode = 1;
                this.targetX = 749.0F;
                this.targetY = 321.0F;
                this.moving = true;
                float[] velocity = MathUtil.directionTo(1.0F, 749.0F, 321.0F, this.worldX, this.getWorldY());
                this.moveX = velocity[0];
                this.moveY = velocity[1];
                float[] step = MathUtil.directionTo(0.1F, 749.0F, 321.0F, this.worldX, this.getWorldY());
                this.stepX = step[0];
                this.stepY = step[1];
            }

        }
    }

    /**
     * Starts a vertical shake of 6 units that update plays out over shrinking rounds.
     */
    public final void startShake() {
        this.shakeLength = 6;
        this.shakeAmplitude = 6;
        this.shakeAxis = 0;
    }

    private boolean moving;
    private float worldX;
    private float worldY;
    /**
     * Displacement applied in the current frame, which update grows by stepX/stepY.
     */
    private float moveX;
    private float moveY;
    private int moveMode;
    private float targetX;
    private float targetY;
    private float stepX;
    private float stepY;

    public final float getWorldX() {
        return this.worldX;
    }

    public float getWorldY() {
        return this.worldY;
    }

    public final void setWorldYValue(float value) {
        this.worldY = value;
    }

    public final void setStopped(boolean value) {
        this.stopped = value;
    }

    public final boolean isStopped() {
        return this.stopped;
    }

    // Shifts this node and three levels of descendants along x; snaps to the target once it is passed.
    private boolean tweenX(float step, float target) {
        try {

            this.prevWorldX = this.worldX;

            for (SceneNode child : (ArrayList<SceneNode>) this.children) {

                child.prevWorldX = child.worldX;

                for (SceneNode grandChild : (ArrayList<SceneNode>) child.children) {

                    grandChild.prevWorldX = grandChild.worldX;

                    for (SceneNode greatGrandChild : (ArrayList<SceneNode>) grandChild.children) {

                        greatGrandChild.prevWorldX = greatGrandChild.worldX;
                    }
                }
            }

            this.worldX += step;

            for (SceneNode child : (ArrayList<SceneNode>) this.children) {
                child.worldX += step;

                for (SceneNode grandChild : (ArrayList<SceneNode>) child.children) {

                    grandChild.worldX += step;
                    for (SceneNode greatGrandChild : (ArrayList<SceneNode>) grandChild.children) {

                        greatGrandChild.worldX += step;
                    }
                }
            }

            boolean reached;

            // The sign of the step decides which side counts as arrived.
            if (step >= 0.0F) {

                reached = this.worldX >= target;
            } else {
                reached = this.worldX <= target;
            }

            if (reached) {
                this.worldX = target;
                float delta = this.worldX - this.prevWorldX;

                for (SceneNode child : (ArrayList<SceneNode>) this.children) {

                    child.worldX = child.prevWorldX + delta;

                    for (SceneNode grandChild : (ArrayList<SceneNode>) child.children) {

                        grandChild.worldX = grandChild.prevWorldX + delta;
                        for (SceneNode greatGrandChild : (ArrayList<SceneNode>) grandChild.children) {

                            greatGrandChild.worldX = greatGrandChild.prevWorldX + delta;

                        }
                    }

                }
                return true;
            }

        } catch (ConcurrentModificationException exception) {
            exception.printStackTrace();
        }
        return false;
    }

    // Shifts this node and three levels of descendants along y; snaps to the target once it is passed.
    private boolean tweenY(float step, float target) {

        try {

            this.prevWorldY = this.getWorldY();

            for (SceneNode child : (ArrayList<SceneNode>) this.children) {

                child.prevWorldY = child.getWorldY();

                for (SceneNode grandChild : (ArrayList<SceneNode>) child.children) {

                    grandChild.prevWorldY = grandChild.getWorldY();

                    for (SceneNode greatGrandChild : (ArrayList<SceneNode>) grandChild.children) {

                        greatGrandChild.prevWorldY = greatGrandChild.getWorldY();

                    }

                }
            }

            this.worldY = this.getWorldY() + step;

            for (SceneNode child : (ArrayList<SceneNode>) this.children) {

                child.worldY = child.getWorldY() + step;

                for (SceneNode grandChild : (ArrayList<SceneNode>) child.children) {

                    grandChild.worldY = grandChild.getWorldY() + step;

                    for (SceneNode greatGrandChild : (ArrayList<SceneNode>) grandChild.children) {

                        greatGrandChild.worldY = greatGrandChild.getWorldY() + step;

                    }
                }
            }

            boolean reached;
            if (step >= 0.0F) {
                reached = this.getWorldY() >= target;
            } else {
                reached = this.getWorldY() <= target;
            }

            if (reached) {
                this.worldY = target;

                float delta = this.getWorldY() - this.prevWorldY;

                for (SceneNode child : (ArrayList<SceneNode>) this.children) {

                    child.worldY = child.prevWorldY + delta;

                    for (SceneNode grandChild : (ArrayList<SceneNode>) child.children) {

                        grandChild.worldY = grandChild.prevWorldY + delta;

                        for (SceneNode greatGrandChild : (ArrayList<SceneNode>) grandChild.children) {

                            greatGrandChild.worldY = greatGrandChild.prevWorldY + delta;

                        }
                    }

                }
                return true;
            }

        } catch (ConcurrentModificationException exception) {
            exception.printStackTrace();
        }
        return false;
    }

    /**
     * Bounce state: bounceFrame counts frames and feeds the growing velocity, and the target
     * offsets are where the bounce stops.
     */
    private int bounceFrame;
    private float velocityX;
    private float velocityY;
    private float accelX;
    private float accelY;
    private boolean bouncing;
    private float targetOffsetX;
    private float targetOffsetY;

    public final void setPrevWorldY(float value) {
        this.prevWorldY = value;
    }

    public final float getPrevWorldY() {
        return this.prevWorldY;
    }

    private float prevWorldX;
    private float prevWorldY;

    private boolean fading;
    private float fadeStep;
    private float fadeTarget;
    /**
     * 0 while fading in, 1 while fading out, -1 when idle.
     */
    private int fadeDirection = -1;
    private int fadeCallbackId;

    /**
     * Ignored while a fade is running or when alpha already equals the target, and the direction
     * comes from comparing the two. Going from 1 to 0 with a step of 0.1 sets direction 1.
     */
    public final void startFade(int callbackId, float target, float step) {
        if (this.alpha != target && !this.fading) {
            this.fadeCallbackId = callbackId;
            this.fading = true;
            this.fadeTarget = target;
            this.fadeStep = step;
            if (this.alpha < this.fadeTarget) {
                this.fadeDirection = 0;
            }

            if (this.alpha > this.fadeTarget) {
                this.fadeDirection = 1;
            }
        }

    }

    private boolean scaling;
    private float scaleTarget;
    private float scaleStep;
    private int scaleDirection;
    private int scaleCallbackId;

    /**
     * Only scaleX is compared with the target, and scaleY is then driven to the same target
     * alongside it.
     */
    public final void startScale(float target, float step) {
        if (this.scaleX != target && !this.scaling) {
            this.scaleCallbackId = 1;
            this.scaling = true;
            this.scaleTarget = target;
            this.scaleStep = step;
            if (this.scaleX < target) {
                this.scaleDirection = 0;
            }

            if (this.scaleX > target) {
                this.scaleDirection = 1;
            }
        }

    }

    /**
     * translated is recomputed from both components, so draw skips the translation once both are
     * 0.
     */
    private void setOffsetX(float value) {
        this.offsetX = value;
        this.translated = this.offsetY != 0.0F || this.offsetX != 0.0F;
    }

    private void setOffsetY(float value) {
        this.offsetY = value;
        this.translated = this.offsetY != 0.0F || this.offsetX != 0.0F;
    }

    private void setOffset(float x, float y) {
        this.offsetX = x;
        this.offsetY = y;
        if (this.offsetX == 0.0F && this.offsetY == 0.0F) {
            this.translated = false;
        } else {
            this.translated = true;
        }

    }

    /**
     * shakeAxis 0 shakes along y and any other value along x. shakeLength is the current round's
     * frame count and shakeFrame the position within it.
     */
    private int shakeAxis;
    private int shakeAmplitude;
    private int shakeLength;
    private int shakeFrame;

}
