/*
 * Captures a full generic Type at runtime. An anonymous subclass such as new
 * TypeReference<List<String>>() {} lets the protected constructor read its type argument from the
 * generic superclass, while fromClass and fromType wrap an existing Type. Either way the type is
 * canonicalized with Gson's $Gson$Types, the raw class is derived from it, and the hash is
 * computed once. Equality is structural through $Gson$Types.equals rather than by identity.
 */
package app.reflect;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeReference<T> {
    private final Type type;
    private final Class<? super T> rawType;
    private final int cachedHash;

    protected TypeReference() {
        // The protected constructor needs no further canonicalize call here, because
        // resolveSuperclassType already canonicalized the type argument.
        Type resolvedType = this.resolveSuperclassType();
        this.type = resolvedType;
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(resolvedType);
        this.cachedHash = resolvedType.hashCode();
    }

    private TypeReference(Type type) {
        this.type = $Gson$Types.canonicalize($Gson$Preconditions.checkNotNull(type));
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.cachedHash = this.type.hashCode();
    }

    public static <T> TypeReference<T> fromClass(Class<T> clazz) {
        return new TypeReference<>(clazz);
    }

    public static TypeReference<?> fromType(Type type) {
        return new TypeReference<>(type);
    }

    private Type resolveSuperclassType() {
        Type superclass = this.getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) superclass;
            // Only a direct subclass qualifies. For B extends A<String> where A<T> extends
            // TypeReference<T>, the raw type is A, so it falls through to the final exception.
            if (parameterizedType.getRawType() == TypeReference.class) {
                return $Gson$Types.canonicalize(parameterizedType.getActualTypeArguments()[0]);
            }
        } else if (superclass == TypeReference.class) {
            throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}; When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
        }

        throw new IllegalStateException("Must only create direct subclasses of TypeToken");
    }

    public final Class<? super T> getRawType() {
        return this.rawType;
    }

    public final Type getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TypeReference<?> && $Gson$Types.equals(this.type, ((TypeReference<?>)other).type);
    }

    @Override
    public final int hashCode() {
        return this.cachedHash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }
}
