package app.reflect;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

import java.util.Objects;

public class Reflection {
    public static final ReflectionFactory FACTORY = reflectionFactory();

    public static final KClass[] EMPTY_DELEGATES = new KClass[0];

    // Uses the full reflection implementation when it is on the classpath, otherwise the default factory
    private static ReflectionFactory reflectionFactory() {
        // Only the three listed exceptions are ignored; any other failure escapes and breaks class
        // initialization.
        ReflectionFactory implementation = null;
        try {
            // Loaded by name so the full implementation stays optional; when absent the default
            // factory is used.
            Object fallibleFactoryClass = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
            // An object of any other type also falls back to the default factory.
            if (fallibleFactoryClass instanceof ReflectionFactory) {
                implementation = (ReflectionFactory) fallibleFactoryClass;
            }
        } catch (ClassNotFoundException ignored) {
        } catch (InstantiationException ignored) {
        } catch (IllegalAccessException ignored) {
        }

        return implementation == null ? new ReflectionFactory() : implementation;
    }


    static public KClass createKClass(Class jClass) {
        // The class reference is created by whichever factory was chosen.
        Objects.requireNonNull(FACTORY);
        return FACTORY.createKotlinClass(jClass);
    }
}
