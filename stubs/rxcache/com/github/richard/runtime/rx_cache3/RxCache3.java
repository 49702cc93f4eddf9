// Stand-in for RxCache3's com.github.richard.runtime.rx_cache3.RxCache3: using(providers) returns the providers
// interface whose methods hand back the Observable/Flowable they are given (no caching), so callers run uncached.
package com.github.richard.runtime.rx_cache3;

import com.github.richard.api.JolyglotGenerics;

import java.io.File;
import java.lang.reflect.Proxy;

public final class RxCache3 {
    private RxCache3() {
    }

    public <T> T using(Class<T> providers) {
        Object proxy = Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                (p, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    if (args != null) {
                        for (Object arg : args) {
                            if (arg != null && method.getReturnType().isInstance(arg)) {
                                return arg;
                            }
                        }
                    }
                    return null;
                });
        return providers.cast(proxy);
    }

    public static class Builder {
        /**
         * This stub ignores both arguments; RxCache3 keeps its records as files in cacheDirectory,
         * serialised through jolyglot.
         */
        public RxCache3 persistence(File cacheDirectory, JolyglotGenerics jolyglot) {
            return new RxCache3();
        }
    }
}
