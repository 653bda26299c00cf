/*
 * Hosts the radio player screen: it binds to and starts the AudioSignal service, then mirrors the
 * service's state onto the play and stop buttons, the artist and track labels, and the background
 * artwork. Status changes arrive as broadcasts whose actions are AudioSignal's MODE_ constants.
 * StatusReceiver maps each action to a button layout and a refresh of status and metadata, plus
 * cover art when information.EnableLastFm is "yes". Receivers are registered in onResume and
 * removed in onPause, while the call listener lives from onCreate to onDestroy. The static
 * audioSignal field, set when the binding connects, is read by nearly every handler, so those
 * handlers need the service already bound.
 */
package com.beltavo.radio;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.beltavo.radio.data.information;
import com.telvenex.radio.R;

@SuppressLint("NewApi")
public class MainActivity extends BaseActivity {

    private AudioManager AudioMgr;
    private SeekBar volControl;
    /**
     * Static, so it outlives a single activity instance. radioConnection sets it on connect and
     * clears it to null on disconnect; onDestroy and btnOff test it for null before using it.
     */
    public static AudioSignal audioSignal;

    /**
     * Filled in MusicOn from the st_buffering string resource.
     */
    private String LOADING;

    private Button BtnPlay;
    private Button BtnStop;
    private TextView artistName;
    private TextView trackName;
    private Intent bindIntent;
    /**
     * Compared with getCurrentStationType() in the MODE_SIX branch of StatusReceiver.
     */
    private static final String SIGNAL_AAC = "aac";
    private static boolean audioOff;
    /**
     * Only the exact lowercase "yes" hides the matching label in MusicOn; any other value leaves
     * it visible.
     */
    String HideArtist = "no";
    String HideTrack = "no";



    private TelephonyManager phoneMngr;
    /**
     * Refers to this activity; used for resources, dialogs and the intents started by the social
     * buttons.
     */
    final Context context = this;
    private boolean audioOncall = false;

    private Handler handler;
    private StatusReceiver statusReceiver;

