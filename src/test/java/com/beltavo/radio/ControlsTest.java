/*
 * Exercises the player screen's controls under Robolectric and checks what each one leaves behind:
 * started intents, dialogs, notifications and whether the bound AudioSignal plays. Every test
 * builds its screen with RadioTest.start(), calling stream() first when playback is needed. The
 * call tests reach the screen's call listener by changing TelephonyManager's call state through
 * Robolectric's shadow.
 */
package com.beltavo.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import com.beltavo.radio.data.information;
import com.telvenex.radio.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class ControlsTest extends RadioTest {

    @Test
    public void shareSendsTrackArtistAppAndAddress() throws Exception {
        stream("tone.mp3", "Artista Uno - Tema Uno");
        start();
        // The title arrives from the service's reader thread, so await polls the label rather than
        // reading it right after start.
        await(() -> text(R.id.trackName).equals("Tema Uno"));
        click("Compartir");
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared sentence puts the track before the artist, although the stream sends "Artista
        // Uno - Tema Uno".
        assertEquals("Estoy Escuchando Tema Uno - Artista Uno en Radio " + information.Goplay,
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void exitAsksAndNoLeavesAllAsItWas() throws Exception {
        stream("tone.mp3");
        start();
        idle();
        click("Salir");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(information.RadioName, shadowOf(dialog).getTitle());
        assertEquals(player.getString(R.string.exit_msj), shadowOf(dialog).getMessage());
        // Answering no must leave playback and its single notification untouched.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(service.isPlaying());
        assertEquals(1, notifications().size());

        // With the static service reference cleared, the confirmed exit is checked only for the
        // home-screen intent it starts.
        MainActivity.audioSignal = null;
        click("Salir");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void linksOpenTheirAddressesOrTheApps() {
        information.EnableAutoplay = "no";
        start();
        // Without the apps installed, each link opens its web address; Instagram's address is
        // built from instauser.
        String[][] links = {{"Twitter", information.Twurl}, {"Web", information.Goplay},
                {"Instagram", "https://www.instagram.com/" + information.instauser}, {"Facebook", information.FBurl}};
        for (String[] link : links) {
            click(link[0]);
            assertEquals(link[1], shadowOf(app).getNextStartedActivity().getDataString());
        }
        // Once the package manager lists these packages, Instagram and Facebook open their app
        // addresses instead.
        for (String app : new String[] {"com.instagram.android", "com.facebook.katana"}) {
            PackageInfo installed = new PackageInfo();
            installed.packageName = app;
            shadowOf(player.getPackageManager()).installPackage(installed);
        }
        click("Instagram");
        assertEquals("instagram://user?username=" + information.instauser,
                shadowOf(app).getNextStartedActivity().getDataString());
        click("Facebook");
        assertEquals("fb://page/" + information.FBid, shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void aCallStopsTheStreamAndItPlaysAgainAfter() throws Exception {
        stream("tone.mp3");
        start();
        idle();
        TelephonyManager phone = player.getSystemService(TelephonyManager.class);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        idle();
        assertFalse(service.isPlaying());
        // Off hook the call is still on, so pausing and resuming the screen must not restart the
        // stream.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        controller.pause().resume();
        idle();
        assertFalse(service.isPlaying());
        // Back to idle, the screen starts MainActivity again, and resuming it plays once more.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        idle();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        controller.pause().resume();
        idle();
        assertTrue(service.isPlaying());

        // After the user's Stop, a call that rings and ends leaves the stream stopped.
        click("Stop");
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        controller.pause().resume();
        idle();
        assertFalse(service.isPlaying());
    }

    @Test
    public void backKeepsPlayingAndHomeOpensTheHomeScreen() throws Exception {
        stream("tone.mp3");
        start();
        idle();
        // Back moves the task behind others without stopping the service.
        player.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(shadowOf(player).isTaskMovedToBack());
        assertTrue(service.isPlaying());
        player.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME));
        assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void aHeadsetShowsInOrOut() {
        information.EnableAutoplay = "no";
        start();
        // The state extra maps 0 to "out", 1 to "in" and any other value, here 2, to "others".
        String[] names = {"out", "in", "others"};
        for (int state = 0; state < names.length; state++) {
            player.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", state));
            idle();
            assertEquals(names[state], shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        }
    }

    @Test
    public void closeUnbindsStopsTheServiceOnlyWhenIdleAndDropsTheCallListener() throws Exception {
        stream("tone.mp3");
        start();
        idle();
        // Destroyed while playing, the screen unbinds but does not stop the service and drops its
        // call listener, so ringing no longer stops playback.
        controller.pause().stop().destroy();
        assertNull(shadowOf(app).getNextStoppedService());
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
        TelephonyManager phone = player.getSystemService(TelephonyManager.class);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        idle();
        assertTrue(service.isPlaying());

        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        // With autoplay off nothing plays, so destroying this screen stops AudioSignal.
        information.EnableAutoplay = "no";
        start();
        controller.pause().stop().destroy();
        assertEquals(AudioSignal.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
