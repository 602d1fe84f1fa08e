package com.cyrevex.diy.utils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;

/**
 * Reads the first face of a detect answer: its landmark points and its rectangle, in pixels.
 */
public class HandleResponse {

    /** Half the distance between the two eye centres. */
    public static int eye_radius(String json) {
        HashMap<String, Integer> left = left_eye_center(json);
        HashMap<String, Integer> right = right_eye_center(json);
        // Example: eyes at (100, 200) and (160, 280) are 100 px apart, which gives 50. The cast
        // truncates any fraction.
        return (int) (Math.hypot(left.get("x") - right.get("x"), left.get("y") - right.get("y")) / 2);
    }

    public static HashMap<String, Integer> left_eye_center(String json) {
        return point(face(json).getAsJsonObject("landmark").getAsJsonObject("left_eye_center"));
    }

    public static HashMap<String, Integer> right_eye_center(String json) {
        return point(face(json).getAsJsonObject("landmark").getAsJsonObject("right_eye_center"));
    }

    /** The centre of the face rectangle. */
    public static HashMap<String, Integer> face_center(String json) {
        JsonObject rect = face(json).getAsJsonObject("face_rectangle");
        HashMap<String, Integer> center = new HashMap<>();
        // Example: left 40 and width 101 give x = 40 + 50 = 90; odd sizes round down.
        center.put("x", rect.get("left").getAsInt() + rect.get("width").getAsInt() / 2);
        center.put("y", rect.get("top").getAsInt() + rect.get("height").getAsInt() / 2);
        return center;
    }

    /** The face rectangle's width, so the circle reaches past the cheeks. */
    public static int face_radius(String json) {
        return face(json).getAsJsonObject("face_rectangle").get("width").getAsInt();
    }

    private static JsonObject face(String json) {
        // Each reader parses the whole text again and takes faces[0]. With an empty faces array,
        // get(0) throws.
        return JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("faces").get(0).getAsJsonObject();
    }

    /**
     * Returns a new map with the keys "x" and "y" on every call.
     */
    private static HashMap<String, Integer> point(JsonObject point) {
        HashMap<String, Integer> map = new HashMap<>();
        map.put("x", point.get("x").getAsInt());
        map.put("y", point.get("y").getAsInt());
        return map;
    }
}
