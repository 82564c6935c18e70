package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for a Firebase path: see FirebaseDatabase. */
public class DatabaseReference {
    private final FirebaseDatabase db;
    private final String path;

    DatabaseReference(FirebaseDatabase db, String path) {
        this.db = db;
        this.path = path;
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(db, path + "/" + name);
    }

    /** The listener gets the current value at once and again after every change at or under it. */
    public void addValueEventListener(ValueEventListener listener) {
        db.watched.add(this);
        db.listeners.add(listener);
        // Calls onDataChange right here, before returning; Firebase delivers it later on the main
        // thread.
        listener.onDataChange(snapshot());
    }

    /** Puts a value here (null removes it) and tells the listeners whose data it changes. */
    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        Map<String, Object> node = db.root;
        String[] keys = path.substring(1).split("/");
        for (int i = 0; i < keys.length - 1; i++) {
            Object next = node.get(keys[i]);
            if (!(next instanceof Map)) {
                node.put(keys[i], next = new LinkedHashMap<String, Object>());
            }
            node = (Map<String, Object>) next;
        }
        if (value == null) {
            node.remove(keys[keys.length - 1]);
        } else {
            node.put(keys[keys.length - 1], value);
        }
        // Listeners run synchronously inside setValue, whereas Firebase raises change events later
        // on the main thread.
        for (int i = 0; i < db.listeners.size(); i++) {
            DatabaseReference ref = db.watched.get(i);
            if ((ref.path + "/").startsWith(path + "/") || path.startsWith(ref.path + "/")) {
                db.listeners.get(i).onDataChange(ref.snapshot());
            }
        }
    }

    private DataSnapshot snapshot() {
        Object value = db.root;
        for (String key : path.substring(Math.min(1, path.length())).split("/")) {
            if (!key.isEmpty()) {
                value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
            }
        }
        return new DataSnapshot(path.substring(path.lastIndexOf('/') + 1), value);
    }
}
