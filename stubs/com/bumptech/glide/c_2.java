// Stand-in for static library helpers the code reaches through one merged class (q: Room.databaseBuilder, the in-memory builder for a blank name).
package com.bumptech.glide;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class c_2 {
    // Room refuses a blank name for a file database; a blank name builds the in-memory database.
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> q(Context context, Class<T> klass, String name) {
        return name.trim().isEmpty() ? Room.inMemoryDatabaseBuilder(context, klass) : Room.databaseBuilder(context, klass, name);
    }
}
