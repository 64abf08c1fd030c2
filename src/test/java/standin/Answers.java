package standin;

import java.util.concurrent.Callable;

/**
 * Tests only: while the given call runs, the stand-in answers a path with the given reply, as the service
 * does in a case the stand-in does not model (a gateway's error page, a refund paid back with coupons).
 */
public final class Answers {

    private Answers() {
    }

    public static <T> T during(String path, Reply reply, Callable<T> call) throws Exception {
        StandIn.Handler handler = StandIn.ROUTES.put(path, request -> reply);
        try {
            return call.call();
        } finally {
            StandIn.ROUTES.put(path, handler);
        }
    }
}
