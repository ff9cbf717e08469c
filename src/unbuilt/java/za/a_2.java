/*
 * Declares a binder interface with one call that sends a Bundle to a remote service and gets a
 * Bundle back, plus a client proxy that makes the call. The proxy writes the interface token, a
 * presence marker and the Bundle into a request Parcel, and transacts code 1 through the wrapped
 * binder. It then rethrows any remote exception and reads the marker and the optional Bundle from
 * the reply.
 */
package za;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import e9.b_2;
import e9.c_2;

public interface a_2
    extends IInterface {

    Bundle g(Bundle bundle) throws RemoteException;


    abstract class a_3
        extends b_2
        implements a_2 {

        public static final int a;

        static {
            a = 0;
        }

        public static final class a_4
            extends e9.a_2
            implements a_2 {

            public a_4(IBinder binder) {
                super(binder);
            }

            @Override
            public final Bundle g(Bundle bundle) throws RemoteException {
                Parcelable result;
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                int value = c_2.a;
                // Marker 1 tells the receiver that a Bundle follows; bundle must be non-null,
                // since writeToParcel is called on it.
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
                Parcel reply = Parcel.obtain();

                try {
                    // Flags 0 make this a synchronous call, so reply is filled by the time
                    // transact returns.
                    this.a.transact(1, data, reply, 0);
                    // Rethrows an exception reported by the remote side before the reply is read.
                    reply.readException();
                } catch (RemoteException | RuntimeException e) {
                    // The reply is recycled before a failure propagates; data is recycled on
                    // every path.
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }

                value = reply.readInt();
                // A 0 marker in the reply means a null result.
                if (value != 0) {
                    result = (Parcelable) Bundle.CREATOR.createFromParcel(reply);
                } else {
                    result = null;
                }

                bundle = (Bundle) result;
                // The reply is recycled only after the Bundle has been read from it.
                reply.recycle();
                return bundle;
            }
        }

    }
}
