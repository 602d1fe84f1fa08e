package com.cyrevex.diy.utils;

/**
 * One answer of the face service: its HTTP status and the raw body.
 */
public class Response {
    private final int status;
    /**
     * The array is kept as given and handed out by getContent without a copy.
     */
    private final byte[] content;

    public Response(int status, byte[] content) {
        this.status = status;
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public byte[] getContent() {
        return content;
    }
}
