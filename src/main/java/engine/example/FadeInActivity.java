/*
 * Shows a GameView and adds one text node to the shared Viewport, centred on the layout and faded
 * in from fully transparent. The view is paused and resumed with the Activity, and the node is
 * taken off the Viewport when the Activity is destroyed.
 */
package engine.example;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;

import engine.game2d.GameView;
import engine.game2d.Screen;
import engine.game2d.TextNode;
import engine.game2d.Viewport;
import jjx.game.commn.Font;

// The scene graph's example: a GameView on the screen and a line of text fading in, centred on the Viewport.
public final class FadeInActivity extends Activity {
    private GameView view;
    private TextNode text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.view = new GameView(this);
        this.setContentView(this.view);

        this.text = new TextNode(new Font(40.0F, Color.WHITE));
        this.text.setText("Hello, scene");
        // (Screen.width - scale.x) / 2 centres the node on the layout: a scale of 200 on the
        // 480-wide layout gives x = 140.
        this.text.setWorldX((Screen.width - this.text.getScale().x) / 2.0F);
        this.text.setWorldYValue((Screen.height - this.text.getScale().y) / 2.0F);
        // Alpha starts at zero so that the fade begins from invisible.
        this.text.setAlpha(0.0F);
        this.text.startFade(0, 1.0F, 0.02F);
        Viewport.getInstance().addChild(this.text);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.view.onResume();
    }

    @Override
    protected void onPause() {
        this.view.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The Viewport is a shared instance, so without this a later Activity's scene would still
        // hold this text.
        Viewport.getInstance().removeChild(this.text, true);
        super.onDestroy();
    }
}
