// Stand-in for the Firebase Realtime Database SDK, which can't be had here: a read that failed.
package com.google.firebase.database;

public class DatabaseError {
}
