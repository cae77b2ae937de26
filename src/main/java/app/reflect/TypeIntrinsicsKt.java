/*
 * Runtime cast checks for Kotlin collection and function types when called from Java.
 * asMutableList rejects Kotlin read-only lists, and asFunction checks that an object's function
 * arity matches the requested one. Both report a mismatch through throwCastError, which throws a
 * ClassCastException naming the object's class and the Kotlin target type. Null passes through
 * both checks unchanged.
 */
package app.reflect;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableList;

public class TypeIntrinsicsKt {
    /**
     * 将对象作为可变List返回，只读的Kotlin List会抛出ClassCastException
     */
    public static List asMutableList(Object _this) {
        // A KMappedMarker without KMutableList marks a Kotlin read-only collection; plain Java
        // lists carry no marker and pass.
        if (_this instanceof KMappedMarker && !(_this instanceof KMutableList)) {
            throwCastError(_this, "kotlin.collections.MutableList");
        }

        // null passes through as null; a non-List object throws ClassCastException.
        List list = (List) _this;
        return list;
    }

    public static Object asFunction(Object _this, int arity) {
        // Arity comes from FunctionBase.getArity when available, otherwise from the first
        // FunctionN interface matched from 0 up to 22, or -1 if none matches. For example, a
        // Function2 lambda checked with arity 2 passes, and checked with arity 1 it fails.
        boolean hasFunctionDelegate = _this instanceof Function && (_this instanceof FunctionBase ? ((FunctionBase) _this).getArity() : _this instanceof Function0 ? 0 : _this instanceof Function1 ? 1 : _this instanceof Function2 ? 2 : _this instanceof Function3 ? 3 : _this instanceof Function4 ? 4 : _this instanceof Function5 ? 5 : _this instanceof Function6 ? 6 : _this instanceof Function7 ? 7 : _this instanceof Function8 ? 8 : _this instanceof Function9 ? 9 : _this instanceof Function10 ? 10 : _this instanceof Function11 ? 11 : _this instanceof Function12 ? 12 : _this instanceof Function13 ? 13 : _this instanceof Function14 ? 14 : _this instanceof Function15 ? 15 : _this instanceof Function16 ? 16 : _this instanceof Function17 ? 17 : _this instanceof Function18 ? 18 : _this instanceof Function19 ? 19 : _this instanceof Function20 ? 20 : _this instanceof Function21 ? 21 : _this instanceof Function22 ? 22 : -1) == arity;

        // Null is returned as is, so only a non-null object with the wrong arity throws.
        if (_this != null && !hasFunctionDelegate) {
            throwCastError(_this, "kotlin.jvm.functions.Function" + arity);
        }

        return _this;
    }

    public static void throwCastError(Object _this, String kotlinName) {
        // A null object is shown as the text "null" in the message.
        String className = _this == null ? "null" : _this.getClass().getName();
        throw new ClassCastException(className + " cannot be cast to " + kotlinName);
    }
}
