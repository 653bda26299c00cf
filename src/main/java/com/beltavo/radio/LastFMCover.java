/*
 * One blocking call builds the query from information.LastFmApi and information.LastFm, parses the
 * JSON reply and downloads the image; AudioSignal makes it on its title-reading thread.
 */
package com.beltavo.radio;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.beltavo.radio.data.information;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/**
 * Looks a track up on Last.fm (track.getInfo) for its album and cover.
 */
public class LastFMCover {

    // Titulo del album del ultimo tema buscado
    public static String album = "";

    /**
     * Sets album and returns the album's largest image, or null where Last.fm lacks the track or
     * the cover.
     */
    public static Bitmap getCover(String artist, String track) {
        // Cleared first, so any failure leaves "" here rather than the previous track's album.
        album = "";
        try {
            String url = information.LastFmApi + "?method=track.getInfo&format=json&api_key="
                    + URLEncoder.encode(information.LastFm, "UTF-8")
                    + "&artist=" + URLEncoder.encode(artist, "UTF-8")
                    + "&track=" + URLEncoder.encode(track, "UTF-8");
            // Delimiting at the start of input makes the whole body a single token; an empty body
            // throws and the method returns null.
            String json = new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next();
            // An error reply such as error 6 has no "track" key, so this throws and the method
            // returns null.
            JSONObject info = new JSONObject(json).getJSONObject("track").getJSONObject("album");
            album = info.getString("title");
            // Las imagenes vienen de la mas chica a la mas grande
            JSONArray images = info.getJSONArray("image");
            String image = images.getJSONObject(images.length() - 1).getString("#text");
            return image.isEmpty() ? null : BitmapFactory.decodeStream(new URL(image).openStream());
        } catch (Exception e) {
            return null;
        }
    }
}
