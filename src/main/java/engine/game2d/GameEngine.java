package engine.game2d;

import android.opengl.GLSurfaceView;
import android.util.DisplayMetrics;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

// The renderer of the GameView it is given: each frame it updates and draws the scene (the Viewport).
public final class GameEngine implements GLSurfaceView.Renderer {
    private static GameEngine instance = null;
    // The screen against the layout (Screen); the Viewport is scaled by it.
    private static final Vector2 scaleFactor = new Vector2();

    private final Vector2 screenSize = new Vector2();
    private GL10 gl;
    // Counts the GL contexts made; a texture made on an earlier one is gone.
    private int contextCount;

    private GameEngine() {
    }

    public static GameEngine getInstance() {
        if (instance == null) {
            instance = new GameEngine();
        }

        return instance;
    }

    // The screen's size until the surface tells its own; the engine becomes the view's renderer.
    public final void setView(GameView view) {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        this.setScreenSize(metrics.widthPixels, metrics.heightPixels);
        view.setRenderer(this);
    }

    public final Vector2 getScreenSize() {
        return this.screenSize;
    }

    public static Vector2 getScaleFactor() {
        return scaleFactor;
    }

    // The GL last given to the renderer; null before the surface is made.
    public final GL10 getGL() {
        return this.gl;
    }

    final int getContextCount() {
        return this.contextCount;
    }

    private void setScreenSize(int width, int height) {
        this.screenSize.x = width;
        this.screenSize.y = height;
        scaleFactor.x = (float) width / Screen.width;
        scaleFactor.y = (float) height / Screen.height;
    }

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        this.gl = gl;
        ++this.contextCount;
        gl.glDisable(GL10.GL_DEPTH_TEST);
        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glEnable(GL10.GL_BLEND);
        // Bitmaps come premultiplied by alpha, and a fading node tints all four channels alike.
        gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        this.gl = gl;
        this.setScreenSize(width, height);
        gl.glViewport(0, 0, width, height);
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        // Screen pixels, y downwards as in the layout.
        gl.glOrthof(0.0F, width, height, 0.0F, -1.0F, 1.0F);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();
        Viewport.getInstance().setScaleXValue(scaleFactor.x);
        Viewport.getInstance().setScaleYValue(scaleFactor.y);
    }

    // Touches are handed to the scene under the same lock.
    @Override
    public final synchronized void onDrawFrame(GL10 gl) {
        this.gl = gl;
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        gl.glLoadIdentity();
        Viewport.getInstance().update();
        Viewport.getInstance().draw(gl);
    }
}
