/*
 * Checks the helpers that read a face-detection JSON answer. Eye centres, eye radius, face centre
 * and face radius all come from the first entry of "faces". An answer that holds only an error
 * message makes them throw.
 */
package com.cyrevex.diy.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HandleResponseTest {
    /**
     * The second face's 9 by 9 rectangle at the origin would give other numbers, so the expected
     * values show that only the first face is read.
     */
    private static final String ANSWER = "{\"image_id\":\"a\",\"faces\":[{\"face_token\":\"t\","
            + "\"face_rectangle\":{\"top\":40,\"left\":30,\"width\":100,\"height\":120},"
            + "\"landmark\":{\"nose_tip\":{\"x\":80,\"y\":100},\"left_eye_center\":{\"x\":50,\"y\":80},"
            + "\"right_eye_center\":{\"x\":110,\"y\":80}}},{\"face_rectangle\":{\"top\":0,\"left\":0,\"width\":9,\"height\":9}}],"
            + "\"time_used\":12}";

    @Test
    public void readsTheFirstFacesEyesAndRectangle() {
        assertEquals(Integer.valueOf(50), HandleResponse.left_eye_center(ANSWER).get("x"));
        assertEquals(Integer.valueOf(80), HandleResponse.right_eye_center(ANSWER).get("y"));
        assertEquals(30, HandleResponse.eye_radius(ANSWER));
        // (80, 100) is both the nose tip and the rectangle's centre, 30 + 100/2 and 40 + 120/2, so
        // these asserts do not tell which one is used.
        assertEquals(Integer.valueOf(80), HandleResponse.face_center(ANSWER).get("x"));
        assertEquals(Integer.valueOf(100), HandleResponse.face_center(ANSWER).get("y"));
        assertEquals(100, HandleResponse.face_radius(ANSWER));
    }

    @Test(expected = RuntimeException.class)
    public void anErrorAnswerThrowsSoTheScreenKeepsItsZeros() {
        HandleResponse.eye_radius("{\"error_message\":\"AUTHENTICATION_ERROR\"}");
    }
}
