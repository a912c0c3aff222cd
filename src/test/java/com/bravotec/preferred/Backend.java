package com.bravotec.preferred;

import backend.BackendServer;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The stand-in backend (stubs/server) for tests: started once on a free loopback port, and the
 * app pointed at it through the system property preferred.base_url. RetrofitClient reads that
 * property once, so call server() before the app's first request. (Robolectric loads this class
 * once per sandbox; tests sharing one sandbox configuration share one server.)
 */
public final class Backend {
    private static BackendServer server;

    private Backend() {
    }

    public static synchronized BackendServer server() {
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("preferred.base_url", "http://127.0.0.1:" + server.port() + "/");
        }
        return server;
    }
}
