package cn.com.velsatro.common.mvpframe.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class TypeArguments {

    private TypeArguments() {
    }

    /** A new instance of the index-th type argument that owner's class gives to base. */
    @SuppressWarnings("unchecked")
    static <T> T create(Object owner, Class<?> base, int index) {
        Class<?> c = owner.getClass();
        // Walks up to the class whose direct superclass is base, because only that class names the
        // type arguments.
        while (c.getSuperclass() != base) {
            c = c.getSuperclass();
        }
        Type arg = ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[index];
        // A parameterized argument such as Foo<Bar> is created as plain Foo.
        Class<?> raw = (Class<?>) (arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg);
        try {
            return (T) raw.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // Thrown when the class has no accessible no-argument constructor or that constructor
            // fails.
            throw new IllegalStateException("cannot create " + raw, e);
        }
    }
}
