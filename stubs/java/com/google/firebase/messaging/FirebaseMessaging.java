// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging).
package com.google.firebase.messaging;

import java.io.IOException;

public class FirebaseMessaging {
    /** blockingGetToken(): there is no messaging service to register with. */
    public String a() throws IOException {
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
