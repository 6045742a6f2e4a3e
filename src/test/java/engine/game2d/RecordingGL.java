/*
 * Records GL10 calls as strings through a dynamic proxy so that scene tests can compare them. Each
 * call becomes its method name followed by its arguments, leaving out int arrays and buffers.
 * after finds a recorded call by prefix, and draw records a single node's draw.
 */
package engine.game2d;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/** A GL10 that only writes down its calls ("glScalef 2.0 1.0 1.0"); glGenTextures gives 7. */
final class RecordingGL {
    final List<String> calls = new ArrayList<>();
    /**
     * The last ByteBuffer passed to any call, such as the pixels of a texture upload.
     */
    ByteBuffer pixels;
    final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class}, (p, m, a) -> {
        StringBuilder call = new StringBuilder(m.getName());
        for (Object arg : a == null ? new Object[0] : a) {
            if (arg instanceof ByteBuffer) pixels = (ByteBuffer) arg;
            else if (!(arg instanceof int[]) && !(arg instanceof java.nio.Buffer)) call.append(' ').append(arg);
        }
        // Writes 7 into the array at the offset argument, so callers receive a texture name.
        if (m.getName().equals("glGenTextures")) ((int[]) a[1])[(Integer) a[2]] = 7;
        calls.add(call.toString());
        // Primitive return types need a zero or false here; returning null for them would throw a
        // NullPointerException on unboxing.
        return m.getReturnType() == int.class ? 0 : m.getReturnType() == boolean.class ? false : null;
    });

    static RecordingGL draw(SceneNode node) {
        RecordingGL r = new RecordingGL();
        node.draw(r.gl);
        return r;
    }

    /** The first recorded call that starts with the prefix, less the prefix; "" when none. */
    String after(String prefix) {
        for (String c : calls) if (c.startsWith(prefix)) return c.substring(prefix.length());
        return "";
    }
}
