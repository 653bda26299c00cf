package com.beltavo.radio.data;

/**
 * Public static, non-final strings, so any class can reassign them at runtime; switches hold the
 * text "yes" or "no", not booleans.
 */
public class information {

    // URL del stream de la radio
    public static String StreamURL = "https://stream.sample.example:8158/stream";

    // Nombre de la Radio que se Desea Mostrar y en el Player
    public static String RadioName = "Sample Station";

    // Activación Reproducción Auto al Lanzar app al Iniciar Player
    public static String EnableAutoplay = "yes"; // yes = Activado - no = Desactivado

    // Inicializar WebView (En caso que no la uses Colocar cualquier web en el campo a la derecha)
    public static String beltavo = "web"; // Activado - web
    public static String Goplay = "http://www.sample.example"; // url desde webview


    // Botones Cabecera
    public static String EnableLastFm = "no"; // Activación de Last.Fm
    public static String FBid = "YOUR_FACEBOOK_ID";
    public static String FBurl = "https://www.facebook.com/SampleStation/";
    public static String Twurl = "https://twitter.com/samplestation";
    /**
     * Plain user name, not a link like the Facebook and Twitter fields.
     */
    public static String instauser = "samplestation"; // Usuario de Instagram

    public static String LastFm = "noid"; // id de Last.Fm
    public static String LastFmApi = "https://ws.audioscrobbler.com/2.0/"; // API de Last.Fm

}
