package api;

import java.lang.reflect.Proxy;
import java.util.function.Supplier;

/**
 * Gives the view models their ApiService. No server is set in this build (a later step brings the
 * client and its server): every call fails with an IllegalStateException that says so.
 */
public final class ApiClient {
    public static Supplier<ApiService> serviceProvider = () -> (ApiService) Proxy.newProxyInstance(
            ApiService.class.getClassLoader(), new Class<?>[]{ApiService.class},
            (proxy, method, args) -> {
                if (method.getDeclaringClass() == Object.class) return method.invoke(ApiClient.class, args);
                throw new IllegalStateException("no API server is set: " + method.getName());
            });
}
