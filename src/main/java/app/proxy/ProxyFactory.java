/*
 * Wraps a handler in a JDK dynamic proxy that implements the one interface given, and returns null
 * instead when no handler is supplied.
 */
package app.proxy;

import android.annotation.SuppressLint;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

@SuppressLint("BanTargetApiAnnotation")
public class ProxyFactory {
    /**
     * desiredClass must be an interface visible to this class's loader, or Proxy.newProxyInstance
     * throws.
     */
    public static <T> T createProxy(Class<T> desiredClass, InvocationHandler handler) {
        if(null == handler){
            return null;
        }
        return desiredClass.cast(
                Proxy.newProxyInstance(ProxyFactory.class.getClassLoader(), new Class<?>[] {
                        desiredClass }, handler));
    }

}
