package standin;

import java.util.concurrent.Callable;

/**
 * Tests only: while the given call runs, the stand-in answers a path with a gateway's HTML error page, as a
 * service that is down does.
 */
public final class Outage {

    private Outage() {
    }

    public static <T> T during(String path, Callable<T> call) throws Exception {
        StandIn.Handler handler = StandIn.ROUTES.put(path, request -> Reply.status(502, "<html><body>502 Bad Gateway</body></html>"));
        try {
            return call.call();
        } finally {
            StandIn.ROUTES.put(path, handler);
        }
    }
}
