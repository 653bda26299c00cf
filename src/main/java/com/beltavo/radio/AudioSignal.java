/*
 * Plays the station stream from a bound service and reports each change of state as a MODE_*
 * broadcast. play() builds a MediaPlayer on information.StreamURL and prepares it asynchronously,
 * and the player's callbacks then set the status to connecting, playing, buffering, error or
 * stopped. After a successful preparation, a background thread opens a second connection to the
 * same URL to read the stream's titles. That thread splits each title into artist and track,
 * refreshes the notification and, when enabled, fetches a cover through LastFMCover. stop() or any
 * error releases both the player and that connection.
 */
package com.beltavo.radio;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

import com.beltavo.radio.data.information;
import com.telvenex.radio.R;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plays information.StreamURL and tells the player what it does with the MODE_* broadcasts.
 * While it plays, it reads the stream's ICY title and, with EnableLastFm "yes", the track's cover.
 */
public class AudioSignal extends Service implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnInfoListener {

    /**
     * Each action goes out as an Intent with no extras, so a receiver learns only that something
     * changed and reads the details back through the bound service's getters.
     */
    public static final String MODE_ONE = "com.beltavo.radio.MODE_ONE"; // servicio creado
    public static final String MODE_TWO = "com.beltavo.radio.MODE_TWO"; // preparando
    public static final String MODE_THREE = "com.beltavo.radio.MODE_THREE"; // preparado
    public static final String MODE_FOUR = "com.beltavo.radio.MODE_FOUR"; // detenido
    public static final String MODE_FIVE = "com.beltavo.radio.MODE_FIVE"; // sin uso
    public static final String MODE_SIX = "com.beltavo.radio.MODE_SIX"; // reproduciendo
    public static final String MODE_SEVEN = "com.beltavo.radio.MODE_SEVEN"; // fin del stream
    public static final String MODE_EIGHT = "com.beltavo.radio.MODE_EIGHT"; // sin uso
    public static final String MODE_NINE = "com.beltavo.radio.MODE_NINE"; // error
    public static final String MODE_TEN = "com.beltavo.radio.MODE_TEN"; // cargando
    public static final String MODE_ELEVEN = "com.beltavo.radio.MODE_ELEVEN"; // fin de carga
    public static final String MODE_TWELVE = "com.beltavo.radio.MODE_TWELVE"; // nuevo titulo
    public static final String MODE_THIRTEEN = "com.beltavo.radio.MODE_THIRTEEN"; // nueva caratula
    public static final String MODE_FOURTEEN = "com.beltavo.radio.MODE_FOURTEEN"; // metadata borrada

    private static final String CHANNEL = "radio";
    private static final int NOTIFICATION_ID = 1;

    private final IBinder binder = new RadioBinder();
    private MediaPlayer player;
    private boolean preparing;
    /**
     * Holds a string resource id, not text; it stays st_ready until the first setStatus, and
     * getStatus resolves it.
     */
    private int status = R.string.st_ready;
    private volatile String artist = "";
    private volatile String track = "";
    /**
     * Stays "mp3" until the reader thread has seen the stream's Content-Type, and for any type
     * that does not contain "aac".
     */
    private volatile String stationType = "mp3";
    private volatile String album = "";
    private volatile Bitmap albumCover;
    // Conexion que lee los titulos; stop() la cierra
    private volatile HttpURLConnection icy;

