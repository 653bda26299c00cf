/*
 * Checks the playback path end to end. The screen starts and binds AudioSignal, and the
 * MediaPlayer prepares. The reader thread's titles and covers reach the labels, the background and
 * the notification, while Play and Stop swap as the state changes. Streams come from
 * RadioTest.stream(), and the cover tests point information.LastFmApi at a local server that
 * answers from a catalogue file.
 */
package com.beltavo.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.TextView;

import com.beltavo.radio.data.information;
import com.telvenex.radio.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

import stubs.LastFm;

public class PlayerTest extends RadioTest {

    /** Starts the player; README's start command runs it alone and reads what it prints. */
    @Test
    public void startOpensThePlayerAndPlays() throws Exception {
        stream("tone.mp3", "Artista Uno - Tema Uno");
        start();
        // The screen gives the artist label its own typeface.
        assertNotEquals(Typeface.DEFAULT, ((TextView) player.findViewById(R.id.artistName)).getTypeface());
        // The screen starts AudioSignal as a started service as well as binding it.
        assertEquals(AudioSignal.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        idle();
        // Once the looper has run, the bind callback has stored this very service.
        assertSame(service, MainActivity.audioSignal);
        assertEquals(information.RadioName, notifications().getAllNotifications().get(0).extras.getString("android.title"));
        assertTrue(service.isPlaying());
        await(() -> text(R.id.trackName).equals("Tema Uno"));
        // The README command reads this line, so its wording and order must stay as they are.
        System.out.println("Player: artist '" + text(R.id.artistName) + "', track '" + text(R.id.trackName)
                + "', Play " + (shows(R.id.BtnPlay) ? "shown" : "hidden")
                + ", Stop " + (shows(R.id.BtnStop) ? "shown" : "hidden") + ", status " + service.getStatus());
        assertFalse(shows(R.id.BtnPlay));
        assertTrue(shows(R.id.BtnStop));
    }

    @Test
    public void playSwapsTheButtonsWhilePreparingAndPlaying() throws Exception {
        information.EnableAutoplay = "no";
        stream("tone.mp3");
        start();
        idle();
        assertFalse(service.isPlaying());
        assertTrue(shows(R.id.BtnPlay) && player.findViewById(R.id.BtnPlay).isEnabled());
        assertFalse(player.findViewById(R.id.BtnStop).isEnabled());
        player.findViewById(R.id.BtnPlay).performClick();
        // Only tasks due now run, not the 100 ms preparation delay set in stream(), so the service
        // is still preparing and Stop already shows.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.isPreparingStarted());
        assertTrue(shows(R.id.BtnStop) && !shows(R.id.BtnPlay));
        // idle() advances 100 ms, past the preparation, so onPrepared has started playback.
        idle();
        assertTrue(service.isPlaying());
        assertTrue(shows(R.id.BtnStop) && !shows(R.id.BtnPlay));
        assertEquals(player.getString(R.string.st_playing), service.getStatus());
    }

    @Test
    public void stopClearsTheLabelsAndTheNotification() throws Exception {
        stream("tone.mp3", "Artista Uno - Tema Uno");
        start();
        await(() -> text(R.id.artistName).equals("Artista Uno"));
        click("Stop");
        assertFalse(service.isPlaying());
        // Concatenating both labels checks that each one is empty.
        assertEquals("", text(R.id.artistName) + text(R.id.trackName));
        assertTrue(shows(R.id.BtnPlay) && !shows(R.id.BtnStop));
        assertEquals(0, notifications().size());
    }

    @Test
    public void aPlayerErrorBringsPlayBackWithTheErrorText() {
        information.StreamURL = "http://127.0.0.1/sin-senal";
        // addException makes setDataSource throw for this address, so play() goes to its catch,
        // onError reports st_error and Play comes back.
        ShadowMediaPlayer.addException(DataSource.toDataSource(information.StreamURL), new IOException("sin señal"));
        start();
        idle();
        assertFalse(service.isPlaying());
        assertTrue(shows(R.id.BtnPlay) && !shows(R.id.BtnStop));
        assertEquals(player.getString(R.string.st_error), service.getStatus());
    }

    @Test
    public void theStreamTitleReachesTheLabelsAndTheNotification() throws Exception {
        // Each title lasts TITLE_BYTES, 4 × 8192 bytes of audio, so the labels show Uno first and
        // then Dos, and the notification follows the last one.
        stream("tone.mp3", "Artista Uno - Tema Uno", "Artista Dos - Tema Dos");
        start();
        await(() -> text(R.id.artistName).equals("Artista Uno") && text(R.id.trackName).equals("Tema Uno"));
        await(() -> text(R.id.artistName).equals("Artista Dos") && text(R.id.trackName).equals("Tema Dos"));
        assertEquals("Artista Dos - Tema Dos",
                notifications().getAllNotifications().get(0).extras.getString("android.text"));
        // The stream's audio/mpeg Content-Type gives "mp3".
        assertEquals("mp3", service.getCurrentStationType());
    }

    @Test
    public void anAacStreamIsOfTypeAac() throws Exception {
        stream("tone.aac", "Artista Uno - Tema Uno");
        start();
        // The type is set on the reader thread once it connects, so the test waits for it.
        await(() -> service.getCurrentStationType().equals("aac"));
    }

    @Test
    public void aTitleWithoutDashIsAllTrack() throws Exception {
        // The title has no " - ", so all of it goes to the track.
        stream("tone.mp3", "Solo Tema");
        start();
        await(() -> text(R.id.trackName).equals("Solo Tema"));
        assertEquals("", text(R.id.artistName));
    }

    @Test
    public void aStreamWithoutMetadataPlaysWithEmptyLabels() throws Exception {
        stream("tone.mp3");
        start();
        await(() -> service.isPlaying());
        // An empty playlist means no icy-metaint, so the reader ends at once; the sleep gives it
        // time to run before the labels are read.
        Thread.sleep(500);
        idle();
        assertEquals("", text(R.id.artistName) + text(R.id.trackName));
        assertTrue(service.isPlaying());
    }

    @Test
    public void aKnownTrackCoverBecomesTheBackground() throws Exception {
        // Port 0 lets the system choose a free port, and url() reports it.
        try (LastFm lastFm = new LastFm(0, STUBS.resolve("catalogue.tsv"))) {
            information.EnableLastFm = "yes";
            information.LastFmApi = lastFm.url();
            stream("tone.mp3", "Artista Uno - Tema Uno");
            start();
            // The background shows the very Bitmap the service holds, and the album comes from the
            // catalogue line for this track.
            await(() -> service.getAlbumCover() != null && background() == service.getAlbumCover());
            assertEquals("Disco Uno", service.getAlbum());
        }
    }

    @Test
    public void anUnknownTrackLeavesTheLogo() throws Exception {
        try (LastFm lastFm = new LastFm(0, STUBS.resolve("catalogue.tsv"))) {
            information.EnableLastFm = "yes";
            information.LastFmApi = lastFm.url();
            stream("tone.mp3", "Nadie - Nada");
            start();
            // MODE_THIRTEEN goes out even when no cover was found, so it marks the end of the
            // lookup.
            await(() -> sent(AudioSignal.MODE_THIRTEEN));
            idle();
            assertNull(service.getAlbumCover());
            assertEquals(64, background().getWidth()); // background.png
        }
    }

    private Bitmap background() {
        // The cast assumes that the layout's background is a BitmapDrawable.
        return ((BitmapDrawable) player.findViewById(R.id.MainPlayer).getBackground()).getBitmap();
    }
}
