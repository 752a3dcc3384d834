/*
 * Declares a one-method conversion from F to T and a Factory whose three hooks each return null
 * unless overridden.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;

public interface Converter<F, T> {
    T convert(F value) throws IOException;

    /**
     * Has no abstract methods, so a subclass overrides only the hooks for the types it handles,
     * and the others keep returning null.
     */
    abstract class Factory {
        public Converter<ResponseBody, ?> responseBodyConverter(
            Type type,
            Annotation[] annotations,
            Retrofit retrofit
        ) {
            return null;
        }

        public Converter<?, RequestBody> requestBodyConverter(
            Type type,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations,
            Retrofit retrofit
        ) {
            return null;
        }

        public Converter<?, String> stringConverter(
            Type type,
            Annotation[] annotations,
            Retrofit retrofit
        ) {
            return null;
        }
    }
}
