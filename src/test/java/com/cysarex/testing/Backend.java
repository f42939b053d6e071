/*
 * Wraps each test in a BackendServer. before() clears EventBus's default instance, starts the
 * server, publishes its address in a system property and listens to its logger; after() detaches
 * the listener and stops the server. Tests may stop the server mid-test and call restart to bring
 * it back at the same address. await is how every test waits on the app: it pumps Robolectric's
 * main looper until a condition holds or ten seconds pass.
 */
package com.cysarex.testing;

import static org.junit.Assert.fail;

import com.cysarex.server.BackendServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

/**
 * Starts the backend stand-in on a free port of this machine for one test, points the app at it
 * through the setting "huikuan.server", and collects what the server logs.
 */
public class Backend extends ExternalResource {

    public BackendServer server;
    public final List<String> log = new ArrayList<>();
    /**
     * Adds each record's message to log. publish runs on whatever thread logs, so both these
     * additions and the scan in lastLog lock the list.
     */
    private final Handler logHandler = new Handler() {
        @Override
        public void publish(LogRecord record) {
            synchronized (log) {
                log.add(record.getMessage());
            }
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };

    @Override
    protected void before() throws Exception {
        // A fresh event bus, as a new process has: screens of earlier tests stay subscribed to the
        // old one and would answer this test's events.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // A static field is set with null as its target object.
        bus.set(null, null);
        server = new BackendServer();
        // start(0) returns the port the server bound, which goes into the address the app reads.
        System.setProperty("huikuan.server", "http://127.0.0.1:" + server.start(0));
        BackendServer.LOG.addHandler(logHandler);
    }

    @Override
    protected void after() {
        // LOG is static, so without removing the handler a later test's server would keep logging
        // into this list.
        BackendServer.LOG.removeHandler(logHandler);
        server.stop();
    }

    /** Starts the stopped server again, on the port the app was given. */
    public void restart() throws IOException {
        // Expects the server to be stopped; reusing the port from the property keeps the address
        // the app already holds valid.
        server.start(URI.create(System.getProperty("huikuan.server")).getPort());
    }

    /** The last line the server logged that starts with the prefix, or null. */
    public String lastLog(String prefix) {
        synchronized (log) {
            // Scans from the newest line back, so the latest match wins.
            for (int i = log.size() - 1; i >= 0; i--) {
                if (log.get(i).startsWith(prefix)) {
                    return log.get(i);
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds, as the app waits for the server's answer. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // After ten seconds without the condition, fail throws and ends the test.
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the app");
            }
            // Idling the main looper runs what the app's background work posted to it, and the
            // short sleep gives server answers time to arrive.
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // One more idle lets whatever the condition's change set off finish before the test goes
        // on.
        ShadowLooper.idleMainLooper();
    }
}