    public class RadioBinder extends Binder {
        public AudioSignal getService() {
            return AudioSignal.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        send(MODE_ONE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void play() {
        // Stops a second MediaPlayer from being built while one plays or is still preparing; after
        // release() both checks are false and a new one may start.
        if (isPlaying() || preparing) {
            return;
        }
        try {
            player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnPreparedListener(this);
            player.setOnErrorListener(this);
            player.setOnCompletionListener(this);
            player.setOnInfoListener(this);
            player.setDataSource(information.StreamURL);
            player.prepareAsync();
            // Set after prepareAsync returns and before MODE_TWO goes out, so a receiver that
            // calls isPreparingStarted on that broadcast sees true.
            preparing = true;
            setStatus(R.string.st_connecting, MODE_TWO);
        } catch (Exception e) {
            // setDataSource or prepareAsync can throw, for instance an IOException on an
            // unreachable address; this takes the same path as a player error and reports
            // MODE_NINE.
            onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void stop() {
        release();
        setStatus(R.string.st_stopped, MODE_FOUR);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        preparing = false;
        send(MODE_THREE);
        mp.start();
        setStatus(R.string.st_playing, MODE_SIX);
        // The titles are read on a new thread over a second connection, started once per
        // successful preparation; it runs until release() drops that connection.
        new Thread(this::readTitles).start();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        release();
        setStatus(R.string.st_error, MODE_NINE);
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion.
        return true;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        release();
        setStatus(R.string.st_stopped, MODE_SEVEN);
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            setStatus(R.string.st_buffering, MODE_TEN);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            setStatus(R.string.st_playing, MODE_ELEVEN);
        }
        return false;
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        preparing = false;
        // icy is cleared before the disconnect so that the reader loop's icy == connection test
        // fails. The disconnect closes the socket, so a read blocked in readFully throws and the
        // thread ends in its catch.
        HttpURLConnection connection = icy;
        icy = null;
        if (connection != null) {
            connection.disconnect();
        }
    }

    /**
     * Reads the stream a second time with Icy-MetaData: every icy-metaint bytes of audio come a
     * length byte (times 16) and a block with StreamTitle='Artist - Track';. It ends with stop(),
     * or at once when the stream sends no metadata.
     */
    private void readTitles() {
        String last = null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(information.StreamURL).openConnection();
            // Stored before connecting, so a stop() during the connect can already disconnect it.
            icy = connection;
            // The header has to be set here, before getContentType opens the connection; it cannot
            // be added once connected.
            connection.setRequestProperty("Icy-MetaData", "1");
            String type = connection.getContentType();
            stationType = type != null && type.contains("aac") ? "aac" : "mp3";
            // A stream that sends no icy-metaint header gives 0 here, so the loop never runs and
            // the thread ends at once.
            int metaint = connection.getHeaderFieldInt("icy-metaint", 0);
            DataInputStream in = new DataInputStream(new BufferedInputStream(connection.getInputStream()));
            byte[] audio = new byte[metaint];
            // The loop also ends when release() has cleared icy or another reader has replaced it.
            while (metaint > 0 && icy == connection) {
                in.readFully(audio);
                // Example: with metaint 8192, each 8192 audio bytes are followed by a length byte;
                // a byte of 3 means a 48-byte block, and a byte of 0 gives an empty block and no
                // title.
                byte[] meta = new byte[in.readUnsignedByte() * 16];
                in.readFully(meta);
                String text = new String(meta, "UTF-8");
                int start = text.indexOf("StreamTitle='");
                int end = text.indexOf("';", start);
                // 13 is the length of StreamTitle=' and the padding after '; is never looked at; a
                // title equal to the last one sends nothing.
                if (start >= 0 && end > start && !text.substring(start + 13, end).equals(last)) {
                    last = text.substring(start + 13, end);
                    setTitle(last);
                }
            }
        } catch (Exception e) {
            // El stream se corto o se detuvo: la reproduccion sigue sin titulo
        }
    }

    /**
     * "Artist - Track" is split at the first " - "; a title without it is all track.
     */
    private void setTitle(String title) {
        // Example: "Artista Uno - Tema Uno" gives artist "Artista Uno" and track "Tema Uno"; "A -
        // B - C" gives artist "A" and track "B - C".
        int dash = title.indexOf(" - ");
        artist = dash < 0 ? "" : title.substring(0, dash);
        track = dash < 0 ? title : title.substring(dash + 3);
        send(MODE_TWELVE);
        showNotification();
        // This runs on the reader thread, so the lookup holds up further title reads; a failed
        // lookup stores null and still sends MODE_THIRTEEN.
        if (information.EnableLastFm.equals("yes")) {
            albumCover = LastFMCover.getCover(artist, track);
            send(MODE_THIRTEEN);
        }
    }

    private void setStatus(int text, String mode) {
        status = text;
        send(mode);
    }

    private void send(String mode) {
        sendBroadcast(new Intent(mode));
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public boolean isPreparingStarted() {
        return preparing;
    }

    public String getStatus() {
        return getString(status);
    }

    public String StationName() {
        return information.RadioName;
    }

    public void showNotification() {
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, information.RadioName,
                NotificationManager.IMPORTANCE_LOW));
        PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class),
                PendingIntent.FLAG_IMMUTABLE);
        // Example: track "Tema Uno" with an empty artist shows "Tema Uno"; with no track yet, the
        // status text is shown.
        String text = track.isEmpty() ? getStatus() : artist.isEmpty() ? track : artist + " - " + track;
        manager.notify(NOTIFICATION_ID, new Notification.Builder(this, CHANNEL)
                .setSmallIcon(R.drawable.ic_stat_name)
                .setContentTitle(StationName())
                .setContentText(text)
                .setContentIntent(open)
                .build());
    }

    public void exitNotification() {
        getSystemService(NotificationManager.class).cancel(NOTIFICATION_ID);
    }

    public String getArtist() {
        return artist;
    }

    public String getTrack() {
        return track;
    }

    public void resetMetadata() {
        // The reader thread keeps its last title, so the labels stay empty until the stream's
        // title changes; album is left as it is.
        artist = "";
        track = "";
        albumCover = null;
        send(MODE_FOURTEEN);
    }

    public String getCurrentStationType() {
        return stationType;
    }

    public Bitmap getAlbumCover() {
        return albumCover;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getAlbum() {
        return album;
    }
}
