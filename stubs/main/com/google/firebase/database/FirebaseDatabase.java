package com.google.firebase.database;

import android.app.ActivityThread;
import android.app.Application;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Realtime Database, which can't be had here: one tree per app process (under
 * Robolectric, each test's app), kept in memory, with no server behind it. Values are put in with
 * DatabaseReference.setValue, as the Firebase console would.
 */
public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private final Application app = ActivityThread.currentApplication();
    final Map<String, Object> root = new LinkedHashMap<>();
    final List<DatabaseReference> watched = new ArrayList<>();
    final List<ValueEventListener> listeners = new ArrayList<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null || instance.app != ActivityThread.currentApplication()) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }
}
