/*
 * Swaps the class-loader configuration Robolectric builds for each test method for a copy that
 * also acquires javax.microedition classes, so its sandbox loads them next to the Android classes
 * they call. The copy reads each private field of the original by reflection and passes them to
 * the superclass constructor in the order it takes them, so only shouldAcquire changes.
 */
package launch;

import java.lang.reflect.Field;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric's runner, loading the J2ME stand-in (javax.microedition, in stubs/) inside its Android
 * sandbox as a device loads it with the app. Robolectric leaves every javax.* class to the plain
 * JVM, where the stand-in's Android calls would miss the sandbox's Android.
 */
public class J2meRunner extends RobolectricTestRunner {
    public J2meRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new J2meConfig(super.createClassLoaderConfig(method));
    }

    static final class J2meConfig extends InstrumentationConfiguration {
        J2meConfig(InstrumentationConfiguration c) {
            super(field(c, "classNameTranslations"), field(c, "interceptedMethods"), field(c, "instrumentedPackages"),
                    field(c, "instrumentedClasses"), field(c, "classesToNotAcquire"), field(c, "packagesToNotAcquire"),
                    field(c, "classesToNotInstrument"), field(c, "packagesToNotInstrument"),
                    field(c, "classesToNotInstrumentRegex"));
        }

        @SuppressWarnings("unchecked")
        private static <T> T field(InstrumentationConfiguration c, String name) {
            try {
                Field f = InstrumentationConfiguration.class.getDeclaredField(name);
                f.setAccessible(true);
                // A field that is not found or cannot be read becomes an IllegalStateException,
                // stopping the runner while it builds the configuration.
                return (T) f.get(c);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public boolean shouldAcquire(String name) {
            return name.startsWith("javax.microedition.") || super.shouldAcquire(name);
        }

        @Override
        public boolean equals(Object o) {
            // A J2meConfig never equals a plain configuration with the same fields, and hashCode
            // is shifted by one, so anything keyed on configurations keeps the two apart.
            return o instanceof J2meConfig && super.equals(o);
        }

        @Override
        public int hashCode() {
            return super.hashCode() + 1;
        }
    }
}
