// Stand-in for JetpackMvvm's generic helpers: finds a screen's ViewModel and ViewBinding classes from its type arguments and inflates the binding.
package me.hgj.jetpackmvvm.ext;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class GenericTypes {
    private GenericTypes() {
    }

    /** The first type argument, up the superclass chain of owner, that is a subclass of bound. */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> find(Class<?> owner, Class<? super T> bound) {
        for (Class<?> c = owner; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof ParameterizedType) arg = ((ParameterizedType) arg).getRawType();
                if (arg instanceof Class && bound.isAssignableFrom((Class<?>) arg)) return (Class<T>) arg;
            }
        }
        throw new IllegalStateException(owner.getName() + " declares no " + bound.getSimpleName() + " type argument");
    }

    @SuppressWarnings("unchecked")
    public static <VB> VB inflate(Class<VB> bindingClass, LayoutInflater inflater, ViewGroup parent) {
        try {
            return (VB) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
        }
    }
}
