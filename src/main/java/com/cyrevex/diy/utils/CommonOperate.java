package com.cyrevex.diy.utils;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Client of the Face++ style face service: posts a picture with the account's key and secret.
 */
public class CommonOperate {
    /**
     * System property that sends the requests to another server (scheme, host and port), for
     * example a local stand-in: -Dface.server=http://127.0.0.1:8767
     */
    public static final String SERVER_PROPERTY = "face.server";
    /**
     * The path starts with a slash, so resolving it replaces any path in the base URL instead of
     * adding to it.
     */
    private static final String DETECT_PATH = "/facepp/v3/detect";

    private final String apiKey;
    private final String apiSecret;
    private final String server;

    public CommonOperate(String apiKey, String apiSecret, boolean isInternational) {
        this.apiKey = apiKey;
        this.apiSecret = apiSecret;
        // The region only picks the default host; SERVER_PROPERTY, when set, wins on every call.
        this.server = isInternational ? "https://api-us.faceplusplus.com" : "https://api-cn.faceplusplus.com";
    }

    /**
     * Detects the faces on a JPEG picture; returnLandmark 1 asks for the landmark points,
     * returnAttributes (may be null) names the attributes to add.
     */
    public Response detectByte(byte[] image, int returnLandmark, String returnAttributes) throws Exception {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("api_key", apiKey)
                .addFormDataPart("api_secret", apiSecret)
                .addFormDataPart("return_landmark", String.valueOf(returnLandmark))
                .addFormDataPart("image_file", "image.jpg", RequestBody.create(image, MediaType.get("image/jpeg")));
        // Without attributes the field is left out of the form altogether.
        if (returnAttributes != null) {
            body.addFormDataPart("return_attributes", returnAttributes);
        }
        // Read on each call, so setting or clearing the property affects the next request.
        String base = System.getProperty(SERVER_PROPERTY, server);
        Request request = new Request.Builder().url(HttpUrl.get(base).resolve(DETECT_PATH)).post(body.build()).build();
        // A new client per call. The body is read fully into bytes before try-with-resources
        // closes the response. Any HTTP status is returned, not thrown.
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return new Response(response.code(), response.body().bytes());
        }
    }
}
