/*
 * Lets an interceptor be written against wrapper types while OkHttp still sees a standard
 * Interceptor.
 */
package t8;

import java.io.IOException;

import app.net.body.f_2;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * OkHttp's Interceptor: a(chain) is intercept. OkHttp calls intercept
 * with the real chain, which is handed to a() wrapped as f_2; a()'s k0_2 carries the real Response.
 */
public interface t_2 extends Interceptor {

    k0_2 a(f_2 chain);

    @Override
    default Response intercept(Interceptor.Chain chain) throws IOException {
        // a() declares no IOException, so implementations cannot throw it as a checked exception.
        // Only the real Response inside the result goes back to OkHttp.
        return a(new f_2(chain)).real;
    }
}