    private final ServiceConnection radioConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // ejecuta despues de que el servicio sea atachado
            audioSignal = ((AudioSignal.RadioBinder) service).getService();
            // audioSignal must be assigned first, because updateStatus, updateMetadata and
            // updateAlbum all read it.
            updateStatus();
            updateMetadata();
            if (information.EnableLastFm.equals("yes")) {
                updateAlbum();
            }
            audioSignal.showNotification();
            // Autoplay starts only after the labels, artwork and notification have been filled
            // from the service.
            if (information.EnableAutoplay.equals("yes")) {
                audioSignal.play();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // ejecuta cuando el servicio se desconecta
            audioSignal = null;
        }
    };

    /**
     * Registered in onResume for ACTION_HEADSET_PLUG. Each plug or unplug shows a dialog naming
     * the new state.
     */
    BroadcastReceiver headphones = new BroadcastReceiver() {

        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
                // 0 means unplugged and 1 plugged. If the "state" extra is missing, the default of
                // 4 falls to the default branch and the dialog reads "others".
                int headSetState = intent.getIntExtra("state", 4);
                String headSetName = null;
                switch (headSetState) {
                    case 0:
                        headSetName = "out";
                        break;
                    case 1:
                        headSetName = "in";
                        break;
                    default:
                        headSetName = "others";
                }
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setTitle("Headset broadcast");
                alertDialogBuilder.setMessage(headSetName);
                alertDialogBuilder.setPositiveButton("Okey-dokey", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        }

    };
    /**
     * Pauses the stream for an incoming call and remembers in audioOncall whether it was playing.
     * The flag is later read by onResume to restart playback once the call is over. audioSignal
     * must already be bound when a call arrives.
     */
    PhoneStateListener phoneStateListener = new PhoneStateListener() {

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:// Telefono sonando en estado
                    // Records whether the stream was playing before it is stopped. If it was not
                    // playing, the OFFHOOK and IDLE branches below do nothing.
                    audioOncall = audioSignal.isPlaying();
                    stopOncall();
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK: // Llamada activa

                    // Runs only when the stream was playing at ring time. It clears labels and
                    // artwork and brings this activity back to the front; onResume resumes
                    // playback only once the call is idle.
                    if (audioOncall) {
                        resetMetadata();
                        UpdatetoLogo();
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(intent);
                    }
                    break;
                case TelephonyManager.CALL_STATE_IDLE: // Estado por defecto

                    // Repeats the OFFHOOK reset and relaunch, so an answered call runs it twice.
                    // audioOncall stays true so that onResume can restart playback.
                    if (audioOncall) {
                        resetMetadata();
                        UpdatetoLogo();
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(intent);
                    }

            }
            super.onCallStateChanged(state, incomingNumber);
        }
    };


    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.playerfinal);


        // Any exception from binding is caught and ignored. BIND_AUTO_CREATE creates the service
        // if it is not already running.
        try {
            bindIntent = new Intent(this, AudioSignal.class);
            bindService(bindIntent, radioConnection, BIND_AUTO_CREATE);
        } catch (Exception e) {

        }

        // Listener Call

        phoneMngr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // When no telephony service is returned, no call listener is installed.
        if (phoneMngr != null) {
            phoneMngr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        handler = new Handler();
        // Must run after setContentView, because MusicOn looks up its views by id.
        MusicOn();


    }

    /**
     * Styles the views and sets the starting state. It loads the main.ttf font, applies text sizes
     * read from string resources, enables Play and disables Stop, and starts the service. Any
     * failure, such as a missing asset or a size string that is not a number, is caught and
     * printed. The fields after the failing step are then left unset.
     */
    public void MusicOn() {

        try {

            Typeface tf = Typeface.createFromAsset(getAssets(), "main.ttf");

            // The sizes are stored as strings, so "18" becomes 18 sp below; a value that is not a
            // number throws NumberFormatException.
            int trackSize = Integer.parseInt(getResources().getString(R.string.trackname_text_size));
            int artistSize = Integer.parseInt(getResources().getString(R.string.artistname_text_size));

            BtnPlay = findViewById(R.id.BtnPlay);
            BtnStop = findViewById(R.id.BtnStop);
            BtnPlay.setEnabled(true);
            BtnStop.setEnabled(false);

            artistName = findViewById(R.id.artistName);
            artistName.setTextColor(Color.parseColor("#ffffff"));
            artistName.setTypeface(tf);
            if (HideArtist.equals("yes")) {
                artistName.setVisibility(View.GONE);
            }

            artistName.setTextSize(TypedValue.COMPLEX_UNIT_SP, artistSize);

            trackName = findViewById(R.id.trackName);
            trackName.setTextColor(Color.parseColor("#ffffff"));
            trackName.setTypeface(tf);

            trackName.setTextSize(TypedValue.COMPLEX_UNIT_SP, trackSize);
            if (HideTrack.equals("yes")) {
                trackName.setVisibility(View.GONE);
            }


            LOADING = getResources().getString(R.string.st_buffering);
            AudioMgr = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            AudioMgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            AudioMgr.getStreamVolume(AudioManager.STREAM_MUSIC);


            // Starting the service as well as binding to it keeps it running after onDestroy calls
            // unbindService.
            startService(new Intent(this, AudioSignal.class));


        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * Back sends the whole task to the background instead of finishing, so the activity and
     * playback stay alive. Home explicitly starts the launcher.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.moveTaskToBack(true);
        } else if (keyCode == KeyEvent.KEYCODE_HOME) {
            System.out.println("Presione Home");
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.addCategory(Intent.CATEGORY_HOME);
            startActivity(i);
        }

        // Every key, including the two handled above, still goes on to the superclass.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * This click handler leaves the buttons alone; they change only in StatusReceiver.
     */
    public void StartMusic(View view) {
        audioSignal.play();

    }

    public void startOncall() {
        audioSignal.play();
    }

    /**
     * In order, it stops the stream, clears the metadata in the service and the labels, restores
     * the default background and removes the notification.
     */
    public void StopMusic(View view) {

        audioSignal.stop();
        resetMetadata();
        UpdatetoLogo();
        audioSignal.exitNotification();

    }

    public void stopOncall() {
        audioSignal.stop();

    }

    /**
     * Replaces the MainPlayer background with the bundled background drawable. Decode or lookup
     * failures are printed, not thrown.
     */
    public void UpdatetoLogo() {
        try {
            Bitmap theBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.background);
            BitmapDrawable background = new BitmapDrawable(theBitmap);
            LinearLayout linear = findViewById(R.id.MainPlayer);
            linear.setBackgroundDrawable(background);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the service's cover bitmap as the MainPlayer background when there is one. Otherwise it
     * falls back to UpdatetoLogo.
     */
    @SuppressWarnings("deprecation")
    @SuppressLint({"InlinedApi", "NewApi"})
    public void updateAlbum() {

        LinearLayout linear = findViewById(R.id.MainPlayer);
        final String artist = audioSignal.getArtist();
        final String track = audioSignal.getTrack();

        Bitmap bitmap = audioSignal.getAlbumCover();
        // artist and track must be non-null. The cover is used if at least one of them is
        // non-empty. For example, a cover with artist "" and track "Song" is shown, but a cover
        // with both empty gives the logo.
        if (bitmap != null && (!artist.equals("") || !track.equals(""))) {

            Bitmap output = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888);
            BitmapShader shader;
            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Paint paint = new Paint();

            paint.setAntiAlias(true);
            paint.setShader(shader);
            Canvas c = new Canvas(output);

            Path circlePath = new Path();
            circlePath.addCircle((800 - 1f) / 2f, (800 - 1f) / 2f, 800 / 2f, Path.Direction.CCW);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            paint.setStyle(Paint.Style.STROKE);
            c.clipPath(circlePath);
            c.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(0, 0, 800, 800), null);


            linear.setBackgroundDrawable(new BitmapDrawable(bitmap));
            // Passes the static LastFMCover.album value to the service.
            audioSignal.setAlbum(LastFMCover.album);
            audioSignal.getAlbum().length();
            audioSignal.getArtist().length();
        } else {
            UpdatetoLogo();
        }
    }

    /**
     * Copies the service's current artist and track into the labels. It runs after every state
     * change that can bring new metadata.
     */
    public void updateMetadata() {
        final String artist = audioSignal.getArtist();
        artistName.setText(artist);
        final String track = audioSignal.getTrack();
        trackName.setText(track);
    }


    /**
     * Clears metadata both in the service and in the two labels.
     */
    public void resetMetadata() {

        audioSignal.getStatus();
        audioSignal.resetMetadata();
        artistName.setText("");
        trackName.setText("");
    }

    /**
     * The service is stopped only when it is neither playing nor preparing, so a live stream
     * survives the activity. After that, the call listener is detached, the service is unbound and
     * the view drawables are released.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (audioSignal != null) {
            if (!audioSignal.isPlaying() && !audioSignal.isPreparingStarted()) {
                audioSignal.stopService(bindIntent);
            }
        }
        if (phoneMngr != null) {
            phoneMngr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        unbindService(radioConnection);
        // Detaching drawable callbacks and removing child views lets the view tree and its bitmaps
        // be reclaimed.
        unbindDrawables(findViewById(R.id.MainPlayer));
        // This only requests a collection; the runtime may ignore it.
        Runtime.getRuntime().gc();

    }

    /**
     * Maps each AudioSignal MODE_ action to a button layout. FOURTEEN, FIVE, FOUR, SEVEN, EIGHT
     * and NINE show and enable Play and hide and disable Stop. TWO, THREE and SIX do the reverse.
     * TEN and ELEVEN only refresh status, TWELVE refreshes and shows the logo, THIRTEEN only
     * reloads artwork, and ONE changes nothing. After any layout change, exactly one of the two
     * buttons is visible and enabled.
     */
    private class StatusReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // MODE_ONE is registered in onResume but makes no UI change.
            if (intent.getAction().equals(AudioSignal.MODE_ONE)) {
            } else if (intent.getAction().equals(AudioSignal.MODE_FOURTEEN)) {
                BtnPlay.setEnabled(true);
                BtnStop.setEnabled(false);
                BtnStop.setVisibility(View.INVISIBLE);
                BtnPlay.setVisibility(View.VISIBLE);
                // The logo is set first. If updateAlbum then finds a cover, the cover replaces it.
                UpdatetoLogo();
                updateMetadata();
                updateStatus();
                if (information.EnableLastFm.equals("yes")) {
                    updateAlbum();
                }

            } else if (intent.getAction().equals(AudioSignal.MODE_FIVE)) {
                BtnPlay.setVisibility(View.VISIBLE);
                BtnPlay.setEnabled(true);
                BtnStop.setEnabled(false);
                BtnStop.setVisibility(View.INVISIBLE);

                updateStatus();
                updateMetadata();
                if (information.EnableLastFm.equals("yes")) {
                    updateAlbum();
                }
            } else if (intent.getAction().equals(AudioSignal.MODE_TWO)) {

                BtnPlay.setVisibility(View.INVISIBLE);
                BtnPlay.setEnabled(false);
                BtnStop.setEnabled(true);
                BtnStop.setVisibility(View.VISIBLE);
                updateStatus();
                updateMetadata();
                if (information.EnableLastFm.equals("yes")) {
                    updateAlbum();
                }
            } else if (intent.getAction().equals(AudioSignal.MODE_THREE)) {

                BtnPlay.setVisibility(View.INVISIBLE);
                BtnPlay.setEnabled(false);
                BtnStop.setEnabled(true);
                BtnStop.setVisibility(View.VISIBLE);

                updateStatus();
                updateMetadata();
                if (information.EnableLastFm.equals("yes")) {
                    updateAlbum();
                }
            } else if (intent.getAction().equals(AudioSignal.MODE_FOUR)) {

                BtnPlay.setEnabled(true);
                BtnStop.setVisibility(View.INVISIBLE);
                BtnStop.setEnabled(false);
                BtnPlay.setVisibility(View.VISIBLE);

                // Unlike the other Play-layout branches, FOUR loads the artwork before refreshing
                // status and metadata. updateAlbum reads the service directly, so this order does
                // not change its result.
                if (information.EnableLastFm.equals("yes")) {
                    updateAlbum();
                }
                updateStatus();
                updateMetadata();

            } else if (intent.getAction().equals(AudioSignal.MODE_TEN)) {
                updateStatus();

            } else if (intent.getAction().equals(AudioSignal.MODE_ELEVEN)) {


                updateStatus();

            } else if (intent.getAction().equals(AudioSignal.MODE_SIX)) {
                // getCurrentStationType must be non-null here, because equals is called on it.
                if (audioSignal.getCurrentStationType().equals(SIGNAL_AAC)) {
                    BtnPlay.setEnabled(false);
                    BtnPlay.setVisibility(View.INVISIBLE);
                    BtnStop.setEnabled(true);
                    BtnStop.setVisibility(View.VISIBLE);
                    updateMetadata();
                    if (information.EnableLastFm.equals("yes")) {
                        updateAlbum();
                    }
                } else {

                    BtnPlay.setEnabled(false);
                    BtnStop.setEnabled(true);
                    BtnStop.setVisibility(View.VISIBLE);
                    BtnPlay.setVisibility(View.INVISIBLE);

                    updateMetadata();
                    if (information.EnableLastFm.equals("yes")) {
                        updateAlbum();
                    }
                }
                updateStatus();
            } else if (intent.getAction().equals(AudioSignal.MODE_SEVEN)) {
                BtnPlay.setEnabled(true);
                BtnPlay.setVisibility(View.VISIBLE);
                BtnStop.setEnabled(false);
                BtnStop.setVisibility(View.INVISIBLE);

                updateStatus();
                updateMetadata();
                if (information.EnableLastFm.equals("yes")) {
                    updateAlbum();
                }

            } else if (intent.getAction().equals(AudioSignal.MODE_EIGHT)) {
                BtnPlay.setEnabled(true);
                BtnStop.setVisibility(View.INVISIBLE);
                BtnStop.setEnabled(false);
                BtnPlay.setVisibility(View.VISIBLE);
                updateStatus();
                updateMetadata();
                if (information.EnableLastFm.equals("yes")) {
                    updateAlbum();
                }

            } else if (intent.getAction().equals(AudioSignal.MODE_NINE)) {
                BtnPlay.setEnabled(true);
                BtnStop.setVisibility(View.INVISIBLE);
                BtnStop.setEnabled(false);
                BtnPlay.setVisibility(View.VISIBLE);
                updateStatus();
                updateMetadata();
            } else if (intent.getAction().equals(AudioSignal.MODE_TWELVE)) {
                updateMetadata();
                updateStatus();
                UpdatetoLogo();

            } else if (intent.getAction().equals(AudioSignal.MODE_THIRTEEN)) {
                if (information.EnableLastFm.equals("yes")) {
                    updateAlbum();
                }

            }
        }
    }

    /**
     * Walks the view tree depth first. It detaches each background's callback, recurses into every
     * child, and then removes the children of each group. Removal waits until after the loop so
     * that getChildAt indices do not shift mid-walk. Each call catches its own exceptions, so a
     * failure in one subtree still lets its siblings be processed.
     */
    private void unbindDrawables(View view) {
        try {
            if (view.getBackground() != null) {
                view.getBackground().setCallback(null);
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    unbindDrawables(((ViewGroup) view).getChildAt(i));
                }
                ((ViewGroup) view).removeAllViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // statusReceiver is null until the first onResume. One unregisterReceiver call removes
        // every filter registered for this receiver.
        if (statusReceiver != null) {
            unregisterReceiver(statusReceiver);
            // headphones is registered in the same onResume, so it is removed under the same null
            // test.
            unregisterReceiver(headphones);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (statusReceiver == null)
            statusReceiver = new StatusReceiver();
        // statusReceiver gets one filter per action, fourteen in all, and the same receiver object
        // is reused on every resume. onPause removes it together with the headset receiver, so
        // each resume and pause pair is balanced.
        registerReceiver(statusReceiver, new IntentFilter(AudioSignal.MODE_ONE));
        registerReceiver(statusReceiver, new IntentFilter(AudioSignal.MODE_FOURTEEN));
        registerReceiver(statusReceiver, new IntentFilter(AudioSignal.MODE_FIVE));
        registerReceiver(statusReceiver, new IntentFilter(AudioSignal.MODE_TWO));
        registerReceiver(statusReceiver, new IntentFilter(AudioSignal.MODE_THREE));
        registerReceiver(statusReceiver, new IntentFilter(AudioSignal.MODE_FOUR));
        registerReceiver(statusReceiver, new IntentFilter(AudioSignal.MODE_SIX));
        registerReceiver(statusReceiver, new IntentFilter(AudioSignal.MODE_SEVEN));
        registerReceiver(statusReceiver, new IntentFilter(AudioSignal.MODE_EIGHT));
        registerReceiver(statusReceiver, new IntentFilter(AudioSignal.MODE_NINE));
        registerReceiver(statusReceiver, new IntentFilter(AudioSignal.MODE_TEN));
        registerReceiver(statusReceiver, new IntentFilter(AudioSignal.MODE_ELEVEN));
        registerReceiver(statusReceiver, new IntentFilter(AudioSignal.MODE_TWELVE));
        registerReceiver(statusReceiver, new IntentFilter(AudioSignal.MODE_THIRTEEN));
        registerReceiver(headphones, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
        // Resumes a stream interrupted by a call once the call is over. The flag is cleared so this
        // happens only once.
        if (audioOncall && phoneMngr.getCallState() == TelephonyManager.CALL_STATE_IDLE) {
            audioSignal.play();
            audioOncall = false;
        }

    }

    public void updateStatus() {
        audioSignal.getStatus();
        audioSignal.StationName();
    }

    /**
     * Builds a plain-text share message and opens the system chooser. For example, track "Song"
     * and artist "Band" give "Estoy Escuchando Song - Band en " followed by the app name and
     * information.Goplay.
     */
    public void btnShare(View view) {
        String appTitle = getResources().getString(R.string.app_name);
        String appUrl = information.Goplay;
        String artist = audioSignal.getArtist();
        String track = audioSignal.getTrack();


        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Estoy Escuchando " + track + " - " + artist + " en " + appTitle + " " + appUrl);
        startActivity(Intent.createChooser(sendIntent, "Compartir Con"));

    }

    /**
     * Asks for confirmation first. On "Si" with a bound service, it removes the notification,
     * stops the stream, finishes and ends the process with System.exit, so nothing after that
     * runs. On "Si" without a bound service, it only opens the home screen. "No" just closes the
     * dialog.
     */
    public void btnOff(View view) {
        audioOff = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(information.RadioName);
        builder.setMessage(getResources().getString(R.string.exit_msj));
        builder.setCancelable(true);
        builder.setPositiveButton("Si", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialogInterface, int i) {

                if (audioSignal != null) {
                    System.out.println("Apagar Radio");
                    audioSignal.exitNotification();
                    audioOff = true;
                    audioSignal.stop();
                    finish();
                    moveTaskToBack(true);
                    System.exit(0);
                } else {

                    Intent i2 = new Intent(Intent.ACTION_MAIN);
                    i2.addCategory(Intent.CATEGORY_HOME);
                    i2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i2);

                }


            }
        });
        builder.setNegativeButton("No", null);
        builder.show();


    }

    public void btnTwitter(View view) {
        // Opens information.Twurl with whatever app handles ACTION_VIEW for that URI.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(information.Twurl));
        startActivity(i);
    }

    /**
     * Checks for the app's package. If getPackageInfo succeeds, the app's own URI scheme is used.
     * If it throws because the package is absent, the web profile URL for information.instauser is
     * used instead.
     */
    public void btnInsta(View view) {
        Intent intent = null;
        try {
            context.getPackageManager().getPackageInfo("com.instagram.android", 0);
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("instagram://user?username=" + information.instauser));
        } catch (Exception e) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/" + information.instauser));
        }
        context.startActivity(intent);
    }

    public void btnWeb(View view) {
        // Opens information.Goplay, the same URL appended to shared messages.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(information.Goplay));
        startActivity(i);
    }

    /**
     * Uses the same package check as btnInsta. If the package is installed, a page URI built from
     * information.FBid is used; otherwise information.FBurl is used.
     */
    public void btnFacebook(View view) {
        Intent intent = null;
        try {
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + information.FBid));
        } catch (Exception e) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(information.FBurl));
        }
        context.startActivity(intent);
    }

}
