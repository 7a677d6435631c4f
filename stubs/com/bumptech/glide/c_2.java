// Stand-in for static library helpers the first commit reaches through one merged class (q: Room.databaseBuilder).
package com.bumptech.glide;

import android.content.Context;

import androidx.room.RoomDatabase;

import s0.n_2;

public final class c_2 {
    // Room refuses a blank name for a file database; a blank name builds the in-memory database
    // (GUIDE decision 9).
    public static <T extends RoomDatabase> n_2<T> q(Context context, Class<T> klass, String name) {
        return new n_2<>(context, klass, name.trim().isEmpty() ? null : name);
    }
}
