// Stand-in for the HMS video editor SDK's speed-curve reader: a curve file is a JSON array of [time, speed] pairs.
package com.huawei.hms.videoeditor.sdk.curve;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SpeedCurveManager {
    public static final class Point {
        public final float time;
        public final float speed;

        public Point(float time, float speed) {
            this.time = time;
            this.speed = speed;
        }
    }

    /** A named curve applied to a clip. */
    public static final class CurveInfo {
        private final String name;
        private final List<Point> points;

        public CurveInfo(String name, List<Point> points) {
            this.name = name;
            this.points = points;
        }

        public String getName() {
            return name;
        }

        public List<Point> getCurves(String curveName) {
            return name.equals(curveName) ? new ArrayList<>(points) : new ArrayList<>();
        }
    }

    public static List<Point> getPointByJson(String path) {
        List<Point> points = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(new String(Files.readAllBytes(Paths.get(path))));
            for (int i = 0; i < array.length(); i++) {
                points.add(new Point((float) array.getJSONArray(i).getDouble(0), (float) array.getJSONArray(i).getDouble(1)));
            }
        } catch (IOException | JSONException e) {
            return Collections.emptyList();
        }
        return points;
    }
}
