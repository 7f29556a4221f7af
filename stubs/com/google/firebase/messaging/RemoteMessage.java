// Stand-in for Firebase Cloud Messaging's RemoteMessage: the delivered extras, and the data map once built.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Map;

public final class RemoteMessage {
    public final Bundle bundle;
    public Map<String, String> data;

    public RemoteMessage(Bundle extras) {
        this.bundle = extras;
    }

    @Override
    public String toString() {
        return "RemoteMessage" + bundle.keySet();
    }
}
