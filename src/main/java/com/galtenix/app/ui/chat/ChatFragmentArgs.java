/*
 * Carries the chat screen's one navigation argument, a Room under the key "data", and rebuilds it
 * from a Bundle in Factory.fromBundle. A missing key or a null value ends in an
 * IllegalArgumentException, so a ChatFragmentArgs read that way always holds a Room. ChatFragment
 * reads its Room through this factory.
 */
package com.galtenix.app.ui.chat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.f_2;

import com.galtenix.app.vo.chat.room.Room;

import java.io.Serializable;

import pi.k_2;

public final class ChatFragmentArgs {
    public final Room data;

    public ChatFragmentArgs(Room room) {
        this.data = room;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatFragmentArgs)) {
            return false;
        }
        ChatFragmentArgs chatFragmentArgs = (ChatFragmentArgs) obj;
        if (!k_2.b(this.data, chatFragmentArgs.data)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Dereferences data, which relies on the non-null Room that fromBundle ensures.
        return this.data.hashCode();
    }

    public final String toString() {
        return "ChatFragmentArgs(data=" + this.data + ")";
    }

    public static final class Factory {
        public static ChatFragmentArgs fromBundle(Bundle bundle) {
            if (!f_2.p(bundle, "bundle", ChatFragmentArgs.class, "data")) {
                throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
            }
            // Both tests are on the Room class, so the result is the same on every call; the cast
            // below depends on one of them holding.
            if (Parcelable.class.isAssignableFrom(Room.class) || Serializable.class.isAssignableFrom(Room.class)) {
                Room room = (Room) bundle.get("data");
                if (room == null) {
                    throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
                }
                return new ChatFragmentArgs(room);
            }
            throw new UnsupportedOperationException(Room.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }
}
