/*
 * Keeps every screen a test opens through Robolectric controllers and, as a JUnit rule, pauses,
 * stops and destroys them all once the test ends. start builds, records and sets up a screen.
 * started polls the activity's shadow for the next launched intent. next checks that intent's
 * target class and opens it through start, so that screen is recorded too.
 */
package com.cysarex.huikuan.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cysarex.testing.Backend;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens a test opens, closed (destroyed) when it ends, so that their event subscribers
 * don't answer the next test's events.
 */
public class Screens extends ExternalResource {

    /**
     * Filled only by start, in opening order; after walks it in that same order.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    public <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        return controller.setup().get();
    }

    /**
     * The next screen the app started, waiting for it. Screens left open by earlier tests may send
     * the app's login redirect (an intent without a component) when a login is posted: skipped.
     */
    public static Intent started(Activity from) {
        Intent[] next = new Intent[1];
        Backend.await(() -> {
            next[0] = shadowOf(from).getNextStartedActivity();
            // Intents without a component are drained here, so only an intent that names a screen
            // ends the wait.
            while (next[0] != null && next[0].getComponent() == null) {
                next[0] = shadowOf(from).getNextStartedActivity();
            }
            return next[0] != null;
        });
        return next[0];
    }

    /** The next screen the app started, which must be of the type, opened from its intent. */
    public <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = started(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    @Override
    protected void after() {
        for (ActivityController<?> controller : opened) {
            // Each recorded screen was set up as far as resumed, so it goes through pause and stop
            // before destroy.
            controller.pause().stop().destroy();
        }
    }
}
