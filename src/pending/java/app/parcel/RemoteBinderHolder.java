/*
 * Carries a RemoteService across a Parcel as a strong binder. When reading, the binder resolves to
 * the in-process object if queryLocalInterface finds one; otherwise it is wrapped in a Stub.Proxy.
 * When writing, a LocalStub is created if no service is held, so a holder that was read with a
 * null binder still sends a live binder.
 */
package app.parcel;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder of a {@link RemoteService} binder.
 */
@SuppressLint("BanParcelableUsage")
public class RemoteBinderHolder implements Parcelable {
    /**
     * Parcelable requires CREATOR to rebuild holders through the Parcel constructor.
     */
    public static final Creator<RemoteBinderHolder> CREATOR = new Creator<RemoteBinderHolder>() {
        @Override
        public RemoteBinderHolder createFromParcel(Parcel in) {
            return new RemoteBinderHolder(in);
        }

        @Override
        public RemoteBinderHolder[] newArray(int size) {
            return new RemoteBinderHolder[size];
        }
    };

    public RemoteService binder;

    public RemoteBinderHolder(Parcel in) {
        IBinder remote = in.readStrongBinder();
        int transactionCode = RemoteService.Stub.TRANSACTION_CODE;
        RemoteService service;
        // A null binder in the parcel leaves the field null until writeToParcel fills it.
        if (remote == null) {
            service = null;
        } else {
            // Use the in-process implementation if there is one, otherwise wrap the binder in a proxy.
            IInterface local = remote.queryLocalInterface(RemoteService.DESCRIPTOR);
            if (local != null && local instanceof RemoteService) {
                service = (RemoteService) local;
            } else {
                RemoteService.Stub.Proxy proxy = new RemoteService.Stub.Proxy();
                proxy.remote = remote;
                service = proxy;
            }
        }
        binder = service;
    }

    @Override
    public final int describeContents() {
        // Zero declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The lock ensures that concurrent writes create at most one LocalStub and send the same
        // binder.
        synchronized (this) {
            if (binder == null) {
                binder = new LocalStub();
            }
            dest.writeStrongBinder(binder.asBinder());
        }
    }

    public final class LocalStub extends RemoteService.Stub {
        public LocalStub() {
            // Registering under DESCRIPTOR lets a reader in the same process get this stub back
            // from queryLocalInterface instead of a proxy.
            this.attachInterface(this, RemoteService.DESCRIPTOR);
        }
    }

    /**
     * This is an empty, overridable hook taking an event code and a Bundle.
     */
    public void onEvent(int code, Bundle bundle) {}
}
