package com.google.firebase.database;

/** Stand-in for a Firebase read error: see FirebaseDatabase. The in-memory tree never fails. */
public abstract class DatabaseError {
    public abstract String getMessage();
}
