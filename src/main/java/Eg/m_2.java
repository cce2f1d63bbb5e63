package Eg;

import retrofit2.Retrofit;

/**
 * Creates a Retrofit service; the parameter and method names only label a null failure.
 */
public final class m_2 {
    public static Object createService(Retrofit retrofit, String paramName, Class<?> service, String methodName) {
        if (retrofit == null) {
            throw new NullPointerException("Parameter " + paramName + " is null");
        }
        Object created = retrofit.create(service);
        if (created == null) {
            throw new NullPointerException(methodName + " returned null");
        }
        return created;
    }
}
