/*
 * Sets up each player test under Robolectric. Before a test, information's autoplay and Last.fm
 * switches return to their defaults, and start() builds a fresh AudioSignal and the screen bound
 * to it. After the test, the service is stopped and the stream server closed. The helpers advance
 * the main looper in fixed steps and poll for results from the service's reader thread, which runs
 * on real time outside the looper.
 */
package com.beltavo.radio;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.view.View;
import android.widget.TextView;

import com.beltavo.radio.data.information;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.util.DataSource;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.RadioStream;

/**
 * Starts the player as the launcher does, with the host's part done: the real AudioSignal bound,
 * Robolectric's MediaPlayer told of the stream, and the stream stand-in of stubs/ behind it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class RadioTest {

    static final Path STUBS = Path.of("stubs");

    final Application app = RuntimeEnvironment.getApplication();
    RadioStream stream;
    AudioSignal service;
    ActivityController<MainActivity> controller;
    MainActivity player;

    @Before
    public void settings() {
        information.EnableAutoplay = "yes";
        information.EnableLastFm = "no";
    }

    @After
    public void stopStream() {
        if (service != null) {
            // Stopping first disconnects the reader thread's connection before its server goes
            // away.
            service.stop();
        }
        if (stream != null) {
            stream.close();
        }
    }

    /** Serves the audio file with these titles and points StreamURL and the MediaPlayer at it. */
    void stream(String audio, String... titles) throws Exception {
        // One title goes on each line; with no titles the file is empty and the stream carries no
        // metadata.
        Path playlist = Files.createTempFile("playlist", ".txt");
        Files.write(playlist, List.of(titles));
        stream = new RadioStream(0, STUBS.resolve(audio), playlist);
        information.StreamURL = stream.url();
        // MediaInfo gives this source a 1,000,000 ms duration and a 100 ms preparation delay,
        // which idle() steps past.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(information.StreamURL),
                new ShadowMediaPlayer.MediaInfo(1_000_000, 100));
    }

    /** Launches back and the player that it opens, bound to a new AudioSignal. */
    void start() {
        service = Robolectric.buildService(AudioSignal.class).create().get();
        // bindService from the screen then receives this service's binder, so the test and the
        // screen share one instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AudioSignal.class),
                service.onBind(null));
        Robolectric.buildActivity(back.class).setup();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        // MainActivity is built from the very intent that the back activity started during the
        // idle above.
        controller = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        player = controller.get();
    }

    /** Runs the main looper, past the MediaPlayer's preparation. */
    static void idle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Idles until the condition holds, as the service's reader thread sends its broadcasts. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 100 rounds of a 50 ms sleep and a looper step, about 5 s of real time; the
        // final assert fails the test if the condition never held.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    boolean sent(String mode) {
        // Looks at every broadcast sent so far in the test, not only new ones.
        return shadowOf(app).getBroadcastIntents().stream().anyMatch(intent -> mode.equals(intent.getAction()));
    }

    String text(int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    boolean shows(int id) {
        return player.findViewById(id).getVisibility() == View.VISIBLE;
    }

    void click(String word) {
        ArrayList<View> found = new ArrayList<>();
        // The match is a case-insensitive contains, and the first view found is clicked; with no
        // match, get(0) throws IndexOutOfBoundsException.
        player.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        idle();
    }

    ShadowNotificationManager notifications() {
        return shadowOf(app.getSystemService(NotificationManager.class));
    }
}
